/*
 * Holds a LiveData flag that is created on first getData call. setFlag posts only once that holder
 * exists, so a call before getData is lost, and onCleared drops the holder again.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class FlagViewModel extends ViewModel {

    private MutableLiveData data;

    @Override
    protected void onCleared() {
        super.onCleared();
        data = null;
    }

    public LiveData getData() {
        if (data == null) {
            data = new MutableLiveData();
        }
        return data;
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    public void setFlag(boolean mode) {
        if (data != null) {
            data.setValue(mode);
        }
    }

}
