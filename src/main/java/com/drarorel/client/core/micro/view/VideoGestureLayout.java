/*
 * Overlay that shows one gesture indicator at a time, for brightness, playback position or volume.
 * It inflates its own layout and starts hidden, and the caller drives it. setGestureProgress and
 * setGestureText fill in values. show makes it visible and switches the state animator to the
 * panel whose index is the type's value, and hide removes it again. setMax sets the range of the
 * position bar only.
 */
package com.drarorel.client.core.micro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;

import app.binding.ProgressBinding;
import app.util.ViewAnimatorUtils;

/**
 * 手势调整提示层
 */
public class VideoGestureLayout extends RelativeLayout {
    // 数据绑定对象
    private ProgressBinding binding;
    // 隐藏任务
    private HideRunnable hideTask;
    // 隐藏延时
    private int hideDelayMs = 1000;

    public VideoGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化视图
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so this RelativeLayout becomes the parent of the inflated views
        // and the binding fields refer to its own children.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_gesture, this, true);
        hideTask = new HideRunnable();
        // Starts hidden; it appears only once show is called.
        setVisibility(View.GONE);
    }

    /**
     * 隐藏界面
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * 设置进度
     *
     * @param type     类型
     * @param progress 进度
     */
    public void setGestureProgress(GestureType type, int progress) {
        // Each type feeds its own bar: Brightness goes to firstProgress, Progress to
        // secondProgress and Volume to thirdProgress. A type not listed leaves every bar
        // unchanged.
        switch (type) {
            case Brightness: {
                binding.firstProgress.setProgress(progress);
                break;
            }
            case Volume: {
                binding.thirdProgress.setProgress(progress);
                break;
            }
            case Progress: {
                binding.secondProgress.setProgress(progress);
                break;
            }
        }
    }

    /**
     * 设置文本
     *
     * @param first  第一行文本
     * @param second 第二行文本
     */
    public void setGestureText(String first, String second) {
        binding.firstLabel.setText(first);
        binding.secondLabel.setText(second);
    }

    /**
     * 显示界面
     *
     * @param type 类型
     */
    public void show(GestureType type) {
        setVisibility(View.VISIBLE);
        // The enum values 0, 1 and 2 are used directly as child indexes of the state animator, so
        // the enum order and the animator's children have to match.
        ViewAnimatorUtils.showChild(binding.stateAnimator, GestureType.getValue(type));
        // Cancels any hide task already queued on this view, so the overlay does not vanish while
        // a gesture is still being shown.
        removeCallbacks(hideTask);
    }

    /**
     * 设置最大值
     *
     * @param max 最大值
     */
    public void setMax(int max) {
        // Only the position bar gets a caller-set maximum; the brightness and volume bars are not
        // touched here.
        binding.secondProgress.setMax(max);
    }

    // 手势类型
    enum GestureType {
        Brightness(0),   // 亮度
        Progress(1),   // 进度
        Volume(2);      // 音量

        private final int value;

        GestureType(int value) {
            this.value = value;
        }

        static int getValue(GestureType type) {
            return type.value;
        }
    }

    // 隐藏任务
    private class HideRunnable implements Runnable {
        @Override
        public void run() {
            // Hides the whole overlay, the same as hide().
            VideoGestureLayout.this.setVisibility(View.GONE);
        }
    }
}
