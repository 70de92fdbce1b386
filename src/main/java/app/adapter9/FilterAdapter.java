/*
 * A RecyclerView adapter that shows ASR0001 entries as clickable labels and keeps each entry's
 * selected flag on the entry itself. setData supplies the list and a mode. In mode 4, rows show
 * names only and a click selects one entry and reports its position to the OnItemSelectedListener.
 * In any other mode, rows show the name plus a formatted count and a click toggles one entry.
 * getSourceList builds a fixed nine-entry list that a caller can pass to setData, and bindItem
 * reads the flags that the click handler writes.
 */
package app.adapter9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.ASR.ASR0001;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compare.ArticleFormatter;
import app.util.ColorHelper;
import app.util.TextFormats;

public final class FilterAdapter extends RecyclerView.Adapter
{
    public static final Companion Companion;
    private final Context context;
    /**
     * Starts empty, so nothing shows until setData is called; setData stores the caller's list
     * itself, so flags changed by clicks are visible to the caller.
     */
    private ArrayList items;
    /**
     * Compared only against 4; every other value, including the default 0, takes the
     * name-and-count branch.
     */
    private int mode;
    private OnItemSelectedListener selectionListener;
    
    public FilterAdapter(final Context mContext) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.items = new ArrayList();
    }
    
    public int getItemCount() {
        return this.items.size();
    }
    
    public long getItemId(final int n) {
        return n;
    }
    
    /**
     * Builds a fresh list on each call; the second to fifth entries use the five-argument
     * constructor, all with "CJFQ" as third and "Y" as fifth argument.
     */
    public final ArrayList<ASR0001> getSourceList() {
        final ArrayList<ASR0001> list = new ArrayList<ASR0001>();
        list.add(new ASR0001("\u671f\u520a", "CJFQ,CCJD,CJFN"));
        list.add(new ASR0001("\u5317\u5927\u6838\u5fc3", "HX", "CJFQ", "\u6765\u6e90\u7c7b\u522b", "Y"));
        list.add(new ASR0001("SCI", "SI", "CJFQ", "\u6765\u6e90\u7c7b\u522b", "Y"));
        list.add(new ASR0001("EI", "EI", "CJFQ", "\u6765\u6e90\u7c7b\u522b", "Y"));
        list.add(new ASR0001("CSSCI", "CSI", "CJFQ", "\u6765\u6e90\u7c7b\u522b", "Y"));
        list.add(new ASR0001("\u535a\u58eb\u8bba\u6587", "CDFD"));
        list.add(new ASR0001("\u7855\u58eb\u8bba\u6587", "CMFD"));
        list.add(new ASR0001("\u4f1a\u8bae\u8bba\u6587", "CPFD,IPFD"));
        list.add(new ASR0001("\u62a5\u7eb8", "CCND"));
        return list;
    }
    
    public void bindItem(final ItemViewHolder2 itemViewHolder2, final int n) {
        Intrinsics.checkNotNullParameter(itemViewHolder2, "holder");
        final Object value = this.items.get(n);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        final ASR0001 asr0001 = (ASR0001)value;
        // Text color follows the selected flag here. The unselected background is shared with the
        // other branch, but the selected background differs between branches.
        if (this.mode == 4) {
            itemViewHolder2.getLabel().setText((CharSequence)asr0001.getName());
            final TextView label = itemViewHolder2.getLabel();
            int colorForPatternOverview;
            if (asr0001.isSelected()) {
                colorForPatternOverview = ColorHelper.parseColor("#FFFFFF");
            }
            else {
                colorForPatternOverview = ColorHelper.parseColor("#505050");
            }
            label.setTextColor(colorForPatternOverview);
            itemViewHolder2.getLabel().setBackgroundResource((!asr0001.isSelected()) ? 2131234818 : 2131234749);
        }
        else {
            final TextView label2 = itemViewHolder2.getLabel();
            final String s = "%s\uff08%s\uff09";
            final String name = asr0001.getName();
            final String count = asr0001.getCount();
            Intrinsics.checkNotNullExpressionValue(count, "getCount(...)");
            // count must be a decimal integer string: a null count fails the check above, and a
            // non-numeric one makes parseInt throw NumberFormatException.
            final int parseInt = Integer.parseInt(count);
            // Puts the name and the result of formatCount into the two placeholders of the format
            // string, e.g. count "1500" becomes formatCount(1500).
            label2.setText((CharSequence)TextFormats.formatLocale(s, new Object[] { name, ArticleFormatter.formatCount(parseInt) }));
            itemViewHolder2.getLabel().setTextColor(ColorHelper.parseColor("#505050"));
            // In this mode selection changes only the background; the text color stays dark gray.
            itemViewHolder2.getLabel().setBackgroundResource((!asr0001.isSelected()) ? 2131234818 : 2131234824);
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        this.bindItem((FilterAdapter.ItemViewHolder2) viewHolder, i);
    }
    
    public ItemViewHolder2 onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching, since RecyclerView attaches the row
        // itself.
        final View inflate = LayoutInflater.from(this.context).inflate(2131559760, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder2(inflate);
    }
    
    /**
     * Only stores the list and mode; no change notification is sent here, so the caller decides
     * when the RecyclerView rebinds.
     */
    public final void setData(final ArrayList items, final int mode) {
        Intrinsics.checkNotNullParameter(items, "data");
        this.items = items;
        this.mode = mode;
    }
    
    public final void setSelectionListener(final OnItemSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public final class ItemViewHolder2 extends RecyclerView.ViewHolder
    {
        private TextView label;
        
        public final TextView getLabel() {
            return this.label;
        }
        
        public ItemViewHolder2(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            final View viewById = view.findViewById(2131363495);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.label = (TextView)viewById;
            final ItemViewHolder2 itemViewHolder2 = this;
            // The holder is an inner class, so the handler receives the enclosing adapter and
            // reads its items, mode and listener directly.
            view.setOnClickListener(clicked -> handleClick(itemViewHolder2, FilterAdapter.this, clicked));
        }
        
        // Mode 4 selects a single item; other modes toggle the clicked item.
        private static final void handleClick(final ItemViewHolder2 itemViewHolder2, final FilterAdapter filterAdapter, final View view) {
            // Clicks are ignored while the holder has no adapter position.
            final int bindingAdapterPosition = itemViewHolder2.getBindingAdapterPosition();
            if (bindingAdapterPosition > RecyclerView.NO_POSITION) {
                final Object value = filterAdapter.items.get(bindingAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                final ASR0001 asr0001 = (ASR0001)value;
                if (filterAdapter.mode == 4) {
                    // Clearing every flag first leaves the clicked entry as the only selected one.
                    for (final Object asr0002 : filterAdapter.items) {
                        ((ASR0001) asr0002).setSelected(false);
                    }
                    asr0001.setSelected(true);
                    if (filterAdapter.selectionListener != null) {
                        // The position is read again before notifying, and the listener call is
                        // skipped if it has become NO_POSITION.
                        final int bindingAdapterPosition2 = itemViewHolder2.getBindingAdapterPosition();
                        if (bindingAdapterPosition2 != RecyclerView.NO_POSITION) {
                            final OnItemSelectedListener selectionListener = filterAdapter.selectionListener;
                            Intrinsics.checkNotNull(selectionListener);
                            selectionListener.onItemSelected(bindingAdapterPosition2);
                        }
                    }
                    // A full rebind is needed because the previously selected row can be anywhere
                    // in the list.
                    filterAdapter.notifyDataSetChanged();
                }
                else {
                    asr0001.setSelected(!asr0001.isSelected());
                    // A toggle changes only this entry, so only its row is rebound.
                    filterAdapter.notifyItemChanged(itemViewHolder2.getBindingAdapterPosition());
                }
            }
        }
    }
    
    public interface OnItemSelectedListener
    {
        /**
         * Receives the adapter position of the entry just selected; only the mode 4 click path
         * calls it.
         */
        void onItemSelected(int p0);
    }
    
    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion
    {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
