/*
 * Runs a two-panel screen for paying with a mobile-phone recharge card. The user picks a face
 * value from a fixed local list and enters a card number and password, each checked as a non-empty
 * digit string when its field loses focus. Confirm then passes a RechargeInfo to
 * RechargeOrderUtils.createOrder with mHandler as the reply target. A what==1 reply with code
 * E0051 stores the trade number and queries the outcome through handlerResult, which opens
 * ActRechargeResult for E0056 or E0057 and otherwise hides the progress view and shows the
 * message. numFlag and passwordFlag are shared between focus validation and the confirm button,
 * and the progress view's visibility serves as the busy state.
 */
package com.drarorel.client.recharge.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.drarorel.client.utils.text.XText;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HandlerLeak covers the two anonymous Handler fields; ClickableViewAccessibility covers the
 * overlay touch listener, which consumes events without calling performClick.
 */
@SuppressLint({ "HandlerLeak", "ClickableViewAccessibility" })
public class ActPhoneRechargeCenter extends BaseActivity implements OnClickListener, OnFocusChangeListener, OnItemClickListener {
	private EditText et_recharge_phone_num, et_recharge_phone_pas;
	private Button btn_recharge_phone_confirm, btn_recharge_phone_nextstep;
	private ImageView iv_recharge_phone_num_error, iv_recharge_phone_pas_error;
	private TextView tv_recharge_phone_num_notice, tv_recharge_phone_pas_notice, tv_recharge_phone_intro1, tv_recharge_phone_intro2;
	private ScrollView ll_phone_recharge_step_one;
	private LinearLayout ll_phone_recharge_step_two,mBack;
	// Each flag is true only if its field last lost focus holding one or more digits; showStepTwo
	// clears both, and confirm submits only when both are true.
	private boolean numFlag, passwordFlag;
	private SlistView lv_mobile_recharge_card;
	private MoneySelectAdapter adapter;
	private IRechargeService rechargeService;
	private ArrayList<Money> moneys;
	// Progress overlay whose visibility is read as "request in progress" by the touch blocker and
	// by actionBack.
	private View dialog;
	// Source tag from the launching intent; compared with Constant.RECHARGE_SOURCE_FLAG_ARTICLE
	// and forwarded to the result screen.
	private String RechargeSourceFlag;
	private ActFinishBroadCastReceiver finishBroadCastReceiver;
	// Set from an E0051 reply so toResult can forward it as "TradeNum".
	private String tradeNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_phone_layout);
		init();
	}

	/**
	 * 初始化
	 */
	public void init() {
		// initData must run first: it builds moneys and finishBroadCastReceiver, which initView
		// and regiActFinishRecr use; reversed, the adapter would get a null list.
		initData();
		initView();
		regiActFinishRecr();
	}

	/**
	 * 视图控件
	 */
	private void initView() {
		dialog = findViewById(R.id.phone_progressdialog);
		dialog.setOnTouchListener(new onTouchListener());
		tv_recharge_phone_intro1 = findViewById(R.id.tv_recharge_phone_intro1);
		tv_recharge_phone_intro1.setText(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_phone_intro1)));
		tv_recharge_phone_intro2 = findViewById(R.id.tv_recharge_phone_intro2);

		// The three spans share the range 107 to 119 (end exclusive), so the same 12 characters
		// get the underline, the colour and the tel: link. setSpan throws if the converted text is
		// shorter than 119 characters, so edits to recharge_phone_intro2 must keep that range
		// valid.
		SpannableString msp = new SpannableString(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_phone_intro2)));
		// 下划线
		msp.setSpan(new UnderlineSpan(), 107, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 颜色
		msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c0197bc)), 107, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 设置电话
		msp.setSpan(new URLSpan("tel:01000000000"), 107, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_recharge_phone_intro2.setText(msp);
		// Without LinkMovementMethod the URLSpan is drawn but tapping it does nothing.
		tv_recharge_phone_intro2.setMovementMethod(LinkMovementMethod.getInstance());
		mBack = findViewById(R.id.recharge_phone_back);
		mBack.setOnClickListener(this);
		ll_phone_recharge_step_one = findViewById(R.id.ll_phone_recharge_step_one);
		ll_phone_recharge_step_two = findViewById(R.id.ll_phone_recharge_step_two);
		et_recharge_phone_num = findViewById(R.id.et_recharge_phone_num);
		et_recharge_phone_pas = findViewById(R.id.et_recharge_phone_pas);
		// Each watcher holds its own field, so onTextChanged clears only that field's error
		// display.
		et_recharge_phone_num.addTextChangedListener(new InputWatcher(et_recharge_phone_num));
		et_recharge_phone_pas.addTextChangedListener(new InputWatcher(et_recharge_phone_pas));
		et_recharge_phone_num.setOnFocusChangeListener(this);
		et_recharge_phone_pas.setOnFocusChangeListener(this);
		// 输入提示
		tv_recharge_phone_num_notice = findViewById(R.id.tv_recharge_phone_num_notice);
		tv_recharge_phone_pas_notice = findViewById(R.id.tv_recharge_phone_pas_notice);

		iv_recharge_phone_num_error = findViewById(R.id.iv_recharge_phone_num_error);
		iv_recharge_phone_pas_error = findViewById(R.id.iv_recharge_phone_pas_error);

		btn_recharge_phone_confirm = findViewById(R.id.btn_recharge_phone_confirm);
		btn_recharge_phone_nextstep = findViewById(R.id.btn_recharge_phone_nextstep);

		btn_recharge_phone_confirm.setOnClickListener(this);
		btn_recharge_phone_nextstep.setOnClickListener(this);

		lv_mobile_recharge_card = findViewById(R.id.lv_mobile_recharge_card);

		adapter = new MoneySelectAdapter(this);
		adapter.setData(moneys);
		// Index 0 is the 50 entry, so a face value is selected before the user taps the list.
		adapter.setSelectPosition(0);// 默认选中第一个

		lv_mobile_recharge_card.setAdapter(adapter);
		lv_mobile_recharge_card.setOnItemClickListener(this);
	}

	// Consumes touches on the overlay while it is VISIBLE; once it is GONE, returning false lets
	// events pass normally.
	private class onTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// 充值进度显示时屏蔽触摸
			return dialog.getVisibility() == View.VISIBLE;
		}
	}

	private void initData() {
		// 获得上级页面的来源标示 普通充值界面还是文章详情页面
		RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
		rechargeService = CnkiTradeService.CreateService(this);
		finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
		packageMoneyOptions();
	}

	/** 封装可选择的面值，使用本地的 */
	private void packageMoneyOptions() {
		// Each Money pairs an amount with its label; postRechargeInfo reads the amount via
		// getSums, e.g. the third entry gives 300.
		moneys = new ArrayList<Money>();
		moneys.add(new Money(50, "50元"));
		moneys.add(new Money(100, "100元，赠20元券"));
		moneys.add(new Money(300, "300元，赠100元券"));
		moneys.add(new Money(500, "500元，赠200元券"));
	}

	/** 输入框文本框输入内容监听类 */
	private class InputWatcher implements TextWatcher {
		private EditText editText;

		public InputWatcher(EditText editText) {
			this.editText = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// 禁止第二步布局获得焦点。
			ll_phone_recharge_step_two.setFocusable(false);
			ll_phone_recharge_step_two.setFocusableInTouchMode(false);

			editText.setFocusableInTouchMode(true);
			editText.setFocusable(true);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			if (et_recharge_phone_num == editText) {
				iv_recharge_phone_num_error.setVisibility(View.GONE);
				tv_recharge_phone_num_notice.setText("");
				tv_recharge_phone_num_notice.setVisibility(View.INVISIBLE);
			} else if (et_recharge_phone_pas == editText) {
				iv_recharge_phone_pas_error.setVisibility(View.GONE);
				tv_recharge_phone_pas_notice.setText("");
				tv_recharge_phone_pas_notice.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/** 卡号检查 */
	private void checkInputText() {
		// The pattern alone accepts the empty string, so the length test is what rejects it; "12a"
		// fails the pattern, "" fails the length test, and both show the error.
		String num = et_recharge_phone_num.getText().toString();
		Pattern pattern = Pattern.compile("^[0-9]*$"); // 只能输入数字的正则表达式
		Matcher mc = pattern.matcher(num);
		if (mc.matches() && num.length() > 0) {
			numFlag = true;
		} else {
			numFlag = false;
			showNumError();
		}

	}

	/** 密码检查 */
	private void checkInputPassword() {
		// Same rule as the card number: one or more ASCII digits.
		String password = et_recharge_phone_pas.getText().toString();
		Pattern pattern = Pattern.compile("^[0-9]*$"); // 密码不能是非数字
		Matcher mc = pattern.matcher(password);
		if (mc.matches() && password.length() > 0) {
			passwordFlag = true;
		} else {
			passwordFlag = false;
			showPasswordError();
		}
	}

	/** 显示账户错误提示 */
	private void showNumError() {
		iv_recharge_phone_num_error.setVisibility(View.VISIBLE);
		tv_recharge_phone_num_notice.setText(R.string.recharge_phone_num_notice);
		tv_recharge_phone_num_notice.setVisibility(View.VISIBLE);
	}

	/** 显示密码错误提示 */
	private void showPasswordError() {
		iv_recharge_phone_pas_error.setVisibility(View.VISIBLE);
		tv_recharge_phone_pas_notice.setText(R.string.recharge_phone_password_notice);
		tv_recharge_phone_pas_notice.setVisibility(View.VISIBLE);
	}

	/** 显示第一步 */
	private void showStepOne() {
		ll_phone_recharge_step_one.setVisibility(View.VISIBLE);
		ll_phone_recharge_step_two.setVisibility(View.GONE);
	}

	/** 显示第二步 */
	private void showStepTwo() {
		ll_phone_recharge_step_one.setVisibility(View.GONE);
		ll_phone_recharge_step_two.setVisibility(View.VISIBLE);
		// Clearing the text fires InputWatcher, which hides the errors; the flags are reset so
		// values checked earlier cannot pass confirm.
		et_recharge_phone_num.setText("");
		et_recharge_phone_pas.setText("");
		numFlag = false;
		passwordFlag = false;

		tv_recharge_phone_num_notice.setVisibility(View.INVISIBLE);
		tv_recharge_phone_pas_notice.setVisibility(View.INVISIBLE);
		iv_recharge_phone_num_error.setVisibility(View.GONE);
		iv_recharge_phone_pas_error.setVisibility(View.GONE);
	}
	
	
	// Receives createOrder replies; msg.obj is cast to ErrorMessageEntity and dereferenced for
	// logging before the switch. Cases -1, 0, 2 and non-E0051 replies under 1 hide the overlay and
	// toast the message; any other what value leaves the overlay shown.
	Handler mHandler = new Handler(){
		public void handleMessage(Message msg){
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e("ErrorMessageEntity [msg.what = " + msg.what + ", ErrorCode=" + entity.getErrorCode() + ", ErrorMessage=" + entity.getErrorMessage() + ", TradeNumber=" + entity.getTradeNumber() );
			switch (msg.what) {
			case -1:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 0:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 1:
				// E0051 keeps the overlay visible while the result query runs; getErrorCode must
				// not return null, since equals is called on it.
				if (entity.getErrorCode().equals("E0051")) {
					tradeNum = entity.getTradeNumber();
					rechargeService.CnkiRechargeResult(tradeNum, handlerResult);
				} else {
					dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}
				break;
			case 2:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
	
	// Receives the result query started from mHandler; only what 0 and 1 are handled, and other
	// values leave the overlay visible.
	Handler handlerResult = new Handler() {
		public void handleMessage(final Message msg) {
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			switch (msg.what) {
			case 0:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 1:
				int flag;
				// E0056 becomes RechargeFlag 0 and E0057 becomes 1; toResult hides the overlay
				// before starting the result screen.
				if (entity.getErrorCode().equals("E0056")) {// 充值成功
					flag = 0;
					toResult(flag);
				} else if (entity.getErrorCode().equals("E0057")) {// 充值失败
					flag = 1;
					toResult(flag);
				} else if(entity.getErrorCode().equals("E0058")){
					dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				} else {
					dialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}
				break;

			}
		}
	};

	/** 提交手机充值卡充值信息 */
	private void postRechargeInfo() {

		RechargeInfo mRechargeInfo = new RechargeInfo();
		mRechargeInfo.setCardNumber(et_recharge_phone_num.getText().toString());
		mRechargeInfo.setCardPassword(et_recharge_phone_pas.getText().toString());
		mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.手机充值卡);
		// The amount goes out as a decimal string of the selected face value, e.g. 100 becomes
		// "100".
		mRechargeInfo.setProductAmount(String.valueOf(adapter.getSelectMoney().getSums()));
		// The overlay and mHandler are passed in, so replies arrive at mHandler on this activity's
		// thread.
		RechargeOrderUtils.createOrder(getApplicationContext(), rechargeService, mRechargeInfo, dialog, mHandler);
	}

	/** 充值或者下一步按钮事件 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_phone_back:
			// The on-screen back control follows the same path as the hardware back key.
			actionBack();
			hideSoftInput(v);
			break;
		case R.id.btn_recharge_phone_nextstep:// 进入第二步
			showStepTwo();
			break;
		case R.id.btn_recharge_phone_confirm:
			// Moving focus to the container takes it from the input fields, and focus-change
			// callbacks run during requestFocus, so onFocusChange revalidates the field that had
			// focus before the flags are read below.
			ll_phone_recharge_step_two.setFocusable(true);
			ll_phone_recharge_step_two.setFocusableInTouchMode(true);
			ll_phone_recharge_step_two.requestFocus();
			if (numFlag && passwordFlag) {// 充值
				hideSoftInput(v);
				postRechargeInfo();
			} else {
				// Both errors can be shown at once when both fields fail.
				if (false == numFlag) {
					showNumError();
				}
				if (false == passwordFlag) {
					showPasswordError();
				}
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.et_recharge_phone_num:
			// Validation runs only when the field loses focus; gaining focus does nothing.
			if (!et_recharge_phone_num.hasFocus()) {
				checkInputText();
			}
			break;
		case R.id.et_recharge_phone_pas:
			if (!et_recharge_phone_pas.hasFocus()) {
				checkInputPassword();
			}
			break;
		default:
			break;
		}
	}

	/*** 返回结果 ***/
	private void toResult(int flag) {
		// flag is 0 or 1, as set by handlerResult.
		dialog.setVisibility(View.GONE);
		Intent intentResult = new Intent(ActPhoneRechargeCenter.this, ActRechargeResult.class);// 跳转到结果界面
		// RechargeArticleFlag is forwarded only when the screen was opened from an article.
		if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)) {// 如果是来自详情页面的跳转
			String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
			intentResult.putExtra("RechargeArticleFlag", RechargeArticleFlag);
		}
		intentResult.putExtra("RechargeFlag", flag);
		intentResult.putExtra("TradeNum", tradeNum);
		intentResult.putExtra("RechargeSourceFlag", RechargeSourceFlag);
		startActivity(intentResult);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 makes holding the key step back once; returning true stops the
		// default back handling from finishing the activity.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			actionBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/** 回退事件 */
	private void actionBack() {
		// From step two, back hides the overlay and returns to step one; from step one it finishes
		// the activity; if neither panel is visible nothing happens.
		if (ll_phone_recharge_step_two.getVisibility() == View.VISIBLE) {
			if (dialog.getVisibility() == View.VISIBLE) {// 如果充值进度对话框存在，先隐藏
				dialog.setVisibility(View.GONE);
			}
			showStepOne();
		} else if (ll_phone_recharge_step_one.getVisibility() == View.VISIBLE) {
			ActivityFinisher.finish(this);
		}
	}

	/** 隐藏输入法 */
	private void hideSoftInput(View v) {
		// Any exception here is swallowed, so a failure only leaves the keyboard showing.
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

	/** 注册退出通知 */
	private void regiActFinishRecr() {
		IntentFilter filter = new IntentFilter();
		// Senders must broadcast this exact action through LocalBroadcastManager for the receiver
		// to fire.
		filter.addAction("com.drarorel.recharge.act.finished");
		LocalBroadcastManager.getInstance(this).registerReceiver(finishBroadCastReceiver, filter);
	}
	
	/** 注销退出通知 */
	private void uregActFinishRecr(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBroadCastReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in init, so the receiver does not outlive the activity.
		uregActFinishRecr();
	}

	/** 选择点击 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The stored position is what adapter.getSelectMoney returns in postRechargeInfo;
		// notifyDataSetChanged redraws the list to show it.
		adapter.setSelectPosition(position);
		adapter.notifyDataSetChanged();
	}
}
