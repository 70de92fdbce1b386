/*
 * A centered yes/no dialog with no animation that calls its listener only when the ensure button
 * is pressed. Both buttons close it, and the listener may be null.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    private ConfirmListener listener;

    public static void showConfirmDialog(FragmentManager fm, ConfirmListener listener) {
        // setCancelAble(false) means the dialog can only be closed through one of its two buttons.
        new ConfirmDialog().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).setListener(listener).show(fm);
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.view_platform_confirm;
    }

    private void initView() {
        findViewById(R.id.view_platform_confirm_cancel).setOnClickListener(this);
        findViewById(R.id.view_platform_confirm_ensure).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Any click closes the dialog; for the ensure button the listener runs first, and cancel
        // just dismisses.
        int id = v.getId();
        if (id == R.id.view_platform_confirm_ensure) {
            if (listener != null) listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
