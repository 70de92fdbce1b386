/*
 * Connects LoginActivity's layout to the activity. The constructor looks up each required view
 * under source, stores typed references in the activity's fields, and attaches listeners that
 * forward focus changes, text edits, list item clicks and button clicks to methods on the
 * activity. Every view that received a listener is also kept in a private field here, so unbind
 * can detach those listeners and then drop all references. The constructor runs once against an
 * inflated layout, and unbind may run only once afterwards; a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.account.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

public class LoginActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks the binding as already cleared.
	 */
	private LoginActivity target;
	
	/**
	 * Each View field holds a view that received a listener, and unbind dereferences them all
	 * without checks, so they stay non-null until then. Views bound only as activity fields, the
	 * drop arrow image and the agreement check box, get no field here.
	 */
	private View passwordView;
	/**
	 * The watcher instance is kept because removeTextChangedListener needs the same object that
	 * was added.
	 */
	private TextWatcher passwordWatcher;
	private View userView;
	private TextWatcher userWatcher;
	private View listView;
	private View userCleanView;
	private View passwordCleanView;
	private View loginButton;
	private View registButton;
	private View tencentLoginView;
	private View weixinLoginView;
	private View sinaLoginView;
	private View forgetPwdView;
	private View dropButtonView;
	private View lookPasswordView;
	private View backView;
	private View agreementView;
	private View privacyView;
	private View agreementLeftTextView;
	
	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;
		
		View view;
		// findRequiredView throws if the id is missing from source, and the quoted text naming the
		// dependent bindings goes into that error message. castView then checks that the view
		// really is an EditText.
		view = Utils.findRequiredView(source, R.id.et_login_password,
				"field 'mPwdEdit', method 'pwdFoucusChange', and method 'pwdTextChanged'");
		target.mPwdEdit = Utils.castView(view, R.id.et_login_password, "field 'mPwdEdit'",
				EditText.class);
		passwordView = view;
		// Only the new focus state is forwarded; the view argument is dropped.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View p1, boolean p2) {
				target.pwdFoucusChange(p2);
			}
		});
		// Only onTextChanged forwards, passing the whole current text rather than the changed
		// range; the other two callbacks are empty.
		passwordWatcher = new TextWatcher() {
			public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				target.pwdTextChanged(p1);
			}
			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
			public void afterTextChanged(Editable p1) {}
		};
		((TextView)view).addTextChangedListener(passwordWatcher);
		view = Utils.findRequiredView(source, R.id.et_login_username,
				"field 'mUserEdit', method 'userFoucusChange', and method 'userTextChanged'");
		target.mUserEdit = Utils.castView(view, R.id.et_login_username, "field 'mUserEdit'",
				EditText.class);
		userView = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View p1, boolean p2) {
				target.userFoucusChange(p2);
			}
		});
		userWatcher = new TextWatcher() {
			public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				target.userTextChanged(p1);
			}

			public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
			public void afterTextChanged(Editable p1) {}
		};
		((TextView)view).addTextChangedListener(userWatcher);
		view = Utils.findRequiredView(source, R.id.lv_logined_userinfo, "field 'mListView' and method 'itemClick'");
		target.mListView = Utils.castView(view, R.id.lv_logined_userinfo, "field 'mListView'",
				MuxListView.class);
		listView = view;
		((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
				target.itemClick(p3);
			}
		});
		// This image gets no listener, so no private field is kept for it; taps on the drop
		// control arrive through fl_login_drop_button further down.
		target.mLoginDropView = Utils.findRequiredViewAsType(source, R.id.iv_login_drop_button, "field 'mLoginDropView'",
				ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_login_clean,
							"field 'mUserCleanView' and method 'onClick'");
		target.mUserCleanView = Utils.castView(view, R.id.iv_login_clean, "field 'mUserCleanView'",
				ImageView.class);
		userCleanView = view;
		// DebouncingOnClickListener drops a click that arrives before the previous debounced click
		// has been re-enabled on the main thread, so a quick double tap reaches onClick once. All
		// the click views here share the single onClick, which must tell them apart by the view
		// passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_login_password_clean,
				"field 'mPwdCleanView' and method 'onClick'");
		target.mPwdCleanView = Utils.castView(view, R.id.iv_login_password_clean,
				"field 'mPwdCleanView'", ImageView.class);
		passwordCleanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_box, "field 'mCheckBox'",
				CheckBox.class);
		// The login button and the views after it are bound for clicks only; the activity holds no
		// field for them.
		view = Utils.findRequiredView(source, R.id.btn_login_login, "method 'onClick'");
		loginButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login_regist, "method 'onClick'");
		registButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.login_by_tecent_account, "method 'onClick'");
		tencentLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.login_by_weixin_account, "method 'onClick'");
		weixinLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.login_by_sina_account, "method 'onClick'");
		sinaLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login_forgetpw, "method 'onClick'");
		forgetPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.fl_login_drop_button, "method 'onClick'");
		dropButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_login_password_look, "method 'onClick'");
		lookPasswordView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.act_login_back, "method 'onClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
		agreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
		privacyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.agreement_left_text, "method 'onClick'");
		agreementLeftTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
	}
	
	@Override
	public void unbind() {
		// The target is cleared before any other work, so a repeated call hits the null check and
		// throws instead of touching fields already set to null.
		LoginActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Nulling the activity's fields lets the views be released even if the activity object
		// outlives its layout.
		target.mPwdEdit = null;
		target.mUserEdit = null;
		target.mListView = null;
		target.mLoginDropView = null;
		target.mUserCleanView = null;
		target.mPwdCleanView = null;
		target.mCheckBox = null;
		
		// Listeners are removed because each anonymous listener holds a reference to the activity;
		// left attached, they would keep it reachable from the views.
		passwordView.setOnFocusChangeListener(null);
		((TextView)passwordView).removeTextChangedListener(passwordWatcher);
		passwordWatcher = null;
		passwordView = null;
		userView.setOnFocusChangeListener(null);
		((TextView)userView).removeTextChangedListener(userWatcher);
		userWatcher = null;
		userView = null;
		((AdapterView<?>)listView).setOnItemClickListener(null);
		listView = null;
		userCleanView.setOnClickListener(null);
		userCleanView = null;
		passwordCleanView.setOnClickListener(null);
		passwordCleanView = null;
		loginButton.setOnClickListener(null);
		loginButton = null;
		registButton.setOnClickListener(null);
		registButton = null;
		tencentLoginView.setOnClickListener(null);
		tencentLoginView = null;
		weixinLoginView.setOnClickListener(null);
		weixinLoginView = null;
		sinaLoginView.setOnClickListener(null);
		sinaLoginView = null;
		forgetPwdView.setOnClickListener(null);
		forgetPwdView = null;
		dropButtonView.setOnClickListener(null);
		dropButtonView = null;
		lookPasswordView.setOnClickListener(null);
		lookPasswordView = null;
		backView.setOnClickListener(null);
		backView = null;
		agreementView.setOnClickListener(null);
		agreementView = null;
		privacyView.setOnClickListener(null);
		privacyView = null;
		agreementLeftTextView.setOnClickListener(null);
		agreementLeftTextView = null;
	}
}
