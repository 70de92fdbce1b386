/*
 * Shows one collapsible group with its own nested list of catalog entries. updateGroup fills the
 * header and hands the group's catalogList and groupCode to the inner CatalogAdapter. It stores
 * them in this holder's list and type fields, which every inner row and click then reads. Tapping
 * the header flips isShow and rebinds, which shows or hides the nested list and swaps the arrow.
 * Tapping an inner row selects through the view model, opens the article or dismisses, depending
 * on the group code and the outer adapter's state.
 */
package app.aca.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.literature.ui.SectionAdapter
import app.model.BorderHolder
import app.util.ColorHelper

import com.drarorel.client.bean.ACI.ACI0100
import com.drarorel.client.bean.ACI.ACI0101

class GroupViewHolder(itemView: View?, adapter: SectionAdapter) :
  CachedViewHolder(itemView, adapter) {
  /**
   * Kept as a field so the inner classes can reach the outer SectionAdapter for getViewModel,
   * isLoading and getDescription.
   */
  private val adapter: SectionAdapter = adapter
  /**
   * Written only by CatalogAdapter.updateData. It must be set before the inner list counts or
   * binds rows, because a lateinit read before assignment throws.
   */
  private lateinit var list: List<ACI0101>
  /**
   * Group code of the bound group, compared with "SJBG" and "ZLSD" when an inner row is clicked.
   */
  private var type: String? = null
  private var catalogAdapter: CatalogAdapter? = null


  override fun bind(
    item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter
  ) {
    updateGroup(item as ACI0100?, position, adapter as SectionAdapter)
  }


  fun updateGroup(aci: ACI0100?, i: Int, adapter: SectionAdapter) {

    val catalogView: RecyclerView = getView(com.drarorel.client.R.id.rcy_acacateloglist) as RecyclerView
    val titleView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acacatelogname) as AppCompatTextView
    val arrowView: AppCompatImageView =
      getView(com.drarorel.client.R.id.iv_acacatelogone) as AppCompatImageView
    if (null != aci) {
      titleView.setText(aci.groupName)
      catalogAdapter?.updateData(aci.catalogList, aci.groupCode)
      // isShow drives both the list visibility and the arrow: up when shown, down when hidden.
      catalogView.setVisibility(if (aci.isShow) View.VISIBLE else View.GONE)
      arrowView.setImageResource(if (aci.isShow) com.drarorel.client.R.drawable.up_arrow else com.drarorel.client.R.drawable.down_arrow)
    }
    // The same adapter is set again on every bind, after updateData has replaced its list and
    // type.
    catalogView.setAdapter(catalogAdapter)
  }

  inner class CatalogItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: AppCompatTextView
    private val coverView: AppCompatImageView

    init {
      titleView = itemView.findViewById(com.drarorel.client.R.id.tv_acacatelogthree)
      coverView = itemView.findViewById(com.drarorel.client.R.id.iv_acacatelogthree)
      itemView.setOnClickListener(View.OnClickListener { view3 ->
        val position: Int = bindingAdapterPosition
        if (position > -1) {
          val aci: ACI0101 = list[bindingAdapterPosition]
          // An "SJBG" group only reports aci.position to the view model; it neither marks the row
          // read nor navigates.
          if (type == "SJBG") {
            val viewModel = adapter.getViewModel()
            if (null != viewModel) viewModel.onItemSelected(aci.position)
          } else if (adapter.isLoading()) {
            AppBroadcasts.sendCourseArticleRead(aci.fileName)
            aci.isRead = true
            if (null != catalogAdapter) catalogAdapter!!.notifyItemChanged(position)
            // "ZLSD" rows open with their own parentType; every other group passes its group code
            // as the type.
            if (type == "ZLSD") ActivityNavigator.startArticleXmlNode(
              view3.context,
              aci.fileName,
              aci.cnTitle,
              aci.parentType,
              adapter.getDescription()
            ) else ActivityNavigator.startArticleXmlNode(
              view3.context, aci.fileName, aci.cnTitle, type,
              adapter.getDescription()
            )
          } else {
            // When isLoading() is false, the tap only calls onDismiss on the view model, if there
            // is one.
            val viewModel = adapter.getViewModel()
            if (null != viewModel) viewModel.onDismiss()
          }
        }
      })
    }
  }

  inner class CatalogAdapter : RecyclerView.Adapter<CatalogItemHolder>() {
    fun updateData(mBeans: List<ACI0101>, code: String) {
      list = mBeans
      type = code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemHolder {
      val view: View = LayoutInflater.from(parent.context)
        .inflate(com.drarorel.client.R.layout.item_aca_catelog_list, parent, false)
      return CatalogItemHolder(view)
    }

    fun bindItem(holder: CatalogItemHolder, position: Int) {
      val aci: ACI0101 = list[position]
      holder.itemView.setTag(position)
      holder.titleView.setText(aci.cnTitle)
      if (aci.isRead) holder.titleView.setTextColor(ColorHelper.parseColor("#888888")) else holder.titleView.setTextColor(
        ColorHelper.parseColor("#171617")
      )
    }

    override fun onBindViewHolder(holder: CatalogItemHolder, position: Int) {
      bindItem(holder, position)
    }

    override fun getItemCount(): Int { return list.size }
  }

  init {
    val recyclerView = getView(com.drarorel.client.R.id.rcy_acacateloglist) as RecyclerView
    recyclerView.setLayoutManager(LinearLayoutManager(itemView?.context))
    // Nested scrolling is off so the inner list does not scroll on its own inside the outer list.
    recyclerView.setNestedScrollingEnabled(false)
    catalogAdapter = CatalogAdapter()
    val childView: ConstraintLayout =
      getView(com.drarorel.client.R.id.ll_acacatelogover) as ConstraintLayout
    childView.setOnClickListener(View.OnClickListener { view: View ->
      val position: Int = bindingAdapterPosition
      if (position > -1) {
        val aci: ACI0100 = adapter.getItem(position) as ACI0100
        // Flipping isShow and rebinding this position is the whole expand and collapse step,
        // because updateGroup reads the flag again.
        aci.isShow = !aci.isShow
        adapter.notifyItemChanged(position)
      }
    })
  }
}
