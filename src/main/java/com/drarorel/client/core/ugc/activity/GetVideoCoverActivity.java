/*
 * Lets the user pick a cover image for a video and returns its file path to the caller in the
 * "COVER" extra. The video path from the intent feeds a MediaMetadataRetriever, which supplies the
 * large zoomable preview frame and, on a background task, ten frames sampled across the duration.
 * A WeakHandler then hands those frames to the thumbnail strip. Moving the time selector swaps the
 * preview frame. Done crops the visible part of the preview. Open goes through an image picker and
 * a crop screen instead. The retriever and frame list are shared with the background task, so that
 * task and onDestroy lock on the activity instance before using them.
 */
package com.drarorel.client.core.ugc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.ugc.view.SelTimeView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.binding.PhotoTimeBinding;
import app.icon.BitmapStore;
import app.location.MediaFileUtils;
import app.activity.ActivityNavigator;

public class GetVideoCoverActivity extends BaseActivity implements View.OnClickListener, SelTimeView.ScrollBorderListener {

    private PhotoTimeBinding binding;

    /**
     * Read from the "PATH" intent extra and parsed as a Uri, so it may be a content or file URI
     * string.
     */
    private String videoPath;

    /**
     * Raw rotation metadata string; only the exact text "0" counts as unrotated, both for the
     * frame aspect ratio and for the crop flag.
     */
    private String rotation;

    /**
     * Video length in milliseconds from metadata; the sampling interval and the selector-to-time
     * mapping derive from it.
     */
    private int duration;

    /**
     * Filled on the background thread, then passed by reference to the adapter; cleared and set to
     * null on destroy.
     */
    private List frames;

    private PreviewAdapter adapter;

    /**
     * Preview position in milliseconds, multiplied by 1000 where the retriever expects
     * microseconds.
     */
    private float previewTime = 0.0F;

    private final Handler handler = new WeakHandler(this);

    private MediaMetadataRetriever retriever;

