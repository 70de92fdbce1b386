/*
 * Renders one AI answer item in the chat list and handles taps on its controls. The constructor
 * wires nested RecyclerViews for recommended articles and for intent results (articles, authors,
 * organisations, journals, funds). Its click listeners look up the current AIP0200 by binding
 * position, change flags on it, and then either notify the outer AipListAdapter or start an
 * AiHelper load with a callback. bind casts its arguments and hands over to bindItem, which
 * decides what is shown from the bean's content, scene markers and request flags. bindItem also
 * starts automatic intent loads once an answer ends. The bean holds the shared state: its
 * requested and end flags keep loads from repeating across rebinds. Table and chart views are
 * reused through caches keyed by sid plus position.
 */
package com.drarorel.client.core.aiplus.hold

import app.util.ColorHelper
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewUtils2
import app.activity.ActivityNavigator
import app.adapter9.ArticleListAdapter
import app.adapter9.ArticlePageAdapter
import app.adapter9.AipListAdapter
import app.adapter9.AuthorListAdapter
import app.adapter9.AuthorPageAdapter
import app.adapter9.CategoryAdapter2
import app.adapter9.FundListAdapter
import app.adapter9.FundPageAdapter
import app.adapter9.JournalListAdapter
import app.adapter9.JournalPageAdapter
import app.adapter9.PageNumberAdapter
import app.adapter9.ReferenceListAdapter
import app.chart.option.ChartOptionBuilder
import app.common.CachedViewHolder
import app.compare.AreaGate
import app.copy.ToastUtils
import app.dialog9.FeedbackDialog
import app.dialog9.RightsClaimDialog
import app.dialog9.ShareDialog
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.prompt.AiHelper
import prompt.TextDiff
import app.account2.AppPrefs
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.bean.aip.AIP0201
import com.drarorel.client.bean.aip.AIP0204
import com.drarorel.client.bean.aip.AIP0206
import com.drarorel.client.bean.aip.AIP0207
import com.drarorel.client.widget.EChartsWebView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern

/**
 * The adapter passed in is captured by every click listener, which uses it to read items and to
 * refresh rows. Binding looks views up with getView, which is not declared here, while the
 * constructor uses itemView.findViewById because it runs once per holder.
 */
