/*
 * Binds one CPA0100 row in a single-choice list. The chosen row's adapter position is kept in the
 * settings LiveData of a StateViewModel, scoped to the adapter's activity. Tapping the row or its
 * checkbox stores the tapped position and calls notifyDataSetChanged, so every bound row reruns
 * bindCpaItem and checks its box only if its own position matches. On API 29 and later, the title
 * is drawn with an inline icon chosen from the database name prefix.
 */
package app.check.filter;

import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import app.state.StateViewModel;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drarorel.client.R;
import com.drarorel.client.bean.cpa.CPA0100;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import inputcheck.InputCheckPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CpaItemHolder extends CachedViewHolder {

    /**
     * Holds the selected row's adapter position in its settings value, which is null before any
     * choice. Every holder built for the same activity shares this instance.
     */
    private final StateViewModel viewModel;

    public CpaItemHolder(@Nullable View itemView, @NotNull InputCheckPagerAdapter adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        viewModel = new ViewModelProvider(adapter.getActivity()).get(StateViewModel.class);
        if (itemView != null) {
            itemView.setOnClickListener(view -> {
                // getBindingAdapterPosition is negative (NO_POSITION) while the holder has no
                // bound adapter position, such as during removal, so those clicks are ignored.
                if (CpaItemHolder.this.getBindingAdapterPosition() >= 0) {
                    Integer value = (Integer) CpaItemHolder.this.viewModel.getSettings().getValue();
                    int bindingAdapterPosition = CpaItemHolder.this.getBindingAdapterPosition();
                    // Only a different position is stored. Tapping the row that is already
                    // selected writes nothing and skips the full rebind, whose refresh is what
                    // unchecks the previously selected row.
                    if (value == null || value.intValue() != bindingAdapterPosition) {
                        CpaItemHolder.this.viewModel.getSettings().setValue(CpaItemHolder.this.getBindingAdapterPosition());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        if (itemView != null) {
            CheckBox checkBox = itemView.findViewById(R.id.cpa_item_cb);
            if (checkBox != null) {
                checkBox.setOnClickListener(view -> {
                    if (CpaItemHolder.this.getBindingAdapterPosition() >= 0) {
                        Integer value = (Integer) CpaItemHolder.this.viewModel.getSettings().getValue();
                        int bindingAdapterPosition = CpaItemHolder.this.getBindingAdapterPosition();
                        if (value == null || value.intValue() != bindingAdapterPosition) {
                            CpaItemHolder.this.viewModel.getSettings().setValue(CpaItemHolder.this.getBindingAdapterPosition());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A CheckBox toggles itself before its click listener runs, so tapping
                            // the selected box would leave it unchecked. Forcing it back means a
                            // tap never clears the selection.
                            checkBox.setChecked(true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bind(@NotNull BorderHolder item, int position, @NotNull BaseRecyclerAdapter adapter) {
        // The casts assume this holder only receives CPA0100 items from an InputCheckPagerAdapter;
        // any other type throws ClassCastException.
        bindCpaItem((CPA0100) item, position, (InputCheckPagerAdapter) adapter);
    }

    public void bindCpaItem(@NotNull CPA0100 bean, int position, @NotNull InputCheckPagerAdapter adapter) {
        ImageSpan span;
        Intrinsics.checkNotNullParameter(bean, "bean");
        TextView titleView = getView(R.id.cpa_item_title);
        TextView authorView = getView(R.id.cpa_item_authors);
        TextView sourceView = getView(R.id.cpa_item_source);
        TextView timeView = getView(R.id.cpa_item_time);
        CheckBox checkBox = getView(R.id.cpa_item_cb);
        String author = bean.author;
        Intrinsics.checkNotNullExpressionValue(author, "author");
        // Line feeds and carriage returns are removed, so an author string with a line break
        // between two names shows them joined on one line.
        authorView.setText(StringsKt.replace(StringsKt.replace(author, "\n", "", false), "\r", "", false));
        sourceView.setText(bean.source);
        timeView.setText(bean.pubTime);
        Integer value = (Integer) this.viewModel.getSettings().getValue();
        // With a stored value of 2, only the row bound at position 2 is checked; a null value
        // leaves every box unchecked.
        checkBox.setChecked(value != null && position == value.intValue());
        Drawable icon = null;
        // Matching is by literal, case-sensitive prefix. A dbName starting with CJFD gets the
        // journal icon, CPFD the conference icon and CCND the newspaper icon; any other value
        // leaves icon null.
        if (StringsKt.startsWith(bean.dbName, "CJFD", false)) {
            icon = itemView.getContext().getDrawable(R.drawable.icon_cpa_journal);
            Intrinsics.checkNotNull(icon);
        } else if (StringsKt.startsWith(bean.dbName, "CPFD", false)) {
            icon = itemView.getContext().getDrawable(R.drawable.icon_cpa_conference);
            Intrinsics.checkNotNull(icon);
        } else if (StringsKt.startsWith(bean.dbName, "CCND", false)) {
            icon = itemView.getContext().getDrawable(R.drawable.icon_cpa_newspaper);
            Intrinsics.checkNotNull(icon);
        }
        if (icon != null) {
            // An ImageSpan draws its drawable inside the drawable's bounds, so without these
            // intrinsic-size bounds the icon would take up no space.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        // The span covers the first of the two leading spaces and replaces it with the icon; the
        // second space separates the icon from the title text.
        SpannableString spannableString = new SpannableString("  " + bean.title);
        // ImageSpan's ALIGN_CENTER exists from API 29. Older versions show the plain title with no
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (icon != null) {
                span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
            } else {
                span = null;
            }
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            titleView.setText(spannableString);
            return;
        }
        titleView.setText(bean.title);
    }
}
