/*
 * Abstract holder for a LinearLayout background and six TextViews, three of them without @NonNull,
 * all assigned once in the constructor. Subclasses implement setClickListener and may keep the
 * listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;

  protected View.OnClickListener mClickListener;

  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView content, TextView time, TextView title, TextView countText, TextView subtitleText, TextView titleText) {
    // The base constructor must run before the fields are set; each view is stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.time = time;
    this.title = title;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
