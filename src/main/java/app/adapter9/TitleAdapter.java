package app.adapter9;

import android.content.Context;

import java.util.List;

import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

public class TitleAdapter extends AbstractWheelTextAdapter
{
    private List titles;

    public TitleAdapter(Context context, List list) {
        super(context);
        this.titles = list;
        this.itemResourceId = 2131560798;
    }

    /**
     * A null list counts as zero titles. getItemText still needs a non-null list.
     */
    public int getItemsCount() {
        return this.titles == null ? 0 : this.titles.size();
    }

    public CharSequence getItemText( int i) {
        return (CharSequence) this.titles.get(i);
    }
}
