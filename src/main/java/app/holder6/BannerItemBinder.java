/*
 * Fills the pages of a banner carousel for two kinds of page data and makes each page open album
 * details when tapped. onCustomItemBind picks the binding by the runtime type of the page object.
 * The ADA0402 bean given at construction is read only when drawing ADA040201 pages, to choose
 * their background colour.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.util.ColorHelper;
import app.util.TextFormats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0402;
import com.drarorel.client.bean.ada.ADA040201;
import com.drarorel.client.bean.ada.ADA140201;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.banner.library.Banner;

/**
 * Binds each banner page of an ADA0402 album list, or, when built without a bean, of an ADA1402
 * album list (ADA140201 pages).
 */
public final class BannerItemBinder implements Banner.OnCustomItemBindListener {

    final ADA0402 bean;

    BannerItemBinder(ADA0402 bean) {
        this.bean = bean;
    }

    BannerItemBinder() {
        this.bean = null;
    }

    @Override
    public void onCustomItemBind(int pos, Object data, View view) {
        // Any page object that is not an ADA140201 is cast to ADA040201, so a banner fed other
        // data types throws a ClassCastException here.
        if (data instanceof ADA140201) {
            bindAlbumView(pos, (ADA140201) data, view);
            return;
        }
        bindBannerItem(pos, (ADA040201) data, view);
    }

    public void bindAlbumView(int position, ADA140201 item, View view) {
        TextView name = view.findViewById(R.id.name);
        RoundedImageView thumb = view.findViewById(R.id.thumb);
        Glide.with(thumb)
                .load(ApiUrls.fileViewPathUrl(item.getCoverThumb()))
                .into(thumb);
        name.setText(item.getTitle());
        view.setOnClickListener(v -> openAlbum(item, v));
    }

    private static final void openAlbum(ADA140201 album, View v) {
        ActivityNavigator.startAlbumDetails(v.getContext(), album.getId());
    }

    public void bindBannerItem(int pos, @NonNull ADA040201 item, @NonNull View view) {
        TextView updatedAt = view.findViewById(R.id.updatedAt);
        TextView title = view.findViewById(R.id.title);
        TextView count = view.findViewById(R.id.count);
        View background = view.findViewById(R.id.background);
        RoundedImageView image = view.findViewById(R.id.image);
        Glide.with(image).load(ApiUrls.fileViewPathUrl(item.getCoverImage())).into(image);
        title.setText(item.getTitle());
        // Both lines pass the raw value to TextFormats.formatLocale with a %s placeholder, so the
        // date and count appear as those values' string forms.
        updatedAt.setText(TextFormats.formatLocale("最新更新：%s", item.getUpdatedAt()));
        count.setText(TextFormats.formatLocale("共%s个内容", item.getContentCount()));
        // Poetry banners get the dark primary colour behind the page; all others use the album
        // background colour.
        background.setBackgroundColor(ColorHelper.getColor(background.getContext(), bean.isPoetry() ? R.color.darkColorPrimary : R.color.albumBackground));
        view.setOnClickListener(v -> ActivityNavigator.startAlbumDetails(v.getContext(), item.getId()));
    }
}
