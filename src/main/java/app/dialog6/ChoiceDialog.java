/*
 * Builds a top-anchored, non-cancelable dialog with login, register and cancel buttons, and
 * reports only the register choice to a caller-supplied listener. newInstance configures it
 * through chained setters that each return the dialog. onViewCreated wires the three buttons to
 * onClick, which calls the listener only for register and then dismisses for every button.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;

public class ChoiceDialog extends com.lanvarix.cube.library.b_2<ChoiceDialog> implements View.OnClickListener {

    private OnConfirmListener listener;

    public ChoiceDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.choice_dialog2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Only builds and configures the dialog; showing it is left to the caller.
     */
    public static ChoiceDialog newInstance(OnConfirmListener listener) {
        return new ChoiceDialog().setGravity(Gravity.TOP)
                .setCancelAble(false)
                .setAnimation(0)
                .setListener(listener);
    }

    private void initView() {
        findViewById(R.id.choice_login).setOnClickListener(this);
        findViewById(R.id.choice_register).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Login and cancel skip the listener and only dismiss; a null listener makes register
        // behave the same way.
        if (v.getId() == R.id.choice_register) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismissAllowingStateLoss();
    }


    public interface OnConfirmListener {

        void onConfirm();

    }
}
