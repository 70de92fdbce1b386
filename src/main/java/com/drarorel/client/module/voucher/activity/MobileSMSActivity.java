/*
 * Runs an SMS top-up in two stages. The user picks one of two amounts, presses next to reach the
 * phone field, then confirms. A number that passes validation starts an order request through
 * BuildOrderService, which answers through the IBuildOrder callbacks. Two ViewAnimators hold the
 * screen state: mStepSwitcher moves between the amount step and the phone step, and mSwitcher sits
 * at child 1 while an order request is pending. A successful order opens the second-step screen
 * with request code 600, and a RESULT_OK from it closes this screen with the same result.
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
import com.drarorel.client.module.voucher.service.BuildOrderService.PayPlatform;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

public class MobileSMSActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IBuildOrder {

    private AmountSelectAdapter mAdapter;
    /**
     * Choices shown in the list; the selected entry's getSums() value becomes the order amount.
     */
    private ArrayList<RechargeAmount> mRechargeAmounts;

    private BuildOrderService mBuildOrderService;

    /**
     * Goes to child 1 when an order request is sent; both build-order callbacks return it to child
     * 0, and actionBack will not finish unless it is at 0.
     */
    private ViewAnimator mSwitcher;
    /**
     * Child 0 is the amount step and child 1 the phone step; actionBack reads it to choose between
     * stepping back and leaving.
     */
    private ViewAnimator mStepSwitcher;

    /**
     * Parent of the phone field; voucher makes it focusable and gives it focus so the field loses
     * focus, and InputWatcher undoes that on the next edit.
     */
    private View mPhoneEditContainer;
    private ListView mListView;
    private EditText mPhoneEdit;
    private ImageView mPhoneErrorView;
    private TextView mPhoneErrorText;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_mobilesms;
    }

    @Override
    public void init() {
        // Order matters: initData builds the adapter that bindView attaches, and initView must
        // find mListView before bindView uses it.
        initData();
        initView();
        bindView();
    }

    private void initData() {
        mRechargeAmounts = new ArrayList<>();
        mRechargeAmounts.add(new RechargeAmount("10", "10元"));
        mRechargeAmounts.add(new RechargeAmount("30", "30元"));

        mBuildOrderService = new BuildOrderService(this);
        mAdapter = new AmountSelectAdapter(this);

        mAdapter.setData(mRechargeAmounts);
        // Preselects the first entry, so confirming without tapping the list orders the first
        // amount.
        mAdapter.setSelectPosition(0);
    }

    private void initView() {
        mSwitcher = getViewById(R.id.va_switcher_mobilesms);
        mStepSwitcher = getViewById(R.id.va_switcher_step_mobilesms);
        mListView = getViewById(R.id.recharge_mobile_sms_listview);
        mPhoneEdit = getViewById(R.id.phone_number_input_view);
        mPhoneErrorView = getViewById(R.id.phone_number_format_error_notice_view);
        mPhoneErrorText = getViewById(R.id.input_number_format_error_notice_textview);

        mPhoneEditContainer = getViewById(R.id.mobilesms_recharge_step_two);
        mPhoneEdit.addTextChangedListener(new InputWatcher(mPhoneEdit));
        getViewById(R.id.recharge_mobilesms_backview).setOnClickListener(this);
        getViewById(R.id.nextstep_view).setOnClickListener(this);
        getViewById(R.id.confirm_recharge_view).setOnClickListener(this);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // notifyDataSetChanged redraws the rows so they reflect the new selected position.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_mobilesms_backview:
                // The keyboard is hidden after actionBack, whether or not the screen finished.
                actionBack();
                KeyBoardUtils.hide(this, mPhoneEdit);
                break;
            case R.id.nextstep_view:
                // Clears any number left from an earlier visit to the phone step; through
                // InputWatcher this also hides an old error notice.
                mPhoneEdit.setText("");
                AnimUtils.exec(mStepSwitcher, 1);
                break;
            case R.id.confirm_recharge_view:
                voucher();
                // The statistics event is recorded on each confirm press, whether or not the
                // number passes validation.
                StatService.onEvent(this, "移动短信充值", "移动短信充值");
                break;
        }
    }

    /**
     * 去充值按钮
     */
    private void voucher() {
        // Moving focus to the container takes it off the phone field before the keyboard is
        // hidden.
        mPhoneEditContainer.setFocusable(true);
        mPhoneEditContainer.setFocusableInTouchMode(true);
        mPhoneEditContainer.requestFocus();
        String phone = mPhoneEdit.getText().toString().trim();
        KeyBoardUtils.hide(this, mPhoneEdit);
        // Only a number RegularUtil accepts starts the request; otherwise the error icon and text
        // appear and stay until the field is edited.
        if (RegularUtil.isMobilePhone(phone)) {
            AnimUtils.exec(mSwitcher, 1);
            mBuildOrderService.buildOrderNo(new OrderParams(PayPlatform.移动短信, mAdapter.getSelectMoney().getSums(), phone));
        } else {
            mPhoneErrorView.setVisibility(View.VISIBLE);
            mPhoneErrorText.setText(R.string.recharge_mobile_num_notice);
            mPhoneErrorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params) {
        AnimUtils.exec(mSwitcher, 0);
        // Passes the order params and transaction code on with request code 600, which
        // onActivityResult checks.
        ActivityLauncher.Voucher.startMobileSMSStepTwoActivity(this, params, orderInfo.TransactionCode, 600);
    }

    @Override
    public void buildOrderNoFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, 0);
        ToastUtils.failure(this, errorMsg);
    }

    @Override
    public void onBackPressed() {
        actionBack();
    }

    private void actionBack() {
        // Back first returns from the phone step to the amount step; from the amount step it
        // finishes only when mSwitcher is at child 0, so back is ignored while an order request is
        // pending.
        if (mStepSwitcher.getDisplayedChild() == 1) {
            AnimUtils.exec(mStepSwitcher, 0);
        } else if (mSwitcher.getDisplayedChild() == 0) {
            ActivityFinisher.finish(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the second step is passed to this screen's caller before closing; any
        // other result leaves the user here.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ActivityFinisher.finish(this);
        }
    }

    /**
     * Clears the phone error notice on any edit and makes the field focusable again after voucher
     * moved focus to the container.
     */
    private class InputWatcher implements TextWatcher {

        private EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The container gives up focusability so it cannot keep focus away from the field once
            // typing resumes.
            mPhoneEditContainer.setFocusable(false);
            mPhoneEditContainer.setFocusableInTouchMode(false);
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher is only attached to mPhoneEdit, so this check passes on each change.
            if (mPhoneEdit == editText) {
                mPhoneErrorView.setVisibility(View.GONE);
                mPhoneErrorText.setText("");
                // INVISIBLE keeps the text's space in the layout while the icon, set to GONE,
                // collapses.
                mPhoneErrorText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
