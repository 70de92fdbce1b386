/*
 * Plays the media items of one corpus bean passed in the launching Intent, using a single
 * TXVodPlayer whose events drive two control layouts: the overlay panel for items of type 0 and
 * the bottom controls for items of type 1. init creates the player, loads the animations and reads
 * the bean. It then splits the bean's media list into per-type lists, builds the two list
 * fragments and starts the bean's chosen item. Player events update whichever layout the static
 * currentMediaType selects, and an ended event moves on to the next item of the same type. Clicks,
 * seek bars, connectivity changes and lifecycle callbacks all feed into the same small set of
 * play, pause, seek and layout helpers.
 */
package com.drarorel.client.core.corpus.main.activity;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.VideoPlayerBinding6;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.catalog2.CatalogTextHelper;
import connectivity.NetworkMonitorActivity;
import app.bookmark.BookOpenDialog;
import app.download2.DownloadHelper;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import app.reader.ReaderLauncher;
import app.fragment2.MediaFragment;
import app.collection.fragment.CorpusAudioFragment;
import app.collection.fragment.VideoListFragment;
import app.activity.ActivityNavigator;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.transition.Transition;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.reader.bean.Book;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;

public class CorpusMediaPlayerActivity extends NetworkMonitorActivity implements View.OnClickListener, MediaFragment.OnMediaClickListener {

    /**
     * Set by showMediaLayout from the item being played. 0 selects the overlay views and 1 the
     * bottom controls in every loading, start, progress and end handler. Because it is static, all
     * instances share it and it outlives this activity.
     */
    public static int currentMediaType;
    private VideoPlayerBinding6 binding;
    /**
     * Pager pages in order: index 0 holds videoFragment and index 1 audioFragment. initFragments
     * fills it once and MediaPagerAdapter reads it.
     */
    private ArrayList fragments = new ArrayList<>();

    private COR0005 mediaBean;
    /**
     * The item last passed to showMediaLayout with type 0 or 1. initData first sets it to the
     * bean's chosen item.
     */
    private COR0412 currentMedia;
    /**
     * Raw list from the bean. splitMediaList sorts it into audioList (type 0) and videoList (type
     * 1), and both stay null when it is null or empty.
     */
    private ArrayList mediaList;
    private ArrayList videoList;
    private ArrayList audioList;
    private Fragment videoFragment;
    private Fragment audioFragment;

    private MediaPagerAdapter pagerAdapter;

    /**
     * Glide target that paints the blurred cover as the background of the audio layout; built in
     * initData.
     */
    private ViewTarget coverTarget;
    private Animation hideBottomAnim, hideMediaAnim, showBottomAnim, showMediaAnim;

    /**
     * Created in initPlayer and stopped in onDestroy. Every play, pause and seek helper calls it,
     * so none of them may run before init.
     */
    private TXVodPlayer vodPlayer;

    /**
     * Finds the item's position in videoList and shows child 0 of a nav button when a neighbour
     * exists on that side, child 1 at an edge. With three items, index 0 gives prev child 1 and
     * next child 0, and index 2 gives prev child 0 and next child 1. The loop keeps scanning after
     * a match, so with duplicate ids the last match decides.
     */
    private void updateNavButtons(COR0412 e) {
        if (videoList != null && videoList.size() > 0 && e != null) {
            long newMediaId = e.getMediaId();
            for (int i = 0; i < videoList.size(); i++) {
                COR0412 oldMideaId = (COR0412) videoList.get(i);
                if (newMediaId == oldMideaId.getMediaId()) {
                    if (i > 0) {
                        ViewAnimatorUtils.showChild(binding.controls.prevButton, 0);
                    } else {
                        ViewAnimatorUtils.showChild(binding.controls.prevButton, 1);
                    }
                    if (i < videoList.size() - 1) {
                        ViewAnimatorUtils.showChild(binding.controls.nextButton, 0);
                    } else {
                        ViewAnimatorUtils.showChild(binding.controls.nextButton, 1);
                    }
                }
            }
        }
    }

