/*
 * Holds one MAH0701 value in LiveData for observers until the ViewModel is cleared.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drarorel.client.bean.mah.MAH0701;

public class MahViewModel extends ViewModel {

    private MutableLiveData data = new MutableLiveData();

    @Override
    protected void onCleared() {
        super.onCleared();
        // After clearing, getData returns null and setData does nothing.
        data = null;
    }

    public MutableLiveData getData() {
        return data;
    }

    public void setData(MAH0701 bean) {
        if (data != null) {
            data.setValue(bean);
        }
    }

}
