/*
 * Shows the outcome of a recharge: the activity reads the source, trade number and result flag
 * from its intent, then sets up its panels and buttons. It also registers a local finish receiver
 * and loads the user's account from the server. The account request and the trade-status query
 * share one overlay view: a status query shows it, and either the account response or the status
 * handler hides it. While the recharge is pending, tapping the pending panel asks the recharge
 * service for the trade's status. That answer arrives on a Handler and can switch the screen to
 * success and reload the account. The receiver registered in init is unregistered in onDestroy.
 */
package com.drarorel.client.recharge.act;

import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.recharge.broadcast.ActFinishBroadCastReceiver;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.text.XText;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值结果
 * 
 */
public class ActRechargeResult extends BaseActivity implements View.OnClickListener {

	private TextView tv_recharge_result_uname;
	private TextView tv_recharge_result_account_balances;
	private TextView tv_recharge_result_coupon_balances;
	private TextView tv_result_recharge_success_text;

	private ImageView iv_return_back;
	private TextView tv_title;
	private Button btn_recharge_back_to_mycnki;
	private Button btn_recharge_back_to_article;

	// 充值来源标记，用于标记充值来源
	private String RechargeSourceFlag;
	// 交易单号
	private String tradeNum;
	// 充值结果标记
	private int rechargeFlag;

	/**
	 * Loading placeholder and its failure counterpart for the account request; tapping the failure
	 * layout retries that request.
	 */
	private LinearLayout layout_result_loading;
	private LinearLayout layout_result_loading_faliure;
	private LinearLayout ll_result_recharging;
	private LinearLayout ll_result_recharge_success;
	/**
	 * Overlay shown while a trade status query runs; its touch listener consumes touches only
	 * while it is visible.
	 */
	private View result_refresh_progressdialog;
	private SharedPreferences preferences;

