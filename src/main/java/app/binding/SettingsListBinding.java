/*
 * Base binding for a settings list. It exposes five containers, three images, a label and a nested
 * detail-page binding, plus a click listener for subclasses to apply. The two static inflate
 * methods build it from a fixed layout resource, and the shorter one passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBinding extends ViewDataBinding {

    public final LinearLayout containerOne;
    public final ImageView imageOne;
    public final LinearLayout containerTwo;
    /**
     * A binding rather than a view; the block's own views are reached through its fields.
     */
    public final DetailPageBinding3 includedBlock;
    public final ImageView imageTwo;
    public final LinearLayout containerThree;
    public final LinearLayout containerFour;
    public final LinearLayout containerFive;
    public final ImageView imageThree;
    public final TextView labelView;
    protected View.OnClickListener clickListener;

    /**
     * Parameter names do not follow field order: l5 goes to containerThree, l3 to containerFour
     * and l4 to containerFive. Callers must therefore go by position, not by name.
     */
    protected SettingsListBinding(Object component, View root, int c, LinearLayout l1, ImageView i1, LinearLayout l2, DetailPageBinding3 h, ImageView i, LinearLayout l5, LinearLayout l3, LinearLayout l4, ImageView i2, TextView t2) {
        super(component, root, c);
        this.containerOne = l1;
        this.imageOne = i1;
        this.containerTwo = l2;
        this.includedBlock = h;
        this.imageTwo = i;
        this.containerThree = l5;
        this.containerFour = l3;
        this.containerFive = l4;
        this.imageThree = i2;
        this.labelView = t2;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static SettingsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attach, null);
    }

    public static SettingsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast fails with ClassCastException if the resource yields another binding type.
        return (SettingsListBinding) ViewDataBinding.t(inflater, 2131559436, root, attach, component);
    }

}
