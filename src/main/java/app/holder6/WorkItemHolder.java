/*
 * Renders one row of an author's works list and turns taps on it into navigation, selection
 * changes or server actions. bindItem lays out the row from the item's type (1–7) and status
 * (1–5): which cover frame and padding to use, the status tag, and which timestamp to show, chosen
 * by the adapter's page index. A row tap either flips the item's checked flag in selection mode or
 * opens an editor, a detail page or a published view. A menu tap builds paired label and
 * action-code lists for an action sheet, and showActionChoices maps the chosen code to a dialog, a
 * fetch or a screen. Every request shares the lazily created progress controller, shows it before
 * sending and hides it in the callback, and on code 200 either removes the item from the adapter's
 * data or rebinds the row.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.copy.ToastUtils;
import log.Logger;
import app.login2.LoadingController;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.host.BaseRecyclerAdapter;
import app.publish.ActionSheetDialog;
import app.publish.ConfirmDialog2;
import app.publish.PriceEditDialog;
import app.publish.SuggestionDialog;
import app.ui.browse.UcmSelectionAdapter;
import app.util.DensityUtils;
import app.util.ViewUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.UCM.UCM0100;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * View holder for UCM0100 rows in a UcmSelectionAdapter; the adapter supplies the selection-mode
 * flag, page index, fragment manager, backing list and change listener that every method here
 * reads.
 */
public class WorkItemHolder extends CachedViewHolder {

    /**
     * Loading overlay created on the first showLoading call and reused by every later request from
     * this holder; it stays null until then, so hideLoading has nothing to dismiss.
     */
    private LoadingController progress;

