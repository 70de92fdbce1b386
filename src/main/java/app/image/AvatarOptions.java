package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for a user's avatar: the picture is cropped to a circle.
 */
public class AvatarOptions extends RequestOptions {

    public AvatarOptions() {
        circleCrop();
    }
}
