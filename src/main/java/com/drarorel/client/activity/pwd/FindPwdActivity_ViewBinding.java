/*
 * Wires FindPwdActivity's views to the activity. The constructor looks up the mNameEdit input by
 * id and stores it on the target. It attaches debounced click listeners to the back and next
 * views, and both forward to target.onClick, which must tell them apart by view id. unbind
 * reverses this and may run only once. The two view references are kept here only so unbind can
 * remove their listeners.
 */
package com.drarorel.client.activity.pwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    private View backView;
    private View nextView;

    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name_find_pwd, "field 'mNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back_find_pwd, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_find_pwd, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mNameEdit = null;

        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
