/*
 * Supplies the rows of a subject list. Each row shows a subject's name and an icon that Glide
 * loads from a URL built from the subject code. The caller's list is stored by reference, not
 * copied. A new row keeps its ViewHolder in the view tag, and a recycled row reads that holder
 * back instead of looking up its views again.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

public class SubContentAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private ArrayList<SubjectBean> subjects;

    private final RequestOptions requestOptions;

    public SubContentAdapter(Context context, ArrayList<SubjectBean> subjects) {
        this.inflater = LayoutInflater.from(context);
        this.subjects = subjects;
        this.context = context;
        // One options object is shared by every icon load, so each row shows the same placeholder
        // while its image loads.
        requestOptions = new RequestOptions().placeholder(R.mipmap.icon_sub_init);
    }

    @Override
    public SubjectBean getItem(int position) {
        // Positions come from the list view and stay below getCount(), so they index the list
        // directly.
        return subjects.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view draws no rows rather than failing.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub_content, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SubjectBean bean = getItem(position);
        holder.nameView.setText(bean.getName());
        // into() on a recycled iconView replaces that view's earlier Glide request, so a reused
        // row does not end up with the previous subject's icon.
        Glide.with(context).load(ApiUrls.getSubjectIconUrl(bean.getCode())).apply(requestOptions).into(holder.iconView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sub_content_name)
        TextView nameView;
        @BindView(R.id.sub_content_icon)
        ImageView iconView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
