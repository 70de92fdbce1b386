/*
 * Builds list-row layout params that fill the parent's width and wrap their content's height.
 */
package com.drarorel.client.utils.view;

import android.widget.AbsListView;

public class LayoutParamsHelper {

    public static AbsListView.LayoutParams getWrapAbsListViewParams() {
        return new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
    }

}
