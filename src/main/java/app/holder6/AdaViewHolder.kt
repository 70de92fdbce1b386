/*
 * Binds an ADA1602 item into a reading card. Most of the item's fields live in a JSON object under
 * data; the card shows a title, author, preface, HTML body, optional illustration, numbered
 * annotations, read count and a declaration with a tappable report link. Click listeners are
 * attached once in init and look up the item by bindingAdapterPosition at click time, so a
 * recycled holder acts on the item it now shows. Tapping the purchase bar either sends a
 * logged-out user to login or opens PaymentDialog2. On success, that dialog marks the adapter
 * expanded and shows FreePageDialog.
 */
package app.holder6

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import app.util.ColorHelper
import app.util.TextFormats
import com.alibaba.fastjson2.JSONArray
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.ada.ADA1602
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress
import com.makeramen.roundedimageview.RoundedImageView

class AdaViewHolder(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        val image: RoundedImageView = itemView.findViewById(R.id.iv_ada_image)
        image.setOnClickListener{ view -> openIllustration(this, adapter, itemView, view) }

        val llPurchaseView = itemView.findViewById<View>(R.id.ll_ada_purchase)
        llPurchaseView.setOnClickListener { view -> openPurchase(this, adapter, view)  }
    }

    private fun openIllustration(holder: AdaViewHolder, adapter: TypedItemAdapter, itemView: View, view: View) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no bound
        // position, for example during removal, and taps in that state are ignored.
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            // The cast is unchecked, so every clickable position of this adapter must hold an
            // ADA1602.
            val ada: ADA1602 = adapter.getItem(position) as ADA1602
            val data = ada.data
            if (data != null) {
                val illustration = data.getString("illustration")
                val uriString = ApiUrls.fileViewPathUrl(illustration)
                val uriList: MutableList<String> = ArrayList()
                uriList.add(uriString)
                // The same URL is passed as the start image and as the only list entry, so the
                // browser shows exactly one image.
                ActivityNavigator.startImageBrowser(itemView.context, uriString, uriList)
            }
        }
    }

    private fun openPurchase(holder: AdaViewHolder, adapter: TypedItemAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            // Login is checked at tap time; a logged-out user goes to the login screen and no
            // payment dialog is built.
            if (AccountPrefs.isLoggedIn()) {
                val ada: ADA1602 = adapter.getItem(position) as ADA1602
                // ReadingProgress carries the purchase data to PaymentDialog2: price goes in
                // progress, contentId in currentIndex, title in statusText and contentType in
                // totalCount.
                val readingProgress = ReadingProgress()
                readingProgress.progress = ada.price
                readingProgress.currentIndex = ada.contentId
                // title must be non-null here, since the !! throws before any dialog is created.
                readingProgress.statusText = ada.title!!
                readingProgress.totalCount = ada.contentType

                val listener: PaymentDialog2.ResultListener = object : PaymentDialog2.ResultListener {
                    override fun onSuccess5() {
                        // markExpanded acts on the adapter as a whole, not on this one item, and
                        // runs before the free page dialog is shown.
                        adapter.markExpanded()

                        FreePageDialog.FACTORY.create()
                            .setGravity(Gravity.CENTER)
                            .setAnimation(0)
                            .show(adapter.fragmentActivity!!.supportFragmentManager)
                    }

                    override fun onFailure() {
                        ToastUtils.showShort(view.context, "支付失败")
                    }
                }
                // Both dialogs are shown through adapter.fragmentActivity, which must be non-null
                // when the user taps.
                val dialog = PaymentDialog2.factory.create(readingProgress, listener)
                    .setCancelAble(false)
                dialog.show(adapter.fragmentActivity!!.supportFragmentManager)
            } else {
                ActivityNavigator.startLogin(view.context)
            }
        }
    }

    override fun bind(bean: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // Both casts are unchecked: a bean that is not an ADA1602, or an adapter that is not a
        // TypedItemAdapter, throws ClassCastException.
        bindAda(bean as ADA1602, position, adapter as TypedItemAdapter)
    }

    fun bindAda(bean: ADA1602, position: Int, adapter: TypedItemAdapter) {
        val tvTitle: TextView = getView(R.id.tv_ada_title)
        val tvAuthor: AppCompatTextView = getView(R.id.tv_ada_author)
        val tvPreface: AppCompatTextView = getView(R.id.tv_ada_preface)
        val tvContent: TextView = getView(R.id.tv_ada_content)

        val llImageContainer = getView(R.id.fl_ada_illustration) as ConstraintLayout
        val ivImage: RoundedImageView = getView(R.id.iv_ada_image)

        val llNoteLayout = getView(R.id.ll_ada_note) as LinearLayoutCompat
        val tvNote: TextView = getView(R.id.tv_ada_note)

        val tvDeclaration: AppCompatTextView = getView(R.id.tv_ada_declaration)
        val tvReadCount: TextView = getView(R.id.tv_ada_read_count)

        val llPurchaseView = getView(R.id.ll_ada_purchase) as LinearLayoutCompat
        val tvPurchasePrice = getView(R.id.tv_ada_purchase_price) as TextView
        // The purchase bar shows only when price is above zero, isFree is not 1 and the adapter's
        // isExpanded is false. Example: price 5, isFree 0 and not expanded shows it, while price 5
        // with isFree 1 hides it. isExpanded belongs to the adapter, so it applies to every item
        // it binds.
        llPurchaseView.visibility = if ((bean.price <= 0 || bean.isFree == 1) || adapter.isExpanded) View.GONE else View.VISIBLE
        tvPurchasePrice.text = TextFormats.format("￥%s |  立即购买 解锁全文", bean.price)

        // Every view below is set only inside this block. If data is null, or an exception stops
        // it partway, the remaining views keep what the previous item left in this recycled
        // holder.
        try {
            val data = bean.data
            if (data != null) {
                val title = data.getString("title")
                val tuneName = data.getString("tuneName")
                // Example: tuneName "A" and title "B" give "A·B"; an empty or missing tuneName
                // leaves just the title.
                tvTitle.text = if (!TextUtils.isEmpty(tuneName)) TextFormats.format("%s·%s", tuneName, title) else title

                val author = data.getString("author")
                tvAuthor.text = author
                tvAuthor.visibility = if (TextUtils.isEmpty(author)) View.GONE else View.VISIBLE

                val preface = data.getString("preface")
                // Line breaks are removed rather than replaced, so "ab\ncd" becomes "abcd";
                // visibility is decided from the original preface.
                val prefaceString = if (TextUtils.isEmpty(preface)) "" else preface.replace("\n", "")
                tvPreface.text = prefaceString
                tvPreface.visibility = if (TextUtils.isEmpty(preface)) View.GONE else View.VISIBLE

                val content = data.getString("content")
                val contentString: String = Html.fromHtml(content).toString()
                // replace scans left to right without overlap, so "\n\n" becomes "\n" but a run of
                // three newlines becomes two, not one.
                tvContent.text = contentString.replace("\n\n", "\n")

                val illustration = data.getString("illustration")
                // When there is no illustration, Glide is not called, so the hidden ImageView may
                // still hold an earlier item's image.
                if (TextUtils.isEmpty(illustration)) {
                    llImageContainer.visibility = View.GONE
                } else {
                    Glide.with(ivImage).load(ApiUrls.fileViewPathUrl(illustration)).into(ivImage)
                    llImageContainer.visibility = View.VISIBLE
                }

                val annotationList: JSONArray? = data.getJSONArray("annotationList")
                if (annotationList != null && annotationList.size > 0) {
                    // Index 0 assigns and later indexes append after a newline, so ["x", "y"]
                    // yields "① x\n② y". Only indexes 0 to 19 have a branch, so entries past the
                    // twentieth are not added.
                    var code = ""
                    val len = annotationList.size
                    for (i in 0 until len) {
                        when (i) {
                            0 -> code = "①" + " " + annotationList[i]
                            1 -> code += "\n" + "②" + " " + annotationList[i]
                            2 -> code += "\n" + "③" + " " + annotationList[i]
                            3 -> code += "\n" + "④" + " " + annotationList[i]
                            4 -> code += "\n" + "⑤" + " " + annotationList[i]
                            5 -> code += "\n" + "⑥" + " " + annotationList[i]
                            6 -> code += "\n" + "⑦" + " " + annotationList[i]
                            7 -> code += "\n" + "⑧" + " " + annotationList[i]
                            8 -> code += "\n" + "⑨" + " " + annotationList[i]
                            9 -> code += "\n" + "⑩" + " " + annotationList[i]
                            10 -> code += "\n" + "⑪" + " " + annotationList[i]
                            11 -> code += "\n" + "⑫" + " " + annotationList[i]
                            12 -> code += "\n" + "⑬" + " " + annotationList[i]
                            13 -> code += "\n" + "⑭" + " " + annotationList[i]
                            14 -> code += "\n" + "⑮" + " " + annotationList[i]
                            15 -> code += "\n" + "⑯" + " " + annotationList[i]
                            16 -> code += "\n" + "⑰" + " " + annotationList[i]
                            17 -> code += "\n" + "⑱" + " " + annotationList[i]
                            18 -> code += "\n" + "⑲" + " " + annotationList[i]
                            19 -> code += "\n" + "⑳" + " " + annotationList[i]
                        }
                    }
                    tvNote.text = code
                    llNoteLayout.visibility = View.VISIBLE
                } else {
                    llNoteLayout.visibility = View.GONE
                }
                // getIntValue yields 0 when readCount is absent, so the count shows 0 rather than
                // failing.
                tvReadCount.text = data.getIntValue("readCount").toString()

                // Characters 50..54 are the trailing "申诉举报" link
                val declaration = SpannableString("声明：本文档由创作者上传发布，版权及收益归属创作者，未经作者授权，不得转载。若内容存在侵权，请点击 申诉举报")
                // The string is 54 characters long, so the end offset 54 is its length; rewording
                // it means recomputing the offsets of this span and of the colour span below.
                declaration.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Login is read when the link is tapped, not at bind time; logged-in users
                        // open the report screen with "1" and the id taken from data.
                        if (AccountPrefs.isLoggedIn()) {
                            ActivityNavigator.startReport(tvDeclaration.context, "1", data.getString("id"))
                        } else {
                            ActivityNavigator.startLogin(tvDeclaration.context)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super is not called, so ClickableSpan's default link colour and
                        // underline are skipped; the ForegroundColorSpan below supplies the
                        // colour.
                        ds.isUnderlineText = false
                    }
                }, 50, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                declaration.setSpan(ForegroundColorSpan(ColorHelper.getColor(tvDeclaration.getContext(), R.color.accent)), 50, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDeclaration.text = declaration
                // A transparent highlight hides the background LinkMovementMethod paints behind a
                // pressed link.
                tvDeclaration.highlightColor = Color.TRANSPARENT
                // Without LinkMovementMethod the TextView does not deliver taps to the
                // ClickableSpan.
                tvDeclaration.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: Exception) {
            // Any exception is only printed, leaving the holder in whatever partial state binding
            // reached.
            e.printStackTrace()
        }
    }
}
