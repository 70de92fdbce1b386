/*
 * Shows a picture result: an image stretched to a fixed width and scaled in height by the item's
 * ratio, a highlighted title and the source book name. A click on the row opens the dictionary
 * entry built from the DSR1100 at the current position. The image width is worked out once per
 * holder from the screen width, and each bind reuses it.
 */
package app.search.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR1100;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchTypeDelegate;
import app.util.ColorHelper;
import app.util.ScreenUtils;
import app.util.StringUtils;

import collect2.DpConverter;

public class ScaledImageHolder extends CachedViewHolder {

    private final int imageWidth;

    public ScaledImageHolder(View itemView, SearchTypeDelegate delegate) {
        super(itemView, delegate);

        // Screen width minus 48 dp, for example 1080 px minus 144 px at 3x density gives 936 px.
        imageWidth = ScreenUtils.getScreenWidth(itemView.getContext()) - DpConverter.dp(48f);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // Skips clicks that arrive after the holder has left the list.
                if (position < 0) {
                    return;
                }
                DSR0000 dsr = (DSR0000) delegate.getItem(position);
                if (dsr instanceof DSR1100) {
                    ActivityNavigator.startDictionaryEntry(v.getContext(), ((DSR1100) dsr).toDDB0001());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSR1100) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR1100 b, int position, SearchTypeDelegate searchListener) {
        ImageView picture = getView(R.id.dictionary_search_picture);
        TextView text = getView(R.id.dictionary_search_pictures_abstract);
        TextView origin = getView(R.id.dictionary_search_pictures_book_name);

        setTitle(text, b.getTitle(), searchListener);
        origin.setText(b.getBookName());

        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
        layoutParams.width = imageWidth;
        // The scale is treated as width over height: 936 px at scale 1.5 gives a 624 px height. A
        // zero scale would divide by zero, so the height then keeps whatever value the params
        // already had.
        if (b.getScale() != 0f) {
            layoutParams.height = (int) (layoutParams.width / b.getScale());
        }
        picture.setLayoutParams(layoutParams);

        // The image path is turned into a full URL before Glide loads it into the view it was
        // sized for.
        Glide.with(picture).load(ApiUrls.helpPathUrl(b.getImage())).into(picture);
    }

    private void setTitle(TextView textView, String title, SearchTypeDelegate searchListener) {
        // A null or empty title becomes "......", and the result is trimmed before the check
        // below.
        String defaultText = StringUtils.defaultIfEmpty(title, "......").trim();
        // A title that starts with "<" is shown as "......" instead.
        String withoutLink = defaultText.startsWith("<") ? "......" : defaultText;
        CharSequence highlightText = ColorHelper.highlightText(withoutLink, searchListener.getSource(), "#8F1413");
        textView.setText(highlightText);
    }

}
