/*
 * An adapter built on BaseRecyclerAdapter that also supplies its own grid span sizes and maps
 * several view types to book, detail, category and banner holders. Holders receive this adapter
 * and read its state through the getters: the activity, the fragment manager, a BSD0300 value, a
 * selected position and a keyword. getKeyword and getBsd never return null; they substitute an
 * empty string or a new BSD0300 when nothing was set.
 */
package app.adapter8;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.AddressHolder;
import app.holder8.BookHolder;
import app.holder8.BookIntroHolder;
import app.holder8.BookInfoHolder;
import app.holder8.CategoryHolder;
import app.holder8.DetailListHolder;
import app.holder8.PlaceholderHolder2;
import app.holder8.SbdBannerHolder;
import app.holder8.SupplierHolder;
import app.holder8.TitleHolder;
import app.host.BaseRecyclerAdapter;
import com.drarorel.client.bean.bsd.BSD0300;
import span.SpanSizeProvider;

public final class ResultAdapter extends BaseRecyclerAdapter
        implements SpanSizeProvider {

    public static final Companion Companion = new Companion(null);

    private androidx.fragment.app.FragmentActivity activity;

    private BSD0300 bsd;

    private int selectedPosition;

    private String keyword;

    private androidx.fragment.app.FragmentManager fragmentManager;

    public ResultAdapter() {
        // Registers this object as the span-size source, so getSpanSize below decides each item's
        // width.
        setSpanSizeLookup(this);
    }

    public final String getKeyword() {
        String str = this.keyword;
        return str == null ? "" : str;
    }

    public final BSD0300 getBsd() {
        BSD0300 categoryList = this.bsd;
        // While no value is set, each call returns a different new BSD0300, so changes made to
        // that object are not kept.
        return categoryList == null ? new BSD0300() : categoryList;
    }

    public final androidx.fragment.app.FragmentActivity getActivity() {
        return this.activity;
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * Boxes the int field, so the result is never null and is 0 until setSelectedPosition is
     * called.
     */
    public final Integer getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setKeyword(String str) {
        this.keyword = str;
    }

    public final void setBsd(BSD0300 categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "bsd0300");
        this.bsd = categoryList;
    }

    public final void setActivity(androidx.fragment.app.FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.activity = fragmentActivity;
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.fragmentManager = manager;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    @Override // span.SpanSizeProvider
    public int getSpanSize(int position, GridLayoutManager manager) {
        return position == 2131559822 ? 1 : 2;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (viewType == 2131559822) {
            return new BookHolder(itemView, this);
        }
        if (viewType != 2131560452) {
            switch (viewType) {
                case 2131560454:
                    return new BookInfoHolder(itemView, this);
                case 2131560455:
                    return new AddressHolder(itemView, this);
                case 2131560456:
                    return new SupplierHolder(itemView, this);
                case 2131560457:
                    return new CategoryHolder(itemView, this);
                case 2131560458:
                    return new BookIntroHolder(itemView, this);
                case 2131560459:
                    return new DetailListHolder(itemView, this);
                default:
                    switch (viewType) {
                        case 2131560461:
                            return new PlaceholderHolder2(itemView, this);
                        case 2131560462:
                            return new TitleHolder(itemView, this);
                        default:
                            return new SbdBannerHolder(itemView, this);
                    }
            }
        }
        return new SbdBannerHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
