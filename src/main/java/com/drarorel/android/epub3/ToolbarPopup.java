/*
 * Builds and drives the reader's toolbar overlay: a top bar, a bottom bar, and two sub-panels that
 * open above the bottom bar, one for page navigation (mBottom_g) and one for display settings
 * (mBottom_s). createControlPanel inflates the four popup windows once per instance and wires
 * their controls; later calls only reset the two toggle buttons. show_ with coordinates builds the
 * windows if needed, records the parent view, positions and shows both bars, and lets the status
 * bar appear on non-notch devices; hide_ dismisses every window and restores fullscreen. The
 * settings controls write into WebViewActivity's shared ViewerSettings and then call
 * updateSettings to reapply them. Named buttons run actions looked up by name through Epub3Entity.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.ImageTextButton;
import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.SeekBarEx;
import com.drarorel.android.component.TTSBase;
import com.drarorel.android.component.ThemeButton;
import com.drarorel.android.component.ThemeManager;
import com.drarorel.android.component.ThemePopupWindow;
import com.drarorel.android.component.listener.PublicNoteListener;

import org.readium.sdk.android.launcher.WebViewActivity;
import org.readium.sdk.android.launcher.model.ViewerSettings;

public class ToolbarPopup extends Epub3Entity.MyPopupPanel {
	/**
	 * Full-width top bar; isShowing reports only on this window.
	 */
	private PopupWindow mTop;
	private PopupWindow mBottom;
	/**
	 * Page navigation panel: previous and next page buttons and a page seek bar. It is shown above
	 * mBottom and toggled by btn_progress.
	 */
	private PopupWindow mBottom_g;
	/**
	 * Display settings panel: themes, font size, margin, page mode and note visibility. It is
	 * shown above mBottom and toggled by btn_display_setting.
	 */
	private PopupWindow mBottom_s;
	
	/**
	 * Parent passed to the last show_ call. The sub-panel toggle uses it as an anchor and for its
	 * height, so it must be set before either toggle button is clicked.
	 */
	private View mParent;
	
	ToolbarPopup() {}
	
	@Override
	public synchronized void createControlPanel(final Activity activity, final ViewGroup root){
		super.createControlPanel(activity, root);
		
		// The windows already exist. Only clear the two toggle buttons so that a reused toolbar
		// starts with neither sub-panel marked as selected.
		if (mTop != null) {
			mBottom.getContentView().findViewById(R.id.btn_display_setting).setSelected(false);
			mBottom.getContentView().findViewById(R.id.btn_progress).setSelected(false);
			return;
		}
		
		// multi-theme
		int menuTheme = R.attr.epubToolbarTheme;
		
		// TOP
		mTop = ThemePopupWindow.create(activity, menuTheme, R.layout.epub3_top_toolbar);
		View topView = mTop.getContentView();
		// Measured with no constraints, so the height comes from the layout's content alone.
		topView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		mTop.setWidth(windowSize.x);
		if (WebViewActivity.getInstance().isNotch()) {
			mTop.setHeight(topView.getMeasuredHeight());
		} else {
			// On non-notch devices the status bar is revealed while the toolbar shows, so the top
			// bar grows by its height to keep the content below it.
			mTop.setHeight(topView.getMeasuredHeight() + GeneralUtil.getStatusBarHeight(myActivity));
		}
		mTop.setAnimationStyle(R.style.ComponentAnimations_PushFromTop);
		mTop.setBackgroundDrawable(new BitmapDrawable());
		
		setupButton(topView, R.id.btn_back, "back");
		setupButton(topView, R.id.btn_read_listening, "texttospeech");
		setupButton(topView, R.id.btn_more, "showmorepanel");
		final View.OnClickListener forumClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				// The toolbar is dismissed before the public notes view opens for the current
				// file.
				hide_();
				
				String fileId = WebViewActivity.getInstance().getFileId();
				
				PublicNoteListener.getInstance().show(myActivity, root, fileId, null);
			}
		};
		topView.findViewById(R.id.btn_forum).setOnClickListener(forumClickListener);	

		// BOTTOM
		mBottom = ThemePopupWindow.create(activity, menuTheme, R.layout.epub3_bottom_toolbar);
		mBottom_g = ThemePopupWindow.create(activity, menuTheme, R.layout.epub3_bottom_toolbar_g);
		mBottom_s = ThemePopupWindow.create(activity, menuTheme, R.layout.epub3_bottom_toolbar_s);
		
		View bottomView = mBottom.getContentView();
		View bottomView_g = mBottom_g.getContentView();
		View bottomView_s = mBottom_s.getContentView();
		
		bottomView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		mBottom.setWidth(windowSize.x);
		// getVirtualBarHeight always returns 0, so this height is just the measured content
		// height.
		mBottom.setHeight(bottomView.getMeasuredHeight() + getVirtualBarHeight());
		mBottom.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
		mBottom.setBackgroundDrawable(new BitmapDrawable());
		
		bottomView_g.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		mBottom_g.setWidth(windowSize.x);
		mBottom_g.setHeight(bottomView_g.getMeasuredHeight() + getVirtualBarHeight());
		mBottom_g.setBackgroundDrawable(new BitmapDrawable());
		
		bottomView_s.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		mBottom_s.setWidth(windowSize.x);
		mBottom_s.setHeight(bottomView_s.getMeasuredHeight() + getVirtualBarHeight());
		mBottom_s.setBackgroundDrawable(new BitmapDrawable());
		
		setupButton(bottomView, R.id.btn_catalog, "showcatalog");
		
		final ImageTextButton btn_setting = bottomView.findViewById(R.id.btn_display_setting);
		final ImageTextButton btn_progress = bottomView.findViewById(R.id.btn_progress);
		
		// Selection state is set before updatePopupWindow toggles the panels. btn_progress becomes
		// selected exactly when mBottom_g is about to open. If the settings panel is open, it is
		// closed and its button is cleared.
		btn_progress.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (mBottom_s.isShowing()) {
					btn_setting.setSelected(false);
				}
				
				if (!mBottom_g.isShowing()) {
					btn_progress.setSelected(true);
				} else {
					btn_progress.setSelected(false);
				}
				
				updatePopupWindow(mBottom_s, mBottom_g);
			}
		});
		
		// This mirrors the progress listener. btn_setting is selected exactly when mBottom_s is
		// about to open, and an open mBottom_g is closed and its button cleared.
		btn_setting.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if (mBottom_g.isShowing()) {
					btn_progress.setSelected(false);
				}
				
				if (!mBottom_s.isShowing()) {
					btn_setting.setSelected(true);
				} else {
					btn_setting.setSelected(false);
				}
				
				updatePopupWindow(mBottom_g, mBottom_s);
			}
		});
		
		ViewerSettings viewerSettings = WebViewActivity.getInstance().getViewerSettings();
		
		final ThemeManager themeManager = ThemeManager.getInstance();
		// Falls back to theme index 0 when no ThemeManager instance exists.
		int checkId = 0;
		if (themeManager != null) {
			checkId = themeManager.getSelected();
		}
		final ThemeButton theme1 = bottomView_s.findViewById(R.id.btn_theme1);
		final ThemeButton theme2 = bottomView_s.findViewById(R.id.btn_theme2);
		final ThemeButton theme3 = bottomView_s.findViewById(R.id.btn_theme3);
		final ThemeButton theme4 = bottomView_s.findViewById(R.id.btn_theme4);
		final ThemeButton theme5 = bottomView_s.findViewById(R.id.btn_theme5);
		
		theme1.setSelected(checkId == 0);
		// Each theme button's tag holds its theme index, and themeClick reads that index back from
		// the tag.
		theme1.setTag(Integer.valueOf(0));
		theme2.setSelected(checkId == 1);
		theme2.setTag(Integer.valueOf(1));
		theme3.setSelected(checkId == 2);
		theme3.setTag(Integer.valueOf(2));
		theme4.setSelected(checkId == 3);
		theme4.setTag(Integer.valueOf(3));
		theme5.setSelected(checkId == 4);
		theme5.setTag(Integer.valueOf(4));
		
		if (themeManager != null) {
			theme1.setBackgroundColor(themeManager.getBackgroundColor(0));
			theme1.setTextColor(themeManager.getTextColor(0));
			theme1.setText(themeManager.getThemeName(0));
			theme2.setBackgroundColor(themeManager.getBackgroundColor(1));
			theme2.setTextColor(themeManager.getTextColor(1));
			theme2.setText(themeManager.getThemeName(1));
			theme3.setBackgroundColor(themeManager.getBackgroundColor(2));
			theme3.setTextColor(themeManager.getTextColor(2));
			theme3.setText(themeManager.getThemeName(2));
			theme4.setBackgroundColor(themeManager.getBackgroundColor(3));
			theme4.setTextColor(themeManager.getTextColor(3));
			theme4.setText(themeManager.getThemeName(3));
			// The fifth button appears only when the manager has more than four themes. Indices 0
			// to 3 are read unconditionally.
			if (themeManager.getThemeCount() > 4) {
				theme5.setBackgroundColor(themeManager.getBackgroundColor(4));
				theme5.setTextColor(themeManager.getTextColor(4));
				theme5.setText(themeManager.getThemeName(4));
				theme5.setVisibility(View.VISIBLE);
			} else {
				theme5.setVisibility(View.GONE);
			}
		}
		
		OnClickListener themeClick = new OnClickListener() {
			
			public void onClick(View v) {
				Object tag = v.getTag();
				if (tag != null && tag instanceof Integer) {
					Integer id = (Integer)tag;
					
					// A click on the theme that is already selected does nothing. Otherwise the
					// selection marks move, the viewer colors change to that theme, and the
					// settings are reapplied.
					if (themeManager != null && id != themeManager.getSelected()) {
						theme1.setSelected(id == 0);
						theme2.setSelected(id == 1);
						theme3.setSelected(id == 2);
						theme4.setSelected(id == 3);
						theme5.setSelected(id == 4);
						
						WebViewActivity.getInstance().getViewerSettings().setThemeColor(themeManager.getBackgroundColor(id),
								themeManager.getTextColor(id));
						themeManager.setSelected(id);
						WebViewActivity.getInstance().updateSettings(null);
					}
				}
			}
		};
		theme1.setOnClickListener(themeClick);
		theme2.setOnClickListener(themeClick);
		theme3.setOnClickListener(themeClick);
		theme4.setOnClickListener(themeClick);
		theme5.setOnClickListener(themeClick);
		
		bottomView_s.findViewById(R.id.btn_theme_setting).setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if (themeManager != null) {
					// The listener is registered before the settings screen opens. When themes
					// change it refreshes the fifth button, the selection marks and the viewer
					// colors from whichever theme is now selected.
					themeManager.setListener(new ThemeManager.SettingsChangedListener() {
						
						public void settingsChanged() {
							if (themeManager.getThemeCount() > 4) {
								theme5.setBackgroundColor(themeManager.getBackgroundColor(4));
								theme5.setTextColor(themeManager.getTextColor(4));
								theme5.setText(themeManager.getThemeName(4));
								theme5.setVisibility(View.VISIBLE);
							} else {
								theme5.setVisibility(View.GONE);
							}
							
							Integer id = themeManager.getSelected();
							theme1.setSelected(id == 0);
							theme2.setSelected(id == 1);
							theme3.setSelected(id == 2);
							theme4.setSelected(id == 3);
							theme5.setSelected(id == 4);
							
							WebViewActivity.getInstance().getViewerSettings().setThemeColor(themeManager.getBackgroundColor(id),
									themeManager.getTextColor(id));
							WebViewActivity.getInstance().updateSettings(null);
						}
					});
				
					themeManager.showSettings(myActivity);
				}
			}
		});
	
		SeekBarEx seekBar_fontsize = bottomView_s.findViewById(R.id.fontSize);
		seekBar_fontsize.setMax(8); // 每一格字号变化15
		// Maps font size to a slider position around 100 at position 4. For example, 130 gives
		// (130-100)/15+4 = 6. Integer division truncates, so 107 lands on 4.
		seekBar_fontsize.setProgress((viewerSettings.getFontSize() - 100) / 15 + 4); 
		seekBar_fontsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (fromUser) {
					// Inverse mapping: positions 0..8 give font sizes 40..160. Only user drags
					// apply, so the programmatic setProgress above does not trigger an update.
					WebViewActivity.getInstance().getViewerSettings().setFontSize(100 + (progress - 4) * 15);
					WebViewActivity.getInstance().updateSettings(null);
				}
			}
		});
		
		SeekBar seekBar_pageMargin = (SeekBarEx)bottomView_s.findViewById(R.id.margin);
		seekBar_pageMargin.setMax(10); // 5为步进
		// Margin is stored in units of the slider step. For example, a margin of 23 gives position
		// 4 after truncation, and the slider range covers margins 0..50.
		seekBar_pageMargin.setProgress(viewerSettings.getMargin()/5); 
		seekBar_pageMargin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Position p sets a margin of p*5, and the settings are reapplied on every
				// progress change.
				WebViewActivity.getInstance().getViewerSettings().setMargin(progress * 5);
				WebViewActivity.getInstance().updateSettings(null);
			}
		});
		
		final TextView page_mode_text = bottomView_s.findViewById(R.id.page_mode_text);
		
		OnClickListener pageModeClickListener = new OnClickListener() {
			
			public void onClick(View v) {
				BAction frontAction = Epub3Entity.Instance().getAction("showpagemodepanel");
				if (frontAction != null) {
					// The label is refreshed through either dismiss callback, so whichever one the
					// page mode panel fires, the text still matches the chosen mode.
					frontAction.setOnDismissListener(new PopupPanel.OnDismissListener() {
						
						public void onDismiss(int menuId, int msgId) {
							changePageMode(page_mode_text);
						}
						
						public void onDismiss() {
							changePageMode(page_mode_text);
						}
					});
					frontAction.checkAndRun(WebViewActivity.getInstance(), myRoot);
				}
			}
		};
		page_mode_text.setOnClickListener(pageModeClickListener);
		bottomView_s.findViewById(R.id.btn_page_mode_setting).setOnClickListener(pageModeClickListener);
		// Sets the initial label from the current mode.
		changePageMode(page_mode_text);
		
		final ImageTextButton btn_show_note = bottomView_s.findViewById(R.id.btn_show_note);
		btn_show_note.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				ViewerSettings viewerSettings = WebViewActivity.getInstance().getViewerSettings();
				// Flips note visibility, mirrors it on the button, and reapplies the settings.
				viewerSettings.setShowNote(!viewerSettings.isShowNote());
				btn_show_note.setSelected(viewerSettings.isShowNote());
				WebViewActivity.getInstance().updateSettings(null);
			}
		});
		btn_show_note.setSelected(viewerSettings.isShowNote());
		
		setupButton(bottomView, R.id.btn_comment, "comment");
		
		// Whether the comment button and its spacer appear depends on canComment for the open
		// file. The two views are shown or hidden together.
		if (Epub3Entity.Instance().canComment(WebViewActivity.getInstance().getFileId())) { 
			bottomView.findViewById(R.id.btn_comment).setVisibility(View.VISIBLE);
			bottomView.findViewById(R.id.btn_comment).setEnabled(true);
			bottomView.findViewById(R.id.btn_comment_space).setVisibility(View.VISIBLE);
		} else {
			bottomView.findViewById(R.id.btn_comment).setVisibility(View.GONE);
			bottomView.findViewById(R.id.btn_comment_space).setVisibility(View.GONE);
		}
		
		setupButton(bottomView_g, R.id.btn_prev_page, "previousPageBottom");
		setupButton(bottomView_g, R.id.btn_next_page, "nextPageBottom");
		
		SeekBar seekBar_page = bottomView_g.findViewById(R.id.page_progress);
		// Page indices are zero-based, so the slider ends at pageCount-1. Only user drags turn the
		// page.
		seekBar_page.setMax(WebViewActivity.getInstance().getPageCount() - 1);
		seekBar_page.setProgress(WebViewActivity.getInstance().getCurPageIndex());
		seekBar_page.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (fromUser) {
					WebViewActivity.getInstance().turnTo(progress);
				}
			}
		});
	}
	
	/**
	 * Shows the label for the viewer's current page mode. Any mode outside these four cases leaves
	 * resValue at 0, and the existing text is kept.
	 */
	private void changePageMode(TextView pageModeText) {
		ViewerSettings viewerSettings = WebViewActivity.getInstance().getViewerSettings();
		
		int resValue = 0;
		switch (viewerSettings.getPageMode()) {
			case TRANSLATE:
				resValue = R.string.text_read_mode1;
				break;
			case CONTINUOUS:
				resValue = R.string.text_read_mode2;
				break;
			case MIX:
				resValue = R.string.text_read_mode3;
				break;
			case FLIP:
				resValue = R.string.text_read_mode4;
				break;
		}
		
		if (resValue != 0) {
			pageModeText.setText(resValue);
		}
	}
	
	/**
	 * Always returns 0, so every place that adds it leaves heights unchanged.
	 */
	private int getVirtualBarHeight() {
		return 0;
	}
	
	@Override
	public boolean isShowing() {
		return mTop != null && mTop.isShowing();
	}
	
	@Override
	public void show_(ViewGroup parent, Rect location, Object... args) {
		if (myActivity != null) {
			createControlPanel(myActivity, myRoot);
		}
	}
	
	@Override
	public void show_(ViewGroup parent, int x, int y, Object... args) {
		if (WebViewActivity.getInstance() == null) {
			return;
		}
		
		if (myActivity != null) {
			createControlPanel(myActivity, myRoot);
		}
		
		// The windows are missing when createControlPanel was not run because myActivity was null.
		if (mTop == null || mBottom == null) {
			return;
		}
		
		mParent = parent;
		
		// Refreshes sizes before showing, since the window size may have changed since the windows
		// were built.
		updatePopopLocation();
		
		mTop.showAtLocation(parent, Gravity.TOP, 0, 0);
		mBottom.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			
		// Registers with Epub3Entity while visible; hide_ removes it.
		Epub3Entity.Instance().addToolbarPopup(this);
		
		if (!WebViewActivity.getInstance().isNotch()) {
			// Clearing fullscreen reveals the status bar. This is why the top bar height included
			// the status bar height on non-notch devices.
			WebViewActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public void hide_() {
		if (mTop == null || mBottom == null) {
			return;
		}
		
		mTop.dismiss();
		mBottom.dismiss();
		
		// Sub-panels are dismissed only when showing, and the toggle buttons are then reset so
		// that the next show starts with both cleared.
		if (mBottom_g.isShowing()) {
			mBottom_g.dismiss();
		}
		
		if (mBottom_s.isShowing()) {
			mBottom_s.dismiss();
		}
		
		View bottomView = mBottom.getContentView();
		
		bottomView.findViewById(R.id.btn_display_setting).setSelected(false);
		bottomView.findViewById(R.id.btn_progress).setSelected(false);
		
		Epub3Entity.Instance().removeToolbarPopup(this);
		
		if (!WebViewActivity.getInstance().isNotch()) {
			// Restores fullscreen, undoing the change made in show_.
			WebViewActivity.getInstance().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		if (!isShowing()) {
			return false;
		}
		
		return false;
	}

	@Override
	public synchronized void update(Object... args) {
		if (!isShowing()) {
			return;
		}
		// Requires at least two arguments, with a ViewerSettings first and an Activity second. The
		// second is cast to WebViewActivity, so it must be one.
		if (args.length > 1 && args[0] instanceof ViewerSettings && args[1] instanceof Activity) {
			final ViewerSettings settings = (ViewerSettings)args[0];
			final WebViewActivity activity = (WebViewActivity)args[1];
			
			View topView = mTop.getContentView();
			// The listen button is shown only when text-to-speech is available. The forum button
			// is shown only when public notes are enabled, with a badge for a nonzero note count.
			topView.findViewById(R.id.btn_read_listening).setVisibility(TTSBase.isAvaliable() ? View.VISIBLE : View.GONE);
			ImageTextButton btn = topView.findViewById(R.id.btn_forum);
			String fileId = activity.getFileId();
			
			if (!PublicNoteListener.isEnable()) {
				btn.setVisibility(View.GONE);
			} else {
				btn.setVisibility(View.VISIBLE);
				int count = PublicNoteListener.getInstance().count(fileId);
				if (count > 0) {
					btn.setBadgeText(count);
					btn.setBadgeVisible(true);
				} else {
					btn.setBadgeVisible(false);
				}
			}
			
			View bottomView = mBottom_s.getContentView();
			
			// Refreshes theme marks and colors the same way createControlPanel does, picking up
			// changes made while the toolbar was hidden.
			final ThemeManager themeManager = ThemeManager.getInstance();
			int checkId = 0;
			if (themeManager != null) {
				checkId = themeManager.getSelected();
			}
			final Button theme1 = (ThemeButton)bottomView.findViewById(R.id.btn_theme1);
			final Button theme2 = (ThemeButton)bottomView.findViewById(R.id.btn_theme2);
			final Button theme3 = (ThemeButton)bottomView.findViewById(R.id.btn_theme3);
			final Button theme4 = (ThemeButton)bottomView.findViewById(R.id.btn_theme4);
			final Button theme5 = (ThemeButton)bottomView.findViewById(R.id.btn_theme5);
			
			theme1.setSelected(checkId == 0);
			theme1.setTag(Integer.valueOf(0));
			theme2.setSelected(checkId == 1);
			theme2.setTag(Integer.valueOf(1));
			theme3.setSelected(checkId == 2);
			theme3.setTag(Integer.valueOf(2));
			theme4.setSelected(checkId == 3);
			theme4.setTag(Integer.valueOf(3));
			theme5.setSelected(checkId == 4);
			theme5.setTag(Integer.valueOf(4));
			
			if (themeManager != null) {
				theme1.setBackgroundColor(themeManager.getBackgroundColor(0));
				theme1.setTextColor(themeManager.getTextColor(0));
				theme1.setText(themeManager.getThemeName(0));
				theme2.setBackgroundColor(themeManager.getBackgroundColor(1));
				theme2.setTextColor(themeManager.getTextColor(1));
				theme2.setText(themeManager.getThemeName(1));
				theme3.setBackgroundColor(themeManager.getBackgroundColor(2));
				theme3.setTextColor(themeManager.getTextColor(2));
				theme3.setText(themeManager.getThemeName(2));
				theme4.setBackgroundColor(themeManager.getBackgroundColor(3));
				theme4.setTextColor(themeManager.getTextColor(3));
				theme4.setText(themeManager.getThemeName(3));
				if (themeManager.getThemeCount() > 4) {
					theme5.setBackgroundColor(themeManager.getBackgroundColor(4));
					theme5.setTextColor(themeManager.getTextColor(4));
					theme5.setText(themeManager.getThemeName(4));
					theme5.setVisibility(View.VISIBLE);
				} else {
					theme5.setVisibility(View.GONE);
				}
			}
			
			activity.isFirstSpine();
			activity.isLastSpine();
			
			SeekBar seekBar_page = (SeekBar)mBottom_g.getContentView().findViewById(R.id.page_progress);
			// Resyncs the page slider range and position with the current page count and index.
			seekBar_page.setMax(activity.getPageCount() - 1);
			seekBar_page.setProgress(activity.getCurPageIndex());
		}
	}
	
	@Override
	public void updateLocation(Configuration newConfig) {
		// The base class runs first, and the popups are then resized from windowSize.
		super.updateLocation(newConfig);
		
		updatePopopLocation();
	}

	/**
	 * Re-measures and resizes each window. The sub-panels are moved only when showing, and they
	 * are placed above the bottom bar's content height.
	 */
	private void updatePopopLocation() {
		if (mTop == null || mBottom == null) {
			return;
		}
		
		if (WebViewActivity.getInstance() == null) {
			return;
		}
		
		// TOP
		View topView = mTop.getContentView();
		topView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		
		int width = windowSize.x;
		int height = topView.getMeasuredHeight();
		int yOff = 0;
		if (!WebViewActivity.getInstance().isNotch()) {
			height += GeneralUtil.getStatusBarHeight(myActivity);
		}
		// The top bar is pinned at the top edge with the full window width. Its height includes
		// the status bar on non-notch devices, as when it was built.
		mTop.update(0, yOff, width, height, true);
		
		// BOTTOM
		View bottomView = mBottom.getContentView();
		bottomView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		width = windowSize.x;
		height = bottomView.getMeasuredHeight();
		
		mBottom.update(0, 0, width, height + getVirtualBarHeight(), true);
		
		// BOTTOM G & S
		updatePopupWindow(mBottom_g, bottomView.getMeasuredHeight());
		updatePopupWindow(mBottom_s, bottomView.getMeasuredHeight());
	}
	
	/**
	 * Places a visible sub-panel so that its bottom overlaps the bottom bar by toolbar_gap pixels.
	 * For example, a window height of 1920, a bar of 150, a panel of 400 and a gap of 10 give a y
	 * of 1380. On notch devices the status bar height is added as well.
	 */
	private void updatePopupWindow(PopupWindow dest, int bottomHeight) {
		if (dest.isShowing()) {
			View view = dest.getContentView();
			view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			int h = windowSize.y - bottomHeight - view.getMeasuredHeight() + myActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_gap);
			if (WebViewActivity.getInstance().isNotch()) {
				h += GeneralUtil.getStatusBarHeight(myActivity);
			}
			dest.update(0, h, windowSize.x, view.getMeasuredHeight());
		}
	}
	
	// Hides the other panel and toggles the given one above the bottom toolbar
	private void updatePopupWindow(PopupWindow hide, PopupWindow show) {
		if (hide.isShowing()) {
			hide.dismiss();
		}
		
		if (show.isShowing()) {
			show.dismiss();
		} else {
			View view = show.getContentView();
			view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			// Computes the same placement as the resize path, but it uses the parent's actual
			// height and the bottom window's set height instead of windowSize and measured
			// heights.
			int h = mParent.getHeight() - mBottom.getHeight() - view.getMeasuredHeight() + myActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_gap);
			if (WebViewActivity.getInstance().isNotch()) {
				h += GeneralUtil.getStatusBarHeight(myActivity);
			}
			show.showAtLocation(mParent, Gravity.NO_GRAVITY, 0, h);
			// After showing, the panel is resized to full window width and its measured height.
			show.update(windowSize.x, view.getMeasuredHeight());
		}
	}

	@Override
	public void onClick(View v) {
		// A String tag names the action to run. A second tag keyed by the view's id, if present,
		// is passed to the action instead of myRoot.
		Object tag = v.getTag();
		int id = v.getId();
		
		if (tag != null && tag instanceof String) {
			Object objExtra = v.getTag(id);
			BAction action = Epub3Entity.Instance().getAction((String)tag);
			if (action != null) {
				if (objExtra != null) {
					action.checkAndRun(WebViewActivity.getInstance(), objExtra);
				} else {
					action.checkAndRun(WebViewActivity.getInstance(), myRoot);
				}
			}
		}
		
		// These buttons close the toolbar after their action runs. The other buttons leave it
		// open.
		if (id == R.id.btn_more || id == R.id.btn_read_listening || id == R.id.btn_back
				|| id == R.id.btn_comment || id == R.id.btn_catalog || id == R.id.btn_forum) {
			hide_();
		}
	}

	@Override
	public String getId() {
		return ID;
	}
	
	private String TAG = getClass().getSimpleName();
	public static final String ID = "ToolbarPopup";
}
