/*
 * Binding for RssSearchHistoryFragment that looks up a ViewAnimator switcher by id in the source
 * view.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssSearchHistoryFragment_ViewBinding implements Unbinder {

    private RssSearchHistoryFragment target;

    public RssSearchHistoryFragment_ViewBinding(RssSearchHistoryFragment target, View source) {
        // Butter Knife throws IllegalStateException here when the source has no view with this id
        // or the view is not a ViewAnimator.
        ViewAnimator historySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_rss_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
        // 目标类中没有该字段，绑定无法完成
        throw null;
    }

    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
