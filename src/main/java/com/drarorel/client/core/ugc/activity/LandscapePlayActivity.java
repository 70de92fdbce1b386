/*
 * Plays one video item full-screen in landscape. The item and a start position come from the
 * launching intent, and the play position and updated item go back to the caller on exit. init
 * sets up in a fixed order: system bars, intent data, animations, player, then the views filled
 * from the item. Player callbacks drive the progress bar and the pause cover, while seek bar
 * callbacks keep unbought paid items within their preview length and show a trial-end layer.
 * Sliding panels handle sharing, speed and episodes, and the control bars hide themselves on a
 * countdown. Episode pages load from the server, and the request, success and failure paths share
 * pageIndex, totalPages and episodeList.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;

import app.util.StringUtils;
import app.util.ColorHelper;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;
import app.util.TextFormats;

import app.pay.dialog2.FreePageDialog;
import app.pay.dialog2.PaymentDialog2;

import app.adapter6.SpacingAdapter;
import app.video.control.VideoPlayerController;
import app.location.ResourceOpener;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.binding.ListStateBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.evernote.Evernote;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.youdao.YouDao;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.UAM.UAM0400;

import app.like.LikeApi;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * The activity is itself the player, seek bar, load-more and click listener, so every event of the
 * screen arrives at one of its overrides.
 */
public class LandscapePlayActivity extends BaseActivity implements VideoPlayerController.PlayerListener, SeekBar.OnSeekBarChangeListener, LoadMoreListener, View.OnClickListener {

    private ListStateBinding binding;

    private RPR0400 content;

    /**
     * Start position from the PROGRESS extra, or -1 when none was given; it is consumed once when
     * playback begins and then reset to -1 so a later restart does not jump back.
     */
    private int startProgress;
    /**
     * Last position reported by the player; onBackPressed returns it to the caller.
     */
    private int playProgress;
    private VideoPlayerController player;

    /**
     * Timestamp that throttles progress bar redraws; a user seek also sets it, so player reports
     * in the next 500 ms cannot pull the thumb away from where it was dropped.
     */
    private long lastSeekTime = 0;

    /**
     * True while the user drags the seek bar; onProgress then ignores player reports and
     * updateTimeLabel shows the large time label.
     */
    private boolean seeking = false;

    /**
     * Set by setupEpisodeList only when the item has exactly one album; requestEpisodes builds its
     * URL from it.
     */
    private int albumId;

    /**
     * One-based number of the next page to request. It is reset to 1 when the episode list is
     * rebuilt and raised only after a non-empty page.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private int totalPages = 0;

    /**
     * Backing list handed to the episode adapter; a new one is made on each setupEpisodeList, and
     * it is cleared when a first page arrives.
     */
    private List episodeList;
    private Animation showTopBarAnim;
    private Animation hideTopBarAnim;
    private Animation showControlAnim;
    private Animation hideControlAnim;

    private Animation showPanelAnim;
    private Animation hidePanelAnim;

