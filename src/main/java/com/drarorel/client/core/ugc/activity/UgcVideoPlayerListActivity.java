package com.drarorel.client.core.ugc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityNavigator;
import app.binding.StatusBarBinding6;
import app.ugc.ContentListFragment;
import app.viewmodel4.BooleanViewModel;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a single ContentListFragment, built from the "TYPE", "ID", "POSITION" and "EXTRA_DATA"
 * extras, in the fl_container view. The screen has no swipe-back and a black navigation bar. A
 * shared BooleanViewModel flag hides the "more" icon while it is true. The back and search views
 * are handled in onClick.
 */
public final class UgcVideoPlayerListActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion companion = new Companion();
    public static final class Companion {
        private Companion(){
        }
    }
    private StatusBarBinding6 binding;
    private String listType, contentId, extraData;
    private int position;


    private Fragment createListFragment() {
        // Throws if the "TYPE" extra was missing, so the list type must be supplied by the caller.
        Intrinsics.checkNotNull(listType);
        // Passes a fixed -1 and an empty category code, where the home screen passes its order and
        // category code.
        return ContentListFragment.factory.newInstance(
                listType,
                contentId,
                position,
                -1,
                "",
                extraData);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558792);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // The extras must be read before initView, which builds the fragment from them.
        readIntentExtras();
        disableSwipeBack();
        initView();
        observeData();
        setNavigationBarBlack();
    }

    /**
     * 禁用侧滑返回
     */
    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    //虚拟导航栏颜色
    private void setNavigationBarBlack() {
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    /**
     * 观察数据的变动
     */
    private void observeData() {
        BooleanViewModel model = new ViewModelProvider(this).get(BooleanViewModel.class);
        // true hides the more icon (GONE, so it takes no space); false shows it again.
        model.getFlag().observe(this, new PlayerListObserverAdapter(value -> {
            if ((Boolean) value) {
                binding.moreIcon.setVisibility(View.GONE);
            } else {
                binding.moreIcon.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * 读入参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        contentId = intent != null ? intent.getStringExtra("ID") : null;
        intent = getIntent();
        listType = intent != null ? intent.getStringExtra("TYPE") : null;
        intent = getIntent();
        // Defaults to 0 when the intent or the extra is missing.
        position = intent != null ? intent.getIntExtra("POSITION", 0) : 0;
        intent = getIntent();
        extraData = intent != null ? intent.getStringExtra("EXTRA_DATA") : null;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // replace removes any fragment already in the container before adding the new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, createListFragment())
                .commit();
    }

    @Override
    public void onClick(View v) {
        // A null view maps to 0 and matches neither the back id nor the search id.
        int discretion = v != null ? v.getId() : 0;
        if (discretion == 2131363844) {
            onBackPressed();
        } else if (discretion == 2131372620) {
            ActivityNavigator.startUgcSearch(this);
        }
    }
}
