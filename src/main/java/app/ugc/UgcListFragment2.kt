/*
 * Shows a paged list of one kind of user-created content, chosen by an integer type from 1 to 7,
 * fetched from the server and displayed in a flipper. The flipper shows child 0 before a retry,
 * child 1 for the list, child 2 on failure and child 3 when the first page is empty. The type
 * selects the path name for fetching and deleting, the creation screen opened from the first
 * label, and which local broadcast triggers a reload. fetchList requests the current page, and
 * renderList advances the page only after a non-empty result, so every refresh path sets page to 1
 * before fetching. In edit mode the user checks items, which are collected in selected and deleted
 * in one request after confirmation.
 */
package app.ugc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityNavigator
import app.binding.ItemSwipeBinding
import app.copy.ToastUtils
import log.Logger
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.ConfirmDialog2
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.browse.UcmSelectionAdapter
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0000
import com.drarorel.client.bean.UCM.UCM0100
import okhttp3.Headers

class UgcListFragment2 : Fragment(), View.OnClickListener, OnRefreshListener {

    // 数据区
    private var type = 1;
    /**
     * Number of items asked for in each request, passed to requestUrl.
     */
    private var pageSize = 10;
    /**
     * Item count reported by the server for the current type. renderList shows it in the footer
     * and compares the loaded count against it to detect the end of the list.
     */
    private var total = 0;
    /**
     * 1-based page of the next request. After pages 1 and 2 have loaded with items, it holds 3.
     */
    private var page = 1;
    /**
     * Non-null once registered; registerReceiver checks it so that a second call adds no second
     * registration.
     */
    private var receiver: StateChangeReceiver? = null;
    private lateinit var loadDialog: LoadingController;
    private var adapter: UcmSelectionAdapter? = null;
    /**
     * Handed to the adapter in initView. selectAll walks this list, while clearSelection and
     * updateSelectionUi read adapter.getData().
     */
    private val items: MutableList<UCM0000> = mutableListOf();
    /**
     * Items checked in edit mode, in the order they were checked. Their ids form the delete
     * request, so each item's isChecked flag must stay in step with membership here.
     */
    private val selected: MutableList<UCM0000> = mutableListOf();

    // 编辑区
    private var editMode = false;

    // 配置区
    private lateinit var binding: ItemSwipeBinding;

    // 点击区：重新加载，编辑，删除，全选
    override fun onClick(v: View?) {
        when (v?.id) {
            // Retry: shows child 0 and fetches the current page again without resetting page.
            R.id.center -> {
                // 重新加载
                ViewAnimatorUtils.showChild(binding.flipper, 0);
                fetchList();
            }
            R.id.third_label -> {
                // 编辑
                editMode = !editMode;
                adapter?.selected = editMode;
                clearSelection();
                if (editMode) {
                    binding.labelTwo.text = "";
                    setBottomBarVisible(View.VISIBLE);
                } else {
                    binding.labelTwo.text = "";
                    setBottomBarVisible(View.GONE);
                }
            }
            // The confirmation dialog opens only when something is selected, and the selection
            // count is passed as its third argument.
            R.id.third -> {
                // 删除
                if (selected.size > 0) ConfirmDialog2.launcher.show(
                    childFragmentManager, "", "" + selected.size, object : ConfirmDialog2.ConfirmListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            deleteContents()
                        }
                    })
            }

            // The box and its label share this branch; the box's current checked state is applied
            // to every item, and then the counter and box are refreshed.
            R.id.check_box, R.id.check_text -> {
                // 全选
                selectAll(binding.checkBox.isChecked());
                updateSelectionUi();
            }

