/*
 * Binds one row of a membership list that shows coupon cards in a nested RecyclerView, plus an
 * agreement checkbox and a clickable policy link. The outer OovListAdapter is the shared state: it
 * holds the selected card, the expanded flag that the checkbox mirrors, and the action listener
 * that the header text and card taps notify. bindBean picks a layout manager from the card count.
 * It then hands the data, host and RecyclerView to the inner CouponAdapter, which needs them
 * before its click handler can select cards or scroll. A card tap stores the selection on the
 * host, notifies the listener, rebinds every card so the highlight styles move, and then scrolls.
 */
package app.holder11;

import app.util.ColorHelper;
import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.OOV.OOV0001;
import com.drarorel.client.bean.OOV.OOV0100;
import com.drarorel.client.core.aiplus.view.ViewPagerOfRecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.copy.VipUtils;
import app.host.BaseRecyclerAdapter;
import app.membership.OovListAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.span.HighlightUtil;
import app.span.SpanBuilder;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The nested adapter is created once per holder and refilled on each bind instead of being
 * rebuilt.
 */
public final class CouponListHolder extends CachedViewHolder {

    /**
     * Card width used in horizontal mode, the screen width divided by 3.7. For example, 1080 px
     * gives 291.89, truncated to 291, so about three and a half cards fit and the edge of a fourth
     * shows.
     */
    private final int columnWidth;
    private final CouponAdapter innerAdapter;

