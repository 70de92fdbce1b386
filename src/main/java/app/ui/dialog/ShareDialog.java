/*
 * Shows a centered dialog with two buttons. One button only closes the dialog. The other opens the
 * VIP screen through ActivityNavigator and then closes. Click listeners are attached after the
 * view is created. Callers show it through Companion.show104.
 */
package app.ui.dialog;

import app.activity.ActivityNavigator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public final class ShareDialog extends b_2<ShareDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    private final void initView() {
        findViewById(R.id.view_platform_share_shrink).setOnClickListener(this);
        findViewById(R.id.view_platform_share_share).setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.view_platform_share;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Taps on views with other ids do nothing.
        if (id != R.id.view_platform_share_shrink) {
            if (id == R.id.view_platform_share_share) {
                // The three numbers are passed to the VIP screen unchanged.
                ActivityNavigator.startOpenVip(requireContext(), 0, 0, 2);
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show104(FragmentManager manager) {
            // Shows the dialog centered, with animation 0.
            new ShareDialog().setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }
    }
}
