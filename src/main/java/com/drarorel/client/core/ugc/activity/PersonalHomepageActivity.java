/*
 * Shows an account's public homepage: a header with name, avatar, cover, counts and follow state,
 * above a tabbed pager of content lists for that account. Loading runs as a chain. init reads the
 * account id, loadSummary fetches the account type, and loadData then fetches the profile and, for
 * account type 1, the member list. The header and pager are bound only once both answers are in.
 * Follow buttons, avatar picking, cropping and upload, and cover and profile editing report back
 * through network callbacks or onActivityResult, which update the shared info object and the
 * views; a login broadcast restarts the chain from loadSummary.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.ReceiverUtils;
import app.util.MediaFiles;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import app.publish.UserInfoDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.login2.LoadingController;

import app.ugc.UgcListFragment3;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.base.views.MixProgressBar;
import com.drarorel.client.bean.phi.PHI0001;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.widget.cropimage.AvatarPickerDialog;
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;
import com.google.android.material.appbar.AppBarLayout;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.callback2.DoneListener;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.account2.AccountPrefs;
import app.location.AppUtils;
import app.ui.dialog2.PermissionDialog;
import app.permission.PermissionHelper;
import app.binding.AvatarBinding;
import app.compare.ArticleFormatter;
import app.arrays.CollectionUtils;
import statusbar.StatusBarHelper;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import log.Logger;
import share.ShareDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

import androidx.core.content.ContextCompat;

/**
 * Screen state is driven through binding.switcher: child 0 while the summary reloads, child 1 once
 * bindView has run, and child 2 on every failure path of the summary and profile requests. The
 * activity is also the click handler for the layout and the DoneListener that jumps to the members
 * tab.
 */
