/*
 * Renders one logistics search result: a header with the shipper name and logistics number, a copy
 * button, and a nested RecyclerView of tracking steps. The outer SearchResultAdapter owns the
 * BSC1400 item and its expand flag. A click on the trace button flips that flag and has the outer
 * adapter rebind the row. bind then gives TraceAdapter either the full trace list or only its
 * first entry, always with the full count. TraceAdapter uses that count to decide whether the last
 * row draws its connector line, and it styles row 0 apart from later rows.
 */
package app.holder8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter8.SearchResultAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import share.ShareDialog
import app.util.ColorHelper
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0002
import com.drarorel.client.bean.bsc.BSC1400

class LogisticsViewHolder(itemView: View, adapter: SearchResultAdapter): CachedViewHolder(itemView, adapter) {

    private val adapter = TraceAdapter()
    init {
        val traceView = getView(R.id.trace_view_0) as RecyclerView
        with(traceView) {
            // With no item animator, the full refresh that bind makes through notifyDataSetChanged
            // redraws the rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(itemView.context)
            setAdapter(this@LogisticsViewHolder.adapter)
        }

        (getView(R.id.btn_show_trace) as AppCompatTextView).setOnClickListener {
            toggleExpand(this@LogisticsViewHolder, adapter, it)
        }
        (getView(R.id.btn_copy_logistics_no) as AppCompatTextView).setOnClickListener {
            copyLogisticsNo(this@LogisticsViewHolder, adapter, itemView, it)
        }
    }

