package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.GSR.GSR0300;
import com.drarorel.client.bean.GSR.GSR0400;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter4.KeywordSearchAdapter;

/**
 * A author row (R.layout.item_gsr_0300) of the keyword search results: the books (GSR0400) found
 * for the search's keyword (GSR0300), each with its cover and title (R.layout.item_gsr_0400); a tap
 * on a book opens it, "more" opens the bookstore's search for the keyword.
 */
public final class AuthorViewHolder extends CachedViewHolder {

    private final KeywordSearchAdapter searchAdapter;

    public AuthorViewHolder(View itemView, KeywordSearchAdapter adapter) {
        super(itemView, adapter);
        this.searchAdapter = adapter;
        getView(R.id.gsr_0300_more).setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position >= 0) ActivityNavigator.startBookStoreSearch(v.getContext(), ((GSR0300) searchAdapter.getItem(position)).getKeyword());
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        GSR0300 words = (GSR0300) holder;
        ((TextView) getView(R.id.gsr_0300_title)).setText(words.getKeyword());
        ViewGroup content = getView(R.id.gsr_0300_content);
        content.removeAllViews();
        if (words.getDatas() == null) return;
        for (GSR0400 book : words.getDatas()) {
            View item = LayoutInflater.from(content.getContext()).inflate(R.layout.item_gsr_0400, content, false);
            ((TextView) item.findViewById(R.id.gsr_0400_title)).setText(book.getTitle());
            Glide.with(item).load(book.getCoverImage()).into((ImageView) item.findViewById(R.id.gsr_0400_cover));
            item.setOnClickListener(v -> ActivityNavigator.startBookDetail(v.getContext(), book.getId()));
            content.addView(item);
        }
    }
}
