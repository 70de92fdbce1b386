/*
 * Binds a row for a journal issue or a whole journal year and, on tap, runs a check dialog before
 * opening it. The tap converts the record to JCU0100 for its code, year and month, then opens
 * JournalPriceDialog or CountDialog depending on AppPrefs.isShowOverseaMode. The confirm callback,
 * or CountDialog's count callback for any count other than 4, reaches openItem, which opens a
 * detail or purchase screen by product type. bindIssue slices the product code into a base code, a
 * year and an issue number to build both the cover URL and the title.
 */
package app.holder7;

import app.util.DateUtils2;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.common.CachedViewHolder;
import app.dialog.price.CountDialog;
import app.dialog.price.JournalPriceDialog;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.PCF.PCF0200;
import com.lanvarix.utils.library.a_2;

import java.util.Locale;

public class IssueViewHolder extends CachedViewHolder {

    private final RequestOptions coverOptions = new RequestOptions().placeholder(2131232017);

    public IssueViewHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> checkAndDownload(adapter, itemView, v));
    }

    private void checkAndDownload(ExpoMultiTypeAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        if (position > -1) {
            PCF0200 pcf = (PCF0200) adapter.getItem(position);
            // Code, year and month are handed on to whichever check dialog opens next.
            String cv = pcf.toJCU0100().getCode();
            String yyyy = pcf.toJCU0100().getYear();
            String dd = pcf.toJCU0100().getMonth();
            // Oversea mode uses the price dialog, whose skip outcome ends with a message instead
            // of opening; otherwise the count dialog decides.
            if (AppPrefs.isShowOverseaMode()) {
                JournalPriceDialog.open(adapter.getFragmentManager(),
                        cv, yyyy, dd,
                        new JournalPriceDialog.PriceListener() {
                            @Override
                            public void onConfirm() {
                                openItem(IssueViewHolder.this, v.getContext(), pcf);
                            }

                            @Override
                            public void onCancel() {
                                // The failure outcomes only pass a message to a_2.h; nothing is
                                // opened.
                                a_2.h(itemView.getContext(), "检验失败");
                            }

                            @Override
                            public void onSkip() {
                                a_2.h(itemView.getContext(), "请到中国境内地区阅读此刊");
                            }
                        });
            } else {
                CountDialog.open(adapter.getFragmentManager(),
                        cv, yyyy, dd,
                        new CountDialog.CountListener() {
                            @Override
                            public void onConfirm() {
                                openItem(IssueViewHolder.this, v.getContext(), pcf);
                            }

                            @Override
                            public void onCancel() {
                                a_2.h(itemView.getContext(), "检验失败");
                            }

                            @Override
                            public void onCount(int count) {
                                // Exactly 4 blocks opening with a not-downloadable message; any
                                // other value, including 0 or a negative count, opens the item.
                                if (count != 4) {
                                    openItem(IssueViewHolder.this, v.getContext(), pcf);
                                } else {
                                    a_2.h(itemView.getContext(), "该刊不支持下载阅读");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Delegates to openByType on the given holder; both listeners pass IssueViewHolder.this.
     */
    static void openItem(IssueViewHolder self, Context context, PCF0200 pcf) {
        self.openByType(context, pcf);
    }

    private void openByType(Context context, PCF0200 pcf) {
        // Type "1" opens the issue detail from the converted record and type "2" opens the
        // purchase screen by code and title; any other type does nothing. A null type makes the
        // String switch throw NullPointerException.
        switch (pcf.getProductType()) {
            case "1":
                ActivityNavigator.startJournalDetail(context, pcf.toJCU0100());
                break;
            case "2":
                ActivityNavigator.startPurchaseJournal(context, pcf.getProductCode(), pcf.getProductTitle());
                break;
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        PCF0200 data = (PCF0200) item;
        ExpoMultiTypeAdapter multiAdapter = (ExpoMultiTypeAdapter) adapter;
        bindIssue(data, position, multiAdapter);
    }

    public void bindIssue(PCF0200 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(2131371391);
        TextView name = getView(2131371392);
        ImageView cover = getView(2131371390);
        TextView notice = getView(2131371393);

        String xcode = data.getProductCode();
        String icon = "";
        String dateStr = DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd");
        time.setText(dateStr);

        switch (data.getProductType()) {
            case "1":
                notice.setVisibility(View.INVISIBLE);
                // The code splits into characters 0–4 as the base code, 4–8 as the year and the
                // rest as the issue: "ABCD202103" gives "ABCD", "2021" and "03", and a title such
                // as "<title> 2021年03期". Codes shorter than 8 characters make substring throw.
                icon = ApiUrls.cjfdBigPathUrl(xcode.substring(0, 4), xcode.substring(4, 8), xcode.substring(8));
                name.setText(String.format(Locale.getDefault(), "%s %s年%s期", data.getProductTitle(), xcode.substring(4, 8), xcode.substring(8)));
                break;
            case "2":
                // A type "2" row covers a whole year: the notice view is shown, the cover uses
                // only the base code and the title omits the issue number.
                notice.setVisibility(View.VISIBLE);
                icon = ApiUrls.cjfdBigPathUrl(xcode.substring(0, 4), "", "");
                name.setText(String.format(Locale.getDefault(), "%s %s年", data.getProductTitle(), xcode.substring(4, 8)));
                break;
            default:
                break;
        }

        Glide.with(cover)
                .load(icon)
                .apply(coverOptions)
                .into(cover);
    }
}
