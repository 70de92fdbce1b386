/*
 * Holds a comment detail, a page number and a total count as LiveData for observers. onCleared
 * nulls detail and pageNumber, and each getter and setter recreates a missing one on demand, so
 * calls after clearing get a fresh empty LiveData instead of null, while observers of the old
 * instance receive no further values.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.client.bean.comment.CMI0000;

public class ResultViewModel extends ViewModel {

    private MutableLiveData detail = new MutableLiveData();
    private MutableLiveData pageNumber = new MutableLiveData();
    private MutableLiveData totalCount = new MutableLiveData();

    @Override
    protected void onCleared() {
        super.onCleared();
        detail = null;
        pageNumber = null;
    }

    public MutableLiveData getPageNumber() {
        if (pageNumber == null) pageNumber = new MutableLiveData();
        return pageNumber;
    }

    public MutableLiveData getTotalCount() {
        if (totalCount == null) totalCount = new MutableLiveData();
        return totalCount;
    }

    public MutableLiveData getDetail() {
        if (detail == null) detail = new MutableLiveData();
        return detail;
    }

    /**
     * setValue must run on the main thread, as LiveData requires.
     */
    public void setPageNumber(Integer value) {
        if (pageNumber == null) pageNumber = new MutableLiveData();
        pageNumber.setValue(value);
    }

    public void setTotalCount(Integer value) {
        if (totalCount == null) totalCount = new MutableLiveData();
        totalCount.setValue(value);
    }

    public void setDetail(CMI0000 detail) {
        if (this.detail == null) this.detail = new MutableLiveData();
        this.detail.setValue(detail);
    }
}
