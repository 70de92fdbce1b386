/*
 * A centered image preview. Companion.show stores an image URL, initView loads it into the picture
 * with Glide once the view is created, and tapping the picture closes the dialog.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public final class ImageDialog extends BaseDialog<ImageDialog> implements View.OnClickListener {
    private String imageUrl;

    public static final Companion Companion = new Companion();

    public ImageDialog() {
        // Starts as an empty string rather than null, so initView still has a value to pass to
        // Glide when setImageUrl was never called.
        this.imageUrl = "";
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pic_preview;
    }

    public final void initView() {
        this.findViewById(R.id.pic).setOnClickListener(this);
        View view = this.findViewById(R.id.pic);
        AppCompatImageView pic = (AppCompatImageView) view;
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops when
        // the dialog goes away.
        Glide.with(this).load(this.imageUrl).into(pic);
    }

    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }

        // Only the picture closes the dialog. A null view or any other id is ignored.
        if (id != null && id.intValue() == R.id.pic) {
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public final ImageDialog setImageUrl(String img) {
        this.imageUrl = img;
        return this;
    }



    public static final class Companion {
        public final void show(FragmentManager manager, String img) {
            (new ImageDialog()).setImageUrl(img).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        private Companion() {
        }

    }
}
