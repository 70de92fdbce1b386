/*
 * Holds seven view references for a concrete binding to use, with no variables or binding logic of
 * its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding and stores each
     * view as given. No abstract setter is declared, so a subclass need only implement the
     * ViewDataBinding methods.
     */
    protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, ConstraintLayout container, CircleImageView avatar, AppCompatTextView nameText, AppCompatTextView infoText, AppCompatTextView countText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.infoText = infoText;
        this.countText = countText;
        this.statusText = statusText;
    }

}
