/*
 * Binds an author-row record (ITN0600) by casting the generic item and factory and putting the
 * author text into one text view.
 */
package app.holder12;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0600;

public class AuthorHolder extends CachedViewHolder {

    public AuthorHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // A record of any other type routed to this holder fails here with a ClassCastException.
        bindAuthor((ITN0600) holder, position, (RecordViewFactory) adapter);
    }

    public void bindAuthor(ITN0600 itn, int position, RecordViewFactory adapter) {
        AppCompatTextView author = getView(R.id.int1_search_author);
        author.setText(itn.getAuthor());
    }
}
