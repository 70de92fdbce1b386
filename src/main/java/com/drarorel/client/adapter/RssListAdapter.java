/*
 * Lists subscribable journals; each row shows a cover, name, publisher, badge views and a switcher
 * whose face reflects the journal's subscription status from RssManager. setData stores the list
 * reference, and getCount reads its size with no null check, so setData must run before the
 * adapter is attached. getView recycles rows through ViewHolder. Taps on the switcher go to an
 * OnRssJournalButtonClickListener built for that row's journal.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.listener.OnRssJournalButtonClickListener;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.variable.enums.RssManager;

import java.util.List;

public class RssListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    /**
     * Must be set through setData before getCount is first called.
     */
    private List<PressBean> mPressBean;

    public RssListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the reference only; the adapter is not notified, so the caller refreshes it.
     */
    public void setData(List<PressBean> beans) {
        this.mPressBean = beans;
    }

    @Override
    public int getCount() {
        return mPressBean.size();
    }

    @Override
    public PressBean getItem(int position) {
        return mPressBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A recycled row reuses the holder in its tag, so inflation and view lookup happen only
        // for new rows.
        if (null == view) {
            view = mInflater.inflate(R.layout.rss_list_item, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else mHolder = (ViewHolder) view.getTag();

        PressBean rssJournal = getItem(position);

        String tag = rssJournal.getPublicationType();
        String code = rssJournal.getCode();
        String issue = rssJournal.getLatestPeriod();
        // The cover URL is built from the publication type, the journal code and its latest
        // period.
        String imgUrl = ImageUtil.getCoverUrl(tag, code, issue);

        String name = rssJournal.getName();
        String publisher = rssJournal.getPublisher();
        String priority = rssJournal.getPriority();
        String core = rssJournal.getCore();
        String exclusive = rssJournal.getExclusive();
        String sci = rssJournal.getSci();
        String ei = rssJournal.getEi();
        String awards = rssJournal.getAwards();

        mHolder.name.setText(name);
        mHolder.publisher.setText(publisher);

        Glide.with(mContext)
                .load(imgUrl)
                .placeholder(R.drawable.default_cover)
                .into(mHolder.cover);

        //exclusive true false
        mHolder.exclusive.setVisibility("true".equalsIgnoreCase(exclusive) ? View.VISIBLE : View.GONE);
        // Each badge is shown only when its field equals true, ignoring case. Because
        // equalsIgnoreCase is called on the literal, a null field hides the badge instead of
        // throwing.
        mHolder.core.setVisibility("true".equalsIgnoreCase(core) ? View.VISIBLE : View.GONE);
        mHolder.awards.setVisibility("true".equalsIgnoreCase(awards) ? View.VISIBLE : View.GONE);
        mHolder.priority.setVisibility("true".equalsIgnoreCase(priority) ? View.VISIBLE : View.GONE);
        mHolder.sci.setVisibility("true".equalsIgnoreCase(sci) ? View.VISIBLE : View.GONE);
        mHolder.ei.setVisibility("true".equalsIgnoreCase(ei) ? View.VISIBLE : View.GONE);

        //Initialized by State...
        switch (RssManager.getJournalRssStatus(rssJournal.getCode())) {
            // Status 0, 1 and 2 map to Add, Ain and Del; any other value leaves the switcher on
            // whichever child the reused row last showed.
            case 0:
                mHolder.switcher.setDisplayedChild(State.Add.ordinal());
                break;
            case 1:
                mHolder.switcher.setDisplayedChild(State.Ain.ordinal());
                break;
            case 2:
                mHolder.switcher.setDisplayedChild(State.Del.ordinal());
                break;
        }

        // A fresh listener per bind carries this row's journal, so a recycled row acts on the
        // journal it now shows.
        mHolder.switcher.setOnClickListener(new OnRssJournalButtonClickListener(mContext, rssJournal));

        return view;
    }

    /**
     * Ordinals index the switcher's children, so the order of the constants must follow the
     * layout.
     */
    public enum State {Add, Ain, Del}

    /**
     * ButterKnife binds all ten row views once per inflated row, and the holder then rides in the
     * view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.rss_list_item_journal_cover)
        ImageView cover;
        @BindView(R.id.rss_list_item_journal_name)
        TextView name;
        @BindView(R.id.rss_list_item_journal_publisher)
        TextView publisher;
        @BindView(R.id.rss_list_item_journal_priority)
        TextView priority;
        @BindView(R.id.rss_list_item_journal_core)
        TextView core;
        @BindView(R.id.rss_list_item_journal_exclusive)
        TextView exclusive;
        @BindView(R.id.rss_list_item_journal_sci)
        TextView sci;
        @BindView(R.id.rss_list_item_journal_ei)
        TextView ei;
        @BindView(R.id.rss_list_item_journal_awards)
        TextView awards;
        @BindView(R.id.rss_list_item_journal_switcher)
        ViewAnimator switcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
