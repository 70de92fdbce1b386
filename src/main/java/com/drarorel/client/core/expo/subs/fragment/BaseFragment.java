package com.drarorel.client.core.expo.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the expo pages: inflates getRootViewID, binds the annotated views, then calls
 * onPreCreateView, so bound view fields are already set there.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    private Unbinder mUnBinder;

    public abstract int getRootViewID();

    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getRootViewID(), container, false);
        mUnBinder = ButterKnife.bind(this, mRootView);
        onPreCreateView(inflater, container);
        return mRootView;
    }

    /**
     * Told that the user has bought the product with this code, so the page can mark it bought.
     * Does nothing by default.
     */
    public void onPurchased(String code) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) mUnBinder.unbind();
    }
}
