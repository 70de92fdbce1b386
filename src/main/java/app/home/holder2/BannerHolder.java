/*
 * Drives a carousel row. The constructor wires the Banner widget's tap and per-page image
 * callbacks once, and bind hands it the page list. Whether the list was already given is kept in
 * the PMI0100 row's own bind flag. The first bind of a row sets the data, and later binds of that
 * row only call bannerView.D(). A tap routes through HmiRouter with the tapped page converted by
 * toHMI0101.
 */
package app.home.holder2;

import app.net.api.ApiUrls;

import routing.UriUtil;

import com.bumptech.glide.request.RequestOptions;

import app.adapter5.SpanItemAdapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0100;
import com.drarorel.client.bean.PMI.PMI0101;
import com.lanvarix.banner.library.Banner;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;
import common.HmiRouter;
import app.common.CachedViewHolder;

import java.util.HashMap;

public class BannerHolder extends CachedViewHolder {

    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.bg_banner_default);

    public BannerHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        Banner bannerView = getView(R.id.banner_view);
        // Both callbacks receive untyped page data and cast it to PMI0101, so every page passed to
        // setBannerData has to be of that type or the cast throws.
        bannerView.setOnItemClickListener((index, data) -> openBannerItem(itemView, index, (PMI0101) data));
        bannerView.setOnItemBindListener((index, data, ivBanner) -> loadBannerImage(index, (PMI0101) data, ivBanner));
    }

    private static void openBannerItem(View itemView, int index, PMI0101 data) {
        if (String.valueOf(data.getType()).equals("13")) { // 类型为13时整理统计参数
            Uri uri = Uri.parse(data.getTargetUrl());
            // getQueryParameter returns null when Memo is absent, so nullToEmpty turns that case
            // into "" for the statistic name.
            String memo = uri.getQueryParameter("Memo");
            HashMap<String, String> params = new HashMap<>();
            params.put("模块名称", "图书首页");
            params.put("路由标识", UriUtil.getToken(uri));
            params.put("统计名称", StringUtils.nullToEmpty(memo));
        }
        // Routing happens for every page type, after the type-13 step.
        HmiRouter.routeHmi(itemView.getContext(), data.toHMI0101());
    }

    private void loadBannerImage(int index, PMI0101 data, ImageView ivBanner) {
        // The image URL is built from the page's ID turned into a string, not from a URL field on
        // the page.
        Glide.with(ivBanner).load(ApiUrls.manalpushImageUrl(String.valueOf(data.getID()))).apply(glideOptions).into(ivBanner);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBanner((PMI0100) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindBanner(PMI0100 holder, int position, SpanItemAdapter adapter) {
        Banner bannerView = getView(R.id.banner_view);
        // A null row, or a layout without banner_view, leaves the holder untouched.
        if (holder != null && bannerView != null) {
            // The flag lives on the data row, not the holder, so it stays set when the same row is
            // later bound into another recycled holder; setBannerData runs only on each row's
            // first bind.
            if (holder.isBind()) {
                bannerView.D();
            } else {
                bannerView.setBannerData(holder.getData());
                holder.setBind(true);
            }
        }
    }

}
