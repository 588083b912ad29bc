/*
 * Handles a tap on a JPush notification by reading its extras JSON and opening the screen that its
 * msg_type names. onNotifyMessageOpened parses the extras. Class types become a
 * ClassNotificationBean handed to toClassDetails, and type 200 becomes a NewsNotificationBean
 * handed to toNewDetails; both call readMsg to report the message as read before starting their
 * detail activity. Message-centre types open MsgCenterActivity directly. The class and
 * message-centre paths need a non-empty ServerApi.USER_ID, while a missing type or a JSON or
 * number parse error opens MainActivity instead.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.garsanex.utils.GsonUtils;
import com.garsanex.utils.LogUtils;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivity;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.network.model.ClassNotificationBean;
import com.dalnelix.studentonline.network.model.DeleteMsgRequest;
import com.dalnelix.studentonline.network.model.NewsNotificationBean;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends JPushMessageReceiver {

    /**
     * Runs when the user opens a notification; a msg_type matching no case reaches the default
     * branch and opens nothing.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            String jsonStr = message.notificationExtras;
            JSONObject json = new JSONObject(message.notificationExtras);
            // optString gives an empty string when msg_type is absent, so such a notification
            // opens MainActivity instead of throwing.
            String type = json.optString("msg_type");
            if (TextUtils.isEmpty(type)) {
                toMainActivity(context);
                return;
            }
            // Types 100 to 103 are parsed as ClassNotificationBean, 300, 400, 401 and 500 open the
            // message centre, and 200 is parsed as NewsNotificationBean.
            switch (type) {
                case "100":
                case "101":
                case "102":
                case "103":
                    ClassNotificationBean classNotificationBean;
                    // First try to map the whole extras string straight onto the bean.
                    try {
                         classNotificationBean = GsonUtils.fromJson(jsonStr,
                                 ClassNotificationBean.class);
                    } catch (Exception e) {
                        // The fallback handles extras whose msg_content is itself a JSON-encoded
                        // string: that string is parsed into MsgContentBean, the three fields are
                        // rebuilt into a map, and the map is serialised and parsed again as one
                        // object.
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        Map<String, Object> dataMap = new HashMap<>();
                        // getString throws JSONException when a key is missing, and the outer
                        // catch turns that into opening MainActivity.
                        String msg_content = jsonObject.getString("msg_content");
                        String msgId = jsonObject.getString("msg_id");
                        String msgType = jsonObject.getString("msg_type");

                        dataMap.put("msg_content", GsonUtils.fromJson(msg_content, ClassNotificationBean.MsgContentBean.class));
                        dataMap.put("msg_id", msgId);
                        dataMap.put("msg_type", msgType);
                        String s = GsonUtil.parseMapToJson(dataMap);
                        classNotificationBean = GsonUtils.fromJson(s, ClassNotificationBean.class);
                    }

                    // A null bean or an empty ServerApi.USER_ID leaves the tap with no screen
                    // opened.
                    if (classNotificationBean != null && !TextUtils.isEmpty(ServerApi.USER_ID)) {
                        toClassDetails(context, classNotificationBean.getMsg_id(),  classNotificationBean.getMsg_content());
                    }
                    break;
                case "300":
                case "400":
                case "401":
                case "500":
                    if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
                        context.startActivity(new Intent(context, MsgCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;

                case "200":
                    NewsNotificationBean newsNotificationBean;
                    try {
                     // Same two-step parse as the class case, using NewsNotificationBean and its
                     // content type.
                     newsNotificationBean = GsonUtils.fromJson(jsonStr,
                             NewsNotificationBean.class);
                    } catch (Exception e) {
                        JSONObject jsonObject = new JSONObject(jsonStr);

                        Map<String, Object> dataMap = new HashMap<>();
                        String msg_content = jsonObject.getString("msg_content");
                        String msgId = jsonObject.getString("msg_id");
                        String msgType = jsonObject.getString("msg_type");

                        dataMap.put("msg_content", GsonUtils.fromJson(msg_content, NewsNotificationBean.MsgContentBean.class));
                        dataMap.put("msg_id", msgId);
                        dataMap.put("msg_type", msgType);
                        String s = GsonUtil.parseMapToJson(dataMap);
                        newsNotificationBean = GsonUtils.fromJson(s, NewsNotificationBean.class);

                    }
                    // Unlike the other branches this one has no USER_ID check, so readMsg can run
                    // with an empty user id.
                    if (newsNotificationBean != null) {
                        toNewDetails(context, newsNotificationBean.getMsg_id(), newsNotificationBean.getMsg_content());
                    }
                    break;

                default:
                    break;
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            // NumberFormatException here comes from the bookingDetailId parse in toClassDetails,
            // so a bad id still lands the user in MainActivity.
            toMainActivity(context);
        }

    }

    /**
     * Starts MainActivity through startActivities with two MainActivity intents; the first carries
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-Activity
     * context such as a receiver.
     */
    private void toMainActivity(Context context) {

        Intent mainActivitys = new Intent(context, MainActivity.class);
        mainActivitys.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent mainActivity = new Intent(context, MainActivity.class);
        context.startActivities(new Intent[]{mainActivitys, mainActivity});
    }

    /**
     * Copies the content bean's picture URL, booking id, background colour and class status fields
     * into the intent along with turnTag "notification", reports msgId as read, then launches
     * ClassDetailActivity.
     */
    private void toClassDetails(Context context, String msgId,  ClassNotificationBean.MsgContentBean msgContentBean) {


        Intent classDetailIntent = new Intent(context, ClassDetailActivity.class);
        classDetailIntent.putExtra("turnTag", "notification");
        classDetailIntent.putExtra("picUrl", msgContentBean.getCourseFileUrl());
        // bookingDetailId must be a decimal integer string. Otherwise parseInt throws
        // NumberFormatException, which the caller's handler catches and opens MainActivity.
        classDetailIntent.putExtra("bookingDetailId", Integer.parseInt(msgContentBean.getBookingDetailId()));
        classDetailIntent.putExtra("bgColor", msgContentBean.getDetailBgColor());
        classDetailIntent.putExtra("classStatus", msgContentBean.getClassStatus());
        classDetailIntent.putExtra("classStatusText", msgContentBean.getClassStatusText());
        // NEW_TASK is required from a receiver context; CLEAR_TOP clears activities above an
        // existing ClassDetailActivity in the task.
        classDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read report is sent before the old ClassDetailActivity is killed and the new one
        // starts.
        readMsg(context, msgId);
        ActivityManagerUtils.getInstance().killActivity(ClassDetailActivity.class);
        context.startActivity(classDetailIntent);

    }

    /**
     * Same flow as toClassDetails for news: the URL, share URL, summary, title and picture URL go
     * into a Bundle, msgId is reported read, then NewsDetailsActivity starts.
     */
    private void toNewDetails(Context context, String msgId, NewsNotificationBean.MsgContentBean newsDetailsBean) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("newsUrl", newsDetailsBean.getNewsUrl());
        bundle.putString("newsShareUrl", newsDetailsBean.getNewsShareUrl());
        bundle.putString("summary", newsDetailsBean.getSummary());//简介
        bundle.putString("title", newsDetailsBean.getTitle());
        bundle.putString("picUrl", newsDetailsBean.getFileUrl());
        intent.putExtras(bundle);
        intent.putExtra("turnTag", "notification");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        readMsg(context, msgId);
        ActivityManagerUtils.getInstance().killActivity(NewsDetailsActivity.class);
        context.startActivity(intent);

    }

    /**
     * 把消息改为已读
     *
     */
    private void readMsg(Context context, String msgId) {
        // Request carries USER_ID, the fixed value 100, msgId and the current time in whole
        // seconds; for example 1700000000123 ms becomes "1700000000".
        DeleteMsgRequest request = new DeleteMsgRequest(ServerApi.USER_ID, 100,
                msgId,
                String.valueOf(System.currentTimeMillis() / 1000));

        NetManager manager = new NetManager(context);
        // Both callbacks only log, so a failed read report does not change what the user sees.
        manager.getData(ServerApi.Api.READ_MSG_RECORD, request, new JsonCallback<Object>(Object.class) {
            @Override
            public void onErrors(String errorCode, String message) {
                LogUtils.d("===error===" + message);
            }

            @Override
            public void onSuccess(Object o, Call call, Response response) {
                LogUtils.d("===onSuccess===");

            }
        });

    }

}
