/*
 * Shows message-center entries and opens their detail screens on tap. Binding picks a style by
 * msg_type: class types 100–103 and news type 200 show the arrow, and use msg_status to show the
 * unread dot and choose the text colour; types 300, 400, 401 and 500 show neither. Each holder's
 * click listener reads the item at the position stored by the last bind. For class and news types
 * it reports the message as read to the server, posts an "UpdateMsgStatus" MessageEvent, parses
 * msg_content as JSON and starts ClassDetailActivity or NewsDetailsActivity. Data arrives only
 * through notifyDataSetChanged(List).
 */
package com.dalnelix.studentonline.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsanex.utils.GsonUtils;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ClassNotificationBean;
import com.dalnelix.studentonline.network.model.DeleteMsgRequest;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.MsgBean;
import com.dalnelix.studentonline.network.model.NewsNotificationBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NewsCenterAdapter extends RecyclerView.Adapter<NewsCenterAdapter.ViewHolder> {

    /**
     * Null until notifyDataSetChanged(List) supplies it; kept by reference.
     */
    private List<MsgBean> listData;
    /**
     * The activity is used for inflating, colours, toasts, the application object and starting
     * detail screens.
     */
    private final BaseActivity context;


    public NewsCenterAdapter(BaseActivity context){
        this.context = context;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_center, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored before the empty-list guard, so the click listener always uses
        // the index from the latest bind.
        holder.setPosition(position);
        if (listData == null || listData.size()<=0) {
            return;
        }
        // A msg_type outside the listed cases sets nothing, so a recycled row keeps the previous
        // item's text and icons.
        switch (listData.get(position).getMsg_type()){
            case "100":
            case "101":
            case "102":
            case "103":
                holder.iv_turn.setVisibility(View.VISIBLE);
                holder.tv_msg_type.setText(listData.get(position).getMsg_type_text());
                holder.tv_msg_time.setText(listData.get(position).getMsg_time());
                holder.tv_msg_content.setText(listData.get(position).getMsg_title());
                // The constant is compared first, so a null status counts as read. Status "0"
                // shows the dot in the important colour; "1" or null hides it and uses the
                // unimportant colour.
                if ("0".equals(listData.get(position).getMsg_status())) {
                    holder.iv_msg_status.setVisibility(View.VISIBLE);
                    holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color_text_important));
                }else{
                    holder.iv_msg_status.setVisibility(View.GONE);
                    holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color_text_unimportant));
                }
                break;
            // Styled exactly like the class types; type 200 differs only in what a tap opens.
            case "200":
                holder.iv_turn.setVisibility(View.VISIBLE);
                holder.tv_msg_type.setText(listData.get(position).getMsg_type_text());
                holder.tv_msg_time.setText(listData.get(position).getMsg_time());
                holder.tv_msg_content.setText(listData.get(position).getMsg_title());
                if ("0".equals(listData.get(position).getMsg_status())) {
                    holder.iv_msg_status.setVisibility(View.VISIBLE);
                    holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color_text_important));
                }else{
                    holder.iv_msg_status.setVisibility(View.GONE);
                    holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color_text_unimportant));
                }
                break;
            case "300":
            case "400":
            case "401":
            case "500":
                // These types have no detail screen, so the arrow and the unread dot are hidden
                // whatever the status.
                holder.iv_turn.setVisibility(View.GONE);
                holder.tv_msg_type.setText(listData.get(position).getMsg_type_text());
                holder.tv_msg_time.setText(listData.get(position).getMsg_time());
                holder.tv_msg_content.setText(listData.get(position).getMsg_title());
                holder.iv_msg_status.setVisibility(View.GONE);
                holder.tv_msg_content.setTextColor(context.getResources().getColor(R.color.color_text_unimportant));
                break;
        }
    }

    @Override public int getItemCount() {
        // A null or empty list gives zero rows.
        return listData != null && listData.size() > 0 ? listData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_msg_type;
        private TextView tv_msg_content;
        private TextView tv_msg_time;
        private ImageView iv_turn;
        private ImageView iv_msg_status;
        private LinearLayout ll_root;
        /**
         * Written on each bind and read only when the row is tapped.
         */
        private int position;

        public ViewHolder(View view) {
            super(view);
            tv_msg_type = (TextView) view.findViewById(R.id.tv_msg_type);
            tv_msg_content = (TextView) view.findViewById(R.id.tv_msg_content);
            tv_msg_time = (TextView) view.findViewById(R.id.tv_msg_time);
            iv_turn = (ImageView) view.findViewById(R.id.iv_turn);
            iv_msg_status = (ImageView) view.findViewById(R.id.iv_msg_status);
            ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
            // Made once per holder; it reads listData and position when tapped, so it follows
            // whichever item was last bound.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    String msg_content = listData.get(position).getMsg_content();
                    // Empty content means there is nothing to open, so the tap also sends no read
                    // report.
                    if (TextUtils.isEmpty(msg_content)) {
                        return;
                    }
                    Intent intent;
                    ClassNotificationBean.MsgContentBean classBean;
                    NewsNotificationBean.MsgContentBean newsBean;
                    switch (listData.get(position).getMsg_type()) {
                        case "100":
                        case "101":
                        case "102":
                        case "103":
                            // The read report and the event go out before parsing, so they happen
                            // even when parsing or the id check below ends the tap.
                            readMsg(listData.get(position).getMsg_id());
                            MessageEvent messageEvent = new MessageEvent("UpdateMsgStatus", "");
                            // Posted on the default EventBus with an empty payload, for any
                            // subscriber to MessageEvent.
                            EventBus.getDefault().post(messageEvent);

                            classBean = GsonUtils.fromJson(msg_content, ClassNotificationBean.MsgContentBean.class);
                            // A null parse result ends the tap without navigation.
                            if (classBean == null) {
                                return;
                            }
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("turnTag", "normal");
                            intent.putExtra("picUrl", classBean.getCourseFileUrl());
                            if (!TextUtils.isEmpty(classBean.getBookingDetailId())) {
                                // The id must be decimal digits: "42" becomes 42, while a
                                // non-numeric string throws NumberFormatException.
                                intent.putExtra("bookingDetailId", Integer.parseInt(classBean.getBookingDetailId()));
                                intent.putExtra("bgColor", classBean.getDetailBgColor());
                                intent.putExtra("classStatus", classBean.getClassStatus());
                                intent.putExtra("classStatusText", classBean.getClassStatusText());
                            } else {
                                // A missing booking id shows a "数据异常" toast and opens nothing.
                                ToastUtils.showToast(context, "数据异常");
                                return;
                            }
                            break;
                        case "200":
                            readMsg(listData.get(position).getMsg_id());
                            MessageEvent messageEvent2 = new MessageEvent("UpdateMsgStatus", "");
                            EventBus.getDefault().post(messageEvent2);

                            newsBean = GsonUtils.fromJson(msg_content, NewsNotificationBean.MsgContentBean.class);
                            if (newsBean == null) {
                                return;
                            }
                            intent = new Intent(context, NewsDetailsActivity.class);
                            // News details travel in a Bundle; picUrl is taken from the news
                            // item's file URL.
                            Bundle bundle = new Bundle();
                            bundle.putString("newsUrl", newsBean.getNewsUrl());
                            bundle.putString("newsShareUrl", newsBean.getNewsShareUrl());
                            bundle.putString("summary", newsBean.getSummary());
                            bundle.putString("title", newsBean.getTitle());
                            bundle.putString("picUrl", newsBean.getFileUrl());
                            intent.putExtras(bundle);
                            intent.putExtra("turnTag", "normal");
                            break;
                        case "300":
                        case "400":
                        case "401":
                        case "500":
                        // Types without a detail screen, and unknown types, return here, so intent
                        // is assigned on every path that reaches startActivity.
                        default:
                            return;
                    }
                    context.startActivity(intent);
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }

        private void readMsg(String msgID) {
            // The last argument is the current time in whole seconds as a string; for example,
            // 1234567 ms gives "1234".
            DeleteMsgRequest request = new DeleteMsgRequest(ServerApi.USER_ID, 100, msgID, String.valueOf(System.currentTimeMillis() / 1000));
            StudentApp application = (StudentApp) context.getApplication();
            // Both callbacks only log, so a failed read report neither changes the row nor stops
            // navigation.
            StudentApp.getNetManager().getData(ServerApi.Api.READ_MSG_RECORD, request, new JsonCallback<Object>(Object.class) {
                @Override public void onSuccess(Object response, Call call, Response response2) {
                    LogUtils.d("===onSuccess===");
                }

                @Override public void onErrors(String errorCode, String errorMessage) {
                    LogUtils.d("===error==="+errorMessage);
                }
            });
        }
    }

    /**
     * Replaces the list and redraws every row; this overload is the only way data enters the
     * adapter.
     */
    public void notifyDataSetChanged(List<MsgBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }
}
