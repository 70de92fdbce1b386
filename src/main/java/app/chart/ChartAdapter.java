/*
 * A recycler adapter that builds one of four chart or list holders per view type. It also carries
 * the shared inputs those holders can reach through the adapter: a data list, the OrgBean, extra
 * items and visual parameters, all plain properties set by the caller.
 */
package app.chart;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import ofa.holder.ArticleHolder;
import ofa.holder.BarChartHolder;
import ofa.holder.LineChartHolder;
import ofa.holder.ScholarHolder;

import android.view.View;

import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.model.OrgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表适配器
 */
public class ChartAdapter extends BaseRecyclerAdapter {

    /**
     * Separate from the list handed to the base constructor, which does not store it here; it
     * stays null until setDataList is called.
     */
    private List dataList;
    private OrgBean org;
    private ArrayList arrayItems;
    private VisualParam visualParam;

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public OrgBean getOrg() {
        return org;
    }

    public void setOrg(OrgBean org) {
        this.org = org;
    }

    public ArrayList getArrayItems() {
        return arrayItems;
    }

    public void setArrayItems(ArrayList arrayItems) {
        this.arrayItems = arrayItems;
    }

    public VisualParam getVisualParam() {
        return visualParam;
    }

    public void setVisualParam(VisualParam visualParam) {
        this.visualParam = visualParam;
    }

    public ChartAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131560284:
                return new BarChartHolder(itemView, this);
            case 2131560285:
                return new LineChartHolder(itemView, this);
            case 2131560286:
                return new ArticleHolder(itemView, this);
            case 2131560287:
                return new ScholarHolder(itemView, this);
            default:
                // Any other view type yields a null holder.
                return null;
        }
    }
}
