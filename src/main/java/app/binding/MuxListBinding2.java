/*
 * Holds the views of a screen built from two FrameLayouts, a bottom LinearLayout, a MuxListView, a
 * ShadowLayer, a TouchTextView, an EditText, two ImageViews, two TextViews and a ViewAnimator.
 * Callers get an instance from the inflate overloads, which route through
 * ViewDataBinding.inflateInternal. The constructor stores the twelve views it is given, and a
 * concrete subclass implements setClickListener to choose which of them receive the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public abstract class MuxListBinding2 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * This is a MuxListView rather than a framework ListView, so list behaviour comes from that
   * class.
   */
  @NonNull
  public final MuxListView listView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShadowLayer shadowLayer;

  @NonNull
  public final TouchTextView touchText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ViewAnimator viewAnimator;
    public final ImageView clearIcon;

  /**
   * Stores each view in its matching final field. Frames, text views and image views each appear
   * twice among the parameters, so a swap compiles but binds the wrong view.
   */
  protected MuxListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout bottomBar, FrameLayout frameContainer,
      ImageView iconView, TextView titleText, MuxListView listView, TextView subtitleText,
      ShadowLayer shadowLayer, TouchTextView touchText, EditText inputText,
      ViewAnimator viewAnimator, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.frameContainer = frameContainer;
    this.iconView = iconView;
    this.titleText = titleText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.shadowLayer = shadowLayer;
    this.touchText = touchText;
    this.inputText = inputText;
    this.viewAnimator = viewAnimator;
        this.clearIcon = clearIcon;
  }

  /**
   * The implementing subclass chooses the views that get the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Forwards with a null component.
   */
  @NonNull
  public static MuxListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Builds the concrete binding for the fixed layout constant; the component is forwarded
   * unchanged and may be null.
   */
  @NonNull
  public static MuxListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559386, root, attachToRoot, component);
  }
}
