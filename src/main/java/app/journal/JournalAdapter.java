/*
 * Shows journals in a RecyclerView, each row with a cover loaded through Glide behind a
 * placeholder, the journal name, and a subtitle built from its latest period. setItems replaces
 * the whole list, and binding reads it by position. A long press runs handleLongClick, which opens
 * a confirmation dialog through confirmDelete. Only on confirm does blacklistJournal reach
 * addToBlacklist, which posts the journal's code and name as JSON and hands the reply to
 * BlacklistCallback.
 */
package app.journal;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.account2.AccountPrefs;
import kotlin.jvm.internal.Intrinsics;
import app.date.DateUtils2;
import app.dialog5.ConfirmDialog;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.JUR.JUR0001;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JournalAdapter extends RecyclerView.Adapter {
    private List<JUR0001> items;
    private RequestOptions placeholderOptions;
    private FragmentManager fragmentManager;

    /**
     * Adapter构造函数
     * @param fragmentManager 碎片管理器
     */
    public JournalAdapter(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        // The list starts empty, so getItemCount returns 0 until setItems supplies data.
        this.items = new ArrayList();
        // Built once and reused for every row; it shows the placeholder drawable while a cover is
        // loading.
        BaseRequestOptions options = new RequestOptions().placeholder(R.drawable.book_placeholder);
        Intrinsics.checkNotNullExpressionValue(options, "placeholder(...)");
        this.placeholderOptions = (RequestOptions)options;
    }


    /**
     * 拉黑期刊
     */
    private final void addToBlacklist(JUR0001 journal) {
        // fastjson2 serializes these fields into the JSON body. The user comes from the stored
        // login name and the journal from its code and name, while ptype and action are the same
        // for every request.
        HashMap hashMap = new HashMap();
         hashMap.put("username", AccountPrefs.getLoginRealName());
         hashMap.put("productcode", journal.getCode());
         hashMap.put("productname", journal.getName());
         hashMap.put("ptype", "m");
         hashMap.put("action", "1");
        HttpRequests.postJsonWithPayload("http://service.example:8080/member/user/message/black.html", JSON.toJSONString(hashMap), new BlacklistCallback());
    }

    /**
     * 绑定期刊详情
     * @param journalViewHolder
     * @param i position
     */
    public void bindItem(JournalViewHolder journalViewHolder, int i) {
        Intrinsics.checkNotNullParameter(journalViewHolder, "holder");
        // The cover URL depends on both the code and the latest period, so a new period gives a
        // different image URL.
        String cjfdBigImageUrl = ApiUrls.cjfdBigImageUrl(this.items.get(i).getCode(), this.items.get(i).getLatestPeriod());
        String[] splitDate = DateUtils2.splitDate(this.items.get(i).getLatestPeriod());
        com.bumptech.glide.Glide.with(journalViewHolder.getCover()).load(cjfdBigImageUrl).apply((BaseRequestOptions)this.placeholderOptions).into(journalViewHolder.getCover());
        journalViewHolder.getTitleView().setText(this.items.get(i).getName());
        TextView subtitleView = journalViewHolder.getSubtitleView();
        // When splitDate returns null, the subtitle is empty. Otherwise its first two parts fill
        // the year and the issue; for example, parts {"2020", "3"} give 更新至2020年3期.
        String s = (splitDate == null) ? "" : TextFormats.formatLocale("更新至%s年%s期", new Object[] { splitDate[0], splitDate[1] });
        subtitleView.setText((CharSequence)s);
        // The listener keeps the position passed at bind time and looks the journal up again in
        // items when the row is pressed.
        journalViewHolder.itemView.setOnLongClickListener(view -> handleLongClick(this, i, view));
    }



    /**
     * 弹出删除期刊更新提醒的确认框，确认后拉黑该期刊
     * @param jur0001 期刊
     */
    private final void confirmDelete(JUR0001 jur0001) {
        // Nothing is sent until the user confirms, and cancelling does nothing.
        ConfirmDialog.launcher.showSimple(this.fragmentManager, "删除期刊更新提醒", "是否删除本期刊的更新提醒？", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                blacklistJournal(JournalAdapter.this, jur0001);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * The cast to JournalViewHolder holds because onCreateViewHolder always creates that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder HolderRecord, int i) { bindItem((JournalViewHolder)HolderRecord, i); }

    @Override
    public JournalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached, because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_journal, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new JournalViewHolder(inflate);
    }

    public final void setItems(List<JUR0001> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Stores the caller's list itself, not a copy, and then refreshes every row.
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Finds the cover, title and subtitle views once per inflated row, so binding does not search
     * the layout again.
     */
    public static final class JournalViewHolder extends RecyclerView.ViewHolder {
        private final ImageView cover;
        private final View root;
        private final TextView subtitleView;
        private final TextView titleView;

        public JournalViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            this.root = view;
            View findViewById = view.findViewById(R.id.journal_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.cover = (ImageView)findViewById;
            View findViewById2 = view.findViewById(R.id.journal_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.titleView = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.journal_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.subtitleView = (TextView)findViewById3;
        }

        public final ImageView getCover() {
            return this.cover;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * Returns true so the long press counts as handled.
     */
    private static final boolean handleLongClick(JournalAdapter journalAdapter, int i, View view) {
        journalAdapter.confirmDelete(journalAdapter.items.get(i));
        return true;
    }
    /**
     * A static entry point that the dialog's confirm callback uses to reach addToBlacklist.
     */
    public static final void blacklistJournal(JournalAdapter journalAdapter, JUR0001 jur0001) {
        journalAdapter.addToBlacklist(jur0001);
    }
}
