/*
 * Abstract data-binding base for a home fragment layout. It exposes seventeen final references,
 * among them a Banner, a CardView, a RecyclerView, a search field, a MonitorView and a
 * ConstraintImageBinding for the toolbar. The constructor assigns every reference once, so the set
 * of views is fixed for the life of the binding. A generated subclass provides setClickListener,
 * and the two inflate overloads build it through ViewDataBinding.inflateInternal with one fixed
 * layout resource; the three-argument form passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final Banner banner;

  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final ConstraintLayout contentLayout;

  public final MonitorView monitorView;

  /**
   * Typed as ConstraintImageBinding instead of a View widget, so callers reach the toolbar's
   * contents through that object rather than directly.
   */
  public final ConstraintImageBinding toolbar;

  public final AppCompatEditText searchEditText;

  public final LinearLayoutCompat filterLayout;

  public final AppCompatTextView countView;

  public final View dividerView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView statusView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView actionView;

  public final LinearLayoutCompat footerLayout;

  /**
   * A protected, non-final listener slot that is not among the constructor's arguments, so it
   * stays unset until subclass code or code in this package assigns it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Each argument is stored as given with no null check, so the caller alone decides which view
   * fills which field.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardView, RecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, ConstraintLayout contentLayout, MonitorView monitorView,
      ConstraintImageBinding toolbar, AppCompatEditText searchEditText,
      LinearLayoutCompat filterLayout, AppCompatTextView countView, View dividerView,
      AppCompatTextView dateView, AppCompatTextView statusView, AppCompatImageView iconView,
      AppCompatTextView actionView, LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.monitorView = monitorView;
    this.toolbar = toolbar;
    this.searchEditText = searchEditText;
    this.filterLayout = filterLayout;
    this.countView = countView;
    this.dividerView = dividerView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.footerLayout = footerLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the caller's component unchanged; the three-argument overload always reaches this with
   * null.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559405, root, attachToRoot, component);
  }
}
