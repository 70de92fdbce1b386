package com.drarorel.client.base.list.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.app.base.fragment.BaseFragment3;

/**
 * Base of the list pages that load when shown: the layout comes from getRootViewID and is bound
 * to the page's @BindView fields, init runs once the view exists, onVisible runs each time the
 * page is shown to the user, and onVisibilityChanged each time that changes once the view exists.
 */
public abstract class BaseListFragment extends BaseFragment3 {

    private boolean prepared;

    public void init() {
    }

    public void onVisible() {
    }

    public void onVisibilityChanged() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepared = true;
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (prepared) onVisibilityChanged();
        if (isVisibleToUser) onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    /**
     * The view exists and init has run.
     */
    public boolean isPrepared() {
        return prepared;
    }

    /**
     * The page is the one shown to the user (a pager marks its other pages as not).
     */
    public boolean isUserVisible() {
        return getUserVisibleHint();
    }
}
