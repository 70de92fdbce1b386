/*
 * Holds a Boolean LiveData that is created on first getData call. setFlag updates it only once
 * that holder exists, so an earlier call is lost, and onCleared drops the holder.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class StateViewModel extends ViewModel {

    private MutableLiveData<Boolean> data;

    @Override
    public void onCleared() {
        super.onCleared();
        data = null;
    }

    public LiveData<Boolean> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    /**
     * MutableLiveData.setValue must run on the main thread; observers get the value right away if
     * they are active.
     */
    public void setFlag(boolean flag) {
        if (data != null) {
            data.setValue(flag);
        }
    }

}
