package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.UserAccountBean;
import com.drarorel.client.database.table.PushMesage;
import com.drarorel.client.recharge.act.RechargeCenterActivity;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.BitMapTools;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.badge.BadgeView;
import com.drarorel.client.widget.circleimage.CircleImageView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的CNKI
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {

    private int mMsgCount = 0;

    /*View*/
    private View mHistoryView, mAccountContainerView;
    private View mLoginView, mBackView, mSearchMoneyView, mHelpView, mMessagesView, mSettingView, mRechargeView;
    private TextView mAccountTextView, mMoneyTextView;// 用户登录账号、余额
    private View mIconMessageView, mCollectionView;
    private CircleImageView mUserIconView;
    private ImageView mDefaultIconView;
    private Bitmap mBitmap;
    private ViewAnimator mSwitchLoginView; // 切换登录UI
    private ViewAnimator mSwitchSearchMoneyView; // 切换查询余额UI
    private BadgeView mCounterBadge;
    /*Receiver*/
    private MesageChangeReceiver mMesageChangeReceiver = null;
    /*my variable*/
    private SearchMoneyState mCurrentMoneyState = SearchMoneyState.UnSearch;

    /*instance*/
    public static AccountActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "进入我的账户", "进入我的账户");
        setContentView(R.layout.layout_mycnki);

        initView();
        initReceiver();
        setUserIconImageAndName();
        // The static reference is set only after views and receivers exist. It is cleared in
        // onDestroy.
        instance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen hides the last balance and shows the unqueried state. The
        // user has to tap again to refresh it.
        mCurrentMoneyState = SearchMoneyState.UnSearch;
        mSwitchSearchMoneyView.setDisplayedChild(SearchMoneyState.UnSearch.ordinal());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;

        // Every receiver registered in initReceiver is unregistered here, so no broadcast reaches
        // a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverIcon);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverQuit);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMesageChangeReceiver);

        // The decoded avatar is recycled and dropped, because this activity owns it.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * 初始化控件
     */
    public void initView() {
        mLoginView = findViewById(R.id.mycnki_lay_login);
        mBackView = findViewById(R.id.action_mycnki_back_container);
        mAccountContainerView = findViewById(R.id.view_account_container);
        mAccountTextView = findViewById(R.id.tv_username_mycnki);
        mUserIconView = findViewById(R.id.civ_usericon_mycnki);
        mDefaultIconView = findViewById(R.id.iv_default_icon_mycnki);
        mSwitchLoginView = findViewById(R.id.va_switchloginstate_mycnki);
        mSearchMoneyView = findViewById(R.id.layout_mycnki_query);
        mMoneyTextView = findViewById(R.id.query_balance_textview); // 余额
        mSwitchSearchMoneyView = findViewById(R.id.va_switchsearchmoney_mycnki);
        mHelpView = findViewById(R.id.layout_mycnki_help);
        mHistoryView = findViewById(R.id.layout_mycnki_history);
        mSettingView = findViewById(R.id.layout_mycnki_setting);
        mMessagesView = findViewById(R.id.layout_mycnki_message);
        mRechargeView = findViewById(R.id.layout_mycnki_recharge);
        mIconMessageView = findViewById(R.id.view_icon_msg_mycnki);
        mCollectionView = findViewById(R.id.layout_mycnki_collection);

        mCounterBadge = new BadgeView(this);
        // The badge starts at 0. It is only given the stored count when the count is positive.
        mCounterBadge.setBadgeCount(mMsgCount);
        mCounterBadge.setTargetView(mIconMessageView);

        mMsgCount = PushMesage.getInstance(this).queryMsgCount(AccountUtil.getUserName(this));
        if (mMsgCount > 0) {
            mCounterBadge.setBadgeCount(mMsgCount);
        }

        // 设置监听事件
        mBackView.setOnClickListener(this);
        mHelpView.setOnClickListener(this);
        mLoginView.setOnClickListener(this);
        mSettingView.setOnClickListener(this);
        mHistoryView.setOnClickListener(this);
        mMessagesView.setOnClickListener(this);
        mRechargeView.setOnClickListener(this);
        mCollectionView.setOnClickListener(this);
        mSearchMoneyView.setOnClickListener(this);
        mAccountContainerView.setOnClickListener(this);
    }

    public void initReceiver() {
        IntentFilter filterIcon = new IntentFilter("com.drarorel.client.acount.avatar");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverIcon, filterIcon);

        IntentFilter filterQuit = new IntentFilter("com.drarorel.client.quits.success");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverQuit, filterQuit);

        mMesageChangeReceiver = new MesageChangeReceiver();
        IntentFilter messageChange = new IntentFilter("com.drarorel.client.mesage.change");
        LocalBroadcastManager.getInstance(this).registerReceiver(mMesageChangeReceiver, messageChange);
    }

    @Override
    public void onClick(View v) {
        Intent mHistoryIntent;

        switch (v.getId()) {

            case R.id.action_mycnki_back_container:
                ActivityFinisher.finish(AccountActivity.this);
                break;
            case R.id.view_account_container:
                if (checkLoginStatus()) {
                    Intent intentAccount = new Intent();
                    intentAccount.setClass(this, AccountManageActivity.class);
                    startActivity(intentAccount);
                } else {
                    ActivityLauncher.startLoginActivity(this);
                }
                break;
            case R.id.mycnki_lay_login: // 跳转到登录界面
                ActivityLauncher.startLoginActivity(AccountActivity.this);
                // The login screen slides in from the bottom while this screen holds still. The
                // other login entry points use the default transition.
                overridePendingTransition(R.anim.activity_push_in_from_bottom, R.anim.activity_hold_static);
                break;
            case R.id.layout_mycnki_query: // 查询用户余额
                // Taps are ignored while a query is in flight, so only one balance request runs at
                // a time.
                if (mCurrentMoneyState != SearchMoneyState.Searching) {
                    if (checkLoginStatus()) {
                        // 已经登录
                        queryUserAccounts();
                    } else {
                        // 跳转到登录界面
                        ActivityLauncher.startLoginActivity(this);
                    }
                }
                break;
            case R.id.layout_mycnki_recharge: // 充值
                if (checkLoginStatus()) {
                    Intent intentRecharge = new Intent(this, RechargeCenterActivity.class);
                    // The flag tells the recharge center that it was opened from the user center.
                    intentRecharge.putExtra("RechargeSourceFlag",
                                            Constant.RECHARGE_SOURCE_FLAG_UCENTER);
                    startActivity(intentRecharge);
                } else {
                    ActivityLauncher.startLoginActivity(this);
                }
                break;
            case R.id.layout_mycnki_collection: // 文献收藏
                Intent intentCollection = new Intent(this, CollectionActivity.class);
                startActivity(intentCollection);
                break;
            case R.id.layout_mycnki_history:
                mHistoryIntent = new Intent(AccountActivity.this, HistoryRecordActivity.class);
                startActivity(mHistoryIntent);
                break;
            case R.id.layout_mycnki_message:

                // Messages are marked read and the badge hidden before the message center opens,
                // so the count is cleared even if that screen is left at once.
                PushMesage.getInstance(this).updateMsgReadStatus(AccountUtil.getUserName(this));
                mCounterBadge.setVisibility(View.GONE);

                // 跳转到通知中心
                Intent intentMessage = new Intent(AccountActivity.this, MessageCenterActivity.class);
                startActivity(intentMessage);
                break;
            case R.id.layout_mycnki_help: // 查看帮助信息
                Intent intentHelp = new Intent(AccountActivity.this, HelpActivity.class);
                startActivity(intentHelp);
                break;
            case R.id.layout_mycnki_setting: // 查看应用设置

                Intent intentSetting = new Intent(this, SettingActivity.class);
                startActivity(intentSetting);
                break;

        }
    }

    private BroadcastReceiver receiverIcon = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the avatar-changed broadcast and re-reads both the name and the icon file.
            setUserIconImageAndName();
        }
    };
    private BroadcastReceiver receiverQuit = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Logging out only switches to the logged-out child. The name and icon views keep
            // their old contents behind it.
            mSwitchLoginView.setDisplayedChild(LoginState.UnLogin.ordinal());
        }
    };


    /**
     * 设置用户名和头像
     */
    public void setUserIconImageAndName() {
        if (checkLoginStatus()) {
            mSwitchLoginView.setDisplayedChild(LoginState.Login.ordinal());
            String userName = AccountUtil.getUserName(this);
            mAccountTextView.setText(userName);
            // The avatar path is derived from the user name. A different logged-in name therefore
            // looks for a different file.
            File file = new File(ImageUtil.packUserIcon(userName));
            // When the file exists but decoding returns null, both icon views keep their current
            // visibility.
            if (file.exists()) {
                /*压缩图片 生成Bitmap*/
                mBitmap = BitMapTools.compressImageFromFile(ImageUtil.packUserIcon(userName));
                if (mBitmap != null) {
                    mUserIconView.setVisibility(View.VISIBLE);
                    mUserIconView.setImageBitmap(mBitmap);
                    mDefaultIconView.setVisibility(View.INVISIBLE);
                }
            } else {
                mUserIconView.setVisibility(View.INVISIBLE);
                mDefaultIconView.setVisibility(View.VISIBLE);
            }
        } else {
            mSwitchLoginView.setDisplayedChild(LoginState.UnLogin.ordinal());
        }
    }

    private boolean checkLoginStatus() {
        return AccountUtil.isUserLogin(this);
    }


    /**
     * 查询用户余额
     */
    public void queryUserAccounts() {
        StatService.onEvent(this, "查询账户余额", "查询账户余额");

        // The Searching child is shown before the request is sent. Both callbacks switch to
        // Searched, so the view always leaves the in-progress state.
        mCurrentMoneyState = SearchMoneyState.Searching;
        mSwitchSearchMoneyView.setDisplayedChild(mCurrentMoneyState.ordinal());
        RequestParams params = new RequestParams();
        params.put("uid", AccountUtil.getLoginUID(getApplicationContext()));
        // The current time makes every request's parameters differ.
        params.put("r", String.valueOf(System.currentTimeMillis()));
        CnkiRestClient.post(ApiUrls.GetUserAccount, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                DebugLog.e("sam", "GetUserAccount " + response);
                // The state moves to Searched before the response is parsed, so a JSONException in
                // parsing still ends the searching display.
                mCurrentMoneyState = SearchMoneyState.Searched;
                mSwitchSearchMoneyView.setDisplayedChild(mCurrentMoneyState.ordinal());
                checkUserAccountResult(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 失败显示
                mCurrentMoneyState = SearchMoneyState.Searched;
                mSwitchSearchMoneyView.setDisplayedChild(mCurrentMoneyState.ordinal());
                mMoneyTextView.setText("同步账户信息失败，请重新登录！");
            }

        });
    }

    /**
     * 分析账户接口返回的结果
     */
    protected void checkUserAccountResult(JSONObject response) {

        String errorCode;
        try {
            errorCode = response.getString("ErrorCode");
            // Only ErrorCode "E0001", compared without case, is parsed. Any other code leaves the
            // text view as it was, with the Searched child already shown.
            if ("E0001".equalsIgnoreCase(errorCode)) {
                JSONObject jsonObject = (JSONObject) response.get("Content");
                UserAccountBean UserAccountInfo = new UserAccountBean();
                UserAccountInfo.setUid(AccountUtil.getLoginUID(getApplicationContext()));
                UserAccountInfo.setBalance(jsonObject.getString("Balance"));
                UserAccountInfo.setCoupon(jsonObject.getString("Coupon"));
                UserAccountInfo.setUserName(jsonObject.getString("UserName"));

                DebugLog.e("sam", "UserAccountInfo " + UserAccountInfo);

                // A balance of -1 or an empty user name from the server is shown as a sync
                // failure, not as an amount.
                if (!XString.isEmpty(UserAccountInfo.getUserName()) && Float.valueOf(UserAccountInfo.getBalance()) != -1.0F) {
                    String string = "余额：" + UserAccountInfo.getBalance() + "元\t\t"
                            + "赠券：" + UserAccountInfo.getCoupon() + "元";
                    setTextViewStyle(string);
                } else {
                    mMoneyTextView.setText("同步账户信息失败，请重新登录！");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置textView的内容和Style
     */
    public void setTextViewStyle(String string) {

        // The size is set in sp first so that getTextSize() below returns that size converted to
        // pixels. All later arithmetic is in pixels.
        mMoneyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);// 首先以最大字号设置进去

        Paint p = new Paint();
        float contentSize;
        float textviewWidth = mMoneyTextView.getMeasuredWidth(); // 文本框宽度
        float textpadddingRight = mMoneyTextView.getPaddingRight();
        float textSize = mMoneyTextView.getTextSize();
        boolean flag = true;
        p.setTextSize(textSize);
        contentSize = p.measureText(string);
        // Shrink by 2.5px until the measured text is narrower than the view width minus right
        // padding minus a 10px margin. For example, at density 2.0, 18sp is 36px, so the tries are
        // 33.5, 31, 28.5 and so on. The counter stops the loop after 101 shrinks even if the text
        // never fits.
        for (int i = 0; contentSize >= ((textviewWidth - textpadddingRight) - 10f); i++) {
            textSize -= 2.5f;
            p.setTextSize(textSize);
            contentSize = p.measureText(string);
            flag = false;
            // 限制尝试次数
            if (i == 100) {
                break;
            }
        }
        // An extra 1.5px is taken off when the loop shrank the text, and 0.5px when the first size
        // already fitted.
        if (!flag) {
            textSize = textSize - 1.5f;
        } else {
            textSize = textSize - 0.5f;
        }
        // 设置新的文本，并设置 size
        mMoneyTextView.setText(string);
        // PX is used here because textSize is already in pixels. Passing sp would scale it a
        // second time.
        mMoneyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 余额查询状态
     */
    enum SearchMoneyState {

        UnSearch,
        Searching,
        Searched
    }

    /**
     * 登录状态
     */
    enum LoginState {

        Login,
        UnLogin
    }

    class MesageChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.drarorel.client.mesage.change")) {
                // The count is re-queried for the current user name on each broadcast, not
                // adjusted incrementally.
                mMsgCount = PushMesage.getInstance(AccountActivity.this).queryMsgCount(AccountUtil.getUserName(AccountActivity.this));
                mCounterBadge.setBadgeCount(mMsgCount);
            }
        }
    }
}
