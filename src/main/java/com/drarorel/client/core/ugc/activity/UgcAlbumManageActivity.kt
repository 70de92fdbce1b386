/*
 * Manages one album on screen: it loads the album's details and its grouped works, shows them as
 * one list of group header rows and work rows, and lets the user reorder, regroup, remove, save,
 * submit or withdraw them. Loading runs as a fixed chain: loadData fetches the album info and
 * stores it, then reloadFromFirstPage fetches the groups, and bindView fills the header and the
 * list, so album must be set before bindView reads it. The shared groupList holds every row:
 * WorkAdapter, both view holders, the dialogs and the submit paths read or change it and then
 * refresh the adapter. The editMode flag switches the row controls between move and remove icons
 * and check boxes. The add-work and group-editor screens are started with request codes 100 and
 * 200, and onActivityResult merges their results back into groupList.
 */
package com.drarorel.client.core.ugc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.uaw.UAW0000
import com.drarorel.client.bean.uaw.UAW0001
import com.drarorel.client.bean.uaw.UAW0006
import com.drarorel.client.bean.uaw.UAW0007
import com.drarorel.client.core.base.main.BaseActivity
import app.binding.ArticleDetailBinding3
import app.publish.CheckDialog
import app.publish.ConfirmDialog2 as ConfirmDialog
import app.publish.CreateGroupDialog
import app.publish.GroupNameDialog
import app.publish.SaveToAlbumDialog
import app.publish.ChoiceDialog as SubmitConfirmDialog
import app.publish.TipDialog
import app.recycler.drag.DragCallback
import app.broadcast.AppBroadcasts
import app.login2.LoadingController as LoadingHelper
import log.Logger
import app.location.ExpandableGroupList as GroupListManager
import navigation.PageCloser
import app.activity.ActivityNavigator
import app.net2.HttpRequests
import okhttp3.Headers
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import app.util.ColorHelper
import app.util.ViewUtils2 as DrawableUtil
import app.util.TextFormats
import app.util.ViewAnimatorUtils as ViewAnimatorUtil

/**
 * Implements View.OnClickListener so that the data-bound layout can send every one of its buttons
 * to onClick.
 */
