/*
 * Holds the state shared by the rows of an input-check list and chooses a holder class for each
 * view type. Each holder receives the adapter itself, so it can read and change remark, index,
 * value, number, name and info, and reach the activity through getActivity. createItemViewHolder
 * maps four view type values to holder classes and falls back to IciFileHolder for any other
 * value.
 */
package inputcheck;

import app.check.filter.IciEditHolder;
import app.check.filter.IciFileHolder;
import app.check.filter.CheckFilterHolder;
import app.check.filter.StartCheckHolder;

import android.view.View;

import com.drarorel.client.bean.ici.ICI0301;
import com.drarorel.client.core.check.main.InputCheckInfoActivity;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputCheckItem extends BaseRecyclerAdapter {
   public static final InputCheckItem.Companion Companion = new InputCheckItem.Companion(null);
   /**
    * Public, so direct assignment skips the null check in setActivity; getActivity treats null as
    * never set.
    */
   public InputCheckInfoActivity mActivity;
   /**
    * String fields start empty, not null, and their setters pass the value to Intrinsics.checkNotNullParameter first. index
    * and info are set without that call.
    */
   private String remark = "";
   /**
    * Starts at 0, and the setter accepts any int with no bounds check.
    */
   private int index;
   private String value = "";
   private String number = "";
   private String name = "";
   /**
    * Null until setInfo runs, and setInfo also accepts null, so callers of getInfo must handle
    * null.
    */
   private ICI0301 info;

   public final InputCheckInfoActivity getActivity() {
      InputCheckInfoActivity activity = this.mActivity;
      // When mActivity was never set, Intrinsics.throwUninitializedPropertyAccessException is called with the field name before the null is
      // returned. Set the activity before any holder reads it.
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mActivity");
      }

      return activity;
   }

   public final String getRemark() {
      return this.remark;
   }

   public final int getIndex() {
      return this.index;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getNumber() {
      return this.number;
   }

   public final String getName() {
      return this.name;
   }

   public final ICI0301 getInfo() {
      return this.info;
   }

   public final void setActivity(InputCheckInfoActivity activity) {
      // A null argument makes checkNotNullParameter throw before the field changes, so this setter
      // never stores null.
      Intrinsics.checkNotNullParameter(activity, "<set-?>");
      this.mActivity = activity;
   }

   public final void setRemark(String remark) {
      Intrinsics.checkNotNullParameter(remark, "<set-?>");
      this.remark = remark;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setValue(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.value = value;
   }

   public final void setNumber(String number) {
      Intrinsics.checkNotNullParameter(number, "<set-?>");
      this.number = number;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setInfo(ICI0301 info) {
      this.info = info;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View view) {
      // Any view type outside the four cases also gets IciFileHolder, so every type value still
      // yields a holder.
      switch(viewType) {
      case 2131560115:
         return new IciFileHolder(view, this);
      case 2131560116:
         return new IciEditHolder(view, this);
      case 2131560117:
         return new CheckFilterHolder(view, this);
      case 2131560119:
         return new StartCheckHolder(view, this);
      default:
         return new IciFileHolder(view, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