	private IRechargeService rechargeService;
	private ActFinishBroadCastReceiver finishBroadCastReceiver;
	private TextView tv_result_intro;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_result_layout);
		init();
		
	}

	public void init() {
		// initData must run first, because initView reads RechargeSourceFlag and rechargeFlag, and
		// getAccoutInfo needs preferences and the views.
		initData();
		initView();
		regiActFinishRecr(); // 注册广播接收者
		getAccoutInfo();
	}

	/**
	 * 初始化组件
	 */
	private void initView() {
		tv_result_intro = findViewById(R.id.tv_result_intro);
		SpannableString msp = new SpannableString(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_result_intro)));
		// Both spans start at character 35 of the converted string and run to its end, so the
		// string must be at least that long or setSpan throws.
		msp.setSpan(new UnderlineSpan(), 35, msp.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new URLSpan("tel:4000000000"), 35, msp.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_result_intro.setText(msp);
		// LinkMovementMethod makes the URLSpan react to taps; without it the text would only look
		// underlined.
		tv_result_intro.setMovementMethod(LinkMovementMethod.getInstance());
		layout_result_loading = findViewById(R.id.layout_result_loading);
		layout_result_loading_faliure = findViewById(R.id.layout_result_loading_faliure);
		
		ll_result_recharging = findViewById(R.id.ll_result_recharging);
		ll_result_recharge_success = findViewById(R.id.ll_result_recharge_success);

		tv_result_recharge_success_text=findViewById(R.id.tv_result_recharge_success_text);
		tv_recharge_result_uname = findViewById(R.id.tv_recharge_result_uname);
		tv_recharge_result_account_balances = findViewById(R.id.tv_recharge_result_account_balances);
		tv_recharge_result_coupon_balances = findViewById(R.id.tv_recharge_result_coupon_balances);

		tv_title = findViewById(R.id.tv_title_name);
		// 标题设置为充值结果
		tv_title.setText(getResources().getString(R.string.recharge_result));

		btn_recharge_back_to_mycnki = findViewById(R.id.btn_recharge_back_to_mycnki);
		btn_recharge_back_to_article = findViewById(R.id.btn_recharge_back_to_article);

		// 判断充值来源是否是 个人中心，若是，隐藏掉返回原文章页面的按钮
		if (RechargeSourceFlag != null
				&& RechargeSourceFlag
						.equals(Constant.RECHARGE_SOURCE_FLAG_UCENTER)) {

			btn_recharge_back_to_article.setVisibility(View.GONE);

		} else {

			// Calling equals on the constant handles a null flag. A null or unknown source leaves
			// the article button with its layout text and hides only the back-to-account button.
			if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE
					.equals(RechargeSourceFlag)) {

				String RechargeArticleFlag = getIntent().getStringExtra(
						"RechargeArticleFlag");
				if (RechargeArticleFlag != null) {
					btn_recharge_back_to_article.setText("返回："
							+ RechargeArticleFlag);
				}
			}

			btn_recharge_back_to_mycnki.setVisibility(View.GONE);

		}

		result_refresh_progressdialog = findViewById(R.id.result_refresh_progressdialog);
		result_refresh_progressdialog.setOnTouchListener(new onTouchListener());
		iv_return_back = findViewById(R.id.iv_returnback);

		// 若0，则显示充值成功，若1则显示正在充值中，正在充值中显示可刷新
		if (rechargeFlag == 0) {
			
			// A flag other than 0 or 1, such as the -1 default for a missing extra, matches
			// neither branch, so both panels keep their layout visibility.
			ll_result_recharge_success.setVisibility(View.VISIBLE);
			ll_result_recharging.setVisibility(View.GONE);
			
		} else if (rechargeFlag == 1) {

			ll_result_recharge_success.setVisibility(View.GONE);
			ll_result_recharging.setVisibility(View.VISIBLE);

		}

		iv_return_back.setOnClickListener(this);

		btn_recharge_back_to_mycnki.setOnClickListener(this);
		btn_recharge_back_to_article.setOnClickListener(this);
		ll_result_recharging.setOnClickListener(this);
		layout_result_loading_faliure.setOnClickListener(this);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// 充值来源标志，用于标记是从 个人中心 还是 原文页面 上的充值按钮进入的充值
		RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
		tradeNum = getIntent().getStringExtra("TradeNum");
		// Defaults to -1 when the intent carries no RechargeFlag.
		rechargeFlag = getIntent().getIntExtra("RechargeFlag", -1);
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		// Used only by getRechargeStatus, which passes handlerResult to receive the answer.
		rechargeService = CnkiTradeService.CreateService(this);
		finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
		
		Logger.e("RechargeSourceFlag = " + RechargeSourceFlag);
		Logger.e("TradeNum = " + tradeNum);
		Logger.e("RechargeFlag = " + rechargeFlag);
	}

	private void getAccoutInfo() {
		RequestParams params = new RequestParams();
		// A missing LoginUID sends null as the uid.
		params.put("uid", preferences.getString("LoginUID", null));
		CnkiRestClient.get(ApiUrls.GetUserAccount, params,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							final JSONObject response) {
						Logger.json(response.toString());
						
						// Hiding the overlay here also clears the overlay left visible after a
						// status poll that returned E0056 and triggered this reload.
						layout_result_loading.setVisibility(View.GONE);
						layout_result_loading_faliure.setVisibility(View.GONE);
						result_refresh_progressdialog.setVisibility(View.GONE);
						
						checkUserAccountResult(response);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						
						layout_result_loading.setVisibility(View.GONE);
						// Shows the retry layout; tapping it re-runs this request through onClick.
						layout_result_loading_faliure.setVisibility(View.VISIBLE);
						result_refresh_progressdialog.setVisibility(View.GONE);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// A failure whose body is not JSON reuses the JSON failure path with a
						// null body.
						onFailure(statusCode, headers, throwable, (JSONObject) null);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							String responseString) {
						// A success status whose body is not a JSON object is treated as a
						// failure, so the retry layout appears.
						onFailure(statusCode, headers, (Throwable) null, (JSONObject) null);
					}
				});
	}

	private void getRechargeStatus() {
		rechargeService.CnkiRechargeResult(tradeNum, handlerResult);
	}

	/**
	 * Receives the status answer from the recharge service. msg.obj must be an ErrorMessageEntity,
	 * because it is logged before msg.what is examined.
	 */
	Handler handlerResult = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
			Logger.e("ErrorMessageEntity [msg.what = " + msg.what
					+ ", ErrorCode=" + entity.getErrorCode() + ", ErrorMessage="
					+ entity.getErrorMessage() + ", TradeNumber="
					+ entity.getTradeNumber());

			// Only what values 0 and 1 are handled; any other value leaves the overlay visible.
			switch (msg.what) {

			// Hides the overlay and shows the message; the panels are left as they are.
			case 0:
				
				result_refresh_progressdialog.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();

				break;
			case 1:

				if (entity.getErrorCode().equals("E0056")) {

					// This branch does not hide the overlay itself; the account request started
					// next hides it in both its success and failure callbacks.
					ll_result_recharge_success.setVisibility(View.VISIBLE);
					ll_result_recharging.setVisibility(View.GONE);
					getAccoutInfo();
					
				}else if (entity.getErrorCode().equals("E0057")) {

					// Hides the overlay without a message and keeps the pending panel, so the user
					// can tap it again to re-query.
					result_refresh_progressdialog.setVisibility(View.GONE);
					
				}else if (entity.getErrorCode().equals("E0058")) {

					result_refresh_progressdialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
					
				}else{
					
					result_refresh_progressdialog.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
				}

				break;
			}
		}
	};

	/**
	 * Only an ErrorCode of E0001, compared ignoring case, fills the name, balance and coupon
	 * fields from Content. Any other code, or a JSONException, leaves the fields as they were.
	 */
	protected void checkUserAccountResult(JSONObject response) {
		try {
			String errorCode = response.getString("ErrorCode");
			if ("E0001".equalsIgnoreCase(errorCode)) {
				JSONObject object = (JSONObject) response.get("Content");
				tv_recharge_result_uname.setText(object.getString("UserName"));
				tv_recharge_result_account_balances.setText(object
						.getString("Balance"));
				tv_recharge_result_coupon_balances.setText(object
						.getString("Coupon"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void toMyCnki() {
		
		// Both back buttons send the same finish broadcast through BroadcastSender; initView
		// decides which button is visible.
		BroadcastSender.sendActivityFinishAction(this);
	}

	private void toMyProductList() {
		
		BroadcastSender.sendActivityFinishAction(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.iv_returnback:
			
			ActivityFinisher.finish(this);
			
			break;
			
		case R.id.layout_result_loading_faliure:

			// Retry: shows the loading layout again before repeating the account request.
			layout_result_loading.setVisibility(View.VISIBLE);
			layout_result_loading_faliure.setVisibility(View.GONE);
			getAccoutInfo();
			
			break;

		case R.id.ll_result_recharging:
			
			// Shows the overlay before the query starts and hides both account layouts;
			// handlerResult or a following account response hides the overlay again.
			result_refresh_progressdialog.setVisibility(View.VISIBLE);
			layout_result_loading.setVisibility(View.GONE);
			layout_result_loading_faliure.setVisibility(View.GONE);
			getRechargeStatus();
			
			break;
			
		case R.id.btn_recharge_back_to_mycnki:

			toMyCnki();
			
			break;
			
		case R.id.btn_recharge_back_to_article:

			toMyProductList();
			
			break;
		
		default:
			break;
		}
	}

	/**
	 * Returning true while the overlay is visible consumes the touch, so taps cannot reach the
	 * panels and buttons during a status query.
	 */
	private class onTouchListener implements View.OnTouchListener{

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			return result_refresh_progressdialog.getVisibility() == View.VISIBLE;
		}
		
	}
	
	private void regiActFinishRecr() {
		IntentFilter filter = new IntentFilter();
		// Registered with LocalBroadcastManager, so only in-app local broadcasts with this action
		// reach the receiver.
		filter.addAction("com.drarorel.recharge.act.finished");
		LocalBroadcastManager.getInstance(this).registerReceiver(finishBroadCastReceiver, filter);
	}

	private void uregActFinishRecr(){
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBroadCastReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in init, so the receiver does not outlive the activity.
		uregActFinishRecr();
	}
}
