/*
 * Pages a list of EbookContentBean entries as zoomable images, loading each page's image with
 * Glide from a URL built from the entry's resource id and showing the page text view until the
 * image is ready. Zoom is shared across pages through a FloatViewModel: a pinch on a page writes
 * the clamped scale into it, and attached holders observe that value and apply it, so visible
 * pages follow the same zoom. Observers are added when a holder's view attaches and removed when
 * it detaches, with the activity as lifecycle owner. setViewModel has to run before holders are
 * created, because each holder reads the view model once in its constructor.
 */
package app.ui.browse;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarorel.client.bean.UAD.EbookContentBean;
import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.net.api.ApiUrls;
import app.viewmodel4.FloatViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhotoPageAdapter extends RecyclerView.Adapter<PhotoPageAdapter.PhotoViewHolder> {

    private FragmentActivity activity;
    /**
     * Created lazily by the first addData call; until then the adapter reports zero items.
     */
    private List<EbookContentBean> mBeans;
    /**
     * Optional; taps on a page are ignored while it is null.
     */
    private PhotoClickListener listener;
    /**
     * Read by each holder only in its constructor, and by onBindViewHolder on every bind.
     */
    private FloatViewModel viewModel;

    public interface PhotoClickListener {
        void onPhotoClick(int index);
    }

    /**
     * Appends to the end and notifies only the inserted range, which starts at the old size: with
     * 5 entries and 3 new ones the list grows to 8 and positions 5 to 7 are announced. An empty
     * list notifies a zero-length range; a null list is rejected.
     */
    public final void addData(List<EbookContentBean> books) {
        Intrinsics.checkNotNullParameter(books, "mBeans");
        if (mBeans == null) {
         mBeans = new ArrayList<>();
        }
        mBeans.addAll(books);
        notifyItemRangeInserted(mBeans.size() - books.size(), books.size());
    }

    public PhotoPageAdapter(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        this.activity = fragmentActivity;
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up in field initialisers, which run after super(itemView) has set
         * itemView and before the rest of the constructor body.
         */
        private PhotoView photoView = itemView.findViewById(2131365214);
        private AppCompatTextView pageText = itemView.findViewById(2131369494);
        /**
         * Both stay null when there was no view model, or no LiveData in it, when the holder was
         * built; the attach and detach hooks then do nothing for this holder.
         */
        private LiveData<Float> observedScale;
        private FunctionObserver scaleObserver;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            // Passes the holder's current adapter position, which can be RecyclerView.NO_POSITION
            // if the item was removed while its view is still on screen.
            photoView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoClick(getBindingAdapterPosition());
                }
            });

            // Zoom range 0.8 to 3.0 with 1.0 as the middle step; the scale listener and the
            // observer below check against these same bounds.
            photoView.setMinimumScale(0.8f);
            photoView.setMediumScale(1.0f);
            photoView.setMaximumScale(3.0f);
            photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                // Publishes the scale this pinch reached: within range it is stored as is, above
                // the maximum the maximum is stored instead, and below the minimum nothing is
                // stored. With the bounds above, a scale of 3.4 stores 3.0 and 0.7 stores nothing.
                if (photoView.getScale() >= photoView.getMinimumScale() && photoView.getScale() <= photoView.getMaximumScale()) {
                    if (viewModel != null) {
                        viewModel.setFloatValue(photoView.getScale());
                    }

                } else if (photoView.getScale() > photoView.getMaximumScale()){
                    if (viewModel != null) {
                        viewModel.setFloatValue(photoView.getMaximumScale());
                    }
                }
            });

            // The view model is read only here, so a holder created before setViewModel never
            // observes shared zoom changes, though onBindViewHolder still applies the stored value
            // when it rebinds.
            if (viewModel != null) {
                LiveData<Float> scaleData = viewModel.getFloatValue();
                if (scaleData != null) {
                    Function1<Float, Unit> onScaleChanged = value -> {
                        // Values outside the zoom range are ignored rather than clamped, so the
                        // page keeps whatever scale it had.
                        if (value >= photoView.getMinimumScale() && value <= photoView.getMaximumScale()) {
                            photoView.setScale(value);
                        }
                        return Unit.INSTANCE;
                    };
                    // The observer is registered while the holder is attached to the window and
                    // removed when it is detached.
                    observedScale = scaleData;
                    // FunctionObserver wraps the lambda in one object that can be handed to
                    // observe on attach and to removeObserver on detach.
                    scaleObserver = new FunctionObserver(onScaleChanged);
                }
            }
        }

        public final AppCompatTextView getPageText() {
            return pageText;
        }

        public final PhotoView getPhotoView() {
            return photoView;
        }
    }

    public FragmentActivity getContext() {
        return activity;
    }

    @Override
    public int getItemCount() {
        // Zero until the first addData, since the list does not exist yet.
        return mBeans != null ? mBeans.size() : 0;
    }
    /**
     * Returns the same count as getItemCount.
     */
    public int getSize() {
        return mBeans != null ? mBeans.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PhotoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // With the activity as owner, updates arrive only while the activity is started, and on
        // attach the holder receives the latest stored scale if one exists.
        if (holder.observedScale != null && holder.scaleObserver != null) {
            holder.observedScale.observe(activity, holder.scaleObserver);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PhotoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with the attach hook, so a holder that is off screen or being recycled no longer
        // reacts to zoom changes made on other pages.
        if (holder.observedScale != null && holder.scaleObserver != null) {
            holder.observedScale.removeObserver(holder.scaleObserver);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Applies the shared scale with animation before the image loads; when no value has been
        // stored yet, the PhotoView keeps its current scale.
        if (viewModel != null) {
            LiveData<Float> floatData = viewModel.getFloatValue();
            if (floatData != null) {
                Float value = floatData.getValue();
                if (value != null) {
                    holder.photoView.setScale(value, true);
                }
            }
        }

        // The page text is made visible again on every bind, because a recycled holder may have
        // hidden it for an earlier page.
        holder.pageText.setVisibility(View.VISIBLE);
        EbookContentBean bean = mBeans != null ? mBeans.get(position) : null;
        String resourceId = bean != null ? bean.getResourceId() : null;
        Glide.with(activity).load(ApiUrls.fileViewPathUrl(resourceId)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; the page text stays visible,
                // since only a successful load hides it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Hides the page text once the image is ready; returning false lets Glide still
                // put the drawable into the PhotoView.
                holder.pageText.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.photoView);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131560413, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PhotoViewHolder(view);
    }

    public final void setListener(PhotoClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Rejects null, so once a view model is set it cannot be cleared through this adapter.
     */
    public final void setViewModel(FloatViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
