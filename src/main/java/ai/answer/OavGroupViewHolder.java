/*
 * Renders one group row of a detail list. The row has a header of texts that follow the parent
 * DetailAdapter's selected OAV0001, and a nested list of selectable cards built from the OAV0400's
 * data list. bindGroup fills the header from detailAdapter.getBean() and gives the inner
 * OavItemAdapter references to those header views, to its RecyclerView and to the parent adapter.
 * A card click writes its item back through setBean, notifies the parent listener, redraws the
 * same header views directly, rebinds every card so selection styling follows the new bean, and
 * then scrolls. The parent adapter's bean and expanded flag are the state shared by the row and
 * its cards.
 */
package ai.answer;

import android.graphics.Paint;
import app.util.ColorHelper;
import app.util.ScreenUtils;
import app.util.TextFormats;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter9.DetailAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.copy.VipUtils;
import app.span.HighlightUtil;
import app.span.SpanBuilder;

import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0001;
import com.drarorel.client.bean.oav.OAV0400;
import com.drarorel.client.core.aiplus.view.ViewPagerOfRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Row holder whose single OavItemAdapter is created once and reused across binds, so each bind
 * replaces its data and view references rather than creating a new adapter.
 */
public final class OavGroupViewHolder extends CachedViewHolder {
    /**
     * Fixed card width used only when the cards scroll horizontally. It is the screen width
     * divided by 3.7 and truncated, for example 1080 px / 3.7 = 291.89, giving 291 px, so about
     * 3.7 cards span the screen.
     */
    private final int itemWidth;
    private final OavItemAdapter itemAdapter;

    public OavGroupViewHolder(View view, final DetailAdapter adapter) {
        super(view, adapter);
        // Computed once here from the screen width at construction time; later binds reuse the
        // same value.
        this.itemWidth = (int) (((double) ScreenUtils.getScreenWidth(view.getContext())) / 3.7d);
        this.itemAdapter = new OavItemAdapter();
        ViewPagerOfRecyclerView cardList = view.findViewById(R.id.recyclerview);
        // A three-span grid is only the starting layout; bindGroup swaps the layout manager
        // whenever the group has cards.
        cardList.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        cardList.setAdapter(this.itemAdapter);
        ((ConstraintLayout) view.findViewById(R.id.headerLayout)).setOnClickListener(v -> onOpenClick(view, v));
        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(v -> onDownloadClick(adapter, v));
        // Kept as a local so the select-all lambda below can toggle the same box.
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        // Every checked change goes to setExpanded, including the programmatic setChecked calls in
        // bindGroup and onSelectAllClick.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckChanged(adapter, button, isChecked));
        ((TextView) view.findViewById(R.id.tv_select_all)).setOnClickListener(v -> onSelectAllClick(checkBox, adapter, v));
    }

    /**
     * Only the context of the row view is used; the clicked view is ignored.
     */
    private static final void onOpenClick(View view, View clicked) {
        ActivityNavigator.startHelpCenter(view.getContext());
    }

