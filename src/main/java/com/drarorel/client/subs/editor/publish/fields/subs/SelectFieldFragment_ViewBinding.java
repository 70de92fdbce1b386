/*
 * Binds SelectFieldFragment's view fields to views looked up by id in a root view and sends clicks
 * on look_all_field to its onClick. unbind does the reverse: it clears those fields and the click
 * listener. A second unbind throws IllegalStateException.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.yc.smoothsearchview.SmoothSearchView;

public class SelectFieldFragment_ViewBinding implements Unbinder
{
    private SelectFieldFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View lookAllFieldView;

    public SelectFieldFragment_ViewBinding(final SelectFieldFragment target, View source)
    {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is missing or has
        // another type.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.field_search, "field 'mSearchView'", SmoothSearchView.class);
        target.mSearchSwitcherView = Utils.findRequiredViewAsType(source, R.id.field_search_switcher, "field 'mSearchSwitcherView'", ViewAnimator.class);
        target.mRecentFieldSwitcherView = Utils.findRequiredViewAsType(source, R.id.recent_field_switcher, "field 'mRecentFieldSwitcherView'", ViewAnimator.class);
        target.mRecentContent = Utils.findRequiredViewAsType(source, R.id.recent_field_content, "field 'mRecentContent'", RecyclerView.class);
        target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_field_content, "field 'mSearchContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.look_all_field, "method 'onClick'");
        lookAllFieldView = view;
        // Clicks go through a debouncing listener, so rapid repeated taps are dropped instead of
        // each calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        SelectFieldFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mSearchSwitcherView = null;
        target.mRecentFieldSwitcherView = null;
        target.mRecentContent = null;
        target.mSearchContent = null;

        lookAllFieldView.setOnClickListener(null);
        lookAllFieldView = null;
    }
}
