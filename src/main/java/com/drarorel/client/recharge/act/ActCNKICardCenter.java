/*
 * Lets the user redeem a prepaid card by entering its number and password, checking each field
 * when it loses focus and then submitting an order through RechargeOrderUtils with mHandler as the
 * callback. mHandler receives the order reply; for codes E0051 or E0056 it stores the trade number
 * and asks rechargeService for the result, which comes back on handlerResult. handlerResult opens
 * ActRechargeResult for E0056 or E0057 and otherwise shows the message as a toast. numFlag and
 * pasFlag are shared between the focus checks that set them and the confirm click that reads them.
 * A local finish receiver is registered in init and unregistered in onDestroy.
 */
package com.drarorel.client.recharge.act;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.recharge.broadcast.ActFinishBroadCastReceiver;
import com.drarorel.client.recharge.utils.RechargeOrderUtils;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;
import com.orhanobut.logger.Logger;

public class ActCNKICardCenter extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

	private LinearLayout mBack;
	private LinearLayout ll_cnkicard_input_parent;
	private EditText et_recharge_cnkicard_num;
	private EditText et_recharge_cnkicard_pas;
	private TextView tv_recharge_cnkicard_num_notice;
	private TextView tv_recharge_cnkicard_pas_notice;
	private ImageView iv_recharge_cnkicard_num_error;
	private ImageView iv_recharge_cnkicard_pas_error;
	/**
	 * Progress overlay. Both handlers hide it, and its touch listener consumes touches while it is
	 * visible so the form beneath cannot be used.
	 */
	private View dialog;
	private Button btn_recharge_cnkicard_phone;
	private Button btn_recharge_cnkicard_confirm;
	private Button btn_recharge_cnkicard_buy;

	private ActFinishBroadCastReceiver finishBroadCastReceiver;

	private IRechargeService rechargeService;

	/**
	 * Read from the launching intent and forwarded to the result screen; it may be null if the
	 * extra is absent.
	 */
	private String RechargeSourceFlag;
	/**
	 * Set from the order reply just before the result query is sent, so toResult forwards the
	 * trade number of the latest order.
	 */
	private String tradeNum;

	/**
	 * Both start false and change only in checkInputText and checkInputPassword, which run when a
	 * field loses focus; typing clears the error display but leaves these flags as they are.
	 */
	private boolean numFlag;
	private boolean pasFlag;
	
	/**
	 * Receives the order-creation outcome. msg.obj must be an ErrorMessageEntity for every what
	 * value, because it is cast and logged before the switch.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (dialog != null) {
				dialog.setVisibility(View.GONE);
			}
			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e("ErrorMessageEntity [msg.what = " + msg.what + ", ErrorCode=" + entity.getErrorCode()
					+ ", ErrorMessage=" + entity.getErrorMessage() + ", TradeNumber=" + entity.getTradeNumber());

			switch (msg.what) {
			case 0:
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 1: {
				// With code E0051 or E0056 the trade number is kept and the result is queried; any
				// other code with what 1 only shows the message.
				if (entity.getErrorCode().equals("E0051") || entity.getErrorCode().equals("E0056")) {
					tradeNum = entity.getTradeNumber();
					// The answer arrives on handlerResult, not on this handler.
					rechargeService.CnkiRechargeResult(tradeNum, handlerResult);
				} else {
					Toast.makeText(ActCNKICardCenter.this, entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}
			}
				break;
			case 2:
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case -1:
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			}
		}

	};

	/**
	 * Receives the result query answer. Only what 0 and 1 are handled; any other value is just
	 * logged.
	 */
	Handler handlerResult = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e("ErrorMessageEntity [msg.what = " + msg.what + ", ErrorCode=" + entity.getErrorCode()
					+ ", ErrorMessage=" + entity.getErrorMessage() + ", TradeNumber=" + entity.getTradeNumber());

			switch (msg.what) {
			case 0:
				dialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				break;
			case 1:
				// E0056 leads to toResult(0) and E0057 to toResult(1); E0058 and every other code
				// hide the overlay and show the message.
				if (entity.getErrorCode().equals("E0056")) {
					toResult(0);
				} else if (entity.getErrorCode().equals("E0057")) {
					toResult(1);
				} else if (entity.getErrorCode().equals("E0058")) {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_cnkicard_layout);

		init();

	}

	/**
	 * initData must run before regiActFinishRecr, because it creates the receiver that gets
	 * registered.
	 */
	public void init() {
		initView();
		initData();

		regiActFinishRecr();
	}

	private void initView() {
		dialog = findViewById(R.id.cnkicard_progressdialog);
		dialog.setOnTouchListener(new onTouchListener());
		mBack = findViewById(R.id.recharge_cnki_back);
		mBack.setOnClickListener(this);
		ll_cnkicard_input_parent = findViewById(R.id.ll_cnkicard_input_parent);
		et_recharge_cnkicard_num = findViewById(R.id.et_recharge_cnkicard_num);
		et_recharge_cnkicard_pas = findViewById(R.id.et_recharge_cnkicard_pas);

		// Each field gets its own watcher, and the watcher compares its field by reference to
		// decide which error display to clear.
		et_recharge_cnkicard_num.addTextChangedListener(new InputWatcher(et_recharge_cnkicard_num));
		et_recharge_cnkicard_pas.addTextChangedListener(new InputWatcher(et_recharge_cnkicard_pas));

		// Validation happens on focus loss, not on each keystroke.
		et_recharge_cnkicard_num.setOnFocusChangeListener(this);
		et_recharge_cnkicard_pas.setOnFocusChangeListener(this);
		tv_recharge_cnkicard_num_notice = findViewById(R.id.tv_recharge_cnkicard_num_notice);
		tv_recharge_cnkicard_pas_notice = findViewById(R.id.tv_recharge_cnkicard_pas_notice);
		iv_recharge_cnkicard_num_error = findViewById(R.id.iv_recharge_cnkicard_num_error);
		iv_recharge_cnkicard_pas_error = findViewById(R.id.iv_recharge_cnkicard_pas_error);
		btn_recharge_cnkicard_phone = findViewById(R.id.btn_recharge_cnkicard_phone);
		btn_recharge_cnkicard_confirm = findViewById(R.id.btn_recharge_cnkicard_confirm);
		btn_recharge_cnkicard_buy = findViewById(R.id.btn_recharge_cnkicard_buy);
		btn_recharge_cnkicard_confirm.setOnClickListener(this);
		btn_recharge_cnkicard_buy.setOnClickListener(this);
		btn_recharge_cnkicard_phone.setOnClickListener(this);

	}

	private void initData() {
		RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
		rechargeService = CnkiTradeService.CreateService(this);

		finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
	}

	private void postRechargeInfo() {
		RechargeInfo mRechargeInfo = new RechargeInfo();
		mRechargeInfo.setCardNumber(et_recharge_cnkicard_num.getText().toString());
		mRechargeInfo.setCardPassword(et_recharge_cnkicard_pas.getText().toString());
		mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.知网卡);
		mRechargeInfo.setProductAmount("-1");

		// The card info, the service, the overlay and mHandler are passed together; the outcome is
		// delivered to mHandler.
		RechargeOrderUtils.createOrder(this.getApplicationContext(), rechargeService, mRechargeInfo, dialog, mHandler);
	}

	/**
	 * flag is 0 or 1, as chosen in handlerResult. The result screen is started without finishing
	 * this activity.
	 */
	private void toResult(int flag) {
		dialog.setVisibility(View.GONE);
		Intent intentResult = new Intent(this, ActRechargeResult.class);
		// The constant is on the left, so a null RechargeSourceFlag simply skips forwarding the
		// article flag.
		if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)) {
			String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
			intentResult.putExtra("RechargeArticleFlag", RechargeArticleFlag);
		}
		intentResult.putExtra("RechargeFlag", flag);
		intentResult.putExtra("TradeNum", tradeNum);
		intentResult.putExtra("RechargeSourceFlag", RechargeSourceFlag);
		startActivity(intentResult);// 支付结果
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_cnki_back:
			hideSoftInput(v);
			ActivityFinisher.finish(this);
			break;

		case R.id.btn_recharge_cnkicard_confirm:
			// Moving focus to the parent takes it from whichever field holds it, so that field's
			// focus-loss check runs and updates its flag before the flags are read below.
			ll_cnkicard_input_parent.setFocusable(true);
			ll_cnkicard_input_parent.setFocusableInTouchMode(true);
			ll_cnkicard_input_parent.requestFocus();
			if (numFlag && pasFlag) {
				hideSoftInput(v);
				postRechargeInfo();
			} else {
				// Both fields are checked on their own, so both errors can show at once.
				if (!numFlag) {
					showNumError();
				}
				if (!pasFlag) {
					showPasswordError();
				}
			}
			break;

		case R.id.btn_recharge_cnkicard_phone:
			Intent intent = new Intent();
			// ACTION_DIAL only opens the dialer with the number filled in; it does not place the
			// call.
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:4000000000"));
			startActivity(intent);
			break;

		case R.id.btn_recharge_cnkicard_buy:
			startActivity(new Intent(getApplicationContext(), ActCNKICardOrderCenter.class));
			break;
		default:
			break;
		}
	}

	private class InputWatcher implements TextWatcher {

		private EditText editText;

		public InputWatcher(EditText editText) {
			super();
			this.editText = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Making the parent unfocusable again undoes the confirm click's focus grab, so the
			// field being edited keeps focus.
			ll_cnkicard_input_parent.setFocusable(false);
			ll_cnkicard_input_parent.setFocusableInTouchMode(false);
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Only the error display of the field that changed is cleared; numFlag and pasFlag are
			// left unchanged.
			if (et_recharge_cnkicard_num == editText) {
				iv_recharge_cnkicard_num_error.setVisibility(View.GONE);
				tv_recharge_cnkicard_num_notice.setText("");
				tv_recharge_cnkicard_num_notice.setVisibility(View.INVISIBLE);
			} else if (et_recharge_cnkicard_pas == editText) {
				iv_recharge_cnkicard_pas_error.setVisibility(View.GONE);
				tv_recharge_cnkicard_pas_notice.setText("");
				tv_recharge_cnkicard_pas_notice.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.et_recharge_cnkicard_num:
			// The field's own focus state is checked, so the check runs only when focus has left
			// it.
			if (!et_recharge_cnkicard_num.hasFocus()) {
				checkInputText();
			}
			break;
		case R.id.et_recharge_cnkicard_pas:
			if (!et_recharge_cnkicard_pas.hasFocus()) {
				checkInputPassword();
			}
			break;
		}
	}

	private void checkInputText() {
		String num = et_recharge_cnkicard_num.getText().toString();
		if (RegularUtil.isCnkiCardNums(num)) {
			numFlag = true;
		} else {
			numFlag = false;
			showNumError();
		}

	}

	private void showNumError() {
		iv_recharge_cnkicard_num_error.setVisibility(View.VISIBLE);
		tv_recharge_cnkicard_num_notice.setText(R.string.recharge_cnkicard_num_notice);
		tv_recharge_cnkicard_num_notice.setVisibility(View.VISIBLE);
	}

	private void showPasswordError() {
		iv_recharge_cnkicard_pas_error.setVisibility(View.VISIBLE);
		tv_recharge_cnkicard_pas_notice.setText(R.string.recharge_cnkicard_password_notice);
		tv_recharge_cnkicard_pas_notice.setVisibility(View.VISIBLE);
	}

	private void checkInputPassword() {
		String password = et_recharge_cnkicard_pas.getText().toString();
		if (RegularUtil.isCnkiCardPass(password)) {
			pasFlag = true;
		} else {
			pasFlag = false;
			showPasswordError();
		}

	}

	private class onTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning true consumes the event while the overlay is visible, so views beneath it
			// get nothing; once it is hidden, touches pass through.
			return dialog.getVisibility() == View.VISIBLE ? true : false;
		}

	}

	private void hideSoftInput(View v) {
		// Any exception from hiding the keyboard is ignored, so the click handling that follows
		// still runs.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} catch (Exception e) {

		}
	}

	private void regiActFinishRecr() {
		IntentFilter filter = new IntentFilter();
		// Only local broadcasts with this action reach finishBroadCastReceiver, which was built
		// with this activity.
		filter.addAction("com.drarorel.recharge.act.finished");
		LocalBroadcastManager.getInstance(this).registerReceiver(finishBroadCastReceiver, filter);
	}

	private void uregActFinishRecr() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBroadCastReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver that init registered, pairing with regiActFinishRecr.
		uregActFinishRecr();
	}
}