    /**
     * Calls onClose on the parent adapter's listener; with no listener set the click does nothing.
     */
    private static final void onDownloadClick(DetailAdapter detailAdapter, View view) {
        DetailAdapter.DetailListener listener = detailAdapter.getListener();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Mirrors the checkbox state into the parent adapter's expanded flag.
     */
    private static final void onCheckChanged(DetailAdapter detailAdapter, CompoundButton compoundButton, boolean isChecked) {
        detailAdapter.setExpanded(isChecked);
    }

    /**
     * setChecked already notifies the listener registered in the constructor, so setExpanded
     * receives the same value twice, once from onCheckChanged and once here.
     */
    private static final void onSelectAllClick(CheckBox checkBox, DetailAdapter detailAdapter, View view) {
        checkBox.setChecked(!checkBox.isChecked());
        detailAdapter.setExpanded(checkBox.isChecked());
    }

    /**
     * Read by OavItemAdapter.onCreateViewHolder through the outer-instance reference.
     */
    public final int getItemWidth() {
        return this.itemWidth;
    }

    /**
     * Redraws the header from the parent adapter's selected bean, then, only for a non-empty list,
     * chooses a layout and hands the header views to the card adapter. The position argument is
     * not used.
     */
    public void bindGroup(OAV0400 bean, int i, DetailAdapter detailAdapter) {
        AppCompatTextView selectAllView = (AppCompatTextView) getView(R.id.tv_select_all);
        CheckBox checkBox = this.itemView.findViewById(R.id.checkbox);
        AppCompatTextView qtyView = (AppCompatTextView) getView(R.id.qty);
        AppCompatTextView descView = (AppCompatTextView) getView(R.id.desc);
        AppCompatTextView exchangeView = (AppCompatTextView) getView(R.id.exchangeTv);
        ViewPagerOfRecyclerView recyclerViewPager = (ViewPagerOfRecyclerView) getView(R.id.recyclerview);
        AppCompatTextView descriptionView = (AppCompatTextView) getView(R.id.desc1);
        AppCompatTextView subDescriptionView = (AppCompatTextView) getView(R.id.desc2);
        AppCompatImageView exclamationView = (AppCompatImageView) getView(R.id.exclamation_mark);
        // Restores the box from the adapter; if this changes the box, the listener writes the
        // value just read back through setExpanded, so both stay equal.
        checkBox.setChecked(detailAdapter.isExpanded());
        // Builds a span over range 7 to 27 of the select-all text with a fixed color and a click
        // handler. HighlightUtil applies it to the view.
        HighlightUtil.apply(selectAllView, new SpanBuilder.Builder().setRange(7, 27).setColor(Color.parseColor("#3662EC")).setClickableSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Opens a common web view titled by the given string and loaded from
                // ApiUrls.membershipTermsUrl().
                ActivityNavigator.startCommonWebView(widget.getContext(), "Acme Assistant（个人版）会员服务协议", ApiUrls.membershipTermsUrl());
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Intentionally does not apply the default link underline and color
            }
        }).build());
        // The desc view is shown on every bind.
        descView.setVisibility(View.VISIBLE);
        // The exchange entry shows only on API level 29 and above.
        exchangeView.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? View.VISIBLE : View.GONE);
        OAV0001 bean1 = detailAdapter.getBean();
        CharSequence subDescription;
        // An absent bean and an empty sub description both count as empty here and show "", so no
        // HTML parsing is attempted on null.
        if (TextUtils.isEmpty(bean1 != null ? bean1.getSubDescription() : null)) {
            subDescription = "";
        } else {
            OAV0001 current = detailAdapter.getBean();
            // A non-empty sub description is parsed as HTML so its markup renders as styled text.
            subDescription = Html.fromHtml(current != null ? current.getSubDescription() : null);
        }
        subDescriptionView.setText(subDescription);
        OAV0001 bean2 = detailAdapter.getBean();
        // The sub description view and the badge below use the same emptiness test with opposite
        // results. An empty value hides both, and a non-empty one shows both.
        subDescriptionView.setVisibility(TextUtils.isEmpty(bean2 != null ? bean2.getSubDescription() : null) ? View.GONE : View.VISIBLE);
        OAV0001 bean3 = detailAdapter.getBean();
        exclamationView.setVisibility(!TextUtils.isEmpty(bean3 != null ? bean3.getSubDescription() : null) ? View.VISIBLE : View.GONE);
        OAV0001 bean4 = detailAdapter.getBean();
        CharSequence description;
        // A non-empty description is parsed as HTML. Otherwise the raw null or empty value is set,
        // and the view shows nothing.
        if (!TextUtils.isEmpty(bean4 != null ? bean4.getDescription() : null)) {
            OAV0001 orderPacketItem4 = detailAdapter.getBean();
            description = Html.fromHtml(orderPacketItem4 != null ? orderPacketItem4.getDescription() : null);
        } else {
            OAV0001 orderPacketItem4 = detailAdapter.getBean();
            description = orderPacketItem4 != null ? orderPacketItem4.getDescription() : null;
        }
        descriptionView.setText(description);
        OAV0001 orderPacketItem = detailAdapter.getBean();
        // The total quantity fills the "%s" of the format, for example getTotQty() of 50 gives
        // "50" in that slot. With no selected bean the argument is null.
        qtyView.setText(TextFormats.formatLocale("%s篇文献下载阅读", orderPacketItem != null ? Integer.valueOf(orderPacketItem.getTotQty()) : null));
        // A null or empty list empties the child adapter, so no cards of an earlier bind remain.
        if (bean.getDatas() == null || bean.getDatas().isEmpty()) {
            // Here the layout manager is left as it was; only the adapter is emptied.
            this.itemAdapter.setDatas(bean.getDatas());
            this.itemAdapter.notifyDataSetChanged();
        }
        if (bean.getDatas() != null) {
            Collection<OAV0001> datas = bean.getDatas();
            if (!datas.isEmpty()) {
                ArrayList<OAV0001> datas2 = bean.getDatas();
                // More than three cards use a horizontal linear list (orientation 0) with the
                // fixed itemWidth. Three or fewer use a grid with one span per card, so for
                // example two cards each take half the row.
                if (datas2.size() > 3) {
                    Context context = recyclerViewPager.getContext();
                    recyclerViewPager.setLayoutManager(new LinearLayoutManager(context, 0, false));
                } else {
                    Context context2 = this.itemView.getContext();
                    ArrayList<OAV0001> datas3 = bean.getDatas();
                    recyclerViewPager.setLayoutManager(new GridLayoutManager(context2, datas3.size()));
                }
                // These setters must run before notifyDataSetChanged, because bindItem reads
                // parentAdapter and onItemClick reads the stored views and RecyclerView.
                this.itemAdapter.setDatas(bean.getDatas());
                this.itemAdapter.setParentAdapter(detailAdapter);
                this.itemAdapter.setRecyclerView(recyclerViewPager);
                this.itemAdapter.setQtyView(qtyView);
                this.itemAdapter.setDescriptionView(descriptionView);
                this.itemAdapter.setSubDescView(subDescriptionView);
                this.itemAdapter.setBadgeView(exclamationView);
                // Rebinds all cards so their selection styling matches the bean shown in the
                // header.
                this.itemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindGroup((OAV0400) borderHolder, i, (DetailAdapter) baseRecyclerAdapter);
    }

    /**
     * Non-static inner class, so it can reach the outer holder's itemWidth when creating card
     * views.
     */
    public final class OavItemAdapter extends RecyclerView.Adapter<OavItemAdapter.OavItemViewHolder> {
        /**
         * Card data shared with the click handler, which indexes into it by adapter position.
         */
        private ArrayList<OAV0001> datas;
        /**
         * This field and the view fields below belong to the outer row and are set by bindGroup.
         * They stay null until a bind with a non-empty list.
         */
        private AppCompatTextView descriptionView;
        /**
         * Set through setBadgeView; its visibility follows whether the selected bean has a sub
         * description.
         */
        private AppCompatImageView exclamationMark;
        /**
         * Source of the selected bean that every card compares itself with, and the target of
         * setBean on click.
         */
        private DetailAdapter parentAdapter;
        private AppCompatTextView qtyView;
        private RecyclerView recyclerView;
        /**
         * Set through setSubDescView, not a setter named after the field.
         */
        private AppCompatTextView smallDescription;

        public OavItemAdapter() {
        }

        public final ArrayList<OAV0001> getDatas() {
            return this.datas;
        }

        public final DetailAdapter getParentAdapter() {
            return this.parentAdapter;
        }

        public final AppCompatTextView getDescriptionView() {
            return this.descriptionView;
        }

        public final AppCompatImageView getExclamationMark() {
            return this.exclamationMark;
        }

        public final AppCompatTextView getSmallDescription() {
            return this.smallDescription;
        }

        public final AppCompatTextView getQtyView() {
            return this.qtyView;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        public final void setDatas(ArrayList<OAV0001> arrayList) {
            this.datas = arrayList;
        }

        public final void setParentAdapter(DetailAdapter detailAdapter) {
            this.parentAdapter = detailAdapter;
        }

        public final void setRecyclerView(RecyclerView recyclerView2) {
            this.recyclerView = recyclerView2;
        }

        public final void setDescriptionView(AppCompatTextView appCompatTextView) {
            this.descriptionView = appCompatTextView;
        }

        public final void setQtyView(AppCompatTextView appCompatTextView) {
            this.qtyView = appCompatTextView;
        }

        public final void setSubDescView(AppCompatTextView appCompatTextView) {
            this.smallDescription = appCompatTextView;
        }

        public final void setBadgeView(AppCompatImageView appCompatImageView) {
            this.exclamationMark = appCompatImageView;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cards, so nothing is bound before setDatas.
            ArrayList<OAV0001> arrayList = this.datas;
            if (arrayList != null) {
                return arrayList.size();
            }
            return 0;
        }

        /**
         * Precondition: datas is non-null and i is in range, which holds because RecyclerView only
         * binds positions below getItemCount. A card counts as selected when Objects.equals
         * matches it to the parent's bean, so the result depends on OAV0001.equals. With no parent
         * adapter no card is selected.
         */
        public void bindItem(OavItemViewHolder holder, int i) {
            ArrayList<OAV0001> arrayList = this.datas;
            OAV0001 item = arrayList.get(i);
            holder.getHeadView().setText(item.getHead());
            holder.getPriceView().setText(VipUtils.formatPrice(item.getPrice()));
            holder.getTermsView().setText(item.getCardTerms());
            // Cards without a head text collapse that line rather than leaving an empty gap.
            holder.getHeadView().setVisibility(TextUtils.isEmpty(item.getHead()) ? View.GONE : View.VISIBLE);
            // OR-ing keeps the paint's other flags, and repeated binds of a recycled view leave
            // the strike-through set once.
            holder.getOldPriceView().getPaint().setFlags(holder.getOldPriceView().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getOldPriceView().setText(VipUtils.formatPrice(item.getOprice()));
            holder.getFooterView().setVisibility(TextUtils.isEmpty(item.getFooter()) ? View.GONE : View.VISIBLE);
            // Footer text is HTML-parsed only when present; its visibility is decided on the line
            // above by the same test.
            holder.getFooterView().setText(TextUtils.isEmpty(item.getFooter()) ? "" : Html.fromHtml(item.getFooter()));
            TextView footerView = holder.getFooterView();
            Context context = holder.getFooterView().getContext();
            DetailAdapter detailAdapter = this.parentAdapter;
            // Only the footer color changes with selection; its text does not.
            footerView.setTextColor(ColorHelper.getColor(context, Objects.equals(item, detailAdapter != null ? detailAdapter.getBean() : null) ? R.color.detail_selected_footer_color : R.color.detail_unselect_footer_color));
            // The amount saved is old price minus price, for example oprice 30.0 and price 20.0
            // give formatPrice(10.0).
            holder.getDiscountView().setText("已减 $ " + VipUtils.formatPrice(item.getOprice() - item.getPrice()));
            DetailAdapter detailAdapter2 = this.parentAdapter;
            // The discount line shows only on the selected card, and only when the old price is
            // non-zero and differs from the price.
            holder.getDiscountView().setVisibility(Objects.equals(item, detailAdapter2 != null ? detailAdapter2.getBean() : null) && item.getOprice() != item.getPrice() && item.getOprice() != 0.0d ? View.VISIBLE : View.GONE);
            // INVISIBLE, so a hidden old price keeps its space and the cards stay aligned.
            holder.getOldPriceView().setVisibility((item.getOprice() == item.getPrice() || item.getOprice() == 0.0d) ? View.INVISIBLE : View.VISIBLE);
            // The background drawable is the main selected or unselected marker of a card.
            holder.getRootLayout().setBackgroundResource(Objects.equals(item, this.parentAdapter != null ? this.parentAdapter.getBean() : null) ? R.drawable.bg_item_generate_card_packet_selected : R.drawable.bg_item_generate_card_packet_unselect);
        }

        @Override
        public OavItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Inflated against the parent without attaching, so the view already has layout params
            // whose width can be overridden below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oav_packet, parent, false);
            if (this.datas != null) {
                ArrayList<OAV0001> arrayList = this.datas;
                // The fixed width is applied only with more than three cards, matching the
                // horizontal list chosen in bindGroup. Grid cells keep the width from the layout.
                if (arrayList.size() > 3) {
                    view.getLayoutParams().width = OavGroupViewHolder.this.getItemWidth();
                }
            }
            return new OavItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OavItemViewHolder holder, int i) {
            // All binding work lives in bindItem.
            bindItem(holder, i);
        }

        /**
         * Holds one card's views, looked up once per created view rather than on every bind.
         */
        public final class OavItemViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView discountView;
            private final AppCompatTextView footerView;
            private final AppCompatTextView headView;
            private final AppCompatTextView oldPriceView;
            private final AppCompatTextView priceView;
            private final ConstraintLayout rootLayout;
            private final AppCompatTextView termsView;

            public OavItemViewHolder(View view) {
                super(view);
                this.rootLayout = this.itemView.findViewById(R.id.root_layout);
                this.termsView = this.itemView.findViewById(R.id.card_terms);
                this.priceView = this.itemView.findViewById(R.id.currentPrice);
                View view5 = this.itemView.findViewById(R.id.footer);
                // The footer is cast explicitly; the other lookups rely on the generic
                // findViewById return type.
                this.footerView = (AppCompatTextView) view5;
                this.headView = this.itemView.findViewById(R.id.head);
                this.oldPriceView = this.itemView.findViewById(R.id.oldPrice);
                this.discountView = this.itemView.findViewById(R.id.discount);
                // The listener captures this holder and its adapter, so a click resolves its item
                // from the holder's current position.
                this.itemView.setOnClickListener(clicked -> onItemClick(this, OavItemAdapter.this, clicked));
            }

            /**
             * Handles a card tap: selects the item in the parent adapter, notifies the listener,
             * redraws the header views, rebinds all cards and scrolls to keep the choice in view.
             */
            private static final void onItemClick(OavItemViewHolder oavItemViewHolder, OavItemAdapter oavItemAdapter, View view) {
                int bindingAdapterPosition = oavItemViewHolder.getBindingAdapterPosition();
                // A negative position (RecyclerView.NO_POSITION) means the holder is not currently
                // bound, and the whole click is then ignored.
                if (bindingAdapterPosition >= 0) {
                    ArrayList<OAV0001> datas = oavItemAdapter.getDatas();
                    OAV0001 selectedItem = datas.get(bindingAdapterPosition);
                    DetailAdapter parentAdapter = oavItemAdapter.getParentAdapter();
                    if (parentAdapter != null) {
                        // setBean must run first, because the listener call and every header
                        // update below read getBean().
                        parentAdapter.setBean(selectedItem);
                    }
                    DetailAdapter parentAdapter2 = oavItemAdapter.getParentAdapter();
                    if (parentAdapter2 != null) {
                        DetailAdapter.DetailListener listener = parentAdapter2.getListener();
                        if (listener != null) {
                            // onOpen is called only when both the parent adapter and its listener
                            // exist.
                            listener.onOpen();
                        }
                    }
                    // The header redraw repeats the logic of bindGroup without rebinding the outer
                    // row. Each view is null-checked because only bindGroup sets it.
                    AppCompatTextView descriptionView = oavItemAdapter.getDescriptionView();
                    Integer num = null;
                    if (descriptionView != null) {
                        OAV0001 orderPacketItem;
                        DetailAdapter parentAdapter3 = oavItemAdapter.getParentAdapter();
                        String description = (parentAdapter3 == null || (orderPacketItem = parentAdapter3.getBean()) == null) ? null : orderPacketItem.getDescription();
                        CharSequence fromHtml;
                        // Same rule as in bindGroup: HTML for a non-empty description, and the raw
                        // null or empty value otherwise.
                        if (!TextUtils.isEmpty(description)) {
                            OAV0001 orderPacketItem2;
                            DetailAdapter parentAdapter4 = oavItemAdapter.getParentAdapter();
                            String description2 = (parentAdapter4 == null || (orderPacketItem2 = parentAdapter4.getBean()) == null) ? null : orderPacketItem2.getDescription();
                            fromHtml = Html.fromHtml(description2);
                        } else {
                            OAV0001 orderPacketItem2;
                            DetailAdapter parentAdapter4 = oavItemAdapter.getParentAdapter();
                            fromHtml = (parentAdapter4 == null || (orderPacketItem2 = parentAdapter4.getBean()) == null) ? null : orderPacketItem2.getDescription();
                        }
                        descriptionView.setText(fromHtml);
                    }
                    AppCompatTextView smallDescription2 = oavItemAdapter.getSmallDescription();
                    if (smallDescription2 != null) {
                        OAV0001 orderPacketItem;
                        DetailAdapter parentAdapter5 = oavItemAdapter.getParentAdapter();
                        String subDescription = (parentAdapter5 == null || (orderPacketItem = parentAdapter5.getBean()) == null) ? null : orderPacketItem.getSubDescription();
                        CharSequence fromHtml2;
                        // An empty or missing sub description shows "" rather than being passed to
                        // Html.fromHtml.
                        if (TextUtils.isEmpty(subDescription)) {
                            fromHtml2 = "";
                        } else {
                            OAV0001 orderPacketItem2;
                            DetailAdapter parentAdapter6 = oavItemAdapter.getParentAdapter();
                            String subDescription2 = (parentAdapter6 == null || (orderPacketItem2 = parentAdapter6.getBean()) == null) ? null : orderPacketItem2.getSubDescription();
                            fromHtml2 = Html.fromHtml(subDescription2);
                        }
                        smallDescription2.setText(fromHtml2);
                    }
                    AppCompatTextView smallDescription3 = oavItemAdapter.getSmallDescription();
                    if (smallDescription3 != null) {
                        OAV0001 orderPacketItem;
                        DetailAdapter parentAdapter6 = oavItemAdapter.getParentAdapter();
                        // Visibility of the sub description and of the badge follow one emptiness
                        // test, as in bindGroup.
                        smallDescription3.setVisibility(TextUtils.isEmpty((parentAdapter6 == null || (orderPacketItem = parentAdapter6.getBean()) == null) ? null : orderPacketItem.getSubDescription()) ? View.GONE : View.VISIBLE);
                    }
                    AppCompatImageView exclamationMark = oavItemAdapter.getExclamationMark();
                    if (exclamationMark != null) {
                        OAV0001 orderPacketItem;
                        DetailAdapter parentAdapter7 = oavItemAdapter.getParentAdapter();
                        exclamationMark.setVisibility(!TextUtils.isEmpty((parentAdapter7 == null || (orderPacketItem = parentAdapter7.getBean()) == null) ? null : orderPacketItem.getSubDescription()) ? View.VISIBLE : View.GONE);
                    }
                    AppCompatTextView qtyView = oavItemAdapter.getQtyView();
                    if (qtyView != null) {
                        OAV0001 orderPacketItem;
                        DetailAdapter parentAdapter8 = oavItemAdapter.getParentAdapter();
                        // num stays null when there is no parent adapter or no selected bean, and
                        // that null fills the format.
                        if (!(parentAdapter8 == null || (orderPacketItem = parentAdapter8.getBean()) == null)) {
                            num = Integer.valueOf(orderPacketItem.getTotQty());
                        }
                        // Uses the same quantity format string as bindGroup.
                        qtyView.setText(TextFormats.formatLocale("%s篇文献下载阅读", num));
                    }
                    // A full rebind restyles every card against the new bean, so the previously
                    // selected card loses its selected background, footer color and discount line.
                    oavItemAdapter.notifyDataSetChanged();
                    // Keep the selected card visible depending on how many cards there are
                    ArrayList<OAV0001> datas2 = oavItemAdapter.getDatas();
                    // With more than five cards, positions 0 to 2 scroll to the start and any
                    // other position scrolls to the last card. For example, with seven cards a tap
                    // on position 4 calls scrollToPosition(6).
                    if (datas2.size() > 5) {
                        if (bindingAdapterPosition == 0 || bindingAdapterPosition == 1 || bindingAdapterPosition == 2) {
                            RecyclerView recyclerView = oavItemAdapter.getRecyclerView();
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        } else {
                            RecyclerView recyclerView2 = oavItemAdapter.getRecyclerView();
                            if (recyclerView2 != null) {
                                ArrayList<OAV0001> datas5 = oavItemAdapter.getDatas();
                                recyclerView2.scrollToPosition(datas5.size() - 1);
                            }
                        }
                    } else {
                        ArrayList<OAV0001> datas3 = oavItemAdapter.getDatas();
                        // Exactly five cards: positions 0 and 1 scroll to the start, 3 and 4
                        // scroll to position 4, and a tap on position 2 does not scroll.
                        if (datas3.size() > 4) {
                            if (bindingAdapterPosition == 0 || bindingAdapterPosition == 1) {
                                RecyclerView recyclerView3 = oavItemAdapter.getRecyclerView();
                                if (recyclerView3 != null) {
                                    recyclerView3.scrollToPosition(0);
                                }
                            } else if (bindingAdapterPosition == 3 || bindingAdapterPosition == 4) {
                                RecyclerView recyclerView4 = oavItemAdapter.getRecyclerView();
                                if (recyclerView4 != null) {
                                    recyclerView4.scrollToPosition(4);
                                }
                            }
                        } else {
                            ArrayList<OAV0001> datas4 = oavItemAdapter.getDatas();
                            // Exactly four cards: position 0 scrolls to the start, 3 scrolls to
                            // itself, and 1 and 2 do not scroll. Three or fewer cards are laid out
                            // in the grid and never scroll here.
                            if (datas4.size() > 3) {
                                if (bindingAdapterPosition != 0) {
                                    if (bindingAdapterPosition == 3) {
                                        RecyclerView recyclerView5 = oavItemAdapter.getRecyclerView();
                                        if (recyclerView5 != null) {
                                            recyclerView5.scrollToPosition(3);
                                        }
                                    }
                                } else {
                                    RecyclerView recyclerView6 = oavItemAdapter.getRecyclerView();
                                    if (recyclerView6 != null) {
                                        recyclerView6.scrollToPosition(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Accessors read by bindItem; the fields are final and assigned once in the
             * constructor.
             */
            public final AppCompatTextView getHeadView() {
                return this.headView;
            }

            public final AppCompatTextView getTermsView() {
                return this.termsView;
            }

            public final AppCompatTextView getFooterView() {
                return this.footerView;
            }

            public final AppCompatTextView getOldPriceView() {
                return this.oldPriceView;
            }

            public final AppCompatTextView getPriceView() {
                return this.priceView;
            }

            public final AppCompatTextView getDiscountView() {
                return this.discountView;
            }

            public final ConstraintLayout getRootLayout() {
                return this.rootLayout;
            }
        }
    }
}
