/*
 * Connects DsrBaseActivity to its views: the constructor looks up each required view by id in
 * source, checks its type and assigns it to the matching field on the target. Seven clickable
 * views get a debounced listener that forwards to target.onClick, and each is kept in a field so
 * unbind can detach its listener later. unbind may run only once; it nulls every field and
 * listener and throws on a second call.
 */
package com.drarorel.client.core.dictionary.turn.search.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView;

public class DsrBaseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private DsrBaseActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View termClickView;
    private View wordClickView;
    private View orderClickView;
    private View entryClickView;
    private View timeClickView;
    private View screenClickView;
    private View backClickView;

    public DsrBaseActivity_ViewBinding(final DsrBaseActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or has another type,
        // naming the field in the message.
        target.mDrawerHolder = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_holder, "field 'mDrawerHolder'", DrawerLayout.class);
        target.mDrawerView = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_factor, "field 'mDrawerView'", ConstraintLayout.class);
        target.mHolder = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_holder_search, "field 'mHolder'", RelativeLayout.class);
        // Looked up as a plain View first because the same view becomes both the field and the
        // click source; castView then checks it is a TextView.
        View view = Utils.findRequiredView(source, R.id.dict_search_base_drawer_holder_term, "field 'mTermView' and method 'onClick'");
        target.mTermView = Utils.castView(view, R.id.dict_search_base_drawer_holder_term, "field 'mTermView'", TextView.class);
        termClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_holder_word, "field 'mWordView' and method 'onClick'");
        target.mWordView = Utils.castView(view2, R.id.dict_search_base_drawer_holder_word, "field 'mWordView'", TextView.class);
        wordClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The filler needs no cast or listener, since the field is a plain View.
        target.mFillerView = Utils.findRequiredView(source, R.id.dict_search_base_drawer_holder_filler, "field 'mFillerView'");
        View view3 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_order_holder, "field 'mComplexHolder' and method 'onClick'");
        target.mComplexHolder = Utils.castView(view3, R.id.dict_search_base_drawer_order_holder, "field 'mComplexHolder'", LinearLayout.class);
        orderClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_entry_holder, "field 'mTermNumHolder' and method 'onClick'");
        target.mTermNumHolder = Utils.castView(view4, R.id.dict_search_base_drawer_entry_holder, "field 'mTermNumHolder'", LinearLayout.class);
        entryClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_time_holder, "field 'mPubDateHolder' and method 'onClick'");
        target.mPubDateHolder = Utils.castView(view5, R.id.dict_search_base_drawer_time_holder, "field 'mPubDateHolder'", LinearLayout.class);
        timeClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_holder_screen, "field 'mScreenHolder' and method 'onClick'");
        target.mScreenHolder = Utils.castView(view6, R.id.dict_search_base_drawer_holder_screen, "field 'mScreenHolder'", LinearLayout.class);
        screenClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEntryConditionText = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_entry_text, "field 'mEntryConditionText'", TextView.class);
        target.mCursorView = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_holder_cursor, "field 'mCursorView'", CursorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dict_search_base_drawer_holder_pagers, "field 'mViewPager'", ViewPager.class);
        // The back button has no field; only its listener is set and the view kept for unbind.
        View view7 = Utils.findRequiredView(source, R.id.dict_search_base_drawer_holder_back, "method 'onClick'");
        backClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first while the target's views are still
        // reached through it.
        DsrBaseActivity target = this.target;
        // A second unbind finds target null and fails here instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mDrawerHolder = null;
        target.mDrawerView = null;
        target.mHolder = null;
        target.mTermView = null;
        target.mWordView = null;
        target.mFillerView = null;
        target.mComplexHolder = null;
        target.mTermNumHolder = null;
        target.mPubDateHolder = null;
        target.mScreenHolder = null;
        target.mEntryConditionText = null;
        target.mCursorView = null;
        target.mViewPager = null;

        // Removing the listeners drops their references to the target, so the views no longer hold
        // the activity.
        termClickView.setOnClickListener(null);
        termClickView = null;
        wordClickView.setOnClickListener(null);
        wordClickView = null;
        orderClickView.setOnClickListener(null);
        orderClickView = null;
        entryClickView.setOnClickListener(null);
        entryClickView = null;
        timeClickView.setOnClickListener(null);
        timeClickView = null;
        screenClickView.setOnClickListener(null);
        screenClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
