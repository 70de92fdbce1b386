/*
 * A RecyclerView adapter that lists VFP0001 cards, showing each pack name and formatted end date
 * and coloring the current card's row differently. setCardData supplies the list and current card
 * and redraws every row. Each row view uses this adapter as its click handler. Binding stores the
 * row's position in the view tag, and onClick reads it back to hand that card to the listener.
 */
package app.membership

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.vfp.VFP0001

/**
 * @description 卡片列表，当前卡片高亮显示
 */
class VfpCardAdapter(private val listener: OnItemClickListener?) :
    RecyclerView.Adapter<VfpCardAdapter.CardViewHolder>(),
    View.OnClickListener {

    /**
     * Stays null until setCardData runs, so getItemCount returns 0 and no row is bound before
     * then.
     */
    private var items: List<VFP0001>? = null
    private var currentCard: VFP0001? = null

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: CardViewHolder, i: Int) {
        // A reused view gets the new position here, so onClick always resolves the card currently
        // shown in that row.
        holder.itemView.tag = i
        val bean = items!![i]
        holder.packNameView.text = bean.packName
        holder.endTimeView.text =
            DateUtils2.formatDate(bean.endTime, "有效期yyyy年MM月dd日")
        // The row whose cardId matches currentCard is drawn in COLORS[1] and the others in
        // COLORS[0]. With no currentCard, every row is drawn in COLORS[0].
        val highlighted = currentCard?.let { bean.cardId == it.cardId } == true
        holder.packNameView.setTextColor(if (highlighted) COLORS[1] else COLORS[0])
        holder.endTimeView.setTextColor(if (highlighted) COLORS[1] else COLORS[0])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_item_vfp_card, parent, false)
        view.setOnClickListener(this)
        return CardViewHolder(view)
    }

    fun setCardData(currentCard: VFP0001?, data: ArrayList<VFP0001>) {
        this.currentCard = currentCard
        this.items = data
        // Redraws every row, since changing currentCard can change the color of any row.
        notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        val position = v.tag as Int
        // With a null listener, clicks are ignored.
        if (listener != null) {
            listener.onItemClicked(items!![position])
        }
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val packNameView: TextView = itemView.findViewById(R.id.pack_name)
        val endTimeView: TextView = itemView.findViewById(R.id.end_time)
    }

    interface OnItemClickListener {
        fun onItemClicked(info: VFP0001?)
    }

    companion object {
        /**
         * Index 0 is the normal text color and index 1 is the highlight.
         */
        private val COLORS = intArrayOf(
            Color.parseColor("#000000"),
            Color.parseColor("#742511")
        )
    }
}
