/*
 * Presents a bottom sheet that lists operation labels with a cancel button, and reports the tapped
 * row's label and matching code to an ItemClickListener. The constructor stores the two parallel
 * lists and the listener, then builds the content view. setupContent wires the cancel view to this
 * dialog's onClick and attaches an OperationAdapter to the RecyclerView. The adapter and its view
 * holders read the dialog's lists through the getters. A row tap passes the dialog, the holder and
 * the view to handleClick, which looks up both lists at the holder's position and then dismisses
 * the sheet.
 */
package app.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionSheetDialog extends BottomSheetDialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private OperationAdapter adapter;
    private Context context;
    /**
     * Row labels. The constructor keeps the caller's list reference, and the adapter sizes and
     * fills its rows from this list.
     */
    private List<String> operations;
    /**
     * Codes that run parallel to operations: the entry at index i is reported together with label
     * i, so this list needs an entry for every label index.
     */
    private List<Integer> operationCodes;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemSelected(String item, int code);
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public final List<Integer> getOperationCodes() {
        return this.operationCodes;
    }

    public final List<String> getOperations() {
        return this.operations;
    }

    /**
     * All four arguments are null-checked before anything is stored. The assignments come before
     * setupContent, so the lists and the listener are in place when the content view and adapter
     * are built.
     */
    public ActionSheetDialog(Context mContext, List<String> operationList, List<Integer> operationCodeList, ItemClickListener mListener) {
        super(mContext, R.style.Theme_App_BottomSheetDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(operationList, "operationList");
        Intrinsics.checkNotNullParameter(operationCodeList, "operationCodeList");
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.context = mContext;
        this.operations = operationList;
        this.operationCodes = operationCodeList;
        this.listener = mListener;
        prepare();
        setupContent();
    }

    private final void prepare() {
    }

    private final void setupContent() {
        // Inflated with a null parent and then set as the whole content view below. The cancel
        // view and the list view are looked up in it before setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.diag_btn_group_key, null);
        View cancelView = inflate.findViewById(R.id.btn_group_key_cancel);
        ((AppCompatTextView) cancelView).setOnClickListener(this);
        View operationList = inflate.findViewById(R.id.operation_list);
        Intrinsics.checkNotNullExpressionValue(operationList, "findViewById(...)");
        this.recyclerView = (RecyclerView) operationList;
        setContentView(inflate);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            recyclerView2 = null;
        }
        // The default LinearLayoutManager lays the rows out vertically, one below the other.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new OperationAdapter();
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            recyclerView4 = null;
        }
        OperationAdapter operationAdapter = this.adapter;
        if (operationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            operationAdapter = null;
        }
        recyclerView4.setAdapter(operationAdapter);
    }

    @Override
    public void onClick(View v) {
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Only the cancel view is registered with this listener. Row taps are handled by
        // OperationViewHolder, so any other id is ignored here.
        if (numValueOf != null && numValueOf.intValue() == R.id.btn_group_key_cancel) {
            dismiss();
        }
    }

    public final class OperationAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // Counts straight from the dialog's operations list, so the length of that list alone
            // decides how many rows exist.
            return ActionSheetDialog.this.getOperations().size();
        }

        public void bindItem(OperationViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Only the label is bound here. The row's code is looked up at click time in
            // handleClick.
            holder.getTextView().setText(ActionSheetDialog.this.getOperations().get(i));
        }

        @Override
        public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against the parent without attaching it, because RecyclerView adds the row
            // itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_key, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new OperationViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // Holders always come from onCreateViewHolder, so the cast to OperationViewHolder
            // holds.
            bindItem((OperationViewHolder) holder, i);
        }
    }

    public final class OperationViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textView;

        public OperationViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View viewFindViewById = itemView.findViewById(R.id.btn_group_key_btn_id);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.textView = (AppCompatTextView) viewFindViewById;
            // The listener is set once per holder, not once per bind. The row index is read when
            // the tap happens, so a reused holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActionSheetDialog.OperationViewHolder.handleClick(ActionSheetDialog.this, OperationViewHolder.this, it);
                }
            });
        }

        private static final void handleClick(ActionSheetDialog dialog, OperationViewHolder holder, View it) {
            ItemClickListener listener = dialog.getListener();
            List<String> operations = dialog.getOperations();
            // Both lists are indexed with the same binding position. For example, with operations
            // ["Rename", "Delete"] and codes [10, 20], tapping the second row gives position 1 and
            // calls onItemSelected("Delete", 20).
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            List<Integer> operationCodes = dialog.getOperationCodes();
            Integer num = operationCodes.get(holder.getBindingAdapterPosition());
            listener.onItemSelected(operations.get(bindingAdapterPosition), num.intValue());
            // The listener runs before the sheet is dismissed.
            dialog.dismiss();
        }

        public final AppCompatTextView getTextView() {
            return this.textView;
        }
    }
}
