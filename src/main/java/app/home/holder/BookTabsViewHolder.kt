/*
 * Shows one MAO0700 list item as three tabs over a ViewPager2, each page a TypeGridFragment built
 * from one of the bean's three fields. bind casts the item and calls bindData, which runs
 * setupTabs on every bind. setupTabs installs a new pager adapter, replaces the TabLayoutMediator
 * that titles tabs from tabTitles by position, and adds dividers between tabs.
 */
package app.home.holder

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.category.TypeGridFragment
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import androidx.core.content.ContextCompat
import app.ui.selector.ItemClickAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.MAO.MAO0700
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class BookTabsViewHolder(c: View?, adapter: ItemClickAdapter)
    : CachedViewHolder(c, adapter) {
    private val rootView: View?
    private val adapter: ItemClickAdapter
    private val tabTitles: List<String>
    /**
     * Kept across binds so a rebind detaches the old mediator before attaching a new one to the
     * same TabLayout and pager.
     */
    private var mediator: TabLayoutMediator? = null

    init {
        this.rootView = c
        this.adapter = adapter
        // Order must match createFragment positions 0 to 2, because configureTab indexes this list
        // with the pager position.
        tabTitles = listOf("图书", "期刊", "工具书")
    }

    private fun setupTabs(bean: MAO0700) {
        val context = rootView?.context
        // Throws if the holder's view context is not a FragmentActivity.
        val adapter = TabPagerAdapter(rootView?.context as FragmentActivity, bean)
        val pager = getView<ViewPager2>(R.id.pager)
        val tabLayout = getView<TabLayout>(R.id.tabLayout)
        pager.adapter = adapter
        pager.setCurrentItem(0, false)
        mediator?.detach()
        mediator = TabLayoutMediator(tabLayout, pager) { tab: TabLayout.Tab, i: Int -> configureTab(tab, i) }
        mediator?.attach()

        // The TabLayout's first child is taken as the LinearLayout holding the tabs, so dividers
        // set on it appear between them.
        val child = tabLayout.getChildAt(0) as LinearLayout
        child.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        child.dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.drawable_tab_select)
        child.dividerPadding = 25
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(tabTitles[i])
    }

    /**
     * bindData ignores position and adapter and uses only the bean.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as MAO0700, position, adapter as ItemClickAdapter)
    }

    fun bindData(bean: MAO0700, position: Int, adapter: ItemClickAdapter?) {
        setupTabs(bean)
    }

    private inner class TabPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val bean: MAO0700
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Positions outside 0 to 2 fall back to the book page, though getItemCount of 3 limits
         * requests to 0, 1 and 2.
         */
        override fun createFragment(i: Int): Fragment {
            when (i) {
                0 -> return TypeGridFragment.newInstance("book", bean.book)
                1 -> return TypeGridFragment.newInstance("maga", bean.maga)
                2 -> return TypeGridFragment.newInstance("crfd", bean.crfd)
                else -> return TypeGridFragment.newInstance("book", bean.book)
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
}