    /**
     * prepData must run before initView and bindView because both read content, and loadAnimations
     * before any panel or bar toggle uses the animation fields.
     */
    @Override
    public void init() {
        hideSystemUi();
        disableSwipeBack();
        prepData();
        loadAnimations();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558796);
        // Registers the activity as click handler so the layout's click bindings reach onClick.
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        // Several ids share one action. Most panel actions also close the more panel when they
        // finish.
        switch (v.getId()) {
            case R.id.v3_play_back:
            case R.id.portrait_play_nav:
                onBackPressed();
                break;
            case R.id.v3_play_share:
                toggleMorePanel(true);
                break;

            case R.id.v3_play_like:
                toggleLike();
                break;
            case R.id.v3_play_composite:
                toggleFavorite();
                break;
            // Each press rebuilds the episode list from page 1 and reloads it.
            case R.id.v3_portrait_play_fullscreen:
                toggleControls();
                toggleEpisodePanel(true);
                setupEpisodeList();
                break;
            case R.id.v3_play_follow:
                toggleFollow();
                break;
            case R.id.v3_play_avatar:
            case R.id.v3_title_author:
                openAuthorPage();
                break;

            case R.id.v3_play_replay:
                // Replay hides the trial-end layer, then restarts from position 0.
                binding.playerLayout.trialEndLayer.setVisibility(View.GONE);
                player.seekTo(0);
                player.playOrResume();
                break;

            case R.id.v3_player_buy_full:
                purchaseContent();

                break;

            case R.id.panel_player_quality:
                toggleEpisodePanel(false);
                break;
            case R.id.panel_player_more:
                toggleMorePanel(false);
                toggleControls();
                break;
            case R.id.panel_more_copy:
                copyLink();
                break;
            case R.id.panel_more_sms:
                shareBySms();
                break;
            case R.id.panel_more_browser:
                openInBrowser();
                break;
            case R.id.panel_more_system:
                shareViaSystem();
                break;
            case R.id.panel_more_qq:
                shareToPlatform(QQ.NAME);
                break;
            case R.id.panel_more_wx_hy:
                shareToPlatform(Wechat.NAME);
                break;
            case R.id.panel_more_wx_pyq:
                shareToPlatform(WechatMoments.NAME);
                break;
            case R.id.panel_more_wx_bc:
                shareToPlatform(WechatFavorite.NAME);
                break;
            case R.id.panel_more_weibo:
                shareToPlatform(SinaWeibo.NAME);
                break;
            case R.id.panel_more_note:
                shareToPlatform(Evernote.NAME);
                break;
            case R.id.panel_more_email:
                shareToPlatform(Email.NAME);
                break;
            case R.id.panel_more_monopoly:
                shareToPlatform(YouDao.NAME);
                break;
            case R.id.panel_more_report:
                if (AccountPrefs.isLoggedIn()) {
                    // The report screen gets content type 4 as a string, the same type code the
                    // like, favorite and share-report calls send as a number.
                    ActivityNavigator.startReport(LandscapePlayActivity.this, String.valueOf(4), String.valueOf(content.getContentId()));
                } else {
                    ActivityNavigator.startLogin(LandscapePlayActivity.this);
                }
                toggleMorePanel(false);
                break;
            case R.id.video_time_info:
                togglePlayPause();
                break;
            case R.id.video_title:
                player.playOrResume();
                break;
            case R.id.panel_play_speed_shrink:
                toggleSpeedPanel(false);
                break;
            case R.id.panel_play_speed_expand:
                // Toggling the controls first hides the bars if they are shown (or shows them
                // otherwise) before the speed panel slides in.
                toggleControls();
                toggleSpeedPanel(true);
                break;
            case R.id.panel_player_speed_2:
                setPlaybackSpeed(2.0f);
                break;
            case R.id.panel_player_speed_1d5:
                setPlaybackSpeed(1.5f);
                break;
            case R.id.panel_player_speed_1d0:
                setPlaybackSpeed(1.0f);
                break;
            case R.id.panel_player_speed_0d75:
                setPlaybackSpeed(0.75f);
                break;
            case R.id.panel_player_speed_0d5:
                setPlaybackSpeed(0.5f);
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadMore() {
        // Called by the list widget at its end; fetches the page at the current pageIndex for
        // albumId.
        requestEpisodes();
    }

    /**
     * Applies the rate and hides the speed panel without animation. It then paints all five labels
     * white and highlights the one matching the rate; exact float comparison works because callers
     * pass the same literals, and any other rate leaves every label white.
     */
    private void setPlaybackSpeed(float rate) {
        player.setPlayRate(rate);
        binding.speedPanel.setVisibility(View.GONE);

        binding.speed2.setTextColor(Color.WHITE);
        binding.speed1d5.setTextColor(Color.WHITE);
        binding.speed1d0.setTextColor(Color.WHITE);
        binding.speed0d75.setTextColor(Color.WHITE);
        binding.speed0d5.setTextColor(Color.WHITE);

        String SELECT_COLOR = "#4D8FFF";
        if (rate == 2.0f) {
            binding.speed2.setTextColor(Color.parseColor(SELECT_COLOR));
        } else if (rate == 1.5f) {
            binding.speed1d5.setTextColor(Color.parseColor(SELECT_COLOR));
        } else if (rate == 1.0f) {
            binding.speed1d0.setTextColor(Color.parseColor(SELECT_COLOR));
        } else if (rate == 0.75f) {
            binding.speed0d75.setTextColor(Color.parseColor(SELECT_COLOR));
        } else if (rate == 0.5f) {
            binding.speed0d5.setTextColor(Color.parseColor(SELECT_COLOR));
        }
    }

    private void toggleMorePanel(boolean show) {
        // Each branch acts only when the current visibility differs from the request, so a
        // repeated call does nothing and never replays an animation.
        if (binding.morePanel.panelRoot.getVisibility() == View.GONE && show) {
            binding.morePanel.panelRoot.setVisibility(View.VISIBLE);
            binding.morePanel.panelRoot.startAnimation(showPanelAnim);
        }

        if (binding.morePanel.panelRoot.getVisibility() == View.VISIBLE && !show) {
            binding.morePanel.panelRoot.setVisibility(View.GONE);
            binding.morePanel.panelRoot.startAnimation(hidePanelAnim);
        }
    }

    private void toggleSpeedPanel(boolean show) {
        // Same show/hide guard as the more panel, applied to the speed panel.
        if (binding.speedPanel.getVisibility() == View.GONE && show) {
            binding.speedPanel.setVisibility(View.VISIBLE);
            binding.speedPanel.startAnimation(showPanelAnim);
        }

        if (binding.speedPanel.getVisibility() == View.VISIBLE && !show) {
            binding.speedPanel.setVisibility(View.GONE);
            binding.speedPanel.startAnimation(hidePanelAnim);
        }
    }

    private void toggleEpisodePanel(boolean show) {
        // Same show/hide guard, applied to the episode panel.
        if (binding.episodePanel.getVisibility() == View.GONE && show) {
            binding.episodePanel.setVisibility(View.VISIBLE);
            binding.episodePanel.startAnimation(showPanelAnim);
        }

        if (binding.episodePanel.getVisibility() == View.VISIBLE && !show) {
            binding.episodePanel.setVisibility(View.GONE);
            binding.episodePanel.startAnimation(hidePanelAnim);
        }
    }

    /**
     * A guest is sent to login and nothing else happens. Otherwise the payment dialog gets the
     * price, title and id of the item plus a fixed 4, and cannot be dismissed by cancelling.
     */
    private void purchaseContent() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(LandscapePlayActivity.this);
            return;
        }

