/*
 * Builds a text-selection action menu once and shows it next to a rectangle. Each menu item holds,
 * as its tag, an action looked up from the shared Epub3Entity by key, and choosing an item runs
 * that action against the current WebViewActivity. Showing the menu registers this panel with
 * Epub3Entity as a toolbar popup. Both hide_ and the menu's dismiss listener remove it from that
 * list again.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drarorel.android.component.listener.ExplainListener;
import com.drarorel.android.component.listener.PublicNoteListener;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;
import com.drarorel.android.component.popupview.PopupMenuView;

import java.util.ArrayList;
import java.util.List;

import org.readium.sdk.android.launcher.WebViewActivity;

public class TextSelectionPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener {
	private String TAG = getClass().getSimpleName();
	public final static String ID = "TextSelectionPopup";
	private PopupMenuView menuView;

	TextSelectionPopup(){
	}
	
	@Override
	public synchronized void createControlPanel(Activity activity, ViewGroup root) {
		// The menu is built only on the first call. Later calls reuse it, so whether the question
		// item exists and whether explain and share are visible reflect the state at first
		// creation.
		if (menuView == null) {
			menuView  = new PopupMenuView(myActivity);
			// Every item's tag is set to a BAction below, which is what makes this cast hold.
			menuView.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
				
				@Override
				public boolean onOptionMenuClick(int position, OptionMenu menu) {
					((BAction) menu.getTag()).checkAndRun(WebViewActivity.getInstance());
					return true;
				}
			});
			List<OptionMenu> menuItems = new ArrayList<OptionMenu>();
			
			OptionMenu copy = new OptionMenu();
			copy.setTitleRes(R.string.text_copy);
			copy.setTag(Epub3Entity.Instance().getAction("copy"));
			menuItems.add(copy);
			
			OptionMenu underline = new OptionMenu();
			underline.setTitleRes(R.string.text_underline);
			underline.setTag(Epub3Entity.Instance().getAction("addunderline"));
			menuItems.add(underline);
			
			OptionMenu highlight = new OptionMenu();
			highlight.setTitleRes(R.string.text_highlight);
			highlight.setTag(Epub3Entity.Instance().getAction("addhighlight"));
			menuItems.add(highlight);
			
			// The question item is left out of the list altogether when public notes are off or
			// publishing isn't allowed for the open file. Explain and share are always added and
			// only hidden, so item positions shift only for this one.
			if (PublicNoteListener.isEnable() 
					&& PublicNoteListener.getInstance().canPublish(WebViewActivity.getInstance().getFileId())) {
				OptionMenu question = new OptionMenu();
				question.setTitleRes(R.string.text_question);
				question.setTag(Epub3Entity.Instance().getAction("putquestion"));
				menuItems.add(question);
			}
			
			OptionMenu post = new OptionMenu();
			post.setTitleRes(R.string.text_write_annotation);
			post.setTag(Epub3Entity.Instance().getAction("writeannotation"));
			menuItems.add(post);
			
			OptionMenu explain = new OptionMenu();
			explain.setTitleRes(R.string.text_explain);
			explain.setTag(Epub3Entity.Instance().getAction("explain"));
			explain.setVisible(ExplainListener.isEnable());
			menuItems.add(explain);
			
			OptionMenu share = new OptionMenu();
			share.setTitleRes(R.string.text_share);
			share.setTag(Epub3Entity.Instance().getAction("share"));
			share.setVisible(Epub3Entity.Instance().canShare(WebViewActivity.getInstance().getFileId()));
			menuItems.add(share);
			 
			menuView.setMenuItems(menuItems);
			menuView.setOutsideTouchable(true);
			menuView.setFocusable(false);
			
			// Unregisters the panel on any dismissal, including one from an outside touch that
			// does not go through hide_.
			menuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
				
				@Override
				public void onDismiss() {
					Epub3Entity.Instance().removeToolbarPopup(TextSelectionPopup.this);
				}
			});
		}
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public void hide_() {
		// This does nothing if the menu was never built or is already hidden.
		if (menuView != null && menuView.isShowing()) {
			menuView.dismiss();
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		// This panel never reports that it contains a point.
		return false;
	}

	@Override
	public boolean isShowing() {
		return menuView != null && menuView.isShowing();
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// Only views tagged with a BAction react. The panel closes right after the action runs.
		if (tag != null && tag instanceof BAction) {
			((BAction) tag).checkAndRun(WebViewActivity.getInstance());
			hide_();
		}
	}

	@Override
	public void show_(ViewGroup root, Rect rect, Object... datas) {
		// If myActivity is unset and the menu was never built, menuView stays null and nothing is
		// shown or registered.
		if (myActivity != null)
			createControlPanel(myActivity, myRoot);
		
		if (menuView != null) {
			// The content is measured before showAtLocation so the menu's size is known when it is
			// placed against rect.
			menuView.measureContentView();
			menuView.showAtLocation(root, rect);
			Epub3Entity.Instance().addToolbarPopup(this);
		}
	}

	@Override
	public void show_(ViewGroup root, int x, int y, Object... datas) {
		// Only prepares the menu; it is shown through the Rect variant.
		if (myActivity != null)
			createControlPanel(myActivity, myRoot);
	}

	@Override
	public synchronized void update(Object... datas) {
		if (myWindow == null)
			return;
	}

	@Override
	public void updateLocation(Configuration newConfig) {
		super.updateLocation(newConfig);
	}
}
