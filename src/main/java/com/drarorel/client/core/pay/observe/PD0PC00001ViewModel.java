/*
 * ViewModel whose only state, a boolean LiveData reference, is released when the model is cleared.
 */
package com.drarorel.client.core.pay.observe;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PD0PC00001ViewModel extends ViewModel {

    private MutableLiveData<Boolean> resultLiveData;

    @Override
    protected void onCleared() {
        super.onCleared();
        resultLiveData = null;
    }

}
