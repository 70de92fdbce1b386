/*
 * Lists the papers passed to show17 in a bottom dialog and, on confirm, posts their ids to the
 * endpoint that ApiUrls.claimConfirmUrl(flag) returns. The companion stores flag, papers and
 * listener before show, and onViewCreated then binds the views and the list adapter. A progress
 * layout is visible while the request runs. Code 200 defers dismissal by 300 ms and then notifies
 * the listener and a broadcast. Code 401 starts a relogin, and every other outcome hides the
 * progress layout and shows a toast while the dialog stays open.
 */
package app.dialog4;

import android.view.Gravity;
import app.util.TextFormats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.broadcast.AppBroadcasts;
import app.net2.HttpRequests;
import app.copy.ToastUtils;
import app.login2.LoginHelper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ase.ASE0100;
import com.lanvarix.cube.library.b_2;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Headers;

public final class PaperDeleteDialog extends b_2<PaperDeleteDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * datas is a raw list whose elements must be ASE0100, because both deletePapers and
         * bindItem cast each element to that type.
         */
        public void show17(FragmentManager manager, boolean flag, ArrayList datas, DeleteListener listener) {
            new PaperDeleteDialog().setFlag(flag).setPapers(datas)
                    .setListener(listener)
                    .setCancelAble(false)
                    .setGravity(Gravity.BOTTOM)
                    .show(manager);
        }
    }

    /**
     * Made visible when a request starts and hidden again on every failure path; on success it
     * stays visible until the dialog is dismissed.
     */
    private LinearLayoutCompat progressLayout;
    private AppCompatTextView titleView;
    private RecyclerView recyclerView;
    private PaperDeleteDialog.DeleteListener listener;
    /**
     * The same list reference is handed to the adapter, so the dialog and the adapter read one
     * shared list.
     */
    private ArrayList papers;
    /**
     * Defaults to true but is always overwritten by show17; its only use is selecting the URL
     * through ApiUrls.claimConfirmUrl.
     */
    private boolean flag = true;

    /**
     * initView must run first, because bindPapers writes to the titleView and recyclerView fields
     * that initView assigns.
     */
    private void init() {
        initView();
        bindPapers();
    }

    private void initView() {
        titleView = findViewById(R.id.dialog4_paper_bulk_delete_title);
        recyclerView = findViewById(R.id.dialog4_paper_bulk_delete_list);
        progressLayout = findViewById(R.id.dialog4_paper_bulk_delete_progress);
        if (recyclerView != null) {
            // A RecyclerView lays out no rows without a layout manager; this gives a vertical
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        findViewById(R.id.dialog4_paper_bulk_delete_button_exit).setOnClickListener(this);
        findViewById(R.id.dialog4_paper_bulk_delete_button_sure).setOnClickListener(this);
    }

    private void bindPapers() {
        // With a null or empty list, the title keeps its layout text and no adapter is attached,
        // so no rows appear.
        if (papers != null && !papers.isEmpty()) {
            if (titleView != null) {
                // The first placeholder receives papers.size(), so three selected papers put 3
                // into the count.
                titleView.setText(TextFormats.formatLocale("确定以下%s篇文献“%s”：",
                        papers.size(), flag ? "" : ""));
            }
            PaperAdapter adapter = new PaperAdapter();
            adapter.setPapers(papers);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void deletePapers() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
        // Collects ids in list order; two papers give a two-element JSON array holding their two
        // ids.
        JSONArray ids = new JSONArray();
        Iterator it = papers.iterator();
        while (it.hasNext()) {
            ASE0100 paperBean = (ASE0100) it.next();
            ids.add(paperBean.getId());
        }
        // The request body is the bare JSON array text, not wrapped in an object.
        HttpRequests.postJsonWithPayload(ApiUrls.claimConfirmUrl(flag), ids.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                // On a transport error the progress layout is hidden and the dialog stays open, so
                // the user can tap sure again or exit.
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.GONE);
                }
                ToastUtils.showShort(PaperDeleteDialog.this.requireContext(), "");
            }

            @Override
            public void parseResponse(int i, Headers headers, String str) {
                JSONObject json = JSON.parseObject(str);
                // getIntValue yields 0 when "code" is absent, which falls through to the default
                // branch.
                int cod = json.getIntValue("code");
                String msg = json.getString("message");
                switch (cod) {
                    case 200:
                        // Success leaves the progress layout showing; dismissal is deferred
                        // through scheduleDismiss.
                        PaperDeleteDialog.onDeleteSucceeded(PaperDeleteDialog.this);
                        break;
                    case 401:
                        // Starts a relogin and then resets the progress layout; this dialog itself
                        // is not dismissed.
                        LoginHelper.relogin(PaperDeleteDialog.this.getContext());
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                        }
                        ToastUtils.showShort(PaperDeleteDialog.this.requireContext(), "");
                        break;
                    default:
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                        }
                        // Shows the server's message when it is non-empty.
                        ToastUtils.showShort(PaperDeleteDialog.this.requireContext(), TextUtils.isEmpty(msg) ? "" : msg);
                        break;
                }
            }
        });
    }

    /**
     * Static entry point used from the anonymous callback; it only delegates to scheduleDismiss.
     */
    public static void onDeleteSucceeded(PaperDeleteDialog dialog) {
        dialog.scheduleDismiss();
    }

    private void scheduleDismiss() {
        if (titleView != null) {
            // Posts the dismissal to titleView with a 300 ms delay; when titleView is null nothing
            // is posted, so neither dismissal nor notification happens.
            titleView.postDelayed(() -> dismissAndNotify(PaperDeleteDialog.this), 300);
        }
    }

    /**
     * Order matters: the dialog is dismissed, then the listener read from the dialog's field is
     * told, then the broadcast is sent.
     */
    private static void dismissAndNotify(PaperDeleteDialog dialog) {
        dialog.dismissAllowingStateLoss();

        DeleteListener listener = dialog.listener;
        if (listener != null) {
            listener.onDelete();
        }

        // Sent whether or not a listener was set.
        AppBroadcasts.notifyAuthorComplaintSuccess();
    }


    private PaperDeleteDialog setPapers(ArrayList papers) {
        this.papers = papers;
        return this;
    }

    private PaperDeleteDialog setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    /**
     * 设置删除状态监听器
     */
    private PaperDeleteDialog setListener(PaperDeleteDialog.DeleteListener listener) {
        this.listener = listener;
        return this;
    }

    public interface DeleteListener {
        void onDelete();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog4_paper_bulk_delete;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Exit closes the dialog without sending any request.
            case R.id.dialog4_paper_bulk_delete_button_exit:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog4_paper_bulk_delete_button_sure:
                // Sure starts the request; the dialog remains open until the response or error
                // arrives.
                deletePapers();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Non-static inner adapter whose rows come only from the list given to setPapers; with no list
     * set, getItemCount reports 0 rows.
     */
    public final class PaperAdapter extends RecyclerView.Adapter {
        private ArrayList papers;

        public PaperAdapter() {
        }

        @Override
        public int getItemCount() {
            return papers != null ? papers.size() : 0;
        }

        public void bindItem(PaperDeleteDialog.PaperAdapter.ViewHolder holder, int position) {
            // The cast requires every list element to be an ASE0100.
            ASE0100 item = (ASE0100) papers.get(position);
            holder.getTitleView().setText(item.getPaperTitle());
            // The number passed to the formatter is 1-based, so the row at position 0 receives 1.
            holder.getIndexView().setText(TextFormats.formatLocale("", position + 1));
        }

        @Override
        public PaperDeleteDialog.PaperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // attachToRoot is false because RecyclerView attaches rows itself, while passing
            // parent still applies its layout params.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog4_paper_bulk_delete_item, parent, false);
            return new PaperDeleteDialog.PaperAdapter.ViewHolder(root);
        }

        public void setPapers(ArrayList datas) {
            papers = datas;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this ViewHolder type.
            bindItem((PaperDeleteDialog.PaperAdapter.ViewHolder) holder, position);
        }

        /**
         * Looks up the two text views once per row view, so rebinding does not search the
         * hierarchy again.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView indexView;
            private final AppCompatTextView titleView;

            public ViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.dialog4_paper_bulk_delete_item_index);
                this.indexView = (AppCompatTextView) findViewById;
                this.titleView = view.findViewById(R.id.dialog4_paper_bulk_delete_item_title);
            }

            public AppCompatTextView getTitleView() {
                return this.titleView;
            }

            public AppCompatTextView getIndexView() {
                return this.indexView;
            }
        }

    }
}
