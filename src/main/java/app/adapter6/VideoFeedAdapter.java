/*
 * Drives a vertically paged video feed: each bound page gets its counters, follow state, album and
 * price footer in a VideoPlayerHolder, and the position passed to onItemClick becomes the one that
 * plays. onItemClick rebuilds the holder for that page, routes its controls to one
 * ControlClickListener and calls playVideo. playVideo swaps in a fresh main player and opens the
 * next item in a second, fixed player. Player callbacks (onStatusChanged, onProgress) and seek-bar
 * callbacks then update only that current holder, while canPlay stops unpaid videos at their
 * preview duration and leads into the payment path. setItems must run before items are added,
 * cleared or bound, and setHostFragment before any dialog is shown.
 */
package app.adapter6;

import app.util.ColorHelper;
import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.TextFormats;
import app.util.ViewUtils2;

import app.pay.dialog2.FreePageDialog;
import app.pay.dialog2.PaymentDialog2;

import app.publish.AlbumDialog;
import app.publish.VideoSaveDialog;

import app.holder6.VideoPlayerHolder;

import app.video.control.VideoPlayerController;

import app.ugc.ContentListFragment;

import app.location.ResourceOpener;

import app.widget.ClickableAdapter;

import app.viewmodel4.BooleanViewModel;

import app.account2.AccountPrefs;

import app.activity.ActivityNavigator;

import app.copy.ToastUtils;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.like.LikeApi;

import share.ShareDialogBuilder;

