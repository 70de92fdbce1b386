package app.viewmodel3;

import androidx.lifecycle.ViewModel;

public class StateViewModel extends ViewModel {

    private StickyLiveData state = new StickyLiveData();
    private StickyLiveData pageNumber = new StickyLiveData();
    private StickyLiveData progress = new StickyLiveData();
    private StickyLiveData selectedIndex = new StickyLiveData();
    private StickyLiveData position = new StickyLiveData();
    private StickyLiveData total = new StickyLiveData();
    private StickyLiveData pageCount = new StickyLiveData();
    private StickyLiveData extra;

    private StickyLiveData errorCode = new StickyLiveData();

    {
        selectedIndex.setValue(-1);
        total.setValue(0);
        pageCount.setValue(0);
        errorCode.setValue(0);
    }

    public StickyLiveData getProgress() {
        if (progress == null) {
            return progress = new StickyLiveData();
        } else {
            return progress;
        }
    }

    public StickyLiveData getTotal() {
        if (total == null) {
            return total = new StickyLiveData();
        } else {
            return total;
        }
    }

    public StickyLiveData getExtra() {
        if (extra == null) {
            return extra = new StickyLiveData();
        } else {
            return extra;
        }
    }

    public StickyLiveData getState() {
        if (state == null) {
            return state = new StickyLiveData();
        } else {
            return state;
        }
    }

    public StickyLiveData getPageNumber() {
        if (pageNumber == null) {
            return pageNumber = new StickyLiveData();
        } else {
            return pageNumber;
        }
    }

    public StickyLiveData getErrorCode() {
        if (errorCode == null) {
            return errorCode = new StickyLiveData();
        } else {
            return errorCode;
        }
    }

    public StickyLiveData getSelectedIndex() {
        if (selectedIndex == null) {
            return selectedIndex = new StickyLiveData();
        } else {
            return selectedIndex;
        }
    }

    public StickyLiveData getPageCount() {
        if (pageCount == null) {
            return pageCount = new StickyLiveData();
        } else {
            return pageCount;
        }
    }

    public StickyLiveData getPosition() {
        if (position == null) {
            return position = new StickyLiveData();
        } else {
            return position;
        }
    }
}
