/*
 * Runs a search screen that switches between a text input and an animated list overlay, and fills
 * a child container with history, keyword suggestions or results. Typing swaps suggestions or
 * history into the container. Every submit path (search key, search button, a tapped keyword, or a
 * non-empty errors value) checks network and input, then writes the trimmed query into the
 * activity-scoped view model's loading value. The loading observer saves the query and shows
 * results. The summary value drives the two count labels.
 */
package vip.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account2.AccountPrefs
import app.base.ui.BaseFragment
import app.binding.MuxListBinding3
import app.copy.ToastUtils
import app.filter2.KeywordSuggestFragment
import app.search.callback2.KeyWordClickListener
import app.search.db.SubSearchDao
import app.util.KeyboardUtils
import app.util.NetworkUtils
import app.util.TextFormats
import app.viewmodel5.DashboardViewModel
import com.drarorel.client.R
import com.drarorel.client.model.SubSearchBean
import com.drarorel.client.utils.params.KeyWord
import com.drarorel.client.widget.shadow.ShadowLayer
import app.text.SimpleTextWatcher

class AiSearchFragment2 : BaseFragment(), View.OnClickListener, ShadowLayer.OnShadowTouchListener,
    KeyWordClickListener {

    /**
     * Registered on the input in initView; its rules are in EditorActionListener below.
     */
    private val editorListener: EditorActionListener = EditorActionListener()
    /**
     * Sends every edit, including programmatic setText calls, to onQueryChanged, so the child
     * container follows the text.
     */
    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onQueryChanged(s)
        }
    }

    /**
     * Inflated in onCreateView; any use before that throws.
     */
    private lateinit var mBinding: MuxListBinding3
    private lateinit var mViewModel: DashboardViewModel
    /**
     * Both animations stay null until loadAnimations runs from init.
     */
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    /**
     * Acts only while the list is shown: it hides the list and shadow, fades the list out and
     * focuses the input. The keyboard is requested even if the input was already visible.
     */
    private fun showSearchInput() {
        if (mBinding.listView.visibility == View.VISIBLE) {
            mBinding.listView.visibility = View.GONE
            mBinding.shadowLayer.visibility = View.GONE
            mBinding.listView.startAnimation(outAnimation)
            mBinding.inputText.visibility = View.VISIBLE
            mBinding.inputText.isFocusable = true
            mBinding.inputText.isFocusableInTouchMode = true
            mBinding.inputText.requestFocus()
        }
        KeyboardUtils.showKeyboardDelayed(mBinding.inputText)
    }

    private fun clearInput() {
        mBinding.inputText.setText("")
    }

    /**
     * Visibility of the list alone decides the direction, so repeated calls alternate between
     * panel and input.
     */
    private fun toggleSearchPanel() {
        if (mBinding.listView.visibility == View.GONE) {
            showSearchPanel()
        } else {
            showSearchInput()
        }
    }

    private fun loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
    }

    /**
     * Order matters: showHistory writes mViewModel.summary, and mViewModel is only assigned inside
     * initView.
     */
    private fun init() {
        loadAnimations()
        initView()
        showHistory()
    }

    private fun initView() {
        mBinding.inputText.setOnEditorActionListener(editorListener)
        mBinding.inputText.addTextChangedListener(textWatcher)
        mBinding.shadowLayer.setOnTouchListener(this)
        mBinding.listView.setOnItemClickListener { _, _, _, _ -> toggleSearchPanel() }
        // Scoped to the host activity, so the LiveData values outlive this fragment's view.
        mViewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
        // A non-empty value is treated as a query: it is put in the input and passes through
        // submitSearch's checks.
        mViewModel.errors.observe(getViewLifecycleOwner()) { s ->
            if (!TextUtils.isEmpty(s)) {
                mBinding.inputText.setText(s)
                submitSearch()
            }
        }
        // setText fires the text watcher, which queues suggestions or history first. The later
        // showSearchResult replace is committed after it, so results end up shown.
        mViewModel.loading.observe(getViewLifecycleOwner()) { s ->
            mBinding.inputText.setText(s)
            if (s.length > 0) {
                // Moves the caret to the end of the restored query.
                mBinding.inputText.setSelection(s.length)
                val s1: String = AccountPrefs.getLoginUserName()
                // Saved under the logged-in user name with a fixed type tag.
                val bean: SubSearchBean = SubSearchBean(s1, s, "professional_sumup_ai_advance")
                SubSearchDao.getInstance(activity).saveSubSearch(bean)
                showSearchResult()
            } else {
                showHistory()
            }
        }
        // A negative count hides the count label and shows the alternative text
        mViewModel.summary.observe(getViewLifecycleOwner()) { integer ->
            mBinding.titleText.text = TextFormats.formatLocale("%s篇", integer)
            // Example: -1 shows countText and hides titleText; 12 shows "12篇" in titleText and
            // hides countText.
            mBinding.countText.visibility = if (integer >= 0) View.GONE else View.VISIBLE
            mBinding.titleText.visibility = if (integer < 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Mirror of showSearchInput: it fades the list and shadow in and hides the input. The keyboard
     * is always hidden.
     */
    private fun showSearchPanel() {
        if (mBinding.listView.visibility == View.GONE) {
            mBinding.listView.visibility = View.VISIBLE
            mBinding.shadowLayer.visibility = View.VISIBLE
            mBinding.listView.startAnimation(inAnimation)
            mBinding.inputText.clearFocus()
            mBinding.inputText.visibility = View.GONE
        }
        KeyboardUtils.hideKeyboard(activity)
    }

    private fun submitSearch() {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showCenter(activity, "网络连接错误")
            return
        }
        val length = mBinding.inputText.text.toString().trim { it <= ' ' }.length
        // Blank input such as "   " trims to length 0, so 0 - 1 < 0 and the user gets a toast.
        if (length - 1 < 0) {
            ToastUtils.showCenter(activity, "请先输入搜索词")
            return
        }
        KeyboardUtils.hideKeyboard(activity)
        val s = mBinding.inputText.text.toString().trim { it <= ' ' }
        // Setting the value only notifies the loading observer, which does the saving and result
        // display.
        mViewModel.loading.value = s
    }

    fun onQueryChanged(s: CharSequence) {
        val q = s.toString().trim { it <= ' ' }
        // The clear button shows only when the text has non-whitespace content.
        mBinding.closeButton.visibility = if (q.length > 0) View.VISIBLE else View.GONE
        if (q.length > 0) {
            showRelatedWords(KeyWord(q))
        } else {
            showHistory()
        }
    }

    /**
     * When offline, the container is left unchanged and nothing is reported.
     */
    private fun showRelatedWords(word: KeyWord) {
        if (!NetworkUtils.isConnected(context)) {
            return
        }
        val fragment: Fragment = KeywordSuggestFragment.newInstance(word)
        (fragment as KeywordSuggestFragment).setNavigator(this)
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showSearchResult() {
        // Passes the raw input text, untrimmed, to the results fragment.
        val fragment: Fragment =
            AiSearchResultFragment.newInstance(mBinding.inputText.text.toString())
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showHistory() {
        // Sets -1 so the summary observer shows the count label and hides the title.
        mViewModel.summary.value = -1
        val fragment: Fragment = SearchHistoryFragment.newInstance()
        (fragment as SearchHistoryFragment).setKeyWordListener(this)
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onClick(view: View?) {
        // A null view throws here.
        val id = view!!.id
        if (id == R.id.close_button) {
            clearInput()
        } else if (id == R.id.search_button) {
            submitSearch()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = MuxListBinding3.inflate(inflater, container, false)
        // The binding forwards clicks to onClick, which dispatches by view id.
        mBinding.setClickListener(this)
        return mBinding.getRoot()
    }

    /**
     * A null word is ignored. setText triggers the watcher before submitSearch runs.
     */
    override fun onKeyWordClick(word: KeyWord?) {
        word?.let { word ->
            val keyWord = word.getKeyWord()
            mBinding.inputText.setText(keyWord)
            mBinding.inputText.setSelection(keyWord.length)
            submitSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        // The input is focused again on every resume.
        mBinding.inputText.isFocusable = true
        mBinding.inputText.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * A tap on the shadow behaves like a list item click.
     */
    override fun onTouched() {
        toggleSearchPanel()
    }


    /**
     * For non-blank text, the search action submits and is consumed, and other actions return
     * false so the system handles them. Blank text shows a toast and consumes any action.
     */
    inner class EditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (mBinding.inputText.text.toString().trim().length > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch()
                    return true
                }
                return false
            } else {
                ToastUtils.showCenter(requireContext(), "请先输入搜索词")
                return true
            }
        }
    }
}
