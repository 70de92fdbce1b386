/*
 * Shows a centered advert dialog that cannot be cancelled and is set up through chained setters
 * that store the advert, an optional image drawable and a mode. When the view is created, the
 * advert's sid is saved to one of three preference keys chosen by the mode, and the image and
 * close views are wired up. Tapping the image routes to the advert's site URI and then closes the
 * dialog; tapping close only closes it. The setters must be called before show, because the fields
 * are only read in onViewCreated.
 */
package app.ui.advert;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADV.ADV0200;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.cube.library.BaseDialog;

import app.account2.AppPrefs;
import com.drarorel.client.subs.route.UriRouter;

public class AdvertDialog extends BaseDialog<AdvertDialog> implements View.OnClickListener {

    private Drawable imageDrawable;

    private ADV0200 adv;

    /**
     * Only 0, 1 and 2 select a preference key; any other mode saves no sid.
     */
    private int mode;

    /**
     * Builds, configures and shows the dialog in one chain; each setter returns the dialog itself.
     */
    public static void showAdvert(FragmentManager fragmentManager, ADV0200 adv, Drawable drawable, int mode) {
        new AdvertDialog().setAdv(adv).setImageDrawable(drawable).setMode(mode).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(fragmentManager);
    }

    private void initView() {
        // With no advert set, nothing is stored and no click listeners are attached.
        if (null != adv) {
            // The mode decides which stored advert id is updated
            if (mode == 0) {
                AppPrefs.setAdvertSID(getContext(), adv.getSid());
            } else if (1 == mode) {
                AppPrefs.setCxAdvertSID(getContext(), adv.getSid());
            } else if (2 == mode) {
                AppPrefs.setQbAdvertSID(getContext(), adv.getSid());
            }

            AppCompatImageView advertImage = findViewById(R.id.advert_image);
            AppCompatImageView advertClose = findViewById(R.id.advert_close);
            advertImage.setOnClickListener(this);
            advertClose.setOnClickListener(this);

            // A drawable that was passed in is shown directly; only without one is the image
            // loaded from the advert's URL with Glide.
            if (null != imageDrawable) {
                advertImage.setImageDrawable(imageDrawable);
            } else {
                Glide.with(advertImage).load(adv.getImg()).into(advertImage);
            }
        }
    }

    public AdvertDialog setAdv(ADV0200 advert) {
        adv = advert;
        return this;
    }

    public AdvertDialog setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        return this;
    }

    public AdvertDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558918;
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.advert_close:
                // dismissAllowingStateLoss allows closing even after the host's state has been
                // saved.
                dismissAllowingStateLoss();
                break;
            case R.id.advert_image:
                Uri advertSite = Uri.parse(adv.getSite());
                // The advert's site string is parsed as a URI and handed to the router with the
                // shared proxy before the dialog closes.
                UriRouter.route(getContext(), advertSite,
                        UriRouterProxy.getInstance(), null);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