            // Opens the creation screen for the current type. Types 2 and 7 share one screen, with
            // 0 or 1 as its argument; any other type does nothing.
            R.id.first_label -> {
                when (type) {
                    1 -> ActivityNavigator.startUgcOnlineWriting(context)
                    2 -> ActivityNavigator.startUgcChooseDocument(context, 0)
                    3 -> ActivityNavigator.startUgcChooseLiterature(context)
                    4 -> ActivityNavigator.startUgcChooseVideo(context)
                    5 -> ActivityNavigator.startUgcCreateAlbumEdit(context)
                    6 -> ActivityNavigator.startUgcPublicPlain(context)
                    7 -> ActivityNavigator.startUgcChooseDocument(context, 1)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wenku_drafts_pager, container, false);
        binding.clickListener = this;
        return binding.root;
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Registers one local receiver for seven state-change actions, one per content type.
     */
    fun registerReceiver() {
        if (receiver != null) return
        receiver = StateChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.drarorel.client.ugc.article.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.file.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.paper.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.plain.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.video.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.ebook.state.change")
        intentFilter.addAction("com.drarorel.client.ugc.album.state.change")
        ReceiverUtils.registerLocalReceiver(requireContext(), receiver, intentFilter)
    }

    fun unregisterReceiver() {
        ReceiverUtils.unregisterLocalReceiver(requireContext(), receiver)
    }

    inner class StateChangeReceiver : BroadcastReceiver() {
        /**
         * An action reloads from page 1 only when it matches this fragment's type: paper 7,
         * article 1, video 4, plain 6, file 2, ebook 3, album 5. Actions for other types are
         * ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                when (intent.action) {
                    "com.drarorel.client.ugc.paper.state.change" -> {
                        if (type == 7) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.article.state.change" -> {
                        if (type == 1) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.video.state.change" -> {
                        if (type == 4) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.plain.state.change" -> {
                        if (type == 6) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.file.state.change" -> {
                        if (type == 2) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.ebook.state.change" -> {
                        if (type == 3) {
                            page = 1;
                            fetchList();
                        }
                    }

                    "com.drarorel.client.ugc.album.state.change" -> {
                        if (type == 5) {
                            page = 1;
                            fetchList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1, so renderList replaces the list instead of appending.
     */
    override fun onRefresh() {
        page = 1;
        fetchList();
    }

    override fun onRefreshComplete() {}

    override fun onLoadMore() {}

    /**
     * 功能区
     */
    private fun init() {
        // The type must be read first, because registerReceiver's callback, the list requests and
        // the tapped label all depend on it.
        readArguments();
        registerReceiver();
        initView();
        fetchList();
    }

    private fun readArguments() {
        // A missing TYPE argument falls back to 1.
        type = requireArguments().getInt("TYPE", 1);
    }

    private fun initView() {
        loadDialog = LoadingController(childFragmentManager);
        binding.swipeLayout.setOnRefreshListener(this)
        // Swipe-layout load-more is off. Paging is driven by the monitor view's listener below,
        // which fetches whatever page is current.
        binding.swipeLayout.setLoadMoreEnabled(false)
        binding.monitorView.setLoadMoreListener {
            fetchList();
        }
        binding.monitorView.layoutManager = LinearLayoutManager(context);
        adapter = UcmSelectionAdapter();
        adapter!!.setFragmentManager(childFragmentManager);
        // The adapter's click callback calls V on the list and then fetches the current page.
        adapter?.setClickListener {
            binding.monitorView.V();
            fetchList();
        }
        adapter?.setListener(object : UcmSelectionAdapter.UcmSelectListener {
            // Keeps selected in step with checkbox taps; remove drops the first equal element.
            override fun onItemChanged(position: Int, isSelected: Boolean, bean: UCM0000) {
                if (isSelected) selected.add(bean) else selected.remove(
                    bean
                );
                updateSelectionUi()
            }
        })
        adapter?.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
        // The second label and the top bar stay hidden until data arrives or edit mode shows them.
        binding.labelTwo.visibility = View.GONE;
        binding.topLayout.visibility = View.GONE;
        binding.labelThree.text = "" + getTitle();
    }

    /**
     * 请求或接收数据函数
     */
    private fun fetchList() {
        // The URL carries the current page, so each caller decides beforehand whether this is a
        // reset.
        val url = requestUrl();
        Logger.log(url);
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this) {

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                // The refresh indicator is stopped on both success and error.
                hideRefreshing();
                Logger.log(response);
                val `object` = JSON.parseObject(response);
                val code = `object`.getIntValue("code");
                val data = `object`.getJSONObject("data");
                // Only code 200 together with a data object counts as success; any other response
                // shows the failure child.
                if (code == 200 && data != null) {
                    // total is stored before rendering because renderList reads it.
                    total = data.getIntValue("total");
                    val list = parseItems(data);
                    renderList(list);
                } else {
                    showFailedState()
                }
            }

            override fun onError(e: Exception?) {
                e?.printStackTrace();
                Logger.log(e?.message);
                hideRefreshing();
                showFailedState()
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is reached as this.items.
     */
    private fun renderList(items: List<UCM0000>) {
        ViewAnimatorUtils.showChild(binding.flipper, 1);
        binding.footerText.text = "" + total + "";
        binding.footerText.visibility = if (total == 0) View.GONE else View.VISIBLE;
        // With a total of 0, both the footer and the second label are hidden.
        binding.labelTwo.visibility = if (total == 0) View.GONE else View.VISIBLE;
        if (items.isNotEmpty()) {
            // On the first page the field list is cleared before appending, so a refresh replaces
            // the old contents.
            if (page == 1) {
                this.items.clear();
                binding.monitorView.V();
                binding.monitorView.process = false
            }
            // Appending starts at the adapter's current size. After 10 loaded items, a new page of
            // 10 occupies positions 10 to 19.
            val position = adapter!!.getData().size;
            binding.monitorView.W(items, position, items.size)
            // The only place the page advances.
            page++;
            // Once the loaded count reaches total, S is called on the list. With total 25 and
            // pageSize 10, this happens after the third page brings the count to 25.
            if (adapter!!.getData().size >= total) binding.monitorView.S();
            updateSelectionUi()
        } else {
            // An empty first page shows child 3. An empty later page only calls S.
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.flipper, 3);
                binding.footerText.visibility = View.GONE;
                binding.labelTwo.visibility = View.GONE;
            }
            binding.monitorView.S()
        }
    }

    private fun showFailedState() {
        ViewAnimatorUtils.showChild(binding.flipper, 2)
    }

    private fun updateSelectionUi() {
        // The box is checked when the selected count equals the loaded count. With nothing loaded
        // and nothing selected, 0 equals 0 and the box shows checked.
        binding.checkBox.isChecked = selected.size == adapter?.getData()?.size;
        binding.labelFour.text = "" + selected.size;
        binding.labelFour.visibility = if (selected.size == 0) View.INVISIBLE else View.VISIBLE;
        // The first label's background switches between two drawables depending on whether
        // anything is selected.
        binding.labelOne.setBackgroundResource(if (selected.size > 0) R.drawable.x else R.drawable.s3);
    }

    /**
     * Rebuilds selected from the field list and sets every item's flag. The casts rely on
     * parseItems producing only UCM0100 items.
     */
    private fun selectAll(isChecked: Boolean) {
        if (isChecked) {
            selected.clear();
            for (item in items) {
                if (!selected.contains(item)) selected.add(item);
                (item as UCM0100).isChecked = true;
            }
        } else {
            selected.clear();
            for (item in items) (item as UCM0100).isChecked = false;
        }
        adapter?.notifyDataSetChanged()
    }

    private fun clearSelection() {
        selected.clear();
        // Flags are cleared on the adapter's data, the same list the check box compares against.
        if (adapter != null && adapter!!.getData().isNotEmpty()) for (item in adapter!!.getData()) (item as UCM0100).isChecked = false;
        adapter?.notifyDataSetChanged()
        updateSelectionUi();
    }

    private fun hideRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Joins the selected ids with commas in selection order, so ids 4, 9 and 12 become "4,9,12". A
     * type without a name stops before any request.
     */
    private fun deleteContents() {
        val type = typeName();
        if (TextUtils.isEmpty(type)) return;
        val builder = java.lang.StringBuilder("");
        for (i in selected.indices) {
            val item = selected[i] as UCM0100
            if (i != selected.size - 1) builder.append(item.id)
                .append(",") else builder.append(item.id);
        }
        val url = ApiUrls.egretAuthorPathUrl(type, builder.toString());
        Logger.log(url);
        loadDialog.showWithMessage("");
        HttpRequests.getWithToken(url, object : ActivityAwareCallback(this) {
            // On code 200 the list child is shown, a page-1 reload starts, and the selection is
            // cleared. Edit mode and the adapter's selected flag are left as they were.
            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                loadDialog.dismiss();
                Logger.log(response);
                val code = JSON.parseObject(response).getIntValue("code")
                if (code == 200) {
                    ViewAnimatorUtils.showChild(binding.flipper, 1);
                    this@UgcListFragment2.onRefresh();
                    selected.clear();
                    ToastUtils.showTop(context, "");
                } else ToastUtils.showTop(context, "");
            }

            // The loading dialog is dismissed on error too, so it never stays open after a failed
            // call.
            override fun onError(e: Exception) {
                loadDialog.dismiss();
                Logger.log(e.message);
                ToastUtils.showShort(context, "");
            }
        });
    }

