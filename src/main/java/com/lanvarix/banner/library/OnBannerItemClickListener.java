package com.lanvarix.banner.library;

/**
 * Told when the banner page of the item at position is tapped.
 */
public interface OnBannerItemClickListener {

    void onClick(int position, Object item);
}
