/*
 * A centered two-button confirmation dialog that tells an ActionListener which button was pressed
 * and then closes itself. Companion.show builds it, attaches the listener through
 * withActionListener and shows it. Once the view exists, initView wires both buttons to onClick,
 * which forwards the click to the listener and dismisses.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public final class ActionDialog2 extends BaseDialog<ActionDialog2> implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    public ActionListener mActionListener;

    @Override
    public int initContentView() {
        return R.layout.dialog_common_action;
    }

    public final void initView() {
        this.findViewById(R.id.cancel).setOnClickListener(this);
        this.findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }

        // A null view gives a null id, so neither listener method runs, but the dialog is still
        // dismissed below.
        if (id != null) {
            switch (id.intValue()) {
                case R.id.cancel:
                    this.getMActionListener().onCancel();
                    break;
                case R.id.submit:
                    this.getMActionListener().onConfirm();
            }
        }

        // Dismissal comes after the callback for either button, and also happens for any other
        // clicked id.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public final ActionListener getMActionListener() {
        return this.mActionListener;
    }

    public final void setMActionListener(ActionListener listener) {
        this.mActionListener = listener;
    }

    public static final class Companion {
        public final void show(FragmentManager manager, ActionListener listener) {
            (new ActionDialog2()).withActionListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        private Companion() {
        }

    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }


    /**
     * Returns this so it can be chained with the BaseDialog setters in Companion.show. The
     * listener must be set before either button is clicked, because onClick calls it without a
     * null check.
     */
    public final ActionDialog2 withActionListener(ActionDialog2.ActionListener listener) {
        this.setMActionListener(listener);
        return this;
    }
}
