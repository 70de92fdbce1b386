/*
 * Binds a click listener to a title view and to an included reload layout, and runs that included
 * binding's own cycle alongside this one. The static tables put the included common_reload_layout
 * inside slot 2, at slot 3, and the WebView at slot 4. The constructor registers the included
 * binding with setContainedBinding. u() sets bit 1 here and calls the included binding's u(), s()
 * is true if either binding has flags set, and j() applies the listener when bit 0 or 1 is set,
 * then always runs executeBindingsOn on the included binding.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding7 extends WebViewBinding6 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots; slot 2 is the ViewAnimator that hosts the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view at slot 2, and its binding lands in slot 3, where the
    // constructor casts it to ReloadLayoutBinding4.
    sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{2131558878});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Binding for the included layout; it keeps its own flags, which s() and u() also take into
   * account.
   */
  private final ReloadLayoutBinding4 contentError;
  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public WebViewBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.C();
  }

  @Override
  protected void j() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 3L) != 0) {
      titleView.setOnClickListener(clickListener);
      // The included binding receives the same listener through its own setter, so its views share
      // this binding's handler.
      contentError.setClickHandler(clickListener);
    }

    // Runs on every pass, not only when local flags are set, so changes pending inside the
    // included binding are applied even when this binding has none.
    ViewDataBinding.executeBindingsOn(contentError);
  }

  @Override
  public boolean s() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Example: own flags 0 while the included binding is still pending gives true, so a pass is
    // still needed.
    if (contentError.s()) {
      return true;
    }

    return false;
  }

  @Override
  public void u() {
    synchronized (this) {
      mDirtyFlags = 0L | 2L;
    }
    // Invalidates the included binding too, so a full rebind reaches both.
    contentError.u();
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private WebViewBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (WebView) bindings[4], (ViewAnimator) bindings[2]
        );

    // Views
    this.titleView.setTag(null);
    this.viewAnimator.setTag(null);

    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);

    // Must be assigned before u() below, which calls contentError.u().
    this.contentError = (ReloadLayoutBinding4) bindings[3];
    // Links contentError to this binding as its container.
    setContainedBinding(contentError);


    // Binds
    setRootTag(root);
    u();
  }
}
