/*
 * Binds each list entry to a plain padded text row and passes taps, with the entry bound to that
 * row, to the ItemClickListener given at construction.
 */
package secrets;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the secrets by title; a tap hands the row's SecretBean to the listener.
 */
public class SecretAdapter extends RecyclerView.Adapter<SecretAdapter.Holder> {

    /**
     * Kept as given; a null list shows no rows.
     */
    private final List<?> items;
    private final ItemClickListener listener;

    public SecretAdapter(List<?> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Turns 16 dp into pixels for the screen, e.g. 32 px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Object item = items.get(position);
        // A SecretBean of either package shows its title, since secrets.SecretBean extends
        // secret.SecretBean. Any other entry shows String.valueOf, so null shows as "null".
        holder.title.setText(item instanceof secret.SecretBean ? ((secret.SecretBean) item).getTitle() : String.valueOf(item));
        // Set again on each bind because holders are reused, so a tap reports the entry last bound
        // to that row.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(@NonNull TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
