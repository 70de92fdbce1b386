/*
 * A centred two-button dialog that tells a ChoiceListener which button was tapped and then closes
 * itself. The static launcher builds a new instance, attaches the listener and shows it.
 * onViewCreated then calls initView, which binds both buttons to onClick. onClick calls the
 * listener directly, so a listener must be attached before any tap.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public final class ChoiceDialog extends BaseDialog<ChoiceDialog>
    implements View.OnClickListener {
    public ChoiceListener listener;

    /**
     * This is the single shared entry point; Launcher's private constructor means dialogs are
     * opened through this field.
     */
    public static final Launcher launcher = new Launcher();

    public ChoiceDialog() {}

    public final ChoiceListener getListener() {
        return this.listener;
    }

    public final void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public int initContentView() {
        return 2131559117;
    }

    public final void initView() {
        View secondaryView = this.findViewById(2131365638);
        secondaryView.setOnClickListener(this);
        View primaryView = this.findViewById(2131365917);
        primaryView.setOnClickListener(this);
    }

    public final ChoiceDialog withListener(ChoiceListener listener) {
        this.setListener(listener);
        return this;
    }

    /**
     * A tap on the secondary id calls onSecondaryClick and a tap on the primary id calls
     * onPrimaryClick. Any other id, or a null view, calls neither, but the dialog is still
     * dismissed. dismissAllowingStateLoss lets it close even after the host has saved its state.
     */
    public void onClick(View v) {
        Integer clickId = v != null ? v.getId() : null;
        if (clickId != null && clickId == 2131365638) {
            this.getListener().onSecondaryClick();
        } else if (clickId != null && clickId == 2131365917) {
            this.getListener().onPrimaryClick();
        }
        this.dismissAllowingStateLoss();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public interface ChoiceListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Each call builds a fresh dialog. The listener is set before show, so it is in place by
         * the time initView binds the buttons.
         */
        public final void show(FragmentManager manager, ChoiceDialog.ChoiceListener listener) {
            (new ChoiceDialog())
                .withListener(listener)
                .setCancelAble(false)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(manager);
        }
    }
}
