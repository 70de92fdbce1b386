/*
 * Abstract data binding for a layout with title and message text views, a SwipeMenuListView, a
 * mask view, a ViewAnimator and an ImageView. It keeps a click listener field but declares neither
 * a setter for it nor an inflate helper, so setting the listener and inflating are left to other
 * code.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.SwipeMenuListView;

public abstract class SwipeMenuBinding3 extends ViewDataBinding {
    
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final SwipeMenuListView menuList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View maskView;

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    /**
     * titleText and messageText are both TextView, first and last among the parameters, so
     * swapping them compiles and binds the wrong views.
     */
    protected SwipeMenuBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView titleText, @NonNull SwipeMenuListView menuList
            , @NonNull View maskView, @NonNull ViewAnimator switcher, @NonNull ImageView iconView
            , @NonNull TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.menuList = menuList;
        this.maskView = maskView;
        this.switcher = switcher;
        this.iconView = iconView;
        this.messageText = messageText;
    }
}
