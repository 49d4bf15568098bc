/*
 * Shows a list of image addresses in a swipeable pager with a "current/total" label, lets the user
 * delete the shown image after a confirmation or download it into the photo save folder, and hands
 * the edited list back to the caller. onCreate reads the list, start index and save flag from the
 * launching intent, and initView builds the pager from them. The position field is the shared
 * cursor: onPageSelected keeps it in step with the pager, deletePic and savePic act on the item it
 * names, and setPosition clamps it after a delete. The back button, the hardware back key and
 * deleting the last image all leave through back(), which returns the list with result code 11.
 */
package com.fenvedor.hzd.activity.imageVideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.ViewPagerImageAdapter;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.FileDownloadCallback;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class PlusImageActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public ViewPager viewPager;
    public TextView pageText;
    /**
     * Read from the "img_list" extra, passed to the adapter when it is built, and edited in place
     * by the delete dialog before notifyDataSetChanged is called.
     */
    public ArrayList<String> imgList;
    public Button saveButton;
    public ImageView deleteButton;


    /**
     * Index of the shown image. It starts at the "position" extra (0 if absent), follows
     * onPageSelected, and is clamped by setPosition after a delete.
     */
    public int position;
    public String tag = "PlusImageActivity";
    public ViewPagerImageAdapter adapter;
    public AlertDialogUtil dialog;
    /**
     * Set from the "can_save" extra; initView uses it to choose the adapter constructor and the
     * delete button's visibility.
     */
    public Boolean canSave = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        // Callers must supply this extra, because initView reads its size without a null check.
        imgList = getIntent().getStringArrayListExtra("img_list");
        position = getIntent().getIntExtra("position",0);
        canSave = getIntent().getBooleanExtra("can_save",false);
        initView();
    }
    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pageText = (TextView) findViewById(R.id.pageText);
        saveButton = (Button) findViewById(R.id.saveButton);
        deleteButton = (ImageView) findViewById(R.id.deleteButton);

        findViewById(R.id.backButton).setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        // Both branches hide the save button. The flag only decides whether the delete button
        // shows and which adapter constructor is used.
        if(canSave) {
            saveButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            adapter = new ViewPagerImageAdapter(this,imgList,true);
        }else{
            saveButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            adapter = new ViewPagerImageAdapter(this, imgList);
        }
        viewPager.setAdapter(adapter);
        // The label is 1-based because the int addition runs before the string join: position 0 of
        // 3 images shows "1/3".
        pageText.setText(position + 1 + "/" + imgList.size());
        // The current item is set after setAdapter, so the pager already knows how many pages
        // there are.
        viewPager.setCurrentItem(position);
    }

    //返回图片列表并关闭页面
    private void back() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imgList);
        // The launching intent is reused as the result, with "img_list" replaced by the edited
        // list; the caller can match on code 11.
        setResult(11, intent);
        finish();
    }


    /**
    * 删除图片
    */
    private void deletePic() {
        dialog = new AlertDialogUtil(this).builder();
        dialog.setGone()
                .setTitle(getResources().getString(R.string.app_name))
                .setCancelable(false)
                .setMsg("要删除这张图片吗?")
                .setPositiveButton(getResources().getString(R.string.dialog_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the image on screen, since onPageSelected has kept position
                        // equal to the selected page.
                        imgList.remove(position);
                        setPosition();
                        dialog.dismiss();
                    }
                }).setNegativeButton(getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 保存图片
     */
    private void savePic() {
        // The current image is downloaded into the photo save folder under a time-stamped name
        // ending in Constant.IMAGE_FILE_NAME_PNG. Only the success callback is handled.
        HttpClient.get(imgList.get(position))
                .execute(new FileDownloadCallback(ConstantPath.getSavePhotoPath(), System.currentTimeMillis() + "_" + Constant.IMAGE_FILE_NAME_PNG){

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        KLog.i(0, 11, tag, new Object[]{"onResponse :下载图片的保存路径：" + file.getAbsolutePath()});
                        File header = new File(file.getAbsolutePath());
                        // Asks the media scanner to index the new file so other apps can list it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(header)));

                        dialog = new AlertDialogUtil(PlusImageActivity.this).builder();
                        dialog.setGone()
                                .setTitle(getResources().getString(R.string.app_name))
                                .setCancelable(false)
                                .setMsg("图片保存成功")
                                .setPositiveButton(getResources().getString(R.string.dialog_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });

    }

    /**
    * 设置当前页码
    */
    private void setPosition() {
        // The list is empty only when the last image was just deleted. The label then shows
        // position + 0, so "0/0", and back() returns the empty list and closes the screen.
        if(imgList.size() < 1){
            pageText.setText(position + 0 + "/" +imgList.size());
            viewPager.setCurrentItem(position);
            adapter.notifyDataSetChanged();
            back();
        }else{
            // Deleting the last of 3 images at position 2 leaves 2 images, so position becomes 1
            // and the label reads "2/2".
            if(position >= imgList.size()){
                position = imgList.size() - 1;
            }
            // The adapter is told about the removal before the page is selected, so the pager
            // works with the new count.
            adapter.notifyDataSetChanged();
            pageText.setText(position + 1 + "/" +imgList.size());
            viewPager.setCurrentItem(position);
        }
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                back();
                break;
            case R.id.deleteButton:
                deletePic();
                break;
            case R.id.saveButton:
                savePic();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is routed through back() and consumed, so the caller receives the edited
        // list rather than a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        position = i;
        pageText.setText(i + 1 + "/" +imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
