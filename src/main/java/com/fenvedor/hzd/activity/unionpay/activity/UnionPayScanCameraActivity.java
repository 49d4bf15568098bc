package com.fenvedor.hzd.activity.unionpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.fenvedor.hzd.databinding.ActivityUnionPayScanCameraBinding;

import unnamed.BankCardScanner;

/**
 * 扫描银行卡号：识别到卡号后以 "StringR"（char[]）返回
 */
public class UnionPayScanCameraActivity extends Activity {
    public static final long SCAN_INTERVAL = 500L;
    public ActivityUnionPayScanCameraBinding binding;
    public BankCardScanner scanner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            char[] number = scanner.recognize();
            if (number != null && number.length > 0) {
                Intent data = new Intent();
                data.putExtra("StringR", number);
                setResult(RESULT_OK, data);
                finish();
            } else {
                handler.postDelayed(this, SCAN_INTERVAL);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnionPayScanCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText("请将银行卡正面放入框内");
        scanner = new BankCardScanner(binding.surfaceView);
        binding.imageButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.imageButton2.setOnClickListener(v -> binding.imageButton2.setSelected(scanner.toggleFlash()));
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(scanTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(scanTask);
    }
}
