/*
 * Shows a year wheel and an optional number wheel, both built from NumberPicker. create() reads
 * the static range fields when it runs, so they must be set before it is called. It also resets
 * the static picks to the newest year and the lowest number. Every wheel change writes straight
 * into those statics, so they hold the picks of the dialog that was created last.
 */
package com.drarorel.client.defineview.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarorel.client.utils.Constant;

/**
 * 年份/期号滚轮选择对话框。The range is START_YEAR..END_YEAR and START_MAGNUM..END_MAGNUM; the
 * number wheel is shown only while Constant.RIQI_XIANSHI is 2. The chosen values are kept in the
 * static fields getYear and getMagazineNum, which the positive button's listener reads.
 */
public class DatePickWheelDialog extends Dialog {

	public static int START_YEAR = 1980;
	public static int END_YEAR = 2013;
	public static String START_MAGNUM = "1";
	public static String END_MAGNUM = "12";
	public static int getYear;
	public static String getMagazineNum;

	public DatePickWheelDialog(Context context) {
		super(context);
	}

	/**
	 * Any failure, including a null value, yields the fallback; " 7 " gives 7, and "x" gives the
	 * fallback.
	 */
	private static int parse(String value, int fallback) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return fallback;
		}
	}

	public static class Builder {

		private final Context context;
		private String title;
		private String positiveText;
		private String negativeText;
		private View.OnClickListener positiveListener;
		private View.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(String text, View.OnClickListener listener) {
			positiveText = text;
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, View.OnClickListener listener) {
			negativeText = text;
			negativeListener = listener;
			return this;
		}

		public DatePickWheelDialog create() {
			final DatePickWheelDialog dialog = new DatePickWheelDialog(context);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			if (title != null) {
				TextView titleView = new TextView(context);
				titleView.setText(title);
				root.addView(titleView);
			}
			LinearLayout wheels = new LinearLayout(context);
			final NumberPicker yearPicker = new NumberPicker(context);
			// Sorting the pair keeps a reversed range usable: 2013 and 1980 still give 1980..2013.
			int minYear = Math.min(START_YEAR, END_YEAR);
			int maxYear = Math.max(START_YEAR, END_YEAR);
			yearPicker.setMinValue(minYear);
			yearPicker.setMaxValue(maxYear);
			yearPicker.setValue(maxYear);
			// Set here because NumberPicker.setValue does not fire the change listener, only a
			// user's change does.
			getYear = maxYear;
			yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> getYear = newVal);
			wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			int minNum = parse(START_MAGNUM, 1);
			// The number range never inverts: START_MAGNUM "1" and END_MAGNUM "12" give 1..12,
			// while an unparseable or smaller END_MAGNUM leaves only the minimum.
			int maxNum = Math.max(minNum, parse(END_MAGNUM, minNum));
			final NumberPicker numPicker = new NumberPicker(context);
			numPicker.setMinValue(minNum);
			numPicker.setMaxValue(maxNum);
			numPicker.setValue(minNum);
			getMagazineNum = String.valueOf(minNum);
			numPicker.setOnValueChangedListener((picker, oldVal, newVal) -> getMagazineNum = String.valueOf(newVal));
			// Even when hidden, the wheel has already reset getMagazineNum to the minimum.
			numPicker.setVisibility(Constant.RIQI_XIANSHI == 2 ? View.VISIBLE : View.GONE);
			wheels.addView(numPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			root.addView(wheels);
			LinearLayout buttons = new LinearLayout(context);
			// Both buttons share the row at equal widths, negative first.
			addButton(dialog, buttons, negativeText, negativeListener);
			addButton(dialog, buttons, positiveText, positiveListener);
			root.addView(buttons);
			dialog.setContentView(root);
			return dialog;
		}

		/** A button without a listener just closes the dialog. */
		private void addButton(final Dialog dialog, LinearLayout parent, String text, final View.OnClickListener listener) {
			if (text == null) {
				return;
			}
			Button button = new Button(context);
			button.setText(text);
			// A given listener replaces the dismiss, so that listener must close the dialog
			// itself.
			button.setOnClickListener(v -> {
				if (listener != null) {
					listener.onClick(v);
				} else {
					dialog.dismiss();
				}
			});
			parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}
	}
}
