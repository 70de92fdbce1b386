/*
 * Lets the user pick up to five research fields from a grouped list fetched from the server,
 * filter it by name and return the picks to the caller. init reads the earlier selection from the
 * intent, then loadFields fetches the groups and bindView attaches two adapters: a vertical result
 * list of groups that marks the codes in selectedCodes, and a horizontal strip showing
 * selectedItems. Taps come back through the CafListener callbacks, which update the two lists and
 * redraw both views. confirmSelection hands both lists back under the same bundle keys that
 * initData reads.
 */
package com.drarorel.client.core.ugc.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityNavigator
import app.adapter6.BannerAdapter
import app.binding.HeaderSearchBinding
import app.callback2.CafListener
import app.copy.ToastUtils
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.caf.CAF0000
import com.drarorel.client.bean.caf.CAF0100
import com.drarorel.client.bean.caf.CAF0200
import com.drarorel.client.bean.caf.CAF0300
import com.drarorel.client.core.base.main.BaseActivity
import okhttp3.Headers
import app.text.SimpleTextWatcher
import log.Logger

/**
 * 用户领域多选界面
 */
class CnkiAccountFieldActivity : BaseActivity(), View.OnClickListener, CafListener {

    /**
     * Set in initContentView; initData already uses it, so initContentView must run before init.
     */
    private lateinit var binding: HeaderSearchBinding

    /**
     * Both adapters stay null until bindView runs after a successful load, which is why the
     * callbacks use safe calls.
     */
    private var resultAdapter: BannerAdapter? = null
    private var selectedAdapter: BannerAdapter? = null

    /**
     * Read from the intent and reused for every load, including retries.
     */
    private var accountType = 0
    /**
     * Codes and their CAF0100 entries in selectedItems are added and removed together by
     * onCafDetail; adding is refused once five codes are held.
     */
    private var selectedCodes = ArrayList<String>()
    private var selectedItems = ArrayList<CAF0000>()
    /**
     * allItems holds every group from the server, and filteredItems holds what the result list
     * shows; each successful load appends to both.
     */
    private var allItems = ArrayList<CAF0000>()
    private var filteredItems = ArrayList<CAF0000>()

