/*
 * Collects a student's name, birth date and region, then sends them to an update endpoint before
 * moving on to class arrangement. Each field has a status flag. A flag of "0" makes the save step
 * send the originally loaded value, or "0" for the address, instead of what is on screen. Region
 * data is fetched once into three index-aligned lists that feed a three-level picker. The picker's
 * chosen positions are later used to look up the address id. On a successful update the flags are
 * stored as "0", the caller's extras are forwarded to ClassArrangeActivity, and this screen
 * finishes.
 */
package com.dalnelix.studentonline.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dalnelix.studentonline.R
import com.dalnelix.studentonline.base.BaseActivity
import com.dalnelix.studentonline.interfaces.RequestCallback
import com.dalnelix.studentonline.network.model.CityNetItemBean
import com.dalnelix.studentonline.network.model.CityNetListBean
import com.dalnelix.studentonline.utils.GsonUtil
import com.dalnelix.studentonline.utils.OkGoUtil
import kotlinx.android.synthetic.main.activity_erfect_information.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PerfectInformationActivity : BaseActivity() {

    /**
     * Holds the last chosen birth date. showSelectDate passes it as the picker's start date and
     * writes each selection back into it, so reopening the picker starts from the previous choice.
     */
    private var mBirthDate = Calendar.getInstance()
    private val mProvinceList = ArrayList<CityNetItemBean>()
    /**
     * Aligned with mProvinceList: entry i holds the cities of province i, and mAreaList[i][j]
     * holds the areas of city j in province i. The lists must stay aligned or picker indices point
     * at the wrong region.
     */
    private val mCityList = ArrayList<List<CityNetItemBean>>()
    private val mAreaList = ArrayList<List<List<CityNetItemBean>>>()
    /**
     * Positions of the last confirmed picker selection. They preselect the picker when it reopens
     * and locate the address id on save.
     */
    private var mProvinceIndex: Int = 0
    private var mCityIndex: Int = 0
    private var mAreaIndex: Int = 0
    /**
     * Set when the city picker is requested before region data has arrived. The toast appears only
     * on the first such request, and initCityData opens the picker once loading ends.
     */
    private var mLoadingEndShowDialog = false
    /**
     * Stays false until the user confirms a region, so saving without picking sends "0" as the
     * address id.
     */
    private var mAddressPicked = false
    private lateinit var mNameNew: String
    private lateinit var mAddressNew: String
    private lateinit var mBirthdayNew: String
    /**
     * Status flags read in initData. "0" makes the save step send the value read in initView
     * (name, birthday) or "0" (address) instead of the on-screen text.
     */
    private lateinit var mstudentname:String
    private lateinit var mAddress:String
    private lateinit var mBirthday:String
    /**
     * Values read in initView and shown as the initial field text; studentname and birthday are
     * sent as they are when their flag is "0".
     */
    private lateinit var studentname:String
    private lateinit var address:String
    private lateinit var birthday:String


    override fun initData() {
        //获取信息状态
        mstudentname = getString("nameState")
        mAddress = getString("addressState")
        mBirthday = getString("birthdayState")
        //日期选择
        birthDateItem.setOnClickListener {
            //显示时间选择器
            showSelectDate()
            // Drops focus from the name field and hides its soft keyboard once the picker is
            // shown.
            nameTextdata.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager//隐藏软件盘
            imm.hideSoftInputFromWindow(nameTextdata.windowToken, 0)
        }
        //城市选择
        cityItem.setOnClickListener {
            //显示城市选择器
            showSelectCity()
            nameTextdata.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(nameTextdata.windowToken, 0)
        }
        //保存按钮
        button.setOnClickListener {
            //姓名未修改状态判断是否有值
            mNameNew = if (mstudentname=="0") {
                // With the name flag at "0", the value from initView is sent even if the user
                // edited the field.
                studentname
            } else {
                getText(nameTextdata)
            }
            //地址判断是否有值
            mAddressNew = if (mAddress == "0" || !mAddressPicked) {
                "0"
            } else {
                // The region id comes from the indices of the last picker selection. An untouched
                // picker sends "0" instead, as above.
                mAreaList[mProvinceIndex][mCityIndex][mAreaIndex].code.toString()
            }
            //生日判断是否有值
              mBirthdayNew = if (mBirthday=="0"){
                  // Same rule as the name: a "0" flag sends the birthday read in initView rather
                  // than the picked date.
                  birthday
              }else{
                  getText(birthDateTextdata)
              }
            // commitInfo still validates the visible fields, so an empty birthday text stops the
            // save even when the flag would send the stored value.
            commitInfo()
        }
        // initCityData appends to the region lists without clearing them.
        initCityData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_erfect_information
    }

    override fun initView() {
        studentname = getString("studentName")
        address = getString("address")
        birthday = getString("birthday")

        // An empty string leaves the layout's default text in place.
        if (studentname!=""){
            nameTextdata.setText(studentname)
        }
        if (birthday!=""){
            birthDateTextdata.text = birthday
        }
        if (address!=""){
            cityTextdata.text = address
        }
        setToolbar(this, toolbar, "必要信息")
    }

    /**
     * 提交信息
     */
     private fun commitInfo() {
         // The chain stops at the first field checkTextEmpty reports, and the request goes out
         // only when all three checks return false. The city field may already hold the address
         // text from initView, so it passes with nothing picked, and addressId is then "0".
         if (checkTextEmpty(nameTextdata, 0, "姓名")) {

         } else if (checkTextEmpty(birthDateTextdata, 0, "出生年月")) {

         } else if (checkTextEmpty(cityTextdata, 0, "省市区")) {

         } else {
             // Sends the values set by the save click listener, so commitInfo depends on that
             // listener having assigned mNameNew, mBirthdayNew and mAddressNew first.
             OkGoUtil.getInstance().mingGET("app/student/booking/UpdateStudentInformation").addStudentId().params("studentName", mNameNew).params("birthday", mBirthdayNew).params("addressId", mAddressNew).request(true, object : RequestCallback() {
                 override fun success(json: String?) {
                     // Stores "0" under the same three keys that initData reads as status flags.
                     saveString("nameState","0")
                     saveString("addressState","0")
                     saveString("birthdayState","0")
                     // Starts ClassArrangeActivity with the forwarded extras before this screen
                     // finishes.
                     setIntentButton1()
                     finish()
                 }
             })
         }
     }


    /**
     * 选择出生日期
     */
    @SuppressLint("SimpleDateFormat")
    private fun showSelectDate() {
        //时间选择器
        val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            // The setType flags below enable only year, month and day; a pick of 7 March 2010 is
            // shown as 2010-03-07.
            override fun onTimeSelect(date: Date?, v: View?) {
                // calendar is the same object as mBirthDate, so setting its time updates the
                // stored start date.
                val calendar = mBirthDate
                calendar.time = date
                birthDateTextdata.text = SimpleDateFormat("yyyy-MM-dd").format(date)
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(mBirthDate)
            .build()
        pvTime.show()//弹出时间选择器
    }

    /**
     * 选择城市
     */
    @SuppressLint("SetTextI18n")
    private fun showSelectCity() {
        // No region data yet: remember the request so initCityData can open the picker after
        // loading.
        if (mProvinceList.size == 0) {
            if (!mLoadingEndShowDialog) {
                showToast("正在获取城市,请稍后...")
            }
            mLoadingEndShowDialog = true
            return
        }

        val pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            // For options 2, 1, 3 the text joins province 2, city 1 of that province and area 3 of
            // that city with hyphens, and those indices are kept for saving.
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                cityTextdata.text =
                    mProvinceList[options1].name + "-" + mCityList[options1][options2].name + "-" + mAreaList[options1][options2][options3].name
                mProvinceIndex = options1
                mCityIndex = options2
                mAreaIndex = options3
                mAddressPicked = true
            }
        })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setSelectOptions(mProvinceIndex, mCityIndex, mAreaIndex)
            .setContentTextSize(20)
            .build<CityNetItemBean>()

        pvOptions.show()
        // The nested levels come from mCityList[i] and mAreaList[i][j] for the chosen province i
        // and city j.
        pvOptions.setPicker(mProvinceList, mCityList, mAreaList)

    }

    /**
     * 获取全国城市数据
     */
    private fun initCityData() {
        // Requests the region tree below id 100000, then flattens province, city and area nodes
        // into the three aligned lists as name and id pairs.
        OkGoUtil.getInstance().EduPOST("/app/region/getRegionChildrenByPid.do")
            .params("needTree", "true")
            .params("id", "100000")
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    val cityNetListBean = GsonUtil.parseJsonToBean(json, CityNetListBean::class.java)
                    val tempList = cityNetListBean.data
                    for (netItemBean in tempList.province) {
                        mProvinceList.add(CityNetItemBean(netItemBean.name, netItemBean.id))
                        val cityList = ArrayList<CityNetItemBean>()
                        val areaList = ArrayList<List<CityNetItemBean>>()
                        for (cityNetBean in netItemBean.city) {
                            cityList.add(CityNetItemBean(cityNetBean.name, cityNetBean.id))
                            val areaTemp = ArrayList<CityNetItemBean>()
                            for (areaNetBean in cityNetBean.area) {
                                areaTemp.add(CityNetItemBean(areaNetBean.name, areaNetBean.id))
                            }
                            areaList.add(areaTemp)
                        }
                        mCityList.add(cityList)
                        mAreaList.add(areaList)
                    }

                    // Opens the picker requested during loading; with the lists now filled,
                    // showSelectCity builds it instead of returning.
                    if (mLoadingEndShowDialog) {
                        showSelectCity()
                    }
                }
            })
    }

    /**
     * Copies the course-related string extras from the intent that started this screen into a new
     * intent for ClassArrangeActivity.
     */
    private fun setIntentButton1() {
        //获取之前页面数据，传递给ClassArrangeActivity
        val bundle1 = intent
        val bundles1 = bundle1.extras
        val intent1 = Intent(this, ClassArrangeActivity::class.java)
        intent1.putExtra("onlineCourseId", bundles1.getString("onlineCourseId"))
        intent1.putExtra("isConsume", bundles1.getString("isConsume"))
        intent1.putExtra("onlineCourseStudentId", bundles1.getString("onlineCourseStudentId"))
        intent1.putExtra("categoryName", bundles1.getString("categoryName"))
        intent1.putExtra("seriesName", bundles1.getString("seriesName"))
        intent1.putExtra("timeStr", bundles1.getString("timeStr"))
        intent1.putExtra("classTypeStr", bundles1.getString("classTypeStr"))
        intent1.putExtra("teacherList", bundles1.getString("teacherList"))
        intent1.putExtra("page", bundles1.getString("page"))
        intent1.putExtra("onlineCourseId", bundles1.getString("onlineCourseId"))
        startActivity(intent1)
    }

}
