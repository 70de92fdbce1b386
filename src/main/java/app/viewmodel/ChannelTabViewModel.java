package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the home channel tab and the list pages inside it (scoped to the activity): a
 * scroll-to-top request, a refresh request, a change of account, the channel's display mode, the
 * scroll direction of the list in front and its first visible position.
 */
public class ChannelTabViewModel extends ViewModel {

    private final MutableLiveData<Boolean> scrollTopEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> accountChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> modeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scrollUp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> busy = new MutableLiveData<>();
    private int firstVisiblePosition;

    public LiveData<Boolean> getScrollTopEvent() {
        return scrollTopEvent;
    }

    public LiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public LiveData<Boolean> getAccountChanged() {
        return accountChanged;
    }

    public LiveData<Boolean> getModeLiveData() {
        return modeLiveData;
    }

    /**
     * True while the list in front scrolls up (or stands), false while it scrolls down.
     */
    public MutableLiveData<Boolean> getScrollUp() {
        return scrollUp;
    }

    /**
     * The list rows reach this model through their adapter's selection listener, which is this model.
     */
    public ChannelTabViewModel getViewModel() {
        return this;
    }

    /**
     * True while the channel is busy; the rows then open no long-press menu. Unset counts as not busy.
     */
    public Boolean getBusy() {
        return busy.getValue();
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setFirstVisiblePosition(int firstVisiblePosition) {
        this.firstVisiblePosition = firstVisiblePosition;
    }
}
