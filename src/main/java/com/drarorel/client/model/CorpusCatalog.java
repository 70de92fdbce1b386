/*
 * Holds a category name and its items as one flat sequence, where position 0 is the name and each
 * later position is an item shifted by one.
 */
package com.drarorel.client.model;

import java.util.ArrayList;
import java.util.List;

public class CorpusCatalog {

    private String mCategoryName;
    private List<String> mCategoryItem = new ArrayList<>();

    public CorpusCatalog(String mCategoryName) {
        super();
        this.mCategoryName = mCategoryName;
    }

    public void addItem(String item) {
        mCategoryItem.add(item);
    }

    public String getItem(int position) {
        // With items a and b, position 2 returns b; a position past the end makes the list throw.
        return position == 0 ? mCategoryName : mCategoryItem.get(position - 1);
    }

    public int getItemCount() {
        // Counts the name row too, so a category with no items reports 1.
        return mCategoryItem.size() + 1;
    }

    public String getmCategoryName() {
        return mCategoryName;
    }

}
