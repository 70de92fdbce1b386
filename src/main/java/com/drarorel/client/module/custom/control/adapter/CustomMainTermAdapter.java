/*
 * Backs a RecyclerView of query terms built as a Head item, zero or more Term rows and a Foot
 * item, in that order. Each item reports its view type through a TypeFactory; that type is
 * inflated directly as a layout resource before the factory builds the matching holder. Holders
 * receive the adapter itself so they can call back into it. Edits go through addTerm, delTerm and
 * the two modTerm overloads, and the registered DataMonitor is told about adds, deletes and type
 * changes. getTerm hands only the Term rows to WhereCookie to build the result.
 */
package com.drarorel.client.module.custom.control.adapter;

import app.util.StringUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.module.custom.control.holder.BaseViewHolder;
import com.drarorel.client.module.custom.control.model.Foot;
import com.drarorel.client.module.custom.control.model.Head;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.control.model.Visitable;
import com.drarorel.client.module.custom.control.type.TypeFactory;
import com.drarorel.client.module.custom.control.type.TypeFactoryImpl;
import com.drarorel.client.module.custom.cookie.WhereCookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CustomMainTermAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Either monitor may be null; every call to them is guarded.
     */
    private DataMonitor mDataMonitor;
    private ExecMonitor mExecMonitor;

    private TypeFactory mFactory;

    private FragmentManager mFragmentManager;

    /**
     * Built as Head, terms, Foot. addTerm inserts before the last entry and getTerm strips the
     * first and last entries, so both rely on that layout.
     */
    private List<Visitable> mModels;

    /**
     * Columns whose term value is cleared when a term switches into or out of them. The set is
     * static, so every adapter instance shares it.
     */
    private static HashSet<String> mColumns = new HashSet<>();

    static {
        mColumns.add("期刊类别");
        mColumns.add("语种");

        mColumns.add("论文级别");
        mColumns.add("会议级别");
        mColumns.add("报告级别");

        mColumns.add("学科范围");
    }

    public CustomMainTermAdapter(FragmentManager fragmentManager, DataMonitor dataMonitor, ExecMonitor execMonitor) {
        this(fragmentManager, null, null, dataMonitor, execMonitor);
    }

    /**
     * A null or empty headTitle uses Head's no-argument constructor. A null termList yields a list
     * holding only Head and Foot.
     */
    public CustomMainTermAdapter(FragmentManager fragmentManager, String headTitle, List<Term> termList, DataMonitor dataMonitor, ExecMonitor execMonitor) {
        mDataMonitor = dataMonitor;
        mExecMonitor = execMonitor;
        // 创建工厂类
        mFactory = new TypeFactoryImpl();
        mFragmentManager = fragmentManager;
        // 封装初始化数据集合
        mModels = new ArrayList<>();
        // 添加头数据
        mModels.add(StringUtils.isEmpty(headTitle) ? new Head() : new Head(headTitle));
        // 添加数据集
        mModels.addAll(termList == null ? new ArrayList<>() : termList);
        // 添加尾数据
        mModels.add(new Foot());
    }

    @Override
    public int getItemViewType(int position) {
        return mModels.get(position).type(mFactory);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type doubles as the layout resource id, so each item's type(mFactory) must
        // return a layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return mFactory.createViewHolder(viewType, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Holders get their position and this adapter; delTerm rebinds the following range so
        // stored positions stay current.
        holder.setUpView(mModels.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mModels == null ? 0 : mModels.size();
    }

    // 获取管理者
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    // 获取Head
    public Head getHead() {
        // Returns null when the list is empty or its first entry is not a Head.
        return mModels != null && mModels.size() > 0 && mModels.get(0) instanceof Head ?
                (Head) mModels.get(0) : null;
    }

    /**
     * Inserts a Term built from the column and a fixed conjunction string just before the Foot.
     * The limit of 7 items caps the list at Head, five terms and Foot. Example: with 6 items the
     * term goes to index 5 and the monitor receives 6, which is the Foot's new index.
     */
    public void addTerm(String from) {
        if (getItemCount() < 7) {
            mModels.add(getItemCount() - 1, new Term(from, "并且"));
            notifyDataSetChanged();
            // 执行数据监听接口
            if (mDataMonitor != null) mDataMonitor.onTermAdd(getItemCount() - 1);
        }
    }

    // 遍历检索项检查
    public boolean checkTerms() {
        if (mModels == null) return false;
        for (Visitable visitable : mModels) {
            if (visitable instanceof Term && StringUtils.isEmpty(((Term) visitable).getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ignores out-of-range positions, non-Term items, a null column and a column equal to the
     * current one. Otherwise it replaces the column, first clearing the value if the old or the
     * new column is in mColumns, for example when moving to or from the language column.
     */
    public void modTerm(String where, int posit) {
        if (mModels == null || mModels.size() <= posit || !(mModels.get(posit) instanceof Term))
            return;
        Term term = (Term) mModels.get(posit);
        if (where != null && !where.equals(term.getColumn())) {
            // 切换到或离开选择类检索项时清空检索值
            if (isSelectColumn(where) || isSelectColumn(term.getColumn()))
                ((Term) mModels.get(posit)).setValue("");
            ((Term) mModels.get(posit)).setColumn(where);
            notifyDataSetChanged();
        }
    }

    public boolean isSelectColumn(String where) {
        return mColumns.contains(where);
    }

    /**
     * Needs more than two items, so at least one Term sits between Head and Foot. The sublist
     * passed on is a live view over mModels.
     */
    public ArrayList<Term> getTerm() {
        return mModels != null && mModels.size() > 2 ? WhereCookie.getWhereTerm
                (mModels.subList(1, mModels.size() - 1)) : new ArrayList<>();
    }

    public Visitable getItem(int posit) {
        return mModels.get(posit);
    }

    public void delTerm(int posit) {
        if (mModels == null || mModels.size() <= posit) return;
        mModels.remove(posit);
        // notifyItemRangeChanged rebinds the rows from posit onward, so their holders receive the
        // shifted positions.
        notifyItemRemoved(posit);
        notifyItemRangeChanged(posit, getItemCount());
        // 执行数据监听接口
        if (mDataMonitor != null) mDataMonitor.onTermDel();
    }

    /**
     * Changes nothing locally; after the range check it only forwards the position and type to the
     * DataMonitor.
     */
    public void modTerm(int posit, String type) {
        if (mModels == null || mModels.size() <= posit) return;
        // 执行数据监听接口
        if (mDataMonitor != null) mDataMonitor.onTermMod(posit, type);
    }

    public void preTerm() {
        if (mDataMonitor != null) mDataMonitor.onTermPre();
    }

    /**
     * Delegates to the ExecMonitor and passes the MsgMonitor along. Does nothing if no ExecMonitor
     * was given.
     */
    public void startActivity(Intent intent, MsgMonitor monitor) {
        if (mExecMonitor != null) mExecMonitor.startActivity(intent, monitor);
    }

    /**
     * Callbacks fired by addTerm, delTerm, modTerm(int, String) and preTerm.
     */
    public interface DataMonitor {

        void onTermAdd(int posit);

        void onTermDel();

        void onTermMod(int posit, String type);

        void onTermPre();

    }

    public interface ExecMonitor {

        void startActivity(Intent intent, MsgMonitor monitor);

    }

    public interface MsgMonitor {

        void onGetMsg(Intent intent);

    }

}
