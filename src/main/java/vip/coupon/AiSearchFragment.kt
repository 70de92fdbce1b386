/*
 * Hosts a search screen whose one child container, fragment_list, shows search history, keyword
 * suggestions or filtered results, driven by the text field and a view model shared through the
 * activity. Typing swaps suggestions or history in and out. Submitting writes the trimmed word
 * into the view model's loading value, whose observer records a history entry and shows results. A
 * dropdown list bound to a FieldAdapter picks the selection stored with each search, and that
 * list's visibility is the open/closed state. init runs from onViewCreated so the binding and view
 * model exist before anything uses them.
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
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account2.AccountPrefs
import app.adapter9.FieldAdapter
import app.base.ui.BaseFragment
import app.binding.MuxSearchBinding
import app.copy.ToastUtils
import app.filter2.KeywordSuggestFragment
import app.search.callback2.KeyWordClickListener
import app.search.db.SubSearchDao
import app.text.SimpleTextWatcher
import app.util.KeyboardUtils
import app.util.NetworkUtils
import app.util.TextFormats
import app.viewmodel5.DashboardViewModel
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.model.SubSearchBean
import com.drarorel.client.utils.params.KeyWord
import com.drarorel.client.widget.shadow.ShadowLayer

class AiSearchFragment : BaseFragment(), ShadowLayer.OnShadowTouchListener, View.OnClickListener, KeyWordClickListener {
    private lateinit var mBinding: MuxSearchBinding
    private lateinit var mViewModel: DashboardViewModel
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null
    private var historyAdapter: FieldAdapter? = null
    /**
     * Created eagerly, but it reads mBinding only when an editor action fires, which happens after
     * onCreateView has set the binding.
     */
    private val editorActionHandler = EditorActionHandler()

    private fun showHistoryFragment() {
        // Writing -1 reaches showResultCount through the details observer, so the count label is
        // hidden whenever the history list is shown.
        mViewModel.details.value = -1
        val fragment = SubSearchFragment.getInstance()
        (fragment as SubSearchFragment).setKeyWordListener(this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_list, fragment)
        transaction.commit()
    }

    private fun showSearchBar() {
        // listView visibility is the only open/closed flag, so a repeat call skips the animation
        // and only hides the keyboard.
        if (mBinding.listView.visibility == View.GONE) {
            mBinding.listView.visibility = View.VISIBLE
            mBinding.shadowView.visibility = View.VISIBLE
            mBinding.listView.startAnimation(enterAnimation)
            mBinding.editText.clearFocus()
            // While the list is open, the editable field is swapped for inputView, which mirrors
            // its text; tapping inputView calls showSearchInput to swap them back.
            mBinding.editText.visibility = View.GONE
            mBinding.inputView.visibility = View.VISIBLE
            mBinding.inputView.text = mBinding.editText.text.toString()
        }
        KeyboardUtils.hideKeyboard(activity)
    }

    private fun initAdapter() {
        historyAdapter = FieldAdapter(activity)
    }

    /**
     * Checks the network first, then the trimmed text: "  abc " publishes "abc", while "   " only
     * shows the empty-input toast.
     */
    private fun performSearch() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            var word = mBinding.editText.text.toString()
            word = word.trim { it <= ' ' }
            if (word.isNotEmpty()) {
                KeyboardUtils.hideKeyboard(activity)
                word = mBinding.editText.text.toString()
                word = word.trim { it <= ' ' }
                val text = word
                // Does not search directly; the loading observer registered in initView calls
                // submitSearch with this value.
                mViewModel.loading.value = text
            } else {
                ToastUtils.showCenter(activity, "请先输入搜索词")
            }
        } else {
            ToastUtils.showCenter(activity, "网络连接错误")
        }
    }

    private fun hideSearchBar() {
        if (mBinding.listView.visibility == View.VISIBLE) {
            mBinding.listView.visibility = View.GONE
            mBinding.shadowView.visibility = View.GONE
            mBinding.listView.startAnimation(exitAnimation)
            mBinding.inputView.visibility = View.GONE
            mBinding.editText.visibility = View.VISIBLE
            mBinding.editText.isFocusable = true
            mBinding.editText.isFocusableInTouchMode = true
            mBinding.editText.requestFocus()
        }
        // Runs even when the list was already hidden, so every call re-shows the keyboard for
        // editText.
        KeyboardUtils.showKeyboardDelayed(mBinding.editText)
    }

    /**
     * The list is closed before clearing, and setting empty text fires onInputChanged, which puts
     * the history fragment back.
     */
    private fun clearSearch() {
        hideSearchBar()
        mBinding.editText.setText("")
        mBinding.inputView.text = ""
    }

    private fun toggleSearchBar() {
        toggleSearch()
    }

    private fun toggleSearch() {
        if (mBinding.listView.visibility == View.GONE) {
            showSearchBar()
        } else {
            hideSearchBar()
        }
    }

    /**
     * Order matters: the adapter must exist before initData binds it, animations before any show
     * or hide, and initView must assign mViewModel before showHistory writes to it, or the
     * lateinit access would throw.
     */
    private fun init() {
        initAdapter()
        loadAnimations()
        initView()
        initData()
        showHistory()
    }

    private fun initData() {
        mBinding.listView.adapter = historyAdapter
    }

    private fun initView() {
        mBinding.editText.setOnEditorActionListener(editorActionHandler)
        mBinding.editText.addTextChangedListener(textWatcher)
        mBinding.inputView.setTouchListener { showSearchInput() }
        mBinding.shadowView.setOnTouchListener(this)
        mBinding.listView.onItemClickListener = AdapterView.OnItemClickListener { view, view1, i, l ->
            onHistoryItemClick(
                view,
                view1,
                i,
                l
            )
        }
        // Scoped to the activity, so other fragments of the same activity share these LiveData
        // values.
        val model = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
        mViewModel = model
        // A non-empty value from errors is copied into the field and searched as if it had been
        // typed.
        mViewModel.errors.observe(viewLifecycleOwner) {
            applySuggestion(
                it
            )
        }
        mViewModel.loading.observe(viewLifecycleOwner) {
            submitSearch(
                it
            )
        }
        mViewModel.details.observe(viewLifecycleOwner) {
            showResultCount(
                it as Int
            )
        }
    }

    private fun loadAnimations() {
        enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.search_enter)
        exitAnimation = AnimationUtils.loadAnimation(activity, R.anim.search_exit)
    }

    private fun showSearchInput() {
        mBinding.editText.visibility = View.VISIBLE
        mBinding.inputView.visibility = View.GONE
        hideSearchBar()
    }

    private fun onHistoryItemClick(view: AdapterView<*>?, view1: View?, i: Int, l: Long) {
        // Selects the clicked row by the first component of its item and shows that component as
        // the hint, which later serves as the suggestion condition; the toggle then closes the
        // list.
        historyAdapter!!.selectByCode(historyAdapter!!.getItem(i).first)
        mBinding.hintText.text = historyAdapter!!.getItem(i).first
        toggleSearch()
    }

    private fun applySuggestion(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            mBinding.editText.setText(s)
            performSearch()
        }
    }

    private fun submitSearch(s: String?) {
        // setText fires the text watcher, which commits a suggestion fragment; showSearchResult
        // commits afterwards, so its replace runs later and the results fragment ends up shown.
        mBinding.editText.setText(s)
        if (s!!.isNotEmpty()) {
            mBinding.editText.setSelection(s.length)
            val account = AccountPrefs.getLoginUserName()
            // The adapter's selected pair is stored with the query, second under "code" and first
            // under "name" in the JSON parameter string.
            val database = historyAdapter!!.selected.first
            val code = historyAdapter!!.selected.second
            val parameter = JSONObject()
            parameter["code"] = code
            parameter["name"] = database
            val history = SubSearchBean(
                account,
                s,
                "professional_sumup",
                "",
                parameter.toJSONString()
            )
            SubSearchDao.getInstance(activity).saveSubSearch(history)
            showSearchResult()
        } else {
            // An empty value returns to the history list and records nothing.
            showHistory()
        }
    }

    // A negative count hides the count label and shows the placeholder view instead.
    private fun showResultCount(integer: Int) {
        mBinding.countText.text = TextFormats.formatLocale("%s篇", integer)
        // Zero counts as a result, so a count of 0 keeps the label visible and the placeholder
        // hidden.
        mBinding.emptyText.visibility = if (integer >= 0) View.GONE else View.VISIBLE
        mBinding.countText.visibility = if (integer < 0) View.GONE else View.VISIBLE
    }

    private fun showHistory() {
        showHistoryFragment()
    }

    private fun showRelatedWords(word: KeyWord) {
        // Without a network nothing changes and the previous child fragment stays.
        if (NetworkUtils.isNetworkAvailable(context)) {
            val suggest = KeywordSuggestFragment.newInstance(word)
            (suggest as KeywordSuggestFragment).setNavigator(this)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_list, suggest)
            transaction.commit()
        }
    }

    private fun showSearchResult() {
        val keyword = mBinding.editText.text.toString()
        val fragment = SearchFilterFragment.FACTORY.newInstance(keyword, historyAdapter!!.selected)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_list, fragment)
        transaction.commit()
    }

    fun onInputChanged(s: CharSequence) {
        // Runs on every edit: any non-whitespace text replaces the child with suggestions built
        // from the trimmed text and the current hint as the condition, and blank text returns to
        // history.
        var text = s.toString()
        text = text.trim { it <= ' ' }
        mBinding.clearButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isNotEmpty()) {
            val condition = mBinding.hintText.text.toString()
            showRelatedWords(KeyWord(text, condition))
        } else {
            showHistoryFragment()
        }
    }

    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            onInputChanged(charSequence)
        }
    }

    inner class EditorActionHandler : TextView.OnEditorActionListener {
        /**
         * Non-empty text searches only on IME_ACTION_SEARCH and returns false for other actions so
         * default handling proceeds; blank text is consumed after a toast, whatever the action.
         */
        override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
            if (mBinding.editText.text.toString().trim().isNotEmpty()) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    return true
                }
                return false
            } else {
                ToastUtils.showCenter(requireContext(), "请先输入搜索词")
                return true
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.clearButton -> clearSearch()
            R.id.dropDownButton -> toggleSearchBar()
            R.id.searchButton -> performSearch()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        mBinding = MuxSearchBinding.inflate(inflater, viewGroup, false)
        // Hands this fragment to the binding as its click listener, so the clear, dropdown and
        // search buttons reach onClick.
        mBinding.setClickListener(this)
        return mBinding.getRoot()
    }

    /**
     * A null keyword is ignored. With a condition, the selection and hint follow the keyword;
     * without one, the current hint is reapplied as the selection. Either way the cursor moves to
     * the end and performSearch applies its network and empty checks.
     */
    override fun onKeyWordClick(keyWord: KeyWord?) {
        if (keyWord != null) {
            val condition = keyWord.condition
            val word = keyWord.keyWord
            if (condition != null) {
                historyAdapter!!.selectByCode(condition)
                mBinding.hintText.text = condition
                mBinding.editText.setText(word)
                mBinding.editText.setSelection(word.length)
            } else {
                val currentCondition = mBinding.hintText.text.toString()
                historyAdapter!!.selectByCode(currentCondition)
                mBinding.editText.setText(word)
                mBinding.editText.setSelection(word.length)
            }
            performSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.editText.isFocusable = true
        mBinding.editText.requestFocus()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        init()
    }

    /**
     * Touching the shadow behind the open list closes it through toggleSearch.
     */
    override fun onTouched() {
        toggleSearch()
    }
}
