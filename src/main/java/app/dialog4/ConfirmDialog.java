/*
 * Shows a confirmation dialog with cancel and confirm buttons. The companion's show18 builds the
 * dialog with a listener and shows it. onViewCreated wires both buttons to onClick, and only the
 * confirm button notifies the listener.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public final class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    /**
     * Single shared instance; the private constructor below means this is the only Companion that
     * exists.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only route that sets a listener, because setListener is private; the listener is
         * stored before show so it is present by the time any button is clicked.
         */
        public void show18(FragmentManager manager, ConfirmListener listener) {
            new ConfirmDialog().setListener(listener)
                    .setGravity(Gravity.BOTTOM)
                    .show(manager);
        }
    }

    /**
     * May stay null when the dialog is built another way, so onClick checks it before calling.
     */
    private ConfirmDialog.ConfirmListener listener;


    public interface ConfirmListener {
        void onConfirm();
    }

    private ConfirmDialog setListener(ConfirmDialog.ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Needs the inflated layout, which is why it runs from onViewCreated after the super call.
     */
    private void init() {
        findViewById(R.id.dialog4_delete_button_cancel).setOnClickListener(this);
        findViewById(R.id.dialog4_delete_button_confirm).setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog4_delete;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.dialog4_delete_button_cancel:
                dismissAllowingStateLoss();
                break;
            // The dialog is dismissed first and the listener is called afterwards; cancel
            // dismisses without any notification.
            case R.id.dialog4_delete_button_confirm:
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
