/*
 * Recharges with a card number and password. Each field is validated when it loses focus; the
 * result is recorded in numFlag or pasFlag and any failure shows an error icon and text, and
 * typing in a field clears that field's error. Confirm pulls focus onto the input container so the
 * field being edited is checked. If both flags hold, it builds an order and, on success, verifies
 * it at once. The verify callbacks open the result screen (request code 600) and return the
 * ViewAnimator to its input child. Other buttons dial a support number, open a card purchase
 * screen, or close the activity.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.ToastUtils;

/**
 * 知网卡充值
 */

public class CNKICardPayActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, IBuildOrder, IVerifyOrder {

    private EditText mCardNumEdit;
    private TextView mCardNumText;
    private ImageView mCardNumIV;

    private EditText mCardPwdEdit;
    private TextView mCardPwdText;
    private ImageView mCardPwdIV;

    /**
     * Each flag holds the result of its field's most recent blur check. Both start false, so a
     * field that was never focused counts as invalid. Editing a field needs focus, and confirm
     * takes focus away, so a field is always checked again after an edit before its flag is read.
     */
    private boolean numFlag;
    private boolean pasFlag;

    private ViewAnimator mSwitcher;
    private LinearLayout mInputContainer;
    private BuildOrderService mBuildOrderService;
    private VerifyOrderService mVerifyOrderService;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_cnkicard;
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switch_voucher_cnkicard);
        mInputContainer = (LinearLayout) getViewById(R.id.ll_cnkicard_input_parent);

        mCardNumEdit = (EditText) getViewById(R.id.et_recharge_cnkicard_num);
        mCardPwdEdit = (EditText) getViewById(R.id.et_recharge_cnkicard_pas);

        // Each field gets its own watcher, so the watcher can tell which error views to clear.
        mCardNumEdit.addTextChangedListener(new InputWatcher(mCardNumEdit));
        mCardPwdEdit.addTextChangedListener(new InputWatcher(mCardPwdEdit));

        mCardNumEdit.setOnFocusChangeListener(this);
        mCardPwdEdit.setOnFocusChangeListener(this);

        mCardNumText = (TextView) getViewById(R.id.tv_recharge_cnkicard_num_notice);
        mCardPwdText = (TextView) getViewById(R.id.tv_recharge_cnkicard_pas_notice);

        mCardNumIV = (ImageView) getViewById(R.id.iv_recharge_cnkicard_num_error);
        mCardPwdIV = (ImageView) getViewById(R.id.iv_recharge_cnkicard_pas_error);

        getViewById(R.id.btn_recharge_cnkicard_phone).setOnClickListener(this);
        getViewById(R.id.btn_recharge_cnkicard_confirm).setOnClickListener(this);
        getViewById(R.id.btn_recharge_cnkicard_buy).setOnClickListener(this);
        getViewById(R.id.voucher_cnkicard_back).setOnClickListener(this);
    }

    private void initData() {
        mBuildOrderService = new BuildOrderService(this);
        mVerifyOrderService = new VerifyOrderService(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.voucher_cnkicard_back:
                KeyBoardUtils.hide(this);
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_recharge_cnkicard_confirm:
                voucherAction();
                StatService.onEvent(CNKICardPayActivity.this, "中国知网卡充值", "中国知网卡充值");
                break;
            case R.id.btn_recharge_cnkicard_phone:
                PhoneUtils.dial(this, "4000000000");
                break;
            case R.id.btn_recharge_cnkicard_buy:
                ActivityLauncher.Voucher.startBookCardByNetActivity(this);
                break;
        }
    }

    private void voucherAction() {
        // InputWatcher makes the container non-focusable while the user types, so it has to be
        // made focusable again here. Moving focus to it makes the field that had focus lose focus,
        // and onFocusChange then checks that field synchronously before the flags are tested
        // below.
        mInputContainer.setFocusable(true);
        mInputContainer.setFocusableInTouchMode(true);
        mInputContainer.requestFocus();
        // When both fields are valid, the keyboard is hidden, the progress child (index 1) is
        // shown, and the trimmed number and password are sent as a card-platform order.
        if (numFlag && pasFlag) {
            KeyBoardUtils.hide(this);
            AnimUtils.exec(mSwitcher, 1);
            mBuildOrderService.buildOrderNo(new OrderParams("",
                    mCardNumEdit.getText().toString().trim(),
                    mCardPwdEdit.getText().toString().trim(),
                    BuildOrderService.PayPlatform.知网卡));
        } else {
            // Each failing field gets its own error, so a form that was never touched shows both
            // errors.
            if (!numFlag) showNumError();
            if (!pasFlag) showPasswordError();
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        // Card payment has no separate pay step, so the new order is verified immediately. The
        // switcher stays on the progress child until a verify callback runs.
        mVerifyOrderService.verifyOrderNo(orderInfo.TransactionCode);
    }


    @Override
    public void buildOrderNoFailure(String errorMsg) {
        // Returns to the input child (index 0) so the user can correct the card details and try
        // again.
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    public void orderFinish(String orderNo) {
        // The result screen is opened and the form is restored underneath it, so going back shows
        // the inputs rather than the progress view.
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 0);
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void orderPaying(String orderNo) {
        ActivityLauncher.Voucher.startVoucherResultActivity(this, orderNo, 600, 1);
        AnimUtils.exec(mSwitcher, 0);
    }

    /**
     * Unlike a build failure, this arrives after the order exists. The user sees the message and
     * is returned to the form.
     */
    @Override
    public void orderVerifyError(String errorMsg) {
        ToastUtils.failure(this, errorMsg);
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the result screen is passed to this activity's caller before it finishes; any
        // other result keeps the form open.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * 输入框的焦点发生变化的时候响应.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Only losing focus triggers a check, and gaining focus does nothing. Each case reads the
        // field's own hasFocus instead of the hasFocus parameter, which gives the same result.
        switch (v.getId()) {
            // 卡号输入框
            case R.id.et_recharge_cnkicard_num:
                /*
                 * 如果现在不是hasFocus,说明是失去焦点,然后就做验证
                 */
                if (!mCardNumEdit.hasFocus()) {
                    checkInputText();
                }
                break;

            // 密码输入框
            case R.id.et_recharge_cnkicard_pas:
                if (!mCardPwdEdit.hasFocus()) {
                    checkInputPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证知网卡号
     */
    private void checkInputText() {
        // A passing check only sets the flag and does not hide the error views. Those are cleared
        // by InputWatcher when the text changes.
        String num = mCardNumEdit.getText().toString();
        boolean isNum = RegularUtil.isCnkiCardNums(num);
        if (isNum) {
            numFlag = true;
        } else {
            numFlag = false;
            showNumError();
        }
    }

    private void showNumError() {
        mCardNumIV.setVisibility(View.VISIBLE);
        mCardNumText.setText(R.string.recharge_cnkicard_num_notice);
        mCardNumText.setVisibility(View.VISIBLE);
    }

    private void showPasswordError() {
        mCardPwdIV.setVisibility(View.VISIBLE);
        mCardPwdText.setText(R.string.recharge_cnkicard_password_notice);
        mCardPwdText.setVisibility(View.VISIBLE);
    }

    /**
     * 验证知网卡密码
     */
    private void checkInputPassword() {
        // The password gets the same treatment: the untrimmed text is checked, and on failure the
        // flag is cleared and the error is shown again.
        String password = mCardPwdEdit.getText().toString();
        if (RegularUtil.isCnkiCardPass(password)) {
            pasFlag = true;
        } else {
            pasFlag = false;
            showPasswordError();

        }
    }

    /**
     * Clears a field's error as soon as its text changes and hands focusability back from the
     * container to the field.
     */
    private class InputWatcher implements TextWatcher {

        private EditText editText;

        InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Undoes voucherAction's focusable container, so the container only takes focus during
            // a confirm and the field being edited keeps focus.
            mInputContainer.setFocusable(false);
            mInputContainer.setFocusableInTouchMode(false);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The edit field is identified by reference. The icon becomes GONE, while the notice
            // becomes INVISIBLE so that it keeps its space in the layout.
            if (mCardNumEdit == editText) {
                mCardNumIV.setVisibility(View.GONE);
                mCardNumText.setText("");
                mCardNumText.setVisibility(View.INVISIBLE);
            } else if (mCardPwdEdit == editText) {
                mCardPwdIV.setVisibility(View.GONE);
                mCardPwdText.setText("");
                mCardPwdText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

}
