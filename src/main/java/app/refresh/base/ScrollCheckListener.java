/*
 * Decides whether a tap or drag on a view should be intercepted. It forwards to delegate when one
 * is set and otherwise asks ScrollChecker, using anchorPoint. The caller assigns the public
 * fields. enabled affects only the drag check and is ignored once a delegate exists.
 */
package app.refresh.base;

import player.listener.ViewInterceptor;

import android.graphics.PointF;
import android.view.View;

import app.refresh.util.ScrollChecker;

public class ScrollCheckListener implements ViewInterceptor {

    public ViewInterceptor delegate;
    public PointF anchorPoint;
    public boolean enabled = true;

    @Override
    public boolean shouldInterceptTap(View view) {
        if (delegate != null) {
            return delegate.shouldInterceptTap(view);
        } else {
            return ScrollChecker.checkTap(view, anchorPoint);
        }
    }

    @Override
    public boolean shouldInterceptDrag(View view) {
        if (delegate != null) {
            return delegate.shouldInterceptDrag(view);
        } else {
            return ScrollChecker.checkDrag(view, anchorPoint, enabled);
        }
    }

}
