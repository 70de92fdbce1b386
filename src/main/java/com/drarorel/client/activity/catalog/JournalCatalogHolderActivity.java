/*
 * Shows one subscribed journal's catalog in a fragment and keeps the subscribe controls in step
 * with the subscription's status. The SubscribeBean from the launching Intent sets the title and
 * the status views, and is turned into a CatalogBean for the catalog fragment. Tapping the past
 * button opens JournalCatalogFilterActivity, and the issue it returns replaces the bean and
 * rebuilds the fragment. A local broadcast receiver is registered in onCreate and removed in
 * onDestroy. It rebinds the status views whenever a subscription change is announced.
 */
package com.drarorel.client.activity.catalog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.fragment.catalog.JournalCatalogFragment;
import com.drarorel.client.listener.OnSubscribeAddClickListener;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.variable.enums.SubStatus;
import com.orhanobut.logger.Logger;

/**
 * Host screen for one journal's catalog. The catalog fragment is rebuilt whenever
 * JournalCatalogFilterActivity returns a different issue.
 */
public class JournalCatalogHolderActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * This is a compile-time constant, so it can serve as a case label in onActivityResult as well
     * as the request code that toPast starts the filter with.
     */
    public static final int mRequestCode = 0;

    private TextView mSubName;
    private LinearLayout mBackBtn;
    private LinearLayout mAddings;
    /**
     * mAddSubs carries the subscribe click listener. Each case of bindSubsAddBtn leaves at most
     * one of mAddSubs and mAddings visible.
     */
    private LinearLayout mAddSubs;
    private LinearLayout mPastBtn;

    /**
     * Holds the current issue. When the filter returns a different issue, this field is replaced
     * with a new bean rather than changed in place. The receiver reads it on each broadcast.
     */
    private SubscribeBean mSubion;
    private SubionChangeReceiver mSubionChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "进入期刊目录", "进入期刊目录");
        setContentView(R.layout.activity_journal_catalog_holder);
        init();
    }

    public void init()
    {
        // The order matters. prepData must run before initView, which reads mSubion for the title,
        // the listener and the status. initView must run before initData so the fragment
        // container's views exist.
        regiRecr();
        prepData();
        initView();
        initData();
    }

    private void regiRecr()
    {
        mSubionChangeReceiver = new SubionChangeReceiver();
        IntentFilter subionChangefilter = new IntentFilter();
        // Only this action is delivered to the receiver, and onReceive checks it again.
        subionChangefilter.addAction("com.drarorel.client.subion.change");
        LocalBroadcastManager.getInstance(this).registerReceiver(mSubionChangeReceiver, subionChangefilter);
    }

    private void prepData()
    {
        // The caller must put a SubscribeBean under this key, because every later step reads
        // mSubion.
        mSubion = getIntent().getParcelableExtra("SubscribeBean");
    }

    private void initView()
    {
        mSubName = findViewById(R.id.catalog_journal_holder_name);
        mBackBtn = findViewById(R.id.catalog_journal_holder_back);
        mAddings = findViewById(R.id.catalog_journal_holder_adding);
        mAddSubs = findViewById(R.id.catalog_journal_holder_add);
        mPastBtn = findViewById(R.id.catalog_journal_holder_past);

        // The listener is built with the bean as it is now. onActivityResult builds a new listener
        // when mSubion is replaced.
        mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));

        mSubName.setText(mSubion.getTitle());

        mBackBtn.setOnClickListener(this);
        mPastBtn.setOnClickListener(this);

        bindSubsAddBtn(mSubion.getCode());
    }

    private void bindSubsAddBtn(String code)
    {
        // Chooses which of the two views shows for the status of the code. 已订阅 uses INVISIBLE, so
        // the subscribe control keeps its space in the layout. The other cases use GONE. A status
        // that matches no case leaves both views as they were.
        SubStatus stats = SubStatus.getStatus(code);
        switch (stats)
        {
            case 未订阅:
                mAddSubs.setVisibility(View.VISIBLE);
                mAddings.setVisibility(View.GONE);
                break;

            case 订阅中:
                mAddings.setVisibility(View.VISIBLE);
                mAddSubs.setVisibility(View.GONE);
                break;

            case 已订阅:
                mAddSubs.setVisibility(View.INVISIBLE);
                mAddings.setVisibility(View.GONE);
                break;
        }
    }

    private void initData()
    {
        loadContent(mSubion);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.catalog_journal_holder_back:
                ActivityFinisher.finish(this);
                break;

            case R.id.catalog_journal_holder_past:
                toPast();
                break;

            default:
                break;
        }
    }

    private void toPast()
    {
        Intent intent = new Intent(this, JournalCatalogFilterActivity.class);
        intent.putExtra("CatalogBean", toCatalogBean(mSubion));
        // The filter returns its CatalogBean under the same "CatalogBean" key. It always sets
        // result code 0, so onActivityResult ignores resultCode.
        startActivityForResult(intent, mRequestCode);
    }

    @Override
    public void scrollToFinishActivity()
    {
        // Runs the base implementation first, then only logs the swipe-to-close.
        super.scrollToFinishActivity();
        Logger.e("JournalCatalogHolderActivity左滑关闭");
    }

    /**
     * The subscribed issue as the catalog fragment reads it: the title as its name and the period
     * as its month.
     */
    private static CatalogBean toCatalogBean(SubscribeBean subion)
    {
        // Example: code C, title T, year Y, period P and day D become code C, name T, year Y,
        // month P and day D. The type passes through unchanged.
        CatalogBean bean = new CatalogBean();
        bean.setCode(subion.getCode());
        bean.setName(subion.getTitle());
        bean.setType(subion.getType());
        bean.setYear(subion.getYear());
        bean.setMonth(subion.getPeriod());
        bean.setDay(subion.getDay());
        return bean;
    }

    private void loadContent(SubscribeBean bean)
    {
        FragmentManager manager = getSupportFragmentManager();
        JournalCatalogFragment fragment = (JournalCatalogFragment) manager.findFragmentById(R.id.catalog_journal_holder_content);
        JournalCatalogFragment catalogFragment = JournalCatalogFragment.newInstance(toCatalogBean(bean));
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment the container holds, so each call leaves one catalog
        // fragment. commitAllowingStateLoss lets the commit go through after the activity's state
        // is saved, where commit would throw. The change may then be lost if the activity is
        // recreated.
        transaction.replace(R.id.catalog_journal_holder_content, catalogFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A result without an Intent leaves the screen as it is, whatever the request code.
        if (data == null)
        {
            return;
        }
        switch (requestCode)
        {
            case mRequestCode:
                CatalogBean catalogBean = (CatalogBean) data.getSerializableExtra("CatalogBean");
                // The returned year and month become the subscription's year and period. Skips the
                // reload when the result equals the current one under SubscribeBean.equals.
                if (catalogBean == null)
                {
                    return;
                }
                // Only the year and period come from the result. Username, type, code, title, day,
                // cover and isnew are copied from the current bean.
                SubscribeBean subscribeBean = new SubscribeBean(mSubion.getUsername(), mSubion.getType(), mSubion.getCode(),
                        mSubion.getTitle(), catalogBean.getYear(), catalogBean.getMonth(), mSubion.getDay(), mSubion.getCoverurl(), mSubion.getIsnew());
                if (mSubion.equals(subscribeBean))
                {
                    return;
                }
                mSubion = subscribeBean;
                mSubName.setText(mSubion.getTitle());
                // The listener set in initView was built with the old bean, so a new one is built
                // for the replaced issue. The status views are rebound before the fragment
                // reloads.
                mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));
                bindSubsAddBtn(mSubion.getCode());
                loadContent(mSubion);
                break;

            default:
                break;
        }
    }

    /**
     * This is an inner class so it can read mSubion and call bindSubsAddBtn on the enclosing
     * activity. The status is looked up again by code on each broadcast, so it follows whichever
     * issue is current then.
     */
    class SubionChangeReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals("com.drarorel.client.subion.change"))
            {
                bindSubsAddBtn(mSubion.getCode());
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters the receiver registered in onCreate. Without this, the manager would keep a
        // reference to the receiver and, through it, to this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSubionChangeReceiver);
        super.onDestroy();
    }
}
