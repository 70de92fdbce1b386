/*
 * Shows one page at a time of an author's papers for the `code` and `type` arguments, fetched over
 * HTTP and appended to a load-more list. `page`, `pages` and `total` are shared between
 * `loadData`, which requests and parses a page, and `renderList`, which shows it and advances
 * `page`. For type "2", checked rows can be claimed: `claimSelected` filters them,
 * `queryAuthorization` fetches the generalized-auth flag, and `showClaimDialog` opens the confirm
 * dialog. A local broadcast for a successful claim resets paging and reloads from page 1.
 */
package app.author.claim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityNavigator
import app.base.ui.BaseFragment
import app.binding.InfoLayoutBinding
import app.copy.ToastUtils
import app.dialog4.ArticleConfirmDialog
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ReceiverUtils
import com.lanvarix.utils.library.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.asc.ASC0000
import com.drarorel.client.bean.asc.ASC0200
import com.drarorel.client.core.author.main.PaperListByNameActivity
import listener.ClickListener
import com.lanvarix.tangram.library.listener.LoadMoreListener
import lists.ClaimListAdapter
import log.Logger
import okhttp3.Headers
import java.util.Objects

class AuthorClaimFragment : BaseFragment(), LoadMoreListener, ClickListener, ClaimListAdapter.OnClaimActionListener,
    View.OnClickListener {
    private var binding: InfoLayoutBinding? = null
    /**
     * The page number requested next. It starts at 1, rises after each rendered page and goes back
     * to 1 only when the claim-success broadcast arrives.
     */
    private var page = 1
    private var pageSize = 10
    private var total = 0
    /**
     * The page count derived from `total` in `loadData`; `renderList` compares `page` against it.
     */
    private var pages = 0
    private var data: ArrayList<ASC0000>? = null
    private var loadingController: LoadingController? = null
    private var adapter: ClaimListAdapter? = null
    private var type: String? = null
    private var code: String? = null
    private var name: String? = null
    /**
     * Taken from the COUNT argument and used only to decide whether the footer and card layouts
     * are shown.
     */
    private var count = 0
    private var claimSuccessReceiver: ClaimSuccessReceiver? = null
    /**
     * Set when the dialog reports a claim, and passed into every later claim dialog.
     */
    private var claimed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InfoLayoutBinding.inflate(inflater, container, false)
        binding!!.setClickListener(this)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * `readArguments` must run before `initView`, which reads `name`, `type` and `count`, and
     * before `loadData`, which builds its URL from `code` and `type`.
     */
    private fun init() {
        registerClaimReceiver()
        readArguments()
        initView()
        loadData()
    }

    private fun initView() {
        binding!!.monitorView.setLayoutManager(LinearLayoutManager(context))
        data = ArrayList()
        adapter = ClaimListAdapter()
        adapter!!.setData(data)
        adapter!!.setFragmentManager(childFragmentManager)
        adapter!!.setTitle(name)
        adapter!!.setSubtitle(type)
        binding!!.monitorView.setCompatAdapter(adapter)
        binding!!.monitorView.setLoadMoreListener(this)
        adapter!!.setClickListener(this)
        adapter!!.setListener(this)
        loadingController = LoadingController(childFragmentManager)
        binding!!.titleView.text = "认领成果"
        binding!!.titleView.background = context?.getDrawable(R.drawable.home_title_bg_logo)
        // The footer is shown only for type "1" and the card only for type "2", each needing a
        // positive count; type "2" with count 0 hides both.
        binding!!.footerLayout.visibility = if (Objects.equals(type, "1") && count > 0) View.VISIBLE else View.GONE
        binding!!.cardLayout.visibility = if (Objects.equals(type, "2") && count > 0) View.VISIBLE else View.GONE
    }

    private fun loadData() {
        if (page == 1) {
            // Animator child 0 is shown only for the first page, so loading more pages keeps the
            // list on screen.
            ViewAnimatorUtils.viewChild(binding!!.animator, 0)
        }
        val url = ApiUrls.expertPaperByCodeUrl(code, type, "", page, pageSize)
        Logger.log(url)
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this@AuthorClaimFragment) {
            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                showLoadFailure()
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                Logger.log(response)
                val jsonObject = JSON.parseObject(response)
                val code = jsonObject.getIntValue("code")
                val `object` = jsonObject.getJSONObject("data")
                // A page counts as loaded only with code 200 and a non-null data object; anything
                // else goes to `showLoadFailure`.
                if (code == 200 && `object` != null) {
                    total = `object`.getIntValue("total")
                    // Ceiling division. With pageSize 10, total 25 gives 24 / 10 + 1 = 3 and total
                    // 20 gives 19 / 10 + 1 = 2.
                    pages = (total - 1) / pageSize + 1
                    // The type picks which title of the host activity shows the total, so the host
                    // must be a PaperListByNameActivity. Any other type updates no title.
                    when (type) {
                        "0" -> (activity as PaperListByNameActivity).refreshSelfTitle(total)
                        "1" -> (activity as PaperListByNameActivity).refreshOtherTitle(total)
                        "2" -> (activity as PaperListByNameActivity).refreshPendingTitle(total)
                    }
                    if (total > 0) {
                        val array = `object`.getJSONArray("data")
                        val list = JSON.parseArray(array.toJSONString(), ASC0200::class.java)
                        // If total is positive but the array parses to null or empty, nothing is
                        // rendered and `page` stays the same.
                        if (list != null && list.size > 0) {
                            renderList(list)
                        }
                    } else {
                        showEmpty()
                    }
                } else {
                    showLoadFailure()
                }
            }
        })
    }

    private fun showLoadFailure() {
        // On the first page the whole animator switches to child 2. Later pages keep the list
        // visible and pass the failure to `monitorView` instead.
        if (page == 1) {
            ViewAnimatorUtils.viewChild(binding!!.animator, 2)
        } else {
            binding!!.monitorView.T()
        }
    }

    private fun renderList(items: List<ASC0000?>?) {
        ViewAnimatorUtils.viewChild(binding!!.animator, 1)
        if (page == 1) {
            // Clearing on page 1 makes a reload replace the rows instead of adding to them.
            data!!.clear()
        }
        binding!!.monitorView.setSuccess(items)
        // The check runs before `page++`. With pages 3, the call happens while rendering the third
        // page.
        if (page >= pages) {
            binding!!.monitorView.S()
        }
        page++
    }
    /**
     * The dialog opens only when the response has success true and a data object. Its flag is true
     * unless isGeneralizedAuth equals 1, so 0 gives true and 1 gives false. On error the result is
     * only logged and no dialog opens.
     */
    private fun queryAuthorization(claimList: MutableList<ASC0000>){
        val url = ApiUrls.generalizedAuthUrl()
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this@AuthorClaimFragment) {
            override fun parseResponse(
                statusCode: Int,
                headers: Headers,
                response: String
            ) {
                Logger.log("获取用户授权状态：" + response)
                val jsonObject = JSON.parseObject(response);
                val ifSuccess = jsonObject.getBoolean("success");
                val data = jsonObject.getJSONObject("data");
                if (ifSuccess && data != null) {
                    val isGenerizedAuth = data.getIntValue("isGeneralizedAuth");
                    showClaimDialog(claimList, isGenerizedAuth != 1);
                }
            }

            override fun onError(e: Exception) {
                Logger.log("获取用户授权状态：" + e);
            }
        })
    }
    private fun claimSelected() {
        // Only ASC0200 rows with claimType 2 that are checked are collected. If none are, a toast
        // is shown and no request is made.
        val claimList = ArrayList<ASC0000>()
        val list = adapter!!.getData() as List<ASC0000>?
        list?.forEach {
            if (it is ASC0200) {
                if (it.claimType == 2 && it.isChecked()) {
                    claimList.add(it)
                }
            }
        }
        if (claimList.size == 0) {
            ToastUtils.showTop(context, "请选择待认领文献")
            return
        }
        queryAuthorization(claimList)
    }
    private fun showClaimDialog(claimList: MutableList<ASC0000>, isGenerizedAuth: Boolean){
        val dialog = ArticleConfirmDialog.newInstance().setup(
            claimList,
            isGenerizedAuth,
            claimed,
            childFragmentManager
        )
        // Back finishes the host activity, onClaim records the claim for later dialogs, and
        // onConfirm does nothing here.
        dialog.setListener(object : ArticleConfirmDialog.ArticleListener {
            override fun onConfirm() {}
            override fun onBack() {
                ActivityNavigator.finish(activity)
            }

            override fun onClaim() {
                claimed = true
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun updateCheckedCount(){
        // Uses the same filter as `claimSelected`, so the counter in `actionView` matches what a
        // claim would submit.
        val claimList = ArrayList<ASC0000>()
        val list = adapter!!.getData() as List<ASC0000>?
        list?.forEach {
            if (it is ASC0200) {
                if (it.claimType == 2 && it.isChecked()) {
                    claimList.add(it)
                }
            }
        }
        binding!!.actionView.text = claimList.size.toString()
    }
    private fun readArguments() {
        // Missing keys become empty strings and COUNT becomes 0. With no arguments bundle at all,
        // the string fields stay null.
        type = arguments?.getString("TYPE", "")
        code = arguments?.getString("CODE", "")
        name = arguments?.getString("NAME", "")
        count = arguments?.getInt("COUNT", 0) ?: 0
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // Reloads using whatever `page` currently holds; only the claim broadcast sets it back to
        // 1.
        binding!!.monitorView.V()
        loadData()
    }

    override fun onItemRemoved(position: Int) {
        // Toggles the checked state of the row at `position` in `data` instead of removing it,
        // then refreshes that row and the counter.
        val item = data!![position] as ASC0200
        item.setChecked(!item.isChecked())
        adapter!!.notifyItemChanged(position)
        updateCheckedCount()
    }

    override fun onItemCheckChanged(position: Int, isChecked: Boolean) {
        updateCheckedCount()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // retry loading
            2131369490 ->{
                loadData()
            }
            // claim the checked papers
            2131364932 ->{
                // The claim button acts only for type "2" lists.
                if(Objects.equals("2", type))claimSelected()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration done in `init`, so each created view's receiver is released
        // when the fragment is destroyed.
        ReceiverUtils.unregisterLocalReceiver(context, claimSuccessReceiver)
    }

    private fun registerClaimReceiver() {
        // One receiver serves the whole fragment lifetime; it is released in onDestroy.
        if (claimSuccessReceiver != null) return
        val intentFilter = IntentFilter()
        claimSuccessReceiver = ClaimSuccessReceiver()
        // This action must match the string tested in `ClaimSuccessReceiver.onReceive`.
        intentFilter.addAction("com.drarorel.client.user.author.service.claim.success.action")
        ReceiverUtils.registerLocalReceiver(context, claimSuccessReceiver, intentFilter)
    }

    fun showEmpty(){
        // Icon and text are set only for types "0", "1" and "2"; any other type keeps the layout's
        // defaults before child 3 is shown.
        when(type){
            "0"-> {
                binding!!.leftIcon.setImageResource(R.drawable.ic_content_app)
                binding!!.subtitleView.text = getString(R.string.tip_no_content_app)
            }
            "1"-> {
                binding!!.leftIcon.setImageResource(R.drawable.ic_content_browse)
                binding!!.subtitleView.text = "暂无内容"
            }
            "2"-> {
                binding!!.leftIcon.setImageResource(R.drawable.ic_content_app)
                binding!!.subtitleView.text = getString(R.string.tip_no_content_need_app)
            }
        }
        ViewAnimatorUtils.viewChild(binding!!.animator, 3)
    }

    companion object {
        /**
         * Stores the arguments under the keys that `readArguments` reads back.
         */
        fun newInstance(type: String, code: String, name: String, size: Int): AuthorClaimFragment {
            val fragment = AuthorClaimFragment()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("CODE", code)
            bundle.putString("NAME", name)
            bundle.putInt("COUNT", size)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * It is an inner class so it can reset the fragment's paging fields and views directly.
     */
    inner class ClaimSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == "com.drarorel.client.user.author.service.claim.success.action") {
                // Resetting to page 1 makes `renderList` clear the old rows, and the checked
                // counter is zeroed because the reloaded rows replace the checked ones.
                page = 1
                binding!!.actionView.text = "0"
                loadData()
            }
        }
    }
}
