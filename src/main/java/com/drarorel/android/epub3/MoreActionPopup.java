/*
 * Builds and shows a bottom-anchored popup with share buttons, bookmark, search and screenshot
 * buttons, and the current file title. createControlPanel inflates the layout once and caches the
 * PopupWindow in mMorePanel. show_ builds it on demand, shows it, dims the activity background and
 * registers itself with Epub3Entity as a toolbar popup; hide_ undoes the dimming and the
 * registration. Button clicks reach onClick, which closes the panel and then runs the Epub3Entity
 * action named by the button's tag. update and updateLocation refresh the title and the size of
 * the existing window.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.listener.ShareListener;

import org.readium.sdk.android.launcher.WebViewActivity;

public class MoreActionPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener
{
	private String TAG = getClass ().getSimpleName ();
	public static final String ID = "MoreActionPopup";

	/**
	 * Created lazily by createControlPanel and null until then; every other method checks it
	 * before use.
	 */
	private PopupWindow mMorePanel;

	MoreActionPopup() {}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
	 * maps to false. The signature flag only affects what the returned info holds, and that info
	 * is discarded.
	 */
	public static boolean isAppInstalled(Context context, String uri) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_SIGNATURES);
			installed = true;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			installed = false;
		}
		return installed;
	}

	@Override
	public synchronized void createControlPanel (Activity activity, ViewGroup root)
	{
		super.createControlPanel (activity, root);

		// The panel is built only once; later calls run only the superclass setup.
		if (mMorePanel == null)
		{
			View layout = activity.getLayoutInflater ().inflate (R.layout.epub3_more_panel, null);
			// Measuring with zero specs (unspecified) gives the layout's natural height, which
			// becomes the window height, while the width spans windowSize.x.
			layout.measure(0,0);

			PopupWindow dlg = new PopupWindow (layout, windowSize.x, layout.getMeasuredHeight());
			dlg.setAnimationStyle (R.style.ComponentAnimations_PushFromBottom);
			dlg.setBackgroundDrawable (new BitmapDrawable ());
			dlg.setTouchable (true);
			dlg.setFocusable (true);
			dlg.setOutsideTouchable (true);
			// A touch outside the window closes the panel through hide_ and consumes the event;
			// other touches pass on to the content.
			dlg.setTouchInterceptor (new View.OnTouchListener()
			{

				@Override
				public boolean onTouch (View v, MotionEvent event)
				{
					if (event.getAction () == MotionEvent.ACTION_OUTSIDE)
					{
						hide_ ();
						return true;
					}
					return false;
				}
			});
			// Dismissal by any other route, such as back, also goes through hide_, so the
			// background alpha and the toolbar registration are restored.
			dlg.setOnDismissListener (new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss ()
				{
					hide_ ();
				}
			});

			// The wechat and moments buttons are wired up but set to GONE when that package is
			// missing; the visibility of the other share buttons is not touched here.
			boolean isWeChatInstalled = isAppInstalled(activity, "com.tencent.mm");

			View wechat = layout.findViewById (R.id.wechat);
			setupButton (layout, R.id.wechat, "sharefile", ShareListener.SHARE_TO.WECHAT.getValue());
			wechat.setVisibility (isWeChatInstalled ? View.VISIBLE : View.GONE);

			View moment = layout.findViewById (R.id.moments);
			setupButton (layout, R.id.moments, "sharefile", ShareListener.SHARE_TO.MOMENTS.getValue());
			moment.setVisibility (isWeChatInstalled ? View.VISIBLE : View.GONE);

			setupButton (layout, R.id.weibo, "sharefile", ShareListener.SHARE_TO.WEIBO.getValue());
			setupButton (layout, R.id.qq, "sharefile", ShareListener.SHARE_TO.QQ.getValue());
			setupButton (layout, R.id.qqspace, "sharefile", ShareListener.SHARE_TO.QQSPACE.getValue());

			// close is given no action name, so clicking it only hides the panel.
			setupButton (layout, R.id.close, null);
			setupButton (layout, R.id.btn_add_bookmark, "addbookmark");
			setupButton (layout, R.id.btn_text_search, "search");
			setupButton (layout, R.id.btn_screenshot, "screenshot");

			TextView title = layout.findViewById (R.id.title);
			title.setText (WebViewActivity.getInstance ().getFileTitle ());

			// Assigned last, so isShowing and hide_ see no panel until setup has finished.
			mMorePanel = dlg;
		}
	}

	@Override
	public void hide_ ()
	{
		if (mMorePanel != null)
		{
			// hide_ runs both from the interceptor and from the dismiss listener that dismiss
			// itself triggers; the isShowing check keeps the second pass from dismissing again.
			if (mMorePanel.isShowing ()) mMorePanel.dismiss ();

			// Reverses the 1.0 to 0.6 dimming applied in show_.
			PopupPanel.bgAlpha (myActivity, 0.6f, 1.0f);
			Epub3Entity.Instance ().removeToolbarPopup (this);
		}
	}

	@Override
	public boolean hitTest (int x, int y)
	{
		// Returns false whether or not the panel is showing.
		if (!isShowing ()) return false;

		return false;
	}

	@Override
	public String getId ()
	{
		return ID;
	}

	@Override
	public boolean isShowing ()
	{
		return mMorePanel != null && mMorePanel.isShowing ();
	}

	@Override
	public void onClick (View view)
	{
		// The plain tag holds the action name, and the tag keyed by the view's id holds an
		// optional extra such as a share target value. The panel is hidden before the action runs.
		Object obj = view.getTag ();
		hide_ ();

		if (obj != null && obj instanceof String)
		{
			Object extra = view.getTag (view.getId ());
			BAction action = Epub3Entity.Instance ().getAction ((String) obj);
			if (action != null)
			{
				if (extra != null) action.checkAndRun (WebViewActivity.getInstance (), extra);
				else action.checkAndRun (WebViewActivity.getInstance ());
			}
		}
	}

	@Override
	public void show_ (ViewGroup root, int x, int y, Object... extra)
	{
		if (myActivity != null)
		{
			// Builds the panel on first show from the stored activity and root; the root passed in
			// here only anchors showAtLocation.
			createControlPanel (myActivity, myRoot);
		}

		if (mMorePanel != null)
		{
			// Anchored at the bottom of root with no offset, matching the push-from-bottom
			// animation.
			mMorePanel.showAtLocation (root, Gravity.BOTTOM, 0, 0);
			PopupPanel.bgAlpha (myActivity, 1.0f, 0.6f);

			Epub3Entity.Instance ().addToolbarPopup (this);
		}
	}

	@Override
	public synchronized void update (Object... extra)
	{
		if (mMorePanel != null)
		{
			View view = mMorePanel.getContentView ();
			TextView title = view.findViewById (R.id.title);
			// Picks up the title of the file that WebViewActivity currently has open.
			title.setText (WebViewActivity.getInstance ().getFileTitle ());
		}
	}

	@Override
	public void updateLocation (Configuration newConfig)
	{
		super.updateLocation (newConfig);

		if (mMorePanel != null)
		{
			View view = mMorePanel.getContentView ();
			// Re-measures the content and resizes the window to the natural height and to
			// windowSize.x as it stands after super.updateLocation.
			view.measure(0,0);
			mMorePanel.update(0, 0, windowSize.x, view.getMeasuredHeight(), true);
		}
	}
}
