/*
 * Shows one row per category item with its name, its count and a horizontal bar whose width grows
 * with the count. setData stores the list and records the lowest and highest count across it.
 * bindHolder then passes each row's count and that range to resizeBar, so the range must be
 * computed before rows bind. A tap reads the item at the holder's current position from the stored
 * list and opens its details.
 */
package app.adapter9;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.aip.AIP0205;

import java.util.List;

import app.activity.ActivityNavigator;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.TextFormats;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Raw list of AIP0205 items; null gives zero rows.
     */
    private List categories;
    /**
     * Both bounds start at opposite extremes so the first item scanned sets them.
     */
    private int minCount = Integer.MAX_VALUE;
    private int maxCount = Integer.MIN_VALUE;

    public static final List getCategories(final CategoryAdapter2 adapter2) {
        return adapter2.categories;
    }

    @Override
    public int getItemCount() {
        final List list = this.categories;
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        return size;
    }

    public void bindHolder(final CategoryViewHolder holder, final int position) {
        final AIP0205 aip = (AIP0205) categories.get(position);
        holder.getNameView().setText(aip.getName());
        holder.getCountView().setText(TextFormats.format("%s\u7bc7", Integer.valueOf(aip.getCount())));
        // The bar width depends on the whole list's range, not on this item alone.
        resizeBar(holder.getBarView(), aip.getCount(), minCount, maxCount);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131559710, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Does not notify the adapter itself. Example: counts 5, 12 and 3 give minCount 3 and maxCount
     * 12. A null or empty list leaves the previous bounds in place.
     */
    public final void setData(final List categories) {
        this.categories = categories;
        if (categories != null && !categories.isEmpty()) {
            minCount = Integer.MAX_VALUE;
            maxCount = Integer.MIN_VALUE;
            for (AIP0205 aip : (List<AIP0205>) categories) {
                if (aip.getCount() < minCount) {
                    minCount = aip.getCount();
                }
                if (aip.getCount() > maxCount) {
                    maxCount = aip.getCount();
                }
            }
        }
    }

    // Scales the bar width linearly between 200dp and the screen width minus 60dp.
    public final void resizeBar(final LinearLayoutCompat parentView, final int count, final int min, final int max) {
        // Example on a 1080px screen at density 3: maxWidth is 1080 - 180 = 900 and minWidth is
        // 600.
        final int maxWidth = ScreenUtils.getScreenWidth(parentView.getContext()) - DensityUtils.dp2px(parentView.getContext(), 60.0F);
        int minWidth = DensityUtils.dp2px(parentView.getContext(), 200.0F);
        // The clamp keeps the range from inverting on narrow screens: at 720px and density 3,
        // maxWidth is 540, minWidth drops from 600 to 540, and every bar gets 540.
        if (minWidth > maxWidth) {
            minWidth = maxWidth;
        }
        // Linear mapping: with min 2, max 10 and count 6, width is 600 + 4/8 * 300 = 750. When all
        // counts are equal, max equals min, so the division is skipped and every bar takes
        // maxWidth.
        final int width = max != min ? (int) (minWidth + (float) (count - min) / (max - min) * (maxWidth - minWidth)) : maxWidth;
        parentView.getLayoutParams().width = width;
        // Needed so the new width of a reused view is laid out again.
        parentView.requestLayout();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((CategoryViewHolder) holder, position);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView nameView;
        private AppCompatTextView countView;
        private LinearLayoutCompat barView;

        public CategoryViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(2131363092);
            countView = itemView.findViewById(2131363090);
            barView = itemView.findViewById(2131363093);
            // The listener is set once per holder, so it looks up the item by position at tap time
            // rather than capturing one item.
            itemView.setOnClickListener(view -> onItemClick(CategoryAdapter2.this, itemView, view));
        }

        // Opens the details of the tapped organisation.
        private void onItemClick(final CategoryAdapter2 categoryAdapter2, final View itemView, final View view) {
            // RecyclerView reports a negative position while the holder is unbound or its position
            // is pending, so such taps do nothing.
            final int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition >= 0) {
                final List list = CategoryAdapter2.getCategories(categoryAdapter2);
                final AIP0205 aip = (AIP0205) list.get(bindingAdapterPosition);
                // An empty or null research field is passed on as an empty string.
                ActivityNavigator.startAiOrgDetails(itemView.getContext(), aip.getCode(), TextUtils.isEmpty(aip.getResearchFields()) ? "" : aip.getResearchFields());
            }
        }

        public final AppCompatTextView getCountView() {
            return countView;
        }

        public final AppCompatTextView getNameView() {
            return nameView;
        }

        public final LinearLayoutCompat getBarView() {
            return barView;
        }
    }
}
