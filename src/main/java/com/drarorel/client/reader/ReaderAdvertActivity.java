/*
 * Shows one advert picked at random from the JSON array that AdvertStore holds for a fixed slot
 * key. It reports an exposure for the chosen advert and loads its image with Glide. The tip and
 * extra labels become visible only once the image is ready. Several views close the page, while
 * the intro view reports a click and opens the advert's URL, either through the app's URI router
 * or in a web view. initContentView creates the binding that bindView later draws into.
 */
package com.drarorel.client.reader;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.Random;

import com.bumptech.glide.load.engine.GlideException;

import app.binding.InfoGridBinding;

import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;
import ads.AdHelper;
import app.storage.AdvertStore;
import app.activity.ActivityNavigator;

public class ReaderAdvertActivity extends BaseActivity implements View.OnClickListener {

    private InfoGridBinding binding;

    /**
     * Both fields are filled only by bindView. When no advert is picked, clickUrl stays null, and
     * tapping the intro does nothing.
     */
    private String clickUrl, name;
    private long workerId;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void bindView() {
        try {
            // A parse failure, or any other exception while binding, is caught below, which leaves
            // the page without an advert.
            JSONArray jsonArray = JSON.parseArray(AdvertStore.getInstance().getAdvertContent("0401005"));
            if (jsonArray != null && jsonArray.size() > 0) {
                // Pick one of the configured adverts at random
                JSONObject object = jsonArray.getJSONObject(new Random().nextInt(jsonArray.size()));
                name = object.getString("name");
                name = TextUtils.isEmpty(name) ? "" : name;
                clickUrl = object.getString("clickUrl");
                String tipIcon = object.getString("tipIcon");
                String fileName = object.getString("fileName");
                // The same workerId is used for the exposure report here and for the click report
                // in onClick.
                workerId = object.getLongValue("workerId");
                // The exposure is reported as soon as an advert is chosen, before its image loads,
                // so it counts even if the image fails.
                AdHelper.reportAdExposure(workerId);
                Glide.with(binding.iconThree).load(fileName).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the view itself. The
                        // labels are only revealed here, once an image is actually ready.
                        if (!TextUtils.isEmpty(tipIcon)) {
                            binding.labelTwo.setText(tipIcon);
                            binding.labelTwo.setVisibility(View.VISIBLE);
                        }
                        binding.labelFour.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the labels keep the visibility set by the layout, and Glide
                        // handles the error itself.
                        return false;
                    }
                }).into(binding.iconThree);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        initStatusBar();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reader_advert);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_info_image:
            case R.id.base_info_close:
            case R.id.base_info_layout:
                finish();
                break;
            case R.id.base_info_intro:
                // A click is reported only when the advert has a URL to open.
                if (!TextUtils.isEmpty(clickUrl)) {
                    AdHelper.reportAdClick(workerId);
                    if (clickUrl.startsWith("cnki://")) {
                        Uri parse = Uri.parse(clickUrl);
                        UriRouter.open(this, parse, UriRouterProxy.getInstance(), null);
                    } else {
                        ActivityNavigator.startCommonWebView(this, name, clickUrl);
                    }
                }
                break;
        }
    }

}
