/*
 * Fills one ranked row of statistics for an STA0200 item in a keyword list. The rank is the list
 * position plus one. The adapter's keyword code picks which name is displayed and whether the work
 * line and impact-factor group appear. The remaining score, count and ratio fields are set the
 * same way for every code.
 */
package app.ui.stats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.R;
import com.drarorel.client.bean.sta.STA0200;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.tabs.KeywordAdapter;

public final class StaDetailViewHolder extends CachedViewHolder {
    public StaDetailViewHolder(@NonNull View itemView, @NonNull KeywordAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter_) {
        bindItem((STA0200) model, position, (KeywordAdapter) adapter_);
    }

    public void bindItem(@NonNull STA0200 item, int position, @NonNull KeywordAdapter adapter) {
        AppCompatTextView rankView = this.getView(R.id.sta_view_det_1);
        AppCompatTextView nameView = this.getView(R.id.sta_view_det_2);
        AppCompatTextView workView = this.getView(R.id.sta_view_det_3);

        AppCompatTextView hIndexView = this.getView(R.id.sta_view_det_4);
        AppCompatTextView downShowView = this.getView(R.id.sta_view_det_5);
        AppCompatTextView citationShowView = this.getView(R.id.sta_view_det_6);

        AppCompatTextView impactFactorView = this.getView(R.id.sta_view_det_7);
        LinearLayoutCompat factorWrapView = this.getView(R.id.sta_view_det_8);

        AppCompatTextView referenceCountView = this.getView(R.id.sta_view_det_9);
        AppCompatTextView totalRefCountView = this.getView(R.id.sta_view_det_10);
        AppCompatTextView ratioView = this.getView(R.id.sta_view_det_11);

        // Ranks are one-based, so position 0 shows "1".
        rankView.setText(String.valueOf(position + 1));

        // The adapter's category code decides which name and extra fields are shown
        String keyword = adapter.getKeyword();
        // "SJQK" shows the journal name with its impact factor. "SJJG" shows the organisation name
        // alone. "SJXZ" pairs the author with their organisation. "SJHY" pairs the conference with
        // its association.
        switch (keyword) {
            case "SJQK":
                nameView.setText(item.getJournalName());
                workView.setVisibility(View.GONE);
                factorWrapView.setVisibility(View.VISIBLE);
                impactFactorView.setText(String.valueOf(item.getImpactFactor()));
                break;
            case "SJJG":
                nameView.setText(item.getOrganizationName());
                workView.setVisibility(View.GONE);
                factorWrapView.setVisibility(View.GONE);
                break;
            case "SJXZ":
                nameView.setText(item.getAuthorName());
                workView.setVisibility(View.VISIBLE);
                workView.setText(item.getOrganizationName());
                factorWrapView.setVisibility(View.GONE);
                break;
            case "SJHY":
                nameView.setText(item.getConferenceName());
                workView.setVisibility(View.VISIBLE);
                workView.setText(item.getAssociationName());
                factorWrapView.setVisibility(View.GONE);
                break;
        }

        // These six fields are written after the switch, whichever branch ran.
        hIndexView.setText(String.valueOf(item.getHindex()));
        downShowView.setText(String.valueOf(item.getDownloadScore()));
        citationShowView.setText(String.valueOf(item.getReferenceScore()));
        referenceCountView.setText(String.valueOf(item.getPaperCount()));
        totalRefCountView.setText(String.valueOf(item.getTotalPaperCount()));
        // The ratio is held as a fraction and shown as a percentage with two decimals, so 0.1234
        // becomes "12.34%"; "%%" prints a literal percent sign. String.format uses the default
        // locale, so the decimal separator can differ between devices.
        ratioView.setText(String.format("%.2f%%", item.getPaperRatio() * 100));
    }

}
