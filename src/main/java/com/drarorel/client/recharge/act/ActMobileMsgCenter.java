/*
 * Runs the first screen of the SMS mobile recharge flow. The screen has two panels inside one
 * activity. Step one lists two amounts for the user to pick, and step two takes a phone number
 * that is checked when the field loses focus. Confirming sends the selected amount and the number
 * to RechargeOrderUtils.createOrder, and the result comes back on mHandler; when the code is
 * E0051, ActMobileMsgStepTwo is started with the phone, trade number, fee and source flag. Back
 * moves from step two to step one, or finishes the activity, and a local finish broadcast receiver
 * stays registered from init until onDestroy.
 */
package com.drarorel.client.recharge.act;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.recharge.adapter.MoneySelectAdapter;
import com.drarorel.client.recharge.broadcast.ActFinishBroadCastReceiver;
import com.drarorel.client.recharge.entity.Money;
import com.drarorel.client.recharge.utils.RechargeOrderUtils;
import com.drarorel.client.core.voucher.main.widget.SlistView;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * Acts as its own click, focus-change and list-item listener; initView wires all three to its
 * views.
 */
public class ActMobileMsgCenter extends BaseActivity implements android.view.View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemClickListener {

	/*手机充值首页*/
	private View dialog;//加载进度条
	private LinearLayout mBack;//返回键
	
	private LinearLayout ll_mobile_recharge_step_one;//第一步布局
	private LinearLayout ll_mobile_recharge_step_two;//第二步布局
	
	private EditText et_recharge_mobile_num;//输入手机号
	private TextView tv_recharge_mobile_notice;//通知信息
	private ImageView iv_recharge_mobile_num_error;//输入框旁的报错图标
	private Button btn_recharge_mobile_confirm;//第二步提交手机号
	private Button btn_recharge_mobile_nextstep;//第一步下一步
	private SlistView  lv_recharge_mobile_sms;//手机短信条目
	
	private MoneySelectAdapter adapter;
	/**
	 * True only while the last blur check passed; showStepTwo resets it, and the confirm button
	 * reads it.
	 */
	private boolean numFlag;//电话号码检验标志
	
	private IRechargeService rechargeService;
	private ActFinishBroadCastReceiver finishBroadCastReceiver;
	
	/**
	 * Built in initData and handed to the adapter in initView, so it must exist before the views
	 * are set up.
	 */
	private ArrayList<Money> moneys;
	
