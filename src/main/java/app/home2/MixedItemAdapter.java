/*
 * Builds view holders for the layouts of a mixed list, passing this adapter to each holder as its
 * owner. It also holds state that the holders can reach through getters: a fragment manager, an
 * unfollow callback, a channel tab view model, and a date formatter and a time formatter. The two
 * formatters are created once per adapter. The three references start as null and stay null until
 * their setters run.
 */
package app.home2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.viewmodel.ChannelTabViewModel;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.ArticleViewHolder;
import app.viewholder.CustomItemHolder;
import app.viewholder.FocusHolder;
import app.viewholder.FollowUserHolder;
import app.viewholder.FooterViewHolder;
import app.viewholder.HfsEntryHolder;
import app.viewholder.HfsGroupHolder;
import app.viewholder.Hfs1100ViewHolder;
import app.viewholder.Hfs1300ViewHolder;
import app.viewholder.ImageItemHolder;
import app.viewholder.JournalItemHolder;
import app.viewholder.MoreHolder;
import app.viewholder.PressViewHolder;
import app.viewholder.QuoteViewHolder;
import app.viewholder.ScholarViewHolder;
import app.viewholder.SectionViewHolder;
import app.viewholder.ShortcutHolder;
import app.viewholder.TagViewHolder;

import java.text.DateFormat;

public class MixedItemAdapter extends BaseRecyclerAdapter {
    private FragmentManager fragmentManager;

    /**
     * Unfollow callback returned by getPickListener; null until setPickListener is called.
     */
    private FollowUserHolder.UnfollowCallback pickListener;
    /**
     * View model returned by getSelectionListener; null until setSelectionListener is called.
     */
    private ChannelTabViewModel selectionListener;

    /**
     * Short date style (DateFormat.SHORT is 3) in the default locale, built once so all holders
     * share one formatter instead of making one per row. DateFormat is not thread-safe, so use it
     * from one thread only.
     */
    private final DateFormat dateFormat = DateFormat.getDateInstance(3);

    /**
     * Short time style in the default locale, likewise shared by every holder of this adapter.
     */
    private final DateFormat timeFormat = DateFormat.getTimeInstance(3);

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Each listed layout id maps to one holder class. The ids have gaps, and any id not listed
        // returns null.
        switch (layoutId) {
            case 2131560048:
                return new FocusHolder(itemView, this);
            case 2131560049:
                return new MoreHolder(itemView, this);
            case 2131560050:
                return new TagViewHolder(itemView, this);
            case 2131560051:
                return new FooterViewHolder(itemView, this);
            case 2131560052:
                return new ArticleViewHolder(itemView, this);
            case 2131560053:
                return new QuoteViewHolder(itemView, this);
            case 2131560054:
                return new SectionViewHolder(itemView, this);
            case 2131560056:
                return new ImageItemHolder(itemView, this);
            case 2131560057:
                return new JournalItemHolder(itemView, this);
            case 2131560058:
                return new PressViewHolder(itemView, this);
            case 2131560059:
                return new Hfs1100ViewHolder(itemView, this);
            case 2131560060:
                return new ScholarViewHolder(itemView, this);
            case 2131560061:
                return new Hfs1300ViewHolder(itemView, this);
            case 2131560062:
                return new HfsGroupHolder(itemView, this);
            case 2131560064:
                return new ShortcutHolder(itemView, this);
            case 2131560065:
                return new CustomItemHolder(itemView, this);
            case 2131560066:
                return new HfsEntryHolder(itemView, this);
            case 2131560067:
                return new FollowUserHolder(itemView, this);
            default:
                return null;
        }
    }

    public DateFormat getDateFormat() {
        return this.dateFormat;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public FollowUserHolder.UnfollowCallback getPickListener() {
        return this.pickListener;
    }

    public ChannelTabViewModel getSelectionListener() {
        return this.selectionListener;
    }

    public DateFormat getTimeFormat() {
        return this.timeFormat;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setPickListener(FollowUserHolder.UnfollowCallback unfollowCallback) {
        this.pickListener = unfollowCallback;
    }

    public void setSelectionListener(ChannelTabViewModel channelTabViewModel) {
        this.selectionListener = channelTabViewModel;
    }
}
