/*
 * Abstract base for a list binding wrapped in a ShadowLayer, with final references to header, body
 * and footer layouts, a FrameLayout container, a ListView, an icon and a title. A subclass
 * constructor supplies them once. The subclass decides where the click listener is applied.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class ShadowListBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final ListView listView;
    public final ShadowLayer shadowLayer;
    public final FrameLayout shadowContainer;
    public final TextView titleView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The three LinearLayout arguments are assigned by position to headerLayout, bodyLayout and
     * footerLayout. The ShadowLayer comes last, after the title.
     */
    protected ShadowListBinding4(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, ListView listView, ImageView imageView, LinearLayout linearLayout3, TextView textView, ShadowLayer shadowLayer) {
        super(obj, view, i);
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.shadowContainer = frameLayout;
        this.listView = listView;
        this.iconView = imageView;
        this.footerLayout = linearLayout3;
        this.titleView = textView;
        this.shadowLayer = shadowLayer;
    }
}
