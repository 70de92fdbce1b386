/*
 * Supplies image cells to a NineGridView and loads each URL with Glide at one fixed square size.
 * The constructor computes the cell size from screen width and applies it to the given request
 * options. setImages stores the URL list and then calls into the grid, and the cell method reuses
 * or builds an ImageView for each position.
 */
package app.search.adapter;

import androidx.core.content.ContextCompat;
import app.display.ScreenUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarorel.client.R;
import com.lanvarix.nine.library.NineGridView;

import java.util.List;

public class NineGridImageAdapter implements NineGridView.a_2 {

    private NineGridView gridView;
    private RequestOptions requestBuilder;
    private DrawableTransitionOptions placeholderOptions;
    private List images;

    public NineGridImageAdapter(NineGridView gridView, RequestOptions builder, DrawableTransitionOptions placeholderOptions) {
        this.gridView = gridView;
        this.placeholderOptions = placeholderOptions;
        // three cells per row: screen width minus two gaps and the side margins
        int calculateSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(4.0F) * 2 - ScreenUtils.dpToPx(54.0F)) / 3;
        // Example: on a 1080-pixel screen where dpToPx(4) is 12 and dpToPx(54) is 162, the size is
        // (1080 - 24 - 162) / 3 = 298, so every cell loads at 298 by 298; integer division drops
        // any remainder.
        this.requestBuilder = builder.override(calculateSize, calculateSize);
    }

    @Override
    public ImageView a(NineGridView parent, int position, View convertView) {
        ImageView imageView;
        if (convertView == null) {
            Log.e("NineGridView", "空");
            imageView = new ImageView(parent.getContext());
            imageView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.skin_channel_title_line_color));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            Log.e("NineGridView", "非");
            imageView = (ImageView) convertView;
        }
        // images must hold Strings and be set before the grid asks for cells; getCount returns 0
        // while it is null.
        String url = (String) images.get(position);
        com.bumptech.glide.Glide.with(imageView).load(url).apply(requestBuilder).transition(placeholderOptions).into(imageView);
        return imageView;
    }

    public void setImages(List images) {
        this.images = images;
        gridView.g();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

}
