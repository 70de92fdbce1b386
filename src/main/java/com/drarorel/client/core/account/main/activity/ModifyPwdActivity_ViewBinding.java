/*
 * Connects ModifyPwdActivity's layout to the activity. Two password EditTexts report focus and
 * text changes, and seven further views report clicks through the one onClick method, with typed
 * references stored in the activity's fields where it declares them. Views that got a listener are
 * also held here so unbind can remove each listener, then null the activity's fields and this
 * object's references. unbind may run only once; a second call throws IllegalStateException.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
	private ModifyPwdActivity target;
	
	/**
	 * Held only so unbind can detach their listeners; the back and forget-password views have no
	 * counterpart field in the activity.
	 */
	private View cleanOldPwdView;
	private View lookOldPwdView;
	private View cleanNewPwdView;
	private View lookNewPwdView;
	private View submitView;
	private View backView;
	private View forgetPwdView;
	private View oldPwdView;
	/**
	 * Kept so unbind can pass the identical watcher instance to removeTextChangedListener.
	 */
	private TextWatcher oldPwdWatcher;
	private View newPwdView;
	private TextWatcher newPwdWatcher;
	
	public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
		this.target = target;
		
		View view;
		// If the id is missing, findRequiredView throws and the quoted description appears in the
		// message; castView then requires an EditText.
		view = Utils.findRequiredView(source, R.id.et_old_pwd_modify_pwd,
							"field 'mOldPwdEdit', method 'oldPwdFoucusChange', and method 'oldPwdTextChanged'");
		target.mOldPwdEdit = Utils.castView(view, R.id.et_old_pwd_modify_pwd, "field 'mOldPwdEdit'",
				EditText.class);
		oldPwdView = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p1, boolean p2) {
				target.oldPwdFoucusChange(p2);
			}
		});
		// Forwards the full current text on every change, not the changed range; the before and
		// after callbacks are empty.
		oldPwdWatcher = new TextWatcher() {
			public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				target.oldPwdTextChanged(p1);
			}
			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
			public void afterTextChanged(Editable p1) {}
		};
		((TextView)view).addTextChangedListener(oldPwdWatcher);
		view = Utils.findRequiredView(source, R.id.iv_clean_old_pwd_modify_pwd,
				"field 'mCleanOldPwdView' and method 'cleanAction'");
		target.mCleanOldPwdView = Utils.castView(view, R.id.iv_clean_old_pwd_modify_pwd,
				"field 'mCleanOldPwdView'", ImageView.class);
		cleanOldPwdView = view;
		// All seven click listeners call the same onClick, so the activity must distinguish the
		// source from the view argument. The debouncing base drops a second click that arrives
		// before the first has been re-enabled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_look_old_pwd_modify_pwd,
				"field 'mLookOldPwdView' and method 'onClickAction'");
		target.mLookOldPwdView = Utils.castView(view, R.id.iv_look_old_pwd_modify_pwd,
				"field 'mLookOldPwdView'", ImageView.class);
		lookOldPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_new_pwd_modify_pwd,
							"field 'mNewPwdEdit', method 'newPwdFoucusChange', and method 'newPwdTextChanged'");
		target.mNewPwdEdit = Utils.castView(view, R.id.et_new_pwd_modify_pwd, "field 'mNewPwdEdit'",
				EditText.class);
		newPwdView = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p1, boolean p2) {
				target.newPwdFoucusChange(p2);
			}
		});
		newPwdWatcher = new TextWatcher() {
			public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				target.newPwdTextChanged(p1);
			}
			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
			public void afterTextChanged(Editable p1) {}
		};
		((TextView)view).addTextChangedListener(newPwdWatcher);
		view = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_modify_pwd,
				"field 'mCleanNewPwdView' and method 'cleanAction'");
		target.mCleanNewPwdView = Utils.castView(view, R.id.iv_clean_new_pwd_modify_pwd,
				"field 'mCleanNewPwdView'", ImageView.class);
		cleanNewPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_look_new_pwd_modify_pwd,
				"field 'mLookNewPwdView' and method 'onClickAction'");
		target.mLookNewPwdView = Utils.castView(view, R.id.iv_look_new_pwd_modify_pwd,
				"field 'mLookNewPwdView'", ImageView.class);
		lookNewPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		// The submit view must be a Button rather than just any View, or castView throws.
		view = Utils.findRequiredView(source, R.id.btn_submit_modify_pwd,
				"field 'mSubmitBtn' and method 'onClickAction'");
		target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn'",
				Button.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back_modify_pwd, "method 'onClickAction'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_forget_pwd_modify_pwd, "method 'onClickAction'");
		forgetPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
	}
	
	@Override
	public void unbind() {
		// Clearing target first makes a repeated call fail the null check instead of dereferencing
		// fields that are already null.
		ModifyPwdActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mOldPwdEdit = null;
		target.mCleanOldPwdView = null;
		target.mLookOldPwdView = null;
		target.mNewPwdEdit = null;
		target.mCleanNewPwdView = null;
		target.mLookNewPwdView = null;
		target.mSubmitBtn = null;
		
		// Each listener is detached before its reference is dropped, since the anonymous listeners
		// capture the activity and would otherwise keep it reachable from these views.
		oldPwdView.setOnFocusChangeListener(null);
		((TextView)oldPwdView).removeTextChangedListener(oldPwdWatcher);
		oldPwdWatcher = null;
		oldPwdView = null;
		cleanOldPwdView.setOnClickListener(null);
		cleanOldPwdView = null;
		lookOldPwdView.setOnClickListener(null);
		lookOldPwdView = null;
		newPwdView.setOnFocusChangeListener(null);
		((TextView)newPwdView).removeTextChangedListener(newPwdWatcher);
		newPwdWatcher = null;
		newPwdView = null;
		cleanNewPwdView.setOnClickListener(null);
		cleanNewPwdView = null;
		lookNewPwdView.setOnClickListener(null);
		lookNewPwdView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		backView.setOnClickListener(null);
		backView = null;
		forgetPwdView.setOnClickListener(null);
		forgetPwdView = null;
	}
}
