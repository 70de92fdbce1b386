/*
 * Manages one folder's stored items in a dialog: it loads them from StoreDao by folder name into a
 * three-column grid, renames the folder through an edit overlay, and in selection mode toggles
 * items in the shared SelectionFragment.selectedItems. HomeActivity.currentPage picks the mode: on
 * 0 a tapped item goes to the listener and the dialog closes, on 1 taps change the selection and
 * the bottom bar with delete and move is shown. allItems holds every loaded item keyed by link,
 * selectedItems the part of it that is also in the shared map, and each change is written to both.
 * Callers set the folder and listener through the chained setters before the view is created.
 */
package app.ui.sheet;

import app.category2.GridItemAdapter;
import app.selection2.SelectionFragment;
import app.storage.StoreDao;
import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import app.util.StringUtils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.STO.STO0000;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.utils.library.ToastUtils;

import java.util.List;

/**
 * 描述：整理文件夹弹窗
 */
public class FolderEditDialog extends BaseDialog<FolderEditDialog> implements View.OnClickListener, GridItemAdapter.ItemActionListener {

    /**
     * Limit for the name field; the watcher's toast text and the cursor check in enterEditMode use
     * the literal 10, so they must change with it.
     */
    private int maxNameLength = 10;
    /**
     * 全选按钮
     */
    private AppCompatTextView selectAllButton;

    /**
     * 标题
     */
    private AppCompatTextView titleLabel;

    /**
     * 文件夹编辑
     */
    private AppCompatEditText nameEditText;

    /**
     * 主动作按钮
     */
    private AppCompatTextView actionButton;

    /**
     * 数据列表
     */
    private MonitorView recyclerView;

    /**
     * 编辑的界面
     */
    private View editContainer;

    /**
     * 编辑工具栏
     */
    private LinearLayoutCompat editBar;

    private LinearLayoutCompat bottomBar;

    /**
     * Every loaded BCA0100 in this folder keyed by its link; a repeated link keeps only the last
     * item.
     */
    private ArrayMap<Long, STO0000> allItems;
    /**
     * Subset of allItems that is also in SelectionFragment.selectedItems; select-all compares the
     * two sizes, so only keys of allItems may be put here.
     */
    private ArrayMap<Long, STO0000> selectedItems;

    private GridItemAdapter adapter;
    private int smallSpacing;
    private int largeSpacing;
    private Context context;
    private FolderEditListener listener;
    /**
     * Supplies the name used for loading and renaming; the rename path writes the new name into
     * it, so it must be set before a rename.
     */
    private STO0000 folder;

