/*
 * Holds the views of a row: a SmartImageView, name and value texts, left and right icons and an
 * action layout. The constructor stores the views as given. setOnClick is left for a subclass to
 * implement on top of ViewDataBinding's binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.smartimage.SmartImageView;

public abstract class SmartImageBaseBinding extends ViewDataBinding {
  public final SmartImageView imageView;

  /**
   * Null until a subclass assigns it; nothing in this class applies it to a view.
   */
  protected View.OnClickListener clickListener;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final AppCompatTextView nameText;

  public final LinearLayout actionLayout;

  public final TextView valueText;

  protected SmartImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartImageView imageView, AppCompatTextView nameText, ImageView leftIcon,
      ImageView rightIcon, LinearLayout actionLayout, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionLayout = actionLayout;
    this.valueText = valueText;
  }

  public abstract void setOnClick(View.OnClickListener clickListener);
}
