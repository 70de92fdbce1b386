package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.oav.OAV0001;

public final class OavViewModel extends ViewModel {
    private s_2 flag;
    private s_2 count;
    private s_2 list;

    /**
     * Drops all four holders. A getter called afterwards creates a new instance, not the one
     * earlier observers held.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        oav = null;
        list = null;
        flag = null;
        count = null;
    }

    private s_2 oav;

    public s_2 getOav() {
        if (oav == null) {
            oav = new s_2();
        }
        return oav;
    }

    public s_2 getFlag() {
        if (flag == null) {
            flag = new s_2();
        }
        return flag;
    }

    public s_2 getCount() {
        if (count == null) {
            count = new s_2();
        }
        return count;
    }

    public s_2 getList() {
        if (list == null) {
            list = new s_2();
        }
        return list;
    }

    /**
     * Each setter goes through its getter, so setting a value before anyone asked for the holder
     * still creates it.
     */
    public void setOav(OAV0001 oav) {
        if (getOav() != null) {
            getOav().n(oav);
        }
    }

    public void setFlag(boolean flag) {
        if (getFlag() != null) {
            getFlag().n(flag);
        }
    }

    public void setCount(long count) {
        if (getCount() != null) {
            getCount().n(count);
        }
    }

    public void setList(JSONArray data) {
        if (getList() != null) {
            getList().n(data);
        }
    }
}
