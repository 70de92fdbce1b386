/*
 * Shows a full-width dialog at the bottom of the screen with three buttons and forwards each click
 * to an OnItemChoosedListener as a camera, gallery or cancel callback. onCreate sets the layout
 * and the window size, then initView binds each button to an OnItemChooseListener that holds its
 * ChooseAction. Without a listener, a click only closes the dialog.
 */
package com.drarorel.client.widget.cropimage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.drarorel.client.R;

public class ChooseCropDialog extends Dialog {
    private Context context;
    private Button btnCamera;
    private Button btnGallery;
    private Button btnCancel;
    enum ChooseAction {
        Camera, Gallery, Cancel
    }

    private OnItemChoosedListener listener;

    public ChooseCropDialog(Context context) {
        this(context, R.style.choose_crop_dialog);
    }

    /**
     * The context is kept because onCreate casts it to Activity to read the display. It must be an
     * Activity, or onCreate throws ClassCastException.
     */
    public ChooseCropDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_crop);
        Window window = getWindow();
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager m = ((Activity) context).getWindowManager();
        Display display = m.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度设置为屏幕的宽度
        params.width = display.getWidth();
        // Wrapping the height means the dialog takes only the space its buttons need at the
        // bottom.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        initView();
    }

    /**
     * This must run after setContentView, because the buttons are looked up in the dialog's
     * content view.
     */
    public void initView() {
        btnCamera = findViewById(R.id.dialog_btn_camera);
        btnGallery = findViewById(R.id.dialog_btn_gallery);
        btnCancel = findViewById(R.id.dialog_btn_cancel);
        btnCamera.setOnClickListener(new OnItemChooseListener(
                ChooseAction.Camera));
        btnGallery.setOnClickListener(new OnItemChooseListener(
                ChooseAction.Gallery));
        btnCancel.setOnClickListener(new OnItemChooseListener(
                ChooseAction.Cancel));
    }

    public void setOnItemChoosedListener(OnItemChoosedListener listener) {
        this.listener = listener;
    }

    class OnItemChooseListener implements android.view.View.OnClickListener {

        /**
         * The action is fixed at construction, so each button's listener always reports the same
         * action.
         */
        private ChooseAction choosed;

        public OnItemChooseListener(ChooseAction choose) {
            this.choosed = choose;
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                switch (choosed) {
                    case Gallery:
                        listener.gallery();
                        break;
                    case Camera:
                        listener.camera();
                        break;
                    case Cancel:
                        listener.cancel();
                        break;
                    default:
                        break;
                }
            }
            // The dialog is dismissed after the callback, whichever button was pressed and whether
            // or not a listener is set.
            dismiss();
        }

    }

    public interface OnItemChoosedListener {
        public abstract void camera();

        public abstract void gallery();

        public abstract void cancel();
    }

}
