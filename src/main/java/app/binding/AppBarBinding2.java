/*
 * Abstract binding that exposes an app bar, a MonitorView, a RecyclerView and two included
 * bindings as public final fields, each set once in the constructor. It keeps a click listener in
 * a protected field and leaves applying it to the views to a concrete subclass through
 * setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public abstract class AppBarBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final AppBarLayout appBarLayout;
    public final MonitorView monitorView;
    public final ReaderInfoBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final IncludeFragmentCorpusDetailContentDetailBindingBinding detailBinding;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Only assigns fields. The caller passes views that are already mapped, and the constructor
     * does no lookups of its own.
     */
    protected AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout2, MonitorView monitorView2, ReaderInfoBinding toolbarBinding2, RecyclerView recyclerView, IncludeFragmentCorpusDetailContentDetailBindingBinding detailBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout2;
        this.monitorView = monitorView2;
        this.toolbarBinding = toolbarBinding2;
        this.recyclerView = recyclerView;
        this.detailBinding = detailBinding;
    }
}
