/*
 * Base for filter screens. When attached, it takes the hosting context as its click listener and
 * drops it on detach. Subclasses report primary and secondary filter picks through filterListener
 * between those two calls.
 */
package app.filter;

import android.content.Context;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.JCU.JCU0200;

import app.base.ui.BaseFragment;

public abstract class FilterFragment
        extends BaseFragment {

    /**
     * Non-null only between onAttach and onDetach, so code running after detach must check it
     * before use.
     */
    public OnFilterItemClickListener filterListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFilterItemClickListener) {
            filterListener = (OnFilterItemClickListener) context;
        } else throw new RuntimeException(context.toString() + " must implement OnFilterItemClickListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        filterListener = null;
    }

    public interface OnFilterItemClickListener {
        void onPrimaryFilterClick(JCU0100 data);

        void onSecondaryFilterClick(JCU0200 data);

        /**
         * A term page picked a year and month into the route.
         */
        default void onRouteSelected(JCU0100 route) {
            onPrimaryFilterClick(route);
        }
    }

}
