/*
 * Binds one scholar row of the mixed list from an HFS1200 item: name, a letter icon picked from
 * the name, an organisation-and-title line, and the last modification time. The time uses the
 * adapter's date format for anything before local midnight today and its time format otherwise. A
 * tap opens the author detail screen by scholar code and name. A long press opens the scholar
 * action dialog.
 */
package app.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1200;
import de.hdodenhof.circleimageview.CircleImageView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.dialog.scholar.ScholarDialogs;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.icon.LetterIcons;
import app.model.BorderHolder;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ScholarViewHolder extends CachedViewHolder {

	private final com.bumptech.glide.request.RequestOptions imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(2131235216);

	public ScholarViewHolder(View itemView, MixedItemAdapter adapter) {
		super(itemView, adapter);
		// The item is looked up at click time, so a recycled holder acts on its current row.
		itemView.setOnClickListener(view -> onItemClick(adapter, itemView));
		itemView.setOnLongClickListener(view -> onItemLongClick(adapter, itemView));
	}

	/**
	 * Example: a modify time of yesterday 23:00 falls before today's midnight and gets the date
	 * format. Today 08:00, or any later time, gets the time format.
	 */
	private String formatDate(MixedItemAdapter adapter, long millis) {
		Date date = new Date(millis);
		if (date.before(todayStart())) {
			return adapter.getDateFormat().format(date);
		} else {
			return adapter.getTimeFormat().format(date);
		}
	}

	/**
	 * The calendar starts at the current instant in the default time zone; zeroing hour, minute,
	 * second and millisecond gives local midnight of today.
	 */
	private Date todayStart() {
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Every semicolon is removed, so "Professor;" becomes "Professor". Empty strings, and strings
	 * that isNullString flags, become an empty title.
	 */
	private String cleanTitle(String oldTitle) {
		if (StringUtils.isEmpty(oldTitle) || StringUtils.isNullString(oldTitle)) {
			return "";
		} else {
			return StringReplacer.replace(oldTitle, ";", "");
		}
	}

	private void onItemClick(MixedItemAdapter adapter, View itemView) {
		int position = getAdapterPosition();
		if (position >= 0) {
			HFS1200 author = (HFS1200) adapter.getItem(position);
			ActivityNavigator.startAuthorDetail(itemView.getContext(), author.getScholarCode(), author.getScholarName());
		}
	}

	private boolean onItemLongClick(MixedItemAdapter adapter, View itemView) {
		// A negative binding position means the holder has no row right now, and the dialog is
		// skipped.
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HFS1200 scholar = (HFS1200) adapter.getItem(position);
			ScholarDialogs.showActions(adapter.getFragmentManager(), scholar.toScholarBean(), new ScholarListener());
		}
		// Returning true consumes the long press.
		return true;
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HFS1200) data, position, (MixedItemAdapter) adapter);
	}

	public void bindData(HFS1200 data, int position, MixedItemAdapter adapter) {
		CircleImageView authorIcon = (CircleImageView) getView(R.id.iv_item_name);
		TextView authorName = (AppCompatTextView) getView(R.id.tv_item_icon);
		TextView authorPosition = (AppCompatTextView) getView(R.id.tv_item_position);
		TextView authorTime = (AppCompatTextView) getView(R.id.tv_scholar_time);
		AppCompatTextView tv_item_text = (AppCompatTextView) getView(R.id.tv_item_text);
		authorName.setText(data.getScholarName());
		authorTime.setText(formatDate(adapter, data.getModifyTime()));
		// The icon is a local resource chosen from the name, so no image request is made.
		authorIcon.setImageResource(LetterIcons.getIconForName(data.getScholarName()));
		// Organisation and title are joined by one space, so an empty organisation leaves a
		// leading space, e.g. "" and "Dr;" give " Dr".
		authorPosition.setText(TextFormats.formatLocale("%s %s", TextUtils.isEmpty(data.getOrgName()) ? "" : data.getOrgName(), cleanTitle(data.getTitle())));
	}

}
