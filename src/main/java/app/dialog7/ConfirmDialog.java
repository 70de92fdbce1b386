/*
 * Shows a centred dialog that asks the user to confirm or cancel. Companion.show builds an
 * instance, and configure stores the content text, the mode and the listener before the chained
 * base setters place it at Gravity.CENTER with animation 0 and show it. After the view is created,
 * initView wires both buttons to this class and puts content into the formatted message. onClick
 * sends the tap to onConfirm or onCancel by view id and then dismisses, so configure must supply a
 * listener before any tap.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import app.util.TextFormats;

public final class ConfirmDialog extends b_2<ConfirmDialog> implements OnClickListener {
    public static final ConfirmDialog.Companion companion = new ConfirmDialog.Companion();
    public ConfirmDialog.OnConfirmListener actionListener;
    private int mode;
    /**
     * Starts non-null, so initView always has a value to format, even if configure was never
     * called.
     */
    private String content = "";

    public final ConfirmDialog.OnConfirmListener getActionListener() {
        return this.actionListener;
    }

    public final ConfirmDialog configure(String content, int mode, ConfirmDialog.OnConfirmListener listener) {
        this.content = content;
        this.mode = mode;
        this.setActionListener(listener);
        return this;
    }

    public final void setActionListener(ConfirmDialog.OnConfirmListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int initContentView() {
        return 2131558975;
    }

    public final void initView() {
        this.findViewById(2131364683).setOnClickListener(this);
        this.findViewById(2131365193).setOnClickListener(this);
        ((AppCompatTextView) this.findViewById(2131364682))
                .setText(TextFormats.formatLocale("%s\u4e0d\u652f\u6301\u53d6\u6d88\u8ba2\u5355\uff0c\u786e\u5b9a\u7ee7\u7eed\u4e0b\u5355\uff1f", this.content));
        ((AppCompatTextView) this.findViewById(2131364683)).setText(this.mode == 1 ? "" : "");
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so neither listener method runs, but the dialog still
        // dismisses below.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != 2131364683) {
            if (id != null && id == 2131365193) {
                this.getActionListener().onCancel();
            }
        } else {
            this.getActionListener().onConfirm();
        }

        // Runs after every click, including ids that neither branch matches, so the dialog never
        // stays open after a tap it receives.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public static final class Companion {

        /**
         * Single entry point: the listener passed here is used without a null check, so it must
         * not be null.
         */
        public final void show(FragmentManager manager, String content, int mode, ConfirmDialog.OnConfirmListener listener) {
            new ConfirmDialog().configure(content, mode, listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        private Companion() {
        }
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
