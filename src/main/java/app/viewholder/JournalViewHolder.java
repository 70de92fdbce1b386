/*
 * Binds one journal card in the grid feed: name, English name, year and issue, a cover image, up
 * to three paper titles and a follow control. The click handlers are set in the constructor and
 * find the current journal from the adapter by binding position. The whole card opens the journal,
 * each title row opens the paper at its index, and the follow control opens a follow dialog.
 * Follow status comes from SyncReceiver by the journal's pinyin code, both in bindData and on
 * click.
 */
package app.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRD.HRD0400;
import com.drarorel.client.bean.HRD.HRD0401;
import com.makeramen.roundedimageview.RoundedImageView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.follow.FollowDialogs;
import app.home2.GridItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;
import app.util.TextFormats;

import common.SyncReceiver;

import java.util.List;

public class JournalViewHolder extends CachedViewHolder {

	/**
	 * One option set per holder, applied to every cover load so a placeholder shows while the
	 * image loads.
	 */
	private final com.bumptech.glide.request.RequestOptions imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(2131232017);

	public JournalViewHolder(View itemView, GridItemAdapter adapter) {
		super(itemView, adapter);
		itemView.setOnClickListener(v -> onItemClick(adapter, itemView));
		getView(R.id.tv_item_text1).setOnClickListener(v -> onFirstPaperClick(adapter, v));
		getView(R.id.tv_item_text2).setOnClickListener(v -> onSecondPaperClick(adapter, v));
		getView(R.id.tv_item_text3).setOnClickListener(v -> onThirdPaperClick(adapter, v));
		getView(R.id.filter_flip).setOnClickListener(v -> onCategoryClick(adapter, v));
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HRD0400) data, position, (GridItemAdapter) adapter);
	}

	private void onItemClick(GridItemAdapter adapter, View itemView) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0400 journal = (HRD0400) adapter.getItem(position);
			// A journal missing its year or its issue opens the journal's home page. One with both
			// opens the detail for that issue.
			if (StringUtils.anyEmpty(journal.getYear(), journal.getIssue())) {
				ActivityNavigator.startJournalDetailHome(itemView.getContext(), journal.toJCU0100());
			} else {
				ActivityNavigator.startJournalDetail(itemView.getContext(), journal.toJCU0100());
			}
		}
	}

	private void onFirstPaperClick(GridItemAdapter adapter, View item) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0400 journal = (HRD0400) adapter.getItem(position);
			// The index matches the row the title was set on in bindData: row 1 is paper 0, row 2
			// is paper 1, row 3 is paper 2.
			HRD0401 article = journal.getPaperList().get(0);
			ActivityNavigator.startJouNode(item.getContext(), article.toNDI0100());
		}
	}

	private void onSecondPaperClick(GridItemAdapter adapter, View item) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0400 journal = (HRD0400) adapter.getItem(position);
			HRD0401 article = journal.getPaperList().get(1);
			ActivityNavigator.startJouNode(item.getContext(), article.toNDI0100());
		}
	}

	private void onThirdPaperClick(GridItemAdapter adapter, View item) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0400 journal = (HRD0400) adapter.getItem(position);
			HRD0401 article = journal.getPaperList().get(2);
			ActivityNavigator.startJouNode(item.getContext(), article.toNDI0100());
		}
	}

	private void onCategoryClick(GridItemAdapter adapter, View item) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0400 journal = (HRD0400) adapter.getItem(position);
			// Following needs a logged-in account; otherwise the login screen opens.
			if (AccountPrefs.isLoggedIn()) {
				int status = SyncReceiver.getJournalStatus(journal.getJournalNamePy());
				// Status 0 opens the follow dialog with "0" and status 2 with "1"; any other
				// status does nothing.
				switch (status) {
					case 0:
						FollowDialogs.showFollowDialog(journal.toPressBean(), adapter.getFragmentManager(), "0");
						break;
					case 2:
						FollowDialogs.showFollowDialog(journal.toPressBean(), adapter.getFragmentManager(), "1");
						break;
				}
			} else {
				ActivityNavigator.startLogin(item.getContext());
			}
		}
	}

	public void bindData(HRD0400 data, int position, GridItemAdapter adapter) {
		TextView tv_item_title = (AppCompatTextView) getView(R.id.tv_journal_title);
		TextView tv_item_subtitle = (AppCompatTextView) getView(R.id.tv_item_subtitle);
		RoundedImageView iv_item_icon = (RoundedImageView) getView(R.id.iv_journal_icon);
		ViewAnimator filter_flip = (ViewAnimator) getView(R.id.filter_flip);
		TextView tv_item_time = (AppCompatTextView) getView(R.id.tv_journal_time);
		AppCompatTextView tv_item_text1 = (AppCompatTextView) getView(R.id.tv_item_text1);
		AppCompatTextView tv_item_text2 = (AppCompatTextView) getView(R.id.tv_item_text2);
		AppCompatTextView tv_item_text3 = (AppCompatTextView) getView(R.id.tv_item_text3);
		tv_item_time.setText(TextFormats.formatLocale("%s年%s期", data.getYear(), data.getIssue()));
		tv_item_title.setText(data.getJournalName());
		tv_item_subtitle.setText(data.getJournalEnglishName());
		// make articles
		List<HRD0401> papers = data.getPaperList();
		// Rows beyond the paper count are hidden. Two papers show rows 1 and 2 and hide row 3,
		// while a null or empty list hides all three.
		if (papers != null && papers.size() > 0) {
			try {
				// Only the first three papers are used; the loop breaks once row 3 is set.
				for (int i = 0; i < papers.size(); i++) {
					if (i == 0) {
						tv_item_text1.setText(Html.fromHtml(papers.get(i).getFileTitle()));
					} else if (i == 1) {
						tv_item_text2.setText(Html.fromHtml(papers.get(i).getFileTitle()));
					} else if (i == 2) {
						tv_item_text3.setText(Html.fromHtml(papers.get(i).getFileTitle()));
						break;
					}
				}
				tv_item_text1.setVisibility(papers.size() > 0 ? View.VISIBLE : View.GONE);
				tv_item_text2.setVisibility(papers.size() > 1 ? View.VISIBLE : View.GONE);
				tv_item_text3.setVisibility(papers.size() > 2 ? View.VISIBLE : View.GONE);
			} catch (Exception e) {
				tv_item_text1.setVisibility(View.GONE);
				tv_item_text2.setVisibility(View.GONE);
				tv_item_text3.setVisibility(View.GONE);
			}
		} else {
			tv_item_text1.setVisibility(View.GONE);
			tv_item_text2.setVisibility(View.GONE);
			tv_item_text3.setVisibility(View.GONE);
		}
		// The follow control is hidden when the status is 2. Its displayed child is 1 in that case
		// and 0 otherwise.
		filter_flip.setVisibility(2 == SyncReceiver.getJournalStatus(data.getJournalNamePy()) ? View.GONE : View.VISIBLE);
		filter_flip.setDisplayedChild(2 == SyncReceiver.getJournalStatus(data.getJournalNamePy()) ? 1 : 0);
		// The cover URL uses the same year-and-issue test as the tap. If either is missing,
		// cjfdBigJpgUrl takes the code alone; otherwise cjfdBigImageUrl gets year and issue joined
		// with no separator.
		String url = StringUtils.anyEmpty(data.getYear(), data.getIssue()) ?
				ApiUrls.cjfdBigJpgUrl(data.getJournalNamePy()) :
				ApiUrls.cjfdBigImageUrl(data.getJournalNamePy(), TextFormats.formatLocale("%s%s", data.getYear(), data.getIssue()));
		// Glide ties the load to the image view, so a recycled view's earlier request is replaced
		// by this one.
		Glide.with(iv_item_icon).load(url).apply(imageOptions).into(iv_item_icon);
	}
}
