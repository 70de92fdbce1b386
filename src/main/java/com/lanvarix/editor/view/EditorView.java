/*
 * A RecyclerView subclass that adds no behaviour. Its three constructors pass straight to
 * RecyclerView, so it can be built in code or inflated from XML.
 */
package com.lanvarix.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that holds an editor's blocks; EditorAdapter fills it.
 */
public class EditorView extends RecyclerView {

    public EditorView(Context context) {
        super(context);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
