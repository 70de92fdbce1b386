/*
 * Shows one DSL0101 book in a RecyclerView row, with title, author, publisher, entry count and
 * cover, and opens its dictionary detail screen on tap. The click listener is set once in the
 * constructor and resolves the item from the current adapter position on each click, not from the
 * item bound earlier. bind casts the base types and passes to bindBookList, which reads the views
 * from the cached holder and starts a Glide load for the cover.
 */
package ui.holder;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter2.FooterHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.text3.TextJoiner;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSL.DSL0101;

public class BookListHolder extends CachedViewHolder {

  private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.book_cover_big);

  public BookListHolder(View itemView, FooterHolderAdapter adapter) {
    super(itemView, adapter);
    itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
  }

  private void onItemClick(FooterHolderAdapter adapter, View itemView, View v) {
    // A holder that is no longer bound to a row reports NO_POSITION, and the click is dropped
    // rather than indexing the adapter with it.
    final int position = getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) return;

    DSL0101 item = (DSL0101) adapter.getItem(position);
    ActivityNavigator.startDictionaryDetail(itemView.getContext(), item.getBOOK_ID());
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    // Works only inside a FooterHolderAdapter that hands this holder DSL0101 items; any other type
    // fails the cast.
    bindBookList((DSL0101) item, position, (FooterHolderAdapter) adapter);
  }

  public void bindBookList(DSL0101 model, int position, FooterHolderAdapter adapter) {
    TextView bookTitleView = (TextView) getView(R.id.book_title_view);
    TextView bookAuthorView = (TextView) getView(R.id.book_author_view);
    TextView bookIssueView = (TextView) getView(R.id.book_issue_view);
    TextView fullTextView = (TextView) getView(R.id.book_full_text_view);
    ImageView coverView = (ImageView) getView(R.id.book_cover_view);

    bookAuthorView.setText(model.getAUTHOR());
    bookIssueView.setText(model.getPUBLISHER());
    bookTitleView.setText(TextJoiner.joinWithBullet(
            model.getTITLE_PROPER(),
            model.getTITLE_VOL()
    ));
    // INTRO fills the %s in a Chinese sentence stating how many entries the book contains.
    fullTextView.setText(TextFormats.formatLocale("本工具书共收录%s条词条", model.getINTRO()));

    // Glide.with(coverView) scopes the request to the view's lifecycle, and loading into a
    // recycled view replaces the request left from its previous item.
    com.bumptech.glide.Glide.with(coverView)
            .load(ApiUrls.crfdMidImageUrl(model.getBOOK_ID()))
            .apply(coverOptions)
            .into(coverView);
  }

}
