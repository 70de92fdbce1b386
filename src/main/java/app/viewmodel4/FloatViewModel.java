/*
 * Keeps an observable float for a screen, recreating the LiveData on demand after onCleared has
 * dropped it.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class FloatViewModel extends ViewModel {

    private MutableLiveData<Float> floatValue = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        floatValue = null;
    }

    public MutableLiveData<Float> getFloatValue() {
        if (floatValue == null) floatValue = new MutableLiveData<>();
        return floatValue;
    }

    /**
     * Observers receive the value at once through setValue, so this must run on the main thread.
     */
    public void setFloatValue(float f) {
        if (floatValue == null) floatValue = new MutableLiveData<>();
        floatValue.setValue(f);
    }
}
