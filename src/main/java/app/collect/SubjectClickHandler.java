/*
 * Follows or unfollows a subject when its view is clicked, choosing the action from the per-code
 * status that SyncReceiver keeps. The statuses are 0 (start a follow), 1 (ignore the click) and 2
 * (start an unfollow). A follow sets status 1, downloads the subject's full list and flattens its
 * articles into an HFS1400, then posts the follow request; only when that succeeds is the record
 * stored through CourseDao and status 2 set. An unfollow sets 1, posts a cancel request, and on
 * success sets 0 and removes the stored course. Each failure path in these requests puts back the
 * status held before the request.
 */
package app.collect;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.callback.ResponseCallback;
import common.SyncReceiver;
import log.Logger;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.CourseDao;
import app.util.NetworkUtils;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.model.SubjectBean;
import com.lanvarix.utils.library.a_2;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Click listener for a single subject. All network work runs through callbacks, so onClick returns
 * at once and status changes happen later.
 */
public class SubjectClickHandler implements View.OnClickListener {

    /**
     * Used for the connectivity check, for opening the login screen and for re-login after a 401
     * code.
     */
    private Context context;
    private SubjectBean subject;

    public SubjectClickHandler(Context context, SubjectBean subject) {
        this.context = context;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        // Connectivity is checked before login, so an offline user gets the network message even
        // when logged out.
        if (NetworkUtils.isConnected(context)) {
            if (AccountPrefs.isLoggedIn()) {
                // Status is looked up by subject code. A value other than 0, 1 or 2 matches no
                // case, so the click does nothing.
                int code = SyncReceiver.getCourseStatus(subject.getCode());
                switch (code) {

                    case 0: // 未关注，点击关注
                        fetchAndSubscribe();
                        break;

                    case 1: // 进行中，点击无事件
                        break;

                    case 2: // 已关注，点击取关
                        deleteSubject();
                        break;

                }
            } else {
                ActivityNavigator.startLogin(context);
            }
        } else {
            a_2.l(context, "网络连接错误");
        }
    }

