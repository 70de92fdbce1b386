/*
 * Lists past issues of an academic publication in a three-column grid. init reads the "title" and
 * "code" extras, sets the header, wires the retry footer and requests the issue list for that
 * code. The response body is parsed as an array of ACA0001. A non-empty list shows child 1 and
 * binds a new adapter, an empty list shows child 3, and a request error shows child 2. The adapter
 * and view holder keep no list of their own: they read items through the activity's static
 * accessors. Tapping an item opens one of two academic home screens depending on the item's
 * version.
 */
package com.drarorel.client.core.course.main.activity;

import app.net.api.ApiUrls;
import app.binding.ContentBinding;
import app.net.callback.ActivityAwareCallback;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.util.DateUtils2;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.aca.ACA0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public final class AcademicPastActivity extends BaseActivity implements View.OnClickListener {
   private ContentBinding binding;
   private ItemAdapter adapter;
   private String code;
   private String title;
   /**
    * Null until the first response arrives. ItemAdapter reads this field directly, so bindView
    * must run only after setItems has assigned it.
    */
   private List items;

   public static final void rebindView(AcademicPastActivity activity) {
      activity.bindView();
   }

   public static final ContentBinding getBinding(AcademicPastActivity activity) {
      return activity.binding;
   }

   public static final String getCode(AcademicPastActivity activity) {
      return activity.code;
   }

   public static final List getItems(AcademicPastActivity activity) {
      return activity.items;
   }

   public static final void setItems(AcademicPastActivity activity, List items) {
      activity.items = items;
   }

   /**
    * Shows child 0 and re-requests the list. The old items stay in place until the new response
    * replaces them.
    */
   private static final void onRetryClick(AcademicPastActivity activity, View view) {
      ViewAnimatorUtils.showChild(activity.binding.viewAnimator, 0);
      activity.loadData();
   }

   /**
    * Each call creates a fresh adapter, so every successful load replaces the previous one. The
    * adapter's setItems simply re-assigns the same list to the activity.
    */
   private void bindView() {
      this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      this.adapter = new ItemAdapter();
      this.adapter.setItems(this.items);
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setAdapter(this.adapter);
   }

   private void loadData() {
      // The URL is built from the code extra, so init must assign code before calling this.
      HttpRequests.getFromUrl("V5", ApiUrls.publishHistoryIdenUrl(this.code), new ActivityAwareCallback(this) {
         @Override
         public void onError(Exception e) {
            Logger.log(String.valueOf(e));
            ContentBinding binding = AcademicPastActivity.getBinding(AcademicPastActivity.this);
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
         }

         @Override
         public void parseResponse(int statusCode, Headers headers, String body) {
            Logger.log(body);
            AcademicPastActivity activity = AcademicPastActivity.this;
            // Unlike the detail screen, the body here is the array itself, with no code or data
            // wrapper. Example: a body of "[]" yields an empty list and shows child 3.
            List list = JSON.parseArray(body, ACA0001.class);
            AcademicPastActivity.setItems(activity, list);
            if (!AcademicPastActivity.getItems(AcademicPastActivity.this).isEmpty()) {
               ContentBinding binding = AcademicPastActivity.getBinding(AcademicPastActivity.this);
               ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
               AcademicPastActivity.rebindView(AcademicPastActivity.this);
            } else {
               ContentBinding binding = AcademicPastActivity.getBinding(AcademicPastActivity.this);
               ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
            }

         }
      });
   }

   @Override
   public void init() {
      StatusBarHelper.setup(this);
      String title = this.getIntent().getStringExtra("title");
      this.title = Objects.requireNonNull(title);
      String code = this.getIntent().getStringExtra("code");
      this.code = Objects.requireNonNull(code);
      TextView titleView = this.binding.titleText;
      // Example: title "Physics" gives the header "Physics学术情报".
      titleView.setText(TextFormats.formatLocale("%s学术情报", this.title));
      // The footer is the retry control; it is wired here because onRetryClick needs the
      // activity's loadData.
      this.binding.footerView.setOnClickListener(view -> onRetryClick(this, view));
      this.loadData();
   }

   @Override
   public void initContentView() {
      this.binding = DataBindingUtil.setContentView(this, 2131558446);
      this.binding.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      // The id is boxed so that a null view yields null and skips the comparison. Only the one id
      // finishes the activity.
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      if (id != null && id == 2131362018) {
         ActivityNavigator.finish(this);
      }

   }

   /**
    * Item count and contents always come from the activity's items list, so any change to that
    * list must be followed by a rebind.
    */
   public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder2> {

      @Override
      public int getItemCount() {
         return AcademicPastActivity.getItems(AcademicPastActivity.this).size();
      }

      @Override
      public void onBindViewHolder(ItemViewHolder2 holder, int position) {
         List list = AcademicPastActivity.getItems(AcademicPastActivity.this);
         ACA0001 bean = (ACA0001) list.get(position);
         holder.itemView.setTag(position);
         // Example: yearPeriod 12 shows "第12期". The publish date is reformatted from the
         // dash-separated pattern to the dot-separated one.
         holder.getYearView().setText(TextFormats.formatLocale("第%s期", bean.getYearPeriod()));
         holder.getDateView().setText(DateUtils2.reformatDate(bean.getPublishDate(), "yyyy-MM-dd", "yyyy.MM.dd"));
      }

      @Override
      public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(2131559606, parent, false);
         return new ItemViewHolder2(view);
      }

      /**
       * Writes through to the activity's field instead of keeping a copy.
       */
      public final void setItems(List beans) {
         AcademicPastActivity.setItems(AcademicPastActivity.this, beans);
      }
   }

   public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
      private AppCompatTextView yearView;
      private AppCompatTextView dateView;

      public ItemViewHolder2(View itemView) {
         super(itemView);
         this.yearView = itemView.findViewById(2131361844);
         this.dateView = itemView.findViewById(2131361843);
         // The listener resolves the position at click time, so a recycled holder opens whichever
         // item it is currently bound to.
         itemView.setOnClickListener(view -> onItemClick(this, AcademicPastActivity.this, view));
      }

      private static final void onItemClick(ItemViewHolder2 holder, AcademicPastActivity activity, View view) {
         // A position of RecyclerView.NO_POSITION means the holder is no longer bound, so the
         // click is dropped.
         if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
            List list = AcademicPastActivity.getItems(activity);
            ACA0001 bean = (ACA0001) list.get(holder.getBindingAdapterPosition());
            // A version of 0 opens startAcademicHome; any other version opens startAcademicHome2.
            // Both receive the activity's code and the item's picks id.
            if (bean.getVersion() == 0) {
               ActivityNavigator.startAcademicHome(activity, AcademicPastActivity.getCode(activity), bean.getPicksId());
            } else {
               ActivityNavigator.startAcademicHome2(activity, AcademicPastActivity.getCode(activity), bean.getPicksId());
            }
         }

      }

      public final AppCompatTextView getDateView() {
         return this.dateView;
      }

      public final AppCompatTextView getYearView() {
         return this.yearView;
      }
   }
}
