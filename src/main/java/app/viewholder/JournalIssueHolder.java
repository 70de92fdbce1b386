/*
 * Shows one journal issue in a grid: its name, an issue label built from year and month, and a
 * cover loaded by Glide with a placeholder. A tap opens the journal's home when year or month is
 * empty, and its issue detail otherwise. A tap on the cover switcher asks SyncReceiver for the
 * journal's follow status and opens a follow dialog, or sends a logged-out user to login.
 */
package app.viewholder;

import common.SyncReceiver;

import app.util.StringUtils;
import app.util.TextFormats;
import app.common.CachedViewHolder;
import app.home2.GridItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.follow.FollowDialogs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HRD.HRD0600;
import com.makeramen.roundedimageview.RoundedImageView;

import app.net.api.ApiUrls;

public class JournalIssueHolder extends CachedViewHolder {

    /**
     * Shared by every bind of this holder; the placeholder shows while each cover loads.
     */
    private final com.bumptech.glide.request.RequestOptions coverOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_press_cover_placeholder);

    public JournalIssueHolder(@NonNull View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(adapter, view));
        // The cover switcher has its own listener, separate from the whole item's.
        getView(R.id.cover_switcher).setOnClickListener(view -> onCoverClick(adapter, view));
    }

    private void onItemClick(GridItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0600 bean = (HRD0600) adapter.getItem(position);
            // anyEmpty only picks the target screen; both screens receive the same converted bean.
            if (StringUtils.anyEmpty(bean.getYear(), bean.getMonth())) {
                ActivityNavigator.startJournalDetailHome(view.getContext(), bean.toJCU0100());
            } else {
                ActivityNavigator.startJournalDetail(view.getContext(), bean.toJCU0100());
            }
        }
    }

    private void onCoverClick(GridItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0600 bean = (HRD0600) adapter.getItem(position);
            if (AccountPrefs.isLoggedIn()) {
                // Status 0 opens the dialog with "0" and status 2 with "1"; any other status does
                // nothing.
                int status = SyncReceiver.getJournalStatus(bean.getJournalCode());
                if (0 == status) {
                    FollowDialogs.showFollowDialog(bean.toPressBean(), adapter.getFragmentManager(), "0");
                } else if (2 == status) {
                    FollowDialogs.showFollowDialog(bean.toPressBean(), adapter.getFragmentManager(), "1");
                }
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindIssue((HRD0600) bean, position, (GridItemAdapter) adapter);
    }

    public void bindIssue(HRD0600 bean, int position, GridItemAdapter adapter) {
        AppCompatTextView nameView = getView(R.id.journal_name_view);
        RoundedImageView coverView = getView(R.id.cover_view);
        ViewAnimator coverSwitcher = getView(R.id.cover_switcher);
        AppCompatTextView dateView = getView(R.id.journal_date_view);

        dateView.setText(TextFormats.formatLocale("%s年%s期", bean.getYear(), bean.getMonth()));
        nameView.setText(bean.getJournalName());

        // Both lines use the same status: for 2 the switcher is hidden and set to its second
        // child; otherwise it is shown on its first.
        coverSwitcher.setVisibility(2 == SyncReceiver.getJournalStatus(bean.getJournalCode()) ? View.GONE : View.VISIBLE);
        coverSwitcher.setDisplayedChild(2 == SyncReceiver.getJournalStatus(bean.getJournalCode()) ? 1 : 0);

        // Without year and month only the journal's own cover can be shown.
        String coverUrl = StringUtils.anyEmpty(bean.getYear(), bean.getMonth()) ? ApiUrls.cjfdBigJpgUrl(bean.getJournalCode()) : ApiUrls.cjfdBigImageUrl(bean.getJournalCode(), TextFormats.formatLocale("%s%s", bean.getYear(), bean.getMonth()));
        // Year and month are joined with no separator into the issue key for the image URL, and
        // the cover switches to the journal-level image when either is empty.
        com.bumptech.glide.Glide.with(coverView).load(coverUrl).apply(coverOptions).into(coverView);
    }
}
