/*
 * Shows a centered dialog with cancel and confirm buttons and reports a confirm tap to an
 * ActionListener. Callers go through showDialog or Companion.show, which attach the listener
 * before showing. The listener must be set before confirm is tapped, because onClick calls it
 * directly. The two buttons are wired in onViewCreated, so clicks only arrive once the layout
 * exists.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.dialog6.ActionListener;

/**
 * 操作确认弹框
 * **/

public final class ActionDialog extends b_2<ActionDialog> implements View.OnClickListener {

    private ActionListener listener;

    /**
     * Shared helper instance; showDialog delegates to it.
     */
    public static final Companion Companion = new Companion();

    public static void showDialog(FragmentManager manager, ActionListener listener) {
        Companion.show(manager, listener);
    }

    public final ActionDialog setListener(@NonNull ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_action;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 初始化UI
     * **/
    private void initView() {
        View cancel = findViewById(R.id.btn_action_cancel);
        cancel.setOnClickListener(this);
        View confirm = findViewById(R.id.btn_action_confirm);
        confirm.setOnClickListener(this);
    }

    /**
     * 点击事件
     *
     * @param v {@link View}
     */
    @Override
    public void onClick(View v) {
        // The id is boxed so that a null view gives null and falls through both branches without
        // doing anything.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.btn_action_cancel) dismissAllowingStateLoss();
        else if (id != null && id == R.id.btn_action_confirm) {
            // Confirm notifies the listener first and then closes. Any id other than the two
            // buttons leaves the dialog open.
            listener.onAction();
            dismissAllowingStateLoss();
        }
    }

    public static final class Companion {

        private Companion() {

        }

        public final void show(@NonNull FragmentManager manager, @NonNull ActionListener listener) {
            // The listener is stored before show, so onClick has a target by the time a button can
            // be tapped.
            new ActionDialog()
                    .setListener(listener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(manager);
        }
    }

}
