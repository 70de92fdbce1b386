package com.drarorel.client.core.mix.subs.frgm;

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
 * Base of the mixed-search pages: inflates getRootViewID and binds the annotated views.
 */
public abstract class MixSubFragment extends Fragment {

    /**
     * Implemented by the host activity, which owns the filter drawer.
     */
    public interface Callback {
        void toggleDrawer();
    }

    /**
     * Implemented by a content page whose display mode can be switched.
     */
    public interface SubsContentToggler {
        void toggle();
    }

    private Unbinder unbinder;

    public abstract int getRootViewID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getRootViewID(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