    private void fetchAndSubscribe() {
        // Status 1 is set before the request starts, so a second click while the download runs
        // lands in case 1 and is ignored.
        SyncReceiver.setCourseStatus(1, subject.getCode());
        // 下载学科信息
        HttpRequests.getWithUid(ApiUrls.wholeListUrl(subject.getCode()), new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                Logger.log("学科订阅失败" + error.toString());
                onSubscribeFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                // Forwards to the String overload below, which holds the parsing and the try
                // block.
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    // getIntValue gives 0 when "code" is absent, so a body without it takes the
                    // final else branch and counts as a failure.
                    int code = object.getIntValue("code");
                    // Compares the code field inside the JSON body with 200, not the HTTP status
                    // passed in as statusCode.
                    if (HttpURLConnection.HTTP_OK == code) {
                        JSONObject rows = object.getJSONObject("rows");
                        if (rows != null) {
                            // The rows object is keyed by subject code, and only this subject's
                            // own entry is used.
                            JSONObject data = rows.getJSONObject(subject.getCode());
                            if (data != null) {
                                JSONObject base = data.getJSONObject("base");
                                // A missing "base" object, or a missing id being unboxed into a
                                // long, throws here, and the catch below turns that into a failed
                                // subscribe.
                                long id = base.getLong("id");
                                String identity = base.getString("code");
                                String title = base.getString("title");
                                int version = base.getIntValue("version");
                                String pubdate = base.getString("pubDate");
                                String period = base.getString("yearPeriod");

                                // Version 2 takes articleByJournals as it is. Any other version
                                // flattens the catalog groups into one list. If neither source has
                                // entries, articles stays empty and is stored as "[]".
                                JSONArray articles = new JSONArray();
                                if (version == 2) {
                                    JSONArray jcus = data.getJSONArray("articleByJournals");
                                    if (jcus != null && jcus.size() > 0)
                                        articles = jcus;
                                } else {
                                    JSONArray groups = data.getJSONArray("catalog");
                                    if (groups != null && groups.size() > 0) {
                                        // Worked example: catalog
                                        // [{groupCode:"A",catalogList:[x,y]},{groupCode:"B",catalogList:[z]}]
                                        // gives articles [x, y, z]. x and y carry groupCode "A"
                                        // and z carries "B". A null group or an empty list adds
                                        // nothing.
                                        for (int i = 0; i < groups.size(); i++) {
                                            JSONObject group = groups.getJSONObject(i);
                                            if (group != null) {
                                                String name = group.getString("groupCode");
                                                JSONArray jcus = group.getJSONArray("catalogList");
                                                if (jcus != null && jcus.size() > 0) {
                                                    for (int j = 0; j < jcus.size(); j++) {
                                                        JSONObject jcu = jcus.getJSONObject(j);
                                                        // Copies the group code onto each entry so it keeps
                                                        // its group after flattening. This changes the
                                                        // parsed entry object itself.
                                                        jcu.put("groupCode", name);
                                                        articles.add(jcu);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Built from the downloaded data but not stored yet. It is only
                                // inserted after the follow request succeeds.
                                HFS1400 course = new HFS1400();
                                course.setCode(identity);
                                course.setName(title);
                                course.setGensId(id);
                                course.setPeriod(period);
                                course.setVersion(version);
                                course.setPubdate(pubdate);
                                // The article list is kept as a JSON string, not as structured
                                // objects.
                                course.setArticles(articles.toJSONString());
                                // 上传数据
                                uploadSubject(course);
                            } else {
                                onSubscribeFailed();
                            }
                        } else {
                            onSubscribeFailed();
                        }
                    } else if (HttpURLConnection.HTTP_UNAUTHORIZED == code) {
                        // A 401 code first resets the status to 0 and then starts a re-login.
                        onSubscribeFailed();
                        LoginHelper.relogin(context);
                    } else {
                        onSubscribeFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or field error leaves the subject unfollowed (status 0) rather
                    // than stuck at 1.
                    onSubscribeFailed();
                }
            }
        });
    }

    private void uploadSubject(HFS1400 course) {
        // LinkedHashMap keeps insertion order, so the payload serializes as openid followed by
        // code.
        Map<String, Object> headers = new LinkedHashMap<>();
        headers.put("openid", AccountPrefs.getOpenId());
        headers.put("code", subject.getCode());

        String payload = JSON.toJSONString(headers);
        HttpRequests.postJsonWithPayload(ApiUrls.followSubjectUrl(), payload, new ResponseCallback() {

            @Override
            public void onFailure(Exception error) {
                Logger.log("学科订阅失败" + error.toString());
                onSubscribeFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    // getInteger returns a boxed value. A missing errorcode makes the unboxing
                    // throw, and the catch treats that as a failure.
                    int errCode = object.getInteger("errorcode");
                    // Success means errorcode equals SYNCED_FLAG. A value of TOKEN_ERROR_FLAG also
                    // logs the account out, and any other value just fails.
                    if (SYNCED_FLAG == errCode) {
                        onSubscribeSucceeded(course);
                    } else if (errCode == TOKEN_ERROR_FLAG) {
                        onSubscribeFailed();
                        AccountPrefs.logout();
                    } else {
                        onSubscribeFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onSubscribeFailed();
                }
            }
        });
    }

    /**
     * Returning to 0 lets the next click try the follow again.
     */
    private void onSubscribeFailed() {
        SyncReceiver.setCourseStatus(0, subject.getCode());
    }

    /**
     * Sets status 2 and then stores the course built from the downloaded list.
     */
    private void onSubscribeSucceeded(HFS1400 course) {
        SyncReceiver.setCourseStatus(2, subject.getCode());
        CourseDao.getInstance().insertCourse(course);
    }

    private void deleteSubject() {
        // Status 1 blocks further clicks until the cancel request finishes. The subject stays in
        // CourseDao until it succeeds.
        SyncReceiver.setCourseStatus(1, subject.getCode());

        Map<String, Object> header = new LinkedHashMap<>();
        header.put("code", subject.getCode());
        header.put("openid", AccountPrefs.getOpenId());
        // Besides code and openid, the cancel payload carries type "subject"; keys serialize in
        // this insertion order.
        header.put("type", "subject");

        String params = JSON.toJSONString(header);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(), params, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                Logger.log("学科删除失败" + error.toString());
                onDeleteFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("返回删除结果：" + response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    // Same unboxing rule as in the follow path: a missing errorcode throws and
                    // ends in onDeleteFailed.
                    int flag = object.getInteger("errorcode");
                    if (DELETED_FLAG == flag) {
                        onDeleteSucceeded();
                    } else if (flag == TOKEN_ERROR_FLAG) {
                        onDeleteFailed();
                        AccountPrefs.logout();
                    } else {
                        onDeleteFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onDeleteFailed();
                }
            }
        });
    }

    /**
     * A failed cancel puts back 2, because the subject is still followed and the stored course was
     * not removed.
     */
    private void onDeleteFailed() {
        SyncReceiver.setCourseStatus(2, subject.getCode());
    }

    /**
     * Clears the status to 0 and deletes the stored course by subject code.
     */
    private void onDeleteSucceeded() {
        SyncReceiver.setCourseStatus(0, subject.getCode());
        CourseDao.getInstance().removeCourse(subject.getCode());
    }

    /**
     * These values are compared with the errorcode field of the follow and cancel responses.
     * SYNCED_FLAG and DELETED_FLAG share the value 1.
     */
    private static final int TOKEN_ERROR_FLAG = -401;
    private static final int SYNCED_FLAG = 1;
    private static final int DELETED_FLAG = 1;
}
