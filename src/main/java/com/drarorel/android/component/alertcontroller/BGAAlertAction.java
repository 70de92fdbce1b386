package com.drarorel.android.component.alertcontroller;

/**
 * One button of a BGAAlertController: its title (a string resource), its style and what it does.
 */
public class BGAAlertAction {

    public enum AlertActionStyle {
        Default, Cancel, Destructive
    }

    public interface Delegate {
        void onClick();
    }

    private final int mTitle;
    private final AlertActionStyle mStyle;
    private final Delegate mDelegate;

    public BGAAlertAction(int title, AlertActionStyle style, Delegate delegate) {
        mTitle = title;
        mStyle = style;
        mDelegate = delegate;
    }

    public int getTitle() {
        return mTitle;
    }

    public AlertActionStyle getStyle() {
        return mStyle;
    }

    public void onClick() {
        if (mDelegate != null) {
            mDelegate.onClick();
        }
    }
}
