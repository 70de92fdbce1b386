/*
 * Shows two child screens inside a view animator that a radio group switches between. On confirm,
 * it passes the current results of the activity-scoped DashboardViewModel to a fragment found by
 * tag, then asks the host activity to hide it. onCreateView inflates the binding and registers
 * this fragment as its click listener. onViewCreated then runs init, which must fetch the view
 * model before the tabs and child fragments are set up, because onClick reads it. Each child
 * fragment goes into its own container through the child fragment manager.
 */
package vip.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import com.drarorel.client.R
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity
import app.binding.RadioFilterBinding2
import app.util.KeyboardUtils
import app.viewmodel5.DashboardViewModel

/**
 * Hosts the history and search lists under two tabs
 */
class SumupHostFragment : BaseFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * view binding
     */
    private lateinit var binding: RadioFilterBinding2
    /**
     * Obtained with requireActivity() as the ViewModelProvider owner, so fragments of the same
     * activity that ask the same way get this instance; it must be set before any click arrives.
     */
    private lateinit var viewModel: DashboardViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RadioFilterBinding2.inflate(inflater, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Init all data, task, properties, and method
     */
    private fun init() {
        initData()
        setupTabs()
        initChildFragments()
    }

    /**
     * Hands the view model's results to the home fragment, then hides this screen.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                // isAdded guards the requireActivity calls below, which throw when the fragment is
                // not attached.
                if (isAdded) {
                    val fragment = requireActivity().supportFragmentManager.findFragmentByTag("AiSumupHomeFragment")
                    // Results are handed over only when the tagged fragment is a
                    // ReferenceSelectFragment and the value is non-null; the activity is asked to
                    // hide the search fragment in every case.
                    if (fragment is ReferenceSelectFragment && viewModel.results.value != null) {
                        fragment.setReferenceList(viewModel.results.value!!)
                    }
                    (requireActivity() as AiProfessionalSumupActivity).hideSearchFragment()
                }
            }
            // confirm_text follows exactly the same path as confirm.
            R.id.confirm_text -> {
                if (isAdded) {
                    val fragment = requireActivity().supportFragmentManager.findFragmentByTag("AiSumupHomeFragment")
                    if (fragment is ReferenceSelectFragment && viewModel.results.value != null) {
                        fragment.setReferenceList(viewModel.results.value!!)
                    }
                    (requireActivity() as AiProfessionalSumupActivity).hideSearchFragment()
                }
            }
        }
    }

    private fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    /**
     * setup tabs
     */
    private fun setupTabs() {
        // The listener is attached before check(R.id.scholar), so that check goes through
        // onCheckedChanged; setting child 1 directly first keeps the scholar page showing even if
        // the check fires no change.
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.animator.displayedChild = 1
        binding.radioGroup.check(R.id.scholar)
    }

    /**
     * Maps tab ids to animator children: scholar shows child 1 and chart shows child 0, while any
     * other id leaves the page unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.scholar -> {
                binding.animator.displayedChild = 1
            }
            R.id.chart -> {
                binding.animator.displayedChild = 0
            }
        }
    }

    /**
     * init child fragments
     */
    private fun initChildFragments() {
        // Each add hides the keyboard and uses replace, so calling it again on the same container
        // swaps out the earlier child instead of stacking a second one.
        addHistoryFragment()
        addResultFragment()
    }

    /**
     * add result fragment
     */
    private fun addResultFragment() {
        // hide soft keyboard
        KeyboardUtils.hideKeyboard(requireActivity())
        val fragment: Fragment = AiSearchFragment2()
        // commit() schedules the transaction, so the child is not attached yet when this method
        // returns.
        childFragmentManager.beginTransaction().replace(R.id.search_container, fragment).commit()
    }

    /**
     * add history fragment
     */
    private fun addHistoryFragment() {
        // hide soft keyboard
        KeyboardUtils.hideKeyboard(requireActivity())
        val fragment: Fragment = AiSearchFragment()
        childFragmentManager.beginTransaction().replace(R.id.history_container, fragment).commit()
    }
}
