/*
 * Binds one grouped collection row, keyed by a parent code, inside a selection-aware recycler
 * list, and handles taps on it. The adapter's mode decides the behaviour. In mode 0 a tap opens
 * the audio album and the delete icon is shown. In mode 1 a tap toggles the row in the adapter's
 * selected set and a selection mark is shown instead. Deleting goes through a confirmation dialog,
 * then removes the row from the adapter data and the stored entries for its parent code.
 */
package app.collection.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.dialog3.MessageDialog;
import app.download.SelectionAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.storage.StoreDao;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADE.ADE0000;
import com.drarorel.client.bean.ADE.ADE0100;

import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

public class CollectionGroupHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused by each bindItem call, so every image load shows the same
     * placeholder while it is pending.
     */
    private final RequestOptions requestOptions;

    public CollectionGroupHolder(View view, SelectionAdapter adapter) {
        super(view, adapter);
        requestOptions = new RequestOptions().placeholder(R.drawable.scholar_default);
        //条目点击
        view.setOnClickListener(v -> toggleSelect(adapter, v));
        //删除点击
        getView(R.id.ade_cgi_delete).setOnClickListener(v -> confirmDelete(adapter, v));
    }

    private void toggleSelect(SelectionAdapter adapter, View view) {
        int position = getAdapterPosition();
        // A negative position means the holder is not tied to an adapter row right now, so there
        // is no item to act on.
        if (position < 0) {
            return;
        }
        ADE0000 ade = (ADE0000) adapter.getItem(position);
        // Only ADE0100 rows react to taps, and modes other than 0 and 1 fall through the switch
        // with no effect.
        if (ade instanceof ADE0100) {
            switch (adapter.getMode()) {
                case 0:
                    ActivityNavigator.startAudioAlbum(view.getContext(), (ADE0100) ade);
                    break;
                case 1:
                    ADE0100 parent = (ADE0100) ade;
                    // Membership is checked through the adapter, then the same object is removed
                    // or added, and notifySelectionChanged lets the list redraw the selection
                    // marks.
                    if (adapter.containsItem(parent)) {
                        adapter.getSelectedItems().remove(ade);
                    } else {
                        adapter.getSelectedItems().add(parent);
                    }
                    adapter.notifySelectionChanged();
                    break;
            }
        }
    }

    private void deleteParent(SelectionAdapter adapter) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        ADE0000 ade = (ADE0000) adapter.getItem(position);
        if (ade instanceof ADE0100) {
            // The row leaves the in-memory list first, then stored entries are deleted by its
            // parent code, and notifySelectAll refreshes the list.
            adapter.getData().remove(ade);
            StoreDao.deleteByParentCode(((ADE0100) ade).getParentCode());
            adapter.notifySelectAll();
        }
    }

    private void confirmDelete(SelectionAdapter adapter, View view) {
        // deleteParent runs only when the dialog confirms, and it reads the adapter position at
        // that moment rather than the one at the time the icon was tapped.
        MessageDialog.newInstance("确认删除所选内容吗？", () -> deleteParent(adapter)).show(adapter.getFragmentManager());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The adapter must hold ADE0100 items and be a SelectionAdapter, since other types fail
        // these casts.
        bindItem((ADE0100) item, position, (SelectionAdapter) adapter);
    }

    public void bindItem(ADE0100 entity, int position, SelectionAdapter adapter) {
        AppCompatImageView logo = (AppCompatImageView) getView(R.id.ade_cgi_logo);
        TextView name = (AppCompatTextView) getView(R.id.ade_cgi_name);
        TextView counts = (AppCompatTextView) getView(R.id.ade_cgi_counts);
        AppCompatTextView size = (AppCompatTextView) getView(R.id.ade_cgi_size);
        AppCompatImageView level = (AppCompatImageView) getView(R.id.ade_cgi_level);
        View delete = (AppCompatImageView) getView(R.id.ade_cgi_delete);

        // The image URL is built from the parent code, and Glide.with(logo) ties the load to this
        // view.
        Glide.with(logo).load(ApiUrls.vbImageUrl(entity.getParentCode())).apply(requestOptions).into(logo);
        name.setText(entity.getParentName());
        // The episode count is shown as a number followed by 集 using the default locale, and the
        // size goes through DensityUtils.formatSize with a 共 prefix.
        counts.setText(String.format(Locale.getDefault(), "%d集", entity.getCount()));
        size.setText(String.format(Locale.getDefault(), "共 %s", DensityUtils.formatSize(size.getContext(), entity.getSize())));

        // The delete icon and the selection mark swap visibility by mode, so a mode change only
        // shows once rows are rebound.
        switch (adapter.getMode()) {
            case 0:
                level.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                break;
            case 1:
                level.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                level.setImageResource(adapter.containsItem(entity) ? R.drawable.download_selected_true : R.drawable.download_selected_false);
                break;
        }
    }

}
