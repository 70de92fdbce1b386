package ui.holder;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter2.SingleTypeHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.DCL.DCL0100;

/**
 * Shows one DCL0100 reference book in a RecyclerView row and opens its dictionary detail screen on
 * tap. The click listener is created once in the constructor and fetches the item by the current
 * adapter position on each click. bind casts to the concrete types and passes to bindToolBook,
 * which sets the title, author, publisher and entry count, then loads the cover with a placeholder
 * through Glide.
 */
public class ToolBookHolder extends CachedViewHolder {

  /**
   * Shared by all binds of this holder; the placeholder covers the view until the image loads.
   */
  private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.book_cover_big);

  public ToolBookHolder(View itemView, SingleTypeHolderAdapter adapter) {
    super(itemView, adapter);
    itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
  }

  private void onItemClick(SingleTypeHolderAdapter adapter, View itemView, View v) {
    final int position = getAdapterPosition();
    // Clicks on a holder that no longer has an adapter row return NO_POSITION and are dropped.
    if (position == RecyclerView.NO_POSITION) return;

    DCL0100 item = (DCL0100) adapter.getItem(position);
    ActivityNavigator.startDictionaryDetail(itemView.getContext(), item.getBOOK_ID());
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    // Assumes a SingleTypeHolderAdapter holding DCL0100 items; other types throw on the cast.
    bindToolBook((DCL0100) item, position, (SingleTypeHolderAdapter) adapter);
  }

  public void bindToolBook(DCL0100 model, int position, SingleTypeHolderAdapter adapter) {
    TextView bookTitleView = (TextView) getView(R.id.book_title_view2);
    TextView bookAuthorView = (TextView) getView(R.id.book_author_view2);
    TextView bookIssueView = (TextView) getView(R.id.book_issue_view2);
    TextView fullTextView = (TextView) getView(R.id.book_full_text_view2);
    ImageView coverView = (ImageView) getView(R.id.book_cover_view2);

    // Only TITLE_PROPER is shown here, with no volume part added.
    bookTitleView.setText(model.getTITLE_PROPER());
    bookAuthorView.setText(model.getAUTHOR());
    bookIssueView.setText(model.getPUBLISHER());
    // INTRO supplies the number in the Chinese entry-count sentence.
    fullTextView.setText(TextFormats.formatLocale("本工具书共收录%s条词条", model.getINTRO()));
    com.bumptech.glide.Glide.with(coverView)
            .load(ApiUrls.crfdMidImageUrl(model.getBOOK_ID()))
            .apply(coverOptions)
            .into(coverView);
  }

}
