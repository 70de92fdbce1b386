/*
 * Builds the tab host layout in code and drives it with a row of radio buttons instead of the tab
 * strip. onCreate builds the views, publishes the TabHost through Constant.mTabHost, adds one tab
 * per screen class, then checks the first button so its listener selects tab 0. Each button
 * carries its tab index as its tag, which onCheckedChanged passes to setCurrentTab.
 */
package com.drarorel.client.act;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.drarorel.client.utils.Constant;

/**
 * 主界面：底部五个单选按钮切换的标签页（订阅、文献、我的知网、摇一摇、设置）。
 * The tab screens check their own button through the static radio_N fields, and other screens
 * switch tabs through Constant.mTabHost.
 */
public class ActMain extends TabActivity implements RadioGroup.OnCheckedChangeListener {

	public static RadioButton radio_0;
	public static RadioButton radio_1;
	public static RadioButton radio_2;
	public static RadioButton radio_3;
	public static RadioButton radio_4;
	/** Loading progress reported by ActSetting, in percent. */
	public static int loading_process = 0;

	/**
	 * These three arrays run in parallel: index i gives a tab's tag, label and screen, and matches
	 * button i.
	 */
	private static final String[] TAGS = {"subscribe", "literature", "mycnki", "shake", "setting"};
	private static final String[] LABELS = {"订阅", "文献", "我的知网", "摇一摇", "设置"};
	private static final Class<?>[] SCREENS = {ActMySubscribe.class, ActLiterature.class,
			ActMyCnki.class, ActShake.class, ActSetting.class};

	private RadioGroup radioGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(buildContent());
		TabHost tabHost = getTabHost();
		Constant.mTabHost = tabHost;
		for (int i = 0; i < SCREENS.length; i++) {
			tabHost.addTab(tabHost.newTabSpec(TAGS[i]).setIndicator(LABELS[i])
					.setContent(new Intent(this, SCREENS[i])));
		}
		// The listener is set before radio_0 is checked so that this first check reaches
		// onCheckedChanged.
		radioGroup.setOnCheckedChangeListener(this);
		radio_0.setChecked(true);
	}

	private View buildContent() {
		// TabActivity and TabHost look up the framework ids tabhost, tabcontent and tabs, so all
		// three views must carry them.
		TabHost tabHost = new TabHost(this, null);
		tabHost.setId(android.R.id.tabhost);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		FrameLayout content = new FrameLayout(this);
		content.setId(android.R.id.tabcontent);
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		TabWidget tabs = new TabWidget(this);
		tabs.setId(android.R.id.tabs);
		// The strip is hidden; the radio row added below switches the tabs instead.
		tabs.setVisibility(View.GONE);
		root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		radioGroup = new RadioGroup(this);
		radioGroup.setOrientation(RadioGroup.HORIZONTAL);
		RadioButton[] buttons = new RadioButton[LABELS.length];
		for (int i = 0; i < LABELS.length; i++) {
			buttons[i] = new RadioButton(this);
			// RadioGroup tracks the checked button by its id, so each button needs a distinct one.
			buttons[i].setId(View.generateViewId());
			buttons[i].setText(LABELS[i]);
			buttons[i].setTag(i);
			radioGroup.addView(buttons[i], new RadioGroup.LayoutParams(0,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}
		// These static fields are overwritten each time a main screen is built.
		radio_0 = buttons[0];
		radio_1 = buttons[1];
		radio_2 = buttons[2];
		radio_3 = buttons[3];
		radio_4 = buttons[4];
		root.addView(radioGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		tabHost.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return tabHost;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only a button tagged with an Integer index switches tabs.
		View button = group.findViewById(checkedId);
		if (button != null && button.getTag() instanceof Integer) {
			getTabHost().setCurrentTab((Integer) button.getTag());
		}
	}
}
