/*
 * Holds the views of a form with two edit fields, each next to a counter text, plus two images,
 * three hint texts, a spacer and a ViewAnimator named uploadProgress. The constructor stores every
 * reference once in a final field. clickListener is a plain field that a subclass's
 * setClickListener fills and applies. The constructor takes its parameters in the same order as
 * the field declarations.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding12 extends ViewDataBinding {
  protected EditFormBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatImageView qualifyImage, LinearLayoutCompat firstRow,
      AppCompatEditText orgNameEdit, AppCompatTextView orgNameCounter, AppCompatEditText creditCodeEdit,
      LinearLayoutCompat secondRow, AppCompatTextView creditCodeCounter, AppCompatImageView applyLetterImage,
      AppCompatTextView hintOne, AppCompatTextView hintTwo, AppCompatTextView hintThree, View spacer,
      ViewAnimator uploadProgress) {
    // _localFieldCount tells ViewDataBinding how many observed fields a subclass tracks. The view
    // references below are only stored, never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.qualifyImage = qualifyImage;
    this.firstRow = firstRow;
    this.orgNameEdit = orgNameEdit;
    this.orgNameCounter = orgNameCounter;
    this.creditCodeEdit = creditCodeEdit;
    this.secondRow = secondRow;
    this.creditCodeCounter = creditCodeCounter;
    this.applyLetterImage = applyLetterImage;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.spacer = spacer;
    this.uploadProgress = uploadProgress;
  }

  /**
   * The subclass supplies this LinearLayout field. It is separate from the _root view given to
   * super, though a subclass may pass the same view for both.
   */
  public final LinearLayout root;

  public final AppCompatImageView qualifyImage;

  public final LinearLayoutCompat firstRow;

  /**
   * One of two edit fields. Each has its own counter text and its own row container.
   */
  public final AppCompatEditText orgNameEdit;

  public final AppCompatTextView orgNameCounter;

  public final AppCompatEditText creditCodeEdit;

  public final LinearLayoutCompat secondRow;

  public final AppCompatTextView creditCodeCounter;

  public final AppCompatImageView applyLetterImage;

  public final AppCompatTextView hintOne;

  public final AppCompatTextView hintTwo;

  public final AppCompatTextView hintThree;

  public final View spacer;

  /**
   * A ViewAnimator shows one child at a time. Switching the shown child is left to the caller.
   */
  public final ViewAnimator uploadProgress;

  /**
   * Null until the subclass's setClickListener stores a listener.
   */
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
