/*
 * Shows a list in a bottom sheet and hands the tapped item back through ItemSelectListener. The
 * constructor's list goes straight into a CategoryAdapter in onViewCreated. A tap casts the item
 * at that position to FLD0100, calls the listener and dismisses, while the cancel text only
 * dismisses. onStart stretches the sheet to the full display height and expands it.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.category2.CategoryAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.FLD.FLD0100;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * 底部列表选择弹窗
 */
public class FileChoiceSheet extends BottomSheetDialogFragment {

    /**
     * Raw list passed by reference to the adapter; every element must be an FLD0100, or the cast
     * in onItemClick fails on tap.
     */
    private List items;
    private ItemSelectListener listener;

    /**
     * Used by the system when the fragment is recreated; such a sheet has no data or listener.
     */
    public FileChoiceSheet() {
        this(Collections.emptyList());
    }

    public FileChoiceSheet(List items) {
        this.items = items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was recreated, and the listener can only come from
        // setListener, so it is null here; the sheet closes instead of waiting for a tap it cannot
        // report.
        if (savedInstanceState != null && listener == null) {
            dismiss();
        }
    }

    /**
     * Full display height in pixels, used as both the layout height and the peek height; a
     * subclass can override it for a shorter sheet.
     */
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // setListener must have been called before any tap reaches here.
        listener.onItemSelected((FLD0100) items.get(position));
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is cast to BottomSheetDialog, the dialog type BottomSheetDialogFragment
        // creates; if the container lookup returns null the sheet keeps its default size.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    bottomSheet.getLayoutParams();

            params.height = getHeight();
            bottomSheet.setLayoutParams(params);

            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height equal to the full layout height plus STATE_EXPANDED opens the sheet
            // fully at once; this runs on every onStart.
            sheetBehavior.setPeekHeight(getHeight());
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);// 创建时全屏显示
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.category_view_format, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.category_view_list);
        TextView textView = view.findViewById(R.id.category_view_cancel);

        CategoryAdapter searchAdapter = new CategoryAdapter(getContext());
        searchAdapter.setItems(items);
        listView.setAdapter(searchAdapter);

        listView.setOnItemClickListener((parent, view1, position, id) -> onItemClick(parent, view1, position, id));
        textView.setOnClickListener(v -> onCancelClick(v));

    }

    @Override
    public int getTheme() {
        return R.style.circle_corner_dialog_style;
    }

    public interface ItemSelectListener {
        void onItemSelected(FLD0100 category);
    }
}
