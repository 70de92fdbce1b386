/*
 * Shows a paging banner of images inside a list row and keeps an activity-scoped view model set to
 * the banner entry in focus. The constructor wires the banner's listeners once, and bind passes
 * the row's list to the banner only on its first bind. A color is extracted from each entry's
 * image once and stored on that entry.
 */
package app.home.holder;

import imagecolor.ImageResult;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.image.request.ImageRequestBuilder;
import app.net.api.ApiUrls;
import app.ui.selector.DetailHolderAdapter;
import app.viewmodel3.MvhViewModel;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.mvh.MVH0700;
import com.drarorel.client.bean.mvh.MVH0701;
import com.lanvarix.banner.library.Banner;

public final class BannerHolder extends CachedViewHolder {

    /**
     * Placeholder-only options, used once an entry's color is already known.
     */
    private final RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.toplayer_default);
    /**
     * Stays null when the adapter has no activity, so every read below checks for null first.
     */
    private MvhViewModel viewModel;

    public BannerHolder(View view, DetailHolderAdapter adapter) {
        super(view, adapter);
        if (adapter.getActivity() != null) {
            viewModel = new ViewModelProvider(adapter.getActivity()).get(MvhViewModel.class);
        }
        final Banner banner = getView(R.id.layer_third_title_artisan);
        banner.setOnItemClickListener(new BannerClickListener(view));
        banner.setOnItemBindListener(new Banner.e_2<MVH0701>() {

            @Override
            public void a(int position, MVH0701 item, ImageView view) {
                loadBanner(position, item, view);
            }

            // A color of 0 marks an entry whose color has not been extracted yet. Only then is the
            // color-extracting listener attached, and the placeholder is also shown on error. Once
            // a color is stored, later binds just load the image through the application context.
            public void loadBanner(int position, MVH0701 item, ImageView view) {
                if (item.getColor() != 0) {
                    Glide.with(CnkiApplication.getAppContext())
                            .load(ApiUrls.getBannerUrl(String.valueOf(item.getID())))
                            .apply(getPlaceholderOptions())
                            .into(view);
                } else {
                    Glide.with(view)
                            .load(ApiUrls.getBannerUrl(String.valueOf(item.getID())))
                            .listener(ImageRequestBuilder.forUrl(ApiUrls.getBannerUrl(String.valueOf(item.getID()))).mode(2).onLoaded(result ->
                                    applyColorAndSelect(item, banner, position, BannerHolder.this, result)))
                            .placeholder(R.drawable.toplayer_default)
                            .error(R.drawable.toplayer_default)
                            .into(view);
                }
            }
        });
        banner.setOnItemPickListener(new Banner.h_2<MVH0701>() {
            @Override
            public void a(int i, MVH0701 item) {
                pickItem(i, item);
            }

            // Runs when a page is picked; with no view model the pick is dropped.
            public void pickItem(int position, MVH0701 item) {
                if (getViewModel() != null) {
                    getViewModel().setData(item);
                }
            }
        });
    }

    public RequestOptions getPlaceholderOptions() {
        return placeholderOptions;
    }

    public MvhViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MVH0700) holder, position, (DetailHolderAdapter) adapter);
    }

    /**
     * The isBind flag on the data makes setBannerData run once per data object. The first bind
     * passes the list and sets the flag, and every later bind of that object takes the first
     * branch instead.
     */
    public void bindBean(MVH0700 data, int position, DetailHolderAdapter adapter) {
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
     * Stores the extracted color, or gray when no result came back. It publishes the entry only if
     * the banner still shows the page the image was loaded for, so an image finishing for page 3
     * while page 1 is shown updates the color but not the view model.
     */
    private static void applyColorAndSelect(MVH0701 item, Banner banner, int index, BannerHolder holder, ImageResult result) {
        item.setColor(result != null ? result.getColor(Color.GRAY) : Color.GRAY);
        if (banner.getCurrentIndex() == index) {
            final MvhViewModel viewModel = holder.getViewModel();
            if (viewModel != null) {
                viewModel.setData(item);
            }
        }
    }
}
