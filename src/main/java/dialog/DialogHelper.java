package dialog;

import android.content.Context;

public abstract class DialogHelper {

    /**
     * Show.
     *
     * @param onlyOnce   whether the close button is hidden
     * @param context    the context
     * @param version    the version
     * @param content    the content
     * @param listener   the listener
     */
    public static void show(Context context, boolean onlyOnce, String content, String version, DialogListener listener) {
        // Back and outside touch cannot close this dialog. With onlyOnce true the close icon is
        // hidden too, so only confirm dismisses it.
        MessageDialog.builder(context)
                .setListener(listener)
                .setContent(content)
                .setVersion(version)
                .setCancelable(false)
                .setCloseHidden(onlyOnce)
                .setCanceledOnTouchOutside(false)
                .create()
                .show();
    }

}
