/*
 * Builds a simple dialog in code rather than from a layout file. The Builder only stores the
 * title, message, button texts and listeners. create() puts them into one padded vertical layout:
 * the message first, then a right-aligned button row. A button is made only for a side whose text
 * was set, and clicking it calls its listener and nothing more, so the dialog stays open unless
 * the listener dismisses it.
 */
package com.drarorel.client.defineview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义对话框: a title, a message and up to two buttons, built by DefinedDialog.Builder. A
 * button's listener gets the dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class DefinedDialog extends Dialog {

	public DefinedDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public DefinedDialog create() {
			final DefinedDialog dialog = new DefinedDialog(context);
			dialog.setTitle(title);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			// Sixteen density-independent pixels are turned into pixels and truncated, e.g. a
			// density of 2.0 gives 32 px on every side.
			int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
			root.setPadding(padding, padding, padding, padding);
			TextView messageView = new TextView(context);
			messageView.setText(message);
			root.addView(messageView);
			LinearLayout buttons = new LinearLayout(context);
			buttons.setGravity(Gravity.END);
			// Negative is added first so that, with the row aligned to the end, the positive
			// button sits rightmost.
			if (negativeText != null) {
				buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
			}
			if (positiveText != null) {
				buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
			}
			root.addView(buttons);
			dialog.setContentView(root);
			return dialog;
		}

		/**
		 * The version update dialog: the same title, message and buttons.
		 */
		public DefinedDialog createupdatedialog() {
			return create();
		}

		/**
		 * Makes one button whose click hands the dialog and the given which constant to the
		 * listener; with a null listener the click does nothing.
		 */
		private Button button(final DefinedDialog dialog, String text, final DialogInterface.OnClickListener listener, final int which) {
			Button button = new Button(context);
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(dialog, which);
					}
				}
			});
			return button;
		}
	}
}
