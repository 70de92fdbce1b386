/*
 * Holds final references to a list page's icon, ListView, title, subtitle, ViewAnimator switcher,
 * divider and footer, each set once by the constructor. A subclass must implement setClickListener
 * to decide which of these views the protected listener reaches.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ListView list;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * A ViewAnimator displays one child at a time, so code changes what this area shows by
     * changing its displayed child.
     */
    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View footer;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    protected ListPageBinding7(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ImageView Icon, ListView List, View Divider, TextView Title, ViewAnimator Switcher, TextView Subtitle, View Footer) {
        super(bindingComponent, root, localFieldCount);
        this.icon = Icon;
        this.list = List;
        this.divider = Divider;
        this.title = Title;
        this.switcher = Switcher;
        this.subtitle = Subtitle;
        this.footer = Footer;
    }

}
