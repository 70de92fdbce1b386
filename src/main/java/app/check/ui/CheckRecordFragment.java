/*
 * Shows a paged list of duplicate-check records for one status and offers a button that opens a
 * file picker to start a new check. loadRecords posts the page number, page size and status, and
 * its callback parses the JSON reply. updateRecordList then fills the list and switches the
 * ViewAnimator child: 0 before reloads, 1 with records, 2 on error, 3 when the first page is
 * empty. Refresh, retry and a login-success broadcast all reset pageNum to 1 before reloading. A
 * ViewModel scoped to the parent fragment drives the adapter's view mode and the refresh spinner.
 */
package app.check.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.SwipeListBinding2;
import app.broadcast.AppBroadcasts;
import app.http2.AuthHttpClient;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import app.viewmodel2.StateViewModel;
import adapter.SearchResultAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.iri.IRI0300;
import com.drarorel.client.core.check.main.SelectCheckFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public final class CheckRecordFragment extends BaseFragment implements LoadMoreListener, ClickListener, OnRefreshListener, View.OnClickListener {
   /**
    * Builds the fragment with the STATUS argument that onCreate requires.
    */
   public static final RecordFragmentFactory factory = new RecordFragmentFactory();
   private SwipeListBinding2 binding;
   /**
    * Set from the reply's total and compared with pageNum to choose between the no-more and
    * load-more footers.
    */
   private int totalPages;
   private LoginReceiver loginReceiver;
   /**
    * Handed to the adapter in initView and cleared only when a first-page reply arrives.
    */
   private List records = new ArrayList<>();
   /**
    * Holds the next page to request; it advances only after a successful page, so a failed request
    * repeats the same page.
    */
   private int pageNum = 1;
   private int pageSize = 10;
   private String status = "";
   /**
    * Incremented on each request so that callbacks of superseded requests can recognise themselves
    * and return early.
    */
   private int requestSeq;

   /**
    * Shows child 0 and restarts paging from the first page after an error.
    */
   private static final void onRetryClick(CheckRecordFragment fragment, View view) {
      ViewAnimatorUtils.showChild(fragment.binding.viewAnimator, 0);
      fragment.pageNum = 1;
      fragment.loadRecords();
   }

   private final void initView() {
      SearchResultAdapter adapter = new SearchResultAdapter();
      adapter.setData(this.records);
      adapter.setFragmentManager(this.getChildFragmentManager());
      RecyclerView recyclerView = this.binding.monitorView;
      Context context = this.getContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      this.binding.monitorView.setCompatAdapter(adapter);
      this.binding.monitorView.setLoadMoreListener(this);
      adapter.setClickListener(this);
      this.binding.swipeLayout.setOnRefreshListener(this);
      // Paging comes from the RecyclerView's LoadMoreListener, not from the swipe layout.
      this.binding.swipeLayout.setLoadMoreEnabled(false);
      this.binding.swipeRefreshBinding.setClickListener(view -> onRetryClick(this, view));
      Fragment parentFragment = this.requireParentFragment();
      // Scoped to the parent fragment, so every sibling that asks the parent's provider gets this
      // same StateViewModel.
      StateViewModel viewModel = new ViewModelProvider(parentFragment).get(StateViewModel.class);
      LiveData primary = viewModel.getPrimary();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      primary.observe(viewLifecycleOwner, value -> applyPage(adapter, (Integer) value));
      LiveData secondary = viewModel.getSecondary();
      // Every emitted value starts the spinner, whatever its Boolean value.
      secondary.observe(this.getViewLifecycleOwner(), value -> showRefreshing(this, (Boolean) value));
   }

   private static final void applyPage(SearchResultAdapter adapter, Integer mode) {
      // A null mode throws here instead of reaching the adapter.
      Objects.requireNonNull(mode);
      adapter.setViewMode(mode);
   }

   private static final void showRefreshing(CheckRecordFragment fragment, Boolean refreshing) {
      // Skips the call when the spinner is already showing.
      if (!fragment.binding.swipeLayout.isRefreshing()) {
         fragment.binding.swipeLayout.setRefreshing(true);
      }
   }

   private final void loadRecords() {
      HashMap params = new HashMap();
      params.put("pageNum", String.valueOf(this.pageNum));
      params.put("pageSize", String.valueOf(this.pageSize));
      // Comes from the STATUS argument; title is always sent empty.
      params.put("status", this.status);
      params.put("title", "");
      Logger.debug("查重检测记录请求参数：" + params);
      AuthHttpClient client = AuthHttpClient.instance;
      Context context = this.requireContext();
      String url = ApiUrls.docsUrl();
      // Captured per request; if a refresh starts while a load-more is pending, the older reply no
      // longer matches requestSeq and is dropped.
      final int seq = ++this.requestSeq;
      client.fetchWithMap(context, url, params, new ActivityAwareCallback(this) {
         @Override
         public void onError(Exception e) {
            // A stale failure must not hide the spinner or show the error view of the newer
            // request.
            if (seq != requestSeq) {
               return;
            }
            hideRefreshing();
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            Logger.debug("查重检测记录返回异常：" + e);
         }

         @Override
         public void parseResponse(int statusCode, Headers headers, String response) {
            if (seq != requestSeq) {
               return;
            }
            hideRefreshing();
            JSONObject object = JSON.parseObject(response);
            // Any other code shows error child 2 and leaves records and pageNum unchanged.
            if (object.getIntValue("code") == 200) {
               JSONObject data = object.getJSONObject("data");
               int total = data.getIntValue("total");
               JSONArray items = data.getJSONArray("list");
               // Page count derived from the total number of records
               totalPages = (total - 1) / pageSize + 1;
               List list = JSON.parseArray(items.toJSONString(), IRI0300.class);
               Objects.requireNonNull(list);
               updateRecordList(list);
            } else {
               ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
         }
      });
   }

   private final void updateRecordList(List list) {
      // The first page replaces the list and switches to the content or the empty view
      if (this.pageNum == 1) {
         // Later pages skip this block and append without switching children.
         this.records.clear();
         if (!list.isEmpty()) {
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 1);
         } else {
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 3);
         }
      }

      this.binding.monitorView.setSuccess(list);
      // With totalPages 3, the footer shows "no more" only when the reply for page 3 arrives;
      // pages 1 and 2 re-enable loading.
      if (this.totalPages == this.pageNum) {
         this.binding.monitorView.showNoMore();
      } else {
         this.binding.monitorView.showLoadMore();
         this.binding.monitorView.setProcess(false);
      }

      // Runs only after a successful parse, so the next onLoadMore asks for the following page.
      ++this.pageNum;
   }

   private final void hideRefreshing() {
      this.binding.swipeLayout.setRefreshing(false);
   }

   @Override
   public void onLoadMore() {
      this.loadRecords();
   }

   @Override
   public void onRefresh() {
      // Restarting at page 1 makes updateRecordList clear the old records when the reply arrives.
      this.pageNum = 1;
      this.loadRecords();
   }

   public void onNoMoreData() {
   }

   @Override
   public void onFootClick() {
      // Requests pageNum again, which is still the page that has not loaded.
      this.binding.monitorView.showLoadMore();
      this.loadRecords();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 1 matches the one used in onClick.
      if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
         // Only a path that names an existing regular file goes on to the next screen.
         String filePath = data.getStringExtra("FILE_PATH");
         File file;
         if (filePath != null) {
            file = new File(filePath);
         } else {
            file = null;
         }

         if (file != null && file.isFile()) {
            // Opens the check-info screen for the chosen file and then finishes the host activity.
            ActivityNavigator.startInputCheckInfo(this.getContext(), file.getAbsolutePath(), 1);
            Activity activity = this.getActivity();
            if (activity != null) {
               activity.finish();
            }
         }
      }
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onClick(View v) {
      // Only the view with this id opens the picker; request code 1 links its result to
      // onActivityResult.
      if (v.getId() == 2131373839) {
         Intent intent = new Intent(this.getContext(), SelectCheckFileActivity.class);
         intent.putExtra("CHECK_TYPE", 1);
         this.startActivityForResult(intent, 1);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String value = this.requireArguments().getString("STATUS");
      // Throws when the fragment was created without a STATUS, so it must come from
      // factory.newInstance with a non-null status.
      Objects.requireNonNull(value);
      this.status = value;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = SwipeListBinding2.inflate(inflater, container, false);
      this.binding.setClickHandler(this);
      return this.binding.getRoot();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with registerLoginReceiver.
      ReceiverUtils.unregisterLocalReceiver(this.requireContext(), this.loginReceiver);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // initView wires the adapter and listeners before the first request whose reply fills them.
      this.registerLoginReceiver();
      this.initView();
      this.loadRecords();
   }

   public final void registerLoginReceiver() {
      // A recreated view calls this again, so any earlier receiver is unregistered first to avoid
      // two registrations.
      if (this.loginReceiver != null) {
         ReceiverUtils.unregisterLocalReceiver(this.requireContext(), this.loginReceiver);
      }
      this.loginReceiver = new LoginReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(AppBroadcasts.ACTION_APP_USER_LOGIN_CHECK_SUCCESS);
      ReceiverUtils.registerLocalReceiver(this.requireContext(), this.loginReceiver, filter);
   }

   public void onConfirm() {
   }

   public static final class RecordFragmentFactory {
      private RecordFragmentFactory() {
      }

      public final CheckRecordFragment newInstance(String status) {
         CheckRecordFragment fragment = new CheckRecordFragment();
         Bundle arguments = new Bundle();
         arguments.putString("STATUS", status);
         fragment.setArguments(arguments);
         return fragment;
      }
   }

   public final class LoginReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // Broadcasts without an action are ignored.
         if (intent.getAction() != null) {
            String action = intent.getAction();
            // Reload the first page once the login check succeeds
            if (AppBroadcasts.ACTION_APP_USER_LOGIN_CHECK_SUCCESS.equals(action)) {
               ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
               pageNum = 1;
               loadRecords();
            }
         }
      }
   }
}
