/*
 * Shows a licence or card-terms document inside a TbsReaderView. On create, a non-empty licence
 * path is copied from assets and shown at once. Failing that, a card-detail path in the intent
 * triggers a download from the web URL extra, and the file is shown once the download succeeds.
 * initView builds the reader, close button and title, then showOffice opens filePath using a temp
 * folder. The reader is stopped in onDestroy if it was created.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.HttpManager;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.ActivityUtil;
import unnamed.FileDownloadCallback;
import unnamed.FileUtils;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpUtil;

public class LicenceWebActivity extends BaseAppCompatActivity implements TbsReaderView.ReaderCallback {
    public FrameLayout readerContainer;
    public TbsReaderView readerView;
    /**
     * Full path of the file the reader opens. It is set by the asset copy or the download callback
     * before initView runs.
     */
    public String filePath = "";
    public String webUrl = "";
    public String logTag = LicenceWebActivity.class.getSimpleName();
    /**
     * Also the title source: initView shows it up to its last dot, so it must contain a dot. For
     * example, terms.pdf gives the title terms.
     */
    public String licencePath = "";
    public String openCardDetailPath = "";
    /**
     * Scratch folder passed to the reader as tempPath. showOffice creates it if it is absent.
     */
    public String tempDir = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    /**
     * Clears the save folder and cookies and stores the URL under OpenCardDetail before
     * downloading. This means the file written there under the fixed name comes from this
     * download.
     */
    private void getOpenCardDetail(String url) {
        FileUtils.DeleteFolder(ConstantPath.getSaveUpdatePath());
        HttpManager.clearCookies();
        SpUtil.setParam(this, "OpenCardDetail", url);
        KLog.i(0, 11, this.logTag, "开卡须知url：" + url);
        HttpClient.get(url).execute(new FileDownloadCallback(ConstantPath.getSaveUpdatePath(), Constant.saveOpenCardDetailName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                // On success, filePath becomes the save folder plus the fixed name and licencePath
                // becomes that name for the title. initView then opens the document.
                LicenceWebActivity.this.filePath = ConstantPath.getSaveUpdatePath() + Constant.saveOpenCardDetailName;
                LicenceWebActivity.this.licencePath = Constant.saveOpenCardDetailName;
                if(!TextUtils.isEmpty(LicenceWebActivity.this.filePath)) {
                    KLog.i(0, 11, LicenceWebActivity.this.logTag, "path=" + LicenceWebActivity.this.filePath);
                    LicenceWebActivity.this.initView();
                }
                else {
                    KLog.i(0, 11, LicenceWebActivity.this.logTag, "path为空");
                }

                KLog.i(0, 11, LicenceWebActivity.this.logTag, "onResponse :下载ZIP的保存路径：" + file.getAbsolutePath());
            }
        });
    }

    private TbsReaderView getTbsView() {
        return new TbsReaderView(this, this);
    }

    private void initView() {
        FrameLayout container;
        this.readerView = new TbsReaderView(this, this);
        this.readerContainer = container = (FrameLayout) findViewById(0x7F0900F2);
        container.addView(this.readerView);
        ((ImageView) findViewById(0x7F0900F1)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LicenceWebActivity.this.finish();
            }
        });
        TextView titleView = (TextView) findViewById(0x7F0900F3);
        String name = this.licencePath;
        titleView.setText(name.substring(0, name.lastIndexOf(".")));
        this.showOffice();
    }

    /**
     * The reader is created here if initView has not made one. The file opens only if preOpen
     * accepts the type that FileUtils.getFileType reports; otherwise the reader stays empty.
     */
    private void showOffice() {
        File tempFolder = new File(this.tempDir);
        if(!tempFolder.exists()) {
            if(!tempFolder.mkdir()) {
                KLog.i(0, 11, this.logTag, "创建/TbsReaderTemp失败！！！！！");
            }
            else {
                tempFolder.mkdir();
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", this.filePath);
        bundle.putString("tempPath", this.tempDir);
        if(this.readerView == null) {
            this.readerView = this.getTbsView();
        }

        if(this.readerView.preOpen(FileUtils.getFileType(this.filePath), false)) {
            this.readerView.openFile(bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override  // com.tencent.smtt.sdk.TbsReaderView$ReaderCallback
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(0x7F0C0059);
        // getExtras must not be null, so the launching intent has to carry extras.
        this.licencePath = this.getIntent().getExtras().getString("intent_licence_path");
        this.openCardDetailPath = this.getIntent().getExtras().getString("opencarddetail_path");
        this.webUrl = this.getIntent().getExtras().getString("intent_web_url");
        // A licence path takes priority over a card-detail path. With neither, only the layout is
        // shown.
        if(!TextUtils.isEmpty(this.licencePath)) {
            this.filePath = ActivityUtil.copyAsset(this, this.licencePath, ConstantPath.getUnionPayApkPath());
            KLog.i(0, 11, this.logTag, "path=" + this.filePath);
            // A null copy result leaves the reader uncreated.
            if(this.filePath != null) {
                this.initView();
            }
        }
        else {
            if(!TextUtils.isEmpty(this.openCardDetailPath)) {
                this.getOpenCardDetail(this.webUrl);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reader is only created once a document was shown
        if(this.readerView != null) {
            this.readerView.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
