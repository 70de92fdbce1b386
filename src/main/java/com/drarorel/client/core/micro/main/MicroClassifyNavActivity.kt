/*
 * Shows a category browser built from a FCP0000 bean and a mode number taken from the intent. The
 * title bar is set by mode, and the main container holds either a FilterFragment or a
 * CategoryPagerFragment. In mode 0, tapping the title toggles a CategoryFilterFragment overlay in
 * a second container. Picking a category there updates the bean's levels, toggles the overlay and
 * rebuilds the main fragment 200 ms later. initContentView must set mBinding before init runs,
 * because bindView writes to it.
 */
package com.drarorel.client.core.micro.main

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.ImagePairBinding
import app.category.CategoryFilterFragment
import app.category.CategoryPagerFragment
import app.category.CategoryPickListener
import app.category.FilterFragment
import app.category.TouchOutsideListener
import com.drarorel.client.R
import com.drarorel.client.bean.fcm.FCM0000
import com.drarorel.client.bean.fcp.FCP0000
import com.drarorel.client.core.base.main.BaseActivity
import app.activity.ActivityNavigator
import statusbar.StatusBarHelper

class MicroClassifyNavActivity : BaseActivity(), CategoryPickListener, TouchOutsideListener, View.OnClickListener {
    private lateinit var mBinding: ImagePairBinding
    /**
     * Mode read from the "COMMON" extra, defaulting to 0; only 0 lets the title toggle the
     * overlay.
     */
    private var commonType = 0
    private lateinit var mBean: FCP0000

    /**
     * A oneLevel code of exactly "" picks FilterFragment; a null oneLevel compares unequal to ""
     * and so picks the pager.
     */
    private fun updateFragment() {
        //说明为一级目录
        if (mBean.oneLevel?.code == "") {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, FilterFragment.create(mBean, commonType))
            // Allowing state loss lets this commit run from the delayed post in onCategoryPicked.
            transaction.commitAllowingStateLoss()
        } else {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, CategoryPagerFragment.create(mBean, commonType))
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The pager's second level is hidden first. Then a missing overlay is created and shown, a
     * hidden one is shown and a visible one is hidden, so repeated calls alternate.
     */
    private fun toggleSubFragment() {
        val container = supportFragmentManager.findFragmentById(R.id.container)
        if (container is CategoryPagerFragment){
            container.hideTwoLevel()
        }
        val subFragment = supportFragmentManager
            .findFragmentById(R.id.sub_fragment_container)
        val transaction = supportFragmentManager.beginTransaction()
        // The same animation is used for entering and exiting.
        transaction.setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_in)
        //说明没有嵌入
        if (subFragment == null) {
            val fragment: Fragment = CategoryFilterFragment.FACTORY.newInstance(mBean, commonType)
            transaction.replace(R.id.sub_fragment_container, fragment)
            transaction.show(fragment).commit()
        } else if (subFragment.isHidden) {
            transaction.show(subFragment).commit()
        } else {
            transaction.hide(subFragment).commit()
        }
    }

    private fun bindView() {
        StatusBarHelper.setup(this)
        // Any other mode leaves the title as laid out but still loads a fragment.
        when (commonType) {
            0 -> {
                mBinding.titleText.text = mBean.title
                mBinding.backIcon.visibility = View.VISIBLE
            }
            1 -> {
                mBinding.titleText.text = "听书分类"
                mBinding.backIcon.visibility = View.GONE
            }
            2 -> {
                mBinding.titleText.text = "课程分类"
                mBinding.backIcon.visibility = View.GONE
            }
            else -> {
            }
        }
        this.updateFragment()
    }

    private fun prepData() {
        // The cast throws if "DATA" is absent or of another type.
        mBean = intent.getSerializableExtra("DATA") as FCP0000
        commonType = intent.getIntExtra("COMMON", 0)
    }

    override fun init() {
        prepData()
        bindView()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_classify_nav)
        mBinding.setClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_icon -> ActivityNavigator.finish(this)
            R.id.more_icon -> {
                // Mode 2 opens search with 1; every other mode uses 0.
                ActivityNavigator.startMicroSearch(this, if (commonType == 2) 1 else 0)
            }
            R.id.title_text -> {
                if (commonType == 0) {
                    toggleSubFragment()
                }
            }
            else -> {
            }
        }
    }

    /**
     * twoLevel is cleared so the title and fragments reflect only the new first level.
     */
    override fun onCategoryPicked(value: FCM0000?) {
        mBean.oneLevel = value
        mBean.twoLevel = null
        mBinding.titleText.text = mBean.title
        toggleSubFragment()
        mBinding.titleText.postDelayed({ updateFragment() }, 200)
    }

    override fun onTouchOutside() {
        // Toggling here hides the overlay when it is showing.
        toggleSubFragment()
    }

}
