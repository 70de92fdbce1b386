/*
 * Shows the details of one conference report. When the intent supplies a JSON payload, bindView
 * parses it for the title and passes the same JSON to a SingleReportFragment. When the payload is
 * empty, loadData requests the detail from the server, stores the returned data object as dataJson
 * and runs bindView again, which now takes the parsing branch. The binding is assigned only in
 * initContentView, so that must run before init. The static accessors give the anonymous network
 * callback access to the private binding and dataJson.
 */
package com.drarorel.client.core.course.main.activity;

import app.net.api.ApiUrls;
import app.binding.ReaderActionBarBinding;
import app.net.callback.ActivityAwareCallback;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.report.SingleReportFragment;
import share.ShareDialog;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.publication.RPI1100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public final class AcademicHyrlDetailActivity extends BaseActivity implements View.OnClickListener {
   private ReaderActionBarBinding binding;
   /**
    * An empty value tells bindView to fetch from the server instead of parsing; after a successful
    * fetch it holds the serialized data object from the response.
    */
   private String dataJson;
   /**
    * Stays null until bindView parses dataJson, so the share click has to check it first.
    */
   private RPI1100 conference;
   /**
    * Both ids default to -1 when the intent omits them and are then sent to the server as the
    * string "-1".
    */
   private long infoId;
   private long reportId;

   public AcademicHyrlDetailActivity() {
      this.dataJson = "";
      this.infoId = -1L;
      this.reportId = -1L;
   }

   public static final void rebindView(AcademicHyrlDetailActivity activity) {
      activity.bindView();
   }

   public static final ReaderActionBarBinding getBinding(AcademicHyrlDetailActivity activity) {
      return activity.binding;
   }

   public static final void setDataJson(AcademicHyrlDetailActivity activity, String dataJson) {
      activity.dataJson = dataJson;
   }

   private void setupStatusBar() {
      StatusBarHelper.setup(this);
   }

   /**
    * Example: DATA is "" so loadData runs; on code 200 dataJson becomes the data object's JSON and
    * rebindView re-enters here, this time parsing it and showing the fragment.
    */
   private void bindView() {
      if (!TextUtils.isEmpty(this.dataJson)) {
         this.conference = JSON.parseObject(this.dataJson, RPI1100.class);
         this.binding.titleView.setSelected(true);
         TextView titleView = this.binding.titleView;
         titleView.setText(this.conference.getConferenceName());
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         // replace rather than add, so a second bindView call swaps the fragment in the container
         // instead of stacking another one.
         transaction.replace(2131367953, SingleReportFragment.Companion.newInstance(this.dataJson));
         transaction.commit();
         // Child 1 is shown only after the fragment has been committed; the error paths show child
         // 2 instead.
         ViewAnimatorUtils.showChild(this.binding.animator, 1);
      } else {
         this.loadData();
      }

   }

   private void loadData() {
      // The server receives the keys "infoID" and "reportId"; LinkedHashMap keeps them in
      // insertion order.
      Map params = new LinkedHashMap<>();
      params.put("infoID", String.valueOf(this.infoId));
      params.put("reportId", String.valueOf(this.reportId));
      HttpRequests.getWithParams(ApiUrls.conferenceDetailUrl(), params, new ActivityAwareCallback(this) {
         @Override
         public void onError(Exception e) {
            ReaderActionBarBinding binding = AcademicHyrlDetailActivity.getBinding(AcademicHyrlDetailActivity.this);
            ViewAnimatorUtils.showChild(binding.animator, 2);
         }

         @Override
         public void parseResponse(int statusCode, Headers headers, String body) {
            JSONObject response = JSON.parseObject(body);
            // This checks the "code" field inside the JSON body, not the HTTP status. Any value
            // other than 200 falls through to the same child-2 view as a network error.
            if (response.getIntValue("code") == 200) {
               JSONObject data = response.getJSONObject("data");
               AcademicHyrlDetailActivity activity = AcademicHyrlDetailActivity.this;
               String json = data.toJSONString();
               AcademicHyrlDetailActivity.setDataJson(activity, json);
               AcademicHyrlDetailActivity.rebindView(AcademicHyrlDetailActivity.this);
            } else {
               ReaderActionBarBinding binding = AcademicHyrlDetailActivity.getBinding(AcademicHyrlDetailActivity.this);
               ViewAnimatorUtils.showChild(binding.animator, 2);
            }

         }
      });
   }

   private void prepData() {
      String data = this.getIntent().getStringExtra("DATA");
      // requireNonNull throws if the DATA extra is absent, so every caller must pass DATA,
      // possibly empty to force a server fetch.
      this.dataJson = Objects.requireNonNull(data);
      this.reportId = this.getIntent().getLongExtra("ID", -1L);
      this.infoId = this.getIntent().getLongExtra("INFO_ID", -1L);
   }

   @Override
   public void init() {
      this.setupStatusBar();
      this.prepData();
      this.bindView();
   }

   @Override
   public void initContentView() {
      this.binding = DataBindingUtil.setContentView(this, 2131558444);
      this.binding.setClickHandler(this);
   }

   @Override
   public void onClick(View view) {
      // One id shows child 0 and reloads, one finishes the activity, and one opens the share
      // dialog once the conference has been parsed. Any other id is ignored.
      int id = view.getId();
      if (id != 2131364961) {
         if (id != 2131367952) {
            if (id == 2131367954) {
               RPI1100 conference = this.conference;
               if (conference != null) {
                  String name = conference.getConferenceName();
                  String cover = conference.getConferenceCover();
                  String intro = conference.getConferenceIntro();
                  // The share link combines reportId from the intent with the parsed conference's
                  // id.
                  String shareUrl = ApiUrls.shareNewUrl(this.reportId, conference.getConferenceId());
                  ShareDialog.open(this.getSupportFragmentManager(), name, intro, shareUrl, cover);
               }
            }
         } else {
            ActivityNavigator.finish(this);
         }
      } else {
         ViewAnimatorUtils.showChild(this.binding.animator, 0);
         this.loadData();
      }

   }
}
