/*
 * Shows a short list of recommended journals with their cover, latest issue and badge tags. init
 * sets click listeners and posts a request for six rows. The first successful reply creates the
 * adapter and a non-scrolling layout manager, and later replies refill the same list in place.
 * onWindowFocusChanged sets pageSize from the list height, and pageSize caps how many rows the
 * adapter reports. Failed or unusable replies are passed to loadFailure.
 */
package com.drarorel.client.core.tramp;

import app.binding.RecyclerListBinding3;
import app.activity.ActivityNavigator;
import app.icon.ThumbnailPaths;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import log.Logger;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.PressBean;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class JournalRecommendActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerListBinding3 binding;
    private List presses;
    private PressAdapter pressAdapter;
    private boolean isFirstLoad = true;
    private int pageSize;

    /**
     * Same dp conversion as elsewhere: 118 dp at density 2.0 is 236 px, and a negative dp is
     * returned unchanged.
     */
    private int dpToPx(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp >= 0 ? Math.round(dp * metrics.density) : dp;
    }


    @Override
    public void init() {
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_recommend);
    }

    @Override
    public void onClick(View v) {
        // Only next_group reloads data, and jump finishes the activity. The other three ids only
        // show a toast.
        switch (v.getId()) {
            case R.id.jump:
                ActivityNavigator.finish(this);
                break;
            case R.id.enter_cnki:
                ToastUtils.show(this, "进入知网");
                break;
            case R.id.recommend_back:
                ToastUtils.show(this, "跳过");
                break;
            case R.id.next_group:
                loadData();
                break;
            case R.id.onekey:
                ToastUtils.show(this, "一键关注");
                break;
        }
    }

    /**
     * The presses field is set to the same list object the adapter receives. The refill path in
     * loadData therefore clears and fills that list, and the adapter sees the change on notify.
     * isFirstLoad is cleared here, so only the first successful reply builds an adapter.
     */
    private void bindView(List result) {
        List presses = new ArrayList();
        this.presses = result;
        pressAdapter = new PressAdapter(result, this);
        binding.listView.setAdapter(pressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setHasFixedSize(true);
        isFirstLoad = false;
    }

    private void initView() {
        // setFlags replaces the paint's existing flags rather than adding to them, leaving only
        // the underline flag.
        binding.titleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.arrowView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.countView.setOnClickListener(this);
    }

    private void loadData() {
        JSONObject object = new JSONObject();
        // The request asks for 6 rows, but how many appear is still capped by pageSize in
        // getItemCount.
        object.put("rows", 6);
        object.put("username", "");
        Logger.d("提交参数:" + object.toJSONString());
        HttpRequests.postJsonWithPayload(
                ApiUrls.cjfdRecommendUrl(), object.toJSONString(), new ResponseCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.d(e.getMessage());
                        loadFailure();
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // A reply counts only when code is 0 and rows is a non-empty array. Any
                        // other shape, or an exception while parsing, goes to loadFailure.
                        try {
                            Logger.d(response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            int code = jsonObject.getIntValue("code");
                            if (code == 0) {
                                JSONArray dataArray = jsonObject.getJSONArray("rows");
                                if (dataArray != null && dataArray.size() > 0) {
                                    List result = JSON.parseArray(dataArray.toJSONString(), PressBean.class);
                                    if (isFirstLoad) {
                                        bindView(result);
                                    } else {
                                        // presses here is the outer field, the same list the
                                        // adapter has held since bindView. Clearing and adding to
                                        // it replaces what the adapter shows.
                                        presses.clear();
                                        presses.addAll(result);
                                        if (pressAdapter != null) {
                                            pressAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    loadFailure();
                                }
                            } else {
                                loadFailure();
                            }
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                            loadFailure();
                        }
                    }
                });
    }

    private void loadFailure() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // pageSize is the number of 118 dp rows that fit in the list height, truncated: 800 px at
        // density 2.0 gives 800 / 236 = 3. The adapter is notified because its item count depends
        // on pageSize. Until the first focus change pageSize is 0 and no rows show.
        pageSize = binding.listView.getHeight() / dpToPx(this, 118);
        if (pressAdapter != null) {
            pressAdapter.notifyDataSetChanged();
        }
    }

    class PressAdapter extends RecyclerView.Adapter<PressAdapter.PressViewHolder> {

        private final RequestOptions glideOptions;
        private List items;
        private Context context;

        public PressAdapter(List result, Context context) {
            this.items = result;
            this.context = context;
            glideOptions = new RequestOptions().placeholder(R.drawable.c_magazine_medium_default);
        }

        @Override
        public int getItemCount() {
            // Reports the smaller of pageSize and the list size, so a six-row reply on a three-row
            // screen shows three.
            return pageSize <= items.size() ? pageSize : items.size();
        }

        /**
         * latestPeriod is split after its fourth character into year and issue, so "202305" is
         * shown as 2023年05期. The cover is loaded with Glide, and the magazine placeholder shows
         * until the image arrives.
         */
        public void bindItem(PressViewHolder holder, int position) {
            PressBean item = (PressBean) items.get(position);
            holder.titleView.setText(item.getName());
            String year = item.getLatestPeriod().substring(0, 4);
            String period = item.getLatestPeriod().substring(4);
            holder.periodView.setText(String.format(Locale.getDefault(), "%s年%s期", year, period));
            Glide.with(holder.coverView)
                    .load(ThumbnailPaths.selectThumbnailSource(item.getPublicationType(), item.getCode(), item.getLatestPeriod()))
                    .apply(glideOptions)
                    .into(holder.coverView);
            setBadgeVisible(item.getNetFirst(), holder.netFirstBadge);
            setBadgeVisible(item.getExclusive(), holder.exclusiveBadge);
            setBadgeVisible(item.getCore(), holder.coreBadge);
            setBadgeVisible(item.getAwards(), holder.awardsBadge);
            setBadgeVisible(item.getSci(), holder.sciBadge);
            setBadgeVisible(item.getCSSci(), holder.cssciBadge);
            setBadgeVisible(item.getEi(), holder.eiBadge);
        }

        @Override
        public PressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_journal, parent, false);
            return new PressViewHolder(view);
        }

        /**
         * A badge is visible only for the exact string "true". null or any other value hides it
         * with GONE, so it takes no space in the row.
         */
        public void setBadgeVisible(String value, View view) {
            if (value != null) {
                view.setVisibility("true".equals(value) ? View.VISIBLE : View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(PressViewHolder holder, int position) {
            bindItem(holder, position);
        }

        class PressViewHolder extends RecyclerView.ViewHolder {

            ImageView coverView;
            TextView titleView;
            TextView periodView;
            FlexboxLayout tagsLayout;
            ViewAnimator followSwitcher;
            TextView netFirstBadge;
            TextView exclusiveBadge;
            TextView coreBadge;
            TextView awardsBadge;
            TextView sciBadge;
            TextView cssciBadge;
            TextView eiBadge;

            public PressViewHolder(View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.cover_view);
                titleView = itemView.findViewById(R.id.title_view);
                periodView = itemView.findViewById(R.id.period_view);
                tagsLayout = itemView.findViewById(R.id.tags_layout);
                followSwitcher = itemView.findViewById(R.id.follow_switcher);
                netFirstBadge = itemView.findViewById(R.id.badge_1);
                exclusiveBadge = itemView.findViewById(R.id.badge_2);
                coreBadge = itemView.findViewById(R.id.badge_3);
                awardsBadge = itemView.findViewById(R.id.badge_4);
                sciBadge = itemView.findViewById(R.id.badge_5);
                cssciBadge = itemView.findViewById(R.id.badge_6);
                eiBadge = itemView.findViewById(R.id.badge_7);
            }
        }
    }


}
