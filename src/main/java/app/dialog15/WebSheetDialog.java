/*
 * Material bottom sheet that loads a URL in a WebView and opens fully expanded, taking nearly the
 * whole screen. The URL travels in the fragment arguments. onStart resizes and expands the sheet
 * container, and onViewCreated wires the close button and loads the page.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.drarorel.client.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.DensityUtils;

public class WebSheetDialog extends BottomSheetDialogFragment {

    public WebSheetDialog() {
    }

    /**
     * Keeps the URL in arguments rather than a field, so it survives recreation through the
     * no-argument constructor. Creating the sheet through that constructor directly leaves no
     * arguments, and requireArguments in onViewCreated then throws.
     */
    public WebSheetDialog(final String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Screen height in pixels; it is protected so subclasses can change the sizes computed in
     * onStart.
     */
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogWhiteStyle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_dialog, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.drawer_bottom_sheet_container);

        if (bottomSheet != null && getContext() != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Leaves 51 dp free at the top. For example, if dipToPx scales by a density of 3 on a
            // 2400 px screen, 51 dp becomes 153 px and the sheet is 2247 px tall.
            params.height = getHeight() - DensityUtils.dipToPx(getContext(), 51.0F);
            bottomSheet.setLayoutParams(params);

            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // A peek height equal to the full screen height, together with STATE_EXPANDED, makes
            // the sheet open fully instead of stopping at a partial peek.
            behavior.setPeekHeight(getHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView appCompatImageView = view.findViewById(R.id.bottom_sheet_dialog_close);
        WebView webView = view.findViewById(R.id.bottom_sheet_web_view);
        appCompatImageView.setOnClickListener(this::onCloseClicked);
        // Hides both scrollbars and enables JavaScript before the page loads, so the settings
        // apply from the first load.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(requireArguments().getString("url"));
    }

}
