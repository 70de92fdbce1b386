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

/**
 * Base of the pages whose layout comes from getRootViewID; a page that returns no layout (0)
 * creates its view itself. onPreCreateView runs before the layout is inflated. The views of an
 * inflated layout are bound to the page's @BindView fields.
 */
public abstract class BaseFragment3 extends Fragment {

    private Unbinder unbinder;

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
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
