/*
 * Finds each view of CheckCodeActivity in source, assigns it to the matching activity field and
 * attaches listeners that forward focus, text and click events to the activity's handler methods.
 * Each view that gets a listener is also kept in a field of this object, so unbind can detach
 * exactly those listeners later. The text watcher instance is kept too, because removing it needs
 * the same object that was added. The constructor must run before unbind, and unbind works once:
 * it nulls target at the end, so a second call fails at its guard.
 */
package com.drarorel.client.activity.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.drarorel.client.core.account.view.VerifyCodeView;

public class CheckCodeActivity_ViewBinding<T extends CheckCodeActivity> implements Unbinder {
    protected T target;

    private View view2131689888;
    private TextWatcher view2131689888TextWatcher;
    private View view2131689889;
    private View view2131689892;
    private View view2131689886;

    @UiThread
    public CheckCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves the field and both event methods; the description string names
        // everything that depends on this view, so a missing view is reported with all its users.
        view = Utils.findRequiredView(source, R.id.et_code_modify_pwd, "field 'mCodeEdit', method 'codeFoucusChange', and method 'codeTextChanged'");
        target.mCodeEdit = Utils.castView(view, R.id.et_code_modify_pwd, "field 'mCodeEdit'", EditText.class);
        view2131689888 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View p0, boolean p1) {
                target.codeFoucusChange(p0, p1);
            }
        });
        // Only onTextChanged forwards to the activity; the other two callbacks are empty, so each
        // edit reaches codeTextChanged exactly once.
        view2131689888TextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.codeTextChanged(p0, p1, p2, p3);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131689888TextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clean_code_modify_pwd, "field 'mCleanCodeView' and method 'cleanAction'");
        target.mCleanCodeView = Utils.castView(view, R.id.iv_clean_code_modify_pwd, "field 'mCleanCodeView'", ImageView.class);
        view2131689889 = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
        // a fast double tap clears the field only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cleanAction(p0);
            }
        });
        // No listener is attached to this view, so it is found and cast in one call and no view
        // reference is kept for unbind.
        target.mCodeText = Utils.findRequiredViewAsType(source, R.id.vtv_code_modify_pwd, "field 'mCodeText'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn' and method 'onClickAction'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn'", Button.class);
        view2131689892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // The back icon has no field in the activity; only its listener is set, and it shares
        // onClickAction with the submit button, which tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_back_modify_pwd, "method 'onClickAction'");
        view2131689886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind or an unbind after the object was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields first stops the activity from holding views after the
        // binding is released.
        target.mCodeEdit = null;
        target.mCleanCodeView = null;
        target.mCodeText = null;
        target.mSubmitBtn = null;

        // Listeners are detached through the view references kept in the constructor; the watcher
        // needs the stored instance because removal matches that exact object.
        view2131689888.setOnFocusChangeListener(null);
        ((TextView) view2131689888).removeTextChangedListener(view2131689888TextWatcher);
        view2131689888TextWatcher = null;
        view2131689888 = null;
        view2131689889.setOnClickListener(null);
        view2131689889 = null;
        view2131689892.setOnClickListener(null);
        view2131689892 = null;
        view2131689886.setOnClickListener(null);
        view2131689886 = null;

        // Clearing target last is what makes any later unbind call fail at the guard above.
        this.target = null;
    }
}
