package com.lanvarix.utils.library;

import android.content.Context;
import android.widget.ViewAnimator;

/**
 * Short toasts and the ViewAnimator switch under their one-letter names: e failure, h notice,
 * l warning, o success, r plain, d at a gravity; a shows a ViewAnimator child.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(ViewAnimator animator, int child) {
        ViewAnimatorUtils.showChild(animator, child);
    }

    public static void d(Context context, String text, int gravity) {
        ToastUtils.show(context, text, gravity);
    }

    public static void e(Context context, String text) {
        ToastUtils.failure(context, text);
    }

    public static void h(Context context, String text) {
        ToastUtils.notice(context, text);
    }

    public static void l(Context context, String text) {
        ToastUtils.warning(context, text);
    }

    public static void o(Context context, String text) {
        ToastUtils.success(context, text);
    }

    public static void r(Context context, String text) {
        ToastUtils.show(context, text);
    }
}
