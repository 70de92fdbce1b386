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

/**
 * Holds the views of the slide list layout. Subclasses supply them positionally through the
 * constructor.
 */
public abstract class SlideListBinding extends ViewDataBinding {
    public final LinearLayoutCompat actionLayout;
    public final CardView cardView;
    public final TextView authorText;
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final TextView dateText;
    public final LinearLayout linearLayout;
    public final TextView dropText;
    public final ImageView iconView;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout topLayout;
    public final TextView statusText;
    public final SlideRecyclerView recyclerView;
    public final TextView recyclerEmpty;
    public final AppCompatEditText searchInput;
    public final TextView titleText;
    public final TextView typeName;
    protected android.view.View.OnClickListener mClickListener2;

    /**
     * Parameter order differs from field order. A subclass must pass views in this parameter
     * order, or a view of the same type lands in the wrong field without any error.
     */
    protected SlideListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat actionLayout, CardView cardView, TextView authorText, TextView countText, TextView dateText, LinearLayout linearLayout, TextView dropText, TextView statusText, ImageView iconView, ConstraintLayout contentLayout, TextView typeName, SlideRecyclerView recyclerView, TextView recyclerEmpty, AppCompatEditText searchInput, ConstraintLayout itemLayout, ConstraintLayout topLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.cardView = cardView;
        this.authorText = authorText;
        this.countText = countText;
        this.dateText = dateText;
        this.linearLayout = linearLayout;
        this.dropText = dropText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.typeName = typeName;
        this.recyclerView = recyclerView;
        this.recyclerEmpty = recyclerEmpty;
        this.searchInput = searchInput;
        this.itemLayout = itemLayout;
        this.topLayout = topLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations store the listener in mClickListener2 and decide which views receive it.
     */
    public abstract void setClickListener2(View.OnClickListener clickListener2);
}
