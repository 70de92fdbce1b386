/*
 * Wires an AudioPlayerActivity to the player screen's views, covering playback controls, seek bar,
 * time labels, animators and top-bar buttons. The constructor resolves each required view by id
 * under the given root and stores the ones the activity reads in its fields. Twelve views get a
 * debouncing click listener, and each of those listeners calls the activity's single onClick.
 * unbind clears the activity fields and those twelve listeners, and it may be called once.
 */
package com.drarorel.client.core.audio.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here is how unbind detects that it already
   * ran.
   */
  private AudioPlayerActivity target;

  /**
   * References to every view given a listener, including those with no activity field, kept so
   * unbind can clear the listener.
   */
  private View starClickView;

  private View coverClickView;

  private View downClickView;

  private View playClickView;

  private View backClickView;

  private View shareClickView;

  private View rateClickView;

  private View moreClickView;

  private View timeClickView;

  private View lastClickView;

  private View pauseClickView;

  private View nextClickView;

  /**
   * Lookups are required: a missing id or a view that does not match the requested class throws
   * IllegalStateException from ButterKnife's Utils, whose message includes the description string.
   */
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    // The star view needs both a field and a listener, so it is found as a View, cast into mStar,
    // and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.audio_player_top_bar_star, "field 'mStar' and method 'onBarClick'");
    target.mStar = Utils.castView(view, R.id.audio_player_top_bar_star, "field 'mStar'", AppCompatImageView.class);
    starClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls onClick, whatever handler name its description string
        // gives. The activity therefore has to branch on v to tell star, cover, playback and bar
        // taps apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_cover, "field 'mCover' and method 'onCtrClick'");
    target.mCover = Utils.castView(view, R.id.audio_player_cover, "field 'mCover'", AppCompatImageView.class);
    coverClickView = view;
    // The listener is ButterKnife's debouncing variant. After one accepted tap, further taps on
    // any debounced view are ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.audio_player_title, "field 'mTitle'", AppCompatTextView.class);
    target.mTick = Utils.findRequiredViewAsType(source, R.id.audio_player_tick, "field 'mTick'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.audio_player_down, "field 'mDown' and method 'onCtrClick'");
    target.mDown = Utils.castView(view, R.id.audio_player_down, "field 'mDown'", AppCompatImageView.class);
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to mNextAnim are display-only views that get fields but no listener, so unbind
    // only nulls them.
    target.mDownAnim = Utils.findRequiredViewAsType(source, R.id.audio_player_anim, "field 'mDownAnim'", ViewAnimator.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.audio_player_rate_icon, "field 'mRate'", AppCompatImageView.class);
    // mAudioSeekBar is bound here without any listener; drag handling, if the activity has any,
    // must be attached by the activity itself.
    target.mAudioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_player_seek_bar, "field 'mAudioSeekBar'", AppCompatSeekBar.class);
    target.mAudioCurTime = Utils.findRequiredViewAsType(source, R.id.audio_player_cur_time, "field 'mAudioCurTime'", AppCompatTextView.class);
    target.mAudioDurTime = Utils.findRequiredViewAsType(source, R.id.audio_player_max_time, "field 'mAudioDurTime'", AppCompatTextView.class);
    target.mLastAnim = Utils.findRequiredViewAsType(source, R.id.audio_player_action_last_switcher, "field 'mLastAnim'", ViewAnimator.class);
    target.mStateAnim = Utils.findRequiredViewAsType(source, R.id.audio_player_action_status, "field 'mStateAnim'", ViewAnimator.class);
    target.mProcess = Utils.findRequiredViewAsType(source, R.id.audio_player_action_process, "field 'mProcess'", ProgressBar.class);
    target.mNextAnim = Utils.findRequiredViewAsType(source, R.id.audio_player_action_next_switcher, "field 'mNextAnim'", ViewAnimator.class);
    // mPlay is both a field and a click target; the separate pause, last and next controls further
    // down have listeners only.
    view = Utils.findRequiredView(source, R.id.audio_player_action_play, "field 'mPlay' and method 'onAudClick'");
    target.mPlay = Utils.castView(view, R.id.audio_player_action_play, "field 'mPlay'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, share, rate, more, time, last, pause and next get listeners but no activity field. The
    // references kept in this class are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.audio_player_top_bar_back, "method 'onBarClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_top_bar_share, "method 'onBarClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_rate, "method 'onCtrClick'");
    rateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_more, "method 'onCtrClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_time, "method 'onCtrClick'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_action_last, "method 'onAudClick'");
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_action_pause, "method 'onAudClick'");
    pauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_player_action_next, "method 'onAudClick'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // Raised on a second unbind, because the next statement has set target to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls all fifteen activity view fields set by the constructor, including those whose views
    // also had listeners.
    target.mStar = null;
    target.mCover = null;
    target.mTitle = null;
    target.mTick = null;
    target.mDown = null;
    target.mDownAnim = null;
    target.mRate = null;
    target.mAudioSeekBar = null;
    target.mAudioCurTime = null;
    target.mAudioDurTime = null;
    target.mLastAnim = null;
    target.mStateAnim = null;
    target.mProcess = null;
    target.mNextAnim = null;
    target.mPlay = null;

    // Removing each listener releases the anonymous instance that captured target. Nulling the
    // stored view then drops this binding's last reference to it.
    starClickView.setOnClickListener(null);
    starClickView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    rateClickView.setOnClickListener(null);
    rateClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    pauseClickView.setOnClickListener(null);
    pauseClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
