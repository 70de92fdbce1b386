/*
 * Shows a side drawer dialog with two pages, the catalog and the notes list. A segment tab bar is
 * kept in step with a ViewPager to switch between them. The caller must pass the activity with
 * setContext and may set item listeners before calling show; a tap on a list row forwards the row
 * position to the matching listener. The last selected page is kept in a static field, so the next
 * dialog opens on it. show can dim the activity background, and onDismiss restores it when the
 * light flag was set.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.tablayout.SegmentTabLayout;
import com.drarorel.android.component.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class NavigationDialog extends DialogFragment
{
	static final String TAG = "NavigationDialog";
	/**
	 * Static, so it outlives a single dialog and a reopened drawer starts on the page last viewed;
	 * 0 is the catalog and 1 the notes, matching the mTitles and viewList order.
	 */
	private static int mLastSelectTab = 0;

	/**
	 * Set through setContext; onCreateView reads its resources, so it must be set before the view
	 * is created.
	 */
	private Activity mActivity;
	private CatalogListAdapter.OnCatalogListener mCatalogListener;
	private NoteListAdapter.OnNoteListener mNoteListener;
	/**
	 * When true, onDismiss resets the background alpha from 0.6 to 1.0; set by show.
	 */
	private boolean mLight = true;

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		// no frame, default theme
		setStyle (2, 0);
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Resources res = mActivity.getResources();
		// Tab order must match viewList order, because tab and pager positions are used
		// interchangeably.
		String[] mTitles = { res.getString(R.string.text_catalog), res.getString(R.string.notes) };

		View contentView = inflater.inflate (R.layout.epub3_view_doc_content_nav_new, null);
		final SegmentTabLayout tab = (SegmentTabLayout) contentView.findViewById (R.id.tl_3);
		final ViewPager vp = (ViewPager) contentView.findViewById (R.id.vp_2);
		tab.setTabData (mTitles);

		//
		// pager content
		//

		View catalogView = inflater.inflate (R.layout.epub3_catalog_view, null);
		ListView  toc = (ListView) catalogView.findViewById (R.id.toc);
		toc.setAdapter (new CatalogListAdapter (mActivity, mCatalogListener));
		// A row tap passes the raw position to the catalog listener; with a null listener the tap
		// does nothing.
		toc.setOnItemClickListener (new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick (AdapterView<?> adapterView, View view, int i, long l)
			{
				if (mCatalogListener != null)
				{
					mCatalogListener.onClick (i);
				}
			}
		});

		View notesView = inflater.inflate (R.layout.epub3_note_view, null);
		ListView notes = (ListView) notesView.findViewById (R.id.note);
		notes.setAdapter (new NoteListAdapter (mActivity, mNoteListener));
		notes.setOnItemClickListener (new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick (AdapterView<?> parent, View view, int position, long id)
			{
				if (mNoteListener != null)
				{
					mNoteListener.onClick (position);
				}
			}
		});

		final ArrayList<View> viewList = new ArrayList<> ();
		viewList.add (catalogView);
		viewList.add (notesView);


		//
		// viewpager
		//

		vp.setAdapter (new PagerAdapter ()
		{
			@Override
			public int getCount ()
			{
				return viewList.size ();
			}

			@Override
			public Object instantiateItem (ViewGroup container, int position)
			{
				// Pages are the prebuilt views themselves, so the stored view is added and
				// returned as the page key, and isViewFromObject compares by identity.
				container.addView (viewList.get (position));
				return viewList.get (position);
			}

			@Override
			public void destroyItem (ViewGroup container, int position, Object object) {
				container.removeView (viewList.get (position));
			}

			@Override
			public boolean isViewFromObject (View view, Object object)
			{
				return view == object;
			}
		});

		//
		// tab
		//

		tab.setOnTabSelectListener (new OnTabSelectListener()
		{
			@Override
			public void onTabSelect (int position)
			{
				// Selecting a tab moves the pager, whose onPageSelected then records the position.
				vp.setCurrentItem (position);
			}

			@Override
			public void onTabReselect (int position)
			{

			}
		});

		vp.addOnPageChangeListener (new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled (int i, float v, int i1)
			{

			}

			@Override
			public void onPageSelected (int i)
			{
				// Keeps the tab bar in step with swipes and remembers the page for the next
				// dialog.
				tab.setCurrentTab (i);
				mLastSelectTab = i;
			}

			@Override
			public void onPageScrollStateChanged (int i)
			{

			}
		});

		// Both views start on the remembered page; the tab is set directly rather than waiting for
		// a page-change callback.
		tab.setCurrentTab (mLastSelectTab);
		vp.setCurrentItem (mLastSelectTab);

		// A touch outside the drawer cancels it, which leads to onDismiss.
		getDialog().setCanceledOnTouchOutside(true);

		return contentView;
	}

	@Override
	public void onDismiss (final DialogInterface dialog)
	{
		Log.d (TAG, "dialog dismiss,"+mLight);
		// Undoes the dimming from show only in light mode.
		if (mLight) PopupPanel.bgAlpha (mActivity, 0.6f, 1.0f);
		super.onDismiss (dialog);
	}

	@Override
	public void onStart() {

		Dialog dialog = getDialog ();
		if (dialog != null)
		{
			DisplayMetrics dm = new DisplayMetrics ();
			getActivity ().getWindowManager ().getDefaultDisplay ().getMetrics (dm);
			// The window is pinned to the left edge and slides in from the left; these settings
			// are applied before super.onStart shows the dialog.
			WindowManager.LayoutParams lp = dialog.getWindow ().getAttributes ();
			lp.gravity = Gravity.LEFT;
			dialog.getWindow ().setAttributes (lp);
			dialog.getWindow ().setWindowAnimations (R.style.ComponentAnimations_PushFromLeft);
			// The width is the shorter screen side less an eighth, and the variable h holds that
			// width. On a 1080 by 2340 screen, w is 1080 and the drawer is 1080 - 135 = 945 pixels
			// wide at full height.
			int w = Math.min (dm.widthPixels, dm.heightPixels), h = w - w / 8;
			dialog.getWindow ().setLayout (h, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		super.onStart();
	}

	public void setCatalogListener(CatalogListAdapter.OnCatalogListener listener)
	{
		mCatalogListener = listener;
	}

	public void setContext (Activity activity)
	{
		mActivity = activity;
	}

	public void setNoteListener(NoteListAdapter.OnNoteListener listener)
	{
		mNoteListener = listener;
	}

	/**
	 * blur dims the activity to 0.6 alpha at once. light decides whether onDismiss brings the
	 * alpha back to 1.0, so blur true with light false leaves the background dimmed after the
	 * drawer closes.
	 */
	public void show(FragmentManager manager, String tag, boolean blur, boolean light)
	{
		super.show (manager, tag);
		this.mLight = light;
		if (blur)
			PopupPanel.bgAlpha (mActivity, 1.0f, 0.6f);
	}
}
