/*
 * Holds the header, list, footer and empty-text views of a list layout for a generated subclass.
 * The subclass passes them in by position and implements setClickListener, and each view field is
 * final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding4 extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final ListView listView;
    public final LinearLayout footerLayout;
    public final TextView emptyText;

    /**
     * Storage for a subclass's listener; this class never uses it.
     */
    protected View.OnClickListener clickListener;

    /**
     * headerLayout and footerLayout share a type, so swapping those two arguments compiles but
     * assigns the wrong views.
     */
    protected ListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout,
            ListView listView,
            LinearLayout footerLayout,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
