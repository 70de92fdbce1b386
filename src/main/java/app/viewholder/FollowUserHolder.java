/*
 * Shows one followed account in a mixed list: avatar, name, optional details, read and content
 * counts, and a ViewAnimator whose displayed child index is the item's follow state. Tapping the
 * row opens that account's personal homepage. Tapping the follow control while the state is 1
 * shows a confirmation dialog; on confirm the item is set to 3 and redrawn at once, then an
 * unfollow request is posted. A reply code other than 200, or a failed request, puts the state
 * back to 1 and redraws the row only if it still shows the same item; on success the adapter's
 * pick listener, if any, is told.
 */
package app.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1900;

import app.location.AppUtils;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.copy.ToastUtils;
import app.host.BaseRecyclerAdapter;
import app.home2.MixedItemAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.publish.PromptDialog;
import app.net.callback.ResponseCallback;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Headers;

public class FollowUserHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused on every bind, so each avatar load shows the same
     * placeholder.
     */
    private final RequestOptions glideOptions;
    public FollowUserHolder(View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        glideOptions = new RequestOptions().placeholder(R.drawable.ic_default_avatar_red);
        // Listeners are set once, so they look up the current position and item at click time
        // rather than holding the item bound when the holder was created.
        itemView.setOnClickListener(v -> openProfile(adapter, v));
        itemView.findViewById(R.id.v_follow).setOnClickListener(v -> onFollowClick(adapter, v));
    }

    private void openProfile(MixedItemAdapter adapter, View v) {
        int adapterPosition = getBindingAdapterPosition();
        // A negative position means the holder is not currently bound to an adapter item, so the
        // click is ignored.
        if (adapterPosition >= 0) {
            HFS1900 item = (HFS1900) adapter.getItem(adapterPosition);
            ActivityNavigator.startPersonalHomepage(v.getContext(),
                    item.getAccountId(), item.getAccountType());
        }
    }

    /**
     * The state and view change before the request, so the row shows child 3 while the request is
     * pending; cancelFollow restores 1 if it fails.
     */
    private void markFollowed(HFS1900 item, int adapterPosition, MixedItemAdapter adapter) {
        item.setIsFollow(3);
        updateView(item, adapterPosition, adapter);
        cancelFollow(adapter, item);
    }

    private void onFollowClick(MixedItemAdapter adapter, View v) {
        int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            HFS1900 item = (HFS1900) adapter.getItem(adapterPosition);
            // Only state 1 reacts, so a tap while the item is at 3 cannot send a second unfollow
            // request.
            if (item.getIsFollow() == 1) {// 已关注
                PromptDialog.launcher.show(adapter.getFragmentManager(),
                        () -> markFollowed(item, adapterPosition, adapter));
            }
        }
    }

    private void cancelFollow(MixedItemAdapter adapter, HFS1900 item) {
        String url = ApiUrls.followAccountUrl(false);
        JSONObject body = new JSONObject();
        body.put("accountId", item.getAccountId());
        HttpRequests.postJsonWithUid(url, body.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                // 成功
                if (jsonObject.getIntValue("code") == 200) {
                    if (adapter.getPickListener() != null) {
                        adapter.getPickListener().onUnfollow(item);
                    }
                    ToastUtils.showShort(itemView.getContext(), "取消关注成功");
                } else {
                    item.setIsFollow(1); // 设置为关注
                    // The reply may arrive after this holder was recycled for another row, so the
                    // view is redrawn only through the identity check below.
                    rebindIfCurrent(item, adapter);
                    ToastUtils.showShort(itemView.getContext(), "取消关注失败");
                }
            }

            @Override
            public void onFailure(Exception exception) {
                item.setIsFollow(1); // 设置为关注
                rebindIfCurrent(item, adapter);
                ToastUtils.showShort(itemView.getContext(), "取消关注失败");
            }

        });
    }

    private void rebindIfCurrent(HFS1900 item, MixedItemAdapter adapter) {
        int position = getBindingAdapterPosition();
        // Comparing with == checks that the same object is still bound here.
        if (position >= 0 && adapter.getItem(position) == item) {
            updateView(item, position, adapter);
        }
    }

    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        updateView((HFS1900) data, adapterPosition, (MixedItemAdapter) adapter);
    }

    public void updateView(HFS1900 item, final int adapterPosition, MixedItemAdapter adapter) {

        CircleImageView ivAvatar = (CircleImageView) getView(R.id.iv_avatar);
        TextView tvName = (AppCompatTextView) getView(R.id.tv_title);

        AppCompatTextView tvDetails = (AppCompatTextView) getView(R.id.tv_details);
        TextView tvPaperCount = (AppCompatTextView) getView(R.id.tv_paper_count);
        TextView tvReadCount = (AppCompatTextView) getView(R.id.tv_read_count);
        ViewAnimator vaFollow = (ViewAnimator) getView(R.id.v_follow);

        tvDetails.setText(item.getDetails());
        tvName.setText(item.getAccountName());
        // The follow state is used directly as the child index, so states 1 and 3 each need a
        // matching child in the layout.
        vaFollow.setDisplayedChild(item.getIsFollow());
        tvReadCount.setText(AppUtils.Companion.formatCountShort(item.getReadCount()));
        tvPaperCount.setText(AppUtils.Companion.formatCountShort(item.getContentCount()));
        // Details text is still set when empty; the view is only hidden for null or empty text.
        tvDetails.setVisibility(TextUtils.isEmpty(item.getDetails()) ? View.GONE : View.VISIBLE);

        // Glide replaces any earlier load on this view when the holder is reused for another item.
        com.bumptech.glide.Glide.with(ivAvatar)
                .load(ApiUrls.fileViewPathUrl(item.getAvatarThumb()))
                .apply(glideOptions)
                .into(ivAvatar);

    }

    /**
     * Used by the adapter's pick listener, which is called only after the server confirms the
     * unfollow.
     */
    public interface UnfollowCallback {
        void onUnfollow(HFS1900 item);

    }
}
