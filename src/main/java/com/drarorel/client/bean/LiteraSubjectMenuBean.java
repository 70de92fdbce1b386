/*
 * Supplies a fixed menu of ten subject entries, each made of a code, a Chinese label, a color
 * resource ID and a background drawable ID. The menu lives in one static list shared by the whole
 * class. getSubjectsMenu fills it on demand, and the instance getter and setter read or replace
 * that same list, so a change made through any instance is seen everywhere. The first four entries
 * use the orange color and background, and the last six use the blue ones.
 */
package com.drarorel.client.bean;

import android.content.Context;

import com.drarorel.client.R;

import java.util.ArrayList;

public class LiteraSubjectMenuBean {
    /**
     * Static, so every instance and every caller of getSubjectsMenu shares this one list. It
     * starts empty and is filled on the first getSubjectsMenu call.
     */
    private static ArrayList<LiteraSubjectMenuBean> mSubjectMenuBeans = new ArrayList<LiteraSubjectMenuBean>();
    private String code;
    private String name;
    /**
     * color and background hold Android resource IDs taken from R.color and R.drawable, not ARGB
     * values, so they must be resolved through resources before use.
     */
    private int color;
    private int background;

    public LiteraSubjectMenuBean() {

    }

    public LiteraSubjectMenuBean(String code, String name,
                                 int color, int background) {
        super();
        this.code = code;
        this.name = name;
        this.color = color;
        this.background = background;
    }

    /**
     * Although this is an instance method, it returns the static list itself, not a copy,
     * whichever instance it is called on.
     */
    public ArrayList<LiteraSubjectMenuBean> getSubjectMenuBeans() {
        return mSubjectMenuBeans;
    }

    /**
     * Replaces the static list for all instances. If the new list does not hold exactly ten
     * entries, the next getSubjectsMenu call clears it and refills it in place.
     */
    public void setSubjectMenuBeans(
            ArrayList<LiteraSubjectMenuBean> subjectMenuBeans) {
        mSubjectMenuBeans = subjectMenuBeans;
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
        return "LiteraSubjectMenuBean [subjectMenuBeans=" + mSubjectMenuBeans
                + ", code=" + code + ", name=" + name
                + ", color=" + color + ", background=" + background + "]";
    }

    /**
     * Returns the shared list, rebuilding it only when its size is not exactly ten. A list that
     * already holds ten entries is returned untouched, whatever those entries are. For example,
     * after setSubjectMenuBeans with a three-entry list, this call clears that same list and adds
     * the ten defaults to it.
     */
    public static ArrayList<LiteraSubjectMenuBean> getSubjectsMenu(
            Context context) {
        if (mSubjectMenuBeans.size() != 10) {
            mSubjectMenuBeans.clear();
            // The loop index selects the case, so entries are added in the fixed order I, E, J, D,
            // B, C, A, F, G, H, and each entry's list position equals its case number.
            for (int i = 0; i < 10; i++) {
                switch (i) {
                    // Cases 0 to 3 share color cf8830e and the orange background drawable.
                    case 0: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "I", "信息", R.color.cf8830e,
                                R.drawable.subscription_orange_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 1: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "E", "医药", R.color.cf8830e,
                                R.drawable.subscription_orange_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 2: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "J", "经济", R.color.cf8830e,
                                R.drawable.subscription_orange_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 3: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "D", "农业", R.color.cf8830e,
                                R.drawable.subscription_orange_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    // Cases 4 to 9 switch to color c008ac8 and the blue background drawable.
                    case 4: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "B", "工程Ⅰ", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 5: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "C", "工程Ⅱ", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 6: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "A", "理工", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 7: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "F", "人文", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 8: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "G", "社科Ⅰ", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;
                    case 9: {
                        LiteraSubjectMenuBean menuBean = new LiteraSubjectMenuBean(
                                "H", "社科Ⅱ", R.color.c008ac8,
                                R.drawable.subscription_blue_bg);
                        mSubjectMenuBeans.add(menuBean);
                    }
                    break;

                    default:
                        break;
                }
            }
        }
        return mSubjectMenuBeans;
    }
}
