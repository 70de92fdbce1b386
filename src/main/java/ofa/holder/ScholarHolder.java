/*
 * Binds one scholar row from an OFA0400 model, tidying the semicolon-separated title and research
 * area text before display. Tapping the row opens the scholar's detail page by code and name. The
 * tap reads the model from the adapter at the holder's current position.
 */
package ofa.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.chart.ChartAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringReplacer;
import app.util.StringUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.OFA.OFA0400;

import java.util.Locale;

public class ScholarHolder extends CachedViewHolder {

    /**
     * Default avatars, cycled by row position so that neighbouring rows differ.
     */
    private int[] avatarResIds = {
            R.mipmap.default_avatar_purple,
            R.mipmap.default_avatar_green,
            R.mipmap.default_avatar_blue
    };

    public ScholarHolder(View itemView, ChartAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> {
            openScholar(adapter, v);
        });
    }

    /**
     * Returns an empty string for input that StringUtils reports as empty or null-like. Otherwise
     * semicolons become the enumeration comma "、" and one trailing "、" is dropped, so a value
     * ending in ';' does not end in a dangling comma.
     */
    private String formatResearchArea(String field) {
        if (StringUtils.isEmpty(field) || StringUtils.isNullString(field)) {
            return "";
        }
        String result = StringReplacer.replace(field, ";", "、");

        // 去除末尾多余的中文顿号
        if (result.endsWith("、")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Same empty handling, but semicolons are removed instead of replaced.
     */
    private String formatTitle(String field) {
        if (StringUtils.isEmpty(field) || StringUtils.isNullString(field)) {
            return "";
        }

        return StringReplacer.replace(field, ";", "");
    }

    private void openScholar(ChartAdapter adapter, View view) {
        int position = getAdapterPosition();

        // Negative while the holder has no adapter position, in which case the tap is ignored.
        if (position >= 0) {
            OFA0400 model = (OFA0400) adapter.getItem(position);
            ActivityNavigator.startAuthorDetail(view.getContext(), model.getScholarCode(), model.getScholarName());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindScholar((OFA0400) model, position, (ChartAdapter) adapter);
    }

    public void bindScholar(OFA0400 model, int position, ChartAdapter adapter) {
        ImageView mAvatar = (ImageView) getView(R.id.mAvatar);
        TextView mScholarName = (TextView) getView(R.id.mScholarName);
        TextView mScholarOrgAndTitle = (TextView) getView(R.id.mScholarOrgAndTitle);
        TextView mResearchArea = (TextView) getView(R.id.mResearchArea);
        TextView mPaperCount = (TextView) getView(R.id.mPaperCount);

        mScholarName.setText(model.getScholarName());
        mScholarOrgAndTitle.setText(String.format("单位职称：%s %s", model.getOrgName(), formatTitle(model.getTitle())));
        mResearchArea.setText(String.format("研究领域：%s", formatResearchArea(model.getResearchArea())));

        // position % 3 picks the avatar: row 4 gives index 1, the green one.
        mAvatar.setImageResource(avatarResIds[position % avatarResIds.length]);

        // A null paper count prints as 0.
        mPaperCount.setText(String.format(Locale.CHINA, "发文%s篇", (model.getPapers() == null ? "0" : model.getPapers())));
    }

}
