/*
 * Runs the second step of the SMS recharge flow, using the phone, fee, trade number and source
 * flag passed by the first step. "Get result" asks the recharge service about tradeNum and handles
 * the answer in handlerResult; codes E0056 and E0057 open ActRechargeResult with flag 0 or 1.
 * "Repost" creates a new order with the same phone and fee through mHandler, and E0051 replaces
 * tradeNum, so later queries use the new trade. A touch-blocking progress overlay is shown before
 * each request and hidden by the handlers. A local finish broadcast receiver stays registered from
 * init until onDestroy.
 */
package com.drarorel.client.recharge.act;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.recharge.broadcast.ActFinishBroadCastReceiver;
import com.drarorel.client.recharge.utils.RechargeOrderUtils;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.text.XText;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;
import com.orhanobut.logger.Logger;

public class ActMobileMsgStepTwo extends BaseActivity implements android.view.View.OnClickListener {
	
	/**手机短信充值第二步*/
	private View mobile_steptwo_progressdialog;//进度条
	private IRechargeService rechargeService;//充值对象
	/**
	 * Starts as the intent extra and is replaced after a successful repost; getRechargeResult and
	 * toResult both read it.
	 */
	private String tradeNum;//订单号
	/**
	 * Kept as the string the first step sent, and reused unchanged on every repost.
	 */
	private String totalFee;//金额
	private String phoneNum;//电话号码
	private String RechargeSourceFlag;//来源标志
	private ActFinishBroadCastReceiver finishBroadCastReceiver;
	
