/*
 * Supplies image views to a nine-grid view. The constructor fixes one square thumbnail size from
 * the screen width, and setImages stores the path list and calls g() on the grid. getCount reports
 * how many paths there are, and a() builds or reuses an ImageView and loads one path into it
 * through Glide with the stored request and transition options.
 */
package app.adapter2;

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

    private List images;
    private NineGridView gridView;
    private DrawableTransitionOptions requestOptions;
    private RequestOptions thumbRequest;

    public NineGridImageAdapter(NineGridView gridView, RequestOptions thumbRequest, DrawableTransitionOptions requestOptions) {
        this.gridView = gridView;
        this.requestOptions = requestOptions;
        // 三列排布时每张图片的边长
        int padding = ScreenUtils.dp2px(4.0F) * 2;
        int margin = ScreenUtils.dp2px(54.0F);
        // Three columns share the width left after the padding and the margin. For example, if
        // dp2px triples its input on a 1080 px wide screen, padding is 24 and margin is 162, so
        // each side is (1080 - 24 - 162) / 3 = 298 px.
        int imageWidth = (ScreenUtils.getScreenWidth() - padding - margin) / 3;
        // Every thumbnail is requested at this square size.
        this.thumbRequest = thumbRequest.override(imageWidth, imageWidth);
    }

    @Override
    public ImageView a(NineGridView gridView, int index, View view) {
        ImageView imageView;
        // A null view leaves nothing to reuse, so a new white, center-cropped, full-width view is
        // built; otherwise the passed view is cast and reused.
        if (view == null) {
            Log.e("NineGridView", "空");
            imageView = new ImageView(gridView.getContext());
            imageView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(gridView.getContext(), R.color.app_global_white));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            Log.e("NineGridView", "非");
            imageView = (ImageView) view;
        }
        // Each list element must be a String path, and index must be below getCount().
        String imagePath = (String) images.get(index);
        com.bumptech.glide.Glide.with(imageView)
                .load(imagePath)
                .apply(thumbRequest)
                .transition(requestOptions)
                .into(imageView);
        return imageView;
    }

    public void setImages(List images) {
        this.images = images;
        gridView.g();
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty.
        return images == null ? 0 : images.size();
    }
}
