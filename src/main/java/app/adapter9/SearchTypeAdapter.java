/*
 * Creates holders for a list handed to BaseRecyclerAdapter. It keeps three values that code
 * holding the adapter can reach: a pattern with each plus sign preceded by a backslash, a selected
 * index starting at 0, and an ItemListener.
 */
package app.adapter9;

import android.view.View;

import com.drarorel.client.bean.ASR.ASR0100;

import java.util.List;

import ai.answer.AsrPagerHolder;
import ai.answer.AsrResultHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

public class SearchTypeAdapter extends BaseRecyclerAdapter
{
    private ItemListener listener;
    private final String pattern;
    private int selectedIndex;
    
    public SearchTypeAdapter( List list, String str) {
        super(list);
        // str must be non-null. Each "+" becomes "\+", so "a+b" gives a\+b and the plus is taken
        // literally if the pattern is used as a regular expression.
        this.pattern = str.replace("+", "\\+");
    }
    
    public String getPattern() {
        return this.pattern;
    }
    
    public ItemListener getListener() {
        return this.listener;
    }
    
    public int getSelectedIndex() {
        return this.selectedIndex;
    }
    
    public void setListener(final ItemListener listener) {
        this.listener = listener;
    }
    
    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    @Override
    public CachedViewHolder createItemViewHolder(int n, final View view) {
        // Two values of n get holders; any other value returns null.
        if (n == 2131559761) {
            return new AsrResultHolder(view, this);
        }
        CachedViewHolder cachedViewHolder = null;
        if (n == 2131559762) {
            cachedViewHolder = new AsrPagerHolder(view, this);
        }
        return cachedViewHolder;
    }
    
    public interface ItemListener
    {
        void onItemClick(ASR0100 p0, int p1);

        void onItemRemove(int p0);

        void onPageChanged(int p0);
    }
}