    /**
     * Option 0 steps back and option 1 steps forward in videoList from currentMedia; other values
     * do nothing.
     */
    private void switchMedia(int option) {
        switch (option) {
            case 0:
                playPrevious(currentMedia);
                break;
            case 1:
                playNext(currentMedia);
                break;
        }
    }

    /**
     * Jumps 15 seek-bar units back (option 0) or forward (option 1) from the bottom seek bar's
     * position, clamped to the bar's range. Going back from progress 10, 10 - 15 = -5 becomes 0.
     * Going forward from 290 with max 300, 305 becomes 300.
     */
    private void seekRelative(int option) {
        switch (option) {
            case 0:
                int hideProgress = binding.controls.seekBar.getProgress() - 15;
                vodPlayer.seek(hideProgress < 0 ? 0 : hideProgress);
                break;
            case 1:
                int showProgress = binding.controls.seekBar.getProgress() + 15;
                int maxProgress = binding.controls.seekBar.getMax();
                vodPlayer.seek(showProgress > maxProgress ? maxProgress : showProgress);
                break;
        }
    }

    /**
     * Play/pause for the bottom controls. Option 0 starts the rack view and resumes the player,
     * and option 1 stops and pauses both. The toggle shows child 1 while playing and child 0 while
     * paused.
     */
    private void togglePlayback(int option) {
        switch (option) {
            case 0:
                binding.controls.rackView.start();
                vodPlayer.resume();
                ViewAnimatorUtils.showChild(binding.controls.playToggle, 1);
                break;
            case 1:
                binding.controls.rackView.stop();
                vodPlayer.pause();
                ViewAnimatorUtils.showChild(binding.controls.playToggle, 0);
                break;
        }
    }

