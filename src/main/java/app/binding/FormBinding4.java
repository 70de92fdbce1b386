/*
 * Base binding for a form layout with a check box, text views, a button, an edit field and a
 * search field, four icons, a list view, a nested toolbar binding and several containers. The
 * constructor stores each argument by position into a public final field. The two static inflate
 * methods create a concrete binding from a fixed layout resource; the shorter one calls f_2.d and
 * then passes a null component to the longer one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;

public abstract class FormBinding4 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button button;
    public final TextView hintView;
    public final EditText inputEdit;
    public final AppCompatEditText searchEdit;
    public final FrameLayout clearContainer;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final MuxListView listView;
    /**
     * A binding rather than a view, so callers reach the toolbar's views through its own fields.
     */
    public final ToolbarBinding4 headerBar;
    public final FrameLayout footerContainer;
    public final LinearLayout leftBlock;
    public final LinearLayout rightBlock;
    protected View.OnClickListener clickListener;

    /**
     * The seventeen arguments after c map one to one onto the fields in declaration order, so a
     * caller that swaps two arguments of the same type silently swaps those fields.
     */
    protected FormBinding4(Object component, View root, int c, CheckBox o, TextView k, TextView j1, Button b, TextView k2, EditText m, AppCompatEditText t, FrameLayout d, ImageView i, ImageView i1, ImageView i2, ImageView i3, MuxListView m1, ToolbarBinding4 t5, FrameLayout f1, LinearLayout l2, LinearLayout l3) {
        super(component, root, c);
        this.checkBox = o;
        this.titleView = k;
        this.subtitleView = j1;
        this.button = b;
        this.hintView = k2;
        this.inputEdit = m;
        this.searchEdit = t;
        this.clearContainer = d;
        this.iconFirst = i;
        this.iconSecond = i1;
        this.iconThird = i2;
        this.iconFourth = i3;
        this.listView = m1;
        this.headerBar = t5;
        this.footerContainer = f1;
        this.leftBlock = l2;
        this.rightBlock = l3;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static FormBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        // Delegates with a null component, so both overloads end in the same cast.
        return inflate(inflater, root, attach, null);
    }

    public static FormBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast assumes the layout resource yields this binding type; any other type throws
        // ClassCastException.
        return (FormBinding4) ViewDataBinding.t(inflater, 2131559410, root, attach, component);
    }

}
