/*
 * Base for pay dialogs that stores a title and a Messenger for subclasses to read once their views
 * exist. The setters return the raw PayBaseDialog type, not T, so chained calls lose the subclass
 * type.
 */
package pay.notice;

import com.drarorel.client.core.pay.model.Messenger;
import com.lanvarix.cube.library.b_2;

/**
 * Dialog基类
 */
public abstract class PayBaseDialog<T extends PayBaseDialog> extends b_2<T> {

    private Messenger messenger;

    private String title;

    public String getTitle() {
        return title;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public PayBaseDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PayBaseDialog setMessenger(Messenger messenger) {
        this.messenger = messenger;
        return this;
    }

}
