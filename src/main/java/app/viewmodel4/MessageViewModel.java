/*
 * Holds a message for observers; it is exposed as read-only LiveData and changed only through
 * setMessage on the main thread.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class MessageViewModel extends ViewModel {

    final private MutableLiveData message = new MutableLiveData();

    public LiveData getMessage() {
        return message;
    }

    public void setMessage(String msg) {
        message.setValue(msg);
    }
}
