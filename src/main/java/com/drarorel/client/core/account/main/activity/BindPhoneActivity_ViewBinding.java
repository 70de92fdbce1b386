/*
 * Binds views of BindPhoneActivity into its fields: the CircleImageView icon, the user name, the
 * mobile and code inputs, the LinearLayoutCompat held in mProcessView and three action views. It
 * routes clicks from the clear, get-code, bind and back views to the activity's onClick. A view
 * that is both a field and a click target is found once and then cast, so a type mismatch reports
 * the field name. unbind clears every field and listener set here and must be called at most once.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View clearMobileView;
    private View getCodeView;
    private View bindActionView;
    private View backView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType checks both that the view is present and that it has the
        // given class, and throws when either check fails. A layout change that drops or retypes
        // one of these ids therefore fails at bind time rather than at first use.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.bind_phone_icon, "field 'mIconView'", CircleImageView.class);
        target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.bind_phone_username, "field 'mUserNameView'", TextView.class);
        target.mInputMobileView = Utils.findRequiredViewAsType(source, R.id.bind_phone_input_mobile, "field 'mInputMobileView'", EditText.class);
        // One lookup serves both the mClearView field and the click listener, so the stored field
        // and the view being listened to are the same instance.
        view = Utils.findRequiredView(source, R.id.bind_phone_clear_mobile, "field 'mClearView' and method 'OnClick'");
        target.mClearView = Utils.castView(view, R.id.bind_phone_clear_mobile, "field 'mClearView'", ImageView.class);
        clearMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mInputCodeView = Utils.findRequiredViewAsType(source, R.id.bind_phone_input_code, "field 'mInputCodeView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_get_code, "field 'mGetCodeView' and method 'OnClick'");
        target.mGetCodeView = Utils.castView(view, R.id.bind_phone_get_code, "field 'mGetCodeView'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_action, "field 'mBindActionView' and method 'OnClick'");
        target.mBindActionView = Utils.castView(view, R.id.bind_phone_action, "field 'mBindActionView'", TextView.class);
        bindActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mProcessView is only stored; no listener is attached to it here.
        target.mProcessView = Utils.findRequiredViewAsType(source, R.id.bind_phone_process, "field 'mProcessView'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local first because this.target is nulled before the activity's
        // fields are cleared.
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mIconView = null;
        target.mUserNameView = null;
        target.mInputMobileView = null;
        target.mClearView = null;
        target.mInputCodeView = null;
        target.mGetCodeView = null;
        target.mBindActionView = null;
        target.mProcessView = null;

        // Listeners are removed through the views held in this binding, because the activity's
        // fields have already been nulled and the back view has no field at all.
        clearMobileView.setOnClickListener(null);
        clearMobileView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bindActionView.setOnClickListener(null);
        bindActionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
