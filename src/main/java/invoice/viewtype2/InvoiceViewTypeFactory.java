/*
 * Maps invoice head, item and foot models to integer view types and builds a BaseViewHolder2 for a
 * chosen view type; ViewTypeProvider.type receives such a factory to yield its type.
 */
package invoice.viewtype2;

import android.view.View;

import app.holder.BaseViewHolder2;

import com.drarorel.client.core.invoice.main.model.Foot;
import com.drarorel.client.core.invoice.main.model.Head;
import com.drarorel.client.core.invoice.main.model.Item;

public interface InvoiceViewTypeFactory {
  int headViewType(Head model);

  int itemViewType(Item model);

  int footViewType(Foot model);

  BaseViewHolder2 createViewHolder(int viewType, View parent);
}
