/*
 * Dialog that lists the shelf's folders in a three-column grid, headed by a create-folder tile.
 * onViewCreated runs initData, initView and loadFolders in that order, and picks then arrive
 * through onItemOpened. An existing folder receives the selection directly. The create tile opens
 * a NameInputDialog whose result goes through createFolder and then moveToFolder. Each completed
 * move calls the optional callback and then dismisses.
 */
package app.ui.sheet;

import app.util.DensityUtils;

import app.selection2.SelectionFragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.BCA.BCA0200;
import com.drarorel.client.bean.BCA.BCA0300;
import com.drarorel.client.bean.STO.STO0000;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.storage.StoreDao;
import app.category2.GridItemAdapter;

/**
 * Grid of folders. Opening one moves the current selection into it, notifies the callback and
 * closes the dialog. The selection is the bookshelf's shared SelectionFragment.selectedItems,
 * whether or not ownFoldersOnly is set.
 */
public class FolderSelectDialog extends BaseDialog<FolderSelectDialog> implements GridItemAdapter.ItemActionListener, View.OnClickListener {

    /**
     * Captured in onCreate and used for the grid layout manager and for toasts.
     */
    private Context context;
    private MonitorView folderList;
    private DismissListener callback;
    private GridItemAdapter adapter;
    /**
     * Pixel sizes for the grid gaps; they stay 0 if initData runs without a context.
     */
    private int verticalSpacing, horizontalSpacing;
    private boolean ownFoldersOnly;

    /**
     * Creates the folder record first, then moves every key of the shared selection into it.
     */
    private void moveToFolder(String title) {
        StoreDao.insertFolder(title);
        if (ownFoldersOnly)
            StoreDao.moveToFolder(title, SelectionFragment.selectedItems.keySet());
        else StoreDao.moveToFolder(title, SelectionFragment.selectedItems.keySet());
        if (callback != null) callback.onFinish();
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws once
        // the host's state is saved.
        dismissAllowingStateLoss();
    }

    private void initData() {
        if (getContext() != null) {
            // 10dp vertical and 19dp horizontal, converted to pixels for the current density.
            verticalSpacing = DensityUtils.dp2px(getContext(), 10.0F);
            horizontalSpacing = DensityUtils.dp2px(getContext(), 19.0F);
        }
        adapter = new GridItemAdapter();
        adapter.setListener(this);
    }

    private void initView() {
        View holder = findViewById(2131366890);
        holder.setOnClickListener(this);
        // Stretches the holder, whose click dismisses the dialog, to the display height.
        adjustHeight(holder);
        folderList = findViewById(2131366911);
        // Three columns; the offset arithmetic below assumes this count.
        folderList.setLayoutManager(new GridLayoutManager(context, 3));
        folderList.addItemDecoration(new MonitorView.OffsetDecoration() {
            @Override
            public void onItemOffsets(int position, Rect rect) {
                switch (adapter.getItemViewType(position)) {
                    case 2131559770:
                    case 2131559771:
                    case 2131559772:
                        // spread the horizontal spacing over the three columns
                        int column = position % 3;
                        rect.left = horizontalSpacing - column * horizontalSpacing / 3;
                        rect.right = (column + 1) * horizontalSpacing / 3;
                        rect.top = verticalSpacing;
                        rect.bottom = verticalSpacing;
                        break;
                    default:
                        // Other view types sit flush, with no offset.
                        rect.left = 0;
                        rect.right = 0;
                        rect.bottom = 0;
                        rect.top = 0;
                        break;
                }
            }
        });
    }

    // first unused name of the form 新建文件夹, 新建文件夹1, 新建文件夹2, ...
    private String nextFolderName() {
        // Probes names in order, one StoreDao lookup each; if 新建文件夹 and 新建文件夹1 are taken, it
        // returns 新建文件夹2.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            String name = (i == 0) ? "新建文件夹" : "新建文件夹" + i;
            if (!StoreDao.hasFolderItems(name)) {
                return name;
            }
        }
        return "新建文件夹";
    }

    private void createFolder(String name) {
        // A name that already has items is rejected with a toast, and this dialog stays open.
        if (StoreDao.hasFolderItems(name)) {
            ToastUtils.show(context, "文件夹名称已存在");
        } else {
            moveToFolder(name);
        }
    }

    private void loadFolders() {
        List<STO0000> list = new ArrayList<>();
        // The create tile goes first, ahead of the shelf's folder previews.
        list.add(new BCA0300());
        list.addAll(StoreDao.loadShelfPreview(BCA0100.class, BCA0200.class));
        adapter.setData(list);
        // The adapter is attached only after its data is set.
        folderList.setAdapter(adapter);
    }

    public static FolderSelectDialog newInstance() {
        return new FolderSelectDialog();
    }

    private void adjustHeight(View view) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (getActivity() != null) {
            // Without an activity, the height stays as the layout declared it.
            lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        }
    }

    @Override
    public void onItemSelected(STO0000 item) {
    }

    @Override
    public void onItemOpened(STO0000 item) {
        // An existing folder skips insertFolder and receives the selection directly, then closes
        // the dialog the same way moveToFolder does.
        if (item instanceof BCA0200) {
            BCA0200 folder = (BCA0200) item;
            if (ownFoldersOnly)
                StoreDao.moveToFolder(folder.getName(), SelectionFragment.selectedItems.keySet());
            else StoreDao.moveToFolder(folder.getName(), SelectionFragment.selectedItems.keySet());
            if (callback != null) callback.onFinish();
            dismissAllowingStateLoss();
        } else if (item instanceof BCA0300) {
            // The next free name serves as both hint and default. Submitting an empty field
            // therefore still yields a name that createFolder accepts, unless a folder with that
            // name appears in between.
            NameInputDialog.newInstance()
                    .setHints(nextFolderName(), nextFolderName())
                    .setCallback(this::createFolder)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(getParentFragmentManager());
        }
    }

    @Override
    public int initContentView() {
        return 2131558961;
    }

    @Override
    public void onClick(View v) {
        // Only the holder view registers this listener, so any tap on it closes the dialog.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the grid decoration reads the adapter and spacing set in initData, and
        // loadFolders needs the list found in initView.
        initData();
        initView();
        loadFolders();
    }

    /**
     * Returns this so it can be chained before show.
     */
    public FolderSelectDialog setCallback(DismissListener callback) {
        this.callback = callback;
        return this;
    }

    public FolderSelectDialog setOwnFoldersOnly(boolean ownFoldersOnly) {
        this.ownFoldersOnly = ownFoldersOnly;
        return this;
    }

    public interface DismissListener {
        void onFinish();
    }

}
