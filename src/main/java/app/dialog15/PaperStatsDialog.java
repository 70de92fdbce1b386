/*
 * Shows a bottom-aligned, cancelable dialog of one organization's paper statistics: paper count,
 * total citations, total downloads and H5. showStats stores the record and shows the dialog.
 * onViewCreated closes the dialog when nothing was stored, and otherwise calls initView to fill
 * the text views. The close button is the only view wired to onClick.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0500;
import com.lanvarix.cube.library.b_2;

public class PaperStatsDialog extends b_2<PaperStatsDialog> implements View.OnClickListener {
    /**
     * Set only by setStats before show. A null value closes the dialog in onViewCreated.
     */
    private RPI0500 stats;

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView organization = (AppCompatTextView) findViewById(R.id.dialog_organization);
        TextView paperCount = (AppCompatTextView) findViewById(R.id.dialog_paper_count);
        TextView citation = (AppCompatTextView) findViewById(R.id.dialog_paper_stats_citation);
        TextView download = (AppCompatTextView) findViewById(R.id.dialog_paper_stats_download);
        TextView h45 = (AppCompatTextView) findViewById(R.id.dialog_paper_stats_h4_5);

        // The organization name is shown bare. Each count below gets a fixed label with the value
        // put into %s.
        organization.setText(stats.getOrganizationName());
        paperCount.setText(TextFormats.formatLocale("载文量：%s", stats.getPaperCount()));
        citation.setText(TextFormats.formatLocale("总被引次数：%s", stats.getReferenceCount()));
        download.setText(TextFormats.formatLocale("总下载次数：%s", stats.getDownloadCount()));
        h45.setText(TextFormats.formatLocale("H5：%s", stats.getHIndex()));
    }

    public static void showStats(@NonNull FragmentManager fragmentManager, RPI0500 stats) {
        new PaperStatsDialog().setGravity(Gravity.BOTTOM).setStats(stats).setCancelAble(true).show(fragmentManager);
    }

    private PaperStatsDialog setStats(RPI0500 stats) {
        this.stats = stats;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_paper_stats_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView dereferences stats on every line, so the dialog closes instead when stats is
        // missing.
        if (stats == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_close) {
            dismissAllowingStateLoss();
        }
    }
}
