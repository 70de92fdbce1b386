/*
 * Lets the user pick up to five job titles from a grouped list fetched from the server, narrow
 * that list by keyword, and save the picks to the account. init reads the earlier selection from
 * the launching intent, then loadData fetches the groups and bindView attaches two adapters over
 * the shared lists (selectedData, selectedCodes, filteredFields). The adapters report taps through
 * onCafDetail and onCafSummary, which change those lists in place and refresh both adapters.
 * Submitting posts the joined codes and, on code 200, hands both lists back to the caller as the
 * activity result before finishing.
 */
package com.drarorel.client.core.ugc.activity

import app.adapter6.BannerAdapter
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.binding.SearchBarBinding6
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0000
import com.drarorel.client.bean.caf.CAF0100
import com.drarorel.client.bean.caf.CAF0200
import com.drarorel.client.bean.caf.CAF0300
import com.drarorel.client.core.base.main.BaseActivity
import app.callback2.CafListener
import app.login2.LoadingController
import log.Logger
import app.activity.ActivityNavigator
import app.net2.HttpRequests
import okhttp3.Headers
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import app.util.ColorHelper
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.text.SimpleTextWatcher

class UgcEditJobTitleActivity : BaseActivity(), View.OnClickListener, CafListener {
    private lateinit var mBinding: SearchBarBinding6
    /**
     * Handed by reference to the top adapter, and replaced in initData before bindView runs, so
     * that adapter works on the caller's list.
     */
    private var selectedData = ArrayList<CAF0000>()
    private lateinit var mSelectedAdapter: BannerAdapter
    private lateinit var mFieldAdapter: BannerAdapter
    /**
     * Kept in step with selectedData by onCafDetail, and never allowed to grow past five entries
     * there.
     */
    private var selectedCodes = ArrayList<String>()
    /**
     * Full server list; filteredFields holds what the lower list currently shows.
     */
    private var allFields = ArrayList<CAF0000>()
    private var filteredFields = ArrayList<CAF0000>()
    private var loadingDialog: LoadingController? = null

    /**
     * Called only after a successful load, so both adapters are created over lists that already
     * hold data.
     */
    private fun bindView() {
        // 顶部已选
        val manager = LinearLayoutManager(this)
        manager.setOrientation(RecyclerView.HORIZONTAL)
        mBinding.monitorSecondary.setLayoutManager(manager)
        // 全部领域
        mBinding.monitorView.setLayoutManager(LinearLayoutManager(this))

        // 已选 适配器
        mSelectedAdapter = BannerAdapter()
        mSelectedAdapter.setBanner(this)
        mSelectedAdapter.setData(selectedData)
        mSelectedAdapter.setSelectedIndex(1)
        mBinding.monitorSecondary.setCompatAdapter(mSelectedAdapter)
        // 全部领域 适配器
        mFieldAdapter = BannerAdapter()
        mFieldAdapter.setBanners(selectedCodes)
        mFieldAdapter.setData(filteredFields)
        mFieldAdapter.setBanner(this)
        mFieldAdapter.setSelectedIndex(1)
        mBinding.monitorView.setCompatAdapter(mFieldAdapter)

        updateSelectedCount(selectedCodes.size)

        // Flipper child 1 is the content; loadData shows child 2 on failure and the reload handler
        // shows child 0 while fetching.
        ViewAnimatorUtils.showChild(mBinding.flipper, 1)
    }

    private fun updateSelectedCount(count: Int) {
        // For example, a count of 3 gives "已选（3/5）", and the summary turns blue only when the
        // count is above zero.
        mBinding.titleView.text = TextFormats.formatLocale("已选（%s/5）", count)
        mBinding.summaryView.setTextColor(
            if (count > 0) ColorHelper.getColor(
                this,
                R.color.color_334CFF
            ) else ColorHelper.getColor(
                this, R.color.color_BFBFBF
            )
        )
    }

