/*
 * Shows a bottom-anchored confirmation dialog that cannot be cancelled and that has confirm and
 * cancel buttons; only a confirm tap is reported to a listener supplied by the caller.
 * Companion.show builds the dialog, attaches the listener, sets gravity and cancelability through
 * the b_2 builder chain, then shows it. Once the view exists, onViewCreated wires both buttons to
 * onClick, which calls the listener for confirm and dismisses for either button.
 */
package app.dialog5;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends b_2<ActionDialog> implements View.OnClickListener {

    public static final Companion companion = new Companion();
    public ActionListener listener;

    private final void initView() {
        ((AppCompatTextView) findViewById(R.id.btnConfirm)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.btnCancel)).setOnClickListener(this);
    }

    /**
     * A listener must be set before a confirm tap. When none is set, this passes the field name to
     * Intrinsics.throwUninitializedPropertyAccessException and returns null, which onClick then dereferences.
     */
    public final ActionListener getListener() {
        ActionListener actionListener = this.listener;
        if (actionListener != null) {
            return actionListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActionListener");
        return null;
    }

    /**
     * Returns this so the call can sit inside the builder chain used by Companion.show.
     */
    public final ActionDialog withListener(ActionListener listener) {
        setListener(listener);
        return this;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    public interface ActionListener {
        void onAction();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a fresh dialog instance; none is reused between calls.
         */
        public final void show(FragmentManager fragmentManager, ActionListener listener) {
            // The listener is attached before show, so it is present once the buttons exist.
            new ActionDialog().withListener(listener).setGravity(Gravity.BOTTOM).setCancelAble(false).show(fragmentManager);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_action;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm) {
            getListener().onAction();
        }
        // Runs for both buttons, after the listener has returned. Allowing state loss keeps the
        // dismiss from throwing when the host state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // initView runs after super, so the buttons are looked up only once the view passed in
        // exists.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