import log.Logger;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.core.ugc.activity.LandscapePlayActivity;
import com.drarorel.client.core.ugc.cube.CommentCube;
import com.drarorel.client.widget.expandable.ExpandableView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class VideoFeedAdapter extends ClickableAdapter implements SeekBar.OnSeekBarChangeListener, VideoPlayerController.PlayerListener {

    /**
     * Root view of the current page, set in onItemClick; fetchCommentCount ties its callback to
     * this view.
     */
    private View itemView;
    /**
     * Index into items of the current page; only onItemClick sets it, and preloadNext and
     * refreshCurrentVideo read it.
     */
    private int currentPosition;
    private List<RPR0400> items;
    /**
     * Item of the current page; the toggle methods change its fields in place, so a later bindItem
     * of the same position shows the new state.
     */
    private RPR0400 currentVideo;
    private FragmentManager hostFragment;
    /**
     * Views of the current page only, rebuilt in every onItemClick; everything that touches holder
     * expects onItemClick to have run at least once.
     */
    private VideoPlayerHolder holder;
    public PageSelectedListener pageListener;
    /**
     * Wall-clock time of the last progress-bar update, used for the 500 ms throttle in onProgress
     * and reset after a seek.
     */
    private long lastProgressTime = 0L;
    /**
     * When false, playback is paused as soon as the player reports BEGIN.
     */
    private boolean autoPlay = true;
    /**
     * True while the user drags the progress bar; onProgress ignores player events then and
     * setTimeText swaps which bar is visible.
     */
    private boolean seeking = false;
    private final Context context;
    private final ContentListFragment ownerFragment;
    /**
     * Account names followed or unfollowed on this screen, so bindItem shows other items of a
     * followed account as followed even if their own flag was loaded earlier.
     */
    private final ArrayList<String> followedAccounts;
    private final ControlClickListener clickListener;
    /**
     * Main controller; playVideo replaces it for every item played, so it is not final.
     */
    private VideoPlayerController player;
    /**
     * Second controller that only opens the next item ahead of time; it is stopped only in
     * releasePlayers.
     */
    private final VideoPlayerController preloadPlayer;
    /**
     * Screen size is read once here; isLandscapeScreen relies on these values.
     */
    private final int screenWidth;
    private final int screenHeight;
    private final com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * Activity-scoped model, so other components of the same activity see its flag, which mirrors
     * the current item's vertical-screen state.
     */
    private final BooleanViewModel viewModel;

    /**
     * requireActivity throws if the fragment is not attached, so the adapter must be built after
     * attach; items stays null until setItems.
     */
    public VideoFeedAdapter(Context context, ContentListFragment vm) {
        this.context = context;
        this.ownerFragment = vm;
        this.followedAccounts = new ArrayList<>();
        this.clickListener = new ControlClickListener();
        this.player = new VideoPlayerController(vm.requireActivity());
        this.preloadPlayer = new VideoPlayerController(vm.requireActivity());
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        this.screenHeight = ScreenUtils.getScreenHeight(context);
        this.requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.avatar);
        ViewModelProvider provider = new ViewModelProvider(vm.requireActivity());
        this.viewModel = provider.get(BooleanViewModel.class);
    }

    /**
     * Notifies only the new range, e.g. 10 existing items plus 5 new ones inserts positions 10 to
     * 14; items must already be set.
     */
    public void appendItems(List<RPR0400> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * Only the title of the first album is shown; a null or empty album list hides the panel.
     */
    private void bindAlbum(VideoPlayerHolder holder, RPR0400 item) {
        if (item.getAlbumList() == null || item.getAlbumList().isEmpty()) {
            holder.bottomPanel.setVisibility(View.GONE);
        } else {
            holder.bottomPanel.setVisibility(View.VISIBLE);
            holder.nameText.setText(item.getAlbumList().get(0).getTitle());
        }
    }

    /**
     * The footer starts hidden; for source 6 items that are neither free nor bought it is shown at
     * once with the cover as a buy prompt, otherwise its text is only prepared for when the
     * preview ends. The price is formatted with two decimals, so 9.9 becomes 9.90.
     */
    private void bindPrice(VideoPlayerHolder holder, RPR0400 item) {
        holder.footerLayout.setVisibility(View.GONE);
        holder.shareCountText.setText(String.format("￥%.2f |  观看完整版", item.getPrice()));
        if (item.getSource() == 6 && !isFreeOrPurchased(item)) {
            holder.footerLayout.setVisibility(View.VISIBLE);
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.replyText.setVisibility(View.GONE);
            Glide.with(holder.moreButton).load(ApiUrls.freeLimitImageUrl(item.getCoverImage())).into(holder.moreButton);
            holder.followText.setText("购买后可观看完整版");
            holder.loadingBar.setVisibility(View.INVISIBLE);
        } else {
            holder.moreButton.setVisibility(View.GONE);
            holder.followText.setText("试看结束，购买后观看完整视频");
        }
    }

    /**
     * Runs on every progress change, including the setProgress calls from onProgress, so this is
     * where the preview limit is checked during playback. Inside the limit it mirrors the position
     * into volumeBar and the time text, e.g. 75 of 200 gives 01:15 / 03:20. Past the limit it
     * pulls the bar back to the preview duration, pauses and shows the buy footer; that
     * setProgress fires this method again with a position canPlay accepts, so it stops after one
     * step.
     */
    private void onSeekProgress(SeekBar seekBar) {
        int total = seekBar.getMax();
        int current = seekBar.getProgress();
        if (canPlay(current, total)) {
            holder.volumeBar.setMax(total);
            holder.volumeBar.setProgress(current);
            setTimeText(TextFormats.formatLocale("%02d:%02d / %02d:%02d", current / 60, current % 60, total / 60, total % 60));
        } else {
            holder.progressBar.setProgress(currentVideo.getViewDuration());
            player.pause();
            holder.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Playback may start asynchronously, so this is called after playVideo and again on PREPARED
     * to keep a fragment that is not resumed silent.
     */
    private void pauseIfHidden() {
        if (ownerFragment == null) return;
        if (!ownerFragment.resumed) {
            pausePlayer();
        }
    }

    /**
     * The flag and count change locally before the request is sent, and the count never drops
     * below zero. A zero count is shown as empty text. Without a login only the login screen opens
     * and nothing changes.
     */
    private void toggleFavorite() {
        if (AccountPrefs.isLoggedIn()) {
            if (currentVideo.isFavorite()) {
                currentVideo.setFavorite(false);
                LikeApi.setFavorite(false, currentVideo.getId(), 4);
                if (currentVideo.getFavoriteCount() > 0) {
                    currentVideo.setFavoriteCount(currentVideo.getFavoriteCount() - 1);
                }
            } else {
                currentVideo.setFavorite(true);
                currentVideo.setFavoriteCount(currentVideo.getFavoriteCount() + 1);
                LikeApi.setFavorite(true, currentVideo.getId(), 4);
            }
            holder.commentText.setText(TextFormats.formatLocale("%s", currentVideo.getFavoriteCount() == 0 ? "" : currentVideo.getFavoriteCount()));
            int icon = currentVideo.isFavorite() ? R.drawable.icon_collect_shorts : R.drawable.icon_collect;
            ViewUtils2.setDrawable(holder.commentText, ViewUtils2.loadDrawable(holder.commentText.getContext(), icon));
        } else {
            ActivityNavigator.startLogin(holder.commentText.getContext());
        }
    }

    /**
     * The switcher changes at once and is set again one second later through a posted runnable.
     * Both request callbacks ignore the result, so the toast appears without waiting for the
     * server. Following uses postJsonWithPayload and unfollowing postJsonWithUid, both with the
     * accountId in a JSON body.
     */
    private void toggleFollow() {
        if (AccountPrefs.isLoggedIn()) {
            if (!currentVideo.isFollow()) {
                currentVideo.setFollow(true);
                followedAccounts.add(currentVideo.getAccountName());
                holder.stateSwitcher.setDisplayedChild(0);
                holder.stateSwitcher.postDelayed(() -> showFollowedState(), 1000);
                JSONObject json = new JSONObject();
                json.put("accountId", currentVideo.getAccountId());
                HttpRequests.postJsonWithPayload(ApiUrls.followAccountUrl(Boolean.TRUE), json.toJSONString(), new ActivityAwareCallback(holder.videoView) {
                    @Override
                    public void parseResponse(final int code, final Headers headers, final String resp) {
                    }

                    @Override
                    public void onError(final Exception e) {
                    }
                });
                ToastUtils.showShort(context, "关注成功");
            } else {
                currentVideo.setFollow(false);
                followedAccounts.remove(currentVideo.getAccountName());
                holder.stateSwitcher.setDisplayedChild(1);
                holder.stateSwitcher.postDelayed(() -> showUnfollowedState(), 1000);
                JSONObject json = new JSONObject();
                json.put("accountId", currentVideo.getAccountId());
                HttpRequests.postJsonWithUid(ApiUrls.followAccountUrl(Boolean.FALSE), json.toJSONString(), new ActivityAwareCallback(holder.videoView) {
                    @Override
                    public void parseResponse(final int code, final Headers headers, final String resp) {
                    }

                    @Override
                    public void onError(final Exception e) {
                    }
                });
                ToastUtils.showShort(context, "取消关注成功");
            }

        } else {
            ActivityNavigator.startLogin(holder.stateSwitcher.getContext());
        }
    }

    /**
     * Same pattern as toggleFavorite: local flag and count first, count kept at zero or above,
     * empty text for zero, login screen when logged out.
     */
    private void toggleLike() {
        if (AccountPrefs.isLoggedIn()) {
            if (currentVideo.isLiked()) {
                currentVideo.setLiked(false);
                LikeApi.setLike(false, currentVideo.getId(), 4);
                if (currentVideo.getLikeCount() > 0) {
                    currentVideo.setLikeCount(currentVideo.getLikeCount() - 1);
                }
            } else {
                currentVideo.setLiked(true);
                currentVideo.setLikeCount(currentVideo.getLikeCount() + 1);
                LikeApi.setLike(true, currentVideo.getId(), 4);
            }
            holder.likeText.setText(TextFormats.formatLocale("%s", currentVideo.getLikeCount() == 0 ? "" : currentVideo.getLikeCount()));
            int icon = currentVideo.isLiked() ? R.drawable.icon_like_shorts : R.drawable.icon_like;
            ViewUtils2.setDrawable(holder.likeText, ViewUtils2.loadDrawable(holder.likeText.getContext(), icon));
        } else {
            ActivityNavigator.startLogin(holder.likeText.getContext());
        }
    }

    private void shareVideo() {
        String cover = currentVideo.getCoverImage();
        // An empty cover falls back to the avatar thumbnail, and either one goes through
        // freeLimitImageUrl.
        cover = ApiUrls.freeLimitImageUrl(TextUtils.isEmpty(cover) ? currentVideo.getAvatarThumb() : cover);
        String title = TextFormats.formatLocale("%s-墨香书屋", currentVideo.getTitle());
        ShareDialogBuilder.newInstance().
                setTitle(title).
                setSummary(currentVideo.getSummary()).
                setUrl(ApiUrls.videoDetailUrl(currentVideo.getContentId())).
                setType(4).
                setImageUrl(cover).
                setContentId(currentVideo.getContentId())
                .show(hostFragment);
    }

    /**
     * Uses the dimensions the player reports: 0 for tall video (height/width above 1.7), 1 for
     * wide video or a wide screen. Example: 1080x1920 gives 1.78, so 0; 1920x1080 gives 0.56, so
     * 1. If both sizes are still 0 the size is unknown and 0 is returned; any exception also
     * yields 0.
     */
    private int getLayoutMode() {
        try {
            float width = player.getVideoWidth();
            float height = player.getVideoHeight();
            if (isLandscapeScreen()) return 1;
            if (width == 0 && height == 0) return 0;
            return height / width > 1.7 ? 0 : 1;
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Same rule as getLayoutMode but from the item's stored size, so it works before the player
     * knows the video. Float division never throws, so a 0x0 item gives NaN, the comparison is
     * false and 1 is returned.
     */
    private int getLayoutModeFor(RPR0400 item) {
        try {
            float width = item.getWidth();
            float height = item.getHeight();
            if (isLandscapeScreen()) return 1;
            return height / width > 1.7 ? 0 : 1;
        } catch (Exception ignored) {
        }
        return 0;
    }

    // Unpaid videos may only be watched up to their preview duration
    private boolean canPlay(int position, int duration) {
        // Free (flag 1) or bought items are never cut off; otherwise the bound is inclusive, so
        // with a 30 preview, 30 plays and 31 does not.
        if (currentVideo.getIsFree() == 1) return true;
        if (currentVideo.isPurchased()) return true;
        return position <= currentVideo.getViewDuration();
    }

    /**
     * The canPlay test without a position, for items that are not the current one.
     */
    private boolean isFreeOrPurchased(RPR0400 item) {
        if (item.getIsFree() == 1) return true;
        return item.isPurchased();
    }

    // A height/width ratio of at most 1.5 counts as a wide screen
    private boolean isLandscapeScreen() {
        // A zero width counts as portrait. Example: 1080x2340 gives 2.17 (portrait); 1200x1600
        // gives 1.33 (wide).
        if (screenWidth == 0) return false;
        return !(screenHeight / (double) screenWidth > 1.5);
    }

    /**
     * Child 0 means followed and child 1 not followed, matching bindItem.
     */
    private void showFollowedState() {
        holder.stateSwitcher.setDisplayedChild(0);
    }

    private void showUnfollowedState() {
        holder.stateSwitcher.setDisplayedChild(1);
    }

    private void onVideoFetched(RPR0400 item) {
        // The result comes back asynchronously, so it is dropped if the user has moved to another
        // video.
        if (item.getId() != currentVideo.getId()) return;
        currentVideo.setUrl(item.getUrl());
        currentVideo.setPurchased(true);
        playVideo(currentVideo);
    }

    /**
     * Writes the count into the given holder and item, and only when the response body's code is
     * 200. The request itself takes contentId from currentVideo, with the same 4 as contentType
     * that the like and favorite calls pass.
     */
    private void fetchCommentCount(RPR0400 item, final VideoPlayerHolder viewHolder) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("contentType", String.valueOf(4));
        map.put("contentId", String.valueOf(currentVideo.getContentId()));
        Logger.debug("获取评论总数请求参数:$params");
        HttpRequests.getWithParams(
                ApiUrls.commentCountUrl(), map, new ActivityAwareCallback(itemView) {
                    @Override
                    public void onError(final Exception error) {
                        Logger.debug("获取评论总数结果:$e");
                    }

                    @Override
                    public void parseResponse(final int code, final Headers headers, final String response) {
                        Logger.debug("获取评论总数结果:$response");
                        JSONObject result = JSON.parseObject(response);
                        if (result.getIntValue("code") == 200) {
                            int count = result.getIntValue("data");
                            viewHolder.shareText.setText(TextFormats.formatLocale("%s", count));
                            item.setCommentCount(count);
                        }
                    }
                });
    }

    /**
     * Passes the current bar position and the item to the landscape activity; the owner fragment
     * receives the result under request code 234.
     */
    private void openLandscape() {
        int progress = holder.progressBar.getProgress();
        Intent intent = new Intent(context, LandscapePlayActivity.class);
        intent.putExtra("PROGRESS", progress);
        intent.putExtra("DATA", currentVideo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ownerFragment.startActivityForResult(intent, 234);
    }

    /**
     * Requires a login first. Price, title and id travel to the dialog in the ReadingProgress
     * fields progress, statusText and currentIndex, with 4 in totalCount. The dialog cannot be
     * cancelled, so it ends in onSuccess5 or onFailure.
     */
    private void showPayDialog() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(context);
            return;
        }
        ReadingProgress info = new ReadingProgress();
        info.setProgress(currentVideo.getPrice());
        info.setStatusText(currentVideo.getTitle());
        info.setCurrentIndex(currentVideo.getId());
        info.setTotalCount(4);
        PaymentDialog2.PaymentDialogFactory factory = PaymentDialog2.factory;
        factory.create(info, new PaymentDialog2.ResultListener() {
            @Override
            public void onSuccess5() {
                unlockVideo();
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(context, "支付失败");
            }
        }).setCancelAble(false).show(hostFragment);
    }

    /**
     * Source 6 videos need a new URL after purchase, fetched through VideoSaveDialog and played in
     * onVideoFetched. Other sources already hold their URL, so they are marked bought and resumed.
     */
    private void unlockVideo() {
        FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0).show(hostFragment);
        holder.footerLayout.setVisibility(View.GONE);
        if (currentVideo.getSource() == 6) {
            VideoSaveDialog.Companion.show(hostFragment, "" + currentVideo.getId(), item -> onVideoFetched(item));
        } else {
            currentVideo.setPurchased(true);
            player.playOrResume();
        }
    }

    /**
     * With an empty URL no player is built, but the next item is still preloaded and the
     * visibility check still runs. The old player is stopped before the new one is made so only
     * one main player runs. The render mode comes from the item's stored size because the new
     * player knows no size yet.
     */
    private void playVideo(RPR0400 item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
            player.stop();
            player = new VideoPlayerController(ownerFragment.requireActivity());
            player.setListener(this);
            player.setRenderMode(getLayoutModeFor(item));
            player.setPlayerView(holder.videoView);
            holder.loadingBar.setVisibility(View.VISIBLE);
            ResourceOpener.openRecordIfCurrent(context, player, item, this);
        }
        preloadNext(currentPosition);
        pauseIfHidden();
    }

    /**
     * Only the next index is preloaded; the last item preloads nothing.
     */
    private void preloadNext(int position) {
        int nextIndex = position + 1;
        if (nextIndex < items.size()) {
            RPR0400 nextItem = items.get(nextIndex);
            ResourceOpener.openRecordQuietly(context, preloadPlayer, nextItem);
        }
    }

    /**
     * Highlights the 1.0x entry (muteText), the speed a fresh page starts at, and closes the speed
     * menu, matching the mapping in setSpeed.
     */
    private void resetTextColors(VideoPlayerHolder holder) {
        holder.tagLayout.setVisibility(View.GONE);
        holder.rateText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.hdText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.muteText.setTextColor(Color.WHITE);
        holder.fullscreenText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.lockText.setTextColor(Color.parseColor("#8D8D8D"));
    }

    /**
     * Runs on BEGIN, when the player knows the video size. In wide layout the video's bottom edge
     * is the view's centre plus half the scaled video height. Example: view at y 0, height 2000,
     * screen width 1080, video 1920x1080 gives 1000 + 1080/1920*1080/2 = 1303.75. The title is
     * placed under it only if toggleButton's top is more than 60 dp further down.
     */
    private void updateCoverPosition() {
        if (getLayoutMode() == 0) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            float videoWidth = player.getVideoWidth();
            float videoHeight = player.getVideoHeight();
            float previewTop = holder.videoView.getY();
            float previewHeight = (previewTop + holder.videoView.getHeight()) / 2 + (screenWidth / videoWidth) * videoHeight / 2;
            float conditionTop = holder.toggleButton.getTop();
            float topPreviewCoverDistance = conditionTop - previewHeight;
            float minDistance = DensityUtils.dp2px(context, 60);
            if (topPreviewCoverDistance > minDistance) {
                holder.titleText.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.titleText.getLayoutParams();
                params.topMargin = (int) (StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(context, 10) + previewHeight);
                holder.titleText.setLayoutParams(params);
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The colour spans assume the fixed mm:ss / mm:ss layout: characters 0 to 5 (current time)
     * white and 5 to 13 grey. While seeking, volumeBar shows the dragged position in place of
     * progressBar, and the container is hidden.
     */
    private void setTimeText(String timeText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(timeText);
        ForegroundColorSpan unCurrentTimeColorSpan = new ForegroundColorSpan(ColorHelper.parseColor("#aaaaaa"));
        ForegroundColorSpan currentTimeColorSpan = new ForegroundColorSpan(ColorHelper.parseColor("#ffffff"));
        builder.setSpan(currentTimeColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(unCurrentTimeColorSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.qualityText.setText(builder);
        if (seeking || currentVideo.isVerticalScreen()) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
        }
        holder.progressBar.setVisibility(seeking ? View.INVISIBLE : View.VISIBLE);
        holder.volumeBar.setVisibility(seeking ? View.VISIBLE : View.GONE);
    }

    /**
     * Exact float comparison works because callers pass only the literals 0.5, 0.75, 1.0, 1.5 and
     * 2.0, which map to rateText, hdText, muteText, fullscreenText and lockText. Any other value
     * still sets the rate but highlights none.
     */
    private void setSpeed(float speed) {
        holder.rateText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.hdText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.muteText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.fullscreenText.setTextColor(Color.parseColor("#8D8D8D"));
        holder.lockText.setTextColor(Color.parseColor("#8D8D8D"));
        if (speed == 0.5f) {
            holder.rateText.setTextColor(Color.WHITE);
        } else if (speed == 0.75f) {
            holder.hdText.setTextColor(Color.WHITE);
        } else if (speed == 1.0f) {
            holder.muteText.setTextColor(Color.WHITE);
        } else if (speed == 1.5f) {
            holder.fullscreenText.setTextColor(Color.WHITE);
        } else if (speed == 2.0f) {
            holder.lockText.setTextColor(Color.WHITE);
        }
        player.setPlayRate(speed);
        holder.tagLayout.setVisibility(View.GONE);
    }

    private void openComments() {
        CommentCube.newInstance(4, String.valueOf(currentVideo.getContentId()), String.valueOf(currentVideo.getAccountId()))
                .setListener(new CommentCube.CommentCountListener() {
                    @Override
                    public void onCountChanged(final String count) {
                        // An empty count from the comment sheet triggers a fresh fetch from the
                        // server; otherwise the given number is shown and stored.
                        if (TextUtils.isEmpty(count)) {
                            fetchCommentCount(currentVideo, holder);
                        } else {
                            holder.shareText.setText(TextFormats.formatLocale("%s", count));
                            currentVideo.setCommentCount(Integer.parseInt(count));
                        }
                    }

                    @Override
                    public void onDataChanged() {

                    }
                }).show(hostFragment, "");
    }

    /**
     * The caller's list becomes the backing list, with the old items appended to its tail, so that
     * list is changed. Positions 0 to its original size minus 1 are reported as inserted.
     */
    public void prependItems(List<RPR0400> newItems) {
        int originalSize = newItems.size();
        newItems.addAll(items);
        items = newItems;
        notifyItemRangeInserted(0, originalSize);
    }

    public void clearItems() {
        // Clears in place, so the list passed to setItems or returned by getItems is emptied as
        // well.
        items.clear();
        notifyDataSetChanged();
    }

    public RPR0400 getCurrentVideo() {
        return currentVideo;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<RPR0400> getItems() {
        return items;
    }

    @Override
    public void onStatusChanged(VideoPlayerController.PlayerStatus status) {
        // PREPARED re-checks fragment visibility. BEGIN hides the pause and cover overlays, shows
        // replyText and places the title now that the size is known. PLAYING and PAUSED only
        // toggle the pause overlay and spinner; other statuses are ignored.
        switch (status) {
            case TX_VIDEO_PLAYER_STATUS_PREPARED:
                Logger.debug("onStatusChange:准备播放");
                pauseIfHidden();
                break;
            case TX_VIDEO_PLAYER_STATUS_BEGIN:
                if (!autoPlay) pausePlayer();
                Logger.debug("onStatusChange:开始播放");
                holder.closeButton.setVisibility(View.GONE);
                holder.moreButton.setVisibility(View.GONE);
                holder.replyText.setVisibility(View.VISIBLE);
                holder.loadingBar.setVisibility(View.INVISIBLE);
                updateCoverPosition();
                break;
            case TX_VIDEO_PLAYER_STATUS_PLAYING:
                Logger.debug("onStatusChange:正在播放");
                holder.closeButton.setVisibility(View.GONE);
                holder.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case TX_VIDEO_PLAYER_STATUS_PAUSED:
                Logger.debug("onStatusChange:暂停播放");
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.loadingBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onProgress(Bundle progress) {
        // Skipped while dragging so player events do not move the bar under the user's finger.
        if (seeking) return;
        int playProgress = progress.getInt("EVT_PLAY_PROGRESS");
        int playDuration = progress.getInt("EVT_PLAY_DURATION");
        long now = System.currentTimeMillis();
        // Throttle progress bar updates to one every 500 ms
        if (Math.abs(now - lastProgressTime) < 500) {
            return;
        }
        lastProgressTime = now;
        // setProgress here fires onProgressChanged and so onSeekProgress, which enforces the
        // preview limit during normal playback.
        if (holder.progressBar != null) {
            holder.progressBar.setMax(playDuration);
            holder.progressBar.setProgress(playProgress);
        }
    }

    @Override
    public void onItemClick(final int position, final View itemView) {
        this.itemView = itemView;
        this.currentPosition = position;
        // The previous page's bar and overlays are reset before holder is replaced, since later
        // callbacks only reach the new holder.
        if (holder != null) {
            holder.progressBar.setProgress(0);
            holder.closeButton.setVisibility(View.GONE);
            holder.loadingBar.setVisibility(View.GONE);
        }
        // A new holder is built over the page view rather than reusing the bound one, and every
        // control on it is routed to the shared click listener.
        holder = new VideoPlayerHolder(this.itemView);
        currentVideo = items.get(currentPosition);
        holder.videoView.setOnClickListener(clickListener);
        holder.descText.setOnClickListener(clickListener);
        holder.likeText.setOnClickListener(clickListener);
        holder.commentText.setOnClickListener(clickListener);
        holder.controlPanel.setOnClickListener(clickListener);
        holder.shareText.setOnClickListener(clickListener);
        holder.stateSwitcher.setOnClickListener(clickListener);
        holder.bottomPanel.setOnClickListener(clickListener);
        holder.coverImage.setOnClickListener(clickListener);
        holder.titleText.setOnClickListener(clickListener);
        holder.progressBar.setOnSeekBarChangeListener(this);
        holder.speedText.setOnClickListener(clickListener);
        holder.playIcon.setOnClickListener(clickListener);
        holder.rateText.setOnClickListener(clickListener);
        holder.hdText.setOnClickListener(clickListener);
        holder.muteText.setOnClickListener(clickListener);
        holder.fullscreenText.setOnClickListener(clickListener);
        holder.lockText.setOnClickListener(clickListener);
        holder.replyText.setOnClickListener(clickListener);
        holder.shareCountText.setOnClickListener(clickListener);
        playVideo(currentVideo);
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
        // After playback starts, the page listener is told, the vertical-screen flag is published
        // and the view is recorded.
        viewModel.setFlag(currentVideo.isVerticalScreen());
        LikeApi.recordContent(currentVideo.getId(), 4);
    }

    /**
     * Binds only item data and never touches a player. The expanded state is stored on the item so
     * a recycled view restores it. A page shows as followed if the item says so, if the account
     * name equals the logged-in real name, or if it was followed on this screen.
     */
    public void bindItem(VideoPlayerHolder holder, int position) {
        RPR0400 item = items.get(position);
        holder.expandableList.setContent(item.getTitle(), item.isState());
        holder.expandableList.setActionListener(new ExpandableView.ActionListener() {
            @Override
            public void onStateChanged(final boolean expand) {
                item.setState(expand);
            }

            @Override
            public void onTextView(final TextView tc) {
            }
        });
        holder.container.setVisibility(item.isVerticalScreen() ? View.GONE : View.VISIBLE);
        holder.durationText.setVisibility(TextUtils.isEmpty(item.getAuthorSummary()) ? View.GONE : View.VISIBLE);
        holder.durationText.setText(item.getAuthorSummary());
        holder.expandableList.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        holder.currentTimeText.setText(item.getAccountName());
        bindAlbum(holder, item);
        holder.titleText.setVisibility(View.GONE);
        String currentText = TextFormats.formatLocale("%s", item.getLikeCount() == 0 ? "" : item.getLikeCount());
        holder.likeText.setText(currentText);
        currentText = TextFormats.formatLocale("%s", item.getFavoriteCount() == 0 ? "" : item.getFavoriteCount());
        holder.commentText.setText(currentText);
        currentText = TextFormats.formatLocale("%s", item.getShareCount() == 0 ? "" : item.getShareCount());
        holder.descText.setText(currentText);
        currentText = TextFormats.formatLocale("%s", item.getCommentCount() == 0 ? "" : item.getCommentCount());
        holder.shareText.setText(currentText);
        int likeIcon = item.isLiked() ? R.drawable.icon_like_shorts : R.drawable.icon_like;
        ViewUtils2.setDrawable(holder.likeText, ViewUtils2.loadDrawable(holder.likeText.getContext(), likeIcon));
        int favIcon = item.isFavorite() ? R.drawable.icon_collect_shorts : R.drawable.icon_collect;
        ViewUtils2.setDrawable(holder.commentText, ViewUtils2.loadDrawable(holder.commentText.getContext(), favIcon));
        Glide.with(context).load(ApiUrls.freeLimitImageUrl(item.getAvatarThumb())).apply(requestOptions).into(holder.avatarImage);
        boolean hasFollowed = item.isFollow() || TextUtils.equals(item.getAccountName(), AccountPrefs.getLoginRealName()) || followedAccounts.contains(item.getAccountName());
        holder.stateSwitcher.setDisplayedChild(hasFollowed ? 0 : 1);
        holder.qualityText.setText("00:00 / 00:00");
        resetTextColors(holder);
        bindPrice(holder, item);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public VideoPlayerHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // There is only one view type, so every holder is a VideoPlayerHolder, which
        // onBindViewHolder depends on when it casts.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vertical_video, parent, false);
        return new VideoPlayerHolder(view);
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Stops both players and detaches the video view from the current page.
     */
    public void releasePlayers() {
        if (player != null) {
            player.stop();
        }
        if (preloadPlayer != null) {
            preloadPlayer.stop();
        }
        if (holder != null && holder.videoView != null) {
            holder.videoView.removeVideoView();
        }
    }

    public void resumePlayer() {
        if (player != null) {
            player.playOrResume();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((VideoPlayerHolder) holder, position);
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        onSeekProgress(seekBar);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Hides the buy footer during the drag; onStopTrackingTouch shows it again if the target
        // is past the preview.
        seeking = true;
        holder.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // seeking is cleared first so setTimeText shows the normal bar. The player then seeks, the
        // throttle restarts so progress events from before the seek are dropped for 500 ms, and
        // onSeekProgress clamps and pauses if the target is past the preview.
        seeking = false;
        player.seekTo(seekBar.getProgress());
        lastProgressTime = System.currentTimeMillis();
        onSeekProgress(seekBar);
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void setItems(List<RPR0400> items) {
        // Keeps the given list by reference and sends no change notification.
        this.items = items;
    }

    public void setHostFragment(FragmentManager hostFragment) {
        this.hostFragment = hostFragment;
    }

    public void setPageListener(PageSelectedListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Copies the server state onto the current item and rebinds the current page; currentVideo
     * being set means onItemClick has run, so holder exists. Source 6 items are played again
     * because the URL may have changed.
     */
    public void refreshCurrentVideo(final RPR0400 result) {
        if (currentVideo == null || result == null) return;
        currentVideo.setUrl(result.getUrl());
        currentVideo.setPurchased(result.isPurchased());
        currentVideo.setFollow(result.isFollow());
        currentVideo.setLiked(result.isLiked());
        currentVideo.setLikeCount(result.getLikeCount());
        currentVideo.setFavorite(result.isFavorite());
        currentVideo.setFavoriteCount(result.getFavoriteCount());
        bindItem(holder, currentPosition);
        if (currentVideo.getSource() == 6) {
            playVideo(currentVideo);
        }
    }

    /**
     * Dispatches by view id to the actions above.
     */
    class ControlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.play_icon) {
                // Taps on play are ignored while the buy footer is shown, so a cut-off preview
                // cannot be resumed this way.
                if (holder.footerLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Paused resumes; prepared, begun or playing pauses; any other status does
                // nothing.
                if (player.getStatus() == VideoPlayerController.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED) {
                    player.playOrResume();
                } else if (player.getStatus() == VideoPlayerController.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED
                        || player.getStatus() == VideoPlayerController.PlayerStatus.TX_VIDEO_PLAYER_STATUS_BEGIN
                        || player.getStatus() == VideoPlayerController.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
                    player.pause();
                }
            } else if (id == R.id.bottom_panel) {
                AlbumDialog.showDialog(hostFragment, currentVideo);
            } else if (id == R.id.collect_text) {
                toggleFavorite();
            } else if (id == R.id.like_text) {
                toggleLike();
            } else if (id == R.id.desc_text) {
                openComments();
            } else if (id == R.id.share_text) {
                shareVideo();
            } else if (id == R.id.state_switcher) {
                toggleFollow();
            } else if (id == R.id.control_panel) {
                ActivityNavigator.startPersonalHomepage(context, currentVideo.getAccountId());
            } else if (id == R.id.speed_text) {
                if (holder.tagLayout.getVisibility() == View.VISIBLE) {
                    holder.tagLayout.setVisibility(View.GONE);
                } else {
                    holder.tagLayout.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.rate_text) {
                setSpeed(0.5f);
            } else if (id == R.id.hd_text) {
                setSpeed(0.75f);
            } else if (id == R.id.mute_text) {
                setSpeed(1.0f);
            } else if (id == R.id.fullscreen_text) {
                setSpeed(1.5f);
            } else if (id == R.id.lock_text) {
                setSpeed(2.0f);
            } else if (id == R.id.title_text) {
                // On a portrait screen, a wide video opens the landscape activity. Otherwise the
                // tap toggles the container and stores and publishes the vertical-screen flag.
                if (!isLandscapeScreen() && getLayoutMode() == 1) {
                    openLandscape();
                    return;
                }
                if (holder.container.getVisibility() == View.VISIBLE) {
                    holder.container.setVisibility(View.GONE);
                    currentVideo.setVerticalScreen(true);
                    viewModel.setFlag(true);
                } else {
                    holder.container.setVisibility(View.VISIBLE);
                    currentVideo.setVerticalScreen(false);
                    viewModel.setFlag(false);
                }
            } else if (id == R.id.cover_image) {
                openLandscape();
            } else if (id == R.id.share_count_text) {
                int progress = holder.progressBar.getProgress();
                // Opens the detail page at the current bar position with no transition animation.
                ActivityNavigator.startUgcVideoDetail(ownerFragment, currentVideo, progress);
                ownerFragment.requireActivity().overridePendingTransition(0, 0);
            } else if (id == R.id.reply_text) {
                // Replays by hiding the footer and running playVideo again, which builds a new
                // player for the same item.
                holder.footerLayout.setVisibility(View.GONE);
                playVideo(currentVideo);
            } else if (id == R.id.video_view) {
                // A tap on the video surface goes to the payment flow, which first checks the
                // login.
                showPayDialog();
            }
        }
    }

    /**
     * Called from onItemClick after playback of the new position has started.
     */
    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

}
