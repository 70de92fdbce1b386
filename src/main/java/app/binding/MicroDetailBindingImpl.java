/*
 * Binds a detail screen with 54 view slots to a StateViewModel, a shared click listener and an
 * included MicroBeanBinding panel. Two LiveData values from the view model are observed: getExtra
 * supplies a string shown in two text views, and getPageNumber supplies a MicroBean whose title,
 * prices and memo fill text views and the panel. Setters and LiveData callbacks OR bits into
 * dirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * those bits, then re-reads and applies only the groups whose bits match. The parent forwards
 * invalidation, the lifecycle owner and pending-binding checks to the included panel, and runs the
 * panel's bindings last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel3.StateViewModel;
import app.viewmodel3.StickyLiveData;

import com.drarorel.client.core.micro.view.VideoPlayerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MicroDetailBindingImpl extends MainPageBinding3 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The array size matches the 54 slots passed to mapBindings. Slot 5 hosts one included
        // layout whose binding is stored in slot 27, the MicroBeanBinding later passed to the
        // superclass.
        includeLayouts = new ViewDataBinding.IncludedLayouts(54);
        includeLayouts.setIncludes(5, new String[] {"include_time_limited_discount"}, new int[] {27}, new int[] {2131559598});
        // Maps view ids to slots 25 to 53, except 27, which the include fills; slots 1 to 24 come
        // from the views' binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131369833, 25);
        viewIdMap.put(2131369838, 26);
        viewIdMap.put(2131373373, 28);
        viewIdMap.put(2131369828, 29);
        viewIdMap.put(2131365237, 30);
        viewIdMap.put(2131363404, 31);
        viewIdMap.put(2131371850, 32);
        viewIdMap.put(2131374119, 33);
        viewIdMap.put(2131374144, 34);
        viewIdMap.put(2131370299, 35);
        viewIdMap.put(2131369842, 36);
        viewIdMap.put(2131374120, 37);
        viewIdMap.put(2131374154, 38);
        viewIdMap.put(2131369839, 39);
        viewIdMap.put(2131369802, 40);
        viewIdMap.put(2131369841, 41);
        viewIdMap.put(2131366433, 42);
        viewIdMap.put(2131364274, 43);
        viewIdMap.put(2131374108, 44);
        viewIdMap.put(2131374109, 45);
        viewIdMap.put(2131367900, 46);
        viewIdMap.put(2131374139, 47);
        viewIdMap.put(2131372298, 48);
        viewIdMap.put(2131372814, 49);
        viewIdMap.put(2131373330, 50);
        viewIdMap.put(2131369830, 51);
        viewIdMap.put(2131369831, 52);
        viewIdMap.put(2131369835, 53);
    }

    /**
     * Slot 5, the container that holds the included discount layout; it is only kept so that its
     * tag can be cleared.
     */
    private final ConstraintLayout discountContainer;

    /**
     * Bits: 0x1 extra LiveData, 0x2 pageNumber LiveData, 0x4 included panel, 0x8 click listener,
     * 0x10 view model, 0x20 full refresh. It starts as all ones until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public MicroDetailBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 54, includeLayouts, viewIdMap));
    }

    private MicroDetailBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // localFieldCount 3 reserves observer ids 0 and 1 for the two LiveData values and 2 for
        // the included panel.
        super(bindingComponent, view, 3, (AppBarLayout) bindings[31], (ViewAnimator) bindings[43], (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[18], (TextView) bindings[22],
                (CoordinatorLayout) bindings[30], (ImageView) bindings[42], (TextView) bindings[46], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[13], (TextView) bindings[14], (ViewAnimator) bindings[40], (TextView) bindings[11],
                (TextView) bindings[6], (VideoPlayerLayout) bindings[29], (LinearLayout) bindings[23], (ImageView) bindings[51],
                (TextView) bindings[52], (View) bindings[25], (TextView) bindings[53], (TextView) bindings[17], (View) bindings[26],
                (TabLayout) bindings[39], (ViewPager2) bindings[41], (ConstraintLayout) bindings[36], (LinearLayout) bindings[24],
                (TextView) bindings[10], (ConstraintLayout) bindings[35], (TextView) bindings[20], (ViewAnimator) bindings[4],
                (ViewAnimator) bindings[32], (TextView) bindings[48], (TextView) bindings[9], (MicroBeanBinding) bindings[27], (TextView) bindings[49],
                (TextView) bindings[50], (RelativeLayout) bindings[28], (TextView) bindings[44], (TextView) bindings[45], (ImageView) bindings[33],
                (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[47], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[19], (ConstraintLayout) bindings[34], (AppCompatTextView) bindings[38]);
        this.firstLinearLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.titleView2.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdText.setTag(null);
        this.pageSwitcher.setTag(null);
        this.secondImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountContainer = (ConstraintLayout) bindings[5];
        this.discountContainer.setTag(null);
        this.actionSwitcher.setTag(null);
        this.seventhText.setTag(null);
        this.twentiethText.setTag(null);
        this.nineteenthText.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.fourteenthText.setTag(null);
        this.banner.setTag(null);
        this.eleventhText.setTag(null);
        this.sixthText.setTag(null);
        this.sortSwitcher.setTag(null);
        this.secondText.setTag(null);
        // Registers the panel as a child binding so the framework treats it as part of this one.
        setContainedBinding(this.summaryPanel);
        this.thirdImage.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.shelfText.setTag(null);
        setRootTag(view);
        // Runs after every view is in place, so the first executeBindings pass sees all views and
        // applies every group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel also counts, so a caller waiting on this binding also
        // waits for the panel.
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which matches all three masks in executeBindings. The panel is
            // invalidated too, so both bindings redraw everything.
            dirtyFlags = 32;
        }
        summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so that LiveData in the included panel is observed under the same
        // lifecycle.
        summaryPanel.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field ids follow updateLiveDataRegistration: id 0 is the extra LiveData, even
        // though it goes to onChangeViewModelIntro, and id 1 is pageNumber. Returning true tells
        // the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntro((StickyLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((StickyLiveData) object, fieldId);
            case 2 :
                return onChangeTimeLimitedDiscount((MicroBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntro(final StickyLiveData ViewModelIntro, final int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(final StickyLiveData ViewModelDetail, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLimitedDiscount(final MicroBeanBinding TimeLimitedDiscount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnItemElementClick(final View.OnClickListener ClickListener5) {
        // Bit 0x8 matches only mask 0x28, so a new listener rewires the clickable views without
        // re-reading either LiveData.
        this.clickListener5 = ClickListener5;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(final StateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in both LiveData masks but not in 0x28. For example, flags 0x10 give
            // 0x10 & 0x31 and 0x10 & 0x32 nonzero and 0x10 & 0x28 zero, so both values are re-read
            // and re-observed while the listeners stay as they are.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets an update that arrives during this
            // pass set new bits and trigger another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener5;
        String sCollect = null;
        String sLeft = null;
        String sContent = null;
        com.drarorel.client.bean.mvd.MicroBean microBean = null;
        app.viewmodel3.StateViewModel viewModel = this.viewModel;
        String sExtraBar = null;
        androidx.lifecycle.LiveData<?> DataIntro = null;
        java.lang.String sIntromemo = null;
        java.lang.String sVipprice = null;
        java.lang.String sTitle = null;
        java.lang.String sRealprice = null;
        androidx.lifecycle.LiveData<?> DataDetail = null;
        java.lang.String sSaleprice = null;

        // Mask 0x31 covers the extra LiveData changing, the view model being replaced, or a full
        // refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.extra
                DataDetail = viewModel.getExtra();
            }
            // Registration runs even when DataDetail is null, which removes any observer left on
            // the previous view model's LiveData.
            updateLiveDataRegistration(0, DataDetail);


            if (DataDetail != null) {
                // read viewModel.extra.getValue()
                sExtraBar = (java.lang.String) DataDetail.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.pageNumber
                DataIntro = viewModel.getPageNumber();
            }
            // Keeps the observer with id 1 pointed at the current pageNumber LiveData, or detaches
            // it when there is no view model.
            updateLiveDataRegistration(1, DataIntro);


            if (DataIntro != null) {
                // read viewModel.pageNumber.getValue()
                microBean = (com.drarorel.client.bean.mvd.MicroBean) DataIntro.getValue();
            }


            // With no bean, every field stays null, and the panel is later given a null bean.
            if((microBean) != (null)) {
                // read viewModel.pageNumber.getValue().saleprice
                sSaleprice = microBean.getSaleprice();
                // read viewModel.pageNumber.getValue().intromemo
                sIntromemo = microBean.getIntromemo();
                // read viewModel.pageNumber.getValue().vipprice
                sVipprice = microBean.getVipprice();
                // read viewModel.pageNumber.getValue().title
                sTitle = microBean.getTitle();
                // read viewModel.pageNumber.getValue().realprice
                sRealprice = microBean.getRealprice();
            }

            // All three formatted strings take the real price as their format argument, and they
            // are built even when sRealprice is null.
            sContent = fourthText.getResources().getString(2131886980, sRealprice);
            sCollect = titleView2.getResources().getString(2131888045, sRealprice);
            sLeft = sixthText.getResources().getString(2131888044, sRealprice);
        }
        // Mask 0x28 is the listener bit or a full refresh. All thirteen views share one listener,
        // so it must tell them apart, for example by view id.
        if ((dirtyFlags & 0x28L) != 0) {

            this.firstLinearLayout.setOnClickListener(clickListener);
            this.firstLayout.setOnClickListener(clickListener);
            this.thirdLayout.setOnClickListener(clickListener);
            this.pageSwitcher.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.leftIcon.setOnClickListener(clickListener);
            this.actionSwitcher.setOnClickListener(clickListener);
            this.seventhText.setOnClickListener(clickListener);
            this.secondLinearLayout.setOnClickListener(clickListener);
            this.firstImage.setOnClickListener(clickListener);
            this.fourteenthText.setOnClickListener(clickListener);
            this.banner.setOnClickListener(clickListener);
            this.thirdImage.setOnClickListener(clickListener);
        }
        // Uses the same 0x32 mask as the block that computed these strings, so the texts are only
        // written when they were freshly read.
        if ((dirtyFlags & 0x32L) != 0) {

            app.binding.BindingUtils.TextSetter.setText(this.titleView2, sCollect);
            app.binding.BindingUtils.TextSetter.setText(this.twentiethText, sIntromemo);
            app.binding.BindingUtils.TextSetter.setText(this.nineteenthText, sTitle);
            app.binding.BindingUtils.TextSetter.setText(this.eleventhText, sRealprice);
            app.binding.BindingUtils.TextSetter.setText(this.sixthText, sLeft);
            app.binding.BindingUtils.TextSetter.setText(this.secondText, sSaleprice);
            // Setting the bean on the panel schedules the panel's own rebind; it is carried out by
            // executeBindingsOn below.
            this.summaryPanel.setMicroBean(microBean);
            app.binding.BindingUtils.TextSetter.setText(this.fourthText, sContent);
            app.binding.BindingUtils.TextSetter.setText(this.fifthText, sVipprice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.BindingUtils.TextSetter.setText(this.thirdText, sExtraBar);
            app.binding.BindingUtils.TextSetter.setText(this.shelfText, sExtraBar);
        }
        // Runs last so the panel binds with the bean set above within the same pass.
        ViewDataBinding.executeBindingsOn(summaryPanel);
    }
}