    public static FolderEditDialog newInstance() {
        return new FolderEditDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public int initContentView() {
        return R.layout.folder_edit_view;
    }

    public FolderEditDialog setListener(FolderEditListener listener) {
        this.listener = listener;
        return this;
    }

    public FolderEditDialog setFolder(STO0000 folder) {
        this.folder = folder;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView needs the views from bindViews and the adapter and spacing from
        // initData, and loadItems fills allItems before syncSelection reads it.
        bindViews(view);
        initData();
        initView();
        loadItems();
    }

    private void bindViews(View root) {
        View backdropView = root.findViewById(R.id.folder_dialog_backdrop);
        adjustHeight(backdropView);
        selectAllButton = root.findViewById(R.id.folder_dialog_select_all);
        titleLabel = root.findViewById(R.id.folder_dialog_title);
        nameEditText = root.findViewById(R.id.folder_dialog_edittext);
        actionButton = root.findViewById(R.id.folder_dialog_action);
        recyclerView = root.findViewById(R.id.folder_dialog_content);
        editContainer = root.findViewById(R.id.folder_dialog_edit_content);
        editBar = root.findViewById(R.id.folder_dialog_edit_tools);
        bottomBar = root.findViewById(R.id.folder_dialog_menu);

        backdropView.setOnClickListener(this);
        editContainer.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        titleLabel.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        root.findViewById(R.id.folder_dialog_setting).setOnClickListener(this);
        root.findViewById(R.id.folder_dialog_delete).setOnClickListener(this);
        root.findViewById(R.id.folder_dialog_move).setOnClickListener(this);
        root.findViewById(R.id.folder_dialog_edit_clear).setOnClickListener(this);
    }

    private void initData() {
        if (getContext() != null) {
            // 10dp and 19dp converted to pixels; without a context both stay 0 and the grid gets
            // no gaps.
            smallSpacing = DensityUtils.toPx(getContext(), 10f);
            largeSpacing = DensityUtils.toPx(getContext(), 19f);
        }

        allItems = new ArrayMap<>();
        selectedItems = new ArrayMap<>();
        adapter = new GridItemAdapter();
        adapter.setListener(this);
    }

    private void initView() {
        updateActionButton();
        titleLabel.setText(getFolderName());

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The test uses the trimmed length but the cut keeps the first ten raw characters:
                // typing an eleventh letter after "abcdefghij" restores "abcdefghij" with the
                // cursor at 10, while " abcdefghijk" becomes " abcdefghi". setText fires this
                // watcher again, but the new text is at most ten long, so it stops.
                if (s.toString().trim().length() > maxNameLength) {
                    nameEditText.setText(s.toString().substring(0, maxNameLength));
                    nameEditText.setSelection(maxNameLength);
                    ToastUtils.show(getContext(), "最多输入10个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new MonitorView.OffsetDecoration() {
            @Override
            public void setItemOffsets(int position, Rect outRect) {
                // 网格条目按三列分配间距，其他类型不留间距
                switch (adapter.getItemViewType(position)) {
                    // Only the two view types listed here get grid spacing; every other type gets
                    // none.
                    case 2131559770:
                    case 2131559771:
                        int width = largeSpacing;
                        int spaceV = smallSpacing;
                        // The column comes from the adapter position. With W = largeSpacing,
                        // left/right offsets are W and W/3 for column 0, 2W/3 and 2W/3 for column
                        // 1, W/3 and W for column 2, so each gap between cells and both outer
                        // edges come to W; with W = 57 that is 57/19, 38/38, 19/57.
                        int column = position % 3;
                        outRect.left = width - column * width / 3;
                        outRect.right = (column + 1) * width / 3;
                        outRect.top = spaceV;
                        outRect.bottom = spaceV;
                        break;
                    default:
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = 0;
                }
            }
        });
    }

    private void adjustHeight(View backdropView) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backdropView.getLayoutParams();
        if (getActivity() != null) {
            params.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        }
    }