class UgcAlbumManageActivity : BaseActivity(),
    View.OnClickListener {

    /**
     * Assigned in initContentView; every view access goes through it, so no method may touch it
     * before that runs.
     */
    private lateinit var binding: ArticleDetailBinding3
    /**
     * Read from the ID extra in initData and stays 0 if the extra is absent; that value then goes
     * into every request URL and payload.
     */
    private var albumId = 0
    /**
     * Created in initView; every use goes through ?., so a callback that runs while it is still
     * null shows and dismisses no loading dialog.
     */
    private var loadingController: LoadingHelper? = null

    /**
     * True while work rows show check boxes in place of the move and remove icons and group rows
     * hide all their controls; both holders read it through isEditModeOf.
     */
    private var editMode = false
    private val workAdapter = WorkAdapter()
    /**
     * Backs the whole list: adapter positions index straight into it through getItem, and
     * getGroups exposes the same data as a map from each group to its works.
     */
    private val groupList = GroupListManager()
    /**
     * Empty object until the loadData response replaces it; bindView reads title, category path,
     * details, cover image and status from it.
     */
    private var album: UAW0001 = UAW0001()
    /**
     * Fills the album header from album and the list from mWorks, then picks animator children
     * from album.status. For example, status 2 gives statusAnimator child 1 and hides manageView;
     * status 4 gives statusAnimator child 0, hides manageView and shows actionAnimator child 1;
     * any other status shows child 0 of both animators and keeps manageView visible.
     */
    private fun bindView(mWorks: List<UAW0006>) {
        binding.detail.countView.text = album.title
        // The category path is shown with its dashes turned into arrows, so "A-B-C" is displayed
        // as "A>B>C".
        binding.detail
            .sourceView
            .text = TextFormats.formatLocale(
                "分类：%s",
                album.categoryNamePath.replace("-", ">")
            )
        binding.detail
            .footerAnimator
            .setWindowBackgroundColor("#F3FBFB")
        binding.detail.footerAnimator.setHtmlContent(album.details)
        // Glide shows the default album drawable while the cover loads and also when the load
        // fails.
        Glide
            .with(this)
            .load(ApiUrls.getImageUrl(album.coverImage))
            .placeholder(R.drawable.image_default_ugcalbum)
            .error(R.drawable.image_default_ugcalbum)
            .into(binding.detail.titleView)
        binding.detail
            .clickListener
            .text = TextFormats.formatLocale("作品数：%d", mWorks.size)
        setupRecycler(mWorks)
        updateActionText()
        ViewAnimatorUtil.showChild(
            binding.statusAnimator,
            if (album.status == 2) 1 else 0
        )
        binding.detail
            .manageView.visibility =
            if (album.status == 2 || album.status == 4) View.GONE else View.VISIBLE
        ViewAnimatorUtil.showChild(
            binding.actionAnimator,
            if (album.status == 4) 1 else 0
        )
        // Switched last, so the content child appears only after everything above is filled. Child
        // 0 is the state shown during a reload, and child 2 is the failure state used by the
        // request callbacks.
        ViewAnimatorUtil.showChild(binding.stateAnimator, 1)
    }

    /**
     * Hands the groups to groupList through setItems before attaching the adapter, so the first
     * layout pass already counts the rows. An ItemTouchHelper then adds drag reordering;
     * WorkAdapter implements DragCallback.DragAdapter with isMovable and swapItems.
     */
    private fun setupRecycler(mWorks: List<UAW0006>) {
        binding.detail.authorView.layoutManager =
            LinearLayoutManager(this)
        workAdapter.setItems(mWorks)
        binding.detail.authorView.adapter = workAdapter
        val callback = DragCallback()
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.detail.authorView)
    }

    /**
     * Flattens every group's works by serializing each map value with fastjson2 and parsing it
     * back as a UAW0000 list, only to test whether any work exists. With no works the label reads
     * "create group", otherwise "edit groups". toggleEditMode compares the label against the exact
     * create-group literal, so the two strings must stay identical.
     */
    private fun updateActionText() {
        val beans = ArrayList<UAW0000>()
        for ((_, value) in groupList.getGroups().entries) {
            beans.addAll(
                JSON.parseArray(
                    JSON.toJSONString(
                        value
                    ), UAW0000::class.java
                )
            )
        }
        if (beans.isEmpty()) {
            binding.detail.actionIcon.setText("新建分组")
        } else {
            binding.detail.actionIcon.setText("编辑分组")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_view -> PageCloser.close(this)

            R.id.right_view2 -> {
                // The withdrawal request runs only after the user confirms; cancelling does
                // nothing.
                ConfirmDialog.launcher.show(
                    supportFragmentManager,
                    "撤回",
                    "您的作品正在审核中，确定撤回？",
                    object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            revokeAlbum(this@UgcAlbumManageActivity)
                        }

                        override fun onCancel() {
                        }
                    })
            }

            R.id.ugc_valid_upload -> submitCheckedGroups()

            R.id.save_file_view -> submitAlbum(1, false)

            R.id.save_album_view, R.id.publish_file_view -> submitAlbum(0, false)

            R.id.save_all_view -> submitAlbum(0, true)

            R.id.btn_edit_toggle -> toggleEditMode()

            R.id.btn_add_work -> openAddWork()
        }
    }

    private fun initData() {
        // Reads the album ID from the launching intent; it must run before loadData, which builds
        // its URL from albumId.
        albumId = intent.getIntExtra("ID", 0)
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        setSwipeBackEnable(false)
        // A reload shows stateAnimator child 0 and then runs the whole loadData chain again, album
        // info first and works second.
        binding.commonReload.setClickHandler { view ->
            ViewAnimatorUtil.showChild(binding.stateAnimator, 0)
            loadData()
        }
        loadingController = LoadingHelper(supportFragmentManager)
    }

    /**
     * Runs only when groupList reports at least one checked item. It collects every group except
     * the one with groupId 0, sets contentList to null on each, and starts the group editor with
     * request code 200. onActivityResult then adds the returned groups and moves the checked items
     * into the chosen one.
     */
    private fun submitCheckedGroups() {
        if (groupList.hasCheckedItem()) {
            val beans = ArrayList<UAW0006>()
            for ((key) in groupList.getGroups().entries) {
                if (key.groupId != 0L) beans.add(key)
            }
            for (bean in beans) {
                bean.contentList = null
            }
            ActivityNavigator.startUgcEditAlbumGroup(this, albumId, beans, 200)
        } else {
            ToastUtils.show(this, "请先选择作品")
        }
    }

    /**
     * Passes every work now in the album, flattened to UAW0000 the same way as in
     * updateActionText, to the add-work screen under request code 100; onActivityResult adds
     * whatever the screen returns.
     */
    private fun openAddWork() {
        val beans = ArrayList<UAW0000>()
        for ((_, value) in groupList.getGroups().entries) {
            beans.addAll(
                JSON.parseArray(
                    JSON.toJSONString(value), UAW0000::class.java
                )
            )
        }
        ActivityNavigator.startUgcAlbumAddWork(this, beans, 100)
    }

    /**
     * Flips the flag first and then branches on its new value. If edit mode is entered while the
     * label still reads "create group", the flip is undone and the new-group dialog opens instead,
     * so edit mode never starts without works. Otherwise the label becomes "done", its icon is
     * removed, statusAnimator shows child 2 and the bottom bar hides. Leaving edit mode restores
     * the label, the icon, the status-based child and the bottom bar, unchecks everything and
     * opens the save dialog. In every case all rows rebind, so the holders pick up the new flag.
     */
    private fun toggleEditMode() {
        editMode = !editMode
        if (editMode) {
            if (TextUtils.equals(binding.detail.actionIcon.text, "新建分组")) {
                editMode = !editMode
                showNewGroupDialog()
            } else {
                binding.detail.actionIcon.setText("完成")
                binding.detail.actionIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                ViewAnimatorUtil.showChild(binding.statusAnimator, 2)
                binding.bottomBar.visibility = View.GONE
            }
        } else {
            updateActionText()
            DrawableUtil.setDrawable(this, binding.detail.actionIcon, R.drawable.edit_collect)
            ViewAnimatorUtil.showChild(
                binding.statusAnimator,
                if (album.status == 2) 1 else 0
            )
            binding.bottomBar.visibility = View.VISIBLE
            groupList.setAllChecked(false)
            showSaveToAlbumDialog()
        }
        workAdapter.notifyDataSetChanged()
    }

    /**
     * The first step of loading. A response code of 200 stores the parsed album and then chains to
     * the works request; any other code, or a transport error, shows failure child 2.
     */
    private fun loadData() {
        HttpRequests.get(ApiUrls.getAlbumInfoUrl(albumId), object :
            ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, header: Headers?, response: String?) {
                Logger.print("查询专辑信息:$response")
                val result = JSON.parseObject(response)
                val code = result.getIntValue("code")
                if (code == 200) {
                    val data = result.getJSONObject("data")
                    setAlbum(
                        this@UgcAlbumManageActivity,
                        JSON.parseObject(
                            data.toJSONString(),
                            UAW0001::class.java
                        )
                    )
                    reloadWorks(this@UgcAlbumManageActivity)
                } else {
                    ViewAnimatorUtil.showChild(binding.stateAnimator, 2)
                }
            }

            override fun onError(e: Exception?) {
                Logger.print("查询专辑信息:$e")
                ViewAnimatorUtil.showChild(binding.stateAnimator, 2)
            }
        })
    }

    private fun showNewGroupDialog() {
        // The new group goes straight into groupList and the list redraws; the action label is not
        // recomputed here.
        GroupNameDialog.launcher.show(
            supportFragmentManager,
            albumId.toLong(),
            object : GroupNameDialog.GroupCreatedListener {
                override fun onGroupCreated(bean: UAW0006) {
                    groupList.addGroups(listOf(bean))
                    workAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Gives the save dialog the album ID and the current group map, the same map that submitAlbum
     * serializes.
     */
    private fun showSaveToAlbumDialog() {
        val groups = groupList.getGroups()
        SaveToAlbumDialog.factory.show(supportFragmentManager,
            albumId.toLong(),
            groups,
            object : SaveToAlbumDialog.SaveListener {
                override fun onSaved() {
                }
            })
    }

    /**
     * The primary choice returns RESULT_OK to the caller, opens content management and finishes
     * this screen. The secondary choice opens the UGC center with argument 1 and leaves this
     * screen open.
     */
    private fun showSubmitDialog() {
        SubmitConfirmDialog.launcher.show(supportFragmentManager,
            object : SubmitConfirmDialog.ChoiceListener {
                override fun onPrimaryClick() {
                    setResult(Activity.RESULT_OK)
                    ActivityNavigator.startContentManage(this@UgcAlbumManageActivity)
                    finish()
                }

                override fun onSecondaryClick() {
                    ActivityNavigator.startUgcCenter(this@UgcAlbumManageActivity, 1)
                }
            })
    }

    /**
     * Serializes the groups and their works and posts them to the submit URL when auditFlag is 1,
     * or to the save URL otherwise. The guard uses the same itemCount that sets the adapter's row
     * total. After a success the collection-changed broadcast is sent. Submitting then offers the
     * next-step dialog. Saving with keepAlbum opens the album details page, and saving without it
     * shows a tip dialog.
     */
    private fun submitAlbum(auditFlag: Int, keepAlbum: Boolean) {
        if (groupList.itemCount() == 0) {
            ToastUtils.show(this, "请添加作品")
            return
        }
        loadingController?.showWithMessage(if (auditFlag == 1) "提交中" else "保存中")
        val array = com.alibaba.fastjson2.JSONArray()
        // Builds one object per group. For example, a group with groupId 5 that holds one work
        // with contentType 1, contentId 10 and title "A" becomes {albumId, groupId: 5,
        // contentList: [{contentType: 1, contentId: 10, contentTitle: "A"}]}.
        for ((key, value) in groupList.getGroups().entries) {
            val bean = com.alibaba.fastjson2.JSONObject()
            bean["albumId"] = albumId
            bean["groupId"] = key.groupId
            val children = com.alibaba.fastjson2.JSONArray()
            for (content in value) {
                val child = com.alibaba.fastjson2.JSONObject()
                child["contentType"] = content.contentType
                child["contentId"] = content.contentId
                child["contentTitle"] = content.contentTitle
                children.add(child)
            }
            bean["contentList"] = children
            array.add(bean)
        }
        val _url =
            if (auditFlag == 1) ApiUrls.getSubmitUrl() else ApiUrls.getSaveUrl()
        val json = JSON.toJSONString(array)
        Logger.print("url:$_url --- 提交审核请求参数：$json")
        HttpRequests.postJson(_url, json, object :
            ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, header: Headers?, response: String?) {
                Logger.print("提交审核返回结果：$response")
                // The loading dialog is dismissed before the body is parsed, so it closes on every
                // reply that reaches parseResponse, whatever the code.
                loadingController?.dismiss()
                val result = JSON.parseObject(response)
                val code = result.getIntValue("code")
                val message = result.getString("msg")
                if (code == 200) {
                    AppBroadcasts.notifyCollectionStateChanged()
                    if (auditFlag == 1) {
                        showSubmitDialog()
                    } else {
                        if (keepAlbum) {
                            ActivityNavigator.startAlbumDetails(
                                this@UgcAlbumManageActivity,
                                albumIdOf(this@UgcAlbumManageActivity)
                            )
                        } else {
                            TipDialog.launcher
                                .show(supportFragmentManager, "专辑保存成功！")
                        }
                    }
                } else {
                    // Failure codes show the server's msg text unchanged.
                    ToastUtils.show(this@UgcAlbumManageActivity, message)
                }
            }

            override fun onError(e: Exception?) {
                Logger.print(e?.message)
                loadingController?.dismiss()
                ToastUtils.show(this@UgcAlbumManageActivity, "网络异常，请稍后重试...")
            }
        })
    }

    /**
     * Sends the withdrawal with the "V5" version. Code 200 shows a toast and closes the page. Any
     * other code, or an error, only dismisses the loading dialog.
     */
    private fun revoke() {
        loadingController?.showWithMessage("撤回中")
        HttpRequests.requestWithVersion("V5", ApiUrls.getRevokeUrl(albumId),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, header: Headers, response: String) {
                    loadingController?.dismiss()
                    Logger.print("撤回返回信息：$response")
                    val result = JSON.parseObject(response)
                    val code = result.getIntValue("code")
                    if (code == 200) {
                        ToastUtils.show(this@UgcAlbumManageActivity, "撤回成功")
                        PageCloser.close(this@UgcAlbumManageActivity)
                    }
                }

                override fun onError(e: Exception) {
                    Logger.print("撤回返回信息：" + e.message)
                    loadingController?.dismiss()
                }
            })
    }

    /**
     * The second step of loading. Missing or empty data yields an empty list, so bindView still
     * runs and the album shows with no groups. A code other than 200, or an error, shows failure
     * child 2.
     */
    private fun reloadFromFirstPage() {
        HttpRequests.get(ApiUrls.getAlbumWorksUrl(albumId), object :
            ActivityAwareCallback(this) {
            override fun parseResponse(statusCode: Int, header: Headers?, response: String?) {
                Logger.print("查询专辑作品列表信息:$response")
                val result = JSON.parseObject(response)
                val code = result.getIntValue("code")
                if (code == 200) {
                    val array = result.getJSONArray("data")
                    var beans: MutableList<UAW0006> = ArrayList()
                    if (array != null && array.size > 0) {
                        beans = JSON.parseArray(
                            array.toJSONString(),
                            UAW0006::class.java
                        )
                    }
                    bindAlbumView(this@UgcAlbumManageActivity, beans)
                } else {
                    ViewAnimatorUtil.showChild(binding.stateAnimator, 2)
                }
            }

            override fun onError(e: Exception?) {
                Logger.print("查询专辑作品列表信息:$e")
                ViewAnimatorUtil.showChild(binding.stateAnimator, 2)
            }
        })
    }

    /**
     * The order matters: albumId must be read before loadData builds its URL, and initView must
     * create the loading controller and the reload handler first.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }

    /**
     * Inflates the layout through data binding, casts the binding to ArticleDetailBinding3, and
     * registers this activity as the click listener that onClick serves.
     */
    override fun initContentView() {
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_ugc_album_manage) as ArticleDetailBinding3
        binding.setClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            100 -> {
                // The picker returns UAW0000 objects under SELECTED_WORK inside the BUNDLE extra.
                // The fastjson2 round trip turns them into UAW0007 by matching property names,
                // which is the type that groupList and WorkViewHolder expect.
                val seleted = (data?.getBundleExtra("BUNDLE"))?.getSerializable("SELECTED_WORK")
                val beans = JSON
                    .parseArray(
                        JSON
                            .toJSONString(seleted as ArrayList<UAW0000>),
                        UAW0007::class.java
                    )
                groupList.addWorks(beans)
                workAdapter.notifyDataSetChanged()
                // Recomputing the label moves it from "create group" to "edit groups" once the
                // first works arrive.
                updateActionText()
            }
            200 -> {
                // An OK result from the group editor must carry both NEW_GROUP and DATA; data!!
                // and the casts throw if either is missing or has a different type.
                val beans = data!!.getSerializableExtra("NEW_GROUP") as ArrayList<UAW0006>
                val selected = data.getSerializableExtra("DATA") as UAW0006
                groupList.addGroups(beans)
                groupList.moveCheckedTo(selected)
                workAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Header row for one group. Each click handler reads its group from groupList again at the
     * holder's current bindingAdapterPosition instead of keeping the bound object, and skips -1,
     * RecyclerView's value for a holder with no current position.
     */
    inner class GroupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val groupName: AppCompatTextView = itemView.findViewById(R.id.group_name)
        /**
         * Exposes the name view so that the rename callback can update the visible title without a
         * rebind.
         */
        val titleView: AppCompatTextView
            get() = groupName
        private val renameIcon: AppCompatImageView = itemView.findViewById(R.id.btn_group_option)
        private val checkIcon: AppCompatImageView = itemView.findViewById(R.id.btn_group_check)
        private val downIcon: AppCompatImageView = itemView.findViewById(R.id.btn_group_down)
        private val upIcon: AppCompatImageView = itemView.findViewById(R.id.btn_group_up)

        init {
            itemView.setOnClickListener { view: View ->
                toggleExpand(
                    this,
                    this@UgcAlbumManageActivity,
                    view
                )
            }
            renameIcon.setOnClickListener { view: View ->
                renameGroup(
                    this,
                    this@UgcAlbumManageActivity,
                    view
                )
            }
            checkIcon.setOnClickListener { view: View ->
                showCheckDialog(
                    this,
                    this@UgcAlbumManageActivity,
                    view
                )
            }
            downIcon.setOnClickListener { view: View ->
                moveDown(
                    this,
                    this@UgcAlbumManageActivity,
                    view
                )
            }
            upIcon.setOnClickListener { view: View ->
                moveUp(
                    this,
                    this@UgcAlbumManageActivity,
                    view
                )
            }
        }

        /**
         * Flips the group's isExpand flag, sets the open or closed arrow at once, records the new
         * state in groupList and rebinds every row.
         */
        private fun toggleExpand(
            holder: GroupViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            if (holder.bindingAdapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(
                        holder.bindingAdapterPosition
                    ) as UAW0006
                bean.isExpand = !bean.isExpand
                DrawableUtil.setDrawable(
                    holder.groupName.context,
                    holder.groupName,
                    if (bean.isExpand) R.drawable.work_open else R.drawable.work_close
                )
                groupListOf(activity).setExpanded(
                    bean,
                    bean.isExpand
                )
                workAdapterOf(activity).notifyDataSetChanged()
            }
        }

        /**
         * Opens the rename dialog with the album ID, the group's ID and its current name. The new
         * name is written to the group and to the title view directly, without an adapter refresh.
         */
        private fun renameGroup(
            holder: GroupViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            if (holder.bindingAdapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(
                        holder.bindingAdapterPosition
                    ) as UAW0006
                CreateGroupDialog.factory.show(
                    activity.supportFragmentManager,
                    albumIdOf(activity).toLong(),
                    bean.groupId,
                    bean.groupName,
                    object : CreateGroupDialog.GroupNameListener {
                        override fun onGroupNameCreated(groupName: String) {
                            bean.groupName = groupName
                            holder.titleView.text = groupName
                        }
                    })
            }
        }

        /**
         * Opens the check dialog for this group; the answer is applied to the group through
         * setGroupChecked, and all rows then rebind.
         */
        private fun showCheckDialog(
            holder: GroupViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            if (holder.bindingAdapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(
                        holder.bindingAdapterPosition
                    ) as UAW0006
                CheckDialog.launcher.show(
                    activity.supportFragmentManager,
                    albumIdOf(activity).toLong(),
                    bean.groupId,
                    object : CheckDialog.CheckCallback {
                        override fun onChecked(checked: Boolean) {
                            groupListOf(activity).setGroupChecked(bean, checked)
                            workAdapterOf(activity).notifyDataSetChanged()
                        }
                    })
            }
        }

        /**
         * Moves the group one step down in groupList. bind hides this button on the last group, so
         * it is not offered there.
         */
        private fun moveDown(
            holder: GroupViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            if (holder.bindingAdapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(
                        holder.bindingAdapterPosition
                    ) as UAW0006
                groupListOf(activity).moveDown(bean)
                workAdapterOf(activity).notifyDataSetChanged()
            }
        }

        /**
         * Moves the group one step up. bind hides this button on the very first row.
         */
        private fun moveUp(
            holder: GroupViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            if (holder.bindingAdapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(
                        holder.bindingAdapterPosition
                    ) as UAW0006
                groupListOf(activity).moveUp(bean)
                workAdapterOf(activity).notifyDataSetChanged()
            }
        }

        /**
         * In edit mode all four controls are hidden. Outside edit mode they are shown, and then
         * the first row loses its up icon and the last group loses its down icon. A group with
         * groupId 0 loses all four controls, whatever the mode.
         */
        fun bind(mBean: UAW0006) {
            groupName.text = mBean.groupName
            renameIcon.visibility =
                if (isEditModeOf(this@UgcAlbumManageActivity)) View.GONE else View.VISIBLE
            checkIcon.visibility =
                if (isEditModeOf(this@UgcAlbumManageActivity)) View.GONE else View.VISIBLE
            downIcon.visibility =
                if (isEditModeOf(this@UgcAlbumManageActivity)) View.GONE else View.VISIBLE
            upIcon.visibility =
                if (isEditModeOf(this@UgcAlbumManageActivity)) View.GONE else View.VISIBLE
            if (bindingAdapterPosition == 0) upIcon.visibility = View.GONE
            if (groupListOf(this@UgcAlbumManageActivity).isLast(
                    mBean
                )
            ) downIcon.visibility = View.GONE
            DrawableUtil.setDrawable(
                groupName.context,
                groupName,
                if (mBean.isExpand) R.drawable.work_open else R.drawable.work_close
            )
            if (mBean.groupId == 0L) {
                checkIcon.visibility = View.GONE
                renameIcon.visibility = View.GONE
                downIcon.visibility = View.GONE
                upIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Row for one work; like the group holder, each handler looks up its work in groupList at the
     * current position.
     */
    inner class WorkViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
        private val titleText: AppCompatTextView = itemView.findViewById(R.id.titleView)
        private val typeTag: AppCompatTextView = itemView.findViewById(R.id.btn_type)
        private val moveIcon: AppCompatImageView = itemView.findViewById(R.id.move_work_view)
        private val removeIcon: AppCompatImageView = itemView.findViewById(R.id.remove_work_view)
        private val indexText: AppCompatTextView = itemView.findViewById(R.id.index_view)

        init {
            checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onCheckChanged(this, this@UgcAlbumManageActivity, buttonView, isChecked)
            }
            itemView.setOnClickListener { view: View ->
                onRowClick(this, this@UgcAlbumManageActivity, view)
            }
            removeIcon.setOnClickListener { view: View ->
                onRemoveClick(this, this@UgcAlbumManageActivity, view)
            }
        }

        /**
         * Copies the check box state onto the work at this position; hasCheckedItem and
         * setAllChecked in groupList work with these flags.
         */
        private fun onCheckChanged(
            holder: WorkViewHolder,
            activity: UgcAlbumManageActivity,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition > -1) {
                val bean =
                    groupListOf(activity).getItem(adapterPosition) as UAW0007
                bean.isChecked = isChecked
            }
        }

        /**
         * Flipping the box also fires the checked-change listener; the new state is then written
         * to the work a second time.
         */
        private fun onRowClick(
            holder: WorkViewHolder,
            activity: UgcAlbumManageActivity,
            v: View
        ) {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            val adapterPos = holder.bindingAdapterPosition
            if (adapterPos > -1) {
                val bean =
                    groupListOf(activity).getItem(adapterPos) as UAW0007
                bean.isChecked = holder.checkBox.isChecked
            }
        }

        /**
         * Removes the work from groupList, rebinds the list and recomputes the action label, so
         * removing the last work returns the label to "create group".
         */
        private fun onRemoveClick(
            holder: WorkViewHolder,
            activity: UgcAlbumManageActivity,
            view: View
        ) {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition > -1) {
                groupListOf(activity).removeWork(
                    groupListOf(activity).getItem(
                        adapterPosition
                    ) as UAW0007
                )
                workAdapterOf(activity).notifyDataSetChanged()
                refreshActionText(activity)
            }
        }

        /**
         * Every field is set on each bind because holders are recycled; a row with an empty title
         * shows "untitled".
         */
        fun bind(workBean: UAW0007) {
            checkBox.isChecked = workBean.isChecked
            titleText.text =
                if (TextUtils.isEmpty(workBean.contentTitle)) "无标题" else workBean.contentTitle
            // An index below 10 is zero-padded: indexOf 2 becomes "03", and indexOf 9 gives 10,
            // which is shown as "10" with no padding.
            if (groupListOf(this@UgcAlbumManageActivity).indexOf(
                    workBean
                ) + 1 < 10
            ) {
                indexText.text = TextFormats.formatLocale(
                    "%02d",
                    groupListOf(this@UgcAlbumManageActivity).indexOf(
                        workBean
                    ) + 1
                )
            } else {
                indexText.text =
                    TextFormats.formatLocale("%d", groupListOf(this@UgcAlbumManageActivity).indexOf(workBean) + 1)
            }
            // Types 2 and 7 share the blue colour and the news background; a type outside 1, 2, 4,
            // 7 and 8 leaves the tag as it was.
            when (workBean.contentType) {
                1 -> {
                    typeTag.text = "文章"
                    typeTag.setTextColor(ColorHelper.parseColor("#27C884"))
                    typeTag.setBackgroundResource(R.drawable.tag_article)
                }

                2 -> {
                    typeTag.text = "文档"
                    typeTag.setTextColor(ColorHelper.parseColor("#1D9DFF"))
                    typeTag.setBackgroundResource(R.drawable.tag_news)
                }

                4 -> {
                    typeTag.text = "视频"
                    typeTag.setTextColor(ColorHelper.parseColor("#FF6E32"))
                    typeTag.setBackgroundResource(R.drawable.tag_vedio)
                }

                7 -> {
                    typeTag.text = "论文"
                    typeTag.setTextColor(ColorHelper.parseColor("#1D9DFF"))
                    typeTag.setBackgroundResource(R.drawable.tag_news)
                }

                8 -> {
                    typeTag.text = "音频"
                    typeTag.setTextColor(ColorHelper.parseColor("#B96EF8"))
                    typeTag.setBackgroundResource(R.drawable.tag_audio)
                }
            }
            // Edit mode shows only the check box; normal mode shows the move and remove icons and
            // hides the check box.
            if (isEditModeOf(this@UgcAlbumManageActivity)) {
                checkBox.visibility = View.VISIBLE
                moveIcon.visibility = View.GONE
                removeIcon.visibility = View.GONE
            } else {
                checkBox.visibility = View.GONE
                moveIcon.visibility = View.VISIBLE
                removeIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gives each groupList row one of two view types: 0 for UAW0006 group headers and 1 for every
     * other row, which is bound as a UAW0007 work.
     */
    inner class WorkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        DragCallback.DragAdapter {
        /**
         * Only work rows can be dragged; group headers stay in place.
         */
        override fun isMovable(position: Int): Boolean {
            return getItemViewType(position) != 0
        }

        override fun getItemCount(): Int {
            return groupListOf(this@UgcAlbumManageActivity).itemCount()
        }

        override fun getItemViewType(position: Int): Int {
            val bean = groupListOf(this@UgcAlbumManageActivity).getItem(position)
            return if (bean is UAW0006) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_work_group, parent, false)
                return GroupViewHolder(itemView)
            }
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_work_ugc, parent, false)
            return WorkViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is GroupViewHolder) {
                val entry =
                    groupListOf(this@UgcAlbumManageActivity).getItem(position) as UAW0006
                holder.bind(entry)
            } else if (holder is WorkViewHolder) {
                val workBean =
                    groupListOf(this@UgcAlbumManageActivity).getItem(position) as UAW0007
                holder.bind(workBean)
            }
        }

        /**
         * groupList does the reordering first, and notifyItemMoved then animates the same move, so
         * the data and the views stay in step during a drag.
         */
        override fun swapItems(fromPosition: Int, toPosition: Int) {
            groupListOf(this@UgcAlbumManageActivity).swap(
                this,
                fromPosition,
                toPosition
            )
            notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * Replaces the whole contents of groupList with the given groups.
         */
        fun setItems(mBeans: List<UAW0006>) {
            groupListOf(this@UgcAlbumManageActivity).setData(mBeans)
        }
    }

    /**
     * Each helper forwards to one private member of the given activity; the view holders, the
     * adapter and the request callbacks reach activity state through them.
     */
    companion object {
        private fun workAdapterOf(tar: UgcAlbumManageActivity): WorkAdapter {
            return tar.workAdapter
        }

        private fun albumIdOf(tar: UgcAlbumManageActivity): Int {
            return tar.albumId
        }

        private fun isEditModeOf(tar: UgcAlbumManageActivity): Boolean {
            return tar.editMode
        }

        private fun groupListOf(tar: UgcAlbumManageActivity): GroupListManager {
            return tar.groupList
        }

        private fun setAlbum(tar: UgcAlbumManageActivity, album: UAW0001) {
            tar.album = album
        }

        private fun bindAlbumView(tar: UgcAlbumManageActivity, mWorks: List<UAW0006>) {
            tar.bindView(mWorks)
        }

        private fun reloadWorks(tar: UgcAlbumManageActivity) {
            tar.reloadFromFirstPage()
        }

        private fun revokeAlbum(tar: UgcAlbumManageActivity) {
            tar.revoke()
        }

        private fun refreshActionText(tar: UgcAlbumManageActivity) {
            tar.updateActionText()
        }
    }
}
