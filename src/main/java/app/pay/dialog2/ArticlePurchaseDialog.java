/*
 * Presents a single-article purchase prompt with certification, student-identification and two
 * membership-purchase entries, and reports how it closed through Listener. newInstance chains
 * setData and setListener, and those values must be set before onViewCreated runs init, which
 * reads amount and member to fill the description and choose the purchase entries. An access level
 * of 0 switches prices to yuan and reveals the certification entry; any other level prices in
 * points. Each navigation click calls onCancel on a set listener, then dismisses, then starts the
 * target screen.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.compare.AreaGate;
import app.util.TextFormats;

public class ArticlePurchaseDialog extends b_2<ArticlePurchaseDialog> implements View.OnClickListener {

    /**
     * Article price placed into the description's %s slot; the unit word beside it comes from the
     * access level, not from this value.
     */
    private Double amount;

    private boolean member;

    private Listener listener;

    public static ArticlePurchaseDialog newInstance(boolean member, Double amount, Listener listener) {
        return new ArticlePurchaseDialog().setData(member, amount).setListener(listener);
    }

    private void notifyCancel() {
        if (listener != null) listener.onCancel();
    }

    private void notifyConfirm() {
        if (listener != null) listener.onConfirm();
    }

    /**
     * Binds every button to this listener and sets visibility from account state: an AI VIP sees
     * only the it entry, a member who is not an AI VIP sees only included, and anyone else sees
     * both. Outside the AI VIP case, included is hidden whenever AppPrefs reports oversea mode.
     */
    private void init() {
        findViewById(R.id.certification).setOnClickListener(this);

        // 高校认证
        AppCompatTextView level = findViewById(R.id.level);
        level.setOnClickListener(this);

        // 认证按钮
        boolean visible = AreaGate.helper.getAccessLevel() == 0 && !AccountPrefs.isStudentIdentity();
        level.setVisibility(visible ? View.VISIBLE : View.GONE);

        View certification = findViewById(R.id.certification);
        certification.setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);

        // 购买会员权益
        ConstraintLayout included = findViewById(R.id.included);

        ConstraintLayout it = findViewById(R.id.it);

        included.setOnClickListener(this);

        it.setOnClickListener(this);

        findViewById(R.id.cancel).setOnClickListener(this);

        // 内容，访问级别为 0 时以元计价，否则以点计价
        String content = TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "本篇%s元，不含AI权益" : "本篇%s点，不含AI权益", amount);
        AppCompatTextView desc = findViewById(R.id.desc);
        desc.setText(content);

        if (AccountPrefs.isAiVip()) {
            included.setVisibility(View.GONE);
            it.setVisibility(View.VISIBLE);
        } else if (member) {
            it.setVisibility(View.GONE);
            included.setVisibility(AppPrefs.isShowOverseaMode() ? View.GONE : View.VISIBLE);
        } else {
            it.setVisibility(View.VISIBLE);
            included.setVisibility(AppPrefs.isShowOverseaMode() ? View.GONE : View.VISIBLE);
        }
    }

    public ArticlePurchaseDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ArticlePurchaseDialog setData(boolean member, Double amount) {
        this.amount = amount;
        this.member = member;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_pay_dialog2_purchase;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        notifyCancel();
    }

    /**
     * Unlike the wallet dialogs, there is no early return for a null listener: the notify helpers
     * skip a missing listener, so the buttons still dismiss and navigate.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.certification) {
            notifyCancel();
            dismissAllowingStateLoss();
            ActivityNavigator.startAuthorService(requireContext());
        } else if (id == R.id.level) {
            notifyCancel();
            dismissAllowingStateLoss();
            ActivityNavigator.startStudentIdentify(getContext());
        } else if (id == R.id.included) {
            notifyCancel();
            dismissAllowingStateLoss();
            // Only the last startOpenVip argument changes here, picked by whether the access level
            // is exactly 1; level 0 and every other value share the else branch.
            if (AreaGate.helper.getAccessLevel() == 1) {
                ActivityNavigator.startOpenVip(view.getContext(), 1, 2, 109);
            } else {
                ActivityNavigator.startOpenVip(view.getContext(), 1, 2, 107);
            }
        } else if (id == R.id.it) {
            notifyCancel();
            dismissAllowingStateLoss();
            if (AreaGate.helper.getAccessLevel() == 1) {
                ActivityNavigator.startOpenVip(view.getContext(), 0, 2, 9);
            } else {
                ActivityNavigator.startOpenVip(view.getContext(), 0, 2, 17);
            }
        } else if (id == R.id.cancel) {
            notifyConfirm();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
