package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells the channel's lists (scoped to the activity) that the account's state, such as the
 * international mode, has changed, so they redraw their items.
 */
public class ChannelStateViewModel extends ViewModel {

    private final MutableLiveData<Boolean> stateChanged = new MutableLiveData<>();

    public LiveData<Boolean> getStateChanged() {
        return stateChanged;
    }

    public void setStateChanged(boolean changed) {
        stateChanged.setValue(changed);
    }
}
