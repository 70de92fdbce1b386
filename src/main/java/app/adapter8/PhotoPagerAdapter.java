/*
 * Pages through a list of image URLs, showing each as a zoomable PhotoView loaded with Glide using
 * full disk caching and a placeholder. Each page view is inflated and loaded once, then cached by
 * position, so returning to a page reattaches the same view instead of reloading it. destroyItem
 * only detaches the view from the container and leaves the cache intact. Tapping any photo
 * finishes the hosting activity through ActivityNavigator.
 */
package app.adapter8;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import app.activity.ActivityNavigator;

import uk.co.senab.photoview.PhotoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final Activity activity;
    private final List urls;
    private final RequestOptions requestOptions;
    /**
     * Page views keyed by position; entries are never removed, so every visited page stays held by
     * the adapter.
     */
    private final SparseArray views;

    public PhotoPagerAdapter(Activity activity, List list) {
        this.urls = list;
        this.activity = activity;
        this.views = new SparseArray(list.size());
        this.requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131232751);
    }

    private void onPhotoClick(android.view.View view) {
        ActivityNavigator.finish(this.activity);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public android.view.View instantiateItem(android.view.ViewGroup container, int position) {
        // A cached view skips inflation and the image load entirely.
        View view = (android.view.View) this.views.get(position);
        if (view == null) {
            view = LayoutInflater.from(container.getContext())
                    .inflate(2131560131, container, false);
            PhotoView photoView = view.findViewById(2131371645);
            photoView.setMaximumScale(5.0f);
            photoView.setOnClickListener(view2 -> PhotoPagerAdapter.this.onPhotoClick(view2));
            // The application context ties the load to the app rather than to this activity.
            com.bumptech.glide.Glide.with(this.activity.getApplicationContext())
                    .load((String) this.urls.get(position)).apply(this.requestOptions).into(photoView);
            this.views.put(position, view);
        }
        // destroyItem removed this view earlier, so re-adding a cached view does not leave it in
        // the container twice.
        container.addView(view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(android.view.ViewGroup container, int position, Object obj) {
        container.removeView((android.view.View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        List list = this.urls;
        // A null list yields zero pages.
        return list == null ? 0 : list.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(android.view.View view, Object obj) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == obj;
    }
}
