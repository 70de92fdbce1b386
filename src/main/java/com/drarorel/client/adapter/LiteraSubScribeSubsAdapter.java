/*
 * Lists subjects with an icon, name and description, plus a subscribe control whose shown child
 * reflects each subject's subscription status. Icons load asynchronously through Universal Image
 * Loader, using options built once in the constructor. For each row, getView looks up the status
 * by the subject's code, flips the ViewAnimator to the matching State child, and attaches a fresh
 * click listener that carries the current user name, code and name. Rows are reused through a
 * holder kept in each view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.listener.OnLiteraSubscribeBtnClickListener;
import com.drarorel.client.utils.account.AccountUtil;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.LiteraSubStatus;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LiteraSubScribeSubsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private DisplayImageOptions mOptions;
	private ArrayList<SubjectBean> mTwoGradeSubjectBeans;

	private Context mContext;

	public LiteraSubScribeSubsAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		// Loading, an empty URL and failure all show the same default icon. Images are cached in
		// memory and on disk, and RGB_565 uses two bytes per pixel instead of the four used by
		// ARGB_8888.
		mOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.item_litera_subion_icon)
				.showImageForEmptyUri(R.drawable.item_litera_subion_icon)
				.showImageOnFail(R.drawable.item_litera_subion_icon)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public void setData(ArrayList<SubjectBean> beans) {
		mTwoGradeSubjectBeans = beans;
	}

	@Override
	public int getCount() {
		return mTwoGradeSubjectBeans.size();
	}

	@Override
	public SubjectBean getItem(int position) {
		return mTwoGradeSubjectBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler vh = null;
		if (convertView == null) {
			vh = new ViewHodler();
			convertView = mInflater.inflate(
					R.layout.fragment_litera_subcribe_item, null);
			vh.icon = (ImageView) convertView
					.findViewById(R.id.litera_subscribe_subs_image_icon);
			vh.name = (TextView) convertView
					.findViewById(R.id.litera_subscribe_subc_text_name);
			vh.subs = (TextView) convertView
					.findViewById(R.id.litera_subscribe_subs_text_subs);
			vh.switcher = (ViewAnimator) convertView
					.findViewById(R.id.litera_subcribe_subs_switcher);
			vh.add = (ImageView) convertView
					.findViewById(R.id.litera_subscribe_subs_add);
			vh.adding = (ProgressBar) convertView
					.findViewById(R.id.litera_subscribe_subs_adding);
			vh.del = (ImageView) convertView
					.findViewById(R.id.litera_subscribe_subs_del);
			convertView.setTag(vh);
		} else {
			vh = (ViewHodler) convertView.getTag();
		}

		SubjectBean literaSubscriptionBean = getItem(position);
		String code = literaSubscriptionBean.getCode();
		String name = literaSubscriptionBean.getName();
		vh.name.setText(literaSubscriptionBean.getName());
		vh.subs.setText(literaSubscriptionBean.getDescription());

		// The icon address is the base URL plus the subject code plus .png, so code ABC would load
		// the base URL followed by ABC.png.
		String iconUrl = ApiUrls.COURSEPICSMALLBASEURL + code+".png";
		ImageLoader.getInstance().displayImage(iconUrl, vh.icon, mOptions);

		// The switcher's children must sit in the layout in State order, because the ordinal picks
		// the child: ADD shows child 0, ADDING child 1 and DEL child 2.
		switch (LiteraSubStatus.getStatus(literaSubscriptionBean.getCode())) {
		case 未订阅:
			vh.switcher.setDisplayedChild(State.ADD.ordinal());
			break;
		case 订阅中:
			vh.switcher.setDisplayedChild(State.ADDING.ordinal());
			break;
		case 已订阅:
			vh.switcher.setDisplayedChild(State.DEL.ordinal());
			break;
		}

		// A new listener is set on every bind so a recycled row acts on its current subject, not
		// the one it last showed. The user name is read at bind time.
		vh.switcher.setOnClickListener(new OnLiteraSubscribeBtnClickListener(
				mContext, 
				new LiteratureBean(AccountUtil.getUserName(mContext), code,
						name)));

		return convertView;
	}

	public class ViewHodler {
		public ImageView icon;
		public TextView name;
		public TextView subs;
		public ViewAnimator switcher;
		public ImageView add;
		public ProgressBar adding;
		public ImageView del;
	}

	public enum State {
		ADD, ADDING, DEL
	}

}
