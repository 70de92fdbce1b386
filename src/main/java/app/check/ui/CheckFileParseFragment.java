/*
 * Shows a pager page whose select-file button first asks the server whether parsing is allowed,
 * then opens a file picker, and passes a picked file's path on to the next screen.
 * Companion.create stores the shared pager in a static field before building the fragment.
 * onCreateView then adds this fragment's root view at page index 0 of that pager, so create must
 * run before the view is inflated. A loading dialog, created in initView, is shown for the network
 * call and dismissed in both callback paths.
 */
package app.check.ui;

import android.app.Activity;
import android.text.Spanned;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.AlignedDetailBinding;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.http2.AuthHttpClient;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.card.view.AutoHeightViewPager;
import com.drarorel.client.core.check.main.SelectCheckFileActivity;

import java.io.File;

import okhttp3.Headers;

public final class CheckFileParseFragment extends BaseFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance shares it; it is set only through Companion.create and
     * dereferenced in onCreateView, so a fragment built without create fails when its view is
     * inflated.
     */
    private static AutoHeightViewPager viewPager;
    public LoadingController loadDialog;
    private AlignedDetailBinding binding;
    /**
     * Gate checked in onClick; it starts true and nothing in this class changes it.
     */
    private boolean canParse = true;

    /**
     * Request code 1 is the value onActivityResult checks, so the two must stay in step.
     */
    private void startFileSelectActivity() {
        startActivityForResult(new Intent(getContext(), SelectCheckFileActivity.class), 1);
    }

    /**
     * Shows the loading dialog, then calls the parsing endpoint; a network error or any response
     * code other than 400 leads to the file picker, while 400 shows the server message instead.
     */
    private void parseCheckFile() {
        getLoadDialog().showWithMessage("");
        Context it = getContext();
        if (it != null) {
            AuthHttpClient authHttpClient = AuthHttpClient.instance;
            String checkParsingUrl = ApiUrls.getCheckParsing();
            authHttpClient.fetch(it, checkParsingUrl, new ActivityAwareCallback(getActivity()) {
                @Override
                public void onError(Exception e) {
                    Logger.log(e != null ? e.getMessage() : null);
                    getLoadDialog().dismiss();
                    startFileSelectActivity();
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String body) {
                    Logger.log(body);
                    getLoadDialog().dismiss();
                    JSONObject root = JSON.parseObject(body);
                    String message = root.getString("message");
                    // Only an exact code of 400 stops the flow; for example, a code of 200 or of
                    // 500 both reach startFileSelectActivity.
                    if (root.getIntValue("code") == 400) {
                        ToastUtils.showTop(CheckFileParseFragment.this.getActivity(), message);
                    } else {
                        startFileSelectActivity();
                    }
                }
            });
        }
    }

    //初始化UI相关
    private void initView() {
        // The controller must exist before parseCheckFile runs, because both callbacks call
        // dismiss on it; initView runs from onViewCreated, ahead of any click.
        setLoadDialog(new LoadingController(getParentFragmentManager()));
        CharSequence text = getText(2131888009);
        SpannableString spannableString = new SpannableString(text);
        Context context = getContext();
        ForegroundColorSpan foregroundColorSpan = context != null ? new ForegroundColorSpan(context.getColor(2131100223)) : null;
        // Colors the last 33 characters of the tip text; the string must be at least 33 characters
        // long, or setSpan gets a negative start and throws.
        spannableString.setSpan(foregroundColorSpan, spannableString.length() - 33, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tipText.setText(spannableString);

        AreaGate.AreaGateHelper companion = AreaGate.helper;
        TextView textView = binding.unitPrice;
        // setTextByMode chooses one of the two string resources for the unit price label, and
        // AreaGate's helper decides which.
        companion.setTextByMode(textView, 2131886630, 2131886631);
    }

    public final LoadingController getLoadDialog() {
        return this.loadDialog;
    }

    public final void setLoadDialog(LoadingController loadingController) {
        this.loadDialog = loadingController;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request with RESULT_OK and an intent is handled; a missing FILE_PATH
        // extra, or a path that is not a regular file, such as a directory or a deleted file, is
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String filePath = data.getStringExtra("FILE_PATH");
            File file;
            if (filePath != null) {
                file = new File(filePath);
            } else {
                file = null;
            }
            if (file != null && file.isFile()) {
                ActivityNavigator.startInputCheckInfo(getContext(), file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view wired through the binding do nothing.
        if (view.getId() == R.id.select_file && canParse) {
            parseCheckFile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AlignedDetailBinding inflate = AlignedDetailBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        inflate.setClickListener(this);
        AutoHeightViewPager autoHeightViewPager = viewPager;
        // Registers this page's root at position 0 of the shared pager; PaperCheckFragment uses
        // position 1.
        autoHeightViewPager.addPageView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Overwrites the static pager, so a later create call also changes the pager that existing
         * instances use when they next inflate.
         */
        public final CheckFileParseFragment create(AutoHeightViewPager autoHeightViewPager) {
            CheckFileParseFragment.viewPager = autoHeightViewPager;
            return new CheckFileParseFragment();
        }
    }
}
