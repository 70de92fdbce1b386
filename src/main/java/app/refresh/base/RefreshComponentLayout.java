/*
 * Adapts an arbitrary view to the RefreshComponent contract so a SmartRefreshLayout can use it as
 * a header or footer. When the wrapped view is itself a RefreshComponent, the callbacks are
 * forwarded to it. Otherwise most calls do nothing, and the layout falls back to defaults derived
 * from the wrapped view's layout parameters. The wrappedComponent != this checks stop a component
 * that wraps itself from forwarding into endless recursion.
 */
package app.refresh.base;

import app.refresh.api.ItemHolderCallback;
import app.refresh.api.ItemHolderMarker;
import app.refresh.api.ListItem;
import app.refresh.api.RefreshComponent;
import app.refresh.api.RefreshKernel;

import app.refresh.constant.LayoutState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import player.listener.ListChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshComponentLayout extends RelativeLayout implements RefreshComponent {

    protected View wrappedView;
    protected SpinnerStyle spinnerStyle;
    protected RefreshComponent wrappedComponent;

    /**
     * Treats the view as the delegate only if it already implements RefreshComponent.
     */
    protected RefreshComponentLayout(View wrapped) {
        this(wrapped, wrapped instanceof RefreshComponent ? (RefreshComponent) wrapped : null);
    }

    /**
     * Used for inflation from XML. wrappedView and wrappedComponent stay null, so getView returns
     * this layout itself and every forwarding method does nothing.
     */
    protected RefreshComponentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected RefreshComponentLayout(View wrapped, RefreshComponent component) {
        super(wrapped.getContext(), null, 0);
        this.wrappedView = wrapped;
        this.wrappedComponent = component;
        // Applies when this layout and the component sit on opposite sides of the ItemHolderMarker
        // and ItemHolderCallback pair and the component uses the Scale style. In that case the
        // component's view is mirrored vertically with scaleY -1.
        if ((this instanceof ItemHolderMarker) && (component instanceof ItemHolderCallback) && component.getSpinnerStyle() == SpinnerStyle.Scale) {
            component.getView().setScaleY(-1);
        } else if ((this instanceof ItemHolderCallback) && (wrappedComponent instanceof ItemHolderMarker) && wrappedComponent.getSpinnerStyle() == SpinnerStyle.Scale) {
            component.getView().setScaleY(-1);
        }
    }

    /**
     * Returns false unless the wrapped component is an ItemHolderMarker that itself accepts the
     * flag.
     */
    public boolean setNoMoreData(boolean noMoreData) {
        return (wrappedComponent instanceof ItemHolderMarker) && ((ItemHolderMarker) wrappedComponent).setNoMoreData(noMoreData);
    }

    @Override
    public void onMoving(float offset, int viewHeight, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(offset, viewHeight, extendHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two components also count as equal when they expose the same view object.
        return super.equals(obj) || (obj instanceof RefreshComponent && this.getView() == ((RefreshComponent) obj).getView());
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The style is resolved in this order: the cached value, the wrapped component, the
        // wrapped view's SmartRefreshLayout params, a scaling style for zero or match-parent
        // height, then Translate. Every result except the wrapped component's answer is cached in
        // spinnerStyle.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // A height of 0 or MATCH_PARENT means the view must stretch, so the first style in
            // SpinnerStyle.values with its scale flag set is chosen. If none has the flag,
            // Translate is used.
            if (lp != null && (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT)) {
                for (SpinnerStyle style : SpinnerStyle.values) {
                    if (style.scale) {
                        spinnerStyle = style;
                        return spinnerStyle;
                    }
                }
            }
        }
        spinnerStyle = SpinnerStyle.Translate;
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public int onFinish(@NonNull ListItem item, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(item, success);
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull ListItem item, @NonNull LayoutState oldLayoutState, @NonNull LayoutState newLayoutState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // States are translated only across roles. An ItemHolderMarker wrapping an
            // ItemHolderCallback maps footer states through asFooter, and the reverse pairing maps
            // header states through asHeader. Any other pairing passes the states through
            // unchanged.
            if (!(this instanceof ItemHolderMarker) || !(wrappedComponent instanceof ItemHolderCallback)) {
                if (this instanceof ItemHolderCallback && wrappedComponent instanceof ItemHolderMarker) {
                    if (oldLayoutState.header) {
                        oldLayoutState = oldLayoutState.asHeader();
                    }
                    if (newLayoutState.header) {
                        newLayoutState = newLayoutState.asHeader();
                    }
                }
            } else {
                if (oldLayoutState.footer) {
                    oldLayoutState = oldLayoutState.asFooter();
                }
                if (newLayoutState.footer) {
                    newLayoutState = newLayoutState.asFooter();
                }
            }
            ListChangeListener listener = wrappedComponent;
            if (listener != null) {
                listener.onStateChanged(item, oldLayoutState, newLayoutState);
            }
        }
    }

    @Override
    public void onHorizontalDrag(boolean started, float dragRate, int offset, int leftWidth, int rightWidth) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(started, dragRate, offset, leftWidth, rightWidth);
        }
    }

    @Override
    public void onStartAnimator(@NonNull ListItem item, int viewHeight, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(item, viewHeight, extendHeight);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int item, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, item, extendHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.applySpinnerStyle(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public void onReleased(@NonNull ListItem item, int viewHeight, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleased(item, viewHeight, extendHeight);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

}