	/**
	 * Taken from the launching intent and may be null; it is forwarded unchanged to the next
	 * screen.
	 */
	private String RechargeSourceFlag;//来源标志
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_mobilemsg_layout);
		init();
	}
	
	/**
	 * initData has to run before initView, because initView gives moneys to the adapter, and with
	 * the order swapped that field would still be null.
	 */
	public void init() {
		initData();
		initView();
		regiActFinishRecr();
	}
	
	private void initView() {
		dialog = findViewById(R.id.mobile_progressdialog);
		// The overlay consumes touches while it is visible, so nothing under it reacts during an
		// order request.
		dialog.setOnTouchListener(new onTouchListener());
		
		mBack = findViewById(R.id.recharge_mobilemsg_back);
		mBack.setOnClickListener(this);
		
		ll_mobile_recharge_step_one = findViewById(R.id.ll_mobile_recharge_step_one);
		ll_mobile_recharge_step_two = findViewById(R.id.ll_mobile_recharge_step_two);
		et_recharge_mobile_num = findViewById(R.id.et_recharge_mobile_num);
		// Every edit hides the error icon and notice through InputWatcher.
		et_recharge_mobile_num.addTextChangedListener(new InputWatcher(et_recharge_mobile_num));
		et_recharge_mobile_num.setOnFocusChangeListener(this);
		tv_recharge_mobile_notice = findViewById(R.id.tv_recharge_mobile_notice);
		iv_recharge_mobile_num_error = findViewById(R.id.iv_recharge_mobile_num_error);
		btn_recharge_mobile_confirm = findViewById(R.id.btn_recharge_mobile_confirm);
		btn_recharge_mobile_nextstep = findViewById(R.id.btn_recharge_mobile_nextstep);
		btn_recharge_mobile_confirm.setOnClickListener(this);
		btn_recharge_mobile_nextstep.setOnClickListener(this);
		
		lv_recharge_mobile_sms = findViewById(R.id.lv_recharge_mobile_sms);
		adapter = new MoneySelectAdapter(this);
		adapter.setData(moneys);
		// Position 0, the first amount, starts selected, so getSelectMoney has a row even if the
		// user never taps the list.
		adapter.setSelectPosition(0);
		lv_recharge_mobile_sms.setAdapter(adapter);
		lv_recharge_mobile_sms.setOnItemClickListener(this);
		
	}
	
	private void initData() {
		RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
		
		rechargeService = CnkiTradeService.CreateService(this);
		finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
		
		packageMoneyOptions();//包装 移动短信 的金额条目
	}
	
	/**
	 * Only two options, in this order; postRechargeInfo sends the selected one's getSums value as
	 * the product amount.
	 */
	private void packageMoneyOptions() {
		moneys = new ArrayList<Money>();
		moneys.add(new Money(10, "10元"));
		moneys.add(new Money(30, "30元"));
	}
	
	/**
	 * Runs on blur; on failure it shows the error, and on success it leaves the display alone
	 * because edits already cleared it.
	 */
	private void checkInputText() {//检验手机号是否合法
		String num = et_recharge_mobile_num.getText().toString();
		if (RegularUtil.isMobilePhone(num)) {
			numFlag = true;
		} else {
			numFlag = false;
			showNumError();
		}
	}
	
	private void showNumError() {//显示错误信息
		iv_recharge_mobile_num_error.setVisibility(View.VISIBLE);
		tv_recharge_mobile_notice.setText(R.string.recharge_mobile_num_notice);
		tv_recharge_mobile_notice.setVisibility(View.VISIBLE);
	}
	
	private void showStepOne() {//显示第一步
		ll_mobile_recharge_step_one.setVisibility(View.VISIBLE);
		ll_mobile_recharge_step_two.setVisibility(View.GONE);
	}
	
	/**
	 * Clearing the text and the flag here stops a number validated on an earlier visit from being
	 * submitted without a new check.
	 */
	private void showStepTwo() {//显示第二步
		ll_mobile_recharge_step_one.setVisibility(View.GONE);
		ll_mobile_recharge_step_two.setVisibility(View.VISIBLE);
		
		et_recharge_mobile_num.setText("");
		numFlag = false;
		tv_recharge_mobile_notice.setVisibility(View.INVISIBLE);
		iv_recharge_mobile_num_error.setVisibility(View.GONE);
	}
	
	/**
	 * The number is read from the field, and the amount is the selected Money's getSums turned
	 * into a string; the overlay and mHandler are passed so createOrder can report back on the UI
	 * thread.
	 */
	private void postRechargeInfo() {//提交充值信息
		
		RechargeInfo mRechargeInfo = new RechargeInfo();
		mRechargeInfo.setMobilePhoneNumber(et_recharge_mobile_num.getText().toString());
		mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.移动短信);
		mRechargeInfo.setProductAmount(String.valueOf(adapter.getSelectMoney().getSums()));
		RechargeOrderUtils.createOrder(getApplicationContext(), rechargeService, mRechargeInfo, dialog, mHandler);
	}
	
	/**
	 * If neither panel is visible, nothing happens; on step two a visible overlay is hidden before
	 * switching back.
	 */
	private void actionBack() {//返回事件
		
		if (ll_mobile_recharge_step_two.getVisibility() == View.VISIBLE) {
			if (dialog.getVisibility() == View.VISIBLE) {
				dialog.setVisibility(View.GONE);
			}
			//第二步的返回事件
			showStepOne();
		} else if (ll_mobile_recharge_step_one.getVisibility() == View.VISIBLE) {
			//第一步的返回事件
			ActivityFinisher.finish(this);
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_mobilemsg_back:
			actionBack();
			hideSoftInput(v);
			
			break;
		case R.id.btn_recharge_mobile_nextstep:
			showStepTwo();
			
			break;
		case R.id.btn_recharge_mobile_confirm:
			// Moving focus off the input fires onFocusChange, which runs checkInputText, so
			// numFlag is current before it is read below.
			ll_mobile_recharge_step_two.setFocusable(true);//防止输入框获取焦点
			ll_mobile_recharge_step_two.setFocusableInTouchMode(true);//防止输入框获取焦点
			ll_mobile_recharge_step_two.requestFocus();//防止输入框获取焦点
			// numFlag starts false and is only set by the blur check; showStepTwo clears the text
			// and resets the flag to false.
			if (numFlag) {
				postRechargeInfo();
				hideSoftInput(v);
			} else {
				// Either the number never passed a blur check or it failed one; both show the same
				// error.
				showNumError();
			}
			
			break;
		default:
			break;
		}
	}

	
	
	private class InputWatcher implements TextWatcher {
		
		private EditText editText;
		public InputWatcher(EditText editText) {
			this.editText = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Undoes the focus grab from the confirm button, so the field can take focus again and
			// bring up the keyboard.
			ll_mobile_recharge_step_two.setFocusable(false);//防止输入框获取焦点
			ll_mobile_recharge_step_two.setFocusableInTouchMode(false);//防止输入框获取焦点
			editText.setFocusableInTouchMode(true);//点击时弹出输入法
			editText.setFocusable(true);//点击时弹出输入法
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (et_recharge_mobile_num == editText) {
				// Any edit clears the error state, and it returns only on the next blur or
				// confirm.
				iv_recharge_mobile_num_error.setVisibility(View.GONE);
				tv_recharge_mobile_notice.setText("");
				tv_recharge_mobile_notice.setVisibility(View.INVISIBLE);
			} 
		}

		@Override
		public void afterTextChanged(Editable s) {}
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.et_recharge_mobile_num:
			// Validates only when the field has lost focus, not while it gains it.
			if (!et_recharge_mobile_num.hasFocus()) {
				checkInputText();
			}
			break;

		default:
			break;
		}
	}
	
	private class onTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return dialog.getVisibility() == View.VISIBLE ? true : false;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//返回事件
		boolean value;
		// Only the first back-key press is handled here; repeats and other keys fall through to
		// the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK 
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			// Shares actionBack with the on-screen back button, but unlike that button it does not
			// hide the keyboard.
			actionBack();
			value = true;
		} else {
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}
	
	/** 隐藏软键盘  */
	private void hideSoftInput(View v) {
		// Any failure while hiding the keyboard is ignored.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} catch (Exception e) {}
	}
	
	/**
	 * Receives createOrder results; msg.obj is cast to ErrorMessageEntity and logged for every
	 * what value before the switch.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e("ErrorMessageEntity [msg.what = "+msg.what+", ErrorCode="+entity.getErrorCode()+", ErrorMessage="+entity.getErrorMessage()+", TradeNumber="+entity.getTradeNumber());
			
			switch (msg.what) {
			
			// For what -1, 0 and 2, the overlay is hidden and the entity's message is shown.
			case -1:
				dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
				
			case 0:
				dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
	
			case 1:
				// For what 1, the branch depends on the error code, and each branch hides the
				// overlay; E0051 moves on to step two.
				if (entity.getErrorCode().equals("E0051")) {
					dialog.setVisibility(View.GONE);
					Intent intentStepTwo = new Intent(getApplicationContext(),ActMobileMsgStepTwo.class);
					// The article flag from this activity's own intent is forwarded only when the
					// source flag equals the article constant.
					if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)) {
						String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
						intentStepTwo.putExtra("RechargeArticleFlag", RechargeArticleFlag);
					}
					// The phone number is read from the field when the response arrives, not when
					// the order was sent.
					intentStepTwo.putExtra("PhoneNum", et_recharge_mobile_num.getText().toString());
					intentStepTwo.putExtra("TradeNum", entity.getTradeNumber());
					// The fee comes from the adapter's current selection.
					intentStepTwo.putExtra("TotalFee", String.valueOf(adapter.getSelectMoney().getSums()));
					intentStepTwo.putExtra("RechargeSourceFlag",RechargeSourceFlag);
					startActivity(intentStepTwo);
				}else if (entity.getErrorCode().equals("E0060")) {//E0060 表示功能被屏蔽了 不可使用
					dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "移动充值功能\n暂时不可使用", Toast.LENGTH_LONG).show();
				} else {
					dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}
				break;
			
			case 2:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * 注册广播
	 */
	private void regiActFinishRecr(){
		IntentFilter filter = new IntentFilter();
		// This action string must match what the finish broadcast is sent with; the receiver was
		// built with this activity in initData.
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping a row only changes the highlighted selection; no order is sent until confirm.
		adapter.setSelectPosition(position);
		adapter.notifyDataSetChanged();
	}
	
}
