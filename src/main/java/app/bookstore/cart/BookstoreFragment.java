/*
 * Shows a single-page tabbed pager for the category page, with a cart-count badge beside it. After
 * the view exists, init registers a local receiver for the cart-count broadcast, wires the pager
 * adapter and tab mediator, then asks CartSettings to refresh the badge. The receiver rewrites the
 * badge from the broadcast's COUNT extra. onClick routes the search and cart views to
 * ActivityNavigator. mBinding is set in onCreateView, and each later step reads from it.
 */
package app.bookstore.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.broadcast.AppBroadcasts;
import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.TabPagerBinding2;
import app.bookstore.search.CategoryFragment;
import app.cart.CartSettings;
import app.util.ReceiverUtils;

public final class BookstoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Replaced on every registerCartReceiver call and unregistered in onDestroy.
     */
    private CartCountReceiver cartReceiver;

    private TabPagerBinding2 mBinding;

    /**
     * The tab title comes from the adapter's titles array for the same position, so position must
     * stay within that array.
     */
    private static void configureTab(BookPagerAdapter pagerAdapter, TabLayout.Tab tab, int position) {
        tab.setText(pagerAdapter.getTitle(position)).setCustomView(R.layout.cell_main_tab);
    }

    private void refreshCartBadge() {
        // Skips the refresh when the fragment is detached or has no activity.
        if (!this.isAdded() || this.getActivity() == null) {
            return;
        }
        CartSettings.api.refreshCartCount(mBinding.bookstoreClassifyShoppingCardNum);
    }

    private void registerCartReceiver() {
        // Unregisters any earlier receiver first, so a repeated init leaves only one receiver
        // handling the broadcast.
        if (cartReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.requireContext(), cartReceiver);
        }
        cartReceiver = new CartCountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION);
        ReceiverUtils.registerLocalReceiver(this.requireContext(), cartReceiver, filter);
    }

    private void initView() {
        BookPagerAdapter adapter = new BookPagerAdapter(this);
        mBinding.pager.setAdapter(adapter);
        // The mediator calls configureTab once per page; attach needs the pager's adapter already
        // set, which is why setAdapter comes first.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.pager, (tab, i) -> configureTab(adapter, tab, i))
                .attach();
    }

    public final void init() {
        registerCartReceiver();
        initView();
        refreshCartBadge();
    }

    @Override
    public void onClick(View v) {
        // Boxing the id lets a null view fall through to the early return instead of reaching the
        // switch.
        Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        switch (id) {
            case R.id.book_store_search:
                ActivityNavigator.startBookStoreSearch(requireContext());
                break;
            case R.id.bookstore_classify_shopping_card_img:
                ActivityNavigator.startBookStoreShoppingCart(requireContext());
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        mBinding = TabPagerBinding2.inflate(inflater, container, false);
        // The binding forwards taps on the search and cart views to onClick.
        mBinding.setClickHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses requireContext, which throws if the fragment is no longer attached at this point.
        ReceiverUtils.unregisterLocalReceiver(this.requireContext(), cartReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        init();
    }

    /**
     * Backs the pager with a fixed single page: getItemCount returns 1 and titles has one entry,
     * so getTitle is valid only for position 0.
     */
    public static final class BookPagerAdapter extends FragmentStateAdapter {
        private final String[] titles = {"图书"};

        public BookPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        private BookPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int pos) {
            return new CategoryFragment();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public final String getTitle(int pos) {
            return titles[pos];
        }
    }

    public final class CartCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts while the fragment is not added.
            if (!isAdded()) {
                return;
            }
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals(AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION)) {
                        // A missing COUNT reads as 0 and hides the badge; for example 5 shows "5"
                        // and 150 shows "99+".
                        int count = intent.getIntExtra("COUNT", 0);
                        mBinding.bookstoreClassifyShoppingCardNum.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                        mBinding.bookstoreClassifyShoppingCardNum.setText(count > 99 ? "99+" : String.valueOf(count));
                    }
                }
            }
        }
    }
}
