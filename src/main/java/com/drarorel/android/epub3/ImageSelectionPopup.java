/*
 * Shows a popup menu of actions for a selected image in the reader: copy, save, search, share and
 * close. Each menu item is tagged with the matching action from Epub3Entity, and a click runs that
 * action against the current WebViewActivity. The menu is built once, on first show; while
 * visible, the popup is listed in the entity's toolbar popups and leaves that list when dismissed
 * or hidden.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;
import com.drarorel.android.component.popupview.PopupMenuView;

import java.util.ArrayList;
import java.util.List;

import org.readium.sdk.android.launcher.WebViewActivity;

public class ImageSelectionPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener  {
	
	public static final String ID = "ImageSelectionPopup";
	
	private String TAG =  getClass().getSimpleName();
	
	private PopupMenuView menuView;	
	private boolean showCloseButton = true; 	
	
	ImageSelectionPopup() {
	}

	@Override
	public synchronized void createControlPanel(Activity activity, ViewGroup rootView) {
		// Builds the menu only once; later calls keep the existing view and its items.
		if (menuView != null){
			return;
		}
		menuView = new PopupMenuView(myActivity);
		menuView.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
			
			@Override
			public boolean onOptionMenuClick(int position,OptionMenu menu) {
				// Items whose action id is not registered carry a null tag and do nothing when
				// clicked.
				BAction a = (BAction)menu.getTag();
				if ( a != null) {
					a.checkAndRun(WebViewActivity.getInstance());
				}
				return true;
			}
		});
		
		List<OptionMenu> menuItems = new ArrayList<OptionMenu>();
		OptionMenu menuItem;		
		
		menuItem = new OptionMenu();
		menuItem.setImage(R.drawable.n_copy);
		menuItem.setTag(Epub3Entity.Instance().getAction("copyimage"));
		menuItems.add(menuItem);
		
		menuItem = new OptionMenu();
		menuItem.setImage(R.drawable.n_picsave);
		menuItem.setTag(Epub3Entity.Instance().getAction("saveimage"));
		menuItems.add(menuItem);
		
		menuItem = new OptionMenu();
		menuItem.setImage(R.drawable.n_picsearch);
		menuItem.setTag(Epub3Entity.Instance().getAction("searchimage"));
		// Search and share visibility are fixed when the menu is built and are not rechecked on
		// later shows.
		menuItem.setVisible(Epub3Entity.Instance().canSearchImage());
		menuItems.add(menuItem);
		
		menuItem = new OptionMenu();
		menuItem.setImage(R.drawable.n_share_epub);
		menuItem.setTag(Epub3Entity.Instance().getAction("shareimage"));
		menuItem.setVisible(Epub3Entity.Instance().canShareImage(WebViewActivity.getInstance().getFileId()));
		menuItems.add(menuItem);
		
		// The close item must stay fifth in the list, because show_ reaches it by index 4 to
		// reapply showCloseButton.
		menuItem = new OptionMenu();
		menuItem.setImage(R.drawable.n_close_white);
		menuItem.setVisible(showCloseButton);
		menuItem.setTag(Epub3Entity.Instance().getAction("closeimagetoolbar"));		
		menuItems.add(menuItem);
		menuView.setMenuItems(menuItems);
		
		menuView.setOutsideTouchable(true);
		menuView.setFocusable(false);
		// Dismissal by an outside touch does not go through hide_, so the toolbar list is also
		// cleaned up here.
		menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				Epub3Entity.Instance().removeToolbarPopup(ImageSelectionPopup.this);
			}
		});
	}

	@Override
	public void hide_() {
		// Does nothing when the menu was never built or is already hidden.
		if ( (menuView != null) && menuView.isShowing()) {
			menuView.dismiss();
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean hitTest(int x, int y) {
		// Never claims a point, so Epub3Entity.toolbarHitTest always passes over this popup.
		return false;
	}
	
	@Override
	public boolean isShowing(){
		return (menuView != null) && menuView.isShowing();
		
	}

	@Override
	public void onClick(View v) {
		final Object btag = v.getTag();
		// Views without a BAction tag are ignored and the popup stays open.
		if ((btag == null) || !(btag instanceof BAction)) {
			return;
		}
		((BAction)btag).checkAndRun(WebViewActivity.getInstance());
		
		hide_();
	}
	
	public void setShowCloseButton(boolean show)
	{
		showCloseButton = show;
	}
	
	@Override
	public void show_(ViewGroup rootView, Rect rcItem, Object... args) {
		
		if (menuView == null){
			createControlPanel(myActivity, rootView);
		}
		
		if(menuView != null){		
			// the close button is the fifth menu item
			OptionMenu closeMenu = menuView.getMenuItems().get(4);
			// Reapplied on every show because the menu items are built only once, while
			// setShowCloseButton can change between shows.
			closeMenu.setVisible(showCloseButton);
			menuView.measureContentView();
			menuView.showAtLocation(rootView, rcItem);
			Epub3Entity.Instance().addToolbarPopup(this);
		}
	}

	/**
	 * Does nothing; this popup is shown only through the overload that takes an item rectangle.
	 */
	@Override
	public void show_(ViewGroup rootView, int x, int y, Object... args){
		
	}
	
	@Override
	public synchronized void update(Object... args) {
		if (menuView == null){
			return;
		}
	}
	
	@Override
	public void updateLocation(Configuration newConfig){		
		super.updateLocation(newConfig);
		
		// Hides the menu instead of moving it after a configuration change.
		hide_();
	}
}
