/*
 * Connects the secret detail screen's views to its activity. mNameView and mKeyView are filled in,
 * and clicks on the key, back and copy views all go to one onClick, which tells them apart by the
 * view it gets. The constructor must finish before the activity reads either field. unbind clears
 * the fields and listeners and can succeed only once.
 */
package com.drarorel.client.subs.secret;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SecretInfoActivity_ViewBinding implements Unbinder {
    private SecretInfoActivity target;
    private View backView;
    private View copyView;
    private View keyView;

    public SecretInfoActivity_ViewBinding(final SecretInfoActivity target, View source) {
        this.target = target;
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.activity_secret_info_name, "field 'mNameView'", TextView.class);
        // The key view is looked up once and serves two purposes, so the error text names both the
        // field and the click method.
        View view = Utils.findRequiredView(source, R.id.secret_key, "field 'mKeyView' and method 'onClick'");
        // castView only checks that the view already found is a TextView before it is stored. The
        // untyped reference is kept in keyView so unbind can remove its listener.
        target.mKeyView = Utils.castView(view, R.id.secret_key, "field 'mKeyView'", TextView.class);
        this.keyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back and copy views are not fields of the activity. They are kept here only so
        // unbind can reach their listeners.
        View view2 = Utils.findRequiredView(source, R.id.activity_secret_info_back, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.secret_copy, "method 'onClick'");
        this.copyView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SecretInfoActivity secretInfoActivity = this.target;
        // target is set to null on the first unbind, so a repeated call falls through to the
        // exception below.
        if (secretInfoActivity != null) {
            this.target = null;
            secretInfoActivity.mNameView = null;
            secretInfoActivity.mKeyView = null;
            // Clearing each listener drops the anonymous class, which holds the activity as its
            // captured target.
            this.keyView.setOnClickListener(null);
            this.keyView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
