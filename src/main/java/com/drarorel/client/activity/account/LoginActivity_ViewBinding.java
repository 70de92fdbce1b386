/*
 * Wires LoginActivity's views and handlers: the constructor looks each view up by id in source,
 * stores the ones the activity needs in its fields and attaches focus, text, item-click and click
 * listeners that call back into the activity. Each view that receives a listener is also kept in a
 * field here so unbind can detach exactly what was attached. unbind clears the activity's view
 * fields, removes the listeners and drops the target; a second call throws IllegalStateException.
 */
package com.drarorel.client.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

/**
 * T lets the same binding serve LoginActivity or a subclass, since every callback goes through
 * target.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {

    /**
     * Activity receiving views and callbacks; null after unbind marks the bindings as cleared.
     */
    protected T target;

    private View mPwdEditView;

    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher mPwdEditTextWatcher;

    private View mUserEditView;

    private TextWatcher mUserEditTextWatcher;

    /**
     * Like the other view fields here, held only so unbind can detach its listener and release the
     * view.
     */
    private View mUserListView;

    private View mUserCleanClickView;

    private View mPwdCleanClickView;

    private View mLoginButtonView;

    private View mRegistButtonView;

    private View mTecentLoginView;

    private View mWeixinLoginView;

    private View mSinaLoginView;

    private View mForgetPwdView;

    private View mDropButtonView;

    private View mLookPwdView;

    private View mBackView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The password field feeds the activity field and two handlers, so one lookup serves all
        // three.
        view = Utils.findRequiredView(source, R.id.et_login_password, "field 'mPwdEdit', method 'pwdFoucusChange', and method 'pwdTextChanged'");
        target.mPwdEdit = Utils.castView(view, R.id.et_login_password, "field 'mPwdEdit'", EditText.class);
        mPwdEditView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View p0, boolean p1) {
                target.pwdFoucusChange(p1);
            }
        });
        // Only onTextChanged forwards, so pwdTextChanged runs on each change, including setText
        // calls made by the activity.
        mPwdEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.pwdTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(mPwdEditTextWatcher);

        view = Utils.findRequiredView(source, R.id.et_login_username, "field 'mUserEdit', method 'userFoucusChange', and method 'userTextChanged'");
        target.mUserEdit = Utils.castView(view, R.id.et_login_username, "field 'mUserEdit'", EditText.class);
        mUserEditView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View p0, boolean p1) {
                target.userFoucusChange(p1);
            }
        });
        // Mirrors the password watcher; userTextChanged receives the full current text each time.
        mUserEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.userTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(mUserEditTextWatcher);

        view = Utils.findRequiredView(source, R.id.lv_logined_userinfo, "field 'mListView' and method 'itemClick'");
        target.mListView = Utils.castView(view, R.id.lv_logined_userinfo, "field 'mListView'", MuxListView.class);
        mUserListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.itemClick(p2);
            }
        });

        // The drop icon is only a field with no listener, so it is not kept for unbind; the
        // clickable area is fl_login_drop_button.
        target.mLoginDropView = Utils.findRequiredViewAsType(source, R.id.iv_login_drop_button, "field 'mLoginDropView'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_login_clean, "field 'mUserCleanView' and method 'onClick'");
        target.mUserCleanView = Utils.castView(view, R.id.iv_login_clean, "field 'mUserCleanView'", ImageView.class);
        mUserCleanClickView = view;
        // DebouncingOnClickListener drops a click arriving before the previous one's handling has
        // been re-enabled on the main thread, shared across these listeners, so one quick double
        // tap dispatches once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_login_password_clean, "field 'mPwdCleanView' and method 'onClick'");
        target.mPwdCleanView = Utils.castView(view, R.id.iv_login_password_clean, "field 'mPwdCleanView'", ImageView.class);
        mPwdCleanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Buttons from here on are not activity fields; they only route clicks into the single
        // onClick switch.
        view = Utils.findRequiredView(source, R.id.btn_login_login, "method 'onClick'");
        mLoginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login_regist, "method 'onClick'");
        mRegistButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_by_tecent_account, "method 'onClick'");
        mTecentLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_by_weixin_account, "method 'onClick'");
        mWeixinLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_by_sina_account, "method 'onClick'");
        mSinaLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login_forgetpw, "method 'onClick'");
        mForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_login_drop_button, "method 'onClick'");
        mDropButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_login_password_look, "method 'onClick'");
        mLookPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.act_login_back, "method 'onClick'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Activity view fields are cleared first so the activity holds no views after unbinding.
        target.mPwdEdit = null;

        target.mUserEdit = null;

        target.mListView = null;

        target.mLoginDropView = null;

        target.mUserCleanView = null;

        target.mPwdCleanView = null;

        // Listeners are removed before each field is nulled, since removal needs both the view and
        // the original watcher.
        mPwdEditView.setOnFocusChangeListener(null);
        ((TextView) mPwdEditView).removeTextChangedListener(mPwdEditTextWatcher);
        mPwdEditTextWatcher = null;
        mPwdEditView = null;

        mUserEditView.setOnFocusChangeListener(null);
        ((TextView) mUserEditView).removeTextChangedListener(mUserEditTextWatcher);
        mUserEditTextWatcher = null;
        mUserEditView = null;

        ((AdapterView<?>) mUserListView).setOnItemClickListener(null);
        mUserListView = null;

        mUserCleanClickView.setOnClickListener(null);
        mUserCleanClickView = null;

        mPwdCleanClickView.setOnClickListener(null);
        mPwdCleanClickView = null;

        mLoginButtonView.setOnClickListener(null);
        mLoginButtonView = null;

        mRegistButtonView.setOnClickListener(null);
        mRegistButtonView = null;

        mTecentLoginView.setOnClickListener(null);
        mTecentLoginView = null;

        mWeixinLoginView.setOnClickListener(null);
        mWeixinLoginView = null;

        mSinaLoginView.setOnClickListener(null);
        mSinaLoginView = null;

        mForgetPwdView.setOnClickListener(null);
        mForgetPwdView = null;

        mDropButtonView.setOnClickListener(null);
        mDropButtonView = null;

        mLookPwdView.setOnClickListener(null);
        mLookPwdView = null;

        mBackView.setOnClickListener(null);
        mBackView = null;

        // Cleared last; it is the marker the check at the start of unbind reads.
        this.target = null;
    }
}
