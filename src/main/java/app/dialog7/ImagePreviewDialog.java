/*
 * A bottom-anchored, cancelable dialog on layout_dialog_32, shown through the companion's show82.
 * onViewCreated binds the cancel text, the close image and the preview image to onClick. The first
 * two dismiss the dialog, while a tap on the image opens the image browser on one fixed image
 * address and leaves the dialog open.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanvarix.cube.library.BaseDialog;

import java.util.ArrayList;

public final class ImagePreviewDialog extends BaseDialog<ImagePreviewDialog> implements View.OnClickListener {

    /**
     * Static holder used in place of a Kotlin companion; the null argument picks the marker
     * constructor, which just chains to the private one.
     */
    public static final ImagePreviewCompanion COMPANION = new ImagePreviewCompanion(null);

    public static final class ImagePreviewCompanion {
        private ImagePreviewCompanion() {
        }

        public final void show82(FragmentManager manager) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            // No setAnimation call here, so the animation stays at whatever BaseDialog uses when
            // none is set.
            new ImagePreviewDialog().setGravity(Gravity.BOTTOM)
                    .setCancelAble(true).show(manager);
        }

        public ImagePreviewCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_32;
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so a null view maps to null and falls through every branch without
        // action.
        Integer idObj = view != null ? view.getId() : null;
        if ((idObj == null || idObj != R.id.cancel_text_view) && (idObj == null || idObj != R.id.close_image_view)) {
            // The list holds the same address as the current image, so the browser opens with
            // exactly one entry.
            if (idObj != null && idObj == R.id.image_view) {
                ArrayList arrayList = new ArrayList();
                arrayList.add("https://pay.example/images/pic222.jpg");
                ActivityNavigator.startImageBrowser(getContext(), "https://pay.example/images/pic222.jpg", arrayList);
            }
        } else {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The casts below assume these ids are one AppCompatTextView and two AppCompatImageViews
        // in layout_dialog_32; any other type throws ClassCastException.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) this.findViewById(R.id.cancel_text_view)).setOnClickListener(this);
        ((AppCompatImageView) this.findViewById(R.id.close_image_view)).setOnClickListener(this);
        ((AppCompatImageView) this.findViewById(R.id.image_view)).setOnClickListener(this);
    }
}
