/*
 * Holds the eighteen views of a form layout for a generated subclass to supply by position. They
 * are five text inputs, a switch, two image icons, three LinearLayoutCompat groups, six text views
 * and a RelativeLayout root. Each reference is final and set once, and listener wiring is declared
 * through the abstract setClickListener and left to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final AppCompatImageView avatarIcon;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatImageView closeIcon;
    /**
     * Four of the five inputs sit together here; noteInput comes later, after enableSwitch, in
     * both the field list and the constructor.
     */
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final LinearLayoutCompat optionLayout;
    public final AppCompatTextView optionLabel;
    public final AppCompatTextView optionValue;
    public final AppCompatTextView optionHint;
    /**
     * Nothing in this class reads the switch state or the input text; code that uses the binding
     * works with these views directly.
     */
    public final SwitchCompat enableSwitch;
    public final AppCompatEditText noteInput;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView footerValue;
    public final AppCompatTextView footerHint;
    public final RelativeLayout rootLayout;

    /**
     * Storage for a subclass's listener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Five AppCompatEditText and six AppCompatTextView arguments sit in runs of the same type, so
     * a swapped pair compiles but binds the wrong view. The order must match the subclass's call
     * exactly.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView avatarIcon,
            LinearLayoutCompat headerLayout,
            AppCompatImageView closeIcon,
            AppCompatEditText nameInput,
            AppCompatEditText emailInput,
            AppCompatEditText phoneInput,
            AppCompatEditText addressInput,
            LinearLayoutCompat optionLayout,
            AppCompatTextView optionLabel,
            AppCompatTextView optionValue,
            AppCompatTextView optionHint,
            SwitchCompat enableSwitch,
            AppCompatEditText noteInput,
            LinearLayoutCompat footerLayout,
            AppCompatTextView footerLabel,
            AppCompatTextView footerValue,
            AppCompatTextView footerHint,
            RelativeLayout rootLayout) {
        // The base constructor runs before any of these fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.optionLayout = optionLayout;
        this.optionLabel = optionLabel;
        this.optionValue = optionValue;
        this.optionHint = optionHint;
        this.enableSwitch = enableSwitch;
        this.noteInput = noteInput;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.footerHint = footerHint;
        this.rootLayout = rootLayout;
    }

    /**
     * Each subclass decides how the listener reaches the form's views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