    private fun filterFields() {
        // The text watcher can fire before the first load succeeds, when the adapters do not exist
        // yet.
        if (!::mFieldAdapter.isInitialized) return
        // 关键字搜索过滤
        if (TextUtils.isEmpty(mBinding.inputView.text.toString())) {
            // An empty query shows allFields directly, and filteredFields is left as it was.
            mFieldAdapter.setData(allFields)
            mFieldAdapter.notifyDataSetChanged()
            return
        }
        filteredFields.clear()
        // A group is kept only if some children match, and it is copied with just those children,
        // so the loaded groups are never trimmed. For example, the query "工程" on a group with
        // three children, one of which matches, yields a copy with one child and the same expand
        // state.
        for (field in allFields) {
            val items: MutableList<CAF0300> = ArrayList()
            // Safe only because loadData parses every element as CAF0200.
            val group = field as CAF0200
            for (item in group.getChildren()) {
                val name = item.name
                if (name.contains(mBinding.inputView.text.toString())) items.add(item)
            }
            if (items.size > 0) {
                val filteredItem = CAF0200()
                filteredItem.setChildren(items)
                filteredItem.setCode(group.getCode())
                filteredItem.setName(group.getName())
                filteredItem.mIsExpand = group.mIsExpand
                filteredFields.add(filteredItem)
            }
        }
        mFieldAdapter.setData(filteredFields)
        mFieldAdapter.notifyDataSetChanged()
    }

    private fun submitSelection() {
        // With nothing selected, the tap sends no request and gives no feedback.
        if (selectedData.size == 0) return
        //提交选中
        loadingDialog?.showWithMessage("提交中")
        submitJobTitles()
    }

    private fun prependAbbreviation(s: String): String {
        var s = s
        // "ABCDEFG" becomes "ABCD#ABCDEFG", while values shorter than four characters pass through
        // unchanged.
        if (s.length >= 4) {
            val abbreviation = s.substring(0, 4)
            s = "$abbreviation#$s"
        }
        return s
    }

