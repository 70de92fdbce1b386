/*
 * A centered, cancelable dialog on layout_dialog_2 with confirm, cancel and close controls. show81
 * builds it with animation 0 and a ConfirmListener, onViewCreated binds the three views to
 * onClick, and only a confirm tap reaches the listener, which runs before the dialog is dismissed.
 * Cancel and close dismiss without any callback.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public class ConfirmActionDialog extends BaseDialog<ConfirmActionDialog> implements View.OnClickListener {

    /**
     * Set through setListener, usually from show81; null if never set.
     */
    private ConfirmListener listener;

    public static void show81(FragmentManager manager, ConfirmListener listener) {
        new ConfirmActionDialog().setGravity(Gravity.CENTER).setCancelAble(true).setAnimation(0).setListener(listener).show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    private void initView() {
        AppCompatTextView confirmView = findViewById(R.id.confirm_view);
        AppCompatTextView cancelView = findViewById(R.id.cancel_view);
        AppCompatImageView closeView = findViewById(R.id.close_view);
        cancelView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    public ConfirmActionDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Listener first, then dismiss; with a null listener the confirm tap does nothing and the
     * dialog stays open.
     */
    private void confirm() {
        if (this.listener != null) {
            this.listener.onConfirm();
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Taps on any other view fall through the switch with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_view:
                this.confirm();
                break;
            case R.id.cancel_view:
            case R.id.close_view:
                this.dismissAllowingStateLoss();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
