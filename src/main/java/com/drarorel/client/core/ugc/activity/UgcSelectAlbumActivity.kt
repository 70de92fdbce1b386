/*
 * Shows a paged, keyword-searchable list of albums, pre-checks the ones the caller passed in and
 * returns the checked ones to the caller. init reads the incoming selection and wires the adapter
 * before the first request. loadData requests the current page. Its callback computes pageCount,
 * marks already-selected albums by id and hands the page to bindView, which switches the
 * viewAnimator state and advances page. search resets page and reloads with the text in the box.
 * confirmSelection builds the result from the checked entries in albums.
 */
package com.drarorel.client.core.ugc.activity

import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.activity.ActivityNavigator
import app.adapter6.ReviewAdapter
import app.binding.SearchBarBinding18
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.utils.library.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.usl.USL0000
import com.drarorel.client.bean.usl.USL0100
import com.drarorel.client.core.base.main.BaseActivity
import okhttp3.Headers
import log.Logger

class UgcSelectAlbumActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: SearchBarBinding18
    private lateinit var mAdapter: ReviewAdapter
    private var albums = ArrayList<USL0000>()
    private var selectedAlbums = ArrayList<USL0000>()
    /**
     * Next page to request, 1-based; bindView moves it forward after each non-empty page.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Starts at Int.MAX_VALUE so the end-of-list check in bindView cannot pass before the first
     * response sets the real count.
     */
    private var pageCount = Int.MAX_VALUE
    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_select_album)
        mBinding!!.setClickListener(this)
    }

    /**
     * initData must run first: it reads the intent and builds the adapter that loadData's results
     * are bound to.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding!!.searchInput.addTextChangedListener(SearchTextWatcher())
        mBinding!!.searchInput.setOnEditorActionListener(SearchEditorActionListener())
        mBinding!!.reloadLayout.setClickHandler { v: View? -> search() }
    }

    private fun initData() {
        page = 1
        // Callers must put an ArrayList of USL0000 under SELECTED_ALBUM inside a BUNDLE extra; a
        // null there makes the non-null cast below throw.
        val bundle = intent.getBundleExtra("BUNDLE")
        val list = bundle?.getSerializable("SELECTED_ALBUM")
        selectedAlbums = list as ArrayList<USL0000>
        // Load-more reuses the current page and keyword, and page was already advanced by
        // bindView.
        mBinding!!.monitorView!!.setLoadMoreListener { loadData() }
        mBinding!!.monitorView!!.setLayoutManager(LinearLayoutManager(this))
        mBinding!!.monitorView!!.setItemAnimator(null)
        mAdapter = ReviewAdapter()
        mAdapter!!.setReviews(selectedAlbums)
        mAdapter!!.setData(albums)
        mBinding!!.monitorView!!.setCompatAdapter(mAdapter)
    }

    /**
     * Kept across load-more requests and replaced only by search.
     */
    private var keyword = ""
    private fun loadData() {
        HttpRequests.getWithUid(
            ApiUrls.simpleAlbumListUrl(page, pageSize, keyword),
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception?) {
                    if (e != null) {
                        e.printStackTrace()
                    }
                    loadFailure()
                }

                override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    val json = JSON.parseObject(body)
                    if (json.getIntValue("code") == 200) {
                        val total =
                            json.getJSONObject("data").getInteger("total")
                        // Ceiling division, e.g. total 45 gives 44 / 20 + 1 = 3 pages, and total
                        // 40 gives 2; total 0 gives 1 because integer division truncates toward
                        // zero.
                        pageCount = (total - 1) / pageSize + 1
                        val item = json.getJSONObject("data").getJSONArray("data")
                        val arrays = JSON.parseArray(item.toJSONString(), USL0100::class.java)
                        // Mark albums that were already selected before opening this screen
                        for (i in arrays.indices) {
                            val album = arrays.get(i)
                            for (j in selectedAlbums.indices) {
                                val it = selectedAlbums.get(j)
                                // Matching is by id only, and the break stops at the first
                                // selected album with that id.
                                if (it!!.id == album.id) {
                                    arrays.get(i).checked = true
                                    break
                                }
                            }
                        }
                        bindView(arrays)
                    } else {
                        loadFailure()
                    }
                }
            })
    }

    private fun search() {
        keyword = mBinding!!.searchInput.text.toString()
        // Child 0 is shown while the new search loads; later, 1 means list, 2 failure and 3 empty.
        ViewAnimatorUtils.setDisplayedChild(mBinding!!.viewAnimator, 0)
        // Resetting to 1 makes bindView treat the next response as the first page and clear
        // albums.
        page = 1
        loadData()
    }

    private fun confirmSelection() {
        // Albums that were passed in but never appeared in a loaded page are left out of the
        // result, because only loaded, checked entries are collected.
        val selectedAlbums = ArrayList<USL0000>()
        for (i in albums!!.indices) {
            val album = albums!![i]
            if (album!!.checked) {
                selectedAlbums.add(album)
            }
        }
        this.selectedAlbums = selectedAlbums
        val resultIntent = Intent()
        val bundle = Bundle()
        // Uses the same BUNDLE/SELECTED_ALBUM layout that initData reads, so callers can feed the
        // result back in.
        bundle.putSerializable("SELECTED_ALBUM", selectedAlbums)
        resultIntent.putExtra("BUNDLE", bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        ActivityNavigator.finish(this)
    }

    private fun bindView(list: List<USL0000>) {
        if (list.isNotEmpty()) {
            // A non-empty first page replaces earlier results instead of following them.
            if (page == 1) {
                albums!!.clear()
                ViewAnimatorUtils.setDisplayedChild(mBinding!!.viewAnimator, 1)
            }
            mBinding!!.monitorView!!.W(
                list,
                mAdapter!!.data.size,
                list.size
            )
            // Pre-increment: after page 3 of 3, page becomes 4, which exceeds pageCount, so S is
            // called.
            if (++page > pageCount) {
                mBinding!!.monitorView!!.S()
            }
        } else {
            // An empty first page shows the empty-state child 3. An empty later page leaves the
            // view as it was and still calls S.
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mBinding!!.viewAnimator, 3)
            }
            mBinding!!.monitorView!!.W(
                list,
                mAdapter!!.data.size,
                list.size
            )
            mBinding!!.monitorView!!.S()
        }
    }

    private fun loadFailure() {
        ViewAnimatorUtils.setDisplayedChild(mBinding!!.viewAnimator, 2)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_bt -> {
                // Clears results before search so a new query does not show old entries.
                albums!!.clear()
                search()
            }

            R.id.confirm_bt -> confirmSelection()
            R.id.cancel_icon -> ActivityNavigator.finish(this)
            R.id.clear_icon -> {
                mBinding!!.searchInput.setText("")
                search()
            }

            R.id.create_bt_1, R.id.create_bt_2 -> ActivityNavigator.startUgcCreateAlbumEdit(this)
        }
    }

    inner class SearchTextWatcher: SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // The clear icon is shown only while the box has text.
            mBinding!!.clearIcon.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class SearchEditorActionListener: TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // With empty text, every editor action is consumed and no search runs. With text, only
            // IME_ACTION_SEARCH searches, and other actions return false so they get their default
            // handling.
            if (mBinding!!.searchInput.text.toString().isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    albums!!.clear()
                    search()
                    return true
                }
            } else {
                return true
            }
            return false
        }
    }
}
