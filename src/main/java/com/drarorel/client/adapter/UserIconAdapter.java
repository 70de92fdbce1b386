/*
 * Shows a list of accounts as rows with each account's avatar, its name, a marker on the logged-in
 * account, and an optional delete control. getView reuses rows through a ViewHolder kept in the
 * row's tag, finds the avatar file from the username, and gets bitmaps from the LruCache the
 * caller passes in, decoding a file only when the cache lacks it. setDelete shows or hides the
 * delete control on every row. A click on that control tells the registered OnDeleteListener the
 * row's position and whether it is the logged-in account.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.utils.image.BitMapTools;
import com.drarorel.client.utils.image.ImageUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class UserIconAdapter extends BaseAdapter
{
	private Context mContext = null;

	private List<AccountBean> mAccountList = null;

	private OnDeleteListener mListener = null;

	private LruCache<String, Bitmap> mCachedUserIcon = null;

	private boolean mCanDelete = false;

	public UserIconAdapter(Context mContext, List<AccountBean> mAccountList, LruCache<String, Bitmap> mCachedUserIcon)
	{
		this.mContext = mContext;
		this.mAccountList = mAccountList;
		this.mCachedUserIcon = mCachedUserIcon;
	}

	@Override
	public int getCount()
	{
		// Returns 0 for a null list, so getView is never asked for a row of a missing list.
		return (this.mAccountList == null ? 0 : this.mAccountList.size());
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	/**
	 * Holds a row's child views so that a reused row skips findViewById; it is stored as the row's
	 * tag when the row is inflated.
	 */
	static class ViewHolder
	{
		ImageView mDefaultIconView;

		CircleImageView mUserIconView;

		TextView mUserNameView;

		View mSelectedView;

		View mDeleteView;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder mViewHolder = null;
		if (convertView == null)
		{
			// 根据自定义的Item布局加载布局
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_account_messge, parent, false);
			mViewHolder = new ViewHolder();
			mViewHolder.mDeleteView = convertView.findViewById(R.id.account_username_delete_tag);
			mViewHolder.mDefaultIconView = convertView.findViewById(R.id.manage_account_user_icon);
			mViewHolder.mUserIconView = (CircleImageView) convertView
					.findViewById(R.id.manage_account_user_circle_icon);
			mViewHolder.mUserNameView = convertView.findViewById(R.id.manage_account_username);
			mViewHolder.mSelectedView = convertView.findViewById(R.id.account_username_selected_tag);
			convertView.setTag(mViewHolder);
		}
		else
		{
			// A reused row already carries the holder that was set as its tag when it was
			// inflated.
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		String mCurrentUserName = AccountPrefs.getLoginUserName();

		// Both branches set visibility on every bind, because a reused row may still show the
		// state of the account it held before.
		if (mCanDelete)
		{
			mViewHolder.mDeleteView.setVisibility(View.VISIBLE);
		}
		else
		{
			mViewHolder.mDeleteView.setVisibility(View.GONE);
		}
		String mIconPath = ImageUtil.packUserIcon(mAccountList.get(position).getUsername());
		// The round avatar is used only when the path is non-empty and the file exists; otherwise
		// the default icon is shown and the round view is hidden.
		if (!XString.isEmpty(mIconPath) && new File(mIconPath).exists())
		{
			mViewHolder.mDefaultIconView.setVisibility(View.GONE);
			mViewHolder.mUserIconView.setVisibility(View.VISIBLE);
			mViewHolder.mUserIconView.setImageBitmap(getMemoryCacheBitmap(mIconPath));
		}
		else
		{
			mViewHolder.mDefaultIconView.setVisibility(View.VISIBLE);
			mViewHolder.mUserIconView.setVisibility(View.GONE);
		}
		if (mCurrentUserName.equals(mAccountList.get(position).getUsername()))
		{
			mViewHolder.mSelectedView.setVisibility(View.VISIBLE);
		}
		else
		{
			mViewHolder.mSelectedView.setVisibility(View.GONE);
		}

		mViewHolder.mUserNameView.setText(mAccountList.get(position).getUsername());
		// The listener and the login name are both read when the click happens, so a listener set
		// after binding still gets clicks and the flag reflects the login at click time.
		mViewHolder.mDeleteView.setOnClickListener(v -> {
			if (mListener != null)
			{
				mListener.deleteUser(AccountPrefs.getLoginUserName().equals(mAccountList.get(position).getUsername()),
						position);
			}
		});
		return convertView;
	}

	/**
	 * 设置是否能删除
	 * 
	 * @param must
	 *            是否显示删除按钮
	 */
	public void setDelete(boolean must)
	{
		this.mCanDelete = must;
		// Redraws the visible rows so the new delete setting takes effect.
		notifyDataSetChanged();
	}

	/**
	 * 先判断图片是否在缓存当中
	 * 
	 * @param mIconPath
	 *            图片地址
	 * @return 缓存中的图片
	 */
	Bitmap getMemoryCacheBitmap(String mIconPath)
	{
		// Checks a copy of the cache for the path; if it is missing, the file is decoded and
		// stored, so each avatar file is decoded once until it is evicted, and the following get
		// returns the stored bitmap.
		if (!mCachedUserIcon.snapshot().containsKey(mIconPath))
		{
			mCachedUserIcon.put(mIconPath,
					BitMapTools.compressImageFromFile(mIconPath));
		}
		return mCachedUserIcon.get(mIconPath);
	}

	public void setOnDeleteListener(OnDeleteListener mListener)
	{
		this.mListener = mListener;
	}

	public interface OnDeleteListener
	{
		/**
		 * isOnlineUser is true when the row's username equals the logged-in name; index is the
		 * row's position in the list.
		 */
		void deleteUser(boolean isOnlineUser, int index);
	}

}
