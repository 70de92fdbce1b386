/*
 * Shows a carousel of JMI0101 entries inside a recycler row and handles its events. The
 * constructor wires four Banner callbacks once per holder, and each one casts the item to JMI0101.
 * A pick reports an exposure, a click reports a click and then routes, a shut fills the tip row,
 * and a bind loads the cover. bindBanner hands the list to the Banner only the first time a given
 * JMI0100 is bound. It uses that model's bind flag as state that survives recycling, and later
 * binds call D instead.
 */
package app.holder2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ads.AdHelper;
import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import common.HmiRouter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.JMI.JMI0100;
import com.drarorel.client.bean.JMI.JMI0101;
import com.lanvarix.banner.library.Banner;

import java.util.List;

public class AdBannerViewHolder extends CachedViewHolder {
    /**
     * Built once per holder and reused for every cover load, so each cover shows the same
     * placeholder while its image loads.
     */
    private final RequestOptions placeholderOptions;

    public AdBannerViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        placeholderOptions = new RequestOptions().placeholder(2131233262);

        Banner banner = getView(2131369083);

        banner.setOnItemPickListener((index, item) -> closeBannerItem(adapter, index, (JMI0101) item));
        banner.setOnItemClickListener((index, item) -> openBannerItem(itemView, index, (JMI0101) item));
        banner.setOnItemShutListener((index, item, layout, long_txt, short_txt) -> bindTip(index, (JMI0101) item, layout, long_txt, short_txt));
        banner.setOnItemBindListener((index, item, cover_img) -> loadCover(index, (JMI0101) item, cover_img));
    }

    private static void closeBannerItem(FragmentItemAdapter adapter, int index, JMI0101 item) {
        // An exposure is reported only for isCanClose entries, and only while the owning fragment
        // exists and is resumed, so picks on a hidden or paused screen are not counted.
        if (item.isCanClose() && adapter.getFragment() != null && adapter.getFragment().isResumed()) {
            AdHelper.reportAdExposure(item.getWorkerId());
        }
    }


    private static void openBannerItem(View itemView, int index, JMI0101 item) {
        if (item.isCanClose()) {
            AdHelper.reportAdClick(item.getWorkerId());
        }
        // Routing happens for every entry, whether or not a click was reported above.
        HmiRouter.routeHmi(itemView.getContext(), item.toHMI0101());
    }

    private static void bindTip(int index, JMI0101 item, LinearLayoutCompat layout, AppCompatTextView long_txt, AppCompatImageView short_txt) {
        long_txt.setText(item.getTipIcon());
        // The tip text is set even when the row is then hidden; the row shows only for isCanClose
        // entries with a non-empty tip.
        layout.setVisibility(item.isCanClose() && !TextUtils.isEmpty(item.getTipIcon()) ? View.VISIBLE : View.GONE);
    }

    private void loadCover(int index, JMI0101 item, ImageView cover_img) {
        // isCanClose entries load their own advert cover URL. Every other entry gets a URL built
        // from its ID as text; for example, ID 42 becomes "42" before ApiUrls builds the address.
        if (item.isCanClose()) {
            Glide.with(cover_img)
                    .load(item.getAdvertCoverUrl())
                    .apply(placeholderOptions)
                    .into(cover_img);
        } else {
            Glide.with(cover_img)
                    .load(ApiUrls.manalpushImageUrl(String.valueOf(item.getID())))
                    .apply(placeholderOptions)
                    .into(cover_img);
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBanner((JMI0100) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindBanner(JMI0100 bannerHolder, int position, FragmentItemAdapter adapter) {
        Banner banner = getView(2131369083);
        if (bannerHolder != null && banner != null) {
            // The flag lives on the model, not the view. A recycled row that shows the same
            // JMI0100 again skips insertAds and setBannerData and calls D. A fresh model is loaded
            // once and then flagged.
            if (bannerHolder.isBind()) {
                banner.D();
            } else {
                List<JMI0101> data = bannerHolder.getData();
                AdHelper.insertAds(data);
                banner.setBannerData(data);
                bannerHolder.setBind(true);
            }
        }
    }
}
