/*
 * Holds five views of a list layout as public final fields: two LinearLayouts, two TextViews and a
 * RecyclerView. Each is stored once in the constructor, and the click listener is left for a
 * subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding8 extends ViewDataBinding {

    /**
     * Protected so that the subclass that implements setClickListener can store the listener and
     * apply it.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.LinearLayout layoutEmpty;
    public final android.widget.TextView labelTitle;
    public final android.widget.TextView labelCount;
    public final android.widget.LinearLayout layoutContent;
    public final RecyclerView listView;

    protected ListBinding8(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, android.widget.TextView labelTitle, android.widget.TextView labelCount, android.widget.LinearLayout layoutContent, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.labelTitle = labelTitle;
        this.labelCount = labelCount;
        this.layoutContent = layoutContent;
        this.listView = listView;
    }

    /**
     * Each concrete subclass decides which of the five views get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
