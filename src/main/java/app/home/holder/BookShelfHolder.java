/*
 * Renders a home-feed row as a horizontal strip of up to three cards, each listing up to three
 * entries with a title, an intro, a type icon and a cover image. bind hands the row's MVH0400 to
 * bindBean, which gives its MVH0401 section list to the nested CardAdapter. CardAdapter creates
 * one CardViewHolder per section, forces each to cardWidth, and fills it from that section's
 * MVH0402 entries. Click listeners set up in each CardViewHolder find the clicked section again
 * through the outer holder's cardAdapter and open a screen via ActivityNavigator: by section title
 * for the card, and by entry media type for each row. placeholderOptions and cardWidth are set
 * once in the constructor and shared by every card.
 */
package app.home.holder;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

import app.ui.selector.DetailHolderAdapter;

import app.util.DensityUtils;

import app.util.ScreenUtils;

import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.drarorel.client.R;
import com.drarorel.client.bean.mvh.MVH0400;
import com.drarorel.client.bean.mvh.MVH0401;
import com.drarorel.client.bean.mvh.MVH0402;
import com.drarorel.client.core.micro.view.HorizontalRecyclerView;

import java.util.List;


public final class BookShelfHolder extends CachedViewHolder {

    /**
     * Glide options shared by every cover load in every card, so each image shows the same
     * placeholder resource while it loads; built once rather than on each bind.
     */
    private final RequestOptions placeholderOptions;

    /**
     * Adapter for the inner horizontal list. Click handlers read the current sections through
     * getCardAdapter, so this must stay the same instance that was given to the RecyclerView.
     */
    private CardAdapter cardAdapter;

    /**
     * Pixel width forced onto every card view in onCreateViewHolder; it must be set before any
     * card view is created.
     */
    private int cardWidth;

