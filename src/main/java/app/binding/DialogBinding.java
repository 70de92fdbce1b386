package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a dialog with cancel, confirm and retry buttons, a text input, an image and
 * a ViewAnimator. The subclass decides which views get the listener, and null is accepted.
 */
public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button retry;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final ViewAnimator viewAnimator;

  protected View.OnClickListener mClickListener;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel,
      Button confirm, Button retry, EditText editText, ImageView image, TextView title,
      TextView content, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.retry = retry;
    this.editText = editText;
    this.image = image;
    this.title = title;
    this.content = content;
    this.viewAnimator = viewAnimator;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
