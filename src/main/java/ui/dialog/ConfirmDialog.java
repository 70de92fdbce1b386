/*
 * A two-button confirmation dialog: the left button only dismisses it, and the right button calls
 * the optional listener and then dismisses. Both buttons use dismissAllowingStateLoss, so the
 * dialog still closes after the host's state has been saved.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }


    /**
     * Returns this so calls can chain, as in newInstance().setListener(l). The listener may stay
     * null, and then the right button only dismisses.
     */
    public ConfirmDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131560624;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are looked up after super.onViewCreated, once the layout from
        // initContentView is in place.
        view.findViewById(R.id.dialog_confirm_right_button).setOnClickListener(this);
        view.findViewById(R.id.dialog_confirm_left_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id match neither case and are ignored.
        switch (v.getId()) {
            case R.id.dialog_confirm_left_button:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_confirm_right_button:
                if (listener != null) listener.onConfirm();
                dismissAllowingStateLoss();
                break;
        }
    }

}
