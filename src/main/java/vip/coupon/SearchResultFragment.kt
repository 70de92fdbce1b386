/*
 * Loads literature search results page by page into a plain two-line list. newInstance packs the
 * settings into arguments, onCreate reads them back, and onViewCreated requests the first page.
 * requestPage posts the JSON from buildQuery, and toRow turns each record of the answer into a row
 * appended to the list that RowAdapter shares. The loading flag, page and total decide when the
 * scroll listener asks for more.
 */
package vip.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.ASR.ASR0002
import common.StringPair
import okhttp3.Headers

/**
 * The articles of the filtered literature search: the keyword in the chosen field, narrowed by the
 * chosen group item and source products, in the chosen order. Scrolling to the end loads the next
 * page.
 */
class SearchResultFragment : Fragment() {

    private var keyword = ""
    /**
     * The pair's first value becomes the item title and its second the field code sent as uf; SU
     * is the default field.
     */
    private var filter = StringPair("主题", "SU")
    /**
     * Supplies the optional group item: its content, group title and parent code.
     */
    private var request = ASR0002()
    private var product = ""
    private var sortField = "FFD"
    private var sortOrder = "DESC"

    /**
     * One-based page number, sent as the start of the query.
     */
    private var page = 1
    /**
     * Record count reported by the last answer. While it is 0, before the first answer or after an
     * empty one, the scroll listener never asks for more.
     */
    private var total = 0
    /**
     * Set during a request, so the scroll listener does not start a second request for the same
     * page.
     */
    private var loading = false
    /**
     * Each row is a title and a detail. RowAdapter holds this same list, so appended rows appear
     * after notifyDataSetChanged.
     */
    private val rows = ArrayList<Array<String>>()
    private lateinit var adapter: RowAdapter
    private lateinit var stateView: TextView

    companion object FACTORY {
        private const val PAGE_SIZE = 10

        /**
         * The settings travel in the arguments bundle so the system can rebuild the fragment with
         * them; filter and request are stored as Serializable.
         */
        fun newInstance(
            keyword: String, filter: StringPair, request: ASR0002,
            product: String, sortField: String, sortOrder: String
        ) = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putString("KEYWORD", keyword)
                putSerializable("FILTER", filter)
                putSerializable("REQUEST", request)
                putString("PRODUCT", product)
                putString("SORT_FIELD", sortField)
                putString("SORT_ORDER", sortOrder)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        keyword = args.getString("KEYWORD") ?: ""
        filter = args.getSerializable("FILTER") as StringPair
        request = args.getSerializable("REQUEST") as ASR0002
        product = args.getString("PRODUCT") ?: ""
        sortField = args.getString("SORT_FIELD") ?: "FFD"
        sortOrder = args.getString("SORT_ORDER") ?: "DESC"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = RowAdapter(rows)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The end is reached when the list cannot scroll further down. page is raised
                // before the request so that buildQuery asks for the next page: with total 25 and
                // 20 rows loaded, page 2 becomes 3.
                if (!recyclerView.canScrollVertically(1) && !loading && rows.size < total) {
                    page++
                    requestPage()
                }
            }
        })
        root.addView(list)
        stateView = TextView(requireContext())
        stateView.gravity = Gravity.CENTER
        // Tapping the state message requests again only while no rows are shown.
        stateView.setOnClickListener {
            if (rows.isEmpty()) requestPage()
        }
        root.addView(stateView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestPage()
    }

    /**
     * The query in the form the group request of SearchFilterFragment uses, with this page, the
     * products, the order and, when one is chosen, the group item.
     */
    private fun buildQuery(): String {
        val items = JSONArray()
        items.add(JSONObject().apply {
            put("key", "")
            put("logic", "AND")
            // The KY and AU fields use DEFAULT matching and every other field uses TOPRANK, so the
            // default SU filter gets TOPRANK.
            put("operator", if (filter.second == "KY" || filter.second == "AU") "DEFAULT" else "TOPRANK")
            put("title", filter.first)
            put("uf", filter.second)
            put("uv", keyword)
        })
        // The group item is added only when one has been chosen, that is when its content is not
        // empty.
        if (!TextUtils.isEmpty(request.content)) {
            items.add(JSONObject().apply {
                put("key", "")
                put("logic", "AND")
                put("operator", "DEFAULT")
                put("title", request.groupTitle)
                put("uf", request.parentCode)
                put("uv", request.content)
            })
        }
        val query = JSONObject().apply {
            put("product", product)
            put("select", "TI,AU,LY,PT,DB,YE,QI,CF,DFR,FN,FILETYPE,AB")
            put("extend", 0)
            put("sort", sortField)
            put("sequence", sortOrder)
            // The page number is sent twice: as strings inside query and as numbers outside it.
            // Page 3 sends start "3" and size "10" inside.
            put("start", page.toString())
            put("size", PAGE_SIZE.toString())
            put("q", JSONObject().apply {
                put("title", "")
                put("logic", "AND")
                put("items", JSONArray())
                put("childItems", JSONArray().apply {
                    add(JSONObject().apply {
                        put("title", "检索框")
                        put("logic", "AND")
                        put("items", items)
                    })
                })
            })
        }
        return JSONObject().apply {
            put("query", query)
            put("start", page)
            put("size", PAGE_SIZE)
        }.toJSONString()
    }

    private fun requestPage() {
        loading = true
        if (rows.isEmpty()) showState("正在加载...")
        HttpRequests.getJsonWithOptionalToken(ApiUrls.searchListUrl(), buildQuery(), object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {
                loading = false
                // A failure undoes the scroll listener's page++, so the next scroll asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) page--
                if (rows.isEmpty()) showState("加载失败，点击重试")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                loading = false
                // A body without data leaves total at 0 and adds no rows, which stops further
                // paging.
                val data = JSON.parseObject(body)?.getJSONObject("data")
                total = data?.getIntValue("total") ?: 0
                val records = data?.getJSONArray("data")
                if (records != null) {
                    for (i in 0 until records.size) {
                        rows.add(toRow(records.getJSONObject(i)))
                    }
                }
                adapter.notifyDataSetChanged()
                if (rows.isEmpty()) showState("没有找到相关文献") else stateView.visibility = View.GONE
            }
        }, true)
    }

    /**
     * Title, then authors, source and publication date of one record's name/value metadata.
     */
    private fun toRow(record: JSONObject): Array<String> {
        val values = HashMap<String, String>()
        val metadata = record.getJSONArray("metadata")
        if (metadata != null) {
            for (j in 0 until metadata.size) {
                val meta = metadata.getJSONObject(j)
                val value = meta.getString("value")
                // Entries without a value are skipped, so below they count as missing.
                if (value != null) values[meta.getString("name")] = value
            }
        }
        // Authors, source and the part of PT before its first space are joined by two spaces, and
        // missing or empty ones are left out. A PT of "2020-05-01 12:00" gives "2020-05-01".
        val detail = listOf(values["AU"], values["LY"], values["PT"]?.substringBefore(" "))
            .filter { !TextUtils.isEmpty(it) }.joinToString("  ")
        return arrayOf(values["TI"] ?: "", detail)
    }

    private fun showState(text: String) {
        stateView.text = text
        stateView.visibility = View.VISIBLE
    }

    private class RowAdapter(private val rows: List<Array<String>>) : RecyclerView.Adapter<RowAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val detail: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = rows[position][0]
            holder.detail.text = rows[position][1]
        }

        override fun getItemCount() = rows.size
    }
}
