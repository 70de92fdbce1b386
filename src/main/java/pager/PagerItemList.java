/*
 * Context-bound item list that adds nothing to its base class.
 */
package pager;

import android.content.Context;

import base.BaseItemList;

public class PagerItemList extends BaseItemList {
    public PagerItemList(Context context) {
        super(context);
    }
}
