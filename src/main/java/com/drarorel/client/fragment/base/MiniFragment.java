/*
 * Base fragment that inflates the layout named by getRootViewID, binds ButterKnife views to it,
 * then calls the onPreCreateView hook before returning the view. The binding is released in
 * onDestroyView.
 */
package com.drarorel.client.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MiniFragment extends Fragment {

    protected View mRootView;

    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getRootViewID(), container, false);
        // Binding comes before the hook, so subclasses can use bound views inside onPreCreateView.
        mUnBinder = ButterKnife.bind(this, mRootView);
        onPreCreateView(inflater, container);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references, because the fragment can outlive its view.
        if (mUnBinder != null) mUnBinder.unbind();
    }

    /**
     * The layout is inflated without attaching it to the container; the fragment manager adds it.
     */
    public abstract int getRootViewID();

    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {

    }
}
