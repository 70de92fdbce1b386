package com.lanvarix.banner.library;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Fills a banner page's image for the item at position.
 */
public interface OnBannerItemBindListener {

    void onBind(int position, Object item, AppCompatImageView imageView);
}
