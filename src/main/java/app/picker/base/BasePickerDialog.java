package app.picker.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A bottom dialog built from one layout: build() inflates it, calls initView and applies the
 * cancel flags; show() and dismiss() open and close it.
 */
public abstract class BasePickerDialog {

    protected final Context context;
    private final int layoutId;
    private View contentView;
    private Dialog dialog;

    public BasePickerDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /** Called once the content view exists, to find and set up its views. */
    public abstract void initView();

    public View getContentView() {
        return contentView;
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public BasePickerDialog build() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return this;
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
