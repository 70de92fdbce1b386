/*
 * Declares the views of a slidable list card: a normal bar and an edit bar, title layouts for
 * showing and editing, a SlideRecyclerView with its empty-state text, and a footer. It also
 * declares a protected listener, mClickListener2. Subclasses supply every view through the
 * constructor and store the listener in setClickListener2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.aiplus.view.SlideRecyclerView;

public abstract class SlideListBinding extends ViewDataBinding {
    public final LinearLayoutCompat normalBar;
    public final CardView cardView;
    public final TextView authorText;
    public final ConstraintLayout footerBar;
    public final TextView countText;
    public final TextView dateText;
    public final LinearLayout editBar;
    public final TextView dropText;
    public final ImageView iconView;
    public final ConstraintLayout titleEditLayout;
    public final ConstraintLayout titleShowLayout;
    public final TextView statusText;
    public final SlideRecyclerView recyclerView;
    public final TextView recyclerEmpty;
    public final AppCompatEditText titleEdit;
    public final TextView titleText;
    public final TextView typeName;
    /**
     * Written only by subclasses through setClickListener2.
     */
    protected android.view.View.OnClickListener mClickListener2;

    /**
     * The parameter order differs from the field order. For example, statusText comes before
     * iconView here but after titleShowLayout in the fields, so callers must follow this
     * signature. Many parameters share the TextView or ConstraintLayout types, so two swapped
     * arguments of the same type still compile and only bind the wrong views. Each argument is
     * stored in the field of the same name.
     */
    protected SlideListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat normalBar, CardView cardView, TextView authorText, TextView countText, TextView dateText, LinearLayout editBar, TextView dropText, TextView statusText, ImageView iconView, ConstraintLayout footerBar, TextView typeName, SlideRecyclerView recyclerView, TextView recyclerEmpty, AppCompatEditText titleEdit, ConstraintLayout titleEditLayout, ConstraintLayout titleShowLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalBar = normalBar;
        this.cardView = cardView;
        this.authorText = authorText;
        this.countText = countText;
        this.dateText = dateText;
        this.editBar = editBar;
        this.dropText = dropText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.footerBar = footerBar;
        this.typeName = typeName;
        this.recyclerView = recyclerView;
        this.recyclerEmpty = recyclerEmpty;
        this.titleEdit = titleEdit;
        this.titleEditLayout = titleEditLayout;
        this.titleShowLayout = titleShowLayout;
        this.titleText = titleText;
    }

    /**
     * Subclasses decide which of these views receive the listener.
     */
    public abstract void setClickListener2(View.OnClickListener clickListener2);
}
