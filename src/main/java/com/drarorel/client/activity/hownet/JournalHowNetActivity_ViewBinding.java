/*
 * Binds JournalHowNetActivity. The icon ImageView is assigned to mIconView, and taps on the
 * finish, collect, share and search views are routed to onClick, each with the tapped view. Those
 * four views are stored in private fields here, not on the activity, so that unbind can detach
 * their listeners. unbind reverses the constructor, clearing mIconView and all four listeners, and
 * rejects a second call with IllegalStateException.
 */
package com.drarorel.client.activity.hownet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of JournalHowNetActivity.
 */
public class JournalHowNetActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It becomes null in unbind, and the guard there depends on that.
     */
    private JournalHowNetActivity target;

    private View journalHowNetFinishView;

    private View journalHowNetCollectView;

    private View journalHowNetShareView;

    private View journalHowNetSearchView;

    /**
     * Each required view is looked up under source. If any is absent, or journal_how_net_icon is
     * not an ImageView, IllegalStateException is thrown and the quoted text says which field or
     * method it was for.
     */
    public JournalHowNetActivity_ViewBinding(final JournalHowNetActivity target, View source) {
        this.target = target;

        View view;
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.journal_how_net_icon, "field 'mIconView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.journal_how_net_finish, "method 'onClick'");
        journalHowNetFinishView = view;
        // All four listeners call the same onClick, so it must branch on the view it receives. The
        // shared debounce lets only one tap per main-thread pass through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_how_net_collect, "method 'onClick'");
        journalHowNetCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_how_net_share, "method 'onClick'");
        journalHowNetShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_how_net_search, "method 'onClick'");
        journalHowNetSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JournalHowNetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting this to null first makes any further unbind stop at the guard, before the view
        // fields, which are null by then, are touched.
        this.target = null;

        target.mIconView = null;

        // The views keep the activity reachable through these listeners, so each one is removed
        // before its field is dropped.
        journalHowNetFinishView.setOnClickListener(null);
        journalHowNetFinishView = null;
        journalHowNetCollectView.setOnClickListener(null);
        journalHowNetCollectView = null;
        journalHowNetShareView.setOnClickListener(null);
        journalHowNetShareView = null;
        journalHowNetSearchView.setOnClickListener(null);
        journalHowNetSearchView = null;
    }
}
