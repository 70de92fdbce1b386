/*
 * Backs a ViewPager of zoomable photos, one page per URL. instantiateItem inflates a page at most
 * once per position and loads its image with Glide. It keeps the view in a cache that is never
 * cleared, so paging back reuses the view and its loaded image. Tapping a photo finishes the host
 * activity.
 */
package app.photo;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.activity.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImagePagerAdapter extends PagerAdapter {

    private final Activity activity;
    /**
     * One set of request options serves every page: disk caching with DiskCacheStrategy.ALL, and a
     * placeholder drawable shown until the image arrives.
     */
    private final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131231953);

    private final List<String> urls;

    private final SparseArray<View> views;

    public ImagePagerAdapter(Activity activity, List<String> list) {
        this.urls = list;
        this.activity = activity;
        // A null list is allowed and counts as zero pages.
        this.views = new SparseArray<>(list == null ? 0 : list.size());
    }

    private void onPhotoClick(View view) {
        ActivityNavigator.finish(this.activity);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // This only detaches the page from the pager; the view stays in the cache, so
        // instantiateItem can add it again.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        List<String> list = this.urls;
        return list == null ? 0 : list.size();
    }

    // Page views are created once per position and reused afterwards.
    @Override
    public View instantiateItem(ViewGroup viewGroup, int position) {
        View view = this.views.get(position);
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(2131560132, viewGroup, false);
            PhotoView photoView = view.findViewById(R.id.photo_view);
            photoView.setMaximumScale(5.0f);
            photoView.setOnClickListener(v -> {
                onPhotoClick(v);
            });
            // Loading through the application context ties the request to the application's
            // lifecycle instead of the activity's.
            Glide.with(this.activity.getApplicationContext()).load(this.urls.get(position)).apply(this.options).into(photoView);
            this.views.put(position, view);
        }
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page key.
        return view == obj;
    }
}
