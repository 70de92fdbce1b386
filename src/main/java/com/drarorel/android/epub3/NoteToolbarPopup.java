/*
 * Builds and shows the popup menu of actions for a selected note: a color chip that expands into
 * five color swatches, then copy, an optional question item, edit, share and delete. Each item
 * carries a BAction from Epub3Entity as its tag, and a click runs that action against the current
 * WebViewActivity with the item's parameter. The menu is built lazily on the first show and reused
 * afterwards. While it is shown, the popup is registered with Epub3Entity as a toolbar popup, and
 * it is removed again on dismiss.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drarorel.android.component.listener.PublicNoteListener;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;
import com.drarorel.android.component.popupview.PopupMenuView;

import java.util.ArrayList;
import java.util.List;

import org.readium.sdk.android.launcher.WebViewActivity;

public class NoteToolbarPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener{

	private String TAG = getClass().getSimpleName();
	public static final String ID = "NoteToolbarPopup";
	/**
	 * True while the color swatches are expanded in place of the color chip.
	 */
	private boolean color_menu_visible = false;
	private PopupMenuView menuView;

	NoteToolbarPopup() {

	}


	@Override
	public synchronized void createControlPanel(Activity myActivity, ViewGroup parent)
	{
		// Uses the myActivity field that the panel already holds.
		menuView = new PopupMenuView(this.myActivity);
		menuView.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener()
		{
			@Override
			public boolean onOptionMenuClick(int position, OptionMenu object) {
				// Index 0 is the color chip. It only swaps which items are visible, then
				// remeasures and redraws the menu instead of running an action.
				if (position == 0) {
					if (!color_menu_visible) {
						// show colors
						color_menu_visible = true;
						menuView.getMenuItems().get(0).setVisible(false);
						menuView.getMenuItems().get(1).setVisible(true);
						menuView.getMenuItems().get(2).setVisible(true);
						menuView.getMenuItems().get(3).setVisible(true);
						menuView.getMenuItems().get(4).setVisible(true);
						menuView.getMenuItems().get(5).setVisible(true);
					} else {
						// hide colors
						color_menu_visible = false;
						menuView.getMenuItems().get(1).setVisible(false);
						menuView.getMenuItems().get(2).setVisible(false);
						menuView.getMenuItems().get(3).setVisible(false);
						menuView.getMenuItems().get(4).setVisible(false);
						menuView.getMenuItems().get(5).setVisible(false);
					}
					
					menuView.measureContentView();
					menuView.getMenuView().notifyMenusChange();
					return false;
				}
		    	((BAction)object.getTag()).checkAndRun(WebViewActivity.getInstance(), object.getParam());
		    	return true;
		    }
		});
		
		// Items 1 to 5 are the swatches and start hidden; the fixed index checks here and in show_
		// rely on this order.
		color_menu_visible = false;
	    List<OptionMenu> menuItems = new ArrayList<OptionMenu>();
	    OptionMenu menuitem = new OptionMenu();
	    menuitem.setImage(R.drawable.color_all);
	    menuItems.add(menuitem);

	    menuitem = new OptionMenu();	// blue
	    menuitem.setImage(R.drawable.color_blue);
        menuitem.setTag(Epub3Entity.Instance().getAction("setnotecolor"));
        // Each swatch sends its RGB value as the setnotecolor parameter.
        menuitem.setParam(0x6DA3FF);
        menuitem.setVisible(false);
	    menuItems.add(menuitem);

	    menuitem = new OptionMenu();	// purple
	    menuitem.setImage(R.drawable.color_purple);
        menuitem.setTag(Epub3Entity.Instance().getAction("setnotecolor"));
        menuitem.setParam(0xAA83FF);
        menuitem.setVisible(false);
	    menuItems.add(menuitem);

	    menuitem = new OptionMenu();	// red
	    menuitem.setImage(R.drawable.color_red);
        menuitem.setTag(Epub3Entity.Instance().getAction("setnotecolor"));
        menuitem.setParam(0xFF5E77);
        menuitem.setVisible(false);
	    menuItems.add(menuitem);

	    menuitem = new OptionMenu();	// yellow
	    menuitem.setImage(R.drawable.color_yellow);
        menuitem.setTag(Epub3Entity.Instance().getAction("setnotecolor"));
        menuitem.setParam(0xFFEB85);
        menuitem.setVisible(false);
	    menuItems.add(menuitem);

	    menuitem = new OptionMenu();	// young
	    menuitem.setImage(R.drawable.color_young);
        menuitem.setTag(Epub3Entity.Instance().getAction("setnotecolor"));
        menuitem.setParam(0x8EFFFA);
        menuitem.setVisible(false);
	    menuItems.add(menuitem);
	    
	    menuitem = new OptionMenu();
		menuitem.setTitleRes(R.string.text_copy);
		menuitem.setTag(Epub3Entity.Instance().getAction("copynotetext"));
		menuItems.add(menuitem);
		
		// The question item exists only when PublicNoteListener is enabled, so the positions of
		// edit, share and delete shift with it.
		if(PublicNoteListener.isEnable()){
			menuitem = new OptionMenu();
			menuitem.setTitleRes(R.string.text_question);
			menuitem.setTag(Epub3Entity.Instance().getAction("putquestion1"));
			menuItems.add(menuitem);
		}
		
		menuitem = new OptionMenu();
		menuitem.setTitleRes(R.string.text_edit_note);
		menuitem.setTag(Epub3Entity.Instance().getAction("editnote"));
		menuItems.add(menuitem);
		
		menuitem = new OptionMenu();
		menuitem.setTitleRes(R.string.text_share);
		menuitem.setTag(Epub3Entity.Instance().getAction("sharenote"));
		menuItems.add(menuitem);
		
		menuitem = new OptionMenu();
		menuitem.setTitleRes(R.string.text_delete);
		menuitem.setTag(Epub3Entity.Instance().getAction("deletenote"));
		menuItems.add(menuitem);
		
	    menuView.setMenuItems(menuItems);
	    // Any dismissal of the menu unregisters the popup from Epub3Entity.
	    menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				Epub3Entity.Instance().removeToolbarPopup(NoteToolbarPopup.this);
			}
		});
	}


	@Override
	public void hide_()
	{
		if(menuView != null && menuView.isShowing()) {
			menuView.dismiss();
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public boolean isShowing()
	{
		return menuView != null && menuView.isShowing();
	}

	/**
	 * Hides the popup before running the tagged action; here the action gets no parameter.
	 */
	@Override
	public void onClick(View v)
	{
		Object obj = v.getTag();
		hide_();
		if(obj != null && obj instanceof BAction) {
    		((BAction)obj).checkAndRun(WebViewActivity.getInstance());
    	}
	}
	
	@Override
	public boolean hitTest(int x, int y) {return false;}

	@Override
	public void show_(ViewGroup parent, int x, int y, Object...params) {
		// Anchors on a 100 by 100 box at the point; for (40, 60) that is Rect(40, 60, 140, 160).
		show_(parent, new Rect(x, y, x + 100, y + 100), params);
	}

	@Override
	public synchronized void update(Object... params)
	{
		if(myWindow == null)
			return;
		
	}


	@Override
	public void show_(ViewGroup parent, Rect rect, Object... params) {
		// Every show resets the menu to the collapsed state, with the color chip visible and the
		// swatches hidden.
		if(menuView == null)
			createControlPanel(myActivity, parent);
		
		if(menuView != null) {
			color_menu_visible = false;
			menuView.getMenuItems().get(0).setVisible(true);
			menuView.getMenuItems().get(1).setVisible(false);
			menuView.getMenuItems().get(2).setVisible(false);
			menuView.getMenuItems().get(3).setVisible(false);
			menuView.getMenuItems().get(4).setVisible(false);
			menuView.getMenuItems().get(5).setVisible(false);
			
			menuView.getMenuView().notifyMenusChange();
			menuView.measureContentView();
			menuView.showAtLocation(parent, rect);
			Epub3Entity.Instance().addToolbarPopup(this);
		}
	}

	@Override
	public String getId()
	{
		return ID;
	}

}
