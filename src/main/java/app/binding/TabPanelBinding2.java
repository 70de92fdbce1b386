/*
 * Stores a layout's containers and images as public final fields, with a bindable click listener
 * whose setter a generated subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabPanelBinding2 extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Four LinearLayouts and four ImageViews share types, so the subclass must keep the
     * constructor's parameter order; a swap compiles but binds the wrong view to a field.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ImageView firstImage;
    /**
     * frameLayout is the only FrameLayout, so it is the one field where a wrong cast in the
     * subclass would fail at run time instead of passing silently.
     */
    public final FrameLayout frameLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final ImageView secondImage;
    public final ImageView imageView;
    public final ImageView logoImage;

    protected TabPanelBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout,
            LinearLayout secondLayout, ImageView firstImage, FrameLayout frameLayout, LinearLayout thirdLayout,
            LinearLayout fourthLayout, ImageView secondImage, ImageView imageView, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstImage = firstImage;
        this.frameLayout = frameLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.secondImage = secondImage;
        this.imageView = imageView;
        this.logoImage = logoImage;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
