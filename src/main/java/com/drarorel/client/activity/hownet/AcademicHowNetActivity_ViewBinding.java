/*
 * Binds AcademicHowNetActivity. Its icon ImageView is stored into mIconView, and the finish,
 * collect, share and search views all send taps to the one onClick method with the tapped view.
 * The four clickable views are kept here only so that unbind can find them again and detach their
 * listeners. unbind clears mIconView and the four listeners, and it throws IllegalStateException
 * if the binding has already been cleared.
 */
package com.drarorel.client.activity.hownet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of AcademicHowNetActivity.
 */
public class AcademicHowNetActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, or null once unbind has run. The guard in unbind tests this to reject a
     * second call.
     */
    private AcademicHowNetActivity target;

    private View academicHowNetFinishView;

    private View academicHowNetCollectView;

    private View academicHowNetShareView;

    private View academicHowNetSearchView;

    /**
     * Every lookup is required. If an id is absent under source, or the icon is not an ImageView,
     * Utils throws IllegalStateException quoting the field or method description.
     */
    public AcademicHowNetActivity_ViewBinding(final AcademicHowNetActivity target, View source) {
        this.target = target;

        View view;
        // This is the only activity field this binding sets, so it is also the only one unbind has
        // to clear.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.academic_how_net_icon, "field 'mIconView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.academic_how_net_finish, "method 'onClick'");
        academicHowNetFinishView = view;
        // The four listeners share onClick, which identifies the action from the view it receives.
        // Because the debounce flag is shared, a tap on collect right after finish in the same
        // main-thread pass is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.academic_how_net_collect, "method 'onClick'");
        academicHowNetCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.academic_how_net_share, "method 'onClick'");
        academicHowNetShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.academic_how_net_search, "method 'onClick'");
        academicHowNetSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AcademicHowNetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before touching the views lets a repeated unbind fail at the guard.
        this.target = null;

        target.mIconView = null;

        // Each listener captures the activity. Setting them to null lets the views stop
        // referencing it once unbind returns.
        academicHowNetFinishView.setOnClickListener(null);
        academicHowNetFinishView = null;
        academicHowNetCollectView.setOnClickListener(null);
        academicHowNetCollectView = null;
        academicHowNetShareView.setOnClickListener(null);
        academicHowNetShareView = null;
        academicHowNetSearchView.setOnClickListener(null);
        academicHowNetSearchView = null;
    }
}
