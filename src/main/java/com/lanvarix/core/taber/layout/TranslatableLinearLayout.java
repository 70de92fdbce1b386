/*
 * A LinearLayout placed directly inside a TaberHost; it reads the host's isDragging flag to decide
 * which touch events reach its children. A gesture is accepted only if its down event lies above
 * the layout's visible bottom while the host is not dragging. Once the host starts dragging
 * mid-gesture, the layout gives the gesture up. onMeasure can lift the height limit when the host
 * asks for it.
 */
package com.lanvarix.core.taber.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lanvarix.core.taber.TaberHost;

public class TranslatableLinearLayout extends LinearLayout {

    private TaberHost parentTaber;
    /**
     * True only while the current gesture was accepted on ACTION_DOWN and the host has not begun
     * dragging since; ACTION_CANCEL and a host drag clear it.
     */
    private boolean intercepting;

    public TranslatableLinearLayout(Context context) {
        super(context);
    }

    public TranslatableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public TranslatableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindParent();
    }

    private void bindParent() {
        if (getParent() != null) {
            // The parent must be a TaberHost, or this cast throws ClassCastException.
            parentTaber = (TaberHost) getParent();
        }
    }

    public int getVisualBottom() {
        // This is the bottom edge shifted by the scroll offset. For example, bottom 800 with
        // scrollY 200 gives 600, and a down event at y 600 or lower on screen is refused.
        return getBottom() - getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int visualBottom = getVisualBottom();
        // The raw action keeps its pointer-index bits, so down and up events from secondary
        // pointers fall through to default and are refused.
        int actionMasked = ev.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                if (ev.getY() < visualBottom && !parentTaber.isDragging) {
                    intercepting = true;
                    return super.dispatchTouchEvent(ev);
                } else {
                    intercepting = false;
                    return false;
                }

            case MotionEvent.ACTION_MOVE:
                if (intercepting) {
                    if (!parentTaber.isDragging) {
                        return super.dispatchTouchEvent(ev);
                    } else {
                        // The gesture is given up for its remainder: with intercepting false,
                        // later MOVE and UP events return false.
                        intercepting = false;
                        return false;
                    }
                } else {
                    return false;
                }

            // Cancel is forwarded whatever the state, so children can reset their pressed state.
            case MotionEvent.ACTION_CANCEL:
                if (intercepting) {
                    intercepting = false;
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_UP:
                if (intercepting && !parentTaber.isDragging) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    return false;
                }

            default:
                return false;
        }
    }

    /**
     * A height spec of 0 equals MeasureSpec.makeMeasureSpec(0, UNSPECIFIED). Before attach,
     * parentTaber is null and the given spec passes through.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified height spec lets the content measure beyond the parent's bounds
        super.onMeasure(widthMeasureSpec, parentTaber != null && parentTaber.needsUnboundedHeight() ? 0 : heightMeasureSpec);
    }

}
