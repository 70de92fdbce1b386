/*
 * Backs a grid of at most three picked photos, followed by an add cell while fewer than three are
 * shown. The photos live in one list of Uri that the adapter keeps by reference. Additions through
 * addPhotos and removals from a cell's delete button therefore change the caller's list too. The
 * path-based constructor and setData turn file paths into file Uris, and getData turns them back
 * with Uri.getPath.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoDisplayAdapter extends BaseAdapter {

    private Context context;
    private List<Uri> uris;
    private final RequestOptions options;

    public PhotoDisplayAdapter(Context context, List<Uri> uris) {
        this.context = context;
        this.uris = uris;
        options = new RequestOptions().transform(new CenterCrop());
    }
    
    /**
     * Ignores positions past the end, then removes in place and redraws the grid.
     */
    private void removePhoto(int position) {
        if (uris != null && position < uris.size()) {
            uris.remove(position);
            notifyDataSetChanged();
        }
    }

    private void onDeleteClicked(int position, View v) {
        removePhoto(position);
    }

    /**
     * Needs a non-null current list. Nothing here caps it at three, though getCount never counts
     * more than three cells.
     */
    public void addPhotos(List<Uri> uris) {
        this.uris.addAll(uris);
        notifyDataSetChanged();
    }

    public List<Uri> getUris() {
        return uris;
    }

    /**
     * Free places up to three: 1 photo gives 2, and 3 or more give 0.
     */
    public int getRemainingSlots() {
        return uris.size() > 3 ? 0 : 3 - uris.size();
    }

    public void setUris(List<Uri> uris) {
        this.uris = uris;
        notifyDataSetChanged();
    }

    /**
     * Shows the photos at the given file paths; null shows only the add cell.
     */
    public PhotoDisplayAdapter(Context context, ArrayList<String> paths) {
        this(context, toUris(paths));
    }

    public void setData(List<String> paths) {
        setUris(toUris(paths));
    }

    /**
     * The file paths of the photos shown, in their order; null when no list is set.
     */
    public List<String> getData() {
        if (uris == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add(uri.getPath());
        }
        return paths;
    }

    private static List<Uri> toUris(List<String> paths) {
        if (paths == null) {
            return null;
        }
        List<Uri> list = new ArrayList<>();
        for (String path : paths) {
            list.add(Uri.fromFile(new File(path)));
        }
        return list;
    }

    @Override
    public int getCount() {
        // A null list shows just the add cell. 2 photos give 3 cells, two photos plus the add cell
        // at position 2. 3 or more photos give 3 photo cells and no add cell.
        return uris != null ? (uris.size() < 3 ? uris.size() + 1 : 3) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a photo cell and type 1 the add cell, so recycled views only come back to the
        // same layout kind.
        if (uris != null && position < uris.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_pick_img, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Glide.with(context).load(uris.get(position))
                    .apply(options).into(holder.mImageView);
            // The listener is set again on every bind, so a recycled cell deletes its current
            // position and not the one it was first made for.
            holder.mDelView.setOnClickListener(v -> onDeleteClicked(position, v));
        } else if (viewType == 1) {
            if (convertView == null) {
                // The add cell needs no holder or data; a recycled one is returned as it is.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_pick_img_add, parent, false);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_gv_pick_img) ImageView mImageView;
        @BindView(R.id.iv_del_gv_pick_img) ImageView mDelView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