    @Override
    public void init() {
        // prepData and initData must run before initView, which reads videoPath and starts the
        // task that appends to frames; binding must already be set by initContentView.
        prepData();
        initData();
        disableSwipeBack();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_video_cover);
        binding.setClickListener(this);
    }

    /**
     * Holds the activity weakly, so a message delivered after the activity is collected is dropped
     * instead of keeping it alive.
     */
    private static class WeakHandler extends Handler {

        private final WeakReference activityRef;

        public WeakHandler(GetVideoCoverActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GetVideoCoverActivity activity = (GetVideoCoverActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // The adapter receives the same list object the task filled; attaching the
                        // adapter only now means the strip is built once all frames are in.
                        activity.adapter.setBitmaps(activity.frames);
                        activity.binding.recyclerView.setAdapter(activity.adapter);
                        // Queues an empty what=0 message, which reaches the default branch here;
                        // onScrollBorderReached removes it if still pending.
                        sendEmptyMessageDelayed(0, 1000);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    private void initData() {
        frames = new ArrayList();
    }

    private void prepData() {
        videoPath = getIntent().getStringExtra("PATH");
    }

    private void initView() {

        adapter = new PreviewAdapter();

        binding.timeView.setOnScrollBorderListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.recyclerView.setLayoutManager(layoutManager);

        retriever = new MediaMetadataRetriever();

        retriever.setDataSource(this, Uri.parse(videoPath));

        rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

        ((ConstraintLayout.LayoutParams) binding.viewC.getLayoutParams()).dimensionRatio = TextUtils.equals("0", rotation) ? "167:100" : "171:224";

        // Delayed so viewC has been laid out with its new ratio before its width and height are
        // read.
        binding.viewC.postDelayed(() -> fitImageScale(), 50);

        Bitmap bitmap = retriever.getFrameAtTime((long) (previewTime * 1000));

        binding.photoView.setImageBitmap(bitmap);

        duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        AsyncTask<Void, Integer, Boolean> task = new AsyncTask<Void, Integer, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {

                int count = 10;

                // The last of the ten frames is taken at the very end of the video
                int interval = (duration / 9) * 1000;

                for (int i = 0; i < count; i++) {

                    Bitmap bitmap = null;

                    // Locking the activity here and in onDestroy keeps the retriever from being
                    // released during an extraction; the null checks stop sampling once it has
                    // been released.
                    synchronized (GetVideoCoverActivity.this) {
                    if (i != 9) {

                        if (retriever != null) {

                            // With a 9000 ms video the interval is 1000 ms, or 1,000,000 µs, so
                            // frames 0 through 8 fall at 0 s through 8 s. Integer division on a
                            // 10000 ms video gives 1111 ms steps.
                            bitmap = retriever.getFrameAtTime((long) interval * i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                        }

                    } else {

                        if (retriever != null) {

                            bitmap = retriever.getFrameAtTime((long) duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                        }

                    }

                    // Frames the retriever cannot decode are skipped, so the list may hold fewer
                    // than ten.
                    if (bitmap != null && frames != null) {

                        frames.add(bitmap);

                    }
                    }

                }

                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // Runs on the main thread; routing through the handler lets the weak reference
                // guard the activity.
                handler.sendEmptyMessage(1);
            }

        };

        task.execute();

        // Posted so the heights of viewA and viewB are read after layout.
        binding.viewB.post(this::applyPadding);

    }

    private void openImagePicker() {

        com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .spanCount(4)
                .showSingleMediaType(true)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(202);

    }

    /**
     * Sets the photo view's zoom so its smallest level matches viewC against the drawn image. If
     * both sides already fit, or neither does, it takes the larger ratio, so the image covers
     * viewC. Example: a 1000x600 view over a 500x400 display gives max(2, 1.5) = 2, so the levels
     * are 2, 3.5 and 6. If only one side fits, only that side's ratio is used: a 1000x600 view
     * over 800x900 gives 1.25.
     */
    private void fitImageScale() {

        int width = binding.viewC.getWidth();

        int height = binding.viewC.getHeight();

        RectF rectF = binding.photoView.getDisplayRect();

        // The display rect is absent before a drawable is shown, and no scaling is possible then.
        if (rectF == null) {
            return;
        }

        float dW = rectF.right - rectF.left;

        float dH = rectF.bottom - rectF.top;

        if ((float) width >= dW && (float) height >= dH) {

            float mini = Math.max(((float) width) / dW, ((float) height) / dH);

            float middle = mini * 1.75f;

            float maxi = mini * 3.0f;

            binding.photoView.setScaleLevels(mini, middle, maxi);

            binding.photoView.setScale(mini);

        } else if ((float) width >= dW && (float) height < dH) {

            float mini = ((float) width) / dW;

            float middle = mini * 1.75f;

            float maxi = mini * 3.0f;

            binding.photoView.setScaleLevels(mini, middle, maxi);

            binding.photoView.setScale(mini);

        } else if ((float) height >= dH && (float) width < dW) {

            float mini = ((float) height) / dH;

            float middle = mini * 1.75f;

            float maxi = mini * 3.0f;

            binding.photoView.setScaleLevels(mini, middle, maxi);

            binding.photoView.setScale(mini);

        } else {

            float mini = Math.max(((float) width) / dW, ((float) height) / dH);

            float middle = mini * 1.75f;

            float maxi = mini * 3.0f;

            binding.photoView.setScaleLevels(mini, middle, maxi);

            binding.photoView.setScale(mini);

        }

    }

    private void applyPadding() {

        // Insets the image by the top and bottom overlay heights so it can be panned clear of
        // them.
        binding.photoView.setPadding(0, binding.viewB.getHeight(), 0, binding.viewA.getHeight());

    }

    /**
     * Maps viewC's on-screen area back to bitmap pixels. scale is displayed width over bitmap
     * width. Example: a 1000 px bitmap shown 2000 px wide gives scale 2, so a left edge at -300
     * starts the crop at x 150, and a 1000 px wide viewC takes 500 bitmap pixels.
     */
    private void saveCover() {

        try {

            Bitmap bitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();

            RectF rectF = binding.photoView.getDisplayRect();

            float scale = (rectF.right - rectF.left) / bitmap.getWidth();

            Bitmap nbp = Bitmap.createBitmap(bitmap, (int) (Math.abs(rectF.left) / scale), (int) (Math.abs(rectF.top) / scale), (int) (binding.viewC.getWidth() / scale), (int) (binding.viewC.getHeight() / scale));

            // Named by the current time in the app's external cache directory, so each save writes
            // a new file.
            String output = getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";

            BitmapStore.save(output, nbp);

            Intent intent = new Intent();

            intent.putExtra("COVER", output);

            setResult(Activity.RESULT_OK, intent);

            ActivityNavigator.finish(this);

        } catch (Exception exception) {

            // An exception thrown before setResult leaves no result set and keeps the activity
            // open.
            com.lanvarix.utils.library.a_2.e(this, "封面获取失败");

        }

    }

    @Override
    public void onScrollBorderReached() {

        // Drops the pending what=0 message queued after the strip was filled.
        handler.removeMessages(0);

        // The selector's centre as a fraction of its width. Example: a rect from 100 to 300 in a
        // 1000 px view gives 0.2, so a 15000 ms video previews at 3000 ms.
        float progress = ((binding.timeView.getRectLeft() + binding.timeView.getRectRight()) / 2.0f) / binding.timeView.getSelTimeViewWidth();

        previewTime = duration * progress;

        Bitmap bitmap = retriever.getFrameAtTime((long) previewTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        binding.photoView.setImageBitmap(bitmap);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202 && Activity.RESULT_OK == resultCode) {
            // Request 202 is the picker's reply; the first chosen image goes to the crop screen
            // with flag 1 when the rotation is not "0", and its reply comes back as request 201.
            ActivityNavigator.startUgcCropCover(this, MediaFileUtils.getRealPathFromUri(this, com.zhihu.matisse.Matisse.obtainResult(data).get(0)), !TextUtils.equals(rotation, "0") ? 1 : 0, 201);
        } else if (requestCode == 201 && Activity.RESULT_OK == resultCode) {
            // The crop screen's "COVER" path is forwarded unchanged as this activity's result.
            String cropPath = data.getStringExtra("COVER");
            Intent intent = new Intent();
            intent.putExtra("COVER", cropPath);
            setResult(Activity.RESULT_OK, intent);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                ActivityNavigator.finish(this);
                break;
            case R.id.btn_done:
                saveCover();
                break;
            case R.id.btn_open:
                openImagePicker();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first so no queued message reaches the handler while the fields below are torn
        // down.
        handler.removeCallbacksAndMessages(null);
        // Same monitor as the sampling loop, so the frame list and retriever are never nulled in
        // the middle of an iteration.
        synchronized (this) {
        if (null != frames) {
            frames.clear();
            frames = null;
        }
        if (null != retriever) {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
            retriever = null;
        }
        }
    }

    /**
     * Shows the sampled frames as a horizontal strip, one image per item.
     */
    class PreviewAdapter extends RecyclerView.Adapter {

        private List bitmaps;

        public PreviewAdapter() {
        }

        @Override
        public int getItemCount() {
            // The count follows the frames actually stored, at most the ten sampled.
            return bitmaps == null ? 0 : bitmaps.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((PreviewViewHolder) holder, position);
        }

        public void bindItem(PreviewViewHolder holder, int position) {
            holder.imageView.setImageBitmap((Bitmap) bitmaps.get(position));
        }

        @Override
        public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview, parent, false);
            PreviewViewHolder holder = new PreviewViewHolder(view);
            int width = parent.getWidth();
            // Each item is a tenth of the strip's width, so ten frames span it: a 1080 px strip
            // gives 108 px items.
            holder.itemView.getLayoutParams().width = width / 10;
            return holder;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show up on the next
         * bind.
         */
        public void setBitmaps(List bitmaps) {
            this.bitmaps = bitmaps;
        }

        class PreviewViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView imageView;

            public PreviewViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgview_icon);
            }

        }

    }

}
