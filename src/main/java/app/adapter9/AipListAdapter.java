/*
 * Supplies list rows for the AI answer screen and acts as shared state for their view holders.
 * createItemViewHolder compares the int it receives against layout resource ids and builds the
 * matching holder, passing this adapter to each one. Through that reference a holder can read the
 * search keyword and query, the select-mode flag, four address parts, the hosting fragment and
 * fragment manager, and the four listener interfaces declared at the bottom. Only setSelectMode
 * triggers a redraw; every other setter just stores its value.
 */
package app.adapter9;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0500;
import com.drarorel.client.bean.aip.AIP0800;
import com.drarorel.client.bean.aip.AIP1000;
import com.drarorel.client.core.aiplus.hold.AIP0200ViewHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ai.answer.AiActionsHolder;
import ai.answer.AiSearchViewHolder;
import ai.answer.AiTabViewHolder;
import ai.answer.AipAnswerHolder;
import ai.answer.AipAnswerHolder2;
import ai.answer.AipAnswerViewHolder;
import ai.answer.AipItemHolder;
import ai.answer.AipPermissionHolder;
import ai.answer.AipQaHolder;
import ai.answer.AipQuestionHolder;
import ai.answer.AipTitleHolder;
import ai.answer.CitedListViewHolder;
import ai.answer.PriceViewHolder;

public final class AipListAdapter extends BaseRecyclerAdapter {
    /**
     * Has no state of its own; the class exists only so this single instance can be reached
     * statically.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Starts as an empty string, and setKeyword rejects null, so getKeyword never returns null.
     */
    private String keyword = "";

    /**
     * Changed only through setSelectMode, which also rebinds every row.
     */
    private boolean selectMode;
    /**
     * The four address parts start empty, clearAddress resets them to empty, and their setters
     * reject null, so their getters always return a non-null string.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    /**
     * The listeners, the fragment and the fragment manager stay null until their setters run, so
     * the getters below can return null before then.
     */
    private AipOpListener opListener;
    private Fragment fragment;
    private FragmentManager fragmentManager;
    private AipSelectListener selectListener;
    private SearchListener searchListener;
    /**
     * Unlike keyword, query starts null and its setter accepts null.
     */
    private String query;
    private ItemEventListener eventListener;

    /**
     * Sends no change notification, so rows already drawn keep showing the old address until they
     * are rebound for some other reason.
     */
    public final void clearAddress() {
        this.city = "";
        this.province = "";
        this.district = "";
        this.street = "";
    }

    public final ItemEventListener getEventListener() {
        return this.eventListener;
    }

    public final AipOpListener getOpListener() {
        return this.opListener;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final boolean isSelectMode() {
        return this.selectMode;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getQuery() {
        return this.query;
    }

    public final AipSelectListener getSelectListener() {
        return this.selectListener;
    }

    public final SearchListener getSearchListener() {
        return this.searchListener;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCity() {
        return this.city;
    }

    /**
     * checkNotNullParameter throws on null, so once set this listener cannot be cleared through
     * this method; the select and search listener setters do accept null.
     */
    public final void setEventListener(ItemEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.eventListener = listener;
    }

    public final void setOpListener(AipOpListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.opListener = listener;
    }

    /**
     * Rejects null, while setFragmentManager below stores null without complaint.
     */
    public final void setFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * notifyDataSetChanged makes every visible row bind again, so holders can draw the new mode;
     * without it rows would keep the old mode until scrolled.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Throws on null, which keeps the keyword non-null.
     */
    public final void setKeyword(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.keyword = str;
    }

    /**
     * No null check here, so a null query is stored as it is.
     */
    public final void setQuery(String str) {
        this.query = str;
    }

    public final void setSelectListener(AipSelectListener aipSelectListener) {
        this.selectListener = aipSelectListener;
    }

    public final void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public final void setStreet(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.street = str;
    }

    public final void setDistrict(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.district = str;
    }

    public final void setProvince(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.province = str;
    }

    public final void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * For example, i equal to R.layout.item_aip_1000 yields an AipItemHolder. Any value not listed
     * falls to the default branch and gets an AipTitleHolder, the same class used for
     * item_aip_0100, so an unexpected type still produces a holder instead of failing. Every
     * holder gets this adapter as its second argument.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int i, View view) {
        CachedViewHolder citedListViewHolder;
        // Fails before any holder is built if the view is null.
        Intrinsics.checkNotNullParameter(view, "itemView");
        switch (i) {
            case R.layout.item_aip_0100 /* 2131559704 */:
                citedListViewHolder = new AipTitleHolder(view, this);
                break;
            case R.layout.item_aip_0200 /* 2131559705 */:
                citedListViewHolder = new AIP0200ViewHolder(view, this);
                break;
            case R.layout.item_aip_0300 /* 2131559713 */:
                citedListViewHolder = new CitedListViewHolder(view, this);
                break;
            case R.layout.item_aip_0900 /* 2131559720 */:
                citedListViewHolder = new AiActionsHolder(view, this);
                break;
            case R.layout.item_aip_0500 /* 2131559716 */:
                citedListViewHolder = new AipAnswerHolder(view, this);
                break;
            case R.layout.item_aip_0600 /* 2131559717 */:
                citedListViewHolder = new AipQuestionHolder(view, this);
                break;
            case R.layout.item_aip_0700 /* 2131559718 */:
                citedListViewHolder = new AiSearchViewHolder(view, this);
                break;
            case R.layout.item_aip_0400 /* 2131559715 */:
                citedListViewHolder = new AiTabViewHolder(view, this);
                break;
            case R.layout.item_aip_1200 /* 2131559723 */:
                citedListViewHolder = new AipAnswerViewHolder(view, this);
                break;
            case R.layout.item_aip_1100 /* 2131559722 */:
                citedListViewHolder = new AipAnswerHolder2(view, this);
                break;
            case R.layout.item_aip_1000 /* 2131559721 */:
                citedListViewHolder = new AipItemHolder(view, this);
                break;
            case R.layout.item_aip_1400 /* 2131559725 */:
                // Uses a temporary variable but ends the same way as the other cases.
                AipPermissionHolder aipPermissionHolder2 = new AipPermissionHolder(view, this);
                citedListViewHolder = aipPermissionHolder2;
                break;
            case R.layout.item_aip_1300 /* 2131559724 */:
                citedListViewHolder = new PriceViewHolder(view, this);
                break;
            case R.layout.item_aip_0800 /* 2131559719 */:
                citedListViewHolder = new AipQaHolder(view, this);
                break;
            default:
                citedListViewHolder = new AipTitleHolder(view, this);
                break;
        }
        return citedListViewHolder;
    }

    /**
     * Its public constructor only delegates to the private one; it has no other members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * This adapter only stores and returns the interfaces below; none of their methods is invoked
     * from within this class.
     */
    public interface AipOpListener {
        void onStateChanged(int i, boolean z);

        void onDetail(AIP0800 aip0800);

        void onSummary(AIP0500 aip0500);
    }

    /**
     * Receives AIP1000 beans as they are selected or deselected.
     */
    public interface AipSelectListener {
        void onDeselected(AIP1000 aip1000);

        void onSelected(AIP1000 aip1000);
    }

    public interface ItemEventListener {
        void onCancel();

        void onSelect(int i, String str);

        void onOpen(String str);

        void onShare(String str, String str2);

        void onToggle(String str, boolean z);

        void onRemove(String str);

        void onMore();
    }

    /**
     * Two callbacks: one receives a search string, the other signals the search being cleared.
     */
    public interface SearchListener {
        void onClear();

        void onSearch(String str);
    }
}
