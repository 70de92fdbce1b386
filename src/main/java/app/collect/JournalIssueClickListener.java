/*
 * Handles a click on a journal issue in two stages: the click opens CountDialog for the journal's
 * code, year and period, and the inner IssueCheckListener acts on what the dialog reports. On
 * confirm it turns the journal into a JCU0100 and picks a detail screen from the identity and
 * source fields. Cancel and onCount each pass a fixed message to a_2.h.
 */
package app.collect;

import app.activity.ActivityNavigator;
import common.ResourceKind;
import app.dialog.price.CountDialog;
import app.util.StringUtils;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.article2.NDB0100;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.utils.library.a_2;

public class JournalIssueClickListener implements View.OnClickListener {

    private final Context context;
    private final FragmentManager fragment;
    private final NDB0100 journal;

    public JournalIssueClickListener(Context context, FragmentManager fragment, NDB0100 journal) {
        this.journal = journal;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null journal makes the click a no-op. Because the field is final, this check also
        // means onConfirm never sees a null journal.
        if (journal != null) {
            String identity = journal.getJournalCode();
            String year = journal.getYear();
            String month = journal.getPeriod();
            CountDialog.open(fragment, identity, year, month, new IssueCheckListener());
        }
    }

    /**
     * This is an inner class, not a static one, so it reads the outer listener's journal and
     * context.
     */
    class IssueCheckListener implements CountDialog.CountListener {

        @Override
        public void onConfirm() {
            JCU0100 th = journal.toJCU0100();
            String source = journal.getIdentity();
            String code = journal.getSource();
            String name = journal.getYear();
            String number = journal.getPeriod();
            // The branches are tried in order and at most one opens a screen. For example,
            // identity "2" relabels year and month and opens the detail screen. With any other
            // identity and a source containing the P or J label, the detail screen opens when year
            // and period are both set, or the detail home opens when one is empty but th has a
            // code and name. Anything else does nothing.
            if (!StringUtils.isEmpty(source) && "1".equals(journal.getIdentity())) {
                ActivityNavigator.startJournalDetailHome(context, th);
            } else if (!StringUtils.isEmpty(source) && "2".equals(journal.getIdentity())) {
                th.setYear("网络首发");
                th.setMonth("全部文章");
                ActivityNavigator.startJournalDetail(context, th);
            } else if (!StringUtils.anyEmpty(code, name, number) && (code.contains(ResourceKind.P.getLabel()) || code.contains(ResourceKind.J.getLabel()))) {
                ActivityNavigator.startJournalDetail(context, th);
            } else if (!StringUtils.anyEmpty(code, th.getCode(), th.getName()) && (code.contains(ResourceKind.P.getLabel()) || code.contains(ResourceKind.J.getLabel()))) {
                ActivityNavigator.startJournalDetailHome(context, th);
            }
        }

        @Override
        public void onCancel() {
            a_2.h(context, "检验失败");
        }

        @Override
        public void onCount(int flag) {
            a_2.h(context, "该期刊已下架");
        }
    }
}
