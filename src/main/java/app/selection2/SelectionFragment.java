/*
 * Shows the user's shelf items in a three-column grid under a shelf header, and handles both
 * opening items and multi-selecting them. Which items load depends on the "MODE" and "CATEGORY"
 * arguments: BCA0100/BCA0200 in GRID mode, otherwise BCA0400/BCA0500. Adapter callbacks reach
 * onItemOpened or onItemSelected. The branch taken then depends on HomeActivity.currentPage: 0
 * opens the item through ActivityNavigator, a reader or a dialog, and 1 toggles it in the static
 * selectedItems map. The ActionFragment container callbacks swap a bottom bar (add to folder,
 * forward, delete) with a selection bar (cancel, count), and all their buttons route through
 * onActionClick.
 */
package app.selection2;

import app.bookmark.BookOpenDialog;

import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ColorHelper;
import app.util.TextFormats;

import app.base.ui.ActionFragment;

import app.category2.GridItemAdapter;

import app.reader.ReaderLauncher;

import app.bookshelf.BookShelfView;

import app.callback3.ItemObserver;

import app.ui.sheet.DeleteDialog;
import app.ui.sheet.FolderEditDialog;
import app.ui.sheet.FolderSelectDialog;

import app.activity.ActivityNavigator;

import app.storage.MediaDao;
import app.storage.StoreDao;

import app.broadcast.AppBroadcasts;

import app.think.util.ThinkUtils;

import app.account2.AccountPrefs;
import app.account2.CategoryPrefs;

import androidx.core.content.ContextCompat;

