/*
 * Shows the subscription lists for one second-grade subject taken from the launching Intent, and
 * puts one list fragment at a time in a single content slot. onCreate runs init, which reads the
 * subject, finds the views, binds the name and adapter, then loads the first filter's fragment.
 * The drop-down filter list and the shadow layer behind it open and close together. Tapping the
 * container or the shadow toggles them. Choosing a row swaps the fragment only when that row
 * differs from the current one, then closes the list. FilterAdapter's selected index is the shared
 * state that keeps the highlighted row and the shown fragment in step.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.activity.search.JournalSearchActivity;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.fragment.subscribe.JournalSubsListAllsFragment;
import com.drarorel.client.fragment.subscribe.JournalSubsListJourFragment;
import com.drarorel.client.fragment.subscribe.JournalSubsListNewsFragment;
import com.drarorel.client.fragment.subscribe.JournalSubsListPhoneFragment;
import com.drarorel.client.fragment.subscribe.SubScribeBaseFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class SubscribeSubsHolderActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener {

	/**
	 * Subject code passed to every list fragment; it is set once in initData and not changed
	 * afterwards.
	 */
	private String mCode;
	private String mName;
	private LinearLayout mBackView;
	private LinearLayout mSearchView;
	private TextView mNameView;
	private ImageView mArrow;
	private LinearLayout mContainer;
	private NoScrollListView mFilterView;
	private ShadowLayer mShieldView;

	private LayoutInflater mInflater;
	private SubjectBean mTwoGradeSubjectBean;
	private FilterAdapter mFilterAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscribe_subs_holder);
		init();
	}

	/**
	 * The order matters: bindView needs mName and mFilterAdapter from initData and the views from
	 * initView, and loadData needs mCode.
	 */
	public void init() {
		initData();
		initView();
		bindView();
		loadData();
	}

	private void initData() {
		// The extra must be present: if it is missing, the cast yields null and the getCode call
		// below throws, so the activity cannot start.
		mTwoGradeSubjectBean = (SubjectBean) getIntent().getSerializableExtra("TwoGradeSubjectBean");
		mCode = mTwoGradeSubjectBean.getCode();
		mName = mTwoGradeSubjectBean.getName();
		mInflater = LayoutInflater.from(this);
		mFilterAdapter = new FilterAdapter();
	}

	private void initView() {
		mBackView = findViewById(R.id.subscribe_subs_holder_back);
		mSearchView = findViewById(R.id.subscribe_subs_holder_search);
		mNameView = findViewById(R.id.subscribe_subs_holder_name);
		mArrow = findViewById(R.id.subscribe_subs_holder_arrow);
		mContainer = findViewById(R.id.subscribe_subs_holder_container);
		mFilterView = findViewById(R.id.subscribe_subs_holder_filter);
		mShieldView = findViewById(R.id.subscribe_subs_holder_shield);

		mBackView.setOnClickListener(this);
		mSearchView.setOnClickListener(this);
		mContainer.setOnClickListener(this);
		mFilterView.setOnItemClickListener(this);
		mShieldView.setOnTouchListener(this);
	}

	private void bindView() {
		mNameView.setText(mName);
		mFilterView.setAdapter(mFilterAdapter);
	}

	/**
	 * Starts on the first filter, which matches FilterAdapter's initial selection of 0.
	 */
	private void loadData() {
		loadAllsContent(mCode);
	}

	/**
	 * Replaces whatever fragment fills the content slot with a new one built for the code. The
	 * other three load methods differ only in the fragment class. commit schedules the swap, so it
	 * runs after this method returns, not during it.
	 */
	private void loadAllsContent(String code) {
		FragmentManager manager = getSupportFragmentManager();
		SubScribeBaseFragment fragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_subs_holder_content);
		SubScribeBaseFragment fragment_alls = JournalSubsListAllsFragment.getInstance(code);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.subscribe_subs_holder_content, fragment_alls);
		transaction.commit();
	}

	private void loadJourContent(String code) {
		FragmentManager manager = getSupportFragmentManager();
		SubScribeBaseFragment fragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_subs_holder_content);
		SubScribeBaseFragment fragment_jour = JournalSubsListJourFragment.getInstance(code);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.subscribe_subs_holder_content, fragment_jour);
		transaction.commit();
	}

	private void loadNewsContent(String code) {
		FragmentManager manager = getSupportFragmentManager();
		SubScribeBaseFragment fragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_subs_holder_content);
		SubScribeBaseFragment fragment_news = JournalSubsListNewsFragment.getInstance(code);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.subscribe_subs_holder_content, fragment_news);
		transaction.commit();
	}

	/**
	 * Loads the fragment for filter position 3, the last row of FilterAdapter.
	 */
	private void loadPhonContent(String code) {
		FragmentManager manager = getSupportFragmentManager();
		SubScribeBaseFragment fragment = (SubScribeBaseFragment) manager.findFragmentById(R.id.subscribe_subs_holder_content);
		SubScribeBaseFragment fragment_news = JournalSubsListPhoneFragment.getInstance(code);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.subscribe_subs_holder_content, fragment_news);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		// A click on the container toggles the filter list open or closed; any id other than these
		// three does nothing.
		switch (v.getId()) {
		case R.id.subscribe_subs_holder_back:
			ActivityFinisher.finish(this);
			break;
		case R.id.subscribe_subs_holder_search:
			search();
			break;
		case R.id.subscribe_subs_holder_container:
			handleController();
			break;
		}
	}

	private void search() {
		Intent intent = new Intent(SubscribeSubsHolderActivity.this, JournalSearchActivity.class);
		startActivity(intent);
	}

	/**
	 * Touching the shadow layer toggles the list through the same path as the container.
	 * openFilterController shows the shadow only together with the list, so a touch that follows
	 * an open closes it again.
	 */
	@Override
	public void onTouched() {
		handleController();
	}

	/**
	 * Supplies the four filter rows. The label array and both icon arrays are indexed by the same
	 * position, which is also the case number in onItemClick, so all three arrays and that switch
	 * must keep the same length and order.
	 */
	class FilterAdapter extends BaseAdapter {

		private String mFilter[] = { "全部", "期刊", "报纸", "手机报" };
		private int mSelectIcon[] = { R.drawable.sub_type_all_icon_select, R.drawable.sub_type_magzine_icon_select,
				R.drawable.sub_type_news_icon_select, R.drawable.sub_type_phone_icon_select };
		private int mNormalIcon[] = { R.drawable.sub_type_all_icon_normal, R.drawable.sub_type_magzine_icon_normal,
				R.drawable.sub_type_news_icon_normal, R.drawable.sub_type_phone_icon_normal };
		/**
		 * Position of the highlighted row. It starts at 0 to match the fragment that loadData
		 * loads, and setSelected does not check its range.
		 */
		private int mSelected = 0;

		public void setSelected(int position) {
			mSelected = position;
		}

		public int getSelected() {
			return mSelected;
		}

		@Override
		public int getCount() {
			return mFilter.length;
		}

		@Override
		public String getItem(int position) {
			return mFilter[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Recycled row views keep their ViewHolder in the tag, so findViewById runs only when
			// a row is first inflated.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.subscribe_holder_listview_item, null);
				holder.name = convertView.findViewById(R.id.subscribe_holder_listview_item_name);
				holder.stag = convertView.findViewById(R.id.subscribe_holder_listview_item_stag);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText(getItem(position));
			// Visibility, colour and icon are set in both branches because a recycled row may
			// still show the state of the position it held before.
			if (position == mSelected) {
				holder.stag.setVisibility(View.VISIBLE);
				holder.name.setTextColor(getResources().getColor(R.color.c0c79f0));
				holder.name.setCompoundDrawables(getImageDrawable(mSelectIcon[position]), null, null, null);
			} else {
				holder.stag.setVisibility(View.GONE);
				holder.name.setTextColor(getResources().getColor(R.color.c8c8c8c));
				holder.name.setCompoundDrawables(getImageDrawable(mNormalIcon[position]), null, null, null);
			}
			return convertView;
		}

		/**
		 * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
		 * here from the drawable's own minimum size.
		 */
		private Drawable getImageDrawable(int id) {
			Drawable drawable = getResources().getDrawable(id);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			return drawable;
		}

		public class ViewHolder {
			public TextView name;
			public ImageView stag;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping the row that is already selected skips the reload and only closes the list.
		// Otherwise the selection is updated and the rows are redrawn before the fragment swap.
		// For example, tapping row 2 while row 0 is selected highlights row 2 and calls
		// loadNewsContent.
		if (mFilterAdapter.getSelected() != position) {
			mFilterAdapter.setSelected(position);
			mFilterAdapter.notifyDataSetChanged();
			switch (position) {
			case 0:
				loadAllsContent(mCode);
				break;
			case 1:
				loadJourContent(mCode);
				break;
			case 2:
				loadNewsContent(mCode);
				break;
			case 3:
				loadPhonContent(mCode);
				break;
			}
		}
		closeFilterController();
	}

	/**
	 * The list's visibility is the only open or closed state kept here, and any value other than
	 * GONE takes the close branch.
	 */
	private void handleController() {
		if (mFilterView.getVisibility() == View.GONE) {
			openFilterController();
		} else {
			closeFilterController();
		}
	}

	/**
	 * The guard makes a call while the list is already showing do nothing. The list, the shadow
	 * and the arrow icon change together, so they stay in step.
	 */
	private void openFilterController() {
		if (mFilterView.getVisibility() == View.GONE) {
			mFilterView.setVisibility(View.VISIBLE);
			mShieldView.setVisibility(View.VISIBLE);
			mArrow.setImageResource(R.drawable.subscription_icon_arrow_up);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
			mFilterView.startAnimation(anim);
		}
	}

	/**
	 * Runs only when the list is VISIBLE and undoes openFilterController step by step, turning the
	 * arrow down and playing the slide-up animation.
	 */
	private void closeFilterController() {
		if (mFilterView.getVisibility() == View.VISIBLE) {
			mFilterView.setVisibility(View.GONE);
			mShieldView.setVisibility(View.GONE);
			mArrow.setImageResource(R.drawable.subscription_icon_arrow_down);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
			mFilterView.startAnimation(anim);
		}
	}

}