    private void updateActionButton() {
        // Page 0 shows 整理 and hides the bottom bar and select-all (INVISIBLE keeps its space);
        // page 1 shows 完成 with both visible; other pages leave the views unchanged.
        switch (HomeActivity.currentPage) {
            case 0:
                actionButton.setText("整理");
                bottomBar.setVisibility(View.GONE);
                selectAllButton.setVisibility(View.INVISIBLE);
                break;
            case 1:
                actionButton.setText("完成");
                bottomBar.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * On page 1, the local selection is filled with every item here that the shared selection
     * already holds. With an empty folder containsAll is true, so the label reads 取消全选. This
     * must run after allItems is filled.
     */
    private void syncSelection() {
        switch (HomeActivity.currentPage) {
            case 0:
                break;
            case 1:
                for (Long key : allItems.keySet())
                    if (SelectionFragment.selectedItems.containsKey(key)) selectedItems.put(key, allItems.get(key));
                selectAllButton.setText(SelectionFragment.selectedItems.containsAll(allItems.keySet()) ? "取消全选" : "全选");
                break;
            default:
                break;
        }
    }

    /**
     * Only the Done action closes the editor; returning false leaves the event unconsumed so the
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            exitEditMode();
        }
        return false;
    }

    private String getFolderName() {
        if (folder == null || folder.getName() == null) return "";
        else return folder.getName();
    }

    private void enterEditMode() {
        editContainer.setVisibility(View.VISIBLE);
        editBar.setVisibility(View.VISIBLE);
        titleLabel.setVisibility(View.INVISIBLE);
        nameEditText.requestFocus();
        nameEditText.setText(getFolderName());
        // setText runs the watcher, which cuts names longer than ten, so a cursor at the full
        // length would fall past the end; the cursor is moved only for names of one to ten
        // characters.
        if (!StringUtils.isEmpty(getFolderName()) && getFolderName().length() <= 10) {
            nameEditText.setSelection(getFolderName().length());
        }
        actionButton.setTextColor(ColorHelper.parseColor("#bfbfbf"));
        KeyboardUtils.showKeyboard(nameEditText, 100L);
    }

    private void exitEditMode() {
        editContainer.setVisibility(View.GONE);
        editBar.setVisibility(View.GONE);
        titleLabel.setVisibility(View.VISIBLE);
        // The overlay and keyboard close first, so a blank entry still leaves edit mode and just
        // renames nothing.
        KeyboardUtils.hideKeyboardFor(getActivity(), nameEditText);
        actionButton.setTextColor(ColorHelper.parseColor("#8f8f8f"));
        if (nameEditText.getText() == null || StringUtils.isEmpty(nameEditText.getText().toString().trim()))
            return;
        String change = nameEditText.getText().toString().trim();
        // An unchanged trimmed name does nothing; a name that already has stored items is refused
        // with a toast; otherwise the store (new name first, old second), the folder object, the
        // listener and the title are updated in that order.
        if (!getFolderName().equals(change)) {
            if (StoreDao.hasFolderItems(change)) {
                ToastUtils.show(getContext(), "文件夹名称已存在");
            } else {
                StoreDao.renameFolder(change, getFolderName());
                folder.setName(change);
                if (listener != null) listener.onRenamed();
                titleLabel.setText(change);
            }
        }
    }

    private void loadItems() {
        // Every returned item goes to the adapter, but only BCA0100 entries enter allItems, so
        // other items never count toward select-all.
        List data = StoreDao.getByFolder(BCA0100.class, getFolderName());
        for (Object item : data) {
            if (item instanceof BCA0100) {
                allItems.put(((BCA0100) item).getLink(), (BCA0100) item);
            }
        }
        syncSelection();
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
    }

    private void onActionClick() {
        switch (HomeActivity.currentPage) {
            case 0:
                if (listener != null) listener.onDataChanged();
                // The listener runs before updateActionButton, so the button reflects any change
                // the listener makes to HomeActivity.currentPage.
                updateActionButton();
                refreshAdapter();
                break;
            case 1:
                if (listener != null) listener.onDismissRequested();
                updateActionButton();
                refreshAdapter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.folder_dialog_backdrop:
                // While the name editor is open, a backdrop tap closes the editor and applies the
                // name instead of closing the dialog.
                if (editContainer.getVisibility() == View.VISIBLE) exitEditMode();
                else dismissAllowingStateLoss();
                break;
            case R.id.folder_dialog_action:
                onActionClick();
                break;
            case R.id.folder_dialog_title:
                enterEditMode();
                break;
            case R.id.folder_dialog_edit_clear:
                nameEditText.setText("");
                break;
            case R.id.folder_dialog_edit_content:
                exitEditMode();
                break;
            case R.id.folder_dialog_delete:
                onDeleteSelected();
                break;
            case R.id.folder_dialog_setting:
                if (listener != null) listener.onSettingsClick();
                break;
            case R.id.folder_dialog_select_all:
                toggleSelectAll();
                break;
            case R.id.folder_dialog_move:
                onMoveClick();
                break;
            default:
                break;
        }
    }

    /**
     * 移动到文件夹
     */
    private void onMoveClick() {
        // The check is on the shared selection, so items picked outside this folder also allow a
        // move.
        if (SelectionFragment.selectedItems.size() > 0) {
            if (listener != null) listener.onMoveRequested();
            dismissAllowingStateLoss();
        } else {
            ToastUtils.show(context, "未选中任何文件");
        }
    }

    private void toggleSelectAll() {
        // An empty folder changes nothing, not even the label or the listener.
        if (allItems.size() == 0) return;
        // Equal sizes mean everything is selected, as selectedItems only holds keys of allItems.
        // Both branches first remove only this folder's keys from the shared map, so other
        // folders' entries survive; e.g. 4 items with 1 selected: that 1 is removed, then all 4
        // are added to both maps.
        if (allItems.size() == selectedItems.size()) {
            SelectionFragment.selectedItems.removeAll(selectedItems.keySet());
            selectedItems.clear();
        } else {
            SelectionFragment.selectedItems.removeAll(selectedItems.keySet());
            selectedItems.clear();
            selectedItems.putAll(allItems);
            SelectionFragment.selectedItems.putAll(selectedItems);
        }
        if (listener != null) listener.onSelectionChanged();
        updateSelectAllLabel();
        refreshAdapter();
    }

    @Override
    public void onItemSelected(STO0000 resource) {
        // Ignored on page 1; elsewhere the listener is told first, the item joins both selections,
        // and updateActionButton then shows whatever page is now current.
        if (HomeActivity.currentPage != 1) {
            if (listener != null) listener.onDataChanged();
            if (resource instanceof BCA0100) {
                SelectionFragment.selectedItems.put(((BCA0100) resource).getLink(), resource);
                selectedItems.put(((BCA0100) resource).getLink(), resource);
                updateSelectAllLabel();
                if (listener != null) listener.onSelectionChanged();
            }
            updateActionButton();
            refreshAdapter();
        }
    }

    private void updateSelectAllLabel() {
        // With no items the label stays as syncSelection set it.
        if (allItems.size() == 0) return;
        boolean selectAll = allItems.size() == selectedItems.size();
        selectAllButton.setText(selectAll ? "取消全选" : "全选");
    }

    @Override
    public void onItemOpened(STO0000 resource) {
        if (resource instanceof BCA0100) {
            switch (HomeActivity.currentPage) {
                case 0:
                    if (listener != null) listener.onItemOpened((BCA0100) resource);
                    dismissAllowingStateLoss();
                    break;
                case 1:
                    // A tap flips the item's membership in both maps by link, so a second tap on
                    // the same item undoes the first.
                    if (SelectionFragment.selectedItems.containsKey(((BCA0100) resource).getLink())) {
                        SelectionFragment.selectedItems.remove(((BCA0100) resource).getLink());
                        selectedItems.remove(((BCA0100) resource).getLink());
                    } else {
                        SelectionFragment.selectedItems.put(((BCA0100) resource).getLink(), (BCA0100) resource);
                        selectedItems.put(((BCA0100) resource).getLink(), (BCA0100) resource);
                    }
                    updateSelectAllLabel();
                    if (listener != null) listener.onSelectionChanged();
                    refreshAdapter();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除选中文件
     */
    private void onDeleteSelected() {
        if (SelectionFragment.selectedItems.size() > 0) {
            // Nothing is deleted here: the confirm callback only asks the listener to close and
            // then dismisses.
            FolderSelectDialog
                    .newInstance()
                    .setCallback(() -> onDeleteConfirmed())
                    .show(getParentFragmentManager());
        } else {
            ToastUtils.show(context, "未选中任何文件");
        }
    }

    private void onDeleteConfirmed() {
        if (listener != null) listener.onDismissRequested();
        dismissAllowingStateLoss();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The null checks cover a dialog destroyed before initData ran; the shared
        // SelectionFragment map is not cleared, so selections outlive the dialog.
        if (allItems != null) allItems.clear();
        if (selectedItems != null) selectedItems.clear();
        super.onDestroy();
    }

    /**
     * Every call site checks the listener for null, so it is optional.
     */
    public interface FolderEditListener {

        void onDismissRequested();

        void onRenamed();

        void onMoveRequested();

        void onSelectionChanged();

        void onDataChanged();

        void onItemOpened(BCA0100 info);

        void onSettingsClick();
    }
}