    /**
     * Listeners are attached once per holder, not per bind, so the handlers look up the item
     * through getBindingAdapterPosition at tap time instead of capturing a bound item.
     */
    public WorkItemHolder(@NonNull View view, UcmSelectionAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> onItemClick(adapter, view, v));
        view.findViewById(R.id.my_uploads_item_op).setOnClickListener(v -> onMenuClick(adapter, v));
    }

    /**
     * Called from bind and again after an in-place change (selection tap, price update, failed
     * delete) to redraw the row; each visibility is set both ways because recycled holders keep
     * the previous item's state.
     */
    public void bindItem(UCM0100 ucm, int i, UcmSelectionAdapter adapter) {
        AppCompatImageView menuView = getView(R.id.my_uploads_item_op);
        AppCompatTextView statusView = getView(R.id.my_uploads_item_status);
        AppCompatTextView titleView = getView(R.id.my_uploads_item_title);
        AppCompatTextView dateView = getView(R.id.my_uploads_item_date);
        AppCompatTextView zipPeriView = getView(R.id.my_uploads_item_zip_peri);
        AppCompatTextView zipQuesView = getView(R.id.my_uploads_item_zip_ques);
        AppCompatImageView videoCoverView = getView(R.id.video_cover);
        AppCompatImageView ebookCoverView = getView(R.id.ebook_cover);
        AppCompatImageView albumCoverView = getView(R.id.album_cover);
        CheckBox checkView = getView(R.id.my_uploads_item_check);
        AppCompatTextView aiTagView = getView(R.id.my_uploads_item_ai_tag);
        ConstraintLayout container = itemView.findViewById(R.id.core_item_container);
        ConstraintLayout contentLayout = itemView.findViewById(R.id.main_content_layout);
        ConstraintLayout coverLayout = itemView.findViewById(R.id.cover_layout);

        ConstraintLayout videoLayout = itemView.findViewById(R.id.video_layout);
        CardView ebookLayout = itemView.findViewById(R.id.ebook_layout);
        CardView albumLayout = itemView.findViewById(R.id.album_layout);
        // At most one cover frame shows: type 4 video, type 3 ebook, type 5 album; types 1, 2, 6
        // and 7 hide all three and render as text rows.
        videoLayout.setVisibility(ucm.getType() == 4 ? View.VISIBLE : View.GONE);
        ebookLayout.setVisibility(ucm.getType() == 3 ? View.VISIBLE : View.GONE);
        albumLayout.setVisibility(ucm.getType() == 5 ? View.VISIBLE : View.GONE);
        // In selection mode the menu is hidden only for status 1 items; it stays visible
        // otherwise, although onMenuClick ignores taps while selection mode is on.
        if (adapter.getSelected() && ucm.getStatus() == 1) {
            menuView.setVisibility(View.GONE);
        } else {
            menuView.setVisibility(View.VISIBLE);
        }
        if (adapter.getSelected()) {
            checkView.setVisibility(View.VISIBLE);
            checkView.setChecked(ucm.isChecked());
        } else {
            checkView.setVisibility(View.GONE);
        }
        // Reattached on every bind so the lambda captures the item currently shown, unlike the
        // constructor listeners, which read the position.
        checkView.setOnClickListener(v -> onCheckToggle(ucm, adapter, v));

        final int leftPadding;
        int verticalPadding;
        // Padding follows the layout family: text types 1, 2, 6 and 7 get 12dp left, 20dp top and
        // bottom, and 15dp above the date; cover types 3, 4 and 5 get 8dp left, 12dp vertical and
        // 10dp to the right of the cover; any other type falls back to 10 raw pixels, with no dp
        // conversion.
        switch (ucm.getType()) {
            case 1:
            case 2:
            case 6:
            case 7:
                leftPadding = DensityUtils.dp2px(itemView.getContext(), 12);
                verticalPadding = DensityUtils.dp2px(itemView.getContext(), 20);
                dateView.setPadding(0, DensityUtils.dp2px(itemView.getContext(), 15), 0, 0);
                break;
            case 3:
            case 4:
            case 5:
                leftPadding = DensityUtils.dp2px(itemView.getContext(), 8);
                verticalPadding = DensityUtils.dp2px(itemView.getContext(), 12);
                coverLayout.setPadding(0, 0, DensityUtils.dp2px(itemView.getContext(), 10), 0);
                break;
            default:
                //其他
                leftPadding = 10;
                verticalPadding = 10;
                break;
        }
        // The right padding is always zero; only the left and vertical values vary with the type.
        contentLayout.setPadding(leftPadding, verticalPadding, 0, verticalPadding);
        //封面
        switch (ucm.getType()) {
            case 3:
                // The three cover branches load the same getCoverThumb path, resolved through
                // ApiUrls.fileViewPathUrl, each into its own image view, with the placeholder
                // shown until the image arrives; Glide.with on the view ties the request to that
                // view's lifecycle.
                Glide.with(ebookCoverView)
                        .load(ApiUrls.fileViewPathUrl(ucm.getCoverThumb()))
                        .placeholder(R.drawable.home_item_placeholder_cover)
                        .into(ebookCoverView);
                break;
            case 4:
                Glide.with(videoCoverView)
                        .load(ApiUrls.fileViewPathUrl(ucm.getCoverThumb()))
                        .placeholder(R.drawable.home_item_placeholder_cover)
                        .into(videoCoverView);
                break;
            case 5:
                Glide.with(albumCoverView)
                        .load(ApiUrls.fileViewPathUrl(ucm.getCoverThumb()))
                        .placeholder(R.drawable.home_item_placeholder_cover)
                        .into(albumCoverView);
                break;
        }

        // Each status sets its own tag colour and background and picks the date: page index 0
        // always shows getUpdatedAt, and other pages show the timestamp for that status, for
        // example status 3 on page 1 shows getReviewedAt and status 4 shows getPublishedAt. A
        // status outside 1–5 leaves the tag and date as the last bind left them.
        switch (ucm.getStatus()) {
            case 1:
                statusView.setText("");
                statusView.setTextColor(statusView.getContext().getResources().getColor(R.color.my_upload_item_status_6));
                statusView.setBackground(statusView.getContext().getDrawable(R.drawable.my_upload_item_status_tag_6_bg));
                if (adapter.getPageIndex() == 0) {
                    dateView.setText(ucm.getUpdatedAt());
                } else {
                    dateView.setText(ucm.getSaveAt());
                }
                break;
            case 2:
                statusView.setText("");
                statusView.setTextColor(statusView.getContext().getResources().getColor(R.color.my_upload_item_status_1));
                statusView.setBackground(statusView.getContext().getDrawable(R.drawable.my_upload_item_status_tag_1_bg));
                if (adapter.getPageIndex() == 0) {
                    dateView.setText(ucm.getUpdatedAt());
                } else {
                    dateView.setText(ucm.getSubmittedAt());
                }
                break;
            case 3:
                statusView.setText("");
                statusView.setTextColor(statusView.getContext().getResources().getColor(R.color.my_upload_item_status_7));
                statusView.setBackground(statusView.getContext().getDrawable(R.drawable.my_upload_item_status_tag_7_bg));
                if (adapter.getPageIndex() == 0) {
                    dateView.setText(ucm.getUpdatedAt());
                } else {
                    dateView.setText(ucm.getReviewedAt());
                }
                break;
            case 4:
                statusView.setText("");
                statusView.setTextColor(statusView.getContext().getResources().getColor(R.color.my_upload_item_status_9));
                statusView.setBackground(ViewUtils2.getDrawable(statusView.getContext(), R.drawable.my_upload_item_status_tag_9_bg));
                if (adapter.getPageIndex() == 0) {
                    dateView.setText(ucm.getUpdatedAt());
                } else {
                    dateView.setText(ucm.getPublishedAt());
                }
                break;
            case 5:
                statusView.setText("");
                statusView.setTextColor(statusView.getContext().getResources().getColor(2131099990));
                statusView.setBackground(ViewUtils2.getDrawable(statusView.getContext(), 2131231479));
                if (adapter.getPageIndex() == 0) {
                    dateView.setText(ucm.getUpdatedAt());
                } else {
                    dateView.setText(ucm.getOffShelfAt());
                }
                break;
            default:
        }

        // Title fallback: the title is shown as is, except that a type 6 item with an empty title
        // shows its content instead (title empty, content "Hi" gives "Hi"); when both are empty
        // the text is cleared.
        titleView.setText(ucm.getTitle());
        if (ucm.getType() == 6 && TextUtils.isEmpty(ucm.getTitle())) {
            titleView.setText(ucm.getContent());
        }
        if (TextUtils.isEmpty(ucm.getTitle()) && TextUtils.isEmpty(ucm.getContent())) {
            titleView.setText("");
        }
        // Both zip labels are always hidden here, and the AI tag appears only when
        // getAigcIdentifier returns exactly 1.
        zipQuesView.setVisibility(View.GONE);
        zipPeriView.setVisibility(View.GONE);
        aiTagView.setVisibility(ucm.getAigcIdentifier() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Bridge from the generic adapter contract: the casts require this holder to be used only with
     * UcmSelectionAdapter and UCM0100 items; anything else throws ClassCastException.
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((UCM0100) item, position, (UcmSelectionAdapter) adapter);
    }

    /**
     * A negative position means the holder is not currently bound to an adapter item, so the tap
     * is dropped. Outside selection mode, type 1 with status 2 goes to the pending-article screen
     * first. For other items, statuses 1, 3 and 5 open the editor, 2 opens the detail route and 4
     * opens the public view. A type outside 1–7 or a status outside 1–5 does nothing.
     */
    private void onItemClick(UcmSelectionAdapter adapter, View itemView1, View clickedView) {
        int i = getBindingAdapterPosition();
        if (i >= 0) {
            UCM0100 ucm = (UCM0100) adapter.getItem(i);
            if (!adapter.getSelected()) {
                if (ucm.getType() == 1 && ucm.getStatus() == 2) {
                    // The id string must parse as a decimal integer; Integer.parseInt throws
                    // NumberFormatException otherwise, and the same holds for every parseInt on
                    // the id below.
                    ActivityNavigator.openPendingArticle(itemView1.getContext(), Integer.parseInt(ucm.getId()));
                } else {
                    switch (ucm.getType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            switch (ucm.getStatus()) {
                                case 1: // 草稿/未投稿
                                case 3: // 不通过
                                case 5: // 已下架
                                    openDetail(ucm, true);
                                    break;
                                case 2: // 待处理/待审核
                                    openDetail(ucm, false);
                                    break;
                                case 4: // 已发布
                                    openByType(ucm.getType(), ucm.getId());
                                    break;
                            }
                            break;
                    }
                }
            } else {
                // In selection mode the tap replaces navigation: the checked flag flips, the row
                // is rebound so the checkbox matches the model, and the listener gets the new
                // state with the current position.
                ucm.setChecked(!ucm.isChecked());
                bindItem(ucm, getBindingAdapterPosition(), adapter);
                adapter.getListener().onItemChanged(getBindingAdapterPosition(), ucm.isChecked(), ucm);
            }
        }
    }

    /**
     * Builds two lists in step, one label per action code, and hands them to showActionChoices,
     * which reads the codes. Menu taps are ignored in selection mode and for unbound holders, and
     * a type outside 1–7 opens no sheet.
     */
    private void onMenuClick(UcmSelectionAdapter adapter, View view) {
        if (adapter.getSelected()) {
            return;
        }
        int position = getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        UCM0100 ucm = (UCM0100) adapter.getItem(position);
        switch (ucm.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                // Album drafts (type 5, status 1) are matched before the status switch and return
                // early, so they get album management (9) ahead of price (1) and delete (4)
                // instead of the plain draft set.
                if (ucm.getType() == 5 && ucm.getStatus() == 1) {
                    List<String> names = new ArrayList<>(Arrays.asList("", "", ""));
                    List<Integer> values = new ArrayList<>(Arrays.asList(9, 1, 4));
                    showActionChoices(adapter, ucm, names, values);
                    return;
                }
                // Example: type 2 with status 4 reaches the type-1/2/7 branch below and gets codes
                // 10, 1, 5, that is open the work detail, edit the price and take it off the
                // shelf.
                switch (ucm.getStatus()) {
                    case 1:// 草稿/未投稿
                        List<String> names1 = new ArrayList<>(Arrays.asList("", ""));
                        List<Integer> values1 = new ArrayList<>(Arrays.asList(1, 4));
                        showActionChoices(adapter, ucm, names1, values1);
                        break;
                    case 2:// 待处理/待审核
                        // Pending items of types 1, 2 and 7 gain code 10 (open the work detail)
                        // before price and withdraw; the other pending types get only price (1)
                        // and withdraw (2).
                        if (ucm.getType() == 1 || ucm.getType() == 2 || ucm.getType() == 7) {
                            List<String> names2 = new ArrayList<>(Arrays.asList("", "", ""));
                            List<Integer> values2 = new ArrayList<>(Arrays.asList(10, 1, 2));
                            showActionChoices(adapter, ucm, names2, values2);
                            return;
                        } else {
                            List<String> names2 = new ArrayList<>(Arrays.asList("", ""));
                            List<Integer> values2 = new ArrayList<>(Arrays.asList(1, 2));
                            showActionChoices(adapter, ucm, names2, values2);
                        }
                        break;
                    case 3:// 不通过
                        // Status 3 offers the audit opinion (3) and editing (7); on confirmation,
                        // the opinion dialog also leads to the editor through openDetail.
                        List<String> names3 = new ArrayList<>(Arrays.asList("查看修改意见", ""));
                        List<Integer> values3 = new ArrayList<>(Arrays.asList(3, 7));
                        showActionChoices(adapter, ucm, names3, values3);
                        break;
                    case 4:// 已发布
                        if (ucm.getType() == 5) {
                            List<String> names4 = new ArrayList<>(Arrays.asList("", "", ""));
                            List<Integer> values4 = new ArrayList<>(Arrays.asList(9, 1, 5));
                            showActionChoices(adapter, ucm, names4, values4);
                        } else if (ucm.getType() == 1 || ucm.getType() == 2 || ucm.getType() == 7) {
                            List<String> names4 = new ArrayList<>(Arrays.asList("", "", ""));
                            List<Integer> values4 = new ArrayList<>(Arrays.asList(10, 1, 5));
                            showActionChoices(adapter, ucm, names4, values4);
                        } else {
                            List<String> names4 = new ArrayList<>(Arrays.asList("", ""));
                            List<Integer> values4 = new ArrayList<>(Arrays.asList(1, 5));
                            showActionChoices(adapter, ucm, names4, values4);
                        }
                        break;
                    case 5:// 已下架
                        // Status 5 offers price (1) and putting the work back on the shelf (6),
                        // which calls onShelf after confirmation.
                        List<String> names4 = new ArrayList<>(Arrays.asList("", ""));
                        List<Integer> values4 = new ArrayList<>(Arrays.asList(1, 6));
                        showActionChoices(adapter, ucm, names4, values4);
                        break;
                    default:
                        break;
                }
                break;
            // Type 6 has no price action in any of its menus; withdraw (2) for this type calls
            // deleteDraft in showActionChoices, and status 5 has no case, so no sheet appears.
            case 6:
                switch (ucm.getStatus()) {
                    case 1:// 草稿/未投稿
                        List<String> names5 = new ArrayList<>(Arrays.asList(""));
                        List<Integer> values5 = new ArrayList<>(Arrays.asList(4));
                        showActionChoices(adapter, ucm, names5, values5);
                        break;
                    case 2:// 待处理/待审核
                        List<String> names6 = new ArrayList<>(Collections.singletonList(""));
                        List<Integer> values6 = new ArrayList<>(Collections.singletonList(2));
                        showActionChoices(adapter, ucm, names6, values6);
                        break;
                    case 3:// 不通过
                        List<String> names7 = new ArrayList<>(Arrays.asList("", "", ""));
                        List<Integer> values7 = new ArrayList<>(Arrays.asList(3, 8, 4));
                        showActionChoices(adapter, ucm, names7, values7);
                        break;
                    case 4:// 已发布
                        List<String> names8 = new ArrayList<>(Arrays.asList("", ""));
                        List<Integer> values8 = new ArrayList<>(Arrays.asList(8, 4));
                        showActionChoices(adapter, ucm, names8, values8);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * A CheckBox toggles its own checked state on click, so only the model flag is flipped and the
     * listener notified; no rebind is needed here, unlike the row-tap path.
     */
    private void onCheckToggle(UCM0100 data, UcmSelectionAdapter adapter, View v) {
        data.setChecked(!data.isChecked());
        adapter.getListener().onItemChanged(getBindingAdapterPosition(), data.isChecked(), data);
    }

    /**
     * Dispatches on the chosen action code: 1 opens the price editor, 2, 4, 5 and 6 ask for
     * confirmation and then run a request, 3 fetches the audit opinion, 7 and 8 open the editor, 9
     * opens album management and 10 opens the work detail. The label argument of the callback is
     * not read.
     */
    private void showActionChoices(UcmSelectionAdapter adapter, UCM0100 ucm, List<String> actions, List<Integer> actionValues) {

        //编辑点击事件
        ActionSheetDialog modifyChoices = new ActionSheetDialog(itemView.getContext(), actions, actionValues, (action, value) -> {
            switch (value) {
                case 1://修改价格
                    // The current price seeds the dialog; only onPriceChanged triggers the
                    // request, and a cancel leaves the item untouched.
                    PriceEditDialog.Companion.show(adapter.getFragmentManager(), ucm.getPrice(), new PriceEditDialog.PriceActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onPriceChanged(double price) {
                            updatePrice(adapter, ucm, price);
                        }
                    });

                    break;
                case 2://撤回
                    ConfirmDialog2.launcher.show(adapter.getFragmentManager(), "", "您确定要撤回此作品吗？", new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // no-op
                        }

                        @Override
                        public void onConfirm() {
                            // Withdrawing a type 6 item goes through deleteDraft and its own
                            // endpoint; every other type uses the generic withdraw path built from
                            // typeName.
                            if (ucm.getType() == 6) {
                                deleteDraft(adapter, ucm);
                            } else {
                                withdraw(adapter, ucm);
                            }
                        }
                    });
                    break;
                case 3://查看修改意见
                    showOpinion(adapter, ucm);
                    break;
                case 4://删除
                    ConfirmDialog2.launcher.show(adapter.getFragmentManager(), "", "您确定要删除此作品吗？", new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // no-op
                        }

                        @Override
                        public void onConfirm() {
                            deleteWork(adapter, ucm);
                        }
                    });
                    break;
                case 5://下架
                    ConfirmDialog2.launcher.show(adapter.getFragmentManager(), "", "您确定要下架此作品吗？", new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // no-op
                        }

                        @Override
                        public void onConfirm() {
                            offShelf(adapter, ucm);
                        }
                    });
                    break;
                case 6://上架
                    ConfirmDialog2.launcher.show(adapter.getFragmentManager(), "", "您确定要上架此作品吗？", new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // no-op
                        }

                        @Override
                        public void onConfirm() {
                            onShelf(adapter, ucm);
                        }
                    });
                    break;
                // Codes 7 and 8 lead to the same editor; the type-6 menus use 8 and the other
                // menus use 7.
                case 7://编辑(7,8)
                case 8:
                    openDetail(ucm, true);
                    break;
                case 9:
                    ActivityNavigator.startUgcAlbumManage(itemView.getContext(), Integer.parseInt(ucm.getId()));
                    break;
                case 10:
                    // Code 10 passes the type as well as the parsed id, so one navigator call
                    // serves types 1, 2 and 7, the only menus that offer it.
                    ActivityNavigator.openWorkDetail(itemView.getContext(), ucm.getType(), Integer.parseInt(ucm.getId()));
                    break;
            }
        });
        modifyChoices.show();
    }

    /**
     * Type 6 withdraw: a PUT to withdrawMessageUrl for the parsed id; on code 200 the item leaves
     * the list. Any other code or an error only hides the loader, and an error is logged.
     */
    private void deleteDraft(UcmSelectionAdapter adapter, UCM0100 ucm) {
        showLoading(adapter.getFragmentManager());
        String url;
        url = ApiUrls.withdrawMessageUrl(Integer.parseInt(ucm.getId()));

        HttpRequests.putWithUid("", url, new ActivityAwareCallback(itemView) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                // The loader is hidden before parsing, so it closes even if the body is not valid
                // JSON and parseObject throws.
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.debug(s);

                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    // The position is searched in the backing list when the response arrives
                    // rather than taken from the holder, because rows may have moved or been
                    // recycled while the request ran.
                    int position = adapter.getData().indexOf(ucm);
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtils.showTop(itemView.getContext(), "");
                }

            }
        });

    }

    /*
     * 显示加载
     */
    private void showLoading(FragmentManager fragmentManager) {
        // The controller keeps the fragment manager it was first created with; later calls reuse
        // that instance and only show it again.
        if (progress == null) {
            progress = new LoadingController(fragmentManager);
        }
        progress.showWithMessage("");
    }

    /*
     * 隐藏加载
     */
    private void hideLoading() {
        if (progress != null) {
            progress.dismiss();
        }
    }


    /**
     * Deletion uses a token-authenticated GET to the path built from the type name and id. Unlike
     * the price, shelf and withdraw paths, there is no check for an empty type name. Code 200
     * removes the row, any other code shows a toast, and a transport error rebinds the row and
     * shows a short toast.
     */
    private void deleteWork(UcmSelectionAdapter adapter, UCM0100 ucm) {
        showLoading(adapter.getFragmentManager());
        String url = ApiUrls.egretAuthorPathUrl(typeName(ucm.getType()), ucm.getId());
        Logger.debug(url);
        HttpRequests.getWithToken(url, new ActivityAwareCallback(itemView) {

            @Override
            public void parseResponse(int statusCode, Headers headers, String json) {
                hideLoading();
                Logger.debug(json);
                JSONObject jsonObject = JSON.parseObject(json);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    int position = adapter.getData().indexOf(ucm);
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtils.showTop(itemView.getContext(), "");
                } else {
                    ToastUtils.showTop(itemView.getContext(), "");
                }
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                Logger.debug(e.getMessage());
                bindItem(ucm, getBindingAdapterPosition(), adapter);
                ToastUtils.showShort(itemView.getContext(), "");
            }
        });
    }

    /**
     * Maps type codes 1–7 to the path segment the author endpoints expect; any other code yields
     * an empty name, which updatePrice, offShelf, onShelf and withdraw test with TextUtils.isEmpty
     * to skip the request.
     */
    private String typeName(int type) {
        switch (type) {
            case 1:
                return "article";
            case 2:
                return "document";
            case 3:
                return "ebook";
            case 4:
                return "video";
            case 5:
                return "album";
            case 6:
                return "message";
            case 7:
                return "thesis";
        }
        return "";
    }

    /*
     * 获取修改意见
     */
    private void showOpinion(UcmSelectionAdapter adapter, UCM0100 ucm) {
        // Fetches the audit opinion for the item's type and id. Only a code 200 response with a
        // non-null data object opens the dialog, passing its opinion field; any other response or
        // an error just closes the loader.
        showLoading(adapter.getFragmentManager());
        String url = ApiUrls.auditOpinionUrl(ucm.getType(), ucm.getId());
        Logger.debug(url);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(itemView) {

            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.debug(s);
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                JSONObject data = jsonObject.getJSONObject("data");
                if (code == 200 && (data != null)) {
                    String opinion = data.getString("opinion");
                    //显示意见内容
                    confirmAndOpen(adapter, ucm, opinion);
                }

            }
        });
    }

    /**
     * Shows the opinion text; confirming opens the editor for the same item, and cancelling does
     * nothing.
     */
    private void confirmAndOpen(UcmSelectionAdapter adapter, UCM0100 ucm, String opinion) {
        SuggestionDialog.Companion.show(adapter.getFragmentManager(), opinion, new SuggestionDialog.OnSuggestionListener() {
            @Override
            public void onCancel() {
                // no-op
            }

            @Override
            public void onConfirm() {
                openDetail(ucm, true);
            }
        });
    }

    /*
     * 修改价格
     */
    private void updatePrice(UcmSelectionAdapter adapter, UCM0100 ucm, Double price) {
        // Posts the new price as JSON. The LinkedHashMap keeps insertion order, so the id entry is
        // serialised before price. The price is sent as String.valueOf of the double, so 10 goes
        // out as "10.0" and 12.5 as "12.5". On code 200 the local model takes the new price and
        // the row is rebound; other codes leave it unchanged.
        String typeName = typeName(ucm.getType());
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        showLoading(adapter.getFragmentManager());
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("", ucm.getId());
        params.put("price", String.valueOf(price));
        String url = ApiUrls.authorPriceUrl(typeName);
        String json = JSON.toJSONString(params);
        Logger.debug("" + json);
        HttpRequests.postJsonWithPayload(url, json, new ActivityAwareCallback(itemView) {

            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.debug(s);

                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    ToastUtils.showTop(itemView.getContext(), "");
                    ucm.setPrice(price);
                    bindItem(ucm, getBindingAdapterPosition(), adapter);
                }
            }
        });

    }

    /*
     * 下架
     */
    private void offShelf(UcmSelectionAdapter adapter, UCM0100 ucm) {
        // Takes a work off the shelf with a PUT to the type's unpublish path; on code 200 the item
        // is removed from this list instead of being rebound with a new status.
        String typeName = typeName(ucm.getType());
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        showLoading(adapter.getFragmentManager());
        String url = ApiUrls.egretAuthorPathThreeUrl(typeName, "unpublish", ucm.getId());

        HttpRequests.putWithUid("", url, new ActivityAwareCallback(itemView) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.debug(s);

                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    int position = adapter.getData().indexOf(ucm);
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtils.showTop(itemView.getContext(), "");
                }
            }
        });

    }

    /*
     * 上架
     */
    private void onShelf(UcmSelectionAdapter adapter, UCM0100 ucm) {
        // Mirror of offShelf with the publish segment: same empty-type guard, same PUT, and the
        // same removal of the item on code 200.
        String typeName = typeName(ucm.getType());
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        showLoading(adapter.getFragmentManager());
        String url = ApiUrls.egretAuthorPathThreeUrl(typeName, "publish", ucm.getId());

        HttpRequests.putWithUid("", url, new ActivityAwareCallback(itemView) {

            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.debug(s);

                int code = jsonObject.getIntValue("code");
                if (code == 200) {

                    int position = adapter.getData().indexOf(ucm);
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtils.showTop(itemView.getContext(), "");
                }
            }
        });
    }

    /*
     * 撤回
     */
    private void withdraw(UcmSelectionAdapter adapter, UCM0100 ucm) {
        // Withdraws a pending work of types 1–5 or 7 through the type's withdraw path; success
        // removes the row, and failures only close the loader and log.
        String typeName = typeName(ucm.getType());
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        showLoading(adapter.getFragmentManager());
        String url = ApiUrls.egretAuthorPathThreeUrl(typeName, "withdraw", ucm.getId());

        HttpRequests.putWithUid("", url, new ActivityAwareCallback(itemView) {

            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
                hideLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                hideLoading();
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.debug(s);

                int code = jsonObject.getIntValue("code");
                if (code == 200) {

                    int position = adapter.getData().indexOf(ucm);
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtils.showTop(itemView.getContext(), "");
                }
            }
        });
    }

    /**
     * Routes to the type's editor. Types 3, 5 and 6 take the id parsed as an int, and the rest
     * take the string. For albums (type 5) the target depends on status: 1, 3 and 5 open the album
     * editor, 2 opens album management, and status 4 opens nothing.
     */
    private void openDetail(UCM0100 data, boolean edit) {
        // type ids as in typeName()
        switch (data.getType()) {
            case 1:
                ActivityNavigator.openArticleEditor(itemView.getContext(), data.getId());
                break;
            case 2:
                ActivityNavigator.startUgcPublishDocument(itemView.getContext(), data.getId());
                break;
            case 3:
                ActivityNavigator.startUgcPublicLiterature(itemView.getContext(), Integer.parseInt(data.getId()), "", "");
                break;
            case 4:
                ActivityNavigator.startUgcPublishVideo(itemView.getContext(), data.getId());
                break;
            case 5:
                if (data.getStatus() == 1 || data.getStatus() == 3 || data.getStatus() == 5) {
                    ActivityNavigator.startUgcCreateAlbumEdit(itemView.getContext(), Integer.parseInt(data.getId()));
                } else if (data.getStatus() == 2) {
                    ActivityNavigator.startUgcAlbumManage(itemView.getContext(), Integer.parseInt(data.getId()));
                }
                break;
            case 6:
                ActivityNavigator.startUgcPublicPlain(itemView.getContext(), Integer.parseInt(data.getId()));
                break;
            case 7:
                ActivityNavigator.startUgcPublishPaper(itemView.getContext(), data.getId());
                break;
        }
    }

    /**
     * Opens the published view for a type code. Types 1, 2 and 7 share the article detail screen
     * and pass their code as its third argument; type 3 and type 4 pass the id unparsed, and the
     * others parse it.
     */
    private void openByType(int i, String id) {
        switch (i) {
            case 1:
                ActivityNavigator.startArticleDetail(itemView.getContext(), Integer.parseInt(id), 1);
                break;
            case 2:
                ActivityNavigator.startArticleDetail(itemView.getContext(), Integer.parseInt(id), 2);
                break;
            case 3:
                ActivityNavigator.startAnthologyDetail(itemView.getContext(), id);
                break;
            case 4:
                ActivityNavigator.startUgcVideoPlayerList(itemView.getContext(), id, "", "", 0);
                break;
            case 5:
                ActivityNavigator.startAlbumDetails(itemView.getContext(), Integer.parseInt(id));
                break;
            case 6:
                ActivityNavigator.startPlainDetails(itemView.getContext(), Integer.parseInt(id));
                break;
            case 7:
                ActivityNavigator.startArticleDetail(itemView.getContext(), Integer.parseInt(id), 7);
                break;
        }
    }
}
