/*
 * Shows a guide page whose root view is registered with a pager held in a static field, so
 * `Factory.create` (or `setViewPager`) must run before `onCreateView`. `onViewCreated` then calls
 * `initView`, which colours parts of a text resource, adds a tappable label that opens a web view,
 * and hides two views depending on stored account settings. Tapping the start control opens
 * `SelectCheckFileActivity` with request code 1. `onActivityResult` takes the returned file path
 * and, if it names an existing regular file, hands its absolute path on to the check-info input
 * screen.
 */
package app.check.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.agreement.SimpleDialog;
import app.base.ui.BaseFragment;
import app.binding.AlignTextBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.compare.AreaGate;
import app.login2.LoadingController;

import com.drarorel.client.core.card.view.AutoHeightViewPager;
import com.drarorel.client.core.check.main.SelectCheckFileActivity;

import java.io.File;

public final class CheckGuideFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Intent extra key for the check type; `openFilePicker` always sends the value 1 under it.
     */
    private static final String CHECK_TYPE = "CHECK_TYPE";
    /**
     * Result extra key read in `onActivityResult` to get the path of the chosen file.
     */
    private static final String FILE_PATH = "FILE_PATH";
    /**
     * Shared by every instance and overwritten by each `setViewPager` call, so the most recent
     * call decides which pager later `onCreateView` calls register with.
     */
    private static AutoHeightViewPager viewPager;
    public static final Factory factory = new Factory(null);
    private AlignTextBinding mBinding;
    public LoadingController pageAdapter;
    /**
     * Starts true and is only read in `onClick` here, so the picker opens on every tap of its
     * control.
     */
    private boolean checkEnabled = true;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // The pager is kept statically so that onCreateView can register the page with it.
        public final CheckGuideFragment create(AutoHeightViewPager viewPager) {
            // Stores the pager before building the fragment, so the fragment's later
            // `onCreateView` finds it set.
            Intrinsics.checkNotNullParameter(viewPager, "viewPager");
            CheckGuideFragment.setViewPager(viewPager);
            return new CheckGuideFragment();
        }
    }

    public final void setPageAdapter(LoadingController loadingController) {
        // Rejects null with a Kotlin null-check exception before storing.
        Intrinsics.checkNotNullParameter(loadingController, "<set-?>");
        this.pageAdapter = loadingController;
    }

    /**
     * Inflates the binding, makes this fragment the click listener for its views, and registers
     * the root with the shared pager before returning it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AlignTextBinding inflated = AlignTextBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        AlignTextBinding alignTextBinding = null;
        this.mBinding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        inflated.setClickListener(this);
        // If no pager was ever set, this throws `UninitializedPropertyAccessException` and the
        // view is not created.
        AutoHeightViewPager pager = viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            pager = null;
        }
        AlignTextBinding alignTextBinding2 = this.mBinding;
        if (alignTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding2 = null;
        }
        // Passes the same root that this method returns, together with the value 1, to the pager.
        pager.addPageView(alignTextBinding2.getRoot(), 1);
        AlignTextBinding alignTextBinding3 = this.mBinding;
        if (alignTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            alignTextBinding = alignTextBinding3;
        }
        View root = alignTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case 2131373838:
                // While the flag is false, taps on this control are ignored.
                if (checkEnabled) {
                    openFilePicker();
                    return;
                }
                return;
            case 2131366109:
                // Uses the child fragment manager, so the dialog belongs to this fragment, not to
                // the host activity.
                SimpleDialog.showDialog(getChildFragmentManager());
                return;
            default:
                return;
        }
    }

    private final void openFilePicker() {
        Intent intent = new Intent(getContext(), SelectCheckFileActivity.class);
        intent.putExtra(CHECK_TYPE, 1);
        // Request code 1 is the one `onActivityResult` accepts; any other code there is ignored.
        startActivityForResult(intent, 1);
    }

    private final void initView() {
        // Builds the controller on the parent fragment manager and stores it in the public field
        // via `setPageAdapter`.
        setPageAdapter(new LoadingController(getParentFragmentManager()));
        // Must run after `onCreateView` has set `mBinding`; it is called from `onViewCreated`.
        CharSequence text = getText(2131886599);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        SpannableString span = new SpannableString(text);
        Context context = getContext();
        ForegroundColorSpan spofForegroundSpan;
        if (context != null) {
            // The colour is only resolved while the fragment has a context; otherwise the span
            // value is null.
            spofForegroundSpan = new ForegroundColorSpan(context.getColor(2131099648));
        } else {
            spofForegroundSpan = null;
        }
        // Colours characters 9 through 33 (end exclusive). The text needs at least 34 characters,
        // or `setSpan` throws `IndexOutOfBoundsException`.
        span.setSpan(spofForegroundSpan, 9, 34, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Context context2 = getContext();
        ForegroundColorSpan spofForegroundSpan2;
        if (context2 != null) {
            spofForegroundSpan2 = new ForegroundColorSpan(context2.getColor(2131099648));
        } else {
            spofForegroundSpan2 = null;
        }
        // Colours the last 20 characters; for example, a 60-character text gets the span from
        // index 40 to 60.
        span.setSpan(spofForegroundSpan2, span.length() - 20, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AlignTextBinding alignTextBinding = this.mBinding;
        if (alignTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding = null;
        }
        alignTextBinding.alignText.setText(span);
        // This same label text is passed as the web view title when it is tapped.
        SpannableString destinationSpan = new SpannableString("相关报道");
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // Opens the web page with the label as its title, passing true as the last flag.
                ActivityNavigator.startCommonWebView(CheckGuideFragment.this.getContext(), "相关报道",
                        "https://www.xinhuanet.com/20240426/161f20fbbf1949d68804453e63b2b89f/c.html", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // Removes the default link underline and sets a fixed colour, so the label keeps
                // this look whatever the theme's link colour is.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#8965ED"));
            }
        };
        // The span covers the whole label.
        destinationSpan.setSpan(clickSpan, 0, destinationSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        AlignTextBinding alignTextBinding2 = this.mBinding;
        if (alignTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding2 = null;
        }
        alignTextBinding2.countView.setText(destinationSpan);
        AlignTextBinding alignTextBinding3 = this.mBinding;
        if (alignTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding3 = null;
        }
        // Without `LinkMovementMethod`, the `TextView` would not route taps to the
        // `ClickableSpan`.
        alignTextBinding3.countView.setMovementMethod(LinkMovementMethod.getInstance());
        AlignTextBinding alignTextBinding4 = this.mBinding;
        if (alignTextBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding4 = null;
        }
        // Hidden (GONE) for restricted users or account type 1, shown otherwise. The same
        // rule applies to root below.
        alignTextBinding4.titleView.setVisibility((AppPrefs.isShowOverseaMode() || 1 == AccountPrefs.getLoginAccountType()) ? View.GONE : View.VISIBLE);
        AlignTextBinding alignTextBinding5 = this.mBinding;
        if (alignTextBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding5 = null;
        }
        // Re-evaluates both stored settings instead of reusing the result from above, so a change
        // between the two calls could give different visibilities.
        alignTextBinding5.root.setVisibility((AppPrefs.isShowOverseaMode() || 1 == AccountPrefs.getLoginAccountType()) ? View.GONE : View.VISIBLE);
        AreaGate.AreaGateHelper areaGate = AreaGate.helper;
        AlignTextBinding alignTextBinding6 = this.mBinding;
        if (alignTextBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            alignTextBinding6 = null;
        }
        TextView textView = alignTextBinding6.unitPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "unitPrice");
        // The helper picks one of the two string resources for this `TextView` according to its
        // mode.
        areaGate.setTextByMode(textView, 2131886305, 2131886306);
    }

    /**
     * Picks up the result of the picker started by `openFilePicker`.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file;
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, any result other than RESULT_OK, and a missing intent.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing path extra leaves the file null, so nothing is started.
        String stringExtra = data.getStringExtra(FILE_PATH);
        if (stringExtra != null) {
            file = new File(stringExtra);
        } else {
            file = null;
        }
        File item = file;
        // A path that does not exist, or names a directory, is silently dropped.
        if (item != null && item.isFile()) {
            // Forwards the absolute path, not the raw extra, along with the check type 1.
            ActivityNavigator.startInputCheckInfo(getContext(), item.getAbsolutePath(), 1);
        }
    }

    /**
     * Writes the static field shared by all instances; a fragment created before this call still
     * reads whatever value is current when its own `onCreateView` runs.
     */
    public static final void setViewPager(AutoHeightViewPager viewPager) {
        CheckGuideFragment.viewPager = viewPager;
    }
}