public final class PersonalHomepageActivity extends BaseActivity implements View.OnClickListener, DoneListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Set to the cropped avatar file when crop result 768 arrives; the upload itself reads
     * avatarPath, not this field.
     */
    private File avatarFile;
    /**
     * Camera output file chosen by createCaptureIntent; it stays null if storage was unavailable,
     * and then onActivityResult skips the crop step for code 256.
     */
    private File cameraFile;
    /**
     * Account whose homepage is shown, read from the ACCOUNT_ID extra (0 when absent) and sent
     * with every summary, profile, member and follow request.
     */
    private int accountId;
    /**
     * True when the member request returned at least one member. It decides whether the pager gets
     * a ninth tab, so it must be settled before bindView builds the adapter.
     */
    private boolean isMember;
    /**
     * Comes from the summary response. 0 selects the user profile URL and hides the organization
     * name, and 1 adds the member request to loadData. It is also passed to each tab fragment and
     * to the edit screens.
     */
    private int accountType;
    /**
     * Filled by the TabPagerAdapter constructor, not here, so it stays null until bindView has
     * created the adapter.
     */
    private List tabTitles;
    /**
     * Fixed file location that the crop step writes to and compressAvatar reads from, built once
     * in initData.
     */
    private String avatarPath = "";
    /**
     * Starts empty and is replaced wholesale by each profile response; follow toggles and cover
     * changes edit it in place.
     */
    private PHI0001 info = new PHI0001();
    /**
     * Set by bindInfo and never cleared; the share click does nothing until it is true.
     */
    private boolean infoLoaded;
    private LoadingController loadingDialog;
    private LoginReceiver loginReceiver;
    private AvatarBinding binding;
    /**
     * Kept so bindView can detach the previous listener before adding a new one when the page is
     * rebound.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * Restarts the summary load when the login success action arrives, so the follow state and
     * self flag are fetched again for the new user. Registered in init and unregistered in
     * onDestroy.
     */
    public final class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.user.login.success")) {
                reloadSummary();
            }
        }
    }

    /**
     * Builds one list fragment per tab. Titles and type codes are parallel lists, so the title at
     * index i labels the fragment built from the type at index i.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Integer> tabTypes;

        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is the androidx mode that resumes only the current fragment, so tabs kept
            // alive offscreen stay paused.
            super(fm, 1);
            // Writes the outer tabTitles field as a side effect. The member list has nine entries
            // and the other list eight. isMember is read only here, so a later change to it needs
            // a new adapter.
            tabTitles = isMember ? CollectionUtils.asList("动态", "文汇", "简言", "视频", "专辑", "文籍", "关注", "粉丝", "成员") : CollectionUtils.asList("动态", "文汇", "简言", "视频", "专辑", "文籍", "关注", "粉丝");
            List<Integer> asList = isMember ? CollectionUtils.asList(-1, 0, 6, 4, 5, 3, -3, -4, -5) : CollectionUtils.asList(-1, 0, 6, 4, 5, 3, -3, -4);
            tabTypes = asList;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The third argument is a separate code chosen by position: 8 on member pages gives
            // -5, 0 gives -1, 6 gives -3, 7 gives -4, and anything else gives -2. For example,
            // position 3 yields type 4 with -2. Position 8 is only requested when the ninth tab
            // exists.
            if (isMember && position == 8) {
                return UgcListFragment3.Companion.newInstance(tabTypes.get(position).intValue(), accountId, -5, accountType);
            }
            if (position == 0) {
                return UgcListFragment3.Companion.newInstance(tabTypes.get(position).intValue(), accountId, -1, accountType);
            }
            if (position == 6) {
                return UgcListFragment3.Companion.newInstance(tabTypes.get(position).intValue(), accountId, -3, accountType);
            }
            if (position == 7) {
                return UgcListFragment3.Companion.newInstance(tabTypes.get(position).intValue(), accountId, -4, accountType);
            }
            return UgcListFragment3.Companion.newInstance(tabTypes.get(position).intValue(), accountId, -2, accountType);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    /**
     * Sizes the cover image and the divider to span the whole header area: header height plus
     * status bar plus info row plus MixProgressBar.d(10). For a header of 400, a status bar of 60
     * and a row of 100, the sum is 560 plus that extra.
     */
    private final void adjustHeaderHeight() {
        // Runs after the next layout pass, since getHeight returns 0 before the views are
        // measured.
        binding.userInfo.headerView.post(() -> {
            int rawHeight = binding.userInfo.headerView.getHeight();
            int rawHeight2 = binding.statusBar.getHeight();
            int rawHeight3 = binding.infoRow.getHeight();
            ViewGroup.LayoutParams layoutParams = binding.iconThree.getLayoutParams();
            layoutParams.height = rawHeight + rawHeight2 + rawHeight3 + MixProgressBar.d(10);
            binding.iconThree.setLayoutParams(layoutParams);
            // Both views get the same LayoutParams object, so they always share one height.
            binding.divider.setLayoutParams(layoutParams);
        });
    }

    /**
     * Copies the current info into the header views. It can be called again after a reload because
     * it sets every view it touches each time. It also hides binding.frame, which onActivityResult
     * shows while a profile reload runs.
     */
    private final void bindInfo() {
        infoLoaded = true;
        binding.nameText.setText(info.getAccountName());
        binding.userInfo.accountName.setText(info.getAccountName());
        binding.userInfo.details.setText(info.getDetails());
        binding.iconTwo.setVisibility(info.isSelf() ? View.VISIBLE : View.GONE);
        // An empty province extracted from the raw IP location hides the location row instead of
        // showing an empty label.
        if (AppUtils.Companion.extractProvince(info.getIpLocation()).length() == 0) {
            binding.userInfo.ipLocation.setVisibility(View.GONE);
        } else {
            binding.userInfo.ipLocation.setVisibility(View.VISIBLE);
            binding.userInfo.ipLocation.setText(TextFormats.formatLocale("ip属地：%s", AppUtils.Companion.extractProvince(info.getIpLocation())));
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(ApiUrls.fileViewPathUrl(info.getCoverMobile())).placeholder(2131234009)).error(2131234009)).into(binding.iconThree);
        binding.userInfo.contentCount.setText(ArticleFormatter.formatWan(info.getContentCount()));
        binding.userInfo.readCount.setText(ArticleFormatter.formatWan(info.getReadCount()));
        binding.userInfo.followCount.setText(ArticleFormatter.formatWan(info.getFollowCount()));
        binding.userInfo.fansCount.setText(ArticleFormatter.formatWan(info.getFansCount()));
        // isFollow is used as the switcher child index: child 0 for not followed and child 1 for
        // followed, on both switchers.
        ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
        ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
        // On the viewer's own page the follow controls are hidden, and the edit button and iconTwo
        // are shown instead.
        binding.userInfo.followSwitcher.setVisibility(info.isSelf() ? View.GONE : View.VISIBLE);
        binding.detailSwitcher.setVisibility(info.isSelf() ? View.INVISIBLE : View.VISIBLE);
        binding.userInfo.editButton.setVisibility(info.isSelf() ? View.VISIBLE : View.INVISIBLE);
        Glide.with(this).load(ApiUrls.fileViewPathUrl(info.getAvatarImage())).into(binding.userInfo.avatarImage);
        Glide.with(this).load(ApiUrls.fileViewPathUrl(info.getAvatarImage())).into(binding.avatar);
        // Hidden for account type 0 and for an empty organization name, so only non-zero types
        // with a name show it.
        binding.userInfo.organizationName.setVisibility((accountType == 0 || info.getOrganizationName().length() == 0) ? View.GONE : View.VISIBLE);
        binding.userInfo.organizationName.setText(info.getOrganizationName());
        binding.frame.setVisibility(View.GONE);
    }

    /**
     * Builds the pager, tab cursor and scroll behavior. onAllDone calls it right after bindInfo,
     * once the profile and member answers are in.
     */
    private final void bindView() {
        // The adapter must be created first, because its constructor fills tabTitles, which the
        // next lines read.
        binding.userInfo.pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        ViewPager viewPager = binding.userInfo.pager;
        // A limit equal to the tab count keeps every tab's fragment in memory once created, so
        // switching tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.userInfo.cursorView.setViewPager(binding.userInfo.pager);
        // Without this removal, each reload would stack another listener on the app bar.
        if (offsetListener != null) {
            binding.userInfo.appBar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetListener = (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int abs = Math.abs(verticalOffset);
            if (abs <= totalScrollRange) {
                // The collapsed title fades in with scroll using alpha = abs / range * 255. An
                // offset of -150 on a range of 300 gives 127 (127.5 truncated). The abs <= range
                // check keeps alpha within 0..255.
                binding.nameText.setTextColor(Color.argb((int) ((float) abs / totalScrollRange * 255), 255, 255, 255));
                // Below one third of the range, the small avatar and, on other users' pages, the
                // follow switcher are hidden; from one third up they are shown. With a range of
                // 300, the switch happens at offset 100.
                if (abs < totalScrollRange / 3) {
                    binding.avatar.setVisibility(View.INVISIBLE);
                    if (info.isSelf()) {
                        return;
                    }
                    binding.detailSwitcher.setVisibility(View.INVISIBLE);
                    return;
                }
                binding.avatar.setVisibility(View.VISIBLE);
                if (info.isSelf()) {
                    return;
                }
                binding.detailSwitcher.setVisibility(View.VISIBLE);
            }
        };
        binding.userInfo.appBar.addOnOffsetChangedListener(offsetListener);
        adjustHeaderHeight();
        // Showing child 1 ends the loading state and reveals the bound content.
        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    private final void followAccount() {
        // Following is sent with putJsonWithUid to followUrl(true). Unfollowing goes through postJson
        // to followUrl(false).
        String followUrl = ApiUrls.followUrl(Boolean.TRUE);
        // The body holds only the account id. onFollowClick has already moved the switchers to
        // child 2 or 3, so each failure path here moves them back to the child for the unchanged
        // info.isFollow.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", this.accountId);
        String jsonString = jsonObject.toJSONString();
        Logger.log(followUrl + jsonString);
        HttpRequests.putJsonWithUid(followUrl, jsonString, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log(exc != null ? exc.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
                ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject result = JSON.parseObject(response);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                // Only code 200 flips the stored state; any other code restores the switchers and
                // shows the server's msg.
                if (code == 200) {
                    toggleFollow();
                    return;
                }
                ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
                ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
                ToastUtils.showShort(PersonalHomepageActivity.this, msg);
            }
        });
    }

    /**
     * Called only after the server confirms a follow or unfollow. It flips the stored flag (0
     * becomes 1, any other value becomes 0), redraws both switchers from it, and broadcasts the
     * new state with the profile's account id.
     */
    private final void toggleFollow() {
        PHI0001 info = this.info;
        info.setFollow(info.isFollow() == 0 ? 1 : 0);
        ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
        ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
        AppBroadcasts.sendFocusStateChanged(info.getAccountId(), info.isFollow());
    }

    /**
     * First stage of the avatar change: compress the cropped image, upload it as multipart field
     * file, then hand the returned ids to submitAvatar. The loading dialog shown by
     * onActivityResult is dismissed on each failure path here and otherwise left up for
     * submitAvatar to close.
     */
    private final void uploadAvatar() {
        File compressedAvatar = compressAvatar(this);
        // A null file means the decode or JPEG write failed, so nothing is sent.
        if (compressedAvatar == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showShort(this, "上传图片失败，请稍后重试...");
            return;
        }
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("file", compressedAvatar);
        HttpRequests.postMultipartWithUid("V8", ApiUrls.fileUploadAvatarUrl(), null, linkedHashMap, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log("上传头像失败:" + exc);
                LoadingController dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The compressed copy is a temporary file in the cache dir; it is deleted on error
                // and as soon as any response arrives.
                MediaFiles.deleteFile(compressedAvatar);
                ToastUtils.showShort(PersonalHomepageActivity.this, "上传头像失败，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                MediaFiles.deleteFile(compressedAvatar);
                Logger.log("上传图片成功:" + response);
                JSONObject result = JSON.parseObject(response);
                if (result.getIntValue("code") != 200) {
                    LoadingController dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(PersonalHomepageActivity.this, "上传头像失败，请稍后重试...");
                    return;
                }
                JSONObject jsonObject = result.getJSONObject("data");
                if (jsonObject != null) {
                    String imageId = jsonObject.getString("imageId");
                    String thumbId = jsonObject.getString("thumbId");
                    // The new image is shown before submitAvatar finishes, so the header shows it
                    // even if the submit step then fails.
                    RequestBuilder requestBuilder = Glide.with(binding.userInfo.avatarImage).load(ApiUrls.fileViewPathUrl(imageId));
                    requestBuilder.into(binding.userInfo.avatarImage);
                    submitAvatar(imageId, thumbId);
                    return;
                }
                // A 200 response without a data object is handled as a failed upload.
                LoadingController dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showShort(PersonalHomepageActivity.this, "上传头像失败，请稍后重试...");
            }
        });
    }

    /**
     * Fetches the profile from the user or organization URL depending on accountType. On success,
     * info is replaced and bound at once if bindNow is true, and the result goes to taskCallback
     * under the key DETAILS. Every failure reports null and shows switcher child 2. loadData
     * passes false because binding waits for the member answer; onActivityResult passes true with
     * no callback.
     */
    private final void loadHomeInfo(final boolean bindNow, final TaskCallback taskCallback) {
        HttpRequests.getFromUrl("V5", accountType == 0 ? ApiUrls.userProfileAccountUrl(accountId) : ApiUrls.organizationProfileUrl(accountId), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("主页信息:" + response);
                JSONObject result = JSON.parseObject(response);
                if (result.getIntValue("code") == 200) {
                    JSONObject jsonObject = result.getJSONObject("data");
                    // The data object is re-serialized and parsed into a new PHI0001, so earlier
                    // in-place edits to info are replaced by the server's values.
                    info = JSON.parseObject(jsonObject.toJSONString(), PHI0001.class);
                    if (bindNow) {
                        bindInfo();
                    }
                    TaskCallback resultCallback = taskCallback;
                    if (resultCallback != null) {
                        resultCallback.onResult("DETAILS", info);
                    }
                    return;
                }
                TaskCallback resultCallback = taskCallback;
                if (resultCallback != null) {
                    resultCallback.onResult("DETAILS", null);
                }
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onError(Exception exc) {
                Logger.log("主页信息:" + exc);
                TaskCallback resultCallback = taskCallback;
                if (resultCallback != null) {
                    resultCallback.onResult("DETAILS", null);
                }
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        });
    }

    /**
     * Asks for page 1 of the organization members, 10 per page, only to learn whether there is at
     * least one. It reports MEMBER with the boolean, or null on error or a non-200 code. Unlike
     * loadHomeInfo, taskCallback must not be null here.
     */
    private final void loadMembers(final TaskCallback taskCallback) {
        HttpRequests.get(ApiUrls.organizationMembersUrl(accountId, 1, 10), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log("机构成员" + (exc != null ? exc.getMessage() : null));
                taskCallback.onResult("MEMBER", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("机构成员:" + response);
                JSONObject result = JSON.parseObject(response);
                int code = result.getIntValue("code");
                JSONObject jsonObject = result.getJSONObject("data");
                if (code == 200 && jsonObject != null) {
                    // isMember is written before the callback, so bindView, which runs after all
                    // results are in, sees the final value.
                    isMember = jsonObject.getJSONArray("data").size() > 0;
                    taskCallback.onResult("MEMBER", isMember);
                } else {
                    taskCallback.onResult("MEMBER", null);
                }
            }
        });
    }

    /**
     * Starts the profile request and, for account type 1, the member request without waiting
     * between them. The page is bound once, when the collector holds every expected result. If the
     * profile failed, the page stays on switcher child 2 and nothing is bound.
     */
    private final void loadData() {
        TaskRunner.execute(new TaskCallback() {
            public ResultCollector collector;
            private long startTime;
            private boolean detailsFailed;

            @Override
            public void onPrepare() {
                // The expected count matches the requests onExecute starts: 2 for account type 1
                // (DETAILS and MEMBER), otherwise 1. The collector must be set before any result
                // arrives, since putResult reads it.
                setCollector(new ResultCollector(accountType == 1 ? 2 : 1));
            }

            @Override
            public void onResult(Object key, Object value) {
                // Only a missing profile marks failure. A null MEMBER result still completes the
                // set, and the page binds with isMember left unchanged.
                if ("DETAILS".equals(key) && value == null) {
                    detailsFailed = true;
                }
                putResult((String) key, value);
            }

            @Override
            public void onExecute() {
                // startTime is only used to log the elapsed time in onAllDone.
                startTime = System.currentTimeMillis();
                loadHomeInfo(false, this);
                if (accountType == 1) {
                    loadMembers(this);
                }
            }

            public final ResultCollector getCollector() {
                return collector;
            }

            public void onAllDone() {
                Logger.log("耗时 = " + (System.currentTimeMillis() - startTime));
                if (detailsFailed) {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                    return;
                }
                PersonalHomepageActivity.this.bindInfo();
                PersonalHomepageActivity.this.bindView();
            }

            // Each result is stored before the completeness check, so onAllDone fires from
            // whichever callback delivers the last expected result.
            public void putResult(String key, Object value) {
                getCollector().put(key, value);
                if (getCollector().isComplete()) {
                    onAllDone();
                }
            }

            public final void setCollector(ResultCollector resultCollector) {
                collector = resultCollector;
            }
        });
    }

    /**
     * Counterpart of followAccount for the unfollow call: same body, same revert on failure, and
     * toggleFollow only on code 200.
     */
    private final void unfollowAccount() {
        String unfollowUrl = ApiUrls.followUrl(Boolean.FALSE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", this.accountId);
        String jsonString = jsonObject.toJSONString();
        Logger.log(unfollowUrl + jsonString);
        HttpRequests.postJson(unfollowUrl, jsonString, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log(exc != null ? exc.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
                ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject result = JSON.parseObject(response);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code != 200) {
                    ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow());
                    ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow());
                    ToastUtils.showShort(PersonalHomepageActivity.this, msg);
                } else {
                    toggleFollow();
                }
            }
        });
    }

    /**
     * Builds the path for the cropped avatar: the external files dir for type, then the trimmed,
     * lower-cased name plus _icon.jpeg. For name "  Abc " and dir D, the result is
     * D/abc_icon.jpeg.
     */
    private final String buildAvatarPath(Context context, String name, String type) {
        File externalFilesDir = context.getExternalFilesDir(type);
        String separator = File.separator;
        int length = name.length() - 1;
        int start = 0;
        boolean startFound = false;
        // trims leading and trailing whitespace
        while (start <= length) {
            // While scanning from the front, start moves past blank chars. After the first
            // non-blank char, the end index moves back instead. Any char at or below the space
            // code point counts as blank, the same rule String.trim uses.
            boolean isBlank = name.charAt(!startFound ? start : length) <= ' ';
            if (startFound) {
                if (!isBlank) {
                    break;
                } else {
                    length--;
                }
            } else if (isBlank) {
                start++;
            } else {
                startFound = true;
            }
        }
        String trimmed = name.subSequence(start, length + 1).toString();
        Locale locale = Locale.getDefault();
        // Lower-casing uses the default locale, so the same name can map to different file names
        // under different device languages.
        String lowerCase = trimmed.toLowerCase(locale);
        return externalFilesDir + separator + lowerCase + "_icon.jpeg";
    }

    /**
     * Startup order matters. initData must set accountId before loadSummary uses it, and initView
     * creates loadingDialog before any avatar result needs it. binding must already be set by
     * initContentView, since initView and the loaders read it.
     */
    @Override
    public void init() {
        initData();
        registerLoginReceiver();
        initView();
        loadSummary();
    }

    private void initData() {
        // A missing extra gives account id 0, which is still sent to the server as is.
        accountId = getIntent().getIntExtra("ACCOUNT_ID", 0);
        String loginRealName = AccountPrefs.getLoginRealName();
        // The avatar file is named after the logged-in user's real name, not the viewed account.
        avatarPath = buildAvatarPath(this, loginRealName, "ugc_avatar");
    }

    private void initView() {
        StatusBarHelper.setup(this);
        // Tapping the title bar reruns the whole load, starting from the summary request.
        binding.titleBar.setClickHandler(view -> reloadSummary());
        loadingDialog = new LoadingController(getSupportFragmentManager());
    }

    @Override
    public void initContentView() {
        // The activity becomes the click listener for the views the layout wires to it; onClick
        // then dispatches on view id.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558778);
        binding = (AvatarBinding) contentView;
        binding.setClickListener(this);
    }

    /**
     * Handles each result code started from this screen: 100 background screen, 200 profile edit,
     * 256 camera capture, 512 gallery pick and 768 crop. Any result other than RESULT_OK is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The returned URL extra replaces the cover id in info and is loaded straight away; a
            // null intent sets the cover to null.
            this.info.setCoverMobile(intent != null ? intent.getStringExtra("URL") : null);
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(ApiUrls.fileViewPathUrl(this.info.getCoverMobile())).placeholder(2131234009)).error(2131234009);
            requestBuilder.into(binding.iconThree);
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // frame stays visible until bindInfo hides it, when the refreshed profile is bound.
            binding.frame.setVisibility(View.VISIBLE);
            loadHomeInfo(true, null);
        }
        // Camera and gallery results both feed the crop screen, which writes to avatarPath and
        // returns with 768.
        if (requestCode == 256 && resultCode == RESULT_OK && cameraFile != null) {
            startActivityForResult(createCropIntent(this, Uri.fromFile(cameraFile), new File(avatarPath)), 768);
        }
        if (requestCode == 512 && resultCode == RESULT_OK) {
            startActivityForResult(createCropIntent(this, intent != null ? intent.getData() : null, new File(avatarPath)), 768);
        }
        // uploadAvatar compresses the crop result at avatarPath. The dialog is shown before the
        // upload, so each path in the upload chain can dismiss it.
        if (requestCode == 768 && resultCode == RESULT_OK) {
            File file = new File(avatarPath);
            avatarFile = file;
            LoadingController loadingController = loadingDialog;
            if (loadingController != null) {
                loadingController.showWithMessage("提交中");
            }
            uploadAvatar();
        }
    }

    /**
     * Dispatches on layout view ids. Three ids open the background screen with code 100, and
     * others select pager tabs 0, 6 and 7. The avatar id opens the picker on the viewer's own page
     * and a preview otherwise. The remaining ids close the screen, open the edit screen with code
     * 200, follow or unfollow, share, or show the info dialog.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case 2131363245:
            case 2131371523:
            case 2131371526:
                intent = new Intent(this, UgcHomePageBgActivity.class);
                intent.putExtra("TYPE", accountType);
                intent.putExtra("BEAN", info);
                startActivityForResult(intent, 100);
                return;
            case 2131371519:
            case 2131371549:
                binding.userInfo.pager.setCurrentItem(0);
                return;
            case 2131371520:
                if (info.isSelf()) {
                    showAvatarPicker();
                    return;
                } else {
                    ActivityNavigator.startImagePreview(this, info.getAvatarImage());
                    return;
                }
            case 2131371521:
                ActivityNavigator.finish(this);
                return;
            case 2131371525:
                binding.userInfo.pager.setCurrentItem(6);
                return;
            case 2131371527:
                intent = new Intent(this, UgcEditInfoHomeActivity.class);
                intent.putExtra("TYPE", accountType);
                startActivityForResult(intent, 200);
                return;
            case 2131371529:
                binding.userInfo.pager.setCurrentItem(7);
                return;
            case 2131371531:
            case 2131371546:
                onFollowClick();
                return;
            // Sharing waits for infoLoaded because it reads the name, details and avatar from
            // info.
            case 2131371536:
                if (infoLoaded) {
                    String shareNewUrl = ApiUrls.shareNewUrl(accountId);
                    String details = info.getDetails();
                    // An empty description falls back to a string resource, so the shared content
                    // is never empty.
                    if (details.length() == 0) {
                        details = getResources().getString(2131886720);
                    }
                    ShareDialogBuilder.create().setTitle(info.getAccountName() + "-知网文库").setContent(details).setUrl(shareNewUrl).setImageUrl(ApiUrls.fileViewPathUrl(info.getAvatarImage())).show(getSupportFragmentManager());
                    return;
                }
                return;
            case 2131371542:
                UserInfoDialog.Companion userInfoDialog = UserInfoDialog.Companion;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                userInfoDialog.show(supportFragmentManager, accountType, info);
                return;
            default:
                return;
        }
    }

    /**
     * Local broadcast registration, matched by the unregister call in onDestroy.
     */
    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, intentFilter);
    }

    /**
     * Jumps to tab 8, the members tab, which exists only when isMember is true.
     */
    @Override
    public void onDone() {
        binding.userInfo.pager.setCurrentItem(8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
    }

    /**
     * PermissionGen calls this by reflection for request 200 once camera access is granted; Keep
     * stops shrinking from removing or renaming it.
     */
    @PermissionSuccess(requestCode = 200)
    @Keep
    public final void onPermissionSuccess() {
        startActivityForResult(createCaptureIntent(this), 256);
    }

    /**
     * Shown when camera permission is refused. The dialog cannot be cancelled by back or outside
     * taps, and its positive button opens this app's settings.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private final void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> SettingsUtils.openSettings(this, getPackageName()));
        builder.show();
    }

    /**
     * Forwarding to PermissionGen is what triggers the annotated success and fail methods for
     * codes 200 and 300.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * First network step. The summary gives accountType, which loadData needs to choose the
     * profile URL and the expected result count. Any failure shows switcher child 2.
     */
    private final void loadSummary() {
        HttpRequests.getFromUrl("V5", ApiUrls.accountInfoUrl(accountId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log("知网号简要信息:" + exc);
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("知网号简要信息:" + response);
                JSONObject result = JSON.parseObject(response);
                if (result.getIntValue("code") == 200) {
                    accountType = result.getJSONObject("data").getIntValue("accountType");
                    loadData();
                    return;
                }
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        });
    }

    /**
     * Shows the loading child 0 before refetching, both on title taps and after login.
     */
    private final void reloadSummary() {
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        loadSummary();
    }

    /**
     * When image permission is refused, it is asked again through PermissionHelper with a copy of
     * the IMAGES list. Going to settings opens this app's settings page, and a further denial does
     * nothing.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private final void onStoragePermissionFail() {
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                Context context = PersonalHomepageActivity.this;
                SettingsUtils.openSettings(context, context.getPackageName());
            }

            @Override
            public void onDenied() {
            }
        };
        String[] androidImages = IMAGES;
        PermissionHelper.requestPermissions(this, callback, Arrays.copyOf(androidImages, androidImages.length));
    }

    /**
     * Permission granted: open the image picker, whose result comes back as 512.
     */
    @PermissionSuccess(requestCode = 300)
    @Keep
    public final void onStoragePermissionSuccess() {
        startActivityForResult(ImagePickerIntents.getPickImageIntent(), 512);
    }

    /**
     * Logged-out users are sent to login instead. Otherwise the request is chosen from the current
     * state, and both switchers move at once to child 2 when following (state 0) or child 3 when
     * unfollowing.
     */
    private final void onFollowClick() {
        if (AccountPrefs.isLoggedIn()) {
            if (info.isFollow() == 0) {
                followAccount();
            } else {
                unfollowAccount();
            }
            // These run right after the request starts, before its reply; the callbacks later show
            // child 0 or 1 from info.isFollow.
            ViewAnimatorUtils.showChild(binding.userInfo.followSwitcher, info.isFollow() == 0 ? 2 : 3);
            ViewAnimatorUtils.showChild(binding.detailSwitcher, info.isFollow() == 0 ? 2 : 3);
            return;
        }
        ActivityNavigator.startLogin(this);
    }

    /**
     * Second stage of the avatar change: it saves the uploaded image id as the avatarImage field,
     * with the thumbnail id as extraValue. The loading dialog is dismissed as soon as any answer
     * arrives.
     */
    private final void submitAvatar(String imageId, String thumbId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fieldName", "avatarImage");
        jsonObject.put("fieldValue", imageId);
        jsonObject.put("extraValue", thumbId);
        String jsonString = jsonObject.toJSONString();
        HttpRequests.putJsonWithUid(ApiUrls.modifyAccountUrl(), jsonString, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.log(exc != null ? exc.getMessage() : null);
                LoadingController dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showShort(PersonalHomepageActivity.this, "网络异常，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("提交图片返回结果：" + response);
                LoadingController dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                JSONObject result = JSON.parseObject(response);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code == 200) {
                    ToastUtils.showShort(PersonalHomepageActivity.this, "知网号头像已提交审核");
                    Intent intent = new Intent();
                    // RESULT_OK with an empty intent is reported to the caller, while the activity
                    // itself stays open.
                    PersonalHomepageActivity.this.setResult(RESULT_OK, intent);
                    return;
                }
                ToastUtils.showShort(PersonalHomepageActivity.this, msg);
            }
        });
    }

    /**
     * Re-encodes the cropped image at avatarPath as JPEG quality 60 into a new time-stamped file
     * in the external cache. It returns null when compress reports false or anything throws. A
     * failed decode also ends in null, since decodeFile then returns null and the compress call on
     * it throws.
     */
    private final File compressAvatar(Context context) {
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(avatarPath);
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(context.getExternalCacheDir(), fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            boolean compress;
            try {
                compress = decodeFile.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // close runs in finally, so the stream is released even when compress throws.
                fileOutputStream.close();
            }
            if (compress) {
                return file;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Camera choices use permission request 200 and lead to capture result 256, then crop 768.
     * Gallery choices use 300 and lead to pick result 512, then the same crop.
     */
    private final void showAvatarPicker() {
        AvatarPickerDialog avatarPickerDialog = new AvatarPickerDialog(this);
        avatarPickerDialog.setListener(new AvatarPickerDialog.ImagePickerListener() {
            private static final void requestCameraPermission(PersonalHomepageActivity personalHomepageActivity) {
                PermissionGen.needPermission(personalHomepageActivity, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
            }

            private static final void requestStoragePermission(PersonalHomepageActivity personalHomepageActivity) {
                PermissionGen.needPermission(personalHomepageActivity, 300, IMAGES);
            }

            @Override
            public void onPickFromCamera() {
                // When the permission is already granted, PermissionGen
                // is called directly and reports success straight away. Otherwise an explanation
                // dialog is shown first, and the request only starts from its callback.
                if (ContextCompat.checkSelfPermission(PersonalHomepageActivity.this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(PersonalHomepageActivity.this, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
                } else {
                    String title = PersonalHomepageActivity.this.getString(2131887410);
                    String message = PersonalHomepageActivity.this.getString(2131887418);
                    FragmentManager supportFragmentManager = PersonalHomepageActivity.this.getSupportFragmentManager();
                    PersonalHomepageActivity activity = PersonalHomepageActivity.this;
                    PermissionDialog.launchDefault(supportFragmentManager, title, message, () -> requestCameraPermission(activity));
                }
            }

            @Override
            public void onPickFromGallery() {
                // From API 33 the media image permission is checked, and below it external storage
                // write; the explanation message also differs by version.
                if (ContextCompat.checkSelfPermission(PersonalHomepageActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(PersonalHomepageActivity.this, 300, IMAGES);
                } else {
                    String title = PersonalHomepageActivity.this.getString(2131887410);
                    String message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PersonalHomepageActivity.this.getString(2131887420) : PersonalHomepageActivity.this.getString(2131887419);
                    FragmentManager supportFragmentManager = PersonalHomepageActivity.this.getSupportFragmentManager();
                    PersonalHomepageActivity activity = PersonalHomepageActivity.this;
                    PermissionDialog.launchDefault(supportFragmentManager, title, message, () -> requestStoragePermission(activity));
                }
            }

            @Override
            public void cancel() {
            }
        });
        avatarPickerDialog.show();
    }

    /**
     * Builds a capture intent wrapped in a chooser. Each call gives cameraFile a new time-stamped
     * cache file, and the output extra is only set when storage is available.
     */
    private final Intent createCaptureIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        Uri uri;
        if (ImagePickerIntents.isStorageAvailable()) {
            cameraFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // Below API 24 a plain file URI is passed. From 24 on, file URIs exposed to other apps
            // throw, so a FileProvider content URI is used instead, with
            // FLAG_GRANT_READ_URI_PERMISSION.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(cameraFile);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.drarorel.file.provider", cameraFile);
            }
            // output is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image to
            // cameraFile instead of returning a thumbnail.
            intent.putExtra("output", uri);
        }
        return Intent.createChooser(intent, "选择要使用的应用");
    }

    /**
     * Sets up a 100 by 100 crop of uri written to file, creating the parent directory first so the
     * crop screen can write there.
     */
    private final Intent createCropIntent(Context context, Uri uri, File file) {
        Uri fromFile = Uri.fromFile(file);
        File parentFile = file.getParentFile();
        parentFile.mkdirs();
        CropImageIntentBuilder cropOptions = new CropImageIntentBuilder(100, 100, fromFile);
        cropOptions.setOutlineColor(-16537100);
        cropOptions.setSourceImage(uri);
        return cropOptions.getIntent(context);
    }
}
