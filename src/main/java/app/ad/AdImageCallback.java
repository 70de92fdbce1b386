/*
 * Glide load callback for badge ads: it keeps the ad and its AdLoadCallback and, on load, passes
 * the drawable with the owner's activity and three views to AdHelper.showAd.
 */
package app.ad;

import android.graphics.drawable.Drawable;

import app.image2.ImageSizeTarget;

import com.drarorel.client.bean.ADV.ADV0200;

class AdImageCallback implements ImageSizeTarget.LoadCallback {
    final ADV0200 adv;
    final AdLoadCallback owner;
    AdImageCallback(AdLoadCallback adLoadCallback, ADV0200 adv0200) {
        owner = adLoadCallback;
        adv = adv0200;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLoaded(Drawable resource) {
        AdHelper.showAd(adv,resource,owner.activity,owner.layout,owner.icon,owner.close);
    }
}
