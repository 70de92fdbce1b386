/*
 * Binds one NDL0100 entry in an NdlListAdapter list (cover, name, author and note count) and turns
 * a tap on pid_go_01 into either opening a locally stored book or going to a detail screen chosen
 * by the entry's type. Click wiring happens once in the constructor, and bind casts to the
 * concrete types and delegates to bindItem. On a tap, onItemClick checks the position and the
 * adapter's selection mode, looks the code up with StoreDao.findEpubByCode, and branches on
 * whether the record has a path. openBySource handles the type 1 route by source text, and
 * typeCode turns the stored category into the book's sort value.
 */
package app.holder10;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDL.NDL0100;
import com.drarorel.client.reader.bean.Book;

import app.activity.ActivityNavigator;
import app.bookmark.BookOpenDialog;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.NdlListAdapter;
import app.storage.StoreDao;
import app.util.StringUtils;
import app.util.TextFormats;

public class ResultHolder extends CachedViewHolder {
    /**
     * Built once per holder; the placeholder shows while a remote cover loads.
     */
    private final RequestOptions coverOptions;
    public ResultHolder(View itemView, NdlListAdapter adapter) {
        super(itemView, adapter);
        this.coverOptions = new RequestOptions().placeholder(R.drawable.bg_cover_default);
        View rncBtn = itemView.findViewById(R.id.pid_go_01);
        rncBtn.setOnClickListener(v -> onItemClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindItem((NDL0100) data, position, (NdlListAdapter) adapter);
    }

    public void bindItem(NDL0100 data, int position, NdlListAdapter adapter) {
        TextView rncNum = this.getView(R.id.pid_60_3);
        TextView label = this.getView(R.id.pid_60_2);
        AppCompatImageView cover = this.getView(R.id.pid_60_1);
        TextView author = this.getView(R.id.pid_60_0);
        loadCover(data, cover);
        label.setText(data.getName());
        author.setText(data.getAuthor());
        // %s prints getNum through its string form, so 7 shows as 7 notes.
        rncNum.setText(TextFormats.formatLocale("共%s条笔记", data.getNum()));
    }

    private void loadCover(NDL0100 data, AppCompatImageView cover) {
        // Type 1 entries get a local drawable; clearing Glide first keeps an earlier request for
        // this recycled view from overwriting it.
        if (1 == data.getType()) {
            Glide.with(cover).clear(cover);
            if (!StringUtils.isEmpty(data.getSubCategory())) {
                try {
                    // subCategory 201, 202 and 203 map to their own covers; any other number, a
                    // non-numeric value caught below, or an empty value uses the c_210 cover.
                    int category = Integer.parseInt(data.getSubCategory());
                    switch (category) {
                        case 201:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_204);
                            break;
                        case 202:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_206);
                            break;
                        case 203:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_200);
                            break;
                        default:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
                            break;
                    }
                } catch (Exception e) {
                    cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
                }
            } else {
                cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
            }
        } else {
            Glide.with(cover).load(data.getCoverPic()).apply(coverOptions).into(cover);
        }
    }

    private void onItemClick(NdlListAdapter adapter, View view) {
        // Returns NO_POSITION, which is -1, when the holder is not bound, and the >= 0 test
        // rejects that.
        int position = this.getBindingAdapterPosition();
        // While the adapter is in selectable mode, taps on this view do nothing here.
        if (position >= 0 && !adapter.isSelectable()) {
            NDL0100 entry = (NDL0100) adapter.getItem(position);
            BCA0100 bca = StoreDao.findEpubByCode(entry.getCode());
            // A locally stored copy is opened as a book, otherwise the detail page matching the type
            if (!StringUtils.isEmpty(bca.getPath())) {
                // The Book mixes fields from the list entry (code, name, author, category) with
                // fields from the stored record (cid, path, sort).
                Book book = new Book();
                book.setCode(entry.getCode());
                book.setName(entry.getName());
                book.setCid(bca.getCid());
                book.setPath(bca.getPath());
                book.setAuthor(entry.getAuthor());
                // String.valueOf turns a null subCategory into the text "null" rather than null.
                book.setCate(String.valueOf(entry.getSubCategory()));
                book.setSort(typeCode(bca.getCategory()));
                BookOpenDialog.show2(adapter.getFragmentManager(), book);
            } else {
                // Types other than 1 to 4 match no case, so the tap has no effect.
                switch (entry.getType()) {
                    case 1:
                        openBySource(view.getContext(), entry);
                        break;
                    case 2:
                        ActivityNavigator.startPinDeDetail(view.getContext(), entry.getCode());
                        break;
                    case 3:
                        // Type 3 codes are split by position and need at least 8 characters: for
                        // example, ABCD202305 gives code ABCD, year 2023 and month 05.
                        JCU0100 jcu = new JCU0100();
                        jcu.setType("p");
                        jcu.setName(entry.getName());
                        jcu.setCode(entry.getCode().substring(0, 4));
                        jcu.setYear(entry.getCode().substring(4, 8));
                        jcu.setMonth(entry.getCode().substring(8));
                        ActivityNavigator.startJournalDetail(view.getContext(), jcu);
                        break;
                    case 4:
                        ActivityNavigator.startCorpusDetail(view.getContext(), entry.getCode());
                        break;
                }
            }
        }
    }

    private void openBySource(Context context, NDL0100 entry) {
        // With a null or empty source the tap does nothing; otherwise the first keyword found
        // wins, checked in this order.
        if (TextUtils.isEmpty(entry.getSource())) {
            return;
        }
        if (entry.getSource().contains("期刊")) {
            ActivityNavigator.startJouNode(context, entry.toNDI0100());
        } else if (entry.getSource().contains("博士")) {
            ActivityNavigator.startAcaNode(context, entry.toNDI0100());
        } else if (entry.getSource().contains("硕士")) {
            ActivityNavigator.startAcaNode(context, entry.toNDI0100());
        } else if (entry.getSource().contains("会议")) {
            ActivityNavigator.startConNode(context, entry.toNDI0100());
        } else if (entry.getSource().contains("报纸")) {
            ActivityNavigator.startNewNode(context, entry.toNDI0100());
        }
    }

    /**
     * Maps stored categories 101 to 104 to fixed three-letter codes; any other value gives an
     * empty string.
     */
    private String typeCode(int category) {
        String code;
        switch (category) {
            case 101:
                code = "ART";
                break;
            case 102:
                code = "JOU";
                break;
            case 103:
                code = "BOK";
                break;
            case 104:
                code = "COR";
                break;
            default:
                code = "";
                break;
        }
        return code;
    }
}
