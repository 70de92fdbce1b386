/*
 * Binds a WCI0101 feed item into a card whose layout depends on its doc type. Type 2 shows up to
 * three thumbnails in a grid and hides the avatar row; every other type hides the grid and shows
 * the avatar row. A cover is shown when the item has a cover image or an extracted image, and the
 * cover image wins when both are present. Touches on the grid are turned into clicks on the whole
 * card, so tapping a thumbnail opens the article detail like tapping anywhere else. A long press
 * may open the outer adapter's remove dialog.
 */
package app.holder9;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import com.drarorel.client.R;
import app.common.CachedViewHolder;
import app.font.FontUtil;
import app.host.BaseRecyclerAdapter;
import app.list2.WciListAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.bumptech.glide.request.RequestOptions;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.WCI.WCI0000;
import com.drarorel.client.bean.WCI.WCI0101;

import java.util.List;

/**
 * 图文推文
 */
public final class ThumbnailNewsHolder extends CachedViewHolder {
  private ThumbnailAdapter thumbnailAdapter;
  /**
   * Built once per holder with a placeholder, and applied only to the cover image, not to the
   * avatar or the thumbnails.
   */
  private final RequestOptions requestOptions;

  /**
   * Returns false so the grid still receives the event. performClick on the card runs only on
   * ACTION_UP, so one tap gives one card click rather than one per touch event.
   */
  private static final boolean onRecyclerTouch(final ThumbnailNewsHolder holder,
      final View v, final MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      holder.itemView.performClick();
    }
    return false;
  }

  /**
   * When the outer adapter reports position 1, the press is left unconsumed and no dialog opens.
   * Otherwise the press is consumed, and the dialog opens only for a valid binding position.
   */
  private static final boolean onRecyclerLongClick(final WciListAdapter adapter,
      final ThumbnailNewsHolder holder, final View v) {
    if (adapter.getPosition() == 1) {
      return false;
    }
    int position = holder.getBindingAdapterPosition();
    if (position > -1) {
      View itemView= holder.itemView;
      Object item= adapter.getItem(position);
      adapter.showRemoveDialog(itemView, (WCI0000) item);
    }
    return true;
  }

  private static final void onRecyclerClick(final ThumbnailNewsHolder holder, final WciListAdapter adapter,
      final View it) {
    // Ignores clicks while the holder has no binding position (-1). The detail page receives both
    // the content id and the content type.
    if (holder.getBindingAdapterPosition() > -1) {
      WCI0000 wci = (WCI0000) adapter.getItem(holder.getBindingAdapterPosition());
      ActivityNavigator.startArticleDetail(it.getContext(), wci.getContentId(), wci.getContentType());
    }
  }

  public ThumbnailNewsHolder(final View itemView, final WciListAdapter adapter) {
    super(itemView, adapter);
    RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_common_640x360);
    this.requestOptions = placeholderOptions;
    this.thumbnailAdapter = new ThumbnailAdapter();
    RecyclerView recyclerView = this.getView(com.drarorel.client.R.id.recycler);
    // Three columns, matching the three-item cap in ThumbnailAdapter.getItemCount.
    recyclerView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 3));
    // touches on the thumbnail grid are forwarded as a click on the whole item
    recyclerView.setOnTouchListener((v, event) -> onRecyclerTouch(this,v,event));
    // The adapter is attached once, here; bindNews only swaps its list and calls
    // notifyDataSetChanged.
    recyclerView.setAdapter(thumbnailAdapter);
    int spacing = DensityUtils.dp2px(this.itemView.getContext(), 13.0F);
    // Added only once, so the right-hand gap does not pile up across rebinds.
    recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    this.itemView.setOnLongClickListener(v -> onRecyclerLongClick(adapter,this,v));
    this.itemView.setOnClickListener(v -> onRecyclerClick(this,adapter,v));
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    bindNews((WCI0101) item, position, (WciListAdapter) adapter);
  }

  public void bindNews(final WCI0101 bean, final int position, final WciListAdapter adapter) {
    AppCompatTextView abstractText = (AppCompatTextView) this.getView(
        com.drarorel.client.R.id.abstract_text);
    LinearLayout llAvatar = (LinearLayout) this.getView(
        com.drarorel.client.R.id.layout_avatar);
    ConstraintLayout layoutPicture = (ConstraintLayout) this.getView(
        com.drarorel.client.R.id.layout_picture);
    RecyclerView recyclerView = this.getView(com.drarorel.client.R.id.recycler);
    ImageView coverImageView = (ImageView) this.getView(
        com.drarorel.client.R.id.cover_image);
    ImageView imageAvatar = (ImageView) this.getView(
        com.drarorel.client.R.id.image_avatar);
    ImageView iconType = (ImageView) this.getView(
        com.drarorel.client.R.id.icon_type);
    Typeface iconFont = FontUtil.getFont(CnkiApplication.getAppContext(), R.font.recomendfont);
    abstractText.setTypeface(iconFont);
    // The picture area is hidden only when both images are empty. For example, a null cover with a
    // non-empty extract keeps it visible, and the extract is then loaded below.
    layoutPicture.setVisibility(TextUtils.isEmpty(bean.getExtractImage()) && TextUtils.isEmpty(
        bean.getCoverImage()) ? View.GONE : View.VISIBLE);

    // When both images are empty nothing is loaded, and the hidden image view keeps any earlier
    // picture.
    if (!TextUtils.isEmpty(bean.getCoverImage())) {
      Glide.with(coverImageView).load(
              ApiUrls.fileViewPathUrl(bean.getCoverImage())
      ).apply(this.requestOptions).into(coverImageView);
  } else if (!TextUtils.isEmpty(bean.getExtractImage())) {
    Glide.with(coverImageView).load(
            ApiUrls.fileViewPathUrl(bean.getExtractImage())
    ).apply(this.requestOptions).into(coverImageView);
   }

    Glide.with(imageAvatar)
        .load(ApiUrls.fileViewPathUrl(bean.getAvatarThumb()))
        .into(imageAvatar);
    ((TextView) this.getView(com.drarorel.client.R.id.author_name))
        .setText(bean.getAuthor());
    ((TextView) this.getView(com.drarorel.client.R.id.text_title))
        .setText(bean.getTitle());
    ((TextView) this.getView(com.drarorel.client.R.id.text_time))
        .setText(bean.getPublishedAt());
    abstractText.setText(bean.getSummary());
    // Types 0 and 3 share the video icon. Any other value sets no icon, so a recycled view keeps
    // the icon of the item bound before it.
    switch (bean.getDocType()) {
      case 0:
        iconType.setImageResource(R.drawable.icon_recomend_video);
        break;
      case 1:
        iconType.setImageResource(R.drawable.icon_recomend_gallery);
        break;
      case 2:
        iconType.setImageResource(R.drawable.icon_recomend_article);
        break;
      case 3:
        iconType.setImageResource(R.drawable.icon_recomend_video);
    }
    if (bean.getDocType() == 2) {
      recyclerView.setVisibility(View.VISIBLE);
      llAvatar.setVisibility(View.GONE);
      // Other doc types leave the previous list in the adapter, but the grid is hidden for them.
      this.thumbnailAdapter.setThumbnails(bean.getThumbnails());
      this.thumbnailAdapter.notifyDataSetChanged();
    } else {
      recyclerView.setVisibility(View.GONE);
      llAvatar.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Adds a gap on the right of each cell only, with no bottom spacing; at most three items in
   * three columns always fit in one row.
   */
  public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
      private final int spacing;

      SpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;
      }

      public void getItemOffsets(
              @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = this.spacing;
      }
    }


  /**
   * Serves the thumbnail list of the last type 2 item bound to the outer holder.
   */
  public final class ThumbnailAdapter extends RecyclerView.Adapter {
    private List thumbnails;
    // shows at most three thumbnails
    public int getItemCount() {
      // A list of five gives 3, a list of two gives 2, and a null list gives 0, so bindThumbnail
      // never reads past index 2.
      return this.thumbnails != null?
          (this.thumbnails.size() > 3? 3: this.thumbnails.size()): 0;
    }

    public void bindThumbnail(
       @NonNull ThumbnailNewsHolder.ThumbnailAdapter.ThumbnailHolder holder, int position) {
      RequestManager requestManager = Glide.with(holder.getImageView());
      WCI0101.ThumbnailsItem thumbnail;
      String resourceId;
      // A null list or null entry loads with a null resource id. No click listener is set on the
      // cell, because taps reach the card through the grid's touch listener.
      if (this.thumbnails != null
          && (thumbnail = (WCI0101.ThumbnailsItem) this.thumbnails.get(position)) != null) {
        resourceId = thumbnail.getResourceId();
      } else {
        resourceId = null;
      }
      requestManager
          .load(ApiUrls.fileViewPathUrl(resourceId))
          .into(holder.getImageView());
    }

    public ThumbnailNewsHolder.ThumbnailAdapter.ThumbnailHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.listitem_thumbnail, parent, false);
      return new ThumbnailNewsHolder.ThumbnailAdapter.ThumbnailHolder(view);
    }

    /**
     * Stores the reference only; bindNews calls notifyDataSetChanged right after.
     */
    public final void setThumbnails(List thumbnails) {
      this.thumbnails = thumbnails;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      this.bindThumbnail((ThumbnailNewsHolder.ThumbnailAdapter.ThumbnailHolder) holder, position);
    }

    /**
     * Holds the image view found once at creation.
     */
    public final class ThumbnailHolder extends RecyclerView.ViewHolder {
      private final ImageView imageView;

      public ThumbnailHolder( View view) {
        super(view);
        View imageViewFound = view.findViewById(R.id.image_view);
        this.imageView = (ImageView) imageViewFound;
      }

      public final ImageView getImageView() {
        return this.imageView;
      }
    }
  }
}
