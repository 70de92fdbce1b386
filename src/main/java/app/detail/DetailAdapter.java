/*
 * Maps each detail-screen layout id to its holder class and passes the adapter itself to the
 * holder. That way each holder can reach the shared DDB0200 data, the FragmentManager and the
 * book-entry listener stored here. Those three fields are filled only through the setters and read
 * back through the getters, so a holder sees whatever was last set. Layout ids not listed in the
 * switch yield null.
 */
package app.detail;

import app.book.BookEntryFragment;
import app.common.CachedViewHolder;
import app.detail.holder.BookHolder;
import app.detail.holder.Deu0100Holder;
import app.detail.holder.Deu0500Holder;
import app.detail.holder.SnippetHolder;
import app.detail.holder.WebViewHolder;
import app.detail.holder.WordsHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0200;

public class DetailAdapter extends BaseRecyclerAdapter {

    private DDB0200 data2;
    private FragmentManager fragmentManager;
    private BookEntryFragment.BookEntryListener listener;

    public BookEntryFragment.BookEntryListener getListener() {
        return listener;
    }

    public DDB0200 getData2() {
        return data2;
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public void setListener(BookEntryFragment.BookEntryListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given reference as is; getData2 returns this same object.
     */
    public void setData(DDB0200 mData) {
        this.data2 = mData;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.ui_holder_deu010001:
                return new Deu0100Holder(view, this);
            case R.layout.ui_holder_deu010002:
                return new WebViewHolder(view, this);
            case R.layout.ui_holder_deu0103:
                return new WordsHolder(view, this);
            case R.layout.ui_holder_deu0200:
                return new BookHolder(view, this);
            case R.layout.ui_holder_deu0500:
                return new Deu0500Holder(view, this);
            case R.layout.ui_holder_deu0504:
                return new SnippetHolder(view, this);
        }

        return null;
    }

}
