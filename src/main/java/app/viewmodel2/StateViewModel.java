/*
 * ViewModel holding three untyped MutableLiveData fields, primary, secondary and loading, created
 * once with the model and handed out by getters. Every caller receives the same instances, so
 * writers and observers share one value that outlives configuration changes.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 状态快照
 */
public final class StateViewModel extends ViewModel {
    /**
     * Raw type, so any value can be set; each holds no value until the first set or post.
     */
    private final MutableLiveData primary = new MutableLiveData();
    private final MutableLiveData secondary = new MutableLiveData();
    private final MutableLiveData loading = new MutableLiveData();

    public StateViewModel() {
        super();
    }

    /**
     * 获取主要信息
     * @return 这部分信息
     */
    public MutableLiveData getPrimary() {
        return primary;
    }

    /**
     * 获取Loading状态
     * @return Loading部分信息
     */
    public MutableLiveData getLoading() {
        return loading;
    }

    /**
     * 获取次要信息
     * @return 这部分信息
     */
    public MutableLiveData getSecondary() {
        return secondary;
    }
}
