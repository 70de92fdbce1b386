/*
 * Wires NewsPaperHowNetActivity to its layout: the constructor looks up the icon image and four
 * clickable views in the given root view and routes every click through a debouncing listener into
 * the activity's single onClick, which must tell the views apart by id. The four views are kept in
 * fields only so that unbind can detach their listeners. unbind may run once, and afterwards the
 * activity's icon field is null again.
 */
package com.drarorel.client.activity.hownet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of NewsPaperHowNetActivity.
 */
public class NewsPaperHowNetActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private NewsPaperHowNetActivity target;

    private View newspaperHowNetFinishView;

    private View newspaperHowNetCollectView;

    private View newspaperHowNetShareView;

    private View newspaperHowNetSearchView;

    public NewsPaperHowNetActivity_ViewBinding(final NewsPaperHowNetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view found is not an ImageView.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.newspaper_how_net_icon, "field 'mIconView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_finish, "method 'onClick'");
        newspaperHowNetFinishView = view;
        // DebouncingOnClickListener holds back further clicks until the current one has been
        // handed on, so a quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_collect, "method 'onClick'");
        newspaperHowNetCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_share, "method 'onClick'");
        newspaperHowNetShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newspaper_how_net_search, "method 'onClick'");
        newspaperHowNetSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsPaperHowNetActivity target = this.target;
        // A second call throws rather than doing nothing, because the view fields below are
        // already null and would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconView = null;

        // Clearing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep a reference to it.
        newspaperHowNetFinishView.setOnClickListener(null);
        newspaperHowNetFinishView = null;
        newspaperHowNetCollectView.setOnClickListener(null);
        newspaperHowNetCollectView = null;
        newspaperHowNetShareView.setOnClickListener(null);
        newspaperHowNetShareView = null;
        newspaperHowNetSearchView.setOnClickListener(null);
        newspaperHowNetSearchView = null;
    }
}