    /**
     * A position of -1 means the holder has no bound item right now, and the click is ignored.
     * Otherwise the flag is flipped and the row is rebound, so bind picks the full list or the
     * one-row list.
     */
    private fun toggleExpand(holder: LogisticsViewHolder, adapter: SearchResultAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val data = adapter.getItem(position) as BSC1400
            data.expand = !data.expand
            adapter.notifyItemChanged(position)
        }
    }

    private fun copyLogisticsNo(holder: LogisticsViewHolder, adapter: SearchResultAdapter, view: View, view1: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val data = adapter.getItem(position) as BSC1400
            // Copies the bare number stored on the item, not the tv_0 text, which also carries the
            // shipper name.
            ShareDialog.copyText(view.context, data.logisticsNo)
        }
    }

    /**
     * The casts are unchecked: this holder must only receive BSC1400 items from a
     * SearchResultAdapter, or a ClassCastException is thrown.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bind(item as BSC1400, position, adapter as SearchResultAdapter)
    }

    fun bind(bean: BSC1400, i: Int, adapter: SearchResultAdapter) {
        val shipperView = getView(R.id.tv_0) as AppCompatTextView
        val traceButton = getView(R.id.btn_show_trace) as AppCompatTextView
        val copyButton = getView(R.id.btn_copy_logistics_no) as AppCompatTextView
        shipperView.text = TextFormats.formatLocale("%s  %s", bean.shipperName, bean.logisticsNo)

        // An empty number hides the whole header line together with the copy button, so a shipper
        // name is never shown on its own.
        if (bean.logisticsNo.isNotEmpty()) {
            copyButton.visibility = View.VISIBLE
            shipperView.visibility = View.VISIBLE
        } else {
            copyButton.visibility = View.GONE
            shipperView.visibility = View.GONE
        }

        // A single trace is shown with no toggle, and an expanded item shows every trace. In any
        // other case only the first trace is shown and the toggle stays visible; this includes an
        // empty list that is not expanded. The second argument is always the full list size.
        if (bean.traceList.size == 1) {
            this@LogisticsViewHolder.adapter.setTraces(bean.traceList, bean.traceList.size)
            traceButton.visibility = View.GONE
        } else if (bean.expand) {
            this@LogisticsViewHolder.adapter.setTraces(bean.traceList, bean.traceList.size)
            traceButton.visibility = View.GONE
        } else {
            // Collapsed: only the first trace is shown
            val traces = bean.traceList.take(1).toMutableList()
            this@LogisticsViewHolder.adapter.setTraces(traces, bean.traceList.size)
            traceButton.visibility = View.VISIBLE
        }
        // This refresh is needed because setTraces only swaps the list reference and does not
        // notify the RecyclerView.
        this@LogisticsViewHolder.adapter.notifyDataSetChanged()
    }

    inner class TraceAdapter: RecyclerView.Adapter<TraceAdapter.TraceItemHolder>() {
        /**
         * setTraces must run before getItemCount or onBindViewHolder is reached, or reading this
         * property throws.
         */
        private lateinit var mList: List<BSC0002>
        private var expandedCount: Int = 0
        /**
         * expandedCount is the size of the whole trace list, not of list, so the two are equal
         * only when every trace is on screen.
         */
        fun setTraces(list: List<BSC0002>, expandedCount: Int) {
            mList = list
            this.expandedCount = expandedCount
        }

        fun getTrace(i: Int): BSC0002 {
            return mList.get(i)
        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TraceItemHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_logistics_trace, parent, false)
            return TraceItemHolder(view)
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        override fun onBindViewHolder(
            holder: TraceItemHolder,
            i: Int
        ) {
            // Example for the line rule: with 4 traces collapsed, row 0 is the last row but 1 !=
            // 4, so its line stays visible; when expanded, row 3 gets an invisible line.
            val data = getTrace(i)

            // The connector line is hidden below the last trace only when the whole list is shown
            holder.lineView.visibility = if (i == mList.size - 1 && expandedCount == mList.size) View.INVISIBLE else View.VISIBLE

            holder.stationView.text = data.acceptStation
            holder.timeView.text = data.acceptTime
            holder.statusView.text = data.acceptStatus
            holder.statusView.visibility = if (data.acceptStatus.isNotEmpty()) View.VISIBLE else View.GONE

            // Row 0 gets one colour for status and station, and every later row gets another; the
            // time text keeps its layout colour.
            if ( i == 0) {
                holder.statusView.setTextColor(ColorHelper.parseColor("#303549"))
                holder.stationView.setTextColor(ColorHelper.parseColor("#303549"))
            } else {
                holder.statusView.setTextColor(ColorHelper.parseColor("#787878"))
                holder.stationView.setTextColor(ColorHelper.parseColor("#787878"))
            }


            // Icons follow the action code string. For -1, 202, 2, 1 and 4, row 0 gets a different
            // drawable from later rows, and -1 and 4 share the same pair. Codes 3, 301, 302, 304
            // and 311 use one drawable at any position.
            if (data.acceptStatus.isNotEmpty()) {
                when (data.action) {
                    "-1" -> {
                        if (i==0) {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_waiting_for_pickup)
                        } else {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_waiting_for_pickup_normal)
                        }
                    }
                    "202" -> {
                        if (i==0) {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_reject_signed)
                        } else {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_reject_signed_normal)
                        }
                    }
                    "3" -> {
                        holder.iconView.setImageResource(R.drawable.icon_logistics_package_kept)
                    }
                    "2" -> {
                        if (i==0) {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_departure_selected)
                        } else {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_departure_normal)
                        }
                    }
                    "1" -> {
                        if (i==0) {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_selected_badge)
                        } else {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_normal_badge)
                        }
                    }
                    "301", "304" -> {
                        holder.iconView.setImageResource(R.drawable.icon_logistics_package_kept)
                    }
                    "302" -> {
                        holder.iconView.setImageResource(R.drawable.icon_logistics_package_kept)
                    }
                    "311" -> {
                        holder.iconView.setImageResource(R.drawable.icon_logistics_package_kept)
                    }
                    "4" -> {
                     if (i==0) {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_waiting_for_pickup)
                        } else {
                            holder.iconView.setImageResource(R.drawable.icon_logistics_waiting_for_pickup_normal)
                        }
                    }
                    else -> {
                        // other actions leave the current icon unchanged
                    }
                }
            } else {
                // With no status text the row always shows ic_book_border, whatever its action
                // code.
                holder.iconView.setImageResource(R.drawable.ic_book_border)
            }
        }

        /**
         * Looks up its five child views once, when onCreateViewHolder inflates the row layout.
         */
        inner class TraceItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val iconView: AppCompatImageView = itemView.findViewById(R.id.logistics_trace_icon)
            val stationView: AppCompatTextView = itemView.findViewById(R.id.logistics_station_text)
            val lineView: View = itemView.findViewById(R.id.logistics_trace_line)
            val statusView: AppCompatTextView = itemView.findViewById(R.id.logistics_trace_status)
            val timeView: AppCompatTextView = itemView.findViewById(R.id.logistics_trace_time)
        }
    }
}
