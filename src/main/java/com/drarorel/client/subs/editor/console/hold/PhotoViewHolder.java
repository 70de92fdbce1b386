/*
 * Binds an album unit of the editor list to a grid of photo thumbnails, and lets each thumbnail's
 * remove button delete that photo from the unit's data. The holder keeps one PhotoAdapter for its
 * whole life and hands it the unit's photo list on every bind. Each remove button carries its grid
 * position as a view tag. The shared RemoveClickListener reads that tag, finds the album unit
 * holding that same list object, removes the entry and asks the editor adapter to redraw.
 */
package com.drarorel.client.subs.editor.console.hold;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.BaseViewHolder;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.base.UEditorAdapter;
import com.drarorel.client.subs.editor.console.bean.main.AlbumUnitBean;
import com.drarorel.client.subs.editor.console.bean.pron.AlbumItemBean;
import com.drarorel.client.subs.editor.console.bean.subs.AlbumSubBean;
import com.drarorel.client.widget.muxview.MuxGridView;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewHolder extends BaseViewHolder<AlbumUnitBean> {
    /**
     * Reused across rebinds; its photos field is the reference that onClick compares by identity,
     * not by content.
     */
    private final PhotoAdapter photoAdapter;

    public PhotoViewHolder(View itemView, UEditorAdapter editorAdapter, RecyclerView recyclerView) {
        super(itemView, editorAdapter, recyclerView);
        photoAdapter = new PhotoAdapter(editorAdapter.getContext());
        photoAdapter.setRemoveListener(new RemoveClickListener(editorAdapter));
    }

    @Override
    public void bindView(AlbumUnitBean albumUnitBean, int position, UEditorAdapter editorAdapter) {
        AlbumSubBean photoSubBean = albumUnitBean.getData();
        MuxGridView photo = getView(R.id.unit_editor_sub_photo);
        // Stores the reference returned by getPhotos without copying it, so a removal made through
        // that list in onClick changes what getCount reports.
        photoAdapter.setPhotos(photoSubBean.getPhotos());
        photo.setAdapter(photoAdapter);
    }

    static class PhotoAdapter extends BaseAdapter {
        private RemoveClickListener removeListener;
        private Context context;
        private LayoutInflater inflater;
        private ArrayList<AlbumItemBean> photos;

        public PhotoAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public AlbumItemBean getItem(int position) {
            return photos.get(position);
        }

        public void setPhotos(ArrayList<AlbumItemBean> photos) {
            this.photos = photos;
        }

        public void setRemoveListener(RemoveClickListener removeListener) {
            this.removeListener = removeListener;
        }

        @Override
        public int getCount() {
            // A unit bound with a null list shows an empty grid instead of throwing.
            return photos == null ? 0 : photos.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and binds a new row only when there is no recycled view; a recycled view
            // brings its ViewHolder back through the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_editor_photo, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AlbumItemBean photo = getItem(position);
            // Each thumbnail is loaded scaled to 120 by 120 pixels and shows the default cover
            // until the image arrives.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_cover)
                    .override(120, 120);
            Glide
                    .with(context)
                    .load(photo.getImagePath())
                    .apply(options)
                    .into(holder.cover);
            // Recycled rows get their tag and listener reset on every call, so the tag always
            // matches the position now shown; for example, a row reused at position 3 gets tag 3.
            holder.remove.setTag(position);
            holder.remove.setOnClickListener(removeListener);
            return convertView;
        }

        static class ViewHolder {
            @BindView(R.id.unit_photo_sub_cover)
            ImageView cover;
            @BindView(R.id.unit_photo_sub_remove)
            ImageView remove;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Non-static so that onClick can reach the enclosing holder's photoAdapter.
     */
    class RemoveClickListener implements View.OnClickListener {
        private UEditorAdapter editorAdapter;

        private RemoveClickListener(UEditorAdapter editorAdapter) {
            this.editorAdapter = editorAdapter;
        }

        @Override
        public void onClick(View view) {
            // Unboxes the Integer position set in getView.
            int index = (int) view.getTag();
            List<EditorMainBean> visitables = editorAdapter.getVisitable();
            // Removes the tapped index only from the album unit (sort 11) whose grid was tapped,
            // found by the photo list this holder's adapter shares.
            for (int i = 0; i < visitables.size(); i++) {
                EditorMainBean mainBean = visitables.get(i);
                // 11：相册单元
                if (mainBean.getSort() == 11) {
                    AlbumUnitBean unitBean = (AlbumUnitBean) mainBean;
                    AlbumSubBean subBean = unitBean.getData();
                    ArrayList<AlbumItemBean> photos = subBean.getPhotos();
                    // The bound check skips a stale position: with 2 photos left, index 2 fails 2
                    // <= 1 and nothing is removed.
                    if (photos == photoAdapter.photos && index <= photos.size() - 1) {
                        photos.remove(index);
                    }
                }
            }
            // Refreshes the whole editor list.
            editorAdapter.notifyDataSetChanged();
        }
    }
}
