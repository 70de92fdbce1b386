/*
 * Abstract binding for a profile layout. It exposes a large fixed set of final view references to
 * callers: a title, numbered separators, name and date texts, images, counts, numbered value
 * texts, a StatusBar, hint texts, a RecyclerView, extra texts and a footer. A generated subclass
 * supplies every reference from its slot array, and it applies the click listener field in its own
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class ProfileBinding4 extends ViewDataBinding {

    public final TextView titleText;
    /**
     * Nine separator views numbered 1 to 9. Their numbering matches the order of the constructor
     * parameters, not necessarily their place on screen.
     */
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    public final View separator8;
    public final View separator9;
    public final TextView nameText;
    public final TextView dateText;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView countText;
    public final TextView subCountText;
    public final ConstraintLayout profileLayout;
    /**
     * Ten value texts numbered 1 to 10, assigned in the order passed. Swapping two arguments
     * silently swaps which text a caller writes to.
     */
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;
    public final TextView valueText9;
    public final TextView valueText10;
    /**
     * A StatusBar view held directly, and never configured by this class.
     */
    public final StatusBar statusBar;
    public final TextView tipText;
    public final TextView hintText;
    /**
     * Only exposed here. The adapter and layout manager are left to the code that owns the
     * binding.
     */
    public final RecyclerView recordList;
    /**
     * Three extra texts numbered 1 to 3, assigned positionally like the value texts.
     */
    public final TextView extraText1;
    public final TextView extraText2;
    public final TextView extraText3;
    public final ConstraintLayout footerLayout;
    public final ImageView footerImage;
    /**
     * Protected so that subclasses can read it when they run bindings. Nothing in this class
     * writes it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Thirty-six references follow localFieldCount: one title, nine separators, seven single
     * views, ten value texts, four more single views, three extra texts and two footer views. The
     * subclass must cast its slots in exactly this order. Any mismatch in type throws a
     * ClassCastException at construction, and any mismatch in position silently rewires fields.
     */
    protected ProfileBinding4(Object bindingComponent, View view, int localFieldCount
            , TextView titleText
            , View separator1, View separator2, View separator3, View separator4
            , View separator5, View separator6, View separator7, View separator8, View separator9
            , TextView nameText
            , TextView dateText
            , ImageView avatarImage
            , ImageView badgeImage
            , TextView countText
            , TextView subCountText
            , ConstraintLayout profileLayout
            , TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5
            , TextView valueText6, TextView valueText7, TextView valueText8, TextView valueText9, TextView valueText10
            , StatusBar statusBar
            , TextView tipText
            , TextView hintText
            , RecyclerView recordList
            , TextView extraText1
            , TextView extraText2
            , TextView extraText3
            , ConstraintLayout footerLayout
            , ImageView footerImage
    ) {
        // Passes only the binding component, the root and the observed field count up. Every view
        // reference is stored locally below.
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator8 = separator8;
        this.separator9 = separator9;
        this.nameText = nameText;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.subCountText = subCountText;
        this.profileLayout = profileLayout;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.statusBar = statusBar;
        this.tipText = tipText;
        this.hintText = hintText;
        this.recordList = recordList;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.footerLayout = footerLayout;
        this.footerImage = footerImage;
    }

    /**
     * Implementations decide which of these views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
