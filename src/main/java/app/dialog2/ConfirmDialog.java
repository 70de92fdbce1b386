/*
 * Shows a centered confirmation dialog that the user can't cancel, with cancel and confirm
 * buttons, and tells an optional listener only about a confirm press. show9 builds it through
 * chained setters that each return the dialog, so setConfirmListener returns this to fit that
 * chain.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * 确认窗
 */
public class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    public static void show9(FragmentManager fragmentManager, ConfirmListener listener) {
        new ConfirmDialog().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).setConfirmListener(listener).show(fragmentManager);
    }

    private ConfirmListener listener;

    public ConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_container_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        initView();
    }

    /**
     * Called after super.onViewCreated, so the layout from initContentView already exists and both
     * buttons can be found.
     */
    private void initView() {
        findViewById(R.id.v_cancel).setOnClickListener(this);
        findViewById(R.id.v_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.v_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        // Runs for both buttons, after any listener call, so a confirm press with no listener
        // still closes the dialog.
        dismissAllowingStateLoss();
    }

    public interface ConfirmListener {

        void onConfirm();

    }

}
