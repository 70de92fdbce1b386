/*
 * Shows audio and video entries as a sized cover and a title with a coloured media-type prefix,
 * and opens the matching screen when a row is tapped. Each holder sizes its cover from the screen
 * width once, when it is created, and bindItem fills in the content for each position. The click
 * handler picks the destination from the item's mediatype: 2 opens the audio screen, 3 opens the
 * video detail, and any other value does nothing. A null list shows as empty.
 */
package app.ui.resource;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.mvh.MVH0600;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MVH0600> items;

    class MediaViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView cover;
        TextView title;

        private MediaViewHolder(View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.book_cover);
            this.title = itemView.findViewById(R.id.txt_title);
            // Cover is 2/5 of the screen width with a 167:94 aspect ratio.
            int screenWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 2.5d);
            // With a 1080-pixel screen the width is 1080 / 2.5 = 432 and the height is 432 * 94 /
            // 167 = 243 after integer division. Sizing runs once per holder, not on every bind.
            int height = (screenWidth * 94) / 167;
            ViewGroup.LayoutParams layoutParams = this.cover.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = height;
            this.cover.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    MediaViewHolder.this.onItemClick(v);
                }
            });
        }

        private void onItemClick(View view) {
            int bindingAdapterPosition = getBindingAdapterPosition();
            // A position of -1 or less (NO_POSITION) means the row is no longer bound, so the
            // click is dropped before any list access.
            if (bindingAdapterPosition <= -1) {
                return;
            }
            int mediatype = MediaListAdapter.this.items.get(bindingAdapterPosition).getMediatype();
            if (mediatype != 2) {
                if (mediatype != 3) {
                    return;
                }
                // Both destinations receive the item id converted to a string, looked up again by
                // position.
                ActivityNavigator.startMicroVideoDetail(MediaListAdapter.this.context, String.valueOf(MediaListAdapter.this.items.get(bindingAdapterPosition).getId()));
                return;
            }
            ActivityNavigator.startMicroAudio(MediaListAdapter.this.context, String.valueOf(MediaListAdapter.this.items.get(bindingAdapterPosition).getId()));
        }
    }

    public MediaListAdapter(Context context, List<MVH0600> list) {
        this.context = context;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<MVH0600> list = this.items;
        // A null list counts as zero rows, so bindItem is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    public void bindItem(MediaViewHolder mediaViewHolder, int position) {
        // The placeholder drawable shows until the resolved cover URL loads.
        Glide.with(mediaViewHolder.cover).load(ApiUrls.resolveUrl(this.items.get(position).getCoverpic())).placeholder(2131231953).into(mediaViewHolder.cover);
        // Only mediatype 2 and 3 get a bracketed prefix before the title. Any other type gets an
        // empty string, which hides the title entirely.
        SpannableString spannableString = new SpannableString(this.items.get(position).getMediatype() == 2 ? String.format("【音频】%s", this.items.get(position).getTitle()) : this.items.get(position).getMediatype() == 3 ? String.format("【视频】%s", this.items.get(position).getTitle()) : "");
        Context context = this.context;
        // Colors the four-character media type prefix.
        if (context != null && spannableString.length() >= 4) {
            // The span covers characters 0 to 4, which is exactly the bracketed prefix for types 2
            // and 3. The length check skips the empty title, where a span past the end would
            // throw, and the null check skips colouring when no context was given.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorRecA6)), 0, 4, 17);
        }
        mediaViewHolder.title.setText(spannableString);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mediavideoholder, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds MediaViewHolder instances.
        bindItem((MediaViewHolder) holder, position);
    }
}
