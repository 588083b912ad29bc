/*
 * Renders the student's online class list, with four row layouts keyed by each item's type: 0
 * regular class, 1 new class system, 2 first booking and 3 failed first booking. convert first
 * clears the class-type image, then, per type, fills in the class-type label and icon, series name
 * and time text and attaches click handlers. A tap on a row opens MydetailsActivity through
 * setIntentItme, with page 1 for type 0 and page 2 for types 2 and 3. The button on a type-3 row
 * opens ClassArrangeActivity through setIntentButton, and the type-2 button only shows a toast. In
 * the code shown, type-1 rows get no click handlers.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.ClassArrangeActivity;
import com.dalnelix.studentonline.activity.MydetailsActivity;
import com.dalnelix.studentonline.activity.PerfectInformationActivity;
import com.dalnelix.studentonline.network.model.ClassListOnlineBean;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.SpUtil;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ClassListOnlineBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used for Glide and toasts; inflation and navigation use mContext, which comes from the base
     * adapter.
     */
    private final Context context;
    /**
     * Refreshed from shared preferences each time a type-2 row is bound.
     */
    private String nameState;//姓名认证状态
    private String addressState;//地址认证状态
    private String birthdayState;//生日认证状态



    public ChatAdapter(Context context, List<ClassListOnlineBean.DataBean.ListBean> data) {
        super(data);
        this.context = context;
        // Each addItemType call pairs an item type value with the layout the base adapter inflates
        // for it; these numbers must match the cases in convert and the values the beans return
        // from getItemType.
        addItemType(0, R.layout.class_list_item_view);//正常课程
        addItemType(1, R.layout.class_new_make_item);//新班制
        addItemType(2, R.layout.class_new_list_item);//首次预约
        addItemType(3, R.layout.class_new_fail_item);//首次预约失败
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ClassListOnlineBean.DataBean.ListBean item) {
        ImageView courseTypeImage = holder.getView(R.id.CourseTypeImage);
        // A recycled row may still show, or still be loading, the previous row's type image.
        Glide.with(context).clear(courseTypeImage);
        switch (item.getItemType()) {
            case 0://0 正常课程
                // Only a null URL falls back to the si drawable set as the background, and then
                // the label text is left as it was; an empty string still goes to Glide.
                if (item.getClassTypeUrl() == null) {
                    holder.setBackgroundRes(R.id.CourseTypeImage, R.drawable.si);
                } else {
                    holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                    Glide.with(context).load(item.getClassTypeUrl()).into(courseTypeImage);
                }
                // title and Time_scale exist only in the type-0 row; types 1 and 2 use CourseName
                // and CourseDesc, and type 3 uses CourseName1 and CourseDesc1.
                holder.setText(R.id.title, item.getSeriesName());//班级课程
                holder.setText(R.id.Time_scale, item.getTimeStr());//时间


                //动态添加教师头像
                LinearLayout shareLayout = holder.getView(R.id.class_image);
                // Rows are recycled, so the container is emptied before one teacher view is
                // inflated and added; without this, each rebind would stack another teacher view.
                shareLayout.removeAllViews();
                View shareView = View.inflate(mContext, R.layout.teacher_item_view, null);
                ImageView iv_share = (ImageView) shareView.findViewById(R.id.teacherImage);
                TextView teacher_name = (TextView) shareView.findViewById(R.id.teacherName);
                teacher_name.setText(item.getTeacherName());//教师姓名
                // An empty avatar string falls back to the default head_image drawable, shown as a
                // circle.
                GlideUtil.loadCircleImage(mContext, item.getAvatar().isEmpty() ? R.drawable.head_image : item.getAvatar(), iv_share);

                shareLayout.addView(shareView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Page 1 marks a regular-class row, while the first-booking and failed
                        // rows pass 2.
                        setIntentItme(item, 1);
                    }
                });
                break;
            case 1: //1 新班制
                if (item.getClassTypeUrl() == null) {
                    holder.setBackgroundRes(R.id.CourseTypeImage, R.drawable.si);
                } else {
                    holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                    Glide.with(context).load(item.getClassTypeUrl()).into(courseTypeImage);
                }
                // This runs after the branch above, so the class-type text is set even when the
                // icon URL is null and the si background is used.
                holder.setText(R.id.CourseTypeText, item.getClassTypeStr());//班级人数
                holder.setText(R.id.CourseName, item.getSeriesName());//班级课程
                holder.setText(R.id.CourseDesc, item.getTimeStr());//时间
                break;
            case 2: //2 首次预约
                holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                // Each value is read with an empty-string default, so a missing key gives "".
                nameState = SpUtil.getString(mContext, "nameState", "");//姓名认证状态
                addressState = SpUtil.getString(mContext, "addressState", "");
                birthdayState = SpUtil.getString(mContext, "birthdayState", "");

                if (item.getClassTypeUrl() == null) {
                    holder.setBackgroundRes(R.id.CourseTypeImage, R.drawable.si);
                } else {
                    holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                    Glide.with(context).load(item.getClassTypeUrl()).into(courseTypeImage);
                }
                holder.setText(R.id.CourseName, item.getSeriesName());//班级课程
                holder.setText(R.id.CourseDesc, item.getTimeStr());//时间

                // On a first-booking row this button only shows a long toast asking the user to
                // contact customer service; it does not navigate.
                holder.getView(R.id.Coursemoney).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "该功能升级中，请联系客服进行排课。敬请谅解！！！", Toast.LENGTH_LONG).show();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIntentItme(item, 2);
                    }
                });
                break;
            case 3: //3 排课失败
                if (item.getClassTypeUrl() == null) {
                    holder.setBackgroundRes(R.id.CourseTypeImage, R.drawable.si);
                } else {
                    holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                    Glide.with(context).load(item.getClassTypeUrl()).into(courseTypeImage);
                }
                // As for type 1, the label text is set whichever icon branch ran.
                holder.setText(R.id.CourseTypeText, item.getClassTypeStr());
                holder.setText(R.id.CourseName1, item.getSeriesName());
                holder.setText(R.id.CourseDesc1, item.getTimeStr());
                // On a failed row the button opens ClassArrangeActivity with page 2, while a tap
                // anywhere else on the row opens the details screen.
                holder.getView(R.id.Coursemoney1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIntentButton(item, 2);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIntentItme(item, 2);
                    }
                });
                break;
        }
    }

    private void setBackgroundResText(ClassListOnlineBean.DataBean.ListBean item,BaseViewHolder holder){
        switch (item.getClassTypeStr()) {
            case "4人班":
            case "四人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.si);
                break;
            case "6人班":
            case "六人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.liu);
                break;
            case "8人班":
            case "八人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.ba);
                break;
            case "10人班":
            case "十人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.shi);
                break;
            case "12人班":
            case "十二人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.shier);
                break;
            case "14人班":
            case "十四人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.shisi);
                break;
            case "20人班":
            case "二十人班":
                holder.setBackgroundRes(R.id.CourseTypeText,R.drawable.ershi);
                break;
            default:
                break;
        }
    }



    /**
     * Builds the extras for ClassArrangeActivity, turning IDs into strings with String.valueOf or
     * concatenation and a null category name into "". When getCourseNumber is 0, it sends the
     * series name, the full time string and an empty teacherList. For any other count it sends a
     * trimmed time string, the teacher name and avatar, and the page number.
     */
    private void setIntentButton(ClassListOnlineBean.DataBean.ListBean item, Integer page) {
        Intent intent = new Intent(mContext, ClassArrangeActivity.class);
        intent.putExtra("onlineCourseId", String.valueOf(item.getOnlineCourseId()));//课程ID
        intent.putExtra("isConsume", String.valueOf(item.getIsState()));
        intent.putExtra("onlineCourseStudentId", item.getOnlineCourseStudentId() + "");
        String categoryName = item.getCategoryName();
        categoryName = categoryName == null ? "" : categoryName + "";
        intent.putExtra("categoryName", categoryName);//科目
        if (item.getCourseNumber() == 0) {
            intent.putExtra("seriesName", item.getSeriesName());
            intent.putExtra("timeStr", item.getTimeStr());
            intent.putExtra("classTypeStr", item.getClassTypeStr());
            intent.putExtra("teacherList", "");

        } else {

            // The time string must contain a space followed by "共": for "a b共c", split(" ")[1]
            // gives "b共c" and split("共")[1] gives "c". If either separator is missing, the array
            // index throws.
            intent.putExtra("timeStr", item.getTimeStr().split(" ")[1].toString().split("共")[1]);
            intent.putExtra("classTypeStr", item.getClassTypeStr());
            // A single space, not an empty string, stands in for a missing teacher name or avatar.
            String teacher_name = item.getTeacherName().isEmpty() ? " " : item.getTeacherName();
            intent.putExtra("teacherName", teacher_name);//教师姓名
            intent.putExtra("teacherAvatar", item.getAvatar().isEmpty() ? " " : item.getAvatar());//教师头像
            intent.putExtra("page", page);
        }
        intent.putExtra("onlineCourseId", String.valueOf(item.getOnlineCourseId()));
        mContext.startActivity(intent);
    }

    private void setIntentButton1(ClassListOnlineBean.DataBean.ListBean item, Integer page) {
        Intent intent = new Intent(mContext, PerfectInformationActivity.class);
        intent.putExtra("onlineCourseId", String.valueOf(item.getOnlineCourseId()));//课程ID
        intent.putExtra("isConsume", String.valueOf(item.getIsState()));
        intent.putExtra("onlineCourseStudentId", item.getOnlineCourseStudentId() + "");
        String categoryName = item.getCategoryName();
        categoryName = categoryName == null ? "" : categoryName + "";
        intent.putExtra("categoryName", categoryName);//科目
        if (item.getCourseNumber() == 0) {
            intent.putExtra("seriesName", item.getSeriesName());
            intent.putExtra("timeStr", item.getTimeStr());
            intent.putExtra("classTypeStr", item.getClassTypeStr());
            intent.putExtra("teacherList", "");

        } else {

            intent.putExtra("timeStr", item.getTimeStr().split(" ")[1].toString().split("共")[1]);
            intent.putExtra("classTypeStr", item.getClassTypeStr());
            String teacher_name = item.getTeacherName().isEmpty() ? " " : item.getTeacherName();
            intent.putExtra("teacherName", teacher_name);//教师姓名
            intent.putExtra("teacherAvatar", item.getAvatar().isEmpty() ? " " : item.getAvatar());//教师头像
            intent.putExtra("page", page);
        }
        intent.putExtra("onlineCourseId", String.valueOf(item.getOnlineCourseId()));
        mContext.startActivity(intent);
    }

    /**
     * Sends the identifiers, series name, full time string, class type, teacher, category, page
     * and fee type to MydetailsActivity, turning numeric IDs into strings with String.valueOf.
     * Unlike setIntentButton, it does not split the time string or depend on the course number.
     */
    private void setIntentItme(ClassListOnlineBean.DataBean.ListBean item, Integer page) {
        Intent intent = new Intent(mContext, MydetailsActivity.class);
        intent.putExtra("onlineCourseId", String.valueOf(item.getOnlineCourseId()));//课程ID
        intent.putExtra("onlineBookingId", String.valueOf(item.getOnlineBookingId()));
        intent.putExtra("isConsume", String.valueOf(item.getIsState()));
        intent.putExtra("onlineCourseStudentId", String.valueOf(item.getOnlineCourseStudentId()));
        intent.putExtra("seriesName", item.getSeriesName());//班级课程
        intent.putExtra("timeStr", item.getTimeStr());
        intent.putExtra("classTypeStr", item.getClassTypeStr());
        intent.putExtra("onlineCourseSeriesId", String.valueOf(item.getOnlineCourseSeriesId()));
        intent.putExtra("onlineStudentCourseStatisticId", String.valueOf(item.getOnlineStudentCourseStatisticId()));
        String teacher_name = item.getTeacherName().isEmpty() ? " " : item.getTeacherName();
        intent.putExtra("teacherName", teacher_name);//教师姓名
        intent.putExtra("teacherAvatar", item.getAvatar().isEmpty() ? " " : item.getAvatar());//教师头像
        String categoryName = item.getCategoryName();
        // A null category becomes "", so the receiver always gets a string extra.
        categoryName = categoryName == null ? "" : categoryName + "";
        intent.putExtra("categoryName", categoryName);//科目
        intent.putExtra("page", page);
        intent.putExtra("feeType", String.valueOf(item.getFeeType()));
        mContext.startActivity(intent);
    }


}
