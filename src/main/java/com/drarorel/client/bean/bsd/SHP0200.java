/*
 * Groups the content for the item_shp_0200 layout: a list of BSD0100 entries, a latest list of
 * SHP0201, and top and bottom lists of SHP0202. Each of the last three lists has a boolean bind
 * flag beside it that starts false and changes only through its own setter. The class never links
 * a flag to its list, so keeping them in step is up to the caller.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(value = R.layout.item_shp_0200)
public final class SHP0200 extends SHP0000 {
    /**
     * Declared as ArrayList, unlike the other lists here, so setData accepts only an ArrayList; it
     * has no bind flag.
     */
    private ArrayList<BSD0100> data = new ArrayList<>();
    private List<SHP0201> latestList = new ArrayList<>();
    private List<SHP0202> mTopActivityList = new ArrayList<>();
    private List<SHP0202> mBottomActivityList = new ArrayList<>();
    /**
     * Bind flags are independent of the list contents: replacing a list with setLatestList or the
     * activity-list setters leaves its flag as it was.
     */
    private boolean isLatestListBind;
    private boolean isTopActivityListBind;
    private boolean isBottomActivityListBind;

    public final ArrayList<BSD0100> getData() {
        return data;
    }

    public final List<SHP0201> getLatestList() {
        return latestList;
    }

    public final List<SHP0202> getMBottomActivityList() {
        return mBottomActivityList;
    }

    public final List<SHP0202> getMTopActivityList() {
        return mTopActivityList;
    }

    public final boolean isBottomActivityListBind() {
        return isBottomActivityListBind;
    }

    public final boolean isLatestListBind() {
        return isLatestListBind;
    }

    public final boolean isTopActivityListBind() {
        return isTopActivityListBind;
    }

    public final void setBottomActivityListBind(boolean isBottomActivityListBind) {
        this.isBottomActivityListBind = isBottomActivityListBind;
    }

    public final void setData(ArrayList<BSD0100> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setLatestList(List<SHP0201> latestList) {
        Intrinsics.checkNotNullParameter(latestList, "<set-?>");
        this.latestList = latestList;
    }

    public final void setLatestListBind(boolean isLatestListBind) {
        this.isLatestListBind = isLatestListBind;
    }

    /**
     * Stores the caller's list as is, so later edits to that list show up through
     * getMBottomActivityList.
     */
    public final void setMBottomActivityList(List<SHP0202> mBottomActivityList) {
        Intrinsics.checkNotNullParameter(mBottomActivityList, "<set-?>");
        this.mBottomActivityList = mBottomActivityList;
    }

    public final void setMTopActivityList(List<SHP0202> mTopActivityList) {
        Intrinsics.checkNotNullParameter(mTopActivityList, "<set-?>");
        this.mTopActivityList = mTopActivityList;
    }

    public final void setTopActivityListBind(boolean isTopActivityListBind) {
        this.isTopActivityListBind = isTopActivityListBind;
    }
}
