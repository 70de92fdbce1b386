/*
 * Shows a centered, cancelable dialog holding one of five intro images, picked by a level that is
 * set before the dialog is shown. When the view is created, initView sets the drawable for that
 * level. It also makes the image_get view close the dialog.
 */
package app.agreement;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public final class ImageDialog extends b_2<ImageDialog> implements View.OnClickListener {

    public static final Launcher launcher = new Launcher();
    /**
     * Defaults to 1, so a dialog built without setLevel shows the first intro image.
     */
    private int level = 1;

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager manager, int level) {
            // level picks which intro image is shown.
            new ImageDialog().setLevel(level).setGravity(Gravity.CENTER).setCancelAble(true).setAnimation(0).show(manager);
        }
    }

    /**
     * Must be called before the view is created, because the level is read only once, in initView.
     */
    public final ImageDialog setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override // com.lanvarix.cube.library.b_2
    public int initContentView() {
        return R.layout.dialog_about_image;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private final void init() {
        initView();
    }

    private final void initView() {
        // image_content receives the chosen drawable; image_get is the view that closes the
        // dialog.
        ImageView imageView = findViewById(R.id.image_content);
        ((ImageView) findViewById(R.id.image_get)).setOnClickListener(this);
        // Levels outside 1 to 5 match no case, so no drawable is set; for example level 0 or 6
        // leaves the image view as the layout defines it.
        switch (this.level) {
            case 1:
                imageView.setImageResource(R.drawable.ic_icon_intro_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_icon_intro_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_icon_intro_3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_icon_intro_4);
                break;
            case 5:
                imageView.setImageResource(R.drawable.ic_icon_intro_5);
                break;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // image_get is the only view registered with this listener, and a tap on it closes the
        // dialog.
        if (view.getId() == R.id.image_get) {
            dismissAllowingStateLoss();
        }
    }
}
