package com.drarorel.client.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the pages whose layout comes from getRootViewID; a page that returns no layout (0)
 * creates its view itself. onPreCreateView runs before the layout is inflated.
 */
public abstract class BaseFragment3 extends Fragment {

    protected int getRootViewID() {
        return 0;
    }

    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onPreCreateView(inflater, container);
        int layout = getRootViewID();
        return layout != 0 ? inflater.inflate(layout, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }
}
