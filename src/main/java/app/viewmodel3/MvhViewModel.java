/*
 * Holds one MVH0701 value in a LiveData for observers; onCleared drops the holder, so getData
 * returns null afterwards.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drarorel.client.bean.mvh.MVH0701;

public class MvhViewModel extends ViewModel {

    private MutableLiveData data = new MutableLiveData();

    @Override
    protected void onCleared() {
        super.onCleared();
        data = null;
    }

    public MutableLiveData getData() {
        return data;
    }

    public void setData(MVH0701 element) {
        // Skips the update once onCleared has dropped the holder.
        if (data != null) {
            data.setValue(element);
        }
    }

}
