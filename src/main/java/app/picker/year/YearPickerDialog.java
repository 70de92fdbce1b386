/*
 * Dialog with two year wheels for choosing a start year and an end year, configured through
 * chained setters before it is displayed. Range, mode, offset and cyclic settings go into a
 * PickerOptions created in the constructor. initView later hands that object to a
 * YearWheelController, which builds the wheels and answers getStartYear and getEndYear. Text
 * colors and the listener are held on the dialog and applied to the ensure, cancel and middle
 * views found in the layout. Either button dismisses the dialog before calling the listener.
 */
package app.picker.year;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;

import app.picker.base.BasePickerDialog;

import app.picker.options.PickerOptions;

import app.picker.value.DateValue;

public class YearPickerDialog extends BasePickerDialog {
    /**
     * A color of 0 means keep the layout's own color, because applyTextColors skips zero values.
     */
    private int ensureTextColor, middleTextColor, cancelTextColor;
    private YearWheelController controller;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private OnPickListener pickListener;
    private PickerOptions options;

    public YearPickerDialog(Context context, int layoutId) {
        super(context, layoutId);
        // The options object must exist before any setter runs, since setStartDate and the other
        // option setters write straight into it.
        this.options = new PickerOptions();
    }

    public static YearPickerDialog create(Context context) {
        return new YearPickerDialog(context, R.layout.picker_year_holder);
    }

    /**
     * Wraps the millisecond timestamp in a DateValue on the shared options, which are read when
     * initView builds the controller.
     */
    public YearPickerDialog setStartDate(long startDate) {
        this.options.startDate = new DateValue(startDate);
        return this;
    }

    public YearPickerDialog setYearOffset(int yearOffset) {
        this.options.yearOffset = yearOffset;
        return this;
    }

    public YearPickerDialog setMode(int mode) {
        this.options.mode = mode;
        return this;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void initView() {
        applyOptions(options);

        // The controller is created here rather than in the constructor because it looks up its
        // wheels in the content view. Until then controller is null, which the ensure handler
        // checks.
        this.controller = new YearWheelController(getContentView(), options);

        TextView ensureButton = (TextView) findView(R.id.tv_ensure);
        TextView cancelButton = (TextView) findView(R.id.tv_cancel);
        TextView middleTextView = (TextView) findView(R.id.tv_middle);

        bindButtons(cancelButton, ensureButton);
        applyTextColors(middleTextView, cancelButton, ensureButton);
    }

    private void applyOptions(PickerOptions options) {

    }

    /**
     * 设置是否可取消
     * @param cancelable Boolean
     * @return  Dialog
     */
    public YearPickerDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public YearPickerDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public YearPickerDialog setOnPickListener(OnPickListener pickListener) {
        this.pickListener = pickListener;
        return this;
    }

    public YearPickerDialog setOnYearSelectListener(OnYearSelectListener yearSelectListener) {
        return this;
    }

    public YearPickerDialog setCyclic(boolean cyclic) {
        this.options.cyclic = cyclic;
        return this;
    }

    /**
     * Colors apply only when all three views exist, and only nonzero ones replace the layout
     * color; for example, setting only the middle color recolors just the middle text.
     */
    private void applyTextColors(TextView middleTextView, TextView cancelButton, TextView ensureButton) {
        if (middleTextView != null && cancelButton != null && ensureButton != null) {
            if (this.middleTextColor != 0) {
                middleTextView.setTextColor(this.middleTextColor);
            }
            if (this.cancelTextColor != 0) {
                cancelButton.setTextColor(this.cancelTextColor);
            }
            if (this.ensureTextColor != 0) {
                ensureButton.setTextColor(this.ensureTextColor);
            }
        }
    }

    public YearPickerDialog setEnsureTextColor(int ensureTextColor) {
        this.ensureTextColor = ensureTextColor;
        return this;
    }

    public YearPickerDialog setMiddleTextColor(int middleTextColor) {
        this.middleTextColor = middleTextColor;
        return this;
    }

    public YearPickerDialog setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public YearPickerDialog setEndDate(long endDate) {
        this.options.endDate = new DateValue(endDate);
        return this;
    }

    private void bindButtons(TextView cancelButton, TextView ensureButton) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before onCancel runs, and the listener is optional.
                    dismiss();
                    if (pickListener != null) {
                        pickListener.onCancel();
                    }
                }
            });
        }
        if (ensureButton != null) {
            ensureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the years shown on both wheels at click time. With no listener or no
                    // controller nothing is reported, but the dialog still dismisses.
                    dismiss();
                    if (pickListener != null && controller != null) {
                        pickListener.onPick(controller.getStartYear(), controller.getEndYear());
                    }
                }
            });
        }
    }

    /**
     * Receives the chosen start and end years from the ensure button, or onCancel from the cancel
     * button.
     */
    public interface OnPickListener {
        void onPick(int startYear, int endYear);
        void onCancel();
    }

    public interface OnYearSelectListener {
    }
}
