/*
 * Maps invoice head, item and foot rows to view types and builds the matching view holder for
 * each. The layout resource id doubles as the view type, so createViewHolder switches on the same
 * ids the type methods return. The row objects passed to those methods are not inspected.
 */
package invoice;

import app.holder.BaseViewHolder2;
import app.invoice.holder.FootViewHolder2;
import app.invoice.holder.HeadViewHolder2;
import app.invoice.holder.ItemViewHolder2;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.model.Foot;
import com.drarorel.client.core.invoice.main.model.Head;
import com.drarorel.client.core.invoice.main.model.Item;

public class InvoiceViewTypeFactory implements invoice.viewtype2.InvoiceViewTypeFactory {

    private final int headLayoutId = R.layout.item_invoice_head;

    private final int itemLayoutId = R.layout.item_invoice_item;

    private final int footLayoutId = R.layout.item_invoice_foot;

    @Override
    public int headViewType(Head head) {
        return headLayoutId;
    }

    @Override
    public int itemViewType(Item item) {
        return itemLayoutId;
    }

    @Override
    public int footViewType(Foot foot) {
        return footLayoutId;
    }

    @Override
    public BaseViewHolder2 createViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.item_invoice_head:
                return new HeadViewHolder2(view);

            case R.layout.item_invoice_item:
                return new ItemViewHolder2(view);

            case R.layout.item_invoice_foot:
                return new FootViewHolder2(view);

            // Any view type other than the three layouts yields null, so callers get no holder for
            // an unknown type.
            default:
                return null;
        }
    }

}
