/*
 * Shows ACA0004 entries in a bottom sheet. The first entry backs the select button at the top, and
 * the remaining entries fill a three-column grid. Tapping the select button or a grid cell hands
 * that entry to the ItemPickListener and dismisses the sheet, while the close icon only dismisses.
 * The list passed to the constructor is shared by the adapter and the view holders, which read it
 * with an offset of one. onStart sizes the sheet to the display height minus 50dp and opens it
 * fully expanded.
 */
package app.dialog13;

import app.util.DensityUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0004;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.List;

public class ItemPickerSheet extends BottomSheetDialogFragment {

    /**
     * Only setPickListener assigns this. The confirm button and every grid cell call it directly,
     * so it is expected to be set before the sheet is shown.
     */
    private ItemPickListener pickListener;
    /**
     * Kept as passed in. Index 0 is the select-button entry, and indices 1 and up are the grid
     * cells.
     */
    private final List items;

    // used by the system when the sheet is recreated; such a sheet has no items or listener
    public ItemPickerSheet() {
        this(Collections.emptyList());
    }

    public ItemPickerSheet(List items) {
        this.items = items;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // A recreated instance gets its state back but never a listener, because only
        // setPickListener assigns one. It closes instead of showing a picker whose taps reach no
        // one.
        if (state != null && pickListener == null) {
            dismiss();
        }
    }

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClicked(View v) {
        // Reports the first entry, the one whose selected flag drives tvSelect, not any grid cell.
        pickListener.onItemPicked((ACA0004) items.get(0));
        dismissAllowingStateLoss();
    }

    public void setPickListener(ItemPickListener pickListener) {
        this.pickListener = pickListener;
    }

    protected int getHeight() {
        // Full display height in pixels. onStart uses it both for the sheet height and for the
        // peek height.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getTheme() {
        return R.style.S_Theme_BottomSheetDialog_Transparent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return inflater.inflate(R.layout.dialog_item_picker, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
        FrameLayout sheet = sheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (sheet != null && getContext() != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
            // Leaves a 50dp gap above the sheet. For example, a 2400px display at density 3 gives
            // 2400 - 150 = 2250px.
            layoutParams.height = getHeight() - DensityUtils.dpToPx(getContext(), 50);
            sheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            // A peek height of the whole display, together with the expanded state, makes the
            // sheet open fully instead of part-way.
            behavior.setPeekHeight(getHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        AppCompatImageView closeButton = view.findViewById(R.id.ivClose);
        AppCompatTextView tvSelect = view.findViewById(R.id.tvSelect);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        closeButton.setOnClickListener(this::onCloseClicked);
        tvSelect.setOnClickListener(this::onConfirmClicked);
        // The empty check covers the no-argument constructor's empty list, leaving the button
        // unselected instead of reading index 0.
        tvSelect.setSelected(!items.isEmpty() && ((ACA0004) items.get(0)).getSelected());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new SpacingDecoration());
        recyclerView.setAdapter(new ItemAdapter());
    }

    public interface ItemPickListener {
        void onItemPicked(ACA0004 option);
    }

    public class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * 6dp converted to pixels. It stays 0 if no context was attached at construction, which
         * leaves the cells without gaps.
         */
        private int spacing;

        public SpacingDecoration() {
            if (getContext() != null) {
                spacing = DensityUtils.dpToPx(getContext(), 6);
            }
        }

        // splits the horizontal spacing across the three grid columns
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The column comes from the grid position, not the list index; position 7 gives column
            // 1. NO_POSITION (-1) gives -1, matches no branch and keeps the zero offsets set by
            // super.
            int column = parent.getChildAdapterPosition(view) % 3;
            // With a spacing of 18px, column 0 gets 9 on the right, column 1 gets 4 on each side
            // (18/4 rounds down) and column 2 gets 9 on the left, so each cell gives up about the
            // same width.
            if (column == 0) {
                outRect.left = 0;
                outRect.right = spacing / 2;
            } else if (column == 2) {
                outRect.right = 0;
                outRect.left = spacing / 2;
            } else if (column == 1) {
                outRect.left = spacing / 4;
                outRect.right = spacing / 4;
            }
        }
    }

    // the first item belongs to the header entry, so the grid shows the rest
    class ItemAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // One fewer than the list size, because index 0 is shown by the select button. A
            // single-entry list gives an empty grid.
            return items.size() - 1;
        }

        public void bindItem(ItemViewHolder2 holder, int position) {
            // Grid position 0 reads items[1], position 1 reads items[2], and so on.
            ACA0004 item = (ACA0004) items.get(position + 1);
            holder.label.setText(item.getName());
            holder.label.setSelected(item.getSelected());
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_item_picker_item, parent, false);
            return new ItemViewHolder2(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ItemViewHolder2.
            bindItem((ItemViewHolder2) holder, position);
        }
    }

    class ItemViewHolder2 extends RecyclerView.ViewHolder {

        private final TextView label;

        public ItemViewHolder2(View view) {
            super(view);
            label = view.findViewById(R.id.tvLabel);
            // The listener is set once per holder, so the entry is looked up at click time from
            // the current binding position as holders get recycled.
            label.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            ACA0004 item = (ACA0004) items.get(getBindingAdapterPosition() + 1);
            // Marks the tapped entry selected in the shared list before handing it over. Other
            // entries' flags are not cleared here.
            item.setSelected(true);
            pickListener.onItemPicked(item);
            dismissAllowingStateLoss();
        }
    }
}
