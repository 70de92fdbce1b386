package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

public class FlagViewModel extends ViewModel {

    private s_2 data;

    @Override
    protected void onCleared() {
        super.onCleared();
        data = null;
    }

    public LiveData getData() {
        if (data == null) {
            data = new s_2();
        }
        return data;
    }

    /**
     * Has no effect until getData() has created the holder, so a flag set earlier is dropped.
     */
    public void setFlag(boolean mode) {
        if (data != null) {
            data.n(mode);
        }
    }

}