import share.ShareDialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.BCA.BCA0200;
import com.drarorel.client.bean.BCA.BCA0400;
import com.drarorel.client.bean.BCA.BCA0500;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.bean.STO.STO0000;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.reader.bean.Book;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedBottomAreaBehavior;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopAreaBehavior;
import com.lanvarix.nest.library.nested.d_2;
import com.lanvarix.nest.library.nested.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectionFragment extends ActionFragment implements GridItemAdapter.ItemActionListener {

    /**
     * Static, so every instance shares the last observer passed to newInstance; it is told
     * onSelect when the action ends and onDeselect when it starts.
     */
    private static ItemObserver listener2;
    private Context context;
    /**
     * Read from CategoryPrefs for the logged-in user; -1 picks the alternate empty-state text and
     * the person-select drawable in initView.
     */
    private int contentStatus;
    /**
     * "GRID" makes loadItems use BCA0100/BCA0200; any other value, including null, uses
     * BCA0400/BCA0500.
     */
    private String mode;
    /**
     * 100 loads the whole shelf through StoreDao.loadShelf; any other value filters with
     * StoreDao.getByCategory.
     */
    private int category;
    /**
     * Pixel values converted from 15dp and 10dp in initData, used only by the grid item
     * decoration.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    private ViewAnimator switcher;
    private BookShelfView headerView;
    /**
     * Built in initView and added to the nested scroll layout, then given the adapter, a
     * three-column GridLayoutManager and the spacing decoration.
     */
    private d_2 recyclerView;
    private GridItemAdapter adapter;
    /**
     * Keyed by an item's link id (getLink), with the item as value; initData replaces it on each
     * view creation, and deleteSelected passes its keys to StoreDao.deleteLinks.
     */
    public static ArrayMap selectedItems;
    private TextView selectionCounter;

    /**
     * Runs 400 ms after a click via postDelayed, so isAdded guards against the fragment having
     * been removed in the meantime; the header reloads to reflect the new view time.
     */
    private void updateViewTime(long id) {
        if (isAdded()) {
            StoreDao.updateViewTime(id, System.currentTimeMillis());
            headerView.reload();
        }
    }

    /**
     * One listener for every action-bar button; onActionClick tells them apart by view id.
     */
    private final View.OnClickListener clickHandler = this::onActionClick;

    /**
     * Child 0 of the switcher shows the list and child 1 the empty tip, chosen by whether the
     * loaded list has any items.
     */
    private void setupAdapter() {
        adapter.setData(loadItems());
        recyclerView.setAdapter(adapter);
        switcher.setDisplayedChild(loadItems().size() > 0 ? 0 : 1);
    }

    private void showAddDialog() {
        FolderSelectDialog.newInstance()
                .setCallback(this::unregisterAction)
                .show(getChildFragmentManager());
    }

    /**
     * Arguments travel in the Bundle, but the observer is stored in the static field because it
     * cannot go in a Bundle.
     */
    public static SelectionFragment newInstance(ItemObserver listener, String mode, int category) {
        listener2 = listener;
        SelectionFragment fragment = new SelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODE", mode);
        bundle.putInt("CATEGORY", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
        headerView.refreshRemoveButtons();
    }

    /**
     * If this book is the one the audio service is currently on, the player reopens with the
     * current audio; otherwise a locally stored MED0100 starts the player, and without one the
     * audio book detail page opens.
     */
    private void openMedia(String bookCode) {
        if (IJKAudioPlayerService.getCurrentBookcode().equals(bookCode)) {
            ActivityNavigator.startAudioPlayer(this.context, IJKAudioPlayerService.getCurrentAudio());
            return;
        }
        MED0100 media = MediaDao.findByParentCode(bookCode);
        if (media == null) {
            ActivityNavigator.startAudioBookDetail(this.context, bookCode);
        } else {
            ActivityNavigator.startAudioPlayer(this.context, media.toADU0200());
        }
    }

    /**
     * Same flow as openMedia, except that a missing local MED0100 leads to the course details
     * page.
     */
    private void openMediaOrDownload(String bookCode) {
        if (IJKAudioPlayerService.getCurrentBookcode().equals(bookCode)) {
            ActivityNavigator.startAudioPlayer(this.context, IJKAudioPlayerService.getCurrentAudio());
            return;
        }
        MED0100 media = MediaDao.findByParentCode(bookCode);
        if (media == null) {
            ActivityNavigator.startCourseDetails(this.context, bookCode);
        } else {
            ActivityNavigator.startAudioPlayer(this.context, media.toADU0200());
        }
    }

    /**
     * The view-time update is scheduled first, so it runs for every branch below. Categories
     * 105–108 each route to their own handler, and 103 does so only when source is 2; any other
     * 103 item falls to the file branch. For example, category 101 with mime "epub" and an
     * existing file builds a Book with sort tag "ART" and shows BookOpenDialog. A non-epub file
     * goes to ReaderLauncher, and an empty path or a missing file sends a message instead.
     */
    private void handleItemClick(STO0000 sto, long id, int category, String code, String mime, String path, int source) {
        this.headerView.postDelayed(() -> updateViewTime(id), 400L);
        if (105 == category) {
            ActivityNavigator.startDictionaryEntry(this.context, new DDB0001(code, sto.getName(), "Cover"));
        } else if (107 == category) {
            this.openMedia(code);
        } else if (106 == category) {
            this.openMediaOrDownload(code);
        } else if (108 == category) {
            this.openByCategory(code, sto.getSubCategory());
        } else if (103 == category && 2 == source) {
            ThinkUtils.loadCatalog(requireActivity(), sto.getName(), code);
        } else {
            if (!StringUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.isFile() && file.exists()) {
                    if ("epub".equals(mime)) {
                        Book book = new Book();
                        book.setCode(code);
                        book.setPath(path);
                        book.setCid(sto.getCid());
                        book.setName(sto.getName());
                        book.setAuthor(sto.getAuthor());
                        book.setSort(this.sortTagOf(category));
                        book.setCate(String.valueOf(sto.getSubCategory()));
                        BookOpenDialog.show2(getParentFragmentManager(), book);
                    } else {
                        ReaderLauncher.openByTypeCode(getActivity(), category, path);
                    }
                } else {
                    com.lanvarix.utils.library.a_2.l(this.context, "文件不存在");
                }
            } else {
                com.lanvarix.utils.library.a_2.h(this.context, "文件路径获取失败");
            }
        }
    }

    /**
     * FolderEditDialog reports back through this listener. The static bridge helpers at the end of
     * the class forward selection-count, delete, forward and adapter refreshes, and an opened item
     * re-enters openBca0100.
     */
    private void showActionMenu(STO0000 sto) {
        FolderEditDialog.newInstance(
                ).setFolder(sto)
                .setListener(new FolderEditDialog.FolderEditListener() {
                    @Override
                    public void onSelectionChanged() {
                        updateSelectionCountFrom(SelectionFragment.this, selectedItems.size());
                    }

                    @Override
                    public void onDataChanged() {
                        registerAction();
                    }

                    @Override
                    public void onMoveRequested() {
                        deleteSelectedFrom(SelectionFragment.this);
                    }

                    @Override
                    public void onDismissRequested() {
                        unregisterAction();
                    }

                    @Override
                    public void onRenamed() {
                        notifyAdapterChanged(SelectionFragment.this);
                    }

                    @Override
                    public void onItemOpened(BCA0100 sto) {
                        SelectionFragment.this.openBca0100(sto);
                    }

                    @Override
                    public void onSettingsClick() {
                        forwardSelectedFrom(SelectionFragment.this);
                    }
                }).show(getChildFragmentManager());
    }

    /**
     * Receives the item's sub-category, not the shelf category: 2 opens micro audio, 3 opens micro
     * video detail, and any other value does nothing.
     */
    private void openByCategory(String code, int category) {
        if (2 == category) {
            ActivityNavigator.startMicroAudio(this.context, code);
        } else if (3 == category) {
            ActivityNavigator.startMicroVideoDetail(this.context, code);
        }
    }

    /**
     * Defaults apply only when a Bundle exists; with no arguments, mode stays null and category 0,
     * so loadItems takes the non-GRID, per-category path.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            this.mode = bundle.getString("MODE", "GRID");
            this.category = bundle.getInt("CATEGORY", 100);
        }
    }

    /**
     * Selection is keyed by link id, so two items sharing a link id occupy one entry. Each toggle
     * redraws the grid and updates the counter text.
     */
    private void toggleSelection(STO0000 sto, long linkedId) {
        if (selectedItems.containsKey(linkedId)) {
            selectedItems.remove(linkedId);
        } else {
            selectedItems.put(linkedId, sto);
        }
        refreshAdapter();
        updateSelectionCount(selectedItems.size());
    }

    private void updateSelectionCount(int count) {
        // Null until onContainerDetached inflates the selection bar; until then counts are simply
        // not shown.
        if (selectionCounter != null) {
            String text = String.format(Locale.getDefault(), "已选择%s个文件", count);
            selectionCounter.setText(text);
        }
    }

    /**
     * Forwarding needs exactly one selected item, so the loop body runs once. Only BCA0100 and
     * BCA0400 values carry a category and path; folder values are skipped.
     */
    private void forwardSelected() {
        if (selectedItems == null || selectedItems.size() <= 0) {
            com.lanvarix.utils.library.a_2.h(this.context, "未选中任何文件");
        } else if (selectedItems.size() > 1) {
            com.lanvarix.utils.library.a_2.h(this.context, "不支持多文件转发");
        } else {
            for (Object selectedItem : selectedItems.values()) {
                if (selectedItem instanceof BCA0100) {
                    BCA0100 sto = (BCA0100) selectedItem;
                    this.forwardFile(sto.getCategory(), sto.getPath());
                } else if (selectedItem instanceof BCA0400) {
                    BCA0400 sto = (BCA0400) selectedItem;
                    this.forwardFile(sto.getCategory(), sto.getPath());
                }
            }
        }
    }

    private void forwardFile(int category, String path) {
        // Categories 102 through 108 are refused with a message; every other category shares the
        // file path through ShareDialog, provided the path is not empty.
        switch (category) {
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
                com.lanvarix.utils.library.a_2.h(this.context, "此文件不支持转发");
                break;
            default:
                if (!StringUtils.isEmpty(path)) {
                    ShareDialog.shareFile(this.context, path);
                } else {
                    com.lanvarix.utils.library.a_2.h(this.context, "文件路径获取失败");
                }
                break;
        }
    }

    /**
     * The title embeds the selection count, e.g. 3 selected items gives "…已选的 3份文件？". Confirming
     * removes those link ids from storage, broadcasts the file-record change and ends the action.
     */
    private void deleteSelected() {
        if (selectedItems != null && selectedItems.size() > 0) {
            String message = TextFormats.formatLocale("从书架删除已选的 %s份文件？", selectedItems.size());
            DeleteDialog.newInstance(
                    ).setTitle(message)
                    .setListener(new DeleteDialog.DeleteDialogListener() {
                        @Override
                        public void onPrimaryAction() {

                        }

                        @Override
                        public void delete() {
                            StoreDao.deleteLinks(selectedItems.keySet());
                            AppBroadcasts.notifyFileRecordChanged();
                            unregisterAction();
                        }
                    }).show(getParentFragmentManager());
        } else {
            com.lanvarix.utils.library.a_2.h(this.context, "未选中任何文件");
        }
    }

    /**
     * Order matters: arguments set mode and category before loadItems runs, and initView creates
     * switcher and recyclerView before setupAdapter uses them.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        setupAdapter();
    }

    private void initData() {
        // A fresh empty selection map on every view creation, which also discards the previous
        // instance's map because the field is static.
        selectedItems = new ArrayMap();
        verticalSpacing = DensityUtils.dp2px(this.context, 10.0f);
        horizontalSpacing = DensityUtils.dp2px(this.context, 15.0f);
        adapter = new GridItemAdapter();
        adapter.setListener(this);
        contentStatus = CategoryPrefs.getCategory(this.getContext(), AccountPrefs.getLoginUserName());
    }

    private void initView() {
        // Looked up from the fragment's layout; setupAdapter and reloadData switch its children.
        switcher = findViewById(R.id.switchTips);

        TextView tvTips = findViewById(R.id.tvTips);
        if (tvTips != null) {
            tvTips.setText(contentStatus == -1 ? "快去转转~~~开启您的成长之旅吧！" : "文件夹里面为空");
            Drawable selectDrawable = ContextCompat.getDrawable(context, R.drawable.vector_person_select);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.default_shelf_empty);
            tvTips.setCompoundDrawablesWithIntrinsicBounds(null, contentStatus != -1 ? drawable : selectDrawable, null, null);
        }

        // The shelf header is wrapped in e_2 with the top-area behavior and passed to
        // rootLayout.Q. The list gets the bottom-area behavior and goes to rootLayout.P, so both
        // scroll as one continuous area.
        QMUIContinuousNestedScrollLayout rootLayout = findViewById(R.id.nestedScrollLayout);
        if (rootLayout != null) {
            headerView = new BookShelfView(getContext());
            headerView.setListener(this::handleBca0100Click);

            e_2 topAreaContainer = new e_2(context);
            topAreaContainer.setHeaderView(headerView);
            CoordinatorLayout.LayoutParams topParams = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
            topParams.setBehavior(new QMUIContinuousNestedTopAreaBehavior(context));
            rootLayout.Q(topAreaContainer, topParams);

            recyclerView = new d_2(context);
            recyclerView.setPadding(0, 20, 0, 0);
            recyclerView.setBackgroundColor(ColorHelper.parseColor("#FAFAFA"));
            CoordinatorLayout.LayoutParams recyclerParams = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
            recyclerParams.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
            rootLayout.P(recyclerView, recyclerParams);
        }

        // Three columns; the decoration below splits the horizontal gap across them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, Rect outRect) {
                // Only shelf book and folder cells get spacing, and every other view type gets
                // none. The column comes from position % 3. With column = 45 px, mod 0 gives left
                // 45 and right 15, mod 1 gives 30 and 30, and mod 2 gives 15 and 45. Integer
                // division applies after the multiplication.
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    case R.layout.item_home_book_shelf:
                    case R.layout.item_home_book_shelf_dir:
                        int column = horizontalSpacing;
                        int mod = position % 3;
                        outRect.left = column - mod * column / 3;
                        outRect.right = (mod + 1) * column / 3;
                        outRect.top = verticalSpacing;
                        outRect.bottom = verticalSpacing;
                        break;
                    default:
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = 0;
                        break;
                }
            }
        });
    }

    /**
     * Takes path before mime and swaps them when calling handleItemClick. Page 0 opens the item,
     * page 1 toggles its selection, and any other page does nothing.
     */
    private void dispatchItemClick(STO0000 sto, long uniqueId, int category, String code, String path, String mime, long linkedId, int source) {
        switch (HomeActivity.currentPage) {
            case 0:
                handleItemClick(sto, uniqueId, category, code, mime, path, source);
                break;
            case 1:
                toggleSelection(sto, linkedId);
                break;
        }
    }

    /**
     * Returns a new list each call; GRID mode reads BCA0100 (with BCA0200 on the full shelf) and
     * other modes read BCA0400 (with BCA0500).
     */
    private List loadItems() {
        List list = new ArrayList();
        if ("GRID".equals(mode)) {
            if (category == 100) {
                List<BCA0100> files = StoreDao.loadShelf(BCA0100.class, BCA0200.class);
                list.addAll(files);
            } else {
                List<BCA0100> files = StoreDao.getByCategory(BCA0100.class, category);
                list.addAll(files);
            }
        } else {
            if (category == 100) {
                List<BCA0400> audiovisuals = StoreDao.loadShelf(BCA0400.class, BCA0500.class);
                list.addAll(audiovisuals);
            } else {
                List<BCA0400> audiovisuals = StoreDao.getByCategory(BCA0400.class, category);
                list.addAll(audiovisuals);
            }
        }
        return list;
    }

    /**
     * Maps categories 101–104 to the Book sort tags; every other category yields an empty tag.
     */
    private String sortTagOf(int category) {
        String tag;
        switch (category) {
            case 101:
                tag = "ART";
                break;
            case 102:
                tag = "JOU";
                break;
            case 103:
                tag = "BOK";
                break;
            case 104:
                tag = "COR";
                break;
            default:
                tag = "";
                break;
        }
        return tag;
    }

    /**
     * Used for header clicks. It always opens the item through handleItemClick, skipping the
     * currentPage check in dispatchItemClick.
     */
    private void handleBca0100Click(BCA0100 sto2) {
        handleItemClick(sto2, sto2.getId(), sto2.getCategory(), sto2.getCode(), sto2.getMime(), sto2.getPath(), sto2.getSource());
    }

    private void onActionClick(View view) {
        int clickId = view.getId();
        if (clickId == R.id.btnForward) {
            forwardSelected();
        } else if (clickId == R.id.btnAddFolder) {
            // Adding to a folder needs at least one selected item; FolderSelectDialog's callback
            // ends the action.
            if (selectedItems != null && selectedItems.size() > 0) {
                showAddDialog();
            } else {
                com.lanvarix.utils.library.a_2.h(this.context, "未选中任何书籍");
            }
        } else if (clickId == R.id.btnCancel) {
            unregisterAction();
        } else if (clickId == R.id.btnDelete) {
            deleteSelected();
        }
    }

    /**
     * Passes the item id for the view-time update and the link id as the selection key, so the
     * same item uses two different ids.
     */
    public void openBca0100(BCA0100 sto) {
        this.dispatchItemClick(sto, sto.getId(), sto.getCategory(), sto.getCode(), sto.getPath(), sto.getMime(), sto.getLink(), sto.source);
    }

    /**
     * Folder entries (BCA0200 here, BCA0500 below) never open directly; they show the
     * FolderEditDialog menu.
     */
    public void openBca0200(BCA0200 sto) {
        this.showActionMenu(sto);
    }

    public void openBca0400(BCA0400 entry) {
        this.dispatchItemClick(entry, entry.getId(), entry.getCategory(), entry.getCode(), entry.getPath(), entry.getMime(), entry.getLink(), entry.source);
    }

    public void openBca0500(BCA0500 sto) {
        this.showActionMenu(sto);
    }

    /**
     * Entry points into toggleSelection for the two file types, both keyed by getLink.
     */
    public void selectBca0100(BCA0100 sto) {
        this.toggleSelection(sto, sto.getLink());
    }

    public void selectBca0400(BCA0400 sto) {
        this.toggleSelection(sto, sto.getLink());
    }

    @Override
    public void onItemSelected(STO0000 sto) {
        // Starts the action and selects the item only when not already on the selection page; on
        // page 1, taps go through dispatchItemClick instead.
        if (HomeActivity.currentPage != 1) {
            registerAction();
            if (sto instanceof BCA0100) {
                selectBca0100((BCA0100) sto);
            } else if (sto instanceof BCA0400) {
                selectBca0400((BCA0400) sto);
            }
        }
    }

    public void reloadData() {
        // Skips the reload until initView has created the adapter and header and while the
        // fragment is attached.
        if (isAdded() && adapter != null && headerView != null) {
            adapter.setData(loadItems());
            adapter.notifyDataSetChanged();
            switcher.setDisplayedChild(loadItems().isEmpty() ? 1 : 0);
            headerView.reload();
        }
    }

    @Override
    public void onActionUnregistered() {
        // Ending the action clears the whole selection after telling the observer, then redraws so
        // no cell stays marked.
        if (listener2 != null) {
            listener2.onSelect(this);
        }
        selectedItems.clear();
        refreshAdapter();
    }

    @Override
    public void onActionRegistered() {
        // Starting the action redraws the grid and header remove buttons, but keeps the current
        // selection.
        if (listener2 != null) {
            listener2.onDeselect(this);
        }
        refreshAdapter();
    }

    @Override
    public void onContainerAttached(ViewGroup container) {
        // Replaces the container's content with the bottom bar, whose add-folder, forward and
        // delete buttons all use clickHandler.
        if (container != null) {
            container.removeAllViews();
            View ui = LayoutInflater.from(getActivity()).inflate(R.layout.page_driver_detail_bottom_ui, null);
            ui.findViewById(R.id.btnAddFolder).setOnClickListener(clickHandler);
            ui.findViewById(R.id.btnForward).setOnClickListener(clickHandler);
            ui.findViewById(R.id.btnDelete).setOnClickListener(clickHandler);
            container.addView(ui, -1, -1);
        }
    }

    @Override
    public void onItemOpened(STO0000 sto) {
        if (sto instanceof BCA0100) {
            openBca0100((BCA0100) sto);
        } else if (sto instanceof BCA0200) {
            openBca0200((BCA0200) sto);
        } else if (sto instanceof BCA0400) {
            openBca0400((BCA0400) sto);
        } else if (sto instanceof BCA0500) {
            openBca0500((BCA0500) sto);
        }
    }

    @Override
    public void onContainerDetached(ViewGroup container) {
        // Fills the container with the selection bar and keeps a reference to its count label. The
        // label is set right away from the current selection size.
        if (container != null) {
            container.removeAllViews();
            View selectionUi = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.page_driver_detail_selection_ui, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            selectionUi.findViewById(R.id.btnCancel).setOnClickListener(clickHandler);

            selectionCounter = selectionUi.findViewById(R.id.tvSelectedCount);

            updateSelectionCount(selectedItems.size());
            selectionUi.setLayoutParams(lp);
            container.addView(selectionUi);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored as the hosting activity; every navigator call and the adapter setup later use it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selection_his, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init needs the inflated view for its findViewById lookups, so it runs here rather than
        // in onCreate.
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Static bridges that let the FolderEditDialog listener reach this fragment's private methods.
     */
    static void updateSelectionCountFrom(SelectionFragment fragment, int count) {
        fragment.updateSelectionCount(count);
    }

    static void deleteSelectedFrom(SelectionFragment fragment) {
        fragment.deleteSelected();
    }

    static void forwardSelectedFrom(SelectionFragment fragment) {
        fragment.forwardSelected();
    }

    static void notifyAdapterChanged(SelectionFragment fragment) {
        fragment.refreshAdapter();
    }
}
