/*
 * Holds typed references to a search bar with its input and hint, plus a list view and an
 * empty-state label, assigned once in the protected constructor. The subclass implements
 * setClickListener and keeps the listener in clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.CleanEditText;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final TextView emptyText;
    public final ListView listView;

    /**
     * Typed as the custom CleanEditText rather than EditText, so its extra methods can be called
     * without a cast.
     */
    public final CleanEditText searchInput;
    public final TextView hintText;
    public final LinearLayout searchBar;

    protected View.OnClickListener clickListener;

    /**
     * The two TextView parameters are emptyText and hintText, and swapping them would still
     * compile.
     */
    protected SearchListBinding2(Object bindingComponent, View root, int localFieldCount, TextView emptyText, ListView listView, CleanEditText searchInput, TextView hintText, LinearLayout searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.listView = listView;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.searchBar = searchBar;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
