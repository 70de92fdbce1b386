/*
 * Binds one book search result to a row that shows its title and cover image. Tapping the row
 * opens the dictionary detail screen for that book and then notifies the adapter's listener.
 */
package app.search.holder2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CachedViewHolder;
import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.search.adapter.SearchAdapter;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0500;

public class BookCoverHolder extends CachedViewHolder {

    /**
     * Shows a default cover while the image loads.
     */
    private final com.bumptech.glide.request.RequestOptions coverOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.concept_ic_cover_default);

    public BookCoverHolder(View itemView, SearchAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view->onItemClick(adapter,view));
    }

    private void onItemClick(SearchAdapter adapter, View view) {
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the holder is detached or its position is
        // pending, so the click is ignored instead of reading the adapter at -1.
        if (position == RecyclerView.NO_POSITION) return;
        // The item at this position must be a WSC0500, or the cast throws ClassCastException.
        WSC0500 item = (WSC0500) adapter.getItem(position);
        ActivityNavigator.startDictionaryDetail(view.getContext(),item.getBookid());
        if(adapter.getListener()!=null) adapter.getListener().onClicked();
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindBookCover((WSC0500) entity,position,(SearchAdapter)adapter);
    }

    public void bindBookCover(WSC0500 item, int pos, SearchAdapter adapter){
        AppCompatTextView title = getView(R.id.fragment_dict_search_items_bookcover_title);
        AppCompatImageView cover = getView(R.id.fragment_dict_search_items_bookcover_img);
        title.setText(item.getTitle());
        // The cover URL is built from the book id alone, and Glide ties the load to the image
        // view's lifecycle.
        String imageUrl = ApiUrls.crfdMidImageUrl(item.getBookid());
        Glide.with(cover).load(imageUrl).apply(coverOptions).into(cover);
    }
}
