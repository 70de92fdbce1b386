/*
 * A dialog with close, cancel and confirm controls that calls a ConfirmListener only when confirm
 * is tapped. Companion.show creates it, attaches the listener, centres it and shows it. init runs
 * from onViewCreated and wires all three controls to onClick, and every one of those taps ends by
 * dismissing.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmDialog extends com.lanvarix.cube.library.b_2<ConfirmDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    private ConfirmListener listener;

    @Override
    public int initContentView() {
        return R.layout.item_dialog_confirm;
    }

    private void init() {
        ((AppCompatImageView) findViewById(R.id.imageView819)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.cancel819)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.confirm819)).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(@NotNull View view) {
        // Close and cancel dismiss silently. Confirm calls the listener when one is set and then
        // dismisses, so onConfirm runs before the dialog goes away.
        switch (view.getId()) {
            case R.id.imageView819:
            case R.id.cancel819:
                dismissAllowingStateLoss();
                break;

            case R.id.confirm819:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @NotNull
    public final ConfirmDialog setListener(@NotNull ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Each call shows a new instance. The listener is set before show, so it is present
         * whenever onClick can fire.
         */
        public final void show(@NotNull FragmentManager fragmentManager, @NotNull ConfirmListener listener) {
            (new ConfirmDialog()).setListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
