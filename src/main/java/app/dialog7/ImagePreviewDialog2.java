/*
 * Shows a centred image preview whose confirm view can notify a caller. Callers go through the
 * shared launcher, which stores the image URL, the listener and the close-button flag through the
 * chained setters and then shows the dialog. onViewCreated runs initView, which reads those fields
 * to load the image with Glide and to hide view 2131372081 when the flag is false. onClick
 * dismisses on either view, first calling the listener only for 2131372081.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

public final class ImagePreviewDialog2 extends com.lanvarix.cube.library.b_2<ImagePreviewDialog2> implements View.OnClickListener {

    /**
     * Read only in initView once the view exists, so setImage must run before the dialog is shown
     * for the URL to take effect.
     */
    private String imageUrl = "";
    private ConfirmListener confirmListener;
    /**
     * Defaults to visible; when false, initView hides view 2131372081, which is also the only view
     * whose click reaches the listener.
     */
    private boolean showCloseButton = true;
    public static final ImagePreviewLauncher launcher = new ImagePreviewLauncher();

    public interface ConfirmListener {
        void onConfirm();
    }

    public static final class ImagePreviewLauncher {
        private ImagePreviewLauncher() {
        }

        /**
         * Each call builds a new dialog, so the image, listener and close-button flag from an
         * earlier preview never carry over.
         */
        public void show(FragmentManager manager, String img, ConfirmListener listener, boolean showCloseButton) {
            (new ImagePreviewDialog2()).setImage(img, listener).setShowCloseButton(showCloseButton).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

    }

    public final ImagePreviewDialog2 setImage(String img, ConfirmListener listener) {
        this.imageUrl = img;
        this.confirmListener = listener;
        return this;
    }

    public final ImagePreviewDialog2 setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558972;
    }

    public final void initView() {
        this.findViewById(2131370366).setOnClickListener(this);
        View viewByID = this.findViewById(2131372081);
        viewByID.setOnClickListener(this);
        AppCompatImageView imageView = findViewById(2131368117);
        Glide.with(this)
                .load(imageUrl)
                .into(imageView);
        if (!showCloseButton) {
            viewByID.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The id is boxed and left null for a null view, so such a click fails both id checks and
        // does nothing.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }
        if (viewId == null || viewId != 2131370366) {
            if (viewId != null && viewId == 2131372081) {
                // The listener is optional; when present it runs before the dismiss, while the
                // dialog is still attached.
                if (this.confirmListener != null) {
                    ConfirmListener listener = this.confirmListener;
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
