package com.drarorel.client.core.forum.editor.subs;

import android.content.Context;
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
 * Base of the editor pages. It inflates the layout that getRootViewID names, binds its views,
 * and keeps the host screen as editorListener when the host implements EditorListener.
 */
public abstract class BaseEditorFragment extends Fragment {

    /**
     * What an editor page tells the screen that hosts it.
     */
    public interface EditorListener {

        /**
         * The user leaves the editor without submitting.
         */
        void onCancel();
    }

    protected EditorListener editorListener;

    private Unbinder unbinder;

    public abstract int getRootViewID();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stays null when the host does not listen.
        editorListener = context instanceof EditorListener ? (EditorListener) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        editorListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootViewID(), container, false);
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
