/*
 * Shows a swipeable pager of category pages plus a hideable overlay listing the same categories
 * for jumping between them. onCreate reads the arguments written by create, then onViewCreated
 * fills items from one of three sources chosen by type, sets which header views show, adds the
 * overlay hidden and binds the pager. Pager and overlay stay in step through an offset of one:
 * page p marks overlay entry p + 1, and picking a node moves to its items index minus one.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.base.ui.BaseFragment
import app.binding.CursorPagerBinding3
import app.category3.CategoryRegistry
import app.ui.resource.ResourcePagerAdapter
import app.storage.MediaSortDao
import collect2.ListBorders
import com.drarorel.client.R
import com.drarorel.client.bean.fcm.FCM0000
import com.drarorel.client.bean.fcm.FCM0200
import com.drarorel.client.bean.fcm.FCM0700
import com.drarorel.client.bean.fcp.FCP0000

class CategoryPagerFragment : BaseFragment(), ViewPager.OnPageChangeListener,
    CategoryClassifyFragment.ClassifyPickListener {

    private lateinit var data: FCP0000

    /**
     * Picks the data source in initData and the header views in initView; any value other than 0,
     * 1 or 2 loads no rows beyond the leading entry.
     */
    private var type = 0

    private val items: MutableList<FCM0000> = ArrayList()

    /**
     * Page the pager opens on; it stays 0 when no row matches the second-level code.
     */
    private var selectedIndex = 0

    private lateinit var binding: CursorPagerBinding3

    private lateinit var twoLevelFragment: CategoryClassifyFragment

    /**
     * The listener is added before setCurrentItem, so a start on a nonzero page reaches
     * onPageSelected, which needs twoLevelFragment already set.
     */
    private fun setupPager() {
        binding.apply {
            pager.adapter =
                ResourcePagerAdapter(
                    childFragmentManager, items, data, type
                )
            cursorView.setViewPager(pager)
            pager.addOnPageChangeListener(this@CategoryPagerFragment)
            pager.setCurrentItem(selectedIndex, false)
        }
    }

    private fun setupTwoLevelFragment() {
        this.twoLevelFragment = CategoryClassifyFragment.FACTORY.newInstance(items)
        twoLevelFragment.setOutsideTouchListener { toggleTwoLevel() }
        twoLevelFragment.setPickListener(this)
        twoLevelFragment.setSelectedIndex(1)
        // The overlay is added and hidden in one transaction, so it stays invisible until
        // toggleTwoLevel shows it.
        childFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_down, R.anim.slide_in_down).replace(R.id.category_sub_container, twoLevelFragment)
            .hide(twoLevelFragment).commit()
    }

    /**
     * Order matters: the overlay must exist before the pager can report page changes to it.
     */
    private fun setupContent() {
        setupTwoLevelFragment()
        setupPager()
    }

    private fun initData() {
        var list: MutableList<FCM0200> = ArrayList()
        when (type) {
            0 -> {
                list = MediaSortDao.listByGradeAndParent(
                    FCM0200::class.java, 2, data.oneLevel?.code
                ) as MutableList<FCM0200>
            }
            1 -> {
                list = MediaSortDao.listByGradeAndCommon(FCM0200::class.java, 1, 1) as MutableList<FCM0200>
            }
            2 -> {
                list = CategoryRegistry.factory.categories as MutableList<FCM0200>
            }
        }

        items.clear()
        // An FCM0700 is added to items before the category rows, and onClassifyPicked subtracts
        // one from an items index to get a page.
        ListBorders.addWithBorder(items, FCM0700())
        // Each list gets a leading "全部" row, keyed by the first-level code when present and by an
        // empty code otherwise, so that row is page 0.
        if (null != data.oneLevel) {
            list.add(0, FCM0200(data.oneLevel!!.code, "全部"))
        } else {
            list.add(0, FCM0200("", "全部"))
        }
        ListBorders.addAllWithBorder(items, list)

        // With the leading row at 0 and the second-level code matching list[3], the pager opens on
        // page 3; the first match wins.
        if (data.twoLevel?.code != null) {
            var i = 0
            val size = list.size
            while (i < size) {
                if (data.twoLevel?.code == list[i].code) {
                    this.selectedIndex = i
                    break
                }
                i++
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Only type 0 shows the back button and the image that opens the overlay.
            when (type) {
                0 -> {
                    imageView.visibility = View.VISIBLE
                    backButton.visibility = View.VISIBLE
                }
                1, -> {
                    backButton.visibility = View.GONE
                    imageView.visibility = View.GONE
                }
                2 -> {
                    backButton.visibility = View.GONE
                    imageView.visibility = View.GONE
                }
            }
            imageView.setOnClickListener {
                toggleTwoLevel()
            }
        }
    }

    /**
     * Needs onViewCreated to have run first, since twoLevelFragment is lateinit.
     */
    fun hideTwoLevel() {
        if (!twoLevelFragment.isHidden) {
            childFragmentManager.beginTransaction().hide(twoLevelFragment).commit()
        }
    }

    fun toggleTwoLevel() {
        // Uses whatever fragment sits in the container rather than the field, so a call before the
        // overlay is added does nothing.
        val fragment = childFragmentManager.findFragmentById(R.id.category_sub_container)
        if (null != fragment) {
            val beginTransaction = childFragmentManager.beginTransaction()
            if (fragment.isHidden) {
                beginTransaction.show(fragment).commit()
            } else {
                beginTransaction.hide(fragment).commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written by create.
        this.data = requireArguments().getSerializable("DATA") as FCP0000
        this.type = requireArguments().getInt("COMMON")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CursorPagerBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPageScrollStateChanged(state: Int) { /* nothing to do */
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* nothing to do */
    }

    override fun onPageSelected(position: Int) {
        // Overlay indexes run one ahead of pages, so page 0 marks entry 1.
        this.twoLevelFragment.setSelectedIndex(position + 1)
    }

    /**
     * Data must load first, since both the overlay and the pager are built from items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setupContent()
    }

    override fun onClassifyPicked(node: FCM0000?) {
        toggleTwoLevel()
        // If node is not in items, indexOf gives -1 and the target becomes -2, which ViewPager
        // clamps to page 0.
        binding.pager.setCurrentItem(items.indexOf(node) - 1, true)
    }

    companion object {

        fun create(data: FCP0000, type: Int): CategoryPagerFragment {
            val fragment = CategoryPagerFragment()
            val bundle = Bundle()
            bundle.putSerializable("DATA", data)
            bundle.putInt("COMMON", type)
            fragment.arguments = bundle
            return fragment
        }

    }

}
