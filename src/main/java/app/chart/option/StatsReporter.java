/*
 * Posts usage-statistics events to the server. The three report methods pass null for the fields
 * they leave out, and all of them go through postStatistics. postStatistics puts the event fields
 * into the URL built by ApiUrls, and sends the login uid and a fixed platform tag as parameters.
 */
package app.chart.option;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;

public abstract class StatsReporter {

  public static void reportEvent(String name) {
    postStatistics(name, null, null, null);
  }

  public static void reportEventWithKind(String name, String kind) {
    postStatistics(name, kind, null, null);
  }

  public static void reportEventWithKinds(String name, String kind, String subKind) {
    postStatistics(name, kind, subKind, null);
  }

  public static void postStatistics(String name, String kind, String subKind, String description) {
    // The LinkedHashMap keeps idenId ahead of platformURL in the parameters that are sent.
    AbstractMap postData = new LinkedHashMap();
    postData.put("idenId", AccountPrefs.getLoginUid());
    postData.put("platformURL", "sjzw@sjzw-android");
    HttpRequests.putParamsWithUid(ApiUrls.userEventLogAddUrl(name, kind, subKind, description),
        postData, new ResponseCallback<String>() {
          @Override
          public void onSuccess(int statusCode, Headers headers, String response) {

          }

          @Override
          public void onFailure(Exception e) {

          }
        });
  }
}
