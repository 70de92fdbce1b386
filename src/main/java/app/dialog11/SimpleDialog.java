/*
 * Shows a fixed layout whose only wired control is a confirm text that dismisses the dialog.
 * showDialog creates it centered, cancelable and with animation 0. onViewCreated binds the text to
 * onClick, and no result is reported back to the caller.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

/**
 * 简单对话框
 */
public class SimpleDialog extends com.lanvarix.cube.library.b_2<SimpleDialog> implements View.OnClickListener {

    public static void showDialog(@NonNull FragmentManager fragmentManager) {
        new SimpleDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_simple;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        AppCompatTextView custom_confirm_text = findViewById(R.id.custom_confirm_text);
        custom_confirm_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Dismissal is the only effect; other ids do nothing.
        if (id == R.id.custom_confirm_text) {
            dismissAllowingStateLoss();
        }
    }

}
