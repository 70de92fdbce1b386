/*
 * Holds a ViewAnimator, a MonitorView, title and subtitle texts, and dataHolder, the
 * ReloadLayoutBinding4 of an included layout, all passed in by a subclass. Besides the abstract
 * setClickListener, it exposes getClickListener, which reads back whatever the subclass stored.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ViewerPanelBinding extends ViewDataBinding {
    public final ReloadLayoutBinding4 dataHolder;
    public final ViewAnimator animator;
    public final MonitorView monitorView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    protected View.OnClickListener clickListener;

    protected ViewerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReloadLayoutBinding4 dataHolder, ViewAnimator animator, MonitorView monitorView,
        AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataHolder = dataHolder;
        this.animator = animator;
        this.monitorView = monitorView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Returns null until a subclass implementation of setClickListener assigns the field.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
