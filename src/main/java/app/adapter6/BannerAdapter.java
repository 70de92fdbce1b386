/*
 * Keeps a banner list, a selected index and a CafListener, and creates a holder for each view type
 * with this adapter as its parent. The state is only stored here and exposed through getters and
 * setters. No method of this class reads it, and choosing holders is the only logic the class has.
 */
package app.adapter6;

import app.holder6.DeletableHistoryHolder;
import app.holder6.ExpandableGroupHolder;
import app.holder6.CafItemHolder;

import app.callback2.CafListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdapter extends BaseRecyclerAdapter {

    /**
     * A single Companion instance, built with a null marker. Companion has no members.
     */
    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    private CafListener banner;
    private List banners = new ArrayList();
    /**
     * Starts at 0, so the first entry counts as selected until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public BannerAdapter() {
    }

    public final CafListener getBanner() {
        return this.banner;
    }

    public final List getBanners() {
        return this.banners;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setBanner(CafListener banner) {
        this.banner = banner;
    }

    public final void setBanners(List banners) {
        // Replaces the list reference, so the initial empty ArrayList is dropped rather than
        // filled.
        this.banners = banners;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            // The first type and any unknown type both get DeletableHistoryHolder, so this method
            // always returns a holder.
            case 2131559847:
            default:
                return new DeletableHistoryHolder(itemView, this);
            case 2131559848:
                return new ExpandableGroupHolder(itemView, this);
            case 2131559850:
                return new CafItemHolder(itemView, this);
        }
    }

    /**
     * The public constructor ignores its marker argument and only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
