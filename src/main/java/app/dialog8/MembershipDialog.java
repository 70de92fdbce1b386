/*
 * Shows a centered dialog giving the days left on a membership (or saying it has expired) plus a
 * renewal discount, and sends a tap on pid_140_0 to a VIP purchase screen. Launcher.show builds
 * the instance through the static with* helpers, which call the private setters and return the
 * same dialog, so all three fields are set before show runs. onViewCreated calls init after the
 * superclass call, and init reads those fields to fill two text views and registers this dialog as
 * the click listener for pid_140_0 and pid_140_2. onClick dismisses first, then for pid_140_0
 * picks a startOpenVip call from productCode.
 */
package app.dialog8;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;


public final class MembershipDialog extends b_2<MembershipDialog> implements View.OnClickListener {
    /**
     * Shared Launcher instance whose show method builds and displays this dialog.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Empty by default, which sends the pid_140_0 tap to the argument-free
     * startOpenVip(requireContext()).
     */
    private String productCode = "";
    /**
     * Printed as-is in the renewal line and stays 89 unless setDiscount replaces it.
     */
    private int discountPercent = 89;
    /**
     * Zero by default, and init treats any non-positive count as expired.
     */
    private int remainingDays;

    /**
     * Static forwarders let Launcher chain the private setters; each returns the dialog it was
     * given.
     */
    public static final MembershipDialog withDiscount(MembershipDialog dialog, int i) {
        return dialog.setDiscount(i);
    }

    public static final MembershipDialog withProductCode(MembershipDialog dialog, String str) {
        return dialog.setProductCode(str);
    }

    public static final MembershipDialog withRemainingDays(MembershipDialog dialog, int i) {
        return dialog.setRemainingDays(i);
    }

    private final MembershipDialog setDiscount(int percent) {
        this.discountPercent = percent;
        return this;
    }

    private final MembershipDialog setProductCode(String str) {
        this.productCode = str;
        return this;
    }

    private final MembershipDialog setRemainingDays(int days) {
        this.remainingDays = days;
        return this;
    }

    private final void init() {
        AppCompatTextView expiredView = findViewById(R.id.pid_140_3);
        AppCompatTextView discountView = findViewById(R.id.pid_140_1);
        // For example, 0 or -3 gives the expired text, while 5 gives the remaining-days line with
        // 5 in red.
        if (this.remainingDays <= 0) {
            expiredView.setText("您的会员已过期");
        } else {
            expiredView.setText(Html.fromHtml("您的会员剩<font color='#FF0000'>" + this.remainingDays + "天</font>到期"));
        }
        // Html.fromHtml renders the big and font tags, so the discount number appears enlarged and
        // red.
        discountView.setText(Html.fromHtml("当前续费<big><font color='#FF0000'>" + this.discountPercent + "</big><font color='#FF0000'>折</font> 延续权益"));
        // Both views go to onClick, which tells them apart by id.
        findViewById(R.id.pid_140_0).setOnClickListener(this);
        findViewById(R.id.pid_140_2).setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_140;
    }

    @Override
    public void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.pid_140_0:
                // The state-loss variant lets the dismissal go through even after the fragment
                // state has been saved, and dismissing first closes the dialog whichever route
                // follows.
                dismissAllowingStateLoss();
                if (!TextUtils.isEmpty(this.productCode)) {
                    String code = this.productCode;
                    if (code != null) {
                        // Product codes containing "AI" open a different VIP tab
                        if (kotlin.text.StringsKt.contains(code, "AI", false)) {
                            ActivityNavigator.startOpenVip(getContext(), 1, 2, 120);
                            break;
                        }
                        // Non-empty codes without "AI" reach this call; the match is
                        // case-sensitive because ignoreCase is false, so a code containing "ai"
                        // lands here too.
                        ActivityNavigator.startOpenVip(getContext(), 0, 3, 18);
                    }
                    break;
                }
                // Reached only when productCode is null or empty, since TextUtils.isEmpty treats
                // both alike.
                ActivityNavigator.startOpenVip(requireContext());
                break;
            case R.id.pid_140_2:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Ignores its marker and delegates to the private constructor; the Companion field uses
         * this form with null.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager fragmentManager, String productCode, int i, int i2, com.lanvarix.cube.library.a_2.a_3 listener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            // Argument i becomes remainingDays and i2 becomes discountPercent, so swapping them at
            // a call site would show the discount as a day count.
            MembershipDialog.withDiscount(MembershipDialog.withRemainingDays(MembershipDialog.withProductCode(new MembershipDialog(), productCode), i), i2).setDismissListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }
    }
}
