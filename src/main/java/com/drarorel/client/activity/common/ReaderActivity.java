/*
 * Opens a local document and shows it one page at a time in a ViewPager of PageDetailFragment
 * pages, with a page counter, a page seekbar and a brightness overlay. initData resolves the file
 * path, checks the file and passes the path to Gvariable; initView then reads
 * Gvariable.mPageCount, so initData has to run first. The pager, the text seekbar and the
 * "n/total" label are kept in step: selecting a page moves the seekbar, and releasing the seekbar
 * moves the pager. The broadcast receiver is registered in init and unregistered in onDestroy, and
 * onDestroy also clears MemoryCache.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.drarorel.client.activity.base.BaseActivity;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.reader.common.HackyViewPager;
import com.drarorel.client.module.reader.fragment.PageDetailFragment;
import com.drarorel.client.module.reader.fragment.TaskPool;
import com.drarorel.client.module.reader.proxy.Gvariable;
import com.drarorel.client.module.reader.proxy.MemoryCache;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.variable.action.BroadcastAction;
import com.drarorel.client.widget.thumbnumber.TextThumbSeekbar;

import java.io.File;

public class ReaderActivity extends BaseActivity implements View.OnClickListener {

    private TextView mReadPage;

    private ViewAnimator mBottomSwitcher;

    private LinearLayout mCatalogShow;

    private FrameLayout mControler;
    private ImageView mBack;
    private ImageView mSendView;
    private TextView mBrightControl;
    private TextView mCatalogControl;
    private TextView mDirectionControl;
    private TextView mArticleTitle;
    private PagerDetailAdapter mPagerAdapter;

    private FrameLayout mBright;
    /**
     * Serves as both the brightness seekbar maximum and its stored default; getColor_2 subtracts
     * the progress from it to build the overlay alpha.
     */
    private static final int mBrightness = 99;
    private TextThumbSeekbar mTextSeekbar;

    private SeekBar mLightBar;

    private SharedPreferences mPreferences;
    private int mScreenBrightness;

    /**
     * Zero-based index of the current page; it is sent to the catalog screen as a one-based
     * number.
     */
    private int mProGress;
    /**
     * Page count, assigned in the PagerDetailAdapter constructor and used in every "n/total"
     * label.
     */
    private int mSize;
    /**
     * Seekbar units per page, so page i sits at progress i * mSeekBarRes.
     */
    private int mSeekBarRes;
    public static final int CATALOG_CODE = 0;
    private String mFilePath;
    private String mFileCode;
    private String mFileName;
    private OpenGeneralReceiver mOpenGeneralReceiver;
    private TextView mEnd;
    private TextView mStart;
    private HackyViewPager mViewPager;

    private Animation mAnimationReaderEndAppear;
    private Animation mAnimationReaderStartAppear;

    /**
     * The ordinals select children of mBottomSwitcher: Main is child 0 and Edit is child 1.
     */
    public enum OperationBottomMode {
        Main, Edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatService.onEvent(this, "阅读本地文件", "阅读本地文件");

        setContentView(R.layout.page_detail_pager);
        init();
    }

    @Override
    public void init() {
        // Registers the receiver here; onDestroy unregisters it.
        regiRecv();
        initData();
        initView();
        initDirc();
    }

    private void regiRecv() {
        mOpenGeneralReceiver = new OpenGeneralReceiver();
        IntentFilter OpenGeneralFilter = new IntentFilter();
        OpenGeneralFilter.addAction(BroadcastAction.OpenGeneralAction);
        registerReceiver(mOpenGeneralReceiver, OpenGeneralFilter);
    }

    /**
     * A VIEW intent supplies the file through its data URI, while other launches pass the path,
     * code, name and saved page as extras. Files that are missing or 1024 bytes or smaller show a
     * toast and finish the activity.
     */
    private void initData() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            // Only media-store file URIs are looked up. The DATA column gives a filesystem path,
            // and if the cursor has no row the original URI is kept.
            if (uri.toString().startsWith("content://media/external/file")) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    uri = Uri.parse(cursor.getString(0));
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The encoded path is decoded, so "%20" in a name becomes a space.
            mFilePath = Uri.decode(uri.getEncodedPath());

        } else {
            mFileCode = intent.getStringExtra("fileCode");
            mFilePath = intent.getStringExtra("filePath");
            mFileName = intent.getStringExtra("fileName");
            mProGress = intent.getIntExtra("proGress", 0);
        }

        // With no path, the file check and the Gvariable setup are skipped.
        if (mFilePath != null) {
            File file = new File(mFilePath);
            if (file.exists() && file.length() > 1024) {
                Gvariable.setPdfPath(mFilePath);
                Gvariable.initPdfInfo(this);
            } else {
                Toast.makeText(getApplicationContext(), "文件已损坏，请删除后重新下载", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        mArticleTitle = findViewById(R.id.tv_article_title);
        // With no usable name extra, the title falls back to the file name without its extension.
        if (mFileName != null && mFileName.trim().length() > 0) {
            mArticleTitle.setText(mFileName);
        } else {
            mArticleTitle.setText(getFileName(mFilePath));
        }
    }

    private void initView() {

        mBottomSwitcher = findViewById(R.id.activity_page_detail_bottom_switcher);

        // Brightness is kept in the "PDFConfig" preferences under "ScreenBrightness", default 99.
        mPreferences = getSharedPreferences("PDFConfig", Activity.MODE_PRIVATE);
        mScreenBrightness = mPreferences.getInt("ScreenBrightness", mBrightness);

        mReadPage = findViewById(R.id.activity_page_detail_tv_readpage);
        mBack = findViewById(R.id.activity_page_detail_iv_back);
        mSendView = findViewById(R.id.activity_page_detail_iv_send);
        mControler = findViewById(R.id.activity_page_detail_fl_controler);
        mBrightControl = findViewById(R.id.activity_page_detail_tv_bright_control);

        mCatalogShow = findViewById(R.id.activity_page_detail_ll_show_catalog);
        mCatalogControl = findViewById(R.id.activity_page_detail_tv_control_catalog);
        mDirectionControl = findViewById(R.id.activity_page_detail_tv_control_direction);

        mBack.setOnClickListener(this);
        mSendView.setOnClickListener(this);
        mBrightControl.setOnClickListener(this);
        mCatalogControl.setOnClickListener(this);
        mDirectionControl.setOnClickListener(this);

        mTextSeekbar = findViewById(R.id.activity_page_detail_textseekbar);
        mTextSeekbar.setOnSeekBarChangeListener(seekBarListener);

        mLightBar = findViewById(R.id.activity_page_detail_bright_seekbar);
        // 切换window背景光的seekbar
        mLightBar.setMax(mBrightness);
        mLightBar.setProgress(mPreferences.getInt("ScreenBrightness", mBrightness));
        mLightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is written only when the finger lifts, not at each drag step.
                mPreferences.edit().putInt("ScreenBrightness", seekBar.getProgress())
                        .commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags repaint the overlay.
                if (fromUser) {
                    mBright.setBackgroundColor(getColor_2(progress));
                }
            }
        });

        // Pages are spread over more seekbar units when there are few of them. With 5 pages, smax
        // = 4, so (4+9)/4 = 3 and mSeekBarRes = 3000, giving a max of 12000. With 11 or more pages
        // mSeekBarRes is 1000. Math.max keeps the divisor at least 1 for single-page files.
        int smax = Math.max(Gvariable.mPageCount - 1, 1);
        mSeekBarRes = ((smax + 10 - 1) / smax) * 1000;
        mTextSeekbar.setMax((Gvariable.mPageCount - 1) * mSeekBarRes);

        // mBright is looked up after the light listener is attached, which is fine because the
        // listener only uses it when the progress changes.
        mBright = findViewById(R.id.fl_brightness);
        mBright.setBackgroundColor(getColor_2(mScreenBrightness));

        mEnd = findViewById(R.id.activity_reader_notice_end);
        mStart = findViewById(R.id.activity_reader_notice_start);
        mViewPager = findViewById(R.id.activity_reader_viewpager);
        // The constructor writes mSize, hides the seekbar and sets the "1/N" label, so mReadPage
        // and mTextSeekbar must already be found.
        mPagerAdapter = new PagerDetailAdapter(
                getSupportFragmentManager(), Gvariable.mPageCount);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewpagerListener());
        mViewPager.setPageMargin(2);
        // Keeps two pages on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(2);

        // A saved page past the end falls back to the first page; for example, page 12 in a
        // 10-page file opens page 0.
        mViewPager.setCurrentItem(mProGress
                > Gvariable.mPageCount - 1 ? 0 : mProGress);

        // Loaded once and reused by onPageSelected on every edge visit.
        mAnimationReaderEndAppear = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_reader_end_notice_appear);
        mAnimationReaderStartAppear = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_reader_start_notice_appear);
    }


    /**
     * Locks the activity to its current orientation. The button then offers the other one: the
     * portrait icon and "竖屏" in landscape, and the landscape icon and "横屏" in portrait. setBounds
     * is needed because setCompoundDrawables draws with the bounds as given.
     */
    private void initDirc() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Drawable topDrawable = getResources().getDrawable(R.drawable.activity_direction_icon_vertical);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            mDirectionControl.setCompoundDrawables(null, topDrawable, null, null);
            mDirectionControl.setText("竖屏");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Drawable topDrawable = getResources().getDrawable(R.drawable.activity_direction_icon_horizonta);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            mDirectionControl.setCompoundDrawables(null, topDrawable, null, null);
            mDirectionControl.setText("横屏");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the page cache and undoes the registration made in regiRecv.
        MemoryCache.getInstance().clearCache();
        unregisterReceiver(mOpenGeneralReceiver);
    }

    /**
     * Drops everything from the last dot, so "/sdcard/a.b.pdf" gives "a.b". A null path gives
     * "FileName".
     */
    private CharSequence getFileName(String filePath) {
        String fileName = "";
        if (null == filePath) {
            fileName = "FileName";
        } else {
            File file = new File(filePath);
            if (file.getName().contains(".")) {
                fileName = file.getName().substring(0, file.getName().lastIndexOf("."));
            } else {
                fileName = file.getName();
            }
        }
        return fileName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_page_detail_iv_back:
                finish();
                break;

            case R.id.activity_page_detail_iv_send:
                ShareUtils.ShareFile(this, mFilePath);
                break;

            case R.id.activity_page_detail_tv_bright_control:
                // Shows the switcher's second child (Edit ordinal 1).
                mBottomSwitcher.setDisplayedChild(OperationBottomMode.Edit.ordinal());
                break;

            case R.id.activity_page_detail_tv_control_catalog:

                Intent mCatalogIntent = new Intent(this, CatalogActivity.class);
                // The catalog key is the file code if one was given, otherwise the file name
                // without its extension; the page number is sent one-based.
                if (null != mFileCode && mFileCode.trim().length() > 0) {
                    mCatalogIntent.putExtra("Code", mFileCode);
                } else {
                    mCatalogIntent.putExtra("Code", getFileName(mFilePath));
                }
                mCatalogIntent.putExtra("FileName", mFileName);
                mCatalogIntent.putExtra("Progress", mProGress + 1);
                // The chosen page comes back through onActivityResult under CATALOG_CODE.
                startActivityForResult(mCatalogIntent, CATALOG_CODE);
                break;

            case R.id.activity_page_detail_tv_control_direction:
                settingDirection();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CATALOG_CODE:
                // "Page" is taken as a zero-based pager index, defaults to 0 when missing, and
                // falls back to 0 when past the last page.
                mProGress = data.getIntExtra("Page", 0);
                mViewPager.setCurrentItem(mProGress
                        > Gvariable.mPageCount - 1 ? 0 : mProGress);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the orientation by requesting the opposite of the current one. The button switches
     * to the icon and label of the orientation just left, which keeps it in line with initDirc.
     */
    private void settingDirection() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Drawable topDrawable = getResources().getDrawable(R.drawable.activity_direction_icon_horizonta);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            mDirectionControl.setCompoundDrawables(null, topDrawable, null, null);
            mDirectionControl.setText("横屏");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Drawable topDrawable = getResources().getDrawable(R.drawable.activity_direction_icon_vertical);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            mDirectionControl.setCompoundDrawables(null, topDrawable, null, null);
            mDirectionControl.setText("竖屏");
        }
    }

    // Black overlay whose alpha (as two decimal digits) falls as the brightness progress rises
    private int getColor_2(int progress) {
        // Builds "#AA000000", where AA is 99 minus the progress written as two decimal digits and
        // read as hex. Progress 99 gives "#00000000" (transparent), 95 gives "#04000000" and 0
        // gives "#99000000", the darkest overlay.
        return Color.parseColor("#" + ((mBrightness - progress) >= 10 ? (mBrightness - progress) : "0" + (mBrightness - progress)) + "000000");
    }

    /**
     * Rounds the progress to the nearest page with (progress + res/2) / res. With res 3000, a
     * progress of 4400 gives (4400+1500)/3000 = 1, shown as page 2. While dragging, only the label
     * and thumb change; the pager moves on release.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        private int seek;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (fromUser) {
                // Each user move sets Gvariable.isAdd2TasksCache and empties TaskPool.parseTasks
                // before the label updates.
                Gvariable.isAdd2TasksCache = true;
                TaskPool.parseTasks.clear();

                seek = (seekBar.getProgress() + mSeekBarRes / 2) / mSeekBarRes;
                mReadPage.setText(String.valueOf(seek + 1) + "/"
                        + mSize);
                mTextSeekbar.setThumbText(String.valueOf(seek + 1));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Gvariable.isAdd2TasksCache = true;
            // The catalog overlay stays visible for the whole drag and is hidden again in
            // onStopTrackingTouch.
            mCatalogShow.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Gvariable.currentPage is one-based, while the pager index computed next is
            // zero-based.
            Gvariable.currentPage = (seekBar.getProgress() + mSeekBarRes / 2) / mSeekBarRes + 1;

            seek = (seekBar.getProgress() + mSeekBarRes / 2) / mSeekBarRes;
            mViewPager.setCurrentItem(seek);
            // Snaps the thumb to the exact start of the chosen page.
            mTextSeekbar.setProgress(seek * mSeekBarRes);

            mReadPage.setText(String.valueOf(seek + 1) + "/"
                    + mSize);
            mCatalogShow.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Shows the share button when an OpenGeneralAction broadcast arrives.
     */
    class OpenGeneralReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    BroadcastAction.OpenGeneralAction)) {
                mSendView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * A state adapter that builds a new PageDetailFragment for each position it is asked for.
     */
    private class PagerDetailAdapter extends FragmentStatePagerAdapter {

        public PagerDetailAdapter(FragmentManager fm, int size) {
            super(fm);
            mSize = size;

            // A one-page file gets no page seekbar, since its max would be 0.
            if (mSize == 1) {
                mTextSeekbar.setVisibility(View.GONE);
            }

            mReadPage.setText("1" + "/" + mSize);
        }

        @Override
        public int getCount() {

            return mSize;
        }

        @Override
        public Fragment getItem(int position) {

            return PageDetailFragment.newInstance(position, mViewPager);
        }

    }

    private class ViewpagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Any change of scroll state clears the cache flag and closes an open controller,
            // putting the bottom switcher back on Main.
            Gvariable.isAdd2TasksCache = false;
            if (mControler.getVisibility() == View.VISIBLE) {
                mBottomSwitcher.setDisplayedChild(OperationBottomMode.Main.ordinal());
                mControler.setVisibility(View.GONE);
            }
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:// 1
                    break;

                case ViewPager.SCROLL_STATE_IDLE:// 0
                    break;

                case ViewPager.SCROLL_STATE_SETTLING:// 2
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Keeps the label, seekbar, thumb text and mProGress in step with the page that is now
         * shown, then handles the edge notices.
         */
        @Override
        public void onPageSelected(int position) {
            mReadPage.setText(String.valueOf(position + 1) + "/"
                    + mSize);
            mTextSeekbar.setProgress(mSeekBarRes * position);
            mTextSeekbar.setThumbText(String.valueOf(position + 1));
            mProGress = position;

            // Notices appear only for multi-page files. The first page shows the start notice and
            // the last page the end notice, and each hides itself when its animation ends. Middle
            // pages stop and hide both notices.
            if (mSize > 1) {
                if (position == 0) {
                    mAnimationReaderStartAppear.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mStart.setVisibility(View.GONE);
                        }
                    });

                    mStart.setVisibility(View.VISIBLE);
                    mStart.startAnimation(mAnimationReaderStartAppear);
                    mEnd.setVisibility(View.GONE);
                } else if (position == mSize - 1) {
                    mAnimationReaderEndAppear.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mEnd.setVisibility(View.GONE);
                        }
                    });
                    mEnd.setVisibility(View.VISIBLE);
                    mEnd.startAnimation(mAnimationReaderEndAppear);

                    mStart.setVisibility(View.GONE);
                } else {
                    mEnd.clearAnimation();
                    mStart.clearAnimation();

                    mEnd.setVisibility(View.GONE);
                    mStart.setVisibility(View.GONE);
                }
            }
        }
    }
}
