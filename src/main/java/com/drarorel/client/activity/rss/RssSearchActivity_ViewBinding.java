/*
 * Binds a RssSearchActivity layout. It fills the activity's mClearView and mKeyWordView fields and
 * routes clicks on the clear and cancel views to the activity's onClick. The clear view is both
 * stored in a field and given a listener, while cancel only gets a listener. The keyword EditText
 * gets no listener. unbind nulls the activity fields and detaches both listeners, and it can run
 * only once.
 */
package com.drarorel.client.activity.rss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssSearchActivity_ViewBinding implements Unbinder {
    private RssSearchActivity target;

    private View clearView;
    private View cancelView;

    public RssSearchActivity_ViewBinding(final RssSearchActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener, so the description names both uses
        // for the error message.
        view = Utils.findRequiredView(source, R.id.rss_search_clear, "field 'mClearView' and method 'onClick'");
        // castView throws if the view found is not an ImageView, so the layout must use an
        // ImageView (or a subclass) for this id.
        target.mClearView = Utils.castView(view, R.id.rss_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // findRequiredViewAsType combines the lookup and the type check, and it throws if the id
        // is missing or the type differs.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.rss_search_keyword, "field 'mKeyWordView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rss_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is kept because this.target is nulled before the activity's fields are
        // cleared through it.
        RssSearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding views of a layout that is no
        // longer bound.
        target.mClearView = null;
        target.mKeyWordView = null;

        clearView.setOnClickListener(null);
        clearView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
