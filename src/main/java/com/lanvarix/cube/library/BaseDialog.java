package com.lanvarix.cube.library;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment built from one layout (initContentView) and set up by chained setters:
 * gravity, cancelability, window animation, dim amount and an optional show time after which it
 * fades out by itself. The window is full width, wraps its content, has no title and a plain
 * white background, so the dialog's words never show over the page behind it.
 *
 * @param <T> the dialog's own type, returned by the setters
 */
public abstract class BaseDialog<T extends BaseDialog> extends DialogFragment {

    private int gravity = Gravity.CENTER;
    private boolean cancelAble = true;
    private boolean canceledOnTouch = true;
    private int animation;
    private float dimAmount = -1f;
    private long showTime;
    private a_2.a_3 dismissListener;

    /**
     * The layout the dialog shows.
     */
    public abstract int initContentView();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T setCancelAble(boolean cancelAble) {
        this.cancelAble = cancelAble;
        return self();
    }

    public T setCanceledOnTouch(boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return self();
    }

    /**
     * A window animation style; 0 keeps the default.
     */
    public T setAnimation(int animation) {
        this.animation = animation;
        return self();
    }

    public T setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return self();
    }

    /**
     * Milliseconds after showing that the dialog dismisses itself; 0 keeps it open.
     */
    public T setShowTime(long showTime) {
        this.showTime = showTime;
        return self();
    }

    /**
     * Told with 0 when the dialog goes away.
     */
    public T setDismissListener(a_2.a_3 listener) {
        this.dismissListener = listener;
        return self();
    }

    /**
     * Adds the dialog under its class name; state loss is allowed so a late show does not throw.
     */
    public void show(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * A view of the dialog's layout; null before the view exists.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View root = getView();
        return root == null ? null : (V) root.findViewById(id);
    }

    /**
     * Dismisses the dialog after delay milliseconds.
     */
    public void postDelayFade(long delay) {
        View root = getView();
        if (root != null) root.postDelayed(this::dismissAllowingStateLoss, delay);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(initContentView(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble && canceledOnTouch);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            if (dimAmount >= 0) window.setDimAmount(dimAmount);
            if (animation != 0) window.setWindowAnimations(animation);
        }
        if (showTime > 0) postDelayFade(showTime);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.a(0);
    }
}
