/*
 * Scroll listener added by ArticleDetailActivity.initView; it shows the activity's downView once
 * the list scrolls past its top rows, using the activity's static accessors.
 */
package com.drarorel.client.core.ugc.activity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    final ArticleDetailActivity activity;

    ScrollListener(LinearLayoutManager layoutManager, ArticleDetailActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int position = this.layoutManager.findFirstVisibleItemPosition();
        // Nothing changes until bindDownView has set sortsShown; after that, first visible
        // position 1 hides the view and position 2 shows it.
        if (ArticleDetailActivity.isSortsShown(this.activity)) {
            ArticleDetailActivity.getBinding(this.activity).downView.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        }

    }
}
