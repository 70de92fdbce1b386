/*
 * Lets the user pick up to five research-field subcategories from a server-loaded, searchable list
 * and save them to the account. Startup reads the current selection and account type from the
 * launching intent, then fetches the category groups. The response fills allItems and
 * filteredItems, and bindView attaches two BannerAdapter lists to them. Taps reported through the
 * CafListener callbacks change selectedCodes and selectedItems, which are kept in parallel, and
 * refresh both lists and the count. Sending posts the selected codes as one comma-joined value
 * and, on success, returns both lists to the caller and finishes.
 */
package com.drarorel.client.core.ugc.activity

import app.adapter6.BannerAdapter
import android.app.Activity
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
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0000
import com.drarorel.client.bean.caf.CAF0100
import com.drarorel.client.bean.caf.CAF0200
import com.drarorel.client.bean.caf.CAF0300
import com.drarorel.client.core.base.main.BaseActivity
import app.binding.SearchToolbarBinding
import app.login2.LoadingController
import app.net2.HttpRequests
import app.callback2.CafListener
import log.Logger
import app.activity.ActivityNavigator
import okhttp3.Headers
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import app.util.ColorHelper
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.text.SimpleTextWatcher

class UgcEditFieldActivity : BaseActivity(), View.OnClickListener, CafListener {

    private lateinit var binding: SearchToolbarBinding

    /**
     * 选中的领域列表
     */
    private var selectedAdapter: BannerAdapter? = null

    /**
     * 搜索的领域列表
     */
    private var resultAdapter: BannerAdapter? = null

    /**
     * 账号类型
     */
    private var accountType: Int = 0

    /**
     * 自定义loading对话框
     */
    private var loadingDialog: LoadingController? = null

    /**搜索、选中数据**/

    private var selectedCodes = ArrayList<String>()
    /**
     * Holds entries in the same order as selectedCodes; each one added here is a CAF0100 built
     * from a tapped CAF0300.
     */
    private var selectedItems = ArrayList<CAF0000>()
    /**
     * Holds every group from the server, unfiltered; shown whole when the search box is empty.
     */
    private var allItems = ArrayList<CAF0000>()
    /**
     * Holds groups rebuilt by filterItems with only matching children; it starts out holding the
     * same loaded groups as allItems.
     */
    private var filteredItems = ArrayList<CAF0000>()

    /**
     * 绑定数据显示到页面
     */
    private fun bindView() {
        //********已选列表
        val layoutManager = LinearLayoutManager(this)
        // The selected list scrolls sideways, while the result list below keeps the default
        // vertical layout.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rightMonitor.layoutManager = layoutManager
        //******已搜列表
        binding.leftMonitor.layoutManager = LinearLayoutManager(this)
        //*******加载已选适配器
        selectedAdapter = BannerAdapter()
        selectedAdapter?.selectedIndex = 0
        // Both adapters register this activity as their listener, so taps come back through
        // onCafDetail and onCafSummary.
        selectedAdapter?.setBanner(this)
        selectedAdapter?.setData(selectedItems)
        binding.rightMonitor.setCompatAdapter(this.selectedAdapter)
        //********加载搜索列表
        resultAdapter = BannerAdapter()
        // The result list is also given the selected codes, and is handed them again after each
        // change in onCafDetail and onCafSummary.
        resultAdapter?.setBanners(selectedCodes)
        resultAdapter?.setData(filteredItems)
        resultAdapter?.selectedIndex = 0
        resultAdapter?.setBanner(this)
        binding.leftMonitor.setCompatAdapter(this.resultAdapter)
        //显示已选项数量
        updateSelectedCount(selectedCodes.size)
        // Switches the animator to child 1 only once both lists are bound; load failures show
        // child 2 and a retry shows child 0.
        ViewAnimatorUtils.showChild(binding.animator, 1)
    }

    /**
     * 显示已选项数量
     */
    private fun updateSelectedCount(size: Int) {
        // Formats the count against the fixed limit of five, e.g. size 2 fills %s so the title
        // reads 2/5.
        val text = TextFormats.formatLocale("已选（%s/5）", size)
        binding.titleText.text = text//更新标题
        //按已选数量更新文字颜色
        binding.hintText.setTextColor(
            if (size > 0) ColorHelper.getColor(
                this,
                R.color.color696869_better
            ) else ColorHelper.getColor(this, R.color.color484850)
        )
    }