	private TextView tv_mobile_step_two_intro;//客户服务热线
	private TextView tv_mobile_msg_intro;//充值结果说明
	private ImageView iv_return_back;//返回键
	private TextView tv_title;//标题
	private Button btn_recharge_get_result;//获取充值结果 按钮
	private Button btn_recharge_repost_order;//重新下单 按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_mobilemsg_step_two);
		init();
	}

	public void init() {
		initData();
		initView();
		regiActFinishRecr();
	}
	
	
	private void initView() {
		
		tv_mobile_step_two_intro = findViewById(R.id.tv_mobile_step_two_intro);
		// The string resource is converted by XText.BanjiaoToQuanjiao before spanning, so the
		// offsets below index the converted text.
		SpannableString msp = new SpannableString(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_mobile_steptwo_intro)));
		// Characters 26 up to 38, end exclusive, so 12 characters, get both the underline and the
		// tel link; if the resource text changes length, both ranges must move.
		msp.setSpan(new UnderlineSpan(), 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		msp.setSpan(new URLSpan("tel:4000000000"), 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_mobile_step_two_intro.setText(msp);
		// Without LinkMovementMethod, the URLSpan would not respond to taps.
		tv_mobile_step_two_intro.setMovementMethod(LinkMovementMethod.getInstance());
		
		tv_mobile_msg_intro = findViewById(R.id.tv_mobile_msg_intro);
        // The account user name is placed in the message, and the whole message is converted with
        // BanjiaoToQuanjiao.
        String introInfo = "尊敬的”" + RechargeOrderUtils.getAccountInfo(this).getUserName() 
        		+ "“用户，您稍后将收到由中国移动下发的”10658008...“短信，请按短信提示进行回复。";
        tv_mobile_msg_intro.setText(XText.BanjiaoToQuanjiao(introInfo));
		
        iv_return_back = findViewById(R.id.iv_returnback);
        tv_title = findViewById(R.id.tv_title_name);
        tv_title.setText(getResources().getString(R.string.recharge_mobile_title));
        btn_recharge_get_result = findViewById(R.id.btn_recharge_get_result);
        btn_recharge_repost_order = findViewById(R.id.btn_recharge_repost_order);
        
        mobile_steptwo_progressdialog = findViewById(R.id.mobile_steptwo_progressdialog);
		// Consumes touches on the overlay while it is visible.
		mobile_steptwo_progressdialog.setOnTouchListener(new onTouchListener());
        
        iv_return_back.setOnClickListener(this);
        btn_recharge_get_result.setOnClickListener(this);
        btn_recharge_repost_order.setOnClickListener(this);
        
	}
	
	private void initData() {
		RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
		totalFee = getIntent().getStringExtra("TotalFee");
		phoneNum = getIntent().getStringExtra("PhoneNum");
		tradeNum = getIntent().getStringExtra("TradeNum");
		rechargeService = CnkiTradeService.CreateService(this);
		finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_returnback:
			ActivityFinisher.finish(this);
			break;
		case R.id.btn_recharge_get_result:
			getRechargeResult();
			break;
			
		case R.id.btn_recharge_repost_order:
			// The overlay is shown before the repost; mHandler hides it for every message.
			mobile_steptwo_progressdialog.setVisibility(View.VISIBLE);
			rePostTrade();
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * 获取充值结果
	 */
	private void getRechargeResult() {
		// handlerResult hides the overlay on what 0 and on codes E0056, E0057 and E0058.
		mobile_steptwo_progressdialog.setVisibility(View.VISIBLE);
		rechargeService.CnkiRechargeResult(tradeNum, handlerResult);
	}
	
	/**
	 * 重新下单
	 */
	private void rePostTrade() {
		// Same phone, fee and method as the first order; tradeNum stays the same until mHandler
		// sees E0051.
		RechargeInfo mRechargeInfo = new RechargeInfo();
		mRechargeInfo.setMobilePhoneNumber(phoneNum);
		mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.移动短信);
		mRechargeInfo.setProductAmount(totalFee);
		RechargeOrderUtils.createOrder(getApplicationContext(), rechargeService, mRechargeInfo, mobile_steptwo_progressdialog, mHandler);
	}
	
	/**
	 * flag is 0 for E0056 and 1 for E0057; the trade number, source flag and, for article-sourced
	 * flows, the article flag go to the result screen.
	 */
	private void toResult(int flag) {
		mobile_steptwo_progressdialog.setVisibility(View.GONE);
		Intent intentResult = new Intent(this, ActRechargeResult.class);
		if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)) {
			String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
			intentResult.putExtra("RechargeArticleFlag", RechargeArticleFlag);
		}
		intentResult.putExtra("RechargeFlag", flag);
		intentResult.putExtra("TradeNum", tradeNum);
		intentResult.putExtra("RechargeSourceFlag",RechargeSourceFlag);
		startActivity(intentResult);
	}
	
	/**
	 * Handles result queries; the entity is logged before msg.what is checked.
	 */
	Handler handlerResult = new Handler() {

		public void handleMessage(Message msg) {
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e(entity.toString());
			switch (msg.what) {
			case 0:
					mobile_steptwo_progressdialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 1:
					if (entity.getErrorCode().equals("E0056")) {
						toResult(0);
					} else if (entity.getErrorCode().equals("E0057")){
						toResult(1);
					} else if (entity.getErrorCode().equals("E0058")){
						mobile_steptwo_progressdialog.setVisibility(View.GONE);
						Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
					}
				break;
			default:
				break;
			}
		};
	};
	
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (mobile_steptwo_progressdialog != null) { 
				mobile_steptwo_progressdialog.setVisibility(View.GONE);
			}
			
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			switch (msg.what) {
			case -1:
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 0:
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
	
			case 1:
				Logger.e("=====重新提交结果====" + entity.getErrorCode() + "===" + entity.getErrorMessage() + "==" +entity.getTradeNumber());
				// Takes the new trade number silently, with no toast, so the next "get result"
				// queries the reposted order.
				if (entity.getErrorCode().equals("E0051")) {
					tradeNum = entity.getTradeNumber();
				} else {
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}
				break;
			
			case 2:
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		};
	};
	
	private class onTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return mobile_steptwo_progressdialog.getVisibility() == View.VISIBLE ? true : false;
		}
	}
	
	/**
	 * 注册广播
	 */
	private void regiActFinishRecr(){
		IntentFilter filter = new IntentFilter();
		// Must match the action used by the finish broadcast, as in the first step.
		filter.addAction("com.drarorel.recharge.act.finished");
		LocalBroadcastManager.getInstance(this).registerReceiver(finishBroadCastReceiver, filter);
	}
	/**
	 * 解注册广播
	 */
	private void uregActFinishRecr(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBroadCastReceiver);
	}
	
	@Override 
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in init.
		uregActFinishRecr();
	}
}
