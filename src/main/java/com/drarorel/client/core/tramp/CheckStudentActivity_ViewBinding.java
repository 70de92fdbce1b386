/*
 * Attaches CheckStudentActivity's six view fields by type. It wires four clickable views (close
 * button, agreement link, agreement row and action button) to the one OnClick(View), which
 * branches on the view id. Every lookup throws if its id is missing or the view has another class,
 * so the layout must contain all ten ids. unbind nulls the fields, detaches the listeners and may
 * be called only once.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * @description： Web大学生信息认证页
 **/

public class CheckStudentActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: it is null after unbind.
     */
    private CheckStudentActivity target;

    /**
     * Kept only so unbind can remove its listener.
     */
    private View finishView;

    private View agreementView;

    private View agreementLayoutView;

    private View actionView;

    public CheckStudentActivity_ViewBinding(final CheckStudentActivity target, View source) {
        this.target = target;

        View view;
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.check_student_progress, "field 'mProgressView'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.check_student_webview, "field 'mWebView'", WebView.class);
        target.mBottom01 = Utils.findRequiredViewAsType(source, R.id.bottom_notice_01, "field 'mBottom01'", ConstraintLayout.class);
        target.mBottom02 = Utils.findRequiredViewAsType(source, R.id.bottom_notice_02, "field 'mBottom02'", ConstraintLayout.class);
        target.mBottom03 = Utils.findRequiredViewAsType(source, R.id.bottom_notice_03, "field 'mBottom03'", LinearLayoutCompat.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_box, "field 'mCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.check_student_finish, "method 'OnClick'");
        finishView = view;
        // The listener is debounced, so a double tap on the action button does not produce two
        // screenshots and two sign dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view itself is passed so OnClick can read its id.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "method 'OnClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_agreement_layout, "method 'OnClick'");
        agreementLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_student_action, "method 'OnClick'");
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CheckStudentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressView = null;
        // If this runs before the activity's onDestroy, that method finds mWebView null and skips
        // both clearing cookies and destroying the WebView.
        target.mWebView = null;
        target.mBottom01 = null;
        target.mBottom02 = null;
        target.mBottom03 = null;
        target.mCheckBox = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        finishView.setOnClickListener(null);
        finishView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        agreementLayoutView.setOnClickListener(null);
        agreementLayoutView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
