/*
 * Second SMS recharge screen: it shows the instruction text for the user, can open a messaging app
 * with the message body filled in, and queries the recharge result on request. The trade number
 * and source flags come from the intent that ActTelecomMsgCenter starts, and are read in initData.
 * getRechargeResult shows the overlay and sends the query, and handlerResult then either opens
 * ActRechargeResult with a result flag or hides the overlay and shows a toast. The shared finish
 * receiver is registered on create and unregistered on destroy.
 */
package com.drarorel.client.recharge.act;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;

/**
 * 说明：电信短信充值页面
 * 功能：获取充值结果,发送短信功能
 */
public class ActTelecomMsgStepTwo extends BaseActivity implements View.OnClickListener {
    /**
     * Shown by getRechargeResult and hidden by toResult and the error branches; while visible it
     * absorbs touches.
     */
    private View telecom_msg_steptwo_progressdialog;
    private TextView tv_recharge_telecom_intro; //联系客服
    private TextView tv_telecom_msg_intro; //由xxxx账户发送短信
    private TextView tv_title; //标题
    private ImageView iv_return_back; //返回按钮
    private Button btn_recharge_telecom_get_result; //查询充值结果
    private Button btn_recharge_transmit_telecom; //点击传送信息
    
    private String phoneNum; //手机号
    /**
     * Key for the result query, also forwarded to the result screen.
     */
    private String tradeNum; //充值订单号
    private IRechargeService rechargeService;
    private ActFinishBroadCastReceiver finishBroadCastReceiver;
    private String RechargeSourceFlag; //识别跳转来源页面
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_telecommsg_step_two);
        init();
    }

    public void init() {
    	initData();
        initView();
        regiActFinishRecr();
    }
    
    private void initView() {
    	 tv_recharge_telecom_intro = findViewById(R.id.tv_recharge_telecom_intro);
    	 // The underline and link span from index 34 to the end of the converted string, so that
    	 // string must be at least 34 characters long or setSpan throws.
    	 SpannableString msp = new SpannableString(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_telecom_intro)));
    	 msp.setSpan(new UnderlineSpan(), 34, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	 // The URLSpan responds to taps only because LinkMovementMethod is set below.
    	 msp.setSpan(new URLSpan("tel:4000000000"), 34, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	 tv_recharge_telecom_intro.setText(msp); 
    	 tv_recharge_telecom_intro.setMovementMethod(LinkMovementMethod.getInstance());

    	 tv_telecom_msg_intro = findViewById(R.id.tv_telecom_msg_intro);
    	 // getAccountInfo must return an account here, because its user name is put into the
    	 // instruction text.
    	 String introInfo ="尊敬的“" + RechargeOrderUtils.getAccountInfo(this).getUserName() + "”用户，请发送183至1060000000，即可完成本次充值。";
    	 tv_telecom_msg_intro.setText(XText.BanjiaoToQuanjiao(introInfo));
    	 
    	 iv_return_back = findViewById(R.id.iv_returnback);
    	 tv_title = findViewById(R.id.tv_title_name);
    	 tv_title.setText(getResources().getString(R.string.recharge_telcom_title));
    	 btn_recharge_telecom_get_result = findViewById(R.id.btn_recharge_telecom_get_result);
    	 btn_recharge_transmit_telecom = findViewById(R.id.btn_recharge_transmit_telecom);
    	 telecom_msg_steptwo_progressdialog = findViewById(R.id.telecom_msg_steptwo_progressdialog);
    	 
    	 telecom_msg_steptwo_progressdialog.setOnTouchListener(new onTouchListener());
    	 iv_return_back.setOnClickListener(this);
    	 btn_recharge_telecom_get_result.setOnClickListener(this);
    	 btn_recharge_transmit_telecom.setOnClickListener(this);
    }
    
    private void initData() {
    	RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
    	phoneNum = getIntent().getStringExtra("PhoneNum");
    	tradeNum = getIntent().getStringExtra("TradeNum");
    	rechargeService = CnkiTradeService.CreateService(this);
        finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
    }
    
    private void openMsg() {
        // 得到执行发送动作的号码
        Uri smsToUri = Uri.parse("smsto:1060000000");
        // 创建发送消息的Intent
        Intent mIntent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        // 设置信息内容
        if(mIntent != null) { 
        	mIntent.putExtra("sms_body", "183"); 
            startActivity(mIntent);
        }   
    }
    
    private void getRechargeResult() {
    	// The overlay stays up until handlerResult handles what 1 or 0.
    	telecom_msg_steptwo_progressdialog.setVisibility(View.VISIBLE);
    	rechargeService.CnkiRechargeResult(tradeNum, handlerResult);
    }
    
    /**跳转至充值结果界面**/
    private void toResult(int flag) {
    	// The overlay is hidden first, because this activity is not finished and stays under the
    	// result screen.
    	telecom_msg_steptwo_progressdialog.setVisibility(View.GONE);
    	Intent intentResult = new Intent(ActTelecomMsgStepTwo.this, ActRechargeResult.class);
    	//从文章页面过来
        if(Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)){
        	String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
        	intentResult.putExtra("RechargeArticleFlag",RechargeArticleFlag);
        }
    	// 0 for E0056 and 1 for E0057, as chosen in handlerResult.
    	intentResult.putExtra("RechargeFlag", flag);
    	intentResult.putExtra("TradeNum", tradeNum);
        intentResult.putExtra("RechargeSourceFlag",RechargeSourceFlag);
        startActivity(intentResult);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.iv_returnback:
            ActivityFinisher.finish(this);
            break;
        case R.id.btn_recharge_transmit_telecom:  
        	openMsg();
        	break;
        case R.id.btn_recharge_telecom_get_result:
        	getRechargeResult();
        	break;
        default:
            break;
    }
	}
	
	   /**
     * 接收由充值流程完结发来的广播Intent
     */
    private void regiActFinishRecr() {
        IntentFilter filter = new IntentFilter();
        // Same action as in ActTelecomMsgCenter, so one broadcast reaches both screens.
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
        uregActFinishRecr();
    }	
    
    // 防止穿透点击
    private class onTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consumes touches only while a query is pending; otherwise they pass through to the
            // views beneath.
            return telecom_msg_steptwo_progressdialog.getVisibility() ==View.VISIBLE ? true : false;
        }
    }
    
    /**
     * msg.obj must be an ErrorMessageEntity; only what 1 and 0 are handled.
     */
    Handler handlerResult = new Handler() { 	
        @Override
        public void handleMessage(Message msg) {
        	ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
        	switch (msg.what) {
            case 1:
            	
        		// E0056 and E0057 both open the result screen and differ only in the flag passed;
        		// every other code, E0058 included, hides the overlay and shows the service
        		// message, so the user can query again.
        		if(entity.getErrorCode().equals("E0056")){// 根据错误码识别充值结果
        			
        			//1.隐藏进度条
        			//2.跳转到充值结果页面
        			toResult(0);
        			
        		}else if(entity.getErrorCode().equals("E0057")){// 根据错误码识别充值结果
        			
            		//1.隐藏进度条
            		//2.跳转到充值结果页面
        			toResult(1);
        			
        		}else if(entity.getErrorCode().equals("E0058")){// 根据错误码识别充值结果
        			
            		//1.隐藏进度条
            		//2.弹出错误消息
        			telecom_msg_steptwo_progressdialog.setVisibility(View.GONE);
            		Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
        		
        		}else{
        			
        			//1.隐藏进度条
        			//2.其他错误
	           		telecom_msg_steptwo_progressdialog.setVisibility(View.GONE);
	           		Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
	           		
                }       		
        		break;
            // The result request did not give an error code to branch on, so the service message
            // is shown and the user can retry.
            case 0:
            	
            	//1.隐藏进度条
            	telecom_msg_steptwo_progressdialog.setVisibility(View.GONE);
            	// 2.弹出错误消息
            	Toast.makeText(getApplicationContext(), entity.getErrorMessage(),Toast.LENGTH_LONG).show();
            	break;
        	}
        }
    };
}
