/*
 * Lets the user pick a recharge amount and enter a mobile number, then creates an SMS recharge
 * order and hands off to the step-two screen. Two view animators drive the screen. mStepSwitcher
 * moves between amount selection (child 0) and number entry (child 1). mSwitcher covers the form
 * with a loading view (child 1) while OrderCreator works, and OrderCreator reports back through
 * the OrderCallback methods. A successful result from the next screen is passed up before this
 * screen closes.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.recharge2.OrderCreator;
import app.recharge2.RechargeType;
import contract.OrderCallback;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.drarorel.client.module.voucher.model.RechargeAmount;
import com.drarorel.client.core.voucher.main.widget.SlistView;
import app.activity.ActivityNavigator;

import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ValidateUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class MobileSMSActivity extends BaseActivity implements OrderCallback {

    /**
     * Shared by every instance and filled once by the static block; its order decides what each
     * adapter position means, so position 1 is the "10" amount.
     */
    private static final ArrayList<RechargeAmount> amounts = new ArrayList<>();
    private OrderCreator presenter;
    private AmountSelectAdapter adapter;

    @BindView(R.id.activity_mobile_sms_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.activity_mobile_sms_step_switcher)
    ViewAnimator mStepSwitcher;
    @BindView(R.id.activity_mobile_sms_content)
    SlistView mListView;
    @BindView(R.id.activity_mobile_sms_input_number)
    EditText mPhoneEdit;
    @BindView(R.id.activity_mobile_sms_number_error)
    ImageView mPhoneErrorView;
    @BindView(R.id.activity_mobile_sms_error_notice)
    TextView mPhoneErrorText;
    @BindView(R.id.activity_mobile_sms_step_two)
    View mPhoneEditContainer;

    static {
        amounts.add(new RechargeAmount("30", "30元"));
        amounts.add(new RechargeAmount("10", "10元"));
        amounts.add(new RechargeAmount("2", "2元"));
        amounts.add(new RechargeAmount("1", "1元"));
        amounts.add(new RechargeAmount("0.5", "0.5元"));
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_mobilesms;
    }

    @Override
    public void init() {
        // The order of these calls matters, because bindView needs the adapter that initData
        // creates.
        initData();
        initView();
        bindView();
    }

    private void bindView() {
        mListView.setAdapter(adapter);
    }

    private void initData() {
        presenter = new OrderCreator(this);
        adapter = new AmountSelectAdapter(this);
        adapter.setData(amounts);
        // The default selection is position 1, the "10" amount, which needs at least two entries
        // in amounts.
        adapter.setSelectPosition(1);
    }

    private void initView() {
        mPhoneEdit.addTextChangedListener(new PhoneTextWatcher(mPhoneEdit));
    }

    @OnItemClick(R.id.activity_mobile_sms_content)
    public void OnItemCLick(int position) {
        // The adapter only records the choice; notifyDataSetChanged redraws the rows so the
        // highlight moves.
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.activity_mobile_sms_confirm, R.id.activity_mobile_sms_nextstep, R.id.activity_mobile_sms_back})
    public void OnCLick(View v) {
        switch (v.getId()) {
            case R.id.activity_mobile_sms_confirm:
                submitPhoneRecharge();
                // The event is logged on every confirm tap, including taps whose number fails
                // validation.
                StatService.onEvent(this, "A00038", "移动短信充值");
                break;
            case R.id.activity_mobile_sms_nextstep:
                // Clearing the field also fires PhoneTextWatcher, which hides any earlier error
                // before the number step is shown.
                mPhoneEdit.setText("");
                ViewAnimatorUtils.display(mStepSwitcher, 1);
                break;
            case R.id.activity_mobile_sms_back:
                onBackPressed();
                KeyboardUtils.hide(this, mPhoneEdit);
                break;
        }
    }

    private void submitPhoneRecharge() {
        // Moving focus to the container takes it off the number field while the keyboard is
        // hidden; PhoneTextWatcher undoes this on the next edit.
        mPhoneEditContainer.setFocusable(true);
        mPhoneEditContainer.setFocusableInTouchMode(true);
        mPhoneEditContainer.requestFocus();
        String mobileNum = mPhoneEdit.getText().toString().trim();
        KeyboardUtils.hide(this, mPhoneEdit);
        // An invalid number shows the error and submits nothing, so mSwitcher stays on the form.
        if (ValidateUtils.isMobileNumber(mobileNum)) {
            ViewAnimatorUtils.display(mSwitcher, 1);
            // The loading child stays up until onOrderCreated or onOrderFailed switches back to
            // child 0.
            presenter.submit(new OrderParams(RechargeType.移动短信, adapter.getSelectMoney().getSums(), mobileNum));
        } else {
            mPhoneErrorView.setVisibility(View.VISIBLE);
            mPhoneErrorText.setText(R.string.recharge_mobile_num_notice);
            mPhoneErrorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code used when starting the payment screen
        if (requestCode == 600 && resultCode == RESULT_OK) {
            // A successful result from the step-two screen is passed on to whoever started this
            // screen, and then this screen closes.
            setResult(RESULT_OK);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onOrderFailed(String message) {
        ViewAnimatorUtils.display(mSwitcher, 0);
        ToastUtils.show(this, message);
    }

    @Override
    public void onOrderCreated(OrderInfo orderInfo, OrderParams params) {
        ViewAnimatorUtils.display(mSwitcher, 0);
        // The order's parameters and transaction code go to the step-two screen, which is started
        // for a result so that onActivityResult can close this screen on success.
        ActivityNavigator.VoucherNavigator.startMobileSmsStepTwo(this, params, orderInfo.TransactionCode, 600);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the number step and returns to amount selection. Otherwise the screen
        // closes only when the form, not the loading view, is showing, so back does nothing while
        // an order is being created.
        if (mStepSwitcher.getDisplayedChild() == 1) {
            ViewAnimatorUtils.display(mStepSwitcher, 0);
            return;
        }
        if (mSwitcher.getDisplayedChild() == 0) {
            ActivityNavigator.finish(this);
            return;
        }
    }

    /**
     * Resets the error state as the user types; it is attached only to mPhoneEdit, so the equality
     * check in onTextChanged holds for each edit.
     */
    private class PhoneTextWatcher implements TextWatcher {

        private EditText phoneEdit;

        private PhoneTextWatcher(EditText editText) {
            phoneEdit = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Hands focusability back from the container to the field, reversing what
            // submitPhoneRecharge set.
            mPhoneEditContainer.setFocusable(false);
            mPhoneEditContainer.setFocusableInTouchMode(false);
            phoneEdit.setFocusableInTouchMode(true);
            phoneEdit.setFocusable(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mPhoneEdit == phoneEdit) {
                mPhoneErrorView.setVisibility(View.GONE);
                mPhoneErrorText.setText("");
                mPhoneErrorText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
