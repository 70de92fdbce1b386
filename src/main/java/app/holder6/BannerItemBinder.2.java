package app.holder6;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA140201;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.banner.library.Banner;

public final class BannerItemBinder implements Banner.d_2 {
    BannerItemBinder() {
    }

    @Override
    public void a(int i, Object o, View v) {
        bindAlbumView(i, (ADA140201) o, v);
    }

    public void bindAlbumView(int position, ADA140201 item, View view) {
        TextView name = view.findViewById(R.id.name);
        RoundedImageView thumb = view.findViewById(R.id.thumb);
        com.bumptech.glide.Glide.with(thumb)
                .load(ApiUrls.fileViewPathUrl(item.getCoverThumb()))
                .into(thumb);
        name.setText(item.getTitle());
        view.setOnClickListener(v -> openAlbum(item, v));
    }

    private static final void openAlbum(ADA140201 album, View v) {
        ActivityNavigator.startAlbumDetails(v.getContext(), album.getId());
    }
}
