/*
 * Groups the StickyLiveData holders that one screen shares, each reached through a getter that
 * recreates it if its field is null. The instance initializer seeds selectedIndex with -1 and
 * total, pageCount and errorCode with 0. StickyLiveData stamps each new observer with the current
 * version, so observers registered later do not receive these seeds and see them only by reading
 * the value.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

import com.drarorel.client.bean.mvd.MicroBean;
import com.drarorel.client.bean.mvd.WorkBean;

import java.util.List;

public class StateViewModel extends ViewModel {

    private StickyLiveData<String> state = new StickyLiveData();
    private StickyLiveData<MicroBean> pageNumber = new StickyLiveData();
    private StickyLiveData<List<WorkBean>> progress = new StickyLiveData();
    private StickyLiveData<Integer> selectedIndex = new StickyLiveData();
    private StickyLiveData<WorkBean> position = new StickyLiveData();
    private StickyLiveData<Integer> total = new StickyLiveData();
    private StickyLiveData<Integer> pageCount = new StickyLiveData();
    /**
     * The only holder not created at construction, so getExtra makes it on its first call.
     */
    private StickyLiveData<String> extra;

    private StickyLiveData<Integer> errorCode = new StickyLiveData();

    {
        // Runs before the constructor body; MutableLiveData.setValue must be called on the main
        // thread, so this ViewModel has to be created there.
        selectedIndex.setValue(-1);
        total.setValue(0);
        pageCount.setValue(0);
        errorCode.setValue(0);
    }

    /**
     * Every getter follows this pattern; no shown code sets a field to null, so the null branch
     * matters only for extra.
     */
    public StickyLiveData<List<WorkBean>> getProgress() {
        if (progress == null) {
            return progress = new StickyLiveData();
        } else {
            return progress;
        }
    }

    public StickyLiveData<Integer> getTotal() {
        if (total == null) {
            return total = new StickyLiveData();
        } else {
            return total;
        }
    }

    public StickyLiveData<String> getExtra() {
        if (extra == null) {
            return extra = new StickyLiveData();
        } else {
            return extra;
        }
    }

    public StickyLiveData<String> getState() {
        if (state == null) {
            return state = new StickyLiveData();
        } else {
            return state;
        }
    }

    public StickyLiveData<MicroBean> getPageNumber() {
        if (pageNumber == null) {
            return pageNumber = new StickyLiveData();
        } else {
            return pageNumber;
        }
    }

    public StickyLiveData<Integer> getErrorCode() {
        if (errorCode == null) {
            return errorCode = new StickyLiveData();
        } else {
            return errorCode;
        }
    }

    public StickyLiveData<Integer> getSelectedIndex() {
        if (selectedIndex == null) {
            return selectedIndex = new StickyLiveData();
        } else {
            return selectedIndex;
        }
    }

    public StickyLiveData<Integer> getPageCount() {
        if (pageCount == null) {
            return pageCount = new StickyLiveData();
        } else {
            return pageCount;
        }
    }

    public StickyLiveData<WorkBean> getPosition() {
        if (position == null) {
            return position = new StickyLiveData();
        } else {
            return position;
        }
    }
}
