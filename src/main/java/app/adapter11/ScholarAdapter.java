/*
 * Binds scholar entries to rows showing a name, organisation and title, research areas, a rotating
 * avatar icon and a collect-state control. Two string helpers clean semicolon-separated text
 * before it is displayed. The collect state comes from SyncReceiver by scholar code, and a
 * ScholarCollectClickListener is attached on every bind. setData must be called before rows are
 * requested through getItem; a null list only yields a count of zero.
 */
package app.adapter11;

import app.collect.ScholarCollectClickListener;
import com.drarorel.client.R;
import common.SyncReceiver;
import app.util.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.model.ScholarBean;

import java.util.List;

public class ScholarAdapter extends BaseAdapter {

    /**
     * Icons are assigned by position modulo three, not by scholar, so the same scholar gets a
     * different icon if its position changes.
     */
    private static final int[] iconResIds = {
            R.drawable.ic_scholar_1,
            R.drawable.ic_scholar_2,
            R.drawable.ic_scholar_3
    };

    /**
     * Maps a status of 0, 1 or 2 to the same animator child index; the status indexes this array
     * directly, so only those three values are valid.
     */
    private final static int[] childIndexes = {0, 1, 2};

    private final Context context;
    private final LayoutInflater inflater;
    private List data;

    public ScholarAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ScholarBean getItem(int position) {
        return (ScholarBean) data.get(position);
    }

    public void setData(List data) {
        this.data = data;
    }

    private String formatSeparated(String src) {
        // Replaces each semicolon with an enumeration comma, trims, then drops one trailing comma:
        // "AI;ML;" becomes "AI、ML、" and then "AI、ML". Empty input yields "".
        String dst = StringUtils.isEmpty(src) ? "" : src.replaceAll(";", "、").trim();
        return dst.endsWith("、") ? dst.substring(0, dst.length() - 1) : dst;
    }

    private String stripSemicolons(String src) {
        // Removes every semicolon and trims, so "教授;" becomes "教授".
        return !StringUtils.isEmpty(src) ? src.replaceAll(";", "").trim() : "";
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_scholar_avatar, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ScholarBean item = getItem(position);
        holder.name.setText(item.getScholarName());

        String org = TextUtils.isEmpty(item.getOrgName()) ? "" : item.getOrgName();
        String job = !TextUtils.isEmpty(stripSemicolons(item.getTitle())) ? stripSemicolons(item.getTitle()) : "";

        holder.org.setText(String.format("单位职称：%s %s", org, job));
        holder.area.setText(String.format("研究领域：%s", formatSeparated(item.getResearchArea())));
        // Position 4 gives 4 % 3 = 1, which is the second icon.
        holder.icon.setImageResource(iconResIds[position % iconResIds.length]);
        holder.animator.setDisplayedChild(childIndexes[SyncReceiver.getScholarStatus(item.getScholarCode())]);
        holder.animator.setOnClickListener(new ScholarCollectClickListener(context, item));

        return convertView;
    }

    static class ViewHolder {

        ImageView icon;
        TextView name;
        TextView org;
        TextView area;
        ViewAnimator animator;

        public ViewHolder(View view) {
            icon = view.findViewById(R.id.issue_scholar_icon);
            name = view.findViewById(R.id.issue_scholar_name);
            org = (TextView) view.findViewById(R.id.issue_scholar_org);
            area = view.findViewById(R.id.issue_scholar_area);
            animator = view.findViewById(R.id.scholar_collect_bt);
        }
    }
}
