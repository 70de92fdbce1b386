/*
 * Shows one text snippet in the detail list. The constructor prepares the tag patterns and gives
 * the nine-grid image view its adapter with center-crop, rounded-corner and cross-fade loading,
 * once per holder. bindSnippet fills in the title, excerpt, character count and source book, and
 * shows the grid only when the snippet reports pictures. A click on the row opens the dictionary
 * entry built from the DEU0600 item at the current adapter position.
 */
package app.detail.holder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.util.StringReplacer;
import app.util.ViewUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.detail.DetailAdapter;
import app.detail.ImageGridAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.DEU.DEU0000;
import com.drarorel.client.bean.DEU.DEU0600;
import com.lanvarix.nine.library.NineGridView;

/**
 * 正文片段
 */
public class SnippetHolder extends CachedViewHolder {

    /**
     * These are passed to StringReplacer.replacePatterns with an empty replacement string. Each
     * one spans a whole tag pair including its inner text, and because of [^<]* it only matches
     * pairs with no other tag inside.
     */
    private String[] highlightPatterns;

    public SnippetHolder(View itemView, DetailAdapter adapter) {
        super(itemView, adapter);
        highlightPatterns = new String[]{
                "<span([^<]*)</span>",
                "<sup>([^<]*)</sup>",
                "<sub>([^<]*)</sub>"
        };

        DrawableTransitionOptions drawableOptions = DrawableTransitionOptions.withCrossFade();
        // These are built once and handed to the grid adapter, so every thumbnail of this holder
        // is center-cropped, given 20-pixel rounded corners and faded in.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));

        NineGridView gridView1 = getView(R.id.nine_grid);
        // The grid gets its ImageGridAdapter only here; bindSnippet later reads it back with a
        // cast and only swaps its data.
        gridView1.setAdapter(new ImageGridAdapter(gridView1, requestOptions, drawableOptions));
        gridView1.setOnImageClickListener(new NineGridView.b_2() {
            @Override
            public void a(int index, View image) {
                // 图片点击不做处理
            }
        });

        itemView.setOnClickListener(view -> SnippetHolder.this.onItemClick(adapter, view));
    }

    private void onItemClick(DetailAdapter adapter, View v) {
        // The item is looked up when the click happens, so it matches the row's current position;
        // an item that is not a DEU0600 is ignored.
        DEU0000 wordBase = adapter.getItem(super.getAdapterPosition());
        if (wordBase instanceof DEU0600) {
            ActivityNavigator.startDictionaryEntry(v.getContext(), ((DEU0600) wordBase).toDDB0001());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast is unchecked, so only DEU0600 items may be bound to this holder.
        bindSnippet(((DEU0600) item), position, ((DetailAdapter) adapter));
    }

    public void bindSnippet(DEU0600 wordSnippet, int position, DetailAdapter adapter) {
        TextView phraseTopic = getView(R.id.phrase_topic);
        TextView article = getView(R.id.phrase_article);
        TextView words = getView(R.id.dictionary_words);
        TextView dictionary = getView(R.id.phrase_dictionary);

        ViewUtils.setText(phraseTopic, StringReplacer.replacePatterns(wordSnippet.getEntryName(), highlightPatterns, ""));
        ViewUtils.setText(article, StringReplacer.replacePatterns(wordSnippet.getSnapshot(), highlightPatterns, ""));
        // The character count is followed by 字, so 350 shows as 350字.
        ViewUtils.setText(words, wordSnippet.getCharNum() + "字");
        ViewUtils.setText(dictionary, "来源：" + wordSnippet.getBookName());


        NineGridView gridView = getView(R.id.nine_grid);
        // The picture count arrives as a string, and the grid shows only when that string is
        // non-empty and parses above zero: "3" shows it, while "" or "0" hides it.
        if (!TextUtils.isEmpty(wordSnippet.getPicNum()) && Integer.valueOf(wordSnippet.getPicNum()) > 0) {
            gridView.setVisibility(View.VISIBLE);
            ImageGridAdapter snippetImageAdapter =  (ImageGridAdapter)gridView.getAdapter();
            snippetImageAdapter.updateData(wordSnippet.getImages());
        } else {
            // GONE also removes the grid's space, so text-only snippets stay compact. The adapter
            // keeps whatever images an earlier bind gave it, unseen.
            gridView.setVisibility(View.GONE);
        }
    }
}
