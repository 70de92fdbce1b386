/*
 * Shows and hides one loading dialog for an activity through its support fragment manager, keyed
 * by the tag "loadingDialogFragment". The shorter showLoading overloads fill in defaults and end
 * in the full overload, which drops any fragment already under that tag and then shows a fresh
 * LoadingDialog under the same tag. hideLoading finds the fragment by that tag to dismiss it.
 */
package com.drarorel.android.component.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * 对话框工厂类
 * 
 * 
 */
public class DialogFactory {

	FragmentActivity mActivity;

	public DialogFactory(FragmentActivity activity) {
		mActivity = activity;
	}

	/**
	 * 隐藏等待框
	 */
	public void hideLoading() {
		FragmentTransaction _FT = mActivity.getSupportFragmentManager().beginTransaction();
		// The cast assumes the fragment under this tag is a DialogFragment, as showLoading only
		// ever places a LoadingDialog there.
		Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag("loadingDialogFragment");
		if (f != null) {
			// 先dismiss对话框，再处理fragment
			((DialogFragment) f).dismiss();
			_FT.remove(f);
		}
	}

	public void showLoading() {
		// Defaults: cancelable, not cancelled by an outside touch, with the background dimmed.
		showLoading(true, false, true);
	}

	public void showLoading(boolean cancelable, boolean canceledOnTouchOutside, boolean dark) {
		// With null text no message view is shown, so BOTTOM only fills the alignment slot.
		showLoading(null, LoadingDialog.TEXT_ALIGNMENT.BOTTOM, cancelable, canceledOnTouchOutside, dark);
	}

	public void showLoading(String text, LoadingDialog.TEXT_ALIGNMENT align, boolean cancelable, boolean canceledOnTouchOutside, boolean dark) {
		FragmentTransaction _FT = mActivity.getSupportFragmentManager().beginTransaction();
		Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag("loadingDialogFragment");
		// An earlier loading dialog is removed before the new one takes the same tag.
		if (f != null) {
			_FT.remove(f);
			_FT.commit();
		}
		LoadingDialog dialog = new LoadingDialog(mActivity, text, align, cancelable, canceledOnTouchOutside, dark);
		dialog.show(mActivity.getSupportFragmentManager(), "loadingDialogFragment");
	}
}
