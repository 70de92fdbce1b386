/*
 * Shows one placeholder row in a RecyclerView, with its text chosen by the viewType given to the
 * constructor. onCreateViewHolder inflates the placeholder layout. onBindViewHolder casts the
 * holder to PlaceholderHolder and sets its title: 0 gives the no-video message and 1 the no-audio
 * message.
 */
package app.ui.reference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

/*
    主要用于创建viewHolder，绑定状态以及数据
 */
public class PlaceholderAdapter extends RecyclerView.Adapter {

    private int viewType;

    public PlaceholderAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since this adapter holds no data.
        return 1;
    }

    /**
     * Any viewType other than 0 or 1 leaves the title text as the layout defines it. Position is
     * not used because there is only one row.
     */
    public void bindPlaceholder(PlaceholderHolder holder, int position) {
        switch (viewType) {
            case 0:
                holder.getTitleView().setText("暂无视频");
                break;
            case 1:
                holder.getTitleView().setText("暂无音频");
                break;
        }
    }
    @NonNull
    @Override
    public PlaceholderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_player_placeholder, parent, false);
        return new PlaceholderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) holder;
        bindPlaceholder(placeholderHolder, position);
    }

    static class PlaceholderHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        public PlaceholderHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
        public TextView getTitleView() {
            return titleView;
        }
    }
}