    /**
     * Records e as current and switches the visible controls to its type. Type 0 shows the overlay
     * panel with its loading view and hides the audio panel. Type 1 refreshes the nav buttons and
     * shows the audio layout and panel. Any other type changes neither currentMedia nor
     * currentMediaType.
     */
    private void showMediaLayout(COR0412 e) {
        switch (e.getMType()) {
            case 0:
                currentMedia = e;
                currentMediaType = 0;
                ViewAnimatorUtils.showChild(binding.overlay.panelSwitcher, 0);
                binding.overlay.loadingView.setVisibility(View.VISIBLE);
                binding.controls.audioPanel.setVisibility(View.GONE);
                binding.overlay.panelSwitcher.setVisibility(View.VISIBLE);
                break;
            case 1:
                currentMedia = e;
                currentMediaType = 1;
                updateNavButtons(e);
                binding.controls.audioLayout.setVisibility(View.VISIBLE);
                binding.overlay.panelSwitcher.setVisibility(View.GONE);
                binding.controls.audioPanel.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Casts the raw list to COR0412 elements, so any other element type would throw here. Items
     * whose type is neither 0 nor 1 land in neither list, and both lists are rebuilt rather than
     * appended to on each call.
     */
    private void splitMediaList() {
        if (mediaList != null && mediaList.size() > 0) {
            audioList = new ArrayList<>();
            videoList = new ArrayList<>();
            for (COR0412 e : (ArrayList<COR0412>) mediaList) {
                switch (e.getMType()) {
                    case 0:
                        audioList.add(e);
                        break;
                    case 1:
                        videoList.add(e);
                        break;
                }
            }
        }
    }

    /**
     * Overlay variant, used for type 0 and by connectivity changes. Option 0 resumes and shows
     * panel child 0. Option 1 pauses, refreshes the duration label and shows panel child 1.
     */
    private void toggleAudioPanel(int option) {
        switch (option) {
            case 0:
                togglePlayState(0);
                ViewAnimatorUtils.showChild(binding.overlay.panelSwitcher, 0);
                break;
            case 1:
                togglePlayState(1);
                binding.overlay.durationText.setText(buildDurationText());
                ViewAnimatorUtils.showChild(binding.overlay.panelSwitcher, 1);
                break;
        }
    }

    /**
     * Option 0 enters fullscreen: the header is hidden, the container is stretched to match its
     * parent, orientation is forced to landscape and swipe-back is disabled. Option 1 reverses
     * this, restoring a 200 dp container and portrait. Both restart the hide timer so the overlay
     * bars are visible right after the switch.
     */
    private void toggleFullscreen(int option) {
        switch (option) {
            case 0:
                resetHideTimer();
                setSwipeBackEnable(false);
                ViewAnimatorUtils.showChild(binding.overlay.fullscreenToggle, 1);
                binding.header.getRoot().setVisibility(View.GONE);
                ViewGroup.LayoutParams containers = binding.container.getLayoutParams();
                containers.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.container.setLayoutParams(containers);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 1:
                resetHideTimer();
                setSwipeBackEnable(true);
                ViewAnimatorUtils.showChild(binding.overlay.fullscreenToggle, 0);
                binding.header.getRoot().setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams container = binding.container.getLayoutParams();
                container.height = DensityUtils.dpToPx(this, 200F);
                binding.container.setLayoutParams(container);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * Overlay play/pause: option 0 resumes and shows toggle child 1, and option 1 pauses and shows
     * child 0. Unlike togglePlayback, it leaves the rack view alone.
     */
    private void togglePlayState(int option) {
        switch (option) {
            case 0:
                vodPlayer.resume();
                ViewAnimatorUtils.showChild(binding.overlay.playToggle, 1);
                break;
            case 1:
                vodPlayer.pause();
                ViewAnimatorUtils.showChild(binding.overlay.playToggle, 0);
                break;
        }
    }

    /**
     * Cancelling before starting restarts the full five-second countdown, so the bars hide five
     * seconds after the latest call rather than after the first.
     */
    private void resetHideTimer() {
        hideTimer.cancel();
        binding.overlay.topBar.setVisibility(View.VISIBLE);
        binding.overlay.bottomBar.setVisibility(View.VISIBLE);
        hideTimer.start();
    }

    /**
     * Only refreshes the elapsed-time label of the current type while a bar is dragged; the player
     * itself seeks in onStopTrackingTouch.
     */
    private void updateSeekProgress(int progress) {
        switch (currentMediaType) {
            case 0:
                binding.overlay.currentTimeText.setText(DateUtils2.formatDuration(progress));
                break;
            case 1:
                binding.controls.currentTimeText.setText(DateUtils2.formatDuration(progress));
                break;
        }
    }

    /**
     * Fires once, five seconds after start, and ignores ticks. Because it is a field initializer
     * it exists before init runs, and onFinish needs binding and the hide animations to be set by
     * the time it fires.
     */
    CountDownTimer hideTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Hides both bars only when they are showing, so an overlay that is already hidden is
            // not animated again.
            if (binding.overlay.bottomBar.getVisibility() == View.VISIBLE) {
                binding.overlay.topBar.setVisibility(View.GONE);
                binding.overlay.topBar.startAnimation(hideMediaAnim);
                binding.overlay.bottomBar.setVisibility(View.GONE);
                binding.overlay.bottomBar.startAnimation(hideBottomAnim);
            }
        }
    };

    /**
     * Must run after initPlayer, initData and initFragments. It starts the player on currentMedia,
     * uses mediaBean for the header texts and images, and attaches pagerAdapter, whose pages come
     * from fragments.
     */
    private void bindView() {
        playMedia(currentMedia);
        hideTimer.start();
        binding.header.headerBinding.mediaTitleText.setText(CatalogTextHelper.mediaTitleOf(currentMedia));
        binding.header.headerBinding.titleText.setText(CatalogTextHelper.formatTitle(mediaBean));
        binding.header.headerBinding.authorText.setText(CatalogTextHelper.formatAuthor(mediaBean));
        /*
         *封面图片
         * */
        Glide.with(this).load(ApiUrls.faceImageUrl(CatalogTextHelper.getFaceImage(mediaBean))).apply(new RequestOptions().placeholder(2131231934).dontAnimate()).into(binding.header.headerBinding.coverImage);
        /*
         *缩略图（封面）
         * */
        Glide.with(this).load(ApiUrls.corpusPicUrl((mediaBean.getId()))).apply(new RequestOptions().placeholder(2131231947).dontAnimate()).into(binding.controls.audioCover);
        /*
         *背景图（封面）
         * */
        Glide.with(this).load(ApiUrls.corpusPicUrl(mediaBean.getId())).apply(RequestOptions.bitmapTransform(new MultiTransformation(new BlurTransformation(25, 3), new ColorFilterTransformation(0x33000000))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131232017)).into(coverTarget);
        binding.header.pagerView.setAdapter(pagerAdapter);
        binding.header.tabBar.setupWithViewPager(binding.header.pagerView);
        // Opens the page that lists the current item's type: type 0 items sit in audioFragment at
        // index 1, and every other type opens index 0.
        binding.header.pagerView.setCurrentItem(currentMedia.getMType() == 0 ? 1 : 0);
    }

    /**
     * Reads the bean stored under the key "MediaBean" in the launching Intent. If it is absent,
     * mediaBean is null and the getMediaList call throws. The bean supplies both the full list and
     * the item to start with.
     */
    private void initData() {
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager());
        mediaBean = getIntent().getParcelableExtra("MediaBean");
        mediaList = mediaBean.getMediaList();
        currentMedia = mediaBean.getPlayMedia();
        coverTarget = new ViewTarget(binding.controls.audioLayout) {

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                applyDrawable((Drawable) resource, transition);
            }

            // Uses the drawable's current state as the layout background and ignores the
            // transition.
            public void applyDrawable(Drawable resource, Transition transition) {
                ((RelativeLayout) view).setBackgroundDrawable(resource.getCurrent());
            }
        };
        // Runs last so the per-type lists exist before initFragments hands them to the fragments.
        splitMediaList();
    }

