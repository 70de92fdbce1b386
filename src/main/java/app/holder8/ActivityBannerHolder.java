/*
 * Binds one list row made of a three-column book grid and up to three banner carousels from an
 * SHP0200 bean, and sends taps on banners and books to other screens. The constructor wires the
 * grid and the header clicks once per view. bind casts the generic item and adapter and passes
 * them to bindBean. bindBean refreshes the grid on every call but sets up each banner only on the
 * first bind of a given bean, using flags kept on the bean. Which header and banner parts show
 * depends on the bean's three lists and on the header setting in CartSettings, which the close
 * button turns off.
 */
package app.holder8;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter8.PanelAdapter;
import app.cart.CartSettings;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.BSD0100;
import com.drarorel.client.bean.bsd.SHP0200;
import com.drarorel.client.bean.bsd.SHP0202;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.banner.library.Banner;

import com.drarorel.client.subs.route.UriRouter;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivityBannerHolder extends CachedViewHolder {

    private PanelAdapter parentAdapter;

    /**
     * Shared Glide options, built once per holder and reused by BookAdapter for every row, so each
     * cover shows the default cover drawable while its image loads.
     */
    private RequestOptions placeholderOptions;

    /**
     * An inner class rather than a nested one, so it can read this holder's placeholderOptions and
     * itemView.
     */
    private final BookAdapter bookAdapter;

    public ActivityBannerHolder(View view, PanelAdapter adapter) {
        super(view, adapter);
        parentAdapter = adapter;
        placeholderOptions = new RequestOptions().placeholder(R.drawable.cover_default190);
        RecyclerView recyclerView = getView(R.id.recommend_activity);
        bookAdapter = new BookAdapter();
        // The three columns here must match the modulo-3 column logic in GridSpacingDecoration;
        // changing one without the other misplaces the spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(view));
        recyclerView.setAdapter(bookAdapter);
        getView(R.id.cart_group_header).setOnClickListener(v -> onMoreClick(view, v));
        getView(R.id.page_banner_close).setOnClickListener(this::onCloseBanner);
    }

    private void onMoreClick(View view, View clicked) {
        // A negative binding position means the holder is not bound right now, so the tap is
        // ignored.
        if (getBindingAdapterPosition() >= 0) {
            ActivityNavigator.startNewBookShelf(view.getContext());
        }
    }

    @SuppressWarnings("unused")
    private void onCloseBanner(View clicked) {
        // Saves the setting so later binds see it: with an empty top list, bindBean then hides the
        // whole header and skips the latest-order banner.
        CartSettings.setHeaderEnabled(false);
        ((ConstraintLayout) getView(R.id.page_banner_header)).setVisibility(View.GONE);
    }

    @Override
    public void bind(final BorderHolder item, int position, final BaseRecyclerAdapter adapter) {
        // These casts require the adapter to pass this holder an SHP0200 item and a PanelAdapter;
        // any other type throws ClassCastException.
        bindBean((SHP0200) item, position, (PanelAdapter) adapter);
    }

    @SuppressWarnings("CodeBlock2Expr")
    public void bindBean(final SHP0200 bean, int position, final PanelAdapter adapter) {
        // The grid is refreshed on every bind, unlike the banners below, which are set up once per
        // bean.
        bookAdapter.setItems(bean.getData());
        bookAdapter.notifyDataSetChanged();

        ViewGroup header = getView(R.id.page_banner_header);
        ViewGroup group = getView(R.id.page_banner_logo);

        Banner panelTop1Banner = getView(R.id.panel_top1_banner);
        Banner panelTop2Banner = getView(R.id.panel_top2_banner);
        Banner panelTop3Banner = getView(R.id.panel_top3_banner);

        List<SHP0202> topActivityList = bean.getMTopActivityList();

        // Three cases decide the header. A non-empty top list shows the top2 banner and hides the
        // logo group. An empty list with the header enabled shows the logo group and hides top2.
        // Otherwise the whole header is hidden.
        if (!topActivityList.isEmpty()) {
            // The bind flag lives on the bean, not the view. Binding the same bean again leaves
            // the carousel as first set up, while a new bean object with its flag unset is set up
            // again.
            if (!bean.isTopActivityListBind()) {

                group.setVisibility(View.GONE);
                panelTop2Banner.setVisibility(View.VISIBLE);
                panelTop2Banner.setCustomLayout(R.layout.page_me_header_banner_top_ads);
                panelTop2Banner.setBannerData(bean.getMTopActivityList());
                panelTop2Banner.setOnCustomItemBindListener(new Banner.OnCustomItemBindListener<SHP0202>() {
                    @Override
                    public void onCustomItemBind(int position, SHP0202 item, View view) {
                        bindItem(position, item, view);
                    }

                    // Each page loads its image by id through ApiUrls and sends a tap to
                    // handleBannerLink with that page's own item url.
                    public void bindItem(int position, SHP0202 item, View view) {
                        AppCompatImageView imageView = view.findViewById(R.id.page_banner_image_view);
                        Glide.with(imageView)
                                .load(ApiUrls.bookstoreFileViewByIdUrl(item.getImageUrl()))
                                .into(imageView);
                        imageView.setOnClickListener(v -> handleBannerLink(item.getUrl()));
                    }
                });
                bean.setTopActivityListBind(true);
            }
        } else if (CartSettings.isHeaderEnabled()) {
            group.setVisibility(View.VISIBLE);
            panelTop2Banner.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.GONE);
        }

        // The latest-order ticker needs all three conditions. For example, an enabled header, an
        // empty top list and two latest orders fill top3 with two pages bound by
        // LatestOrderBinder.
        if (CartSettings.isHeaderEnabled() && bean.getMTopActivityList().isEmpty() && !bean.getLatestList().isEmpty()) {
            if (!bean.isLatestListBind()) {
                panelTop3Banner.setCustomLayout(R.layout.page_me_header_banner_top_tips);
                panelTop3Banner.setBannerData(bean.getLatestList());
                panelTop3Banner.setOnCustomItemBindListener(new LatestOrderBinder());
                bean.setLatestListBind(true);
            }
        }

        List<SHP0202> bottomActivityList = bean.getMBottomActivityList();

        // The bottom list drives top1 on its own, regardless of the header setting: a non-empty
        // list shows top1 and sets it up once per bean, while an empty list hides it.
        if (!bottomActivityList.isEmpty()) {
            if (!bean.isBottomActivityListBind()) {
                panelTop1Banner.setVisibility(View.VISIBLE);
                panelTop1Banner.setCustomLayout(R.layout.page_me_header_banner_top_noads);
                panelTop1Banner.setBannerData(bean.getMBottomActivityList());
                panelTop1Banner.setOnCustomItemBindListener(new Banner.OnCustomItemBindListener<SHP0202>() {
                    @Override
                    public void onCustomItemBind(int position, SHP0202 item, View view) {
                        bindItem(position, item, view);
                    }

                    // Same per-page binding as the top banner, but reading items from the bottom
                    // list.
                    public void bindItem(int position, SHP0202 item, View view) {
                        AppCompatImageView imageView = view.findViewById(R.id.page_banner_image_view);
                        Glide.with(imageView)
                                .load(ApiUrls.bookstoreFileViewByIdUrl(item.getImageUrl()))
                                .into(imageView);
                        imageView.setOnClickListener(v -> handleBannerLink(item.getUrl()));
                    }
                });
                bean.setBottomActivityListBind(true);
            }
        } else {
            panelTop1Banner.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. A url containing "token" goes to
     * UriRouter. Otherwise, one containing "id=" opens book detail with the text after "id=".
     * Otherwise, one starting with "http" opens the web view. Anything else, and an empty or null
     * url, does nothing. For example, "detail?id=42" opens book detail with "42", but
     * "detail?id=42&token=x" goes to the router instead.
     */
    private void handleBannerLink(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (StringUtils.contains(url, "token", false, 2, null)) {
                Uri uri = Uri.parse(url);
                UriRouter.route(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);
            } else if (StringUtils.contains(url, "id=", false, 2, null)) {
                String id = StringUtils.substringAfter(url, "id=", null, 2, null);
                ActivityNavigator.startBookDetail(itemView.getContext(), id);
            } else if (StringUtils.startsWith(url, "http", false, 2, null)) {
                ActivityNavigator.startCommonWebView(itemView.getContext(), "", url);
            }
        }
    }


    /**
     * Adapter for the three-column book grid; items starts as an empty list, so the grid shows
     * nothing before the first bind.
     */
    public final class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

        private List<BSD0100> items = new ArrayList<>();


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(BookViewHolder holder, int position) {
            BSD0100 item = items.get(position);

            Glide.with(itemView.getContext()).load(item.getImg()).apply(placeholderOptions).into(holder.getCoverView());
            holder.getTitleView().setText(item.getTitle());
        }

        @Override
        public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_book, parent, false);
            return new BookViewHolder(itemView);
        }


        /**
         * Stores the given list reference without copying it; the caller must then call
         * notifyDataSetChanged, as bindBean does.
         */
        public void setItems(List<BSD0100> data) {
            items = data;
        }


        public final class BookViewHolder extends RecyclerView.ViewHolder {

            private RoundedImageView coverView;

            private AppCompatTextView titleView;

            public BookViewHolder(View view) {
                super(view);
                coverView = view.findViewById(R.id.item_shop_book_cover);
                titleView = view.findViewById(R.id.item_shop_book_title);
                view.setOnClickListener(v -> onItemClick(view, v));
            }

            private void onItemClick(View view, View clicked) {
                int position = this.getBindingAdapterPosition();
                // A position of -1 (RecyclerView.NO_POSITION) means the row is not laid out or is
                // being removed, so the click is dropped rather than indexing items with -1.
                if (position > -1) {
                    BSD0100 bean = items.get(position);
                    ActivityNavigator.startBookDetail(view.getContext(), bean.getId());
                }
            }

            public RoundedImageView getCoverView() {
                return coverView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }
    }
}
