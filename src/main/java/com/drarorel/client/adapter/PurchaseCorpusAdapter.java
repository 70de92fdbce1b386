/*
 * List adapter for purchased corpus entries. setData supplies the list. getView inflates a row or
 * reuses one, sets the title, time and cover, and shows one of two ViewAnimator children depending
 * on whether the entry's id is in PurchaseFragment's static mAllDownloadCodes collection. Tapping
 * that switch for an entry not in the collection opens a CorpusBoxManager download box when the
 * account is logged in, and opens the login screen otherwise. setData only swaps the reference, so
 * the caller must refresh the list view itself.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.fragment.purchase.PurchaseFragment;
import com.drarorel.client.model.CorpusPurBean;
import com.drarorel.client.module.pay.corpus.CorpusBoxManager;
import com.drarorel.client.module.pay.model.CorpusBaseBean;
import com.drarorel.client.module.pay.model.CorpusWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.List;

public class PurchaseCorpusAdapter extends BaseAdapter {
    private Context mContext;
    private List<CorpusPurBean> mList;

    public PurchaseCorpusAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<CorpusPurBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached to a list before setData is
        // called.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public CorpusPurBean getItem(int position) {
        // There is no bounds check, so position must be below getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // The holder is kept in the row's tag, so a recycled row skips inflation and the four view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_corpus_list, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else
            mHolder = (ViewHolder) convertView.getTag();

        final CorpusPurBean bean = getItem(position);
        mHolder.mTitleView.setText(bean.getTitle());
        mHolder.mTimeView.setText(bean.getAddTime());

        // Glide shows corpus_wait_icon until the cover loads, and loading into a reused view
        // replaces that view's earlier request.
        Glide.with(mContext).load(WebService.getCorpusCoverUrl(bean.getId())).placeholder(R.drawable.corpus_wait_icon).into(mHolder.mIconView);

        // The child index is the enum ordinal: an id found in the collection selects child 1
        // (Downloaded), and any other id selects child 0. The animator's children must follow the
        // enum's order.
        mHolder.mSwitchView.setDisplayedChild(PurchaseFragment.mAllDownloadCodes.contains(mList.get(position).getId()) ? Download.Downloaded.ordinal() : Download.UnDownload.ordinal());
        // The listener is set again on every bind, so a recycled row acts on its current position.
        // The collection is checked again at click time because it may have changed since the row
        // was drawn.
        mHolder.mSwitchView.setOnClickListener(view -> {
            if (!PurchaseFragment.mAllDownloadCodes.contains(getItem(position).getId())) {
                if (AccountPrefs.isLoggedIn()) {
                    CorpusWrapBean corpusWrapBean = getCorpusPayWrapBean(getItem(position).getId(), getItem(position).getTitle());
                    CorpusBoxManager.showBox(mContext, corpusWrapBean, "正在校验当前设备...");
                } else ActivityLauncher.startLoginActivity(mContext);
            }
        });

        return convertView;
    }

    /**
     * Builds the download request for one collection: action "download", format "PDF", a fixed
     * category string, and the row's id and title.
     */
    private CorpusWrapBean getCorpusPayWrapBean(String id, String title) {
        CorpusWrapBean corpusWrapBean = new CorpusWrapBean();
        corpusWrapBean.setAction("download");
        CorpusBaseBean corpusBaseBean = new CorpusBaseBean();
        corpusBaseBean.setFileFormat("PDF");
        corpusBaseBean.setCategory("文集");
        corpusBaseBean.setCollectionId(id);
        corpusBaseBean.setTitle(title);
        corpusWrapBean.setBaseBean(corpusBaseBean);
        return corpusWrapBean;
    }

    /**
     * The declaration order is the contract for the ViewAnimator child indexes used in getView.
     */
    enum Download {
        UnDownload,
        Downloaded
    }

    static class ViewHolder {
        @BindView(R.id.corpus_purchase_title)
        TextView mTitleView;
        @BindView(R.id.corpus_purchase_time)
        TextView mTimeView;
        @BindView(R.id.corpus_purchase_switch)
        ViewAnimator mSwitchView;
        @BindView(R.id.corpus_purchase_cover)
        AspectImageView mIconView;

        public ViewHolder(View view) {
            // bind fills the annotated fields through the matching _ViewBinding class; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
