/*
 * Abstract dialog base that stores a display text and a Messenger for download prompts. Subclasses
 * read both through the getters. Each setter returns the dialog itself, so configuration can be
 * chained before show.
 */
package app.dialog.download;

import com.drarorel.client.core.pay.model.Messenger;
import com.lanvarix.cube.library.b_2;

public abstract class BaseDownloadDialog<T extends BaseDownloadDialog> extends b_2<T> {

    private String text;
    private Messenger messenger;

    public String getText() {
        return text;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public BaseDownloadDialog setText(String text) {
        this.text = text;
        return this;
    }

    public BaseDownloadDialog setMessenger(Messenger messenger) {
        this.messenger = messenger;
        return this;
    }

}
