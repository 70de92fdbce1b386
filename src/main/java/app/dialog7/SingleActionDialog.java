/*
 * Shows a centred dialog with one action button and one dismiss button. Companion.show attaches
 * the listener through withActionListener, applies Gravity.CENTER and animation 0, and shows the
 * dialog. initView wires both buttons to this class when the view is created. In onClick one id
 * only dismisses, the other calls onAction first, and taps from any other view leave the dialog
 * open.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.fragment.app.FragmentManager;

public final class SingleActionDialog extends com.lanvarix.cube.library.b_2<SingleActionDialog> implements OnClickListener {
    public static final SingleActionDialog.Companion companion = new SingleActionDialog.Companion();
    public SingleActionDialog.OnActionListener actionListener;

    public final SingleActionDialog.OnActionListener getActionListener() {
        return this.actionListener;
    }

    /**
     * Chaining form of setActionListener, so Companion.show can build, configure and show in one
     * expression.
     */
    public final SingleActionDialog withActionListener(SingleActionDialog.OnActionListener listener) {
        this.setActionListener(listener);
        return this;
    }

    public final void setActionListener(SingleActionDialog.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int initContentView() {
        return 2131558974;
    }

    public final void initView() {
        this.findViewById(2131370365).setOnClickListener(this);
        this.findViewById(2131370367).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == 2131370365) {
            this.dismissAllowingStateLoss();
        } else if (id != null && id == 2131370367) {
            // getActionListener is used without a null check, so a listener must be attached
            // before this button is tapped.
            this.getActionListener().onAction();
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public static final class Companion {

        /**
         * The listener passed here must not be null, because onAction is called on it directly.
         */
        public final void show(FragmentManager manager, OnActionListener listener) {
            new SingleActionDialog().withActionListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        private Companion() {
        }
    }

    public interface OnActionListener {
        void onAction();
    }
}
