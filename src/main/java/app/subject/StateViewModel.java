package app.subject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Exposes one MutableLiveData, created with the view model and never replaced.
 */
public final class StateViewModel extends ViewModel {
    private final MutableLiveData stateValue = new MutableLiveData();

    public final MutableLiveData getStateValue() {
        return stateValue;
    }
}
