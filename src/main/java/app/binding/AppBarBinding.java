/*
 * Declares the binding for an app-bar screen: an abstract base holding final references to the
 * layout's views and a bindable click listener, plus static factories that inflate the layout and
 * return a concrete binding. Callers inflate through one of the two inflate overloads, then call
 * setClickListener, which each concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class AppBarBinding extends ViewDataBinding {
  /**
   * Kept for the layout's binding expressions; concrete subclasses assign it through
   * setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MonitorCardBinding5 toolbarContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MonitorView monitorView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Each view is stored exactly as passed and never null-checked, so callers must hand in views
   * already located inside _root. _localFieldCount goes to ViewDataBinding to size its tracking of
   * observable fields.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MonitorCardBinding5 toolbarContent, LinearLayout container,
      RecyclerView recyclerView, AppCompatImageView backButton, AppCompatTextView titleView,
      MonitorView monitorView, AppCompatTextView subtitleView, AppCompatTextView actionText,
      AppCompatImageView actionIcon, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarContent = toolbarContent;
    this.container = container;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.monitorView = monitorView;
    this.subtitleView = subtitleView;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
    this.viewAnimator = viewAnimator;
  }

  /**
   * The listener may be null, as the annotation allows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * root and attachToRoot follow LayoutInflater.inflate, so with attachToRoot true the inflated
   * view is added to root.
   */
  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component, which may be
    // null. Its generic return is inferred as this type.
    return ViewDataBinding.inflateInternal(inflater, 2131559483, root, attachToRoot, component);
  }
}