    /**
     * Shows or hides the top bar and re-anchors the swipe layout. When visible, its bottom is tied
     * to the top bar's top; when hidden, its top is tied to the parent's top.
     */
    private fun setBottomBarVisible(visibilty:Int) {
        binding.topLayout.visibility = visibilty;
        val constraintSet = ConstraintSet();
        constraintSet.clone(binding.bottomLayout);
        if (visibilty == View.VISIBLE) constraintSet.connect(
            binding.swipeLayout.id,
            ConstraintSet.BOTTOM,
            binding.topLayout.id,
            ConstraintSet.TOP
        ) else constraintSet.connect(
            binding.swipeLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        );
        constraintSet.applyTo(binding.bottomLayout);
    }

    override fun onCancel() {}

    /**
     * Same type-to-name mapping as requestUrl. Any type outside 1 to 7 yields an empty name, which
     * deleteContents treats as a reason to stop.
     */
    private fun typeName(): String {
        return when (type) {
            1 -> {
                "article";
            }

            2 -> {
                "document";
            }

            3 -> {
                "ebook";
            }

            4 -> {
                "video";
            }

            5 -> {
                "album";
            }

            6 -> {
                "message";
            }

            7 -> {
                "thesis";
            }

            else -> {
                "";
            }
        }
    }

