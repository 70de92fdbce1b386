/*
 * Shows one DER0100 book as a summary row and opens its dictionary detail screen when tapped. The
 * click listener, set once in the constructor, finds the item through the current adapter
 * position, so it always acts on the row now shown. bind casts to the concrete model and adapter
 * types and passes to bindBookSummary. That method fills the summary, author and joined title,
 * then loads the cover through Glide with a placeholder.
 */
package ui.holder;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter2.SimpleHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.text3.TextJoiner;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.DER.DER0100;

public class BookSummaryHolder extends CachedViewHolder {

  private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.book_cover_big);

  public BookSummaryHolder(View itemView, SimpleHolderAdapter adapter) {
    super(itemView, adapter);
    itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
  }

  private void onItemClick(SimpleHolderAdapter adapter, View itemView, View v) {
    final int position = getAdapterPosition();
    // Skips clicks that land while the holder has no adapter row, when getAdapterPosition returns
    // NO_POSITION.
    if (position == RecyclerView.NO_POSITION) return;

    DER0100 item = (DER0100) adapter.getItem(position);
    ActivityNavigator.startDictionaryDetail(itemView.getContext(), item.getBOOK_ID());
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    // Both casts assume a SimpleHolderAdapter that holds only DER0100 items.
    bindBookSummary((DER0100) item, position, (SimpleHolderAdapter) adapter);
  }

  public void bindBookSummary(DER0100 model, int position, SimpleHolderAdapter adapter) {
    ImageView coverView = (ImageView) getView(R.id.book_cover_view3);
    TextView titleView = (TextView) getView(R.id.book_title_view3);
    TextView authorView = (TextView) getView(R.id.book_author_view3);

    TextView contentView = (TextView) getView(R.id.book_content_view);

    contentView.setText(model.getSUMMARY());
    // The author name fills the %s and is followed by a Chinese editor label.
    authorView.setText(TextFormats.formatLocale("%s主编", model.getAUTHOR()));
    // TITLE_PROPER and TITLE_VOL are passed to TextJoiner.joinWithBullet to build a single title
    // line.
    titleView.setText(TextJoiner.joinWithBullet(
            model.getTITLE_PROPER(),
            model.getTITLE_VOL()
    ));

    com.bumptech.glide.Glide.with(coverView)
            .load(ApiUrls.crfdMidImageUrl(model.getBOOK_ID()))
            .apply(coverOptions)
            .into(coverView);
  }

}
