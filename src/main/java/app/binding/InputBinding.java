/*
 * Holds an input form's submit button, edit field, clear icon and error text, each fixed once in a
 * final field. clickListener is a field that a subclass's setClickListener stores and applies to
 * these views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
  protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText input, ImageView clearIcon, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.input = input;
    this.clearIcon = clearIcon;
    this.errorText = errorText;
  }

  public final Button submitButton;

  public final EditText input;

  public final ImageView clearIcon;

  public final TextView errorText;

  /**
   * Null until the subclass's setClickListener runs.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
