package dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Collects the dialog options. By default the dialog is cancelable and closes on outside touch,
 * the close icon is shown, and content, version and listener are null.
 */
public class MessageDialogBuilder {

    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    private int width;
    private String content;
    private String version;
    private Context context;
    private boolean closeHidden;
    private DialogListener listener;

    /**
     * Instantiates a new Message dialog builder.
     *
     * @param context the context
     */
    MessageDialogBuilder(Context context) {
        // Fails before the window service is touched, since the screen width is read in this
        // constructor.
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        // 获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The width is read once, in pixels, when the builder is made. A later rotation does not
        // change it.
        width = outMetrics.widthPixels;
    }

    /**
     * Create message dialog.
     *
     * @return the message dialog
     */
    public MessageDialog create() {
        // Each call builds a new dialog from the builder's current values, so one builder can
        // create several dialogs.
        return new MessageDialog(this, context);
    }

    /**
     * Is cancelable boolean.
     *
     * @return the boolean
     */
    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Is canceled on touch outside boolean.
     *
     * @return the boolean
     */
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    /**
     * Gets width.
     *
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Gets listener.
     *
     * @return the listener
     */
    public DialogListener getListener() {
        return listener;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Gets version.
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Is close hidden boolean.
     *
     * @return the boolean
     */
    public boolean isCloseHidden() {
        return closeHidden;
    }

    /**
     * Sets cancelable.
     *
     * @param cancelable the cancelable
     * @return this builder
     */
    public MessageDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Sets canceled on touch outside.
     *
     * @param canceledOnTouchOutside the canceled on touch outside
     * @return this builder
     */
    public MessageDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Sets close hidden.
     *
     * @param closeHidden the close hidden
     * @return this builder
     */
    public MessageDialogBuilder setCloseHidden(boolean closeHidden) {
        // True hides the close icon, which leaves confirm as the only button.
        this.closeHidden = closeHidden;
        return this;
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     * @return this builder
     */
    public MessageDialogBuilder setListener(DialogListener listener) {
        // Set this before the dialog is shown. MessageDialog calls it on every button click
        // without a null check.
        this.listener = listener;
        return this;
    }

    /**
     * Sets content.
     *
     * @param content the content
     * @return this builder
     */
    public MessageDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Sets version.
     *
     * @param version the version
     * @return this builder
     */
    public MessageDialogBuilder setVersion(String version) {
        this.version = version;
        return this;
    }
}
