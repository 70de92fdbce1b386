package app.home.holder;

import imagecolor.ImageResult;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.image.request.ImageRequestBuilder;
import app.net.api.ApiUrls;
import app.ui.selector.ActivityHolderAdapter;
import app.viewmodel3.MahViewModel;
import common.HmiRouter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.mah.MAH0700;
import com.drarorel.client.bean.mah.MAH0701;
import com.lanvarix.banner.library.Banner;

/**
 * Banner carousel of the listen home feed (MAH0700). Each page's extracted color goes to the shared MahViewModel whenever that page
 * is the one selected.
 */
public final class ContentItemHolder extends CachedViewHolder {

    private final RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.toplayer_default);
    private MahViewModel viewModel;

    public ContentItemHolder(View view, ActivityHolderAdapter adapter) {
        super(view, adapter);
        // With no activity there is no view model, and the pick and color callbacks then skip the
        // update.
        if (adapter.getActivity() != null) {
            viewModel = new ViewModelProvider(adapter.getActivity()).get(MahViewModel.class);
        }
        final Banner banner = getView(R.id.layer_third_title_artisan);
        // 点击轮播图, 按其HMI0101形式跳转
        banner.setOnItemClickListener((Banner.OnItemClickListener<MAH0701>) (position, item) ->
                HmiRouter.routeHmi(view.getContext(), item.toHMI0101()));
        banner.setOnItemBindListener(new Banner.e_2<MAH0701>() {

            @Override
            public void a(int position, MAH0701 item, ImageView view) {
                loadBanner(position, item, view);
            }

            public void loadBanner(int position, MAH0701 item, ImageView view) {
                // A nonzero color means it was already extracted, so only the image loads. This
                // load goes through the application context and is not tied to this view's
                // lifecycle.
                if (item.getColor() != 0) {
                    Glide.with(CnkiApplication.getAppContext())
                            .load(ApiUrls.getBannerUrl(String.valueOf(item.getID())))
                            .apply(getPlaceholderOptions())
                            .into(view);
                } else {
                    // No color yet, so the load also extracts one. The callback stores it on the
                    // item and may push it to the view model.
                    Glide.with(view)
                            .load(ApiUrls.getBannerUrl(String.valueOf(item.getID())))
                            .listener(ImageRequestBuilder.forUrl(ApiUrls.getBannerUrl(String.valueOf(item.getID()))).mode(2).onLoaded(result ->
                                    applyColorAndSelect(item, banner, position, ContentItemHolder.this, result)))
                            .placeholder(R.drawable.toplayer_default)
                            .error(R.drawable.toplayer_default)
                            .into(view);
                }
            }
        });
        banner.setOnItemPickListener(new Banner.h_2<MAH0701>() {
            @Override
            public void a(int i, MAH0701 item) {
                pickItem(i, item);
            }

            // The selected page's item is pushed to the view model so its color is applied.
            public void pickItem(int position, MAH0701 item) {
                if (getViewModel() != null) {
                    getViewModel().setData(item);
                }
            }
        });
    }

    public RequestOptions getPlaceholderOptions() {
        return placeholderOptions;
    }

    public MahViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MAH0700) holder, position, (ActivityHolderAdapter) adapter);
    }

    public void bindBean(MAH0700 data, int position, ActivityHolderAdapter adapter) {
        Banner banner = getView(R.id.layer_third_title_artisan);
        if (banner != null) {
            if (data.isBind()) {
                banner.D();
            } else {
                banner.setBannerData(data.getData());
                data.setBind(true);
            }
        }
    }

    /**
     * Static, so the holder is passed in explicitly.
     */
    private static void applyColorAndSelect(MAH0701 item, Banner banner, int index, ContentItemHolder holder, ImageResult result) {
        // Falls back to gray when there is no result. Gray is nonzero, so later binds treat the
        // item as done and skip extraction.
        item.setColor(result != null ? result.getColor(Color.GRAY) : Color.GRAY);
        // Only the page currently showing updates the view model, so a page loading in the
        // background cannot override the visible color.
        if (banner.getCurrentIndex() == index) {
            final MahViewModel viewModel = holder.getViewModel();
            if (viewModel != null) {
                viewModel.setData(item);
            }
        }
    }
}
