/*
 * Displays read-only metadata for one journal from an IntJournalBaseBean passed as the
 * "intJournal" extra: title, cover image loaded with Glide, translated name, indexing tags and a
 * block of text fields. When the extra is missing, initView is skipped and the views keep what the
 * layout defines. The tags come from splitting one semicolon-separated string. They are laid out
 * by a flexbox RecyclerView whose adapter colours each chip by its position.
 */
package com.drarorel.client.core.journal.detail.main;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.binding.ProfileBinding4;
import app.net.api.ApiUrls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.IntJournalBaseBean;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Arrays;
import java.util.List;

import androidx.core.content.ContextCompat;

public class IntJournalInfoActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The placeholder drawable is shown in the avatar view while Glide loads the cover URL.
	 */
	private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_default_header);
	/**
	 * The inner adapter uses this to inflate rows and resolve tag drawables.
	 */
	private Context context = this;
	private ProfileBinding4 binding;
	private IntJournalBaseBean journalBean;
	private TagAdapter tagAdapter;
	private String[] tags;

	@Override
	public void initContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_int_journal_info);
		binding.setClickListener(this);
	}

	@Override
	public void init() {
		loadJournalFromIntent();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.box_back:
				ActivityNavigator.finish(this);
				break;
		}
	}

	private void loadJournalFromIntent() {
		journalBean = getIntent().getParcelableExtra("intJournal");
		if (journalBean != null) {
			initView();
		}
	}

	private void initView() {
		binding.titleText.setText(journalBean.getTitle_ALL());
		String url = ApiUrls.scholarPicUrl(journalBean.getBaseid());
		com.bumptech.glide.Glide.with(binding.avatarImage).load(url).apply(imageOptions).into(binding.avatarImage);
		binding.valueText4.setText(journalBean.getTitle_ALL());
		// The translated name is wrapped in 《》 brackets, or set to an empty string when absent.
		binding.valueText3.setText(TextUtils.isEmpty(journalBean.getName_TRANS()) ? "" : ("《" + journalBean.getName_TRANS() + "》"));
		if (!TextUtils.isEmpty(journalBean.getCore_INDEXEDBY())) {
			// The list gets an adapter only when this string is non-empty. Java's split drops
			// trailing empty strings, so "A;B;C" gives three tags and "A;B;" gives two.
			tags = journalBean.getCore_INDEXEDBY().split(";");
			tagAdapter = new TagAdapter(Arrays.asList(tags));
			FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
			binding.recordList.setAdapter(tagAdapter);
			binding.recordList.setLayoutManager(manager);
		}
		// Each empty field from here on shows the dash placeholder instead of a blank line.
		binding.valueText10.setText(TextUtils.isEmpty(journalBean.getPublisher()) ? "——" : journalBean.getPublisher());
		binding.valueText8.setText(TextUtils.isEmpty(journalBean.getFrequency()) ? "——" : journalBean.getFrequency());
		binding.subCountText.setText(TextUtils.isEmpty(journalBean.getIssn_ALL()) ? "——" : journalBean.getIssn_ALL());
		binding.dateText.setText(TextUtils.isEmpty(journalBean.getEissn()) ? "——" : journalBean.getEissn());
		binding.valueText6.setText(TextUtils.isEmpty(journalBean.getCountrydistrict()) ? "——" : journalBean.getCountrydistrict());
		binding.valueText2.setText(TextUtils.isEmpty(journalBean.getFtlanguage()) ? "——" : journalBean.getFtlanguage());
		binding.extraText2.setText(TextUtils.isEmpty(journalBean.getStartyear()) ? "——" : journalBean.getStartyear());
		binding.hintText.setText(TextUtils.isEmpty(journalBean.getOrisubject()) ? "——" : journalBean.getOrisubject());
	}

	public class TagAdapter extends RecyclerView.Adapter {

		/**
		 * Holds the Strings produced by split; bindTag casts each one to CharSequence.
		 */
		List tagList;
		int[] tagColors = {
				R.drawable.view_big_tag_blue,
				R.drawable.view_big_tag_yellow,
				R.drawable.view_big_tag_green,
				R.drawable.view_big_tag_pink,
				R.drawable.view_big_tag_red,
		};

		public TagAdapter(List list) {
			tagList = list;
		}

		@Override
		public int getItemCount() {
			return tagList.size();
		}

		public void bindTag(TagViewHolder holder, int position) {
			holder.tagText.setText((CharSequence) tagList.get(position));
			// position % 5 matches the five backgrounds, so the sixth tag (position 5) reuses the
			// blue one.
			holder.tagText.setBackground(ContextCompat.getDrawable(context, tagColors[position % 5]));
		}

		@Override
		public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated with attachToRoot false because RecyclerView attaches the row itself.
			View view = LayoutInflater.from(context).inflate(R.layout.item_label_simple, parent, false);
			return new TagViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			this.bindTag((TagViewHolder) holder, position);
		}
	}

	/**
	 * Caches the tag TextView so binding does not look it up on every bind.
	 */
	static class TagViewHolder extends RecyclerView.ViewHolder {

		TextView tagText;

		public TagViewHolder(View itemView) {
			super(itemView);
			tagText = itemView.findViewById(R.id.tagText);
		}
	}

}
