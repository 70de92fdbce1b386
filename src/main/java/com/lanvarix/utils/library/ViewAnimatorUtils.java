/*
 * Gives the inherited showChild several alias names. Each alias calls showChild once with the same
 * animator and child index and does nothing else.
 */
package com.lanvarix.utils.library;

import android.widget.ViewAnimator;

/**
 * Shows one child of a ViewAnimator, as app.util.ViewAnimatorUtils.showChild does; the other
 * names are the ones the screens call.
 */
public abstract class ViewAnimatorUtils extends app.util.ViewAnimatorUtils {

    public static void setDisplayedChild(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void setChild(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void show(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void display(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void displayChild(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void switchTo(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void showPage(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void showState(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    /**
     * This does not change visibility; it shows the child at the given index.
     */
    public static void setVisibility(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    /**
     * This does not alternate between children; it always shows the child at the given index.
     */
    public static void toggleChild(ViewAnimator animator, int child) {
        showChild(animator, child);
    }

    public static void viewChild(ViewAnimator animator, int child) {
        showChild(animator, child);
    }
}
