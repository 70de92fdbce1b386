/*
 * Binds an ADA0602 item into a list row and handles taps on the row and its like button. The row
 * shows a title, account name, read count, like count with an icon that follows the liked state,
 * an avatar and an optional cover. Both click handlers look up the current item through
 * getBindingAdapterPosition and the adapter, and do nothing when the position is negative. A like
 * tap sends a like or unlike request based on the item's liked flag. On success the callback
 * updates that same ADA0602 object and rebinds the holder only if the holder still shows that
 * exact object.
 */
package app.holder6

import com.bumptech.glide.request.RequestOptions
import app.net.callback.ResponseCallback
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.ViewUtils2
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.ada.ADA0602
import de.hdodenhof.circleimageview.CircleImageView
import app.font.FontUtil
import okhttp3.Headers
import log.Logger

class AdaViewHolder2(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Built once in init and reused for every cover load, so cover images get the placeholder
     * drawable while loading.
     */
    private val options: RequestOptions

    init {
        options = RequestOptions()
                .placeholder(R.drawable.shape_colorhoslder)
        // Listeners are attached once per holder rather than per bind, so they fetch the item at
        // click time instead of capturing a bean that recycling could make stale.
        itemView.setOnClickListener { view -> onItemClick(this, adapter, view) }
        itemView.findViewById<AppCompatTextView>(R.id.txt_likes).setOnClickListener { view -> onLikeClick(this, adapter, view) }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // The casts assume the adapter only hands ADA0602 items and a TypedItemAdapter to this
        // holder; anything else throws ClassCastException.
        bindBean(item as ADA0602, position, adapter as TypedItemAdapter)
    }

    /**
     * Runs both on normal binding and from the like callbacks after a state change, and sets every
     * view from the bean each time so no state from a previously bound item is left behind.
     */
    fun bindBean(bean: ADA0602, position: Int, adapter: TypedItemAdapter) {
        val imageAvatar = getView(R.id.item_name_icon_img) as CircleImageView
        val txtComment: TextView = getView(R.id.txt_comment) as AppCompatTextView
        val txtLikes = getView(R.id.txt_likes) as AppCompatTextView
        val txtTitle: TextView = getView(R.id.item_title) as AppCompatTextView
        val imageCover = getView(R.id.item_image) as AppCompatImageView
        val txtName: TextView = getView(R.id.item_name_driectory) as AppCompatTextView

        txtTitle.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.estar_media))
        txtTitle.text = bean.title
        //设置伪粗体
        txtTitle.paint.setFakeBoldText(true)

        txtName.text = bean.accountName

        // The read count, not a comment count, fills the view named txt_comment.
        txtComment.text = bean.readCount.toString()
        //无点赞时不显示数量
        txtLikes.text = if (bean.likeCount > 0) bean.likeCount.toString() else ""
        //按状态设置icon
        ViewUtils2.setDrawable(txtLikes, ViewUtils2.getDrawable(
                txtLikes.context, if (bean.liked) R.drawable.icon_zan_small else R.drawable.icon_zan_normal_small))

        // The avatar is loaded without the placeholder options used for the cover.
        Glide.with(imageAvatar)
                .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
                .into(imageAvatar)


        // Visibility is set in both branches because the holder is recycled: a row without a cover
        // must hide a view an earlier item made visible.
        if (TextUtils.isEmpty(bean.coverImage)) {
            imageCover.visibility = View.GONE
        } else {
            imageCover.visibility = View.VISIBLE
            //封面图
            Glide.with(imageCover)
                    .load(ApiUrls.fileViewPathUrl(bean.coverImage))
                    .apply(options)
                    .into(imageCover)
        }
    }


    /**
     * Sends a body such as {"contentId":…, "contentType":…} to the URL from contentLikeUrl(false);
     * the like path sends the same body to contentLikeUrl(true).
     */
    private fun unlike(adapter: TypedItemAdapter, ada: ADA0602) {
        val jo = JSONObject()
        jo["contentId"] = ada.id
        jo["contentType"] = ada.contentType
        val params = jo.toJSONString()
        HttpRequests.postJsonWithUid(ApiUrls.contentLikeUrl(false), params, UnlikeCallback(ada, this, adapter))
    }

    private class UnlikeCallback(private val ada: ADA0602, private val holder: AdaViewHolder2,
                                 private val adapter: TypedItemAdapter) : ResponseCallback<String>() {
        override fun onFailure(e: Exception?) {
            ToastUtils.showShort(holder.itemView.context, "取消点赞失败")
        }

        override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
            Logger.log(s)
            val jo: JSONObject = JSON.parseObject(s)
            val code: Int = jo.getIntValue("code")
            val msg: String? = jo.getString("msg")
            // Success is decided by the code field in the response body, not by the HTTP
            // statusCode; any other code shows the server's msg as a toast.
            if (code == 200) {
                ada.liked = false
                val likeCount = ada.likeCount
                // The count never drops below zero, so an item showing 0 stays at 0 after a
                // successful unlike.
                if (likeCount > 0) {
                    ada.likeCount = (likeCount - 1)
                }
                val pos = holder.getBindingAdapterPosition()
                // The identity check skips the rebind if the holder has been recycled for another
                // item while the request ran; the model object is still updated, so the next bind
                // of that item shows the new state.
                if (pos >= 0 && this.adapter.getItem<BorderHolder>(pos) === this.ada) {
                    holder.bindBean(this.ada, pos, this.adapter)
                }
            } else {
                ToastUtils.showShort(holder.itemView.context, msg)
            }
        }
    }


    private fun like(adapter:TypedItemAdapter,ada:ADA0602) {
        val jo = JSONObject()
        jo["contentId"] = ada.id
        jo["contentType"] = ada.contentType
        val params = jo.toJSONString()
        HttpRequests.postJsonWithPayload(ApiUrls.contentLikeUrl(true), params, LikeCallback(ada, this, adapter))
    }

    private class LikeCallback(private val ada: ADA0602, private val holder:AdaViewHolder2,
                               private val adapter:TypedItemAdapter) : ResponseCallback<String>() {
        override fun onFailure(e: Exception?) {
            ToastUtils.showShort(holder.itemView.context, "点赞失败")
        }

        override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
            Logger.log(s)
            val jo: JSONObject = JSON.parseObject(s)
            val code: Int = jo.getIntValue("code")
            val msg: String? = jo.getString("msg")
            if (code == 200) {
                // For example, a likeCount of 4 becomes 5, and the rebind shows "5" with the liked
                // icon.
                ada.likeCount = ada.likeCount + 1
                ada.liked = true
                val pos = holder.getBindingAdapterPosition()
                if (pos >= 0 && this.adapter.getItem<BorderHolder>(pos) === this.ada) {
                    holder.bindBean(this.ada, pos, this.adapter)
                }
            } else {
                ToastUtils.showShort(holder.itemView.context, msg)
            }
        }
    }


    companion object {
        private fun onItemClick(holder: AdaViewHolder2, adapter: TypedItemAdapter, v: View) {
            val pos: Int = holder.getBindingAdapterPosition();
            if (pos >= 0) {
                val ada: ADA0602 = adapter.getItem(pos) as ADA0602;
                val contentType = ada.contentType
                // Only content types 1, 2 and 7 open the article detail screen, and each passes
                // its own type through; taps on items of any other type do nothing.
                when (contentType) {
                    2 -> ActivityNavigator.startArticleDetail(v.context, ada.id, 2)
                    1 -> ActivityNavigator.startArticleDetail(v.context, ada.id, 1)
                    7 -> ActivityNavigator.startArticleDetail(v.context, ada.id, 7)
                }
            }
        }

        private fun onLikeClick(holder: AdaViewHolder2, adapter: TypedItemAdapter, v: View) {
            val pos: Int = holder.getBindingAdapterPosition();
            if (pos >= 0) {
                val ada: ADA0602 = adapter.getItem(pos) as ADA0602;
                // The liked flag decides the request, so repeated taps toggle between unlike and
                // like once each response has updated the flag.
                if (ada.liked) {
                    holder.unlike(adapter, ada)
                } else {
                    holder.like(adapter, ada)
                }
            }
        }
    }

}
