/*
 * Shows the logged-in user's VIP records from the server, switching a ViewAnimator among loading
 * (0), list (1), error (2) and empty (3) children. The two flags given to newInstance choose both
 * the request payload and the record type parsed from the response. init binds the views, shows
 * the loading child and posts the request, and the callback then fills the MonitorView or shows
 * the error child. The tip button reloads and the open button starts a VIP screen chosen by the
 * flags.
 */
package app.fragment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.base.ui.BaseFragment
import app.membership.LayoutListAdapter
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.VOR.VOR0000
import com.drarorel.client.bean.VOR.VOR0100
import com.drarorel.client.bean.VOR.VOR0400
import com.lanvarix.monitor.library.view.MonitorView
import log.Logger
import okhttp3.Headers

class VipRecordFragment : BaseFragment(), View.OnClickListener {

    companion object VipRecordFragmentFactory {

        /**
         * Arguments are required: readVipArguments applies !! to them, so a fragment created
         * without this factory fails in init.
         */
        fun newInstance(open: Boolean, a1Type: Boolean): VipRecordFragment {
            val fragment = VipRecordFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("OPEN_VIP_FLAG", open)
                putBoolean("IS_AI_VIP_TYPE", a1Type)
            }
            return fragment
        }
    }

    /**
     * Set from OPEN_VIP_FLAG; when true it takes precedence over aiVipType in the open button's
     * choice.
     */
    private var openVip = false
    /**
     * Set from IS_AI_VIP_TYPE; it adds Type 1 to the request and selects VOR0400 parsing instead
     * of VOR0100.
     */
    private var aiVipType = false

    private lateinit var switcher: ViewAnimator
    private lateinit var monitor: MonitorView<VOR0000, LayoutListAdapter>

    /**
     * A non-empty list goes to the monitor and shows child 1; an empty list skips setSuccess and
     * shows child 3.
     */
    private fun showRecords(data: List<VOR0400>) {
        if (data.isNotEmpty()) {
            monitor.setSuccess(ArrayList(data))
            monitor.S()
            ViewAnimatorUtils.showChild(switcher, 1)
        } else {
            monitor.S()
            ViewAnimatorUtils.showChild(switcher, 3)
        }
    }

    /**
     * Same switching as showRecords, for the non-AI record type.
     */
    private fun showRecordList(data: List<VOR0100>) {
        if (data.isNotEmpty()) {
            monitor.setSuccess(ArrayList(data))
            monitor.S()
            ViewAnimatorUtils.showChild(switcher, 1)
        } else {
            monitor.S()
            ViewAnimatorUtils.showChild(switcher, 3)
        }
    }

    private fun startLoading() {
        ViewAnimatorUtils.showChild(switcher, 0)
        fetchRecords()
    }

    private fun showError() {
        ViewAnimatorUtils.showChild(switcher, 2)
    }

    private fun fetchRecords() {
        val payload = JSONObject().apply {
            put("Uid", AccountPrefs.getLoginUid())
            // For the AI type the body becomes {"Uid":uid,"Type":1}; otherwise Type is left out.
            if (aiVipType) {
                put("Type", 1)
            }
        }
        HttpRequests.postJsonWithPayload(ApiUrls.vipDetailUrl(), payload.toString(),
            object : ActivityAwareCallback(this@VipRecordFragment) {
                override fun onError(e: Exception?) {
                    e!!.printStackTrace()
                    showError()
                }

                override fun parseResponse(code: Int, headers: Headers?, text: String?) {
                    Logger.log(text)
                    val json = JSON.parseObject(text)
                    if (aiVipType) {
                        // The Data array is serialized again and parsed into the bean class that
                        // matches the fragment's mode.
                        val list = JSON.parseArray(json.getJSONArray("Data").toString(), VOR0400::class.java)
                        showRecords(list!!)
                    } else {
                        val list = JSON.parseArray(json.getJSONArray("Data").toString(), VOR0100::class.java)
                        showRecordList(list!!)
                    }
                }
            }
        )
    }

    private fun readVipArguments() {
        openVip = arguments?.getBoolean("OPEN_VIP_FLAG")!!
        aiVipType = arguments?.getBoolean("IS_AI_VIP_TYPE")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vip_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Flags must be read before startLoading builds the payload, and initView must run before
        // it so the lateinit switcher and monitor exist.
        readVipArguments()
        initView()
        startLoading()
    }

    private fun initView() {
        switcher = findViewById(R.id.view_animator) as ViewAnimator
        monitor = findViewById(R.id.monitor_view) as MonitorView<VOR0000, LayoutListAdapter>
        findViewById<View>(R.id.bt_tip)?.setOnClickListener(this)
        findViewById<View>(R.id.bt_open)?.setOnClickListener(this)
        // The adapter starts with an empty list until a response arrives.
        val adapter = LayoutListAdapter().also { it.setData(ArrayList<VOR0000>()) }
        monitor.layoutManager = LinearLayoutManager(context)
        monitor.setCompatAdapter(adapter)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_tip -> {
                // Retries by showing the loading child again and posting the request again.
                startLoading()
                return
            }
            R.id.bt_open -> {
                // Example: with both flags true the first branch wins and passes the activity, not
                // the context.
                if (openVip) {
                    ActivityNavigator.startOpenVip(activity)
                } else if (aiVipType) {
                    ActivityNavigator.startOpenVip(context, 1, 1)
                } else {
                    ActivityNavigator.startOpenVip(context)
                }
                return
            }
        }
    }
}
