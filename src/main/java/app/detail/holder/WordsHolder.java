/*
 * Shows a wrapping row of word chips for one list item. bindWords passes the DEU0300 item to
 * showWords, which clears the FlexboxLayout and inflates one TextView per word, with each label
 * passed through StringReplacer.replacePatterns. Tapping a chip opens the dictionary result screen
 * for that word's entry name. The inflater and patterns are created once per holder and reused on
 * every bind.
 */
package app.detail.holder;

import app.util.StringReplacer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.detail.DetailAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.DEU.DEU0300;
import com.drarorel.client.bean.DEU.DEU0301;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 多词项
 */

public class WordsHolder extends CachedViewHolder {

    private final LayoutInflater inflater;
    /**
     * Each pattern matches a whole span, sup, sub or small tag pair with no nested tag inside, and
     * is handed over with an empty replacement string.
     */
    private String[] highlightPatterns;

    public WordsHolder(View itemView, DetailAdapter adapter) {
        super(itemView, adapter);
        inflater = LayoutInflater.from(itemView.getContext());
        highlightPatterns = new String[]{
                "<span([^<]*)</span>",
                "<sup>([^<]*)</sup>",
                "<sub>([^<]*)</sub>",
                "<small>([^<]*)</small>"
        };
    }

    private void showWords(FlexboxLayout flexboxLayout, DEU0300 wordList) {
        // When the layout or item is missing, nothing is cleared, so chips from an earlier bind
        // stay on screen.
        if (flexboxLayout == null || wordList == null) {
            return;
        }

        // The holder is recycled across items, so chips from the previous bind are removed first;
        // without this they would pile up.
        flexboxLayout.removeAllViews();

        List<DEU0301> wordEntries = wordList.getWords();
        // A null or empty word list leaves the layout with no chips.
        if (wordEntries == null || wordEntries.size() <= 0) {
            return;
        }

        for (DEU0301 wordEntry : wordEntries) {
            flexboxLayout.addView(createWordView(flexboxLayout, wordEntry));
        }
    }

    private View createWordView(FlexboxLayout flexboxLayout, DEU0301 wordEntry) {
        // The chip is inflated with the flexbox as its parent but not attached, so it gets the
        // flexbox's layout params and showWords does the attaching.
        TextView wordView = ((TextView) inflater.inflate(R.layout.list_item_word, flexboxLayout, false));
        wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw entry name is used as the search term, not the label text after pattern
                // replacement.
                ActivityNavigator.startDictionaryResult(view.getContext(), wordEntry.getEntryName());
            }
        });
        String phrase = wordEntry.getEntryName();
        wordView.setText(StringReplacer.replacePatterns(phrase, highlightPatterns, ""));
        return wordView;
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast is unchecked, so only DEU0300 items may reach this holder.
        bindWords((DEU0300) item, position, ((DetailAdapter) adapter));
    }

    public void bindWords(DEU0300 wordList, int position, DetailAdapter adapter) {
        showWords(getView(R.id.word_holder), wordList);
    }
}
