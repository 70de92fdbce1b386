/*
 * Binds a book row with its title, its add time as yyyy-MM-dd and a cover image built from the
 * product code, and opens the dictionary detail screen for that code on tap. The tap fetches the
 * record from the adapter at the holder's current position rather than keeping the bound item.
 */
package app.holder7;

import app.util.DateUtils2;
import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.PCF.PCF0400;

public class BookViewHolder extends CachedViewHolder {

    private final RequestOptions coverOptions = new RequestOptions().placeholder(2131232017);

    public BookViewHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openBook(adapter, v));
    }

    private void openBook(ExpoMultiTypeAdapter adapter, View v) {
        // A position of -1 means the holder has no valid place in the data, for example while it
        // is being removed, so such taps are ignored.
        int bindingAdapterPosition = getAdapterPosition();
        if (bindingAdapterPosition > -1) {
            PCF0400 item = (PCF0400) adapter.getItem(bindingAdapterPosition);
            ActivityNavigator.startDictionaryDetail(v.getContext(), item.getProductCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        PCF0400 entity = (PCF0400) item;
        ExpoMultiTypeAdapter expoAdapter = (ExpoMultiTypeAdapter) adapter;
        bindBook(entity, position, expoAdapter);
    }

    public void bindBook(PCF0400 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(2131371398);
        TextView name = getView(2131371399);
        ImageView cover = getView(2131371397);

        name.setText(data.getProductTitle());
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd"));

        // The cover URL is derived from the product code; the placeholder shows until Glide
        // finishes, and loading into the view replaces any request a recycled row still had
        // pending.
        Glide.with(cover)
                .load(ApiUrls.crfdMidImageUrl(data.getProductCode()))
                .apply(coverOptions)
                .into(cover);
    }
}
