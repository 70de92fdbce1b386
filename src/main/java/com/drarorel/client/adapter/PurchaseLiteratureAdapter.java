/*
 * Shows purchased literature records in a list, with each row giving the title, the purchase time
 * cut to its date part, and an icon chosen from the record's product id. setData stores the list
 * reference, and getCount treats a missing list as empty. getView recycles rows through ViewHolder
 * and calls getTime to trim the time string before binding it.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.PurchaseLiteraBean;

import java.util.ArrayList;

public class PurchaseLiteratureAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData runs; only getCount guards against that.
     */
    private ArrayList<PurchaseLiteraBean> mList;

    public PurchaseLiteratureAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the reference as given and does not notify the list, so the caller must refresh the
     * adapter afterwards.
     */
    public void setData(ArrayList<PurchaseLiteraBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return null == mList ? 0 : mList.size();
    }

    @Override
    public PurchaseLiteraBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A recycled row reuses the holder kept in its tag, so only new rows are inflated and
        // bound.
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_literature_list, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else mHolder = (ViewHolder) view.getTag();

        PurchaseLiteraBean bean = mList.get(position);

        mHolder.mNameView.setText(bean.getTitle());
        // Only the date part before the T separator is shown; see getTime.
        mHolder.mTimeView.setText(getTime(bean.getTime()));

        // Product ids are lowercased, so matching ignores case. Journal ids and any unknown id get
        // the journal icon, conference ids get the conference icon, and the two remaining groups
        // get their own icons. Each branch loads a local drawable through Glide, with the same
        // drawable as its placeholder.
        switch (bean.getProductId().toLowerCase()) {
            case "cjfd":
            case "mcjfd":
            case "cjfq":
            case "mjfq":
                Glide.with(mContext)
                        .load(R.drawable.journal_common_icon)
                        .placeholder(R.drawable.journal_common_icon)
                        .into(mHolder.mIconView);
                break;
            case "cpfd":
            case "mcpfd":
                Glide.with(mContext)
                        .load(R.drawable.conference_common_icon)
                        .placeholder(R.drawable.conference_common_icon)
                        .into(mHolder.mIconView);
                break;
            case "cdfd":
            case "mcdfd":
                Glide.with(mContext)
                        .load(R.drawable.purchase_doctor_icon)
                        .placeholder(R.drawable.purchase_doctor_icon)
                        .into(mHolder.mIconView);
                break;
            case "cmfd":
            case "mcmfd":
                Glide.with(mContext)
                        .load(R.drawable.purchase_master_icon)
                        .placeholder(R.drawable.purchase_master_icon)
                        .into(mHolder.mIconView);
                break;
            default:
                Glide.with(mContext)
                        .load(R.drawable.journal_common_icon)
                        .placeholder(R.drawable.journal_common_icon)
                        .into(mHolder.mIconView);
                break;
        }

        return view;
    }

    /**
     * Returns the text before the first T, so xxxxTyy gives xxxx. With no T, indexOf gives -1 and
     * substring throws, so the input comes back unchanged; a null input throws on indexOf and is
     * returned as null the same way.
     */
    private String getTime(String time) {
        try {
            time = time.substring(0, time.indexOf("T"));
        } catch (Exception e) {
            return time;
        }
        return time;
    }

    /**
     * ButterKnife binds the three row views once per inflated row, so later binds only read the
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.item_purchase_list_iv_icon)
        ImageView mIconView;
        @BindView(R.id.item_purchase_list_tv_name)
        TextView mNameView;
        @BindView(R.id.item_purchase_list_tv_time)
        TextView mTimeView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
