/*
 * Bottom dialog showing one journal record: text fields, an image loaded from the journal code,
 * and a row of honor tags. showDialog stores the record through setJournal. onViewCreated either
 * fills the views through initView and addHonorTags or dismisses when no record is held.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0400;
import com.drarorel.client.core.scholar.view.FlowLinesLayout;

import app.util.TextFormats;

public class JournalDialog extends com.lanvarix.cube.library.BaseDialog<JournalDialog> implements View.OnClickListener {

    private RPI0400 journal;

    private void initView() {
        findViewById(R.id.touch_outside).setOnClickListener(this);

        TextView nameText = findViewById(R.id.csd_journal_name);
        TextView enNameText = findViewById(R.id.csd_journal_en_name);
        TextView organText = findViewById(R.id.csd_organ);
        TextView periodText = findViewById(R.id.csd_journal_period);
        TextView paperNumText = findViewById(R.id.csd_paper_num);
        TextView issnNoText = findViewById(R.id.csd_issn_no);
        TextView cnText = findViewById(R.id.csd_cn_type);
        TextView placeText = findViewById(R.id.csd_place);
        AppCompatImageView imageView = findViewById(R.id.csd_journal_code);
        FlowLinesLayout tagLayout = findViewById(R.id.csd_tag_layout);

        nameText.setText(journal.getJournalName());
        enNameText.setText(journal.getJournalEnglishName());
        organText.setText(TextFormats.formatLocale("", journal.getOrganizationName()));
        periodText.setText(TextFormats.formatLocale("", journal.getPublishPeriod()));
        paperNumText.setText(TextFormats.formatLocale("出版文献量：%s", journal.getPaperCount()));
        issnNoText.setText(TextFormats.formatLocale("ISSN：%s", journal.getIssnCode()));
        cnText.setText(TextFormats.formatLocale("", journal.getCnCode()));
        placeText.setText(TextFormats.formatLocale("", journal.getPublishAddress()));

        // Glide ties the request to imageView; the QR drawable is shown while loading and again if
        // the load fails.
        Glide.with(imageView)
                .load(TextFormats.formatLocale("", journal.getJournalCode()))
                .placeholder(R.drawable.ic_qr_code)
                .error(R.drawable.ic_qr_code)
                .into(imageView);

        // Honors arrive as one semicolon-separated string, which must be non-null. For "A;;B",
        // split yields "A", "" and "B", and addHonorTags skips the empty one, giving two tags.
        // Trailing separators add nothing, because String.split drops trailing empty strings.
        addHonorTags(tagLayout, journal.getJournalHonor().split(";"));
    }

    private void addHonorTags(FlowLinesLayout layout, String[] honors) {
        // Passes a line limit of 2 to the flow layout before any tag is added.
        layout.setMaxLines(2);
        for (String honor : honors) {
            if (!honor.isEmpty()) {
                // Inflating with a null parent means layout params declared on the item's root are
                // not applied when the view is added.
                View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.report_item_systag_searchlist, null);
                AppCompatTextView tv_journal_tag = view.findViewById(R.id.tv_journal_tag);
                tv_journal_tag.setText(honor);
                layout.addView(view);
            }
        }
    }

    public static void showDialog(FragmentManager fm, RPI0400 journal) {
        JournalDialog dialog = new JournalDialog();
        dialog.setGravity(Gravity.BOTTOM).setJournal(journal).setCancelAble(true).show(fm);
    }

    private JournalDialog setJournal(RPI0400 journal) {
        this.journal = journal;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.search_dialog_journal_info;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.touch_outside) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated instance has no record, because it is only held in a field; dismissing here
        // stops initView from dereferencing null.
        if (journal == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

}
