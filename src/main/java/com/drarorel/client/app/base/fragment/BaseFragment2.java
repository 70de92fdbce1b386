package com.drarorel.client.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.NetworkUtils;

/**
 * Base of the pages that load lazily: the layout comes from getRootViewID, init runs once the
 * view exists, and lazyLoad runs each time the page is prepared or becomes visible; a page checks
 * isVisibleToUser and its own state there before it loads. The views of the inflated layout are
 * bound to the page's @BindView fields.
 */
public abstract class BaseFragment2 extends Fragment {

    private boolean prepared;
    private boolean visibleToUser;
    private Unbinder unbinder;

    protected abstract int getRootViewID();

    /**
     * Runs before the layout is inflated.
     */
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onPreCreateView(inflater, container);
        View view = inflater.inflate(getRootViewID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepared = true;
        init();
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisibleToUser(!isHidden() && getUserVisibleHint());
    }

    /**
     * A pager marks its offscreen pages as not visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleToUser(isVisibleToUser && isResumed() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleToUser = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleToUser(!hidden && isResumed() && getUserVisibleHint());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setVisibleToUser(boolean visible) {
        boolean changed = visible && !visibleToUser;
        visibleToUser = visible;
        if (changed && prepared) {
            lazyLoad();
        }
    }

    public void init() {
    }

    public void lazyLoad() {
    }

    /**
     * The view exists and init has run.
     */
    public boolean isPrepared() {
        return prepared;
    }

    /**
     * The page is resumed, not hidden and not an offscreen page of a pager.
     */
    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /**
     * The page is prepared and visible to the user, so a lazy load may start.
     */
    public boolean isReady() {
        return prepared && visibleToUser;
    }

    public boolean isLazyReady() {
        return isReady();
    }

    /**
     * The device has a network connection.
     */
    public boolean isNetworkAvailable() {
        return getContext() != null && NetworkUtils.isConnected(getContext());
    }
}
