/*
 * Loads per-subject counts for the subscription center and then reveals its content child. The
 * counts live in the static map RssCenterActivity.subjectCounts, which is shared beyond this
 * fragment. If the map already holds entries, the content is shown at once while a fresh request
 * still runs. The error path and the retry button both reuse the same loader.
 */
package app.catalog3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.core.rsscenter.main.RssCenterActivity;

import app.binding.FrameStateBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public final class RssSubjectFragment extends Fragment implements View.OnClickListener {
    /**
     * Factory holder; create returns a new fragment with no arguments.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final RssSubjectFragment create() {
            return new RssSubjectFragment();
        }

        /**
         * Overload taking a marker that only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Set in onCreateView; getBinding throws an uninitialized-property exception if it is read
     * before then.
     */
    public FrameStateBinding mBinding;

    public final FrameStateBinding getBinding() {
        FrameStateBinding frameStateBinding = this.mBinding;
        if (frameStateBinding != null) {
            return frameStateBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    private final void showContent() {
        ViewAnimatorUtils.showChild(getBinding().viewAnimator, 1);
    }

    private final void loadSubjectCounts() {
        // Entries left by an earlier load let the page appear without waiting for the network.
        Map map = RssCenterActivity.subjectCounts;
        Intrinsics.checkNotNullExpressionValue(map, "SUBJECT_COUNT_MAPS");
        if (!map.isEmpty()) {
            showContent();
        }
        // Sends an empty parameter map through putParamsWithUid; the callback is tied to this
        // fragment through ActivityAwareCallback.
        HttpRequests.putParamsWithUid(ApiUrls.cjfdNviUrl(), new HashMap(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                // An error still reveals the content, which then shows whatever counts the map
                // already holds.
                showContent();
            }
            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(body, "response");
                Logger.print(body);
                // Expects an array of groups, each with a Children array of Code and Count fields.
                // Counts are stored as strings, and a code already in the map is overwritten.
                JSONArray array = com.alibaba.fastjson2.JSON.parseArray(body);
                int size = array.size();
                for (int i = 0; i < size; i++) {
                    JSONArray children = array.getJSONObject(i).getJSONArray("Children");
                    int size2 = children.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        String code = children.getJSONObject(i2).getString("Code");
                        String count = children.getJSONObject(i2).getString("Count");
                        Map map2 = RssCenterActivity.subjectCounts;
                        Intrinsics.checkNotNullExpressionValue(map2, "SUBJECT_COUNT_MAPS");
                        map2.put(code, count);
                    }
                }
                showContent();
            }
        });
    }

    private final void init() {
        loadSubjectCounts();
    }

    public final void setBinding(FrameStateBinding frameStateBinding) {
        Intrinsics.checkNotNullParameter(frameStateBinding, "<set-?>");
        this.mBinding = frameStateBinding;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Retry shows the loading child and runs the same loader again.
        if (view.getId() == R.id.btn_frame_retry) {
            ViewAnimatorUtils.showChild(getBinding().viewAnimator, 0);
            loadSubjectCounts();
        }
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameStateBinding binding = FrameStateBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        // Lets the binding route the retry button's clicks to onClick.
        getBinding().setClickListener(this);
        android.view.View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
