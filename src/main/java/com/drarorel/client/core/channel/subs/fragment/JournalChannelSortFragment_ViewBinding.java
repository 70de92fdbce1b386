/*
 * Connects JournalChannelSortFragment to its layout. The constructor finds the switcher and the
 * category list by id and passes list item clicks to the fragment's onItemClick with only the
 * position. Clicks on the failure view go to reLoad through a debouncing listener. unbind clears
 * the fragment's view fields and removes both listeners from the kept views, and throws if called
 * a second time.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelSortFragment_ViewBinding implements Unbinder {
    private JournalChannelSortFragment target;

    private View failureView;
    private View contentView;

    public JournalChannelSortFragment_ViewBinding(final JournalChannelSortFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is absent or is not a ViewAnimator.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_sort_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The list is looked up once and used both for the field and for the item click listener.
        view = Utils.findRequiredView(source, R.id.corpus_list_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(view, R.id.corpus_list_content, "field 'mContent'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> source, View view, int position, long id) {
                // Only the position reaches the fragment, which uses it as an index into its sorts
                // list.
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_load_failure, "method 'reLoad'");
        // Kept so unbind can detach the click listener.
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelSortFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are cleared first; the listeners are then removed from the
        // kept views so they no longer call into the fragment.
        target.mSwitcher = null;
        target.mContent = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
