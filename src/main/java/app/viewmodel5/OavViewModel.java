/*
 * Keeps four lazily created LiveData holders, each made on its first get and written by its
 * matching setter. The setters go through the getters, so writing before anyone observes still
 * creates the holder. onCleared drops all four references.
 */
package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.oav.OAV0001;

public final class OavViewModel extends ViewModel {
    private MutableLiveData flag;
    private MutableLiveData count;
    private MutableLiveData list;

    @Override
    protected void onCleared() {
        super.onCleared();
        oav = null;
        list = null;
        flag = null;
        count = null;
    }

    /**
     * Declared after onCleared but created and cleared the same way as the other three holders.
     */
    private MutableLiveData oav;

    public MutableLiveData getOav() {
        if (oav == null) {
            oav = new MutableLiveData();
        }
        return oav;
    }

    public MutableLiveData getFlag() {
        if (flag == null) {
            flag = new MutableLiveData();
        }
        return flag;
    }

    public MutableLiveData getCount() {
        if (count == null) {
            count = new MutableLiveData();
        }
        return count;
    }

    public MutableLiveData getList() {
        if (list == null) {
            list = new MutableLiveData();
        }
        return list;
    }

    public void setOav(OAV0001 oav) {
        if (getOav() != null) {
            getOav().setValue(oav);
        }
    }

    /**
     * Stored as a boxed Boolean on an untyped holder.
     */
    public void setFlag(boolean flag) {
        if (getFlag() != null) {
            getFlag().setValue(flag);
        }
    }

    /**
     * The long is boxed to Long, so observers of getCount must cast values to Long, not Integer.
     */
    public void setCount(long count) {
        if (getCount() != null) {
            getCount().setValue(count);
        }
    }

    public void setList(JSONArray data) {
        if (getList() != null) {
            getList().setValue(data);
        }
    }
}
