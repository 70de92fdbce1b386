/*
 * Declares an abstract binding that exposes twenty-five views of one layout as public final
 * fields. The protected constructor hands the component, root and observed-field count to
 * ViewDataBinding and stores each view it receives. Setting a click listener is left to subclasses
 * through setClickListener, with mClickListener available to hold it.
 */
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
 * Abstract, so it is only created through a subclass that supplies the views and implements
 * setClickListener.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class PageLayoutBinding extends ViewDataBinding {
    // Holds the listener for subclasses; no code in this class reads or writes it.
    protected android.view.View.OnClickListener mClickListener;

    // The @NonNull annotations on these fields document intent only; the constructor stores
    // whatever it receives without checking.
    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView getCodeText;

    // divider is typed as a plain View, so only View methods are available on it without a cast.
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatEditText remarkEdit;

    @NonNull
    public final LinearLayoutCompat filterBar;

    @NonNull
    public final AppCompatEditText mobileEdit;

    @NonNull
    public final LinearLayoutCompat taxNumberLayout;

    @NonNull
    public final AppCompatImageView enterpriseImage;

    @NonNull
    public final LinearLayoutCompat footerBar;

    @NonNull
    public final AppCompatImageView personalImage;

    @NonNull
    public final AppCompatEditText codeEdit;

    @NonNull
    public final AppCompatEditText addressInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final AppCompatEditText taxNumberEdit;

    @NonNull
    public final AppCompatEditText companyNameEdit;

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
    public final SwitchCompat defaultCheck;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final LinearLayoutCompat verifyLayout;

    // Parameters are positional and many share a type (nine AppCompatEditText, six
    // LinearLayoutCompat, five AppCompatTextView). A swapped argument still compiles but binds the
    // wrong view to a field.
    protected PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView confirmText,
                                AppCompatTextView cancelText,
                                AppCompatTextView getCodeText,
                                View divider,
                                AppCompatTextView amountText,
                                AppCompatEditText remarkEdit,
                                LinearLayoutCompat filterBar,
                                AppCompatEditText mobileEdit,
                                LinearLayoutCompat taxNumberLayout,
                                AppCompatImageView enterpriseImage,
                                LinearLayoutCompat footerBar,
                                AppCompatImageView personalImage,
                                AppCompatEditText codeEdit,
                                AppCompatEditText addressInput,
                                AppCompatEditText passwordInput,
                                AppCompatEditText taxNumberEdit,
                                AppCompatEditText companyNameEdit,
                                LinearLayoutCompat searchBar,
                                LinearLayoutCompat nameBar,
                                AppCompatEditText searchInput,
                                AppCompatImageView menuIcon,
                                AppCompatTextView badgeText,
                                SwitchCompat defaultCheck,
                                AppCompatEditText emailInput,
                                LinearLayoutCompat verifyLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track
        // through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this constructor is the only place its view can be set.
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.getCodeText = getCodeText;
        this.divider = divider;
        this.amountText = amountText;
        this.remarkEdit = remarkEdit;
        this.filterBar = filterBar;
        this.mobileEdit = mobileEdit;
        this.taxNumberLayout = taxNumberLayout;
        this.enterpriseImage = enterpriseImage;
        this.footerBar = footerBar;
        this.personalImage = personalImage;
        this.codeEdit = codeEdit;
        this.addressInput = addressInput;
        this.passwordInput = passwordInput;
        this.taxNumberEdit = taxNumberEdit;
        this.companyNameEdit = companyNameEdit;
        this.searchBar = searchBar;
        this.nameBar = nameBar;
        this.searchInput = searchInput;
        this.menuIcon = menuIcon;
        this.badgeText = badgeText;
        this.defaultCheck = defaultCheck;
        this.emailInput = emailInput;
        this.verifyLayout = verifyLayout;
    }

    // Abstract: each subclass decides how the listener is stored and applied to its own views.
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
