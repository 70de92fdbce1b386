/*
 * Gives an order row three action buttons that all open the same dialog through
 * BlankDialog.show85. The dialog uses the fragment manager of the SectionAdapter passed in when
 * the holder was created. Binding sets no data: bind only casts to BSM0400 and SectionAdapter, so
 * other types throw, and bindBean is empty.
 */
package app.holder8;

import android.view.View;

import app.adapter8.SectionAdapter;
import app.common.CachedViewHolder;
import app.dialog7.BlankDialog;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsm.BSM0400;

public final class OrderActionHolder extends CachedViewHolder {

    public OrderActionHolder(View view, SectionAdapter adapter) {
        super(view, adapter);
        // The lambdas capture the constructor's adapter, so the dialog always uses that adapter's
        // fragment manager, not the one later passed to bind.
        getView(R.id.order_detail_copy).setOnClickListener(v -> onActionOneClick(adapter, v));
        getView(R.id.order_query_invoice).setOnClickListener(v -> onActionTwoClick(adapter, v));
        getView(R.id.order_screenshot).setOnClickListener(v -> onActionThreeClick(adapter, v));
    }

    private void onActionOneClick(SectionAdapter adapter, View clicked) {
        BlankDialog.show85(adapter.getFragmentManager());
    }

    private void onActionTwoClick(SectionAdapter adapter, View clicked) {
        BlankDialog.show85(adapter.getFragmentManager());
    }

    private void onActionThreeClick(SectionAdapter adapter, View clicked) {
        BlankDialog.show85(adapter.getFragmentManager());
    }

    @Override
    public void bind(final BorderHolder item, int position, final BaseRecyclerAdapter adapter) {
        bindBean((BSM0400) item, position, (SectionAdapter) adapter);
    }

    public void bindBean(final BSM0400 bean, int position, final SectionAdapter adapter) {

    }
}
