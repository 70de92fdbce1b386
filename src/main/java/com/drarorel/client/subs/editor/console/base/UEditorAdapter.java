/*
 * Feeds a RecyclerView from a list of editor units. Each row's holder is built by an
 * EditorViewFactory according to the unit's sort() result, and the adapter passes itself to
 * holders so they can read its focus and audio state. The list is held by reference through
 * setVisitable, and the insert and remove methods change it in place without notifying the
 * adapter. A focus index, starting at 1, decides where new units go and which unit a style change
 * applies to. handlerCssChange ties this together: it edits the list, refreshes, then restores
 * focus and cursor in a posted task.
 */
package com.drarorel.client.subs.editor.console.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.subs.editor.console.bean.main.DottedUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.EditorUnitBean;
import com.drarorel.client.subs.editor.console.factory.EditorViewFactory;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class UEditorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    // ========== ========== ========== ========== ==========
    // ========== 变量
    // ========== ========== ========== ========== ==========

    private Context mContext;

    private RecyclerView mRecyclerView;

    /**
     * Index of the unit being edited, read by getInsertPosition, getFocusCss, updateEditorItem and
     * handlerCssChange; no insert here moves it.
     */
    private int mFocus = 1;

    /**
     * Starts at -1; setPlayAudio rebinds every row so each holder can compare its unit against
     * this value.
     */
    private long mPlayAudio = -1;

    private List<EditorMainBean> mEditorUnits;

    private EditorUnitVisitor mFactory;

    private OnFocusChangeMonitor mFocusMonitor;

    /**
     * Keyed by identity, so two distinct beans that compare equal still get separate ids, drawn
     * from mNextItemId starting at 0.
     */
    private final Map<EditorMainBean, Long> mItemIds = new IdentityHashMap<>();

    private long mNextItemId = 0;

    // ========== ========== ========== ========== ==========
    // ========== 创建对象
    // ========== ========== ========== ========== ==========

    public UEditorAdapter(Context context, RecyclerView recyclerView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.mFactory = new EditorViewFactory();
        // With stable ids, RecyclerView matches rows by getItemId across notifyDataSetChanged
        // instead of by position.
        setHasStableIds(true);
    }

    // ========== ========== ========== ========== ==========
    // ========== 内部数据处理
    // ========== ========== ========== ========== ==========

    public int getFocusPosition() {
        return mFocus;
    }

    public void setFocusPosition(int focus) {
        mFocus = focus;
    }

    public Context getContext() {
        return mContext;
    }

    public long getPlayAudio() {
        return mPlayAudio;
    }

    public void setPlayAudio(long audio) {
        mPlayAudio = audio;
        notifyDataSetChanged();
    }

    public void setVisitable(List<EditorMainBean> list) {
        mEditorUnits = list;
    }

    public List<EditorMainBean> getVisitable() {
        return mEditorUnits;
    }

    public EditorMainBean getItem(int position) {
        return mEditorUnits.get(position);
    }

    public int getFocusCss() {
        return getItem(mFocus).getCss().getTextGenre();
    }

    public void updateEditorItem(int css) {
        getItem(getFocusPosition()).getCss().setTextGenre(css);
    }

    public int getInsertPosition() {
        return getFocusPosition() + 1;
    }

    public void insertEditorItem(EditorMainBean unit) {
        insertEditorItem(getInsertPosition(), unit);
    }

    /**
     * Only the list changes; the caller has to notify the adapter afterwards for the rows to
     * update.
     */
    public void insertEditorItem(int position, EditorMainBean unit) {
        mEditorUnits.add(position, unit);
    }

    /**
     * Walks the input from last to first and inserts an empty unit, then the item, each time at
     * focus + 1, which pushes earlier insertions down. For [A, B]: B gives [B, E], then A gives
     * [A, E, B, E]. The result is the original order with an empty unit after each item.
     */
    public void insertEditorItem(ArrayList<EditorMainBean> unit) {
        for (int i = 0; i < unit.size(); i++) {
            EditorMainBean editorUnitBean = unit.get(unit.size() - 1 - i);
            insertEditorItem(getInsertPosition(), new EditorUnitBean());
            insertEditorItem(getInsertPosition(), editorUnitBean);
        }
    }

    public void removeEditorItem(int position) {
        mEditorUnits.remove(position);
    }

    // ========== ========== ========== ========== ==========
    // ========== 适配器重写方法
    // ========== ========== ========== ========== ==========

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindView(mEditorUnits.get(position), position, this);
    }

    @Override
    public long getItemId(int position) {
        // Each unit keeps the id it was first given, whatever rows are inserted or removed above it.
        EditorMainBean item = mEditorUnits.get(position);
        Long id = mItemIds.get(item);
        if (id == null) {
            id = mNextItemId++;
            mItemIds.put(item, id);
        }
        return id;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType, used directly as the layout resource to
        // inflate.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return mFactory.createViewHolder(viewType, itemView, this, mRecyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // The unit picks its own view type by being visited with the factory.
        return mEditorUnits.get(position).sort(mFactory);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return mEditorUnits == null ? 0 : mEditorUnits.size();
    }

    // ========== ========== ========== ========== ==========
    // ========== 样式与焦点处理
    // ========== ========== ========== ========== ==========

    public void handlerCssChange(int newCss) {
        // 获取当前需要切换样式的单元 EditText
        EditText editText = (EditText) mRecyclerView.getLayoutManager().findViewByPosition(getFocusPosition());
        // 备份当前光标位置
        int selectionStart = editText == null ? 0 : editText.getSelectionStart();
        // 强制 EditText 失焦
        if (editText != null) {
            // The cursor position is saved first because clearing focus and rebinding can lose it.
            editText.clearFocus();
        }
        // 更新当前编辑要切换的样式 Css
        if (newCss == 6) {
            // Both inserts target focus + 1, so the dotted unit lands right below the focused row
            // with the empty unit below it. Rows shifted, hence the full refresh.
            insertEditorItem(new EditorUnitBean());
            insertEditorItem(new DottedUnitBean());
            notifyDataSetChanged();
        } else {
            // Only the focused unit's text genre changes, so only that row is rebound.
            updateEditorItem(newCss);
            notifyItemChanged(getFocusPosition());
        }
        // 刷新完成后恢复焦点和光标位置
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the refresh, on the row's EditText as it is after the
                // refresh.
                EditText refreshed = (EditText) mRecyclerView.getLayoutManager().findViewByPosition(getFocusPosition());
                // Restores only if the focused row was on screen both before and after the
                // refresh. Both lookups need that row's view to be an EditText for the cast to
                // succeed.
                if (editText != null && refreshed != null) {
                    refreshed.requestFocus();
                    refreshed.setSelection(selectionStart);
                }
            }
        });
    }

    public interface OnFocusChangeMonitor {

        void onFocusChange(boolean hasFocus);

    }

    public void setOnFocusChangeMonitor(OnFocusChangeMonitor monitor) {
        mFocusMonitor = monitor;
    }

    /**
     * Does nothing when no monitor has been set.
     */
    public void onFocusChange(boolean hasFocus) {
        if (mFocusMonitor != null) {
            mFocusMonitor.onFocusChange(hasFocus);
        }
    }

}
