/*
 * Lets the user pick up to five categories from a two-column tree loaded over HTTP, then returns
 * the picks to the caller. The caller's earlier picks arrive in the launch intent. The selected
 * categories are tracked as a set of code paths and as a map from code path to category, and the
 * horizontal chip row is rebuilt from that map. Three adapters share this state: one for the chip
 * row, one for the left column of top-level items and one for the right column of their children.
 * Confirming writes both selected lists back under the same keys they were read from.
 */
package com.drarorel.client.core.ugc.activity

import app.adapter6.CategoryRecyclerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.api.ApiUrls
import app.binding.ReloadPageBinding7
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0100
import com.drarorel.client.bean.woc.WOC0200
import com.drarorel.client.bean.woc.WOC0300
import com.drarorel.client.core.base.main.BaseActivity
import app.net2.HttpRequests
import log.Logger
import app.activity.ActivityNavigator
import okhttp3.Headers
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils

/**
 * 在线写作分类选择
 */
class WritingOnlineCategoryActivity : BaseActivity(), View.OnClickListener,
    CategoryRecyclerAdapter.FirstLevelListener,
    CategoryRecyclerAdapter.SecondLevelListener,
    CategoryRecyclerAdapter.ThirdLevelListener,
    CategoryRecyclerAdapter.SelectedListener {

    private lateinit var mBinding: ReloadPageBinding7

    /**
     * Chip row of selected items; its only listener is the removal callback.
     */
    private lateinit var mWritingOnlineCategoryAdapter01: CategoryRecyclerAdapter
    private lateinit var mWritingOnlineCategoryAdapter02: CategoryRecyclerAdapter
    private lateinit var mWritingOnlineCategoryAdapter03: CategoryRecyclerAdapter

    //已选的code
    private var selectedCodes = ArrayList<String>()

    //已选的列表数据
    private var selectedBeans = ArrayList<WOC0000>()

    //二级分类
    private var secondLevelBeans: MutableList<WOC0000> = ArrayList()

    //三级分类
    private var thirdLevelBeans: MutableList<WOC0000> = ArrayList()

    //已选的map
    private val selectedBeanMap: HashMap<String, WOC0000> = HashMap()

    //内容类型
    private var contentType: Int = 1

    /**
     * The binding routes all clicks to onClick, and only the header's left and right buttons are
     * handled there.
     */
    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_writing_online_category)
        mBinding.setOnClickListener(this)
    }

    /**
     * initData must run first because initView reads selectedBeans.size, and bindView must follow
     * initView because it uses an adapter that initAdapters creates.
     */
    override fun init() {
        initData()
        initStatusBar()
        initView()
        bindView()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        contentType = intent.getIntExtra("CONTENT_TYPE", 0)
        val bundle = intent.getBundleExtra("BUNDLE")
        // The caller must supply both lists under these keys inside the "BUNDLE" extra.
        selectedBeans = bundle?.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
        selectedCodes = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
        for (woc in selectedBeans) {
            // Rebuilds the map from the incoming list so that refreshSelectedBeans keeps earlier
            // picks when the first new toggle happens.
            selectedBeanMap[woc.codePath] = woc
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // The retry handler shows animator child 0 and then repeats the request.
        mBinding.layout?.setClickHandler { v: View -> onRetryClick(v) }
        initAdapters()
        initRecyclerViews()
        updateSelectedCount(selectedBeans.size)
        loadData()
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    /**
     * 网络请求
     */
    private fun loadData() {
        // Requests the category tree for the content type that initData read from the intent.
        val url = ApiUrls.categoryListByTypeUrl(contentType, 4)
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this@WritingOnlineCategoryActivity) {
            override fun onError(e: Exception) {
                Logger.log("获取分类结果：$e")
                loadFailure()
            }

            override fun parseResponse(code: Int, headers: Headers, response: String) {
                Logger.log("获取分类结果：$response")
                val res = JSON.parseObject(response)
                // Only a body whose "code" is 200 counts as success; any other value, like a
                // transport error, leads to loadFailure and animator child 2.
                if (res.getIntValue("code") == 200) {
                    //成功
                    val lists = JSON.parseArray(
                        res.getString("data"),
                        WOC0200::class.java
                    )
                    // Only a non-empty list is passed on, and showSecondLevel depends on that
                    // because it reads element 0; an empty list shows animator child 3.
                    if (lists.isNotEmpty()) {
                        showSecondLevel(lists)
                        ViewAnimatorUtils.showChild(mBinding.animator, 1)
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.animator, 3)
                    }
                } else {
                    //失败
                    loadFailure()
                }
            }
        })
    }

    /**
     * 页面绑定
     */
    private fun bindView() {
        // The chip adapter is given the same list object that refreshSelectedBeans clears and
        // refills, so notifyDataSetChanged is enough to update it.
        mWritingOnlineCategoryAdapter01.data = selectedBeans
        mBinding.secondMonitorView.setCompatAdapter(mWritingOnlineCategoryAdapter01)
    }

    /**
     * 初始化adapter
     */
    private fun initAdapters() {
        mWritingOnlineCategoryAdapter01 = CategoryRecyclerAdapter()
        mWritingOnlineCategoryAdapter02 = CategoryRecyclerAdapter()
        mWritingOnlineCategoryAdapter03 = CategoryRecyclerAdapter()
        // The right-column adapter gets both listeners, and onSecondLevelClick and
        // onThirdLevelClick decide which clicks change the selection.
        mWritingOnlineCategoryAdapter02.setFirstLevelListener(this)
        mWritingOnlineCategoryAdapter03.setSecondLevelListener(this)
        mWritingOnlineCategoryAdapter03.setThirdLevelListener(this)
        mWritingOnlineCategoryAdapter01.setSelectedListener(this)
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerViews() {
        //已选
        val manager = LinearLayoutManager(this)
        // The selected chips scroll sideways, while both category columns scroll vertically.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.secondMonitorView.layoutManager = manager
        //二级
        mBinding.monitorView.layoutManager = LinearLayoutManager(this)
        //三级
        mBinding.thirdMonitorView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 列表点击
     */
    override fun onFirstLevelClick(bean: WOC0000) {
        // Jumps the right column to the top before its data is replaced, so a new list does not
        // open partway down.
        mBinding.thirdMonitorView.scrollToPosition(0)
        mBinding.thirdMonitorView.smoothScrollToPosition(0)
        // The children are round-tripped through JSON so that they become WOC0300 objects for the
        // right column.
        showThirdLevel(JSON.parseArray(JSON.toJSONString(bean.children), WOC0300::class.java))
    }

    /**
     * 三级分类
     */
    override fun onSecondLevelClick(bean: WOC0000) {
        // Only an item without children can be toggled here; clicking an item that has children
        // changes nothing.
        if (bean.children.isEmpty()) {
            toggleSelection(bean)
            mWritingOnlineCategoryAdapter03.notifyDataSetChanged()
        }
    }

    override fun onThirdLevelClick(bean: WOC0000) {
        toggleSelection(bean)
        mWritingOnlineCategoryAdapter03.notifyDataSetChanged()
    }

    /**
     * 已被选
     */
    override fun onSelectedRemoved(bean: WOC0100) {
        // This removes the code and updates the count, but it does not rebuild selectedBeans.
        selectedCodes.remove(bean.codePath)
        updateSelectedCount(selectedCodes.size)
        for (node in selectedBeanMap.values) {
            if (node.codePath == bean.codePath) {
                // Breaking right after the removal stops iteration over the map's values, so the
                // loop never advances after the map has changed.
                selectedBeanMap.remove(node.codePath)
                node.setSelected(false)
                break
            }
        }
        mWritingOnlineCategoryAdapter02.notifyDataSetChanged()
        mWritingOnlineCategoryAdapter03.notifyDataSetChanged()
    }

    /**
     * 切换选中
     */
    private fun toggleSelection(woc: WOC0000) {
        // The code path decides selection, so a second tap on a selected item deselects it.
        if (selectedCodes.contains(woc.codePath)) {
            selectedCodes.remove(woc.codePath)
            selectedBeanMap.remove(woc.codePath)
            woc.setSelected(false)
        } else {
            // The limit is checked against selectedBeans. With five chips, a new pick shows a
            // toast and returns before anything changes.
            if (selectedBeans.size < 5) {
                selectedCodes.add(woc.codePath)
                selectedBeanMap[woc.codePath] = woc
            } else {
                ToastUtils.showShort(this, "最多选择5个")
                return
            }
        }
        refreshSelectedBeans()
    }

    /**
     * 刷新已选列表
     */
    private fun refreshSelectedBeans() {
        // The map is a HashMap, so the chips come out in the map's iteration order rather than the
        // order they were picked.
        selectedBeans.clear()
        for (s in selectedBeanMap.values) {
            selectedBeans.add(s.toWOC0100())
        }
        updateSelectedCount(selectedBeans.size)
        mWritingOnlineCategoryAdapter01.notifyDataSetChanged()
    }

    /**
     * 更新选择数量
     */
    private fun updateSelectedCount(count: Int) {
        // The count is formatted into the footer. For example, three picks show "已选（3/5）".
        mBinding.footerView.text = TextFormats.formatLocale("已选（%s/5）", count)
    }

    /**
     * 展示二级
     */
    private fun showSecondLevel(lists: List<WOC0200>) {
        secondLevelBeans.clear()
        secondLevelBeans.addAll(lists)
        // Marks the first top-level item and then calls onFirstLevelClick for it, so the right
        // column is filled without a tap.
        secondLevelBeans[0].setSelected(true)
        mWritingOnlineCategoryAdapter02.data = secondLevelBeans
        // The adapter gets the same selectedCodes list that toggleSelection changes, so later
        // notifies show the current selection.
        mWritingOnlineCategoryAdapter02.setSelectedCodes(selectedCodes)
        mBinding.monitorView.setCompatAdapter(mWritingOnlineCategoryAdapter02)
        onFirstLevelClick(secondLevelBeans[0])
    }

    /**
     * 展示三级
     */
    private fun showThirdLevel(lists: List<WOC0300>) {
        thirdLevelBeans.clear()
        thirdLevelBeans.addAll(lists)
        mWritingOnlineCategoryAdapter03.data = thirdLevelBeans
        mWritingOnlineCategoryAdapter03.setSelectedCodes(selectedCodes)
        mBinding.thirdMonitorView.setCompatAdapter(mWritingOnlineCategoryAdapter03)
    }

    /**
     * 加载失败
     */
    private fun loadFailure() {
        ViewAnimatorUtils.showChild(mBinding.animator, 2)
    }

    /**
     * 重新
     */
    private fun onRetryClick(v: View) {
        retryLoading()
    }

    /**
     * 重新加载
     */
    private fun retryLoading() {
        // Shows animator child 0 before sending the request again.
        ViewAnimatorUtils.showChild(mBinding.animator, 0)
        loadData()
    }

    /**
     * 选择完成
     */
    private fun confirmSelection() {
        val intent = Intent()
        val bundle = Bundle()
        // Both lists go back under the same keys initData read, so the caller can pass them in
        // again on the next launch.
        bundle.putSerializable("SELECTED_DATA", selectedBeans)
        bundle.putSerializable("SELECTED_CODE", selectedCodes)
        intent.putExtra("BUNDLE", bundle)
        setResult(RESULT_OK, intent)
        ActivityNavigator.finish(this)
    }

    override fun onClick(v: View?) {
        // The left header button closes the page without setting a result, and the right one
        // returns the selection.
        when (v?.id) {
            R.id.headerLefts -> ActivityNavigator.finish(this)
            R.id.headerRights -> confirmSelection()
        }
    }
}
