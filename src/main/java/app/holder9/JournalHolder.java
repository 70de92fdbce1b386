/*
 * Binds a COU0201 journal row and puts a dialog before opening it. bindJournalItem loads a cover
 * whose URL depends on whether the code has 4 or 10 characters, adds TextFormatter.issueSuffix to
 * the title and shows the add time as yyyy-MM-dd. A tap splits the code into journal, year and
 * issue parts and opens JournalPriceDialog in oversea mode, otherwise CountDialog, each with its
 * own callback object. Only that callback's onConfirm reaches openJournal, which starts the
 * journal detail screen. A long press shows the adapter's remove dialog.
 */
package app.holder9;

import app.dialog.price.CountDialog;
import app.dialog.price.JournalPriceDialog;

import app.util.DateUtils2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0201;
import com.drarorel.client.bean.JCU.JCU0100;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;

import app.common.CachedViewHolder;

import app.list2.CollectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.account2.AppPrefs;

import app.text4.TextFormatter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import java.util.Locale;

public class JournalHolder extends CachedViewHolder {

    private final RequestOptions placeholderOptions = new RequestOptions().placeholder(2131232017);

    public JournalHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        // The click lambda passes both the constructor's itemView and the clicked view; here they
        // are the same object, because the listener is set on itemView.
        itemView.setOnClickListener(view -> this.onJournalClick(adapter, itemView, view));
        itemView.setOnLongClickListener(view -> this.onJournalLongClick(adapter, view));
    }

    // Lets the dialog callbacks open the journal.
    static void openJournalItem(JournalHolder holder, Context context, COU0201 bean) {
        holder.openJournal(context, bean);
    }

    // A 4-character code names the journal; a 10-character code adds year and issue.
    private void openJournal(Context mContext, COU0201 bean) {
        // Example: code "ABCD202403" gives code "ABCD", year "2024" and month "03", while code
        // "ABCD" sets only the code. Any other length builds the object but opens nothing.
        JCU0100 mIssueDate = new JCU0100();
        mIssueDate.setName(bean.getTitle());
        mIssueDate.setType("p");
        // Needs a code of at least 4 characters, since substring(0, 4) runs before the length
        // check.
        mIssueDate.setCode(bean.getCode().substring(0, 4));
        if (bean.getCode().length() == 10) {
            mIssueDate.setYear(bean.getCode().substring(4, 8));
            mIssueDate.setMonth(bean.getCode().substring(8));
            ActivityNavigator.startJournalDetail(mContext, mIssueDate);
        } else if (bean.getCode().length() == 4) {
            ActivityNavigator.startJournalDetail(mContext, mIssueDate);
        }
    }

    private void onJournalClick(CollectionListAdapter adapter, View itemView, View view) {
        int adapterPosition = getAdapterPosition();
        // -1 means the row has no bound position, so nothing opens.
        if (adapterPosition > -1) {
            COU0201 catalog = (COU0201) adapter.getItem(adapterPosition);
            String code = "", year = "", month = "";
            // For a 4-character code, substring(4, 8) throws. The catch keeps the code and leaves
            // year and month empty, so "ABCD" gives ("ABCD", "", "").
            try {
                code = catalog.getCode().substring(0, 4);
                year = catalog.getCode().substring(4, 8);
                month = catalog.getCode().substring(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The journal opens only when the chosen dialog reports confirm to its callback; the
            // two modes use different dialogs and callback types.
            if (AppPrefs.isShowOverseaMode()) {
                JournalPriceDialog.open(adapter.getFragmentManager(), code, year, month,
                        new JournalAuthCallback(this, view, catalog, itemView));
            } else {
                CountDialog.open(adapter.getFragmentManager(), code, year, month,
                        new JournalLicenseCallback(this, view, catalog, itemView));
            }
        }
    }

    private boolean onJournalLongClick(CollectionListAdapter adapter, View view) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(view.getContext(), adapter.getItem(adapterPosition));
        }
        // true consumes the long press so that it does not also trigger the tap dialog.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindJournalItem((COU0201) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindJournalItem(COU0201 catalog, int position, CollectionListAdapter adapter) {
        ImageView ivIcon = getView(2131365413);
        TextView tvTitle = getView(2131365415);
        TextView tvSubTitle = getView(2131365414);

        // A 4-character code loads the journal cover by code, and a 10-character code loads an
        // issue cover from its 4+4+2 split. Any other length makes no Glide request.
        if (catalog.getCode().length() == 4) {
            Glide.with(ivIcon).load(ApiUrls.cjfdBigJpgUrl(catalog.getCode())).apply(placeholderOptions).into(ivIcon);
        } else if (catalog.getCode().length() == 10) {
            String publication_year = catalog.getCode().substring(0, 4);
            String issue_year = catalog.getCode().substring(4, 8);
            String issue_phase = catalog.getCode().substring(8);
            String url = ApiUrls.cjfdBigPathUrl(publication_year, issue_year, issue_phase);
            Glide.with(ivIcon).load(url).apply(placeholderOptions).into(ivIcon);
        }

        // %s%s simply joins the title with the suffix that TextFormatter derives from the code.
        tvTitle.setText(String.format(Locale.getDefault(), "%s%s", catalog.getTitle(), TextFormatter.issueSuffix(catalog.getCode())));

        try {
            // Null or non-numeric add time makes parseLong throw, and the catch shows the raw text
            // instead.
            tvSubTitle.setText(DateUtils2.formatDate(Long.parseLong(catalog.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception ex) {
            tvSubTitle.setText(catalog.getAddTime());
        }
    }
}
