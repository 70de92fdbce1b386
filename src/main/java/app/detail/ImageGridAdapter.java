/*
 * Supplies images to a NineGridView from a JSON array of DEU0601 records, loading each record's
 * PATH, turned into a URL by ApiUrls.helpPathUrl, through Glide. The constructor fixes one request
 * size for every cell. The grid has nothing to show until updateData parses content, replaces the
 * list and asks the grid to redraw.
 */
package app.detail;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.net.api.ApiUrls;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.DEU.DEU0601;
import com.lanvarix.nine.library.NineGridView;

import com.bumptech.glide.request.RequestOptions;

import app.display.ScreenUtils;

import java.util.List;

public class ImageGridAdapter implements NineGridView.Adapter {

    private List<DEU0601> items;

    private RequestOptions options;
    private NineGridView gridView;

    private DrawableTransitionOptions owner;

    public ImageGridAdapter(NineGridView grid, RequestOptions placeholder, DrawableTransitionOptions drawable) {
        this.gridView = grid;
        this.owner = drawable;

        // three columns: screen width minus spacing and side margins
        int wh = (ScreenUtils.getScreenWidth() - 2 * ScreenUtils.dpToPx(4) - ScreenUtils.dpToPx(30)) / 3;
        // Height keeps a 400:280 ratio to width using integer division: a width of 300 gives a
        // height of 210.
        int hh = wh * 280 / 400;
        // The override makes Glide decode every image at this cell size.
        this.options = placeholder.override(wh, hh);
    }

    private List<DEU0601> parseItems(String content) {
        return JSON.parseArray(content, DEU0601.class);
    }

    public DEU0601 getItem(int index) {
        // Returns null when no data has been parsed or the index is past the end. getView calls
        // getPATH on the result without checking.
        return items != null && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public ImageView getView(NineGridView view, int position, View convertView) {
        ImageView iv;
        // A recycled view is reused as is; only a new one gets the crop scale type and layout
        // params.
        if (convertView == null) {
            Log.e("NineGridView", "空");
            iv = new ImageView(view.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            Log.e("NineGridView", "非");
            iv = (ImageView) convertView;
        }

        String url = ApiUrls.helpPathUrl(getItem(position).getPATH());
        Glide.with(iv)
                .load(url)
                .apply(options)
                .transition(owner)
                .into(iv);
        return iv;
    }


    /**
     * content must parse as a JSON array of DEU0601. It replaces the whole list, and the grid is
     * then told to redraw.
     */
    public void updateData(String content) {
        items = parseItems(content);
        gridView.notifyDataSetChanged();
    }
}
