/*
 * Shows the outcome of a subject subscription: the subjects come from the launching intent, while
 * the remaining count and each subject's expiry come from a server list matched by card id. init
 * reads the intent and starts the request; a successful response stores the matching card's data
 * and calls initView, which fills the header and attaches a SubjectAdapter that renders one cell
 * per intent subject. The loadingFail animator shows child 0 while loading, 1 after success and 2
 * after an error, from which a click reloads. binding must already be set by initContentView
 * before init runs, because loadData uses it at once.
 */
package com.drarorel.client.core.course.main.activity;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.EmptyStateBinding4;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.compare.SubjectCatalogLoader;
import app.util.ViewAnimatorUtils;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0000;
import com.drarorel.client.bean.VOR.VOR0300;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.flexbox.FlexboxLayoutManager;

import statusbar.StatusBarHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import log.Logger;

public class OpenSISResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Card whose entry is picked out of the server list; read from the intent extra CARD_ID.
     */
    private String cardId;
    /**
     * Subjects passed in the intent; its size drives the header text, the layout manager choice
     * and the adapter's item count.
     */
    private List cceList;
    /**
     * Subject list of the matching card from the server; stays null if no card matched, a case
     * formatExpireDate absorbs in its catch.
     */
    private List subjects;
    /**
     * Remaining count shown in the header; stays 0 when no card matches.
     */
    private int residueCount;
    private EmptyStateBinding4 binding;
    /**
     * Glide options built in initView that skip the disk cache, so cover images are not stored on
     * disk between loads.
     */
    private RequestOptions imageOptions;

    private SubjectAdapter adapter;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Looks up the server subject whose code equals the given code and reformats its dietime from
     * yyyy-MM-dd HH:mm:ss to yyyy.MM.dd, dropping the time. Returns an empty string when no
     * subject matches, when parsing fails, or when subjects is still null, since that failure is
     * raised inside the try.
     */
    private String formatExpireDate(String date) {
        int i = 0;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            for (i = 0; i < subjects.size(); i++) {
                // The code is compared first, so only the matching entry's dietime is parsed.
                if (date.equals(((VOR0300.Subject) subjects.get(i)).getSubjectcode())) {
                    final Date expireDate = dateFormat.parse(((VOR0300.Subject) subjects.get(i)).getDietime());
                    dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                    return dateFormat.format(expireDate);
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return "";
    }

    private void initView() {
        ViewAnimatorUtils.showChild(binding.loadingFail, 1);
        binding.emptyState.titleView.setText("恭喜您成功订阅" + cceList.size() + "个学科的学术情报年度服务！");
        binding.emptyState.countView.setText(String.valueOf(residueCount));
        imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        adapter = new SubjectAdapter();
        binding.emptyState.recyclerView.setAdapter(adapter);
        // Exactly four subjects get a two-column grid, laid out two by two; any other count uses a
        // flexbox layout.
        if (cceList.size() == 4) {
            binding.emptyState.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setJustifyContent(2);
            binding.emptyState.recyclerView.setLayoutManager(manager);
        }

    }

    /**
     * Each call, including the retry from the error view, shows the loading child and sends a new
     * request for the logged-in user's list.
     */
    private void loadData() {
        ViewAnimatorUtils.showChild(binding.loadingFail, 0);
        HttpRequests.getWithUid(ApiUrls.intelligenceListUrl(AccountPrefs.getLoginUid()), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.toString());
                loadFailure();
            }

            @Override
            public void parseResponse(int requestId, Headers headers, String response) {
                Logger.debug(response);
                List<VOR0300> alData = com.alibaba.fastjson2.JSON.parseArray(response, VOR0300.class);
                for (int i = 0; i < alData.size(); i++) {
                    // Every entry is scanned, so if several share the card id the last one wins;
                    // with none, the fields keep their earlier values.
                    if (cardId.equals(alData.get(i).getCardid())) {
                        residueCount = alData.get(i).getResiduecount();
                        subjects = alData.get(i).getSubjectList();
                    }
                }
                // initView runs even when no card matched, showing the intent subjects without
                // expiry dates.
                initView();
            }
        });
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.loadingFail, 2);
    }

    /**
     * Without an intent both fields stay null.
     */
    private void prepData() {
        if (getIntent() != null) {
            this.cceList = getIntent().getParcelableArrayListExtra("CCE0000S");
            this.cardId = getIntent().getStringExtra("CARD_ID");
        }
    }

    /**
     * Order matters: prepData must fill cardId and cceList before loadData's response handler
     * reads them.
     */
    @Override
    public void init() {
        initStatusBar();
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_sis_result);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The first case reloads after a failure; the others hand off to ActivityNavigator to open
        // another screen or close this one.
        switch (view.getId()) {
            case 2131370792:        // error button
                loadData();
                break;
            case R.id.gens:
                ActivityNavigator.startGensList(this);
                break;
            case R.id.widget_toolbar_button_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * Renders one cell per intent subject; names, plans and covers come from the intent entries,
     * expiry from the server subjects through formatExpireDate.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

        @Override
        public void onBindViewHolder(final SubjectViewHolder holder, final int position) {
            bindData(holder, position);
        }

        @Override
        public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(OpenSISResultActivity.this)
                    .inflate(R.layout.item_service_subject, parent, false);
            return new SubjectViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return cceList.size();
        }

        /**
         * Each intent subject's code is mapped through SubjectCatalogLoader twice: once to the
         * displayed subject name and once to the discipline code that builds the cover image URL.
         */
        private void bindData(SubjectViewHolder holder, int position) {
            holder.nameView.setText(((CCE0000) cceList.get(position)).getName());
            holder.codeView.setText(SubjectCatalogLoader.getSubjectName(((CCE0000) cceList.get(position)).getCode()));
            holder.updatePlanView.setText(((CCE0000) cceList.get(position)).getUpdatePlan());
            String expireDate = formatExpireDate(((CCE0000) cceList.get(position)).getCode());
            // With an empty date, the expire view is cleared.
            if (!TextUtils.isEmpty(expireDate)) {
                holder.expireView.setText(expireDate + "到期");
            } else {
                holder.expireView.setText("");
            }
            Glide.with(holder.coverView)
                    .load(ApiUrls.xuekeImageUrl(SubjectCatalogLoader.getDisciplineCode(((CCE0000) cceList.get(position)).getCode())))
                    .apply(imageOptions)
                    .into(holder.coverView);
        }

        class SubjectViewHolder extends RecyclerView.ViewHolder {
            ImageView coverView;
            TextView nameView;
            TextView codeView;
            TextView expireView;
            TextView updatePlanView;

            public SubjectViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.subject_name_txt);
                codeView = view.findViewById(R.id.subject_code_txt);
                updatePlanView = view.findViewById(R.id.subject_update_desc_txt);
                coverView = view.findViewById(R.id.subject_logo_image);
                expireView = view.findViewById(R.id.subject_expire_txt);
            }
        }
    }

}
