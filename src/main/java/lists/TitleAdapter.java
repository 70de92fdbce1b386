/*
 * Shows a numbered list of ASC0200 titles, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates item_asc0200_title and keeps its two TextViews in a
 * TitleViewHolder. bindItem then fills those views with a 1-based number and the title name.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter {

    private List items;
    public TitleAdapter(List items) {
        this.items = items;
    }
    @Override
    public int getItemCount() {
        // A null list shows no rows. The list is held by reference, so changes the caller makes to
        // it appear at the next bind.
        return items == null ? 0 : items.size();
    }
    public void bindItem(TitleViewHolder holder, int position) {

        // Numbers are 1-based: position 0 shows "1." and position 4 shows "5.".
        holder.numberView.setText((position+1) +".");
        // Each element must be an ASC0200, or this cast throws ClassCastException.
        holder.titleView.setText(((ASC0200) items.get(position)).getTitleName());
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_asc0200_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TitleViewHolder) holder, position);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView numberView;
        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.itemNoTv);
            titleView = itemView.findViewById(R.id.titleNameTv);
        }
    }
}
