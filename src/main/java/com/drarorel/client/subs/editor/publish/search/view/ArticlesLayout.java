/*
 * A slide-in panel that lists articles above a shadow layer, with animated showing and hiding.
 * show() makes the container visible and plays a slide-in with a fade-in. dismiss() plays a
 * slide-out with a fade-out and tells the listener at once, and the end of the hide animation sets
 * the container to GONE. Two flags, set and cleared by the animation listeners, make show() and
 * dismiss() do nothing while either animation runs. Articles arrive as a LinkedHashMap and are
 * copied in order into the adapter's list. Tapping a row's delete icon removes that row and
 * reports the article through onArticleChosen.
 */
package com.drarorel.client.subs.editor.publish.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.bean.ART.ART0200;
import com.lanvarix.divider.library.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ArticlesLayout extends LinearLayout
{
    /**
     * Set when the hide animation starts and cleared when it ends. Together with showAnimating, it
     * keeps show() and dismiss() from overlapping.
     */
    private boolean hideAnimating = false;
    private ArticlesActionListener callback;
    private boolean showAnimating = false;
    @BindView(R.id.layout_editor_search_result_articles_rv)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_editor_search_result_articles_shadowlayer)
    View mShadowLayer;
    @BindView(R.id.layout_editor_search_result_articles_container)
    LinearLayout mContainer;
    private ArticleAdapter adapter;
    private Animation showAnimation, hideAnimation, fadeInAnimation, fadeOutAnimation;

    /**
     * Reached from the adapter's delete listener. If no callback has been set, the event is
     * dropped.
     */
    private void dispatchArticleChosen(final ART0200 art)
    {
        if (callback != null) {
            callback.onArticleChosen(art);
        }
    }

    /**
     * Only reports the clear request. The list shown here is not changed by this method.
     */
    @OnClick(R.id.layout_editor_search_result_articles_btn)
    public void cleanAction()
    {
        if (callback != null)
            callback.onClear();
    }

    /**
     * onDismiss fires right away, before the slide-out finishes. onHidden comes later, from the
     * hide animation's end.
     */
    public void dismiss()
    {
        if (!hideAnimating && !showAnimating) {
            mContainer.startAnimation(hideAnimation);
            mShadowLayer.startAnimation(fadeOutAnimation);
            if (callback != null)
                callback.onDismiss();
        }
    }

    public boolean isHideAnimating()
    {
        return this.hideAnimating;
    }

    /**
     * Tapping the shadow behind the container dismisses the panel.
     */
    @OnClick(R.id.layout_editor_search_result_articles_shadowlayer)
    public void fadeAction()
    {
        dismiss();
    }

    // Consumes clicks on the container so they do not reach the shadow layer.
    @OnClick(R.id.layout_editor_search_result_articles_container)
    public void interceptAction()
    {
    }

    public boolean isShowAnimating()
    {
        return this.showAnimating;
    }

    /**
     * Inflation attaches the layout's views as children of this LinearLayout. ButterKnife.bind
     * must run before mRecycleView or the animations' targets are used.
     */
    private void initView(Context context)
    {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_editor_search_result_articles, this, true);
        ButterKnife.bind(this);
        adapter = new ArticleAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleView.setAdapter(adapter);
        b_2 divider = new b_2(context, R.drawable.shape_media_line);
        divider.l(15.0F, 15.0F);
        mRecycleView.addItemDecoration(divider);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.actionsheet_dialog_in);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.actionsheet_dialog_out);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.cover_alpha_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.cover_alpha_out);
        // Removing a row in the adapter ends up as onArticleChosen on the callback.
        adapter.setDeleteListener(art -> dispatchArticleChosen(art));
        showAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // The flag is cleared only when the slide-in ends, so show() stays blocked until
                // then.
                mContainer.setVisibility(View.VISIBLE);
                showAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationStart(Animation animation)
            {
                showAnimating = true;
            }
        });
        hideAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // GONE means the hidden container takes no space. onHidden runs before the flag is
                // cleared, so a show() called from inside onHidden is still ignored.
                mContainer.setVisibility(View.GONE);
                if (callback != null)
                    callback.onHidden();
                hideAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationStart(Animation animation)
            {
                hideAnimating = true;
            }
        });
    }

    public ArticlesLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public void show()
    {
        if (!showAnimating && !hideAnimating) {
            // The container is made visible before the slide-in starts. After a dismiss it is GONE
            // and would not draw the animation.
            mContainer.setVisibility(View.VISIBLE);
            mContainer.startAnimation(showAnimation);
            mShadowLayer.startAnimation(fadeInAnimation);
        }
    }

    public void setAction(ArticlesActionListener listener)
    {
        this.callback = listener;
    }

    /**
     * Replaces the whole list and redraws every row. The map must not be null, since setArticles
     * iterates it.
     */
    public void setData(LinkedHashMap<String, ART0200> map)
    {
        adapter.setArticles(map);
        adapter.notifyDataSetChanged();
    }

    public interface ArticlesActionListener {
        void onHidden();

        void onClear();

        void onArticleChosen(ART0200 art);

        void onDismiss();
    }

    /**
     * The adapter is the single click listener for every row's delete icon. It learns which row
     * was tapped from the position stored in the icon's tag.
     */
    static class ArticleAdapter extends RecyclerView.Adapter<ViewHolder>
            implements View.OnClickListener {
        private List<ART0200> articles;
        private OnArticleRemovedListener deleteListener;

        /**
         * The listener is told before the removal, because get(position) afterwards would return
         * the next item. notifyDataSetChanged rebinds all rows, so every tag is updated to its new
         * position. For example, removing position 1 of 3 moves the last item to 1, and its tag
         * becomes 1.
         */
        private void removeArticle(int position) {
            if (deleteListener != null) {
                deleteListener.onArticleRemoved(articles.get(position));
            }
            articles.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_edditor_search_result_article, parent, false);
            view.findViewById(R.id.item_edditor_search_result_article_del).setOnClickListener(this);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position saved here is read back in onClick to find the row.
            holder.mImageView.setTag(position);
            holder.mTextView.setText(articles.get(position).getName());
        }

        @Override
        public int getItemCount() {
            // Before the first setData the list is null, so no rows are shown.
            return articles == null ? 0 : articles.size();
        }

        /**
         * Copies the values in the map's insertion order and discards the keys. For example, {a→A,
         * b→B} gives [A, B]. The same object stored under two keys appears twice.
         */
        public void setArticles(LinkedHashMap<String, ART0200> map) {
            Iterator<String> keys = map.keySet().iterator();
            articles = new ArrayList<>();
            while (keys.hasNext()) {
                articles.add(map.get(keys.next()));
            }
        }

        void setDeleteListener(OnArticleRemovedListener listener) {
            this.deleteListener = listener;
        }

        @Override
        public void onClick(View v) {
            // The tag holds the Integer set in onBindViewHolder.
            removeArticle((Integer) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edditor_search_result_article_title)
        TextView mTextView;
        @BindView(R.id.item_edditor_search_result_article_del)
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used by the adapter to report an article whose delete icon was tapped.
     */
    public interface OnArticleRemovedListener {
        void onArticleRemoved(ART0200 art);
    }
}
