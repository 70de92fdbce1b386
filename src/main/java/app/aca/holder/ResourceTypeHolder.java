/*
 * Shows a resource type row: the ACA0300 item's title as text and, chosen by its code, one of five
 * type icons.
 */
package app.aca.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;

public final class ResourceTypeHolder extends CachedViewHolder {

    public ResourceTypeHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        updateView((ACA0300) item, position, (ItemTypeAdapter) adapter);
    }

    public void updateView(@NonNull ACA0300 bean, int position, @NonNull ItemTypeAdapter adapter) {
        AppCompatTextView textView = getView(R.id.type_text);
        AppCompatImageView imageView = getView(R.id.type_image);
        textView.setText(bean.getTitle());
        String code = bean.getCode();
        // The image is cleared first because holders are reused. Without this, a row whose code is
        // null or unknown would keep the icon of the item bound before it.
        imageView.setImageDrawable(null);
        // A null code skips the switch, which would throw on a null string, and leaves the image
        // empty.
        if (code != null) {
            // Codes match exactly and case-sensitively. Any other code leaves the image empty.
            switch (code) {
                // For example, an item with code CCND gets aca_type_year, and an item with code
                // CJFDX gets no icon.
                case "CJFD":
                    imageView.setImageResource(R.drawable.aca_type_journal);
                    break;
                case "CCND":
                    imageView.setImageResource(R.drawable.aca_type_year);
                    break;
                case "XZYW":
                    imageView.setImageResource(R.drawable.aca_type_paper);
                    break;
                case "SJBG":
                    imageView.setImageResource(R.drawable.aca_type_td);
                    break;
                case "ZLSD":
                    imageView.setImageResource(R.drawable.aca_type_patent);
                    break;
            }
        }
    }
}
