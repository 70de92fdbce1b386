/*
 * Shows a centered two-button confirmation dialog and tells a caller-supplied listener only about
 * a confirm press. Callers go through the static launcher, which attaches the listener and then
 * shows the dialog. Once the view exists, both buttons send clicks to the single handler. That
 * handler calls the listener for confirm, then closes the dialog for either button.
 */
package app.agreement;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public final class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    /**
     * Shared entry point; Launcher's private constructor means this is the only instance.
     */
    public static final Launcher launcher = new Launcher();
    public ConfirmListener listener;

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager manager, ConfirmListener listener) {
            // Each call builds a new dialog, so a listener never carries over from an earlier
            // show.
            new ConfirmDialog().withListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public final ConfirmListener getListener() {
        return this.listener;
    }

    /**
     * Returns this so the launcher can chain it ahead of the gravity, animation and show calls.
     */
    public final ConfirmDialog withListener(ConfirmListener listener) {
        setListener(listener);
        return this;
    }

    public final void setListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    @Override // com.lanvarix.cube.library.b_2
    public int initContentView() {
        return R.layout.dialog_confirm;
    }

    public final void initView() {
        findViewById(R.id.button_confirm).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A null view yields a null id, which matches no button, so the dialog only closes.
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (numValueOf != null && numValueOf.intValue() == R.id.button_confirm) {
            // The listener is not null-checked here, so it must be set before confirm is pressed.
            getListener().onConfirm();
        }
        // Runs for both buttons, after the listener on confirm; the state-loss variant still
        // closes the dialog after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired here because findViewById needs the inflated layout.
        initView();
    }
}