    /**
     * Returns an empty string when no item is set. Otherwise it wraps the item's duration, so a
     * duration of 320 gives "(视频时长：320)".
     */
    private String buildDurationText() {
        /*
         * ***********************************************************************************
         * 控制状态视图的时长显示
         * ***********************************************************************************
         */
        if (currentMedia == null) return "";
        return "(视频时长：" + currentMedia.getDuration() + ")";
    }

    /**
     * Loads the four bar animations used by the hide timer and the overlay tap handler; they must
     * be loaded before the bars are hidden or shown.
     */
    private void loadAnimations() {
        showMediaAnim = AnimationUtils.loadAnimation(this, 2130772007);
        hideMediaAnim = AnimationUtils.loadAnimation(this, 2130772006);
        showBottomAnim = AnimationUtils.loadAnimation(this, 2130771999);
        hideBottomAnim = AnimationUtils.loadAnimation(this, 2130771998);
    }

    /**
     * videoFragment is added first so it becomes page 0 and audioFragment page 1, matching
     * bindView's page choice and the adapter's title positions. Calling this twice would append
     * duplicate pages.
     */
    private void initFragments() {
        audioFragment = VideoListFragment.newInstance(audioList);
        videoFragment = CorpusAudioFragment.newInstance(mediaBean.getId(), videoList);
        fragments.add(videoFragment);
        fragments.add(audioFragment);
    }

    /**
     * One player renders into videoView for both item types. Both seek bars share one listener, so
     * dragging either one seeks the same player.
     */
    private void initPlayer() {
        PlayEventListener vodEvent = new PlayEventListener();
        SeekBarListener seekBar = new SeekBarListener();
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(binding.videoView);
        vodPlayer.setPlayListener(vodEvent);
        vodPlayer.setRenderMode(1);
        binding.controls.seekBar.setOnSeekBarChangeListener(seekBar);
        binding.overlay.seekBar.setOnSeekBarChangeListener(seekBar);
    }

    private void initView() {
    }

