/*
 * Collects the details needed to book a trial lesson and submits them. initData wires the row taps
 * and starts two asynchronous requests: one fills the nested province, city and area lists, and
 * the other fills the two-level course lists and locks or unlocks the name, birth date and region
 * rows from the student's profile. Choosing a course requests that course's dates and time slots,
 * which the time picker then offers. Each picker writes its chosen indices back to fields, so it
 * reopens on the same choice and commitInfo can read them. commitInfo checks the row texts, sends
 * the booking, saves parts of the response and opens the success screen.
 */
package com.dalnelix.studentonline.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dalnelix.studentonline.R
import com.dalnelix.studentonline.base.BaseActivity
import com.dalnelix.studentonline.interfaces.RequestCallback
import com.dalnelix.studentonline.network.model.CityNetItemBean
import com.dalnelix.studentonline.network.model.CityNetListBean
import com.dalnelix.studentonline.network.model.ResCourse
import com.dalnelix.studentonline.network.model.ReservationBean
import com.dalnelix.studentonline.network.model.ReservationClassInfoBean
import com.dalnelix.studentonline.network.model.ReservationTimeBean
import com.dalnelix.studentonline.utils.GsonUtil
import com.dalnelix.studentonline.utils.OkGoUtil
import kotlinx.android.synthetic.main.activity_reservation_class_info.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class ReservationClassInfoActivity : BaseActivity() {
    /**
     * Assigned only when the course request succeeds, so code that reads it must check
     * isInitialized or run after that response.
     */
    private lateinit var mParseJsonToBean: ReservationClassInfoBean
    /**
     * Holds the last chosen birth date so the date picker reopens on it; it starts at the current
     * time.
     */
    private var mBirthDate = Calendar.getInstance()
    /**
     * Region lists are parallel: province i has its cities at mCityList[i], and city j of that
     * province has its areas at mAreaList[i][j], which is the shape the three-level picker needs.
     */
    private val mProvinceList = ArrayList<CityNetItemBean>()
    private val mCityList = ArrayList<List<CityNetItemBean>>()
    private val mAreaList = ArrayList<List<List<CityNetItemBean>>>()
    /**
     * Same parallel shape for courses: the series name is at index i and its course names are at
     * mSelectClassChildList[i].
     */
    private val mSelectClassList = ArrayList<String>()
    private val mSelectClassChildList = ArrayList<List<String>>()
    /**
     * Filled by getTime for the chosen course: date i has its time slots at mSelectTimeList[i],
     * and each slot is text that is split on "-" into a start and an end.
     */
    private val mSelectDateList = ArrayList<String>()
    private val mSelectTimeList = ArrayList<List<String>>()
    /**
     * Last picker selections. They are the pickers' starting options, and the region ones also
     * pick the area code that is submitted.
     */
    private var mSelectClassIndex = 0
    private var mSelectClassChildIndex = 0
    private var mSelectTimeIndex = 0
    private var mSelectDateIndex = 0
    /**
     * Assigned only in the time picker callback; being lateinit, they throw if read before a slot
     * is picked.
     */
    private lateinit var mSelectStartTime: String
    private lateinit var mSelectEndTime: String
    private lateinit var mSelectClassBeanList: List<ResCourse>
    private var mProvinceIndex = 0
    private var mCityIndex = 0
    private var mAreaIndex = 0
    /**
     * Set when the region picker is opened before regions have loaded, so the load callback can
     * open the picker once the data arrives.
     */
    private var mLoadingEndShowDialog = false
    /**
     * onlineCourseId of the chosen course; it stays 0 until a course is picked.
     */
    private var mSelectOnLineCourseId = 0
    private lateinit var onlineCourseStudentId: String
    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_class_info
    }

    override fun initView() {
        setToolbar(this, toolbar, "必要信息")
    }

    override fun initData() {
        // Both non-null assertions throw if the launching intent has no extras or no value for
        // this key.
        onlineCourseStudentId = intent.extras!!.getString("onlineCourseStudentId")!!
        classTypeItem.setOnClickListener {
            // getData is asynchronous, so a tap can arrive before mParseJsonToBean is assigned;
            // the isInitialized check keeps that tap from throwing.
            if (::mParseJsonToBean.isInitialized && mParseJsonToBean.data.resCourse.isNotEmpty()) {
                showSelectClass()
            } else {
                showToast("当前暂无课程")
            }
        }
        timeItem.setOnClickListener { showSelectTime() }
        birthDateItem.setOnClickListener { showSelectDate() }
        cityItem.setOnClickListener { showSelectCity() }
        button.setOnClickListener { commitInfo() }
        // Both loads start here and may finish in either order; each picker checks for its own
        // data when it is opened.
        initCityData()
        getData()
    }


    private fun commitInfo() {
        // Checks run in on-screen order and return at the first one that reports true, so a tap
        // stops at the first failing field.
        if (checkTextEmpty(classTypeText, 0, "意向课程")) {
            return
        }
        if (checkTextEmpty(timeText, 0, "试听时间")) {
            return
        }
        if (checkTextEmpty(nameText, 0, "姓名")) {
            return
        }
        if (checkTextEmpty(birthDateText, 0, "出生年月")) {
            return
        }
        if (checkTextEmpty(cityText, 0, "省市区")) {
            return
        }
        // When the region row is editable, the code of the area at the stored picker indices is
        // sent; otherwise "0" is sent. For example, indices 2, 0, 5 send mAreaList[2][0][5].code.
        val classID = if (cityItem.isEnabled) {
            mAreaList[mProvinceIndex][mCityIndex][mAreaIndex].code.toString()
        } else {
            "0"
        }
        OkGoUtil.getInstance()
            .mingGET("app/student/booking/TestCourseArrangement")
            .addStudentId()
            .showDialog(this)
            .params("onlineCourseId", mSelectOnLineCourseId.toString())
            .params("starTime", mSelectStartTime)
            .params("endTime", mSelectEndTime)
            .params("studentName", if (nameText.isEnabled) getText(nameText) else "")
            .params("birthday", if (birthDateItem.isEnabled) getText(birthDateText) else "")
            .params("addressId", classID)
            .params("onlineCourseStudentId",onlineCourseStudentId)
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    val mBean = GsonUtil.parseJsonToBean(json, ReservationBean::class.java)
                    // The chosen course, the time text and the booking response fields are saved
                    // under fixed keys, and the intent for the next screen is built from the class
                    // alone, with no extras.
                    saveString("class_name", getText(classTypeText))
                    saveString("class_time", getText(timeText))
                    saveString("text", mBean.message)
                    saveString("bookingDetaiIdOne", mBean.data.bookingDetaiIdOne.toString())
                    saveString("bookingDetaiIdTwo", mBean.data.bookingDetaiIdTwo.toString())
                    saveString("One", mBean.data.configurationList.auditionCourseArrangementOne)
                    saveString("Two", mBean.data.configurationList.auditionCourseArrangementTwo)

                    startActivity(ReservationSuccessActivity::class.java)

                }
            })
    }


    private fun getData() {
        OkGoUtil.getInstance().mingGET("app/student/booking/getTestCourseList")
            .addStudentId()
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    // Entries are appended rather than replaced, so the lists stay correct only if
                    // this request succeeds once per activity.
                    mParseJsonToBean = GsonUtil.parseJsonToBean(
                        json,
                        ReservationClassInfoBean::class.java
                    )
                    // Builds the two parallel course lists: one entry per series, with that
                    // series' course names as its children.
                    for (element in mParseJsonToBean.data.resCourse) {
                        mSelectClassList.add(element.seriesName)
                        val list = ArrayList<String>()
                        for (course in element.courseList) {
                            list.add(course.seriesName)
                        }
                        mSelectClassChildList.add(list)
                    }
                    mSelectClassBeanList = mParseJsonToBean.data.resCourse
                    val user = mParseJsonToBean.data.resStudent
                    // A state of 0 disables the row so the profile value set below stays as shown;
                    // any other value leaves it editable. commitInfo reads these enabled flags to
                    // decide what to send.
                    cityItem.isEnabled = user.addressState != 0
                    birthDateItem.isEnabled = user.birthdayState != 0
                    nameItme.isEnabled = user.studentNameState != 0
                    nameText.isEnabled = user.studentNameState != 0
                    // Profile values are filled in for editable rows too, so they serve as
                    // defaults.
                    nameText.setText(user.studentName)
                    cityText.text = user.address
                    birthDateText.text = user.birthday
                }
            })
    }


    /**
     * Fetches the bookable dates and time slots for one course and rebuilds the parallel date and
     * slot lists.
     */
    private fun getTime(onlineCourseId: String) {
        OkGoUtil.getInstance()
            .addStudentId()
            .mingGET("app/student/booking/getTestCourseTime")
            .params("onlineCourseId", onlineCourseId)
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    val mBean = GsonUtil.parseJsonToBean(json, ReservationTimeBean::class.java)
                    // Clearing before refilling leaves only the newest course's dates and slots in
                    // the lists.
                    mSelectTimeList.clear()
                    mSelectDateList.clear()
                    for (element in mBean.data.dateTimeList) {
                        mSelectDateList.add(element.datelist)
                        val list = ArrayList<String>()
                        for (time in element.timeList) {
                            list.add(time)
                        }
                        mSelectTimeList.add(list)
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectTime() {
        (if (mSelectTimeList.size == 0) this else null)?.run {
            showToast(
                if (getText(classTypeText).isEmpty()) "请先选择课程" else "正在加载中,请稍后"
            )
            return
        }
        // Two-level picker of date then slot; options3 is not used.
        OptionsPickerBuilder(
            this@ReservationClassInfoActivity,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, _: View ->
                timeText.text = mSelectDateList[options1] + " " + mSelectTimeList[options1][options2]
                // The slot is split on "-". For date entry D and slot "09:00-10:00", start becomes
                // "D 09:00" and end becomes "D 10:00"; a slot with no "-" makes index 1 throw.
                mSelectStartTime =
                    mSelectDateList[options1] + " " + mSelectTimeList[options1][options2].split("-")[0]
                mSelectEndTime =
                    mSelectDateList[options1] + " " + mSelectTimeList[options1][options2].split("-")[1]
                mSelectDateIndex = options1
                mSelectTimeIndex = options2
            }).setTitleText("试听时间")
            .setSelectOptions(mSelectDateIndex, mSelectTimeIndex).build<Any>().apply {
                show()
                setPicker(
                    mSelectDateList,
                    mSelectTimeList
                )
            }
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectClass() {
        OptionsPickerBuilder(
            this@ReservationClassInfoActivity,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, _: View ->
                classTypeText.text = mSelectClassList[options1] + "-" + mSelectClassChildList[options1][options2]
                // A new course makes any chosen time stale: the text is cleared, the indices go
                // back to 0, and the new course's slots are requested.
                timeText.text = ""
                mSelectDateIndex = 0
                mSelectTimeIndex = 0
                // mParseJsonToBean.data.resCourse and mSelectClassBeanList refer to the same list,
                // so this lookup and the one below yield the same course.
                getTime(mParseJsonToBean.data.resCourse[options1].courseList[options2].onlineCourseId.toString())
                mSelectClassIndex = options1
                mSelectClassChildIndex = options2
                mSelectOnLineCourseId = mSelectClassBeanList[options1].courseList[options2].onlineCourseId
            }).setTitleText("意向课程").
            setSelectOptions(mSelectClassIndex, mSelectClassChildIndex).build<Any>().apply {
                show()
                setPicker(
                    mSelectClassList,
                    mSelectClassChildList
                )
            }
    }


    @SuppressLint("SimpleDateFormat")
    private fun showSelectDate() {
        // Date-only picker: the boolean array shows year, month and day and hides hour, minute and
        // second.
        TimePickerBuilder(this@ReservationClassInfoActivity,
            OnTimeSelectListener { date, _ ->
                mBirthDate.time = date
                // Kept as yyyy-MM-dd text, which commitInfo sends as the birthday.
                birthDateText.text = SimpleDateFormat("yyyy-MM-dd").format(date)
            }).setType(booleanArrayOf(true, true, true, false, false, false)).
        setDate(mBirthDate).build().show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectCity() {
        // Regions are not loaded yet. The message shows only on the first early tap, and the flag
        // lets initCityData open the picker when loading finishes.
        if (mProvinceList.size == 0) {
            if (!mLoadingEndShowDialog) showToast("正在获取城市,请稍后...")
            mLoadingEndShowDialog = true
            return
        }
        OptionsPickerBuilder(this@ReservationClassInfoActivity,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, _: View ->
                cityText.text =
                    mProvinceList[options1].name + "-" + mCityList[options1][options2].name + "-" + mAreaList[options1][options2][options3].name
                mProvinceIndex = options1
                mCityIndex = options2
                mAreaIndex = options3
                // The chosen region text is also saved under "address".
                saveString("address",cityText.text.toString())
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setSelectOptions(mProvinceIndex, mCityIndex, mAreaIndex)
            .setContentTextSize(20).build<Any>().apply {
                show()
                setPicker(
                    mProvinceList,
                    mCityList,
                    mAreaList
                )
            }
    }


    private fun initCityData() {
        // Requests the region tree with needTree set, so a single response holds provinces with
        // their nested cities and areas.
        OkGoUtil.getInstance().newPOST("/app/region/getRegionChildrenByPid.do")
            .params("needTree", "true")
            .params("id", "100000")
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    val mBean = GsonUtil.parseJsonToBean(json, CityNetListBean::class.java)
                    // Each province's cities and areas are built in the same pass, so the three
                    // lists stay aligned by index.
                    for (provinceBean in mBean.data.province) {
                        mProvinceList.add(
                            CityNetItemBean(
                                provinceBean.name,
                                provinceBean.id
                            )
                        )
                        val cityList = ArrayList<CityNetItemBean>()
                        val areaList = ArrayList<List<CityNetItemBean>>()

                        for (cityBean in provinceBean.city) {
                            cityList.add(
                                CityNetItemBean(
                                    cityBean.name,
                                    cityBean.id
                                )
                            )
                            val city_AreaList = ArrayList<CityNetItemBean>()

                            for (areaBean in cityBean.area) {
                                city_AreaList.add(
                                    CityNetItemBean(
                                        areaBean.name,
                                        areaBean.id
                                    )
                                )
                            }
                            areaList.add(city_AreaList)
                        }
                        mCityList.add(cityList)
                        mAreaList.add(areaList)
                    }
                    // Opens the picker that was requested while loading; the flag is not reset
                    // here.
                    if (mLoadingEndShowDialog) {
                        showSelectCity()
                    }
                }
            })
    }
}
