/*
 * An adapter built on BaseRecyclerAdapter that supplies its own grid span sizes and maps view
 * types to user-info, order-status, member-service, order-action, title and book holders. It
 * stores a fragment manager that holders read through getFragmentManager.
 */
package app.adapter8;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.BookItemHolder;
import app.holder8.MemberServiceHolder;
import app.holder8.OrderActionHolder;
import app.holder8.OrderStatusHolder2;
import app.holder8.TitleHolder2;
import app.holder8.UserInfoHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

public final class SectionAdapter extends BaseRecyclerAdapter
        implements SpanSizeProvider {

    public static final Companion Companion = new Companion(null);
    private androidx.fragment.app.FragmentManager fragmentManager;

    public SectionAdapter() {
        // Registers getSpanSize below as this adapter's span-size source.
        setSpanSizeLookup(this);
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        fragmentManager = manager;
    }

    @Override
    public int getSpanSize(int position, GridLayoutManager manager) {
        return position == 2131559822 ? 1 : 2;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (viewType == 2131559822) {
            return new BookItemHolder(itemView, this);
        }
        switch (viewType) {
            case 2131559830:
                return new UserInfoHolder(itemView, this);
            case 2131559831:
                return new OrderStatusHolder2(itemView, this);
            case 2131559832:
                return new MemberServiceHolder(itemView, this);
            case 2131559833:
                return new OrderActionHolder(itemView, this);
            case 2131559834:
                return new TitleHolder2(itemView, this);
            default:
                return new UserInfoHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
