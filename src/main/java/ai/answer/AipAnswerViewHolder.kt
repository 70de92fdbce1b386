/*
 * Renders one AI answer row in a list: bindAnswer reads an AIP1200 bean and decides, from its
 * content and the aiEnd and isStopOutPut flags, which loading animations, deep-thinking panel,
 * plain text, pipe table or entitlement prompt to show, and then attaches click handlers. Text
 * parsing is delegated to AiHelper, while content containing "\n|" is laid out by bindTable, which
 * builds card-wrapped TableLayouts character by character and caches finished tables in
 * tableCache. Click handlers look the bean up again through bindingAdapterPosition, change fields
 * such as appraise or deepSeekContentExpand, and call notifyDataSetChanged so the next bind
 * redraws from that state. Notes and appraisals go out through HttpRequests with the sequence
 * number chosen by getSeqNumber.
 */
package ai.answer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextUtils.isEmpty
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP1200
import app.activity.ActivityNavigator
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.dialog9.FeedbackDialog
import app.dialog9.RightsClaimDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewUtils2
import app.net.callback.ResponseCallback
import okhttp3.Headers
import log.Logger
import java.util.regex.Pattern

class AipAnswerViewHolder(itemView: View, adapter: AipListAdapter) :
	CachedViewHolder(itemView, adapter) {
	
	/**
	 * Finished tables keyed by sessionId concatenated with the adapter position, so "s1" and 3
	 * give "s13". Entries are added only once aiEnd is true and are not removed in this class, so
	 * a cached view is reattached on every later bind with the same key.
	 */
	private val tableCache = HashMap<String, View>()
	
	////////////////////////////////////////////////////////////////////////////////
	// 绑定
	////////////////////////////////////////////////////////////////////////////////
	
	private fun updateLoadingAnimation(
		position: Int, adapter: AipListAdapter, bean: AIP1200, vaStatus: ViewAnimator,
		loadingImage: AppCompatImageView
	) {
		// The cast throws if the background is not an AnimationDrawable, so the layout's loading
		// image must use one.
		val drawable = loadingImage.background as AnimationDrawable
		
		val helper = AiHelper
		// 检查是否是当前等待的回答
		val answer = helper.parseReferenceContent(bean.content).trim()
		// This row counts as the one being awaited only when its parsed answer is non-empty and
		// the key built from its sequence number and answer text equals adapter.query. In that
		// case child 1 of vaAnswer shows the running animation; otherwise child 0 shows and the
		// animation is stopped.
		val isCurrentWaiting =
			!isEmpty(answer) && helper.composeKey(getSeqNumber(bean, position), answer.toString()) == adapter.query
		
		if (!isCurrentWaiting) {
			vaStatus.displayedChild = 0
			drawable.stop()
		} else {
			vaStatus.displayedChild = 1
			drawable.start()
		}
	}
	
	/**
	 * Picks the sequence number used for appraisals, selections and feedback. A non-negative
	 * bean.seq wins, then an integer inside the first <seq>…</seq> pair of the content, then the
	 * 1-based position. For example, seq -1 with content "<seq>3</seq>…" gives 3, while
	 * "<seq>x</seq>" at position 4 fails toInt, the exception is ignored, and the result is 5.
	 */
	private fun getSeqNumber(bean: AIP1200, position: Int): Int {
		if (bean.seq >= 0) {
			return bean.seq
		}
		// 如果有序号标签，提取序号
		if (!isEmpty(bean.content) && bean.content!!.contains("<seq>") && bean.content!!.contains("</seq>")) {
			// The lazy group with DOTALL stops at the first closing tag even across line breaks;
			// spaces around the number make toInt fail, and the method falls through to the
			// position.
			val seqPattern = Pattern.compile("<seq>(.*?)</seq>", Pattern.DOTALL)
			val matcher = seqPattern.matcher(
				bean.content!!
			)
			if (matcher.find()) {
				val seqStr = matcher.group(1)
				if (!isEmpty(seqStr)) {
					try {
						
						return seqStr!!.toInt()
					} catch (ignored: Exception) {
					}
				}
			}
		}
		// 使用位置作为序号
		return position + 1
	}
	
	/**
	 * Saves the answer as a note. The body carries fixed mark and noteType values, the article
	 * code and name, an icon type ("custom" plus originalType when resourceType is empty,
	 * otherwise resourceType in lower case), the answer text with a disclaimer line appended, and
	 * the question.
	 */
	private fun addToNote(context: Context, bean: AIP1200) {
		val body = JSONObject()
		
		// 设置noteType，mark
		body.put("mark", "QA")
		body.put("noteType", "7")
		
		// 设置主article code
		body.put("articleCode", bean.articleCode)
		body.put("articleName", bean.articleName)
		
		// 设置源文章信息
		body.put(
			"iconType",
			if (isEmpty(bean.resourceType)) "custom" + bean.originalType else bean.resourceType?.lowercase()
		)
		
		body.put(
			"noteComment",
			(AiHelper.parseSpanned(bean.content)?.toString()) + "\n【内容由Nova AI生成，仅供参考】"
		)
		
		// showQuestion is preferred; when it is empty, the raw question is used instead.
		body.put(
			"noteSource",
			if (isEmpty(bean.showQuestion)) bean.question else bean.showQuestion
		)
		
		HttpRequests.postJsonWithPayload(
			ApiUrls.noteSaveAiUrl(),
			body.toJSONString(),
			object : ResponseCallback<String>() {
				override fun onFailure(e: Exception) {
					ToastUtils.showShort(context, "添加失败")
				}
				
				override fun onSuccess(statusCode: Int, headers: Headers, payload: String) {
					val noteResult = JSON.parseObject(payload)
					// Success is decided by the code field in the JSON payload rather than by the
					// HTTP status, so a response that arrives but carries another code still shows
					// the failure toast.
					if (200 == noteResult.getIntValue("code")) {
						ToastUtils.showShort(context, "已添加至笔记")
					} else {
						ToastUtils.showShort(context, "添加失败")
					}
				}
			})
	}
	
	/**
	 * Lays out answer text that contains pipe tables. It scans the flattened string once: lines
	 * starting with '|' become TableRows inside a CardView, HorizontalScrollView and TableLayout
	 * stack; text between pipes becomes cells; and other text goes into AppCompatTextViews.
	 * Everything is appended in order to one vertical container, which then replaces
	 * tableContainer's children.
	 */
	private fun bindTable(
		aiEnd: Boolean,
		sessionId: String?,
		position: Int,
		tableContainer: LinearLayoutCompat,
		answer: SpannableStringBuilder
	) {
		// The same key is used to store the result at the end. A hit skips parsing entirely and
		// reattaches the stored view.
		val key = sessionId + position
		if (tableCache.containsKey(key)) {
			tableContainer.removeAllViews()
			tableContainer.addView(tableCache[key])
			return
		}
		
		val context = tableContainer.context
		val flatString = answer.toString()
		// Holds the current cell's text while in table mode, or the current paragraph while in
		// text mode.
		var tmp = StringBuilder()
		val container = LinearLayoutCompat(context)
		container.setPadding(25, 0, 25, 0)
		container.orientation = LinearLayoutCompat.VERTICAL
		container.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		var tableRow: TableRow? = null
		var rowIndex = 0
		// 0 means outside a table (plain text mode) and 1 means inside a table row; the value is
		// set for every row, not just the header.
		var isHeader = 0
		var textView: AppCompatTextView? = null
		var hScrollView: HorizontalScrollView? = null
		var layoutTable: TableLayout? = null
		var cardView: CardView? = null
		for (j in 0 until flatString.length) {
			// 表格之后遇到非表格行，重置表格状态
			if (j > 0 && '\n' == flatString[j - 1] && '|' != flatString[j]) {
				// State is reset only when leaving a table. Nulling hScrollView and cardView
				// forces the next '|' line to start a new card instead of appending rows to the
				// old table.
				if (isHeader != 0) {
					tmp = StringBuilder()
					isHeader = 0
					rowIndex = 0
					textView = null
					hScrollView = null
					layoutTable = null
					cardView = null
				}
			}
			// 以 | 开头的行：必要时新建表格，再新建表格行
			if ((j > 0 && '\n' == flatString[j - 1] && '|' == flatString[j]) || (j == 0 && flatString[0] == '|')) {
				// 新建表格
				if (hScrollView == null || cardView == null) {
					// Reached only for the first row of each table; later rows of that table reuse
					// layoutTable.
					cardView = CardView(context)
					cardView.radius = 20f
					cardView.cardElevation = 1f
					cardView.layoutParams = LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					
					hScrollView = HorizontalScrollView(context)
					layoutTable = TableLayout(tableContainer.context)
					hScrollView.setBackgroundResource(R.drawable.round_border_white_outer_slight)
					hScrollView.setPadding(1, 1, 1, 1)
					hScrollView.layoutParams = ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					hScrollView.addView(layoutTable)
					cardView.addView(hScrollView)
					container.addView(cardView)
				}
				tableRow = TableRow(tableContainer.context)
				
				// rowIndex 0 is the first row and gets the header colour, and later rows
				// alternate. For "|a|b|\n|---|\n|1|" the indices are 0, then 1 for the separator
				// row (colorNeutral00), then 2 (colorSurface).
				if (rowIndex == 0) {
					tableRow.setBackgroundColor(ColorHelper.getColor(tableContainer.context, R.color.colorPrimaryLight3))
				} else {
					if (rowIndex % 2 == 0) {
						tableRow.setBackgroundColor(ColorHelper.getColor(tableContainer.context, R.color.colorSurface))
					} else {
						tableRow.setBackgroundColor(ColorHelper.getColor(tableContainer.context, R.color.colorNeutral00))
					}
				}
				// Incremented before the row's cells are parsed, so cells of the first row see
				// rowIndex 1, which the bold check below depends on.
				rowIndex++
				// 填充到Table Layout中
				layoutTable!!.addView(tableRow)
				// 重置标志位
				tmp = StringBuilder()
				isHeader = 1
				textView = null
			} else if (flatString[j] == '|' && isHeader != 0) {
				// 单元格分隔符，生成单元格
				if (!isEmpty(tmp.toString()) && null != tableRow) {
					val item = TextView(tableContainer.context)
					item.text = tmp.toString()
					if (rowIndex == 1) {
						item.paint.isFakeBoldText = true
					}
					item.setPadding(32, 26, 32, 26)
					item.setBackgroundResource(R.drawable.table_cell)
					item.setTextColor(ColorHelper.getColor(context, R.color.colorNeutral70))
					item.layoutParams = TableRow.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					tableRow.addView(item)
					tmp = StringBuilder()
				}
				
				isHeader = 1
				textView = null
			} else {
				if (isHeader == 0) {
					if (null == textView) {
						textView =
							AppCompatTextView(context)
						textView.textSize = 16f
						textView.setPadding(0, 30, 0, 30)
						textView.setTextColor(ColorHelper.getColor(context, R.color.colorNeutral80))
						container.addView(textView)
					}
					// A newline directly followed by '|' is left out of the paragraph. The last
					// two characters are appended unconditionally, which also keeps the j + 1
					// lookup within the string.
					if (j < flatString.length - 2) {
						if (!('\n' == flatString[j] && '|' == flatString[j + 1])) {
							tmp.append(flatString[j])
							textView.text = tmp.toString()
						}
					} else {
						tmp.append(flatString[j])
						textView.text = tmp.toString()
					}
				} else {
					// 直接忽略-
					if ('-' != flatString[j] || !isSeparatorLine(flatString, j)) {
						// A separator row such as "|---|---|" leaves tmp empty and produces a row
						// with no cells. A '-' inside cell text is kept.
						tmp.append(flatString[j])
					}
				}
			}
		}
		
		// The new container replaces whatever was shown. While the answer is still streaming, the
		// table is rebuilt on every bind because nothing is cached until aiEnd.
		tableContainer.removeAllViews()
		tableContainer.addView(container)
		// 输出结束后缓存表格
		if (aiEnd) {
			if (!tableCache.containsKey(key)) {
				tableCache[key] = container
			}
		}
	}
	
	/**
	 * True when the whole line containing index has at least one '-' and only '|', '-', ':' or
	 * whitespace, such as "| :--- | ---: |". For "|a-b|" it is false, so that '-' is kept. For
	 * index 0, lastIndexOf with start -1 returns -1, so start becomes 0.
	 */
	private fun isSeparatorLine(text: String, index: Int): Boolean {
		val start = text.lastIndexOf('\n', index - 1) + 1
		var end = text.indexOf('\n', index)
		if (end < 0) end = text.length
		val line = text.substring(start, end).trim()
		return line.contains('-') && line.all { it == '|' || it == '-' || it == ':' || it.isWhitespace() }
	}
	
	private fun containsThinkTag(content: String?): Boolean {
		if (isEmpty(content)) {
			return false
		}
		// Either tag alone is enough, so a think block that has been opened but not yet closed
		// still counts.
		return content!!.contains("<think>") || content.contains("</think>")
	}
	
	/**
	 * 设置搜索和加载状态
	 */
	private fun setSearchLoading(isLoading: Boolean) {
		// The llPaperSearch panel and its animation are switched together.
		val llPaperSearch = getView<LinearLayoutCompat>(R.id.llPaperSearch)
		val loadingImage = getView<AppCompatImageView>(R.id.ivPaperSearching)
		val loadingDrawable = loadingImage.background as AnimationDrawable
		if (isLoading) {
			loadingDrawable.start()
			llPaperSearch.visibility = View.VISIBLE
		} else {
			loadingDrawable.stop()
			llPaperSearch.visibility = View.GONE
		}
	}
	
	/**
	 * 设置回答加载动画
	 */
	private fun setAnswerLoading(isLoading: Boolean) {
		val container = getView<LinearLayoutCompat>(R.id.llThink)
		val thinkIcon = getView<AppCompatImageView>(R.id.ivThink)
		val loadingDrawable = thinkIcon.background as AnimationDrawable
		if (isLoading) {
			loadingDrawable.start()
			container.visibility = View.VISIBLE
		} else {
			loadingDrawable.stop()
			container.visibility = View.GONE
		}
	}
	
	/**
	 * 评价（点赞/点踩）
	 */
	private fun submitAppraise(sessionId: String?, seq: Int, appraise: Int) {
		// Both callbacks are empty, so the request's outcome does not affect the caller, which
		// updates bean.appraise and the icon itself.
		HttpRequests.get(ApiUrls.appraiseSessionUrl(sessionId, seq, appraise), object : ResponseCallback<String>() {
			override fun onSuccess(statusCode: Int, headers: Headers, payload: String) {
			}
			
			override fun onFailure(e: Exception) {
			}
		})
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 事件处理
	////////////////////////////////////////////////////////////////////////////////
	
	fun bindAnswer(bean: AIP1200, position: Int, adapter: AipListAdapter) {
		val answerList = getView<ViewAnimator>(R.id.vaAnswer)
		
		val noOwn = getView<View>(R.id.oNoOne)
		
		val actionPraise = getView<AppCompatImageView>(R.id.ivPraise)
		val actionNote = getView<AppCompatImageView>(R.id.ivNote)
		val textIdentify = getView<AppCompatTextView>(R.id.tvIdentify)
		val actionTread = getView<AppCompatImageView>(R.id.ivThumb)
		val loadingImage = getView<AppCompatImageView>(R.id.ivAnswerLoading)
		val stopTip = getView<AppCompatTextView>(R.id.tvStopTip)
		
		val actionContainer = getView<ConstraintLayout>(R.id.llActions)
		val dpContainer = getView<LinearLayoutCompat>(R.id.llDeepSeek)
		val dpStatus = getView<AppCompatTextView>(R.id.tvDeepSeek)
		
		val dpGroup = getView<ConstraintLayout>(R.id.llAnswer)
		val dpLoading = getView<ViewAnimator>(R.id.vaThinking)
		val dpTitle = getView<AppCompatTextView>(R.id.tvThink)
		val dpAnswer = getView<AppCompatTextView>(R.id.tvAnswerDeepSeek)
		val answerText = getView<AppCompatTextView>(R.id.tvAnswer)
		val tableContainer = getView<LinearLayoutCompat>(R.id.llAnswerTable)
		
		// 更新动画显示状态
		updateLoadingAnimation(position, adapter, bean, answerList, loadingImage)
		
		// 设置stop提示标签
		stopTip.visibility = (if (bean.isStopOutPut) View.VISIBLE else View.GONE)
		
		// The deep-thinking status panel shows only while a deep-thinking answer has no parsed
		// text yet and is neither finished nor stopped. isShowDeepSeekLoading makes the initial
		// status text be written once per bean, so later binds leave dpStatus as it is.
		val helper = AiHelper
		// 判断当前是否存在加载中的深度思考
		if (bean.isUseDeepSeekModel && isEmpty(helper.parseSpannable(bean.content)) && !bean.aiEnd && !bean.isStopOutPut) {
			dpContainer.visibility = View.VISIBLE
			if (!bean.isShowDeepSeekLoading) {
				bean.isShowDeepSeekLoading = true
				dpStatus.text = "开始整理文献资料..."
			}
		} else {
			dpContainer.visibility = View.GONE
		}
		
		// 如果包含think标签
		if (containsThinkTag(bean.content) && !isEmpty(helper.parseSpannable(bean.content))) {
			// 设置深度回答文本
			dpAnswer.visibility = View.VISIBLE
			// dpAnswer is made visible here, but its final visibility is set from
			// deepSeekContentExpand a few lines below.
			dpLoading.visibility = View.VISIBLE
			// 设置回答文本
			dpAnswer.text = helper.parseSpannable(bean.content).trim()
			dpAnswer.movementMethod = LinkMovementMethod.getInstance()
			// 展开文本区域
			dpAnswer.visibility = if (bean.deepSeekContentExpand) View.VISIBLE else View.GONE
			// 设置思考统计文本
			if (isEmpty(helper.formatThinkTime(bean.content))) {
				// The plain label is used when no think time can be read from the content.
				// Otherwise a positive bean.thinkTime takes precedence over the time formatted
				// from the content.
				dpTitle.text = "已深度思考"
			} else {
				dpTitle.text = TextFormats.formatLocale(
					"已深度思考(%ss)",
					if (bean.thinkTime > 0) helper.formatFloat(bean.thinkTime) else helper.formatThinkTime(
						bean.content
					)
				)
			}
			// 设置展开图标
			ViewUtils2.setTextIcons(
				dpTitle.context,
				dpTitle,
				R.drawable.z_ai_think,
				(if (bean.deepSeekContentExpand) R.drawable.z_arrow_down else R.drawable.z_arrow_right)
			)
			// loading动画
			dpLoading.displayedChild =
				if (helper.hasThinkBlock(bean.content) || bean.isStopOutPut || bean.aiEnd) 1 else 0
		} else {
			dpAnswer.visibility = View.GONE
			dpLoading.visibility = View.GONE
		}
		
		// 解析答案，添加高亮和点击处理
		if (isEmpty(bean.content)) {
			// 情况1：停止或结束时，重置加载动画并显示默认文本
			if (bean.isStopOutPut) {
				// Stopped rows and finished rows with no content both end with the default message
				// and no animations.
				setAnswerLoading(false)
				setSearchLoading(false)
				answerText.text = helper.getDefaultMessage()
			} else if (bean.aiEnd) {
				setAnswerLoading(false)
				setSearchLoading(false)
				answerText.text = helper.getDefaultMessage()
			} else {
				// Still streaming with no content: the answer animation normally runs. For the
				// deep-thinking model it is switched off again, because the llDeepSeek panel shown
				// earlier in this method covers exactly this state.
				answerText.text = ""
				setAnswerLoading(true)
				setSearchLoading(false)
				// 情况2：开始加载时，根据状态显示不同的加载动画
				val helper = AiHelper
				if (isEmpty(helper.parseSpannable(bean.content))) {
					if (bean.isUseDeepSeekModel && isEmpty(helper.parseSpannable(bean.content)) && !bean.aiEnd) {
						setAnswerLoading(false)
					} else {
						setAnswerLoading(true)
					}
					setSearchLoading(false)
				} else {
					// 已开始输出文本，但回答文本还未输出，显示loading
					setAnswerLoading(false)
					setSearchLoading(true)
				}
			}
			answerText.visibility = View.VISIBLE
			tableContainer.visibility = View.GONE
		} else {
			setAnswerLoading(false)
			answerText.visibility = View.VISIBLE
			tableContainer.visibility = View.GONE
			// 根据内容提示领取权益或开通会员
			if (bean.content!!.contains("您当前无AI问答权益")) {
				// These checks must run in this order because the first marker text contains the
				// third one ("无AI问答权益"); checked the other way round, that case would get the
				// membership prompt instead of the claim prompt. The click handler on answerText
				// repeats the same order.
				setSearchLoading(false)
				// 无AI问答权益
				val spannableString =
					SpannableString("您当前无AI问答权益。领取问答体验权益点击领取>")
				// Offsets 19 to 24 colour the last five characters of this 24-character text; the
				// end offset is exclusive.
				spannableString.setSpan(
					ForegroundColorSpan(
						ColorHelper.getColor(
							answerText.context, R.color.colorPrimary
						)
					), 19, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				answerText.text = spannableString
			} else if (bean.content!!.contains("问答体验次数已用完")) {
				setSearchLoading(false)
				// 问答体验次数已用完，开通会员
				val spannableString =
					SpannableString("问答体验权益已用完。开通Nova AI会员>")
				// Span offsets are character indices into the fixed text just above and must
				// change whenever that text changes.
				spannableString.setSpan(
					ForegroundColorSpan(
						ColorHelper.getColor(
							answerText.context, R.color.colorPrimary
						)
					), 10, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				answerText.text = spannableString
			} else if (bean.content!!.contains("无AI问答权益") || bean.content!!.contains("无AI助手权益")) {
				setSearchLoading(false)
				// 无AI权益，需要开通会员
				val spannableString =
					SpannableString("您当前无Nova AI权益。开通AI会员>")
				spannableString.setSpan(
					ForegroundColorSpan(
						ColorHelper.getColor(
							answerText.context, R.color.colorPrimary
						)
					), 14, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				answerText.text = spannableString
			} else {
				val helper = AiHelper
				// 表格检查，
				val answer = helper.parseReferenceContent(bean.content)
				// Any newline followed by '|' switches the whole answer to the table renderer. The
				// search animation keeps running until the answer ends or is stopped.
				if (answer.contains("\n|")) {
					answerText.visibility = View.GONE
					tableContainer.visibility = View.VISIBLE
					// loading动画
					setSearchLoading(!(bean.aiEnd || bean.isStopOutPut))
					bindTable(bean.aiEnd, bean.sid, position, tableContainer, answer)
				} else {
					answerText.visibility = View.VISIBLE
					tableContainer.visibility = View.GONE
					// loading动画
					setSearchLoading(if (bean.aiEnd || bean.isStopOutPut) false else true)
					// 非表格
					val helper = AiHelper
					// 普通文本
					answerText.text = helper.parseReferenceContent(bean.content).trim()
					answerText.movementMethod = LinkMovementMethod.getInstance()
				}
			}
		}
		
		// 标识
		textIdentify.visibility =
			if ((bean.aiEnd || bean.isStopOutPut) && !isEmpty(
					helper.parseReferenceContent(
						bean.content
					)
				)
			) View.VISIBLE else View.GONE
		// 输出结束后显示操作栏
		actionContainer.visibility =
			if (bean.aiEnd || bean.isStopOutPut) View.VISIBLE else View.GONE
		// 输出结束且有文本时显示
		dpGroup.visibility =
			if ((bean.aiEnd || bean.isStopOutPut) && !isEmpty(
					helper.parseReferenceContent(
						bean.content
					)
				)
			) View.VISIBLE else View.GONE
		// 笔记
		actionNote.visibility =
			if ((bean.aiEnd || bean.isStopOutPut) && !isEmpty(
					helper.parseReferenceContent(
						bean.content
					)
				)
			) View.VISIBLE else View.GONE
		// Like textIdentify, dpGroup and actionNote above, this view is visible only after the
		// answer ends or stops and its parsed text is non-empty, whereas the action bar only needs
		// the end or stop.
		noOwn.visibility =
			if ((bean.aiEnd || bean.isStopOutPut) && !isEmpty(
					helper.parseReferenceContent(
						bean.content
					)
				)
			) View.VISIBLE else View.GONE
		// 设置按钮状态
		actionPraise.setImageResource(if ("1" == bean.appraise) R.drawable.ai_praise_liked else R.drawable.ai_praise)
		// Both icons read the single appraise field: "1" means liked, "2" means disliked, and any
		// other value means neither.
		actionTread.setImageResource(if ("2" == bean.appraise) R.drawable.ai_thumb_liked else R.drawable.ai_thumb)
		
		////////////////////////////////////
		// 笔记
		////////////////////////////////////
		actionNote.setOnClickListener { v ->
			val position = bindingAdapterPosition
			// Listeners are reattached on every bind and look up the bean through
			// bindingAdapterPosition at click time. A negative position means the holder has no
			// current binding, so the click is ignored.
			if (position >= 0) {
				val bean = adapter.getItem(position) as AIP1200
				addToNote(v.context, bean)
			}
		}
		
		////////////////////////////////////
		// 复制
		////////////////////////////////////
		run {
			itemView.findViewById<View>(R.id.ivCopy).setOnClickListener { v ->
				val position = bindingAdapterPosition
				if (position >= 0) {
					val bean = adapter.getItem(
						position
					) as AIP1200
					val text =
						helper.parseReferenceContent(bean.content).trim()
					// Nothing is copied when the parsed answer is empty; otherwise the disclaimer
					// line is prepended to the clipboard text.
					if (!isEmpty(text)) {
						val disclaimer = "（以下内容由Nova AI生成，仅供参考）\n"
						val manager = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
						val clip = ClipData.newPlainText("label", disclaimer + text)
						manager.setPrimaryClip(clip)
						ToastUtils.showShort(v.context, "复制成功")
					}
				}
			}
		}
		
		////////////////////////////////////
		// 点击回答，回调选中的文本
		////////////////////////////////////
		run {
			val textEntry = itemView.findViewById<ViewAnimator>(R.id.vaAnswer)
			textEntry.setOnClickListener { v ->
				val position = bindingAdapterPosition
				if (position >= 0) {
					val bean = adapter.getItem(position) as AIP1200
					// 解析文本
					val answer =
						helper.parseReferenceContent(bean.content)
					// Passes the sequence number and the untrimmed parsed answer to the adapter's
					// listener, if one is set.
					if (!isEmpty(answer) && null != adapter.eventListener) {
						adapter.eventListener!!.onSelect(
							getSeqNumber(bean, position), answer.toString()
						)
					}
				}
			}
		}
		
		////////////////////////////////////
		// 点赞
		////////////////////////////////////
		run {
			actionPraise.setOnClickListener { v ->
				val position = bindingAdapterPosition
				if (position >= 0) {
					// 是否已赞状态
					val feedback =
						itemView.findViewById<AppCompatImageView>(R.id.ivPraise)
					val bean = adapter.getItem(position) as AIP1200
					
					// Un-liking resets appraise to "0" and reports 0, while liking sets "1" and
					// reports 1. Because there is a single field, liking also replaces an earlier
					// "2", and notifyDataSetChanged then redraws the thumb icon from the new
					// value.
					if ("1" == bean.appraise) {
						bean.appraise = "0"
						ToastUtils.showShort(v.context, "已取消反馈")
						feedback.setImageResource(R.drawable.ai_praise)
						val seqNumber = getSeqNumber(bean, position)
						submitAppraise(bean.sid, seqNumber, 0)
					} else {
						bean.appraise = "1"
						val seqNumber = getSeqNumber(bean, position)
						submitAppraise(bean.sid, seqNumber, 1)
						feedback.setImageResource(R.drawable.ai_praise_liked)
						adapter.notifyDataSetChanged()
					}
				}
			}
		}
		
		////////////////////////////////////
		// 点踩及反馈
		////////////////////////////////////
		run {
			actionTread.setOnClickListener { v ->
				val position = bindingAdapterPosition
				// Nothing happens without a fragment manager, since the feedback dialog is shown
				// through it.
				if (position >= 0 && adapter.fragmentManager != null) {
					// 已踩则取消反馈，否则弹出反馈
					val feedback =
						itemView.findViewById<AppCompatImageView>(R.id.ivThumb)
					val bean = adapter.getItem(position) as AIP1200
					if ("2" == bean.appraise) {
						bean.appraise = "0"
						ToastUtils.showShort(v.context, "已取消反馈")
						feedback.setImageResource(R.drawable.ai_thumb)
						val seqNumber = getSeqNumber(bean, position)
						submitAppraise(bean.sid, seqNumber, 0)
					} else {
						// The dislike is recorded locally only in onSubmitted; dismissing the
						// dialog leaves appraise unchanged. No appraise request for value 2 is
						// sent from this handler.
						FeedbackDialog.companion.show(
							adapter.fragmentManager!!,
							bean.sid!!,
							getSeqNumber(bean, position),
							object : FeedbackDialog.ActionListener {
								override fun onSubmitted() {
									ToastUtils.showShort(v.context, "提交成功，感谢你的反馈")
									bean.appraise = "2"
									feedback.setImageResource(R.drawable.ai_thumb_liked)
									adapter.notifyDataSetChanged()
								}
							})
					}
				}
			}
		}
		
		////////////////////////////////////
		// 展开/收起深度思考内容
		////////////////////////////////////
		run {
			dpTitle.setOnClickListener { v ->
				val position = bindingAdapterPosition
				if (position >= 0) {
					val bean = adapter.getItem(position) as AIP1200
					// Expansion state lives on the bean, so the rebind triggered by
					// notifyDataSetChanged applies it to dpAnswer and the arrow icon.
					bean.deepSeekContentExpand = !bean.deepSeekContentExpand
					adapter.notifyDataSetChanged()
				}
			}
		}
		
		////////////////////////////////////
		// 去开通AI
		////////////////////////////////////
		run {
			answerText.setOnClickListener { v ->
				val position = bindingAdapterPosition
				if (position >= 0) {
					val bean = adapter.getItem(position) as AIP1200
					if (TextUtils.isEmpty(bean.content)) {
						return@setOnClickListener
					}
					// The claim dialog is used for the first marker and the membership screen for
					// the others, checked in the same order as in the text branch of bindAnswer.
					if (bean.content!!.contains("您当前无AI问答权益")) {
						RightsClaimDialog.companion.show(adapter.fragmentManager!!, object : RightsClaimDialog.ClaimListener {
							override fun onClaimed() {
								Logger.info("NOVAFU权益领取成功")
							}
						})
					} else if (bean.content!!.contains("问答体验次数已用完") || bean.content!!.contains("无AI问答权益") || bean.content!!.contains(
							"无AI助手权益"
						)
					) {
						ActivityNavigator.startOpenVip(v.context, 1)
					}
				}
			}
		}
		
		////////////////////////////////////
		// 回调当前问题
		////////////////////////////////////
		run {
			val stopSymbol = itemView.findViewById<AppCompatTextView>(R.id.iconStop)
			stopSymbol.setOnClickListener {
				val position = bindingAdapterPosition
				if (position >= 0) {
					val bean = adapter.getItem(position) as AIP1200
					// The stop icon hands the bean's question and false to the adapter's listener,
					// if one is set.
					adapter.eventListener?.onToggle(bean.question, false)
				}
			}
		}
	}
	
	override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
		// An item other than AIP1200 or an adapter other than AipListAdapter makes these casts
		// throw ClassCastException.
		bindAnswer(item as AIP1200, position, adapter as AipListAdapter)
	}
	
}
