/*
 * Shows a bottom-anchored, cancelable menu dialog with a close icon and four entries. Each tap
 * first dismisses the dialog and then opens the document picker, starts one of two screens, or
 * hands control back to the caller through the confirm callback. Callers create it through the
 * static companion, which attaches that callback before showing.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;

@SuppressWarnings("unused")
public final class BottomMenuDialog extends b_2<BottomMenuDialog> implements View.OnClickListener {

    /**
     * Callback for the chart entry. It may be null, in which case that entry only closes the
     * dialog.
     */
    private OnConfirmListener listener;

    private BottomMenuDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_bottom_menu;
    }

    /**
     * The views only exist once the content view is inflated, which is why onViewCreated calls
     * this after the superclass step.
     */
    private void init() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_table).setOnClickListener(this);
        findViewById(R.id.tv_ai).setOnClickListener(this);
        findViewById(R.id.tv_chart).setOnClickListener(this);
        findViewById(R.id.tv_purchase).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses with state loss allowed, so a tap that arrives after the host has
        // saved its state does not throw. The follow-up action always runs after the dismiss call.
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_table:
                dismissAllowingStateLoss();
                DocumentSelectFragment.companion.show(getFragmentManager());
                break;
            case R.id.tv_ai:
                dismissAllowingStateLoss();
                ActivityNavigator.startCutoverSearch(requireContext());
                break;
            case R.id.tv_chart:
                dismissAllowingStateLoss();
                if (null != listener) listener.onConfirm();
                break;
            case R.id.tv_purchase:
                dismissAllowingStateLoss();
                ActivityNavigator.startPurchase(requireContext(), 0);
                break;
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
            // Private constructor for the Companion class
        }

        /**
         * The listener is attached before show, so it is in place before any chart tap can happen.
         * Passing null turns the chart entry into a plain close.
         */
        public void show(FragmentManager fragmentManager, OnConfirmListener listener) {
            new BottomMenuDialog()
                    .setListener(listener)
                    .setGravity(Gravity.BOTTOM).setCancelAble(true)
                    .show(fragmentManager);
        }

    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
