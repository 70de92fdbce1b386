/*
 * Connects ArticleExpoPackActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's field and attaches listeners that call the activity's handlers, and
 * unbind reverses all of it. The listener views are kept in fields only so unbind can detach their
 * listeners. The header and the load-failure view both go to sort, and back and search both go to
 * action, with each handler telling them apart by view id.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class ArticleExpoPackActivity_ViewBinding implements Unbinder {
    private ArticleExpoPackActivity target;

    private View viewAll;

    private View viewFilter;

    private View viewBack;

    private View viewSearch;

    /**
     * Each required lookup throws an exception naming the field or method when the id is absent
     * from source, so binding stops there rather than leaving a null to fail later.
     */
    public ArticleExpoPackActivity_ViewBinding(final ArticleExpoPackActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mShadowLayer = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_shadows, "field 'mShadowLayer'", ShadowLayer.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_name, "field 'mName'", TextView.class);
        // The filter list is looked up once for both its field and its item-click listener, and
        // only the row position is passed on.
        view = Utils.findRequiredView(source, R.id.article_expo_pack_filter, "field 'mFilter' and method 'onItemClick'");
        target.mFilter = Utils.findRequiredViewAsType(view, R.id.article_expo_pack_filter, "field 'mFilter'", ListView.class);
        viewFilter = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_all, "field 'mAll' and method 'sort'");
        target.mAll = Utils.findRequiredViewAsType(view, R.id.article_expo_pack_all, "field 'mAll'", TextView.class);
        viewAll = view;
        // DebouncingOnClickListener drops clicks that arrive before the current one is handled, so
        // a quick double tap calls sort once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sort(v);
            }
        });
        target.mNew = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_new, "field 'mNew'", TextView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_hot, "field 'mHot'", TextView.class);
        target.mSort = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_sort, "field 'mSort'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.article_expo_pack_back, "method 'action'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.action(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_search, "method 'action'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.action(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_load_failture, "method 'sort'");
        viewLoadFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sort(v);
            }
        });
    }

    /**
     * A second call throws because target is nulled first. Afterwards the activity's fields are
     * null and no view keeps a listener referring to it.
     */
    @Override
    public void unbind() {
        ArticleExpoPackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mActionBar = null;
        target.mShadowLayer = null;
        target.mName = null;
        target.mFilter = null;
        target.mAll = null;
        target.mNew = null;
        target.mHot = null;
        target.mSort = null;

        ((AdapterView<?>) viewFilter).setOnItemClickListener(null);
        viewFilter = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewLoadFailure.setOnClickListener(null);
        viewLoadFailure = null;
    }
    /**
     * Holds the load-failure view for unbind, like the other view fields.
     */
    private View viewLoadFailure;
}
