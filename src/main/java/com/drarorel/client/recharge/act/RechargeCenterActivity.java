/*
 * Shows the list of recharge methods and opens the screen for whichever one is tapped. init builds
 * a footer with a clickable invoice link, sets up the list and buttons, and reads the source flag
 * from the launching intent. It then registers a local finish receiver and asks the server for the
 * user's type. The ViewAnimator shows one child at a time, chosen by a RechargeState ordinal:
 * loading during the request, then success, notices or failure depending on the reply. Tapping the
 * failure view repeats the request, and every method screen started from here receives the source
 * flag.
 */
package com.drarorel.client.recharge.act;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.activity.common.CommWebViewActivity;
import com.drarorel.client.module.voucher.activity.AliPayVoucherActivity;
import com.drarorel.client.module.voucher.adapter.VoucherAdapter;
import com.drarorel.client.recharge.broadcast.ActFinishBroadCastReceiver;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class RechargeCenterActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Read from the launching intent in initData; it may be null and is forwarded unchanged to
     * every method screen.
     */
    private String RechargeSourceFlag;
    private ViewAnimator mSwitcher;
    private ListView mRecharge;

    private LinearLayout mBackView; //返回
    /**
     * Html.fromHtml turns the anchor into a URLSpan whose target is '#', and initWarmPrompt
     * replaces that span so the link opens the invoice page instead.
     */
    public String warmPrompt = "温馨提示：" +
            "<p>1.通过支付宝、微信累计充值100元及以上的用户，请点击" +
            "<a href='#'>索取发票</a>进行索取。</p>" +
            "<p>2.通过手机充值卡、手机短信充值，发票由充值卡零售商、通信运营商提供。</p>" +
            "<p>3.购买中国知网会员卡，发票将和中国知网会员卡一起由快递送达。</p>" +
            "</font>";
    private LinearLayout mFailureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded on every onCreate, including when the activity is recreated.
        StatService.onEvent(RechargeCenterActivity.this, "进入充值中心", "进入充值中心");
        setContentView(R.layout.recharge_charge_layout);
        init();
    }

    public void init() {
        // initWarmPrompt runs before initView so the footer is attached to the list before
        // setAdapter. loadData runs last because it needs mSwitcher, which initView assigns.
        initWarmPrompt();
        initView();

        initData();
        regiRecr();

        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.recharge_failture:
                // Retries the whole check, switching back to the loading child first.
                loadData();
                break;
        }
    }

    /**
     * Initializes the view
     */
    private void initView() {
        mSwitcher = findViewById(R.id.recharge_switcher);
        mRecharge = findViewById(R.id.recharge_list);
        // The row order of VoucherAdapter decides which screen onItemClick opens for each
        // position.
        mRecharge.setAdapter(new VoucherAdapter(this));
        mRecharge.setOnItemClickListener(this);

        mBackView = findViewById(R.id.recharge_back);
        mBackView.setOnClickListener(this);

        mFailureView = findViewById(R.id.recharge_failture);
        mFailureView.setOnClickListener(this);

    }

    private void initData() {
        RechargeSourceFlag = getIntent().getStringExtra("RechargeSourceFlag");
        finishBroadCastReceiver = new ActFinishBroadCastReceiver(this);
    }

    private void regiRecr() {
        IntentFilter afFilter = new IntentFilter();
        afFilter.addAction("com.drarorel.recharge.act.finished");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                finishBroadCastReceiver, afFilter);
    }

    private void loadData() {
        // The switcher returns to the loading child before every request, so a retry does not
        // leave the old failure view showing during the call.
        mSwitcher.setDisplayedChild(RechargeState.Loading.ordinal());
        checkRechargePermission();
    }

    /**
     * Ordinals 0 to 3 are used as child indexes of recharge_switcher, so the constant order must
     * match the child order in the layout; reordering the constants changes which view appears.
     */
    public enum RechargeState {
        Loading, Success, Failure, Notices
    }

    private void checkRechargePermission() {
        CnkiRestClient.get(ApiUrls.packUserTypeUrl(this), null, this, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.json(response.toString());
                    // getString throws when ErrorCode is absent, which lands in the catch and
                    // shows Failure.
                    String ErrorCode = response.getString("ErrorCode");
                    // A reply of {"ErrorCode":"E0001"} selects child 1 (Success, the method list);
                    // any other code string selects child 3 (Notices) rather than the failure
                    // view.
                    if ("E0001".equals(ErrorCode)) {
                        mSwitcher.setDisplayedChild(RechargeState.Success.ordinal());
                    } else {
                        mSwitcher.setDisplayedChild(RechargeState.Notices.ordinal());
                    }
                } catch (JSONException e) {
                    mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Only this overload also calls super; the other failure overloads just switch to
                // Failure.
                mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
            }

            // A reply that parses as an array or as plain text is treated as a failure, since only
            // an object can carry ErrorCode.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                mSwitcher.setDisplayedChild(RechargeState.Failure.ordinal());
            }

        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Positions follow the row order of VoucherAdapter.
        switch (position) {
            case 0:
                intent.setClass(getApplicationContext(), AliPayVoucherActivity.class);
                break;
            case 1:
                intent.setClass(getApplicationContext(), ActWxPayCenter.class);
                break;
            case 2:
                intent.setClass(getApplicationContext(), ActCNKICardCenter.class);
                break;
            case 3:
                intent.setClass(getApplicationContext(), ActPhoneRechargeCenter.class);
                break;
            case 4:
                intent.setClass(getApplicationContext(), ActMobileMsgCenter.class);
                break;
            case 5:
                intent.setClass(getApplicationContext(), ActTelecomMsgCenter.class);
                break;
        }
        // The article flag is copied only when the screen was opened from the article source; the
        // source flag itself is forwarded for every position.
        if (Constant.RECHARGE_SOURCE_FLAG_ARTICLE.equals(RechargeSourceFlag)) {
            String RechargeArticleFlag = getIntent().getStringExtra("RechargeArticleFlag");
            intent.putExtra("RechargeArticleFlag", RechargeArticleFlag);
        }
        intent.putExtra("RechargeSourceFlag", RechargeSourceFlag);
        startActivity(intent);
    }

    /**
     * Created in initData, registered in regiRecr and unregistered in onDestroy.
     */
    private ActFinishBroadCastReceiver finishBroadCastReceiver;

    /**
     * Unregisters the activity finished receiver
     */
    private void uregActFinishRecr() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                finishBroadCastReceiver);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, which pairs it with the registration made in init.
        uregActFinishRecr();
        super.onDestroy();
    }

    /**
     * Initializes the warm prompt footer with its clickable invoice link
     */
    private void initWarmPrompt() {
        // Looked up here as well, because this method runs before initView assigns mRecharge.
        mRecharge = findViewById(R.id.recharge_list);

        TextView mWarmPromptTextView = new TextView(this);
        mWarmPromptTextView.setTextColor(Color.BLACK);
        mWarmPromptTextView.setText(Html.fromHtml(warmPrompt));
        mWarmPromptTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence t = mWarmPromptTextView.getText();

        // When the text is not Spannable, the span swap is skipped and the footer is still added,
        // keeping the text as fromHtml produced it.
        if (t instanceof Spannable) {
            int end = t.length();
            Spannable sp = (Spannable) mWarmPromptTextView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(t);
            // The copy keeps the original URLSpans, and clearSpans removes every span, so
            // afterwards only the replacement link spans added below remain.
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                CustomURLSpan myURLSpan = new CustomURLSpan(url.getURL());
                // Each replacement covers exactly the range of the URLSpan it replaces, read from
                // sp because style no longer holds it; EXCLUSIVE_INCLUSIVE lets the span grow with
                // text inserted at its end.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mWarmPromptTextView.setText(style);
        }
        // The footer sits below all adapter rows and takes the list position right after the last
        // of them.
        mRecharge.addFooterView(mWarmPromptTextView);
    }

    /**
     * A click always opens ApiUrls.Invoice in CommWebViewActivity under the title "获取发票".
     */
    class CustomURLSpan extends ClickableSpan {
        private String mUrl;

        CustomURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(RechargeCenterActivity.this, CommWebViewActivity.class);
            intent.putExtra(CommWebViewActivity.EXTRA_TITLE, "获取发票");
            intent.putExtra(CommWebViewActivity.EXTRA_URL, ApiUrls.Invoice);
            startActivity(intent);
        }
    }

}
