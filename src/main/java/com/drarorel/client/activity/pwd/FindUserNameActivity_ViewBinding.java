/*
 * Connects a FindUserNameActivity to its layout views. The constructor looks up each required
 * view, assigns the typed ones to the target's fields, and forwards text edits on the email field
 * to onTextChanged and clicks on four views to onClick. Each view given a listener is kept in a
 * private field so unbind can detach that listener. The constructor runs on the UI thread, and
 * unbind throws if called a second time.
 */
package com.drarorel.client.activity.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * T is bounded by FindUserNameActivity so its view fields and handler methods can be reached
 * directly.
 */
public class FindUserNameActivity_ViewBinding<T extends FindUserNameActivity> implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it as its guard.
     */
    protected T target;

    /**
     * Only views that carry listeners are kept here. The switcher and the email label get no
     * listener and are stored only on the target.
     */
    private View view2131690014;
    /**
     * Kept so unbind can remove the exact watcher instance that was added.
     */
    private TextWatcher view2131690014TextWatcher;
    private View view2131690015;
    private View view2131690012;
    private View view2131690017;
    private View view2131690018;

    @UiThread
    public FindUserNameActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing view or a wrong type throws at bind time, naming the field from the
        // description string.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_find_user_name, "field 'mSwitcher'", ViewAnimator.class);
        View view;
        // The email field's watcher is attached before mEmailText and mSubmitBtn are assigned
        // below, so an edit in between reaches onTextChanged with a null button.
        view = Utils.findRequiredView(source, R.id.et_email_find_user_name, "field 'mEmailEdit' and method 'onTextChanged'");
        target.mEmailEdit = Utils.castView(view, R.id.et_email_find_user_name, "field 'mEmailEdit'", EditText.class);
        view2131690014 = view;
        view2131690014TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Forwards the whole current text of the field; the before and after callbacks do
                // nothing.
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131690014TextWatcher);
        target.mEmailText = Utils.findRequiredViewAsType(source, R.id.tv_email_find_username, "field 'mEmailText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_find_user_name, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_find_user_name, "field 'mSubmitBtn'", Button.class);
        view2131690015 = view;
        // Debounced: further clicks are ignored until a reset posted to the main thread runs, so a
        // double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back, open-email and login are bound for clicks only, with no field on the target.
        view = Utils.findRequiredView(source, R.id.iv_back_find_user_name, "method 'onClick'");
        view2131690012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_email_find_user_name, "method 'onClick'");
        view2131690017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_find_user_name, "method 'onClick'");
        view2131690018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local lets the guard and the clearing below use one reference.
        T target = this.target;
        // A repeated unbind fails here instead of reaching null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target fields are cleared first. The listeners below are detached through this object's
        // own view fields.
        target.mSwitcher = null;
        target.mEmailEdit = null;
        target.mEmailText = null;
        target.mSubmitBtn = null;

        ((TextView) view2131690014).removeTextChangedListener(view2131690014TextWatcher);
        // The watcher has just been removed with this stored instance; only after that can the
        // reference be dropped.
        view2131690014TextWatcher = null;
        view2131690014 = null;
        // Each click listener captures target, so clearing it drops that reference to the
        // activity.
        view2131690015.setOnClickListener(null);
        view2131690015 = null;
        view2131690012.setOnClickListener(null);
        view2131690012 = null;
        view2131690017.setOnClickListener(null);
        view2131690017 = null;
        view2131690018.setOnClickListener(null);
        view2131690018 = null;

        // Cleared last so any later unbind call trips the guard.
        this.target = null;
    }
}
