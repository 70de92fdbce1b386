/*
 * Builds a bottom sheet in code: three text rows in a white vertical layout, shown full width at
 * the bottom of a transparent window. Each row's click closes the dialog first and then, if a
 * listener was set with setListener, calls that listener's callbacks for the choice.
 */
package com.drarorel.client.widget.cropimage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet with three choices: take a photo, pick one from the album, or cancel. The
 * listener hears the choice; the sheet closes on any of them.
 */
public class AvatarPickerDialog extends Dialog {

    /**
     * The screens name these choices differently, so each name has a default that does nothing:
     * a screen overrides the one it uses.
     */
    public interface ImagePickerListener {

        default void onTakePhoto() {
        }

        default void onCamera() {
        }

        default void onCameraSelected() {
        }

        default void onPickFromCamera() {
        }

        default void onAlbum() {
        }

        default void onPickFromAlbum() {
        }

        default void onGallerySelected() {
        }

        default void onPickFromGallery() {
        }

        default void cancel() {
        }
    }

    /**
     * Null until setListener is called; clicks made before then still close the dialog but call
     * nothing.
     */
    private ImagePickerListener listener;

    public AvatarPickerDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(option(context, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the sheet goes away whichever callbacks the listener overrides.
                dismiss();
                if (listener != null) {
                    // All four camera names are called, in this order; each does nothing unless
                    // overridden, so a listener that overrides two of them runs both.
                    listener.onTakePhoto();
                    listener.onCamera();
                    listener.onCameraSelected();
                    listener.onPickFromCamera();
                }
            }
        }));
        root.addView(option(context, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // The album choice follows the same rule: four names, called in this order.
                    listener.onAlbum();
                    listener.onPickFromAlbum();
                    listener.onGallerySelected();
                    listener.onPickFromGallery();
                }
            }
        }));
        root.addView(option(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        }));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent background replaces the dialog's default framed one, so only the
            // white rows show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width fills the screen while height wraps the three rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Makes one centred row of 16 sp black text with 14 dp padding on each side; applyDimension
     * turns the dp into pixels, 42 px at density 3.
     */
    private static TextView option(Context context, String text, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }
}
