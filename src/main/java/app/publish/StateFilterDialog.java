/*
 * A bottom sheet that lists a fixed set of publication states as a single-choice list and reports
 * the tapped state's label and numeric code. The constructor fills two matching lists, one of
 * labels and one of codes 0 to 6, finds the index of the current state, and then inflates the
 * list. StateAdapter binds each label and highlights the row at selectedIndex. A tap on a row goes
 * through StateViewHolder to onItemClicked, which moves the highlight, calls the listener and
 * dismisses the sheet.
 */
package app.publish;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

public final class StateFilterDialog extends BottomSheetDialog implements View.OnClickListener {
    private FragmentActivity context;

    private String selectedState;
    private OnStateSelectedListener listener;

    private RecyclerView recyclerView;
    private StateAdapter adapter;

    /**
     * These two lists run side by side: the label at a position pairs with the code at the same
     * position, so entries must be added to both in the same order.
     */
    private ArrayList stateList;
    private ArrayList stateCodeList;
    /**
     * Stays -1 when currentState matches no label, including when it is null, so no row is
     * highlighted.
     */
    private int selectedIndex;

    public StateFilterDialog(FragmentActivity context, String currentState, OnStateSelectedListener listener) {
        super(context, 2131951875);
        this.context = context;
        this.selectedState = currentState;
        this.listener = listener;
        this.selectedIndex = -1;
        // initStateData must run before initView, because the adapter it creates reads stateList
        // and selectedIndex.
        initStateData();
        initView();
    }

    private void initStateData() {
        stateList = new ArrayList();
        stateCodeList = new ArrayList();

        stateList.add("全部");
        stateList.add("草稿");
        stateList.add("审核中");
        stateList.add("退回修改");
        stateList.add("已发布");
        stateList.add("已下架");
        stateList.add("取消");

        stateCodeList.add(0);
        stateCodeList.add(1);
        stateCodeList.add(2);
        stateCodeList.add(3);
        stateCodeList.add(4);
        stateCodeList.add(5);
        stateCodeList.add(6);

        // The last matching entry becomes the selected one
        int index = 0;
        for (Object item : stateList) {
            if (Objects.equals(item, selectedState)) {
                selectedIndex = index;
            }
            index++;
        }
    }

    private void initView() {
        View contentView = getLayoutInflater().inflate(2131559114, null);
        recyclerView = contentView.findViewById(R.id.list);

        setContentView(contentView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new StateAdapter();

        recyclerView.setAdapter(adapter);
    }

    public void onClick(View v) {

    }


    private void onItemClicked(StateViewHolder holder, View v) {
        // Position taken from the adapter. For example, tapping the third row gives 2, which maps
        // to the label at index 2 and code 2.
        this.selectedIndex = holder.getBindingAdapterPosition();

        // Rebinds every row so the new highlight appears and the old one clears before the sheet
        // closes.
        adapter.notifyDataSetChanged();

        listener.onStateSelected((String) stateList.get(selectedIndex), (Integer) stateCodeList.get(selectedIndex));

        dismiss();
    }

    public final OnStateSelectedListener getListener() {
        return listener;
    }

    public interface OnStateSelectedListener {
        void onStateSelected(String state, int code);
    }

    public final class StateAdapter extends RecyclerView.Adapter {

        public int getItemCount() {
            return stateList.size();
        }

        /**
         * Compares the position with selectedIndex to choose between two background colours and
         * two text colours, so exactly one row, or none, looks selected.
         */
        public void onBindItem(StateViewHolder holder, int position) {
            holder.getLabel().setText((CharSequence) stateList.get(position));
            holder.itemView.setBackgroundColor(position == selectedIndex ? getContext().getColor(2131100129) : getContext().getColor(2131100968));
            holder.getLabel().setTextColor(position == selectedIndex ? getContext().getColor(2131099673) : getContext().getColor(2131099757));
        }

        public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(2131560532, parent, false);
            return new StateViewHolder(item);
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.onBindItem((StateViewHolder) holder, position);
        }
    }

    public final class StateViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView label;

        public StateViewHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.label);
            // Each holder passes itself, so onItemClicked reads the position at tap time. A
            // position captured here would go stale once the holder is recycled for another row.
            itemView.setOnClickListener(v -> onItemClicked(this, v));
        }

        public final AppCompatTextView getLabel() {
            return this.label;
        }
    }
}
