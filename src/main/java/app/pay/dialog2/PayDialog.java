/*
 * Shows a pay dialog for one document, built from a Params2 (title, format) and an OrderResult
 * (price, discount, page count, cards, balance). create chains the setters, and onViewCreated then
 * fills the views, picks card or balance mode from the order's error code, builds the payment list
 * and prepares the slide animations. The chosen card lives in the callback, not here:
 * onCardSelected stores it and getSelectedCard reads it back through getCard. updateCardMode
 * redraws hint, name and price texts for the two modes. The payment list panel (payPanel) slides
 * in from the right and back out when a row is picked.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountMode;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.compare.AreaGate;
import app.net.api.ServerUrls;
import app.pay.card.PayCardAdapter;
import com.drarorel.client.R;
import app.util.TextFormats;
import com.drarorel.client.bean.PAY.PAY0200;
import com.drarorel.client.bean.PAY.PAY0400;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.core.pay.trunk.bean.UserCard;
import com.lanvarix.cube.library.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Locale;

public class PayDialog extends BaseDialogFragment<PayDialog> implements View.OnClickListener, PayCardAdapter.CardActionListener {

    /**
     * Set through create before the dialog is shown and read once the view exists; a null payInfo
     * or orderResult falls back to empty text and zero amounts in initView.
     */
    private Params2 payInfo;
    private OrderResult orderResult;
    /**
     * Holds the selected card for the dialog; handleCardResult, selectCard and selectBalance call
     * it without a null check, so it must be set before those run.
     */
    private PayDialogCallback callback;
    private AppCompatTextView cardNameText;
    private AppCompatTextView hintText;
    private RecyclerView recyclerView;
    private AppCompatImageView cardCheckIcon;
    private AppCompatImageView arrowIcon;
    private AppCompatTextView balanceText;
    private ConstraintLayout cardPanel;
    private LinearLayoutCompat tipLayout;
    private ConstraintLayout payPanel;
    private AppCompatTextView couponText;
    private ConstraintLayout cardDetailLayout;
    private AppCompatTextView priceDetailText;
    private AppCompatTextView totalPriceText;
    private AppCompatTextView discountText;
    private AppCompatTextView originalPriceText;
    private AppCompatImageView infoIcon;
    /**
     * Built in initAnimations, the last step of onViewCreated, and used by later click and row
     * handlers.
     */
    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;
    private ConstraintLayout balancePanel;

    /**
     * Card mode shows the card name with its remaining count and a total of 0, with the hint that
     * one use is deducted; balance mode shows the order price and the applicable balance. The unit
     * suffix is 元 at access level 0 and 点 otherwise.
     */
    private void updateCardMode(boolean cardMode) {
        String pointFormat = "%s点";
        if (cardMode) {
            hintText.setText("点击确认下载，系统将从您的剩余篇数中扣除1篇");
            // Read from the callback, so the callback must already hold a non-null card here,
            // since its name and count are read below.
            UserCard card = getSelectedCard();
            cardDetailLayout.setVisibility(View.GONE);
            hintText.setVisibility(View.VISIBLE);
            priceDetailText.setVisibility(View.VISIBLE);
            // The struck-through original price shows in card mode only when isCardUsable holds,
            // the same test initView uses.
            originalPriceText.setVisibility(isCardUsable(orderResult) ? View.VISIBLE : View.GONE);
            cardNameText.setText(String.format(Locale.getDefault(), "%s（剩余%d篇）", card.getName(), card.getCount()));
            totalPriceText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%s元" : pointFormat, 0));
            return;
        }
        hintText.setText("");
        cardDetailLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space of these price lines in the layout.
        originalPriceText.setVisibility(View.INVISIBLE);
        priceDetailText.setVisibility(View.INVISIBLE);
        totalPriceText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%.2f元" : "%.2f点", orderResult.getPrice()));
        cardNameText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "适用余额%s元" : "适用余额%s点", orderResult.getConformMoney()));
    }

    /**
     * Price divided by discount, e.g. 8.0 / 0.8 = 10.0; a null order, null discount or zero
     * discount yields 0.0 instead of a division.
     */
    private Double getOriginalPrice(OrderResult orderResult) {
        return orderResult == null || orderResult.getDiscount() == null || orderResult.getDiscount() == 0 ? 0.0 : orderResult.getPrice() / orderResult.getDiscount();
    }

    private int getPageCount(OrderResult orderResult) {
        return orderResult == null ? 0 : orderResult.getPageCount();
    }

    private Double getPrice(OrderResult orderResult) {
        return orderResult == null ? 0.0d : orderResult.getPrice();
    }

    /**
     * Wires click listeners, caches the views the other methods update, and fills title, format,
     * page count and all price texts. It must run before handleCardResult and updateCardMode,
     * which write to the views cached here.
     */
    private void initView() {
        findViewById(R.id.pay_dialog_close).setOnClickListener(this);
        findViewById(R.id.dialog_pay_selection_card).setOnClickListener(this);
        findViewById(R.id.pay_dialog_coupon_prompt).setOnClickListener(this);
        findViewById(R.id.pay_dialog_card_name).setOnClickListener(this);
        findViewById(R.id.dialog_pay_button_balance).setOnClickListener(this);
        findViewById(R.id.dialog_pay_actual_payment_tip).setOnClickListener(this);
        findViewById(R.id.dialog_pay_actual_payment_detail).setOnClickListener(this);
        AppCompatTextView mName = findViewById(R.id.pay_dialog_title);
        AppCompatTextView mPayType = findViewById(R.id.pay_dialog_file_type);
        AppCompatTextView mPageCount = findViewById(R.id.pay_dialog_file_size);
        payPanel = findViewById(R.id.dialog_pay_panel);
        couponText = findViewById(R.id.pay_dialog_btn_coupon);
        cardNameText = findViewById(R.id.pay_dialog_card_name);
        cardDetailLayout = findViewById(R.id.dialog_pay_card_detail);
        totalPriceText = findViewById(R.id.pay_dialog_price);
        discountText = findViewById(R.id.pay_dialog_original_price_pay);
        infoIcon = findViewById(R.id.pay_dialog_info_card_detail);
        hintText = findViewById(R.id.pay_dialog_prompt);
        recyclerView = findViewById(R.id.dialog_pay_payment_list);
        balancePanel = findViewById(R.id.dialog_pay_panel_balance);
        arrowIcon = findViewById(R.id.dialog_pay_arrow);
        balanceText = findViewById(R.id.dialog_pay_balance_text);
        cardCheckIcon = findViewById(R.id.dialog_pay_selection_card);
        cardPanel = findViewById(R.id.dialog_pay_panel_card);
        tipLayout = findViewById(R.id.dialog_pay_tip_layout);
        priceDetailText = findViewById(R.id.pay_dialog_original_price);
        originalPriceText = findViewById(R.id.pay_dialog_original_price_card);
        couponText.setOnClickListener(this);
        findViewById(R.id.dialog_pay_panel_confirm).setOnClickListener(this);
        Params2 params = this.payInfo;
        mName.setText(params == null ? "" : params.getTitle());
        // The discount info icon and the struck original price show only when isCardUsable holds.
        infoIcon.setVisibility(isCardUsable(orderResult) ? View.VISIBLE : View.GONE);
        discountText.setVisibility(isCardUsable(orderResult) ? View.VISIBLE : View.GONE);
        // It replaces the paint's flags so the original price is drawn struck through.
        discountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Params2 params2 = this.payInfo;
        mPayType.setText(params2 != null ? params2.getFormat().toUpperCase() : "");
        mPageCount.setText(TextFormats.formatLocale("%d页", getPageCount(orderResult)));
        // Total and detail line both start at the order price; handleCardResult may overwrite the
        // total right after.
        totalPriceText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%.2f元" : "%.2f点", getPrice(orderResult)));
        priceDetailText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%.2f元" : "%.2f点", getPrice(orderResult)));
        discountText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%.2f元" : "%.2f点", getOriginalPrice(orderResult)));
        originalPriceText.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%.2f元" : "%.2f点", getOriginalPrice(orderResult)));
        // The close button shows only at access level 0.
        findViewById(R.id.pay_dialog_close).setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);
        // The coupon entry shows only at access level 0 for users without student identity.
        couponText.setVisibility(AreaGate.helper.getAccessLevel() != 0 || AccountPrefs.isStudentIdentity() ? View.GONE : View.VISIBLE);
    }

    private void initAnimations() {
        // Slide-in moves from one full width to the right back to 0,
        // and slide-out does the reverse; the y axis stays fixed.
        slideInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The panel is made visible before slide-in starts; the end handler keeps it visible.
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PayDialog.this.payPanel.setVisibility(View.VISIBLE);
            }
        });
        // Hiding only at the end keeps the panel on screen while it slides away.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PayDialog.this.payPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Code 104 always starts in card mode with the card from initCard. Code 105 does so only when
     * the order has usable cards and AccountMode is "card", else it starts in balance mode. Any
     * other code leaves initView's texts as they are.
     */
    private void handleCardResult() {
        if (orderResult != null && 104 == orderResult.getErrorCode()) {
            // The card goes into the callback before updateCardMode, which reads it back through
            // getSelectedCard.
            callback.onCardSelected(orderResult.initCard());
            hintText.setVisibility(View.VISIBLE);
            updateCardMode(true);
        }
        if (orderResult != null && 105 == orderResult.getErrorCode()) {
            boolean freeCardMode = "card".equals(AccountMode.getMode());
            if (orderResult.hasUsableCards() && freeCardMode) {
                callback.onCardSelected(orderResult.initCard());
                hintText.setVisibility(View.VISIBLE);
                updateCardMode(true);
            } else {
                hintText.setVisibility(View.INVISIBLE);
                updateCardMode(false);
            }
        }
    }

    /**
     * Rows are one PAY0100 per applicable card, in order, then one balance row at the end: PAY0400
     * for error code 105, PAY0200 otherwise. With no cards the list holds only the balance row; a
     * null order leaves the list without an adapter.
     */
    private void initPayList() {
        if (orderResult == null) return;
        // Left as a raw list because it mixes row types.
        ArrayList datas = new ArrayList<>();
        ArrayList<UserCard> cards = orderResult.getApplicabilityCards();
        if (cards != null && cards.size() > 0) {
            for (int i = 0; i < cards.size(); i++) {
                datas.add(cards.get(i).toPAY0100());
            }
        }
        if (105 == orderResult.getErrorCode()) {
            datas.add(new PAY0400(orderResult.getConformMoney()));
        } else {
            datas.add(new PAY0200(orderResult.getConformMoney()));
        }
        PayCardAdapter adapter = new PayCardAdapter();
        adapter.setData(datas);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chains the three setters on a new instance; they must be set before the view is created,
     * since onViewCreated reads them.
     */
    public static PayDialog create(Params2 payInfo, OrderResult orderResult, PayDialogCallback callback) {
        return new PayDialog().setPayInfo(payInfo).setOrderResult(orderResult).setCallback(callback);
    }

    /**
     * True only for a discount other than null, 0 and 1 and a user with student identity, e.g. 0.8
     * passes while 1.0 fails since the original price would equal the price.
     */
    private boolean isCardUsable(OrderResult orderResult) {
        return orderResult != null && orderResult.getDiscount() != null && orderResult.getDiscount() != 0 && orderResult.getDiscount() != 1 && AccountPrefs.isStudentIdentity();
    }

    /**
     * Passing null clears the card in the callback; the texts switch to balance mode and the list
     * slides out over 250 ms.
     */
    @Override
    public void selectBalance() {
        callback.onCardSelected(null);
        updateCardMode(false);
        slideOutAnim.setDuration(250L);
        payPanel.startAnimation(slideOutAnim);
    }

    /**
     * Closes the dialog first, then tells the callback.
     */
    @Override
    public void onBalanceClick() {
        this.dismissAllowingStateLoss();
        callback.onDismiss();
    }

    /**
     * Stores the card before updateCardMode reads it back, then slides the list out like
     * selectBalance.
     */
    @Override
    public void selectCard(UserCard card) {
        callback.onCardSelected(card);
        updateCardMode(true);
        slideOutAnim.setDuration(250L);
        payPanel.startAnimation(slideOutAnim);
    }

    @Override
    public UserCard getSelectedCard() {
        return callback.getCard();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_2;
    }

    /**
     * The count from the adapter goes unchanged to onPayType after the dialog closes.
     */
    @Override
    public void onTypeClick(int count) {
        this.dismissAllowingStateLoss();
        callback.onPayType(count);
    }

    /**
     * Null-checked because the dialog can be cancelled without a callback set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Clicks do nothing until a callback is set.
        if (callback != null) {
            int viewId = view.getId();
            if (viewId == R.id.pay_dialog_close) {
                callback.onCancel();
                this.dismissAllowingStateLoss();
                // Reports cancel, closes, then opens the author service screen.
                ActivityNavigator.startAuthorService(requireContext());
            } else if (viewId == R.id.pay_dialog_card_name) {
                showExplanation();
            } else if (viewId == R.id.dialog_pay_button_balance) {
                // Made visible before the slide-in so the panel is drawn while it moves in from
                // the right.
                payPanel.setVisibility(View.VISIBLE);
                slideInAnim.setDuration(250L);
                payPanel.startAnimation(slideInAnim);
            } else if (viewId == R.id.pay_dialog_coupon_prompt) {
                callback.onConfirm();
                this.dismissAllowingStateLoss();
            } else if (viewId == R.id.dialog_pay_panel_confirm) {
                slideOutAnim.setDuration(250L);
                payPanel.startAnimation(slideOutAnim);
            } else if (viewId == R.id.pay_dialog_btn_coupon) {
                callback.onCancel();
                this.dismissAllowingStateLoss();
                ActivityNavigator.startStudentIdentify(getContext());
            }
            // Checked outside the chain above: either tip view hides the tip layout and reveals
            // the card panel.
            if (viewId == R.id.dialog_pay_actual_payment_tip || viewId == R.id.dialog_pay_actual_payment_detail) {
                tipLayout.setVisibility(View.GONE);
                cardPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Order matters: views are cached first, then the starting mode is set and the list filled,
     * and animations are built last, before any click can use them.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        handleCardResult();
        initPayList();
        initAnimations();
    }

    /**
     * Opens the explanation page under the wap base URL in a web view titled 说明.
     */
    public void showExplanation() {
        ActivityNavigator.startCommonWebView(getContext(), "说明", ServerUrls.wapBaseUrl() + "explanation.html");
    }

    public PayDialog setCallback(PayDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public PayDialog setPayInfo(Params2 payInfo) {
        this.payInfo = payInfo;
        return this;
    }

    public PayDialog setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    public interface PayDialogCallback {
        void onConfirm();

        void onDismiss();

        void onCardSelected(UserCard card);

        UserCard getCard();

        void onPayType(int type);

        void onCancel();
    }
}
