/*
 * Shows a dialog that lists purchase records and lets the user pick one before opening a pay or
 * recharge dialog for it. Factory.show creates the dialog, stores the records, title, docId and
 * pay listener through the chained setters, and then shows it. When the view exists, init binds
 * the views and fills the summary row from the first record. It also seeds id and type from that
 * record and attaches RecordAdapter, which reads the dialog's own records list. A row tap reaches
 * the dialog through mOnItemClickListener, which refreshes the summary, id and type and collapses
 * the list. onClick sends the four buttons to pay, recharge, toggle or collapse.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils2;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASR.ASR0003;
import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;
import com.lanvarix.cube.library.BaseDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PurchaseRecordDialog extends BaseDialog<PurchaseRecordDialog> implements View.OnClickListener {

    /**
     * These views are bound in init and stay null until then. Every read below throws an
     * uninitialized-property exception if one of them is still null.
     */
    private MaxHeightRecyclerView recyclerView;
    private AppCompatTextView sumupPayNotice, remainingTimes;
    /**
     * Holds ASR0003 items and is shared by the adapter's binding, its item count and row clicks.
     * setRecords keeps the caller's list object itself, so later changes to that list reach the
     * adapter.
     */
    private ArrayList records = new ArrayList();
    /**
     * title and docId come only from setTitleAndDocId. id and type describe the currently chosen
     * record: init sets them from the first record, each row tap replaces them, and onClick reads
     * them when it launches payment.
     */
    private String title = "", docId = "", id = "";
    private String type = "";
    /**
     * Set by RecordAdapter.setOnItemClickListener during init. A row click that arrives while this
     * is still null throws instead of being ignored.
     */
    private PurchaseRecordDialog.OnItemClickListener mOnItemClickListener;
    /**
     * Passed on to PayDialog or RechargeDialog. Both branches of onClick throw if setListener was
     * never called.
     */
    private PayDialog.PayListener listener;
    /**
     * The static entry point, so callers can write PurchaseRecordDialog.factory.show(...) and
     * never build the dialog by hand.
     */
    public static final Factory factory = new Factory(null);
    private RecordAdapter adapter = new RecordAdapter();


    /**
     * super runs first so the layout from initContentView is in place before init looks up its
     * views. Otherwise findViewById could not find them.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    public int initContentView() {
        return R.layout.dialog_record;
    }

    /**
     * The records list must hold at least one item before the dialog is shown. init reads
     * records.get(0) directly, and an empty list throws IndexOutOfBoundsException here.
     */
    private final void init() {
        AppCompatTextView dialogName = this.findViewById(R.id.dialog_name);
        View findViewById = this.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recyclerView = (MaxHeightRecyclerView)findViewById;
        findViewById = this.findViewById(R.id.sumup_pay_type);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.sumupPayNotice = (AppCompatTextView)findViewById;
        findViewById = this.findViewById(R.id.remaining_times);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.remainingTimes = (AppCompatTextView)findViewById;
        // All four buttons share the dialog as their listener, and onClick tells them apart by
        // view id.
        this.findViewById(R.id.product_none_refund).setOnClickListener((View.OnClickListener)this);
        this.findViewById(R.id.product_long_same).setOnClickListener((View.OnClickListener)this);
        this.findViewById(R.id.dialog_pay_sumup).setOnClickListener((View.OnClickListener)this);
        this.findViewById(R.id.sumup_or_picker).setOnClickListener((View.OnClickListener)this);
        dialogName.setText((CharSequence)this.title);
        AppCompatTextView appCompatTextView;
        // A count of -1 means the record has no use count. The notice becomes INVISIBLE, which
        // keeps its space, and only the title is shown.
        if (((ASR0003)records.get(0)).getCount() == -1) {
            appCompatTextView = this.sumupPayNotice;
            if (appCompatTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSumupPayNotice");
                appCompatTextView = null;
            }
            appCompatTextView.setVisibility(View.INVISIBLE);
            appCompatTextView = this.remainingTimes;
            if (appCompatTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRemainingTimes");
                appCompatTextView = null;
            }
            appCompatTextView.setText((CharSequence)TextFormats.formatLocale("%s", ((ASR0003)records.get(0)).getTitle()));
        } else {
            appCompatTextView = this.sumupPayNotice;
            if (appCompatTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSumupPayNotice");
                appCompatTextView = null;
            }
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView = this.remainingTimes;
            if (appCompatTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRemainingTimes");
                appCompatTextView = null;
            }
            // The notice is VISIBLE. For example, title "A" with count 3 gives "A（剩余：3次）".
            appCompatTextView.setText((CharSequence)TextFormats.formatLocale("%s（剩余：%d次）", ((ASR0003)records.get(0)).getTitle(), ((ASR0003)records.get(0)).getCount()));
        }

        // Seeding id and type from the first record lets the pay button work even if the user
        // never taps a row.
        this.id = ((ASR0003)records.get(0)).getId();
        // Only a type of exactly "1" maps to "vip". Any other value maps to "org", and so does
        // null, because areEqual compares null safely. For example, "2" gives "org".
        this.type = Intrinsics.areEqual(((ASR0003)records.get(0)).getType(), "1") ? "vip" : "org";
        RecyclerView recycler = (RecyclerView)this.recyclerView;
        if(recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            recycler = null;
        }
        // A LinearLayoutManager with no orientation argument stacks the rows vertically.
        recycler.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.requireContext())));
        recycler = (RecyclerView)this.recyclerView;
        if(recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            recycler = null;
        }
        recycler.setAdapter((RecyclerView.Adapter)this.adapter);
        // Row taps repeat init's summary rules for the chosen record. This keeps the -1 case and
        // the "remaining" case consistent between first display and later selection.
        this.adapter.setOnItemClickListener((PurchaseRecordDialog.OnItemClickListener)(new PurchaseRecordDialog.OnItemClickListener() {
            public void onItemClick(@NotNull ASR0003 bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                AppCompatTextView timesView;
                MaxHeightRecyclerView list;
                AppCompatTextView noticeView;
                list = PurchaseRecordDialog.this.recyclerView;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    list = null;
                }

                // GONE, so the list takes no space until it is expanded again.
                list.setVisibility(View.GONE);
                if (bean.getCount() == -1) {
                    noticeView = PurchaseRecordDialog.this.sumupPayNotice;
                    if (noticeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSumupPayNotice");
                        noticeView = null;
                    }

                    noticeView.setVisibility(View.INVISIBLE);
                    timesView = PurchaseRecordDialog.this.remainingTimes;
                    if (timesView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemainingTimes");
                        timesView = null;
                    }

                    timesView.setText((CharSequence)TextFormats.formatLocale("%s", bean.getTitle()));
                } else {
                    noticeView = PurchaseRecordDialog.this.sumupPayNotice;
                    if (noticeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSumupPayNotice");
                        noticeView = null;
                    }

                    noticeView.setVisibility(View.VISIBLE);
                    timesView = PurchaseRecordDialog.this.remainingTimes;
                    if (timesView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRemainingTimes");
                        timesView = null;
                    }

                    timesView.setText((CharSequence)TextFormats.formatLocale("%s（剩余：%d次）", bean.getTitle(), bean.getCount()));
                }

                // These are the values the next pay click passes to PayDialog. The tapped record
                // replaces whatever init or an earlier tap had set.
                PurchaseRecordDialog.this.type = Intrinsics.areEqual(bean.getType(), "1") ? "vip" : "org";
                PurchaseRecordDialog.this.id = bean.getId();
            }
        }));
    }

    /**
     * A null view gives a null id, and no branch matches it, so the click does nothing. The
     * Integer is unboxed only after the null check.
     */
    public void onClick(@Nullable View v) {
        Integer clickedId = v != null ? v.getId() : null;

        if (clickedId != null && clickedId == R.id.product_none_refund) {
            // 支付
            PayDialog.Launcher launcher = PayDialog.launcher;
            FragmentManager fragmentManager = this.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
            String payType = this.type;
            String payDocId = this.docId;
            String payId = this.id;
            PayDialog.PayListener payListener = this.listener;
            if (payListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                payListener = null;
            }

            // Pay gets the current type, the docId and the selected record's id. The dialog then
            // dismisses with dismissAllowingStateLoss, which does not throw when the fragment
            // state has already been saved.
            launcher.showWithEq(fragmentManager, payType, payDocId, payId, payListener);
            this.dismissAllowingStateLoss();
        } else if (clickedId != null && clickedId == R.id.product_long_same) {
            // 充值
            RechargeDialog.Companion launcher = RechargeDialog.Companion;
            FragmentManager fragmentManager = this.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
            String rechargeTitle = this.title;
            String rechargeDocId = this.docId;
            PayDialog.PayListener payListener = this.listener;
            if (payListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                payListener = null;
            }

            // Recharge gets the dialog title and docId rather than the selected record's id. Like
            // pay, it closes this dialog afterwards.
            launcher.show(fragmentManager, rechargeTitle, rechargeDocId, payListener);
            this.dismissAllowingStateLoss();
        } else if (clickedId != null && clickedId == R.id.dialog_pay_sumup) {
            // 展开或收起套餐列表
            MaxHeightRecyclerView list = this.recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                list = null;
            }

            // Toggles the list. GONE becomes VISIBLE; VISIBLE, and also INVISIBLE, becomes GONE.
            if (list.getVisibility() == View.GONE) {
                list.setVisibility(View.VISIBLE);
            } else {
                list.setVisibility(View.GONE);
            }
        } else if (clickedId != null && clickedId == R.id.sumup_or_picker) {
            // 收起套餐列表
            MaxHeightRecyclerView list = this.recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                list = null;
            }

            // This button only collapses: an already hidden list stays as it is.
            if (list.getVisibility() == View.VISIBLE) {
                list.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each setter returns this so Factory.show can chain them. All of them must run before show,
     * because init reads the stored values once the view is created.
     */
    @NotNull
    public final PurchaseRecordDialog setListener(@NotNull PayDialog.PayListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        return this;
    }

    @NotNull
    public final PurchaseRecordDialog setTitleAndDocId(@NotNull String title, @NotNull String docId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.title = title;
        this.docId = docId;
        return this;
    }

    @NotNull
    public final PurchaseRecordDialog setRecords(@NotNull ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.records = list;
        return this;
    }

    /**
     * Holds the static show helper used through the factory field.
     */
    public static final class Factory {

        private Factory() {
        }

        /**
         * Builds a new dialog with the records, title, docId and listener, makes it cancelable,
         * and shows it on the given FragmentManager. The list must not be empty.
         */
        public final void show(@NotNull FragmentManager fragmentManager, @NotNull ArrayList list, @NotNull String title, @NotNull String docId, @NotNull PayDialog.PayListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(listener, "listener");
            (new PurchaseRecordDialog()).setRecords(list).setTitleAndDocId(title, docId).setListener(listener).setCancelAble(true).show(fragmentManager);
        }

        /**
         * The only constructor reachable from outside. It just delegates to the private one and
         * ignores its marker argument, which the static field passes as null.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Callback for a tapped record. The dialog itself is the only implementer, created inside
     * init.
     */
    public interface OnItemClickListener {
        void onItemClick(@NotNull ASR0003 bean);
    }

    /**
     * Binds rows straight from the dialog's records field, so the item count and the contents
     * follow whatever list the dialog holds.
     */
    public final class RecordAdapter extends RecyclerView.Adapter {

        /**
         * A count of -1 shows only the title and clears the expiry text. Holders are reused, so a
         * row that once showed an expiry would otherwise keep the old date. Any other count shows
         * the title with the remaining count plus a formatted expiry date.
         */
        public void bindItem(@NotNull PurchaseRecordDialog.RecordViewHolder holder, int position) {
            AppCompatTextView textView;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Object item = PurchaseRecordDialog.this.records.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            ASR0003 record = (ASR0003)item;
            holder.itemView.setTag(position);
            if (record.getCount() == -1) {
                textView = holder.getExpireView();
                textView.setText("");
                textView = holder.getTitleView();
                Object object = TextFormats.formatLocale("%s", new Object[]{record.getTitle()});
                textView.setText((CharSequence)object);
            } else {

                textView = holder.getTitleView();
                Object object = TextFormats.formatLocale("%s（剩余：%d次）", new Object[]{record.getTitle(), record.getCount()});
                textView.setText((CharSequence)object);
                // The expiry is parsed by DateUtils2 and shown after "有效期至" as a yyyy-MM-dd
                // date.
                long expireTime = app.date.DateUtils2.parseTime(record.getExpireTime());
                textView = holder.getExpireView();
                object = TextFormats.formatLocale("有效期至%s", DateUtils2.formatDate(expireTime, "yyyy-MM-dd"));
                textView.setText((CharSequence)object);
            }

        }

        @NotNull
        public RecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the row view to itself. Passing
            // parent still lets the inflated layout params be resolved against it.
            View itemView = inflater.inflate(R.layout.item_record, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new RecordViewHolder(itemView);
        }

        /**
         * Every holder comes from onCreateViewHolder, so the cast to RecordViewHolder always
         * succeeds here.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindItem((RecordViewHolder)holder, position);
        }

        public int getItemCount() {
            return PurchaseRecordDialog.this.records.size();
        }

        /**
         * The listener is stored on the dialog's field rather than in the adapter, because the
         * view holders' click handler reads it from there.
         */
        public final void setOnItemClickListener(@NotNull PurchaseRecordDialog.OnItemClickListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            PurchaseRecordDialog.this.mOnItemClickListener = listener;
        }
    }

    /**
     * Caches the title and expiry views of one row and forwards taps on the whole row.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView expireView;

        public RecordViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.item_record_title);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.titleView = (AppCompatTextView)view;
            view = itemView.findViewById(R.id.item_record_expire_time);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.expireView = (AppCompatTextView)view;
            RecordViewHolder holder = this;
            // The click captures the holder rather than a position, so the record is looked up
            // when the click happens. A recycled holder therefore reports the row it is bound to
            // at that moment.
            itemView.setOnClickListener(v -> onItemViewClick(holder, PurchaseRecordDialog.this, v));
        }

        private static final void onItemViewClick(RecordViewHolder holder, PurchaseRecordDialog dialog, View v) {
            // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is not bound to
            // a valid item. This check drops clicks that arrive during such changes.
            if (holder.getBindingAdapterPosition() > -1) {
                Object item = dialog.records.get(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ASR0003 bean = (ASR0003)item;
                PurchaseRecordDialog.OnItemClickListener mOnItemClickListener = dialog.mOnItemClickListener;
                if (mOnItemClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOnItemClickListener");
                    mOnItemClickListener = null;
                }

                mOnItemClickListener.onItemClick(bean);
            }

        }

        /**
         * Returns the title view found in the constructor. bindItem writes the record title and
         * count into it.
         */
        @NotNull
        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        /**
         * Returns the expiry view. bindItem clears it for records with a count of -1.
         */
        @NotNull
        public final AppCompatTextView getExpireView() {
            return this.expireView;
        }
    }
}
