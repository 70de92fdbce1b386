/*
 * Binds the about screen's views to an AboutUsActivity: the version TextView is looked up and
 * stored on the activity, and five other views get click listeners that all forward to the
 * activity's single onClick(View). Each lookup throws if its id is absent from the layout. unbind
 * reverses every step and can run only once.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * @description：关于我们
 **/

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is also what blocks a second
     * unbind.
     */
    private AboutUsActivity target;

    /**
     * Each of these click views is kept only so unbind can detach its listener.
     */
    private View logoView;

    private View backView;

    private View serviceNumView;

    private View aboutView;

    private View sloganView;

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        // This lookup is checked by type, so a missing id or a view of another class throws at
        // bind time rather than failing later in the activity.
        target.mAboutUsVersion = Utils.findRequiredViewAsType(source, R.id.aboutus_version, "field 'mAboutUsVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_cnki_logo, "method 'onClick'");
        logoView = view;
        // The debouncing listener drops a rapid repeat click. The view is passed on so onClick can
        // tell the five sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_about_us_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutus_servicenum, "method 'onClick'");
        serviceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutus_slogan, "method 'onClick'");
        sloganView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAboutUsVersion = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        logoView.setOnClickListener(null);
        logoView = null;
        backView.setOnClickListener(null);
        backView = null;
        serviceNumView.setOnClickListener(null);
        serviceNumView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        sloganView.setOnClickListener(null);
        sloganView = null;
    }
}
