/*
 * Feeds a list of ArticleExpoBean items to an AdapterView, one row per bean, showing name,
 * description, a cover image and a purchased marker. The caller supplies the list through setData
 * and the owned category codes through setMine, and can add further codes with addMine. getView
 * checks each bean's category code against that set to decide whether the state view is shown.
 * Rows are reused through a ViewHolder kept in the view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.image.GlideRoundTransform;
import com.drarorel.client.variable.constant.WebService;

import java.util.ArrayList;
import java.util.HashSet;

public class ArticleExpoPurSucInterestAdapter extends BaseAdapter {

    /**
     * Category codes of owned items. It must be set through setMine before addMine or the first
     * getView, since both use it directly.
     */
    private HashSet<String> mMineExpos;
    private ArrayList<ArticleExpoBean> mExpoBeans;
    private Context mContext;
    private LayoutInflater mInflater;

    public ArticleExpoPurSucInterestAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference and does not call notifyDataSetChanged, so the caller
     * refreshes the view after changing data.
     */
    public void setData(ArrayList<ArticleExpoBean> expoBeans) {
        this.mExpoBeans = expoBeans;
    }

    public void setMine(HashSet<String> mine) {
        this.mMineExpos = mine;
    }

    public void addMine(String code) {
        mMineExpos.add(code);
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter can be attached before setData.
        return mExpoBeans == null ? 0 : mExpoBeans.size();
    }

    @Override
    public ArticleExpoBean getItem(int position) {
        return mExpoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row inflates the layout and attaches a fresh ViewHolder as its tag. A recycled row
        // gets its holder back from the tag, so each view below must be reset on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_article_expo, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArticleExpoBean bean = getItem(position);
        viewHolder.name.setText(bean.getCategoryName());
        viewHolder.desc.setText(bean.getDescription());
        // The more view is hidden on every bind, whether the row is new or recycled.
        viewHolder.more.setVisibility(View.GONE);

        // 判断是否是已经购买的成果
        viewHolder.state.setVisibility(mMineExpos.contains(bean.getCategoryCode()) ? View.VISIBLE : View.GONE);
        // Glide loads the cover URL built from the bean's category code into the icon, applying
        // GlideRoundTransform and showing course_cover until the image arrives.
        Glide.with(mContext)
                .load(WebService.getExpoCoverUrl(bean.getCategoryCode()))
                .transform(new GlideRoundTransform(mContext, 2))
                .placeholder(R.drawable.course_cover)
                .into(viewHolder.icon);
        return convertView;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {

        @BindView(R.id.item_article_expo_icon)
        ImageView icon;

        @BindView(R.id.item_article_expo_state)
        TextView state;

        @BindView(R.id.item_article_expo_name)
        TextView name;

        @BindView(R.id.item_article_expo_des)
        TextView desc;

        @BindView(R.id.item_article_expo_more)
        LinearLayout more;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
