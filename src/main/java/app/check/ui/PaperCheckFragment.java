/*
 * Shows a pager page where the user enters a paper title and author and searches for matching
 * papers. Text watchers keep title and author updated in trimmed form as the user types. The
 * search button or the keyboard search action validates both fields and calls requestPaperList,
 * which posts them with page 0 and page size 5. On a 200 response, the total and the returned
 * papers are stored and shown in CheckDocDialog, with a flag that tells it whether more than five
 * exist. Companion.create must set the static pager before the view is built, because onCreateView
 * adds this page at index 1.
 */
package app.check.ui;

import android.text.Spanned;
import app.agreement.CheckDocDialog;
import app.base.ui.BaseFragment;
import app.binding.EditTextAlignBinding;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.http2.AuthHttpClient;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.ui.dialog2.ConfirmDialog;
import app.util.KeyboardUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.cpa.CPA0100;
import com.drarorel.client.core.card.view.AutoHeightViewPager;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class PaperCheckFragment extends BaseFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Static and shared by every instance; it is set by Companion.create and dereferenced in
     * onCreateView.
     */
    private static AutoHeightViewPager viewPager;
    public LoadingController loadDialog;
    private EditTextAlignBinding binding;

    /**
     * Null until the matching input is first edited; onSearch and SearchActionListener reject it
     * while it is null or empty.
     */
    private String title;
    private String author;
    /**
     * Filled from the latest successful response and passed to the dialog.
     */
    private List<CPA0100> paperList;
    /**
     * The server's total match count, which can be larger than paperList's size.
     */
    private int total;

    /**
     * checkNotNull throws if either field is null; requestPaperList is only reached after both
     * fields pass validation.
     */
    private final void showPaperDialog(boolean hasMore) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String titleText = this.title;
            kotlin.jvm.internal.Intrinsics.checkNotNull(titleText);
            String authorText = this.author;
            kotlin.jvm.internal.Intrinsics.checkNotNull(authorText);
            int count = this.total;
            List<CPA0100> papers = this.paperList;
            new CheckDocDialog(activity, titleText, authorText, count, papers, hasMore).show();
        }
    }

    /**
     * String.valueOf would turn a null field into the text "null", but both callers validate
     * first. The page size of 5 matches the threshold in the callback below.
     */
    private final void requestPaperList() {
        getLoadDialog().showWithMessage("");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("title", String.valueOf(title));
        linkedHashMap.put("author", String.valueOf(author));
        linkedHashMap.put("pageNum", "0");
        linkedHashMap.put("pageSize", "5");
        Logger.log(JSON.toJSONString(linkedHashMap));
        AuthHttpClient authHttpClient = AuthHttpClient.instance;
        Context requireContext = requireContext();
        String docBaseUrl = ApiUrls.getCheckDocBase();
        authHttpClient.fetchWithMap(requireContext, docBaseUrl, linkedHashMap, new ActivityAwareCallback(getActivity()) {
            @Override
            public void onError(Exception exc) {
                Logger.log(exc.getMessage());
                // On a network error the loading dialog is dismissed and a toast is shown instead
                // of a dialog.
                getLoadDialog().dismiss();
                ToastUtils.showTop(PaperCheckFragment.this.getActivity(), "");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.log(body);
                getLoadDialog().dismiss();
                JSONObject root = JSON.parseObject(body);
                String message = root.getString("message");
                Integer code = root.getInteger("code");
                // Only an exact code of 200 continues; a missing code or any other value shows the
                // server message.
                if (code != null && code.intValue() == 200) {
                    JSONObject data = root.getJSONObject("data");
                    JSONArray contentList = data.getJSONArray("ContentList");
                    PaperCheckFragment paperCheckFragment = PaperCheckFragment.this;
                    Integer totalValue = data.getInteger("total");
                    paperCheckFragment.total = totalValue.intValue();
                    // Worked cases: a total of 12 with 5 items gives hasMore true; a total of 3
                    // with 3 items gives false; a total of 0 or an empty list falls through to the
                    // toast.
                    if (total > 0 && contentList.size() > 0) {
                        List<CPA0100> list = JSON.parseArray(contentList.toJSONString(), CPA0100.class);
                        paperList = list;
                        // Both conditions must hold: more than five matches overall and a full
                        // page of at least five items.
                        if (total > 5 && contentList.size() >= 5) {
                            showPaperDialog(true);
                            return;
                        } else {
                            showPaperDialog(false);
                            return;
                        }
                    }
                    ToastUtils.showTop(PaperCheckFragment.this.getActivity(), "");

                    return;
                }
                ToastUtils.showTop(PaperCheckFragment.this.getActivity(), message);
            }
        });
    }

    private final void onSearch() {
        // Title is checked before author, so only one toast appears per attempt.
        if (TextUtils.isEmpty(this.title)) {
            ToastUtils.showTop(getContext(), "");
        } else if (TextUtils.isEmpty(this.author)) {
            ToastUtils.showTop(getContext(), "");
        } else {
            requestPaperList();
        }
    }

    public final void initView() {
        setLoadDialog(new LoadingController(getParentFragmentManager()));
        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed on every edit, so "  Smith " is stored as "Smith", and whitespace-only
                // input becomes empty and fails validation.
                title = kotlin.text.StringsKt.trim(String.valueOf(editable)).toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.authorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                author = kotlin.text.StringsKt.trim(String.valueOf(editable)).toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.authorInput.setOnEditorActionListener(new SearchActionListener());
        CharSequence text = getText(2131887437);
        SpannableString spannableString = new SpannableString(text);
        StyleSpan styleSpan = new StyleSpan(1);
        // Style 1 is bold; it covers the last 17 characters, so the string needs at least 17
        // characters or setSpan throws.
        spannableString.setSpan(styleSpan, spannableString.length() - 17, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tipText.setText(spannableString);
        CharSequence text2 = getText(2131887438);
        SpannableString spannableString2 = new SpannableString(text2);
        // Bolds the last 4 characters of the description, and the next call makes the same range
        // an underlined link that opens a confirm dialog.
        spannableString2.setSpan(styleSpan, spannableString2.length() - 4, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.launchDefault(getChildFragmentManager(), "", getString(2131887439), () -> {
                    // nothing to do on confirm
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, spannableString2.length() - 4, spannableString2.length(), 17);
        binding.descText.setText(spannableString2);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        binding.descText.setMovementMethod(LinkMovementMethod.getInstance());
        AreaGate.AreaGateHelper companion = AreaGate.helper;
        TextView textView = binding.unitPrice;
        companion.setTextByMode(textView, 2131886630, 2131886631);
    }

    @Override
    public void onClick(View view) {
        // Only the view with this id starts a search; other clicks are ignored.
        if (view.getId() == 2131364870) {
            onSearch();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EditTextAlignBinding inflate = EditTextAlignBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        inflate.setClickListener(this);
        AutoHeightViewPager autoHeightViewPager = viewPager;
        // Registers this page at position 1 of the shared pager, after CheckFileParseFragment at
        // position 0.
        autoHeightViewPager.addPageView(binding.getRoot(), 1);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public final LoadingController getLoadDialog() {
        return this.loadDialog;
    }

    public final void setLoadDialog(LoadingController loadingController) {
        this.loadDialog = loadingController;
    }

    public final class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

            // Validation runs for every editor action before the action id is checked, so a
            // missing field shows a toast even for non-search keys. Returning true consumes the
            // event, while the search path returns false after sending the request.
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showTop(getContext(), "");
                return true;
            } else if (TextUtils.isEmpty(author)) {
                ToastUtils.showTop(getContext(), "");
                return true;
            } else if (i != 3) {
                // only the IME search action starts a request
                return true;
            } else {
                KeyboardUtils.hideKeyboard(getActivity());
                requestPaperList();
                return false;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Overwrites the static pager that every instance's onCreateView uses, then returns a new
         * fragment.
         */
        public final PaperCheckFragment create(AutoHeightViewPager viewPager) {
            PaperCheckFragment.viewPager = viewPager;
            return new PaperCheckFragment();
        }
    }

}
