/*
 * Shows a horizontal strip of at most three cards inside a list row. Each card is a colored header
 * with a title over up to three entries, each entry showing a name, an intro and a cover. Every
 * card is 85% of the screen width, fixed when the holder is built. A bind replaces the inner
 * adapter's list and redraws all cards, and binding shows or hides entry slots by how many entries
 * the card has. Taps read the card's position at click time: the header opens a ranking list
 * chosen by keywords in the title, and each entry opens an audio or video screen chosen by its
 * media type.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.ui.selector.ActivityHolderAdapter;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.mah.MAH0400;
import com.drarorel.client.bean.mah.MAH0401;
import com.drarorel.client.bean.mah.MAH0402;
import com.drarorel.client.core.micro.view.HorizontalRecyclerView;

import java.util.List;

public final class HorizontalBookHolder extends CachedViewHolder {

    /**
     * One placeholder option set shared by every cover load in this strip.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.portrait_default);
    private BookAdapter adapter = new BookAdapter();
    /**
     * Width in pixels given to each card, computed once from the screen width; a 1080 px screen
     * gives (int)(1080 * 0.85) = 918.
     */
    private int itemWidth;

    public HorizontalBookHolder(View view, ActivityHolderAdapter adapter) {
        super(view, adapter);
        // A horizontal, non-reversed layout manager, so cards run left to right in list order.
        HorizontalRecyclerView recyclerView = getView(R.id.layer_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        // The strip takes no part in nested scrolling, leaving vertical scrolling to the list
        // holding this row.
        recyclerView.setNestedScrollingEnabled(false);
        // A 2 dp gap converted to pixels for the device, handed to the item decoration below.
        int spacing = DensityUtils.dp2px(view.getContext(), 2.0F);
        itemWidth = (int) (ScreenUtils.getScreenWidth(view.getContext()) * 0.85);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    public BookAdapter getAdapter() {
        return adapter;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public RequestOptions getImageOptions() {
        return imageOptions;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MAH0400) holder, position, (ActivityHolderAdapter) adapter);
    }

    /**
     * The card list is stored as given and every card is rebound; only the first three are ever
     * shown.
     */
    public void bindBean(MAH0400 data, int position, ActivityHolderAdapter adapter) {
        getAdapter().setDatas(data.getDatas());
        getAdapter().notifyDataSetChanged();
    }

    public final class BookAdapter extends RecyclerView.Adapter<BookViewHolder> {

        /**
         * Null until the first bindBean. getItemCount handles null, and the other uses are reached
         * only when the count is above zero.
         */
        private List<MAH0401> datas;

        @Override
        public int getItemCount() {
            // Caps the strip at three cards: null gives 0, two cards give 2 and five cards give 3.
            // Positions therefore stay between 0 and 2 and always index into the list.
            return datas == null ? 0 : (datas.size() > 3 ? 3 : datas.size());
        }

        public List<MAH0401> getDatas() {
            return datas;
        }

        @Override
        public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_book_item, parent, false);
            // Inflating with the parent but without attaching gives the view layout params, so the
            // fixed card width can be set before the holder is made; every card gets the same
            // width.
            itemView.getLayoutParams().width = getItemWidth();
            return new BookViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BookViewHolder viewHolder, int position) {
            // The position is valid through getItemCount. The card's inner list must be non-null,
            // because isEmpty and size are called on it directly.
            final MAH0401 bean = datas.get(position);
            final List<MAH0402> items = bean.getDatas();
            viewHolder.getItem1Title().setText(bean.getTitle());
            // Teal is the default header. A title containing 听书 switches it to purple, and a null
            // or empty title stays teal because the isEmpty check runs before contains.
            int resId = R.drawable.background_teal;
            if (!StringUtils.isEmpty(bean.getTitle()) && bean.getTitle().contains("听书")) {
                resId = R.drawable.background_purple;
            }
            viewHolder.getItem1Root().setBackgroundResource(resId);
            // With no entries, the first slot's content and the second and third slots are hidden,
            // leaving only the header and its title.
            if (items.isEmpty()) {
                viewHolder.getItem1Layout().setVisibility(View.GONE);
                viewHolder.getItem2Root().setVisibility(View.GONE);
                viewHolder.getItem3Root().setVisibility(View.GONE);
            } else {
                // Every case sets the visibility of all three slots, since a recycled card may
                // still show slots from the card it held before. One entry fills slot 1, two fill
                // slots 1 and 2, and three or more fill all three, ignoring any entries past the
                // third.
                switch (items.size()) {
                    case 1:
                        MAH0402 item = items.get(0);
                        viewHolder.getItem1Name().setText(item.getTitle());
                        viewHolder.getItem1Intro().setText(item.getIntromemo());
                        viewHolder.getItem1Layout().setVisibility(View.VISIBLE);
                        // Hidden slots are not cleared; any later bind that shows them fills them
                        // first.
                        viewHolder.getItem2Root().setVisibility(View.GONE);
                        viewHolder.getItem3Root().setVisibility(View.GONE);
                        Glide.with(viewHolder.getItem1Cover())
                                .load(ApiUrls.getCoverUrl(item.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem1Cover());
                        break;
                    case 2:
                        MAH0402 item1 = items.get(0);
                        MAH0402 item2 = items.get(1);
                        viewHolder.getItem1Name().setText(item1.getTitle());
                        viewHolder.getItem1Intro().setText(item1.getIntromemo());
                        viewHolder.getItem2Name().setText(item2.getTitle());
                        viewHolder.getItem2Intro().setText(item2.getIntromemo());
                        viewHolder.getItem1Layout().setVisibility(View.VISIBLE);
                        viewHolder.getItem2Root().setVisibility(View.VISIBLE);
                        viewHolder.getItem3Root().setVisibility(View.GONE);
                        Glide.with(viewHolder.getItem1Cover())
                                .load(ApiUrls.getCoverUrl(item1.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem1Cover());
                        Glide.with(viewHolder.getItem2Cover())
                                .load(ApiUrls.getCoverUrl(item2.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem2Cover());
                        break;
                    default:
                        MAH0402 item3 = items.get(0);
                        MAH0402 item4 = items.get(1);
                        MAH0402 item5 = items.get(2);
                        viewHolder.getItem1Name().setText(item3.getTitle());
                        viewHolder.getItem1Intro().setText(item3.getIntromemo());
                        viewHolder.getItem2Name().setText(item4.getTitle());
                        viewHolder.getItem2Intro().setText(item4.getIntromemo());
                        viewHolder.getItem3Name().setText(item5.getTitle());
                        viewHolder.getItem3Intro().setText(item5.getIntromemo());
                        viewHolder.getItem1Layout().setVisibility(View.VISIBLE);
                        viewHolder.getItem2Root().setVisibility(View.VISIBLE);
                        viewHolder.getItem3Root().setVisibility(View.VISIBLE);
                        Glide.with(viewHolder.getItem1Cover())
                                .load(ApiUrls.getCoverUrl(item3.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem1Cover());
                        Glide.with(viewHolder.getItem2Cover())
                                .load(ApiUrls.getCoverUrl(item4.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem2Cover());
                        Glide.with(viewHolder.getItem3Cover())
                                .load(ApiUrls.getCoverUrl(item5.getCoverpic()))
                                .apply(getImageOptions())
                                .into(viewHolder.getItem3Cover());
                }
            }
        }

        public void setDatas(List<MAH0401> datas) {
            this.datas = datas;
        }
    }

    /**
     * Holds the views of one card: a header root and title, plus three entry slots with name,
     * intro, cover and badge views. Slot 1's content is shown or hidden through item1Layout, and
     * slots 2 and 3 through their own roots.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout item1Root;
        private AppCompatTextView item1Title;
        private ConstraintLayout item1Layout;
        private AppCompatTextView item1Intro;
        private AppCompatTextView item1Name;
        private AppCompatImageView item1Cover;
        private AppCompatImageView item1Badge;

        private ConstraintLayout item2Root;
        private AppCompatTextView item2Intro;
        private AppCompatTextView item2Name;
        private AppCompatImageView item2Cover;
        private AppCompatImageView item2Badge;

        private ConstraintLayout item3Root;
        private AppCompatTextView item3Intro;
        private AppCompatTextView item3Name;
        private AppCompatImageView item3Cover;
        private AppCompatImageView item3Badge;

        /**
         * All views are looked up once here, and the four click listeners are attached once. Each
         * listener reads the card's current position when tapped, so a recycled holder acts on the
         * card it now shows.
         */
        public BookViewHolder(View itemView) {
            super(itemView);
            item1Root = itemView.findViewById(R.id.box_holder_item1);
            item1Title = itemView.findViewById(R.id.text_holder_item1_title);
            item1Layout = itemView.findViewById(R.id.item1_layout);
            item1Cover = itemView.findViewById(R.id.item1_cover);
            item1Badge = itemView.findViewById(R.id.item1_badge);
            item1Intro = itemView.findViewById(R.id.item1_intro);
            item1Name = itemView.findViewById(R.id.item1_name);
            item2Root = itemView.findViewById(R.id.box_holder_item2);
            item2Cover = itemView.findViewById(R.id.item2_cover);
            item2Badge = itemView.findViewById(R.id.item2_badge);
            item2Name = itemView.findViewById(R.id.item2_name);
            item2Intro = itemView.findViewById(R.id.item2_intro);
            item3Root = itemView.findViewById(R.id.box_holder_item3);
            item3Cover = itemView.findViewById(R.id.item3_cover);
            item3Badge = itemView.findViewById(R.id.item3_badge);
            item3Name = itemView.findViewById(R.id.item3_name);
            item3Intro = itemView.findViewById(R.id.item3_intro);
            // Header tap: 听书 is checked before 新书, so a title containing both opens ranking list
            // "0". A title with only 新书 opens "2", and any other title, or a null or empty one,
            // does nothing.
            itemView.findViewById(R.id.box_holder_item1).setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final MAH0401 holder = getAdapter().getDatas().get(position);
                if (!StringUtils.isEmpty(holder.getTitle()) && holder.getTitle().contains("听书")) {
                    // 听书
                    ActivityNavigator.startRankingList(itemView.getContext(), "0");
                } else if (!StringUtils.isEmpty(holder.getTitle()) && holder.getTitle().contains("新书")) {
                    // 新书
                    ActivityNavigator.startRankingList(itemView.getContext(), "2");
                }
            });
            // First entry tap reads index 0 of the card's entries. That index exists whenever this
            // layout is visible, since the bind hides the layout for an empty list and a view that
            // is GONE gets no taps.
            itemView.findViewById(R.id.item1_layout).setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final MAH0401 holder = getAdapter().getDatas().get(position);
                final MAH0402 item = holder.getDatas().get(0);
                final Integer mediatype = item.getMediatype();
                // The media type is a boxed Integer, so it is checked for null before the switch
                // unboxes it. Type 2 opens the audio screen, 3 opens the video detail screen, and
                // any other value does nothing.
                if (mediatype != null) {
                    switch (mediatype) {
                        case 2:
                            ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                        case 3:
                            ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                    }
                }
            });
            // Second slot: same routing, applied to index 1; the slot is visible only when the
            // card has two or more entries.
            itemView.findViewById(R.id.box_holder_item2).setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final MAH0401 holder = getAdapter().getDatas().get(position);
                final MAH0402 item = holder.getDatas().get(1);
                final Integer mediatype = item.getMediatype();
                if (mediatype != null) {
                    switch (mediatype) {
                        case 2:
                            ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                        case 3:
                            ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                    }
                }
            });
            // Third slot: index 2, shown only when the card has three or more entries.
            itemView.findViewById(R.id.box_holder_item3).setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final MAH0401 holder = getAdapter().getDatas().get(position);
                final MAH0402 item = holder.getDatas().get(2);
                final Integer mediatype = item.getMediatype();
                if (mediatype != null) {
                    switch (mediatype) {
                        case 2:
                            ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                        case 3:
                            ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                    }
                }
            });
        }

        /**
         * Accessors that onBindViewHolder uses to fill each slot and set its visibility; the views
         * behind them are set once in the constructor.
         */
        public ConstraintLayout getItem2Root() {
            return item2Root;
        }

        public ConstraintLayout getItem3Root() {
            return item3Root;
        }

        public ConstraintLayout getItem1Layout() {
            return item1Layout;
        }

        public AppCompatImageView getItem1Cover() {
            return item1Cover;
        }

        public AppCompatTextView getItem1Title() {
            return item1Title;
        }

        public ConstraintLayout getItem1Root() {
            return item1Root;
        }

        public AppCompatTextView getItem1Intro() {
            return item1Intro;
        }

        public AppCompatTextView getItem1Name() {
            return item1Name;
        }

        public AppCompatTextView getItem2Intro() {
            return item2Intro;
        }

        public AppCompatTextView getItem2Name() {
            return item2Name;
        }

        public AppCompatImageView getItem2Cover() {
            return item2Cover;
        }

        public AppCompatImageView getItem3Cover() {
            return item3Cover;
        }

        public AppCompatTextView getItem3Name() {
            return item3Name;
        }

        public AppCompatTextView getItem3Intro() {
            return item3Intro;
        }
    }
}
