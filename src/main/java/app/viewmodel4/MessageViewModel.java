package app.viewmodel4;

import androidx.lifecycle.H_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

/**
 * Exposed only as LiveData, so callers observe it and write through setMessage.
 */
public class MessageViewModel extends H_2 {

    final private s_2 message = new s_2();

    public LiveData getMessage() {
        return message;
    }

    public void setMessage(String msg) {
        message.n(msg);
    }
}