    /**
     * 若输入为空，显示全部领域；否则显示搜索结果
     */
    private fun filterItems() {
        //输入编辑框为空
        if (TextUtils.isEmpty(binding.inputField.text.toString())) {
            // An empty query points the adapter at allItems; filteredItems is rebuilt and set
            // again on the next non-empty query.
            resultAdapter?.setData(allItems)
            resultAdapter?.notifyDataSetChanged()
            return
        }

       //否则筛选领域列表
        filteredItems.clear()
        for (caf in allItems) {
            val items = ArrayList<CAF0300>()
            // Every loaded group is cast to CAF0200, the type loadFields parses them as.
            for (child in (caf as CAF0200).children) {
                if (child.name.contains(binding.inputField.text.toString()))
                    items.add(child)
            }
            //若筛选结果不为空，显示分组标题+二级分类列表
            if (items.size > 0) {
                // A copy is built so the groups in allItems keep their full child lists; code,
                // name and expand state carry over.
                val bean = CAF0200()
                bean.children = items
                bean.code = caf.code
                bean.name = caf.name
                bean.mIsExpand = caf.mIsExpand
                filteredItems.add(bean)
            }
        }
        resultAdapter?.setData(filteredItems)
        resultAdapter?.notifyDataSetChanged()
    }

    /**
     * 加载重试
     */
    private fun onConfirmClick(v: View?) {
        // Shows child 0 before requesting again with the accountType read in initData.
        ViewAnimatorUtils.showChild(binding.animator, 0)
        loadFields(accountType)
    }

