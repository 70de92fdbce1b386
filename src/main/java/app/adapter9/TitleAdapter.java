package app.adapter9;

import android.content.Context;

import java.util.List;

import ra.b_2;

public class TitleAdapter extends b_2
{
    private List titles;

    public TitleAdapter(Context context, List list) {
        super(context);
        this.titles = list;
        this.d = 2131560798;
    }

    /**
     * A null list counts as zero titles. f(i) still needs a non-null list.
     */
    public int c() {
        return this.titles == null ? 0 : this.titles.size();
    }

    public CharSequence f( int i) {
        return (CharSequence) this.titles.get(i);
    }
}
