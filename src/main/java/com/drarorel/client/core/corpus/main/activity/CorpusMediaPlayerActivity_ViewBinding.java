/*
 * Wires up the media player screen. It finds thirty layout views in a root view and assigns them
 * to activity fields: the video surface, the audio and video control panels with their seek bars,
 * time labels and switchers, the title and author area, and the tab and pager views. It also
 * attaches debounced click listeners to fourteen more buttons. Those clicks go to four activity
 * methods: onClick for back and read, onAudioCtrlClick for six audio buttons,
 * onVideoCtrlHolderClick for the holder, and onVideoCtrlClick for five video buttons. Construction
 * binds in one pass, and unbind undoes it and may run only once.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.rock.library.RackVew;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CorpusMediaPlayerActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind nulls it first, so a null value is how unbind detects a
     * second call.
     */
    private CorpusMediaPlayerActivity target;

    /**
     * These fourteen fields hold the click-only buttons, which have no field on the activity, so
     * that unbind can remove each listener.
     */
    private View mediaBackView;
    private View mediaReadView;
    private View audioRewindView;
    private View audioLastView;
    private View audioPlayView;
    private View audioPauseView;
    private View audioNextView;
    private View audioForwardView;
    private View videoHolderView;
    private View videoPlayView;
    private View videoPauseView;
    private View videoHScreenView;
    private View videoVScreenView;
    private View videoContinueView;

    /**
     * Each lookup throws IllegalStateException, with the quoted description in its message, when
     * the id is absent from source or the view has the wrong class. Binding stops at that line,
     * and fields and listeners already set stay in place.
     */
    public CorpusMediaPlayerActivity_ViewBinding(final CorpusMediaPlayerActivity target, View source) {
        this.target = target;

        target.mPlayerFrame = Utils.findRequiredViewAsType(source, R.id.video_player_frame, "field 'mPlayerFrame'", FrameLayout.class);
        // The video surface is typed as TXCloudVideoView, so the layout must use that class at
        // this id or the cast check fails.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPlayerView'", TXCloudVideoView.class);
        target.mAudioHolder = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_holder, "field 'mAudioHolder'", RelativeLayout.class);
        target.mAudioLoadFrame = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_load_bar, "field 'mAudioLoadFrame'", RelativeLayout.class);
        target.mAudioFramesSwitcher = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_frames, "field 'mAudioFramesSwitcher'", ViewAnimator.class);
        target.mAudioLastSwitcher = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_last_switcher, "field 'mAudioLastSwitcher'", ViewAnimator.class);
        target.mAudioNextSwitcher = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_next_switcher, "field 'mAudioNextSwitcher'", ViewAnimator.class);
        target.mAudioStatusSwitcher = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_status, "field 'mAudioStatusSwitcher'", ViewAnimator.class);
        // RackVew, CircleImageView, TabLayout and CoordinatorLayout come from libraries, and the
        // element at each id must be that class or a subclass, since the check is a class cast.
        target.mAudioRock = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_rack, "field 'mAudioRock'", RackVew.class);
        target.mAudioCover = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_cover, "field 'mAudioCover'", ImageView.class);
        // The audio and video seek bars are only stored as fields; no change listener is attached
        // here, so reacting to drags is up to the activity.
        target.mAudioSeekBar = Utils.findRequiredViewAsType(source, R.id.player_audio_ctrl_seek_bar, "field 'mAudioSeekBar'", SeekBar.class);
        target.mAudioCurTime = Utils.findRequiredViewAsType(source, R.id.player_audio_time_current, "field 'mAudioCurTime'", TextView.class);
        target.mAudioDurTime = Utils.findRequiredViewAsType(source, R.id.player_audio_time_duration, "field 'mAudioDurTime'", TextView.class);
        // The video frames switcher and load frame mirror the audio ones above, and both panels
        // are bound unconditionally, whichever medium is playing.
        target.mVideoFramesSwitcher = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_frames, "field 'mVideoFramesSwitcher'", ViewAnimator.class);
        target.mVideoLoadFrame = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_load_bar, "field 'mVideoLoadFrame'", RelativeLayout.class);
        target.mVideoCtrlTop = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_top, "field 'mVideoCtrlTop'", LinearLayout.class);
        target.mVideoCtrlBtm = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_btm, "field 'mVideoCtrlBtm'", LinearLayout.class);
        target.mVideoStatusSwitcher = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_status, "field 'mVideoStatusSwitcher'", ViewAnimator.class);
        target.mVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_seek_bar, "field 'mVideoSeekBar'", SeekBar.class);
        target.mVideoCurTime = Utils.findRequiredViewAsType(source, R.id.player_video_time_current, "field 'mVideoCurTime'", TextView.class);
        target.mVideoDurTime = Utils.findRequiredViewAsType(source, R.id.player_video_time_duration, "field 'mVideoDurTime'", TextView.class);
        target.mVideoScreenSwitcher = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_screen, "field 'mVideoScreenSwitcher'", ViewAnimator.class);
        target.mVideoDuration = Utils.findRequiredViewAsType(source, R.id.player_video_ctrl_duration, "field 'mVideoDuration'", TextView.class);
        target.mMediaListView = Utils.findRequiredViewAsType(source, R.id.media_play_list, "field 'mMediaListView'", CoordinatorLayout.class);
        target.mMediaPlay = Utils.findRequiredViewAsType(source, R.id.corpus_media_play, "field 'mMediaPlay'", TextView.class);
        target.mMediaName = Utils.findRequiredViewAsType(source, R.id.corpus_media_name, "field 'mMediaName'", TextView.class);
        target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.corpus_media_icon, "field 'mAuthorIcon'", CircleImageView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.corpus_media_author, "field 'mAuthorName'", TextView.class);
        target.mTaberView = Utils.findRequiredViewAsType(source, R.id.video_view_taber, "field 'mTaberView'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.video_view_pager, "field 'mViewPager'", ViewPager.class);
        // DebouncingOnClickListener keeps one enabled flag for all its instances. After a click it
        // ignores clicks on any debounced button until a runnable posted to the clicked view
        // re-enables it, so a fast play-then-pause tap delivers only play.
        mediaBackView = Utils.findRequiredView(source, R.id.corpus_media_back, "method 'onClick'");
        mediaBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Back and read are the only buttons here routed to onClick, so that handler has just
        // these two ids to tell apart from this binding.
        mediaReadView = Utils.findRequiredView(source, R.id.corpus_media_read, "method 'onClick'");
        mediaReadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // All six audio buttons (rewind, last, play, pause, next and forward) call the same
        // onAudioCtrlClick, which gets only the clicked view to tell which button was pressed.
        audioRewindView = Utils.findRequiredView(source, R.id.player_audio_ctrl_rewind, "method 'onAudioCtrlClick'");
        audioRewindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        audioLastView = Utils.findRequiredView(source, R.id.player_audio_ctrl_last, "method 'onAudioCtrlClick'");
        audioLastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        audioPlayView = Utils.findRequiredView(source, R.id.player_audio_ctrl_play, "method 'onAudioCtrlClick'");
        audioPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        audioPauseView = Utils.findRequiredView(source, R.id.player_audio_ctrl_pause, "method 'onAudioCtrlClick'");
        audioPauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        audioNextView = Utils.findRequiredView(source, R.id.player_audio_ctrl_next, "method 'onAudioCtrlClick'");
        audioNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        audioForwardView = Utils.findRequiredView(source, R.id.player_audio_ctrl_forward, "method 'onAudioCtrlClick'");
        audioForwardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAudioCtrlClick(view);
            }
        });
        // The video control holder has its own handler, apart from the five buttons below that all
        // go to onVideoCtrlClick.
        videoHolderView = Utils.findRequiredView(source, R.id.player_video_ctrl_holder, "method 'onVideoCtrlHolderClick'");
        videoHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlHolderClick(view);
            }
        });
        videoPlayView = Utils.findRequiredView(source, R.id.player_video_ctrl_play, "method 'onVideoCtrlClick'");
        videoPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlClick(view);
            }
        });
        videoPauseView = Utils.findRequiredView(source, R.id.player_video_ctrl_pause, "method 'onVideoCtrlClick'");
        videoPauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlClick(view);
            }
        });
        // The h_screen and v_screen buttons must both exist in the layout, whatever their
        // visibility, because findRequiredView fails on any missing id.
        videoHScreenView = Utils.findRequiredView(source, R.id.player_video_ctrl_h_screen, "method 'onVideoCtrlClick'");
        videoHScreenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlClick(view);
            }
        });
        videoVScreenView = Utils.findRequiredView(source, R.id.player_video_ctrl_v_screen, "method 'onVideoCtrlClick'");
        videoVScreenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlClick(view);
            }
        });
        // This is the last binding, so getting past this line means every view was found and every
        // listener attached.
        videoContinueView = Utils.findRequiredView(source, R.id.player_video_ctrl_continue, "method 'onVideoCtrlClick'");
        videoContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onVideoCtrlClick(view);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches every listener, so the views no longer reach
     * the activity through the anonymous listeners.
     */
    @Override
    public void unbind() {
        // The target is copied to a local so its fields can still be cleared after this.target is
        // set to null.
        CorpusMediaPlayerActivity target = this.target;
        // A second unbind finds null here and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the thirty looked-up fields are cleared here; the fourteen click-only buttons never
        // had activity fields.
        target.mPlayerFrame = null;
        target.mPlayerView = null;
        target.mAudioHolder = null;
        target.mAudioLoadFrame = null;
        target.mAudioFramesSwitcher = null;
        target.mAudioLastSwitcher = null;
        target.mAudioNextSwitcher = null;
        target.mAudioStatusSwitcher = null;
        target.mAudioRock = null;
        target.mAudioCover = null;
        // The seek bar fields are nulled, but any listener the activity set on them is left on the
        // views.
        target.mAudioSeekBar = null;
        target.mAudioCurTime = null;
        target.mAudioDurTime = null;
        target.mVideoFramesSwitcher = null;
        target.mVideoLoadFrame = null;
        target.mVideoCtrlTop = null;
        target.mVideoCtrlBtm = null;
        target.mVideoStatusSwitcher = null;
        target.mVideoSeekBar = null;
        target.mVideoCurTime = null;
        target.mVideoDurTime = null;
        target.mVideoScreenSwitcher = null;
        target.mVideoDuration = null;
        target.mMediaListView = null;
        target.mMediaPlay = null;
        target.mMediaName = null;
        target.mAuthorIcon = null;
        target.mAuthorName = null;
        target.mTaberView = null;
        target.mViewPager = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // handle to that view.
        mediaBackView.setOnClickListener(null);
        mediaBackView = null;
        mediaReadView.setOnClickListener(null);
        mediaReadView = null;
        audioRewindView.setOnClickListener(null);
        audioRewindView = null;
        audioLastView.setOnClickListener(null);
        audioLastView = null;
        audioPlayView.setOnClickListener(null);
        audioPlayView = null;
        audioPauseView.setOnClickListener(null);
        audioPauseView = null;
        audioNextView.setOnClickListener(null);
        audioNextView = null;
        audioForwardView.setOnClickListener(null);
        audioForwardView = null;
        videoHolderView.setOnClickListener(null);
        videoHolderView = null;
        videoPlayView.setOnClickListener(null);
        videoPlayView = null;
        videoPauseView.setOnClickListener(null);
        videoPauseView = null;
        videoHScreenView.setOnClickListener(null);
        videoHScreenView = null;
        videoVScreenView.setOnClickListener(null);
        videoVScreenView = null;
        // The removals follow the constructor's order, so a button added there needs a matching
        // pair of lines here.
        videoContinueView.setOnClickListener(null);
        videoContinueView = null;
    }
}
