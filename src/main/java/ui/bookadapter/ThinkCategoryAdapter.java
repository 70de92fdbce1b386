/*
 * Lists TST0001 categories in a RecyclerView, each row showing a name, a summary and two sample
 * covers taken from JSON stored on the entry. bindCategory writes the position into the row's tag.
 * The adapter itself is the single click listener for all rows and reads that tag back to pick the
 * entry. The mode given to the constructor decides which screen a tap opens.
 */
package ui.bookadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.bean.TST0002;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.util.StringUtils;

public class ThinkCategoryAdapter extends RecyclerView.Adapter<ThinkCategoryAdapter.ThinkCategoryHolder> implements View.OnClickListener {

    private List items;
    /**
     * A value of 0 opens the think catalog on tap; any other value opens the professional book
     * list.
     */
    private int mode;
    private final RequestOptions coverOptions;

    public ThinkCategoryAdapter(List items, int mode) {
        this.items = items;
        this.mode = mode;
        coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);
    }

    /**
     * Splits on the literal pipe, skips pieces that StringUtils.isEmpty reports empty, and rejoins
     * the trimmed pieces with " | ". For example, "a| b |c" becomes "a | b | c". A null summary
     * gives an empty string.
     */
    private String formatSummary(String summary) {
        if (null == summary) return "";
        // The character class [|] matches a literal pipe; a bare | would be a regex alternation.
        String[] summaryArray = summary.split("[|]");
        StringBuilder builder = new StringBuilder();
        for (String s : summaryArray) {
            if (!StringUtils.isEmpty(s)) {
                if (builder.length() > 0) {
                    builder.append(" | ").append(s.trim());
                } else {
                    builder.append(s.trim());
                }
            }
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public void bindCategory(ThinkCategoryHolder holder, int position) {
        // Stored on every bind so that onClick reads the position this view currently shows.
        holder.itemView.setTag(position);
        TST0001 bean = (TST0001) items.get(position);
        // Grade 1 entries show a fixed label instead of their own name.
        holder.gradeText.setText(bean.getGrade() == 1 ? "全部" : bean.getNAME());

        String first = "";
        String second = "";
        // The recommend info is parsed into a TST0002 with fastjson2 on every bind.
        TST0002 info = com.alibaba.fastjson2.JSON.parseObject(bean.getRecommendInfo(), TST0002.class);
        if (null != info) {
            holder.summaryText.setText(formatSummary(info.getSummary()));
            if (null != info.getTypical()) {
                // The typical values feed ApiUrls.bookCoverUrl. [x, y, z] gives the covers x and
                // y, while [x] gives x and keeps the second at its initial value.
                if (info.getTypical().size() > 1) {
                    first = info.getTypical().get(0);
                    second = info.getTypical().get(1);
                } else if (info.getTypical().size() > 0) {
                    first = info.getTypical().get(0);
                }
            }
        } else {
            holder.summaryText.setText("");
        }

        // Both covers load on every bind using the shared placeholder options.
        Glide.with(holder.coverView.getContext())
                .load(ApiUrls.bookCoverUrl(first))
                .apply(coverOptions)
                .into(holder.coverView);

        Glide.with(holder.secondCoverView.getContext())
                .load(ApiUrls.bookCoverUrl(second))
                .apply(coverOptions)
                .into(holder.secondCoverView);
    }

    @NonNull
    @Override
    public ThinkCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.item_think_category_list, parent, false);
        view.setOnClickListener(this);
        return new ThinkCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThinkCategoryHolder holder, int position) {
        bindCategory(holder, position);
    }

    static class ThinkCategoryHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView gradeText;
        TextView summaryText;
        ImageView secondCoverView;

        public ThinkCategoryHolder(View itemView) {
            super(itemView);
            this.coverView = itemView.findViewById(R.id.item_th_category_iv);
            this.secondCoverView = itemView.findViewById(R.id.fake_iv);
            this.gradeText = itemView.findViewById(R.id.item_th_grade_tv);
            this.summaryText = itemView.findViewById(R.id.item_th_summary_tv);
        }
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        // The tag set in bindCategory is unboxed to the position of the entry to open.
        int position = (int) object;
        if (mode == 0)
            ActivityNavigator.startThinkCatalog(v.getContext(), (TST0001) items.get(position));
        else
            ActivityNavigator.startProfessionalBookList(v.getContext(), (TST0001) items.get(position));
    }

}
