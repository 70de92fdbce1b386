/*
 * Builds the note editor in code rather than from a layout file. The setters only fill fields that
 * onCreateDialog reads while it builds the dialog, so they take effect only if called before show.
 * The dialog holds a multi-line text box over a row of two equal-width buttons, and the OK handler
 * writes the box's text back into the same NoteObject that setNote received.
 */
package com.drarorel.android.cajreader;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.android.cajreader.note.NoteObject;
import com.drarorel.client.R;

/**
 * Editor of a note's text. OK stores the text in the note and hands the note to the callback;
 * Cancel closes the editor and leaves the note as it was.
 */
public class NavDialog extends DialogFragment {

	/**
	 * Optional; when null, onCreateDialog uses the fragment's host activity through
	 * requireActivity.
	 */
	private Activity activity;
	/**
	 * With null the box starts empty and OK only closes the dialog.
	 */
	private NoteObject note;
	/**
	 * May be null; it is called only after the note has been changed.
	 */
	private PageRender.NoteSelectCallback callback;
	/**
	 * True keeps the dialog window's default dimming; false clears FLAG_DIM_BEHIND when the dialog
	 * is built.
	 */
	private boolean dimBackground = true;

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setNote(NoteObject note) {
		this.note = note;
	}

	public void setCallback(PageRender.NoteSelectCallback callback) {
		this.callback = callback;
	}

	public void setDimBackground(boolean dim) {
		dimBackground = dim;
	}

	/** blur and light are kept for the callers; the dim flag decides the background. */
	public void show(FragmentManager manager, String tag, boolean blur, boolean light) {
		super.show(manager, tag);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity context = activity != null ? activity : requireActivity();
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		final EditText edit = new EditText(context);
		edit.setMinLines(3);
		// Both checks let a note without a description open with an empty box instead of failing.
		if (note != null && note.getDesc() != null) {
			edit.setText(note.getDesc());
		}
		root.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout buttons = new LinearLayout(context);
		Button cancel = new Button(context);
		cancel.setText(R.string.text_cancel);
		cancel.setOnClickListener(new DismissClickListener(this));
		Button ok = new Button(context);
		ok.setText(R.string.text_ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The box is read only here, so typing changes nothing in the note until OK. The
				// callback runs after setDesc and update, so it sees the new text.
				if (note != null) {
					note.setDesc(edit.getText().toString());
					note.update();
					if (callback != null) {
						callback.onNoteSelected(note);
					}
				}
				dismiss();
			}
		});
		// Zero width with weight 1 on both buttons splits the row evenly between Cancel and OK.
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		root.addView(buttons);
		Dialog dialog = new Dialog(context);
		dialog.setContentView(root);
		if (!dimBackground && dialog.getWindow() != null) {
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		return dialog;
	}
}
