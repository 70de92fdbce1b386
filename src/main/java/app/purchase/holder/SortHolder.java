/*
 * Provides a sort header row for the purchase list. A tap flips the header bean's sort flag and
 * reorders the adapter data behind the first two rows. The flag lives on the PPB0500 bean itself,
 * and the new order is pushed back with setData before the list is refreshed. The reordering
 * assumes the header and one other fixed row sit at positions 0 and 1.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPB.PPB0000;
import com.drarorel.client.bean.PPB.PPB0500;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardListAdapter;

import java.util.Collections;
import java.util.List;

public class SortHolder extends CachedViewHolder {

    public SortHolder(View itemView, PayCardListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A negative position means the row has left the adapter, so nothing is flipped or
                // reordered.
                if (position >= 0) {
                    PPB0000 holder = (PPB0000) adapter.getItem(position);
                    if (holder instanceof PPB0500) {
                        PPB0500 bean = (PPB0500) holder;
                        // The flag is flipped before the data is reordered, so the bean's state
                        // and the list order change together on each tap.
                        bean.setSort(!bean.isSort());
                        toggleSort(SortHolder.this, adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * A static entry point that lets reordering be started with an explicit holder and adapter.
     */
    static void toggleSort(SortHolder holder, PayCardListAdapter adapter) {
        holder.reverseTail(adapter);
    }

    // Keeps the first two rows in place and reverses the order of the rest.
    private void reverseTail(PayCardListAdapter adapter) {
        List data = adapter.getData();
        // subList(0, 2) throws IndexOutOfBoundsException when the data has fewer than two rows.
        // With exactly two rows, the tail is empty and nothing is reversed.
        List dataHead = data.subList(0, 2);
        List dataTail = data.subList(2, data.size());
        Collections.reverse(dataTail);
        dataHead.addAll(dataTail);
        adapter.setData(dataHead);
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindSort((PPB0500) holder, layoutPosition, (PayCardListAdapter) adapter);
    }

    /**
     * The label is set from the bean's sort flag on each bind.
     */
    public void bindSort(PPB0500 holder, int layoutPosition, PayCardListAdapter adapter) {
        AppCompatTextView sortView = getView(R.id.sortText);
        boolean sort = holder.isSort();
        String title = sort ? "时间" : "时间";
        sortView.setText(title);
    }

}
