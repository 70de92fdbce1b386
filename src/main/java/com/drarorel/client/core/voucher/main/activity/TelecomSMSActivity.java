/*
 * Runs the telecom SMS recharge screen: the user picks one of three fixed amounts, enters a mobile
 * number checked by RegexUtils, and an order is submitted through OrderCreator. Once the order is
 * created, its params and transaction code go to the step-two screen with request code 600, and a
 * RESULT_OK from there is passed on to the caller before this screen finishes. telecomSwitcher
 * shows a waiting view at child 1 during the request, and innerSwitcher moves between page 0 and
 * the number page at child 1. Focus passes between the number field and stepTwoLayout through
 * submitRecharge and MobileNumWatcher.
 */
package com.drarorel.client.core.voucher.main.activity;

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
import app.recharge2.OrderCreator;
import app.recharge2.RechargeType;
import contract.OrderCallback;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.drarorel.client.module.voucher.model.RechargeAmount;
import app.activity.ActivityNavigator;

import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.RegexUtils;

import java.util.ArrayList;

public class TelecomSMSActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OrderCallback {

    // Switcher
    private ViewAnimator telecomSwitcher, innerSwitcher;

    private EditText mobileNumInput;
    /**
     * Takes focus on submit so the number field loses it; MobileNumWatcher makes it unfocusable
     * again once the user edits the number.
     */
    private View stepTwoLayout;
    private ListView amountListView;
    private TextView noticeText;
    private ImageView noticeIcon;

    // Data
    private OrderCreator rechargePresenter;
    private AmountSelectAdapter amountAdapter;
    private ArrayList<RechargeAmount> amounts;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_telecomsms;
    }

    private void bindView() {
        amountListView.setAdapter(amountAdapter);
    }

    /**
     * Focus moves to stepTwoLayout and the keyboard is hidden before validation, so both happen
     * whether or not the number passes.
     */
    private void submitRecharge() {
        stepTwoLayout.setFocusable(true);
        stepTwoLayout.setFocusableInTouchMode(true);
        stepTwoLayout.requestFocus();
        // Trimmed so spaces around the number do not fail the mobile number check.
        final String mobileNum = mobileNumInput.getText().toString().trim();
        KeyboardUtils.hideKeyboardFrom(this, mobileNumInput);
        if (RegexUtils.isMobileNumber(mobileNum)) {
            // 1、弹出等待提示框
            ViewAnimatorUtils.showChild(telecomSwitcher, 1);
            // 2、添加充值参数
            String codeType = amountAdapter.getSelectMoney().getSums();
            // Unlike the prepaid card order, the recharge type comes first and no password is
            // passed; the code type is the selected amount, the first of the three unless the user
            // tapped another row.
            OrderParams orderParams = new OrderParams(RechargeType.电信短信, codeType, mobileNum);
            // 3、充值提交
            rechargePresenter.submit(orderParams);
        } else {
            // An invalid number leaves the form visible and shows the notice, which
            // MobileNumWatcher hides on the next edit.
            noticeIcon.setVisibility(View.VISIBLE);
            noticeText.setText(R.string.recharge_telecom_num_notice);
            noticeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        // initData must run before bindView, which sets the adapter it creates on the list.
        initData();
        initView();
        bindView();
    }

    private void  initData() {
        amounts = new ArrayList<>();
        amounts.add(new RechargeAmount("10", "10元"));
        amounts.add(new RechargeAmount("15", "15元"));
        amounts.add(new RechargeAmount("30", "30元"));
        amountAdapter = new AmountSelectAdapter(this);
        amountAdapter.setData(amounts);
        amountAdapter.setSelectPosition(0);

        rechargePresenter = new OrderCreator(this);
    }

    private void initView() {
        // Switcher
        telecomSwitcher = getViewById(R.id.va_switcher_voucher_telecomsms);
        innerSwitcher = getViewById(R.id.va_switcher_voucher_step_telecomsms);

        mobileNumInput = getViewById(R.id.telecomsms_recharge_mobile_number);

        // The watcher is added before noticeText and noticeIcon are looked up; this works because
        // it reads those fields only when the text changes.
        mobileNumInput.addTextChangedListener(new MobileNumWatcher(mobileNumInput));

        noticeText = getViewById(R.id.telecomsms_number_error_notice_textview);
        noticeIcon = getViewById(R.id.telecomsms_number_error_notice_imageview);

        // ListView
        amountListView = getViewById(R.id.lv_recharge_telecom_sms);
        stepTwoLayout = getViewById(R.id.telecomsms_recharge_step_two_layout);
        getViewById(R.id.recharge_telecom_back).setOnClickListener(this);
        getViewById(R.id.telecomsms_recharge_confirm).setOnClickListener(this);
        getViewById(R.id.telecomsms_recharge_nextstep).setOnClickListener(this);

        amountListView.setOnItemClickListener(this);
    }

    @Override
    public void onOrderFailed(String message) {
        ViewAnimatorUtils.showChild(telecomSwitcher, 0);
        ToastUtils.show(this, message);
    }

    @Override
    public void onOrderCreated(OrderInfo info, OrderParams params) {
        // The waiting view is hidden before the step-two screen opens, so the form is showing when
        // the user comes back.
        ViewAnimatorUtils.showChild(telecomSwitcher, 0);
        ActivityNavigator.VoucherNavigator.startTelecomSmsStepTwo(this, params, info.TransactionCode, 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two returns RESULT_OK only after its own result screen did, so this closes the
        // whole flow back to the caller.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Only pages 0 and 1 are handled; unlike the prepaid card screen, back is not blocked
        // while telecomSwitcher shows the waiting view.
        if (innerSwitcher.getDisplayedChild() == 1) {
            ViewAnimatorUtils.showChild(innerSwitcher, 0);
        } else if (innerSwitcher.getDisplayedChild() == 0) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_telecom_back:
                onBackPressed();
                // The keyboard is hidden after onBackPressed, which may already have finished the
                // screen.
                KeyboardUtils.hideKeyboardFrom(this, mobileNumInput);
                break;
            case R.id.telecomsms_recharge_confirm:
                submitRecharge();
                StatService.onEvent(this, "A00039", "电信短信充值");
                break;
            case R.id.telecomsms_recharge_nextstep:
                // Clearing the field also fires MobileNumWatcher, which hides any notice left from
                // an earlier attempt.
                mobileNumInput.setText("");
                ViewAnimatorUtils.showChild(innerSwitcher, 1);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        amountAdapter.setSelectPosition(position);
        amountAdapter.notifyDataSetChanged();
    }

    /**
     * An inner class rather than a static one, so it can reach the activity's notice views and
     * stepTwoLayout.
     */
    private class MobileNumWatcher implements TextWatcher {

        private EditText mobileInput;

        MobileNumWatcher(EditText editText) {
            this.mobileInput = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // True for the field this watcher was attached to, since initView passes
            // mobileNumInput itself.
            if (mobileNumInput == mobileInput) {
                noticeIcon.setVisibility(View.GONE);
                noticeText.setText("");
                noticeText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Undoes the focus handoff from submitRecharge, so the number field can hold focus
            // again as soon as its text starts to change.
            stepTwoLayout.setFocusable(false);
            stepTwoLayout.setFocusableInTouchMode(false);
            mobileInput.setFocusableInTouchMode(true);
            mobileInput.setFocusable(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