    /**
     * Back and the close button first leave fullscreen when landscape was requested, and only
     * finish the activity from portrait.
     */
    private void exitOrFinish() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleFullscreen(1);
        } else {
            ActivityNavigator.finish(this);
        }
    }

    /**
     * Called from onPause. Type 0 pauses the player, while type 1 only stops the rack view and
     * leaves the player as it is.
     */
    private void pausePlayback() {
        if (currentMedia != null) {
            switch (currentMedia.getMType()) {
                case 0:
                    vodPlayer.pause();
                    break;
                case 1:
                    binding.controls.rackView.stop();
                    break;
            }
        }
    }

    /**
     * Mirror of pausePlayback for onResume: type 0 resumes the player and type 1 only restarts the
     * rack view.
     */
    private void resumePlayback() {
        if (currentMedia != null) {
            switch (currentMedia.getMType()) {
                case 0:
                    vodPlayer.resume();
                    break;
                case 1:
                    binding.controls.rackView.start();
                    break;
            }
        }
    }

    /**
     * Handles the start event. Type 0 hides the loading view and marks the overlay as playing, and
     * type 1 starts the rack view and hides the audio layout. Each branch then hands currentMedia
     * to the list fragment for its type, which must implement MediaLoader or the cast throws.
     */
    private void handlePlayStarted(Bundle nStatus) {
        switch (currentMediaType) {
            case 0:
                binding.overlay.loadingView.setVisibility(View.GONE);
                ViewAnimatorUtils.showChild(binding.overlay.playToggle, 1);
                ViewAnimatorUtils.showChild(binding.overlay.panelSwitcher, 0);
                ((MediaLoader) audioFragment).loadMedia(currentMedia);
                break;
            case 1:
                binding.controls.rackView.start();
                binding.controls.audioLayout.setVisibility(View.GONE);
                ViewAnimatorUtils.showChild(binding.controls.playToggle, 1);
                ((MediaLoader) videoFragment).loadMedia(currentMedia);
                break;
        }
    }

    /**
     * On the end event, marks the matching toggle as paused and moves to the next item of the same
     * type. At the end of its list, playback simply stops.
     */
    private void handlePlayEnded(Bundle nStatus) {
        switch (currentMediaType) {
            case 0:
                ViewAnimatorUtils.showChild(binding.overlay.playToggle, 0);
                playNextMedia(currentMedia);
                break;
            case 1:
                binding.controls.rackView.stop();
                ViewAnimatorUtils.showChild(binding.controls.playToggle, 0);
                playNextMedia(currentMedia);
                break;
        }
    }

    /**
     * Buffering: type 0 shows the overlay loading view, and type 1 shows the audio layout again
     * until the start event hides it.
     */
    private void handlePlayLoading(Bundle nStatus) {
        switch (currentMediaType) {
            case 0:
                binding.overlay.loadingView.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.controls.audioLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Progress and duration come from the event bundle, where a missing key reads as 0. The max is
     * reset on every event so the bar follows the duration the player reports, and only the bar of
     * the current type is updated.
     */
    private void handlePlayProgress(Bundle nStatus) {
        int progress = nStatus.getInt("EVT_PLAY_PROGRESS");
        int duration = nStatus.getInt("EVT_PLAY_DURATION");
        switch (currentMediaType) {
            case 0:
                binding.overlay.currentTimeText.setText(DateUtils2.formatDuration(progress));
                binding.overlay.seekBar.setProgress(progress);
                binding.overlay.totalTimeText.setText(DateUtils2.formatDuration(duration));
                binding.overlay.seekBar.setMax(duration);
                break;
            case 1:
                binding.controls.currentTimeText.setText(DateUtils2.formatDuration(progress));
                binding.controls.seekBar.setProgress(progress);
                binding.controls.durationText.setText(DateUtils2.formatDuration(duration));
                binding.controls.seekBar.setMax(duration);
                break;
        }
    }

    /**
     * Looks up the downloaded file for this bean and the logged-in user and opens only the first
     * row. Epub files go through a Book in BookOpenDialog, and other formats go to ReaderLauncher
     * by category. With no row, a message is shown instead, and the cursor is closed in every path
     * that reaches the end.
     */
    private void openDownloadedMedia() {
        Cursor cursor = DownloadHelper.queryByTypeAndLimit(AccountPrefs.getLoginUserName(), mediaBean.getId(), 8);
        if (cursor != null && cursor.moveToFirst()) {
            String Code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
            String Title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
            String Author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
            String FilePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
            String FileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
            String Category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
            int SubCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));
            if ("epub".equals(FileFormat)) {
                Book book = new Book();
                book.setName(Title);
                book.setCode(Code);
                book.setPath(FilePath);
                book.setAuthor(Author);
                book.setSort("COR");
                book.setCate(String.valueOf(SubCategory));
                BookOpenDialog.show2(getSupportFragmentManager(), book);
            } else {
                ReaderLauncher.openByCategory(this, Category, FilePath);
            }
        } else {
            com.lanvarix.utils.library.a_2.l(this, "返回目录页下载后可阅读哦");
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Plays the item just before e in videoList. Nothing happens at index 0 or when e's id is not
     * in the list.
     */
    private void playPrevious(COR0412 e) {
        if (videoList != null && videoList.size() > 0 && e != null) {
            long mediaId = e.getMediaId();
            for (int i = 0; i < videoList.size(); i++) {
                COR0412 it = (COR0412) videoList.get(i);
                if (mediaId == it.getMediaId()) {
                    if (i - 1 >= 0) {
                        playMedia((COR0412) videoList.get(i - 1));
                    }
                }
            }
        }
    }

    /**
     * Plays the item right after e in videoList, and nothing happens for the last item or an
     * unknown id. playMedia changes currentMedia but not the local mediaId, so the loop keeps
     * comparing against e's id.
     */
    private void playNext(COR0412 e) {
        if (videoList != null && videoList.size() > 0 && e != null) {
            long mediaId = e.getMediaId();
            for (int i = 0; i < videoList.size(); i++) {
                COR0412 it = (COR0412) videoList.get(i);
                if (mediaId == it.getMediaId()) {
                    if (i + 1 <= videoList.size() - 1) {
                        playMedia((COR0412) videoList.get(i + 1));
                    }
                }
            }
        }
    }

    /**
     * Entry point for starting any item. The path may hold several URLs separated by semicolons
     * and only the first one plays, so "a.mp4;b.mp4" plays a.mp4. When the path is empty, the
     * layout, title and player are all left untouched.
     */
    private void playMedia(COR0412 m) {
        String videoUrls = m.getMediaPath();
        if (!StringUtils.isEmpty(videoUrls)) {
            String[] videoArray = videoUrls.split(";");
            showMediaLayout(m);
            binding.header.headerBinding.mediaTitleText.setText(CatalogTextHelper.mediaTitleOf(m));
            vodPlayer.startVodPlay(videoArray[0]);
        }
    }

    /**
     * Dispatches on the finished item's own type: type 0 advances in audioList and type 1 in
     * videoList, while other types stop.
     */
    private void playNextMedia(COR0412 e) {
        switch (e.getMType()) {
            case 0:
                playNextAudio(e);
                break;
            case 1:
                playNext(e);
                break;
        }
    }

    /**
     * Same walk as playNext but over audioList, so the last item there ends auto-advance.
     */
    private void playNextAudio(COR0412 e) {
        if (audioList != null && audioList.size() > 0 && e != null) {
            long mediaId = e.getMediaId();
            for (int i = 0; i < audioList.size(); i++) {
                COR0412 it = (COR0412) audioList.get(i);
                if (mediaId == it.getMediaId()) {
                    if (i + 1 <= audioList.size() - 1) {
                        playMedia((COR0412) audioList.get(i + 1));
                    }
                }
            }
        }
    }

    /**
     * Only type 0 reacts. Losing the network pauses playback and shows the panel with the
     * duration, and regaining it resumes playback and shows the panel's first child.
     */
    @Override
    public void onConnectivityChanged(Context context) {
        if (currentMediaType == 0) {
            if (!NetworkUtils.isConnected(context)) {
                toggleAudioPanel(1);
            } else {
                toggleAudioPanel(0);
            }
        }
    }

    /**
     * The player must exist before bindView starts playback, and initData must split the lists
     * before initFragments uses them. resumeMonitoring here pairs with pauseMonitoring in
     * onDestroy.
     */
    @Override
    public void init() {
        resumeMonitoring();
        initPlayer();
        loadAnimations();
        initData();
        initView();
        initFragments();
        bindView();
    }

    @Override
    public void initContentView() {
        // Stores the binding that every helper reads and makes this activity the click listener
        // for the layout's views.
        binding = DataBindingUtil.setContentView(this, 2131558555);
        binding.setClickListener(this);
    }

    @Override
    public void onBackPressed() {
        exitOrFinish();
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to exactly one helper or action, compared as a plain int.
        switch (v.getId()) {
            case 2131365381:
                exitOrFinish();
                break;
            case 2131365391:
                openDownloadedMedia();
                break;
            case 2131371726:
                seekRelative(1);
                break;
            case 2131371729:
                switchMedia(0);
                break;
            case 2131371732:
                switchMedia(1);
                break;
            case 2131371734:
                togglePlayback(1);
                break;
            case 2131371735:
                togglePlayback(0);
                break;
            case 2131371737:
                seekRelative(0);
                break;
            case 2131371765:
                toggleAudioPanel(0);
                break;
            case 2131371768:
                toggleFullscreen(0);
                break;
            case 2131371769:
                // Tapping this view toggles the overlay bars. Visible bars hide at once and the
                // timer is cancelled, while hidden bars are shown with animations and the
                // five-second timer restarts.
                if (binding.overlay.bottomBar.getVisibility() == View.VISIBLE) {
                    hideTimer.cancel();
                    binding.overlay.topBar.setVisibility(View.GONE);
                    binding.overlay.topBar.startAnimation(hideMediaAnim);
                    binding.overlay.bottomBar.setVisibility(View.GONE);
                    binding.overlay.bottomBar.startAnimation(hideBottomAnim);
                } else {
                    hideTimer.start();
                    binding.overlay.topBar.setVisibility(View.VISIBLE);
                    binding.overlay.topBar.startAnimation(showMediaAnim);
                    binding.overlay.bottomBar.setVisibility(View.VISIBLE);
                    binding.overlay.bottomBar.startAnimation(showBottomAnim);
                }
                break;
            case 2131371771:
                togglePlayState(1);
                break;
            case 2131371772:
                togglePlayState(0);
                break;
            case 2131371777:
                toggleFullscreen(1);
                break;
        }
    }

    /**
     * After the superclass teardown, stops the player and releases the video view, then stops the
     * connectivity monitoring started in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        vodPlayer.stopPlay(true);
        binding.videoView.onDestroy();
        pauseMonitoring();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * Keeps the screen on for as long as this window is shown, so playback is not interrupted by
     * the display timing out.
     */
    @Override
    public void setContentViewPreAction() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Items tapped in either list fragment go straight to playMedia, which also switches the
     * layout to the tapped item's type.
     */
    @Override
    public void onMediaClick(COR0412 e) {
        playMedia(e);
    }

    /**
     * Implemented by the list fragments so that handlePlayStarted can tell them which item is now
     * playing.
     */
    public interface MediaLoader {

        void loadMedia(COR0412 mediaItem);
    }

    /**
     * Routes four player event codes to their handlers; other codes and net status updates are
     * ignored.
     */
    private class PlayEventListener implements ITXLivePlayListener {

        @Override
        public void onPlayEvent(int event, Bundle nStatus) {
            switch (event) {
                case 2007:
                    handlePlayLoading(nStatus);
                    break;
                case 2004:
                    handlePlayStarted(nStatus);
                    break;
                case 2005:
                    handlePlayProgress(nStatus);
                    break;
                case 2006:
                    handlePlayEnded(nStatus);
                    break;
            }
        }

        @Override
        public void onNetStatus(Bundle state) {
        }
    }

    /**
     * Shared by both seek bars. While the thumb is dragged, only the time label follows it and the
     * hide timer is stopped. The player seeks once on release and the timer restarts.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
            if (fromUser) {
                updateSeekProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seek) {
            hideTimer.cancel();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seek) {
            // Seeks with the bar's own progress value, in the same units that handlePlayProgress
            // wrote into the bar.
            vodPlayer.seek(seek.getProgress());
            hideTimer.start();
        }
    }

    /**
     * Pages come from the activity's fragments list, so the adapter must be attached only after
     * initFragments. Titles are looked up by the same position, so only two pages can be titled.
     */
    public class MediaPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private final String[] titles = {"音频列表", "视频列表",};

        MediaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