    override fun initContentView() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, 2131558541) as HeaderSearchBinding
        binding.setClickHandler(this)
    }

    override fun init() {
        initData()
        loadFields(accountType)
    }

    /**
     * Toggles a field: a known code is removed from both lists, scanning selectedItems for the
     * first entry with that code. Otherwise, below five codes, a new CAF0100 copying code and name
     * is appended to both. Example: with five codes held, tapping a new field only shows a toast,
     * while tapping one of the five leaves four.
     */
    override fun onCafDetail(node: CAF0300) {
        if (selectedCodes.contains(node.code)) {
            selectedCodes.remove(node.code)
            for (i in selectedItems.indices) {
                if (node.code == (selectedItems[i] as CAF0100).code) {
                    selectedItems.removeAt(i)
                    break
                }
            }
        } else {
            // Checked only when adding, so a field can still be deselected at the limit.
            if (selectedCodes.size == 5) {
                ToastUtils.showShort(this, "最多选择5个")
                return
            }
            val item = CAF0100().apply {
                this.code = node.code
                this.name = node.name
            }
            selectedItems.add(item)
            selectedCodes.add(node.code)
        }
        selectedAdapter?.notifyDataSetChanged()
        resultAdapter?.setBanners(selectedCodes)
        resultAdapter?.notifyDataSetChanged()
        updateSelectedCount(selectedCodes.size)
    }

    /**
     * Removes the code from selectedCodes, then refreshes the result list's marks and the count;
     * selectedItems is left as it is here.
     */
    override fun onCafSummary(item: CAF0100) {
        selectedCodes.remove(item.code)
        resultAdapter?.setBanners(selectedCodes)
        resultAdapter?.notifyDataSetChanged()
        updateSelectedCount(selectedCodes.size)
    }

    override fun onClick(v: View) {
        when (v.id) {
            2131365028 -> confirmSelection()
            2131365025 -> ActivityNavigator.finish(this)
            2131373706 -> {
                // Changing the text also fires SearchTextWatcher, which filters as well.
                binding.searchEdit.setText("")
                applyFilter()
            }
            2131373708 -> applyFilter()
        }
    }

    private fun updateSelectedCount(count: Int) {
        binding.headerText.text = TextFormats.formatLocale("已选（%s/5）", count)
        // INVISIBLE rather than GONE keeps the layout from shifting when the count drops to zero.
        binding.leftText.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * An empty query shows allItems. Otherwise each group is copied with only the children whose
     * name contains the query, and groups with no match are dropped. Example: query "bio" against
     * children "biology" and "physics" keeps a copy holding only "biology". The source groups are
     * never changed, so clearing the query restores every child.
     */
    private fun applyFilter() {
        if (TextUtils.isEmpty(binding.searchEdit.text.toString())) {
            resultAdapter?.setData(allItems)
            resultAdapter?.notifyDataSetChanged()
            return
        }
        filteredItems.clear()
        for (group in allItems) {
            val matched = ArrayList<CAF0300>()
            for (node in (group as CAF0200).children) {
                if (node.name.contains(binding.searchEdit.text.toString())) {
                    matched += node
                }
            }
            if (matched.isNotEmpty()) {
                val filtered = CAF0200().apply {
                    children = matched
                    code = group.code
                    name = group.name
                    mIsExpand = group.mIsExpand
                }
                filteredItems.add(filtered)
            }
        }
        resultAdapter?.setData(filteredItems)
        resultAdapter?.notifyDataSetChanged()
    }

    /**
     * On a body with code 200, the data array is parsed into groups, appended to both lists and
     * bound. Any other code, or a failed request, switches the state flipper to child 2.
     */
    private fun loadFields(accountType: Int) {
        val url = ApiUrls.researchFieldCategoryUrl(accountType)
        HttpRequests.getFromUrl("V5", url, object : ActivityAwareCallback(this) {
            override fun parseResponse(
                statusCode: Int,
                headers: Headers?,
                body: String?
            ) {
                Logger.debug("领域列表:$body")
                val json = JSON.parseObject(body)
                if (json.getIntValue("code") == 200) {
                    val data: List<CAF0200> = JSON.parseArray(
                        json.getJSONArray("data").toJSONString(),
                        CAF0200::class.java
                    )
                    allItems.addAll(data)
                    filteredItems.addAll(data)
                    bindView()
                } else {
                    ViewAnimatorUtils.showChild(binding.stateFlipper, 2)
                }
            }

            override fun onError(ex: Exception?) {
                Logger.debug("领域列表:$ex")
                ViewAnimatorUtils.showChild(binding.stateFlipper, 2)
            }
        })
    }

    /**
     * Builds new adapters on each call. The result list gets selectedCodes so it can mark chosen
     * fields, then the flipper shows child 1.
     */
    private fun bindView() {
        val horizontal = LinearLayoutManager(this)
        horizontal.orientation = LinearLayoutManager.HORIZONTAL
        binding.rightMonitor.layoutManager = horizontal
        binding.leftMonitor.layoutManager = LinearLayoutManager(this)
        selectedAdapter = BannerAdapter()
        selectedAdapter!!.setBanner(this)
        selectedAdapter!!.setData(selectedItems)
        binding.rightMonitor.compatAdapter = selectedAdapter
        resultAdapter = BannerAdapter()
        resultAdapter!!.setBanners(selectedCodes)
        resultAdapter!!.setData(filteredItems)
        resultAdapter!!.setBanner(this)
        binding.leftMonitor.compatAdapter = resultAdapter
        updateSelectedCount(selectedCodes.size)
        ViewAnimatorUtils.showChild(binding.stateFlipper, 1)
    }

    private fun confirmSelection() {
        // With nothing chosen, the tap is ignored and the screen stays open.
        if (selectedItems.isEmpty()) return
        val result = Intent()
        val bundle = Bundle()
        bundle.putSerializable("SELECTED_DATA", selectedItems)
        bundle.putSerializable("SELECTED_CODE", selectedCodes)
        result.putExtra("BUNDLE", bundle)
        setResult(RESULT_OK, result)
        ActivityNavigator.finish(this)
    }

    /**
     * Expects the bundle to hold both lists and ACCOUNT_TYPE. The toolbar handler shows child 0
     * and reloads with the same type.
     */
    private fun initData() {
        val bundle = intent.getBundleExtra("BUNDLE")
        selectedItems = bundle?.getSerializable("SELECTED_DATA") as ArrayList<CAF0000>
        selectedCodes = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
        accountType = bundle.getInt("ACCOUNT_TYPE")
        binding.toolbarInclude.setClickHandler {
            ViewAnimatorUtils.showChild(binding.stateFlipper, 0)
            loadFields(accountType)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.searchEdit.addTextChangedListener(SearchTextWatcher())
        binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener())
    }

    /**
     * Shows the clear icon only while there is text, and refilters on every edit.
     */
    inner class SearchTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding.searchImage.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            applyFilter()
        }
    }

    inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action is consumed; any other action returns false and gets the
            // editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                applyFilter()
                return true
            }
            return false
        }
    }
}
