/*
 * Holds two views of one layout, a LinearLayout and a FrameLayout, as final fields set once by the
 * protected constructor; it declares no listener or binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding6 extends ViewDataBinding {

    // 内容布局
    @NonNull
    public final LinearLayout contentLayout;

    // 内容布局
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * localID is passed on unchanged as the ViewDataBinding local field count.
     */
    protected FrameContainerBinding6(final Object object, final View view, final int localID, final LinearLayout layout, final FrameLayout frameLayout) {
        super(object, view, localID);
        this.contentLayout = layout;
        this.frameContainer = frameLayout;
    }

}
