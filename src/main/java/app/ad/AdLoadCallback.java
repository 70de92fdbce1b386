/*
 * Handles the badge-ad response. It parses the body as an ADV0200 array, logs the first entry and
 * loads that entry's image through Glide into a target backed by AdImageCallback. It keeps the
 * activity and the three badge views so the image callback can reach them. Errors are only logged.
 */
package app.ad;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.image2.ImageSizeTarget;
import log.Logger;
import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.ADV.ADV0200;

import java.util.List;

import okhttp3.Headers;

class AdLoadCallback extends ActivityAwareCallback {

    final FragmentActivity activity;
    final ConstraintLayout layout;
    final AppCompatImageView icon;
    final AppCompatImageView close;

    /**
     * Takes the Activity for the base callback separately from the FragmentActivity kept for Glide
     * and the views; AdHelper passes the same object for both.
     */
    AdLoadCallback(Activity activity,FragmentActivity fragmentActivity, ConstraintLayout layout_, AppCompatImageView icon_, AppCompatImageView close) {
        super(activity);
        this.activity = fragmentActivity;
        layout = layout_;
        icon = icon_;
        this.close = close;
    }

    @Override
    public void onError(Exception e) {
        Logger.log(e.toString());
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        try {
                // Only the first ad is used; a null or empty array loads nothing, and any
                // exception is logged and swallowed.
                List<ADV0200> list = JSON.parseArray(rep, ADV0200.class);
                if (list != null && list.size() > 0) {
                    Logger.log(list.get(0).toString());
                    ADV0200 adv = list.get(0);
                    Glide.with(activity).load(list.get(0).getImg())
                            .into(new ImageSizeTarget(new AdImageCallback(this, adv)));
                }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
}
