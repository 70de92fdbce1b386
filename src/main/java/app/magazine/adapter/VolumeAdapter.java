/*
 * Feeds a RecyclerView with JCU0200 journal issues. Each issue is drawn as a volume-and-issue
 * label and highlighted when its year, volume and period all equal the selected JCU0200. setData
 * swaps the list and the selection without notifying the view, so the caller must refresh it. A
 * tap on a row passes through the static getListener accessor to an optional OnItemClickListener,
 * which receives the position; getVolumeAt and getPeriodAt let it map that position back to the
 * issue.
 */
package app.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.JCU.JCU0200;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class VolumeAdapter extends RecyclerView.Adapter<VolumeAdapter.VolumeViewHolder> {
    private Context context;
    private JCU0200 selectedJournal;
    /**
     * Raw list cast to JCU0200 on every access. getItemCount has no null guard, so setData must
     * run before the RecyclerView queries the adapter.
     */
    private ArrayList journals;
    private OnItemClickListener listener;

    public VolumeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Lets the inner view holder's click handler read the private listener field of the enclosing
     * adapter.
     */
    static OnItemClickListener getListener(VolumeAdapter holder) {
        return holder.listener;
    }

    public int getItemCount() {
        return this.journals.size();
    }

    public String getPeriodAt(int position) {
        return ((JCU0200) this.journals.get(position)).getPeriod();
    }

    public String getVolumeAt(int position) {
        return ((JCU0200) this.journals.get(position)).getVolume();
    }

    public void bindItem(VolumeAdapter.VolumeViewHolder holder, int position) {
        JCU0200 item = (JCU0200) this.journals.get(position);
        String year = item.getYear();
        String volume = item.getVolume();
        String period = item.getPeriod();
        // All three fields must match. For example, a row with the same year and volume but a
        // different period stays plain. A null selection leaves every row plain.
        if (this.selectedJournal != null && year.equals(this.selectedJournal.getYear()) && volume.equals(this.selectedJournal.getVolume()) && period.equals(this.selectedJournal.getPeriod())) {
            holder.container.setBackgroundResource(2131234651);
            holder.label.setTextColor(ContextCompat.getColor(this.context, 2131100566));
        } else {
            holder.container.setBackgroundResource(2131234650);
            holder.label.setTextColor(ContextCompat.getColor(this.context, 2131100431));
        }

        // Volumes shorter than 8 characters put the issue on a second line. A 2-character volume
        // gives two lines, while a 9-character volume stays on one line with a comma separator.
        if (this.getVolumeAt(position).length() < 8) {
            holder.label.setText(String.format("Volume %s\nIssue %s", this.getVolumeAt(position), this.getPeriodAt(position)));
        } else {
            holder.label.setText(String.format("Volume %s, Issue %s", this.getVolumeAt(position), this.getPeriodAt(position)));
        }

    }

    public VolumeAdapter.VolumeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates one row per holder. RecyclerView recycles holders and calls onBindViewHolder to
        // restyle them.
        View view = LayoutInflater.from(this.context).inflate(2131560135, viewGroup, false);
        return new VolumeAdapter.VolumeViewHolder(view);
    }

    public void onBindViewHolder(VolumeAdapter.VolumeViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void setData(ArrayList journals, JCU0200 selectedJournal) {
        this.selectedJournal = selectedJournal;
        this.journals = journals;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared as a non-static inner class so its click handler can reach the enclosing adapter
     * through VolumeAdapter.this.
     */
    class VolumeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView label;

        public VolumeViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(2131364753);
            this.label = itemView.findViewById(2131364754);
            // The click listener is attached once, when the holder is created, rather than on each
            // bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener is looked up at click time, so setListener can be called after
                    // rows already exist; with no listener, taps do nothing.
                    if (VolumeAdapter.getListener(VolumeAdapter.this) != null) {
                        // The position is read when the tap happens rather than when the row was
                        // bound, so it follows later moves in the adapter.
                        VolumeAdapter.getListener(VolumeAdapter.this).onItemClick(VolumeViewHolder.this.getBindingAdapterPosition());
                    }

                }
            });
        }
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
