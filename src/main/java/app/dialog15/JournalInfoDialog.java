/*
 * Shows a bottom-aligned, cancelable dialog describing one journal: labelled text fields, a cover
 * image loaded with Glide, and honor tags limited to two lines. showJournal stores the journal and
 * shows the dialog. onViewCreated closes the dialog if no journal was stored; otherwise initView
 * fills the views, builds the cover URL from the journal code and splits the honor string into
 * tags for fillHonorTags.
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

import app.util.TextFormats;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0500;
import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.lanvarix.cube.library.b_2;

public class JournalInfoDialog extends b_2<JournalInfoDialog> implements View.OnClickListener {
    /**
     * Assigned only by setJournal before show. Checked in onViewCreated before initView reads it.
     */
    private RPI0500 journal;

    /**
     * Adds one inflated tag per non-empty entry and skips empty entries. The line limit of two is
     * set on the FlowLinesLayout before any tag is added.
     */
    private void fillHonorTags(@NonNull FlowLinesLayout linesLayout, @NonNull String[] honors) {
        View view;
        linesLayout.setMaxLines(2);
        for (String honor : honors) {
            if (!honor.isEmpty()) {
                // Inflated with a null parent, so layout_ attributes on the tag's root are not
                // applied from XML.
                view = LayoutInflater.from(linesLayout.getContext())
                        .inflate(R.layout.item_publication_honor_tag, null);
                TextView tv = view.findViewById(R.id.item_honor_tag_text);
                tv.setText(honor);
                linesLayout.addView(view);
            }
        }
    }

    private JournalInfoDialog setJournal(RPI0500 journal) {
        this.journal = journal;
        return this;
    }

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView title = (AppCompatTextView) findViewById(R.id.dialog_journal_info_title);
        TextView eissn = (AppCompatTextView) findViewById(R.id.dialog_journal_info_eissn);
        TextView publishInfo = (AppCompatTextView) findViewById(R.id.dialog_organization);
        TextView language = (AppCompatTextView) findViewById(R.id.dialog_journal_language);
        TextView publishCircle = (AppCompatTextView) findViewById(R.id.dialog_journal_publish_circle);
        TextView publishPlace = (AppCompatTextView) findViewById(R.id.dialog_journal_publish_place);
        TextView publishCompany = (AppCompatTextView) findViewById(R.id.dialog_journal_publish_company_name);
        AppCompatImageView coverImage = findViewById(R.id.dialog_journal_info_cover_image);
        FlowLinesLayout honorLayout = findViewById(R.id.dialog_journal_info_honor);

        title.setText(journal.getJournalName());
        eissn.setText(TextFormats.formatLocale("EISSN：%s", journal.getEissnCode()));
        publishInfo.setText(TextFormats.formatLocale("出版商：%s", journal.getOrganizationName()));
        language.setText(TextFormats.formatLocale("语种：%s", journal.getLanguage()));
        publishCircle.setText(TextFormats.formatLocale("出版周期：%s", journal.getPublishPeriod()));
        publishPlace.setText(TextFormats.formatLocale("出版地：%s", journal.getPublishAddress()));
        publishCompany.setText(TextFormats.formatLocale("合作商：%s", journal.getPartner()));

        // Only the first four characters of the journal code go into the cover URL, so the code
        // must have at least four characters or substring throws. For example, a code starting
        // with ABCD fills %s with ABCD.
        String journalId = TextFormats.formatLocale("https://covers.example/CJFD/big/%s.jpg", journal.getJournalCode().substring(0, 4));
        // The placeholder is shown while the image loads and also replaces a failed load.
        Glide.with(coverImage).load(journalId).placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image).into(coverImage);

        // Must be non-null, because split is called on it directly. split(";") drops trailing
        // empty strings, so "a;;b;" yields a, an empty string and b, and fillHonorTags then skips
        // the empty one.
        String honor = journal.getJournalHonor();
        fillHonorTags(honorLayout, honor.split(";"));
    }

    public static void showJournal(@NonNull FragmentManager fragmentManager, RPI0500 journal) {
        new JournalInfoDialog().setGravity(Gravity.BOTTOM).setJournal(journal).setCancelAble(true).show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_journal_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (journal == null) {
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
