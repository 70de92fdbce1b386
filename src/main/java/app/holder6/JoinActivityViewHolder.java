/*
 * Binds an activity row with a cover, a title, a date range or expired state, and a join button
 * whose colors follow the joined and expired flags. Tapping a row that has not expired joins it
 * directly; if the row is already joined, a confirmation is asked for and then the row leaves.
 * Both paths send the adapter's selected index, page index and activity id as JSON while a shared
 * loading dialog is shown: a POST to join and a DELETE to leave. Only a body code of 200 updates
 * the item. When the adapter has no selection or the page index is 0, no request is sent and the
 * state change is applied locally.
 */
package app.holder6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.login2.LoadingController;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.copy.ToastUtils;
import app.publish.ConfirmDialog2;
import app.ui.browse.UcmItemAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.UCM.UCM0200;

import log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class JoinActivityViewHolder extends CachedViewHolder {

    /**
     * Created lazily by the first showLoading call and reused for every later request from this
     * holder. It is null until then, which dismissLoading tolerates.
     */
    private LoadingController loadingDialog;

    public JoinActivityViewHolder(View itemView, UcmItemAdapter adapter) {
        super(itemView, adapter);
        // Registered once per holder. The item is looked up by position at click time, so a
        // recycled holder acts on the item it currently shows.
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void joinActivity(UCM0200 bean, int position, UcmItemAdapter adapter) {
        // A selection (not -1) and a non-zero page index are both needed to build the request.
        // Otherwise the else branch marks the item joined without any server call.
        if (adapter.getSelectedIndex() != -1 && adapter.getPageIndex() != 0) {
            showLoading(adapter.getFragmentManager());
            // LinkedHashMap keeps insertion order, so the JSON keys come out as contentType,
            // contentId, activityId.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("contentType", String.valueOf(adapter.getSelectedIndex()));
            map.put("contentId", String.valueOf(adapter.getPageIndex()));
            map.put("activityId", String.valueOf(bean.getId()));
            String jsonString = JSON.toJSONString(map);
            Logger.debug(jsonString + "");
            HttpRequests.postJson(
                    ApiUrls.writingActivityAttendUrl(), jsonString, new ActivityAwareCallback(itemView) {
                        @Override
                        public void onError(Exception e) {
                            // A failed request only closes the dialog; the item keeps its previous
                            // joined state.
                            Logger.debug(e.getMessage() + "");
                            dismissLoading();
                        }

                        @Override
                        public void parseResponse(int code, Headers headers, String string) {
                            // Dismissed before parsing, so the dialog closes whatever the result;
                            // a non-200 code leaves the joined flag unchanged.
                            dismissLoading();
                            JSONObject object = JSON.parseObject(string);
                            Logger.debug(string + "");
                            // The outcome is read from the code field in the body, not from the
                            // HTTP status passed in as code.
                            int ret = object.getIntValue("code");
                            if (ret == 200) {
                                ToastUtils.showTop(itemView.getContext(), "");
                                applyJoinState(true, bean, position, adapter);
                            }
                        }
                    });
        } else {
            Logger.debug("参与活动：无contentId");
            applyJoinState(true, bean, position, adapter);
        }
    }

    private void leaveActivity(UCM0200 bean, int position, UcmItemAdapter adapter) {
        // Uses the same guard and payload as joinActivity but sends a DELETE. Without a selection
        // or page index, the item is simply marked not joined.
        if (adapter.getSelectedIndex() != -1 && adapter.getPageIndex() != 0) {
            showLoading(adapter.getFragmentManager());
            Map<String, String> map = new LinkedHashMap<>();
            map.put("contentType", String.valueOf(adapter.getSelectedIndex()));
            map.put("contentId", String.valueOf(adapter.getPageIndex()));
            map.put("activityId", String.valueOf(bean.getId()));
            String jsonString = JSON.toJSONString(map);
            Logger.debug(jsonString + "");
            HttpRequests.deleteJson(ApiUrls.cancelAttendUrl(), jsonString, new ActivityAwareCallback(itemView) {
                        @Override
                        public void onError(Exception e) {
                            Logger.debug(e.getMessage() + "");
                            dismissLoading();
                        }

                        @Override
                        public void parseResponse(int code, Headers headers, String string) {
                            dismissLoading();
                            JSONObject object = JSON.parseObject(string);
                            Logger.debug(string + "");
                            int ret = object.getIntValue("code");
                            if (ret == 200) {
                                ToastUtils.showTop(itemView.getContext(), "");
                                applyJoinState(false, bean, position, adapter);
                            }
                        }
                    });
        } else {
            Logger.debug("取消参与：无contentId");
            applyJoinState(false, bean, position, adapter);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onItemClick(UcmItemAdapter adapter, View v) {
        // NO_POSITION (-1) means the holder is no longer bound, so the click is ignored.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            UCM0200 bean = (UCM0200) adapter.getItem(position);
            // Expired activities ignore taps whether joined or not.
            if (!bean.isExpired()) {
                if (bean.isJoined()) {
                    confirmLeave(bean, position, adapter);
                } else joinActivity(bean, position, adapter);
            }
        }
    }

    private void confirmLeave(UCM0200 bean, int position, UcmItemAdapter adapter) {
        // requireNonNull throws if the adapter has no FragmentManager. Cancelling does nothing, so
        // leaveActivity runs only on confirm.
        ConfirmDialog2.launcher.show(Objects.requireNonNull(adapter.getFragmentManager()), "", "", new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                leaveActivity(bean, position, adapter);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sets the flag on the bean and redraws this row directly through bindView. It then calls the
     * optional listener with onJoin or onQuit, followed by onUpdate.
     */
    private void applyJoinState(boolean needJoin, UCM0200 bean, int position, UcmItemAdapter adapter) {
        bean.setJoined(needJoin);
        bindView(bean, position, adapter);
        if (adapter.getListener() != null) {
            if (needJoin) adapter.getListener().onJoin(bean);
            else adapter.getListener().onQuit(bean);
            adapter.getListener().onUpdate(bean);
        }
    }

    private void showLoading(FragmentManager fragmentManager) {
        if (loadingDialog == null) {
            // The FragmentManager from the first call is kept for the controller's lifetime; later
            // calls only show the same dialog again.
            loadingDialog = new LoadingController(fragmentManager);
            loadingDialog.showWithMessage("");
        } else {
            loadingDialog.showWithMessage("");
        }
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindView((UCM0200) itemBase, position, (UcmItemAdapter) baseAdapter);
    }

    public void bindView(UCM0200 bean, int position, UcmItemAdapter adapter) {
        AppCompatTextView join = getView(R.id.right);
        AppCompatTextView title = getView(R.id.center);
        AppCompatTextView subTitle = getView(R.id.right_1);

        AppCompatImageView image = getView(R.id.left);
        title.setText(bean.getTitle());
        String url = ApiUrls.fileViewPathUrl(bean.getCoverImage());
        // The e2 placeholder shows while the cover loads.
        Glide.with(image)
                .load(url)
                .placeholder(R.drawable.e2)
                .into(image);
        if (bean.isExpired()) {
            subTitle.setText("");
            subTitle.setTextColor(itemView.getContext().getColor(R.color.gray_200));
        } else {
            // Keeps the first ten characters of each timestamp; a null or shorter string throws
            // here.
            String starts_at = bean.getStartAt().substring(0, 10);
            String ends_at = bean.getEndAt().substring(0, 10);
            subTitle.setText(starts_at + "" + ends_at);
            subTitle.setTextColor(itemView.getContext().getColor(R.color.gray_800));
        }

        // Expired styling (gray_200 text, x background) overrides the joined state. Only live
        // activities tell joined (gray_150, u1) apart from not joined (blue_200, v1).
        if (bean.isJoined()) {
            join.setText("");
            if (bean.isExpired()) {
                join.setTextColor(itemView.getContext().getColor(R.color.gray_200));
                join.setBackground(itemView.getContext().getDrawable(R.drawable.x));
            } else {
                join.setTextColor(itemView.getContext().getColor(R.color.gray_150));
                join.setBackground(itemView.getContext().getDrawable(R.drawable.u1));
            }
        } else {
            join.setText("");
            if (bean.isExpired()) {
                join.setTextColor(itemView.getContext().getColor(R.color.gray_200));
                join.setBackground(itemView.getContext().getDrawable(R.drawable.x));
            } else {
                join.setTextColor(itemView.getContext().getColor(R.color.blue_200));
                join.setBackground(itemView.getContext().getDrawable(R.drawable.v1));
            }
        }
    }
}
