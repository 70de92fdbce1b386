/*
 * Holds the views of a search bar: a hint text, search and clear icons, a clear container, an
 * EditText and its ConstraintLayout. The constructor only stores the views passed in. A subclass
 * implements setOnClick and the binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBaseBinding extends ViewDataBinding {
  public final AppCompatImageView searchIcon;

  /**
   * Protected and initially null; this class never reads it, so which views receive it is up to a
   * subclass.
   */
  protected View.OnClickListener clickListener;

  public final FrameLayout clearContainer;

  public final AppCompatTextView hintText;

  public final EditText searchInput;

  public final ConstraintLayout searchLayout;

  public final AppCompatImageView clearIcon;

  protected SearchInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hintText, AppCompatImageView searchIcon, FrameLayout clearContainer,
      AppCompatImageView clearIcon, EditText searchInput, ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.searchIcon = searchIcon;
    this.clearContainer = clearContainer;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  public abstract void setOnClick(View.OnClickListener clickListener);
}
