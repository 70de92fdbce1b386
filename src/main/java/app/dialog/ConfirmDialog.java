/*
 * Centered, non-cancelable confirmation dialog with cancel and enter buttons. Only enter calls the
 * listener's onConfirm, and either button closes the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class ConfirmDialog extends BaseDialog<ConfirmDialog> implements View.OnClickListener {
    private ConfirmListener listener;

    public static ConfirmDialog newInstance(ConfirmListener listener) {
        // The listener may be null, in which case enter just closes the dialog like cancel does.
        return new ConfirmDialog().setListener(listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        findViewById(R.id.dialog_confirm_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_confirm_enter).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_confirm_enter) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        // Both buttons end here, so the dialog closes whether or not a listener was set or called.
        dismissAllowingStateLoss();
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
