/*
 * Binds subject entries to rows whose content depends on an int mode. In mode 0 a row shows a
 * count for the subject, read from the static counts on RssCenterActivity. In mode 1 it shows a
 * collect-state control and opens the subject when the row is tapped. Covers load through Glide
 * from a URL built from the subject code, with no_pic_small as the placeholder. setMode and
 * setFragmentManager only store values, so they take effect on the next bind and should be set
 * before the list is shown.
 */
package app.adapter11;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;
import app.collect.SubjectClickListener;
import app.net.api.ApiUrls;
import com.drarorel.client.R;
import common.SyncReceiver;
import app.util.ViewAnimatorUtils;

import com.bumptech.glide.Glide;
import com.drarorel.client.core.rsscenter.main.RssCenterActivity;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubjectAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList items;
    private final Context context;
    private final com.bumptech.glide.request.RequestOptions requestOptions;
    private final Map statusMap = new HashMap();

    private FragmentManager fragmentManager;
    private int mode;

    public SubjectAdapter(Context context, ArrayList items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.no_pic_small);
    }

    /**
     * Statuses 0, 1 and 2 show the animator child of the same index through ViewAnimatorUtils; any
     * other value leaves the current child in place.
     */
    private void bindStatus(ViewAnimator animator, String code) {
        switch (SyncReceiver.getCourseStatus(code)) {
            case 0:
                ViewAnimatorUtils.showChild(animator, 0);
                break;
            case 1:
                ViewAnimatorUtils.showChild(animator, 1);
                break;
            case 2:
                ViewAnimatorUtils.showChild(animator, 2);
                break;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SubjectBean getItem(int position) {
        return (SubjectBean) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rss_subject, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SubjectBean entry = getItem(position);
        // The count is held as a string keyed by subject code; a missing or empty value hides the
        // count view in mode 0.
        String count = RssCenterActivity.subjectCounts.get(entry.getCode());
        holder.nameView.setText(entry.getName());
        // Mode 1 shows only the status control and mode 0 only the count; any other mode hides
        // both.
        holder.statusAnimator.setVisibility((1 == mode) ? View.VISIBLE : View.GONE);
        holder.countView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);

        switch (mode) {
            case 0:
                // Overrides the visibility set just above, so a subject with an empty count shows
                // no count view at all.
                holder.countView.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
                holder.countView.setText(String.format("%s 种 >", TextUtils.isEmpty(count) ? "0 " : count));
                break;
            case 1:
                bindStatus(holder.statusAnimator, entry.getCode());
                // The listener captures fragmentManager as it is at bind time, so
                // setFragmentManager has to run before rows are bound in mode 1.
                holder.statusAnimator.setOnClickListener(new SubjectClickListener(holder.statusAnimator.getContext(), entry, fragmentManager));
                holder.root.setOnClickListener(v -> openSubject(entry, v));
                break;
        }

        // The cover loads in every mode, after the mode-specific binding.
        Glide.with(context).load(ApiUrls.libraryImageUrl(entry.getCode())).apply(requestOptions).into(holder.cover);
        return convertView;
    }

    /**
     * Delegates to ActivityNavigator.startAcademicHome2 with the subject code and 0L, using the
     * tapped view's context.
     */
    private static void openSubject(SubjectBean item, View view) {
        ActivityNavigator.startAcademicHome2(view.getContext(), item.getCode(), 0L);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    static class ViewHolder {

        LinearLayout actions;
        ImageView cover;
        TextView countView;
        TextView nameView;
        RelativeLayout root;
        ViewAnimator statusAnimator;

        public ViewHolder(View view) {
            root = view.findViewById(R.id.subject_holder_root);
            actions = view.findViewById(R.id.subject_holder_action);
            nameView = view.findViewById(R.id.subject_holder_name);
            countView = view.findViewById(R.id.subject_holder_more);
            cover = view.findViewById(R.id.subject_holder_cover);
            statusAnimator = view.findViewById(R.id.subject_holder_collect);
        }
    }
}
