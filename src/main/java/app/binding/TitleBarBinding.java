/*
 * Holds the action image, status bar and title text of a title bar layout, each assigned once by a
 * subclass constructor, and declares the click-listener setter that subclasses implement.
 */
package app.binding;

public abstract class TitleBarBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final androidx.appcompat.widget.AppCompatImageView action;
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Here the parameter order matches the field order: action, statusBar, title.
     */
    protected TitleBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView action
        , com.drarorel.client.core.navigator.view.StatusBar statusBar
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.statusBar = statusBar;
        this.title = title;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