    /**
     * Reads the array under "data" inside the response's data object. Each entry is re-serialised,
     * parsed as UCM0100 and tagged with the current type; a type outside 1 to 7 produces an empty
     * list.
     */
    private fun parseItems(obj: JSONObject): List<UCM0100> {
        val items: MutableList<UCM0100> = ArrayList()
        val array = obj.getJSONArray("data");
        if (array.size == 0) return items;
        val size = array.size
        for (i in 0 until size) {
            val entry = array.getJSONObject(i)
            when (type) {
                1, 2, 3, 4, 5, 6, 7 -> {
                    val item = JSON.parseObject(
                        entry.toJSONString(), UCM0100::class.java
                    );
                    item.type = type;
                    items.add(item);
                }

                else -> {}
            }
        }
        return items;
    }

    /**
     * Combines the type's name with the current page and pageSize; the remaining arguments are
     * fixed.
     */
    private fun requestUrl(): String {
        val name = when (type) {
            1 -> {
                "article";
            }

            2 -> {
                "document";
            }

            3 -> {
                "ebook";
            }

            4 -> {
                "video";
            }

            5 -> {
                "album";
            }

            6 -> {
                "message";
            }

            7 -> {
                "thesis";
            }

            else -> {
                "";
            }
        }
        return ApiUrls.getUGCContentManageData(
            name, page, pageSize, 1, 3, false, "",
        );
    }

    private fun getTitle():String {
        return when (type){
            1->{""}
            2->{""}
            3->{""}
            4->{""}
            5->{""}
            6->{""}
            7->{""}
            else ->{""}
        }
    }

    companion object {
        /**
         * Stores the type under "TYPE", which readArguments reads back when the view is created.
         */
        fun newInstance(type: Int): UgcListFragment2 {
            val bundle = Bundle();
            bundle.putInt("TYPE", type)
            val fragment: UgcListFragment2 = UgcListFragment2();
            fragment.arguments = bundle;
            return fragment;
        }
    }
}
