/*
 * Hosts two bookshelf screens, classical and simplicity, as tabs of a FragmentTabHost, under a top
 * bar with two drop-down panels: a bookshelf switcher and a left menu whose entries open search,
 * shop, import and download screens. Clicks go through onClick to toggle methods that animate each
 * panel's height and show or hide a shared shade view. Boolean flags record whether each panel is
 * open and whether a toggle animation is still running. The root view and tabs are built once and
 * reused, while views, animators, the local broadcast receiver and tab state are rebuilt in init
 * each time the view is created. The receiver switches the top bar between a normal and an edit
 * layout following HomeActivity's static mode.
 */
package com.drarorel.client.fragment.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.AccountActivity;
import com.drarorel.client.activity.common.BookShelfSearchActivity;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.LocalImportFileActivity;
import com.drarorel.client.activity.common.PurchaseActivity;
import com.drarorel.client.fragment.person.ClassicalBookShelfFragment;
import com.drarorel.client.fragment.person.SimplicityBookShelfFragment;
import com.drarorel.client.module.download.providers.downloads.ui.NewDownLoadManagerActivity;
import com.drarorel.client.utils.drawable.XDrawable;
import com.drarorel.client.utils.view.ViewUtil;
import com.nineoldandroids.animation.ValueAnimator;

public class PersonFragment extends Fragment implements View.OnClickListener {

	/**
	 * Inflated once and kept across view recreation, so everything found through it survives while
	 * the fragment lives.
	 */
	private View mRootView;
	/**
	 * Set from getActivity in onCreate; initFragment and the broadcast methods rely on it being
	 * set before the view is created.
	 */
	private Context mContext;

    private FragmentTabHost mTabHost;

    private ViewAnimator mTopBarSwitcher;
    private View mSearchView;
    private View mAccountView;
    private TextView mFinish;

    /**
     * Panel that holds the search, shop, import and download entries; its height is animated
     * between 0 and 222 dp.
     */
    private View mBookShelfLeftMenuView;
    /**
     * Bookshelf switcher panel; its height is animated between 0 and 115 dp.
     */
    private View mBookShelfMenuView;
    /**
     * Shade shown while either panel is open; tapping it closes both panels.
     */
    private View mBookShelfShaderView;
    private TextView mBookshelfText;
    private View mClassicalBookshelfView;
    private TextView mClassicalBookshelfText;
    private View mSimplicityBookshelfView;
    private TextView mSimplicityBookshelfText;

    private ValueAnimator mInAnimator;
    private ValueAnimator mOutAnimator;
    private ValueAnimator mLeftMenuInAnimator;
    private ValueAnimator mLeftMenuOutAnimator;
    /**
     * True once the left menu has been asked to open, including during its opening animation.
     */
    private boolean showLeftMenu = false;
    /**
     * Set by leftMenu when it starts an animation and cleared by the animator listener when the
     * end height is reached, so taps during the animation are ignored.
     */
    private boolean mLeftMenuAnim = false;
    private boolean showBookMenu = false;
    /**
     * Same role as mLeftMenuAnim for the bookshelf panel, set by bookshelfMenu.
     */
    private boolean mBookMenuAinm = false;

