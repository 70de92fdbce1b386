/*
 * Holds one boolean result as LiveData. The LiveData is created lazily by the first getResult
 * call, and setResult is silently dropped until then. onCleared releases it.
 */
package com.drarorel.client.core.pay.observe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CO0PC00001ViewModel extends ViewModel {

    private MutableLiveData<Boolean> result;

    public void setResult(boolean result) {
        // Values set before any getResult call are lost, not queued.
        if (this.result != null) this.result.setValue(result);
    }

    public LiveData<Boolean> getResult() {
        if (result == null) result = new MutableLiveData<>();
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        result = null;
    }

}
