/*
 * Binds the eight views that SelectUserNoticeFragment declares with BindView, looking each up by
 * id in the inflated root. It also routes debounced clicks on the list-failure view to reLoad.
 * unbind sets every bound field and the click listener to null and can run only once per binding.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.yc.smoothsearchview.SmoothSearchView;

public class SelectUserNoticeFragment_ViewBinding implements Unbinder {

    private SelectUserNoticeFragment target;

    private View clickView;

    @UiThread
    public SelectUserNoticeFragment_ViewBinding(SelectUserNoticeFragment fragment, View view) {
        this.target = fragment;
        // Each required lookup throws, naming the field, if the id is absent or the view is not of
        // the given class, so layout changes must keep these ids and types.
        fragment.mSwitcherView = Utils.findRequiredViewAsType(view,
                R.id.focus_user_list_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mSearchSwitcherView = Utils.findRequiredViewAsType(view,
                R.id.focus_user_search_switcher, "field 'mSearchSwitcherView'", ViewAnimator.class);
        fragment.mSearchView = Utils.findRequiredViewAsType(view,
                R.id.focus_user_search, "field 'mSearchView'", SmoothSearchView.class);
        fragment.mSearchNumView = Utils.findRequiredViewAsType(view,
                R.id.focus_user_search_num, "field 'mSearchNumView'", TextView.class);
        fragment.mContentView = Utils.findRequiredViewAsType(view,
                R.id.user_content, "field 'mContentView'", RecyclerView.class);
        fragment.mSearchContent = Utils.findRequiredViewAsType(view,
                R.id.focus_user_search_content, "field 'mSearchContent'", RecyclerView.class);
        fragment.mSideBarHintView = Utils.findRequiredViewAsType(view,
                R.id.slide_bar_hint, "field 'mSideBarHintView'", TextView.class);
        fragment.mIndexBarlayout = Utils.findRequiredViewAsType(view,
                R.id.slide_bar_layout, "field 'mIndexBarlayout'", RelativeLayout.class);

        // The failure view has no field of its own; it is kept only so that unbind can clear its
        // listener.
        clickView = Utils.findRequiredView(view, R.id.select_user_list_failure, "method 'reLoad'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // The anonymous listener holds a reference to the fragment until unbind clears it.
                fragment.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        SelectUserNoticeFragment target = this.target;
        // target is read and set to null before any field is cleared, so a second unbind throws
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the fragment's references to the bound views.
        target.mSwitcherView = null;
        target.mSearchSwitcherView = null;
        target.mSearchView = null;
        target.mSearchNumView = null;
        target.mContentView = null;
        target.mSearchContent = null;
        target.mSideBarHintView = null;
        target.mIndexBarlayout = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
