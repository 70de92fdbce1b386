/*
 * Recharge with a prepaid phone card: the user picks an amount from a fixed list, moves to an
 * inner page to enter the card number and password, and submits. Submitting validates both fields,
 * shows outer switcher child 1, and builds an order through BuildOrderService. On success it
 * immediately verifies the returned transaction code through VerifyOrderService, and both services
 * report back through the IBuildOrder and IVerifyOrder callbacks implemented here. The outer
 * switcher (child 1 while a request runs) and the inner one (amount list or card entry) together
 * decide what Back does. A verified order opens the result screen with request code 600, and its
 * OK result is forwarded to this activity's caller.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.model.RechargeAmount;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.module.voucher.service.BuildOrderService.PayPlatform;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.core.voucher.main.widget.SlistView;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

/**
 * 功能:手机充值卡充值
 */

public class PAIDCardPayActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IBuildOrder, IVerifyOrder {

    private ViewAnimator mSwitcher;
    /**
     * Child 0 is the amount list and child 1 is the card entry page; onBackPressed and next() move
     * between them.
     */
    private ViewAnimator mInnerSwitcher;
    private SlistView mListView;
    private EditText mNumEdit;
    private EditText mPwdEdit;
    private AmountSelectAdapter mAdapter;
    /**
     * Built once in prepData and handed to the adapter. Each entry pairs the amount sent with the
     * order and the label shown to the user.
     */
    private ArrayList<RechargeAmount> mRechargeAmounts;
    private ImageView mNumErrorView;
    private ImageView mPwdErrorView;
    private TextView mNumErrorText;
    private TextView mPwdErrorText;
    private TextView mNoticeText;
    private TextView mNoticeAddText;
    private BuildOrderService mBuildOrderService;
    private VerifyOrderService mVerifyOrderService;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_paidcard;
    }

    @Override
    public void init() {
        // The order matters: the adapter in initData needs the list from prepData, and bindView
        // uses the views that initView looks up.
        prepData();
        initData();
        initView();
        bindView();
    }

    private void prepData() {
        mRechargeAmounts = new ArrayList<>();
        mRechargeAmounts.add(new RechargeAmount("50", "50元"));
        mRechargeAmounts.add(new RechargeAmount("100", "100元，赠20元券"));
        mRechargeAmounts.add(new RechargeAmount("300", "300元，赠100元券"));
        mRechargeAmounts.add(new RechargeAmount("500", "500元，赠200元券"));
    }

    private void initData() {
        mBuildOrderService = new BuildOrderService(this);
        mVerifyOrderService = new VerifyOrderService(this);
        mAdapter = new AmountSelectAdapter(this);
        mAdapter.setData(mRechargeAmounts);
        // The first entry ("50") is preselected so getSelectMoney in voucher() has a selection
        // even if the user never taps the list.
        mAdapter.setSelectPosition(0);
    }

    private void initView() {
        mSwitcher = getViewById(R.id.va_switcher_voucher_paidcard);
        mInnerSwitcher = getViewById(R.id.va_inner_switcher_voucher_paidcard);
        mListView = getViewById(R.id.paidcard_recharge_show_amount_view);
        mNumEdit = getViewById(R.id.paidcard_recharge_mobile_num);
        mPwdEdit = getViewById(R.id.paidcatd_recharge_mobile_pas);

        getViewById(R.id.paidcard_recharge_back).setOnClickListener(this);
        getViewById(R.id.paidcard_recharge_nextstep).setOnClickListener(this);
        getViewById(R.id.paidcard_recharge_confirm).setOnClickListener(this);

        mNoticeText = getViewById(R.id.paidcard_recharge_notice_info_one);
        mNoticeAddText = getViewById(R.id.paidcard_recharge_notice_info_two);
        mNumErrorText = getViewById(R.id.paidcard_recharge_num_notice);
        mPwdErrorText = getViewById(R.id.paidcard_recharge_pas_notice);

        mNumErrorView = getViewById(R.id.paidcard_recharge_num_iv_notice);
        mPwdErrorView = getViewById(R.id.paidcard_recharge_pas_iv_notice);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        // Each watcher clears only the error icon and text of its own field.
        mNumEdit.addTextChangedListener(new InputWatcher(mNumErrorText, mNumErrorView));
        mPwdEdit.addTextChangedListener(new InputWatcher(mPwdErrorText, mPwdErrorView));

        mNoticeText.setText(getResources().getString(R.string.recharge_phone_intro1));
        SpannableString msp = new SpannableString(getResources().getString(R.string.recharge_phone_intro2));
        // Offsets 107 to 119 index into recharge_phone_intro2, and the underline, color and dial
        // link share that range. The resource must be at least 119 characters long or setSpan
        // throws.
        msp.setSpan(new UnderlineSpan(), 107, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c0197bc)), 107, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new URLSpan("tel:01000000000"), 107, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNoticeAddText.setText(msp);
        mNoticeAddText.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paidcard_recharge_back:
                KeyBoardUtils.hide(this);
                onBackPressed();
                break;
            case R.id.paidcard_recharge_nextstep:
                next();
                break;
            case R.id.paidcard_recharge_confirm:
                voucher();
                // The event is recorded on every confirm tap, including taps that fail validation
                // in voucher().
                StatService.onEvent(this, "手机充值卡充值", "手机充值卡充值");
                break;
        }
    }

    /**
     * 输入下一步按钮
     */
    private void next() {
        // Clearing both fields makes the entry page start empty each time. Because setText fires
        // the watchers, it also hides any error left from an earlier attempt.
        AnimUtils.exec(mInnerSwitcher, 1);
        mNumEdit.setText("");
        mPwdEdit.setText("");
    }

    /**
     * 去充值按钮
     */
    private void voucher() {
        // Both fields are checked independently, so an empty number and an empty password show
        // both errors at once. Nothing beyond emptiness is checked.
        boolean error = false;
        String num = mNumEdit.getText().toString();
        String pwd = mPwdEdit.getText().toString();
        if (XString.isEmpty(num)) {
            showNumError();
            error = true;
        }
        if (XString.isEmpty(pwd)) {
            showPasswordError();
            error = true;
        }
        if (!error) {
            KeyBoardUtils.hide(this);
            AnimUtils.exec(mSwitcher, 1);
            // The amount comes from the adapter's current selection; for example, after tapping
            // the second entry the order is built with "100".
            String amount = mAdapter.getSelectMoney().getSums();
            mBuildOrderService.buildOrderNo(new OrderParams(amount, num, pwd, PayPlatform.手机充值卡));
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        // A successful build goes straight to verification without leaving child 1. The switcher
        // returns to child 0 only in a verify callback.
        mVerifyOrderService.verifyOrderNo(orderInfo.TransactionCode);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    public void orderFinish(String orderNo) {
        AnimUtils.exec(mSwitcher, 0);
        // Unlike the build step, this passes the order number given by the verify callback.
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 0);
    }

    @Override
    public void orderPaying(String orderNo) {
        AnimUtils.exec(mSwitcher, 0);
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 1);
    }

    @Override
    public void orderVerifyError(String errorMsg) {
        // A verification error drops the in-flight view and shows the message.
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    /**
     * 显示卡号错误
     */
    private void showNumError() {
        mNumErrorView.setVisibility(View.VISIBLE);
        mNumErrorText.setText(R.string.recharge_phone_num_notice);
        mNumErrorText.setVisibility(View.VISIBLE);
    }


    /**
     * 显示卡密码错误
     */
    private void showPasswordError() {
        mPwdErrorView.setVisibility(View.VISIBLE);
        mPwdErrorText.setText(R.string.recharge_phone_password_notice);
        mPwdErrorText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // While child 1 (a running request) is shown, Back is ignored. Otherwise, on the card
        // entry page Back returns to the amount list, and on the list it closes the screen.
        if (mSwitcher.getDisplayedChild() != 1) {
            if (mInnerSwitcher.getDisplayedChild() == 1) {
                AnimUtils.exec(mInnerSwitcher, 0);
            } else {
                ActivityFinisher.finish(this);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // notifyDataSetChanged is needed for the list to redraw with the new selection.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Being static, the watcher holds only the two views it clears and no reference to the
     * activity.
     */
    private static class InputWatcher implements TextWatcher {

        private TextView mErrorText;
        private ImageView mErrorView;

        InputWatcher(TextView mErrorText, ImageView mErrorView) {
            this.mErrorText = mErrorText;
            this.mErrorView = mErrorView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit hides the error. The icon becomes GONE while the text becomes INVISIBLE, so
            // the text keeps its layout space.
            mErrorView.setVisibility(View.GONE);
            mErrorText.setText("");
            mErrorText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the result screen closes this screen, and it passes RESULT_OK on
        // to the caller.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
