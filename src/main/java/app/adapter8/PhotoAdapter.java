/*
 * Shows a list of image URLs as picture rows, loads each with Glide under one fixed placeholder,
 * and reports taps by adapter position. The adapter keeps a reference to the caller's list rather
 * than copying it. getItemCount and binding therefore read whatever that list holds at the time,
 * and the caller must send RecyclerView a notify call after changing it. onCreateViewHolder
 * inflates a row and lets the ViewHolder find its image view. onBindViewHolder passes to
 * bindPhoto, which starts the load into that view. Taps go from the holder to the listener given
 * to setListener.
 */
package app.adapter8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> mAtlas;
    /**
     * Built once in the constructor and shared by every bind, so each load shows the same
     * placeholder until its image arrives.
     */
    private final RequestOptions requestOptions;
    private OnItemClickListener listener;

    public PhotoAdapter(Context context, ArrayList<String> mAtlas) {
        this.context = context;
        this.mAtlas = mAtlas;
        RequestOptions requestOptions = new RequestOptions().placeholder(2131232751);
        this.requestOptions = requestOptions;
    }

    @Override
    public int getItemCount() {
        return this.mAtlas.size();
    }

    public void bindPhoto(ViewHolder holder, int position) {
        // Glide ties the request to the adapter's context. Loading into a recycled view replaces
        // any earlier request for that view, so a fast scroll does not leave an old photo showing.
        Glide.with(this.context).load(this.mAtlas.get(position)).apply(this.requestOptions).into(holder.getImageView());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131559784, parent, false);
        return new ViewHolder(inflate);
    }

    public final void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(2131368103);
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
            this.imageView = appCompatImageView;
            // The listener sits on the image view, not the whole row, so only taps on the picture
            // are reported.
            appCompatImageView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            int adapterPosition = getBindingAdapterPosition();
            // The position is NO_POSITION when the holder is no longer bound to an item; such taps are
            // dropped, as are taps before a listener is set.
            if (adapterPosition > RecyclerView.NO_POSITION && listener != null) {
                OnItemClickListener onItemClickListener = listener;
                onItemClickListener.onItemClick(adapterPosition);
            }
        }

        public final AppCompatImageView getImageView() {
            return this.imageView;
        }
    }

    /**
     * Receives the adapter position of the tapped photo, which indexes the list passed to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        bindPhoto(holder, i);
    }
}
