package com.lanvarix.action.box.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A box of actions that slides up from the bottom of the screen, built from one layout. create()
 * makes the dialog and calls onActionBoxCreated, where subclasses find their views; show() shows
 * it and fade() closes it.
 */
public abstract class ActionBox {

    private final Context context;
    private final int layout;
    private Dialog dialog;

    public ActionBox(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * Finds the views of the box and sets them up; runs once, in create().
     */
    public abstract void onActionBoxCreated();

    public Context getContext() {
        return context;
    }

    public ActionBox create() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        onActionBoxCreated();
        return this;
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    /**
     * Closes the box.
     */
    public void fade() {
        if (dialog != null) dialog.dismiss();
    }

    public View findViewById(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }
}
