package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search bar's view references. A subclass's setClickHandler fills clickHandler and
 * decides which icons and views receive it.
 */
public abstract class SearchBarBinding23 extends ViewDataBinding {

    protected View.OnClickListener clickHandler;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;
    public final FrameLayout containerLayout;
    public final AppCompatImageView menuIcon;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView voiceIcon;
    public final AppCompatImageView clearIcon;
    public final LinearLayoutCompat searchBar;

    /**
     * Each view is stored as passed, with no null checks. localFieldCount is handed to
     * ViewDataBinding unchanged, so it must match what the subclass observes.
     */
    protected SearchBarBinding23(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backIcon, AppCompatTextView titleText, FrameLayout containerLayout,
            AppCompatImageView menuIcon, AppCompatEditText searchInput,
            AppCompatImageView voiceIcon, AppCompatImageView clearIcon,
            LinearLayoutCompat searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.menuIcon = menuIcon;
        this.searchInput = searchInput;
        this.voiceIcon = voiceIcon;
        this.clearIcon = clearIcon;
        this.searchBar = searchBar;
    }



    /**
     * Subclasses choose which views get the handler.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
