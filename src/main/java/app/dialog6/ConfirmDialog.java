/*
 * Shows a centered, non-cancelable two-button confirmation; only the confirm button calls the
 * listener, and both buttons dismiss the dialog. The nested Companion singleton is the entry
 * point: it creates a fresh dialog per call, configures it through chained setters and shows it
 * with the given FragmentManager. onViewCreated then attaches the click handlers.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public final class ConfirmDialog extends com.lanvarix.cube.library.b_2<ConfirmDialog> implements View.OnClickListener {

    /**
     * Single shared instance; the private constructor means no other Companion can be created.
     */
    public static final Companion Companion = new Companion();

    private OnConfirmListener listener;

    public ConfirmDialog setListener(@NonNull OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.confirm_dialog2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        findViewById(R.id.confirm_confirm).setOnClickListener(this);
        findViewById(R.id.confirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A missing listener just skips the callback; dismissal still happens for both buttons.
        if (view.getId() == R.id.confirm_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismissAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(@NonNull FragmentManager manager, @NonNull OnConfirmListener listener) {
            new ConfirmDialog().setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .setListener(listener)
                    .show(manager);
        }

    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
