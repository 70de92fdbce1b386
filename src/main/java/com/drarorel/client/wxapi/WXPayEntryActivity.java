/*
 * Receives WeChat payment responses and decides what happens next. The SDK handle is created in
 * onCreate, and both the starting intent and any later one go to handleIntent, which calls back
 * onResp. For pay responses, errCode -1 shows a message and closes, -2 just closes, and 0 asks
 * CnkiTradeService to confirm the recharge for the trade number held in
 * ActWxPayCenter.mWxTradeNum. The service answers through handlerResult, which either opens
 * ActRechargeResult or shows the returned error message.
 */
package com.drarorel.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.recharge.act.ActRechargeResult;
import com.drarorel.client.recharge.act.ActWxPayCenter;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Set in init during onCreate, so it is ready before onNewIntent can run on this instance.
	 */
	private IWXAPI mIWXAPI;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// It must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.wx_pay_result);
		init();
	}

	private void init() {
		mIWXAPI = WXAPIFactory.createWXAPI(this, Constant.APP_ID);
		mIWXAPI.handleIntent(getIntent(), this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Storing the new intent keeps getIntent in step with the latest result delivered to this
		// reused activity.
		setIntent(intent);
		mIWXAPI.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		DebugLog.e("wxpay", "onPayFinish, errCode = " + resp.errCode);

		// 5: pay response
		if (resp.getType() == 5) {
			switch (resp.errCode) {
			case -1:
				Toast.makeText(this, "支付失败！请检查微信登录状态后再试", Toast.LENGTH_LONG)
						.show();
				finish();
				break;

			case -2:
				finish();
				break;

			case 0:
				// The service reports back through handlerResult rather than returning a value, so
				// the activity stays open until that message arrives.
				CnkiTradeService.CreateService(this).CnkiRechargeResult(
						ActWxPayCenter.mWxTradeNum, handlerResult);
				break;

			// Any other errCode leaves the activity open with no action.
			default:
				break;
			}
		}
	}

	Handler handlerResult = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ErrorMessageEntity emEntity = (ErrorMessageEntity) msg.obj;
			DebugLog.e(
					"wxpay",
					"ErrorMessageEntity [msg.what = " + msg.what
							+ ", ErrorCode=" + emEntity.getErrorCode()
							+ ", ErrorMessage=" + emEntity.getErrorMessage()
							+ ", TradeNumber=" + emEntity.getTradeNumber());
			int flag;
			// When what is 1, E0056 leads to flag 0 and E0057 to flag 1 on the result screen, and
			// any other code shows its message and closes. When what is 0, the message is shown
			// but the activity stays open.
			switch (msg.what) {
			case 1:
				if (emEntity.getErrorCode().equals("E0056")) {
					flag = 0;
					toResult(flag);
				} else if (emEntity.getErrorCode().equals("E0057")) {
					flag = 1;
					toResult(flag);
				} else if (emEntity.getErrorCode().equals("E0058")) {
					Toast.makeText(getApplicationContext(),
							emEntity.getErrorMessage(), 1).show();
					finish();
				} else {
					Toast.makeText(getApplicationContext(),
							emEntity.getErrorMessage(), 1).show();
					finish();
				}
				break;
			case 0:
				Toast.makeText(getApplicationContext(),
						emEntity.getErrorMessage(), 1).show();
				break;
			}
		}
	};

	private void toResult(int flag) {
		Intent intentResult = new Intent(this, ActRechargeResult.class);
		// The flag and trade number travel as extras, and this activity then finishes so back
		// navigation skips it.
		intentResult.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentResult.putExtra("RechargeFlag", flag);
		intentResult.putExtra("TradeNum", ActWxPayCenter.mWxTradeNum);
		WXPayEntryActivity.this.startActivity(intentResult);
		WXPayEntryActivity.this.finish();
	}
}
