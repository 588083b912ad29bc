/*
 * Handles JPush broadcasts by their action string: most actions are only logged, a received
 * notification posts an "UpdateMsgStatus" EventBus event, and an opened notification is parsed
 * from its JSON extra to open a screen. The "msg_type" field picks the target. System types open
 * the message centre, "200" opens a news page, and "100" to "103" open a course page, with the
 * message-centre and course cases running only when a user id is stored. Before a detail page
 * opens, the message is reported as read through a new NetManager request and any open copy of
 * that page is closed.
 */
package com.dalnelix.studentonline.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garsanex.utils.GsonUtils;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivity;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.network.model.ClassNotificationBean;
import com.dalnelix.studentonline.network.model.DeleteMsgRequest;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.NewsNotificationBean;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;

import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// printBundle reads bundle.keySet() before any action is checked, so the broadcast must
		// carry extras.
		LogUtils.d("JPush[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			LogUtils.d("JPush[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			LogUtils.d("JPush[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			LogUtils.d("JPush[MyReceiver] 接收到推送下来的通知");
			LogUtils.d("JPush[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
			LogUtils.d("推送的通知--EXTRA_EXTRA------>"+bundle.getString("cn.jpush.android.EXTRA"));

			// The empty second field carries no data; the event only signals subscribers to
			// refresh message status.
			MessageEvent messageEvent=new MessageEvent("UpdateMsgStatus", "");
			EventBus.getDefault().post(messageEvent);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			LogUtils.d("JPush[MyReceiver] 用户点击打开了通知");
			String extra = bundle.getString("cn.jpush.android.EXTRA");
			LogUtils.d("推送的通知--EXTRA_EXTRA------>"+extra);
			try {
				// A missing or malformed extra throws JSONException, which is caught below and
				// shows the "data error" toast.
				JSONObject jsonObject= new JSONObject(extra);
				String msgType = jsonObject.optString("msg_type");
				// optString gives "" for an absent key, so an extra of {"msg_id":"7"} shows the
				// toast and stops here.
				if (TextUtils.isEmpty(msgType)){
					ToastUtils.showToast(context,"数据异常!");
					return;
				}
				switch (msgType){

					// 系统消息类型：
					case "300":// 订单通知
					case "400":// 提现通知
					case "401":// 站内消息通知
					case "500":// 今日邀请码
						if (!TextUtils.isEmpty(ServerApi.USER_ID)){
							Intent msgCenterIntent=new Intent(context, MsgCenterActivity.class);
							// NEW_TASK is needed because a receiver's context is not an activity.
							msgCenterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(msgCenterIntent);
						}
						break;


					// 资讯消息类型：
					case "200":// 新闻资讯通知
						Log.e("css", "onReceive: 200");
						// The whole extra is parsed again into a typed bean; a null result skips
						// the navigation.
						NewsNotificationBean newsNotificationBean= GsonUtils.fromJson(extra, NewsNotificationBean.class);
						if (newsNotificationBean!=null){
							Log.e("css", "onReceive: 200");
							toNewDetails(context,newsNotificationBean.getMsg_id(),newsNotificationBean.getMsg_content());
						}
						break;


					// 课程通知消息类型：
					case "100": // 您的预约已确认
					case "101": // 您的试听课于明天xx:xx上课
					case "102": // 您的课程明天xx:xx开始上课，要保持好状态哦
					case "103": // 你的课程还有一小时开始上课
						ClassNotificationBean classNotificationBean= GsonUtils.fromJson(extra, ClassNotificationBean.class);
						if (classNotificationBean!=null){
							// Course notifications do nothing without a stored user id.
							if (!TextUtils.isEmpty(ServerApi.USER_ID)){
								toClassDetails(context,classNotificationBean.getMsg_id(),classNotificationBean.getMsg_content());
							}
						}
						break;

					default:
						break;
				}

			} catch (JSONException | NumberFormatException e) {
				e.printStackTrace();
				ToastUtils.showToast(context,"数据异常!");
			}
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			LogUtils.d("JPush[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

		} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// Defaults to false when the extra is absent.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			LogUtils.w("JPush[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			LogUtils.d("JPush[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}






	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one "\nkey:..., value:..." line per bundle key; the notification id and
		// connection flag use getInt and getBoolean because getString gives null for non-string
		// values.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty extra adds no line and is only logged.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtils.i("JPushThis message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					// Each field of the extra JSON becomes its own line holding the outer key plus
					// "field - value", so {"msg_type":"200"} adds "[msg_type - 200]"; a parse
					// error is logged and adds nothing for that key.
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					LogUtils.e("JPushGet message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}


	/**
	 * 跳转课程详情页
	 */
	private void toClassDetails(Context context,String msgId, ClassNotificationBean.MsgContentBean msgContentBean) {
		Intent intent=new Intent(context, ClassDetailActivity.class);
		// "turnTag" set to "notification" tells the detail screen where the launch came from.
		intent.putExtra("turnTag","notification");
		intent.putExtra("picUrl",msgContentBean.getCourseFileUrl());//课程封面图片
		// Parsed before readMsg runs, so a non-numeric id throws back into onReceive before the
		// read report, page close or launch happen.
		intent.putExtra("bookingDetailId",Integer.parseInt(msgContentBean.getBookingDetailId()));//课程唯一标识
		intent.putExtra("bgColor",msgContentBean.getDetailBgColor());//详情背景颜色
		intent.putExtra("classStatus",msgContentBean.getClassStatus());//课程状态
		intent.putExtra("classStatusText",msgContentBean.getClassStatusText());//课程状态描述文字

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

		readMsg(context,msgId);//更改消息状态
		// The old page is closed right before the new launch, so only one course page is left.
		ActivityManagerUtils.getInstance().killActivity(ClassDetailActivity.class);//如果页面已经打开，则销毁旧的页面
		context.startActivity(intent);

	}

	/**
	 * 跳转资讯详情页
	 */

	private void toNewDetails(Context context,String msgId, NewsNotificationBean.MsgContentBean msg_content) {
		// Content fields go into a separate Bundle merged with putExtras, and turnTag is added
		// afterwards.
		Intent newDetailsIntent=new Intent(context, NewsDetailsActivity.class);
		Bundle bundle=new Bundle();
		bundle.putString("newsUrl", msg_content.getNewsUrl());
		bundle.putString("newsShareUrl", msg_content.getNewsShareUrl());
		bundle.putString("summary", msg_content.getSummary());
		bundle.putString("title", msg_content.getTitle());
		bundle.putString("picUrl", msg_content.getFileUrl());
		newDetailsIntent.putExtras(bundle);
		newDetailsIntent.putExtra("turnTag","notification");
		newDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		readMsg(context,msgId);//更改消息状态
		// Closes any open news page just before the new one starts, leaving only one.
		ActivityManagerUtils.getInstance().killActivity(NewsDetailsActivity.class);//如果页面已经打开，则销毁旧的页面
		context.startActivity(newDetailsIntent);
	}


	private void readMsg(Context context,String msgID){
		com.dalnelix.studentonline.network.model.DeleteMsgRequest deleteMsgRequest=
				new DeleteMsgRequest(ServerApi.USER_ID,100,msgID,String.valueOf(System.currentTimeMillis()/1000));
		// A new manager is built from the receiver's context for each call; the result is only
		// logged, and navigation does not wait for it.
		NetManager netManager=new NetManager(context);//自己创建一个networkManager对象，去访问接口
		netManager.getData(ServerApi.Api.READ_MSG_RECORD, deleteMsgRequest, new JsonCallback<Object>(Object.class) {
			@Override
			public void onSuccess(Object response, Call call, Response response1) {
				LogUtils.d("===onSuccess===");
			}

			@Override
			public void onErrors(String code, String message) {
				LogUtils.d("===error==="+message);
			}
		});
	}
}
