/*
 * Shows a page of recommended peer scholars for one author and lets the user follow them one at a
 * time or all at once. init registers a broadcast receiver, wires the buttons and the spinner,
 * reads the author id from the intent, then posts a paged request. The reply is routed to the
 * content, empty or error page of a ViewAnimator. The rows per page come from the window height in
 * onWindowFocusChanged, and skipCount moves forward after each bind, so every further load asks
 * for later rows. Follow states are read from SyncReceiver and redrawn whenever a follow-change
 * broadcast arrives.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.RecyclerPanelBinding4;
import app.collect.convert.CollectionModelFactory;
import app.dialog.scholar.ScholarDialogs;
import app.icon.LetterIcons;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import app.util.ReceiverUtils;
import common.SyncReceiver;
import app.client.ClientIdProvider;
import log.Logger;
import app.net.callback.ResponseCallback;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1700;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ScholarBean;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class HomeScholarRecommendActivity extends BaseActivity implements View.OnClickListener {
    //数据绑定
    private RecyclerPanelBinding4 binding;
    //上下文
    private Context context = this;
    //学者数据列表
    private List scholars;
    //加载动画
    private RotateAnimation rotateAnimation;
    //学者列表适配器
    private ScholarAdapter scholarAdapter;
    //学者个人id
    private String authorId;
    //当前url跳过条目数
    private int skipCount;
    //首次加载标志
    private boolean isFirstLoad = true;
    //学者rss变化广播接收器
    private ScholarRssReceiver rssReceiver;
    //一键关注的学者列表
    private ArrayList followableScholars;
    //是否主动刷新
    private boolean isRefreshing;
    //当前点击条目位置
    private int clickedPosition;
    //每页条目数
    private int pageSize;

    /**
     * Order matters here: the receiver is registered before any data exists, which is why its
     * handler checks for an adapter. initData must run before loadData because the request reads
     * authorId and bindView fills the lists it creates.
     */
    @Override
    public void init() {
        //注册rss变化接收器
        registerRssReceiver();
        //初始化视图
        initView();
        //初始化数据
        initData();
        //加载数据
        loadData();
    }

    @Override
    public void initContentView() {
        // Passes this activity to the binding as its click listener, in addition to the listeners
        // that initView sets on the same buttons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_scholar_recommend);
        binding.setClickListener(this);
    }

    /**
     * Converts dp to pixels with the screen density, rounded to the nearest pixel; a negative
     * input is returned unchanged. Example: 80 dp at density 3.0 gives 240 px.
     */
    private int dpToPx(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp >= 0 ? Math.round(dp * metrics.density) : dp;
    }

    /**
     * Called only for a successful reply with at least one row. The list is cleared and refilled
     * in place because the adapter reads the scholars field directly rather than holding its own
     * copy.
     */
    private void bindView(List scholarList) {
        //清空列表
        scholars.clear();
        //添加数据
        scholars.addAll(scholarList);
        Logger.d("返回数据: " + scholarList.size());
        //显示内容
        binding.animator.setDisplayedChild(1);
        //如果适配器为空,则实例化适配器
        if (scholarAdapter == null) {
            // The layout manager refuses vertical scrolling, so only the first pageSize rows, the
            // ones that fit the screen, are visible. The adapter is built once, and later pages
            // only notify it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerList.setLayoutManager(layoutManager);
            scholarAdapter = new ScholarAdapter();
            binding.recyclerList.setAdapter(scholarAdapter);
        } else {
            //已经存在,则刷新数据
            scholarAdapter.notifyDataSetChanged();
        }
        //设置当前skip值
        skipCount = skipCount + ((scholarList.size() < pageSize)
                ? scholarList.size() : pageSize);
        // The skip advance above is the smaller of the reply size and pageSize, matching what
        // getItemCount shows. With pageSize 5, a reply of 7 rows moves skip by 5 and a reply of 3
        // moves it by 3.
        Logger.d("返回数据skip:" + skipCount);
        //恢复刷新按钮
        binding.refreshButton.setClickable(true);
        //一键关注按钮
        binding.followAllButton.setClickable(true);
        //停止加载动画
        binding.loadingIcon.clearAnimation();
        //重置首次标志
        isFirstLoad = false;
        //刷新一键关注按钮状态
        updateFollowButton();
    }

    //显示错误页
    private void showLoadError() {
        // Child 2 of the animator is the error page. Clearing scholars empties the data behind the
        // adapter, and isFirstLoad is cleared so that a later non-refresh load spins the icon.
        binding.animator.setDisplayedChild(2);
        scholars.clear();
        binding.refreshButton.setClickable(true);
        binding.loadingIcon.clearAnimation();
        isFirstLoad = false;
    }

    //显示空页
    private void showLoadEmpty() {
        // Child 3 is the empty page; apart from that it does the same reset as showLoadError.
        binding.animator.setDisplayedChild(3);
        scholars.clear();
        binding.refreshButton.setClickable(true);
        binding.loadingIcon.clearAnimation();
        isFirstLoad = false;
    }

    //一键关注按钮事件
    private void followAllScholars() {
        // Checks only the rows currently shown, the first getItemCount entries, and skips rows
        // with an empty id. Rows with status 0 become ScholarBean entries. More than 20 candidates
        // only shows a toast and opens no dialog; none shows the already-followed toast. Example:
        // 23 unfollowed rows on screen give the toast, and the dialog is not opened.
        HFS1700 unitInfo;
        followableScholars.clear();
        for (Object object : scholars.subList(0, scholarAdapter.getItemCount())) {
            unitInfo = (HFS1700) object;
            if (TextUtils.isEmpty(unitInfo.getID()))
                continue;
            //状态0为未关注
            if (SyncReceiver.getScholarStatus(unitInfo.getID()) == 0) {
                followableScholars.add(CollectionModelFactory.hfsToScholar(unitInfo));
            }
        }
        if (followableScholars.size() > 0) {
            if (followableScholars.size() > 20) {
                ToastUtils.show(context, "一次最多关注20个学者");
            } else {
                //弹出学者一键关注对话框
                ScholarDialogs.showBatchFollow(getSupportFragmentManager(), followableScholars);
            }
        } else {
            ToastUtils.show(context, "已全部关注，无需一键关注");
        }
    }

    //更新一键关注按钮状态
    private void updateFollowButton() {
        // Rebuilds followableScholars with the same filter as followAllScholars. The button is
        // greyed out when that list is empty and gets white text on the enabled background
        // otherwise. Its clickability is not changed here.
        HFS1700 unitInfo;
        followableScholars.clear();
        for (Object object : scholars.subList(0, scholarAdapter.getItemCount())) {
            unitInfo = (HFS1700) object;
            if (TextUtils.isEmpty(unitInfo.getID()))
                continue;
            if (SyncReceiver.getScholarStatus(unitInfo.getID()) == 0) {
                followableScholars.add(CollectionModelFactory.hfsToScholar(unitInfo));
            }
        }
        if (followableScholars.size() == 0) {
            binding.followAllButton.setTextColor(ColorHelper.parseColor("#808080"));
            binding.followAllButton.setBackgroundResource(R.drawable.follow_all_unable);
        } else {
            binding.followAllButton.setTextColor(ColorHelper.parseColor("#FFFFFF"));
            binding.followAllButton.setBackgroundResource(R.drawable.follow_all_enable);
        }
    }

    //判断登录状态,如果已登录则一键关注项目,否则转向登录界面
    private void onFollowAllClick() {
        // Only a logged-in user with at least one loaded scholar reaches followAllScholars. A
        // logged-out user is sent to the login screen instead.
        if (AccountPrefs.isLoggedIn()) {
            //确认列表不为空
            if (scholars != null && scholars.size() > 0) {
                followAllScholars();
            }
        } else {
            ActivityNavigator.startLogin(context);
        }
    }

    //注册rss列表变化广播接收器
    private void registerRssReceiver() {
        // The receiver is registered locally under the rss change action. onDestroy unregisters
        // this same instance, so rssReceiver must keep pointing to it.
        rssReceiver = new ScholarRssReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.scholar.rss.change");
        ReceiverUtils.registerLocalReceiver(context, rssReceiver, filter);
    }

    //解析intnet数据,初始化数据变量
    private void initData() {
        // authorId stays null when the intent carries no extras, and it is put into the request as
        // it is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            authorId = bundle.getString("AUTHOR_ID");
        }
        scholars = new ArrayList();
        followableScholars = new ArrayList();
    }

    //初始化视图
    private void initView() {
        binding.changeButton.setOnClickListener(this);
        binding.refreshButton.setOnClickListener(this);
        binding.followAllButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // Spinner for the loading icon: one full turn around its centre each second at linear
        // speed, repeating until a result handler calls clearAnimation.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimation.setRepeatMode(ValueAnimator.RESTART);
    }

    //网络请求
    private void loadData() {
        //显示等待
        if (isRefreshing) {
            // Only the refresh button swaps in the waiting page (child 0). The change button keeps
            // the current list on screen and spins the icon instead.
            binding.animator.setDisplayedChild(0);
        }
        //防止重复点击
        binding.refreshButton.setClickable(false);
        // Both buttons stay unclickable until a result handler runs. bindView re-enables both; the
        // error and empty handlers re-enable only the refresh button.
        binding.followAllButton.setClickable(false);
        //判断首次载入状态
        if (!isFirstLoad) {
            //判断是否主动刷新
            if (binding.loadingIcon.getAnimation() == null && !isRefreshing) {
                // The spinner is started only after the first load, only for a non-refresh load,
                // and only if it isn't already running, so repeated calls never restart it
                // mid-turn.
                binding.loadingIcon.startAnimation(rotateAnimation);
            }
        }
        //提交参数
        Map<String, String> param = new LinkedHashMap();
        //列表显示条目数
        param.put("top", String.valueOf(pageSize == 0 ? 10 : pageSize));
        //跳过条目数
        param.put("skip", String.valueOf(skipCount));
        //user uid
        param.put("idenID", AccountPrefs.getLoginUid());
        //平台信息
        param.put("platformURL", "sjzw@sjzw-android");
        //作者id
        param.put("authorID", authorId);
        //用户ip
        param.put("userIP", AccountPrefs.getUserIp());
        //客户端id
        param.put("clientID", ClientIdProvider.getClientId());
        //天成参数转换json
        String json = JSON.toJSONString(param);
        // The LinkedHashMap keeps insertion order, so the JSON fields appear in the order they
        // were put. top falls back to 10 while pageSize is still 0, before the window has gained
        // focus. skip is the running offset from bindView and is never reset, so both refresh and
        // change fetch the rows that follow.
        Logger.d("同行学者推荐提交参数:" + json);
        //发送网络请求
        HttpRequests.postJsonWithPayload(
                ApiUrls.peersScholarsUrl(), json, new ResponseCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        // Any transport failure shows the error page.
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // A reply is shown as content only when success is true and data is a
                        // non-empty array. An empty array gives the empty page. A missing data
                        // field, success false, or any exception gives the error page; a missing
                        // success field fails to unbox and lands there too.
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                Logger.d("返回数据:" + jsonObject.toJSONString());
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                if (dataArray != null && dataArray.size() > 0) {
                                    List result = JSON.parseArray(dataArray.toJSONString(), HFS1700.class);
                                    bindView(result);
                                } else if (dataArray != null && dataArray.size() == 0) {
                                    showLoadEmpty();
                                } else {
                                    showLoadError();
                                }

                            } else {
                                showLoadError();
                            }
                        } catch (Exception e) {
                            showLoadError();
                        }
                    }
                });
    }

    //学者列表适配器
    class ScholarAdapter extends RecyclerView.Adapter<ScholarAdapter.ScholarViewHolder> {

        @Override
        public ScholarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scholar_liet, parent, false);
            return new ScholarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ScholarViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // The count is capped at pageSize, so a reply longer than one screen shows only its
            // first pageSize rows. While pageSize is 0, no rows are shown.
            Logger.d("return: " + (pageSize <= scholars.size() ? pageSize : scholars.size()));
            return pageSize <= scholars.size() ? pageSize : scholars.size();
        }

        /**
         * Status 2 shows child 1 of the switcher, the followed view; any other status shows child
         * 0.
         */
        public void bindHolder(ScholarViewHolder holder, int position) {
            holder.avatarView.setImageResource(LetterIcons.getIconForName(((HFS1700) scholars.get(position)).getName()));
            holder.nameView.setText(((HFS1700) scholars.get(position)).getName());
            holder.unitView.setText(((HFS1700) scholars.get(position)).getUnit());
            //状态2为已关注
            holder.followSwitcher.setDisplayedChild((SyncReceiver.getScholarStatus(((HFS1700) scholars.get(position)).getID()) == 2) ? 1 : 0);
        }

        class ScholarViewHolder extends RecyclerView.ViewHolder {
            //头像
            CircleImageView avatarView;
            //作者名称
            TextView nameView;
            //作者单位
            TextView unitView;
            //额外信息
            TextView extraView;
            //关注切换
            ViewAnimator followSwitcher;
            //条目布局
            ConstraintLayout itemLayout;

            /**
             * Click listeners are attached once per holder and look up their row by adapter
             * position at click time, so a recycled holder acts on the row it currently shows.
             */
            public ScholarViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.header_image);
                nameView = itemView.findViewById(R.id.scholar_name);
                unitView = itemView.findViewById(R.id.scholar_unit);
                extraView = itemView.findViewById(R.id.scholar_extra);
                followSwitcher = itemView.findViewById(R.id.follow_switcher);
                itemLayout = itemView.findViewById(R.id.anchor_layout);
                itemLayout.setOnClickListener(this::onAvatarClick);
                followSwitcher.setOnClickListener(this::onFollowClick);
            }

            private void onAvatarClick(View view) {
                // getAdapterPosition is negative (NO_POSITION) while the row is not bound to a
                // position, and the click is ignored then.
                if (getAdapterPosition() < 0) {
                    return;
                }
                //调用app route实现页面跳转
                ActivityNavigator.startAuthorDetail(context, ((HFS1700) scholars.get(getAdapterPosition())).getID(),
                        ((HFS1700) scholars.get(getAdapterPosition())).getName());
            }

            private void onFollowClick(View view) {
                if (getAdapterPosition() < 0) {
                    return;
                }
                HFS1700 unitInfo = (HFS1700) scholars.get(getAdapterPosition());
                //如果已登录用户,则弹出学者关注/取消关注对话框,否则跳转登录界面
                if (AccountPrefs.isLoggedIn() && unitInfo != null) {
                    ScholarBean scholar = CollectionModelFactory.hfsToScholar(unitInfo);
                    int status = SyncReceiver.getScholarStatus(unitInfo.getID());
                    // Status 0 opens the follow dialog with "0" and status 2 opens it with "1".
                    // Any other status opens nothing, but clickedPosition is still updated below.
                    switch (status) {
                        case 0:
                            ScholarDialogs.showFollow(getSupportFragmentManager(), scholar, "0");
                            break;
                        case 2:
                            ScholarDialogs.showFollow(getSupportFragmentManager(), scholar, "1");
                            break;
                    }
                    //记录当前点击条目
                    clickedPosition = getAdapterPosition();
                } else if (!AccountPrefs.isLoggedIn()) {
                    // A logged-out user goes to login. A logged-in user whose row is null falls
                    // through with no action.
                    ActivityNavigator.startLogin(context);
                }
            }

        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // refreshButton sets isRefreshing so that loadData shows the waiting page. changeButton
        // clears it, so the list stays visible while the icon spins.
        switch (v.getId()) {
            case R.id.backButton:
                ActivityNavigator.finish(HomeScholarRecommendActivity.this);
                break;
            case R.id.refreshButton:
                isRefreshing = true;
                loadData();
                break;
            case R.id.changeButton:
                isRefreshing = false;
                loadData();
                break;
            case R.id.follow_all_button:
                onFollowAllClick();
                break;
        }
    }


    //学者rss list广播接收器
    class ScholarRssReceiver extends BroadcastReceiver {
        /**
         * The adapter check skips broadcasts that arrive before the first page is bound, since
         * updateFollowButton reads the adapter's item count.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // When follow states change elsewhere, the button look and the row switchers are
            // redrawn from the scholar status that SyncReceiver keeps.
            if ("com.drarorel.client.scholar.rss.change".equals(intent.getAction()) && scholarAdapter != null) {
                //刷新列表
                updateFollowButton();
                scholarAdapter.notifyDataSetChanged();
            }
        }
    }

    //注销广播接收器
    @Override
    protected void onDestroy() {
        // Unregisters the receiver created in init before the base class tears down.
        ReceiverUtils.unregisterLocalReceiver(context, rssReceiver);
        super.onDestroy();
    }

    //重写获取焦点事件,以获取xml布局条目高度
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // pageSize is the number of 80 dp rows that fit in the animator's height, truncated.
        // Example: 1300 px at density 3.0 gives 1300 / 240 = 5 rows. It is recomputed on every
        // focus change, while skipCount keeps its value.
        pageSize = binding.animator.getHeight() / dpToPx(this, 80);
        Logger.d("每屏显示条数:" + pageSize);
    }



}
