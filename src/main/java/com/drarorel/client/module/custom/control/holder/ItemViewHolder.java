/*
 * Binds one search-condition row, which holds a relation picker (并且, 或者, 除去), a column selector
 * and a value field. Binding reads the Term at the row's position from the adapter, colors the
 * relation text and icon by its nexus, and picks the hint, icon and shown value by its column.
 * Taps edit that Term in place: the relation and fixed-choice values come from BoxUtils pick
 * lists, while subject ranges and free text come from activities launched through
 * adapter.startActivity. Each result is written into the Term before notifyDataSetChanged redraws
 * the list. Delete and column change are handed to adapter.delTerm and adapter.modTerm.
 */
package com.drarorel.client.module.custom.control.holder;

import app.util.StringUtils;
import app.util.ColorHelper;
import app.util.ViewUtils2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.activity.CustomSubjectsActivity;
import com.drarorel.client.module.custom.control.activity.CustomTermActivity;
import com.drarorel.client.module.custom.control.adapter.CustomMainTermAdapter;
import com.drarorel.client.module.custom.control.boxes.BoxUtils;
import com.drarorel.client.module.custom.control.boxes.DataBean;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.format.ValueFormatter;

import java.util.ArrayList;

import app.database.BaseDbQuery;

/**
 * 类描述：元素视图
 */
