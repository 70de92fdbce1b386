/*
 * Backs an Android list of subjects, turning each bean into a row with its subject name, article
 * and author counts, and an image fetched through Glide from a URL built from the subject code.
 * Items only ever accumulate through addItems, which triggers a redraw, and getView reads the same
 * list by position.
 */
package app.org;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.api.ApiUrls;

import com.drarorel.client.R;
import com.drarorel.client.model.OrgSubjectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrgSubjectAdapter extends BaseAdapter {
  private Context context;
  private List<OrgSubjectBean> subjects;
  /**
   * Built once in the constructor and shared by every image load.
   */
  private final RequestOptions placeholderOptions;

  public OrgSubjectAdapter(Context context) {
    this.context = context;
    subjects = new ArrayList<>();
    placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_square_placeholder);
  }

  public void addItems(List<OrgSubjectBean> subjects) {
    // A null or empty batch is ignored without a redraw; duplicates are appended as given.
    if (subjects == null || subjects.size() == 0) return;
    this.subjects.addAll(subjects);
    notifyDataSetChanged();
  }

  @Override
  public OrgSubjectBean getItem(int position) {
    return subjects.get(position);
  }

  @Override
  public int getCount() {
    return subjects == null ? 0 : subjects.size();
  }

  @Override
  public long getItemId(int position) {
    // Position doubles as the id, which stays consistent because items are only appended.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A row is inflated only when no recycled view is offered; its holder is cached in the tag so
    // later reuse skips the view lookups.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_library, parent, false);
      holder = new ViewHolder();
      holder.icon = convertView.findViewById(R.id.item_library_icon);
      holder.title = convertView.findViewById(R.id.item_library_title);
      holder.subtitle = convertView.findViewById(R.id.item_library_subtitle);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.title.setText(subjects.get(position).Subject);
    // A fixed locale keeps formatting independent of the device setting, and %s prints the counts
    // through their string form.
    holder.subtitle.setText(String.format(Locale.CHINA, "发文：%s篇 · 学者：%s人",
        subjects.get(position).ArticleCount, subjects.get(position).AuthorCount));
    // The placeholder shows until the image arrives, and loading into a recycled ImageView
    // replaces its earlier request.
    com.bumptech.glide.Glide.with(context)
        .load(ApiUrls.libraryBigImageUrl(subjects.get(position).SubjectCode))
        .apply(placeholderOptions)
        .into(holder.icon);
    return convertView;
  }

  static class ViewHolder {
    ImageView icon;
    TextView title;
    TextView subtitle;
  }
}
