/*
 * Holds twelve views of a list layout as public final fields set once by the protected
 * constructor, including a MuxListView, a ShadowLayer, a TouchTextView and an EditText. It adds no
 * binding logic: setListener is abstract, and the protected listener field is left for an
 * implementation.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public abstract class ShadowListBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ImageView shadowIcon;
    /**
     * divider is typed as plain View, so only the View API is available on it without a cast.
     */
    public final View divider;
    public final TextView textView;
    public final FrameLayout contentFrame;
    public final LinearLayout linearLayout;
    public final MuxListView listView;
    public final TextView titleText;
    public final ShadowLayer shadowLayer;
    public final TouchTextView touchText;
    public final EditText editText;

    /**
     * The arguments include two ImageViews, two FrameLayouts and two TextViews. Each pair must be
     * passed in declaration order, because a swap compiles without error but binds the wrong
     * fields.
     */
    protected ShadowListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout frameLayout, ImageView shadowIcon, View divider, TextView textView, FrameLayout contentFrame, LinearLayout linearLayout, MuxListView listView, TextView titleText, ShadowLayer shadowLayer, TouchTextView touchText, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.shadowIcon = shadowIcon;
        this.divider = divider;
        this.textView = textView;
        this.contentFrame = contentFrame;
        this.linearLayout = linearLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.shadowLayer = shadowLayer;
        this.touchText = touchText;
        this.editText = editText;
    }

    public abstract void setListener(View.OnClickListener listener);

}
