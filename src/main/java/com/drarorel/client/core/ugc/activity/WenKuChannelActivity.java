/*
 * Shows a fixed two-column grid of eleven channel entries, each a label paired with a resource id,
 * and leaves the screen when the view with the back id is clicked. bindView, called from init,
 * reads the binding that initContentView creates, so initContentView must have run first.
 */
package com.drarorel.client.core.ugc.activity;

import app.host.BaseRecyclerAdapter;

import app.binding.MonitorTitleBinding;

import app.ui.browse.SingleTypeAdapter;

import app.arrays.CollectionUtils;

import statusbar.StatusBarHelper;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.bean.WCL.WCL0000;

import com.drarorel.client.core.base.main.BaseActivity;

import java.util.List;

public final class WenKuChannelActivity extends BaseActivity implements View.OnClickListener {

    private MonitorTitleBinding binding;

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void bindView() {
        // Built fresh on each bindView call and never changed afterwards; list order is grid
        // order, two per row, so the eleventh entry sits alone in the last row.
        final List<WCL0000> channels = CollectionUtils.listOf(new WCL0000[]{
                new WCL0000("博视", 2131234030),
                new WCL0000("简言", 2131234028),
                new WCL0000("文汇", 2131234022),
                new WCL0000("文籍", 2131234021),
                new WCL0000("专辑", 2131234020),
                new WCL0000("期刊", 2131234027),
                new WCL0000("图书", 2131234024),
                new WCL0000("有声书", 2131234023),
                new WCL0000("课程", 2131234025),
                new WCL0000("工具书", 2131234029),
                new WCL0000("课件", 2131234026)
        });

        MonitorTitleBinding mBinding = binding;
        mBinding.monitorView.setLayoutManager(new GridLayoutManager(this, 2));
        BaseRecyclerAdapter adapter = new SingleTypeAdapter();
        adapter.setData(channels);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.S();
    }

    @Override
    public void init() {
        setupStatusBar();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558812);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which fails the check, so the click is ignored; any other
        // id is ignored too.
        final Integer id = v != null ? v.getId() : null;
        if (id != null && id == 2131363844) {
            onBackPressed();
        }
    }
}
