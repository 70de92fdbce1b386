/*
 * Exposes a single MonitorView, and instances are created through the static inflate overloads,
 * which delegate to ViewDataBinding.inflateInternal. No listener or dirty state is kept here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding14 extends ViewDataBinding {
  @NonNull
  public final MonitorView monitorView;

  /**
   * Only stores the monitor view in its final field.
   */
  protected MonitorBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      MonitorView monitorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorView = monitorView;
  }

  /**
   * Forwards with a null component.
   */
  @NonNull
  public static MonitorBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component may be null; the three-argument form passes null.
   */
  @NonNull
  public static MonitorBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559415, root, attachToRoot, component);
  }
}
