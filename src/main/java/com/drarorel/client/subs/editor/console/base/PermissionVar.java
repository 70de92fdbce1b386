package com.drarorel.client.subs.editor.console.base;

import android.Manifest;

/**
 * 用于请求对应的权限
 */
public class PermissionVar {

    /**
     * 调用图像单元需要申请以下权限
     * 存储 - 外部存储
     * 相机 - 拍照使用
     */
    public static String[] IMAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 拍照相关权限请求码
     */
    public static final int IMAGE_PERMISSIONS_REQUEST_CODE = 100;

    /**
     * 调用语音单元需要申请以下权限
     * 存储 - 外部存储
     * 麦克风 - 录音使用
     */
    public static String[] AUDIO_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 录音相关权限请求码
     */
    public static final int AUDIO_PERMISSIONS_REQUEST_CODE = 200;

    /**
     * 调用视频单元需要申请以下权限
     * 存储 - 外部存储
     * 相机 - 录像使用
     */
    public static String[] VIDEO_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 录像相关权限请求码
     */
    public static final int VIDEO_PERMISSIONS_REQUEST_CODE = 300;
}
