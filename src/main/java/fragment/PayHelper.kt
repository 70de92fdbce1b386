package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.AccountPrefs
import app.base.ui.BaseFragment
import app.membership.LayoutListAdapter
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.VOR.VOR0000
import com.drarorel.client.bean.VOR.VOR0300
import com.lanvarix.monitor.library.view.MonitorView
import log.Logger
import okhttp3.Headers

/**
 * Third page of the VIP record screen: the signed-in user's intelligence orders (VOR0300 rows,
 * drawn by IntelligenceOrderHolder), in the same loading/list/failure/empty switcher as
 * VipRecordFragment.
 */
class PayHelper : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): PayHelper = PayHelper()
    }

    private lateinit var switcher: ViewAnimator
    private lateinit var monitor: MonitorView<VOR0000, LayoutListAdapter>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vip_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        switcher = findViewById(R.id.view_animator) as ViewAnimator
        monitor = findViewById(R.id.monitor_view) as MonitorView<VOR0000, LayoutListAdapter>
        findViewById<View>(R.id.bt_tip)?.setOnClickListener(this)
        val adapter = LayoutListAdapter().also { it.setData(ArrayList<VOR0000>()) }
        monitor.layoutManager = LinearLayoutManager(context)
        monitor.setCompatAdapter(adapter)
        startLoading()
    }

    private fun startLoading() {
        ViewAnimatorUtils.showChild(switcher, 0)
        HttpRequests.getWithUid(ApiUrls.intelligenceListUrl(AccountPrefs.getLoginUid()),
            object : ActivityAwareCallback(this@PayHelper) {
                override fun onError(e: Exception?) {
                    ViewAnimatorUtils.showChild(switcher, 2)
                }

                override fun parseResponse(code: Int, headers: Headers?, text: String?) {
                    Logger.log(text)
                    val list = JSON.parseArray(text, VOR0300::class.java)
                    // Child 1 is the list, child 3 the empty state.
                    monitor.setSuccess(ArrayList<VOR0000>(list ?: emptyList()))
                    monitor.S()
                    ViewAnimatorUtils.showChild(switcher, if (list.isNullOrEmpty()) 3 else 1)
                }
            }
        )
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bt_tip) {
            startLoading()
        }
    }
}
