/*
 * Binds ConferenceHowNetActivity. The icon view becomes mIconView, and the finish, collect, share
 * and search views get debounced listeners that hand the tapped view to onClick. Since one handler
 * serves four views, onClick must branch on the view it is given. References to the clickable
 * views are kept in this class so unbind can take their listeners off. unbind then nulls mIconView
 * and the four listeners, and it throws if the binding is unbound twice.
 */
package com.drarorel.client.activity.hownet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of ConferenceHowNetActivity.
 */
public class ConferenceHowNetActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. unbind sets it to null, and a null here means the bindings are already
     * cleared.
     */
    private ConferenceHowNetActivity target;

    private View conferenceHowNetFinishView;

    private View conferenceHowNetCollectView;

    private View conferenceHowNetShareView;

    private View conferenceHowNetSearchView;

    /**
     * Lookups run under source. A missing id, or an icon view that is not an ImageView, makes
     * Utils throw IllegalStateException with the quoted field or method named.
     */
    public ConferenceHowNetActivity_ViewBinding(final ConferenceHowNetActivity target, View source) {
        this.target = target;

        View view;
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.conference_how_net_icon, "field 'mIconView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.conference_how_net_finish, "method 'onClick'");
        conferenceHowNetFinishView = view;
        // Debounced: the first tap in a main-thread pass is forwarded, and later ones until the
        // listener re-enables are ignored. The flag is shared across these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conference_how_net_collect, "method 'onClick'");
        conferenceHowNetCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conference_how_net_share, "method 'onClick'");
        conferenceHowNetShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conference_how_net_search, "method 'onClick'");
        conferenceHowNetSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConferenceHowNetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first means a second unbind is caught by the check above.
        this.target = null;

        // mIconView is the only activity field assigned in the constructor, so it is the only one
        // reset.
        target.mIconView = null;

        // The listeners capture the activity rather than reading the field, so they must be
        // removed explicitly to release it.
        conferenceHowNetFinishView.setOnClickListener(null);
        conferenceHowNetFinishView = null;
        conferenceHowNetCollectView.setOnClickListener(null);
        conferenceHowNetCollectView = null;
        conferenceHowNetShareView.setOnClickListener(null);
        conferenceHowNetShareView = null;
        conferenceHowNetSearchView.setOnClickListener(null);
        conferenceHowNetSearchView = null;
    }
}
