/*
 * Builds holders for the home list's item view types and tells the grid how many spans each type
 * takes. The constructor registers this adapter as its own span size provider, so getSpanSize is
 * asked for each type. Every holder receives this adapter, and the public `fragment` field keeps
 * the host fragment passed in.
 */
package app.adapter5;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.CachedViewHolder;
import span.SpanSizeProvider;
import app.host.BaseRecyclerAdapter;
import app.home.holder2.AudioBookHolder;
import app.home.holder2.BannerHolder;
import app.home.holder2.BookHolder;
import app.home.holder2.BookItemHolder;
import app.home.holder2.BookMarkHolder;
import app.home.holder2.BookSkuHolder;
import app.home.holder2.CategoryCodeHolder;
import app.home.holder2.CategoryHolder2;
import app.home.holder2.MoreHolder;
import app.home.holder2.PlaceholderHolder;
import app.home.holder2.RankingHolder;
import app.home.holder2.ShortcutHolder;
import app.home.holder2.SortHolder;
import app.home.holder2.TabPagerHolder;

public class SpanItemAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public Fragment fragment;

    public SpanItemAdapter(Fragment fragment) {
        this.fragment = fragment;
        // Registering itself here ties span sizing to this adapter's view types from the moment it
        // is built.
        setSpanSizeLookup(this);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Any view type not listed yields null.
        switch (viewType) {
            case 2131560375:
                return new BannerHolder(itemView, this);
            case 2131560376:
                return new BookHolder(itemView, this);
            case 2131560377:
                return new BookMarkHolder(itemView, this);
            case 2131560378:
                return new AudioBookHolder(itemView, this);
            case 2131560379:
                return new BookSkuHolder(itemView, this);
            case 2131560380:
                return new MoreHolder(itemView, this);
            case 2131560381:
                return new CategoryCodeHolder(itemView, this);
            case 2131560382:
                return new SortHolder(itemView, this);
            case 2131560383:
                return new BookItemHolder(itemView, this);
            case 2131560384:
                return new RankingHolder(itemView, this);
            case 2131560385:
                return new CategoryHolder2(itemView, this);
            case 2131560386:
                return new PlaceholderHolder(itemView, this);
            case 2131560387:
                return new ShortcutHolder(itemView, this);
            case 2131560388:
                return new TabPagerHolder(itemView, this);
            default:
                return null;
        }
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager manager) {
        switch (viewType) {
            case 2131560375:
                return manager.getSpanCount();
            case 2131560376:
                return manager.getSpanCount();
            case 2131560377:
                return manager.getSpanCount();
            case 2131560378:
                return manager.getSpanCount()/3;
            case 2131560379:
                return manager.getSpanCount()/3;
            case 2131560380:
                return manager.getSpanCount();
            case 2131560381:
                return manager.getSpanCount()/5;
            case 2131560382:
                return manager.getSpanCount();
            case 2131560383:
                return manager.getSpanCount()/3;
            case 2131560384:
                return manager.getSpanCount()/2;
            case 2131560385:
                return manager.getSpanCount()/2;
            case 2131560386:
                return manager.getSpanCount();
            case 2131560387:
                return manager.getSpanCount();
            case 2131560388:
                return manager.getSpanCount();
        }
        // Any other type also takes the full row.
        return manager.getSpanCount();
    }
}
