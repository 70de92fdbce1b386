/*
 * Builds list-item layout parameters that fill the parent's width and wrap the content's height.
 */
package app.recycler.drag;

import android.view.ViewGroup;
import android.widget.AbsListView;

public abstract class ListParamsFactory {

    public static AbsListView.LayoutParams createMatchWrapParams() {
        return new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