    private fun submitJobTitles() {
        // 职称选择修改
        val url: String = ApiUrls.modifyAccountUrl()
        val param = JSONObject()
        param["fieldName"] = "jobTitle"
        // For example, codes ["12345", "12"] join to "1234#12345,12".
        param["fieldValue"] =
            StringUtils.join<String>(
                selectedCodes,
                ",",
                { t ->
                    prependAbbreviation(t!!)
                })
        val payload = param.toJSONString()
        Logger.log("更改职称信息请求参数：" + url + "---" + payload)
        HttpRequests.postJsonWithPayload(url, payload, object : ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                Logger.log("更改职称信息返回结果：" + response)
                // The dialog is dismissed before parsing, so it closes whatever the response code
                // is.
                loadingDialog?.dismiss()
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                if (code == 200) {
                    // 带上已经选择的数据
                    val intent = Intent()
                    val bundle = Bundle()
                    // The same keys that initData reads, so the caller gets the bundle back in the
                    // shape it sent.
                    bundle.putSerializable("SELECTED_DATA", selectedData)
                    bundle.putSerializable("SELECTED_CODE", selectedCodes)
                    intent.putExtra("BUNDLE", bundle)
                    setResult(RESULT_OK, intent)
                    ActivityNavigator.finish(this@UgcEditJobTitleActivity)
                } else {
                    // Any code other than 200 keeps the activity open and shows the server's
                    // message.
                    ToastUtils.showShort(this@UgcEditJobTitleActivity, msg)
                }
            }

            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                loadingDialog?.dismiss()
                // The selection is kept, so the user can simply submit again.
                ToastUtils.showShort(this@UgcEditJobTitleActivity, "网络异常，请稍后重试...")
            }
        })
    }

    public override fun initContentView() {
        mBinding = DataBindingUtil.setContentView<SearchBarBinding6>(this, R.layout.activity_ugc_edit_job_title)
        mBinding.setClickListener(this)
    }

    public override fun init() {
        // initData must come first, because it replaces selectedData and selectedCodes before
        // bindView hands them to the adapters.
        initData()
        loadData()
    }

    private fun initData() {
        StatusBarHelper.setup(this)
        // 上个页面返回来的选中数据
        val bundle = getIntent().getBundleExtra("BUNDLE")
        // Both lists are required to be present in the "BUNDLE" extra.
        selectedData = bundle?.getSerializable("SELECTED_DATA") as ArrayList<CAF0000>
        selectedCodes = bundle!!.getSerializable("SELECTED_CODE") as ArrayList<String>

        // Shows the loading child and fetches again after a failure.
        mBinding.reloadLayout.setClickHandler(View.OnClickListener { v: View? ->
            ViewAnimatorUtils.showChild(mBinding.flipper, 0)
            loadData()
        })
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.inputView.addTextChangedListener(SearchTextWatcher())
        mBinding.inputView.setOnEditorActionListener(SearchEditorActionListener())
    }

    inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action is consumed; other actions return false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 过滤列表
                filterFields()
                return true
            }
            return false
        }
    }

    inner class SearchTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // The clear button is hidden while the field is empty.
            mBinding.closeView.setVisibility(if (s.toString().length == 0) View.GONE else View.VISIBLE)
            // 过滤列表
            filterFields()
        }
    }

    private fun loadData() {
        //从服务器获取领域列表
        val url: String = ApiUrls.jobTitleCategoryUrl()
        HttpRequests.getFromUrl("V5", url, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                Logger.log("领域列表:" + e.toString())
                ViewAnimatorUtils.showChild(mBinding.flipper, 2)
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                Logger.log("职称列表:" + response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                if (code == 200) {
                    val jsonArray: JSONArray? = json.getJSONArray("data")
                    // Elements are parsed as CAF0200, the type that filterFields casts to.
                    val list = JSON.parseArray(jsonArray!!.toJSONString(), CAF0200::class.java)
                    // The same parsed objects go into both lists, so each group is shared between
                    // them.
                    allFields.addAll(list)
                    filteredFields.addAll(list)

                    bindView()
                } else {
                    ViewAnimatorUtils.showChild(mBinding.flipper, 2)
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.search_dismiss) ActivityNavigator.finish(this@UgcEditJobTitleActivity) //取消
        else if (v.getId() == R.id.search_submit) submitSelection() //提交
        else if (v.getId() == R.id.search_close) {
            // Clearing the text also triggers the watcher, which filters once; the explicit call
            // filters again.
            mBinding.inputView.setText("")
            filterFields()
        } else if (v.getId() == R.id.search_button) filterFields()
    }

    /**
     * 选中
     */
    override fun onCafDetail(bean: CAF0300) {
        // Tapping an item that is already chosen deselects it and removes its first matching entry
        // from selectedData.
        if (selectedCodes.contains(bean.code)) {
            selectedCodes.remove(bean.code)
            for (i in selectedData.indices) {
                if (bean.code == (selectedData[i] as CAF0100).code) {
                    selectedData.removeAt(i)
                    break
                }
            }
        } else {
            // With five already chosen, a sixth tap only shows a toast and changes nothing.
            if (selectedCodes.size == 5) {
                ToastUtils.showShort(this, "最多选择5个")
                return
            }

            val caf = CAF0100()
            caf.code = bean.code
            caf.name = bean.name
            caf.namePath = bean.namePath
            selectedData.add(caf)
            selectedCodes.add(bean.code)
        }
        // The field adapter is given the codes again so it can redraw the chosen state of every
        // row.
        mSelectedAdapter.notifyDataSetChanged()
        mFieldAdapter.setBanners(selectedCodes)
        mFieldAdapter.notifyDataSetChanged()

        updateSelectedCount(selectedCodes.size)
    }

    /**
     * 删除
     */
    override fun onCafSummary(bean: CAF0100) {
        // Removal from the top strip updates only selectedCodes here, then refreshes the lower
        // list and the counter.
        selectedCodes.remove(bean.code)
        mFieldAdapter.setBanners(selectedCodes)
        mFieldAdapter.notifyDataSetChanged()
        updateSelectedCount(selectedCodes.size)
    }
}
