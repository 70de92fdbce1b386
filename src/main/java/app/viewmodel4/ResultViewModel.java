package app.viewmodel4;

import androidx.lifecycle.H_2;
import androidx.lifecycle.s_2;

import com.drarorel.client.bean.CMI.CMI0000;

/**
 * d() nulls detail and pageNumber but keeps totalCount. Every getter and setter recreates a
 * missing holder, so none of them returns null.
 */
public class ResultViewModel extends H_2 {

    private s_2 detail = new s_2();
    private s_2 pageNumber = new s_2();
    private s_2 totalCount = new s_2();

    @Override
    protected void d() {
        super.d();
        detail = null;
        pageNumber = null;
    }

    public s_2 getPageNumber() {
        if (pageNumber == null) pageNumber = new s_2();
        return pageNumber;
    }

    public s_2 getTotalCount() {
        if (totalCount == null) totalCount = new s_2();
        return totalCount;
    }

    public s_2 getDetail() {
        if (detail == null) detail = new s_2();
        return detail;
    }

    public void setPageNumber(Integer i) {
        if (pageNumber == null) pageNumber = new s_2();
        pageNumber.n(i);
    }

    public void setTotalCount(Integer i) {
        if (totalCount == null) totalCount = new s_2();
        totalCount.n(i);
    }

    public void setDetail(CMI0000 detail) {
        if (this.detail == null) this.detail = new s_2();
        this.detail.n(detail);
    }
}
