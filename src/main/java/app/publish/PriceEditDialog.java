/*
 * A centered dialog for editing a price: it starts from a caller-supplied value, lets the user
 * type or step the value by one, and reports confirm or cancel to a listener. Companion.show calls
 * setData before showing, so mPrice and the listener are in place when onViewCreated runs
 * initView, which writes mPrice into the editor. On each button click the handler re-reads and
 * re-parses the editor text and stores the result in mPrice. Only confirm passes the value on, and
 * both confirm and cancel dismiss the dialog.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.ugc.view.PriceEditText;
import com.lanvarix.cube.library.BaseDialogFragment;

import app.copy.ToastUtils;

public final class PriceEditDialog extends BaseDialogFragment<PriceEditDialog> implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    private PriceEditText mPriceEditor;
    private PriceActionListener mActionListener;
    /**
     * Holds the starting value until initView displays it. After that, each step or confirm click
     * overwrites it with the parsed editor text, so it holds the last parsed value rather than
     * whatever is currently typed.
     */
    private double mPrice;

    public interface PriceActionListener {
        void onPriceChanged(double price);

        void onCancel();
    }

    /**
     * Must run before the view is created, because initView reads mPrice and onClick calls the
     * listener with no null check.
     */
    public final PriceEditDialog setData(double price, PriceActionListener listener) {
        mPrice = price;
        mActionListener = listener;

        return this;
    }

    @Override
    public int initContentView() {
        return 2131559110;
    }

    public final void initView() {
        mPriceEditor = findViewById(2131371849);
        findViewById(2131371855).setOnClickListener(this);
        findViewById(2131371847).setOnClickListener(this);
        findViewById(2131370365).setOnClickListener(this);
        findViewById(2131370367).setOnClickListener(this);
        // String.valueOf renders a double with a decimal part, so a starting price of 12 appears
        // as "12.0".
        mPriceEditor.setText(String.valueOf(mPrice));
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so none of the branches match and the click is ignored.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == 2131370365) {
            // cancel
            mActionListener.onCancel();
            dismissAllowingStateLoss();
        } else if (valueOf != null && valueOf.intValue() == 2131370367) {
            // confirm
            if (TextUtils.isEmpty(String.valueOf(mPriceEditor.getText())) || !isParsable(String.valueOf(mPriceEditor.getText())))
                return;
            // This line is reached only when the text is non-empty and parses; otherwise confirm
            // returns above with no message and the dialog stays open.
            mPrice = Double.parseDouble(String.valueOf(mPriceEditor.getText()));
            // The bound is inclusive: 9999.9 is accepted, while 9999.91 shows a toast and keeps
            // the dialog open without notifying the listener.
            if (mPrice > 9999.9) {
                ToastUtils.showShort(getContext(), "价格设置不合理");
                return;
            }
            mActionListener.onPriceChanged(mPrice);
            dismissAllowingStateLoss();
        } else if (valueOf != null && valueOf.intValue() == 2131371855) {
            // decrease by one
            if (TextUtils.isEmpty(String.valueOf(mPriceEditor.getText())) || !isParsable(String.valueOf(mPriceEditor.getText())))
                return;
            double parsed = Double.parseDouble(String.valueOf(mPriceEditor.getText()));
            mPrice = parsed;
            // Values below 1 are left as they are. For example, 0.5 stays 0.5 and 1.0 becomes 0.0,
            // so a non-negative value never steps below zero.
            if (parsed < 1.0) return;
            mPrice = parsed + -1.0;
            mPriceEditor.setText(String.valueOf(mPrice));
        } else if (valueOf != null && valueOf.intValue() == 2131371847) {
            // increase by one
            if (TextUtils.isEmpty(String.valueOf(mPriceEditor.getText())) || !isParsable(String.valueOf(mPriceEditor.getText())))
                return;
            double parsed = Double.parseDouble(String.valueOf(mPriceEditor.getText()));
            mPrice = parsed;
            // Stepping stops at 9999. For example, 9998.0 becomes 9999.0, and 9999.0 is left
            // unchanged.
            if (parsed >= 9999.0) return;
            mPrice = parsed + 1.0;
            mPriceEditor.setText(String.valueOf(mPrice));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Double.parseDouble is used here only as a validity test; callers parse the text again to get
     * the value.
     */
    private static boolean isParsable(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager, Double price, PriceActionListener listener) {
            // A null price starts the editor at 0.0.
            new PriceEditDialog().setData(price != null ? price.doubleValue() : 0.0, listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }
    }
}
