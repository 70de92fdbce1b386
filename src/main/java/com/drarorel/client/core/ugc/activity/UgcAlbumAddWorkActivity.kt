/*
 * Lets the user search works across four tabs, collect picks and return them to the caller.
 * initData restores the earlier selection and takes the activity-scoped MessageViewModel; initView
 * then builds the pager, whose SearchFragment pages each receive a type code, the current keyword
 * and selectedWorks. doSearch publishes the typed keyword through the view model, and picks arrive
 * through onUawLoaded and onUawChanged. returnResult sends selectedWorks back under BUNDLE and
 * SELECTED_WORK.
 */
package com.drarorel.client.core.ugc.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityNavigator
import app.binding.CursorPagerBinding18
import app.callback2.UawListener
import app.ugc.SearchFragment
import app.viewmodel4.MessageViewModel
import com.drarorel.client.bean.uaw.UAW0000
import com.drarorel.client.core.base.main.BaseActivity
import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher

/**
 * `~/core/ugc/activity/UgcAlbumAddWorkActivity.kt`
 * 专辑 - 添加相关作品
 */
class UgcAlbumAddWorkActivity : BaseActivity(), View.OnClickListener, UawListener {

    private lateinit var binding: CursorPagerBinding18
    /**
     * The count sets both the page count and the offscreen limit; the order matches the index
     * mapping in getItem.
     */
    private val tabTitles = arrayOf("文章", "文档", "论文", "视频")
    /**
     * Added and removed via contains, so UAW0000 equality decides duplicates.
     */
    private var selectedWorks = ArrayList<UAW0000>()
    private var keyword = ""
    /**
     * Replaced in initData by the instance from ViewModelProvider for this activity.
     */
    private var viewModel = MessageViewModel()

    override fun onUawLoaded(work: UAW0000) {
        if (!selectedWorks.contains(work)) {
            selectedWorks.add(work)
        }
    }

    override fun onUawChanged(work: UAW0000) {
        if (selectedWorks.contains(work)) {
            selectedWorks.remove(work)
        }
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, 2131558752) as CursorPagerBinding18
        binding.clickListener = this
    }

    override fun init() {
        initData()
        initView()
    }

    /**
     * The clear button empties the field and then searches with the empty keyword.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131373760 -> {
                binding.inputText.setText("")
                doSearch()
            }
            2131373767 -> doSearch()
            2131373769 -> returnResult()
            2131373759 -> ActivityNavigator.finish(this)
        }
    }

    /**
     * Publishes whatever is typed, including an empty string.
     */
    private fun doSearch() {
        keyword = binding.inputText.text.toString()
        viewModel.setMessage(keyword)
    }

    /**
     * Returns even an empty list, unlike the field picker.
     */
    private fun returnResult() {
        val result = Intent()
        val bundle = Bundle()
        bundle.putSerializable("SELECTED_WORK", selectedWorks)
        result.putExtra("BUNDLE", bundle)
        setResult(RESULT_OK, result)
        ActivityNavigator.finish(this)
    }

    private fun bindView() {
        binding.pager.setAdapter(WorkPagerAdapter(supportFragmentManager))
        // A limit equal to the tab count keeps every page retained once created.
        binding.pager.setOffscreenPageLimit(tabTitles.size)
        binding.cursorView.setViewPager(binding.pager)
    }

    private fun initData() {
        val bundle = intent.getBundleExtra("BUNDLE")
        // Expects the bundle to carry a SELECTED_WORK list.
        selectedWorks = bundle?.getSerializable("SELECTED_WORK") as ArrayList<UAW0000>
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.inputText.addTextChangedListener(KeywordTextWatcher())
        binding.inputText.setOnEditorActionListener(SearchEditorActionListener())
        bindView()
    }

    /**
     * Maps tab index to the type code given to SearchFragment: 1 gives 2, 2 gives 7, 3 gives 4,
     * and 0 or any other gives 1. Pages take keyword as it stands when created.
     */
    inner class WorkPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
        override fun getItem(index: Int): Fragment = when (index) {
            1 -> SearchFragment.newInstance(2, keyword, selectedWorks)
            2 -> SearchFragment.newInstance(7, keyword, selectedWorks)
            3 -> SearchFragment.newInstance(4, keyword, selectedWorks)
            else -> SearchFragment.newInstance(1, keyword, selectedWorks)
        }

        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(index: Int): CharSequence = tabTitles[index]
    }

    inner class KeywordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Only toggles the icon; searching needs the button or the search action.
            binding.nextIcon.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // With empty text every action returns true and is consumed without searching; with
            // text only the search action runs doSearch.
            return if (binding.inputText.text.toString().isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    true
                } else {
                    false
                }
            } else {
                true
            }
        }
    }
}
