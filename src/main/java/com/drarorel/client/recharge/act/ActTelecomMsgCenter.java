/*
 * Runs the first part of an SMS recharge: the user picks one of three fixed amounts, moves to a
 * step where they enter a phone number, and confirms to request an order. The number is validated
 * only when its field loses focus, and the result is kept in numFlag. Confirming moves focus to
 * the step-two container so that validation can run before numFlag is read. The order result comes
 * back through mHandler, which either starts ActTelecomMsgStepTwo with the trade number, phone
 * number and amount, or shows a toast. Back steps from step two to step one, and from step one
 * finishes the activity; a local finish receiver is registered on create and unregistered on
 * destroy.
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
 * 说明：电信短信充值页面
 * 功能：创建订单，获取订单号
 */
public class ActTelecomMsgCenter extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemClickListener {
    private LinearLayout ll_telecom_recharge_step_one; // init content
    private LinearLayout ll_telecom_recharge_step_two; // show sendsms
    private EditText et_recharge_telecom_num;
    private TextView tv_recharge_telecom_notice;
    private ImageView iv_recharge_telecom_num_error;
    private Button btn_recharge_telecom_confirm;
    private Button btn_recharge_telecom_nextstep;
    private SlistView lv_recharge_telecom_sms;
    private LinearLayout mBack;
    
    /**
     * Built in initData before initView hands it to the adapter; list order is the adapter
     * position, so position 0 is the 10 option.
     */
    private ArrayList<Money> moneys;
    private MoneySelectAdapter adapter;
    
