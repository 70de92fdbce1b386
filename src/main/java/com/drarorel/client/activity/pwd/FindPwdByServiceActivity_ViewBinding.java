/*
 * Wires the views of FindPwdByServiceActivity's layout to that activity through ButterKnife's
 * Unbinder contract, and later clears them. The constructor puts two text views into the
 * activity's fields and attaches debounced click listeners to three controls. Each listener
 * forwards to the activity's single onClick(View), which tells the controls apart by the view it
 * receives. The three clickable views are also kept here so unbind can detach their listeners, and
 * unbind may run only once per construction.
 */
package com.drarorel.client.activity.pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindPwdByServiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null and then uses null
     * as the already-unbound signal.
     */
    private FindPwdByServiceActivity target;

    private View callView;
    private View submitView;
    private View backView;

    /**
     * source is the root view to search. Each lookup fails if its id is missing from the layout,
     * and the quoted string names the field or method in that error.
     */
    public FindPwdByServiceActivity_ViewBinding(FindPwdByServiceActivity target, View source) {
        this.target = target;

        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_find_pwd_by_service, "field 'mNameText'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_addr_find_pwd_by_service, "field 'mEditText'", EditText.class);
        View callBtn = Utils.findRequiredView(source, R.id.btn_call_find_pwd_by_service, "method 'onClick'");
        callView = callBtn;
        callBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View submitBtn = Utils.findRequiredView(source, R.id.btn_submit_find_pwd_by_service, "method 'onClick'");
        submitView = submitBtn;
        submitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View backIcon = Utils.findRequiredView(source, R.id.iv_back_find_pwd_by_service, "method 'onClick'");
        backView = backIcon;
        backIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FindPwdByServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameText = null;
        target.mEditText = null;

        callView.setOnClickListener(null);
        callView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
