/*
 * Holds a profile-style page's views, each fixed once in a final field by the constructor. These
 * include several LinearLayoutCompat containers, many text views, two images, two ViewAnimators
 * and a MonitorView. It also holds toolbar, a nested ReloadLayoutBinding4 rather than a view.
 * clickListener is a plain field that a subclass's setClickListener fills and applies. A subclass
 * must pass constructor parameters in the same order as the field declarations, since several
 * share the AppCompatTextView type and a swap would still compile.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ProfileBinding7 extends ViewDataBinding {
  protected ProfileBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat topContainer, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText, LinearLayoutCompat footerContainer, AppCompatTextView nameText,
      AppCompatImageView avatarImage, ViewAnimator contentAnimator, AppCompatTextView countText,
      AppCompatTextView likeText, AppCompatTextView shareText,
      LinearLayoutCompat actionsContainer, AppCompatTextView replyText,
      AppCompatTextView dateText, MonitorView monitor, LinearLayoutCompat statsContainer,
      AppCompatTextView statsText, LinearLayoutCompat bottomContainer,
      AppCompatTextView bottomText, ReloadLayoutBinding4 toolbar, AppCompatImageView menuIcon,
      AppCompatTextView menuText, ViewAnimator emptyAnimator, AppCompatTextView extraTextOne,
      AppCompatTextView extraTextTwo, LinearLayoutCompat extraContainer,
      AppCompatTextView footerLabel, LinearLayoutCompat tagContainer, AppCompatTextView tagText) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, for
    // example a nested binding such as toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.contentAnimator = contentAnimator;
    this.countText = countText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.actionsContainer = actionsContainer;
    this.replyText = replyText;
    this.dateText = dateText;
    this.monitor = monitor;
    this.statsContainer = statsContainer;
    this.statsText = statsText;
    this.bottomContainer = bottomContainer;
    this.bottomText = bottomText;
    // Stores a binding object, not a view. Its views and dirty state belong to the
    // ReloadLayoutBinding4 instance.
    this.toolbar = toolbar;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.emptyAnimator = emptyAnimator;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraContainer = extraContainer;
    this.footerLabel = footerLabel;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  /**
   * The first of the container fields. Each LinearLayoutCompat is stored separately from the text
   * views it may hold.
   */
  public final LinearLayoutCompat topContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public final LinearLayoutCompat footerContainer;

  public final AppCompatTextView nameText;

  public final AppCompatImageView avatarImage;

  /**
   * contentAnimator and emptyAnimator are distinct ViewAnimators, each switching its own children.
   */
  public final ViewAnimator contentAnimator;

  public final AppCompatTextView countText;

  public final AppCompatTextView likeText;

  public final AppCompatTextView shareText;

  public final LinearLayoutCompat actionsContainer;

  public final AppCompatTextView replyText;

  public final AppCompatTextView dateText;

  /**
   * The MonitorView is stored by reference only. Nothing here configures it.
   */
  public final MonitorView monitor;

  public final LinearLayoutCompat statsContainer;

  public final AppCompatTextView statsText;

  public final LinearLayoutCompat bottomContainer;

  public final AppCompatTextView bottomText;

  /**
   * Reach the included layout's views through this binding's own fields.
   */
  public final ReloadLayoutBinding4 toolbar;

  public final AppCompatImageView menuIcon;

  public final AppCompatTextView menuText;

  public final ViewAnimator emptyAnimator;

  public final AppCompatTextView extraTextOne;

  public final AppCompatTextView extraTextTwo;

  public final LinearLayoutCompat extraContainer;

  public final AppCompatTextView footerLabel;

  public final LinearLayoutCompat tagContainer;

  public final AppCompatTextView tagText;

  /**
   * Null until the subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
