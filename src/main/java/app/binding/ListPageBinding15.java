/*
 * Base binding for a list page holding a title text, a RecyclerView, a footer text and a second
 * TextView, each set once from the constructor, plus a click listener slot filled through the
 * abstract setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;
public abstract class ListPageBinding15 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final RecyclerView recyclerList;
    public final AppCompatTextView footerText;
    public final TextView titleView;
    protected View.OnClickListener clickListener;

    /**
     * Views are assigned by position. The first and third arguments share the type
     * AppCompatTextView, so swapping them compiles but puts the footer in titleText.
     */
    protected ListPageBinding15(Object obj, View view, int i, AppCompatTextView appCompatTextView,
                                RecyclerView recyclerList, AppCompatTextView footer, TextView titleView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.recyclerList = recyclerList;
        this.footerText = footer;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
