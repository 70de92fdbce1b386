/*
 * Binds ArticleExpoMoreActivity: the title TextView goes into mTitle, and the back image is made
 * clickable so that it calls the activity's back method. unbind clears mTitle and that one
 * listener, and it throws if called twice.
 */
package com.drarorel.client.activity.expo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of ArticleExpoMoreActivity.
 */
public class ArticleExpoMoreActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It becomes null in unbind, which marks the binding as cleared.
     */
    private ArticleExpoMoreActivity target;

    private View imgbackArticleExpoMoreView;

    public ArticleExpoMoreActivity_ViewBinding(final ArticleExpoMoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.article_expo_more_title, "field 'mTitle'", TextView.class);
        // A missing ImgBack_article_expo_more id throws IllegalStateException naming method
        // 'back'.
        view = Utils.findRequiredView(source, R.id.ImgBack_article_expo_more, "method 'back'");
        imgbackArticleExpoMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // back takes no arguments, so the clicked view passed in as p0 is not forwarded.
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Guards later calls: once this is null, unbind throws instead of repeating cleanup.
        this.target = null;

        target.mTitle = null;

        imgbackArticleExpoMoreView.setOnClickListener(null);
        imgbackArticleExpoMoreView = null;
    }
}
