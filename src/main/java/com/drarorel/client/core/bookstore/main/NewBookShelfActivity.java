/*
 * Shows a list of newly released books fetched from the server, with a shopping-cart count badge
 * in the title view. init registers a local broadcast receiver for cart-count changes, sets the
 * list's margins, requests the new-release list and fills the badge with its starting count. The
 * flipper shows child 1 for the list and child 2 for errors; child 0 is shown while a retry
 * reloads. A successful response stores the books before building the RecyclerView adapter that
 * reads them. Tapping a row or its action button opens that book's detail page, and onDestroy
 * unregisters the receiver.
 */
package com.drarorel.client.core.bookstore.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.binding.StatusPanelBinding3;
import app.cart.CartSettings;
import app.util.ScreenUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.BSD0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import okhttp3.Headers;

public class NewBookShelfActivity extends BaseActivity implements View.OnClickListener {
    private StatusPanelBinding3 binding;
    private CartCountReceiver cartCountReceiver;
    /**
     * Glide shows this placeholder drawable in each cover until the book image loads.
     */
    private RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.bookstore_place_holder_icon);
    /**
     * Null until a successful response. The adapter reads it, so the adapter is only created after
     * it is set.
     */
    private List<BSD0100> books;
    private BookAdapter bookAdapter;

    private void showCartCount() {
        // Hands the badge view to the cart API for the starting count; later changes arrive
        // through CartCountReceiver.
        CartSettings.api.refreshCartCount(binding.titleView);
    }

    private void registerCartReceiver() {
        cartCountReceiver = new CartCountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.bookstore.refresh.shopping.card.count.action");
        // Paired with the unregister in onDestroy so the receiver does not outlive the activity.
        ReceiverUtils.registerLocalReceiver(this, cartCountReceiver, filter);
    }

    class CartCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if ("com.drarorel.client.bookstore.refresh.shopping.card.count.action".equals(intent.getAction())) {
                    // Shows the badge only for a positive COUNT. For example, 3 shows "3", while 0
                    // or a missing extra hides it; the text is set either way.
                    int count = intent.getIntExtra("COUNT", 0);
                    if (count > 0) {
                        binding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleView.setVisibility(View.GONE);
                    }
                    binding.titleView.setText(String.valueOf(count));
                }
            }
        }
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void onRetryClick(View view) {
        // Child 0 is shown while the request is repeated, and loadData then switches to child 1 or
        // 2.
        ViewAnimatorUtils.showChild(binding.flipper, 0);
        loadData();
    }

    private void bindView() {
        // Shows the list child. Each successful load makes a new adapter over the current books.
        ViewAnimatorUtils.showChild(binding.flipper, 1);
        bookAdapter = new BookAdapter();
        binding.monitorView.setAdapter(bookAdapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        // Top margin scaled from a 375-wide design
        int top = (int) (ScreenUtils.getScreenWidth(this) / 375.0F * 269.0F);
        // On a 1080-pixel-wide screen this gives 1080 / 375 × 269 = 774.72, truncated to a 774 px
        // top margin. The bottom margin is 25 dp converted to pixels, and nothing changes if the
        // list's params carry no margins.
        ViewGroup.LayoutParams params = binding.monitorView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
            marginLayoutParams.setMargins(0, top, 0, DensityUtils.dpToPx(this, 25.0F));
            binding.monitorView.setLayoutParams(marginLayoutParams);
        }
        // Clicking dividerView reloads through onRetryClick.
        binding.dividerView.setOnClickListener(this::onRetryClick);
    }

    private void loadData() {
        String url = ApiUrls.newReleaseListUrl(20);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                // A failure reported to the callback shows the error child instead of the list.
                ViewAnimatorUtils.showChild(binding.flipper, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String json) {
                JSONObject object = JSON.parseObject(json);
                int status = object.getIntValue("code");
                // A non-200 code or empty data switches the flipper to the error child, and no
                // adapter is created.
                if (status != 200) {
                    ViewAnimatorUtils.showChild(binding.flipper, 2);
                    return;
                }
                JSONArray array = object.getJSONArray("data");
                if (array == null || array.isEmpty()) {
                    ViewAnimatorUtils.showChild(binding.flipper, 2);
                    return;
                }
                // Re-serialises the array to text and parses it into BSD0100 objects. books must
                // be set before bindView, because the adapter it creates reads the list's size.
                books = JSON.parseArray(array.toJSONString(), BSD0100.class);
                NewBookShelfActivity.this.bindView();
            }
        });
    }

    @Override
    public void init() {
        // The receiver is registered before the starting count is fetched, so a change broadcast
        // after that fetch still updates the badge.
        registerCartReceiver();
        setupStatusBar();
        initView();
        loadData();
        showCartCount();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_new_book_shelf);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cart_entry:
                ActivityNavigator.startBookStoreShoppingCart(this);
                break;
            case R.id.close_icon:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration done in init.
        ReceiverUtils.unregisterLocalReceiver(this, cartCountReceiver);
        super.onDestroy();
    }

    class BookAdapter extends RecyclerView.Adapter {
        class BookViewHolder extends RecyclerView.ViewHolder {
            RoundedImageView cover;
            AppCompatImageView badge;
            AppCompatTextView title;
            AppCompatTextView publisher;
            AppCompatTextView actionButton;

            public BookViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.cover_view);
                badge = itemView.findViewById(R.id.badge);
                title = itemView.findViewById(R.id.title_view);
                publisher = itemView.findViewById(R.id.publisher);
                actionButton = itemView.findViewById(R.id.action_button);
                itemView.setOnClickListener(the -> onItemClick(itemView, the));
                actionButton.setOnClickListener(the -> onActionClick(itemView, the));
            }

            private void onItemClick(View host, View view) {
                int position = getBindingAdapterPosition();
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION while the holder is unbound or being
                // removed, so the click is ignored instead of indexing books with it.
                if (position > RecyclerView.NO_POSITION) {
                    BSD0100 item = books.get(position);
                    ActivityNavigator.startBookDetail(host.getContext(), item.getId());
                }
            }

            private void onActionClick(View host, View view) {
                int position = getBindingAdapterPosition();
                // Uses the same guard as onItemClick; the action button opens the same detail page
                // as the row.
                if (position > RecyclerView.NO_POSITION) {
                    BSD0100 item = books.get(position);
                    ActivityNavigator.startBookDetail(host.getContext(), item.getId());
                }
            }
        }

        @Override
        public int getItemCount() {
            return books.size();
        }

        public void bindItem(BookViewHolder holder, int position) {
            BSD0100 item = books.get(position);
            Context context = holder.cover.getContext();
            // Glide replaces any earlier load on this recycled view and shows the placeholder
            // until this book's image arrives.
            Glide.with(context).load(item.getImg()).apply(placeholderOptions).into(holder.cover);
            holder.title.setText(item.getTitle());
            holder.publisher.setText(item.getPublisher());
            // The badge is hidden on the last row only; with five books, position 4 hides it and
            // positions 0 to 3 show it. The else branch is needed because holders are recycled
            // between positions.
            if (position == books.size() - 1) {
                holder.badge.setVisibility(View.GONE);
            } else {
                holder.badge.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so the RecyclerView adds it and the row
            // gets the parent's layout params.
            View itemView = LayoutInflater.from(NewBookShelfActivity.this).inflate(R.layout.item_new_book, parent, false);
            return new BookViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates BookViewHolder instances.
            bindItem((BookViewHolder) holder, position);
        }
    }
}
