/*
 * Holds a dialog's title and Messenger, with setters that return the subclass type T, so
 * DownloadDialog can chain setTitle and setMessenger and still call its own methods.
 */
package app.ui.download;

import com.drarorel.client.core.pay.model.Messenger;
import com.lanvarix.cube.library.b_2;

public abstract class DownloadDialogBuilder<T extends DownloadDialogBuilder> extends b_2<T> {

    private String title;
    private Messenger messenger;

    public String getTitle() {
        return title;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    public T setMessenger(Messenger messenger) {
        this.messenger = messenger;
        return (T) this;
    }
}
