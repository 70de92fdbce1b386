/*
 * Shows a centered two-button confirmation dialog and reports the choice to an ActionListener.
 * Companion.show rejects a null manager or listener, then attaches the listener before showing.
 * onViewCreated wires both buttons to onClick, which calls onCancel or onConfirm and then
 * dismisses.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog3 extends BaseDialog<ConfirmDialog3> implements View.OnClickListener {

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are checked for null first, so the listener is in place before the dialog
         * is shown.
         */
        public final void show(FragmentManager fragmentManager, ActionListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ConfirmDialog3 dialog = new ConfirmDialog3();
            dialog.withListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }

    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until setListener or withListener sets it.
     */
    public ActionListener listener;

    /**
     * Throws an UninitializedPropertyAccessException instead of returning null when no listener
     * has been set.
     */
    public final ActionListener getListener() {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            return actionListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActionListener");
        return null;
    }

    public final void setListener(ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "<set-?>");
        this.listener = actionListener;
    }

    /**
     * Returns this so it can be chained with the BaseDialog setters in Companion.show.
     */
    public final ConfirmDialog3 withListener(ActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(listener);
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_top_up_confirm_layout;
    }

    public final void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // A null view or an unmatched ID calls neither callback.
        if (num != null && num.intValue() == R.id.tv_cancel) {
            getListener().onCancel();
        } else if (num != null && num.intValue() == R.id.tv_confirm) {
            getListener().onConfirm();
        }
        // The dialog dismisses after every click, once the listener callback, if any, has run.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }

}
