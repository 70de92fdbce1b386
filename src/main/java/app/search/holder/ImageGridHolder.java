/*
 * Binds a result row that shows an entry name and snapshot, both with the search source
 * highlighted, plus a character count, the source book name and a NineGridView of images. The
 * constructor creates the grid's adapter once, with centre-crop and cross-fade options, so each
 * bind only hands it a new image list. Tapping the row opens the dictionary entry built from the
 * DSR0200 at the current position. Tapping a single image only shows a toast.
 */
package app.search.holder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR0200;
import com.lanvarix.nine.library.NineGridView;
import com.lanvarix.utils.library.ToastUtils;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.NineGridImageAdapter;
import app.search.adapter.SearchTypeDelegate;
import app.util.ColorHelper;

import java.util.List;

public class ImageGridHolder extends CachedViewHolder {

    private NineGridView imageGrid;

    public ImageGridHolder(View itemView, SearchTypeDelegate delegate) {
        super(itemView, delegate);

        // Both option objects are made once per holder and shared by every image load in this
        // grid.
        final RequestOptions options = new RequestOptions().centerCrop();
        final DrawableTransitionOptions placeholderOptions = DrawableTransitionOptions.withCrossFade();

        imageGrid = getView(R.id.dictionary_search_image);
        // Bind later casts getAdapter back to NineGridImageAdapter, which relies on this adapter
        // being set here.
        imageGrid.setAdapter(new NineGridImageAdapter(imageGrid, options, placeholderOptions));
        imageGrid.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                ToastUtils.show(itemView.getContext(), "MSG");
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A negative adapter position means the holder has left the list, so the click is
                // dropped.
                if (position < 0) {
                    return;
                }
                DSR0000 dsr = (DSR0000) delegate.getItem(position);
                if (dsr instanceof DSR0200) {
                    // The entry screen gets the result converted by toDDB0001, not the raw search
                    // bean.
                    ActivityNavigator.startDictionaryEntry(v.getContext(), ((DSR0200) dsr).toDDB0001());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSR0200) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR0200 b, int position, SearchTypeDelegate delegate) {
        List<String> imageLinks = b.getImageLinks();
        TextView entryName = getView(R.id.dictionary_search_image_entryname);
        TextView snapshot = getView(R.id.dictionary_search_image_context);
        TextView charsNum = getView(R.id.dictionary_search_image_word_count);
        TextView bookName = getView(R.id.dictionary_search_image_book_name);

        // The same source string and colour are used for both highlighted fields.
        entryName.setText(ColorHelper.highlightText(b.getEntryName(), delegate.getSource(), "#8F1413"));
        snapshot.setText(ColorHelper.highlightText(b.getSnapshot(), delegate.getSource(), "#8F1413"));
        // The count is formatted with %s, so a char count of 120 shows as "120字".
        charsNum.setText(String.format("%s字", b.getCharNum()));
        bookName.setText(String.format("来源：%s", b.getBookName()));

        // A null or empty list hides the grid with GONE, so it takes no space in the row.
        // Otherwise the grid is made visible again, since a recycled holder may have hidden it.
        if (imageLinks != null && imageLinks.size() > 0) {
            imageGrid.setVisibility(View.VISIBLE);
            NineGridImageAdapter adapter = (NineGridImageAdapter) imageGrid.getAdapter();
            adapter.setImages(imageLinks);
        } else {
            //empty grid view
            imageGrid.setVisibility(View.GONE);
        }
    }

}
