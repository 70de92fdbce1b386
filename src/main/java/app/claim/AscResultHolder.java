/*
 * Binds one claimable article row and enforces its selection rules. A long press opens the claim
 * dialog only for items whose claim type is 1. A tap on the row or its check box goes through the
 * adapter's listener, with at most 50 items checked at once. Only claim type 2 rows show an
 * enabled check box. bindItem fills the title, the authors with the adapter's title text
 * highlighted, the institution, source, year and issue, and the download and citation counts.
 */
package app.claim;

import lists.ClaimListAdapter;

import app.util.StringUtils;
import app.util.ColorHelper;

import app.dialog4.ClaimDialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;
import com.lanvarix.mark.library.MarkTextView;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import java.util.Objects;

import app.copy.ToastUtils;

public class AscResultHolder extends CachedViewHolder {

    public AscResultHolder(@NonNull View itemView, @NonNull ClaimListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnLongClickListener(v -> showClaimDialog(adapter, v));
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
        CheckBox checkBox = itemView.findViewById(R.id.cb_check);
        checkBox.setOnClickListener(v -> onCheckChanged(adapter, checkBox, itemView, v));
    }

    /**
     * Returns true in every case, so the long press is consumed and the click listener does not
     * also fire.
     */
    private boolean showClaimDialog(ClaimListAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ASC0200 bean;
            bean = (ASC0200) adapter.getItem(position);
            // 判断认领状态
            if (bean.getClaimType() == 1) {
                ClaimDialog.newInstance().setFragmentManager(adapter.getFragmentManager()).setBean(bean).show(adapter.getFragmentManager());
            }
        }
        return true;
    }

    private void onItemClick(ClaimListAdapter adapter, View itemView, View v) {
        int position = getBindingAdapterPosition();
        if (position < 0) return;
        ASC0200 bean;
        bean = (ASC0200) adapter.getItem(position);
        // A row that is already checked can always be tapped, while an unchecked row is accepted
        // only while fewer than 50 are checked. For example, with 50 checked, tapping an unchecked
        // row only shows a toast.
        if (adapter.getCheckedCount() < 50 || bean.getIsChecked()) {
            Objects.requireNonNull(adapter.getListener()).onItemRemoved(position);
        } else {
            ToastUtils.showTop(itemView.getContext(), "一次最多选50篇");
        }
    }

    private void onCheckChanged(ClaimListAdapter adapter, CheckBox checkBox, View itemView, View v) {
        int position = getBindingAdapterPosition();
        if (position < 0) return;
        ASC0200 bean = (ASC0200) adapter.getItem(position);
        // The click has already toggled the box, so isChecked is the new state the user asked for.
        if (checkBox.isChecked()) {
            if (adapter.getCheckedCount() < 50) {
                bean.setChecked(true);
                Objects.requireNonNull(adapter.getListener()).onItemCheckChanged(position, checkBox.isChecked());
            } else {
                // At the cap the box is switched back off, because the view toggled itself before
                // this ran.
                checkBox.setChecked(false);
                ToastUtils.showTop(itemView.getContext(), "一次最多选50篇");
            }
        } else {
            bean.setChecked(false);
            Objects.requireNonNull(adapter.getListener()).onItemCheckChanged(position, checkBox.isChecked());
        }
    }

    @Override
    public void bind(@NonNull BorderHolder item, int position, @NonNull BaseRecyclerAdapter adapter) {
        bindItem((ASC0200) item, position, (ClaimListAdapter) adapter);
    }

    public void bindItem(ASC0200 bean, int position, ClaimListAdapter adapter) {
        CheckBox checkBox = getView(R.id.cb_check);
        TextView tvTitle = getView(R.id.tvTitle);
        MarkTextView tvAuthor = getView(R.id.tvAuthor);
        TextView instit = getView(R.id.tvInstit);
        TextView tvSource = getView(R.id.tvSource);
        TextView tvNumber = getView(R.id.tvNumber);
        TextView tvDownload = getView(R.id.tvDownload);
        TextView tvCitation = getView(R.id.tvCitation);
        LinearLayout handleLayout = getView(R.id.handleLayout);
        // Claim type 2 is compared as a string here and as an int on the next line; in both cases
        // only type 2 shows and enables the box.
        if (!String.valueOf(bean.getClaimType()).equals("2")) checkBox.setVisibility(View.GONE);
        else checkBox.setVisibility(View.VISIBLE);
        checkBox.setEnabled(bean.getClaimType() == 2);
        checkBox.setChecked(bean.isChecked());
        //标题
        tvTitle.setText(bean.getTitleName());
        //作者
        String sAuthorName = bean.getAuthorName();
        // Occurrences of the adapter's title text in the author names are coloured #F94646.
        tvAuthor.setText(ColorHelper.highlightText(sAuthorName, adapter.getTitle(), "#F94646"));
        tvAuthor.setVisibility(StringUtils.isEmpty(sAuthorName) ? View.GONE : View.VISIBLE);
        //单位
        instit.setText(bean.getInstitution().replaceAll("\\s+", " ").trim());
        instit.setVisibility(StringUtils.isEmpty(bean.getInstitution()) ? View.GONE : View.VISIBLE);
        //期刊
        tvSource.setText(bean.getSource());
        //年期
        String year = bean.getYear();
        String issue = bean.getIssue();
        StringBuilder builder = new StringBuilder();
        // A non-empty year gets the 年 suffix and a non-empty issue gets the 期 suffix; for example,
        // year "2021" and issue "05" show as "2021年05期".
        builder.append(TextUtils.isEmpty(year) ? year : year + "年").append(TextUtils.isEmpty(issue) ? issue : issue + "期");
        tvNumber.setText(builder.toString());
        //下载被引
        String download = String.valueOf(bean.getDownloadCnt());
        String citation = String.valueOf(bean.getCitedCnt());
        if (!TextUtils.isEmpty(download)) tvDownload.setText("下载：" + download);
        if (!TextUtils.isEmpty(citation)) tvCitation.setText("被引：" + citation);
        // The handle area is hidden on every bind.
        handleLayout.setVisibility(View.GONE);
    }

}
