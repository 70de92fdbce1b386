package chooser;

import android.content.Context;

/**
 * Opens the picker of invoice contents and payment channels.
 */
public final class ChannelDialogFactory {

    private ChannelDialogFactory() {
    }

    public static ChannelPicker create(Context context) {
        return new ChannelPicker(context);
    }
}
