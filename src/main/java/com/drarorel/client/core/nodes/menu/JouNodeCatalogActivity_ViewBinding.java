/*
 * Binds the content RecyclerView and the back view of JouNodeCatalogActivity, and sends debounced
 * clicks on the back view to target.onClick. unbind clears the field, the listener and the stored
 * view, and it may run only once per binding.
 */
package com.drarorel.client.core.nodes.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JouNodeCatalogActivity_ViewBinding implements Unbinder {
    private JouNodeCatalogActivity target;

    private View backView;

    public JouNodeCatalogActivity_ViewBinding(final JouNodeCatalogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view is not a RecyclerView.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.jou_node_catalog_content, "field 'mContentView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jou_node_catalog_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JouNodeCatalogActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
