/*
 * Abstract holder for a search bar's icon, MonitorView and text input, with a click listener that
 * subclasses store and attach.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SearchBarBinding21 extends ViewDataBinding {

    /**
     * Set only through the abstract setter; this class does not attach it to a view.
     */
    protected android.view.View.OnClickListener clickListener;

    public final ImageView iconView;

    public final MonitorView monitorView;

    public final EditText searchInput;

    /**
     * The views are passed positionally and kept as final references.
     */
    protected SearchBarBinding21(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, MonitorView monitorView, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.monitorView = monitorView;
        this.searchInput = searchInput;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
