package com.drarorel.client.subs.scanner;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.QrScannerBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * 扫一扫: shows the camera scanner view; the bar and its title close the screen.
 */
public class QRCodeScannerActivity extends BaseActivity implements View.OnClickListener {

    /** The permissions the camera pages ask for before they open the camera. */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private QrScannerBinding binding;
    ZXingView mQRCodeView;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_scanner);
        binding.setClickListener(this);
        mQRCodeView = binding.scannerView;
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
