/*
 * Shows a list of author names in one text view, joined by a full-width semicolon. bind casts the
 * item to ACA1000 and passes its list to showAuthors.
 */
package app.aca.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA1000;

import java.util.Iterator;
import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;

public final class AuthorListHolder extends CachedViewHolder {

    public AuthorListHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindAuthors((ACA1000) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindAuthors(@NonNull ACA1000 bean, int position, @NonNull ItemTypeAdapter adapter) {
        AppCompatTextView textView = getView(R.id.item_aci_authors1);
        List<String> items = bean.getList();
        showAuthors(textView, items);
    }

    /**
     * Builds the text by string concatenation, and every name after the first gets a '；' prefix.
     * So ["A", "B", "C"] becomes "A；B；C", a single name is shown alone, and an empty list sets no
     * text at all.
     */
    private void showAuthors(@NonNull AppCompatTextView textView, @NonNull List<String> items) {
        String rst = "";
        int size = 0;
        Iterator it = items.iterator();
        while(it.hasNext()) {
            String author = (String) it.next();
            if (size++ != 0) {
                author = "；" + author;
            }
            rst += author;
        }
        textView.setText(rst);
    }
}
