/*
 * Fetches ads from the CPM ad endpoint and shows them either as a dialog or as a draggable
 * floating banner inside a given layout. Both request methods build an ordered query map with a
 * fixed "p" value and a slot code derived from the caller's page or position number. The dialog
 * path loads the first returned ad's image with Glide before opening the dialog. The banner path
 * binds the image, a close button and a touch handler that lets the user drag the banner, snaps it
 * to the nearest screen edge and turns short taps into clicks.
 */
package app.ad;

import app.account2.AppPrefs;
import app.image2.ImageSizeTarget;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import com.drarorel.client.subs.route.UriRouter;
import app.ui.advert.AdvertDialog;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.ADV.ADV0200;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public abstract class AdHelper {

    /**
     * Package-visible entry point that forwards unchanged to the private view binding below.
     */
    static void showAd(ADV0200 adv, Drawable drawable, FragmentActivity activity, ConstraintLayout layout, AppCompatImageView image, AppCompatImageView clear) {
        showAdView(adv, drawable, activity, layout, image,clear);
    }

    /**
     * The caller supplies an already-loaded drawable, so the layout is made visible only once it
     * has an image to show.
     */
    private static void showAdView(ADV0200 adv, Drawable drawable, FragmentActivity activity, ConstraintLayout layout, AppCompatImageView image, AppCompatImageView clear) {
        image.setImageDrawable(drawable);

        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(v -> openAdSite(adv, v));
        clear.setOnClickListener(v -> hideAd(layout, v));
        // Drag, snap and click state lives in the anonymous listener, so each banner bound here
        // keeps its own copy.
        layout.setOnTouchListener(new View.OnTouchListener() {

            int mLayoutWidth;
            int mLayoutHeight;
            float mLastX;
            float mLastY;
            float mLastDown_X;
            float mLastDown_Y;
            long mLastDown_Time;
            boolean mIsMoving = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Raw screen coordinates are used rather than view-relative ones, because
                        // the view itself moves during the drag and relative coordinates would
                        // shift under the finger.
                        mIsMoving = true;
                        mLayoutWidth = v.getWidth();
                        mLayoutHeight = v.getHeight();
                        mLastDown_X = event.getRawX();
                        mLastDown_Y = event.getRawY();
                        mLastX = mLastDown_X;
                        mLastY = mLastDown_Y;
                        mLastDown_Time = System.currentTimeMillis();

                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The flag is set only on ACTION_DOWN, so move events without a preceding
                        // down are ignored.
                        if (mIsMoving) {
                            // 手指位置的坐标相对上次变化量
                            float disX = event.getRawX() - mLastX;
                            float disY = event.getRawY() - mLastY;
                            // 帮组件移动与手指移动相同的距离
                            v.setX(v.getX() + disX);
                            v.setY(v.getY() + disY);
                            // 更新记录的手指最后位置
                            mLastX = event.getRawX();
                            mLastY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // Cancel also snaps the banner to an edge, but only ACTION_UP can trigger
                        // a click further down.
                        if (mIsMoving) {
                            DisplayMetrics dm = activity.getResources().getDisplayMetrics();


                            float disX;

                            // Half the width, for example 200 >> 1 = 100, gives the banner's
                            // horizontal centre when added to its left edge.
                            disX = mLayoutWidth >> 1;
                            float x = v.getX() + disX;

                            float parentHalfWidth = dm.widthPixels / 2f;

                            // With a 1080 px wide screen, a banner 200 px wide at x = 500 has its
                            // centre at 600, which is past 540, so it animates to 1080 - 200 =
                            // 880.
                            if (x <= parentHalfWidth)
                                v.animate().x(0).start(); // left
                            else
                                v.animate().x(dm.widthPixels - mLayoutWidth).start(); // right
                            mIsMoving = false;

                            // a short press counts as a click
                            if (event.getAction() == MotionEvent.ACTION_UP
                                    && System.currentTimeMillis() - mLastDown_Time < 150
                                    && Math.hypot(event.getRawX() - mLastDown_X, event.getRawY() - mLastDown_Y)
                                    < ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
                                v.performClick();
                        }

                        break;
                }

                // Returning true consumes every event, so the layout's click listener runs only
                // through the performClick call above.
                return true;
            }
        });
    }

    /**
     * Returns early for a missing or destroyed activity, so no request is sent then.
     */
    public static void showAdDialog(FragmentActivity activity, int page) {
        if (activity == null || activity.isDestroyed())  return;

        AbstractMap<String, String> param = new LinkedHashMap<>();
        param.put("p", "c001");
        // Pages 0, 1 and 2 map to slot codes C001 to C003. Any other page sends the request
        // without a position parameter.
        if(page == 0){
            param.put("position", "C001");
        }else if(1 == page){
            param.put("position", "C002");
        }else if (2 == page){
            param.put("position", "C003");
        }
        HttpRequests.getWithParams(ApiUrls.cpmAdUrl(), param, new ActivityAwareCallback(activity) {
            @Override
            public void onError(Exception e) {
                Logger.log(e.toString());
            }

            @Override
            public void parseResponse(int code, Headers headers, String rep) {
                try {
                        // Only the first ad in the parsed array is used. A null or empty list
                        // shows nothing.
                        List<ADV0200> list = JSON.parseArray(rep, ADV0200.class);
                        if (list != null && list.size() > 0) {
                            Logger.log(list.get(0).toString());
                            String sid = AppPrefs.getAdvertSID(activity);
                            // An ad whose sid equals the one stored in preferences is skipped, so
                            // the same ad is not shown again.
                            if(!sid.equals(list.get(0).getSid())){
                                Glide.with(activity).load(list.get(0).getImg())
                                        .into(new ImageSizeTarget(new ImageSizeTarget.LoadCallback() {
                                            @Override
                                            public void onCleared() {

                                            }

                                            @Override
                                            public void onLoaded(Drawable resource) {
                                                // The dialog opens only after the image has loaded,
                                                // and it receives the page so it can tell slots
                                                // apart.
                                                AdvertDialog.showAdvert(activity.getSupportFragmentManager(),list.get(0),resource,page);
                                            }
                                        }));
                            }
                        }
                } catch (Exception e) {
                    Logger.log(e.toString());
                }
            }
        });

    }

    /**
     * This path is also skipped when oversea mode is on, which the dialog path does not check.
     */
    public static void showAdAtPosition(FragmentActivity activity, int position, ConstraintLayout layout, AppCompatImageView icon, AppCompatImageView close) {
        if (activity == null || activity.isDestroyed() || AppPrefs.isShowOverseaMode())  return;

        AbstractMap<String, String> param = new LinkedHashMap<>();
        param.put("p", "c001");
        // Positions 3 to 7 map to C004 to C008. Other values omit the position parameter.
        if(3 == position){
            param.put("position", "C004");
        }else if (4 == position){
            param.put("position", "C005");
        }else if (5 == position){
            param.put("position", "C006");
        }else if (6 == position){
            param.put("position", "C007");
        }else if (7 == position){
            param.put("position", "C008");
        }

        HttpRequests.getWithParams(ApiUrls.cpmAdUrl(), param, new AdLoadCallback(activity,activity,layout,icon,close));

    }

    /**
     * The ad's site string is parsed as a URI and handed to the router with the clicked view's
     * context.
     */
    private static void openAdSite(ADV0200 adv, View v) {
        Uri uri = Uri.parse(adv.getSite());
        UriRouter.open(v.getContext(), uri, UriRouterProxy.getInstance(), null);
    }

    /**
     * GONE hides the banner and also frees its space in the parent layout.
     */
    private static void hideAd(ConstraintLayout layout, View v) {
        layout.setVisibility(View.GONE);
    }
}
