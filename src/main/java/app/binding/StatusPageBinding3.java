/*
 * Holds a status page's header views, fixed once in final fields: a back icon, a divider, title
 * and subtitle texts, a MonitorView, a StatusBar, a ViewAnimator and a RelativeLayout header.
 * clickListener is a plain field that a subclass's setClickListener fills. Constructor parameters
 * map one to one, in order, onto the fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class StatusPageBinding3 extends ViewDataBinding {
  protected StatusPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, View divider, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MonitorView monitor, StatusBar statusBar,
      ViewAnimator animator, RelativeLayout header) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.monitor = monitor;
    this.statusBar = statusBar;
    this.animator = animator;
    this.header = header;
  }

  public final AppCompatImageView backIcon;

  public final View divider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final MonitorView monitor;

  /**
   * A StatusBar view, held by reference. Nothing here sets its state.
   */
  public final StatusBar statusBar;

  public final ViewAnimator animator;

  public final RelativeLayout header;

  /**
   * Null until the subclass's setClickListener runs.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