    /**
     * 加载领域列表
     */
    private fun loadFields(accountType: Int) {
        // Requests the category groups for the given account type; on success the data array is
        // serialized again and parsed into CAF0200 groups.
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.researchFieldCategoryUrl(accountType),
            object : ActivityAwareCallback(this@UgcEditFieldActivity) {

                override fun onError(e: Exception?) {
                    Logger.log("领域列表:${e}")
                    ViewAnimatorUtils.showChild(
                        binding.animator, 2
                    )
                }

                override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                    Logger.log("领域列表:$body")
                    val json = JSON.parseObject(body)
                    // Any other code shows animator child 2 instead of binding the lists, the same
                    // as a network error.
                    if (json.getIntValue("code") == 200) {
                        //加载领域列表
                        val array = json.getJSONArray("data")
                        val groups =
                            JSON.parseArray(array.toJSONString(), CAF0200::class.java)
                        // Groups are appended to both lists before bindView hands them to the
                        // adapters.
                        allItems.addAll(groups)
                        filteredItems.addAll(groups)
                        bindView()
                    } else
                        ViewAnimatorUtils.showChild(binding.animator, 2)
                }
            })
    }

    /**
     * 提交已选的领域
     */
    private fun submit() {
        // Nothing is sent and no message appears when no item is selected.
        if (selectedItems.size == 0) {
            //未选择项，无法提交
            return
        }
        loadingDialog?.showWithMessage("提交中")
        submitFields()
    }

    /**
     * 生成提交用的编码
     */
    private fun makeCodeKey(item: String): String {
        // Prefixes the code with its first one or two characters depending on account type: type 0
        // turns A12 into A#A12, type 1 turns AB12 into AB#AB12. Any other type, or a code too
        // short for its type, yields an empty string.
        var code = ""
        if (accountType == 0 && item.isNotEmpty())
            code = item.substring(0, 1) + "#" + item
        else if (accountType == 1 && item.length >= 2)
            code = item.substring(0, 2) + "#" + item
        return code
    }

    /**
     * 提交领域列表
     */
    private fun submitFields() {
        //构造提交情况到field参数
        val param = JSONObject()
        param["fieldName"] = "researchField"
        // Joins every selected code through makeCodeKey with commas, e.g. type 0 and codes A1, B2
        // give A#A1,B#B2.
        param["fieldValue"] = StringUtils.join(selectedCodes, ",") {
            makeCodeKey(it!!)
        }
        //提交参数到服务器
        HttpRequests.postJsonWithPayload(ApiUrls.modifyAccountUrl(),
            param.toJSONString(),
            object : ActivityAwareCallback(this@UgcEditFieldActivity) {


                override fun onError(e: Exception?) {
                    Logger.log(e?.message)
                    // The loading dialog is dismissed in both callbacks, so it does not stay up
                    // once the request ends.
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(
                        this@UgcEditFieldActivity, "网络异常，请稍后重试..."
                    )
                }

                override fun parseResponse(
                    code: Int, headers: Headers?, body: String?
                ) {
                    Logger.log("更改领域信息返回结果：$body")
                    loadingDialog?.dismiss()
                    val result = JSON.parseObject(body)
                    val resCode = result.getIntValue("code")
                    val msg = result.getString("msg")
                    // On success both lists go back under the same SELECTED_DATA and SELECTED_CODE
                    // keys that initData reads, wrapped in a BUNDLE extra.
                    if (resCode == 200) { //提交成功，返回结果到上级页面
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("SELECTED_DATA", selectedItems)
                        bundle.putSerializable("SELECTED_CODE", selectedCodes)
                        intent.putExtra("BUNDLE", bundle)
                        setResult(Activity.RESULT_OK, intent)
                        ActivityNavigator.finish(this@UgcEditFieldActivity)
                    } else {
                        //其它情况，直接提示msg
                        ToastUtils.showShort(this@UgcEditFieldActivity, msg)
                    }
                }
            })
    }

    override fun init() {
        // Intent data must be read before loading, since the request uses accountType.
        initData()
        //加载领域数据
        loadFields(accountType)
    }
    /**
     * 初始化页面数据
     */
    private fun initData() {
        StatusBarHelper.setup(this)
        // The caller must pass a BUNDLE extra holding both lists; a missing bundle or list fails
        // the non-null casts below.
        val bundle = intent.getBundleExtra("BUNDLE")
        selectedItems =
            bundle?.getSerializable("SELECTED_DATA") as ArrayList<CAF0000>
        selectedCodes = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
        accountType = bundle.getInt("ACCOUNT_TYPE")
        // The reload layout's tap runs onConfirmClick, which shows child 0 and fetches the groups
        // again.
        binding.reloadLayout.setClickHandler { v: View? ->
            this@UgcEditFieldActivity.onConfirmClick(v)
        }

        //设置键盘的显示模式，*SOFT_INPUT_ADJUST_PAN*输入框上推，*SOFT_INPUT_ADJUST_NOTHING*输入框不动
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //编辑框动态监听器
        binding.inputField.addTextChangedListener(SearchTextWatcher())

        //键盘搜索按钮监听
        binding.inputField.setOnEditorActionListener(SearchEditorActionListener())
    }

    override fun initContentView() {
        // initData uses binding, so the content view has to be set before init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_edit_field)
        binding.clickListener = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button -> ActivityNavigator.finish(this)
            R.id.send_button -> submit()
            R.id.clear_button -> {
                // Clearing the text also fires SearchTextWatcher, which hides the clear button and
                // filters; the direct call then filters once more.
                binding.inputField.setText("")
                filterItems()
            }
            R.id.input_box -> filterItems()
        }
    }

    /**
     * Toggles a tapped subcategory: a selected code is removed from both lists, an unselected one
     * is added to both, then both lists and the count refresh.
     */
    override fun onCafDetail(bean: CAF0300) {
        if (selectedCodes.contains(bean.code)){
            selectedCodes.remove(bean.code)
            for (i in 0 until  selectedItems.size){
                // Removes only the first entry whose code matches; entries are cast to CAF0100.
                if (bean.code == (selectedItems[i] as CAF0100).code){
                    selectedItems.removeAt(i)
                    break
                }
            }
        }else{
            // Additions stop at five; removals are never blocked by the limit.
            if (selectedCodes.size == 5) {
                ToastUtils.showShort(this, "最多选择5个")
                return
            }
            val caf = CAF0100()
            caf.code = bean.code
            caf.name = bean.name
            caf.namePath = bean.namePath
            selectedItems.add(caf)
            selectedCodes.add(bean.code)
        }
        selectedAdapter?.notifyDataSetChanged()
        resultAdapter?.setBanners(selectedCodes)
        resultAdapter?.notifyDataSetChanged()
        updateSelectedCount(selectedCodes.size)
    }

    override fun onCafSummary(bean: CAF0100) {
        // Drops the tapped code from selectedCodes, then refreshes the result list and the count.
        selectedCodes.remove(bean.code)
        resultAdapter?.setBanners(selectedCodes)
        resultAdapter?.notifyDataSetChanged()
        updateSelectedCount(selectedCodes.size)
    }

    /**
     * 搜索编辑框文本监听器
     */
    inner class SearchTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            //清空按钮显隐
            binding.clearButton.setVisibility(if (s.toString().isEmpty()) View.GONE else View.VISIBLE)
            filterItems()
        }
    }

    /**
     * 搜索键盘监听
     */
    inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search key is consumed; other actions return false so their default
            // handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterItems()
                return true
            }
            return false
        }
    }
}
