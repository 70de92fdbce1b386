/*
 * Connects the activity's annotated fields and handlers to its views. The constructor looks up
 * each required view in source, assigns the switcher and list fields on the target, and installs
 * an item-click listener plus three click listeners that forward to the target's handlers. unbind
 * must be called at most once: it detaches every listener and nulls the fields it set.
 */
package com.drarorel.client.activity.author;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AuthorDetailActivity_ViewBinding<T extends AuthorDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners it installed.
     */
    private View itemListView;
    private View backView;
    private View shareView;
    private View reloadView;

    @UiThread
    public AuthorDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws when the view is missing or has the wrong type, so a layout without these ids
        // fails at bind time.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_author_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View listView = Utils.findRequiredView(source, R.id.activity_author_detail_artlist, "field 'mArtListView' and method 'onItemClick'");
        target.mArtListView = Utils.castView(listView, R.id.activity_author_detail_artlist, "field 'mArtListView'", ListView.class);
        itemListView = listView;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, view, position, id);
            }
        });

        View clickView = Utils.findRequiredView(source, R.id.author_detail_back, "method 'onClick'");
        backView = clickView;
        // The debouncing listener drops rapid repeat clicks, so a double tap on back, share or
        // reload runs its handler once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.author_detail_share, "method 'onClick'");
        shareView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.activity_author_detail_failure_reload, "method 'onClick'");
        reloadView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity sees null view fields, which its callbacks check before touching
        // the list.
        target.mSwitcher = null;
        target.mArtListView = null;

        ((AdapterView<?>) itemListView).setOnItemClickListener(null);
        itemListView = null;

        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;

        this.target = null;
    }
}
