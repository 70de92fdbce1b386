/*
 * Runs the screen for paying with a phone recharge card. The user picks an amount from a fixed
 * list, fills in two fields and confirms. OrderCreator then submits an order, and onOrderCreated
 * hands the transaction code to VerifyOrderService. Its callbacks return the outer switcher from
 * the waiting view to the form and open the result screen with request code 600. A RESULT_OK from
 * that screen closes this one with RESULT_OK too. The init steps must run in order: amounts before
 * the adapter, and views before bindView wires them.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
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
import app.recharge2.OrderCreator;
import app.recharge2.RechargeType;
import com.drarorel.client.module.voucher.service.VerifyOrderService;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import contract.OrderCallback;
import com.drarorel.client.module.voucher.adapter.AmountSelectAdapter;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.drarorel.client.module.voucher.model.RechargeAmount;
import com.drarorel.client.core.voucher.main.widget.SlistView;
import app.activity.ActivityNavigator;

import app.util.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PAIDCardPayActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OrderCallback, IVerifyOrder {

    // Switcher
    private ViewAnimator paidCardSwitcher, innerSwitcher;

    /**
     * Shows the amount choices; the selection is kept in amountAdapter, not in the list view.
     */
    private SlistView amountListView;
    private EditText mobileNumInput, passwordInput;
    private TextView introTextOne, introTextTwo, numNoticeText, passNoticeText;
    private ImageView numNoticeIcon, passNoticeIcon;

    // Data
    private OrderCreator rechargePresenter;
    /**
     * Receives the transaction code from onOrderCreated and reports back through the IVerifyOrder
     * callbacks below.
     */
    private VerifyOrderService resultPresenter;
    private AmountSelectAdapter amountAdapter;
    /**
     * Filled once by prepData and handed to the adapter in initData.
     */
    private ArrayList<RechargeAmount> amounts;

    /**
     * Returns the position of each '•' in input, in order, or an empty array if there is none; for
     * example "• a • b" gives [0, 4].
     */
    private int[] findBulletIndices(String input) {
        int[] indices = new int[0];
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '•') {
                indices = Arrays.copyOf(indices, indices.length + 1);
                indices[indices.length - 1] = i;
            }
        }
        return indices;
    }

    /**
     * The base class inflates this layout; the view ids looked up in initView must exist in it.
     */
    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_paidcard;
    }

    /**
     * Relies on initData and initView having run, because it uses the adapter, the inputs and the
     * intro views they create.
     */
    private void bindView() {
        amountListView.setAdapter(amountAdapter);
        amountListView.setOnItemClickListener(this);
        mobileNumInput.addTextChangedListener(new ClearNoticeWatcher(numNoticeText, numNoticeIcon));
        passwordInput.addTextChangedListener(new ClearNoticeWatcher(passNoticeText, passNoticeIcon));
        // 放大圆点
        String intro = getResources().getString(R.string.pid_card_recharge_intro1);
        Spannable spannable = new SpannableString(intro);
        int[] indices = findBulletIndices(intro);
        for (int index : indices) {
            // The int constructor of AbsoluteSizeSpan takes pixels, so each bullet character is
            // drawn at 56 px whatever the text size around it.
            spannable.setSpan(new AbsoluteSizeSpan(56), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        introTextOne.setText(spannable);
        // 电话链接
        SpannableString string = new SpannableString(getResources().getString(R.string.pid_card_recharge_intro2));
        // The range 55 to 67 is fixed. If the resource string is shorter than 67 characters,
        // setSpan throws IndexOutOfBoundsException.
        string.setSpan(new UnderlineSpan(), 55, 55 + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c0197bc)), 55, 55 + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new URLSpan("tel:01000000000"), 55, 55 + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introTextTwo.setText(string);
        // Without LinkMovementMethod the URLSpan would be drawn but taps on it would do nothing.
        introTextTwo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Moves the inner switcher to its child 1, the input form, and empties both fields so an
     * earlier entry is not resubmitted.
     */
    private void resetForm() {
        ViewAnimatorUtils.showChild(innerSwitcher, 1);
        mobileNumInput.setText("");
        passwordInput.setText("");
    }

    private void showNumNotice() {
        numNoticeIcon.setVisibility(View.VISIBLE);
        numNoticeText.setText(R.string.recharge_phone_num_notice);
        numNoticeText.setVisibility(View.VISIBLE);
    }

    private void showPassNotice() {
        passNoticeIcon.setVisibility(View.VISIBLE);
        passNoticeText.setText(R.string.recharge_phone_password_notice);
        passNoticeText.setVisibility(View.VISIBLE);
    }

    /**
     * Both empty checks run before the early return, so when both fields are empty both notices
     * appear at once.
     */
    private void submitRecharge() {
        final String mobileNum = mobileNumInput.getText().toString();
        final String passWord = passwordInput.getText().toString();
        boolean noticeOne = false;
        if (StringUtils.isEmpty(mobileNum)) {
            noticeOne = true;
            showNumNotice();
        }
        if (StringUtils.isEmpty(passWord)) {
            noticeOne = true;
            showPassNotice();
        }
        if (noticeOne) {
            return;
        }

        // 1、隐藏键盘
        KeyboardUtils.hideKeyboard(this);

        // 2、弹出等待提示框
        ViewAnimatorUtils.showChild(paidCardSwitcher, 1);

        // 3、添加充值参数
        String codeType = amountAdapter.getSelectMoney().getSums();
        // The adapter always has a selection, because initData sets position 0, so the selected
        // amount here is never left unset by this class.
        OrderParams orderParams = new OrderParams(codeType, mobileNum, passWord, RechargeType.手机充值卡);

        // 4、充值提交
        rechargePresenter.submit(orderParams);
    }

    @Override
    public void init() {
        // Order matters: prepData fills amounts, initData gives them to the adapter, initView
        // finds the views and bindView connects adapter, listeners and texts to them.
        prepData();
        initData();
        initView();
        bindView();
    }

    private void prepData() {
        amounts = new ArrayList<>();
        amounts.add(new RechargeAmount("50", "50元"));
        amounts.add(new RechargeAmount("100", "100元，赠20元券"));
        amounts.add(new RechargeAmount("300", "300元，赠100元券"));
        amounts.add(new RechargeAmount("500", "500元，赠200元券"));
    }

    /**
     * The two presenters get this activity as their callback target, so their results arrive
     * through the OrderCallback and IVerifyOrder methods below.
     */
    private void initData() {
        rechargePresenter = new OrderCreator(this);
        resultPresenter = new VerifyOrderService(this);
        amountAdapter = new AmountSelectAdapter(this);
        amountAdapter.setData(amounts);
        amountAdapter.setSelectPosition(0);
    }

    private void initView() {
        // Switcher
        paidCardSwitcher = getViewById(R.id.va_switcher_voucher_paidcard);
        innerSwitcher = getViewById(R.id.va_inner_switcher_voucher_paidcard);
        amountListView = getViewById(R.id.paidcard_recharge_show_amount_view);
        mobileNumInput = getViewById(R.id.paidcard_recharge_mobile_num);
        passwordInput = getViewById(R.id.paidcatd_recharge_mobile_pas);
        getViewById(R.id.paidcard_recharge_back).setOnClickListener(this);
        getViewById(R.id.paidcard_recharge_nextstep).setOnClickListener(this);
        getViewById(R.id.paidcard_recharge_confirm).setOnClickListener(this);
        introTextOne = getViewById(R.id.paidcard_recharge_notice_info_one);
        introTextTwo = getViewById(R.id.paidcard_recharge_notice_info_two);
        numNoticeText = getViewById(R.id.paidcard_recharge_num_notice);
        passNoticeText = getViewById(R.id.paidcard_recharge_pas_notice);
        numNoticeIcon = getViewById(R.id.paidcard_recharge_num_iv_notice);
        passNoticeIcon = getViewById(R.id.paidcard_recharge_pas_iv_notice);

    }

    /**
     * A failed request returns from the waiting view to the form and shows the message.
     */
    @Override
    public void orderVerifyError(String message) {
        ViewAnimatorUtils.showChild(paidCardSwitcher, 0);
        ToastUtils.show(this, message);
    }

    /**
     * Handles a failure at order creation the same way orderVerifyError handles a failure at
     * verification.
     */
    @Override
    public void onOrderFailed(String message) {
        ViewAnimatorUtils.showChild(paidCardSwitcher, 0);
        ToastUtils.show(this, message);
    }

    @Override
    public void orderPaying(String prepayID) {
        ViewAnimatorUtils.showChild(paidCardSwitcher, 0);
        // 600 is the request code checked in onActivityResult. The last argument is 1 here and 0
        // in orderFinish, and that is the only difference between the two paths.
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, prepayID, 600, 1);
    }

    /**
     * Leaves the waiting view before opening the result screen, so the form is showing if the user
     * comes back.
     */
    @Override
    public void orderFinish(String prepayID) {
        ViewAnimatorUtils.showChild(paidCardSwitcher, 0);
        ActivityNavigator.VoucherNavigator.startVoucherResult(this, prepayID, 600, 0);
    }

    /**
     * Only the transaction code is passed on; params is not used here.
     */
    @Override
    public void onOrderCreated(OrderInfo info, OrderParams params) {
        // 获取结果：
        resultPresenter.verifyOrderNo(info.TransactionCode);
    }

    /**
     * Any other request code or result leaves this screen open, so the user can try again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While the waiting view (outer child 1) is showing, back is ignored, so a request in
        // progress can't be left behind.
        if (paidCardSwitcher.getDisplayedChild() == 1) return;
        // From the form (inner child 1), back goes to inner child 0 instead of leaving the screen.
        if (innerSwitcher.getDisplayedChild() == 1) {
            ViewAnimatorUtils.showChild(innerSwitcher, 0);
        } else {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paidcard_recharge_back:
                // Hides the keyboard first, then follows the same rules as the system back key.
                KeyboardUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.paidcard_recharge_nextstep:
                resetForm();
                break;
            case R.id.paidcard_recharge_confirm:
                submitRecharge();
                // The event is logged on every tap, even when submitRecharge returned early
                // because a field was empty.
                StatService.onEvent(this, "A00041", "手机充值卡充值");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sets the selection first and then asks the list to redraw, so the new choice shows and
        // is the one submitRecharge reads.
        amountAdapter.setSelectPosition(position);
        amountAdapter.notifyDataSetChanged();
    }

    /**
     * Clears one field's error notice as soon as its text changes, including when resetForm
     * empties the field.
     */
    private static class ClearNoticeWatcher implements TextWatcher {
        private TextView noticeText;
        private ImageView noticeIcon;

        ClearNoticeWatcher(TextView text, ImageView icon) {
            noticeText = text;
            noticeIcon = icon;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The icon becomes GONE while the text becomes INVISIBLE, so the text keeps its space
            // in the layout.
            noticeIcon.setVisibility(View.GONE);
            noticeText.setText("");
            noticeText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
