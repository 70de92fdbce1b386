/*
 * Shows search results as article rows, and each row's check icon adds the article to, or removes
 * it from, a map shared with the caller. The map, the keyword and the count of papers already held
 * are fixed at construction. toggle changes that map in place, repaints the rows and tells the
 * callback, so the caller can update its own totals. The content mode decides whether the abstract
 * line shows, and changing it repaints the list.
 */
package com.drarorel.client.subs.editor.publish.search.subs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.ART.ART0200;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.utils.library.HighlightUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.LinkedHashMap;
import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.type.ContentLevel;
import app.model.BorderHolder;

/**
 * The articles found by the editor's paper search, the keyword marked. The check icon of a row
 * picks or drops the article in the host's map, keyed by article code; an article holds at most
 * 10 papers, so 10 - count papers can be picked.
 */
public class EditorSearchAdapter extends TangramAdapter {

    public interface AdapterCallback {
        void onSelectionChanged();
    }

    /**
     * Upper bound on an article's papers, counting both those it already holds and those picked
     * here.
     */
    private static final int MAX_COUNT = 10;

    private final String keyword;
    private final LinkedHashMap<String, ART0200> selected;
    /**
     * Papers the article already holds, read once at construction; together with the map size it
     * sets how many more picks are allowed.
     */
    private final int count;
    private final FragmentManager fragmentManager;
    private ContentLevel contentMode = ContentLevel.精简内容;
    private AdapterCallback callback;

    public EditorSearchAdapter(List<ART0200> data, String keyword, LinkedHashMap<String, ART0200> selected, int count, FragmentManager fragmentManager) {
        super(data);
        this.keyword = keyword;
        this.selected = selected;
        this.count = count;
        this.fragmentManager = fragmentManager;
    }

    public void setContentMode(ContentLevel contentMode) {
        this.contentMode = contentMode;
        notifyDataSetChanged();
    }

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return new ArticleHolder(itemView, this);
    }

    /**
     * Removing is always allowed; adding needs room left. With count 7 and two picks, 10 - 7 - 2 =
     * 1, so a third is added. The next try gives 10 - 7 - 3 = 0 and only shows the toast, leaving
     * the map, the rows and the callback untouched.
     */
    private void toggle(View view, ART0200 article) {
        if (selected.containsKey(article.getCode())) {
            selected.remove(article.getCode());
        } else if (MAX_COUNT - count - selected.size() > 0) {
            selected.put(article.getCode(), article);
        } else {
            ToastUtils.show(view.getContext(), "最多可插入 " + MAX_COUNT + "篇文章");
            return;
        }
        // The callback runs after the repaint, and only when the map has changed.
        notifyDataSetChanged();
        if (callback != null) callback.onSelectionChanged();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    class ArticleHolder extends CachedViewHolder {

        ArticleHolder(View itemView, BaseRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // The rows hold ART0200 items, so the bound holder is cast to that type.
            final ART0200 article = (ART0200) holder;
            TextView name = getView(R.id.search_result_listview_item_name);
            TextView author = getView(R.id.search_result_listview_item_author);
            TextView abstracts = getView(R.id.search_result_listview_item_abstracts);
            TextView issuer = getView(R.id.search_result_listview_item_issuer);
            TextView time = getView(R.id.search_result_listview_item_time);
            ImageView checked = getView(R.id.search_result_listview_item_check);
            name.setText(HighlightUtils.highlight(orEmpty(article.getName()), keyword, "#E6454A"));
            author.setText(HighlightUtils.highlight(orEmpty(article.getAuthor()), keyword, "#E6454A"));
            // An empty or null abstract falls back to the full text, which is then marked like the
            // name.
            String text = TextUtils.isEmpty(article.getAbstracts()) ? article.getFullText() : article.getAbstracts();
            abstracts.setText(HighlightUtils.highlight(orEmpty(text), keyword, "#E6454A"));
            // Hidden in any mode other than 详细内容, including the default 精简内容.
            abstracts.setVisibility(contentMode == ContentLevel.详细内容 ? View.VISIBLE : View.GONE);
            // The periodical name wins; the source shows only when the periodical name is empty.
            issuer.setText(TextUtils.isEmpty(article.getPeriodical()) ? orEmpty(article.getSource()) : article.getPeriodical());
            // Year "2021" with period "03" gives "2021年03期"; with no period only "2021" shows.
            time.setText(orEmpty(article.getYear()) + (TextUtils.isEmpty(article.getPeriod()) ? "" : "年" + article.getPeriod() + "期"));
            checked.setImageResource(selected.containsKey(article.getCode())
                    ? R.mipmap.activity_fast_import_item_selector_c
                    : R.mipmap.activity_fast_import_item_selector_n);
            // The listener captures this row's article, so a recycled row gets a new one with its
            // new article.
            checked.setOnClickListener(v -> toggle(v, article));
        }
    }
}
