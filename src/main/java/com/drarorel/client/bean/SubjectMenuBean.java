/*
 * Describes one subject menu entry: a code, a display name, and two Android resource ids for
 * colour and background. A static builder fills one shared list with a fixed set of these entries,
 * in a fixed order, for the menu to display.
 */
package com.drarorel.client.bean;

import android.content.Context;

import com.drarorel.client.R;

import java.util.ArrayList;

public class SubjectMenuBean {

	/**
	 * Short subject key, such as "HOTS" or a single letter like "A"; it is kept separate from the
	 * display name.
	 */
	private String code;
	private String name;
	/**
	 * Holds an R.color resource id, not an ARGB value, so it must be resolved through Resources
	 * before use.
	 */
	private int color;
	/**
	 * Holds an R.drawable resource id for the entry's background.
	 */
	private int background;

	public SubjectMenuBean() {

	}

	public SubjectMenuBean(String code, String name, int color, int background) {
		super();
		this.code = code;
		this.name = name;
		this.color = color;
		this.background = background;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getBackground() {
		return background;
	}

	public void setBackground(int background) {
		this.background = background;
	}

	@Override
	public String toString() {
		return "SubjectMenuBean [code=" + code + ", name=" + name + ", color="
				+ color + ", background=" + background + "]";
	}

	/**
	 * One list shared by every caller, so a caller that adds to or removes from the returned list
	 * changes what later callers receive.
	 */
	private static ArrayList<SubjectMenuBean> subjectMenuBeans = new ArrayList<SubjectMenuBean>();

	/**
	 * Returns the shared static list itself rather than a copy.
	 */
	public static ArrayList<SubjectMenuBean> getSubjectsMenu(Context context) {

		if (subjectMenuBeans.size() == 11)
			return subjectMenuBeans;
		// Clearing before refilling keeps a partly filled or already filled list from gaining
		// duplicate entries.
		subjectMenuBeans.clear();
		// Each index adds exactly one entry, so the list order is the menu order: index 0 uses the
		// red style, 1 to 5 use orange, and 6 to 11 use blue.
		for (int i = 0; i < 12; i++) {
			switch (i) {
			case 0:
				subjectMenuBeans.add(new SubjectMenuBean("HOTS", "热门",
						R.color.ce94823, R.drawable.subscription_red_bg));
				break;
			case 1:
				subjectMenuBeans.add(new SubjectMenuBean("LIFE", "生活",
						R.color.cf8830e, R.drawable.subscription_orange_bg));
				break;
			case 2:
				subjectMenuBeans.add(new SubjectMenuBean("I", "信息",
						R.color.cf8830e, R.drawable.subscription_orange_bg));
				break;
			case 3:
				subjectMenuBeans.add(new SubjectMenuBean("E", "医药",
						R.color.cf8830e, R.drawable.subscription_orange_bg));
				break;
			case 4:
				subjectMenuBeans.add(new SubjectMenuBean("J", "经济",
						R.color.cf8830e, R.drawable.subscription_orange_bg));
				break;
			case 5:
				subjectMenuBeans.add(new SubjectMenuBean("D", "农业",
						R.color.cf8830e, R.drawable.subscription_orange_bg));
				break;
			case 6:
				subjectMenuBeans.add(new SubjectMenuBean("B", "工程Ⅰ",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			case 7:
				subjectMenuBeans.add(new SubjectMenuBean("C", "工程Ⅱ",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			case 8:
				subjectMenuBeans.add(new SubjectMenuBean("A", "理工",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			case 9:
				subjectMenuBeans.add(new SubjectMenuBean("F", "人文",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			case 10:
				subjectMenuBeans.add(new SubjectMenuBean("G", "社科Ⅰ",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			case 11:
				subjectMenuBeans.add(new SubjectMenuBean("H", "社科Ⅱ",
						R.color.c008ac8, R.drawable.subscription_blue_bg));
				break;
			default:
				break;
			}
		}
		return subjectMenuBeans;
	}
}
