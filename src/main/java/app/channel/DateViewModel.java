package app.channel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The period picked in the subject tab, shared with its paper lists (scoped to the activity).
 */
public class DateViewModel extends ViewModel {

    private final MutableLiveData<String> date = new MutableLiveData<>();

    public void setDate(String value) {
        date.setValue(value);
    }

    public LiveData<String> dateChanged() {
        return date;
    }
}