public class ItemViewHolder extends BaseViewHolder<Term> {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Every callback below captures the bind-time position and re-reads the Term from the adapter
     * when it fires. It therefore writes to whatever item holds that index at that moment.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void setUpView(Term item, int position, CustomMainTermAdapter adapter) {
        // These lookups go through the base class cache, so only the first bind of a holder
        // searches the view tree.
        LinearLayout ll_container = (LinearLayout) getView(R.id.layout_container);//条件容器
        LinearLayout ll_selected = (LinearLayout) getView(R.id.text_selected_item);//选择条件按钮
        ImageView iv_category = (ImageView) getView(R.id.image_category);//类别图标
        TextView tv_selected = (TextView) getView(R.id.text_selected);//选中文本框
        TextView et_inputSearch = (TextView) getView(R.id.edit_input_search);//输入框
        TextView tv_category = (TextView) getView(R.id.text_category);//类别文本
        ImageView iv_relation = (ImageView) getView(R.id.image_relation);//关系图标
        ImageView iv_delTerm = (ImageView) getView(R.id.image_del_term);//删除按钮

        // Position 1 hides the relation container, so that row shows no relation and cannot open
        // the relation picker. Every other position shows it.
        ll_container.setVisibility(position == 1 ? View.GONE : View.VISIBLE);

        Term term = (Term) adapter.getItem(position);
        // The column string selects a branch in both column switches below. A column outside the
        // listed labels leaves the hint, icon and text as the recycled view last had them.
        tv_category.setText(term.getColumn());

        // Each relation has its own color, applied to both the label and the relation icon. A
        // nexus other than the three labels keeps the previous text and tint, and a null nexus
        // throws in the string switch.
        switch (term.getNexus()) {
            case "并且":
                tv_selected.setText(term.getNexus());
                tv_selected.setTextColor(ColorHelper.getColor(tv_selected.getContext(), R.color.red_f53c3c));
                ViewUtils2.tintImage(iv_relation.getContext(), iv_relation, R.color.red_f53c3c);
                break;
            case "或者":
                tv_selected.setText(term.getNexus());
                tv_selected.setTextColor(ColorHelper.getColor(tv_selected.getContext(), R.color.bule_428fff));
                ViewUtils2.tintImage(iv_relation.getContext(), iv_relation, R.color.bule_428fff);
                break;
            case "除去":
                tv_selected.setText(term.getNexus());
                tv_selected.setTextColor(ColorHelper.getColor(tv_selected.getContext(), R.color.gray_39b54a));
                ViewUtils2.tintImage(iv_relation.getContext(), iv_relation, R.color.gray_39b54a);
                break;
        }

        // Every branch sets a hint, an icon and the shown value. The branches differ only in hint
        // text and icon, except 学科范围, which converts its value. An empty or null value is shown as
        // an empty field.
        switch (term.getColumn()) {
            case "主题":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_topic);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "全文":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_full);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "语种":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_lang);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "学科范围":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_subject);
                // 学科范围 stores a subject code, which BaseDbQuery turns into a display name. Every
                // other column shows its raw value.
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : BaseDbQuery.getSubjectName(term.getValue()));
                break;
            case "关键词":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_key);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "篇名":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_title);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "摘要":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_abstract);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "作者":
                et_inputSearch.setHint("输入作者姓名");
                iv_category.setImageResource(R.drawable.icon_select_author);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "机构":
                et_inputSearch.setHint("输入机构名称");
                iv_category.setImageResource(R.drawable.icon_select_org);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "参考文献":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_reference);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "分类号":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_classify);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "来源":
                et_inputSearch.setHint("输入期刊名称/学校名称/论文集名称");
                iv_category.setImageResource(R.drawable.icon_select_source);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "期刊类别":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_journal);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "目录":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_directory);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "会议集":
                et_inputSearch.setHint("输入会议集名称");
                iv_category.setImageResource(R.drawable.icon_select_proceedings);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "会议名称":
                et_inputSearch.setHint("输入会议名称");
                iv_category.setImageResource(R.drawable.icon_select_conference);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "会议级别":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_conference_level);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "支持基金":
                et_inputSearch.setHint("输入基金名称");
                iv_category.setImageResource(R.drawable.icon_select_fund);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "报告级别":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_report);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "授予单位":
                et_inputSearch.setHint("输入授予单位名称");
                iv_category.setImageResource(R.drawable.icon_select_award);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "论文级别":
                et_inputSearch.setHint("输入检索词");
                iv_category.setImageResource(R.drawable.icon_select_paper_level);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
            case "导师":
                et_inputSearch.setHint("输入导师姓名");
                iv_category.setImageResource(R.drawable.icon_select_tutor);
                et_inputSearch.setText(StringUtils.isEmpty(term.getValue()) ? "" : term.getValue());
                break;
        }

        // Delete passes the bind-time position to the adapter.
        iv_delTerm.setOnClickListener(v -> adapter.delTerm(position));//删除视图
        ll_container.setOnClickListener(v -> {//选择关系
            // The three relation choices are rebuilt on each tap, and the current nexus is passed
            // as the preselected entry.
            ArrayList<DataBean> dataBeans = new ArrayList<>();
            dataBeans.add(new DataBean("并且"));
            dataBeans.add(new DataBean("或者"));
            dataBeans.add(new DataBean("除去"));
            DataBean selectedBean = new DataBean(term.getNexus());
            BoxUtils.showBox(adapter.getFragmentManager(), dataBeans,
                    selectedBean, (data) -> {
                        ((Term) adapter.getItem(position)).setNexus(data.getName());
                        adapter.notifyDataSetChanged();
                    });
        });
        // Tapping the category area hands the position and the current column to adapter.modTerm.
        ll_selected.setOnClickListener(v -> adapter.modTerm(position, term.getColumn()));//跳类别页
        et_inputSearch.setOnClickListener(v -> {
            // term is the object read at bind time, and its value at tap time seeds the
            // preselected entry for the pick lists.
            String value = term.getValue();
            DataBean bean = new DataBean(value);
            // Columns with a fixed set of values open a ValueFormatter pick list, and 学科范围 opens a
            // subject chooser activity. The free-text columns open CustomTermActivity, and a
            // column in none of these cases does nothing on tap.
            switch (term.getColumn()) {
                case "语种":
                    // The picked entry's name becomes the Term value and the list is redrawn. The
                    // other list-backed columns below repeat this pattern with their own lists.
                    BoxUtils.showBox(adapter.getFragmentManager(), ValueFormatter.LanguageLists, bean, selectedData -> {
                        ((Term) adapter.getItem(position)).setValue(selectedData.getName());
                        adapter.notifyDataSetChanged();
                    });
                    break;
                case "会议级别":
                    BoxUtils.showBox(adapter.getFragmentManager(), ValueFormatter.MetLevelLists, bean, selectedData -> {
                        ((Term) adapter.getItem(position)).setValue(selectedData.getName());
                        adapter.notifyDataSetChanged();
                    });
                    break;
                case "期刊类别":
                    BoxUtils.showBox(adapter.getFragmentManager(), ValueFormatter.JouAttrsLists, bean, selectedData -> {
                        ((Term) adapter.getItem(position)).setValue(selectedData.getName());
                        adapter.notifyDataSetChanged();
                    });
                    break;
                case "学科范围":
                    Intent subject = new Intent(v.getContext(), CustomSubjectsActivity.class);
                    // The stored subject code goes out as the Code extra. The returned Term extra
                    // becomes the new value, which the next bind turns into a subject name.
                    subject.putExtra("Code", ((Term) adapter.getItem(position)).getValue());
                    // adapter.startActivity takes a callback that receives the result Intent, and
                    // the value is written only from that callback.
                    adapter.startActivity(subject, intent -> {
                        String subTerm = intent.getStringExtra("Term");
                        ((Term) adapter.getItem(position)).setValue(subTerm);
                        adapter.notifyDataSetChanged();
                    });
                    break;
                case "报告级别":
                    BoxUtils.showBox(adapter.getFragmentManager(), ValueFormatter.RepLevelLists, bean, selectedData -> {
                        ((Term) adapter.getItem(position)).setValue(selectedData.getName());
                        adapter.notifyDataSetChanged();
                    });
                    break;
                case "论文级别":
                    BoxUtils.showBox(adapter.getFragmentManager(), ValueFormatter.PapLevelLists, bean, selectedData -> {
                        ((Term) adapter.getItem(position)).setValue(selectedData.getName());
                        adapter.notifyDataSetChanged();
                    });
                    break;
                // All these free-text columns share one editor activity and differ only in the
                // Term they pass to it.
                case "主题":
                case "全文":
                case "关键词":
                case "篇名":
                case "摘要":
                case "作者":
                case "机构":
                case "参考文献":
                case "分类号":
                case "来源":
                case "目录":
                case "会议集":
                case "会议名称":
                case "支持基金":
                case "授予单位":
                case "导师":
                    Intent dialog = new Intent(v.getContext(), CustomTermActivity.class);
                    // The whole Term is put into the Intent, so Term must be storable as an extra.
                    // The returned Value extra then replaces the value at this position.
                    dialog.putExtra("Term", term);
                    adapter.startActivity(dialog, intent -> {
                        String value1 = intent.getStringExtra("Value");
                        ((Term) adapter.getItem(position)).setValue(value1);
                        adapter.notifyDataSetChanged();
                    });
                    break;
            }
        });

    }
}
