/*
 * Binds ChangePhoneActivity's switcher, number and code views into the activity's fields. It
 * routes clicks from six views to the activity's OnClick, with a debouncing listener on each.
 * Three of those views are also activity fields, so each is looked up once and then cast. The
 * back, next and submit views are referenced only here. The activity's fields are null until this
 * constructor runs and again after unbind, which the activity's null checks rely on.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View stepOneGetCodeView;
    private View contactServiceView;
    private View stepTwoGetCodeView;
    private View stepOneNextView;
    private View backView;
    private View submitView;

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not a ViewAnimator,
        // so a layout mismatch fails during binding.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.change_phone_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mOriginalPhoneNum = Utils.findRequiredViewAsType(source, R.id.checking_phone_num, "field 'mOriginalPhoneNum'", TextView.class);
        target.mStepOneInputCode = Utils.findRequiredViewAsType(source, R.id.checking_phone_input_code, "field 'mStepOneInputCode'", EditText.class);
        // The description names both uses, so the error for a missing view points at the field and
        // the click handler together.
        view = Utils.findRequiredView(source, R.id.checking_phone_get_code, "field 'mStepOneGetCode' and method 'OnClick'");
        target.mStepOneGetCode = Utils.castView(view, R.id.checking_phone_get_code, "field 'mStepOneGetCode'", TextView.class);
        stepOneGetCodeView = view;
        // Each click target gets its own listener instance that forwards to OnClick, where the
        // activity switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checking_phone_service, "field 'mContactService' and method 'OnClick'");
        target.mContactService = Utils.castView(view, R.id.checking_phone_service, "field 'mContactService'", TextView.class);
        contactServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.mStepTwoInputPhone = Utils.findRequiredViewAsType(source, R.id.change_phone_input, "field 'mStepTwoInputPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_phone_get_code, "field 'mStepTwoGetCode' and method 'OnClick'");
        target.mStepTwoGetCode = Utils.castView(view, R.id.change_phone_get_code, "field 'mStepTwoGetCode'", TextView.class);
        stepTwoGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.mStepTwoInputCode = Utils.findRequiredViewAsType(source, R.id.change_phone_input_code, "field 'mStepTwoInputCode'", EditText.class);
        // The back view has no field on the activity, so this binding holds the only reference,
        // which unbind needs later to detach the listener.
        view = Utils.findRequiredView(source, R.id.change_phone_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checking_phone_next, "method 'OnClick'");
        stepOneNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_phone_submit, "method 'OnClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null. Setting it to null marks the binding as spent, so a second unbind throws.
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Once these are null, the activity's null checks in onResume and in the timer ticks skip
        // their updates.
        target.mSwitcherView = null;
        target.mOriginalPhoneNum = null;
        target.mStepOneInputCode = null;
        target.mStepOneGetCode = null;
        target.mContactService = null;
        target.mStepTwoInputPhone = null;
        target.mStepTwoGetCode = null;
        target.mStepTwoInputCode = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, each of
        // which captures the activity.
        stepOneGetCodeView.setOnClickListener(null);
        stepOneGetCodeView = null;
        contactServiceView.setOnClickListener(null);
        contactServiceView = null;
        stepTwoGetCodeView.setOnClickListener(null);
        stepTwoGetCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        stepOneNextView.setOnClickListener(null);
        stepOneNextView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
