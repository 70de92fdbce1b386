/*
 * Row holder whose click opens the audio book list screen with a fixed title string, whatever item
 * the row holds; bind only casts the item to ADI0300 and the adapter to DetailListAdapter before
 * calling bindAudioBook, which sets no views.
 */
package app.ui.holder3;

import android.view.View;

import com.drarorel.client.bean.ADI.ADI0300;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import detail.DetailListAdapter;

public class AudioBookHolder extends CachedViewHolder {

    public AudioBookHolder(View view, DetailListAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> AudioBookHolder.onItemClick(view, v));
    }

    private static void onItemClick(View parent, View v) {
        ActivityNavigator.startAudioBookList(parent.getContext(), "有声书");
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The casts throw ClassCastException if the adapter pairs this holder with any other item
        // or adapter type.
        bindAudioBook((ADI0300) item, position, (DetailListAdapter) adapter);
    }

    public void bindAudioBook(ADI0300 ADI0300, int position, DetailListAdapter adapter) {

    }

}
