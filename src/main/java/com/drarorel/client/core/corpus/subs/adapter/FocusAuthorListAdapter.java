/*
 * Backs a growing list of followed authors, one per row. appendAuthors adds pages of authors to a
 * single list and refreshes only when something was added. getView shows the nickname, an optional
 * profession line and a summary of works, follows and fans counts. It also loads the avatar
 * through Glide from a url that ApiUrls builds.
 */
package com.drarorel.client.core.corpus.subs.adapter;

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
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.model.CorpusFocusAuthorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文献集——关注的作者listview适配器
 */
public class FocusAuthorListAdapter extends BaseAdapter {

  private Context context;
  private LayoutInflater inflater;

  private final RequestOptions requestOptions;
  private List<CorpusFocusAuthorBean> authors;

  public FocusAuthorListAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.requestOptions = new RequestOptions().dontAnimate().placeholder(R.drawable.corpus_author_icon);
  }

  /** 添加数据 */
  public void appendAuthors(List<CorpusFocusAuthorBean> authors) {
    // The list is created on the first call even when the page is empty or null; getCount then
    // gives 0 either way.
    if (this.authors == null) {
      this.authors = new ArrayList<>();
    }
    // A null or empty page adds nothing and skips the refresh.
    if (authors != null && authors.size() > 0) {
      this.authors.addAll(authors);
      notifyDataSetChanged();
    }
  }

  @Override
  public CorpusFocusAuthorBean getItem(int pos) {
    return authors.get(pos);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public int getCount() {
    // One row per author, unlike the two-per-row favor list.
    return authors == null ? 0 : authors.size();
  }

  @Override
  public View getView(int pos, View conView, ViewGroup viewGroup) {

    ViewHolder holder;

    if (conView == null) {
      conView = inflater.inflate(R.layout.item_lv_focus_author, viewGroup, false);
      holder = new ViewHolder(conView);
      conView.setTag(holder);
    } else {
      holder = (ViewHolder) conView.getTag();
    }

    CorpusFocusAuthorBean author = authors.get(pos);
    holder.mNameText.setText(author.getNickName());
    // Both branches set visibility because rows are recycled: a row that hid the profession for
    // one author must show it again for the next.
    if (StringUtils.isEmpty(author.getProfession())) {
      holder.mProfText.setVisibility(View.GONE);
    } else {
      holder.mProfText.setText(author.getProfession());
      holder.mProfText.setVisibility(View.VISIBLE);
    }
    // The three counts fill the %d slots in order, so counts 3, 12 and 40 read as 作品 3 部 | 关注 12 |
    // 粉丝 40.
    holder.mArtiText.setText(
        String.format(
            Locale.getDefault(),
            "作品 %d 部    |    关注 %d    |    粉丝 %d",
            author.getCorpusCount(),
            author.getConcernCount(),
            author.getFansCount()));
    // The placeholder shows while the avatar loads, and a new load into a recycled row's ImageView
    // replaces the earlier one.
    Glide.with(context).load(ApiUrls.getAvatarUrl(author.getAvatar())).apply(requestOptions).into(holder.mIconView);

    return conView;
  }

  class ViewHolder {

    @BindView(R.id.iv_icon_item_lv_focus_author) ImageView mIconView;
    @BindView(R.id.iv_iden_item_lv_focus_author) ImageView mIdenView;
    @BindView(R.id.tv_name_item_lv_focus_author) TextView mNameText;
    @BindView(R.id.tv_prof_item_lv_focus_author) TextView mProfText;
    @BindView(R.id.tv_arti_item_lv_focus_author) TextView mArtiText;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
