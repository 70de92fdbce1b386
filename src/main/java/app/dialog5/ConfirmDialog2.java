/*
 * Shows a confirm and cancel dialog from R.layout.dialog_confirm2 that calls
 * ConfirmListener.onConfirm when confirmed; AgreementDialog uses it to confirm a rejection.
 */
package app.dialog5;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class ConfirmDialog2 extends b_2<ConfirmDialog2> implements View.OnClickListener {

    private ConfirmListener listener;

    /**
     * The listener is set before show, so it is in place before any button can be tapped.
     */
    public static void show(@NonNull FragmentManager manager, ConfirmListener listener) {
        ConfirmDialog2 dialog2 = new ConfirmDialog2();
        dialog2.setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setListener(listener)
                .show(manager);
    }

    /**
     * The listener runs first, then the dismissal; without a listener a confirm tap leaves the
     * dialog open.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void initView() {
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    /**
     * Returns this so the call can sit in show's builder chain.
     */
    public ConfirmDialog2 setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_confirm2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            onConfirmClicked();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
