/*
 * Lets a student swap a booked online class for another one. initData reads two required intent
 * extras and builds the list adapter over mRecyclerViewList. getData then fetches data for the
 * chosen weekday: the current course, kept as the single entry of mList and drawn in the header by
 * setData, and the candidate courses, which fill mRecyclerViewList. Rows allow at most one checked
 * entry, and the commit button confirms through a dialog that compares lessons already taken.
 * adjustClass then sends the old and new booking ids and closes the screen on success, while
 * weekday taps through the weeklist children or onClick update weekid and refetch.
 */
package com.dalnelix.studentonline.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnelix.studentonline.R
import com.dalnelix.studentonline.base.BaseActivity
import com.dalnelix.studentonline.dialog.TipsDialog
import com.dalnelix.studentonline.interfaces.RequestCallback
import com.dalnelix.studentonline.network.model.ChangeClassListBean
import com.dalnelix.studentonline.utils.GlideUtil
import com.dalnelix.studentonline.utils.GsonUtil
import com.dalnelix.studentonline.utils.OkGoUtil
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import kotlinx.android.synthetic.main.activity_change_class.*

/**
 * 调整班级
 */
class ChangeClassActivity : BaseActivity(), View.OnClickListener {
    // Makes the explanation dialog open by itself only after the first successful load; after that
    // it opens only on tap.
    private var isShow = false
    private var mExplanation = ""
    // Set while binding rows and the header, recording whether the lesson text was non-empty.
    internal var isShows: Boolean = false
    // Pieces of the current course's lesson text split on "已上"; the commit dialog reads the
    // original course's count from it.
    internal var mSplit: List<String> = emptyList()
    // Pieces of a row's lesson text; every bind overwrites it, so the commit handler re-splits the
    // checked row before reading it.
    internal lateinit var split1: List<String>
    // Candidate courses. The adapter is built over this same list, so refreshes clear and refill
    // it in place and then notify.
    internal val mRecyclerViewList: MutableList<ChangeClassListBean.DataBean.SureCourseMapListBean> = ArrayList()
    // Holds the current course: getData clears it and adds exactly one bean, and setData and
    // adjustClass read index 0.
    private val mList: MutableList<ChangeClassListBean.DataBean.ChoiceCourseDetailsMapBean> = ArrayList()
    // Student id from the intent; sent with each list request and passed to the row detail screen.
    internal var mId: String = ""
    // Read from the intent as a required extra and otherwise only stored.
    private var onlineCourseSeriesId = ""
    // Selected weekday: 1 to 7 from the weeklist, or 0 to 6 through setback, where 0 is Sunday;
    // getData turns 7 into 0.
    private var weekid = 1
    override fun initView() {
        setImmerseLayout(this)
        setToolbar(this, toolbar, "调班")
        cancelButton.setOnClickListener {
            finish()
        }
        commitButton.setOnClickListener {
            // Commit continues only when some row is checked; the checkbox handler keeps that to
            // one row.
            var isCheck = false
            for (bean in mRecyclerViewList) {
                if (bean.isCheck)
                    isCheck = true
            }
            if (!isCheck) {
                showToast("请选择要调换的课程")
                return@setOnClickListener
            }
            // Both arrays are split on "已上", and index 1 is the text after the first occurrence.
            // For example, "共10讲已上3讲" splits into ["共10讲", "3讲"], giving "3讲". `split1`
            // is taken from the checked row; an empty text counts as "0讲".
            split1 = mRecyclerViewList.first { it.isCheck }.alreadyClassExplain.split("已上")
            // The dialog shows both lessons-taken counts; confirming calls adjustClass, and
            // cancelling does nothing.
            showDialog(
                "原课程已上${mSplit.getOrElse(1) { "0讲" }}讲次,新课程已上${split1.getOrElse(1) { "0讲" }}讲次,多出讲次将自动给您转为录播,请进入课程详情中查看。",
                "确定", "取消", object : CommonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        adjustClass()
                    }

                    override fun onNegtiveClick() {
                    }
                }
            )
        }
        // Highlights the first weeklist child, which matches the initial weekid of 1.
        initWeekItem(0)
        explanaText.setOnClickListener {
            getDialogExplanation(mExplanation)
        }
    }

    // Restyles the weeklist children so only the one at index is highlighted, and wires each child
    // to select itself. The range includes childCount, for which getChildAt returns null, so the
    // safe cast skips it; non-TextView children are skipped the same way. Tapping child 2, for
    // example, sets weekid to 3, redraws and refetches.
    private fun initWeekItem(index: Int) {
        var childCount = weeklist.childCount;
        for (i in 0..childCount) {
            var view = weeklist.getChildAt(i) as? TextView;
            view?.setBackgroundResource(if (i == index) R.drawable.shape_pay_button_bg else R.drawable.shape_circle_white)
            view?.setTextColor(if (i == index) Color.WHITE else Color.BLACK);
            // Each call attaches new listeners, replacing the earlier ones.
            view?.setOnClickListener {
                weekid = i + 1
                initWeekItem(i);
                getData();
            }
        }

    }

    // Takes the booking id of the checked row as the new booking and mList[0] as the old one. At
    // most one row is checked, so the last match is that row. A result of 0 means nothing is
    // checked. Reading mList[0] assumes getData has already succeeded. On success the screen
    // finishes.
    internal fun adjustClass() {
        var mIds = 0
        for (bean in mRecyclerViewList) {
            if (bean.isCheck) {
                mIds = bean.onlineCourseStudentBookingId
            }
        }
        if (mIds == 0) {
            showToast("请先选择要调整的班级")
            return
        }
        OkGoUtil.getInstance().GET("app/student/booking/changeStudentOnlineBookingDetail.do")
            .addStudentId()
            .params(
                "oldOnlineCourseStudentBookingId",
                mList[0].onlineCourseStudentBookingId.toString()
            )
            .params("newOnlineCourseStudentBookingId", mIds.toString())
            .request(true, object : RequestCallback() {
                override fun success(json: String?) {
                    finish()
                }
            })
    }

    // Creates an anonymous adapter over mRecyclerViewList and attaches it; getData later refreshes
    // it through recyclerView.adapter.
    private fun initRecyclerView() {
        object :
            BaseQuickAdapter<ChangeClassListBean.DataBean.SureCourseMapListBean, BaseViewHolder>(
                R.layout.change_class_item_view,
                mRecyclerViewList
            ) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                helper: BaseViewHolder,
                item: ChangeClassListBean.DataBean.SureCourseMapListBean
            ) {
                helper.setText(R.id.titleName, if (item.seriesName == null) "" else item.seriesName)
                helper.setText(R.id.classType, item.classTypeName)
                helper.setText(
                    R.id.timeDesc,
                    if (item.explainTime == null) "" else item.explainTime
                )
                // Badge background comes from the class type name; an unknown name gives 0, which
                // clears the background.
                helper.setBackgroundRes(R.id.classType, setBackgroundResTextShow(item.classTypeName))
                helper.setText(R.id.classDesc, item.alreadyClassExplain)
                val alreadyClassExplain = item.alreadyClassExplain
                if (alreadyClassExplain.isEmpty()) {
                    isShows = false
                } else {
                    isShows = true
                    // Overwrites split1 on every bind, so it holds the pieces of whichever row
                    // bound last.
                    split1 = item.alreadyClassExplain.split("已上")
                }
                // Opens the detail screen with the student id and this row's series name and time.
                helper.getView<TextView>(R.id.itemDetail).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("onlineCourseStudentId", mId)
                    bundle.putString("seriesName", item.seriesName)
                    bundle.putString("timeStr", item.explainTime)
                    startActivity(MydetailsshiftActivity::class.java,bundle)
                }

                helper.setText(R.id.classDesc, item.alreadyClassExplain)
                val teacherItem = helper.getView<LinearLayout>(R.id.teacherItem)
                // Holders are recycled, so old teacher views are removed before one fresh view is
                // added; without this, a rebound row would show several teachers.
                teacherItem.removeAllViews()
                val teacherView = View.inflate(mContext, R.layout.teacher_item_view, null)
                val teacherImage = teacherView.findViewById<ImageView>(R.id.teacherImage)
                val teacherName = teacherView.findViewById<TextView>(R.id.teacherName)
                teacherName.text = item.teacherName
                // An empty avatar URL falls back to the default head image.
                GlideUtil.loadCircleImage(
                    mContext,
                    if (item.avatarTeacherUrl.isEmpty()) R.drawable.head_image else item.avatarTeacherUrl,
                    teacherImage
                )

                teacherItem.addView(teacherView)

                // The icon follows the stored isCheck, so rebinding after notifyDataSetChanged
                // keeps the icons in step with the list.
                Glide.with(mContext).load(if (item.isCheck) R.drawable.pay_card_checked_icon else R.drawable.pay_card_narmal_icon)
                    .into(helper.getView<ImageView>(R.id.checked))
                // Single selection with deselect: tapping a checked row unchecks it, and tapping
                // an unchecked one clears every row and checks it. notifyDataSetChanged redraws
                // all rows because another row may have lost its check. The position is read at
                // click time through adapterPosition, not captured at bind time.
                helper.getView<ImageView>(R.id.checked).setOnClickListener {
                    if (mRecyclerViewList[helper.adapterPosition].isCheck) {
                        mRecyclerViewList[helper.adapterPosition].isCheck =
                            !mRecyclerViewList[helper.adapterPosition].isCheck
                    } else {
                        for (bean12 in mRecyclerViewList) {
                            bean12.isCheck = false
                        }
                        mRecyclerViewList[helper.adapterPosition].isCheck = true
                    }
                    notifyDataSetChanged()
                }


            }

        }.also {
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = it
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
        // The adapter is attached before the first request, so the first response has a list to
        // refresh.
        initRecyclerView()
        // Both extras are required: a missing one throws NullPointerException. The ?: branch runs
        // only when getStringExtra returns null, because the let block returns Unit otherwise.
        intent.getStringExtra("onlineCourseStudentId")?.let {
            mId = it
        } ?: throw NullPointerException()
        intent.getStringExtra("onlineCourseSeriesId")?.let {
            onlineCourseSeriesId = it
        } ?: throw NullPointerException()
        getData()
    }

    // Fetches the change options for the weekday held in weekid.
    private fun getData() {
        // the server expects 0 for Sunday
        val id = if (weekid.toString() == "7") "0" else weekid.toString();
        OkGoUtil.getInstance().mingGET("app/student/booking/getChangeStudentOnlineBookingList")
            .params("onlineCourseStudentId", mId)
            .page(0, 10)
            .params("week", id)
            .request(true, object : RequestCallback() {
                @SuppressLint("SetTextI18n")
                override fun success(json: String?) {
                    // The response is parsed into ChangeClassListBean; courseDescription is kept
                    // for later taps on the explanation.
                    val bean = GsonUtil.parseJsonToBean(json, ChangeClassListBean::class.java)
                    val data = bean.data
                    mExplanation = data.courseDescription;
                    if (!isShow) {
                        getDialogExplanation(mExplanation);
                        isShow =  !isShow
                    }
                    val mChoiceCourseDetailsMap = data.choiceCourseDetailsMap
                    val sureCourseMapList = data.sureCourseMapList
                    // The current course and the candidates are replaced, not appended, so
                    // switching weekday never mixes results.
                    mList.clear()
                    mList.add(mChoiceCourseDetailsMap)
                    mRecyclerViewList.clear()
                    mRecyclerViewList.addAll(sureCourseMapList)
                    recyclerView.adapter?.notifyDataSetChanged()
                    setData()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setData() = if (mList.size > 0)
        mList[0].let { bean ->
            classType.text = bean.classTypeName
            titleTextName.text = bean.seriesName
            timeDesc.text = if (bean.explainTime == null) "" else bean.explainTime
            classType.setBackgroundResource(setBackgroundResTextShow(bean.classTypeName))
            classDesc.text = bean.alreadyClassExplain
            val alreadyClassExplain = bean.alreadyClassExplain
            // When the text is empty, `mSplit` keeps its earlier value, or stays empty on first
            // load.
            if (alreadyClassExplain.isEmpty()) {
                isShows = false
            } else {
                isShows = true
                mSplit = bean.alreadyClassExplain.split("已上")
            }


            // The same teacher rebuild as in the rows, applied to the header's teacherItem.
            val teacherItem = findViewById<LinearLayout>(R.id.teacherItem)
            teacherItem.removeAllViews()
            val teacherView = View.inflate(this, R.layout.teacher_item_view, null)
            val teacherImage = teacherView.findViewById<ImageView>(R.id.teacherImage)
            val teacherName = teacherView.findViewById<TextView>(R.id.teacherName)
            teacherName.text = bean.teacherName
            GlideUtil.loadCircleImage(
                this,
                if (bean.avatarTeacherUrl.isEmpty()) R.drawable.head_image else bean.avatarTeacherUrl,
                teacherImage
            )
            teacherItem.addView(teacherView)
        } else {
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.Monday -> setback(1)
            R.id.Tuesday -> setback(2)
            R.id.Wednesday -> setback(3)
            R.id.Thursday -> setback(4)
            R.id.Friday -> setback(5)
            R.id.Saturday -> setback(6)
            R.id.Sunday -> setback(0)
            R.id.explanatinBtn -> getDialogExplanation(mExplanation)
        }
    }

    // Highlights one weekday view, turns the other six white, then refetches. A value outside 0 to
    // 6 changes no background but still sets weekid and refetches.
    private fun setback(i: Int) {
        weekid = i
        when (i) {
            0 -> {
                Sunday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.color.white)
            }
            1 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.drawable.shape_pay_button_bg)
            }
            2 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.color.white)
            }
            3 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Monday.setBackgroundResource(R.color.white)
            }
            4 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.color.white)
            }
            5 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Saturday.setBackgroundResource(R.color.white)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.color.white)
            }
            6 -> {
                Sunday.setBackgroundResource(R.color.white)
                Tuesday.setBackgroundResource(R.color.white)
                Thursday.setBackgroundResource(R.color.white)
                Friday.setBackgroundResource(R.color.white)
                Saturday.setBackgroundResource(R.drawable.shape_pay_button_bg)
                Wednesday.setBackgroundResource(R.color.white)
                Monday.setBackgroundResource(R.color.white)
            }
        }
        getData()
    }

    // Shows the given text in a tips dialog 270dp wide, converted to pixels. Reassigning
    // attributes hands the edited parameters back to the window so the new width takes effect;
    // editing the object alone does not apply it.
    private fun getDialogExplanation(instructions: String) {
        TipsDialog(this).apply {
            setMessage(instructions)
            show()
            window.apply {
                attributes.width = DensityUtil.dp2px(this@ChangeClassActivity, 270f)
                attributes = attributes
            }
            // The button only closes the dialog.
            setNoOnclickListener("") {
                dismiss()
            }
        }

    }


    // Builds the same 270dp-wide tips dialog as getDialogExplanation.
    private fun getDialogExplanationShift(instructions: String) {
        TipsDialog(this).apply {
            setMessage(instructions)
            show()
            window.apply {
                attributes.width = DensityUtil.dp2px(this@ChangeClassActivity, 270f)
                attributes = attributes
            }
            setNoOnclickListener("") { dismiss() }
        }
    }


    override fun getLayoutId() = R.layout.activity_change_class

    // Maps a class size name to its badge drawable, for example "8人班" to R.drawable.ba; any other
    // name gives 0.
    internal fun setBackgroundResTextShow(classTypeName: String) =
        when (classTypeName) {
            "4人班" -> R.drawable.si
            "6人班" -> R.drawable.liu
            "8人班" -> R.drawable.ba
            "10人班" -> R.drawable.shi
            "12人班" -> R.drawable.shier
            "14人班" -> R.drawable.shisi
            "20人班" -> R.drawable.ershi
            else -> 0
        }


}