    /**
     * Progress overlay passed to createOrder; the mHandler branches hide it, and while it is
     * visible it absorbs touches.
     */
    private View dialog;
    /**
     * Set true only by checkInputText, which runs when the number field loses focus. showStepTwo
     * clears the text and resets this flag to false.
     */
    private boolean numFlag;
    /**
     * Created once in initData and reused for every order request.
     */
    private IRechargeService rechargeService;
    private ActFinishBroadCastReceiver finishBroadCastReceiver;
    /**
     * Read from the launching intent and passed unchanged to the next screen; when it equals
     * RECHARGE_SOURCE_FLAG_ARTICLE, RechargeArticleFlag is forwarded too.
     */
    private String RechargeSourceFlag; //识别跳转来源页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_telecom_layout);
        init();
    }

    public void init() {
        // initData must run first, because it creates moneys and finishBroadCastReceiver, which
        // initView and regiActFinishRecr then use.
        initData();
        initView();
        regiActFinishRecr();
    }

    private void initView() {
        dialog = findViewById(R.id.telecom_progressdialog);
        dialog.setOnTouchListener(new onTouchListener()); // 防止穿透点击

        mBack=findViewById(R.id.recharge_telecom_back);
        mBack.setOnClickListener(this);

        ll_telecom_recharge_step_one = findViewById(R.id.ll_telecom_recharge_step_one);
        ll_telecom_recharge_step_two = findViewById(R.id.ll_telecom_recharge_step_two);
        
        et_recharge_telecom_num = findViewById(R.id.et_recharge_telecom_num);
        // Every edit hides the number error again (see InputWatcher.onTextChanged).
        et_recharge_telecom_num.addTextChangedListener(new InputWatcher(
        		et_recharge_telecom_num));
        // Losing focus is the only thing that validates the number and sets numFlag.
        et_recharge_telecom_num.setOnFocusChangeListener(this);
        
        tv_recharge_telecom_notice = findViewById(R.id.tv_recharge_telecom_notice);
        iv_recharge_telecom_num_error = findViewById(R.id.iv_recharge_telecom_num_error);
        btn_recharge_telecom_confirm = findViewById(R.id.btn_recharge_telecom_confirm);
        btn_recharge_telecom_nextstep = findViewById(R.id.btn_recharge_telecom_nextstep);
        
        btn_recharge_telecom_confirm.setOnClickListener(this);
        btn_recharge_telecom_nextstep.setOnClickListener(this);

        lv_recharge_telecom_sms = findViewById(R.id.lv_recharge_telecom_sms);
        adapter = new MoneySelectAdapter(this);
        adapter.setData(moneys);
        // Preselects the first row, the 10 option, before the user taps anything.
        adapter.setSelectPosition(0);
        lv_recharge_telecom_sms.setAdapter(adapter);
        lv_recharge_telecom_sms.setOnItemClickListener(this);
    }

    private void initData() {
    	RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
    	rechargeService = CnkiTradeService.CreateService(this);
        finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
        packageMoneyOptions();
    }

    private void packageMoneyOptions() {
        moneys = new ArrayList<Money>();
        moneys.add(new Money(10, "10元"));
        moneys.add(new Money(15, "15元"));
        moneys.add(new Money(30, "30元"));
    }
    
    private void checkInputText() {
    	String num = et_recharge_telecom_num.getText().toString();
        // Both branches overwrite numFlag, so a number that was valid and is then edited to an
        // invalid one clears the flag on the next blur.
        if (RegularUtil.isTelecomPhone(num)) {
        	numFlag = true;
        } else {
        	numFlag = false;
        	showNumError();
        }
    }
    
    /**
     * Shows the error icon and notice; the next edit of the field hides both again.
     */
    private void showNumError() {
    	iv_recharge_telecom_num_error.setVisibility(View.VISIBLE);
    	tv_recharge_telecom_notice.setText(R.string.recharge_telecom_num_notice);
    	tv_recharge_telecom_notice.setVisibility(View.VISIBLE);
    }
    
    /**显示STEP1**/
    private void showStepOne() {
        ll_telecom_recharge_step_one.setVisibility(View.VISIBLE);
        ll_telecom_recharge_step_two.setVisibility(View.GONE);
    }
    
    /**显示STEP2**/
    private void showStepTwo() {  	
    	// Clearing the text and numFlag means the number must be entered and validated again each
    	// time step two is shown, for example after going back to step one and returning.
    	ll_telecom_recharge_step_one.setVisibility(View.GONE);
        ll_telecom_recharge_step_two.setVisibility(View.VISIBLE);
        // 恢复初值
        et_recharge_telecom_num.setText("");
        numFlag = false;
        tv_recharge_telecom_notice.setVisibility(View.INVISIBLE);
        iv_recharge_telecom_num_error.setVisibility(View.GONE);
    }
    
    private void postRechargeInfo(){
    	RechargeInfo mRechargeInfo = new RechargeInfo();
    	// The number is read at send time; numFlag only records that it passed the last blur
    	// check.
    	mRechargeInfo.setMobilePhoneNumber(et_recharge_telecom_num.getText().toString());//设置手机号
    	mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.电信短信);//设置充值方式
    	// The selected amount is sent as a string; for example, choosing the second row sends 15.
    	mRechargeInfo.setProductAmount(String.valueOf(adapter.getSelectMoney().getSums()));//设置充值金额
    	
    	// The reply arrives later in mHandler with an ErrorMessageEntity, whose branches hide the
    	// overlay again.
    	RechargeOrderUtils.createOrder(
        		getApplicationContext(),
        		rechargeService, 
        		mRechargeInfo, 
        		dialog, 
        		mHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_telecom_back:
            	actionBack();
            	// The keyboard is hidden after actionBack has already switched steps or finished
            	// the activity.
            	hideSoftInput(v);
            	break;
            case R.id.btn_recharge_telecom_nextstep:
            	showStepTwo();
            	break;
            case R.id.btn_recharge_telecom_confirm:
            	// Making the step-two container focusable and requesting focus takes focus off the
            	// number field, so onFocusChange runs checkInputText before numFlag is tested; if
            	// the field did not have focus, the flag from its last blur is used.
            	ll_telecom_recharge_step_two.setFocusable(true);
                ll_telecom_recharge_step_two.setFocusableInTouchMode(true);
                ll_telecom_recharge_step_two.requestFocus();
               	if (numFlag) {
                   	hideSoftInput(v);
                   	postRechargeInfo();
            	} else {
            		// An unvalidated or invalid number shows the error instead of sending an
            		// order.
            		showNumError();
            	}
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_recharge_telecom_num:
                // Only losing focus triggers the check; gaining focus does nothing.
                if (!et_recharge_telecom_num.hasFocus()) {
                	checkInputText();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is consumed, so holding the key does not step
        // back repeatedly; other keys use the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            actionBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void actionBack() {
    	 // Step two returns to step one, hiding a visible overlay first; step one finishes the
    	 // activity; if neither step is visible, nothing happens.
    	 if (ll_telecom_recharge_step_two.getVisibility() == View.VISIBLE) {
         	if (dialog.getVisibility() == View.VISIBLE) {
              	dialog.setVisibility(View.GONE);
             }
         	showStepOne();
         } else if (ll_telecom_recharge_step_one.getVisibility() == View.VISIBLE) {
         	ActivityFinisher.finish(this);
         }
    }
    
    /**隐藏软件键盘**/
    private void hideSoftInput(View v) {
    	// Any failure is ignored, so hiding the keyboard never stops the caller's action.
    	try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * 接收由充值流程完结发来的广播Intent
     */
    private void regiActFinishRecr() {
        IntentFilter filter = new IntentFilter();
        // ActTelecomMsgStepTwo registers the same action, so one broadcast reaches both screens'
        // receivers.
        filter.addAction("com.drarorel.recharge.act.finished");
        LocalBroadcastManager.getInstance(this).registerReceiver(finishBroadCastReceiver, filter);
    }

    /**
     * 注销由充值流程完结发来的广播Intent
     */
    private void uregActFinishRecr() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBroadCastReceiver);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init; without it the local manager keeps a reference
        // to the receiver.
        uregActFinishRecr();
    }


    /**
     * Every message must carry an ErrorMessageEntity in obj, because it is cast and logged before
     * the switch.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
        	Logger.e("ErrorMessageEntity [msg.what = "+msg.what+", ErrorCode="+entity.getErrorCode()+", ErrorMessage="+ entity.getErrorMessage() +", TradeNumber="+ entity.getTradeNumber());
        	
        	// For what 1 the error code decides the outcome; -1, 0 and 2 each hide the overlay and
        	// toast the service message; any other value leaves the overlay visible.
        	switch (msg.what) {
            case 1:
            	// E0051 is the only code that moves on to step two, using the trade number from
            	// the reply.
            	if(entity.getErrorCode().equals("E0051")){// 根据错误码识别成功类型码
            		
                    //1.隐藏进度条
                	dialog.setVisibility(View.GONE);
                	//2.跳转到充值页面
                    Intent intentStepTwo = new Intent(getApplicationContext(), ActTelecomMsgStepTwo.class);
                    // 从文章页面过来
                    if(Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)){
                    	// The article flag comes from this activity's own launching intent and is
                    	// passed on only for article-sourced launches.
                    	String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
                    	intentStepTwo.putExtra("RechargeArticleFlag",RechargeArticleFlag);
                    }
                    //3.设置参数
                    intentStepTwo.putExtra("PhoneNum", et_recharge_telecom_num.getText().toString());
                    intentStepTwo.putExtra("TradeNum", entity.getTradeNumber());
                    // TotalFee uses the same string conversion of the current selection as the
                    // order's product amount.
                    intentStepTwo.putExtra("TotalFee", String.valueOf(adapter.getSelectMoney().getSums()));
                	intentStepTwo.putExtra("RechargeSourceFlag",RechargeSourceFlag);
                    startActivity(intentStepTwo);
                    // This break leaves the switch directly, skipping the shared break after the
                    // else chain.
                    break;
            	} else if(entity.getErrorCode().equals("E0060")){//电信功能不可用
            		
                    //1.隐藏进度条
                	dialog.setVisibility(View.GONE);
                	//2.弹出电信功能不可用的toast
                	 Toast.makeText(getApplicationContext(), "电信充值功能\n暂时不可使用",Toast.LENGTH_LONG).show();
            		
            	}else {
            		
            		 //1.隐藏进度条
                	dialog.setVisibility(View.GONE);
                	 //2.弹出toast
            		Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
            	}
            	break;
            	
            case -1:
            	
            	//1.隐藏进度条
	           	dialog.setVisibility(View.GONE);
            	//2.弹出toast
            	Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
            	break;
            	
            case 0:
            	
            	//1.隐藏进度条
	           	dialog.setVisibility(View.GONE);
            	//2.弹出toast
            	Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
            	break;
            	
            case 2:
            	
            	 //1.隐藏进度条
            	dialog.setVisibility(View.GONE);
            	//2.弹出toast
            	Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
            	break;
        	}
        }
    };

    // 防止穿透点击
    private class onTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touches are consumed only while the overlay is visible, so views beneath it get no
            // clicks; once it is hidden, touches pass through.
            return dialog.getVisibility() ==View.VISIBLE ? true : false;
        }
    }

    /**
     * 输入框编辑监听
     */
    private class InputWatcher implements TextWatcher {
        private EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before each edit, the container's focusability set by the confirm button is undone,
            // so the field can keep or take focus again.
            ll_telecom_recharge_step_two.setFocusable(false); // 使得输入框获得焦点
            ll_telecom_recharge_step_two.setFocusableInTouchMode(false);
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only one watcher exists and it wraps this field, so the check always passes.
            if (et_recharge_telecom_num == editText) {
	           	iv_recharge_telecom_num_error.setVisibility(View.GONE);
	           	tv_recharge_telecom_notice.setText("");
	           	tv_recharge_telecom_notice.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Stores the tapped position and redraws so the new choice shows; postRechargeInfo reads
		// the selection when confirm is pressed.
		adapter.setSelectPosition(position);
		adapter.notifyDataSetChanged();
	}
}
