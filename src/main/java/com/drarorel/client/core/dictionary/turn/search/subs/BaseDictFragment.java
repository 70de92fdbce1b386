package com.drarorel.client.core.dictionary.turn.search.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarorel.client.core.dictionary.turn.search.parm.Filter;

/**
 * Base of the dictionary result pages: inflates getRootViewID, binds the annotated views, and
 * holds the filter that a page reads from its arguments in onCreate.
 */
public abstract class BaseDictFragment extends Fragment {

    protected Filter themesFilters;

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
