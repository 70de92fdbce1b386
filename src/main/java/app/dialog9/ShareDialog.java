/*
 * Shows a bottom sheet of options, each opening a different chart screen through ActivityNavigator
 * with a stored link and content. Companion.show sets both through setShareData before showing.
 * Once the view exists, initView wires five option views to onClick. onClick dismisses the dialog,
 * then starts the scatter, sunburst, 3D graph or markmap screen that matches the tapped id.
 */
package app.dialog9;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDialog extends com.lanvarix.cube.library.b_2<ShareDialog> implements View.OnClickListener {
    public static final QuestionDialogCompanion Companion = new QuestionDialogCompanion((DefaultConstructorMarker) null);
    /**
     * Both default to empty and are passed unchanged to whichever chart screen is chosen.
     */
    private String content = "";
    private String link = "";


    private final void initView() {
        (findViewById(2131362616)).setOnClickListener(this);
        (findViewById(2131362617)).setOnClickListener(this);
        (findViewById(2131362618)).setOnClickListener(this);
        (findViewById(2131362619)).setOnClickListener(this);
        (findViewById(2131362620)).setOnClickListener(this);
        (findViewById(2131362619)).setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? View.VISIBLE : View.GONE);
    }

    public final ShareDialog setShareData(String link, String content) {
        this.link = link;
        this.content = content;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558923;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        ShareDialog dialog = this;
        // Dismissal happens before the id check, so every wired view closes the dialog, including
        // 2131362620, which has no branch of its own.
        dialog.dismissAllowingStateLoss();
        if (id == 2131362616) {
            ActivityNavigator.startAiScatterChartLandscape(dialog.requireContext(), dialog.link, dialog.content);
        } else if (id == 2131362617) {
            ActivityNavigator.startAiSunburstChart(dialog.requireContext(), dialog.link, dialog.content);
        } else if (id == 2131362618) {
            ActivityNavigator.startAi3DGraphChartLandscape(dialog.requireContext(), dialog.link, dialog.content);
        } else if (id == 2131362619) {
            ActivityNavigator.startAiMarkmapChartLandscape(dialog.requireContext(), dialog.link, dialog.content);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }


    public static final class QuestionDialogCompanion {
        private QuestionDialogCompanion() {
        }

        public final void show(FragmentManager fragmentManager, String link, String content) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // Builds a new dialog per call and stores link and content before show.
            new ShareDialog().setGravity(Gravity.BOTTOM).setShareData(link, content).show(fragmentManager);
        }

        public QuestionDialogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
