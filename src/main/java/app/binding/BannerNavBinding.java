/*
 * Holds direct references to a banner, a frame container and a navigator view of one layout bound
 * through the data binding library, so callers reach these views as fields instead of looking them
 * up by id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.navigator.library.NavigatorView;

public abstract class BannerNavBinding extends ViewDataBinding {
    public final Banner banner;

    public final FrameLayout frameContainer;

    public final NavigatorView navigator;

    /**
     * Passes the shared binding setup to ViewDataBinding, then stores each view once; the fields
     * are final, so they cannot be replaced later.
     */
    protected BannerNavBinding(Object bindingComponent, View root, int localFieldCount
            , Banner banner
            , FrameLayout frameContainer
            , NavigatorView navigator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.frameContainer = frameContainer;
        this.navigator = navigator;
    }

}
