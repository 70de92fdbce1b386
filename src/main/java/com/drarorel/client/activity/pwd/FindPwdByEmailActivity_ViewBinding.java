/*
 * Connects the email password-recovery screen's views to a FindPwdByEmailActivity. The constructor
 * looks up each required view in the given root and stores the typed views in the activity's
 * fields. It also attaches listeners that forward clicks to target.onClick, focus changes to
 * pwdFoucusChange and text edits to onTextChanged. Every view that got a listener is kept in a
 * private field so that unbind can detach exactly those listeners. Call unbind once after
 * construction; a second call throws IllegalStateException.
 */
package com.drarorel.client.activity.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindPwdByEmailActivity_ViewBinding<T extends FindPwdByEmailActivity> implements Unbinder {
	/**
	 * The activity whose fields are filled and whose methods receive events; unbind sets it to
	 * null, and that null marks the bindings as already cleared.
	 */
	protected T target;

	/**
	 * These views are kept only so unbind can remove their listeners; back, no, yes and submit
	 * have no matching field in the activity.
	 */
	private View codeTextView;
	private View passwordEditView;
	/**
	 * Kept because removeTextChangedListener needs the same watcher instance that was added.
	 */
	private TextWatcher passwordEditTextWatcher;
	private View pwdCleanClickView;
	private View lookPwdClickView;
	private View backClickView;
	private View noClickView;
	private View yesClickView;
	private View submitClickView;

	@UiThread
	public FindPwdByEmailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// A findRequired lookup throws, naming the field in its message, when the id is absent
		// from source, so a layout missing any of these ids fails here instead of leaving a null
		// field.
		target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_pwd_by_email, "field 'mSwitcher'", ViewAnimator.class);
		target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_find_pwd_by_email, "field 'mNameText'", TextView.class);
		target.mEmailInfoText = Utils.findRequiredViewAsType(source, R.id.tv_email_info_find_pwd_by_email, "field 'mEmailInfoText'", TextView.class);
		View view;
		// The view is looked up once and then cast because it serves both a field and a click
		// listener; the description string names both uses for the error message.
		view = Utils.findRequiredView(source, R.id.tv_code_find_pwd_by_email, "field 'mCodeText' and method 'onClick'");
		target.mCodeText = Utils.castView(view, R.id.tv_code_find_pwd_by_email, "field 'mCodeText'", TextView.class);
		codeTextView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a fast double
		// tap reaches target.onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_find_pwd_by_email, "field 'mCodeEdit'", EditText.class);
		view = Utils.findRequiredView(source, R.id.et_new_pwd_by_email, "field 'mPasswordEdit', method 'pwdFoucusChange', and method 'onTextChanged'");
		target.mPasswordEdit = Utils.castView(view, R.id.et_new_pwd_by_email, "field 'mPasswordEdit'", EditText.class);
		passwordEditView = view;
		// Only the new focus state is passed on; the activity decides the clean icon's visibility
		// from it.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p0, boolean p1) {
				target.pwdFoucusChange(p1);
			}
		});
		// Only onTextChanged forwards to the activity, passing just the text; the before and after
		// callbacks do nothing.
		passwordEditTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.onTextChanged(p0);
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(passwordEditTextWatcher);
		view = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_by_email, "field 'mPwdCleanView' and method 'onClick'");
		target.mPwdCleanView = Utils.castView(view, R.id.iv_clean_new_pwd_by_email, "field 'mPwdCleanView'", ImageView.class);
		pwdCleanClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_look_new_pwd_by_email, "field 'mLookPwdView' and method 'onClick'");
		target.mLookPwdView = Utils.castView(view, R.id.iv_look_new_pwd_by_email, "field 'mLookPwdView'", ImageView.class);
		lookPwdClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// All click-only views funnel into the same target.onClick, which has to tell them apart
		// by view id.
		view = Utils.findRequiredView(source, R.id.iv_back_find_pwd_by_email, "method 'onClick'");
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_no_find_pwd_by_email, "method 'onClick'");
		noClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_yes_find_pwd_by_email, "method 'onClick'");
		yesClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit_find_pwd_by_email, "method 'onClick'");
		submitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the activity's fields drops its references to the views.
		target.mSwitcher = null;
		target.mNameText = null;
		target.mEmailInfoText = null;
		target.mCodeText = null;
		target.mCodeEdit = null;
		target.mPasswordEdit = null;
		target.mPwdCleanView = null;
		target.mLookPwdView = null;

		codeTextView.setOnClickListener(null);
		codeTextView = null;
		// Both the focus listener and the watcher are removed while passwordEditView is still set,
		// since it is the only way to reach them.
		passwordEditView.setOnFocusChangeListener(null);
		((TextView) passwordEditView).removeTextChangedListener(passwordEditTextWatcher);
		passwordEditTextWatcher = null;
		passwordEditView = null;
		pwdCleanClickView.setOnClickListener(null);
		pwdCleanClickView = null;
		lookPwdClickView.setOnClickListener(null);
		lookPwdClickView = null;
		backClickView.setOnClickListener(null);
		backClickView = null;
		noClickView.setOnClickListener(null);
		noClickView = null;
		yesClickView.setOnClickListener(null);
		yesClickView = null;
		submitClickView.setOnClickListener(null);
		submitClickView = null;

		// Cleared last, so that a repeated call is stopped by the check at the top.
		this.target = null;
	}
}
