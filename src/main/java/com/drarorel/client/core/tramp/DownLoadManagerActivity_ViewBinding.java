/*
 * Binds DownLoadManagerActivity's list view, its empty view and a back button. List taps and long
 * presses pass only the row position to the activity, and back clicks call its argument-free
 * onClick. Views that carry listeners are kept in fields so that unbind can detach them, and
 * unbind throws if it runs twice.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DownLoadManagerActivity_ViewBinding implements Unbinder {
    private DownLoadManagerActivity target;
    private View viewList;
    private View viewBack;

    public DownLoadManagerActivity_ViewBinding(final DownLoadManagerActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves the field and both item handlers, so the list id must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.download_manager_list, "field 'mShowContentListView', method 'onItemClick', and method 'onItemLongClick'");
        target.mShowContentListView = Utils.castView(view, R.id.download_manager_list, "field 'mShowContentListView'", ListView.class);
        viewList = view;
        // The item listeners live on AdapterView, so the view is cast to reach them.
        AdapterView<?> listAdapterView = (AdapterView<?>) view;
        listAdapterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        listAdapterView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The activity's return value is passed straight back: true marks the long press
                // as handled, so Android does not also deliver a normal item click for that press.
                return target.onItemLongClick(position);
            }
        });
        // The empty view is stored as a plain View with no type check and no listener, so unbind
        // only has to null it.
        target.mEmptyView = Utils.findRequiredView(source, R.id.download_manager_empty_view, "field 'mEmptyView'");
        view = Utils.findRequiredView(source, R.id.download_manager_back_view, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        DownLoadManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShowContentListView = null;
        target.mEmptyView = null;

        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        ((AdapterView<?>) viewList).setOnItemLongClickListener(null);
        // The list's item listeners are removed through casts because viewList is held as a plain
        // View.
        viewList = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
