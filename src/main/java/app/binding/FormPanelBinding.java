/*
 * Holds the views of an input panel: an EditText, two LinearLayout side panels inside a container,
 * a label, a value text, an overlay FrameLayout and an icon, plus a @Bindable click listener.
 * There is no inflate method, so a concrete subclass resolves the views, supplies them to the
 * constructor and implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormPanelBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueText;

  /**
   * Assigns each view to its final field and performs no lookups or checks; three parameters are
   * LinearLayouts, so order alone decides where each one lands.
   */
  protected FormPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText inputText, LinearLayout leftPanel, TextView labelText,
      LinearLayout rightPanel, FrameLayout overlayFrame, ImageView iconView, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputText = inputText;
    this.leftPanel = leftPanel;
    this.labelText = labelText;
    this.rightPanel = rightPanel;
    this.overlayFrame = overlayFrame;
    this.iconView = iconView;
    this.valueText = valueText;
  }

  /**
   * The implementing subclass chooses which views get the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
