/*
 * Lets the user pick any number of academic titles from a fixed list shown as a three-column grid,
 * then saves the choice to the account. Titles the user already holds arrive comma-joined in the
 * ACADEMIC_TITLE extra and seed selectedTitles. The adapter reads that list to style each cell,
 * and the view holder's click handler toggles entries in it. Tapping the confirm area posts the
 * comma-joined selection to the account-modify endpoint. On code 200 the screen returns the list
 * as SELECTED_DATA with RESULT_OK.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.binding.MonitorViewBinding3;
import app.net2.HttpRequests;
import app.login2.LoadingController;
import log.Logger;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import kotlin.text.StringsKt;
import app.copy.ToastUtils;
import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * @describe 选择学术头衔
 */
public final class UgcAcademicTitleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initContentView and read by every other method, so it must be set before init or
     * any click runs.
     */
    private MonitorViewBinding3 binding;
    private TitleAdapter adapter = new TitleAdapter();

    /**
     * Fixed option list; the adapter's item count comes from its length, and each cell's position
     * indexes into it directly.
     */
    private String[] titles = {
            "院士",
            "千人",
            "万人",
            "973项目首席",
            "863项目首席",
            "长江学者",
            "杰青",
            "优青"
    };

    /**
     * Shared selection state: filled from the intent, toggled by grid clicks, and read when
     * binding, when submitting and when building the result intent. New picks are appended, so it
     * keeps tap order rather than the order of titles.
     */
    private ArrayList<String> selectedTitles = new ArrayList<>();
    /**
     * Pixel sizes computed in initData and used only by the grid item decoration.
     */
    private int itemSpacing;
    private int bottomSpacing;

    /**
     * Every use checks for null, so submission and response handling still run when no dialog is
     * set.
     */
    private LoadingController loadingDialog;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_academic_title);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // initData must run first, because initView colors the confirm text from the size of the
        // list that initData fills.
        initData();
        initView();
    }

    private void initData() {
        //数据间距
        itemSpacing = DensityUtils.dp2px(this, 7.5f);
        //底部数据间距
        bottomSpacing = DensityUtils.dp2px(this, 15f);
        String academicTitle = getIntent().getStringExtra("ACADEMIC_TITLE");
        // Skipping null or empty input keeps the list empty, instead of holding the single blank
        // part that splitting an empty string yields.
        if (academicTitle != null && !academicTitle.isEmpty()) {
            // For example, "A,B" becomes [A, B]; a limit of 0 puts no cap on the number of parts.
            selectedTitles.addAll(StringsKt.split(academicTitle, new String[]{","}, false, 0));
        }
    }

    private void initView() {
        StatusBarHelper.setup(this);

        binding.monitorView.setNestedScrollingEnabled(false);
        binding.monitorView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, Rect outRect) {
                int pos = position % 3;
                int divideCount = 3;

                // Splits itemSpacing across the three columns so the gap between neighbours always
                // equals itemSpacing. With itemSpacing 30, column 0 gets left 30 and right 10,
                // column 1 gets 20 and 20, and column 2 gets 10 and 30. The inner gaps are 10+20
                // and 20+10, both 30, and every cell gives up 40 in total, so all columns end up
                // the same width.
                outRect.left = itemSpacing - pos * itemSpacing / divideCount;
                outRect.right = itemSpacing * (pos + 1) / divideCount;
                // Rows are separated only by the bottom margin.
                outRect.top = 0;
                outRect.bottom = bottomSpacing;
            }
        });
        binding.monitorView.setAdapter(adapter);
        // Colors the confirm text at once, so a preselected list shows it as active before any
        // tap.
        updateConfirmColor(selectedTitles.size());
    }

    private void updateConfirmColor(int selectedCount) {
        int color;
        // Any selection picks the first color and an empty one the second, matching
        // submitSelection, which ignores taps when nothing is selected.
        if (0 < selectedCount) {
            color = ColorHelper.getColor(this, 2131100275);
        } else {
            color = ColorHelper.getColor(this, 2131099978);
        }
        binding.statusText.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.module_header_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.status_container:
                submitSelection();
                break;
        }
    }

    private void submitSelection() {
        // With nothing selected, no request is sent and the screen stays open.
        if (0 == selectedTitles.size()) {
            return;
        }
        if (null != loadingDialog) {
            loadingDialog.showWithMessage("提交中");
        }
        postSelection();
    }

    private void postSelection() {
        String url = ApiUrls.modifyAccountUrl();

        JSONObject payload = new JSONObject();
        payload.put("fieldName", "academicTitle");
        // Titles are sent as one comma-joined string, the same format that the ACADEMIC_TITLE
        // extra is split on when the screen opens.
        payload.put("fieldValue", StringUtils.join(selectedTitles, ",", selectedTitles -> selectedTitles));

        String json = payload.toJSONString();
        Logger.debug("更改学术头衔请求参数：" + url + "---" + json);

        HttpRequests.postJsonWithPayload(url, json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug("更改学术头衔返回结果：" + response);
                // Dismissed before parsing, so the dialog closes whatever result code comes back.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                JSONObject content = JSON.parseObject(response);
                int resultCode = content.getIntValue("code");
                String message = content.getString("msg");
                // Only code 200 closes the screen, and the caller receives the current selection
                // list. Any other code shows the server's msg and leaves the selection editable.
                if (resultCode == 200) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("SELECTED_DATA", selectedTitles);
                    setResult(RESULT_OK, intent);
                    ActivityNavigator.finish(UgcAcademicTitleActivity.this);
                } else {
                    ToastUtils.showShort(UgcAcademicTitleActivity.this, message);
                }
            }

            @Override
            public void onError(Exception exception) {
                Logger.debug(exception != null ? exception.getMessage() : null);
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // The screen stays open with the selection intact, so the user can submit again.
                ToastUtils.showShort(UgcAcademicTitleActivity.this, "网络异常，请稍后重试...");
            }
        });
    }

    /**
     * Binds one cell per entry in titles. Selection is not stored per cell; it is looked up in
     * selectedTitles on every bind.
     */
    public final class TitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {

        @Override
        public int getItemCount() {
            return titles.length;
        }

        @Override
        public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ugc_title_item, parent, false);
            return new TitleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TitleViewHolder holder, int position) {
            String content = titles[position];
            holder.getTextView().setText(content);
            // Text color and background follow the same contains check, so a cell's look only
            // changes when the cell is rebound, which the click handler requests.
            holder.getTextView().setTextColor(ColorHelper.getColor(
                    holder.getTextView().getContext(),
                    selectedTitles.contains(content) ?
                            2131099694 :
                            2131099757
            ));
            holder.getTextView().setBackgroundResource(
                    selectedTitles.contains(content) ?
                            R.drawable.selector_language_selected :
                            R.drawable.selector_language_unselected
            );
        }

    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView textView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.module_ugc_title_item_text);
            itemView.setOnClickListener(v -> {
                int adapterPosition = getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // has no bound position, so taps in that state are ignored.
                if (adapterPosition > -1) {
                    String selectedTitle = titles[getBindingAdapterPosition()];
                    // A title that is already selected is removed; otherwise it is appended to the
                    // end.
                    if (selectedTitles.contains(selectedTitle)) {
                        selectedTitles.remove(selectedTitle);
                        int size = selectedTitles.size();
                        for (int i = 0; i < size; i++) {
                            if (selectedTitle.equals(selectedTitles.get(i))) {
                                selectedTitles.remove(i);
                                break;
                            }
                        }
                    } else {
                        selectedTitles.add(selectedTitle);
                    }
                    // Only the tapped cell is rebound, after which the confirm color is refreshed
                    // from the new count.
                    adapter.notifyItemChanged(adapterPosition);
                    updateConfirmColor(selectedTitles.size());
                }
            });
        }

        public AppCompatTextView getTextView() {
            return textView;
        }

    }

}
