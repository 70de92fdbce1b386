/*
 * Connects the dictionary home screen's views to its activity. The constructor fills six activity
 * fields with typed views found by id. It then gives four top-bar and search views debouncing
 * listeners that call OnCLick, and gives the failure view one that calls reLoad. unbind nulls
 * those activity fields, clears the listeners, and can run only once.
 */
package com.drarorel.client.core.dictionary.turn.home.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class DicHomeActivity_ViewBinding implements Unbinder {

    private DicHomeActivity target;

    /**
     * These views are held only so unbind can remove their listeners; none of them is stored on
     * the activity.
     */
    private View topBack, topMore, search, hunt, failure;

    public DicHomeActivity_ViewBinding(DicHomeActivity target, View source) {
        this.target = target;
        // The typed lookup throws if the id is missing or the view is not of the given class. A
        // layout that puts another widget where the switcher should be fails here, not at first
        // use.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.dict_home_switcher, "field 'mAnimator'", ViewAnimator.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.dict_home_top_name, "field 'mNameView'", ConstraintLayout.class);
        target.mHuntView = Utils.findRequiredViewAsType(source, R.id.dict_home_top_hunt, "field 'mHuntView'", ConstraintLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.dict_home_appBar, "field 'mAppBar'", AppBarLayout.class);
        target.mTangram = Utils.findRequiredViewAsType(source, R.id.tangram, "field 'mTangram'", TangramView.class);
        // Four views share OnCLick, which receives the clicked view so it can branch on its id.
        topBack = Utils.findRequiredView(source, R.id.dict_home_top_back, "method 'OnCLick'");
        topBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnCLick(clicked);
            }
        });
        topMore = Utils.findRequiredView(source, R.id.dict_home_top_more, "method 'OnCLick'");
        topMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnCLick(clicked);
            }
        });
        search = Utils.findRequiredView(source, R.id.dict_home_search, "method 'OnCLick'");
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnCLick(clicked);
            }
        });
        hunt = Utils.findRequiredView(source, R.id.dict_home_hunt, "method 'OnCLick'");
        hunt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnCLick(clicked);
            }
        });
        // The failure view's listener ignores the clicked view and calls reLoad with no arguments.
        failure = Utils.findRequiredView(source, R.id.dict_home_failure, "method 'reLoad'");
        failure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity fields can still be cleared after this.target is
        // nulled.
        DicHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's fields lets the views be released along with the layout. Code
        // that reads these fields after unbind sees null.
        target.mAnimator = null;
        target.mNameView = null;
        target.mHuntView = null;
        target.mSwipe = null;
        target.mAppBar = null;
        target.mTangram = null;
        // Listeners are removed before the references are dropped, since these fields are the only
        // handle left for detaching them.
        topBack.setOnClickListener(null);
        topBack = null;
        topMore.setOnClickListener(null);
        topMore = null;
        search.setOnClickListener(null);
        search = null;
        hunt.setOnClickListener(null);
        hunt = null;
        failure.setOnClickListener(null);
        failure = null;
    }

}
