/*
 * Collects a card serial and password, checks each one when its field loses focus, and submits
 * them as an order through OrderCreator, which reports back through the OrderCallback methods.
 * serialValid and passwordValid hold the latest check results and gate submitPayment.
 * ClearErrorWatcher hides a field's error as soon as it is edited. While an order is pending,
 * contentAnimator shows child 1; onOrderCreated or onOrderFailed switches it back to child 0. A
 * created order opens the result screen with request code 600, and a RESULT_OK from that screen is
 * passed up to this activity's caller before it finishes.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.compare.AreaGate;
import app.binding.ButtonBarBinding;
import contract.OrderCallback;
import app.activity.ActivityNavigator;
import app.recharge2.OrderCreator;
import app.recharge2.RechargeType;
import app.util.KeyboardUtils;
import com.lanvarix.utils.library.PhoneUtils;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.lanvarix.utils.library.ToastUtils;

import com.drarorel.client.utils.regular.RegularUtil;

public class CNKICardPayActivity extends BaseActivity implements
        View.OnClickListener, View.OnFocusChangeListener, OrderCallback {
    private ButtonBarBinding binding;

    private OrderCreator presenter;

    /**
     * Both flags start false and change only in checkSerial and checkPassword. A field the user
     * never focused therefore counts as invalid, and its error is shown on submit.
     */
    private boolean serialValid;
    private boolean passwordValid;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_cnkicard);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 600 is the request code onOrderCreated passes to startVoucherResult.
            // VoucherResultActivity sets RESULT_OK in its finish, so closing it leads here, and
            // this screen reports the same result to its own caller and closes.
            case 600:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_pay_back:
                // Hides the keyboard first, so it does not stay open over the home screen.
                KeyboardUtils.hideKeyboard(this);
                ActivityNavigator.startHomeWithFlags(this);
                break;
            case R.id.buy_button:
                ActivityNavigator.VoucherNavigator.startBookCnkiCard(this);
                break;
            case R.id.pay_button:
                submitPayment();
                break;
            case R.id.call_phone:
                PhoneUtils.dial(this, "4000000000");
                break;
        }
    }

    private void submitPayment() {
        // Moving focus to the footer takes it away from whichever input held it. onFocusChange
        // then runs that field's check before the flags are read below.
        binding.footerContainer.setFocusable(true);
        binding.footerContainer.setFocusableInTouchMode(true);
        binding.footerContainer.requestFocus();

        // Both flags must be true to submit. Otherwise each failing field shows its own error, so
        // both errors can appear together.
        if (serialValid && passwordValid) {
            KeyboardUtils.hideKeyboard(this);
            ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
            // The first OrderParams value is an empty string. The serial and password are trimmed
            // before they are sent.
            presenter.submit(new OrderParams("", binding.firstInput.getText().toString().trim(), binding.secondInput.getText().toString().trim(), RechargeType.知网卡));
        } else {
            if (!serialValid) showSerialError();
            if (!passwordValid) showPasswordError();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.first_input:
                // The listener fires on both gaining and losing focus. Testing hasFocus limits the
                // check to the moment the user leaves the field.
                if (!binding.firstInput.hasFocus()) {
                    checkSerial();
                }
                break;
            case R.id.second_input:
                if (!binding.secondInput.hasFocus()) {
                    checkPassword();
                }
                break;
            default:
                break;
        }
    }

    private void checkSerial() {
        // RegularUtil decides whether the format is acceptable. On a failure the error is shown at
        // once, not only on submit.
        if (RegularUtil.isCnkiCardNums(binding.firstInput.getText().toString())) {
            serialValid = true;
        } else {
            serialValid = false;
            showSerialError();
        }
    }

    private void checkPassword() {
        if (RegularUtil.isCnkiCardPass(binding.secondInput.getText().toString())) {
            passwordValid = true;
        } else {
            passwordValid = false;
            showPasswordError();
        }
    }

    private void initData() {
        presenter = new OrderCreator(this);
    }

    private void initView() {
        // Each watcher keeps its own EditText, which lets onTextChanged know which error row to
        // clear.
        binding.firstInput.addTextChangedListener(new ClearErrorWatcher(binding.firstInput));
        binding.secondInput.addTextChangedListener(new ClearErrorWatcher(binding.secondInput));
        binding.firstInput.setOnFocusChangeListener(this);
        binding.secondInput.setOnFocusChangeListener(this);

        // The button bar is visible only when the AreaGate access level is 0, and removed from
        // layout otherwise.
        binding.buttonBar.setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOrderCreated(OrderInfo result, OrderParams params) {
        // Passes result.amount, request code 600, flag 0 and the platform tag "cnkicard". Flag 0
        // makes VoucherResultActivity show noteText and hide its action bar.
        ActivityNavigator.VoucherNavigator.startVoucherResult(CNKICardPayActivity.this, null, result.amount, 600, 0, "cnkicard");
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
    }

    @Override
    public void onOrderFailed(String message) {
        // Returns to the input page before the toast, so the user can correct the fields and
        // submit again.
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        ToastUtils.show(CNKICardPayActivity.this, message);
    }

    private void showSerialError() {
        binding.firstIcon.setVisibility(View.VISIBLE);
        binding.titleView.setText(R.string.format_serial_error);
        binding.titleView.setVisibility(View.VISIBLE);
    }

    private void showPasswordError() {
        binding.secondIcon.setVisibility(View.VISIBLE);
        binding.subtitleView.setText(R.string.format_pass_error);
        binding.subtitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes submitPayment's focus grab on every edit and hides the error icon and message tied to
     * the edited field.
     */
    private class ClearErrorWatcher implements TextWatcher {
        private EditText target;

        ClearErrorWatcher(EditText editText) {
            this.target = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // submitPayment made the footer focusable to pull focus away from the inputs. Turning
            // that off and making the edited field focusable again lets typing keep focus in the
            // field.
            binding.footerContainer.setFocusable(false);
            binding.footerContainer.setFocusableInTouchMode(false);
            target.setFocusable(true);
            target.setFocusableInTouchMode(true);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.firstInput == target) {
                binding.firstIcon.setVisibility(View.GONE);
                binding.titleView.setText("");
                // INVISIBLE keeps the message's space in the layout, while the icon is GONE and
                // frees its space.
                binding.titleView.setVisibility(View.INVISIBLE);
            } else if (binding.secondInput == target) {
                binding.secondIcon.setVisibility(View.GONE);
                binding.subtitleView.setText("");
                binding.subtitleView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
