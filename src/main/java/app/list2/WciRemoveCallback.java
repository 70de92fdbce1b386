/*
 * Completes a WCI item removal once the cancel-collect dialog confirms: it drops the bean from the
 * adapter's data, refreshes the list and, if one is set, notifies the adapter's RemoveListener.
 * Cancelling changes nothing.
 */
package app.list2;

import collect.callback.ConfirmCallback;

import com.drarorel.client.bean.WCI.WCI0000;

public final class WciRemoveCallback implements ConfirmCallback {

    final WciListAdapter adapter;
    final WCI0000 bean;

    WciRemoveCallback(WciListAdapter adapter, WCI0000 bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        adapter.getData().remove(bean);
        adapter.notifyDataSetChanged();
        if (WciListAdapter.getListener(adapter) != null) {
            WciListAdapter.RemoveListener listener = WciListAdapter.getListener(adapter);
            listener.onItemRemoved();
        }
    }

    @Override
    public void onCancel() {
    }
}
