/*
 * Shows a category picker built from a JSON object passed in the "DATA" extra, and returns the
 * codes the user picked. init reads the intent first and then runs bindView. bindView parses the
 * "children" array into grouped items (UCA0501) or plain items (UCA0601), depending on "isGroup".
 * It preselects every child whose code appears in the comma-separated "CODES" extra. Both adapters
 * are handed the same selectedCategories list, so each adapter's listener refreshes the other and
 * the footer count. On completion the selected codes are joined with commas into the
 * "CategoryCodes" result extra.
 */
package com.drarorel.client.core.ugc.activity

import app.ui.browse.SearchFilterAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.catalog.UCA0401
import com.drarorel.client.bean.catalog.UCA0501
import com.drarorel.client.bean.catalog.UCA0601
import com.drarorel.client.core.base.main.BaseActivity
import app.binding.MonitorCardBinding9
import app.util.TextFormats
import app.activity.ActivityNavigator
import statusbar.StatusBarHelper

class UgcCoursewareClassifyActivity : BaseActivity(),
    View.OnClickListener {
    /**
     * Set by bindView from "isGroup"; it decides whether clearing also refreshes the footer and
     * the strip of selected items.
     */
    private var isGroupMode = false
    /**
     * Number of top-level groups in group mode; it stays 0 in plain mode and is the denominator
     * shown in the footer.
     */
    private var displayCount = 0
    private var classifyData: JSONObject? = null
    /**
     * Raw comma-separated codes from "CODES"; prepData overwrites the initial value, leaving null
     * when the extra is absent.
     */
    private var selectedCodes: String? = ""
    /**
     * Shared selection list; the order in which items are added is the order of codes in the
     * returned string.
     */
    private val selectedCategories = ArrayList<UCA0401>()
    private var selectAdapter: SearchFilterAdapter? = null
    private var classifyAdapter: SearchFilterAdapter? = null
    private lateinit var binding: MonitorCardBinding9
    /**
     * Footer shows selected count over group count; for example, 2 picked with 5 groups gives
     * "已选（2/5）".
     */
    private fun updateDisplay() {
        binding.footerText.text =
            TextFormats.formatLocale("已选（%s/%s）", selectedCategories.size, displayCount)
    }

    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun bindView() {
        // Any parse or binding failure is printed, and the screen is left without the remaining
        // adapters.
        try {
            // Without data no adapter is created, so the later ?. calls in onClick do nothing.
            if (classifyData == null) return
            val data = classifyData!!
            val categories = data.getJSONArray("children")
            val isGroup = data.getBooleanValue("isGroup")
            val mCategories = ArrayList<Any>()
            // A missing or empty children array skips both branches; the main list then gets an
            // empty list, and the title is still set.
            if (categories != null && categories.size > 0) {
                if (isGroup) {
                    isGroupMode = true
                    // The array is serialized back to a string so fastjson can convert it into
                    // typed beans.
                    val categoryList = JSON.parseArray(
                        categories.toJSONString(),
                        UCA0501::class.java
                    )
                    // A child is preselected when its code equals one of the comma-separated
                    // entries of the CODES string.
                    if (!TextUtils.isEmpty(selectedCodes)) {
                        for (categorySelector in categoryList) {
                            if (categorySelector.children == null) continue
                            val children = categorySelector.children!!
                            if (children.size > 0) {
                                for (expandableCategory in children) {
                                    // Matching is exact string equality per comma-separated entry;
                                    // for example, CODES "a1,b2" preselects a child with code
                                    // "b2".
                                    if (expandableCategory.code != null && selectedCodes!!.split(",").contains(
                                            expandableCategory.code!!
                                        )
                                    ) {
                                        categorySelector.setSelectItem(expandableCategory)
                                        selectedCategories.add(expandableCategory)
                                    }
                                }
                            }
                        }
                    }
                    mCategories.addAll(categoryList)
                    // Counts groups, not their children.
                    displayCount = categoryList.size
                    updateDisplay()
                    // The strip of selected items is shown only in group mode.
                    binding.layoutRoot.visibility = View.VISIBLE
                    selectAdapter = SearchFilterAdapter()
                    selectAdapter?.setData(selectedCategories)
                    // When the strip changes the selection, the footer and the main list are
                    // redrawn to match.
                    selectAdapter?.setListener(object : SearchFilterAdapter.ResultListener {
                        override fun onResultSelected(expandableCategory: UCA0401?) {
                            updateDisplay()
                            classifyAdapter?.notifyDataSetChanged()
                        }
                    })
                    binding.rightMonitor
                        .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rightMonitor.setCompatAdapter(selectAdapter)
                    binding.rightMonitor.S()
                } else {
                    isGroupMode = false
                    val categoryList = JSON.parseArray(
                        categories.toJSONString(),
                        UCA0601::class.java
                    )
                    // Prepend an "all" entry to every category that has children
                    for (expandableCategory in categoryList) {
                        if (expandableCategory.children == null) continue
                        // The "all" entry copies the parent's id, code and codePath, so choosing
                        // it puts the parent's code in the result.
                        val temp = UCA0401()
                        temp.setId(expandableCategory.getId())
                        temp.setName("全部")
                        temp.setCode(expandableCategory.getCode())
                        temp.setCodePath(expandableCategory.getCodePath())
                        expandableCategory.children!!.add(0, temp)
                    }
                    if (!TextUtils.isEmpty(selectedCodes)) {
                        for (expandableCategory in categoryList) {
                            if (expandableCategory.children == null) continue
                            val children = expandableCategory.children!!
                            if (children.size > 0) {
                                for (category in children) {
                                    if (category.code != null && selectedCodes!!.split(",").contains(
                                            category.code!!
                                        )
                                    ) {
                                        // Unlike the group branch, no setSelectItem call is made;
                                        // items are only added to the shared list. An "all" entry
                                        // also matches when CODES holds its parent's code.
                                        selectedCategories.add(category)
                                    }
                                }
                            }
                        }
                    } else {
                        // With nothing preselected, the first category opens expanded.
                        if (categoryList.size > 0) categoryList[0].setExpand(true)
                    }
                    mCategories.addAll(categoryList)
                    // Plain mode hides the strip and never calls updateDisplay here.
                    binding.layoutRoot.visibility = View.GONE
                }
            }
            classifyAdapter = SearchFilterAdapter()
            classifyAdapter?.setData(mCategories)
            // The main list receives the same selection list that the strip shows.
            classifyAdapter?.setItems(selectedCategories)
            // When the main list clears its selection, the footer and the strip are refreshed;
            // selectAdapter is null in plain mode.
            classifyAdapter?.setClearListener(object : SearchFilterAdapter.ClearListener {
                override fun onClear() {
                    updateDisplay()
                    selectAdapter?.notifyDataSetChanged()
                }
            })
            binding.actionText.text = data.getString("name")
            binding.leftMonitor.layoutManager = LinearLayoutManager(this)
            binding.leftMonitor.setCompatAdapter(classifyAdapter)
            binding.leftMonitor.S()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun prepData() {
        // A missing or empty "DATA" leaves classifyData null, and bindView then returns at once.
        val jsonStr = intent.getStringExtra("DATA")
        if (!TextUtils.isEmpty(jsonStr)) {
            classifyData = JSON.parseObject(jsonStr)
        }
        selectedCodes = intent.getStringExtra("CODES")
    }

    /**
     * prepData must run before bindView, because bindView reads classifyData and selectedCodes.
     */
    override fun init() {
        initStatusBar()
        prepData()
        bindView()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView<MonitorCardBinding9>(this, R.layout.activity_ugc_courseware_classify)
        binding.clickListener = this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.actionClose) {

            // close
            ActivityNavigator.finish(this)
        } else if (id == R.id.footerClear) {

            // clear
            selectedCategories.clear()
            // In plain mode only the main list is redrawn; the footer and strip are left alone.
            if (isGroupMode) {
                updateDisplay()
                selectAdapter?.notifyDataSetChanged()
            }
            classifyAdapter?.notifyDataSetChanged()
        } else if (id == R.id.result_complete) {

            // result
            val builder = StringBuilder()
            // An empty selection still returns RESULT_OK, with an empty "CategoryCodes" string.
            if (selectedCategories.size > 0) {
                for (i in selectedCategories.indices) {
                    val category = selectedCategories[i]
                    // Codes are joined with commas; for example, selections "a1" then "b2" give
                    // "a1,b2".
                    if (i == 0) builder.append(category.code) else builder.append("," + category.code)
                }
            }
            val data = Intent()
            data.putExtra("CategoryCodes", builder.toString())
            setResult(RESULT_OK, data)
            ActivityNavigator.finish(this)
        }
    }
}
