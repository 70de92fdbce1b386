/*
 * Exposes the views of a screen with a back icon, title, text input, search bar, hint and two
 * recycler views, so callers reach them without lookups. A subclass decides how a click handler is
 * applied.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final AppCompatImageView backIcon;
    public final View dividerView;
    public final AppCompatTextView titleView;
    public final AppCompatEditText inputField;
    public final RecyclerView listView;
    /**
     * This is a second RecyclerView next to listView, and callers must pick between them by field
     * because both share one type.
     */
    public final RecyclerView gridView;
    public final AppCompatTextView hintView;
    public final RelativeLayout searchBar;

    /**
     * Arguments are positional and several share a type: listView and gridView are both
     * RecyclerView, and titleView and hintView are both AppCompatTextView, so a swap compiles yet
     * binds the wrong view.
     */
    protected ChatBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView backIcon,
            View dividerView,
            AppCompatTextView titleView,
            AppCompatEditText inputField,
            RecyclerView listView,
            RecyclerView gridView,
            AppCompatTextView hintView,
            RelativeLayout searchBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.inputField = inputField;
        this.listView = listView;
        this.gridView = gridView;
        this.hintView = hintView;
        this.searchBar = searchBar;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
