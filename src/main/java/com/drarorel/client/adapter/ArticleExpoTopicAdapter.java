/*
 * Lists ArticleExpoBean topics in item_article_expo rows with name, description, cover and a
 * purchased marker. setMine builds a new set of owned codes from the product codes of a purchase
 * list, and addMine adds single codes later. getView and packArticleExpoPackBean both look up a
 * bean's category code in that set, so setMine must run before either of them or addMine is used.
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
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.utils.image.GlideRoundTransform;
import com.drarorel.client.variable.constant.WebService;

import java.util.HashSet;
import java.util.List;

public class ArticleExpoTopicAdapter extends BaseAdapter {

    private List<ArticleExpoBean> mBeans;
    private HashSet<String> mMineExpos;
    private Context mContext;
    private final LayoutInflater mInflater;

    public ArticleExpoTopicAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void addMine(String code) {
        mMineExpos.add(code);
    }


    /**
     * Replaces the owned set rather than merging, so codes added earlier through addMine are
     * dropped. A null or empty list gives an empty set, so no row shows as purchased. Two
     * purchases with codes A and B give the set {A, B}, and a repeated code is stored once.
     */
    public void setMine(List<ArticleExpoPurBean> minExpo) {

        mMineExpos = new HashSet<>();

        if (minExpo != null && minExpo.size() > 0) {
            for (int i = 0; i < minExpo.size(); i++) {
                mMineExpos.add(minExpo.get(i).getProductCode());
            }
        }
    }


    public void setData(List<ArticleExpoBean> beans) {
        this.mBeans = beans;
    }


    /**
     * Wraps the bean together with a purchased flag read from the owned set at call time. The flag
     * is a copied boolean, so later addMine calls do not change an already built pack.
     */
    public ArticleExpoPackBean packArticleExpoPackBean(ArticleExpoBean bean) {
        ArticleExpoPackBean PackBean = new ArticleExpoPackBean();
        PackBean.setPurchased(mMineExpos.contains(bean.getCategoryCode()));
        PackBean.setArticleExpoBean(bean);
        return PackBean;
    }


    @Override
    public int getCount() {
        // Zero rows until setData supplies a non-null list.
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public ArticleExpoBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_article_expo, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ArticleExpoBean bean = getItem(position);

        // Set on every bind, because a recycled row still carries whatever visibility it had
        // before.
        viewHolder.more.setVisibility(View.GONE);

        viewHolder.name.setText(bean.getCategoryName());
        viewHolder.des.setText(bean.getDescription());
        // A bean counts as purchased when its category code matches a product code from setMine or
        // a code passed to addMine.
        viewHolder.state.setVisibility(mMineExpos.contains(bean.getCategoryCode()) ? View.VISIBLE : View.GONE);
        Glide.with(mContext)
                .load(WebService.getExpoCoverUrl(bean.getCategoryCode()))
                .transform(new GlideRoundTransform(mContext, 2))
                .placeholder(R.drawable.course_cover)
                .into(viewHolder.icon);

        return convertView;
    }

    /**
     * Its package-private fields are filled by ButterKnife.bind from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.item_article_expo_icon)
        ImageView icon;

        @BindView(R.id.item_article_expo_name)
        TextView name;

        @BindView(R.id.item_article_expo_des)
        TextView des;

        @BindView(R.id.item_article_expo_state)
        TextView state;

        @BindView(R.id.item_article_expo_more)
        LinearLayout more;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
