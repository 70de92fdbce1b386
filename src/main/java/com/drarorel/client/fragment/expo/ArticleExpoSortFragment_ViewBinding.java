package com.drarorel.client.fragment.expo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the category list and switcher, forwards item clicks and hooks the failure view to
 * onClick.
 */
public class ArticleExpoSortFragment_ViewBinding implements Unbinder {

    private ArticleExpoSortFragment target;


    private View contentListView;
    private View failureView;

    public ArticleExpoSortFragment_ViewBinding(final ArticleExpoSortFragment target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.article_expo_list_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(view, R.id.article_expo_list_content, "field 'mContent'", ListView.class);
        contentListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the raw list position is passed, so 0 is the header row and category rows
                // start at 1.
                target.onItemClick(position);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_sort_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.article_list_failure, "method 'onClick'");
        failureView = view;
        // The debouncing listener drops rapid repeat taps, so one tap starts one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoSortFragment target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mContent = null;
        target.mSwitcher = null;

        ((AdapterView<?>) contentListView).setOnItemClickListener(null);
        contentListView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
