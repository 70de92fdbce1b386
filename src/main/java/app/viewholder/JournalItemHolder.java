/*
 * Renders one journal entry of type HFS0900 in the mixed feed and handles its two taps. Binding
 * chooses the cover URL and the issue caption from the latest year-issue string. Both binding and
 * the collect tap read the journal's follow status from SyncReceiver by journal code. The collect
 * tap requires login and opens a follow dialog. A tap elsewhere on the row opens one of two detail
 * screens, again chosen by whether a latest issue is known.
 */
package app.viewholder;

import common.SyncReceiver;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.date.DateUtils2;
import app.follow.FollowDialogs;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.TextFormats;

import android.text.TextUtils;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0900;
import com.makeramen.roundedimageview.RoundedImageView;

public class JournalItemHolder extends CachedViewHolder {

    private final com.bumptech.glide.request.RequestOptions imageOptions;

    public JournalItemHolder(@NonNull View itemView, @NonNull MixedItemAdapter adapter) {
        super(itemView, adapter);
        imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.icon_card_dot);
        getView(R.id.item_collect).setOnClickListener(v -> onJournalClick(adapter, v));
        itemView.setOnClickListener(v -> onItemDetailClick(adapter, v));
    }

    private void onJournalClick(final MixedItemAdapter adapter, View view) {
        // The position is resolved at click time rather than captured at bind, so the item still
        // matches the row after inserts or removals above it; -1 means there is no bound item.
        final int position = getBindingAdapterPosition();
        if (position >= 0) {
            final HFS0900 item = (HFS0900) adapter.getItem(position);

            if (AccountPrefs.isLoggedIn()) {
                final int status = SyncReceiver.getJournalStatus(item.getJournalCode());
                // Status 0 and status 2 open the same dialog, in mode "0" or "1"; any other status
                // value does nothing.
                switch (status) {
                    case 0:
                        FollowDialogs.showFollowDialog(item.toPressBean(), adapter.getFragmentManager(), "0");
                        break;
                    case 2:
                        FollowDialogs.showFollowDialog(item.toPressBean(), adapter.getFragmentManager(), "1");
                        break;
                    default:
                        break;
                }
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }

    private void onItemDetailClick(final MixedItemAdapter adapter, View itemView) {
        final int position = getBindingAdapterPosition();
        if (position >= 0) {
            final HFS0900 item = (HFS0900) adapter.getItem(position);
            // An empty latest issue (null or "") opens the journal's home screen via toJCU0100;
            // otherwise the issue-level detail screen opens with the press bean.
            if (TextUtils.isEmpty(item.getLatestYearIssue())) {
                ActivityNavigator.startJournalDetailHome(itemView.getContext(), item.toJCU0100());
            } else {
                ActivityNavigator.startJournalDetail(itemView.getContext(), item.toPressBean());
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindData(((HFS0900) holder), position, (MixedItemAdapter) adapter);
    }

    public void bindData(final HFS0900 item, int position, MixedItemAdapter adapter) {
        AppCompatTextView item_press_title = (AppCompatTextView) getView(R.id.item_press_title);
        RoundedImageView item_press_cover = (RoundedImageView) getView(R.id.item_press_cover);
        ViewAnimator item_collect = (ViewAnimator) getView(R.id.item_collect);
        AppCompatTextView item_updated = (AppCompatTextView) getView(R.id.item_updated);
        AppCompatTextView item_factory = (AppCompatTextView) getView(R.id.item_impact_factor);
        AppCompatTextView item_thumb_jcr = (AppCompatTextView) getView(R.id.item_thumb_jcr);
        AppCompatTextView item_thumb_ei = (AppCompatTextView) getView(R.id.item_thumb_ei);
        AppCompatTextView item_thumb_acmi = (AppCompatTextView) getView(R.id.item_thumb_acmi);
        AppCompatTextView item_thumb_only = (AppCompatTextView) getView(R.id.item_thumb_only);
        AppCompatTextView item_thumb_first = (AppCompatTextView) getView(R.id.item_thumb_first);

        item_press_title.setText(item.getJournalName());

        // The JCR, EI and ACMI badges are always hidden here; only the unique and network-first
        // badges depend on the item.
        item_thumb_jcr.setVisibility(View.GONE);
        item_thumb_ei.setVisibility(View.GONE);
        item_thumb_acmi.setVisibility(View.GONE);
        item_thumb_only.setVisibility(item.isUnique() ? View.VISIBLE : View.GONE);
        item_thumb_first.setVisibility(item.isNetworkFirstPublish() ? View.VISIBLE : View.GONE);

        // With no latest issue the caption is cleared, so text from a recycled row does not
        // linger, and the cover URL is built from the journal code alone.
        if (TextUtils.isEmpty(item.getLatestYearIssue())) {
            item_updated.setText("");
            final String pressIcon = ApiUrls.cjfdBigJpgUrl(item.getJournalCode());
            Glide.with(item_press_cover)
                    .load(pressIcon)
                    .apply(imageOptions)
                    .into(item_press_cover);
        } else {
            // A null result from splitDate gives an empty caption. Otherwise the first two parts
            // become year and issue, e.g. parts "A" and "5" give "A年5期", so a non-null result must
            // have at least two elements.
            final String[] splits = DateUtils2.splitDate(item.getLatestYearIssue());
            final String before = splits != null ? splits[0] + "年" + splits[1] + "期" : "";
            item_updated.setText(before);
            final String pressIcon = ApiUrls.cjfdBigImageUrl(item.getJournalCode(), item.getLatestYearIssue());
            Glide.with(item_press_cover)
                    .load(pressIcon)
                    .apply(imageOptions)
                    .into(item_press_cover);
        }
        item_factory.setText(TextFormats.formatLocale("综合影响因子：%s", item.getComprehensiveImpactFactor()));
        // Follow status 2 selects child 1 and hides the collect control, while any other status
        // shows child 0. The status is looked up once for each of the two calls.
        item_collect.setDisplayedChild(2 == SyncReceiver.getJournalStatus(item.getJournalCode()) ? 1 : 0);
        item_collect.setVisibility(2 == SyncReceiver.getJournalStatus(item.getJournalCode()) ? View.GONE : View.VISIBLE);
    }

}