    /**
     * Sets up the inner list once per row holder; later binds only swap the data list and do not
     * touch the layout manager, adapter or decoration.
     */
    public BookShelfHolder(View itemView,
                           DetailHolderAdapter holderAdapter) {
        super(itemView, holderAdapter);

        // The resource id passed to placeholder is shown in each cover ImageView until Glide
        // finishes loading or fails.
        RequestOptions placeholderOptions = new RequestOptions()
                .placeholder(2131231953);
        this.placeholderOptions = placeholderOptions;

        cardAdapter = new CardAdapter();

        final HorizontalRecyclerView recyclerView = getView(R.id.recyclerView);
        // Horizontal and not reversed, so cards run left to right in the same order as the section
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(cardAdapter);
        // Keeps the inner list out of nested scrolling, so it does not dispatch nested scroll
        // events to the scrolling container it sits in.
        recyclerView.setNestedScrollingEnabled(false);

        int spacing = DensityUtils.dp2px(itemView.getContext(), 2.0F);
        // For example, a 1080 px wide screen gives 1080 * 0.85 = 918.0, so each card is 918 px;
        // the int cast drops any fraction.
        cardWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) * 0.85);
        // The decoration receives 2dp converted to pixels for the current display density.
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    /**
     * The casts throw ClassCastException for any other bean or adapter type, so only MVH0400 rows
     * may be routed to this holder.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MVH0400) holder, position, (DetailHolderAdapter) adapter);
    }

    public void bindBean(@NonNull MVH0400 bean,
                         int absoluteAdapterPosition,
                         @NonNull DetailHolderAdapter holderAdapter) {
        // The list is stored by reference, not copied, so the click handlers later index into this
        // same list object.
        cardAdapter.setItems(bean.getDatas());
        // A full refresh is used because no diff is computed; every visible card is rebound from
        // the new list.
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter whose positions map one to one onto the first three sections in items.
     */
    public final class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {

        /**
         * Stays null until the first setItems; getItemCount treats null as zero, so
         * onBindViewHolder is never reached before then.
         */
        @Nullable
        private List<MVH0401> items;

        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, as RecyclerView requires; passing the
            // parent gives the view layout params that the next line can change.
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131560241, parent, false);
            // The width set in the layout file is overridden here, so every card is exactly
            // cardWidth pixels wide.
            view.getLayoutParams().width = cardWidth;
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            // position is below getItemCount, which never exceeds items.size(), so this get stays
            // in range.
            final MVH0401 item = items.get(position);
            final List<MVH0402> entries = item.getDatas();

            holder.getTitleView().setText(item.getTitle());

            // Empty titles keep the default background. contains is consulted only for a non-empty
            // title, and its result with "热门" picks between the two backgrounds.
            int background = 2131230991;
            if (!StringUtils.isEmpty(item.getTitle())) {
                background = kotlin.text.StringsKt.contains(item.getTitle(), "热门", false) ?
                        2131230990 : 2131230991;
            }
            holder.getCardLayout().setBackgroundResource(background);

            // Every branch sets all three detail rows' visibility. A recycled card therefore never
            // shows rows left over from its previous section; for example, rebinding a card from 3
            // entries to 1 hides rows 2 and 3.
            if (!entries.isEmpty()) {
                // One entry fills row 1, two fill rows 1 and 2, and the default branch covers
                // three or more entries, filling all three rows and ignoring anything past the
                // third.
                switch (entries.size()) {
                    case 1:
                        final MVH0402 e1 = entries.get(0);

                        holder.getTitle1().setText(e1.getTitle());
                        holder.getIntro1().setText(e1.getIntromemo());

                        holder.getDetailLayout1().setVisibility(View.VISIBLE);
                        holder.getDetailLayout2().setVisibility(View.GONE);
                        holder.getDetailLayout3().setVisibility(View.GONE);
                        // A mediatype of exactly 2 selects 2131233441, while null or any other
                        // value selects 2131233440; the null test runs before unboxing, so a null
                        // type cannot throw.
                        holder.getTypeIcon1().setImageResource(e1.getMediatype() != null && 2 == e1.getMediatype() ?
                                2131233441 : 2131233440);

                        // Each cover URL goes through ApiUrls.resolveUrl before loading. Because
                        // Glide.with(view) is used, calling into() on a recycled ImageView
                        // replaces any earlier request for that view.
                        Glide.with(holder.getCoverImage1())
                                .load(ApiUrls.resolveUrl(e1.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage1());
                        break;
                    case 2:
                        final MVH0402 e2 = entries.get(0);
                        final MVH0402 e3 = entries.get(1);

                        holder.getTitle1().setText(e2.getTitle());
                        holder.getIntro1().setText(e2.getIntromemo());
                        holder.getTitle2().setText(e3.getTitle());
                        holder.getIntro2().setText(e3.getIntromemo());

                        holder.getDetailLayout1().setVisibility(View.VISIBLE);
                        holder.getDetailLayout2().setVisibility(View.VISIBLE);
                        holder.getDetailLayout3().setVisibility(View.GONE);
                        holder.getTypeIcon1().setImageResource(e2.getMediatype() != null && 2 == e2.getMediatype() ?
                                2131233441 : 2131233440);
                        holder.getTypeIcon2().setImageResource(e3.getMediatype() != null && 2 == e3.getMediatype() ?
                                2131233441 : 2131233440);

                        Glide.with(holder.getCoverImage1())
                                .load(ApiUrls.resolveUrl(e2.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage1());
                        Glide.with(holder.getCoverImage2())
                                .load(ApiUrls.resolveUrl(e3.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage2());
                        break;
                    // Reached for three or more entries; entries at index 3 and above are never
                    // shown.
                    default:
                        final MVH0402 e4 = entries.get(0);
                        final MVH0402 e5 = entries.get(1);
                        final MVH0402 e6 = entries.get(2);

                        holder.getTitle1().setText(e4.getTitle());
                        holder.getIntro1().setText(e4.getIntromemo());
                        holder.getTitle2().setText(e5.getTitle());
                        holder.getIntro2().setText(e5.getIntromemo());
                        holder.getTitle3().setText(e6.getTitle());
                        holder.getIntro3().setText(e6.getIntromemo());

                        holder.getDetailLayout1().setVisibility(View.VISIBLE);
                        holder.getDetailLayout2().setVisibility(View.VISIBLE);
                        holder.getDetailLayout3().setVisibility(View.VISIBLE);
                        holder.getTypeIcon1().setImageResource(e4.getMediatype() != null && 2 == e4.getMediatype() ?
                                2131233441 : 2131233440);
                        holder.getTypeIcon2().setImageResource(e5.getMediatype() != null && 2 == e5.getMediatype() ?
                                2131233441 : 2131233440);
                        holder.getTypeIcon3().setImageResource(e6.getMediatype() != null && 2 == e6.getMediatype() ?
                                2131233441 : 2131233440);

                        Glide.with(holder.getCoverImage1())
                                .load(ApiUrls.resolveUrl(e4.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage1());
                        Glide.with(holder.getCoverImage2())
                                .load(ApiUrls.resolveUrl(e5.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage2());
                        Glide.with(holder.getCoverImage3())
                                .load(ApiUrls.resolveUrl(e6.getCoverpic()))
                                .apply(placeholderOptions)
                                .into(holder.getCoverImage3());
                        break;
                }
            } else {
                // An empty entry list leaves only the card's title and background visible.
                holder.getDetailLayout1().setVisibility(View.GONE);
                holder.getDetailLayout2().setVisibility(View.GONE);
                holder.getDetailLayout3().setVisibility(View.GONE);
            }
        }

        /**
         * For example, 5 sections give 3 cards, 2 sections give 2, and a null list gives 0.
         */
        @Override
        public int getItemCount() {
            // at most three sections are shown
            int size = 0;
            if (items != null) {
                if (items.size() > 3) {
                    size = 3;
                } else {
                    size = items.size();
                }
            }
            return size;
        }

        public List<MVH0401> getItems() {
            return items;
        }

        /**
         * Only stores the list; the caller must notify the adapter afterwards, as bindBean does.
         */
        public void setItems(List<MVH0401> items) {
            this.items = items;
        }
    }

    /**
     * Looks up every child view of a card once, then attaches one click listener to the card and
     * one to each detail row. onBindViewHolder fills the views through the getters.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout cardLayout;

        private AppCompatTextView titleView;

        private ConstraintLayout detailLayout1;

        private AppCompatImageView coverImage1;

        private AppCompatImageView typeIcon1;

        private AppCompatTextView title1;

        private AppCompatTextView intro1;

        private ConstraintLayout detailLayout2;

        private AppCompatImageView coverImage2;

        private AppCompatImageView typeIcon2;

        private AppCompatTextView title2;

        private AppCompatTextView intro2;

        private ConstraintLayout detailLayout3;

        private AppCompatImageView coverImage3;

        private AppCompatImageView typeIcon3;

        private AppCompatTextView title3;

        private AppCompatTextView intro3;

        public CardViewHolder(View itemView) {
            super(itemView);

            this.cardLayout = itemView.findViewById(R.id.cardLayout);
            this.titleView = itemView.findViewById(R.id.titleView);

            this.detailLayout1 = itemView.findViewById(R.id.detailLayout1);
            this.coverImage1 = itemView.findViewById(R.id.coverImage1);
            this.typeIcon1 = itemView.findViewById(R.id.typeIcon1);
            this.title1 = itemView.findViewById(R.id.title1);
            this.intro1 = itemView.findViewById(R.id.intro1);

            this.detailLayout2 = itemView.findViewById(R.id.detailLayout2);
            this.coverImage2 = itemView.findViewById(R.id.coverImage2);
            this.typeIcon2 = itemView.findViewById(R.id.typeIcon2);
            this.title2 = itemView.findViewById(R.id.title2);
            this.intro2 = itemView.findViewById(R.id.intro2);

            this.detailLayout3 = itemView.findViewById(R.id.detailLayout3);
            this.coverImage3 = itemView.findViewById(R.id.coverImage3);
            this.typeIcon3 = itemView.findViewById(R.id.typeIcon3);
            this.title3 = itemView.findViewById(R.id.title3);
            this.intro3 = itemView.findViewById(R.id.intro3);

            // Listeners are set once per holder and read the binding position when clicked, so
            // they stay correct after the holder is recycled for another section.
            final CardViewHolder cardHolder = this;
            itemView.findViewById(R.id.cardLayout)
                    .setOnClickListener(
                            v -> onCardClicked(cardHolder, BookShelfHolder.this, itemView, v));
            itemView.findViewById(R.id.detailLayout1)
                    .setOnClickListener(
                            v -> onDetail1Clicked(cardHolder, BookShelfHolder.this, itemView, v));
            itemView.findViewById(R.id.detailLayout2)
                    .setOnClickListener(
                            v -> onDetail2Clicked(cardHolder, BookShelfHolder.this, itemView, v));
            itemView.findViewById(R.id.detailLayout3)
                    .setOnClickListener(
                            v -> onDetail3Clicked(cardHolder, BookShelfHolder.this, itemView, v));
        }

        /**
         * Opens a ranking list only for some section titles; a click on any other card does
         * nothing.
         */
        private static void onCardClicked(CardViewHolder cardHolder,
                                          BookShelfHolder viewHolder,
                                          View itemView,
                                          View v) {
            // A negative position means the holder is not currently bound to an adapter position,
            // for example while it is being removed. Acting on it would index the list wrongly.
            int clickedPosition = cardHolder.getBindingAdapterPosition();
            if (clickedPosition < 0) {
                return;
            }
            CardAdapter cardAdapter = viewHolder.getCardAdapter();
            List<MVH0401> sections = cardAdapter.getItems();
            // The position indexes the same list object that bindBean stored, so it points to the
            // section shown on this card.
            MVH0401 mi = sections.get(clickedPosition);
            // The two checks are case-sensitive and run in order, so a title containing both
            // "热门课程" and "新课" opens list "1". A title containing neither, or an empty title, does
            // nothing.
            if (!StringUtils.isEmpty(mi.getTitle()) &&
                    kotlin.text.StringsKt.contains(mi.getTitle(), "热门课程", false)) {
                ActivityNavigator.startRankingList(itemView.getContext(), "1");
            }
            else if (!StringUtils.isEmpty(mi.getTitle()) &&
                    kotlin.text.StringsKt.contains(mi.getTitle(), "新课", false)) {
                ActivityNavigator.startRankingList(itemView.getContext(), "3");
            }
        }

        /**
         * Row 1 maps to entry index 0. detailLayout1 is visible only when the section has at least
         * one entry, and a GONE view receives no clicks, so index 0 exists.
         */
        private static void onDetail1Clicked(CardViewHolder cardHolder,
                                             BookShelfHolder viewHolder,
                                             View itemView,
                                             View v) {
            int clickedPosition = cardHolder.getBindingAdapterPosition();
            if (clickedPosition < 0) {
                return;
            }

            final CardAdapter cardAdapter = viewHolder.getCardAdapter();
            final List<MVH0401> sectionItems = cardAdapter.getItems();
            final MVH0401 section = sectionItems.get(clickedPosition);
            final MVH0402 itemEntry = section.getDatas().get(0);

            Integer mediaType = itemEntry.getMediatype();
            // A mediatype of 2 calls startMicroAudio and 3 calls startMicroVideoDetail, each with
            // the entry id as a string. Null or any other value opens nothing.
            if (mediaType != null) {
                switch (mediaType) {
                    case 2:
                        ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(itemEntry.getId()));
                        break;
                    case 3:
                        ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(itemEntry.getId()));
                }
            }
        }

        /**
         * Row 2 maps to entry index 1; this row is visible only when the section has two or more
         * entries.
         */
        private static void onDetail2Clicked(CardViewHolder cardHolder,
                                             BookShelfHolder viewHolder,
                                             View itemView,
                                             View v) {
            int clickedPosition = cardHolder.getBindingAdapterPosition();
            if (clickedPosition < 0) {
                return;
            }

            final CardAdapter cardAdapter = viewHolder.getCardAdapter();
            final List<MVH0401> sectionItems = cardAdapter.getItems();
            final MVH0401 section = sectionItems.get(clickedPosition);
            final MVH0402 itemEntry = section.getDatas().get(1);

            // Uses the same mediatype dispatch as row 1: 2 calls startMicroAudio, 3 calls
            // startMicroVideoDetail, and anything else does nothing.
            Integer mediaType = itemEntry.getMediatype();
            if (mediaType != null) {
                switch (mediaType) {
                    case 2:
                        ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(itemEntry.getId()));
                        break;
                    case 3:
                        ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(itemEntry.getId()));

                }
            }
        }

        /**
         * Row 3 maps to entry index 2; this row is visible only when the section has three or more
         * entries.
         */
        private static void onDetail3Clicked(CardViewHolder cardHolder,
                                             BookShelfHolder viewHolder,
                                             View itemView,
                                             View v) {
            int clickedPosition = cardHolder.getBindingAdapterPosition();
            if (clickedPosition < 0) {
                return;
            }

            final CardAdapter cardAdapter = viewHolder.getCardAdapter();
            final List<MVH0401> sectionItems = cardAdapter.getItems();
            final MVH0401 section = sectionItems.get(clickedPosition);
            final MVH0402 itemEntry = section.getDatas().get(2);

            // Uses the same mediatype dispatch as the other rows, applied to the third entry.
            Integer mediaType = itemEntry.getMediatype();
            if (mediaType != null) {
                switch (mediaType) {
                    case 2:
                        ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(itemEntry.getId()));
                        break;
                    case 3:
                        ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(itemEntry.getId()));
                        break;
                }
            }
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }

        public AppCompatImageView getCoverImage1() {
            return coverImage1;
        }

        public AppCompatImageView getCoverImage2() {
            return coverImage2;
        }

        public AppCompatImageView getCoverImage3() {
            return coverImage3;
        }

        public AppCompatImageView getTypeIcon1() {
            return typeIcon1;
        }

        public AppCompatImageView getTypeIcon2() {
            return typeIcon2;
        }

        public AppCompatImageView getTypeIcon3() {
            return typeIcon3;
        }

        public ConstraintLayout getCardLayout() {
            return cardLayout;
        }

        public ConstraintLayout getDetailLayout1() {
            return detailLayout1;
        }

        public ConstraintLayout getDetailLayout2() {
            return detailLayout2;
        }

        public ConstraintLayout getDetailLayout3() {
            return detailLayout3;
        }

        public AppCompatTextView getTitle1() {
            return title1;
        }

        public AppCompatTextView getTitle2() {
            return title2;
        }

        public AppCompatTextView getTitle3() {
            return title3;
        }

        public AppCompatTextView getIntro1() {
            return intro1;
        }

        public AppCompatTextView getIntro2() {
            return intro2;
        }

        public AppCompatTextView getIntro3() {
            return intro3;
        }
    }

    public RequestOptions getPlaceholderOptions() {
        return placeholderOptions;
    }

    /**
     * Used by each CardViewHolder click handler to reach the sections currently bound to the inner
     * list.
     */
    public CardAdapter getCardAdapter() {
        return cardAdapter;
    }

    public int getCardWidth() {
        return cardWidth;
    }
}
