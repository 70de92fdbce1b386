/*
 * A centered, cancelable dialog with confirm, cancel and close controls. show80 builds it with
 * animation 0 and the given listener, onViewCreated binds the three views from layout_dialog_1 to
 * this class's onClick, and a confirm tap reports to the ActionListener before dismissing. Cancel
 * and close only dismiss, with no callback.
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

/**
 * 可操作弹窗
 */
public class ActionDialog extends BaseDialog<ActionDialog> implements View.OnClickListener {

    /**
     * Set through setListener before show and stays null if never set, which changes how a confirm
     * tap behaves.
     */
    private ActionListener listener;

    public static void show80(FragmentManager manager, ActionListener listener) {
        new ActionDialog().setGravity(Gravity.CENTER).setCancelAble(true).setAnimation(0).setListener(listener).show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_1;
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

    public ActionDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener is notified before dismissing; with no listener set, a confirm tap neither
     * notifies nor dismisses, so the dialog stays open.
     */
    private void confirm() {
        if (this.listener != null) {
            this.listener.onConfirm();
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismissal allows state loss, so a tap that lands after the host has saved its state does not
     * throw.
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

    public interface ActionListener {
        void onConfirm();
    }

}
