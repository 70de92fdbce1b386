/*
 * Shows a single-button confirmation dialog built from the audio confirm layout. A tap on that
 * button is reported to an optional OnConfirmListener, set through the chainable setListener. The
 * click handler is wired once the view exists, and every click it handles closes the dialog.
 */
package app.audio.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0);
    }

    private void initView() {
        findViewById(R.id.v_confirm).setOnClickListener(this);
    }

    public ConfirmDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout._dialog_audio_confirm;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_confirm) {
            // Without a listener, the tap only closes the dialog.
            if (listener != null) listener.onConfirm();
        }
        // This runs after the callback, so the listener fires before the dismissal is requested.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
