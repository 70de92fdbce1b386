/*
 * Shows a filtered result list in a child container with radio groups that edit the shared filter
 * data and rebuild the list. onCreate reads the data and a type from the arguments that create
 * writes. onViewCreated adds the first list only when the container is empty, then sets up the
 * groups. Each group change writes its choice into data and replaces the list with a new one built
 * from it. The list reports back through onToggled, which hides or shows the app bar and saves
 * that choice in data.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.FragmentTransaction
import app.base.ui.BaseFragment
import app.binding.RadioFilterBinding
import app.selection.OnToggleListener
import com.drarorel.client.R
import com.drarorel.client.bean.fcp.FCP0000

class FilterFragment : BaseFragment(), OnToggleListener {

    private lateinit var data: FCP0000

    /**
     * Chooses which groups are shown: 0 and 1 show sort options, 2 shows year options.
     */
    private var type = 0

    private lateinit var binding: RadioFilterBinding

    private fun setupViews() {
        binding.apply {
            // Restores the app bar state from data, which onToggled keeps current.
            appBar.visibility = if (data.isHide) View.GONE else View.VISIBLE
            when (type) {
                0 -> {
                    yearGroup.visibility = View.GONE
                    sortGroup.visibility = View.VISIBLE
                }
                1 -> {
                    yearGroup.visibility = View.GONE
                    sortGroup.visibility = View.VISIBLE
                }
                2 -> {
                    sortGroup.visibility = View.GONE
                    yearGroup.visibility = View.VISIBLE
                }
            }
            // Initial checks are made before any listener is set, so they do not trigger a list
            // rebuild.
            typeGroup.check(if (data.isHot) R.id.category_type_radio_hot else R.id.category_type_radio_date)
            sortGroup.check(if (data.isList) R.id.category_sort_radio_list else R.id.category_sort_radio_filmstrip)
            // Maps the stored year code to a button: 1 full, 2 ten years, 3 five years; any other
            // value leaves the group unchecked.
            when (data.type) {
                1 -> {
                    yearGroup.check(R.id.category_year_radio_full)
                }
                2 -> {
                    yearGroup.check(R.id.category_year_radio_year10)
                }
                3 -> {
                    yearGroup.check(R.id.category_year_radio_year5)
                }
            }
            typeGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                data.isHot = (checkedId == R.id.category_type_radio_hot)
                // Replaces the list so it is rebuilt from the updated data; this new list is not
                // passed this fragment as its listener.
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.category_filter_container, CategoryListFragment.newInstance(data, type)
                ).commit()
            }
            sortGroup.setOnCheckedChangeListener { group, checkedId ->
                data.isList = (checkedId == R.id.category_sort_radio_list)
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.category_filter_container, CategoryListFragment.newInstance(data, type)
                ).commit()
            }
            yearGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.category_year_radio_full -> {
                        data.type = 1
                    }
                    R.id.category_year_radio_year10 -> {
                        data.type = 2
                    }
                    R.id.category_year_radio_year5 -> {
                        data.type = 3
                    }
                }
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.category_filter_container, CategoryListFragment.newInstance(data, type)
                ).commit()
            }
        }
    }

    private fun showResultList() {
        val fragment = childFragmentManager.findFragmentById(R.id.category_filter_container)
        // Skips creating a list when the container already holds one, such as after the fragment
        // manager restores its children.
        if (null == fragment) {
            val listFragment = CategoryListFragment.newInstance(data, type)
            // Only the list created here reports hide toggles to this fragment.
            listFragment.setListener(this)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.category_filter_container, listFragment).commit()
        }
    }

    override fun onToggled(isHide: Boolean) {
        // Saved in data so later lists and setupViews keep the same app bar state.
        data.isHide = isHide
        binding.appBar.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getSerializable("DATA") as FCP0000
        type = requireArguments().getInt("COMMON")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RadioFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first list is added before the listeners exist, so setting up the groups does not
        // replace it at once.
        showResultList()
        setupViews()
    }

    companion object {

        /**
         * Uses the same argument keys as onCreate; renaming one breaks the other.
         */
        fun create(data: FCP0000, type: Int): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            bundle.putSerializable("DATA", data)
            bundle.putInt("COMMON", type)
            fragment.arguments = bundle
            return fragment
        }

    }

}
