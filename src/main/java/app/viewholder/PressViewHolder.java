/*
 * Binds one journal or newspaper row of the mixed list from an HFS1000 item: name, cover image,
 * period text, grade, and a set of tag views shown or hidden by string flags. The publication type
 * picks the branch. "p" shows year and issue and loads a cover from the big-image URL. "n" shows
 * year, month and day and loads a PNG by code. Any other value clears the text and image. A tap
 * marks the item read through JournalDao and then opens a catalog or detail screen by the same
 * type. A long press opens the follow action dialog.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1000;
import com.makeramen.roundedimageview.RoundedImageView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.date.DateUtils2;
import app.follow.FollowDialogs;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.storage.JournalDao;
import app.text4.TextFormatter;
import app.util.TextFormats;

public class PressViewHolder extends CachedViewHolder {

	/**
	 * Glide options shared by every load this holder makes, so each cover shows the same
	 * placeholder resource until it arrives.
	 */
	private final com.bumptech.glide.request.RequestOptions imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(2131232017);

	public PressViewHolder(View itemView, MixedItemAdapter adapter) {
		super(itemView, adapter);
		// Listeners are set once, when the holder is created, and look the item up when clicked
		// rather than capturing it, so a recycled holder acts on the row it currently shows.
		itemView.setOnClickListener(v -> onItemClick(adapter, itemView));
		itemView.setOnLongClickListener(v -> onItemLongClick(adapter, itemView));
	}

	private void onItemClick(MixedItemAdapter adapter, View itemView) {
		Context context = itemView.getContext();
		int position = getAdapterPosition();
		// A negative position means the holder is not attached to a row right now, for example
		// during removal, so the click is ignored.
		if (position >= 0) {
			HFS1000 journal = (HFS1000) adapter.getItem(position);
			// Only "n" and "p" are handled; any other type does nothing, so such items are neither
			// marked read nor opened.
			switch (journal.getPublicationType()) {
				case "n":
					JournalDao.getInstance().markAsRead(journal.toPressBean());
					ActivityNavigator.startNewsCatalog(context, journal.toPressBean());
					break;
				case "p":
					JournalDao.getInstance().markAsRead(journal.toPressBean());
					ActivityNavigator.startJournalDetail(context, journal.toPressBean());
					break;
			}
		}
	}

	private boolean onItemLongClick(MixedItemAdapter adapter, View itemView) {
		int position = getAdapterPosition();
		if (position >= 0) {
			HFS1000 journal = (HFS1000) adapter.getItem(position);
			FollowDialogs.showActionDialog(journal.toPressBean(), adapter.getFragmentManager(), new PressListener());
		}
		// True is returned even when the position is invalid, so the long press is consumed in
		// every case.
		return true;
	}

	private void setTextOrHide(String period, TextView tv_time) {
		// The literal text "null" counts as missing too, so a grade of "null" hides the view
		// instead of printing the word.
		if (TextFormatter.isBlank(period) || "null".equals(period)) {
			tv_time.setVisibility(View.GONE);
		} else {
			tv_time.setText(period);
			tv_time.setVisibility(View.VISIBLE);
		}
	}

	public void setVisible(boolean flag, View view) {
		view.setVisibility(flag ? View.VISIBLE : View.GONE);
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HFS1000) data, position, (MixedItemAdapter) adapter);
	}

	public boolean isTrue(String value) {
		// A null value gives false, so a missing flag hides its tag; "TRUE" and "True" both count
		// as set.
		return "true".equalsIgnoreCase(value);
	}

	public void bindData(HFS1000 data, int position, MixedItemAdapter adapter) {
		TextView journalName = (AppCompatTextView) getView(R.id.tv_press_name);
		RoundedImageView journalIcon = (RoundedImageView) getView(R.id.iv_item_icon);
		TextView journalTime = (AppCompatTextView) getView(R.id.tv_item_time);
		TextView journalGrade = (AppCompatTextView) getView(R.id.tv_item_grade);
		AppCompatTextView SCI = (AppCompatTextView) getView(R.id.tag_sci);
		AppCompatTextView EI = (AppCompatTextView) getView(R.id.tag_ei);
		AppCompatTextView CSCD = (AppCompatTextView) getView(R.id.tag_cscd);
		AppCompatTextView CSSCI = (AppCompatTextView) getView(R.id.tag_cssci);
		AppCompatTextView FI = (AppCompatTextView) getView(R.id.tag_fi);
		AppCompatTextView CORE = (AppCompatTextView) getView(R.id.tag_core);
		AppCompatImageView NEW = (AppCompatImageView) getView(R.id.tag_new);
		AppCompatTextView NETFIRST = (AppCompatTextView) getView(R.id.tag_netfirst);
		journalName.setText(data.getName());
		NEW.setVisibility("true".equalsIgnoreCase(data.getIsNew()) ? View.VISIBLE : View.GONE);
		// When splitDate returns null, the time text is left empty. Otherwise index 0 is the year,
		// and index 1 is the issue or the month, as the format strings below use them.
		String[] split = DateUtils2.splitDate(data.getLatestPeriod());
		switch (data.getPublicationType()) {
			case "p":
				journalTime.setText(split == null ? "" :
						TextFormats.formatLocale("%s年%s期", split[0], split[1]));
				String bigImageUrl = ApiUrls.cjfdBigImageUrl(data.getCode(), data.getLatestPeriod());
				Glide.with(journalIcon).load(bigImageUrl).apply(imageOptions).into(journalIcon);
				break;
			case "n":
				journalTime.setText(split == null ? "" :
						TextFormats.formatLocale("%s年%s月%s日", split[0], split[1], split[2]));
				String pngUrl = ApiUrls.newspaperPngUrl(data.getCode());
				Glide.with(journalIcon).load(pngUrl).apply(imageOptions).into(journalIcon);
				break;
			default:
				journalTime.setText("");
				// Clearing the request stops a pending load from a previously bound row landing in
				// this recycled icon.
				Glide.with(journalIcon).clear(journalIcon);
				journalIcon.setImageDrawable(null);
				break;
		}

		setTextOrHide(data.getGrade(), journalGrade);
		// The pairing of flag to tag comes from these calls, not from the view names; for example
		// getAwards drives the CSCD view and getExclusive drives FI.
		setVisible(isTrue(data.getEi()), EI); // 状态
		setVisible(isTrue(data.getSci()), SCI); // 状态
		setVisible(isTrue(data.getCore()), CORE); // 状态
		setVisible(isTrue(data.getCSSci()), CSSCI); // 状态
		setVisible(isTrue(data.getIsNew()), NEW); // 状态
		setVisible(isTrue(data.getNetFirst()), NETFIRST); // 状态
		setVisible(isTrue(data.getAwards()), CSCD); // 状态
		setVisible(isTrue(data.getExclusive()), FI); // 状态
	}
}
