/*
 * Keeps the colour in one shared hsv array. The constructor seeds it from the initial colour, the
 * three SeekBars write into it as they move, and every change repaints the preview view from it.
 * getColor converts the array back with Color.HSVToColor, so the result is always fully opaque
 * whatever alpha the initial colour had. The AlertDialog is built once in the constructor, and
 * show only displays it.
 */
package com.drarorel.android.component.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour picker: hue, saturation and value sliders over a preview of the colour. OK hands the
 * chosen colour to the listener; Cancel, Back or a touch outside report onCancel.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    /**
     * As Color.colorToHSV fills it, hsv[0] is hue in degrees and hsv[1] and hsv[2] are fractions
     * from 0 to 1.
     */
    private final float[] hsv = new float[3];
    private final View preview;

    public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener, String okText, String cancelText) {
        Color.colorToHSV(color, hsv);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // preview must exist before the sliders and updatePreview below use it.
        preview = new View(context);
        int previewHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, previewHeight));
        root.addView(slider(context, 0, 360));
        root.addView(slider(context, 1, 100));
        root.addView(slider(context, 2, 100));
        // This call is needed because each slider's initial setProgress runs before its listener
        // is attached, so nothing has painted the preview yet.
        updatePreview();
        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    /** Slider for hsv[index]; hue runs 0..360, saturation and value 0..100 percent. */
    private SeekBar slider(Context context, final int index, final int max) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        // For example, pure red gives hsv (0, 1, 1), so the bars start at 0, 100 and 100. Rounding
        // to whole percent affects only the bar; hsv keeps the exact value until that bar moves.
        bar.setProgress(Math.round(index == 0 ? hsv[0] : hsv[index] * 100));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Hue is stored as whole degrees, and saturation and value as progress/100, so
                // progress 50 gives 0.5. This fires for any progress change, not only for changes
                // made by the user.
                hsv[index] = index == 0 ? progress : progress / 100f;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private void updatePreview() {
        preview.setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
