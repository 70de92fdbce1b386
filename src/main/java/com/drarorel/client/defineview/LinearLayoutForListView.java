/*
 * Shows adapter items as plain child views of a LinearLayout rather than in a recycling list. Each
 * setter clears all children, stores its adapter and calls the matching bind method. That bind
 * method asks the adapter for a view at every position, with no convertView or parent, and adds
 * the views in order. The other adapter fields keep their earlier values, but only the latest
 * setter's views stay in the layout. A footer added with addFootView is dropped by the next setter
 * call, because every setter removes all views first.
 */
package com.drarorel.client.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.drarorel.client.adapter.DoubleAdapter;
import com.drarorel.client.adapter.FreeArctileAdapter;
import com.drarorel.client.adapter.LiteratureAdapter;
import com.drarorel.client.adapter.QikanZazhiAdapter;
import com.drarorel.client.adapter.SearchLiteratureAdapter;
import com.drarorel.client.adapter.ShoujibaoAdapter;
import com.drarorel.client.adapter.XiangguanwenzhangAdapter;
import com.drarorel.client.adapter.ZhongyaoBaozhiAdapter;

public class LinearLayoutForListView extends LinearLayout {

    /**
     * One field per supported adapter type. A getter returns whatever was last stored, even after
     * another adapter has replaced its views.
     */
    private FreeArctileAdapter freeArctileAdapter;
    private LiteratureAdapter literatureAdapter;
    private ShoujibaoAdapter shoujibaoAdapter;
    private XiangguanwenzhangAdapter XiangguanwenzhangAdapter;
    private ZhongyaoBaozhiAdapter baozhiAdapter;
    private QikanZazhiAdapter qikanzazhiAdapter;
    private DoubleAdapter doubleAdapter;
    private SearchLiteratureAdapter searchLiteratureAdapter;
    private View footview;

    /**
     * Appends after the existing children, so it belongs after the adapter is set. A later setter
     * call removes it.
     */
    public void addFootView(View footview) {
        this.footview = footview;
        this.addView(this.footview);
    }

    private View.OnClickListener onclickListener = null;

    public LinearLayoutForListView(Context context) {
        super(context);
    }
    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FreeArctileAdapter getFreeArctileAdapter() {
        return freeArctileAdapter;
    }
    public void setFreeArctileAdapter(FreeArctileAdapter freeArctileAdapter) {
        // Clearing first stops views from an earlier adapter or an earlier call from piling up.
        this.removeAllViews();
        this.freeArctileAdapter = freeArctileAdapter;
        bindFreeArtical();
    }
    public DoubleAdapter getDoubleAdapter() {
        return doubleAdapter;
    }
    public void setDoubleAdapter(DoubleAdapter doubleAdapter) {
        this.removeAllViews();
        this.doubleAdapter = doubleAdapter;
        bindLinearLayoutDouble();
    }
    public SearchLiteratureAdapter getSearchLiteratureAdapter() {
        return searchLiteratureAdapter;
    }
    public void setSearchLiteratureAdapter(SearchLiteratureAdapter searchLiteratureAdapter) {
        this.removeAllViews();
        this.searchLiteratureAdapter = searchLiteratureAdapter;
        bindLinearLayoutSearchLiterature();
    }
    public LiteratureAdapter getLiteratureAdapter() {
        return literatureAdapter;
    }
    public void setLiteratureAdapter(LiteratureAdapter literatureAdapter) {
        this.removeAllViews();
        this.literatureAdapter = literatureAdapter;
        bindLinearLayoutwenxian();
    }
    public ShoujibaoAdapter getShoujibaoAdapter() {
        return shoujibaoAdapter;
    }
    public void setShoujibaoAdapter(ShoujibaoAdapter shoujibaoAdapter) {
        this.removeAllViews();
        this.shoujibaoAdapter = shoujibaoAdapter;
        bindLinearLayoutshoujibao();
    }
    public XiangguanwenzhangAdapter getXiangguanwenzhangAdapter() {
        return XiangguanwenzhangAdapter;
    }
    public void setXiangguanwenzhangAdapter(XiangguanwenzhangAdapter xiangguanwenzhangAdapter) {
        this.removeAllViews();
        this.XiangguanwenzhangAdapter = xiangguanwenzhangAdapter;
        bindLinearLayoutXiangguanwenzhang();
    }
    public ZhongyaoBaozhiAdapter getBaozhiAdapter() {
        return baozhiAdapter;
    }
    public void setBaozhiAdapter(ZhongyaoBaozhiAdapter baozhiAdapter) {
        this.removeAllViews();
        this.baozhiAdapter = baozhiAdapter;
        bindLinearLayoutbaozhi();
    }
    public QikanZazhiAdapter getQikanzazhiAdapter() {
        return qikanzazhiAdapter;
    }
    public void setQikanzazhiAdapter(QikanZazhiAdapter qikanzazhiAdapter) {
        this.removeAllViews();
        this.qikanzazhiAdapter = qikanzazhiAdapter;
        bindLinearLayoutqikan();
    }
    /**
     * Creates views for every position at once, with no recycling. A count of 0 leaves the layout
     * empty.
     */
    public void bindLinearLayoutqikan() {
        // Throws NullPointerException if called before qikanzazhiAdapter is set; the same holds
        // for each bind method and its own field.
        int count = qikanzazhiAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = qikanzazhiAdapter.getView(i, null, null);
            // After removeAllViews, index i equals the current child count, so each view is
            // appended in adapter order.
            this.addView(v, i);
        }
    }
    public void bindLinearLayoutbaozhi() {
        int count = baozhiAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = baozhiAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    /**
     * Reads the field named XiangguanwenzhangAdapter, which shares its type's name;
     * setXiangguanwenzhangAdapter stores into that field.
     */
    public void bindLinearLayoutXiangguanwenzhang() {
        int count = XiangguanwenzhangAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = XiangguanwenzhangAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    public void bindLinearLayoutshoujibao() {
        int count = shoujibaoAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = shoujibaoAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    public void bindLinearLayoutwenxian() {
        int count = literatureAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = literatureAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    /**
     * Same pattern as the other bind methods, driven by searchLiteratureAdapter.
     */
    public void bindLinearLayoutSearchLiterature() {
      int count = searchLiteratureAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = searchLiteratureAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    public void bindLinearLayoutDouble() {
        int count = doubleAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = doubleAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    /**
     * Same pattern as the other bind methods, driven by freeArctileAdapter.
     */
    public void bindFreeArtical() {
        int count = freeArctileAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = freeArctileAdapter.getView(i, null, null);
            this.addView(v, i);
        }
    }
    /**
     * Builds and discards a view for each search-literature position and adds nothing to the
     * layout. Any effect comes from the adapter's getView itself.
     */
    public void setSelector() {
        int count = searchLiteratureAdapter.getCount();
        for (int i = 0; i < count; i++) {
            searchLiteratureAdapter.getView(i, null, null);
        }
    }
}