class AIP0200ViewHolder(itemView: View, adapter: AipListAdapter) :
    CachedViewHolder(
        itemView, adapter
    ) {
    /**
     * Holds table layouts built by renderReferenceTable, keyed by sid followed by the binding
     * position. An entry is added only after the answer has ended, so a streaming answer is
     * rebuilt on each bind. This class never removes entries.
     */
    private val viewCache2: MutableMap<String?, View?> =
        HashMap<String?, View?>()
    /**
     * Adapter for the recommended-article list. updateArticleSection gives it the bean after
     * choosing the current page slice, which is page 1 of up to 10 articles when no page has been
     * set yet.
     */
    private var articleAdapter: ArticleListAdapter? = ArticleListAdapter()
    /**
     * Page-number strip for recommended articles. updateArticleSection gives it both the bean and
     * the outer adapter through setData on each bind.
     */
    private var articlePageAdapter: PageNumberAdapter? = null
    private var intentArticleAdapter: ReferenceListAdapter? = null
    private var intentArticlePageAdapter: ArticlePageAdapter? = null
    /**
     * The pager RecyclerViews are kept as fields, unlike the list RecyclerViews, because the
     * update methods scroll them with smoothScrollToPosition after handing data to their adapters.
     */
    private val intentArticlePager: RecyclerView
    private var intentOrgAdapter: CategoryAdapter2? = null
    private var intentAuthorAdapter: AuthorListAdapter? = null
    private var intentAuthorPageAdapter: AuthorPageAdapter? = null
    private val intentAuthorPager: RecyclerView
    private var intentJournalAdapter: JournalListAdapter? = null
    private var intentJournalPageAdapter: JournalPageAdapter? = null
    private val intentJournalPager: RecyclerView
    private var intentFundAdapter: FundListAdapter? = null
    private var intentFundPageAdapter: FundPageAdapter? = null
    private val intentFundPager: RecyclerView
    /**
     * Holds the referenceMap object from the answer JSON. renderReferenceTable passes it to
     * parseReferenceContent for each text segment and table cell it builds, and sets it to null
     * when the content is not JSON or has no such key.
     */
    private var referenceJson: JSONObject? = null

    /**
     * Wiring here runs once per holder and reads no bean. Everything that depends on a particular
     * item is applied in bindItem, because a recycled holder is rebound to other items.
     */
    init {
        val recyclerView =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_article_recycler)
        // The vertical layout manager is created from the item view's context. Each list below
        // repeats this pattern: find the RecyclerView, set a layout manager, attach its adapter,
        // then narrow its width.
        recyclerView.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView.setAdapter(articleAdapter)
        // The list must sit in a LinearLayoutCompat, or this cast throws. The width is the screen
        // width minus DensityUtils.dp2px(60). For example, if dp2px returns 180 on a
        // 1080-pixel-wide screen, the list becomes 900 pixels wide. The same width is applied to
        // the intent-article, author, organisation, journal and fund lists.
        val layoutParams = recyclerView.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView.setLayoutParams(layoutParams)
        articlePageAdapter = PageNumberAdapter()
        val recyclerView2 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_article_page_recycler)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal, so the page numbers
        // run in one row. This is the only pager that uses a plain LinearLayoutManager; the intent
        // pagers use CenterLayoutManager.
        recyclerView2.setLayoutManager(LinearLayoutManager(itemView.getContext(), 0, false))
        recyclerView2.setAdapter(articlePageAdapter)
        intentArticleAdapter = ReferenceListAdapter()
        val recyclerView3 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_article_recycler)
        recyclerView3.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView3.setAdapter(intentArticleAdapter)
        val layoutParams2 = recyclerView3.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams2.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView3.setLayoutParams(layoutParams2)
        intentArticlePageAdapter = ArticlePageAdapter()
        this.intentArticlePager =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_article_page_recycler)
        // Only the intent-article page adapter is given its pager RecyclerView. The author,
        // journal and fund page adapters are not, and their pagers are scrolled from the update
        // methods instead.
        val articlePagerAdapter = this.intentArticlePageAdapter
        if (articlePagerAdapter != null) {
            articlePagerAdapter.setRecyclerView(intentArticlePager)
        }
        // With CenterLayoutManager, smoothScrollToPosition on this pager creates a
        // CenterSmoothScroller instead of the default scroller.
        intentArticlePager.setLayoutManager(CenterLayoutManager(itemView.getContext()))
        intentArticlePager.setAdapter(intentArticlePageAdapter)
        intentAuthorAdapter = AuthorListAdapter()
        val recyclerView5 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_author_recycler)
        recyclerView5.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView5.setAdapter(intentAuthorAdapter)
        val layoutParams3 = recyclerView5.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams3.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView5.setLayoutParams(layoutParams3)
        intentAuthorPageAdapter = AuthorPageAdapter()
        this.intentAuthorPager =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_author_page_recycler)
        intentAuthorPager.setLayoutManager(CenterLayoutManager(itemView.getContext()))
        intentAuthorPager.setAdapter(intentAuthorPageAdapter)

        // Organisation results have no page adapter or pager. updateIntentOrgs hands the whole
        // list to this adapter.
        intentOrgAdapter = CategoryAdapter2()
        val recyclerView7 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_org_recycler)
        recyclerView7.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView7.setAdapter(intentOrgAdapter)
        val layoutParams4 = recyclerView7.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams4.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView7.setLayoutParams(layoutParams4)


        intentJournalAdapter = JournalListAdapter()
        val recyclerView9 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_journal_recycler)
        recyclerView9.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView9.setAdapter(intentJournalAdapter)
        val layoutParams5 = recyclerView9.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams5.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView9.setLayoutParams(layoutParams5)
        intentJournalPageAdapter = JournalPageAdapter()
        this.intentJournalPager =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_journal_page_recycler)
        intentJournalPager.setLayoutManager(CenterLayoutManager(itemView.getContext()))
        intentJournalPager.setAdapter(intentJournalPageAdapter)


        intentFundAdapter = FundListAdapter()
        val recyclerView11 =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_fund_recycler)
        recyclerView11.setLayoutManager(LinearLayoutManager(itemView.getContext()))
        recyclerView11.setAdapter(intentFundAdapter)
        val layoutParams6 = recyclerView11.getLayoutParams() as LinearLayoutCompat.LayoutParams
        layoutParams6.width =
            ScreenUtils.getScreenWidth(recyclerView.getContext()) - DensityUtils.dp2px(recyclerView.getContext(), 60.0f)
        recyclerView11.setLayoutParams(layoutParams6)
        intentFundPageAdapter = FundPageAdapter()
        this.intentFundPager =
            itemView.findViewById<RecyclerView>(R.id.ai_aip_intent_fund_page_recycler)
        intentFundPager.setLayoutManager(CenterLayoutManager(itemView.getContext()))
        intentFundPager.setAdapter(intentFundPageAdapter)

        // Tapping the answer text only reacts to entitlement notices in the content. The full
        // 您当前无AI问答权益 phrase is tested first because it also contains 无AI问答权益. If the broader test
        // came first, such content would open the membership screen instead of the claim dialog.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_response_status).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    // The cast assumes this adapter only holds AIP0200 items at positions bound to
                    // this holder type. Any other item would throw ClassCastException here.
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    if (!TextUtils.isEmpty(sessionBean.content)) {
                        if (sessionBean.content!!.contains("您当前无AI问答权益")) {
                            RightsClaimDialog.companion.show(
                                adapter.getFragmentManager()!!,
                                RightsClaimCallback()
                            )
                        } else if (sessionBean.content!!.contains("问答体验次数已用完") || sessionBean.content!!.contains(
                                "无AI问答权益"
                            ) || sessionBean.content!!.contains("无AI助手权益")
                        ) {
                            // Reached for used-up trials and for either no-entitlement phrase when
                            // it appears without the 您当前 prefix.
                            ActivityNavigator.startOpenVip(view!!.getContext(), 1)
                        }
                    }
                }
            })

        // Flips the thinking-details flag on the bean. The whole list is refreshed here, while the
        // polish and article toggles below refresh only this row with notifyItemChanged.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_ds_details_expand).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    sessionBean.deepSeekContentExpand = !sessionBean.deepSeekContentExpand
                    adapter.notifyDataSetChanged()
                }
            })
        // Flips polishExpand on the bean. updateSelectAndPolish reads it on the next bind to show
        // or hide the diff text and to switch the arrow drawable.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_polish_expand).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    sessionBean.polishExpand = !sessionBean.polishExpand
                    adapter.notifyItemChanged(adapterPosition)
                }
            })
        // The first tap, while articles is still null, starts loadWebArticles, and its callbacks
        // receive the bean and the adapter. Later taps only flip articleExpand, which
        // updateArticleSection uses to show the list and page strip.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_article_expand).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    if (sessionBean.articles == null) {
                        loadWebArticles(itemView, adapter, sessionBean)
                    } else {
                        sessionBean.articleExpand = !sessionBean.articleExpand
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
            })
        // Opens the summary screen from the item view's context. The handler does not read the
        // bound item, so it needs no position check.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_sumup_login).setOnClickListener(
            { view: View? ->
                ActivityNavigator.startAiProfessionalSumup(
                    itemView.getContext()
                )
            })
        // Retry buttons for intent results. The requested flag is set before the load, so a second
        // tap while the request is in flight does nothing. bindItem checks the same flag before an
        // automatic load, so one manual tap also blocks the automatic path for this item. reset is
        // false for taps and true for automatic loads.
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_article_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_article_skip)
                    // This guard tests currentPageIntentArticles. The author, organisation,
                    // journal and fund handlers below test their full result lists instead.
                    if (sessionBean.currentPageIntentArticles == null && !sessionBean.requestedIntentArticle) {
                        sessionBean.requestedIntentArticle = true
                        loadIntentArticlePage(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_author_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_author_skip)
                    // A non-null intentAuthors list, even an empty one, blocks a new request from
                    // this button. bindItem can still show the button for an empty list.
                    if (sessionBean.intentAuthors == null && !sessionBean.requestedIntentAuthor) {
                        sessionBean.requestedIntentAuthor = true
                        loadIntentAuthorPage(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_org_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_org_skip)
                    // The same guard for organisations, using intentOrgDatas and
                    // requestedIntentOrgDatas.
                    if (sessionBean.intentOrgDatas == null && !sessionBean.requestedIntentOrgDatas) {
                        sessionBean.requestedIntentOrgDatas = true
                        loadIntentOrgPage(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_journal_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_journal_skip)
                    // The same guard for journals, using intentJournals and
                    // requestedIntentJournal.
                    if (sessionBean.intentJournals == null && !sessionBean.requestedIntentJournal) {
                        sessionBean.requestedIntentJournal = true
                        loadIntentJournalPage(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_fund_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_fund_skip)
                    // The same guard for funds, using intentFunds and requestedIntentFund.
                    if (sessionBean.intentFunds == null && !sessionBean.requestedIntentFund) {
                        sessionBean.requestedIntentFund = true
                        loadIntentFundPage(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        itemView.findViewById<LinearLayoutCompat>(R.id.ai_aip_intent_chart_skip).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val layoutCompat =
                        itemView.findViewById<LinearLayoutCompat?>(R.id.ai_aip_intent_chart_skip)
                    // A request is allowed while either axis series is null. Once both are
                    // non-null, even if empty, taps do nothing.
                    if ((sessionBean.intentChartXAxisDatas == null || sessionBean.intentChartYAxisDatas == null) && !sessionBean.requestedIntentChart) {
                        sessionBean.requestedIntentChart = true
                        loadIntentChartData(layoutCompat!!, adapter, sessionBean, false)
                    }
                }
            })
        // Asks again through the list's event listener. In chatMode 1 without a fillType, the
        // shown question is preferred over the raw one: showQuestion A with question B sends A.
        // With a fillType, the raw question is sent. The flag passed to onToggle is true only in
        // chatMode 1.
        itemView.findViewById<AppCompatTextView>(R.id.ai_aip_ask_question).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    if (sessionBean.chatMode == 1) {
                        if (TextUtils.isEmpty(sessionBean.fillType)) {
                            val question = if (TextUtils.isEmpty(sessionBean.showQuestion)) sessionBean.question else sessionBean.showQuestion
                            adapter.getEventListener()?.onToggle(
                                question,
                                true
                            )
                        } else {
                            adapter.getEventListener()?.onToggle(
                                sessionBean.question,
                                true
                            )
                        }
                    } else {
                        adapter.getEventListener()?.onToggle(sessionBean.question, false)
                    }
                }
            })
        // appraise is "1" for a positive vote, "2" for a negative vote and "0" after a vote is
        // cleared. Tapping an active negative vote clears it and reports 0 through
        // AiHelper.loadSummary. Otherwise a FeedbackDialog opens, and AppraiseSubmitCallback
        // receives the view, bean, icon and adapter. Unlike the positive handler, this one does
        // nothing without a FragmentManager.
        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_feedback_bad).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0 && adapter.getFragmentManager() != null) {
                    val badView =
                        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_feedback_bad)
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    if ("2" == sessionBean.appraise) {
                        sessionBean.appraise = "0"
                        ToastUtils.showShort(view!!.getContext(), "已取消反馈")
                        badView.setImageResource(R.drawable.ai_commemt_negtive_uninvoke)
                        AiHelper.loadSummary(sessionBean.sid, getSequenceNumber(sessionBean, adapterPosition), 0)
                    } else {
                        FeedbackDialog.companion.show(
                            adapter.getFragmentManager()!!,
                            sessionBean.sid,
                            getSequenceNumber(sessionBean, adapterPosition),
                            AppraiseSubmitCallback(view!!, sessionBean, badView, adapter)
                        )
                    }
                }
            })
        // Positive feedback toggles directly, with no dialog. "1" becomes "0" and reports 0. Any
        // other value, including an active "2", becomes "1" and reports 1. The icon changes at
        // once. The full refresh on the positive path lets bindItem reset the negative icon from
        // the new appraise value.
        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_feedback_good).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val goodView =
                        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_feedback_good)
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    if ("1" == sessionBean.appraise) {
                        sessionBean.appraise = "0"
                        ToastUtils.showShort(view!!.getContext(), "已取消反馈")
                        AiHelper.loadSummary(sessionBean.sid, getSequenceNumber(sessionBean, adapterPosition), 0)
                        goodView.setImageResource(R.drawable.ai_commemt_pos_uninvoke)
                    } else {
                        sessionBean.appraise = "1"
                        AiHelper.loadSummary(sessionBean.sid, getSequenceNumber(
                            sessionBean,
                            adapterPosition
                        ), 1)
                        goodView.setImageResource(R.drawable.ai_commemt_pos_invoke)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_copy).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    // The text is reference-parsed and trimmed. Empty text copies nothing and
                    // shows no toast.
                    val content = AiHelper.parseReferenceContent(sessionBean.content).trim()
                    if (!TextUtils.isEmpty(content)) {
                        (view!!.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText(
                                "label",
                                if (AiHelper.containsScene(
                                        sessionBean,
                                        "\"sceneType\":104"
                                    )
                                ) "（以下内容由Nova翻译助手生成，仅供参考）\n" + content else "（以下内容由Nova AI生成，仅供参考）\n" + content
                            )
                        )
                        ToastUtils.showShort(view.getContext(), "复制成功")
                    }
                }
            })
        // Hands the sequence number and the parsed answer to the event listener. updateSyncState
        // shows the animator's second child when composeKey of the same pair equals
        // adapter.getQuery().
        itemView.findViewById<ViewAnimator>(R.id.ai_aip_sync).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val content = AiHelper.parseReferenceContent(sessionBean.content)
                    if (!TextUtils.isEmpty(content) && adapter.getEventListener() != null) {
                        adapter.getEventListener()!!.onSelect(
                            getSequenceNumber(sessionBean, adapterPosition),
                            content.toString()
                        )
                    }
                }
            })
        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_details).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    AiHelper.postNote(view!!.getContext(), sessionBean)
                }
            })
        // Shares the shown question, or the raw one when none is shown, and the extracted content
        // cut to its first 6000 characters. For example, 7500 characters become 6000, while 6000
        // or fewer pass whole. Like the negative-feedback handler, this does nothing without a
        // FragmentManager.
        itemView.findViewById<AppCompatImageView>(R.id.ai_aip_share).setOnClickListener(
            { view: View? ->
                val adapterPosition = getBindingAdapterPosition()
                if (adapterPosition >= 0 && adapter.getFragmentManager() != null) {
                    val sessionBean = adapter.getItem(adapterPosition) as AIP0200
                    val content = AiHelper.extractContent(sessionBean.content!!)
                    val question = if (TextUtils.isEmpty(sessionBean.showQuestion)) sessionBean.question else sessionBean.showQuestion
                    ShareDialog.Companion.show(
                        adapter.getFragmentManager()!!,
                        question,
                        if (content != null && content.length > 6000) content.subSequence(
                            0,
                            6000
                        ).toString() else content
                    )
                }
            })
    }

    /**
     * Shows the polish section only for the 润色批改 menu item or fillType "19", and only after the
     * answer ends with non-empty parsed content. All other cases fall through to GONE. When
     * expanded, the original question is diffed against the parsed answer, cleaned up and rendered
     * as HTML. merge_down marks the open state and merge_up the closed one.
     */
    private fun updateSelectAndPolish(sessionBean: AIP0200) {
        val layoutCompat = getView<LinearLayoutCompat>(R.id.ai_aip_sel_to_modify_pro)
        val appCompatTextView =
            getView<AppCompatTextView>(R.id.ai_aip_polish_expand)
        val appCompatTextView2 =
            getView<AppCompatTextView>(R.id.ai_aip_polish_expand_content)
        if ("润色批改" == sessionBean.selectFirstLevelItem || "19" == sessionBean.fillType) {
            val parseReferenceContent = AiHelper.parseReferenceContent(sessionBean.content)
            if (!TextUtils.isEmpty(
                    parseReferenceContent
                ) && sessionBean.aiEnd
            ) {
                layoutCompat.setVisibility(View.VISIBLE)
                if (sessionBean.polishExpand) {
                    val textDiff = TextDiff()
                    val diffs = textDiff.compare(
                        sessionBean.question,
                        AiHelper.parseReferenceContent(sessionBean.content)
                            .toString()
                    )
                    textDiff.cleanup(diffs)
                    appCompatTextView2.setText(
                        Html.fromHtml(
                            AiHelper.diffToHtml(diffs!!)
                        )
                    )
                    appCompatTextView2.setVisibility(View.VISIBLE)
                    ViewUtils2.setDrawableEnd(
                        appCompatTextView.getContext(),
                        appCompatTextView,
                        R.drawable.merge_down
                    )
                    return
                } else {
                    ViewUtils2.setDrawableEnd(
                        appCompatTextView.getContext(),
                        appCompatTextView,
                        R.drawable.merge_up
                    )
                    appCompatTextView2.setVisibility(View.GONE)
                    return
                }
            }
        }
        layoutCompat.setVisibility(View.GONE)
    }

    /**
     * The completion icon's background must be an AnimationDrawable, or the cast throws. Child 1
     * with a running animation is shown only when composeKey(sequence number, parsed content)
     * equals the adapter's current query. Otherwise child 0 is shown and the animation stops,
     * which also resets a holder recycled from a matching item.
     */
    private fun updateSyncState(
        bindPosition: Int,
        adapter: AipListAdapter,
        sessionBean: AIP0200,
        sync: ViewAnimator,
        complete: AppCompatImageView
    ) {
        val background = complete.getBackground()
        val animationDrawable = background as AnimationDrawable
        val parseReferenceContent = AiHelper.parseReferenceContent(sessionBean.content)
        if (!TextUtils.isEmpty(parseReferenceContent) && AiHelper
                .composeKey(
                    getSequenceNumber(
                        sessionBean,
                        bindPosition
                    ), parseReferenceContent.toString()
                ) == adapter.getQuery()
        ) {
            sync.setDisplayedChild(1)
            animationDrawable.start()
            return
        }
        sync.setDisplayedChild(0)
        animationDrawable.stop()
    }

    /**
     * Chooses the turn number. A non-negative seq wins. Otherwise the first <seq>…</seq> value in
     * the content is used, and failing that, the position plus one. For example, seq -1 with
     * content holding <seq>7</seq> gives 7. With <seq>x</seq>, toInt throws, the exception is
     * swallowed, and position 3 gives 4.
     */
    private fun getSequenceNumber(sessionBean: AIP0200, bindPosition: Int): Int {
        if (sessionBean.seq >= 0) {
            return sessionBean.seq
        }
        if (!TextUtils.isEmpty(sessionBean.content) && sessionBean.content!!.contains("<seq>") && sessionBean.content!!.contains(
                "</seq>"
            )
        ) {
            // Flag 32 is Pattern.DOTALL, so the tag body may span lines. The lazy group stops at
            // the first closing tag.
            val matcher = Pattern.compile("<seq>(.*?)</seq>", 32).matcher(sessionBean.content!!)
            if (matcher.find()) {
                val group = matcher.group(1)
                if (!TextUtils.isEmpty(group)) {
                    try {
                        return group!!.toInt()
                    } catch (_: Exception) {
                    }
                }
            }
        }
        return bindPosition + 1
    }

    /**
     * Splits the answer text into plain segments and pipe tables, then builds a vertical layout of
     * text views and scrollable table cards that replaces the container's children. For example,
     * Intro\n|A|B|\n|---|---|\n|1|2|\nEnd gives the text Intro\n, rows [A,B], [] and [1,2], then
     * the text End. The dash row becomes an empty row because dashes are dropped.
     */
    private fun renderReferenceTable(
        sessionBean: AIP0200,
        bindPosition: Int,
        statusContainer: LinearLayoutCompat,
        sourceSpans: SpannableStringBuilder
    ) {
        // Parsed again on every bind, so a recycled holder does not keep an earlier answer's map.
        // Content that is not JSON gives no map.
        referenceJson = null
        if (referenceJson == null) {
            referenceJson = try {
                JSON.parseObject(sessionBean.content)
                    ?.getJSONObject("referenceMap")
            } catch (e: Exception) {
                null
            }
        }
        // The cache is checked before the text is parsed, so a cached answer is not re-rendered
        // even if sourceSpans differs on a later bind.
        val cacheKey = "${sessionBean.sid}$bindPosition"
        if (viewCache2.containsKey(cacheKey)) {
            statusContainer.removeAllViews()
            // A cached view is re-attached as it is. removeAllViews first clears whatever this
            // container held from a previous item.
            statusContainer.addView(viewCache2.get(cacheKey))
            return
        }
        val context = statusContainer.getContext()
        val source = sourceSpans.toString()
        // Text segments are kept as String, table blocks as a list of rows of cells
        val comparable = ArrayList<Any>()
        val stringBuilder = StringBuilder()
        val stringBuilder2 = StringBuilder()
        val length = source.length
        var list: MutableList<MutableList<String>>? = null
        var inTable = false
        // A line counts as a table line when its first character is '|', either at index 0 or
        // right after '\n'. Each such start opens a new row and discards unfinished cell text,
        // such as the '\n' collected after the previous row's last pipe.
        for (i in 0..<length) {
            val charAt = source.get(i)
            if ((i == 0 && charAt == '|') || (i > 0 && source.get(i - 1) == '\n' && charAt == '|')) {
                if (stringBuilder.length > 0) {
                    comparable.add(stringBuilder.toString())
                    stringBuilder.clear()
                }
                if (list == null) {
                    list = ArrayList()
                }
                list.add(ArrayList())
                stringBuilder2.clear()
                inTable = true
            } else {
                // The first line that does not start with '|' ends the table. The collected rows
                // become one segment, and that character is then handled as plain text.
                if (inTable && i > 0 && source.get(i - 1) == '\n' && charAt != '|') {
                    if (list != null) {
                        comparable.add(list)
                    }
                    list = null
                    inTable = false
                }
                // Inside a table, text between pipes becomes a cell when the next '|' arrives. A
                // '-' is dropped anywhere in a table line, so separator rows yield no cells and a
                // cell written 1-2 shows as 12. Empty text between two pipes adds no cell, and
                // text after a row's last pipe is never recorded.
                if (inTable) {
                    if (charAt != '|') {
                        if (charAt != '-') {
                            stringBuilder2.append(charAt)
                        }
                    } else if (stringBuilder2.length > 0) {
                        if (list != null) {
                            val row = list.lastOrNull()
                            if (row != null) {
                                row.add(stringBuilder2.toString())
                            }
                        }
                        stringBuilder2.clear()
                    }
                } else {
                    stringBuilder.append(charAt)
                }
            }
        }
        // Flushes what is left at the end of the input: trailing plain text, and a table that ran
        // to the last line.
        if (stringBuilder.length > 0) {
            comparable.add(stringBuilder.toString())
        }
        if (list != null) {
            comparable.add(list)
        }
        // setPadding values here are raw pixels, while setTextSize(16f) is in scaled pixels.
        val linearLayoutCompat = LinearLayoutCompat(context)
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL)
        linearLayoutCompat.setPadding(25, 0, 25, 0)
        comparable.forEachIndexed { segmentIndex, segment ->
            if (segment is String) {
                // The first text segment gets 10 px of top padding and later ones 30 px, which
                // spaces text that follows a table card.
                val paddingTop = if (segmentIndex == 0) 10 else 30
                val appCompatTextView = AppCompatTextView(context)
                appCompatTextView.setTextSize(16.0f)
                appCompatTextView.setPadding(0, paddingTop, 0, 30)
                appCompatTextView.setTextColor(
                    ColorHelper.getColor(
                        context,
                        R.color.app_main_text_color
                    )
                )
                appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance())
                appCompatTextView.setText(
                    AiHelper.parseReferenceContent(
                        segment,
                        referenceJson
                    )
                )
                linearLayoutCompat.addView(appCompatTextView)
            } else if (segment is List<*>) {
                val cardView = CardView(context)
                cardView.setRadius(20.0f)
                cardView.setCardElevation(1.0f)
                val horizontalScrollView = HorizontalScrollView(context)
                horizontalScrollView.setBackgroundResource(R.drawable.ai_table_border)
                horizontalScrollView.setPadding(1, 1, 1, 1)
                val tableLayout = TableLayout(context)
                // Row 0 is the header, with a Gray background and fake-bold cells. The other rows
                // alternate: even indices use oddRowBackground and odd indices use
                // evenRowBackground, so rows 1, 2 and 3 get even, odd and even.
                segment.forEachIndexed { rowIndex, rowCells ->
                    val tableRow = TableRow(context)
                    if (rowIndex == 0) {
                        tableRow.setBackgroundColor(
                            ColorHelper.getColor(
                                context
                                , R.color.Gray
                            )
                        )
                    } else if (rowIndex % 2 == 0) {
                        tableRow.setBackgroundColor(
                            ColorHelper.getColor(
                                context,
                                R.color.oddRowBackground
                            )
                        )
                    } else {
                        tableRow.setBackgroundColor(
                            ColorHelper.getColor(
                                context
                                , R.color.evenRowBackground
                            )
                        )
                    }
                    // Rows holding a ":" separator cell are not added to the table
                    var isForward = true
                    for (cell: Any? in rowCells as List<*>) {
                        // A row is built in full even when a separator cell is found, and is
                        // discarded afterwards. For example, cells [Key, :, Value] create two text
                        // views that never reach the table.
                        if (cell.toString() != " : " && cell.toString() != ":") {
                            val appCompatTextView2 = AppCompatTextView(context)
                            appCompatTextView2.setText(
                                AiHelper.parseReferenceContent(
                                    cell.toString(),
                                    referenceJson
                                )
                            )
                            appCompatTextView2.setPadding(32, 26, 32, 26)
                            appCompatTextView2.setBackgroundResource(R.drawable.ai_table_cell_border)
                            appCompatTextView2.setTextColor(
                                ColorHelper.getColor(
                                    context,
                                    R.color.dark_main_text_color
                                )
                            )
                            appCompatTextView2.setMovementMethod(LinkMovementMethod.getInstance())
                            if (rowIndex == 0) {
                                appCompatTextView2.getPaint().setFakeBoldText(true)
                            }
                            tableRow.addView(appCompatTextView2)
                        } else {
                            isForward = false
                        }
                    }
                    if (isForward) {
                        tableLayout.addView(tableRow)
                    }
                }
                horizontalScrollView.addView(tableLayout)
                cardView.addView(horizontalScrollView)
                linearLayoutCompat.addView(cardView)
            }
        }
        statusContainer.removeAllViews()
        statusContainer.addView(linearLayoutCompat)
        // Only finished answers are cached, so streamed text keeps being re-rendered until aiEnd.
        // The containsKey test keeps the first view cached for the key.
        if (sessionBean.aiEnd && !viewCache2.containsKey(cacheKey)) {
            viewCache2.put(cacheKey, linearLayoutCompat)
        }
    }

    /**
     * Returns true when either tag is present. An opening <think> with no closing tag already
     * counts while thinking is still streaming.
     */
    private fun isThinkContent(content: String?): Boolean {
        if (!TextUtils.isEmpty(content)) {
            return content!!.contains("<think>") || content.contains("</think>")
        }
        return false
    }

    /**
     * Shows or hides the search loading row and starts or stops its frame animation. The logo's
     * background must be an AnimationDrawable, or the cast throws.
     */
    private fun setSearchLoading(flag: Boolean) {
        val layoutCompat =
            getView<LinearLayoutCompat>(R.id.ai_aip_response_status_loading)
        val background =
            getView<AppCompatImageView>(R.id.ai_aip_response_status_loading_logo).getBackground()
        val animationDrawable = background as AnimationDrawable
        if (flag) {
            animationDrawable.start()
            layoutCompat.setVisibility(View.VISIBLE)
            return
        }
        animationDrawable.stop()
        layoutCompat.setVisibility(View.GONE)
    }

    /**
     * The counterpart of setSearchLoading for the think loading row, with the same
     * AnimationDrawable requirement on its logo background.
     */
    private fun setThinkLoading(flag: Boolean) {
        val layoutCompat =
            getView<LinearLayoutCompat>(R.id.ai_aip_think_content_loading)
        val background =
            getView<AppCompatImageView>(R.id.ai_aip_think_content_loading_logo).getBackground()
        val animationDrawable = background as AnimationDrawable
        if (flag) {
            animationDrawable.start()
            layoutCompat.setVisibility(View.VISIBLE)
            return
        }
        animationDrawable.stop()
        layoutCompat.setVisibility(View.GONE)
    }

    /**
     * Reduces to: the parsed content is non-empty, or the answer has ended. An ended answer with
     * empty content returns true; a streaming one with empty content returns false.
     */
    private fun hasContent(sessionBean: AIP0200): Boolean {
        return !TextUtils.isEmpty(
            AiHelper.parseReferenceContent(sessionBean.content)
        ) || (sessionBean.aiEnd && TextUtils.isEmpty(
            AiHelper.parseReferenceContent(sessionBean.content)
        ))
    }

    /**
     * Requests the bean's current intent-article page, with page size 10, for the question text.
     * The last argument tells AiHelper whether scene 301 is present. ArticleLoadCallback receives
     * reset, which is true for automatic loads from bindItem and false for taps. Because the
     * function is internal rather than private, the rest of the module can call it.
     */
    internal fun loadIntentArticlePage(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        if (bean != null) {
            val currentPage = bean.intentArticleCurrentPage
            AiHelper.loadSearchResult(
                view,
                bean.question,
                currentPage,
                10,
                ArticleLoadCallback(bean, adapter, reset),
                AiHelper.containsScene(bean, "\"sceneType\":301")
            )
        }
    }

    /**
     * Sends the answer content, not the question, to loadTrendData. Unlike the article, chart and
     * organisation loaders, it has no null check on bean. The callback also receives this holder
     * and the view.
     */
    private fun loadIntentAuthorPage(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        AiHelper.loadTrendData(
            view,
            (bean?.content),
            AuthorLoadCallback(bean, adapter, reset, this, view)
        )
    }

    /**
     * Does nothing for a null bean. bindItem decides chart visibility from the bean's axis fields,
     * not from this call.
     */
    private fun loadIntentChartData(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        if (bean != null) {
            AiHelper.loadAipResult(
                view,
                bean,
                ChartLoadCallback(bean, adapter, reset)
            )
        }
    }

    /**
     * Sends the answer content to loadByTitle. bean may be null, in which case null content is
     * passed.
     */
    private fun loadIntentFundPage(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        AiHelper.loadByTitle(view, bean?.content, FundLoadCallback(bean, adapter, reset))
    }

    /**
     * Sends the answer content to loadSubjectList, with a JournalLoadCallback that carries the
     * reset flag.
     */
    private fun loadIntentJournalPage(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        AiHelper.loadSubjectList(
            view,
            bean?.content,
            JournalLoadCallback(bean, adapter, reset)
        )
    }

    /**
     * Does nothing for a null bean. Otherwise it sends the answer content to loadResearchFields,
     * with an OrgDatasLoadCallback that carries the reset flag.
     */
    private fun loadIntentOrgPage(
        view: View?,
        adapter: AipListAdapter,
        bean: AIP0200?,
        reset: Boolean
    ) {
        if (bean != null) {
            AiHelper.loadResearchFields(
                view,
                bean.content,
                OrgDatasLoadCallback(bean, adapter, reset)
            )
        }
    }

    /**
     * Collects file ids from the answer and queries them once per bean. JSON content uses its
     * fileIds array. If parsing throws, the text is searched for <fileIds>a|b</fileIds>, which is
     * split on the literal '|' into [a, b]. When no ids are found, an empty batch at index 0 is
     * reported. requestedRecommendArticle stops a second query, but the empty-batch paths report
     * every time they run.
     */
    private fun loadRecommendArticles(
        view: View?,
        bean: AIP0200?,
        listener: AiHelper.AnswerRenderer.ArrayListener?
    ) {
        if (bean != null) {
            try {
                // Any exception in this block, including one from content that is not JSON, moves
                // to the tag-based fallback below.
                val jsonArray = JSON.parseObject(bean.content).getJSONArray("fileIds")
                if (jsonArray == null || jsonArray.isEmpty()) {
                    listener?.onBatch(
                        0,
                        ArrayList<Any>()
                    )
                    return
                }
                val list = jsonArray.toJavaList(String::class.java)
                if (!list!!.isEmpty()) {
                    if (!bean.requestedRecommendArticle) {
                        bean.requestedRecommendArticle = true
                        AiHelper.queryMultiEncrypt(view, list, listener)
                    }
                } else {
                    listener?.onBatch(
                        0,
                        ArrayList<Any>()
                    )
                }
            } catch (e: Exception) {
                // Flag 32 is Pattern.DOTALL. The first <fileIds> pair in the content is used.
                val matcher = Pattern.compile("<fileIds>(.*?)</fileIds>", 32).matcher(bean.content!!)
                if (matcher.find()) {
                    val split: List<String> =
                        matcher.group(1)!!.split("|")
                    if (!split.isEmpty()) {
                        if (!bean.requestedRecommendArticle) {
                            bean.requestedRecommendArticle = true
                            AiHelper.queryMultiEncrypt(view, split, listener)
                        }
                    } else {
                        listener?.onBatch(
                            0,
                            ArrayList<Any>()
                        )
                    }
                } else {
                    listener?.onBatch(
                        0,
                        ArrayList<Any>()
                    )
                }
            }
        }
    }

    /**
     * With a webContents tag, the tag body is parsed as a JSON array of AIP0201. If the array is
     * non-empty, it goes to ArticleMergeCallback together with the file-id query. Without the tag,
     * only file ids are queried, with ArticlePageCallback. An unmatched tag, an empty body or an
     * empty array starts no request.
     */
    private fun loadWebArticles(view: View?, adapter: AipListAdapter, bean: AIP0200) {
        var arrayList: ArrayList<AIP0201>?
        if (AiHelper.hasWebContents(bean.content!!)) {
            val matcher = Pattern.compile("<webContents>(.*?)</webContents>", 32).matcher(
                bean.content!!
            )
            if (matcher.find()) {
                val group = matcher.group(1)
                if (!StringUtils.isEmpty(group)) {
                    arrayList = JSON.parseArray(group, AIP0201::class.java) as ArrayList<AIP0201>
                    if (arrayList.size > 0) {
                        loadRecommendArticles(
                            view,
                            bean,
                            ArticleMergeCallback(arrayList, bean, adapter)
                        )
                    }
                }
            }
        } else {
            loadRecommendArticles(view, bean, ArticlePageCallback(bean, adapter))
        }
    }

    /**
     * The entry point from BaseRecyclerAdapter. The casts assume this holder is only bound with
     * AIP0200 items from an AipListAdapter.
     */
    override fun bind(viewBean: BorderHolder?, bindPosition: Int, adapter: BaseRecyclerAdapter?) {
        this.bindItem(viewBean as AIP0200, bindPosition, adapter as AipListAdapter)
    }

    /**
     * Recomputes the row from the bean, setting visibilities explicitly so a recycled holder does
     * not keep its previous item's state. The order is: polish and sync state, recommended
     * articles, intent sections with their retry buttons, the stop hint, the thinking panels, the
     * main answer text chosen by scene, then the footer and feedback controls.
     */
    fun bindItem(
        sessionBean: AIP0200,
        bindPosition: Int,
        adapter: AipListAdapter
    ) {
        val viewAnimator = getView<ViewAnimator>(R.id.ai_aip_sync)
        val adoptLayout = getView<View>(R.id.ai_aip_adopt_layout)
        val appCompatTextView = getView<AppCompatTextView>(R.id.ai_aip_inf_mode)
        val appCompatImageView =
            getView<AppCompatImageView>(R.id.ai_aip_feedback_good)
        val appCompatImageView2 =
            getView<AppCompatImageView>(R.id.ai_aip_details)
        val appCompatTextView2 =
            getView<AppCompatTextView>(R.id.ai_aip_content_source)
        val appCompatImageView3 =
            getView<AppCompatImageView>(R.id.ai_aip_feedback_bad)
        val appCompatImageView4 =
            getView<AppCompatImageView>(R.id.ai_aip_sync_complete)
        val conInteract =
            getView<ConstraintLayout>(R.id.ai_aip_contact_interact)
        val appCompatTextView3 =
            getView<AppCompatTextView>(R.id.ai_aip_article_expand)
        val appCompatTextView4 = getView<AppCompatTextView>(R.id.ai_aip_sumup_login)
        val appCompatTextView5 =
            getView<AppCompatTextView>(R.id.ai_aip_stop_hint)
        val conFoot = getView<ConstraintLayout>(R.id.ai_aip_content_foot)
        val recyclerView = getView<RecyclerView>(R.id.ai_aip_article_recycler)
        val recyclerView2 =
            getView<RecyclerView>(R.id.ai_aip_article_page_recycler)
        val layoutCompat = getView<LinearLayoutCompat>(R.id.ai_aip_article_layout)
        val layoutCompat2 =
            getView<LinearLayoutCompat>(R.id.ai_aip_response_release_deepseek)
        val appCompatTextView6 =
            getView<AppCompatTextView>(R.id.ai_aip_ds_reasoning)
        val viewAnimator2 =
            getView<ViewAnimator>(R.id.ai_aip_ds_details_loading_layout)
        val appCompatTextView7 =
            getView<AppCompatTextView>(R.id.ai_aip_ds_details_expand)
        val appCompatTextView8 =
            getView<AppCompatTextView>(R.id.ai_aip_ds_details_text)
        val appCompatTextView9 =
            getView<AppCompatTextView>(R.id.ai_aip_response_status)
        val statusLayout =
            getView<LinearLayoutCompat>(R.id.ai_aip_response_status_layout)
        val recyclerView3 =
            getView<RecyclerView>(R.id.ai_aip_intent_article_page_recycler)
        val layoutCompat3 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_article_page_layout)
        val layoutCompat4 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_article_skip)
        val recyclerView5 =
            getView<RecyclerView>(R.id.ai_aip_intent_author_page_recycler)
        val layoutCompat5 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_author_page_layout)
        val layoutCompat6 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_author_skip)
        val layoutCompat7 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_org_layout)
        val layoutCompat8 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_org_skip)
        val recyclerView7 =
            getView<RecyclerView>(R.id.ai_aip_intent_journal_page_recycler)
        val layoutCompat9 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_journal_page_layout)
        val layoutCompat11 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_journal_skip)
        val recyclerView8 =
            getView<RecyclerView>(R.id.ai_aip_intent_fund_page_recycler)
        val layoutCompat12 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_fund_page_layout)
        val layoutCompat14 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_fund_skip)
        val layoutCompat15 =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_chart_ref)
        val intentChartSkip =
            getView<LinearLayoutCompat>(R.id.ai_aip_intent_chart_skip)
        updateSelectAndPolish(sessionBean)
        // Both views are asserted non-null. updateSyncState then casts the completion icon's
        // background.
        updateSyncState(bindPosition, adapter, sessionBean, viewAnimator!!, appCompatImageView4!!)

        // The recommended-article block is handled separately. It is hidden at access level 2,
        // independently of the intent sections below.
        updateArticleSection(
            adapter, sessionBean,
            layoutCompat!!, recyclerView!!,
            recyclerView2!!, appCompatTextView3!!, appCompatTextView4!!
        )
        // The intent-article retry button shows only when all of these hold: there is no current
        // page, the request has not ended, the content is non-null, the bean has scene 201 or 301,
        // automatic loading is off, and the access level is not 2.
        layoutCompat4.setVisibility(
            if ((sessionBean.currentPageIntentArticles == null || sessionBean.currentPageIntentArticles!!.isEmpty()) && !sessionBean.requestIntentArticleEnd && sessionBean.content != null && ((AiHelper
                    .containsScene(
                        sessionBean,
                        "\"sceneType\":201"
                    ) || AiHelper.containsScene(
                    sessionBean,
                    "\"sceneType\":301"
                )) && !sessionBean.isAutoRequestIntentData && AreaGate.helper.getAccessLevel() != 2)
            ) View.VISIBLE else View.GONE
        )

        // Each intent section is filled before its retry button is decided. Both read the same
        // bean fields, so the data view and its button are not meant to show together.
        updateIntentArticles(adapter, sessionBean, layoutCompat3!!, recyclerView3!!)
        updateIntentAuthors(adapter, sessionBean, layoutCompat5!!, recyclerView5!!)
        // Shows when there are no authors and the request has either not ended or ended with a
        // non-null empty list. For example, null after an ended request hides it, while [] after
        // an ended request shows it. It also needs scene 202, manual mode and an access level
        // other than 2.
        layoutCompat6.setVisibility(
            if ((sessionBean.intentAuthors == null || sessionBean.intentAuthors!!.isEmpty()) && (!sessionBean.requestIntentAuthorEnd || sessionBean.intentAuthors != null) && AreaGate.helper.getAccessLevel() != 2 && AiHelper
                    .containsScene(sessionBean, "\"sceneType\":202") && !sessionBean.isAutoRequestIntentData
            ) View.VISIBLE else View.GONE
        )
        updateIntentOrgs(sessionBean, layoutCompat7!!)
        // The same rule as for authors, applied to intentOrgDatas, its end flag and scene 205.
        layoutCompat8.setVisibility(
            if ((sessionBean.intentOrgDatas == null || sessionBean.intentOrgDatas!!.isEmpty()) && (!sessionBean.requestIntentOrgDatasEnd || sessionBean.intentOrgDatas != null) && AreaGate.helper.getAccessLevel() != 2 && AiHelper
                    .containsScene(
                        sessionBean,
                        "\"sceneType\":205"
                    ) && !sessionBean.isAutoRequestIntentData
            ) View.VISIBLE else View.GONE
        )
        updateIntentJournals(adapter, sessionBean, layoutCompat9!!, recyclerView7!!)
        // The journal rule for scene 203. Unlike the author, organisation and fund buttons, it has
        // no access-level condition.
        layoutCompat11.setVisibility(
            if ((sessionBean.intentJournals == null || sessionBean.intentJournals!!.isEmpty()) && (!sessionBean.requestIntentJournalEnd || sessionBean.intentJournals != null) && AiHelper
                    .containsScene(sessionBean, "\"sceneType\":203") && !sessionBean.isAutoRequestIntentData
            ) View.VISIBLE else View.GONE
        )
        updateIntentFunds(adapter, sessionBean, layoutCompat12!!, recyclerView8!!)
        // The fund rule for scene 204, using intentFunds and requestIntentFundEnd, with the
        // access-level condition.
        layoutCompat14.setVisibility(
            if ((sessionBean.intentFunds == null || sessionBean.intentFunds!!.isEmpty()) && (!sessionBean.requestIntentFundEnd || sessionBean.intentFunds != null) && AreaGate.helper.getAccessLevel() != 2 && AiHelper
                    .containsScene(sessionBean, "\"sceneType\":204") && !sessionBean.isAutoRequestIntentData
            ) View.VISIBLE else View.GONE
        )
        // The chart button for scene 302 hides once both axis series are non-empty. If both are
        // non-null but one is empty after an ended request, it stays visible.
        updateIntentCharts(sessionBean, bindPosition, layoutCompat15!!)
        intentChartSkip.setVisibility(
            if (!(sessionBean.intentChartXAxisDatas != null && sessionBean.intentChartXAxisDatas!!.length > 0 && sessionBean.intentChartYAxisDatas != null && sessionBean.intentChartYAxisDatas!!.length > 0) && (!sessionBean.requestIntentChartEnd || (sessionBean.intentChartXAxisDatas != null && sessionBean.intentChartYAxisDatas != null)) && AiHelper
                    .containsScene(sessionBean, "\"sceneType\":302") && !sessionBean.isAutoRequestIntentData
            ) View.VISIBLE else View.GONE
        )
        // In chatMode 1 the hint appears only after a stop. Otherwise it shows the source label
        // for a finished answer that has content and a label. For scenes 201, 202, 104 and 301, as
        // for unfinished answers, it appears only after a stop. A stopped answer shows the stop
        // text instead of the label.
        if (sessionBean.chatMode == 1) {
            appCompatTextView5.setVisibility(if (sessionBean.isStopOutPut) View.VISIBLE else View.GONE)
        } else {
            appCompatTextView5.setVisibility(
                if (!sessionBean.aiEnd || StringUtils.isEmpty(
                        AiHelper
                            .getSourceLabel(sessionBean, sessionBean.isUseNetWork)
                    ) || TextUtils.isEmpty(
                        AiHelper
                            .parseReferenceContent(sessionBean.content)
                    ) || AiHelper.containsScene(sessionBean, "\"sceneType\":201") || AiHelper
                        .containsScene(sessionBean, "\"sceneType\":202") || AiHelper
                        .containsScene(
                            sessionBean,
                            "\"sceneType\":104"
                        ) || AiHelper
                        .containsScene(
                            sessionBean,
                            "\"sceneType\":301"
                        )
                ) {
                    if (sessionBean.isStopOutPut) View.VISIBLE else View.GONE
                } else View.VISIBLE
            )
            appCompatTextView5.setText(
                if (sessionBean.isStopOutPut) "已终止生成" else AiHelper
                    .getSourceLabel(sessionBean, sessionBean.isUseNetWork)
            )
        }
        // The search-progress panel shows while the model flag is set, nothing has been parsed
        // yet, and the answer has neither ended nor stopped. The bean's loading flag makes the
        // first text and the 5000 ms switch to the second text happen once per item, not on every
        // rebind while streaming.
        if (sessionBean.isUseDeepSeekModel && TextUtils.isEmpty(
                AiHelper.parseSpannable(sessionBean.content)
            ) && !sessionBean.aiEnd && !sessionBean.isStopOutPut
        ) {
            layoutCompat2.setVisibility(View.VISIBLE)
            if (!sessionBean.isShowDeepSeekLoading) {
                sessionBean.isShowDeepSeekLoading = true
                appCompatTextView6.setText("正在查找文献资料...")
                appCompatTextView6.postDelayed({ setSearchingText(appCompatTextView6) }, 5000L)
            }
        } else {
            layoutCompat2.setVisibility(View.GONE)
        }
        // The thinking panel appears when the content has a think tag and parseSpannable yields
        // text. The text itself shows only when expanded. A positive thinkTime takes precedence
        // over the time read from the content; with neither, the label has no seconds.
        if (isThinkContent(sessionBean.content) && !TextUtils.isEmpty(
                AiHelper.parseSpannable(sessionBean.content)
            )
        ) {
            appCompatTextView8.setVisibility(View.VISIBLE)
            viewAnimator2.setVisibility(View.VISIBLE)
            appCompatTextView8.setText(
                AiHelper.parseSpannable(
                    sessionBean.content
                ).trim()
            )
            appCompatTextView8.setMovementMethod(LinkMovementMethod.getInstance())
            appCompatTextView8.setVisibility(if (sessionBean.deepSeekContentExpand) View.VISIBLE else View.GONE)
            if (TextUtils.isEmpty(AiHelper.formatThinkTime(sessionBean.content)) && sessionBean.thinkTime <= 0.0f) {
                appCompatTextView7.setText("已深度思考")
            } else {
                appCompatTextView7.setText(
                    TextFormats.formatLocale(
                        "已深度思考(%ss)",
                        if (sessionBean.thinkTime > 0.0f) AiHelper.formatFloat(
                            sessionBean.thinkTime
                        ) else AiHelper
                            .formatThinkTime(sessionBean.content)
                    )
                )
            }
            ViewUtils2.setDrawables(
                appCompatTextView7.getContext(), appCompatTextView7,
                R.drawable.cite_open, if (sessionBean.deepSeekContentExpand) R.drawable.ai_ds_expanded else R.drawable.ai_ds_collapsed
            )
            // Child 0 is shown while thinking is still in progress: no think block yet, not
            // stopped and not ended. Child 1 is shown otherwise.
            viewAnimator2.setDisplayedChild(if (!AiHelper.hasThinkBlock(sessionBean.content) && !sessionBean.isStopOutPut && !sessionBean.aiEnd) 0 else 1)
        } else {
            appCompatTextView8.setVisibility(View.GONE)
            viewAnimator2.setVisibility(View.GONE)
        }
        // Empty content. A stopped or ended answer shows the default message. A streaming answer
        // blanks the text and shows the think indicator, except when the model flag is set, in
        // which case the search-progress panel above takes its place.
        if (TextUtils.isEmpty(sessionBean.content)) {
            if (sessionBean.isStopOutPut) {
                setThinkLoading(false)
                setSearchLoading(false)
                appCompatTextView9.setText(AiHelper.getDefaultMessage())
            } else if (sessionBean.aiEnd) {
                setThinkLoading(false)
                setSearchLoading(false)
                appCompatTextView9.setText(AiHelper.getDefaultMessage())
            } else {
                appCompatTextView9.setText("")
                if (TextUtils.isEmpty(
                        AiHelper
                            .parseSpannable(sessionBean.content)
                    )
                ) {
                    if (sessionBean.isUseDeepSeekModel && TextUtils.isEmpty(
                            AiHelper
                                .parseSpannable(sessionBean.content)
                        ) && !sessionBean.aiEnd
                    ) {
                        setThinkLoading(false)
                    } else {
                        setThinkLoading(true)
                    }
                    setSearchLoading(false)
                } else {
                    setThinkLoading(false)
                    setSearchLoading(true)
                }
            }
            appCompatTextView9.setVisibility(View.VISIBLE)
            statusLayout.setVisibility(View.GONE)
        } else {
            // Non-empty content. The table container is hidden by default, and only the
            // plain-answer branch further down may show it.
            setThinkLoading(false)
            appCompatTextView9.setVisibility(View.VISIBLE)
            statusLayout.setVisibility(View.GONE)
            // Entitlement notices are tested first, in this order. The broad else-if excludes both
            // no-entitlement phrases, so that content reaches the getAiPlusMsg401Content message
            // at the end.
            if (sessionBean.content!!.contains("您当前无AI问答权益")) {
                // While waiting for a search result, the notice is held back and the think
                // indicator runs instead.
                if (!sessionBean.isWaitAiSearchResult) {
                    setSearchLoading(false)
                    val append = SpannableString("您当前无AI问答权益。领取问答体验权益点击领取>")
                    // Indices 19 to 24 cover the last five characters, 点击领取>, of the 24-character
                    // message. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    append.setSpan(
                        ForegroundColorSpan(
                            ColorHelper.getColor(
                                appCompatTextView9.getContext(),
                                R.color.app_red_text_color
                            )
                        ),
                        19,
                        24,
                        33
                    )
                    appCompatTextView9.setText(append)
                } else {
                    setThinkLoading(true)
                }
            } else if (sessionBean.content!!.contains("问答体验次数已用完")) {
                if (!sessionBean.isWaitAiSearchResult) {
                    setSearchLoading(false)
                    val append2 = SpannableString("问答体验权益已用完。开通Nova AI会员>")
                    // Indices 10 to 22 cover everything after the full stop at index 9, through
                    // the end of the 22-character message.
                    append2.setSpan(
                        ForegroundColorSpan(
                            ColorHelper.getColor(
                                appCompatTextView9.getContext(),
                                R.color.app_red_text_color
                            )
                        ),
                        10,
                        22,
                        33
                    )
                    appCompatTextView9.setText(append2)
                } else {
                    setThinkLoading(true)
                }
            } else if (!sessionBean.content!!.contains("无AI问答权益") && !sessionBean.content!!.contains(
                    "无AI助手权益"
                )
            ) {
                // Scene markers are tested in a fixed order, so content with several markers is
                // handled by the first match: 201 or 301, then 202, 104, 203, 204, 205, 206, 302,
                // and finally plain answers.
                if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":201"
                    ) || AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":301"
                    )
                ) {
                    setSearchLoading(false)
                    // At access level 2, intent results are replaced by a region notice. No
                    // automatic load starts, because the load sits in the else branch.
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        appCompatTextView9.setText("由于版权保护，该资源仅限中国大陆地区使用。")
                    } else {
                        // In manual mode a heading or a not-found message is shown. In automatic
                        // mode the row waits with the think indicator and INVISIBLE text, which
                        // keeps its space, until data or the end flag arrives.
                        if (!sessionBean.isAutoRequestIntentData) {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            if (sessionBean.requestIntentArticleEnd && sessionBean.currentPageIntentArticles == null) {
                                appCompatTextView9.setText("暂未找到相关文章")
                            } else if (AiHelper
                                    .containsScene(sessionBean, "\"sceneType\":301") && sessionBean.intentArticleTotal > 0
                            ) {
                                val formatLocale3 = TextFormats.formatLocale(
                                    "Nova AI为您找到%s篇文献:", sessionBean.intentArticleTotal
                                )
                                appCompatTextView9.setText(formatLocale3)
                            } else {
                                val formatLocale4: String = TextFormats.formatLocale(
                                    "%s",
                                    "Nova AI为您找到以下文献:"
                                )
                                appCompatTextView9.setText(formatLocale4)
                            }
                        } else if (sessionBean.currentPageIntentArticles == null) {
                            if (sessionBean.requestIntentArticleEnd) {
                                appCompatTextView9.setText("暂未找到相关文章")
                                appCompatTextView9.setVisibility(View.VISIBLE)
                            } else {
                                setThinkLoading(true)
                                setSearchLoading(false)
                                appCompatTextView9.setVisibility(View.INVISIBLE)
                            }
                        } else {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            if (AiHelper
                                    .containsScene(sessionBean, "\"sceneType\":301") && sessionBean.intentArticleTotal > 0
                            ) {
                                val formatLocale5 = TextFormats.formatLocale(
                                    "Nova AI为您找到%s篇文献:", sessionBean.intentArticleTotal
                                )
                                appCompatTextView9.setText(formatLocale5)
                            } else {
                                val formatLocale6: String = TextFormats.formatLocale(
                                    "%s",
                                    "Nova AI为您找到以下文献:"
                                )
                                appCompatTextView9.setText(formatLocale6)
                            }
                        }
                        statusLayout.setVisibility(View.GONE)
                        // An automatic load fires once, after the answer ends. The requested flag
                        // is set first because bindItem runs again on later refreshes of this row.
                        if (sessionBean.aiEnd && !sessionBean.requestedIntentArticle && sessionBean.isAutoRequestIntentData) {
                            sessionBean.requestedIntentArticle = true
                            loadIntentArticlePage(layoutCompat4!!, adapter, sessionBean, true)
                        }
                    }
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":202"
                    )
                ) {
                    setSearchLoading(false)
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        appCompatTextView9.setText("由于版权保护，该资源仅限中国大陆地区使用。")
                    } else {
                        // The author scene follows the article pattern. In automatic mode, a null
                        // list means still loading until requestIntentAuthorEnd turns it into the
                        // not-found message.
                        if (sessionBean.isAutoRequestIntentData) {
                            if (sessionBean.intentAuthors == null) {
                                if (sessionBean.requestIntentAuthorEnd) {
                                    appCompatTextView9.setText("暂未找到相关学者信息")
                                    appCompatTextView9.setVisibility(View.VISIBLE)
                                } else {
                                    setThinkLoading(true)
                                    setSearchLoading(false)
                                    appCompatTextView9.setVisibility(View.INVISIBLE)
                                }
                            } else {
                                appCompatTextView9.setVisibility(View.VISIBLE)
                                val formatLocale8: String = TextFormats.formatLocale(
                                    "%s", "Nova AI为您找到以下学者:"
                                )
                                appCompatTextView9.setText(formatLocale8)
                            }
                        } else {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            // Manual mode tests currentPageIntentAuthors, while automatic mode
                            // above tests intentAuthors.
                            if (sessionBean.requestIntentAuthorEnd && sessionBean.currentPageIntentAuthors == null) {
                                appCompatTextView9.setText("暂未找到相关学者信息")
                            } else {
                                val formatLocale10: String = TextFormats.formatLocale(
                                    "%s",
                                    "Nova AI为您找到以下学者:"
                                )
                                appCompatTextView9.setText(formatLocale10)
                            }
                        }
                        statusLayout.setVisibility(View.GONE)
                        if (sessionBean.aiEnd && !sessionBean.requestedIntentAuthor && sessionBean.isAutoRequestIntentData) {
                            sessionBean.requestedIntentAuthor = true
                            loadIntentAuthorPage(layoutCompat5, adapter, sessionBean, true)
                        }
                    }
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":104"
                    )
                ) {
                    // Scene 104 shows the parsed answer directly, with no heading and no intent
                    // load. The same scene switches the copy prefix and the footer wording.
                    setSearchLoading(false)
                    appCompatTextView9.setText(
                        AiHelper.parseReferenceContent(
                            sessionBean.content
                        )
                    )
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":203"
                    )
                ) {
                    setSearchLoading(false)
                    // Journals have no access-level gate, unlike authors, funds and organisations.
                    if (sessionBean.isAutoRequestIntentData) {
                        if (sessionBean.intentJournals == null) {
                            if (sessionBean.requestIntentJournalEnd) {
                                appCompatTextView9.setText("暂未找到相关期刊信息")
                                appCompatTextView9.setVisibility(View.VISIBLE)
                            } else {
                                setThinkLoading(true)
                                setSearchLoading(false)
                                appCompatTextView9.setVisibility(View.INVISIBLE)
                            }
                        } else {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            val formatLocale11: String = TextFormats.formatLocale(
                                "%s", "Nova AI为您找到以下期刊:"
                            )
                            appCompatTextView9.setText(formatLocale11)
                        }
                    } else {
                        appCompatTextView9.setVisibility(View.VISIBLE)
                        if (sessionBean.requestIntentJournalEnd && sessionBean.currentPageIntentJournals == null) {
                            appCompatTextView9.setText("暂未找到相关期刊信息")
                        } else {
                            val formatLocale13: String = TextFormats.formatLocale(
                                "%s",
                                "Nova AI为您找到以下期刊:"
                            )
                            appCompatTextView9.setText(formatLocale13)
                        }
                    }
                    statusLayout.setVisibility(View.GONE)
                    if (sessionBean.aiEnd && !sessionBean.requestedIntentJournal && sessionBean.isAutoRequestIntentData) {
                        sessionBean.requestedIntentJournal = true
                        loadIntentJournalPage(layoutCompat9, adapter, sessionBean, true)
                    }
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":204"
                    )
                ) {
                    setSearchLoading(false)
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        appCompatTextView9.setText("由于版权保护，该资源仅限中国大陆地区使用。")
                    } else {
                        if (sessionBean.isAutoRequestIntentData) {
                            // Funds follow the same automatic and manual split. The manual
                            // not-found case tests currentPageIntentFunds.
                            if (sessionBean.intentFunds == null) {
                                if (sessionBean.requestIntentFundEnd) {
                                    appCompatTextView9.setText("暂未找到相关基金信息")
                                    appCompatTextView9.setVisibility(View.VISIBLE)
                                } else {
                                    setThinkLoading(true)
                                    setSearchLoading(false)
                                    appCompatTextView9.setVisibility(View.INVISIBLE)
                                }
                            } else {
                                appCompatTextView9.setVisibility(View.VISIBLE)
                                val formatLocale15: String = TextFormats.formatLocale(
                                    "%s", "Nova AI为您找到以下基金:"
                                )
                                appCompatTextView9.setText(formatLocale15)
                            }
                        } else {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            if (sessionBean.requestIntentFundEnd && sessionBean.currentPageIntentFunds == null) {
                                appCompatTextView9.setText("暂未找到相关基金信息")
                            } else {
                                val formatLocale17: String = TextFormats.formatLocale(
                                    "%s",
                                    "Nova AI为您找到以下基金:"
                                )
                                appCompatTextView9.setText(formatLocale17)
                            }
                        }
                        statusLayout.setVisibility(View.GONE)
                        if (sessionBean.aiEnd && !sessionBean.requestedIntentFund && sessionBean.isAutoRequestIntentData) {
                            sessionBean.requestedIntentFund = true
                            loadIntentFundPage(layoutCompat12, adapter, sessionBean, true)
                        }
                    }
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":205"
                    )
                ) {
                    setSearchLoading(false)
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        appCompatTextView9.setText("由于版权保护，该资源仅限中国大陆地区使用。")
                    } else {
                        if (sessionBean.isAutoRequestIntentData) {
                            if (sessionBean.intentOrgDatas == null) {
                                if (sessionBean.requestIntentOrgDatasEnd) {
                                    appCompatTextView9.setText("暂未找到相关机构信息")
                                    appCompatTextView9.setVisibility(View.VISIBLE)
                                } else {
                                    setThinkLoading(true)
                                    setSearchLoading(false)
                                    appCompatTextView9.setVisibility(View.INVISIBLE)
                                }
                            } else {
                                appCompatTextView9.setVisibility(View.VISIBLE)
                                val formatLocale19: String = TextFormats.formatLocale(
                                    "%s", "Nova AI为您找到以下机构:"
                                )
                                appCompatTextView9.setText(formatLocale19)
                            }
                        } else {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            // The manual not-found case for organisations tests intentOrgDatas,
                            // because organisation results have no page slice.
                            if (sessionBean.requestIntentOrgDatasEnd && sessionBean.intentOrgDatas == null) {
                                appCompatTextView9.setText("暂未找到相关机构信息")
                            } else {
                                val formatLocale21: String = TextFormats.formatLocale(
                                    "%s",
                                    "Nova AI为您找到以下机构:"
                                )
                                appCompatTextView9.setText(formatLocale21)
                            }
                        }
                        statusLayout.setVisibility(View.GONE)
                        if (sessionBean.aiEnd && !sessionBean.requestedIntentOrgDatas && sessionBean.isAutoRequestIntentData) {
                            sessionBean.requestedIntentOrgDatas = true
                            loadIntentOrgPage(layoutCompat7, adapter, sessionBean, true)
                        }
                    }
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":206"
                    )
                ) {
                    // Scene 206 shows only the default message and starts no load.
                    setSearchLoading(false)
                    val defaultMessage = AiHelper.getDefaultMessage()
                    appCompatTextView9.setText(defaultMessage)
                } else if (AiHelper.containsScene(
                        sessionBean,
                        "\"sceneType\":302"
                    )
                ) {
                    setSearchLoading(false)
                    if (sessionBean.isAutoRequestIntentData) {
                        // In automatic chart mode, data counts as present once both axis fields
                        // are non-null, even if empty, and the row is titled with buildTrendTitle.
                        if (sessionBean.intentChartXAxisDatas != null && sessionBean.intentChartYAxisDatas != null) {
                            appCompatTextView9.setVisibility(View.VISIBLE)
                            val buildTrendTitle = AiHelper.buildTrendTitle(sessionBean)
                            appCompatTextView9.setText(buildTrendTitle)
                        } else if (sessionBean.requestIntentChartEnd) {
                            appCompatTextView9.setText("暂未找到相关趋势图数据")
                            appCompatTextView9.setVisibility(View.VISIBLE)
                        } else {
                            setThinkLoading(true)
                            setSearchLoading(false)
                            appCompatTextView9.setVisibility(View.INVISIBLE)
                        }
                    } else {
                        appCompatTextView9.setVisibility(View.VISIBLE)
                        if (sessionBean.requestIntentChartEnd && (sessionBean.intentChartXAxisDatas == null || sessionBean.intentChartYAxisDatas == null)) {
                            appCompatTextView9.setText("暂未找到相关趋势图数据")
                        } else {
                            val buildTrendTitle2 = AiHelper.buildTrendTitle(sessionBean)
                            appCompatTextView9.setText(buildTrendTitle2)
                        }
                    }
                    statusLayout.setVisibility(View.GONE)
                    if (sessionBean.aiEnd && !sessionBean.requestedIntentChart && sessionBean.isAutoRequestIntentData) {
                        sessionBean.requestedIntentChart = true
                        loadIntentChartData(layoutCompat15, adapter, sessionBean, true)
                    }
                } else {
                    // Plain answers are parsed without the reference map. If a line after a
                    // newline starts with '|', the text is rendered by renderReferenceTable into
                    // statusLayout; otherwise it goes to the text view. In both cases the search
                    // indicator runs until the answer ends or stops.
                    val parseContent = AiHelper.parseReferenceContent(sessionBean.content, null, false)
                    if (parseContent.contains("\n|")) {
                        appCompatTextView9.setVisibility(View.GONE)
                        statusLayout.setVisibility(View.VISIBLE)
                        setSearchLoading(!sessionBean.aiEnd && !sessionBean.isStopOutPut)
                        renderReferenceTable(sessionBean, bindPosition, statusLayout!!, parseContent)
                    } else {
                        appCompatTextView9.setVisibility(View.VISIBLE)
                        statusLayout.setVisibility(View.GONE)
                        setSearchLoading(!sessionBean.aiEnd && !sessionBean.isStopOutPut)
                        appCompatTextView9.setMovementMethod(LinkMovementMethod.getInstance())
                        val trimmed = AiHelper.parseReferenceContent(sessionBean.content).trim()
                        // An ended answer whose parsed text is blank after trimming gets the
                        // default message.
                        if (sessionBean.aiEnd && TextUtils.isEmpty(trimmed)) {
                            appCompatTextView9.setText(AiHelper.getDefaultMessage())
                        } else {
                            appCompatTextView9.setText(trimmed)
                        }
                    }
                }
            } else if (sessionBean.isWaitAiSearchResult) {
                setThinkLoading(true)
            } else {
                setSearchLoading(false)
                val message = if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg401Content())) {
                    "您当前无Nova AI权益。立即开通>>"
                } else {
                    AppPrefs.getAiPlusMsg401Content()
                }
                // Only a message containing 立即开通>> gets the red span; other stored text is shown
                // plain.
                if (message!!.contains("立即开通>>")) {
                    val indexOf = message.indexOf("立即开通>>")
                    val spannableString = SpannableString(message)
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ColorHelper.getColor(
                                appCompatTextView9.getContext(),
                                R.color.app_red_text_color
                            )
                        ),
                        indexOf,
                        indexOf + 6,  // endOffset = start("立即开通>>") + length("立即开通>>")
                        33
                    )
                    appCompatTextView9.setText(spannableString)
                } else {
                    appCompatTextView9.setText(message)
                }
            }
        }
        // The disclaimer line shows for finished or stopped answers with content, unless an intent
        // scene (201 to 206, 301 or 302) is present. Scene 104 switches its wording.
        appCompatTextView2.setText(
            if (AiHelper.containsScene(
                    sessionBean,
                    "\"sceneType\":104"
                )
            ) "译文由 Nova翻译助手 生成，仅供参考" else "内容由Nova AI生成，仅供参考"
        )
        appCompatTextView2.setVisibility(
            if ((sessionBean.aiEnd || sessionBean.isStopOutPut) && !TextUtils.isEmpty(
                    AiHelper.parseReferenceContent(sessionBean.content)
                ) && !AiHelper.containsScene(sessionBean, "\"sceneType\":201") && !AiHelper
                    .containsScene(sessionBean, "\"sceneType\":202") && !AiHelper.containsScene(sessionBean, "\"sceneType\":203") && !AiHelper.containsScene(sessionBean, "\"sceneType\":204") && !AiHelper.containsScene(sessionBean, "\"sceneType\":205") && !AiHelper
                    .containsScene(sessionBean, "\"sceneType\":206") && !AiHelper
                    .containsScene(
                        sessionBean,
                        "\"sceneType\":301"
                    ) && !AiHelper.containsScene(sessionBean, "\"sceneType\":302")
            ) View.VISIBLE else View.GONE
        )
        // The interaction bar follows the same scene rule but does not require content.
        conInteract.setVisibility(
            if ((sessionBean.aiEnd || sessionBean.isStopOutPut) && (!AiHelper
                    .containsScene(sessionBean, "\"sceneType\":201") && !AiHelper.containsScene(sessionBean, "\"sceneType\":202") && !AiHelper.containsScene(sessionBean, "\"sceneType\":203") && !AiHelper.containsScene(sessionBean, "\"sceneType\":204") && !AiHelper.containsScene(sessionBean, "\"sceneType\":205") && !AiHelper.containsScene(sessionBean, "\"sceneType\":206") && !AiHelper.containsScene(sessionBean, "\"sceneType\":301") && !AiHelper.containsScene(sessionBean, "\"sceneType\":302"))
            ) View.VISIBLE else View.GONE
        )
        conFoot.setVisibility(
            if ((sessionBean.aiEnd || sessionBean.isStopOutPut) && !TextUtils.isEmpty(
                    AiHelper.parseReferenceContent(sessionBean.content)
                )
            ) View.VISIBLE else View.GONE
        )
        // The details and adopt controls show only in chatMode 0, and only for finished or stopped
        // answers with content.
        appCompatImageView2.setVisibility(
            if ((sessionBean.aiEnd || sessionBean.isStopOutPut) && !TextUtils.isEmpty(
                    AiHelper.parseReferenceContent(sessionBean.content)
                ) && (sessionBean.chatMode == 0)
            ) View.VISIBLE else View.GONE
        )
        adoptLayout.setVisibility(
            if ((sessionBean.aiEnd || sessionBean.isStopOutPut) && !TextUtils.isEmpty(
                    AiHelper.parseReferenceContent(sessionBean.content)
                ) && (sessionBean.chatMode == 0)
            ) View.VISIBLE else View.GONE
        )
        // Both feedback icons are set from appraise on every bind, so a recycled row does not keep
        // another item's vote.
        appCompatImageView.setImageResource(if ("1" == sessionBean.appraise) R.drawable.ai_commemt_pos_invoke else R.drawable.ai_commemt_pos_uninvoke)
        appCompatImageView3.setImageResource(if ("2" == sessionBean.appraise) R.drawable.ai_commemt_negtive_invoke else R.drawable.ai_commemt_negtive_uninvoke)
        // The mode label is hidden when both of these hold: the answer is still streaming, has
        // neither fileIds nor webContents, or has no content; and the bean is not scene 101 or its
        // parsed text is blank. So it shows for finished answers with sources and content, and for
        // scene 101 answers with text, even while streaming.
        appCompatTextView.setVisibility(
            if (((!sessionBean.aiEnd && !sessionBean.isStopOutPut) || (!AiHelper.hasFileIds(sessionBean.content) && !AiHelper.hasWebContents(sessionBean.content)) || !hasContent(
                    sessionBean
                )) && (!AiHelper.containsScene(sessionBean, "\"sceneType\":101") || TextUtils.isEmpty(
                    AiHelper.parseReferenceContent(sessionBean.content).trim()
                ))
            ) View.GONE else View.VISIBLE
        )
        // Scene 101 selects the first label and the ai_inf_mode_ds_bg background; all other beans
        // get the second label and ai_inf_mode_bg.
        appCompatTextView.setText(if (AiHelper.containsScene(sessionBean, "\"sceneType\":101")) "原生回答" else "可信增强")
        appCompatTextView.setBackgroundResource(if (AiHelper.containsScene(sessionBean, "\"sceneType\":101")) R.drawable.ai_inf_mode_ds_bg else R.drawable.ai_inf_mode_bg)
    }

    /**
     * Shows the recommended-article block. With articles loaded, the answer finished, stopped,
     * collected or flagged for recommendations, and content present, it shows the current page. If
     * no page is set, it builds page 1 from the first 10 articles; for example, 23 articles give
     * items 0 to 9. Without loaded articles, it shows a collapsed prompt only for a finished
     * answer with fileIds. At access level 2 the block is hidden.
     */
    private fun updateArticleSection( adapter: AipListAdapter, sessionBean: AIP0200,
        statusContainer: LinearLayoutCompat, contentList: RecyclerView,
        contentPager: RecyclerView, toggleView: AppCompatTextView,
        metaView: AppCompatTextView
    ) {
        if (AreaGate.helper.getAccessLevel() == 2) {
            statusContainer.setVisibility(View.GONE)
            return
        }

        if (sessionBean.articles != null && !sessionBean.articles!!.isEmpty() &&
            (sessionBean.aiEnd || sessionBean.isStopOutPut || sessionBean.collectItem || sessionBean.showRecommendArticle) &&
            hasContent(sessionBean)
        ) {
            // A non-zero currentPage with a non-empty slice means a page was already chosen. That
            // page is kept across rebinds instead of resetting to page 1.
            if (sessionBean.currentPage != 0 && sessionBean.currentPageArticles != null && !sessionBean.currentPageArticles!!.isEmpty()) {
                articleAdapter?.setResult(sessionBean)
            } else {
                sessionBean.currentPage = 1
                val articles = ArrayList<AIP0201>()
                if (sessionBean.articles!!.size >= 10) {
                    articles.addAll(sessionBean.articles!!.subList(0, 10))
                } else {
                    articles.addAll(sessionBean.articles!!)
                }
                sessionBean.currentPageArticles = articles
                articleAdapter?.setResult(sessionBean)
            }
            articlePageAdapter?.setData(sessionBean, adapter)
            articlePageAdapter?.notifyDataSetChanged()
            articleAdapter?.notifyDataSetChanged()
            statusContainer.setVisibility(View.VISIBLE)
            contentList.setVisibility(if (sessionBean.articleExpand) View.VISIBLE else View.GONE)
            // The page strip needs both the expanded state and more than one page. totalPage is
            // read here but not computed.
            contentPager.setVisibility(
                if (sessionBean.articleExpand && sessionBean.totalPage > 1) View.VISIBLE else View.GONE
            )
            // Scene 103 uses a fixed heading and shows the meta view. Other scenes show the count
            // of all loaded articles, not just the page size.
            if (AiHelper.containsScene(sessionBean, "\"sceneType\":103")) {
                toggleView.setText("来源文献")
                metaView.setVisibility(View.VISIBLE)
            } else {
                metaView.setVisibility(View.GONE)
                toggleView.setText(
                    TextFormats.formatLocale("为您找到以下%s篇文章", sessionBean.articles!!.size)
                )
            }
            ViewUtils2.setDrawableEnd(
                toggleView.getContext(),
                toggleView,
                if (sessionBean.articleExpand) R.drawable.merge_down else R.drawable.merge_up
            )
            return
        }

        // Hidden while the answer is still running, unless it is a collected item, and also when
        // hasContent fails.
        if ((!sessionBean.aiEnd && !sessionBean.isStopOutPut && !sessionBean.collectItem) || !hasContent(sessionBean)) {
            statusContainer.setVisibility(View.GONE)
            contentPager.setVisibility(View.GONE)
        } else if (AiHelper.hasFileIds(sessionBean.content!!)) {
            toggleView.setText(if (AiHelper.containsScene(sessionBean, "\"sceneType\":103")) "展开来源文献" else "展开相关文献")
            statusContainer.setVisibility(View.VISIBLE)
            contentList.setVisibility(View.GONE)
            contentPager.setVisibility(View.GONE)
            ViewUtils2.setDrawableEnd(toggleView.getContext(), toggleView, R.drawable.merge_up)
            metaView.setVisibility(
                if (AiHelper.containsScene(sessionBean, "\"sceneType\":103")) View.VISIBLE else View.GONE
            )
        } else {
            statusContainer.setVisibility(View.GONE)
            contentPager.setVisibility(View.GONE)
        }
    }

    /**
     * Unlike the other paged sections, this one does no slicing. It uses currentPageIntentArticles
     * as given and never builds a page from a full list. On page 1 the pager scrolls back to its
     * first entry.
     */
    private fun updateIntentArticles(
        adapter: AipListAdapter,
        sessionBean: AIP0200,
        statusContainer: LinearLayoutCompat,
        pagerContainer: RecyclerView
    ) {
        if (sessionBean.currentPageIntentArticles != null && !sessionBean.currentPageIntentArticles!!.isEmpty()) {
            intentArticleAdapter?.setResult(sessionBean)
            intentArticlePageAdapter?.setArticleInfo(sessionBean, adapter)
            intentArticlePageAdapter?.notifyDataSetChanged()
            intentArticleAdapter?.notifyDataSetChanged()

            if (sessionBean.intentArticleTotalPage > 1) {
                pagerContainer.setVisibility(View.VISIBLE)
            } else {
                pagerContainer.setVisibility(View.GONE)
            }
            statusContainer.setVisibility(View.VISIBLE)

            if (sessionBean.intentArticleCurrentPage == 1) {
                pagerContainer.smoothScrollToPosition(0)
            }
            return
        }
        statusContainer.setVisibility(View.GONE)
    }

    /**
     * When no page is set, page 1 is built from the first 10 authors. The pager then scrolls to
     * currentPage − 1; for example, page 3 scrolls to position 2.
     */
    private fun updateIntentAuthors(
        adapter: AipListAdapter, sessionBean: AIP0200,
        statusContainer: LinearLayoutCompat, pagerContainer: RecyclerView
    ) {
        if (sessionBean.intentAuthors != null && !sessionBean.intentAuthors!!.isEmpty()) {
            if (sessionBean.intentAuthorCurrentPage != 0 && sessionBean.currentPageIntentAuthors != null && !sessionBean.currentPageIntentAuthors!!.isEmpty()) {
                intentAuthorAdapter?.setArticleInfo(sessionBean)
            } else {
                sessionBean.intentAuthorCurrentPage = 1
                val intentAuthors = ArrayList<AIP0204>()
                if (sessionBean.intentAuthors!!.size >= 10) {
                    intentAuthors.addAll(sessionBean.intentAuthors!!.subList(0, 10))
                } else {
                    intentAuthors.addAll(sessionBean.intentAuthors!!)
                }
                sessionBean.currentPageIntentAuthors = intentAuthors
                intentAuthorAdapter?.setArticleInfo(sessionBean)
            }

            intentAuthorPageAdapter?.setArticleInfo(sessionBean, adapter)
            intentAuthorPageAdapter?.notifyDataSetChanged()
            // The scroll runs after the page adapter is notified, so the target position refers to
            // the refreshed page numbers.
            intentAuthorPager.smoothScrollToPosition(sessionBean.intentAuthorCurrentPage - 1)
            intentAuthorAdapter?.notifyDataSetChanged()

            if (sessionBean.intentAuthorTotalPage > 1) {
                pagerContainer.setVisibility(View.VISIBLE)
            } else {
                pagerContainer.setVisibility(View.GONE)
            }
            statusContainer.setVisibility(View.VISIBLE)
            return
        }
        statusContainer.setVisibility(View.GONE)
    }

    /**
     * Passes the full list, since organisations have no paging. An empty or null list hides the
     * section.
     */
    private fun updateIntentOrgs(sessionBean: AIP0200, statusContainer: LinearLayoutCompat) {
        if (sessionBean.intentOrgDatas != null && !sessionBean.intentOrgDatas!!.isEmpty()) {
            intentOrgAdapter?.setData(sessionBean.intentOrgDatas)
            intentOrgAdapter?.notifyDataSetChanged()
            statusContainer.setVisibility(View.VISIBLE)
            return
        }
        statusContainer.setVisibility(View.GONE)
    }

    /**
     * Journals use 3 items per page. When no page is set, page 1 takes the first 3; for example, 5
     * journals give items 0 to 2. The pager then scrolls to currentPage − 1.
     */
    private fun updateIntentJournals(
        adapter: AipListAdapter, sessionBean: AIP0200,
        statusContainer: LinearLayoutCompat, pagerContainer: RecyclerView
    ) {
        if (sessionBean.intentJournals != null && !sessionBean.intentJournals!!.isEmpty()) {
            if (sessionBean.intentJournalCurrentPage != 0 && sessionBean.currentPageIntentJournals != null && !sessionBean.currentPageIntentJournals!!.isEmpty()) {
                intentJournalAdapter?.setData(sessionBean)
            } else {
                sessionBean.intentJournalCurrentPage = 1
                val intentJournals = ArrayList<AIP0206>()
                if (sessionBean.intentJournals!!.size >= 3) {
                    intentJournals.addAll(sessionBean.intentJournals!!.subList(0, 3))
                } else {
                    intentJournals.addAll(sessionBean.intentJournals!!)
                }
                sessionBean.currentPageIntentJournals = intentJournals
                intentJournalAdapter?.setData(sessionBean)
            }

            intentJournalPageAdapter?.setData(sessionBean, adapter)
            intentJournalPageAdapter?.notifyDataSetChanged()
            intentJournalPager.smoothScrollToPosition(sessionBean.intentJournalCurrentPage - 1)
            intentJournalAdapter?.notifyDataSetChanged()

            if (sessionBean.intentJournalTotalPage > 1) {
                pagerContainer.setVisibility(View.VISIBLE)
            } else {
                pagerContainer.setVisibility(View.GONE)
            }
            statusContainer.setVisibility(View.VISIBLE)
            return
        }
        statusContainer.setVisibility(View.GONE)
    }

    /**
     * Funds use 4 items per page. When no page is set, page 1 takes the first 4; for example, 9
     * funds give items 0 to 3. The pager then scrolls to currentPage − 1.
     */
    private fun updateIntentFunds(
        adapter: AipListAdapter, sessionBean: AIP0200,
        statusContainer: LinearLayoutCompat, pagerContainer: RecyclerView
    ) {
        if (sessionBean.intentFunds != null && !sessionBean.intentFunds!!.isEmpty()) {
            if (sessionBean.intentFundCurrentPage != 0 && sessionBean.currentPageIntentFunds != null && !sessionBean.currentPageIntentFunds!!.isEmpty()) {
                intentFundAdapter?.setArticleInfo(sessionBean)
            } else {
                sessionBean.intentFundCurrentPage = 1
                val intentFunds = ArrayList<AIP0207>()
                if (sessionBean.intentFunds!!.size >= 4) {
                    intentFunds.addAll(sessionBean.intentFunds!!.subList(0, 4))
                } else {
                    intentFunds.addAll(sessionBean.intentFunds!!)
                }
                sessionBean.currentPageIntentFunds = intentFunds
                intentFundAdapter?.setArticleInfo(sessionBean)
            }

            intentFundPageAdapter?.setData(sessionBean, adapter)
            intentFundPageAdapter?.notifyDataSetChanged()
            intentFundPager.smoothScrollToPosition(sessionBean.intentFundCurrentPage - 1)
            intentFundAdapter?.notifyDataSetChanged()

            if (sessionBean.intentFundTotalPage > 1) {
                pagerContainer.setVisibility(View.VISIBLE)
            } else {
                pagerContainer.setVisibility(View.GONE)
            }
            statusContainer.setVisibility(View.VISIBLE)
            return
        }
        statusContainer.setVisibility(View.GONE)
    }

    /**
     * Draws the trend chart once both axis series are non-empty. One chart web view per sid and
     * position is kept in AiHelper.hashCache. The chart is a bar chart only when intentChartType
     * equals 柱状图; empty or other types give a line chart. An empty intentChartName falls back to a
     * fixed series name.
     */
    private fun updateIntentCharts(
        sessionBean: AIP0200,
        bindPosition: Int,
        statusContainer: LinearLayoutCompat
    ) {
        if ((sessionBean.intentChartXAxisDatas != null && sessionBean.intentChartXAxisDatas!!.length > 0 && sessionBean.intentChartYAxisDatas != null && sessionBean.intentChartYAxisDatas!!.length > 0)) {
            val cacheKey = "${sessionBean.sid}$bindPosition"
            var webView: EChartsWebView?

            if (AiHelper.hashCache[cacheKey] == null) {
                webView = EChartsWebView(statusContainer.getContext())
                // -1 is MATCH_PARENT. The height is DensityUtils.dp2px(280).
                val layoutParams = FrameLayout.LayoutParams(
                    -1,
                    DensityUtils.dp2px(statusContainer.getContext(), 280.0f)
                )
                webView.setLayoutParams(layoutParams)
                statusContainer.removeAllViews()
                statusContainer.addView(webView)
                // The view is cached when it is created, before the chart is drawn, so later binds
                // reuse this instance and only call showChart again.
                AiHelper.cacheChartView(cacheKey, webView)
            } else {
                webView = AiHelper.hashCache[cacheKey] as EChartsWebView?
                (webView?.parent as? ViewGroup)?.removeView(webView)
                statusContainer.removeAllViews()
                statusContainer.addView(webView)
            }

            if (TextUtils.isEmpty(sessionBean.intentChartType) || "柱状图" != sessionBean.intentChartType) {
                webView?.showChart(
                    ChartOptionBuilder.instance.lineChartOption(
                        if (TextUtils.isEmpty(sessionBean.intentChartName)) "发文量" else sessionBean.intentChartName!!,
                        sessionBean.intentChartXAxisDatas.toString(),
                        sessionBean.intentChartYAxisDatas.toString()
                    ), false
                )
            } else {
                webView?.showChart(
                    ChartOptionBuilder.instance.barChartOption(
                        if (TextUtils.isEmpty(sessionBean.intentChartName)) "发文量" else sessionBean.intentChartName!!,
                        sessionBean.intentChartXAxisDatas.toString(),
                        sessionBean.intentChartYAxisDatas.toString()
                    ), false
                )
            }
            statusContainer.setVisibility(View.VISIBLE)
        } else {
            statusContainer.removeAllViews()
            statusContainer.setVisibility(View.GONE)
        }
    }

    /**
     * A horizontal, non-reversed layout manager used by the intent pagers. Only smooth scrolling
     * changes: it delegates to CenterSmoothScroller with the requested target position.
     */
    class CenterLayoutManager(context: Context) :
        LinearLayoutManager(context, HORIZONTAL, false) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView, state: RecyclerView.State?,
            position: Int
        ) {
            val smootherScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.getContext())
            smootherScroller.setTargetPosition(position)
            startSmoothScroll(smootherScroller)
        }
    }

    /**
     * setSearchingText is posted from bindItem with a 5000 ms delay. It does nothing when given
     * null.
     */
    companion object {
        private fun setSearchingText(complete: AppCompatTextView?) {
            if (complete != null) {
                complete.setText("开始整理文献资料...")
            }
        }
    }
}
