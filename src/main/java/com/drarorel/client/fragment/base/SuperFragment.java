package com.drarorel.client.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the tab and expo pages: the layout comes from getRootViewID (onPreCreateView runs just
 * before it is inflated), and each page registers its broadcast receivers when it is created and
 * releases them when it is destroyed. The @BindView fields of a page are bound once its view exists.
 */
public abstract class SuperFragment extends Fragment {

    public abstract int getRootViewID();

    public abstract void regReceiver();

    public abstract void unrReceiver();

    /**
     * Runs before the layout is inflated.
     */
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onPreCreateView(inflater, container);
        return inflater.inflate(getRootViewID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        unrReceiver();
        super.onDestroy();
    }
}
