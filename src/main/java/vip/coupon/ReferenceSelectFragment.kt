/*
 * Provides the screen where a literature-review title is entered and the chosen references are
 * checked before they are uploaded for summarising. submitTitle commits the title, asks the host
 * activity to show its search, and posts the title to the shared DashboardViewModel. The host
 * later passes a list to setReferenceList, which switches the ViewAnimator to its second child and
 * fills the adapter. requestSumup sends the title, the flattened reference text and the raw
 * records, then passes the returned docId to the host as an APS0100. The question, selectedList,
 * selectedCount and isEditing fields are shared between the click handlers and the inner adapter.
 */
package vip.coupon

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.ASR.ASR0000
import com.drarorel.client.bean.ASR.ASR0300
import com.drarorel.client.bean.ASR.KEYWORDItem
import com.drarorel.client.bean.aps.APS0100
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity

import app.base.ui.BaseFragment
import app.binding.ViewAnimatorBinding
import app.copy.ToastUtils
import app.dialog9.TipDialog
import app.dialog6.MessageDialog
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.KeyboardUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.viewmodel5.DashboardViewModel
import app.text.SimpleTextWatcher
import log.Logger

import okhttp3.Headers

class ReferenceSelectFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * The arguments Bundle is always empty, so the fragment reads nothing from it.
         */
        fun newInstance(): ReferenceSelectFragment =
            ReferenceSelectFragment().apply { arguments = Bundle() }
    }

    /**
     * Assigned in onCreateView; every handler and the adapter read it, so touching it before the
     * view exists throws.
     */
    private lateinit var mBinding: ViewAnimatorBinding
    /**
     * Scoped to the activity in initData, so the host and its other fragments see the same errors
     * and results LiveData.
     */
    private var viewModel: DashboardViewModel? = null

    /**
     * Read by onBindViewHolder to show or hide each row's delete button, so it must change before
     * notifyDataSetChanged is called.
     */
    var isEditing = false
        private set

    private lateinit var mSelectedAdapter: SelectedAdapter

    /**
     * Shared limit for both title fields and for the "n/50" counter under the input panel.
     */
    private val maxLength = 50

    private var progressDialog: LoadingController? = null

    /**
     * The last committed title; cancel restores the edit box from it, and requestSumup sends it
     * trimmed.
     */
    private var question = ""

    /**
     * A weighted count, not the list size; it is only recomputed in updateCountLabel.
     */
    private var selectedCount = 0

    /**
     * Rebuilt at the start of each requestSumup; buildContext reads only this list.
     */
    private val selectedDocs = ArrayList<ASR0300>()

    /**
     * setReferenceList stores the caller's list object as it is, so row deletions also mutate the
     * list the host passed in.
     */
    var selectedList = ArrayList<ASR0000>()
        private set

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ai_plus_select_title_switch -> {
                mBinding.selectPanel.normalBar.visibility = View.VISIBLE
                mBinding.selectPanel.footerBar.visibility = View.VISIBLE
                mBinding.selectPanel.editBar.visibility = View.GONE
                isEditing = false
                mSelectedAdapter.notifyDataSetChanged()
            }

            // Enters edit mode only when there is at least one reference; with an empty list the
            // tap does nothing.
            R.id.tv_ai_plus_select_delete_all -> {
                if (selectedList.size > 0) {
                    mBinding.selectPanel.normalBar.visibility = View.GONE
                    mBinding.selectPanel.footerBar.visibility = View.GONE
                    mBinding.selectPanel.editBar.visibility = View.VISIBLE
                    isEditing = true
                    mSelectedAdapter.notifyDataSetChanged()
                }
            }

            // Puts the cursor after the existing text so typing appends instead of inserting at
            // the start.
            R.id.tv_ai_plus_select_edit -> {
                mBinding.selectPanel.titleShowLayout.visibility = View.GONE
                mBinding.selectPanel.titleEditLayout.visibility = View.VISIBLE
                mBinding.selectPanel.titleEdit.requestFocus()
                val len = mBinding.selectPanel.titleEdit.text?.length ?: 0
                mBinding.selectPanel.titleEdit.setSelection(len)
                showKeyboard()
            }

            R.id.tv_ai_plus_cancel -> {
                // Rewrites titleEdit from the committed question, which discards any unsaved
                // typing.
                setQuestion(question)
                mBinding.selectPanel.titleShowLayout.visibility = View.VISIBLE
                mBinding.selectPanel.titleEditLayout.visibility = View.GONE
                KeyboardUtils.hideKeyboardFor(requireActivity(), mBinding.selectPanel.titleEdit)
            }

            R.id.tv_ai_plus_ok -> {
                // A title of only spaces is rejected here; the trimmed text is what gets committed
                // below.
                if (mBinding.selectPanel.titleEdit.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort(requireContext(), "文献综述标题不能为空")
                    return
                }
                val title = mBinding.selectPanel.titleEdit.text?.trim().toString()
                setQuestion(title)
                mBinding.selectPanel.titleShowLayout.visibility = View.VISIBLE
                mBinding.selectPanel.titleEditLayout.visibility = View.GONE
                KeyboardUtils.hideKeyboardFor(requireActivity(), mBinding.selectPanel.titleEdit)
            }

            // Both ids open the same TipDialog.
            R.id.tv_ai_plus_select_at,
            R.id.tv_ai_plus_search_at -> {
                TipDialog.showDialog(childFragmentManager)
            }

            R.id.tv_ai_plus_btn_cancel -> {
                notifyHostActivity()
            }

            R.id.tv_ai_plus_check_select -> {
                // Weighted threshold: for example four master's theses count 8 and get the toast,
                // while five count 10 and start the request.
                if (selectedCount < 10) {
                    ToastUtils.showShort(context, "请选择至少10篇文献")
                } else {
                    requestSumup()
                }
            }

            R.id.tv_ai_plus_submit -> {
                submitTitle()
            }


        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToParent false because the fragment manager attaches
        // the returned root itself.
        mBinding = ViewAnimatorBinding.inflate(inflater, container, false)
        mBinding.setClickListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initView must run before initData, and setReferenceList relies on the adapter that initData
     * creates, so it cannot be called before onViewCreated.
     */
    private fun init() {
        initView()
        initData()
    }

    private fun initData() {
        viewModel = ViewModelProvider(this.requireActivity()).get(DashboardViewModel::class.java)
        mBinding.selectPanel.recyclerView.layoutManager = LinearLayoutManager(context)
        mSelectedAdapter = SelectedAdapter()
        mBinding.selectPanel.recyclerView.adapter = mSelectedAdapter
    }

    private fun initView() {
        mBinding.inputPanel.titleInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Truncation runs first and newline removal second, so the counter shows the final
                // length; pasting 60 characters leaves 50 and shows "50/50".
                if (editable.length > maxLength) {
                    editable.delete(maxLength, editable.length)
                }
                // Replacing the text inside afterTextChanged fires this watcher again; the second
                // pass finds no newline and stops, so the loop ends.
                if (editable.toString().contains("\n")) {
                    editable.replace(
                        0,
                        editable.length,
                        editable.toString().replace("\n", "")
                    )
                }
                mBinding.inputPanel.lengthText.text = TextFormats.formatLocale(
                    "%d/%d",
                    editable.length, maxLength
                )
            }
        })
        mBinding.selectPanel.titleEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length > maxLength) {
                    editable.delete(maxLength, editable.length)
                    // Unlike the input-panel watcher, this field also warns the user with a dialog
                    // when text is cut.
                    MessageDialog.showMessage(parentFragmentManager, "最多输入50个字符！")
                }
                if (editable.toString().contains("\n")) {
                    editable.replace(
                        0,
                        editable.length,
                        editable.toString().replace("\n", "")
                    )
                }
            }
        })

        // 初始显示第一个子视图
        ViewAnimatorUtils.showChild(mBinding.viewAnimator, 0)

        // The touch handler consumes every event, so the EditText receives touches only through
        // the manual onTouchEvent call.
        mBinding.inputPanel.titleInput.setOnTouchListener { view, ev ->
            return@setOnTouchListener onTouchView(view, ev)
        }
    }

    /**
     * Order matters: the title is committed before the host is told to switch, and the ViewModel
     * is updated last for any observers.
     */
    private fun submitTitle() {
        val titleText = mBinding.inputPanel.titleInput.text.toString().trim()

        if (titleText.isEmpty()) {
            ToastUtils.showShort(requireContext(), "请输入文献综述标题")
            return
        }

        setQuestion(titleText)
        KeyboardUtils.hideKeyboard(requireActivity())
        notifyHostActivity()
        viewModel?.errors?.value = titleText
    }

    private fun notifyHostActivity() {
        // Does nothing when the fragment is detached or the host is another activity.
        if (isAdded && activity is AiProfessionalSumupActivity) {
            (activity as AiProfessionalSumupActivity).showSearch()
        }
    }


    private fun updateCountLabel() {
        // Exact type matches count double. For example, types [期刊, 硕士, 博士] give 1 + 2 + 2 = 5.
        selectedCount = 0
        selectedList.forEach {
            selectedCount += if (it.type == "硕士" || it.type == "博士") {
                2
            } else {
                1
            }
        }
        mBinding.selectPanel.countText.text = "已选择参考文献（${selectedCount}篇）"
    }

    /**
     * Keeps the stored field, the display label and the edit box in step so that cancel and ok
     * both show the same value.
     */
    private fun setQuestion(question: String) {
        this.question = question
        mBinding.selectPanel.titleText.text = question
        mBinding.selectPanel.titleEdit.setText(question)
    }

    /**
     * Must be called after the view exists, because both mBinding and mSelectedAdapter are
     * lateinit.
     */
    fun setReferenceList(list: ArrayList<ASR0000>) {
        ViewAnimatorUtils.showChild(mBinding.viewAnimator, 1)
        selectedList = list
        updateCountLabel()
        mSelectedAdapter.notifyDataSetChanged()
    }

    /**
     * 上传所选文献和标题，获取 docId 后交给宿主页面展示
     */
    private fun requestSumup() {
        // Entries without an asr0300 record are skipped; if none remain, the method returns before
        // any progress dialog or request.
        selectedDocs.clear()

        for (item in selectedList) {
            val doc = item.asr0300
            if (doc != null) {
                selectedDocs.add(doc)
            }
        }

        if (selectedDocs.isEmpty()) return

        var docId = ""

        val json = JSONObject()
        json["context"] = buildContext()
        json["question"] = question.trim()
        json["raw_data"] = selectedDocs

        val payload = json.toJSONString()
        // The progress dialog is dismissed in both onError and parseResponse, so it closes whether
        // the request fails or succeeds.
        showProgress(getParentFragmentManager())

        HttpRequests.getJson(
            ApiUrls.textUploadUrl(), payload,
            object : ActivityAwareCallback(this@ReferenceSelectFragment) {
                override fun onError(e: Exception?) {
                    dismissProgress()
                    Logger.log(e?.message)
                }

                override fun parseResponse(code: Int, headers: Headers, body: String) {
                    dismissProgress()
                    Logger.log("获取docId返回：$body")
                    val jsonObject = JSON.parseObject(body)

                    // Only code 1 moves on; any other code just closes the dialog. The cast throws
                    // if the host is not AiProfessionalSumupActivity.
                    if (jsonObject.getIntValue("code") == 1) {
                        docId = jsonObject.getString("data")
                        val aps0100Bean = APS0100()
                        aps0100Bean.docid = docId
                        aps0100Bean.question = question.trim()
                        // createtime is the device's current local time, formatted with a literal
                        // T between date and time.
                        aps0100Bean.createtime = DateUtils2.formatDate(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                        val activity = requireActivity() as AiProfessionalSumupActivity
                        activity.showDetailAndRefresh(aps0100Bean)
                    }
                }
            })
    }

    /**
     * Joins one labelled block per document, numbered from 1 in selectedDocs order. Only the first
     * keyword group is used, with each title followed by ";". The keyword label is added only when
     * that group has items.
     */
    private fun buildContext(): String {
        var context: String = ""
        var itemCount = 0
        for (bean: ASR0300 in selectedDocs) {
            itemCount += 1;
            var itemRem: String = "/n " + itemCount + "."
            itemRem += "Title-题名:" + bean.ti;
            itemRem += "Author-作者:" + bean.au;
            itemRem += "Source-刊名:" + bean.ly;
            itemRem += "Year-年:" + bean.ye;
            itemRem += "PubTime-出版时间:" + bean.pt;
            if (bean.keywords.isNotEmpty()) {
                val keywords: ArrayList<KEYWORDItem> = bean.keywords[0].items
                var strkeywords: String = ""
                if (keywords.isNotEmpty()) {
                    keywords.forEach { keyword ->
                        strkeywords += keyword.title + ";"
                    }
                    itemRem += "Keyword-关键词:" + strkeywords;
                }
            }
            itemRem += "Summary-摘要:" + bean.ab;
            itemRem += "SrcDatabase-来源库::" + bean.db;
            context += itemRem;
        }
        return context;
    }

    // 在输入框内滑动时，禁止父布局拦截触摸事件
    private fun onTouchView(view: View, event: MotionEvent): Boolean {
        // Only a ViewGroup parent can be told to stop intercepting; for any other parent the event
        // is still passed to the view.
        val parent = view.parent
        if (parent is ViewGroup) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        view.onTouchEvent(event)
        // Returning true consumes the event, which is why view.onTouchEvent is called by hand so
        // the field still scrolls and places the cursor.
        return true
    }

    private fun dismissProgress() {
        // Does nothing if showProgress has never run.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    private fun showProgress(fm: FragmentManager) {
        // One controller is created lazily and reused, so only the FragmentManager from the first
        // call is kept.
        if (progressDialog == null) {
            progressDialog = LoadingController(fm)
        }
        progressDialog!!.showWithMessage("")
    }

    private fun showKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks the input method to show the keyboard for titleEdit, which requested
        // focus just before.
        imm.showSoftInput(mBinding.selectPanel.titleEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * An inner class, so it reads selectedList and isEditing straight from the fragment and has no
     * list of its own.
     */
    inner class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_plus_selected, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = selectedList[position]

            // The item's keyword is highlighted within its name in the given red colour.
            holder.title.text = ColorHelper.highlightTextCount(
                item.name,
                item.keyword,
                "#E6454A",
                2
            )

            holder.author.text = item.author
            holder.sourceDate.text = "${item.source} ${item.publishDate}"
            holder.delete.visibility = if (isEditing) View.VISIBLE else View.GONE
            // Checks run in order and the first match sets the icon, so a type holding both 期刊 and
            // 会议 gets the article icon.
            if (item.type.contains("期刊") || item.type.contains("辑刊")) {
                holder.itemIcon.setImageResource(R.drawable.ic_ai_plus_vip_article)
            } else if (item.type.contains("会议")) {
                holder.itemIcon.setImageResource(R.drawable.ic_ai_plus_vip_miter)
            } else if (item.type.contains("博士")) {
                holder.itemIcon.setImageResource(R.drawable.ic_ai_plus_vip_doctor)
            } else if (item.type.contains("硕士")) {
                holder.itemIcon.setImageResource(R.drawable.ic_ai_plus_vip_master)
            } else if (item.type.contains("报纸")) {
                holder.itemIcon.setImageResource(R.drawable.ic_ai_plus_vip_paper)
            }
        }

        override fun getItemCount(): Int = selectedList.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemIcon: AppCompatImageView = itemView.findViewById(R.id.iv_ai_plus_icon_type)
            val title: AppCompatTextView = itemView.findViewById(R.id.tv_ai_plus_item_title)
            val author: AppCompatTextView = itemView.findViewById(R.id.tv_ai_plus_item_desc)
            val sourceDate: AppCompatTextView = itemView.findViewById(R.id.tv_ai_plus_item_source)
            val delete: AppCompatTextView = itemView.findViewById(R.id.tv_ai_plus_delete)
            private val remove: AppCompatTextView = itemView.findViewById(R.id.tv_ai_plus_remove)

            init {
                delete.setOnClickListener { onDeleteClick(it) }
                remove.setOnClickListener { onRemoveClick(it) }
                itemView.setOnClickListener { onItemClick(it) }
            }

            private fun onDeleteClick(view: View) {
                // getBindingAdapterPosition returns NO_POSITION (-1) while the row is being
                // removed or rebound, which the check below skips.
                val adapterPosition = this.getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val asr0000: ASR0000 = selectedList[adapterPosition]
                    val iterator = selectedList.iterator()
                    // Removes every entry sharing the tapped item's code, not just this row, then
                    // publishes the list, recounts and redraws the whole list.
                    while (iterator.hasNext()) {
                        if (iterator.next().code == asr0000.code) {
                            iterator.remove()
                        }
                    }
                    viewModel?.getResults()?.value = selectedList
                    updateCountLabel()
                    notifyDataSetChanged()
                }
            }

            private fun onRemoveClick(view: View) {
                // Takes the same steps as onDeleteClick but is wired to the remove view, which is
                // shown whether or not edit mode is on.
                val adapterPosition = this.getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val asr0000: ASR0000 = selectedList[adapterPosition]
                    val iterator = selectedList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().code == asr0000.code) {
                            iterator.remove()
                        }
                    }
                    viewModel?.getResults()?.value = selectedList
                    updateCountLabel()
                    notifyDataSetChanged()
                }
            }

            private fun onItemClick(view: View) {
                this.getBindingAdapterPosition()
            }
        }
    }
}
