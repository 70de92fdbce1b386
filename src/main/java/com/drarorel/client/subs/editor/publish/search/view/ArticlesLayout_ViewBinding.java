/*
 * Connects an ArticlesLayout to its inflated views. The constructor fills mRecycleView,
 * mShadowLayer and mContainer and sets debouncing click listeners that call fadeAction,
 * interceptAction and cleanAction; unbind reverses all of this. The three View fields keep the
 * clicked views so their listeners can still be removed after the target's own fields are cleared.
 */
package com.drarorel.client.subs.editor.publish.search.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticlesLayout_ViewBinding implements Unbinder
{
    private ArticlesLayout target;
    private View cleanButtonView;
    private View shadowLayerView;
    private View containerView;

    public ArticlesLayout_ViewBinding(final ArticlesLayout target, View source)
    {
        this.target = target;
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.layout_editor_search_result_articles_rv, "field 'mRecycleView'", RecyclerView.class);
        View view;
        // The description string appears only in the error thrown when this id is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.layout_editor_search_result_articles_shadowlayer, "field 'mShadowLayer' and method 'fadeAction'");
        target.mShadowLayer = view;
        shadowLayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.fadeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_editor_search_result_articles_container, "field 'mContainer' and method 'interceptAction'");
        // The container is looked up once and then cast, so the same view receives both the field
        // and the click listener.
        target.mContainer = Utils.castView(view, R.id.layout_editor_search_result_articles_container, "field 'mContainer'", LinearLayout.class);
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.interceptAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_editor_search_result_articles_btn, "method 'cleanAction'");
        cleanButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.cleanAction();
            }
        });
    }

    @Override
    public void unbind()
    {
        ArticlesLayout target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycleView = null;
        target.mShadowLayer = null;
        target.mContainer = null;
        // Removing the listeners stops later taps from calling methods on the released target.
        shadowLayerView.setOnClickListener(null);
        shadowLayerView = null;
        containerView.setOnClickListener(null);
        containerView = null;
        cleanButtonView.setOnClickListener(null);
        cleanButtonView = null;
    }
}
