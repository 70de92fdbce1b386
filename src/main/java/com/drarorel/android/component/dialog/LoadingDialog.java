/*
 * A DialogFragment showing a loading layout with an optional message in either its right or its
 * bottom message view, chosen by the alignment. Settings come in through the constructor and are
 * applied as the framework builds the dialog and its view. When dark is set, show dims the given
 * activity from alpha 1.0 to 0.6 through PopupPanel.bgAlpha, and onDismiss brings it back from 0.6
 * to 1.0, so each show needs a matching dismiss.
 */
package com.drarorel.android.component.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.client.R;

public class LoadingDialog extends DialogFragment {
	public enum TEXT_ALIGNMENT {
		RIGHT, BOTTOM
	}

	private final static String TAG = "LoadingDialog";

	private TEXT_ALIGNMENT mAlignment = TEXT_ALIGNMENT.BOTTOM;
	private String mMessage;
	private boolean mCancelable = true;
	private boolean mCanceledOnTouchOutside = false;
	private boolean mDark;
	private Activity mActivity;

	/**
	 * Used when the framework recreates the fragment; such an instance keeps the field defaults,
	 * with no message and dark false, so the null activity is never dimmed.
	 */
	public LoadingDialog() {
	}

	@SuppressLint("ValidFragment")
	public LoadingDialog(Activity activity, String message, TEXT_ALIGNMENT align, boolean cancelable,
                         boolean canceledOnTouchOutside, boolean dark) {
		mActivity = activity;
		mMessage = message;
		mAlignment = align;
		mCancelable = cancelable;
		mCanceledOnTouchOutside = canceledOnTouchOutside;
		mDark = dark;
	}

	@Override
	public int getTheme() {
		TypedValue typedValue = new TypedValue();
		// The theme comes from the loadingDialogTheme attribute of the host activity's theme; if
		// it does not resolve, resourceId stays 0.
		this.getActivity().getTheme().resolveAttribute(R.attr.loadingDialogTheme, typedValue, true);
		return typedValue.resourceId;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Set on the fragment so DialogFragment itself applies cancelability to the dialog.
		setCancelable(mCancelable);
		dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.component_loading_dialog, container);
		// With null or empty text both message views keep their layout visibility.
		if (!TextUtils.isEmpty(mMessage)) {
			TextView message;
			// Any alignment other than RIGHT, null included, uses the bottom view.
			if (mAlignment == TEXT_ALIGNMENT.RIGHT) {
				message = v.findViewById(R.id.message_right);
			} else {
				message = v.findViewById(R.id.message_bottom);
			}
			message.setVisibility(View.VISIBLE);
			message.setText(mMessage);
		}
		return v;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Log.d(TAG, "dialog dismiss," + mDark);
		if (mDark) {
			// Undoes the dimming applied in show.
			PopupPanel.bgAlpha(mActivity, 0.6f, 1.0f);
		}
		super.onDismiss(dialog);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// The background is dimmed only after the show request has been made.
		super.show(manager, tag);
		if (mDark) {
			PopupPanel.bgAlpha(mActivity, 1.0f, 0.6f);
		}
	}
}
