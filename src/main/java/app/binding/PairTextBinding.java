/*
 * Abstract data-binding base holding two AppCompatTextView references, set once in the
 * constructor, plus a protected click-listener slot; a subclass implements setClickListener, and
 * no inflate factory is defined here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  protected View.OnClickListener clickListener;

  protected PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
