/*
 * Holds the views of a header with a search bar. These are close and search images, an
 * AppCompatEditText with a clear image, two MonitorView and TextView pairs, a ViewAnimator and a
 * nested ReloadLayoutBinding4. The protected constructor stores each one once, and subclasses
 * implement setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class HeaderSearchBinding extends ViewDataBinding {
    public final AppCompatImageView closeImage;
    public final AppCompatTextView headerText;
    /**
     * leftMonitor with leftText and rightMonitor with rightText alternate by type, matching the
     * parameter order.
     */
    public final MonitorView leftMonitor;
    public final TextView leftText;
    public final MonitorView rightMonitor;
    public final TextView rightText;
    /**
     * A nested binding taken from the parameter layoutBinding.
     */
    public final ReloadLayoutBinding4 toolbarInclude;
    public final ViewAnimator stateFlipper;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView searchImage;
    /**
     * searchEdit is only held; this class attaches no text watcher to it.
     */
    public final AppCompatEditText searchEdit;
    public final AppCompatImageView clearImage;
    public final LinearLayoutCompat buttonBar;
    protected View.OnClickListener clickHandler;

    /**
     * The parameters image, text and buttonLayout land in closeImage, headerText and buttonBar.
     * searchImage and clearImage are both AppCompatImageView, with searchEdit between them.
     */
    protected HeaderSearchBinding(Object component, View root, int fieldCount, AppCompatImageView image, AppCompatTextView text, MonitorView leftMonitor, TextView leftText,
                                  MonitorView rightMonitor, TextView rightText, ReloadLayoutBinding4 layoutBinding, ViewAnimator stateFlipper, ConstraintLayout rootLayout,
                                  AppCompatImageView searchImage, AppCompatEditText searchEdit, AppCompatImageView clearImage, LinearLayoutCompat buttonLayout) {
        super(component, root, fieldCount);
        this.closeImage = image;
        this.headerText = text;
        this.leftMonitor = leftMonitor;
        this.leftText = leftText;
        this.rightMonitor = rightMonitor;
        this.rightText = rightText;
        this.toolbarInclude = layoutBinding;
        this.stateFlipper = stateFlipper;
        this.rootLayout = rootLayout;
        this.searchImage = searchImage;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.buttonBar = buttonLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
