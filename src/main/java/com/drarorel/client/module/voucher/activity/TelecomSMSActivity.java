/*
 * Collects a recharge amount and a phone number for an SMS-based recharge, asks BuildOrderService
 * for an order number, then opens the second step with that code. Two ViewAnimators hold the UI
 * state: mStepSwitcher moves between the amount list (child 0) and the phone entry (child 1),
 * while mSwitcher shows child 1 during the order request and returns to child 0 when either
 * IBuildOrder callback fires. A RESULT_OK from the step-two screen under request code 600 is
 * passed back to this screen's caller, and this screen then closes.
 */
package com.drarorel.client.module.voucher.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.module.voucher.model.RechargeAmount;
import com.drarorel.client.module.voucher.service.BuildOrderService;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

@SuppressWarnings({"All"})
public class TelecomSMSActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IBuildOrder {

    // mSwitcher wraps the asynchronous order request. mStepSwitcher holds the two input steps, and
    // onBackPressed reads it to decide whether to step back or finish.
    private ViewAnimator mSwitcher, mStepSwitcher;


    private EditText mPhoneEdit;
    private TextView mPhoneErrorText;
    private ImageView mPhoneErrorView;
    // Parent of the phone step. voucher() makes it focusable so it can pull focus off the edit
    // field, and InputWatcher gives focus back to the field when typing starts.
    private View mPhoneEditContainer;

    private ListView mListView;

    private AmountSelectAdapter mAdapter;
    // Fixed options shown in the list. Each entry's position is the index the adapter selects.
    private ArrayList<RechargeAmount> mRechargeAmounts;

    // Built with this activity as the IBuildOrder listener, so results arrive through
    // buildOrderNoSuccess or buildOrderNoFailure.
    private BuildOrderService mBuildOrderService;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_telecomsms;
    }

    @Override
    public void init() {
        // initData creates mAdapter, which bindView attaches to the list. Running bindView first
        // would set a null adapter.
        initData();
        initView();
        bindView();
    }

    private void initData() {
        mRechargeAmounts = new ArrayList<>();
        mRechargeAmounts.add(new RechargeAmount("10", "10元"));
        mRechargeAmounts.add(new RechargeAmount("15", "15元"));
        mRechargeAmounts.add(new RechargeAmount("30", "30元"));

        mAdapter = new AmountSelectAdapter(this);
        mAdapter.setData(mRechargeAmounts);
        // Preselects position 0, so confirming always has an amount even if the user never taps
        // the list.
        mAdapter.setSelectPosition(0);

        mBuildOrderService = new BuildOrderService(this);
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switcher_voucher_telecomsms);
        mStepSwitcher = (ViewAnimator) getViewById(R.id.va_switcher_voucher_step_telecomsms);

        mPhoneEdit = (EditText) getViewById(R.id.telecomsms_recharge_mobile_number);
        mPhoneEdit.addTextChangedListener(new InputWatcher(mPhoneEdit));

        mPhoneErrorText = (TextView) getViewById(R.id.telecomsms_number_error_notice_textview);
        mPhoneErrorView = (ImageView) getViewById(R.id.telecomsms_number_error_notice_imageview);

        mListView = (ListView) getViewById(R.id.lv_recharge_telecom_sms);
        mPhoneEditContainer = getViewById(R.id.telecomsms_recharge_step_two_layout);

        getViewById(R.id.recharge_telecom_back).setOnClickListener(this);
        getViewById(R.id.telecomsms_recharge_confirm).setOnClickListener(this);
        getViewById(R.id.telecomsms_recharge_nextstep).setOnClickListener(this);

        mListView.setOnItemClickListener(this);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the selected index changes. notifyDataSetChanged redraws the rows so the highlight
        // moves.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_telecom_back:
                // On the phone step this returns to the amount list, and on the amount step it
                // finishes the screen. The keyboard is hidden in both cases.
                onBackPressed();
                KeyBoardUtils.hide(this, mPhoneEdit);
                break;
            case R.id.telecomsms_recharge_nextstep:
                // Clears any earlier number before the phone step is shown. Because setText fires
                // InputWatcher, this also hides a leftover error notice.
                mPhoneEdit.setText("");
                AnimUtils.exec(mStepSwitcher, 1);
                break;
            case R.id.telecomsms_recharge_confirm:
                voucher();
                // The analytics event is recorded on every confirm tap, whether or not the number
                // passes validation.
                StatService.onEvent(this, "电信短信充值", "电信短信充值");
                break;
        }
    }

    private void voucher() {
        // Moving focus to the container takes it off the edit field before the keyboard is hidden.
        mPhoneEditContainer.setFocusable(true);
        mPhoneEditContainer.setFocusableInTouchMode(true);
        mPhoneEditContainer.requestFocus();

        String phone = mPhoneEdit.getText().toString().trim();
        KeyBoardUtils.hide(this, mPhoneEdit);

        // Only numbers accepted by RegularUtil.isTelecomPhone reach the order request. Any other
        // number shows the inline notice and leaves the screen on the phone step.
        if (RegularUtil.isTelecomPhone(phone)) {
            AnimUtils.exec(mSwitcher, 1);
            // Reads the amount from the adapter's current selection, which is the first option
            // unless the user tapped another row.
            String amount = mAdapter.getSelectMoney().getSums();
            // The request is asynchronous, so mSwitcher stays on child 1 until one of the
            // callbacks switches it back.
            mBuildOrderService.buildOrderNo(new OrderParams(BuildOrderService.PayPlatform.电信短信, amount, phone));
        } else {
            mPhoneErrorView.setVisibility(View.VISIBLE);
            mPhoneErrorText.setText(R.string.recharge_telecom_num_notice);
            mPhoneErrorText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        AnimUtils.exec(mSwitcher, 0);
        // Request code 600 must match the check in onActivityResult, or a completed recharge would
        // not close this screen.
        ActivityLauncher.Voucher.startTelecomSMSStepTwoActivity(this, params, orderInfo.TransactionCode, 600);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    public void onBackPressed() {
        // Only children 0 and 1 are handled, and super.onBackPressed is not called. The system
        // back key therefore follows the same step logic as the on-screen back view.
        if (mStepSwitcher.getDisplayedChild() == 1) {
            AnimUtils.exec(mStepSwitcher, 0);
        } else if (mStepSwitcher.getDisplayedChild() == 0) {
            ActivityFinisher.finish(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes success up the chain: the caller sees RESULT_OK and this intermediate screen is
        // removed.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityFinisher.finish(this);
        }
    }

    // InputWatcher
    private class InputWatcher implements TextWatcher {

        /**
         * onTextChanged clears the error notice only when this field is mPhoneEdit.
         */
        private EditText editText;

        InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Undoes voucher()'s focus transfer before each edit so the field keeps focus while
            // the user types.
            mPhoneEditContainer.setFocusable(false);
            mPhoneEditContainer.setFocusableInTouchMode(false);
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mPhoneEdit == editText) {
                // The icon is set to GONE, which frees its space, while the text is set to
                // INVISIBLE, which keeps its space.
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
