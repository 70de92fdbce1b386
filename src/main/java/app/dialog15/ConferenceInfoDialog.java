/*
 * Shows a bottom-aligned, cancelable dialog describing one conference record. showConference
 * stores the record through setConference and shows the dialog. onViewCreated closes the dialog
 * when nothing was stored; otherwise initView writes the name, organizer, date, location, level
 * and paper count into their text views. Tapping the close button dismisses the dialog through
 * onClick.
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

import app.util.DateUtils2;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0500;
import com.lanvarix.cube.library.b_2;

public class ConferenceInfoDialog extends b_2<ConferenceInfoDialog> implements View.OnClickListener {
    /**
     * Assigned only by setConference before show. initView runs only when this field is non-null.
     */
    private RPI0500 conference;

    private void initView() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView title = (AppCompatTextView) findViewById(R.id.dialog_conference_info_name);
        TextView organizer = (AppCompatTextView) findViewById(R.id.dialog_organization);
        TextView date = (AppCompatTextView) findViewById(R.id.dialog_conference_info_date);
        TextView location = (AppCompatTextView) findViewById(R.id.dialog_conference_info_location);
        TextView level = (AppCompatTextView) findViewById(R.id.dialog_conference_info_level);
        TextView paperCount = (AppCompatTextView) findViewById(R.id.dialog_paper_count);

        // Only the conference name is shown without a label. Every other line is a fixed label
        // with the value put into %s.
        title.setText(conference.getReferenceName());
        organizer.setText(TextFormats.formatLocale("主办单位：%s", conference.getOrganizationName()));
        // The input and output patterns passed to DateUtils2.reformatDate are both yyyy-MM-dd, so
        // the stored date is expected in that layout.
        date.setText(TextFormats.formatLocale("会议日期：%s", DateUtils2.reformatDate(conference.getConferenceDate(), "yyyy-MM-dd", "yyyy-MM-dd")));
        location.setText(TextFormats.formatLocale("会议地点：%s", conference.getConferenceAddress()));
        level.setText(TextFormats.formatLocale("会议级别：%s", conference.getConferenceLevel()));
        paperCount.setText(TextFormats.formatLocale("载文量：%s", conference.getPaperCount()));
    }

    public static void showConference(@NonNull FragmentManager fragmentManager, RPI0500 conference) {
        new ConferenceInfoDialog().setGravity(Gravity.BOTTOM).setConference(conference).setCancelAble(true).show(fragmentManager);
    }

    private ConferenceInfoDialog setConference(RPI0500 conference) {
        this.conference = conference;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_conference_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a record, initView would fail on its first getter call. The dialog closes
        // instead, and dismissAllowingStateLoss still works after state has been saved.
        if (conference == null) {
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
