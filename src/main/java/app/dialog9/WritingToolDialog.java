/*
 * Lets the user pick one writing tool from a four-column grid of labels, then hands the chosen
 * label, mode and extra to a SelectionListener when the confirm view is tapped. A tap on a grid
 * item toggles OptionAdapter's own selected value and reports it through an inner listener; that
 * listener stores it in the dialog's fields and may replace the mode with a default. The confirm
 * view sends those fields to the outer listener and dismisses. A selection passed to show is only
 * highlighted: if the user confirms without tapping, the listener gets that text with a null mode
 * and a null extra.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.compare.AreaGate;
import app.util.ColorHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WritingToolDialog extends com.lanvarix.cube.library.b_2<WritingToolDialog> implements View.OnClickListener {
    public static final ChoiceDialogCompanion Companion = new ChoiceDialogCompanion(null);
    /**
     * The label, mode and extra stored here are what the confirm click sends; mode and extra stay
     * null until an item is tapped.
     */
    private String selectedText;

    private String selectedMode;

    private String extra;

    private SelectionListener listener;

    /**
     * Static accessors used by the anonymous inner listener to read and write this dialog's
     * fields.
     */
    public static final String getSelectedText(WritingToolDialog writingToolDialog) {
        return writingToolDialog.selectedText;
    }

    public static final void assignSelectedText(WritingToolDialog writingToolDialog, String selectedText) {
        writingToolDialog.selectedText = selectedText;
    }

    public static final void assignSelectedMode(WritingToolDialog writingToolDialog, String selectedMode) {
        writingToolDialog.selectedMode = selectedMode;
    }

    public static final void assignExtra(WritingToolDialog writingToolDialog, String extra) {
        writingToolDialog.extra = extra;
    }

    private final void init() {
        findViewById(2131362623).setOnClickListener(this);
        findViewById(2131362624).setOnClickListener(this);
        // The list has 12 labels, or 11 at access level 2, where one label is left out; the
        // adapter shows them in this order.
        ArrayList<String> options = new ArrayList();
        options.add("选题推荐");
        options.add("文章大纲");
        options.add("文献综述");
        if (AreaGate.helper.getAccessLevel() != 2) {
            options.add("文献推荐");
        }
        options.add("扩写");
        options.add("续写");
        options.add("缩写");
        options.add("改写");
        options.add("润色批改");
        options.add("据意查词");
        options.add("概念解释");
        options.add("言词答句");
        OptionAdapter adapter = new OptionAdapter();
        adapter.setItems(options);
        // Highlights the preselected label on first display; a null or unmatched value highlights
        // nothing.
        adapter.setSelected(selectedText);
        adapter.setListener(new SelectionListener() {
            @Override
            public void onSelect(String selection, String mode, String extra) {
                // The adapter always reports null mode and extra, so each tap clears both before
                // any default is applied. For example, tapping "改写" sets the mode to "正式得体";
                // tapping it again clears the selection, the label checks all fail, and the mode
                // stays null.
                assignSelectedText(WritingToolDialog.this, selection);
                assignExtra(WritingToolDialog.this, extra);
                assignSelectedMode(WritingToolDialog.this, mode);

                // Some tools start with a default mode
                if (Intrinsics.areEqual("改写", getSelectedText(WritingToolDialog.this))) {
                    assignSelectedMode(WritingToolDialog.this, "正式得体");
                } else if (Intrinsics.areEqual("润色批改", getSelectedText(WritingToolDialog.this))) {
                    assignSelectedMode(WritingToolDialog.this, "中文");
                } else if (Intrinsics.areEqual("据意查词", getSelectedText(WritingToolDialog.this))) {
                    assignSelectedMode(WritingToolDialog.this, "近义词");
                }

            }
        });
        RecyclerView recyclerView = findViewById(2131362625);
        // Four columns; rows follow from the 11 or 12 labels.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null value is allowed and means nothing is preselected.
     */
    public final WritingToolDialog setSelectedText(String text) {
        this.selectedText = text;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558925;
    }

    public final WritingToolDialog setListener(SelectionListener selection) {
        Intrinsics.checkNotNullParameter(selection, "listener");
        this.listener = selection;
        return this;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case 2131362623:
                dismissAllowingStateLoss();
                break;
            case 2131362624:
                SelectionListener selection = this.listener;
                if (selection != null) {
                    // The listener is called even when the selection is null, for example after
                    // the user clears their choice.
                    selection.onSelect(selectedText, selectedMode, extra);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    /**
     * Inner class, so each holder's click handler can reach the adapter's items, selected value
     * and listener.
     */
    public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        private ArrayList<String> items;
        private String selected;
        private SelectionListener listener;

        public final void setItems(ArrayList<String> items) {
            this.items = items;
        }

        public final void setSelected(String selected) {
            this.selected = selected;
        }

        public final void setListener(SelectionListener listener) {
            this.listener = listener;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToRoot false, as RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558926, parent, false);

            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(OptionViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.getTextView().setText(items.get(position));
            // Only an item whose label equals the selected value is highlighted; labels are
            // compared by content.
            boolean isSelected = selected != null && Intrinsics.areEqual(selected, items.get(position));
            // Colour and background are both switched by the same flag, so a recycled view never
            // keeps a stale highlight.
            holder.getTextView().setTextColor(ColorHelper.getColor(holder.getTextView().getContext(), isSelected ? 2131100309 : 2131099764));
            holder.getTextView().setBackgroundResource(isSelected ? 2131231565 : 2131231582);
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setItems has run, so nothing is bound before items exist.
            return items == null ? 0 : items.size();
        }

        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView textView;

            public OptionViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");

                View label = itemView.findViewById(2131364905);
                Intrinsics.checkNotNullExpressionValue(label, "findViewById(...)");
                this.textView = (AppCompatTextView) label;
                itemView.setOnClickListener(view -> onItemClick(this, OptionAdapter.this, view));
            }

            // Clicking the selected option again clears the selection
            private static final void onItemClick(OptionViewHolder optionViewHolder, OptionAdapter optionAdapter, View view) {
                // A negative position means the holder is no longer bound to an item, so such a
                // click is ignored.
                int position = optionViewHolder.getBindingAdapterPosition();
                if (position >= 0) {
                    ArrayList<String> items = optionAdapter.items;
                    String item = items.get(position);
                    // Toggling: a different item becomes selected, and a tap on the current one
                    // sets the selection to null.
                    optionAdapter.selected = Intrinsics.areEqual(item, optionAdapter.selected) ? null : item;
                    SelectionListener selectionListener = optionAdapter.listener;
                    if (selectionListener != null) {
                        selectionListener.onSelect(optionAdapter.selected, null, null);
                    }
                    // Rebinds every item so the previous highlight is cleared along with drawing
                    // the new one.
                    optionAdapter.notifyDataSetChanged();
                }
            }

            public final AppCompatTextView getTextView() {
                return this.textView;
            }
        }
    }

    public interface SelectionListener {
        void onSelect(String selection, String mode, String extra);
    }


    public static final class ChoiceDialogCompanion {
        private ChoiceDialogCompanion() {
        }

        public final void show(FragmentManager fragmentManager, String selection, SelectionListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The selection is not null-checked; null opens the grid with nothing highlighted.
            new WritingToolDialog().setSelectedText(selection).setListener(listener).setGravity(Gravity.BOTTOM).show(fragmentManager);
        }

        public ChoiceDialogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
