/*
 * Runs the bookshelf screen: a title label with the saved document category and its count, a child
 * SelectionFragment that lists the documents, a popup menu over a shadow layer, and an animator
 * that switches between a normal bar and an edit bar. refreshCategories turns the user's saved
 * category preference (negative codes, -1 meaning all) into a store category id (100 and up) held
 * in mCategory. refreshContentFragment then passes that id and the GRID/LIST mode in mPresent to a
 * newly created SelectionFragment, so every caller that replaces the list runs refreshCategories
 * first. mMenuShownFlag is the one record of whether the menu is open; the menu entries act only
 * while it is open, and the back key, shadow touches and title or mode taps close it instead of
 * doing their usual work.
 */
package app.home3;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.account2.CategoryPrefs;
import app.base.ui.ActionFragment;
import app.binding.ShadowLayerBinding;
import app.callback3.ItemObserver;
import app.catalog3.PermissionDialogFragment;
import app.selection2.SelectionFragment;
import app.storage.StoreDao;
import app.ui.base2.AccountStateFragment;
import app.ui.sheet.FileChoiceSheet;
import app.util.ViewUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.FLD.FLD0100;
import com.drarorel.client.widget.shadow.ShadowLayer;

import java.util.List;
import java.util.Locale;

public class BookShelfFragment extends AccountStateFragment implements
        ShadowLayer.OnShadowTouchListener,
        ItemObserver,
        View.OnClickListener {

    /**
     * The ordinals index the animator's children: Normal selects child 0 and Eidt selects child 1,
     * in onSelect and onDeselect.
     */
    private enum ViewState {Normal, Eidt}

    private ShadowLayerBinding binding;
    /**
     * True while the shadow layer and menu container are visible; only toggleMenu sets it and only
     * hideMenu clears it.
     */
    private boolean mMenuShownFlag = false;
    private Animation mBounceOutAnim;
    private Animation mBounceInAnim;
    /**
     * Display mode handed to each new SelectionFragment; toggleViewMode flips it between "GRID"
     * and "LIST".
     */
    private String mPresent = "GRID";
    private SelectionFragment mSelectionFragment;
    /**
     * Raw list of FLD0100 category/count entries from StoreDao; reloaded by refreshCategories,
     * read by getCategoryCount and passed to the folder sheet.
     */
    private List mCateList;
    /**
     * Store category id derived from the saved preference: 100 for all documents, 101 to 112 for
     * single kinds; it fixes which documents the next SelectionFragment shows.
     */
    private int mCategory;
    /**
     * Saves the picked category for the logged-in user, converted back to a preference code, then
     * rebuilds title and list. Example: an item with category 103 is saved as -5, which
     * refreshCategories maps back to 103 and the label 图书.
     */
    private FileChoiceSheet.ItemSelectListener mItemSelectListener = new FileChoiceSheet.ItemSelectListener() {
        @Override
        public void onItemSelected(FLD0100 count) {
            CategoryPrefs.setCategory(getContext(),
                    AccountPrefs.getLoginUserName(),
                    toServerCategory(count.getCategory()));
            refreshCategories();
            refreshContentFragment();
        }
    };


    /* FragmentLifecycle                                                                          */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = ShadowLayerBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init touches binding views, so it must run after onCreateView has created the binding.
        init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The key listener is set on getView(), which exists by this point.
        initKeyListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the menu if it is still open; hideMenu does nothing when it is already closed.
        hideMenu();
    }


    /* 登录/退出/选择文件夹 / 更改样式 响应                                                             */

    @Override
    public void onLoginSuccess() {
        // The category preference is keyed by login user name, so a new login can change both the
        // title and the listed category.
        refreshCategories();
        refreshContentFragment();
    }

    @Override
    public void onQuitSuccess() {
    }

    @Override
    public void onAvatarChanged() {
        //no-op
    }

    @Override
    public void onBookFolderChanged() {
        refreshCategories();
        refreshContentFragment();
    }

    @Override
    public void onFileRecordChanged() {
        // Counts are refreshed, but the existing child only reloads its data, so its mode and
        // category stay as they are.
        refreshCategories();
        if (mSelectionFragment != null) {
            mSelectionFragment.reloadData();
        }
    }


    /* 初始化方法                                                                                  */

    public static BookShelfFragment newInstance() {
        return new BookShelfFragment();
    }

    /**
     * Order matters: views and animations are set first, and refreshCategories must set mCategory
     * before refreshContentFragment builds the child with it.
     */
    public void init() {
        initView();
        initAnimation();
        refreshCategories();
        refreshContentFragment();
    }

    public void initView() {
        binding.shadowLayer.setOnTouchListener(this);
        // On Android 10 and later, when the app is not using legacy external storage, the title
        // text and divider are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            binding.titleText.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        }
    }

    private void initAnimation() {
        // Loaded once here and reused by every toggleMenu and hideMenu call.
        mBounceOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bounceout);
        mBounceInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bouncein);
    }


    /* 刷新方法                                                                                    */

    /**
     * 更新顶部标题的category名和文档数量
     */
    private void refreshCategories() {
        // Counts are read fresh on each call, so the title and the folder sheet match the current
        // store.
        mCateList = StoreDao.getCategoryCounts();
        String loginUserName = AccountPrefs.getLoginUserName();
        // Per-user preference code; the branches below follow the inverse of toServerCategory.
        int categoryType = CategoryPrefs.getCategory(getContext(), loginUserName);

        // Each known code sets mCategory and writes the matching label with its count from
        // getCategoryCount. Example: -3 gives mCategory 101 and "文献(n)", where n is 101's count,
        // or 0 if it has no entry.
        if (categoryType == -1) {
            //全部文档，文档总量
            mCategory = 100;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "全部文档(%s)", count));

        } else if (categoryType == -2) {
            //期刊
            mCategory = 102;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "期刊(%s)", count));

        } else if (categoryType == -3) {
            //文献
            mCategory = 101;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "文献(%s)", count));

        } else if (categoryType == -5) {
            //图书
            mCategory = 103;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "图书(%s)", count));

        } else if (categoryType == -4) {
            //文集
            mCategory = 104;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "文集(%s)", count));

        } else if (categoryType == -6) {
            //辞典
            mCategory = 105;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "辞典(%s)", count));

        } else if (categoryType == -7) {
            //有声书
            mCategory = 107;
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "有声书(%s)", count));

        } else if (categoryType == -8) {
            //课程
            mCategory = 106;
            int count = getCategoryCount(106);
            binding.labelFive.setText(String.format(Locale.getDefault(), "课程(%s)", count));

        } else if (categoryType == -9) {
            //视听
            mCategory = 108;
            int count = getCategoryCount(108);
            binding.labelFive.setText(String.format(Locale.getDefault(), "视听(%s)", count));

        } else if (categoryType == -10) {
            //查重报告
            mCategory = 109;
            int count = getCategoryCount(109);
            binding.labelFive.setText(String.format(Locale.getDefault(), "查重报告(%s)", count));

        } else if (categoryType == -11) {
            //文库
            mCategory = 110;
            int count = getCategoryCount(110);
            binding.labelFive.setText(String.format(Locale.getDefault(), "文库(%s)", count));

        } else if (categoryType == -12) {
            //AIGC 检测报告
            mCategory = 111;
            int count = getCategoryCount(111);
            binding.labelFive.setText(String.format(Locale.getDefault(), "AIGC检测报告(%s)", count));

        } else if (categoryType == -13) {
            //文献综述
            mCategory = 112;
            int count = getCategoryCount(112);
            binding.labelFive.setText(String.format(Locale.getDefault(), "文献综述(%s)", count));

        } else {
            //全部文档，文档总量
            mCategory = 100;
            // Any code not handled above, for example an unknown value saved earlier, falls back
            // to all documents and rewrites the preference to -1 so the first branch is taken next
            // time.
            int count = getCategoryCount(mCategory);
            binding.labelFive.setText(String.format(Locale.getDefault(), "全部文档(%s)", count));
            //重置文章类型为全部文档
            CategoryPrefs.setCategory(getContext(), loginUserName, -1);
        }
    }

    /**
     * Linear scan of mCateList; the first entry whose category equals type gives the count, and a
     * missing category gives 0, so the label shows "(0)".
     */
    private int getCategoryCount(int type) {
        for (FLD0100 item : (List<FLD0100>) mCateList) {
            if (item.getCategory() == type) {
                return item.getCount();
            }
        }
        return 0;
    }

    /**
     * 替换主要内容区fragment
     */
    private void refreshContentFragment() {
        // Each call builds a new SelectionFragment rather than updating the old one, because mode
        // and category are set only when it is created.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Keeps the new instance so onFileRecordChanged reloads the fragment that is actually
        // shown.
        mSelectionFragment = SelectionFragment.newInstance(this, mPresent, mCategory);
        transaction.replace(R.id.replace_container, mSelectionFragment);

        // commit schedules the transaction, so the new child is attached later, not when this
        // method returns.
        transaction.commit();
    }

    /**
     * 将分类编号转换为保存的分类偏好值
     */
    private int toServerCategory(int categoryCache) {
        // Maps a store id back to a preference code; any other id, including 100 for all, returns
        // -1.
        switch (categoryCache) {
            case 102:
                //期刊
                return -2;
            case 101:
                //文献
                return -3;
            case 103:
                //图书
                return -5;
            case 104:
                //文集
                return -4;
            case 105:
                //辞典
                return -6;
            case 106:
                //课程
                return -8;
            case 107:
                //有声书
                return -7;
            case 108:
                //视听
                return -9;
            case 109:
                //查重报告
                return -10;
            case 110:
                //文库
                return -11;
            case 111:
                //AIGC 检测报告
                return -12;
            case 112:
                //文献综述
                return -13;
            default:
                //默认全部
                return -1;
        }
    }


    /* 监听                                                                                        */

    private void initKeyListener() {
        // Focus is requested in touch mode so key events reach this view's listener; without a
        // view nothing is registered.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
        }
    }

    @Override
    public void onTouched() {
        hideMenu();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Finishes the host activity.
        if (viewId == R.id.back_label) {
            requireActivity().finish();
        } else if (viewId == R.id.ripple_one_view) {
            //经过权限确认后再打开
            PermissionDialogFragment.checkAndShow(getContext(), getChildFragmentManager(), () -> hideMenuThenOpenThird());
        } else if (viewId == R.id.ripple_two_view) {
            // The ripple_one entry above first waits for the permission dialog's callback; it and
            // every menu entry here do nothing when the menu is already closed.
            hideMenuThenOpenSecond();
        } else if (viewId == R.id.ripple_three_view) {
            hideMenuThenOpenMain();
        } else if (viewId == R.id.ripple_four_view) {
            hideMenuThenOpenFourth();
        } else if (viewId == R.id.ripple_choice_file) {
            hideMenuThenDownload();
        } else if (viewId == R.id.more_label) {
            toggleMenu();
        } else if (viewId == R.id.label_five) {
            // A title tap while the menu is open only closes the menu; otherwise it opens the
            // category sheet.
            if (mMenuShownFlag) {
                hideMenu();
            } else {
                showFolderBox();
            }
        } else if (viewId == R.id.ripple_image_view) {
            toggleViewMode();
        } else if (viewId == R.id.shadow_layer) {
            // A tap on the shadow outside the menu closes it.
            hideMenu();
        }
    }

    /**
     * Consumes only a back key release while the menu is open, closing it; every other key event
     * returns false so the host handles it as usual.
     */
    private boolean onBackKey(View v, int keyCode, @NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mMenuShownFlag) {
                    hideMenu();
                    return true;
                }
            }
        }
        return false;
    }


    //region alternative methods  其他方法

    private void hideMenu() {
        // Guarded, so repeated calls from onTouched, onDestroy or clicks do nothing once the menu
        // is closed.
        if (mMenuShownFlag) {
            ViewUtils.setVisibility(binding.shadowLayer, View.GONE);
            ViewUtils.setVisibility(binding.linearContainer, View.GONE);
            if (binding != null) {
                binding.linearContainer.startAnimation(mBounceOutAnim);
            }
            mMenuShownFlag = false;
        }
    }

    /**
     * The 250 ms delay lets the bounce-out animation play before the next screen opens; the
     * callback is posted on linearContainer, so it runs on the UI thread.
     */
    private void hideMenuThenOpenThird() {
        if (mMenuShownFlag) {
            hideMenu();
            binding.linearContainer.postDelayed(this::openContextAction, 250);
        }
    }

    private void openContextAction() {
        ActivityNavigator.startDownConsole(getContext());
    }

    /**
     * Same hide-then-delay pattern, opening the bookshelf search.
     */
    private void hideMenuThenOpenSecond() {
        if (mMenuShownFlag) {
            hideMenu();
            binding.linearContainer.postDelayed(this::openActivityAction2, 250);
        }
    }

    private void openActivityAction2() {
        ActivityNavigator.startBookShelfSearch(getActivity());
    }

    /**
     * Same hide-then-delay pattern, opening the purchase screen with argument 0.
     */
    private void hideMenuThenOpenMain() {
        if (mMenuShownFlag) {
            hideMenu();
            binding.linearContainer.postDelayed(this::openActivityAction, 250);
        }
    }

    private void openActivityAction() {
        ActivityNavigator.startPurchase(getActivity(), 0);
    }

    /**
     * Same hide-then-delay pattern, opening Wi-Fi transfer.
     */
    private void hideMenuThenOpenFourth() {
        if (mMenuShownFlag) {
            hideMenu();
            binding.linearContainer.postDelayed(this::openWriteAction, 250);
        }
    }

    private void openWriteAction() {
        ActivityNavigator.startWifiTransfer(getContext());
    }

    /**
     * Same hide-then-delay pattern, opening local file import.
     */
    private void hideMenuThenDownload() {
        if (mMenuShownFlag) {
            hideMenu();
            binding.linearContainer.postDelayed(this::openFromContext, 250);
        }
    }

    private void openFromContext() {
        ActivityNavigator.startLocalImportFile(getContext());
    }


    /* 导航相关                                                                                    */

    private void toggleViewMode() {
        // While the menu is open a tap only closes it; otherwise the mode flips, the icon takes
        // one of two resources according to the new mode, and the child list is rebuilt in that
        // mode.
        if (mMenuShownFlag) {
            hideMenu();
        } else {
            mPresent = "GRID".equals(mPresent) ? "LIST" : "GRID";
            binding.iconImage.setImageResource(
                    "GRID".equals(mPresent) ? 2131232739 : 2131232737
            );
            refreshContentFragment();
        }
    }

    private void toggleMenu() {
        // Shows the shadow and menu, then plays the bounce-in animation; a second call while open
        // closes the menu instead.
        if (!mMenuShownFlag) {
            ViewUtils.setVisibility(binding.shadowLayer, View.VISIBLE);
            ViewUtils.setVisibility(binding.linearContainer, View.VISIBLE);
            if (binding != null) {
                binding.linearContainer.startAnimation(mBounceInAnim);
            }
            mMenuShownFlag = true;
        } else {
            hideMenu();
        }
    }

    private void showFolderBox() {
        // The sheet gets the current mCateList, and the listener is attached before show so a pick
        // reaches mItemSelectListener.
        FileChoiceSheet box = new FileChoiceSheet(mCateList);
        box.setListener(mItemSelectListener);
        box.show(getChildFragmentManager(), "BookShelfFolderBox");
    }

    @Override
    public void onSelect(ActionFragment fragment) {
        // Skips the work when the fragment is detached or its binding is gone.
        if (isAdded() && binding != null) {
            binding.animator.setOutAnimation(getContext(), 2130771991);
            binding.animator.setInAnimation(null);
            // Returns to the normal bar (child 0) with only an out animation.
            binding.animator.setDisplayedChild(ViewState.Normal.ordinal());
        }
    }

    @Override
    public void onDeselect(ActionFragment fragment) {
        if (isAdded() && binding != null) {
            // Lets the fragment detach from relativeContainer before the animator shows the edit
            // bar (child 1) with bounce in and out animations.
            fragment.onContainerDetached(binding.relativeContainer);
            binding.animator.setInAnimation(getContext(), R.anim.item_bar_bounce_in);
            binding.animator.setOutAnimation(getContext(), R.anim.item_bar_bounce_out);
            binding.animator.setDisplayedChild(ViewState.Eidt.ordinal());
        }
    }
    //endregion alternative methods 其他方法
}