    /**
     * Index 0 is the classical tab and index 1 the simplicity tab, matching the order tabs are
     * added in initFragment and the indexes used by checkFragmentState and
     * switchToClassicalBookShelf.
     */
    private static String[] TAGS = {"classical", "simplicity"};
    private static String[] LABELS = {"classical", "simplicity"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		// The tab host and its child fragments are set up only when the root is first inflated;
		// later calls reuse the cached view.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_new_person_layout, container, false);
			initFragment();
		}
        // A reused root may still be attached to its previous container, and a view can have only
        // one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent!=null){
            parent.removeView(mRootView);
        }
		return mRootView;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StatService.onEvent(getActivity(), "进入个人导航", "进入个人导航");
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the receiver registered here is matched by the
        // unregister in onDestroyView.
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs getView to be non-null, which holds here because onCreateView has already returned
        // the root.
        dispatchKeyListener();
    }

    @Override
	public void onDestroyView() {
		super.onDestroyView();
        // Panels are collapsed and the shade hidden so a reused root starts closed the next time
        // it is shown.
        unregisterBroadcast();
        hideBookShelfMenu();
        hideLeftMenu();
        mBookShelfShaderView.setVisibility(View.GONE);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_fragment_top_account: {
                toAccount();
                break;
            }
            // This view opens the left menu; the bookshelf panel is closed first so only one panel
            // is open at a time.
            case R.id.person_fragment_recharge_view: {
                hideBookShelfMenu();
                leftMenu();
                break;
            }
            case R.id.tv_finish: {
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            }
            // Mirrors the case above: the left menu is closed before the bookshelf panel toggles.
            case R.id.tv_switch_bookshelf_fragment_new_person: {
                hideLeftMenu();
                bookshelfMenu();
                break;
            }
            // Tapping the shade closes both panels; hide methods do nothing for a panel that is
            // already closed.
            case R.id.bookshelf_shader: {
                hideBookShelfMenu();
                hideLeftMenu();
                mBookShelfShaderView.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_search_popwindow_left_menu_bookshelf: {
                search();
                break;
            }
            case R.id.tv_shop_popwindow_left_menu_bookshelf: {
                purchase();
                break;
            }
            case R.id.tv_import_popwindow_left_menu_bookshelf: {
                importFiles();
                break;
            }
            case R.id.tv_download_popwindow_left_menu_bookshelf: {
                downManage();
                break;
            }
            case R.id.ll_classical_bookshelf_menu: {
                switchToClassicalBookShelf(true);
                break;
            }
            case R.id.ll_simplicity_bookshelf_menu: {
                switchToClassicalBookShelf(false);
                break;
            }
        }
    }

    /**
     * Order matters: views must be found before the animators reference them and before
     * checkFragmentState reads the bookshelf label.
     */
    public void init() {
        initView();
        initAnim();
        registerBroadcast();
        checkFragmentState();
    }

    void initFragment(){
        mTabHost = mRootView.findViewById(R.id.tabhost_person_fragment);
        // Child fragments go in the person_fragment_botton_framelay container, which
        // checkFragmentState later queries.
        mTabHost.setup(mContext, getChildFragmentManager(), R.id.person_fragment_botton_framelay);
        mTabHost.addTab(mTabHost.newTabSpec(TAGS[0]).setIndicator(LABELS[0]), ClassicalBookShelfFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(TAGS[1]).setIndicator(LABELS[1]), SimplicityBookShelfFragment.class, null);
    }

    public void initView() {

        mTopBarSwitcher = mRootView.findViewById(R.id.person_fragment_top_container);

        mSearchView = mRootView.findViewById(R.id.person_fragment_recharge_view);
        mAccountView = mRootView.findViewById(R.id.person_fragment_top_account);

        mFinish = mRootView.findViewById(R.id.tv_finish);

        mBookShelfLeftMenuView = mRootView.findViewById(R.id.bookshelf_left_menu);
        mBookShelfMenuView = mRootView.findViewById(R.id.bookshelf_menu);
        mBookShelfShaderView = mRootView.findViewById(R.id.bookshelf_shader);
        mBookshelfText = mRootView.findViewById(R.id.tv_switch_bookshelf_fragment_new_person);

        mSearchView.setOnClickListener(this);
        mAccountView.setOnClickListener(this);

        mRootView.findViewById(R.id.tv_switch_bookshelf_fragment_new_person).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_simplicity_bookshelf_menu).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_classical_bookshelf_menu).setOnClickListener(this);

        mClassicalBookshelfText = mRootView.findViewById(R.id.tv_classical_bookshelf_menu);
        mClassicalBookshelfView = mRootView.findViewById(R.id.iv_classical_bookshelf_menu);
        mSimplicityBookshelfText = mRootView.findViewById(R.id.tv_simplicity_bookshelf_menu);
        mSimplicityBookshelfView = mRootView.findViewById(R.id.iv_simplicity_bookshelf_menu);
        mFinish.setOnClickListener(this);

        mBookShelfShaderView.setOnClickListener(this);
        mBookShelfLeftMenuView.setOnClickListener(this);
        mRootView.findViewById(R.id.tv_search_popwindow_left_menu_bookshelf).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_shop_popwindow_left_menu_bookshelf).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_import_popwindow_left_menu_bookshelf).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_download_popwindow_left_menu_bookshelf).setOnClickListener(this);
    }

    private void initAnim() {
        // Panel height in pixels; for example 115 dp at density 2.0 gives 230 px, so the animator
        // runs 0 to 230 over 200 ms.
        final int bookshelfMenuHight = ViewUtil.dpToPx(getActivity(),115);
        mInAnimator = ValueAnimator.ofInt(0, bookshelfMenuHight);
        mInAnimator.setDuration(200);
        mOutAnimator = ValueAnimator.ofInt(bookshelfMenuHight, 0);
        mOutAnimator.setDuration(200);

        mInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofInt yields Integer values, so the cast unboxes the current height, which is
                // written into the panel's layout params each frame.
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mBookShelfMenuView.getLayoutParams();
                layoutParams.height = value;
                mBookShelfMenuView.setLayoutParams(layoutParams);
                // The running flag clears only when the exact end value arrives, which lets
                // bookshelfMenu accept the next toggle.
                if (value == bookshelfMenuHight) {
                    mBookMenuAinm = false;
                }
            }
        });

        mOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mBookShelfMenuView.getLayoutParams();
                layoutParams.height = value;
                mBookShelfMenuView.setLayoutParams(layoutParams);
                if (value == 0) {
                    mBookMenuAinm = false;
                }
            }
        });

        // Left menu height, 222 dp converted to pixels the same way as the bookshelf panel.
        final int leftMenuHight = ViewUtil.dpToPx(getActivity(),222);

        mLeftMenuInAnimator = ValueAnimator.ofInt(0, leftMenuHight);
        mLeftMenuInAnimator.setDuration(200);
        mLeftMenuOutAnimator = ValueAnimator.ofInt(leftMenuHight, 0);
        mLeftMenuOutAnimator.setDuration(200);

        mLeftMenuInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mBookShelfLeftMenuView.getLayoutParams();
                layoutParams.height = value;
                mBookShelfLeftMenuView.setLayoutParams(layoutParams);
                if (value == leftMenuHight) {
                    mLeftMenuAnim = false;
                }
            }
        });

        mLeftMenuOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mBookShelfLeftMenuView.getLayoutParams();
                layoutParams.height = value;
                mBookShelfLeftMenuView.setLayoutParams(layoutParams);
                if (value == 0) {
                    mLeftMenuAnim = false;
                }
            }
        });

    }

    private void registerBroadcast() {
        // Only local broadcasts with this action reach stateChangeReceiver; the intent contents
        // are not read.
        IntentFilter stateChangeFilter = new IntentFilter("com.drarorel.client.bookshelf.statechange");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(stateChangeReceiver, stateChangeFilter);
    }

    /**
     * After the view is recreated, the child fragment manager may still hold the fragment that was
     * showing, so the label, current tab and highlight are set to match it.
     */
    private void checkFragmentState(){
        Fragment fg = getChildFragmentManager().findFragmentById(R.id.person_fragment_botton_framelay);
        if (fg != null) {
            if (fg instanceof SimplicityBookShelfFragment) {
                // Comparing with the label skips the update when it already names this shelf.
                if (!"简约书架".equals(mBookshelfText.getText().toString())) {
                    mBookshelfText.setText("简约书架");
                    mTabHost.setCurrentTab(1);
                    mSimplicityBookshelfView.setVisibility(View.VISIBLE);
                    mSimplicityBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.cf76c05));
                    mClassicalBookshelfView.setVisibility(View.GONE);
                    mClassicalBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.c8f8f8f));
                }
            }else if(fg instanceof ClassicalBookShelfFragment){
                if (!"经典书架".equals(mBookshelfText.getText().toString())) {
                    mBookshelfText.setText("经典书架");
                    mTabHost.setCurrentTab(0);
                    mClassicalBookshelfView.setVisibility(View.VISIBLE);
                    mClassicalBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.cf76c05));
                    mSimplicityBookshelfView.setVisibility(View.GONE);
                    mSimplicityBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.c8f8f8f));
                }
            }
        }
    }

    /**
     * Reads the static HomeActivity.mCurrentNbarMode instead of the intent, and uses enum ordinals
     * as child indexes, so the switcher's children must be ordered Normal (0) then Eidt (1).
     */
    BroadcastReceiver stateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) { // 进入编辑模式
                // Switches only from the opposite child, so repeated broadcasts in the same mode
                // leave the bar alone.
                if (mTopBarSwitcher.getDisplayedChild() == SwitcherViewEnum.Normal.ordinal()) {
                    mTopBarSwitcher.setDisplayedChild(SwitcherViewEnum.Eidt.ordinal());
                }
            } else if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Main) { //推出编辑模式
                if (mTopBarSwitcher.getDisplayedChild() == SwitcherViewEnum.Eidt.ordinal()) {
                    mTopBarSwitcher.setDisplayedChild(SwitcherViewEnum.Normal.ordinal());
                }
            }
        }
    };

    private void dispatchKeyListener(){
        // The root must be focusable and focused in touch mode to receive key events such as back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener(){
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ){
                // Back is consumed on key-up only while a panel is open; returning false otherwise
                // lets the activity handle back as usual.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && (showLeftMenu||showBookMenu)){
                    hideLeftMenu();
                    hideBookShelfMenu();
                    mBookShelfShaderView.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    private void unregisterBroadcast() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(stateChangeReceiver);
    }

    /**
     * 书架展开菜单具体操作
     */
    private void switchToClassicalBookShelf(boolean to) {
        // The shelf entries are inside the open panel, so a tap closes it through the toggle
        // unless a toggle animation is still running.
        if (!mBookMenuAinm) {
            bookshelfMenu();
        }
        boolean change = false;
        // to true targets tab 0 (classical) and false targets tab 1 (simplicity); change stays
        // false when that tab is already current.
        if(to) {
            if (mTabHost.getCurrentTab() != 0) {
                change = true;
            }
        }else{
            if (mTabHost.getCurrentTab() != 1) {
                change = true;
            }
        }

        // Both indicators are cleared and greyed first, then only the chosen one is shown in the
        // highlight color; for example current tab 1 with to true makes change true and selects
        // tag "classical".
        if (change) {
            mSimplicityBookshelfView.setVisibility(View.GONE);
            mClassicalBookshelfView.setVisibility(View.GONE);
            mClassicalBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.c8f8f8f));
            mSimplicityBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.c8f8f8f));
            if(to){
                mBookshelfText.setText("经典书架");
                mClassicalBookshelfView.setVisibility(View.VISIBLE);
                mClassicalBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.cf76c05));
                mTabHost.setCurrentTabByTag(TAGS[0]);
            }else{
                mBookshelfText.setText("简约书架");
                mSimplicityBookshelfView.setVisibility(View.VISIBLE);
                mSimplicityBookshelfText.setTextColor(getActivity().getResources().getColor(R.color.cf76c05));
                mTabHost.setCurrentTabByTag(TAGS[1]);
            }
        }
    }

    /**
     * 从侧边栏导入文件
     */
    private void importFiles() {
        // The menu collapses before the sleep below, and both take 200 ms.
        hideLeftMenu();
        mBookShelfShaderView.setVisibility(View.GONE);
        // A worker thread waits out the 200 ms collapse, then starts the import screen; search,
        // purchase, downManage and toAccount follow the same pattern.
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), LocalImportFileActivity.class);
                startActivity(intent);
            }
        }.start();
    }

    /**
     * 从侧边栏搜索界面
     */
    private void search() {
        hideLeftMenu();
        mBookShelfShaderView.setVisibility(View.GONE);
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent searchIntent = new Intent();
                searchIntent.setClass(mContext, BookShelfSearchActivity.class);
                startActivity(searchIntent);
            }
        }.start();
    }

    /**
     * Closes the left menu and shade, then opens the purchase screen after the same 200 ms delay.
     */
    private void purchase() {
        hideLeftMenu();
        mBookShelfShaderView.setVisibility(View.GONE);
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intentPurchase = new Intent(getActivity(), PurchaseActivity.class);
                startActivity(intentPurchase);
            }
        }.start();
    }

    /**
     * Opens the download manager screen after the left menu collapses, with the same delay as
     * purchase.
     */
    private void downManage() {
        hideLeftMenu();
        mBookShelfShaderView.setVisibility(View.GONE);
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intentPurchase = new Intent(getActivity(), NewDownLoadManagerActivity.class);
                startActivity(intentPurchase);
            }
        }.start();
    }

    /**
     * Opening shows the shade and points the label's right drawable at bookshelf_shangla;
     * hideBookShelfMenu switches it back to bookshelf_xiala.
     */
    private void showBookShelfMenu() {
        if (!showBookMenu) {
            mBookShelfShaderView.setVisibility(View.VISIBLE);
            mInAnimator.start();
            showBookMenu = true;
            setDrawableRight(mBookshelfText,R.drawable.bookshelf_shangla);
        }
    }

    /**
     * Does not hide the shade, so callers that close every panel hide it themselves.
     */
    private void hideBookShelfMenu() {
        if (showBookMenu) {
            mOutAnimator.start();
            showBookMenu = false;
            setDrawableRight(mBookshelfText,R.drawable.bookshelf_xiala);
        }
    }

    /**
     * Unlike leftMenu, this does not set mLeftMenuAnim and does not touch the shade.
     */
    private void hideLeftMenu() {
        if (showLeftMenu) {
            mLeftMenuOutAnimator.start();
            showLeftMenu = false;
        }
    }

     /**
      * Toggles the left menu and sets mLeftMenuAnim, which blocks further toggles until the
      * animator listener reaches the end height.
      */
     private void leftMenu() {
        if (!mLeftMenuAnim) {
            if (showLeftMenu) {
                mBookShelfShaderView.setVisibility(View.GONE);
                mLeftMenuOutAnimator.start();
                showLeftMenu = false;
            } else {
                mBookShelfShaderView.setVisibility(View.VISIBLE);
                mLeftMenuInAnimator.start();
                showLeftMenu = true;
            }
            mLeftMenuAnim = true;
        }
    }

    private void toAccount() {
        // With both panels closed the account screen opens at once; otherwise the panels collapse
        // first and the screen opens after a 200 ms delay.
        if (!showBookMenu && !showLeftMenu) {
            Intent intentAccount = new Intent();
            intentAccount.setClass(mContext, AccountActivity.class);
            startActivity(intentAccount);

        } else {
            if (showBookMenu) {
                hideBookShelfMenu();
            }
            if (showLeftMenu) {
                hideLeftMenu();
            }
            mBookShelfShaderView.setVisibility(View.GONE);
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intentAccount = new Intent(getActivity(), AccountActivity.class);
                    startActivity(intentAccount);
                }
            }.start();
        }
    }

    /**
     * Toggles the bookshelf panel; on close the shade is hidden here because hideBookShelfMenu
     * leaves it visible.
     */
    private void bookshelfMenu() {
        if (!mBookMenuAinm) {
            if (showBookMenu) {
                mBookShelfShaderView.setVisibility(View.GONE);
                hideBookShelfMenu();
            } else {
                showBookShelfMenu();
            }
            mBookMenuAinm = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name "PersonFragment" so StatService can time
        // the visit.
        StatService.onPageStart(getActivity(), "PersonFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PersonFragment");
    }



    /**
     * Puts the given drawable on the right side of the text view through XDrawable, using the
     * hosting activity.
     */
    private void setDrawableRight(TextView textView,int resId){
        XDrawable.setDrawableRight(getActivity(), textView, resId);
    }

    /**
     * Constants in the same order as the top bar switcher's children, since their ordinals are
     * used as child indexes.
     */
    enum SwitcherViewEnum {
        Normal, Eidt
    }

}
