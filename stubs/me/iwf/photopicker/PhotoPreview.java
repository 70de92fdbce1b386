/*
 * Stand-in for PhotoPicker's preview screen (me.iwf.photopicker), which the registry does not
 * serve. Plain stand-in: start() opens no preview, so no result comes back.
 */
package me.iwf.photopicker;

import android.app.Activity;

import java.util.ArrayList;

public final class PhotoPreview {

    public static final int REQUEST_CODE = 666;

    private PhotoPreview() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public Builder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public Builder setCurrentItem(int index) {
            this.currentItem = index;
            return this;
        }

        /** No preview is opened. */
        public void start(Activity activity) {
        }
    }
}
