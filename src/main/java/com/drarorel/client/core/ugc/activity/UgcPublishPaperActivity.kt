/*
 * Drives a form screen for creating or editing a paper entry and sending it either as a saved
 * draft or for review. init reads the ID and PATH extras, builds the views and watchers, then
 * loadData either prefills the last-used category for a new entry or fetches the stored entry and
 * copies it into the form through bindPaper. Category, album and writing-activity choices come
 * back from other screens through onActivityResult, and the two inner adapters render albumList
 * and writingList straight from the activity's fields. Any edit clears exitGuard, so back then
 * offers to save a draft; statuses 2 and 4 lock the form through disableEditing.
 */
package com.drarorel.client.core.ugc.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.binding.FormBinding5
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import com.lanvarix.picker.library.picker.date.DatePickerBox as DatePicker
import com.lanvarix.picker.library.data.Mode as DatePattern
import app.file.FileNameUtils
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.ChoiceDialog
import app.publish.ConfirmDialog
import app.publish.ConfirmDialog2
import app.publish.PaperSubmitDialog
import app.publish.ThesisPublishDialog
import app.publish.WithdrawDialog
import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.JoinUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0200
import com.drarorel.client.bean.UVH.UPH0002
import com.drarorel.client.bean.usl.USL0100
import com.drarorel.client.core.base.main.BaseActivity
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import okhttp3.Headers

/**
 * Receives every click from the bound layout through onClick, since initContentView registers the
 * activity as the binding's click listener.
 */
class UgcPublishPaperActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: FormBinding5
    /**
     * Filled only by bindPaper and stays null for a new entry, which makes the withdraw
     * confirmation in showDiscardDialog do nothing.
     */
    private var paperInfo: UPH0002? = null
    /**
     * Starts as the ID extra and is replaced by the id reported back from either submit dialog, so
     * a later save or review passes that id on.
     */
    private var paperId: String? = null
    /**
     * Path from the PATH extra; when present, its file name prefills the title field.
     */
    private var filePath: String? = null
    /**
     * Mirrors the number in noteInput: the price watcher parses the text back into it after every
     * edit, and adjustPrice changes it and then rewrites the field.
     */
    private var price = 0.0
    /**
     * True only when the screen was opened with an ID; showSuccessDialog reads it to decide
     * whether to open the document chooser after finishing.
     */
    private var loadingDetail = false
    /**
     * Cleared by disableEditing; while false, the category and year pickers and the delete buttons
     * on list rows do nothing.
     */
    private var editable = true
    /**
     * True means back leaves at once. Every edit, pick or activity result sets it false so back
     * asks whether to save a draft; a successful submit or disableEditing sets it true again.
     */
    private var exitGuard = true
    /**
     * Category chosen for the entry; submitForReview checks the name but sends only the code.
     */
    private var categoryName = ""
    private var categoryCode = ""
    /**
     * Year string in yyyy form; this field, not urlInput's text, is what validation and both
     * submits read.
     */
    private var degreeYear = ""
    /**
     * Both lists are read directly by their inner adapters, so after the field is reassigned,
     * notifying the adapter is enough for it to show the new list.
     */
    private var albumList = ArrayList<USL0100>()
    private var writingList = ArrayList<UCM0200>()
    private val albumAdapter = AlbumAdapter()
    private val writingAdapter = WritingActivityAdapter()
    
    inner class WritingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.title_view)
        private val deleteButton: AppCompatImageView = itemView.findViewById(R.id.btn_delete_photo)
        
        init {
            deleteButton.setOnClickListener { view: View ->
                onDeleteWriting(view)
            }
        }
        
        private fun onDeleteWriting(view: View) {
            // Skips clicks that arrive while the row has no adapter position (-1) or while the
            // form is locked. The entry is removed by value, so with two equal entries the first
            // match is removed.
            if (bindingAdapterPosition > -1 && editable) {
                val ucm = writingList[bindingAdapterPosition]
                writingList.remove(ucm)
                writingAdapter.notifyDataSetChanged()
            }
        }
    }
    
    inner class WritingActivityAdapter : RecyclerView.Adapter<WritingViewHolder>() {
        fun bindItem(holder: WritingViewHolder, position: Int) {
            val ucm = writingList[position]
            holder.itemView.tag = position
            holder.titleView.text = ucm.title
        }

    	override fun onBindViewHolder(holder: WritingViewHolder, position: Int) {
            bindItem(holder,position)
        }

    	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WritingViewHolder {
            val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.text_item_choice_writing, parent, false)
            return WritingViewHolder(inflatedView)
        }

        override fun getItemCount(): Int {
            return writingList.size
        }

        /**
         * Assigns the activity's writingList field, because the adapter has no list of its own;
         * getItemCount and bindItem always read that field.
         */
        fun setItems(mBeans: ArrayList<UCM0200>) {
            writingList = mBeans
        }
    }
    
    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: RoundedImageView = itemView.findViewById(R.id.cover_image)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        private val deleteButton: AppCompatImageView = itemView.findViewById(R.id.delete_button)
        
        init {
            deleteButton.setOnClickListener { view: View ->
                onDeleteAlbum(view)
            }
        }
        
        private fun onDeleteAlbum(view: View) {
        	if (bindingAdapterPosition > -1 && editable) {
                val usl = albumList[bindingAdapterPosition]
                albumList.remove(usl)
                albumAdapter.notifyDataSetChanged()
            }
        }
    }
    
    inner class AlbumAdapter : RecyclerView.Adapter<AlbumViewHolder>() {
        fun bindItem(holder: AlbumViewHolder, position: Int) {
            val usl = albumList[position]
            holder.itemView.tag = position
            holder.titleView.text = usl.title
            // Loads the album's cover thumbnail through Glide from the URL built by
            // ApiUrls.fileViewPathUrl.
            Glide.with(holder.itemView.context).load(ApiUrls.fileViewPathUrl(usl.coverThumb))
                    .into(holder.coverImage)
        }

    	override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            bindItem(holder,position)
        }

    	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.text_item_choice_album, parent, false)
            return AlbumViewHolder(inflatedView)
        }

        override fun getItemCount(): Int {
            return albumList.size
        }

        /**
         * Like the writing adapter, this assigns the activity's albumList field rather than
         * storing a separate copy.
         */
        fun setItems(mBeans: ArrayList<USL0100>) {
            albumList = mBeans
        }
    }
    
    private fun initAgreementText() {
        val link = "《知识产权承诺书》"
        val linkTxt = SpannableString(link)
        // The span covers the whole link text and, when tapped, opens the promise-letter URL in
        // the in-app web view.
        linkTxt.setSpan(object : ColorClickableSpan(ColorHelper.getColor(this, R.color.cnki_color_10B3B8)) {
            override fun onClick(widget: View) {
                ActivityNavigator.startCommonWebView(this@UgcPublishPaperActivity, "", ApiUrls.promiseLetterUrl(), false)
            }
        }, 0, link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.checkBox.text = "我已经阅读并同意"
        binding.checkBox.append(linkTxt)
        // Without LinkMovementMethod the checkbox text would draw the span but ignore taps on it.
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initView() {
        applyFileName()
        initAgreementText()
        initAlbumRecycler()
        initWritingRecycler()
    }

    private fun applyFileName() {
        // Runs before bindTextWatchers, so the prefilled title neither clears exitGuard nor
        // updates its counter; the counter is written here by hand, e.g. a 12-character title
        // shows 12/300.
        if (TextUtils.isEmpty(filePath)) return
        val title = FileNameUtils.stripExtension(File(filePath!!).name)
        binding.searchInput.setText(title)
        binding.dateView.setText("${title.length}/300")
    }

    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun bindTextWatchers() {
        binding.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                binding.dateView.text = "${s?.length}/300"
            }
        })
        binding.nameInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                binding.labelView.text = "${s?.length}/3000"
            }
        })
        binding.phoneInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                val input = s.toString()
                // Keywords are separated by ';' with blank pieces ignored, so "a;;b" counts as two
                // keywords.
                val values = input.split(";").filter { !it.isBlank() }
                // Over five keywords, the text is cut at its last ';'. setText re-enters this
                // watcher, so "a;b;c;d;e;f;" first becomes "a;b;c;d;e;f", which still has six, and
                // then "a;b;c;d;e".
                if (values.size > 5) {
                    val result = input.substring(0, input.lastIndexOf(";"))
                    binding.phoneInput.setText(result)
                    binding.phoneInput.setSelection(binding.phoneInput.length())
                    return
                }
                for (keyword in values) {
                    // A keyword over 30 characters is replaced, everywhere it occurs in the text,
                    // by its first 30 characters, and a toast tells the user.
                    if (keyword.length > 30) {
                        val shortened = keyword.substring(0, 30)
                        val result = input.replace(keyword, shortened)
                        binding.phoneInput.setText(result)
                        binding.phoneInput.setSelection(binding.phoneInput.length())
                        ToastUtils.showShort(this@UgcPublishPaperActivity, "每个关键词最多30个字")
                        return
                    }
                }
                // The 150 limit counts characters without separators, but the cut below keeps the
                // first 150 characters of the raw text, separators included.
                val length = input.replace(";", "").length
                if (length > 150) {
                    val result = input.substring(0, 150)
                    binding.phoneInput.setText(result)
                    binding.phoneInput.setSelection(result.length)
                    return
                }
                // Reached only when the text passes every check; after a correction, the
                // re-entered watcher call updates the counter instead.
                binding.keywordCountView.text = TextFormats.formatLocale("%d/%d", length, 150)
            }
        })
        binding.codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                binding.countView.text = "${s?.length}/30"
            }
        })
        binding.addressInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                binding.errorView.text = "${s?.length}/30"
            }
        })
        binding.zipInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setExitGuard(false)
                binding.timeView.text = "${s?.length}/50"
            }
        })
        binding.radioSeven.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onThesisTypeChecked(isChecked)
        }
        binding.radioFive.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onDegreeTypeChecked(isChecked)
        }
        binding.radioThree.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onConferenceTypeChecked(isChecked)
        }
        binding.radioFour.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onOtherTypeChecked()
        }
        binding.noteInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setExitGuard(false)
                var text: String
                if (s.isNotEmpty()) {
                    text = s.toString()
                    // keep at most two decimal places
                    if (text.contains(".")) {
                        val pos = text.indexOf(".")
                        if (text.length - pos - 1 > 2) {
                            s.delete(pos + 3, pos + 1 + 3)
                        }
                    }
                    // A lone "." is taken as 0.0 rather than being passed to Double.valueOf.
                    price = if (TextUtils.equals(s.toString(),".")) {
                        0.0
                    } else {
                        java.lang.Double.valueOf(s.toString())
                    }

                    // The decrease icon shows its disabled look below 1, matching adjustPrice,
                    // which refuses to decrease a price under 1.
                    binding.closeIcon.setImageResource(if ((price < 1.0)) R.drawable.vector_drawable_icon_thesis_publish_reduce_disabled else R.drawable.vector_drawable_icon_thesis_publish_reduce_mormal)
                }

                // Keeps the cursor at the end after any deletion above.
                binding.noteInput.setSelection(s.length)
            }
        })
        // Checking radioFour hides the footer; unchecking it shows the footer again.
        binding.radioFour.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onFreeToggled(isChecked)
        }
    }

    /**
     * Clears the category fields and the shown text; called whenever a different type radio is
     * checked.
     */
    private fun resetCategory() {
        categoryCode = ""
        categoryName = ""
        setCategory("", "")
    }

    private fun onWritingActivitiesResult(data: Intent?) {
        // Replaces the list reference; since the adapter reads the field, notifying it is enough.
        writingList = data?.getSerializableExtra("LIST") as ArrayList<UCM0200>
        writingAdapter.notifyDataSetChanged()
    }

    private fun onAlbumResult(data: Intent?) {
        val bundle = data?.getBundleExtra("BUNDLE")
        // The old list is emptied before the field is pointed at the list returned by the album
        // screen.
        albumList.clear()
        albumList = bundle?.getSerializable("SELECTED_ALBUM") as ArrayList<USL0100>
        albumAdapter.notifyDataSetChanged()
    }

    private fun onCategoryResult(data: Intent?) {
        // Takes the CODE_PATH and NAME extras from the category screen; setCategory then turns '-'
        // into '>' in the name.
        categoryCode = data?.getStringExtra("CODE_PATH").toString()
        categoryName = data?.getStringExtra("NAME").toString()
        setCategory(categoryCode, categoryName)
    }

    /**
     * Each of the three type radios clears the category when checked, because the category screen
     * and fetchRecentCategory both depend on the selected type.
     */
    private fun onThesisTypeChecked(isChecked: Boolean) {
        setExitGuard(false)
        if (isChecked) {
            resetCategory()
        }
    }

    private fun onDegreeTypeChecked(isChecked: Boolean) {
        setExitGuard(false)
        if (isChecked) {
            resetCategory()
        }
    }

    private fun onConferenceTypeChecked(isChecked: Boolean) {
        setExitGuard(false)
        if (isChecked) {
            resetCategory()
        }
    }

    private fun onOtherTypeChecked() {
        setExitGuard(false)
    }

    private fun onFreeToggled(isChecked: Boolean) {
        setExitGuard(false)
        binding.footer.isVisible = !isChecked
    }

    private fun setExitGuard(value: Boolean) {
        exitGuard = value
    }

    private fun initWritingRecycler() {
        binding.choiceList.layoutManager = LinearLayoutManager(this)
        binding.choiceList.isNestedScrollingEnabled = false
        // The adapter writes back into writingList itself, so this only keeps the field pointing
        // at the same list.
        writingAdapter.setItems(writingList)
        binding.choiceList.adapter = writingAdapter
    }

    private fun initAlbumRecycler() {
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.isNestedScrollingEnabled = false
        // Same pattern as the writing list: the adapter keeps reading albumList.
        albumAdapter.setItems(albumList)
        binding.listView.adapter = albumAdapter
    }

    private fun readIntentExtras() {
        val intent = intent
        paperId = intent.getStringExtra("ID")
        filePath = intent.getStringExtra("PATH")
    }

    /**
     * Order matters: extras are read before initView uses filePath and before loadData checks
     * paperId, and watchers are bound only after the title has been prefilled.
     */
    override fun init() {
        readIntentExtras()
        initStatusBar()
        initView()
        bindTextWatchers()
        loadData()
    }

    private fun fetchRecentCategory() {
        // Maps the checked type radio to 1, 2 or 3, the same coding both submits use, and sends it
        // with 7 as the first argument.
        val type: Int = if (binding.radioSeven.isChecked) {
            1
        } else if (binding.radioFive.isChecked) {
            2
        } else {
            3
        }
        HttpRequests.getWithUid(ApiUrls.lastedCategoryThesisUrl(7, type), object : ActivityAwareCallback(this) {
            // Failures are only logged; the category field just stays as it was.
            override fun onError(e: Exception?) {
                Logger.log("获取最近一个作品的分类代码:$e")
            }

            override fun parseResponse(code: Int, headers: Headers, body: String) {
                Logger.log("获取最近一个作品的分类代码:$body")
                val resp = com.alibaba.fastjson2.JSON.parseObject(body)
                // Only a code of 200 in the JSON body fills the category.
                if (resp.getIntValue("code") == 200) {
                    val data = resp.getJSONObject("data")
                    val categoryCode = data.getString("category")
                    val categoryName = data.getString("categoryNamePath")
                    setCategory(categoryCode, categoryName)
                }
            }
        })
    }

    private fun loadData() {
        // A new entry has no detail to load, so the form (switcher child 1) shows immediately and
        // only the last-used category is fetched.
        if (TextUtils.isEmpty(paperId)) {
            ViewAnimatorUtils.showChild(binding.switcher,1)
            fetchRecentCategory()
            return
        }
        loadingDetail = true
        val url = ApiUrls.thesisDetailUrl(paperId!!)
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                e?.printStackTrace()
                loadFailure()
            }

            override fun parseResponse(code: Int, headers: Headers, body: String) {
                Logger.log(body)
                val jsonResp = com.alibaba.fastjson2.JSON.parseObject(body)
                // Any other code, like a transport error, shows switcher child 2; the
                // switch_action click retries from child 0.
                if (jsonResp.getIntValue("code") == 200) {
                    val data = jsonResp.getJSONObject("data")
                    val info = com.alibaba.fastjson2.JSON.parseObject(data.toJSONString(), UPH0002::class.java)
                    bindPaper(info!!)
                    return
                }
                loadFailure()
            }

        })
    }

    private fun loadFailure() {
    	ViewAnimatorUtils.showChild(binding.switcher,2)
    }

    private fun setCategory(code: String?, name: String?) {
        // Example: a name of "A-B-C" is stored and shown as "A>B>C"; an empty name clears the
        // field.
        categoryCode = code!!
        categoryName = name?.replace("-", ">").toString()
        if (!TextUtils.isEmpty(categoryName)) binding.emailInput.setText(categoryName)
        else binding.emailInput.setText("")
    }

    private fun bindPaper(info: UPH0002) {
        paperInfo = info
        degreeYear = info.degreeYear
        // The type radios are set before setCategory below, because checking a type radio runs
        // resetCategory; reversing the order would wipe the loaded category.
        binding.radioSeven.isChecked = (info.type == 1)
        binding.radioFive.isChecked = (info.type == 2)
        binding.radioThree.isChecked = (info.type == 3)
        // These setText calls run with the watchers attached, so they update the counters,
        // re-parse price and clear exitGuard.
        binding.searchInput.setText(info.title)
        binding.nameInput.setText(info.summary)
        binding.phoneInput.setText(info.keywords)
        binding.codeInput.setText(info.author)
        binding.addressInput.setText(info.mentor)
        binding.zipInput.setText(info.degreeUnit)
        binding.urlInput.setText(info.degreeYear)
        setCategory(info.category, info.categoryNamePath)
        // isFree 1 checks radioFour and 0 checks radioSix; aigcDeclaration maps onto radioOne and
        // radioTwo the same way.
        binding.radioFour.isChecked = (info.isFree == 1)
        binding.radioSix.isChecked = (info.isFree == 0)
        binding.radioOne.isChecked = (info.aigcDeclaration == 1)
        binding.radioTwo.isChecked = (info.aigcDeclaration == 0)
        binding.noteInput.setText(info.price.toString())
        // The lists are cleared and refilled in place rather than replaced, so the adapters keep
        // reading the same objects.
        albumList.clear()
        if (info.albumList != null) albumList.addAll(info.albumList)
        albumAdapter.notifyDataSetChanged()
        writingList.clear()
        if (info.writingActivities != null) {
            writingList.addAll(info.writingActivities)
        }
        writingAdapter.notifyDataSetChanged()
        // Statuses 2 and 4 lock the form; any other status leaves it editable.
        when (info.status) {
            2, 4 -> disableEditing(info.status)
        }
        ViewAnimatorUtils.showChild(binding.switcher,1)
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_publish_paper)
        // Routes the layout's click bindings to onClick.
        binding.setClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Category results use request 100 with result code 666; album (200) and writing-activity
        // (400) results need RESULT_OK.
        if (requestCode == 100 && resultCode == 666) {
            onCategoryResult(data)
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            onAlbumResult(data)
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            onWritingActivitiesResult(data)
        }
        // Runs after every result, including cancelled ones, so returning from any of these
        // screens arms the save prompt.
        setExitGuard(false)
    }

    override fun onBackPressed() {
        if (exitGuard) {
            super.onBackPressed()
        } else {
            // Confirm saves a draft through submitPaper(true), which closes the screen only once
            // saving succeeds; cancel closes without saving.
            ConfirmDialog.factory.show(
                supportFragmentManager,
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        submitPaper(true)
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_arrow -> onBackPressed()
            // Both ids open the category screen through openFilePicker.
            R.id.file_entry, R.id.select_file -> {
                openFilePicker()
            }

            R.id.activity_deposit_card -> {
                openAlbumSelector()
            }

            R.id.activity_photo_container -> {
                openActivitySelector()
            }

            // amount lowers the price by one and no_amount raises it by one.
            R.id.amount -> {
                adjustPrice(false)
            }

            R.id.no_amount -> {
                adjustPrice(true)
            }

            R.id.btn_save_draft -> {
                submitPaper(false)
            }

            R.id.btn_submit_thesis -> {
                submitForReview()
            }

            R.id.btn_delete -> {
                showDiscardDialog()
            }

            // Shows child 0 and reruns loadData, retrying after a failed load.
            R.id.switch_action -> {
                ViewAnimatorUtils.showChild(binding.switcher,0)
                loadData()
            }

            R.id.date_view, R.id.url_view -> {
                showYearPicker()
            }
        }
    }

    private fun adjustPrice(increase: Boolean) {
        if (increase) {
            ++price
            // Locale.ROOT keeps '.' as the separator so the price watcher can parse the text back;
            // e.g. 1.5 becomes 2.5 and is shown as "2.5".
            binding.noteInput.setText(String.format(Locale.ROOT, "%.1f", price))
        } else {
            // A price of 0.5 returns here unchanged, so the price never goes below zero through
            // this button.
            if (price < 1) return
            --price
            binding.noteInput.setText(String.format(Locale.ROOT, "%.1f", price))
        }
    }

    private fun openActivitySelector() {
        // Hands the current writingList over; the edited selection returns under request 400.
        ActivityNavigator.startContributionManage(
            this,
            2,
            0,
            writingList,
            400
        )
    }

    private fun openAlbumSelector() {
        // Hands the current albumList over; the selection returns under request 200 and is not
        // blocked by disableEditing.
        ActivityNavigator.startUgcSelectAlbum(this, albumList, 200)
    }

    private fun openFilePicker() {
        // Ignored once the form is locked. The code sent follows the type radio: 7, 8 or 9.
        if (!editable) return
        val choiceCode = if (binding.radioSeven.isChecked) 7 else if (binding.radioFive.isChecked) 8 else 9
        ActivityNavigator.startUgcCategory(this, choiceCode, 100)
    }

    private fun showYearPicker() {
        if (!editable) return
        // The picker ranges from 1 January 1915 (month 0 is January) to now, starting at the
        // stored year or, when none is set, at now.
        val calendar: Calendar = GregorianCalendar()
        var time = System.currentTimeMillis()
        if (!TextUtils.isEmpty(degreeYear)) {
            time = DateUtils2.parseToMillis(degreeYear, "yyyy")
        }
        calendar.set(1915, 0, 1, 0, 0)
        val picker = DatePicker.newBox(this)
                .setType(DatePattern.YEAR_MONTH_DAY)
                .setMinMilliseconds(calendar.time.time)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurMilliseconds(time)
                .setListener { time: Long -> onYearPicked(time) }
                .create()
        picker.show()
    }

    private fun onYearPicked(time: Long) {
        setExitGuard(false)
        // Only the year is kept: a pick on any day of 2019 stores "2019".
        degreeYear = DateUtils2.formatDate(time, "yyyy")
        binding.urlInput.setText(degreeYear)
    }

    private fun showDiscardDialog() {
        ConfirmDialog2.launcher.show(supportFragmentManager,
            "撤回",
            "您确定要撤回此作品吗？",
            object : ConfirmDialog2.ConfirmListener {
                override fun onConfirm() {
                    // A new entry has no paperInfo, so confirming does nothing until a loaded
                    // entry exists.
                    val info = paperInfo ?: return
                    WithdrawDialog.show(
                        supportFragmentManager,
                        "thesis",
                        info.id
                    ) { AppBroadcasts.notifyPaperStateChanged() }
                }

                override fun onCancel() {
                }
            })
    }

    private fun disableEditing(status: Int) {
        // editable=false blocks the pickers and row deletions; the lines below disable the views
        // themselves.
        editable = false
        binding.radioSeven.isEnabled = false
        binding.radioFive.isEnabled = false
        binding.radioThree.isEnabled = false
        binding.searchInput.isEnabled = false
        binding.nameInput.isEnabled = false
        binding.phoneInput.isEnabled = false
        binding.codeInput.isEnabled = false
        binding.addressInput.isEnabled = false
        binding.zipInput.isEnabled = false
        binding.urlInput.isEnabled = false
        binding.closeIcon.isEnabled = false
        binding.noteInput.isEnabled = false
        binding.photoView.isEnabled = false
        binding.rowTwo.isEnabled = false
        binding.radioFour.isEnabled = false
        binding.radioSix.isEnabled = false
        binding.radioOne.isEnabled = false
        binding.radioTwo.isEnabled = false
        binding.rowTwo.isEnabled = false
        // Status 2 hides captionView and summaryView and shows subtitleView; status 4 keeps the
        // current visibility.
        if (status == 2) {
            binding.captionView.isVisible = false
            binding.summaryView.isVisible = false
            binding.subtitleView.isVisible = true
        }
        // The setText calls in bindPaper cleared exitGuard through the watchers; setting it true
        // lets back leave a locked entry without the save prompt.
        exitGuard = true
    }

    private fun submitForReview() {
        val thesisType: Int = if (binding.radioSeven.isChecked) 1 else if (binding.radioFive.isChecked) 2 else 3
        val title = binding.searchInput.text?.trim().toString()
        val summary = binding.nameInput.text?.trim().toString()
        val author = binding.codeInput.text?.trim().toString()
        val mentor = binding.addressInput.text?.trim().toString()
        val tags = binding.phoneInput.text.toString()
        val isFree = if (binding.radioFour.isChecked) 1 else 0
        val needShow = if (binding.radioOne.isChecked) 1 else 0
        // Album ids are joined with commas, e.g. albums with ids 3 and 8 give "3,8".
        val selectedAlbums = JoinUtils.join(albumList, ",") {
            it.id.toString()
        }
        val degreeUnit = binding.zipInput.text.toString()

        // Checks run in order and stop at the first failure with a toast; degreeYear and
        // categoryName are read from the fields, not from the views.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(this, "标题不能为空")
            return
        }
        if (TextUtils.isEmpty(summary)) {
            ToastUtils.showShort(this, "摘要不能为空")
            return
        }
        if (TextUtils.isEmpty(author)) {
            ToastUtils.showShort(this, "姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(mentor)) {
            ToastUtils.showShort(this, "导师不能为空")
            return
        }
        if (TextUtils.isEmpty(degreeUnit)) {
            ToastUtils.showShort(this, "学院授予单位不能为空")
            return
        }
        if (TextUtils.isEmpty(degreeYear)) {
            ToastUtils.showShort(this, "学院授予年份不能为空")
            return
        }
        if (TextUtils.isEmpty(categoryName)) {
            ToastUtils.showShort(this, "专业不能为空")
            return
        }
        // Sending is refused until the agreement checkbox is ticked.
        if (!binding.checkBox.isChecked) {
            ToastUtils.showShort(this, "请先阅读并同意知识产权承诺书")
            return
        }
        PaperSubmitDialog.launcher.show(supportFragmentManager,
            filePath,
            paperId,
            title.toString(),
            summary.toString(),
            author.toString(),
            mentor.toString(),
            categoryCode,
            tags, //关键词
            isFree,//是否免费
            price,//费用
            selectedAlbums, //专辑
            writingList,//写作与活动
            degreeUnit, //学院授予单位
            degreeYear,//学院授予年份
            thesisType, //论文类型
            needShow
            ,object :PaperSubmitDialog.PaperSubmitCallback {

                // Keeping the id means a second attempt after an upload passes that id.
                override fun onFileUploaded(id: String) {
                    paperId = id

                }

                // Success arms a plain back exit, broadcasts the state change and lets the user
                // choose where to go next.
                override fun onSuccess() {
                    setExitGuard(true)
                    AppBroadcasts.notifyPaperStateChanged()
                    showSuccessDialog()
                }

            })
    }

    private fun submitPaper(closePage: Boolean) {
        // Builds the same payload as submitForReview but without validation or the agreement
        // check, so a partly filled draft can be saved.
        val type: Int = if (binding.radioSeven.isChecked) 1 else if (binding.radioFive.isChecked) 2 else 3
        val title = binding.searchInput.text?.trim().toString()
        val summary = binding.nameInput.text?.trim().toString()
        val author = binding.codeInput.text?.trim().toString()
        val mentor = binding.addressInput.text?.trim().toString()
        val keywords = binding.phoneInput.text.toString()
        val isFree = if (binding.radioFour.isChecked) 1 else 0
        val needShow = if (binding.radioOne.isChecked) 1 else 0
        val albums = JoinUtils.join(albumList, ",") {
            it.id.toString()
        }
        val degreeUnit = binding.zipInput.text.toString()
        ThesisPublishDialog.companion.show(supportFragmentManager,
            filePath, //文件路径
            paperId,//论文id
            title.toString(),  //标题
            summary.toString(),    //摘要
            author.toString(),  //作者
            mentor.toString(),  //导师
            categoryCode,//分类代码
            keywords,  //关键词
            isFree,   //是否免费
            price,    //费用
            albums,    //专辑
            writingList,    //写作与活动
            degreeUnit,  //学位授予单位
            degreeYear, //学位授予年份
            type,
            needShow,
            object : ThesisPublishDialog.ThesisPublishListener {
                override fun onSuccess() {
                    setExitGuard(true)
                    AppBroadcasts.notifyPaperStateChanged()
                    // closePage is true only when coming from the back-press prompt; the save
                    // button keeps the screen open.
                    if (closePage) {
                        finish()
                    }
                }

                override fun onIdReady(id: String) {
                    paperId = id
                }

            })
    }

    private fun showSuccessDialog() {
        ChoiceDialog.launcher.show(supportFragmentManager,object :ChoiceDialog.ChoiceListener{
            override fun onPrimaryClick() {
                // The screen finishes first; when it had been opened for an existing entry, the
                // document chooser is opened as well.
                finish()
                if (loadingDetail) {
                    ActivityNavigator.startUgcChooseDocument(this@UgcPublishPaperActivity, 1)
                }
            }

            override fun onSecondaryClick() {
                // Opens the home screen without finishing this one.
                ActivityNavigator.startHome(this@UgcPublishPaperActivity, 1)
            }

        })
    }

    companion object
}
