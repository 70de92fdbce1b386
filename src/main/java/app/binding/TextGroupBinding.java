/*
 * Declares an abstract binding that stores six TextView handles for title, subtitle, count, date,
 * author and source text, each set once by the constructor. It keeps a protected click listener
 * for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView countView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView authorView;
    public final android.widget.TextView sourceView;
    /**
     * Null until a subclass's setClickListener stores a listener.
     */
    protected View.OnClickListener mClickListener;
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView countView, android.widget.TextView dateView, android.widget.TextView authorView, android.widget.TextView sourceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.sourceView = sourceView;
    }
    /**
     * Abstract, so each concrete binding decides which of the six views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
