/*
 * Receives WeChat Pay results. The WeChat API stored in StudentApp.api dispatches this activity's
 * intent back to the handler methods here. onResp then broadcasts the result code on the default
 * EventBus, shows a toast for known outcomes and closes the activity. Both onCreate and
 * onNewIntent pass the intent on, so a reused instance also handles a newly delivered result.
 */
package com.dalnelix.studentonline.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StudentApp.api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps later getIntent calls pointing at the newest delivery
		// rather than the one that first created the activity.
		setIntent(intent);
		StudentApp.api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
        String extData = ((PayResp)resp).extData;

        // The post comes before the toasts and happens for every code, so subscribers get the code
        // as text: a cancel arrives as "-2", a success as "0". Codes other than 0, -2 and -1 get
        // no toast.
        EventBus.getDefault().post(new MessageEvent(String.valueOf(resp.errCode), null));
		String result = "";
		if(resp.errCode == 0){
			System.out.println("充值成功");
			result = "支付成功";
			Toast.makeText(WXPayEntryActivity.this,result,Toast.LENGTH_SHORT).show();
		}else if(resp.errCode == -2){
			System.out.println("用户取消");
			result = "取消支付";
            Toast.makeText(WXPayEntryActivity.this,result,Toast.LENGTH_SHORT).show();

		}else if(resp.errCode == -1){
			System.out.println("充值错误");
			result = "支付错误: "+resp.errStr+"    "+resp.errCode;
            Toast.makeText(WXPayEntryActivity.this,result,Toast.LENGTH_SHORT).show();

		}
	    // Finishing on every path means the activity never stays on screen after a result,
	    // whatever the code was.
	    finish();
	}
}
