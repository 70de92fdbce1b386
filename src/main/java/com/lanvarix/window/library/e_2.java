package com.lanvarix.window.library;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.floatwindow.FloatWindowCallback;
import app.floatwindow.FloatWindowPanel;
import floatwindow.FloatWindowListener;

/**
 * A floating window over the app, built with e(context) and its chained settings, then shown on
 * the activities that pass its filter while FloatLifecycle.showFloat is set. c() hands back the
 * window: a() is its view and b() hides it. The user can drag it; with move type 3 it slides to
 * the nearer side edge when let go.
 */
public final class e_2 extends FloatWindowPanel implements FloatCallback {

    private static e_2 window;

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private int moveType;
    private int slideLeftMargin;
    private int slideRightMargin;
    private long moveDuration = 300;
    private TimeInterpolator moveInterpolator;
    private boolean desktopShow;
    private FloatWindowListener listener;
    private FloatWindowCallback callback;
    private boolean added;

    private e_2(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Starts building the window.
     */
    public static Builder e(Context context) {
        return new Builder(new e_2(context));
    }

    /**
     * The window that was built, or null before Builder.a().
     */
    public static e_2 c() {
        return window;
    }

    /**
     * The settings of a window being built, chained; a() builds it.
     */
    public static final class Builder {

        private final e_2 w;
        private boolean showFilter = true;
        private Class[] filterActivities;

        private Builder(e_2 w) {
            this.w = w;
        }

        /**
         * The window's content layout.
         */
        public Builder h(int layout) {
            w.view = LayoutInflater.from(w.context).inflate(layout, null);
            return this;
        }

        /**
         * x as a fraction of the screen width (type 0) or height (type 1).
         */
        public Builder j(int screenType, float ratio) {
            w.params.x = (int) (w.screenSize(screenType) * ratio);
            return this;
        }

        /**
         * y as a fraction of the screen width (type 0) or height (type 1).
         */
        public Builder k(int screenType, float ratio) {
            w.params.y = (int) (w.screenSize(screenType) * ratio);
            return this;
        }

        /**
         * How the window moves when dragged; type 3 slides to the nearer side, leaving the
         * margins.
         */
        public Builder f(int moveType, int slideLeftMargin, int slideRightMargin) {
            w.moveType = moveType;
            w.slideLeftMargin = slideLeftMargin;
            w.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder e(long duration, TimeInterpolator interpolator) {
            w.moveDuration = duration;
            w.moveInterpolator = interpolator;
            return this;
        }

        /**
         * show true: shown only on these activities; false: shown on all others.
         */
        public Builder c(boolean show, Class... activities) {
            showFilter = show;
            filterActivities = activities;
            return this;
        }

        public Builder i(FloatWindowListener listener) {
            w.listener = listener;
            return this;
        }

        public Builder g(FloatWindowCallback callback) {
            w.callback = callback;
            return this;
        }

        /**
         * Whether the window stays shown while the app is in the background.
         */
        public Builder b(boolean desktopShow) {
            w.desktopShow = desktopShow;
            return this;
        }

        /**
         * Whether the window may take key input.
         */
        public Builder d(boolean focusable) {
            if (focusable) w.params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            else w.params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            return this;
        }

        /**
         * Builds the window and hands it to FloatLifecycle, which shows and hides it.
         */
        public void a() {
            window = w;
            if (w.view != null) w.view.setOnTouchListener(w.new Dragger());
            new FloatLifecycle(w.context, showFilter, filterActivities, w);
        }
    }

    // MARK: the window

    public View a() {
        return view;
    }

    public void b() {
        hide();
    }

    @Override
    public View getContentView() {
        return view;
    }

    @Override
    public void hide() {
        if (!added) return;
        windowManager.removeView(view);
        added = false;
        if (listener != null) listener.onHide();
    }

    public void show() {
        if (added || view == null) return;
        try {
            windowManager.addView(view, params);
            added = true;
            if (callback != null) callback.onSuccess();
            if (listener != null) listener.onShow();
        } catch (RuntimeException e) {
            if (callback != null) callback.onFailure();
        }
    }

    @Override
    public void onShow() {
        show();
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onBackToDesktop() {
        if (!desktopShow) hide();
        if (listener != null) listener.onBackToDesktop();
    }

    private int screenSize(int type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return type == 0 ? metrics.widthPixels : metrics.heightPixels;
    }

    private final class Dragger implements View.OnTouchListener {
        private float downRawX;
        private float downRawY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                    if (!moved && Math.hypot(dx, dy) < 10) return false;
                    moved = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    if (added) windowManager.updateViewLayout(view, params);
                    if (listener != null) listener.onPositionUpdate(params.x, params.y);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (moved && moveType == 3) slideToEdge();
                    return moved;
            }
            return false;
        }
    }

    private void slideToEdge() {
        int width = screenSize(0);
        int target = params.x + view.getWidth() / 2 < width / 2 ? slideLeftMargin : width - view.getWidth() - slideRightMargin;
        ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
        animator.setDuration(moveDuration);
        if (moveInterpolator != null) animator.setInterpolator(moveInterpolator);
        animator.addUpdateListener(a -> {
            params.x = (int) a.getAnimatedValue();
            if (added) windowManager.updateViewLayout(view, params);
            if (listener != null) listener.onPositionUpdate(params.x, params.y);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                if (listener != null) listener.onMoveAnimStart();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listener != null) listener.onMoveAnimEnd();
            }
        });
        animator.start();
    }
}
