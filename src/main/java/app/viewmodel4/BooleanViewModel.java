/*
 * Holds one boolean in a LiveData; once onCleared nulls it, getFlag returns null and setFlag does
 * nothing.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class BooleanViewModel extends ViewModel {

    private MutableLiveData flag = new MutableLiveData();

    @Override
    protected void onCleared() {
        super.onCleared();
        flag = null;
    }

    public MutableLiveData getFlag() {
        return flag;
    }

    public void setFlag(boolean boo) {
        if (flag != null) {
            flag.setValue(boo);
        }
    }
}