    public CouponListHolder(View itemView, OovListAdapter adapter) {
        super(itemView, adapter);
        columnWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 3.7);
        innerAdapter = new CouponAdapter();
        ViewPagerOfRecyclerView recyclerView = itemView.findViewById(R.id.id_card_package_list);
        // This three-column grid is only the starting layout; bindBean replaces the layout manager
        // on every bind that has data.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        recyclerView.setAdapter(innerAdapter);
        TextView tvNext = itemView.findViewById(R.id.id_card_op_list_top_tv);
        // The header text forwards to the host listener's secondary action, and does nothing when
        // no listener is set.
        tvNext.setOnClickListener(v -> onMoreClick(adapter, v));
        CheckBox cbAgree = itemView.findViewById(R.id.id_card_op_agree_cb);
        // The checkbox state is stored on the host adapter as its expanded flag, so it outlives
        // recycling and bindBean can restore it.
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(adapter, buttonView, isChecked));
        TextView tvPolicy = itemView.findViewById(R.id.id_op_agree_policy_tv);
        tvPolicy.setOnClickListener(v -> onSelectAllClick(cbAgree, adapter, v));
    }

    private static final void onMoreClick(OovListAdapter adapter, View v) {
        OovListAdapter.OovActionListener listener = adapter.getListener();
        if (listener != null) listener.onSecondaryClick();
    }

    private static final void onCheckChanged(OovListAdapter adapter, CompoundButton buttonView, boolean isChecked) {
        adapter.setExpanded(isChecked);
    }

    /**
     * Tapping the policy text also toggles the box. setChecked fires the check listener, which
     * already stores the new state, so the following setExpanded passes the same value again.
     */
    private static final void onSelectAllClick(CheckBox cbAgree, OovListAdapter adapter, View v) {
        cbAgree.setChecked(!cbAgree.isChecked());
        adapter.setExpanded(cbAgree.isChecked());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Casts both arguments, so this holder must only be given OOV0100 items by an
        // OovListAdapter; any other type throws ClassCastException.
        bindBean((OOV0100) item, position, (OovListAdapter) adapter);
    }

    public final int getColumnWidth() {
        return columnWidth;
    }

    public void bindBean(OOV0100 bean, int position, OovListAdapter adapter) {
        ViewPagerOfRecyclerView recyclerView = getView(R.id.id_card_package_list);
        AppCompatTextView tvPolicy = getView(R.id.id_op_agree_policy_tv);
        CheckBox cbAgree = itemView.findViewById(R.id.id_card_op_agree_cb);
        // Setting the box from the host fires the check listener, which writes the same value back
        // to the host.
        cbAgree.setChecked(adapter.isExpanded());
        // Null or empty data clears the nested list, so no items from an earlier bind remain.
        if (bean.getDatas() != null && !bean.getDatas().isEmpty()) {
            // More than three cards scroll horizontally with fixed-width cards. One to three cards
            // fill a grid with one column per card, so two cards give a span of 2, each taking
            // half the row.
            if (bean.getDatas().size() > 3) {
                Context context = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            } else {
                Context context = itemView.getContext();
                int span = bean.getDatas().size();
                recyclerView.setLayoutManager(new GridLayoutManager(context, span));
            }
            // Data, host and RecyclerView are all set before notifying, because bindViewHolder
            // reads the host for selection styling and the click handler reads the RecyclerView to
            // scroll.
            innerAdapter.setItems(bean.getDatas());
            innerAdapter.setHost(adapter);
            innerAdapter.setRecyclerView(recyclerView);
            innerAdapter.notifyDataSetChanged();
        } else {
            innerAdapter.setItems(null);
            innerAdapter.notifyDataSetChanged();
        }
        // Colours the fixed character range 7 to 21 of the policy text and makes it open the
        // agreement page. The offsets do not follow the text, so changing the policy string means
        // changing them too.
        HighlightUtil.applyTo(tvPolicy, new SpanBuilder.Builder()
                .setRange(7, 21)
                .setColor(Color.parseColor("#3662EC"))
                .setClickable(new AgreementSpan())
                .build());
    }

    /**
     * Non-static inner class, so onCreateViewHolder can read the outer holder's column width.
     */
    public final class CouponAdapter extends RecyclerView.Adapter {

        /**
         * Raw list whose elements are cast to OOV0001 when bound or clicked; null counts as zero
         * items.
         */
        private ArrayList items;

        /**
         * The outer adapter that owns the selected card and the action listener. While null, no
         * card matches as selected and a tap only rescrolls.
         */
        private OovListAdapter host;

        /**
         * Set on bind and used only for scrolling after a tap; while null, the scroll is skipped.
         */
        private RecyclerView recyclerView;

        /**
         * Only the exact code CNY maps to the yuan sign; a null bean, a null currency or any other
         * code gets the dollar sign.
         */
        private final String currencySymbol(OOV0001 bean) {
            return (bean != null && Objects.equals("CNY", bean.getCurrency())) ? "¥" : "$";
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks fixed-width holders from horizontal mode. This keeps them in a separate
            // recycled pool from grid holders of type 0, so a width set for one mode is not reused
            // in the other.
            return items != null && items.size() > 3 ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            ArrayList list = items;
            return list != null ? list.size() : 0;
        }

        public final ArrayList getItems() {
            return items;
        }

        public final OovListAdapter getHost() {
            return host;
        }

        public final RecyclerView getRecyclerView() {
            return recyclerView;
        }

        /**
         * Every view is set on each bind, including visibility and colour in both directions,
         * because holders are recycled between cards. Selection is decided by Objects.equals
         * against host.getSelectedItem(), so it depends on how OOV0001 defines equality.
         */
        public void bindViewHolder(CouponViewHolder holder, int position) {
            ArrayList list = items;
            OOV0001 bean = (OOV0001) list.get(position);
            holder.getPriceView().setText(VipUtils.formatPrice(bean.getPrice()));
            holder.getCurrencyView().setText(currencySymbol(bean));
            holder.getHeadView().setText(bean.getHead());
            holder.getTitleView().setText(bean.getCardTerms());
            holder.getHeadView().setVisibility(TextUtils.isEmpty(bean.getHead()) ? View.GONE : View.VISIBLE);
            // OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on
            // a rebind changes nothing.
            holder.getOriginalPriceView().getPaint().setFlags(holder.getOriginalPriceView().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getOriginalPriceView().setText((currencySymbol(bean)) + VipUtils.formatPrice(bean.getOprice()));
            holder.getFooterView().setVisibility(TextUtils.isEmpty(bean.getFooter()) ? View.GONE : View.VISIBLE);
            // The footer is parsed as HTML, so markup in the data shows as styled text; an empty
            // footer is hidden and cleared.
            holder.getFooterView().setText(TextUtils.isEmpty(bean.getFooter()) ? "" : Html.fromHtml(bean.getFooter()));
            TextView textView = holder.getFooterView();
            Context context = holder.getFooterView().getContext();
            OovListAdapter footerHost = host;
            textView.setTextColor(ColorHelper.getColor(context, Objects.equals(bean, footerHost != null ? footerHost.getSelectedItem() : null) ? R.color.selected_coupon_text_color : R.color.normal_coupon_text_color));
            // The savings text is the prefix, the symbol and oprice minus price. For example,
            // oprice 30 and price 20 give the symbol followed by formatPrice(10).
            holder.getSavedView().setText("已减 " + currencySymbol(bean) + " " + VipUtils.formatPrice(bean.getOprice() - bean.getPrice()));
            View savedView = holder.getSavedView();
            OovListAdapter savedHost = host;
            // The savings line shows only on the selected card, and only when an original price is
            // set and differs from the price.
            boolean hideSaved = !Objects.equals(bean, savedHost != null ? savedHost.getSelectedItem() : null) || bean.getOprice() == bean.getPrice() || bean.getOprice() == 0.0d;
            savedView.setVisibility(hideSaved ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the slot's space, so the card's layout does not
            // shift whether or not the old price shows.
            holder.getOriginalPriceView().setVisibility(bean.getOprice() == bean.getPrice() || bean.getOprice() == 0.0d ? View.INVISIBLE : View.VISIBLE);
            ConstraintLayout container = holder.getContainer();
            OovListAdapter containerHost = host;
            container.setBackgroundResource(Objects.equals(bean, containerHost != null ? containerHost.getSelectedItem() : null) ? R.drawable.sp_op_card_selected_bg : R.drawable.sp_package_unselected_bg);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindViewHolder((CouponViewHolder) viewHolder, position);
        }

        @Override
        public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.sp_item_package_coupon, parent, false);
            // Only horizontal mode gives the card the fixed column width. In grid mode the
            // inflated layout params stay as the item layout sets them, and the grid sizes the
            // card.
            if (items != null) {
                ArrayList list = items;
                if (list.size() > 3) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = CouponListHolder.this.getColumnWidth();
                }
            }
            return new CouponViewHolder(view);
        }

        public final void setItems(ArrayList arrayList) {
            items = arrayList;
        }

        public final void setHost(OovListAdapter oovListAdapter) {
            host = oovListAdapter;
        }

        public final void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public final class CouponViewHolder extends RecyclerView.ViewHolder {

            private final ConstraintLayout container;

            private final AppCompatTextView titleView;

            private final AppCompatTextView priceValueView;

            private final AppCompatTextView footerView;

            private final AppCompatTextView headView;

            private final AppCompatTextView savedView;

            private final AppCompatTextView currencyView;

            private final AppCompatTextView originalPriceView;

            public CouponViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.id_card_op_item_container);
                titleView = itemView.findViewById(R.id.id_card_op_item_top);
                priceValueView = itemView.findViewById(R.id.id_card_op_item_price_num);
                footerView = itemView.findViewById(R.id.id_card_op_item_subtitle);
                headView = itemView.findViewById(R.id.id_card_op_item_newprice);
                savedView = itemView.findViewById(R.id.id_card_op_item_tip);
                currencyView = itemView.findViewById(R.id.id_card_op_item_price_symbol);
                originalPriceView = itemView.findViewById(R.id.id_card_op_item_priceold);
                CouponViewHolder holder = this;
                // The position is read when the tap happens, not here, because the holder is later
                // rebound to other cards.
                itemView.setOnClickListener(v -> onItemClick(holder, CouponAdapter.this, v));
            }

            private static final void onItemClick(CouponViewHolder holder, CouponAdapter this$1, View v) {
                // getBindingAdapterPosition is negative while the holder is unbound or its
                // position is pending, so such taps are ignored.
                int position = holder.getBindingAdapterPosition();
                if (position >= 0) {
                    ArrayList list = this$1.getItems();
                    OOV0001 bean = (OOV0001) list.get(position);
                    OovListAdapter hostAdapter = this$1.getHost();
                    if (hostAdapter != null) {
                        // The selection is stored before notifyDataSetChanged so the rebind reads
                        // the new selected card; the listener also runs before the rebind.
                        hostAdapter.setSelectedItem(bean);
                    }
                    OovListAdapter listenerHost = this$1.getHost();
                    if (listenerHost != null) {
                        OovListAdapter.OovActionListener actionListener = listenerHost.getListener();
                        if (actionListener != null) {
                            actionListener.onPrimaryClick();
                        }
                    }
                    // A full rebind restyles both the new card and the one selected before, whose
                    // position is not tracked here.
                    this$1.notifyDataSetChanged();
                    // Scroll so that the selected card stays in view in the horizontal list
                    ArrayList sizeList = this$1.getItems();
                    int size = sizeList.size();
                    // The scroll target depends on the list size. Above five cards, a tap on any
                    // of the first three scrolls to the start and any other tap scrolls to the
                    // last card; for example, position 4 of 8 scrolls to 7.
                    if (size > 5) {
                        if (position == 0 || position == 1 || position == 2) {
                            RecyclerView recyclerView = this$1.getRecyclerView();
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        } else {
                            RecyclerView recyclerView = this$1.getRecyclerView();
                            if (recyclerView != null) {
                                ArrayList lastList = this$1.getItems();
                                recyclerView.scrollToPosition(lastList.size() - 1);
                            }
                        }
                    } else {
                        ArrayList fourList = this$1.getItems();
                        size = fourList.size();
                        // With exactly five cards, positions 0 or 1 scroll to the start and 3 or 4
                        // bring card 4 into view, while the middle card 2 leaves the list where it
                        // is.
                        if (size > 4) {
                            if (position == 0 || position == 1) {
                                RecyclerView recyclerView = this$1.getRecyclerView();
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(0);
                                }
                            } else if (position == 3 || position == 4) {
                                RecyclerView recyclerView = this$1.getRecyclerView();
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(4);
                                }
                            }
                        } else {
                            ArrayList threeList = this$1.getItems();
                            size = threeList.size();
                            // With exactly four cards only the end cards scroll, 0 to 0 and 3 to
                            // 3. With three or fewer the grid shows every card and nothing
                            // scrolls.
                            if (size > 3) {
                                if (position == 0) {
                                    RecyclerView recyclerView = this$1.getRecyclerView();
                                    if (recyclerView != null) {
                                        recyclerView.scrollToPosition(0);
                                    }
                                } else if (position == 3) {
                                    RecyclerView recyclerView = this$1.getRecyclerView();
                                    if (recyclerView != null) {
                                        recyclerView.scrollToPosition(3);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            public final AppCompatTextView getHeadView() {
                return headView;
            }

            public final AppCompatTextView getTitleView() {
                return titleView;
            }

            public final AppCompatTextView getFooterView() {
                return footerView;
            }

            public final AppCompatTextView getOriginalPriceView() {
                return originalPriceView;
            }

            public final AppCompatTextView getCurrencyView() {
                return currencyView;
            }

            public final AppCompatTextView getPriceView() {
                return priceValueView;
            }

            public final AppCompatTextView getSavedView() {
                return savedView;
            }

            public final ConstraintLayout getContainer() {
                return container;
            }
        }
    }

    /**
     * Click handler for the highlighted span in the policy text. It opens the agreement page in
     * the shared web view, passing the fixed title string and the URL from
     * ApiUrls.agreementCnUrl().
     */
    public final class AgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            ActivityNavigator.startCommonWebView(widget.getContext(),
                    "示例平台会员服务使用协议", ApiUrls.agreementCnUrl());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Leaves the default link styling off
        }
    }

}
