package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one layout's binding. It holds a final, non-null reference to each view that subclasses
 * bind. Subclasses supply every view through the constructor and decide how the click listener
 * reaches them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class PageLayoutBinding extends ViewDataBinding {
    // Holds the listener last given to setClickListener, so subclasses can read it while binding.
    // It stays null until a subclass assigns it.
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatEditText remarkInput;

    @NonNull
    public final LinearLayoutCompat filterBar;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final LinearLayoutCompat rowLayoutFirst;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final LinearLayoutCompat footerBar;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final AppCompatEditText addressInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final AppCompatEditText noteInput;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final LinearLayoutCompat searchBar;

    @NonNull
    public final LinearLayoutCompat nameBar;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final SwitchCompat switchToggle;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final LinearLayoutCompat rowLayoutSecond;

    // Views are passed by position, and many share a type (nine AppCompatEditText, five
    // LinearLayoutCompat). A swapped argument therefore still compiles but leaves a field pointing
    // at the wrong view. _localFieldCount is handed to ViewDataBinding unchanged.
    protected PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView confirmText,
                                AppCompatTextView cancelText,
                                AppCompatTextView summaryText,
                                View divider,
                                AppCompatTextView actionText,
                                AppCompatEditText remarkInput,
                                LinearLayoutCompat filterBar,
                                AppCompatEditText phoneInput,
                                LinearLayoutCompat rowLayoutFirst,
                                AppCompatImageView backIcon,
                                LinearLayoutCompat footerBar,
                                AppCompatImageView clearIcon,
                                AppCompatEditText codeInput,
                                AppCompatEditText addressInput,
                                AppCompatEditText passwordInput,
                                AppCompatEditText noteInput,
                                AppCompatEditText nameInput,
                                LinearLayoutCompat searchBar,
                                LinearLayoutCompat nameBar,
                                AppCompatEditText searchInput,
                                AppCompatImageView menuIcon,
                                AppCompatTextView badgeText,
                                SwitchCompat switchToggle,
                                AppCompatEditText emailInput,
                                LinearLayoutCompat rowLayoutSecond
    ) {
        // The ViewDataBinding state must exist before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.summaryText = summaryText;
        this.divider = divider;
        this.actionText = actionText;
        this.remarkInput = remarkInput;
        this.filterBar = filterBar;
        this.phoneInput = phoneInput;
        this.rowLayoutFirst = rowLayoutFirst;
        this.backIcon = backIcon;
        this.footerBar = footerBar;
        this.clearIcon = clearIcon;
        this.codeInput = codeInput;
        this.addressInput = addressInput;
        this.passwordInput = passwordInput;
        this.noteInput = noteInput;
        this.nameInput = nameInput;
        this.searchBar = searchBar;
        this.nameBar = nameBar;
        this.searchInput = searchInput;
        this.menuIcon = menuIcon;
        this.badgeText = badgeText;
        this.switchToggle = switchToggle;
        this.emailInput = emailInput;
        this.rowLayoutSecond = rowLayoutSecond;
    }

    // Null is accepted, so callers can detach the listener as well as set one.
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
