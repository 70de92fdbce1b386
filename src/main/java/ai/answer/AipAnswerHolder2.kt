/*
 * A RecyclerView holder that shows one AI answer item (AIP1100) and lets the user share, like,
 * dislike or copy it. On bind it shows a loading animation until the item is marked finished: if
 * the item is neither finished nor requesting, it starts a request; otherwise it shows the stored
 * content. The click listeners are set once in init and read the bound item through
 * bindingAdapterPosition, so a recycled holder acts on whatever item it shows now. Like and
 * dislike change flags on the item, swap icons and send a feedback request. The request callbacks
 * update the item's fields and call notifyDataSetChanged, so the next bindAnswer redraws the row
 * from those fields.
 */
package ai.answer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.net2.HttpRequests
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP1100
import okhttp3.Headers

class AipAnswerHolder2(itemView: View, adapter: AipListAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        val shareView = itemView.findViewById<AppCompatTextView>(R.id.aip_share)
        shareView.setOnClickListener {
            // bindingAdapterPosition is negative when the holder is not bound to an adapter
            // position, so the click is ignored instead of indexing the list with it.
            val position = this.bindingAdapterPosition
            if (position >= 0) {
                val aip = adapter.getItem(position) as AIP1100
                adapter.eventListener?.onShare(aip.getType(), aip.getQuestion())
            }
        }
        val trampleView = itemView.findViewById<AppCompatImageView>(R.id.aip_trample)
        trampleView.setOnClickListener {
            val position = this.bindingAdapterPosition
            if (position >= 0 || adapter.fragmentManager != null) {
                val trample = itemView.findViewById<AppCompatImageView>(R.id.aip_trample)
                val aip = adapter.getItem(position) as AIP1100
                if (aip.isDisLike) {
                    aip.isDisLike = false
                    trample.setImageResource(R.drawable.ic_aip_trample_false)
                    // The question number sent is the list position plus one, so the first row
                    // reports 1; type 0 clears the user's earlier rating.
                    sendFeedback(aip.getSid(), position + 1, 0)
                } else {
                    // Like and dislike exclude each other, so setting dislike also clears like.
                    aip.isLike = false
                    aip.isDisLike = true
                    trample.setImageResource(R.drawable.ic_aip_trample_true)
                    sendFeedback(aip.getSid(), position + 1, 2)
                    // Rebinding every row lets bindAnswer redraw the approval icon from the
                    // cleared isLike flag, because only the dislike icon is set here directly.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        val aprovalView = itemView.findViewById<AppCompatImageView>(R.id.aip_aproval)
        aprovalView.setOnClickListener { view: View ->
            val position = this.bindingAdapterPosition
            if (position >= 0) {
                val aprovalView = itemView.findViewById<AppCompatImageView>(R.id.aip_aproval)
                val aip = adapter.getItem(position) as AIP1100
                // A second tap on an already liked answer removes the like and only clears isLike;
                // isDisLike is left as it is.
                if (aip.isLike) {
                    aip.isLike = false
                    sendFeedback(aip.getSid(), position + 1, 0)
                    aprovalView.setImageResource(R.drawable.ic_aip_aproval_false)
                    ToastUtils.showShort(view.context, "已取消反馈")
                } else {
                    aip.isLike = true
                    aip.isDisLike = false
                    sendFeedback(aip.getSid(), position + 1, 1)
                    aprovalView.setImageResource(R.drawable.ic_aip_aproval_true)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        val copyView = itemView.findViewById<AppCompatImageView>(R.id.aip_copy)
        copyView.setOnClickListener { view: View ->
            val position = this.bindingAdapterPosition
            if (position >= 0) {
                val aip = adapter.getItem(position) as AIP1100
                val content = aip.getContent()
                // Null or empty content copies nothing and shows no toast.
                if (!TextUtils.isEmpty(content)) {
                    val cm = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("label", content)
                    cm.setPrimaryClip(mClipData)
                    ToastUtils.showShort(view.context, "复制成功")
                }
            }
        }
    }

    /**
     * The offline_anim view's background must be an AnimationDrawable, or the cast throws
     * ClassCastException on every bind.
     */
    private fun showLoading(isVisible: Boolean) {
        //展示正在回答提示
        val offlineLayout = getView<LinearLayoutCompat>(R.id.offline_layout)
        val offlineAnimView = getView<AppCompatImageView>(R.id.offline_anim)
        val animationDrawable = offlineAnimView.background as AnimationDrawable
        if (isVisible) {
            animationDrawable.start()
            offlineLayout.visibility = View.VISIBLE
        } else {
            animationDrawable.stop()
            offlineLayout.visibility = View.GONE
        }
    }

    private fun sendFeedback(sid: String, qid: Int, type: Int) {
        //0-无， 1-赞，2-踩
        val url = ApiUrls.appraiseSessionUrl(sid, qid, type)
        // Both callbacks are empty, so the flags and icons the caller has already set stay as they
        // are whatever the server returns.
        HttpRequests.getWithUid(url, object : ResponseCallback<String>() {
            override fun onFailure(e: Exception) {}
            override fun onSuccess(code: Int, headers: Headers, body: String) {}
        })
    }

    private fun requestAnswer(aip: AIP1100?, adapter: AipListAdapter?) {
        // The body carries the session id, the type and the question text; with a null item all
        // three values are null.
        val jsonObject = JSONObject()
        jsonObject["sid"] = aip?.getSid()
        jsonObject["type"] = aip?.getType()
        jsonObject["text"] = aip?.getQuestion()
        val url = ApiUrls.translateUrl()
        HttpRequests.getJson(url, jsonObject.toJSONString(), object : ResponseCallback<String>() {
            override fun onFailure(e: Exception) {
                finishRequest(aip, adapter)
            }

            override fun onSuccess(code: Int, headers: Headers, body: String) {
                // Only a message of exactly "success" copies the data field into the item's
                // content; any other message keeps the old content. Both branches, and onFailure,
                // end in finishRequest so the loading animation stops.
                val jsonObject1 = JSON.parseObject(body)
                val message = jsonObject1.getString("message")
                if ("success" == message) {
                    val answer = jsonObject1.getString("data")
                    if (aip != null) {
                        aip.setContent(answer)
                    }
                    finishRequest(aip, adapter)
                } else {
                    finishRequest(aip, adapter)
                }
            }
        })
    }

    /**
     * Marks the item finished, so later binds show its content instead of requesting again, then
     * rebinds all rows to show the result.
     */
    private fun finishRequest(aip: AIP1100?, adapter: AipListAdapter?) {
        if (aip != null) {
            aip.isRequesting = false
        }
        if (aip != null) {
            aip.isRequestFinish = true
        }
        adapter?.notifyDataSetChanged()
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // The casts throw ClassCastException if the adapter binds another item type or adapter to
        // this holder.
        bindAnswer(item as AIP1100, position, adapter as AipListAdapter)
    }

    fun bindAnswer(bean: AIP1100, position: Int, adapter: AipListAdapter) {
        val approvalView = getView<AppCompatImageView>(R.id.aip_aproval)
        val contentView = getView<AppCompatTextView>(R.id.aip_content)
        val trampleView = getView<AppCompatImageView>(R.id.aip_trample)
        val recommendationView = getView<ConstraintLayout>(R.id.aip_recommendation)
        showLoading(!bean.isRequestFinish)
        // The content view is not updated in the requesting branch, so it shows no new text until
        // a later bind finds the item finished.
        if (!bean.isRequestFinish && !bean.isRequesting) {
            requestAnswer(bean, adapter)
        } else {
            contentView.text = bean.getContent()
        }
        // The recommendation block is shown only after the request has finished with non-empty
        // content; a finished item with empty content keeps it hidden.
        if (bean.isRequestFinish) {
            if (TextUtils.isEmpty(bean.getContent())) {
                recommendationView.visibility = View.GONE
            } else {
                recommendationView.visibility = View.VISIBLE
            }
        } else {
            recommendationView.visibility = View.GONE
        }
        // Both icons are set from the item's flags on every bind, so a recycled view never keeps
        // the previous item's state.
        approvalView.setImageResource(if (bean.isLike) R.drawable.ic_aip_aproval_true else R.drawable.ic_aip_aproval_false)
        trampleView.setImageResource(if (bean.isDisLike) R.drawable.ic_aip_trample_true else R.drawable.ic_aip_trample_false)
    }
}
