/*
 * Lets the user pick a recharge amount and pay for it through the WeChat client. onCreate calls
 * init, which registers the app id with the SDK, builds the amount list and the order service,
 * wires up the list and buttons, and registers a local receiver for the finish action. Pressing
 * the pay button first checks the installed client. It then passes an order built from the
 * selected amount, the progress view and mHandler to RechargeOrderUtils.createOrder. mHandler
 * hides the progress view on every message; on a code-1 message carrying E0051 it fills mWxPayReq
 * from the entity and sends it to the client.
 */
package com.drarorel.client.recharge.act;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.drarorel.client.utils.text.XText;
import com.drarorel.client.variable.Constant;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class ActWxPayCenter extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout mBack;
    private SlistView mSlistView;
    private Button mWxpayClient;
    /**
     * Filled by packageMoneyOptions before initView hands it to the adapter, so list positions are
     * the positions the adapter selects.
     */
    private ArrayList<Money> moneys;
    private MoneySelectAdapter mAdapter;
    private ActFinishBroadCastReceiver mFinishBroadCastReceiver;
    private IRechargeService mRechargeService;

    /**
     * Result of the most recent client check, written by isJudgeHaveWxClient.
     */
    private boolean isHaveWxClient;
    /**
     * Static, so the trade number of the latest payment request outlives this instance; each WXPay
     * call overwrites it, and it stays null until the first request.
     */
    public static String mWxTradeNum = null;
    /**
     * Created during construction, before onCreate, with this activity as context and a null app
     * id; the id is registered in initWxPm and again right before each request.
     */
    final IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(ActWxPayCenter.this, null);
    /**
     * One request object is reused for every payment, and WXPay overwrites all of its fields each
     * time.
     */
    private PayReq mWxPayReq;
    /**
     * Progress view passed to createOrder; mHandler hides it, and onTouchListener blocks touches
     * while it is visible.
     */
    private View dialog;
    private TextView tv_ali_intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_wxpay_layout);
        init();
    }

    /**
     * Initializes the activity
     */
    public void init() {
        // Order matters: initData must run before initView because the adapter receives moneys
        // there, and before regiRecr because that method registers the receiver initData creates.
        initWxPm();
        initData();
        initView();
        regiRecr();
    }

    /**
     * 注册微信支付到应用
     */
    private void initWxPm() {
        mWxPayReq = new PayReq();
        mIWXAPI.registerApp(Constant.APP_ID); //注册微信支付到应用
    }

    /**
     * Initializes the data
     */
    private void initData() {
        packageMoneyOptions();
        mRechargeService = CnkiTradeService.CreateService(this);
        mFinishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
    }

    /**
     * Initializes the view
     */
    private void initView() {
        tv_ali_intro = findViewById(R.id.tv_wx_intro);
        tv_ali_intro.setText(XText.BanjiaoToQuanjiao(getResources().getString(R.string.recharge_phone_intro1)));
        dialog = findViewById(R.id.wx_progressdialog);
        dialog.setOnTouchListener(new onTouchListener());
        mBack = findViewById(R.id.recharge_wxpay_back);
        mWxpayClient = findViewById(R.id.btn_wxpay_client);
        mSlistView = findViewById(R.id.wxpay_listview_recharge_fee);
        mAdapter = new MoneySelectAdapter(ActWxPayCenter.this);
        mAdapter.setData(moneys);
        // Preselects index 2, the third option built in packageMoneyOptions: 100.0 with the label
        // 100元，赠20元券.
        mAdapter.setSelectPosition(2);
        mSlistView.setAdapter(mAdapter);

        mBack.setOnClickListener(this);
        mSlistView.setOnItemClickListener(this);
        mWxpayClient.setOnClickListener(this);
    }

    /**
     * Builds the eight recharge amount options
     */
    private void packageMoneyOptions() {
        moneys = new ArrayList<Money>();
        moneys.add(new Money(30.0, "30元"));
        moneys.add(new Money(50.0, "50元"));
        moneys.add(new Money(100.0, "100元，赠20元券"));
        moneys.add(new Money(200.0, "200元，赠50元券"));
        moneys.add(new Money(300.0, "300元，赠100元券"));
        moneys.add(new Money(500.0, "500元，赠200元券"));
        moneys.add(new Money(1000.0, "1000元，赠450元券"));
        moneys.add(new Money(2000.0, "2000元，赠1000元券"));
    }

    // 微信支付
    private void WXPay(ErrorMessageEntity data) {

        // Every field comes from the order entity except appId, partnerId and the fixed
        // packageValue literal.
        mWxTradeNum = data.getTradeNumber();
        mWxPayReq.appId = Constant.APP_ID;
        mWxPayReq.partnerId = Constant.MCH_ID;
        mWxPayReq.prepayId = data.getPrepayid();
        mWxPayReq.packageValue = "Sign=WXPay";
        mWxPayReq.nonceStr = data.getNoncestr();
        mWxPayReq.timeStamp = data.getTimestamp();
        mWxPayReq.sign = data.getSign();

        mIWXAPI.registerApp(Constant.APP_ID);
        mIWXAPI.sendReq(mWxPayReq);

    }

    /**
     * 判断安装微信客户端
     */
    private boolean isJudgeHaveWxClient() {
        // 微信客户端未安装或不支持该API时无法调起微信支付
        isHaveWxClient = mIWXAPI.isWXAppInstalled() && mIWXAPI.getWXAppSupportAPI() >= 570425345;

        if (!isHaveWxClient) {
            Toast.makeText(ActWxPayCenter.this, "您当前设备上未安装微信客户端，无法使用微信充值", Toast.LENGTH_LONG).show();
        }

        return isHaveWxClient;
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message from the order call ends the wait, so the progress view is hidden before
            // msg.what is examined.
            if (dialog != null) {
                dialog.setVisibility(View.GONE);
            }
            ErrorMessageEntity entity = (ErrorMessageEntity) msg.obj;
            Logger.e("msg.what : " + msg.what);
            // Codes 0, 2 and -1 only show the entity's error message. Code 1 starts payment only
            // when the error code is E0051. Any other code is ignored silently.
            switch (msg.what) {
                case 0:
                    Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
                    break;

                case 1:
                    if (entity.getErrorCode().equals("E0051")) { // 创建订单成功
                        WXPay(entity);
                    }
                    break;

                case 2:
                    Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
                    break;

                case -1:
                    Toast.makeText(getApplicationContext(), entity.getErrorMessage(), Toast.LENGTH_LONG).show();
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the selection changes here; notifyDataSetChanged redraws the rows so the mark
        // moves, and no order is placed until the pay button is pressed.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_wxpay_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_wxpay_client:
                // When the client check fails, no order is created. Otherwise the currently
                // selected Money becomes the order, which is the preselected 100.0 option unless
                // the user tapped another row.
                if (isJudgeHaveWxClient()) {
                    RechargeOrderUtils.createOrder(getApplicationContext(), mRechargeService,
                            pKRechargeInfo(mAdapter.getSelectMoney()), dialog,
                            mHandler);
                }
                break;

        }
    }

    /**
     * Builds the order information
     */
    private RechargeInfo pKRechargeInfo(Money select) {
        // Card number, password and phone stay empty because this order is paid through the
        // client, and the product code is a fixed literal.
        RechargeInfo mRechargeInfo = new RechargeInfo();
        mRechargeInfo.setCardNumber(""); //充值卡卡号
        mRechargeInfo.setCardPassword(""); //充值卡密码
        // String.valueOf on the double keeps one decimal place, so the 100.0 option is sent as
        // 100.0, and its label 100元，赠20元券 becomes the product name.
        mRechargeInfo.setProductAmount(String.valueOf(select.getSums())); //充值金额，即订单总金额,以元为单位
        mRechargeInfo.setProductCode("编码"); //产品编号
        mRechargeInfo.setProductName(select.getDescription()); //产品名称
        mRechargeInfo.setMobilePhoneNumber(""); //手机号
        mRechargeInfo.setRechargeMethod(CnkiRechargeMethod.微信); //充值方式
        return mRechargeInfo;
    }

    /**
     * Registers the activity finished receiver
     */
    private void regiRecr() {
        IntentFilter afFilter = new IntentFilter();
        // RechargeCenterActivity registers the same action string, so one local broadcast with it
        // reaches the receivers of both screens.
        afFilter.addAction("com.drarorel.recharge.act.finished");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mFinishBroadCastReceiver, afFilter);
    }

    /**
     * Unregisters the activity finished receiver
     */
    private void uregActFinishRecr() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mFinishBroadCastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init, so the receiver is released together with the
        // activity.
        uregActFinishRecr();
    }

    // Consumes touches while the progress view is shown
    private class onTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once the view is gone, the listener returns false and touches pass through to the
            // views as usual.
            if (dialog.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                return false;
            }
        }

    }
}
