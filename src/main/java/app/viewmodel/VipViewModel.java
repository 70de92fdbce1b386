package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson2.JSONObject;

/**
 * Membership data shared by the pages of the open-VIP screen. vipData is the privileges response
 * whose plan arrays the pages list; weekLimit and weekFilter hold no value until a page sets one.
 */
public class VipViewModel extends ViewModel {

    private final MutableLiveData<JSONObject> vipData = new MutableLiveData<>();
    private final MutableLiveData<Object> weekLimit = new MutableLiveData<>();
    private final MutableLiveData<Object> weekFilter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> purchased = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getVipData() {
        return vipData;
    }

    public MutableLiveData<Object> getWeekLimit() {
        return weekLimit;
    }

    public MutableLiveData<Object> getWeekFilter() {
        return weekFilter;
    }

    public MutableLiveData<Boolean> getPurchased() {
        return purchased;
    }

    public void setPrivileges(JSONObject privileges) {
        vipData.setValue(privileges);
    }

    public void setPurchased(Boolean value) {
        purchased.setValue(value);
    }
}
