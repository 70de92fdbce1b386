/*
 * Shows a confirm text and a cancel text with no title or message, and reports the choice through
 * CancelCallback. showDialog stores the callback and shows the dialog centered, cancelable, with
 * animation 0. onViewCreated calls initView to bind both texts to onClick, which routes by id to
 * onConfirm or onCancel.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public class SimpleCancelDialog extends com.lanvarix.cube.library.b_2<SimpleCancelDialog> implements View.OnClickListener {

    private CancelCallback callback;

    public static void showDialog(@NonNull FragmentManager fragmentManager, CancelCallback callback) {
        new SimpleCancelDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setCallback(callback)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_simple_cancel;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The callback call and the dismissal both depend on a callback being set; without one, the
     * tap leaves the dialog open.
     */
    private void onConfirm() {
        if (null != callback) {
            callback.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        AppCompatTextView custom_confirm_text = findViewById(R.id.custom_confirm_text);
        AppCompatTextView custom_cancel_text = findViewById(R.id.custom_cancel_text);

        custom_confirm_text.setOnClickListener(this);
        custom_cancel_text.setOnClickListener(this);
    }

    /**
     * Same rule as onConfirm, applied to the cancel text.
     */
    private void onCancel() {
        if (null != callback) {
            callback.onCancel();
            dismissAllowingStateLoss();
        }
    }

    public SimpleCancelDialog setCallback(CancelCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Other ids are ignored.
        final int id = v.getId();
        if (id == R.id.custom_confirm_text) {
            onConfirm();
        } else if (id == R.id.custom_cancel_text) {
            onCancel();
        }
    }

    public interface CancelCallback {

        void onConfirm();

        void onCancel();

    }

}
