/*
 * Queries journal metadata for a query and a list of journals, then reports the results to an
 * ItemsListener2 as pages of AIP0206 items sorted by OTB. The request is sent only from onFailure,
 * with a payload from AnswerRenderer.encodeJournalQuery. onStart, a network error and an empty
 * result all call onCancel. Each response entry has a metadata array of name and value pairs,
 * mapped onto journal fields by name, and a relations array that supplies the cover URL.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.text.Html
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0206
import okhttp3.Headers

class MetadataRequest(private val query: String, private val journals: List<AIP0206?>, private val view: View?, private val listener: AnswerRenderer.ItemsListener2?) : AnswerRenderer.CacheCallback {
    override fun onStart() {
        listener?.onCancel()
    }

    override fun onFailure() {
        HttpRequests.getJsonWithOptionalToken(
            ApiUrls.criteriaQueryUrl(),
            AnswerRenderer.encodeJournalQuery(query, journals),
            object : ActivityAwareCallback(view) {
                override fun onError(e: Exception?) {
                    listener?.onCancel()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    val data =
                        JSON.parseObject(response).getJSONObject("data")
                    val jsonArray =
                        data.getJSONArray("data")
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        // This local list shadows the journals property, which is used only to
                        // build the request payload.
                        val journals = ArrayList<AIP0206>()
                        val count = jsonArray.size
                        for (i in 0 until count) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // Either array may be missing, and a missing one just leaves the
                            // matching journal fields unset.
                            val fieldArray = jsonObject.getJSONArray("metadata")
                            val versionArray = jsonObject.getJSONArray("relations")
                            val journal = AIP0206()
                            if (fieldArray != null && !fieldArray.isEmpty()) {
                                val fieldCount = fieldArray.size
                                for (j in 0 until fieldCount) {
                                    val field = fieldArray.getJSONObject(j)
                                    val name = field.getString("name")
                                    val values = field.getString("value")
                                    // Unknown names are ignored, and when a name repeats, the last
                                    // value wins.
                                    if (name != null) {
                                        when (name) {
                                            "TI" -> {
                                                journal.name = values
                                            }

                                            "PYKM" -> {
                                                // PYKM and BDHXF values may carry HTML markup, which
                                                // Html.fromHtml turns into plain text. A null or
                                                // empty value is stored as an empty string rather
                                                // than null.
                                                journal.code = if (TextUtils.isEmpty(values)) "" else Html.fromHtml(values)
                                                    .toString()
                                            }

                                            "OTA" -> {
                                                journal.ota = values
                                            }

                                            "OTB" -> {
                                                journal.otb = values
                                            }

                                            "PP" -> {
                                                journal.pp = values
                                            }

                                            "EI" -> {
                                                journal.ei = values
                                            }

                                            "BDHXF" -> {
                                                journal.bdhxf = if (TextUtils.isEmpty(values)) "" else Html.fromHtml(values)
                                                    .toString()
                                            }

                                            "DF" -> {
                                                journal.df = values
                                            }
                                        }
                                    }
                                }
                            }
                            if (versionArray != null && !versionArray.isEmpty()) {
                                val versionCount = versionArray.size
                                for (j in 0 until versionCount) {
                                    val version = versionArray.getJSONObject(j)
                                    val scope = version.getString("scope")
                                    val url = version.getString("url")
                                    // Only a relation with scope COVER sets the cover, and if
                                    // several do, the last URL wins.
                                    if ("COVER" == scope) {
                                        journal.cover = url
                                    }
                                }
                            }
                            // Each response entry yields a journal even when both of its arrays
                            // are empty, so there is one item per entry.
                            journals.add(journal)
                        }
                        // Highest OTB value first
                        if (journals.size > 1) {
                            // OTB is parsed as a float, and a null or unparseable value compares
                            // as null. compareValues ranks null below any number, so with the
                            // arguments reversed such journals sort last. For OTB values 2.5, x
                            // and 7 the order is 7, 2.5, x.
                            journals.sortWith(object: Comparator<AIP0206?> {
                                override fun compare(o1: AIP0206?, o2: AIP0206?): Int {
                                    val first: Float? = if( o1!!.otb == null) null else o1!!.otb!!.toFloatOrNull()
                                    val second: Float? = if( o2!!.otb == null) null else o2!!.otb?.toFloatOrNull()
                                    return compareValues(second, first)

                                }})
                        }
                        // Pages hold three journals, so 7 journals give (7 - 1) / 3 + 1 = 3 pages.
                        listener?.onList((journals.size - 1) / 3 + 1, journals)
                    } else {
                        listener?.onCancel()
                    }
                }
            }, true
        )
    }
}
