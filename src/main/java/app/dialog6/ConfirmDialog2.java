/*
 * Shows a centered confirmation dialog that the user cannot cancel, with a title and two buttons,
 * built through chained setters before show. The setters only store values. initView reads them
 * once the view exists and fills the layout text, keeping the layout's own text where the title or
 * either button label is empty. Tapping either button dismisses the dialog, and only the right
 * button calls the listener first.
 */
package app.dialog6;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.util.StringUtils;

/**
 * 确认对话框2
 */

public class ConfirmDialog2 extends b_2<ConfirmDialog2> implements View.OnClickListener {

    private String title, leftText, rightText;
    private OnConfirmListener listener;

    public static void showDefault(FragmentManager manager, OnConfirmListener listener) {
        // Empty strings leave the layout's own title and button labels in place, because initView
        // skips empty text.
        showConfirm(manager, "", "", "", listener);
    }

    public static void showConfirm(FragmentManager manager, String title, String left, String right, OnConfirmListener listener) {
        new ConfirmDialog2()
                .setTitle(title)
                .setButtons(left, right)
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setListener(listener)
                .show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_u_confirm2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        AppCompatTextView title = findViewById(R.id.tv_confirm_title);
        AppCompatTextView left = findViewById(R.id.tv_confirm_left);
        AppCompatTextView right = findViewById(R.id.tv_confirm_right);

        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        }

        // The labels are applied only as a pair, so ("Cancel", "") keeps both layout labels and
        // the dialog never mixes custom and layout text.
        if (!StringUtils.isAnyEmpty(leftText, rightText)) {
            left.setText(leftText);
            right.setText(rightText);
        }

        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismissal. With a null listener the right button simply closes
        // the dialog like the left one.
        if (v.getId() == R.id.tv_confirm_right) {
            if (listener != null)
                listener.onConfirm();
        }
        // Runs for every click, so the left button acts as cancel; the state-loss variant avoids
        // the exception a plain dismiss throws after the host's state is saved.
        dismissAllowingStateLoss();
    }

    public ConfirmDialog2 setButtons(String left, String right) {
        leftText = left;
        rightText = right;
        return this;
    }

    public ConfirmDialog2 setTitle(String content) {
        title = content;
        return this;
    }

    public ConfirmDialog2 setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
