/*
 * Binds a VOR0200 header row by showing its type string in a single text view.
 */
package app.holder11;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.VOR.VOR0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.membership.LayoutListAdapter;
import app.model.BorderHolder;

public class TypeHolder extends CachedViewHolder {

    public TypeHolder(View itemView, LayoutListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Casts the generic item and adapter; a mismatched type throws ClassCastException.
        bindType((VOR0200) item, position, (LayoutListAdapter) adapter);
    }

    /**
     * Only the type text changes with the data; the rest of the header comes from its layout.
     */
    public void bindType(VOR0200 bean, int position, LayoutListAdapter adapter) {
        TextView packTypeText = getView(R.id.id_vip_dynamic_header_type_text);
        packTypeText.setText(bean.getType());
    }

}
