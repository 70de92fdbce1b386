/*
 * Stand-in for PhotoPicker (me.iwf.photopicker), an image picker that the registry does not serve.
 * Plain stand-in: start() opens no picker, so no result comes back and the selection stays as it
 * was; the constants name the request code and the result key that callers check.
 */
package me.iwf.photopicker;

import android.app.Activity;

import java.util.ArrayList;

public final class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private PhotoPicker() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;
        private int gridColumnCount = 3;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder setPhotoCount(int count) {
            this.photoCount = count;
            return this;
        }

        public Builder setShowCamera(boolean show) {
            this.showCamera = show;
            return this;
        }

        public Builder setShowGif(boolean show) {
            this.showGif = show;
            return this;
        }

        public Builder setPreviewEnabled(boolean enabled) {
            this.previewEnabled = enabled;
            return this;
        }

        public Builder setGridColumnCount(int count) {
            this.gridColumnCount = count;
            return this;
        }

        public Builder setSelected(ArrayList<String> paths) {
            this.selected = paths;
            return this;
        }

        /** No picker is opened. */
        public void start(Activity activity) {
        }
    }
}
