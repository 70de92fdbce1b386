/*
 * Base popup whose dismiss plays an exit animation instead of closing at once, and which starts an
 * enter animation after it is shown. Subclasses supply the animations and the content binding.
 * animateOut must end by calling dismissImmediately, or the window stays open.
 */
package ui.popup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 支持进出动画的 PopupWindow 抽象基类
 */
public abstract class AnimatedPopupWindow extends PopupWindow {

    public AnimatedPopupWindow() {
        super();
    }

    /**
     * 绑定内容后返回自身
     */
    public Object prepare() {
        // Returns Object, so callers must cast back to the popup type to chain further calls.
        bindContent();
        return this;
    }

    // 关闭时先执行退出动画，由子类在动画结束后调用 dismissImmediately()
    @Override
    public void dismiss() {
        animateOut();
    }

    public void dismissImmediately() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        scheduleEnterAnimation(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        scheduleEnterAnimation(parent);
    }

    // 延迟执行进入动画
    private void scheduleEnterAnimation(View view) {
        // Runs the enter animation as a later message on the view's queue, not inside the show
        // call itself.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateIn();
            }
        }, 1);
    }

    protected abstract void animateIn();

    protected abstract void animateOut();

    protected abstract void bindContent();

}