        ReadingProgress params = new ReadingProgress();
        params.setProgress(content.getPrice());
        params.setStatusText(content.getTitle());
        params.setCurrentIndex(content.getId());
        params.setTotalCount(4);

        PaymentDialog2.factory.create(params, new PaymentDialog2.ResultListener() {
            @Override
            public void onSuccess5() {
                // After payment the item is marked purchased, so canPlayPosition lets every
                // position through, and playback resumes past the preview.
                FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0).show(getSupportFragmentManager());
                binding.playerLayout.trialEndLayer.setVisibility(View.GONE);
                content.setPurchased(true);
                player.playOrResume();
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(LandscapePlayActivity.this, "支付失败");
            }
        }).setCancelAble(false).show(getSupportFragmentManager());
    }

    private void toggleControls() {
        // The top bar's visibility stands for both bars. Hiding cancels the countdown so it cannot
        // fire later; showing restarts it, so the bars hide again five seconds later if left
        // alone.
        if (binding.playerLayout.topBar.getVisibility() == View.VISIBLE) {
            hideTimer.cancel();
            binding.playerLayout.topBar.setVisibility(View.GONE);
            binding.playerLayout.topBar.startAnimation(hideTopBarAnim);

            binding.playerLayout.bottomBar.setVisibility(View.GONE);
            binding.playerLayout.bottomBar.startAnimation(hideControlAnim);
        } else {
            hideTimer.start();

            binding.playerLayout.topBar.setVisibility(View.VISIBLE);
            binding.playerLayout.topBar.startAnimation(showTopBarAnim);

            binding.playerLayout.bottomBar.setVisibility(View.VISIBLE);
            binding.playerLayout.bottomBar.startAnimation(showControlAnim);
        }
    }

    private void togglePlayPause() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.playOrResume();
        }
    }

    // Hides the controls again five seconds after they were shown
    CountDownTimer hideTimer = new CountDownTimer(5000, 1000) {
        // Only the finish event matters; the one-second ticks are left empty.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The check keeps the hide animation from replaying when the bars are already gone.
            if (binding.playerLayout.topBar.getVisibility() == View.VISIBLE) {
                binding.playerLayout.topBar.setVisibility(View.GONE);
                binding.playerLayout.topBar.startAnimation(hideTopBarAnim);

                binding.playerLayout.bottomBar.setVisibility(View.GONE);
                binding.playerLayout.bottomBar.startAnimation(hideControlAnim);
            }
        }
    };

    /**
     * Rebuilds the episode list from scratch each time the panel opens. It has three cases:
     * exactly one album fetches that album's pages; several albums are shown as one finished list
     * with paging turned off; a null or empty album list loads nothing and leaves the animator as
     * it was.
     */
    private void setupEpisodeList() {
        pageIndex = 1;
        SpacingAdapter adapter = new SpacingAdapter();
        adapter.setData(episodeList = new ArrayList<>());
        adapter.setHorizontalSpacing(content.getId());
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
        // Clicking an adapter entry triggers a fresh fetch.
        adapter.setClickListener(this::reloadEpisodes);

        // The isEmpty test is redundant next to the size checks but harmless; a list of size 1
        // takes this branch.
        if (content.getAlbumList() != null && !content.getAlbumList().isEmpty() && content.getAlbumList().size() == 1) {
            adapter.setVerticalSpacing(albumId = content.getAlbumList().get(0).getId());
            requestEpisodes();
        } else if (content.getAlbumList() != null && !content.getAlbumList().isEmpty() && content.getAlbumList().size() > 1) {
            List list = new ArrayList();
            for (int i = 0; i < content.getAlbumList().size(); i++) {
                list.add(content.getAlbumList().get(i).toUAM0300());
            }
            binding.monitorView.setSuccess(list);
            binding.monitorView.setNoMoreData();

            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        }
    }

    /**
     * Resets the list widget's paging state before fetching again for albumId at the current
     * pageIndex.
     */
    private void reloadEpisodes() {
        binding.monitorView.reset();
        requestEpisodes();
    }

    private void requestEpisodes() {
        // The URL carries albumId, the one-based page and page size 10; getWithUid sends the
        // request with the user id attached.
        HttpRequests.getWithUid(ApiUrls.albumContentUrl(albumId + "", pageIndex, pageSize), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Logger.log(exception.toString());
                loadFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject jsb = JSON.parseObject(response);
                    // Only a code of 200 in the body counts as success. Any other code, a parse
                    // error, or a missing total (its unboxing throws and is caught) goes to
                    // loadFailure.
                    if (jsb.getIntValue("code") == 200) {
                        JSONObject data = jsb.getJSONObject("data");
                        List<UAM0400> list = JSON.parseArray(data.getString("data"), UAM0400.class);
                        // Ceiling division of the item count by page size: a total of 25 gives 24
                        // / 10 + 1 = 3 pages, 10 gives 1, and 0 gives -1 / 10 + 1 = 1 because Java
                        // division truncates toward zero.
                        totalPages = (data.getInteger("total") - 1) / pageSize + 1;
                        showEpisodes(list);
                    } else {
                        loadFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log(e.toString());
                    loadFailure();
                }
            }
        });
    }

    /**
     * An empty first page switches the animator to child 3, while an empty later page only ends
     * paging. A non-empty first page clears the old data and switches to child 1. Every non-empty
     * page is appended and advances pageIndex; with 3 pages, the third page raises pageIndex to 4
     * and stops further loads.
     */
    private void showEpisodes(List<UAM0400> list) {
        if (list == null || list.size() <= 0) {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
            } else {
                binding.monitorView.setNoMoreData();
            }
            return;
        }
        if (pageIndex == 1) {
            episodeList.clear();
            binding.monitorView.reset();
            binding.monitorView.setProcess(false);
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        }
        binding.monitorView.setSuccess(list);
        pageIndex++;
        if (pageIndex > totalPages) binding.monitorView.setNoMoreData();
    }


    /**
     * A failure on the first page switches the animator to child 2. A later page only marks the
     * list's load as failed, keeping the items already shown.
     */
    private void loadFailure() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        } else {
            binding.monitorView.setLoadFailed();
        }
    }

    /**
     * Updates the item at once, then sends the change through LikeApi with type 4 without waiting
     * for a reply. The count never drops below zero, zero shows as empty text, and the icon
     * follows the new state. A guest is sent to login instead.
     */
    private void toggleFavorite() {
        if (AccountPrefs.isLoggedIn()) {
            if (content.isFavorite()) {
                content.setFavorite(false);
                LikeApi.setFavorite(false, content.getId(), 4);
                if (content.getFavoriteCount() > 0) content.setFavoriteCount(content.getFavoriteCount() - 1);
            } else {
                content.setFavorite(true);
                content.setFavoriteCount(content.getFavoriteCount() + 1);
                LikeApi.setFavorite(true, content.getId(), 4);
            }

            binding.playerLayout.favoriteCount.setText(TextFormats.formatLocale("%s", content.getFavoriteCount() == 0 ? "" : content.getFavoriteCount()));

            int favoriteIcon = content.isFavorite() ? 2131232920 : 2131232919;
            ViewUtils2.setIcon(binding.playerLayout.favoriteCount, ViewUtils2.getIconDrawable(binding.playerLayout.favoriteCount.getContext(), favoriteIcon));

        } else {
            ActivityNavigator.startLogin(binding.playerLayout.favoriteCount.getContext());
        }
    }

    /**
     * Mirrors toggleFavorite for likes: immediate local change, count floored at zero, zero shown
     * as empty, icon swapped, login for guests.
     */
    private void toggleLike() {
        if (AccountPrefs.isLoggedIn()) {
            if (content.isLiked()) {
                content.setLiked(false);
                LikeApi.setLike(false, content.getId(), 4);
                if (content.getLikeCount() > 0) content.setLikeCount(content.getLikeCount() - 1);
            } else {
                content.setLiked(true);
                content.setLikeCount(content.getLikeCount() + 1);
                LikeApi.setLike(true, content.getId(), 4);
            }

            binding.playerLayout.likeCount.setText(TextFormats.formatLocale("%s", content.getLikeCount() == 0 ? "" : content.getLikeCount()));

            int likeIcon = content.isLiked() ? 2131233699 : 2131233698;
            ViewUtils2.setIcon(binding.playerLayout.likeCount, ViewUtils2.getIconDrawable(binding.playerLayout.likeCount.getContext(), likeIcon));
        } else {
            ActivityNavigator.startLogin(binding.playerLayout.likeCount.getContext());
        }
    }

    /**
     * Only follows and never unfollows. The item is marked followed and the button hidden before
     * the request is sent, and the response is not read, so local state stays followed whatever
     * the server answers.
     */
    private void toggleFollow() {
        if (AccountPrefs.isLoggedIn()) {
            if (!content.isFollow()) {
                content.setFollow(true);
                binding.playerLayout.followButton.setVisibility(View.GONE);

                JSONObject json = new JSONObject();
                json.put("accountId", content.getAccountId());

                HttpRequests.postJsonWithPayload(ApiUrls.followAccountUrl(true), json.toJSONString(), new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        } else {
            ActivityNavigator.startLogin(binding.playerLayout.followButton.getContext());
        }
    }

    private void openAuthorPage() {
        ActivityNavigator.startPersonalHomepage(this, content.getAccountId());
    }

    private void bindView() {
        // Counts of zero are shown as empty text, and the comment count is always 0.
        binding.playerLayout.titleText.setText(content.getTitle());
        binding.playerLayout.shareCount.setText(TextFormats.formatLocale("%s", content.getShareCount() == 0 ? "" : content.getShareCount()));
        binding.playerLayout.likeCount.setText(TextFormats.formatLocale("%s", content.getLikeCount() == 0 ? "" : content.getLikeCount()));
        binding.playerLayout.likeCount.setText(TextFormats.formatLocale("%s", content.getLikeCount() == 0 ? "" : content.getLikeCount()));
        binding.playerLayout.favoriteCount.setText(TextFormats.formatLocale("%s", content.getFavoriteCount() == 0 ? "" : content.getFavoriteCount()));
        binding.playerLayout.commentCount.setText(TextFormats.formatLocale("%s", 0));

        Glide.with(binding.playerLayout.avatar).load(ApiUrls.fileViewPathUrl(content.getAvatarThumb())).placeholder(2131233118).into(binding.playerLayout.avatar);

        int likeIcon = content.isLiked() ? 2131233699 : 2131233698;
        ViewUtils2.setIcon(binding.playerLayout.likeCount, ViewUtils2.getIconDrawable(binding.playerLayout.likeCount.getContext(), likeIcon));

        int favoriteIcon = content.isFavorite() ? 2131232920 : 2131232919;
        ViewUtils2.setIcon(binding.playerLayout.favoriteCount, ViewUtils2.getIconDrawable(binding.playerLayout.favoriteCount.getContext(), favoriteIcon));

        binding.playerLayout.authorName.setText(content.getAuthor());
        // The follow button is hidden when the author is already followed or the author's account
        // name equals the logged-in user's real name.
        binding.playerLayout.followButton.setVisibility(content.isFollow() || TextUtils.equals(content.getAccountName(), AccountPrefs.getLoginRealName()) ? View.GONE : View.VISIBLE);

        // The price is formatted to two decimals in the default locale, so 9.5 shows as 9.50
        // before the label.
        binding.playerLayout.buyFullText.setText(String.format("￥%.2f |  观看完整版", content.getPrice()));

        updateAlbumLabel();
    }

    /**
     * More than one album shows a fixed caption; exactly one shows the item title; none hides the
     * album entry.
     */
    private void updateAlbumLabel() {
        if (content.getAlbumList() != null && !content.getAlbumList().isEmpty()) {
            binding.playerLayout.albumEntry.setVisibility(View.VISIBLE);
            binding.albumTitle.setText((content.getAlbumList().size() > 1) ? "所属专辑" : content.getTitle());
        } else {
            binding.playerLayout.albumEntry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatusChanged(VideoPlayerController.PlayerStatus status) {
        switch (status) {
            case TX_VIDEO_PLAYER_STATUS_PREPARED:
                Logger.log("onStatusChange:准备播放");
                // 就绪
                break;
            case TX_VIDEO_PLAYER_STATUS_BEGIN:
                Logger.log("onStatusChange:开始播放");
                // 开始播放
                if (startProgress != -1) {
                    player.seekTo(startProgress);
                    startProgress = -1;
                }

                binding.playerLayout.pauseCover.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
                break;
            case TX_VIDEO_PLAYER_STATUS_PLAYING:
                Logger.log("onStatusChange:正在播放");
                binding.playerLayout.pauseCover.setVisibility(View.GONE);
                // PLAYING and PAUSED swap the play button image and the pause cover, keeping both
                // in step with the player.
                binding.playerLayout.playButton.setImageResource(2131234126);
                break;
            case TX_VIDEO_PLAYER_STATUS_PAUSED:
                Logger.log("onStatusChange:暂停播放");
                binding.playerLayout.pauseCover.setVisibility(View.VISIBLE);
                binding.playerLayout.playButton.setImageResource(2131234127);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(Bundle param) {
        // Reports are dropped during a drag so the player does not fight the user's thumb.
        if (seeking) return;
        int total = param.getInt("EVT_PLAY_DURATION");
        // playProgress is stored before the throttle, so a back press returns the latest position
        // even when the bar was not redrawn.
        playProgress = param.getInt("EVT_PLAY_PROGRESS");
        long now = System.currentTimeMillis();
        // Refresh the progress bar at most every 500 ms
        if (Math.abs(now - lastSeekTime) < 500) return;
        lastSeekTime = now;

        ProgressBar mProgress = binding.playerLayout.progressBar;
        if (mProgress != null) {
            mProgress.setMax(total);
            // Setting progress on the seek bar also fires onProgressChanged, so the preview limit
            // is checked during normal playback and not only after a drag.
            mProgress.setProgress(playProgress);
        }
    }

    /**
     * Values are treated as seconds: progress 125 with max 3600 gives 02:05 / 60:00. A position
     * past the allowed preview snaps the bar back to the preview length, pauses the player and
     * shows the trial-end layer. The snap calls this method again with a position that passes,
     * which only refreshes the label.
     */
    private void handleSeekProgress(SeekBar seekBar) {
        int totalSeconds = seekBar.getMax();
        int current = seekBar.getProgress();

        if (canPlayPosition(current, totalSeconds)) {
            String label = TextFormats.formatLocale("%02d:%02d / %02d:%02d",
                    current / 60, current % 60, totalSeconds / 60, totalSeconds % 60);
            updateTimeLabel(label);
        } else {
            binding.playerLayout.progressBar.setProgress(content.getViewDuration());
            player.pause();
            binding.playerLayout.trialEndLayer.setVisibility(View.VISIBLE);
        }
    }

    // Paid content that has not been bought may only be played up to its preview duration
    private boolean canPlayPosition(int seconds, int max) {
        // An isFree value of 1 or a completed purchase lifts the limit. Otherwise the limit is
        // inclusive: with a 30-second preview, 30 plays and 31 is blocked.
        if (content.getIsFree() == 1) return true;

        if (content.isPurchased()) return true;

        return seconds <= content.getViewDuration();
    }

    private void updateTimeLabel(String value) {
        SpannableStringBuilder span = new SpannableStringBuilder(value);
        ForegroundColorSpan valueSpan = new ForegroundColorSpan(ColorHelper.parseColor("#ffffff"));
        ForegroundColorSpan unitSpan = new ForegroundColorSpan(ColorHelper.parseColor("#aaaaaa"));
        // The spans assume the mm:ss / mm:ss layout. Characters 0 to 5 hold the current time in
        // white at 25 dp, and characters 5 to 13 hold the rest in grey.
        span.setSpan(valueSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(unitSpan, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25, true);
        span.setSpan(sizeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bar's own time text gets the plain string, and only the overlay label gets the
        // styled one, shown while dragging.
        binding.playerLayout.timeText.setText(value);
        binding.seekTimeLabel.setText(span);
        binding.seekTimeLabel.setVisibility(seeking ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows the activity lifecycle: it resumes here and is paused in onPause.
        resumePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onDestroy() {
        // Stopping and clearing the player makes later lifecycle calls skip it through their null
        // checks.
        if (player != null) {
            player.stop();
            player = null;
        }
        super.onDestroy();
    }

    private void pausePlayer() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.playOrResume();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for programmatic progress changes alike.
        handleSeekProgress(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Hiding the trial-end layer lets the user drag back inside the preview and carry on.
        seeking = true;
        binding.playerLayout.trialEndLayer.setVisibility(View.GONE);
        binding.playerLayout.trialEndLayer.setVisibility(View.GONE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        // The seek goes to the thumb position. lastSeekTime is stamped so stale reports are
        // throttled, and the limit is checked again, which may pause and show the trial-end layer.
        player.seekTo(seekBar.getProgress());
        lastSeekTime = System.currentTimeMillis();
        handleSeekProgress(seekBar);
    }

    @Override
    public void onBackPressed() {
        // The caller gets result code 888 with the last position and the item, carrying any like,
        // favorite, follow or purchase change made here. The screen closes without the default
        // back handling and without a transition.
        Intent intent = new Intent();
        intent.putExtra("PROGRESS", playProgress);
        intent.putExtra("DATA", content);
        setResult(888, intent);
        exitPage();
    }

    private void exitPage() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    private void hideSystemUi() {
        // The immersive flag keeps the navigation bar hidden until the user swipes it back.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void prepData() {
        // A missing item finishes the activity; PROGRESS defaults to -1, meaning no start seek.
        content = (RPR0400) getIntent().getSerializableExtra("DATA");
        startProgress = getIntent().getIntExtra("PROGRESS", -1);
        if (content == null) finish();
    }

    private void loadAnimations() {
        showTopBarAnim = AnimationUtils.loadAnimation(this, 2130772007);
        hideTopBarAnim = AnimationUtils.loadAnimation(this, 2130772006);
        showControlAnim = AnimationUtils.loadAnimation(this, 2130771999);
        hideControlAnim = AnimationUtils.loadAnimation(this, 2130771998);

        showPanelAnim = AnimationUtils.loadAnimation(this, 2130772066);
        hidePanelAnim = AnimationUtils.loadAnimation(this, 2130772069);
    }

    private void initView() {
        binding.playerLayout.trialEndLayer.setVisibility(View.GONE);
        // The player is wired to its listener and view, and the seek bar to this activity, before
        // ResourceOpener.openRecord receives the player and the item.
        player = new VideoPlayerController(this);
        player.setListener(this);
        player.setPlayerView(binding.playerLayout.videoView);
        binding.playerLayout.progressBar.setOnSeekBarChangeListener(this);
        player.setRenderMode(1);

        ResourceOpener.openRecord(this, player, content);
    }

    /**
     * With hasTitle true, an empty title is replaced by a fixed fallback text; with false, a
     * non-empty title gets a trailing colon and an empty one gives an empty string. Both callers
     * here pass true.
     */
    private String buildShareText(boolean hasTitle, String title) {
        if (hasTitle) {
            return StringUtils.defaultIfEmpty(title, "来自学术阅读的分享");
        } else {
            return StringUtils.isEmpty(title) ? "" : title + ":";
        }
    }

    /**************************************************** 数字资源头部信息收集与分享 ****************************************************/
    private void reportView() {
        // Posts a share record with the item's content id and type 4 and no callback, so the reply
        // is not handled. A null item or a negative id sends nothing.
        if (content == null) return;
        int contentId = content.getContentId();
        if (contentId >= 0) {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("contentId", contentId);
            jsonParam.put("contentType", 4);
            HttpRequests.postJsonWithPayload(ApiUrls.contentShareAddUrl(), jsonParam.toJSONString(), null);
        }
    }

    /**
     * Records the share and then looks up the platform by name. A missing platform shows a message
     * instead, and a null summary skips sharing silently. The more panel is closed in every case.
     */
    private void shareToPlatform(String platformName) {
        reportView();

        Platform platform = ShareSDK.getPlatform(platformName);
        String title = content.getTitle();
        String introduction = content.getSummary();
        String url = ApiUrls.videoDetailUrl(content.getContentId());
        // The image comes from the cover, or from the avatar thumbnail when the cover is empty.
        String imagePath = ApiUrls.fileViewPathUrl(TextUtils.isEmpty(content.getCoverImage()) ? content.getAvatarThumb() : content.getCoverImage());
        if (platform != null) {
            if (introduction != null) {
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // title标题
                oks.setTitle(title);
                // titleUrl是标题的网络链接
                oks.setTitleUrl(url);
                // text是分享文本
                oks.setText(introduction);
                // If the built image path is empty, a fixed default image is used.
                if (StringUtils.isEmpty(imagePath)) {
                    imagePath = "http://static.example/subject/179.png";
                }
                oks.setImageUrl(imagePath);
                oks.setUrl(url);
                oks.setSite("学术阅读");
                oks.setSiteUrl("http://m.example");
                if (platformName != null) {
                    oks.setPlatform(platformName);
                }
                // 启动分享GUI
                oks.show(this);
            }
        } else {
            com.lanvarix.utils.library.a_2.h(this, "未获取到分享平台信息");
        }
        toggleMorePanel(false);
    }

    private void shareViaSystem() {
        reportView();

        String title = content.getTitle();
        String url = ApiUrls.videoDetailUrl(content.getContentId());
        //分享标题
        String shareTextTitle = "分享到";
        // The text is the title, a colon and the detail URL, so a title of Intro gives Intro:
        // followed by the link, sent through the system chooser.
        String shareContent = buildShareText(true, title) + ":" + url;
        if (!StringUtils.isEmpty(shareContent)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            startActivity(Intent.createChooser(shareIntent, shareTextTitle));
        }
        toggleMorePanel(false);
    }

    private void shareBySms() {
        reportView();

        String title = content.getTitle();
        String url = ApiUrls.videoDetailUrl(content.getContentId());
        String shareContent = buildShareText(true, title) + ":" + url;
        if (!StringUtils.isEmpty(shareContent)) {
            // The smsto URI with no number opens an SMS composer with the text prefilled. It is
            // started only if some app resolves the intent, so a device without one does nothing.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", shareContent);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        toggleMorePanel(false);
    }

    private void openInBrowser() {
        // Opens the item's detail URL with a VIEW intent, which normally lands in a browser.
        String videoDetailUrl = ApiUrls.videoDetailUrl(content.getContentId());
        if (!StringUtils.isEmpty(videoDetailUrl)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(videoDetailUrl);
            intent.setData(uri);
            startActivity(intent);
        }
        toggleMorePanel(false);
    }

    private void copyLink() {
        String url = ApiUrls.videoDetailUrl(content.getContentId());
        if (!StringUtils.isEmpty(url)) {
            // Puts the detail URL on the clipboard as plain text and confirms with a short
            // message.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", url);
            clipboard.setPrimaryClip(clip);
            com.lanvarix.utils.library.a_2.h(this, "复制成功");
        }
        toggleMorePanel(false);
    }
}
