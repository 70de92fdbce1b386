/*
 * Binds a list of subjects to header rows that show each subject's icon, name, description and a
 * three-state subscription switcher. setData supplies the list. getView reuses row views through a
 * ViewHolder kept in the view tag, loads the icon by subject code, picks the switcher child from
 * RssManager's status for that code, and attaches a click listener built from the row's bean.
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

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.listener.OnRssCourseButtonClickListener;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;

import java.util.List;

public class RssResultListHeaderAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Set only by setData, and getCount and getItem read it with no null check, so setData must be
     * called before the adapter serves a list.
     */
    private List<SubjectBean> mSubjectBean;

    public enum State {Add, Ain, Del;}

    static class ViewHolder {
        ImageView cover;
        TextView name;
        TextView sub;
        ViewAnimator switcher;
    }

    public RssResultListHeaderAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<SubjectBean> beans) {
        mSubjectBean = beans;
    }

    @Override
    public int getCount() {
        return mSubjectBean.size();
    }

    @Override
    public SubjectBean getItem(int position) {
        return mSubjectBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // child views are looked up once and cached in the tag for later binds.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_rss_result_header, null);

            holder.cover = convertView.findViewById(R.id.rss_list_header_item_course_cover);
            holder.name = convertView.findViewById(R.id.rss_list_header_item_course_name);
            holder.sub = convertView.findViewById(R.id.rss_list_header_item_course_subs);
            holder.switcher = convertView.findViewById(R.id.rss_list_header_item_course_switcher);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SubjectBean bean = getItem(position);

        String name = bean.getName();
        String sub = bean.getDescription();
        String code = bean.getCode();

        Glide.with(mContext).load(WebService.getSubjectIconUrl(code)).placeholder(R.drawable.course_wait_icon).into(holder.cover);

        holder.name.setText(name);
        holder.sub.setText(sub);

        // Status 0, 1 and 2 map straight to switcher child indices. Any other value leaves the
        // switcher on whatever child a recycled row last showed.
        switch (RssManager.getCourseRssStatus(code)) {
            case 0:
                holder.switcher.setDisplayedChild(0);
                break;
            case 1:
                holder.switcher.setDisplayedChild(1);
                break;
            case 2:
                holder.switcher.setDisplayedChild(2);
                break;
            default:
                break;
        }

        // A new listener is set on every bind, so a recycled row's switcher acts on the bean it
        // now shows, not the one it was first created for.
        holder.switcher.setOnClickListener(new OnRssCourseButtonClickListener(mContext, bean));

        return convertView;
    }
}
