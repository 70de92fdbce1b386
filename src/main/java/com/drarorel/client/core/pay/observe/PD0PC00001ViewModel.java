package com.drarorel.client.core.pay.observe;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class PD0PC00001ViewModel extends ViewModel {

    private MutableLiveData<Boolean> resultLiveData;

    /**
     * Drops the LiveData reference once the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        resultLiveData = null;
    }

}
