/*
 * Pages through a list of image URLs, one zoomable PhotoView per page, each loaded with Glide.
 * When saving is enabled, a long press opens a bottom menu with one option. Choosing it downloads
 * the image over HTTP into the photo save folder, asks the media scanner to index the file, and
 * shows a confirmation dialog. The ViewPager creates and removes pages through instantiateItem and
 * destroyItem, and rebuilds every page when the data changes.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.luck.picture.lib.photoview.PhotoView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ViewPagerAdapter extends PagerAdapter {
    private String TAG = "ViewPagerAdapter";
    private Context context;
    private List<String> imgList;
    /**
     * Off unless the three-argument constructor turns it on; that argument must not be null,
     * because the flag is unboxed in the long-press check.
     */
    private Boolean showSave = false;//是否显示保存
    /**
     * Kept as a field so the dialog's own button listener can dismiss it.
     */
    AlertDialogUtil myDialog;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    public ViewPagerAdapter(Context context, List<String> imgList, Boolean showSave) {
        this.context = context;
        this.imgList = imgList;
        this.showSave = showSave;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View  itemView = getItemView(R.layout.image_view_pager);
        PhotoView imgIv = (PhotoView) itemView.findViewById(R.id.img_iv);
        imgIv.setOnLongClickListener(new View.OnLongClickListener() {//长按保存图片
            @Override
            public boolean onLongClick(View view) {
                if(showSave){
                    KLog.i(1,11,TAG,"postion:"+position+",url："+imgList.get(position));
                    saveDialog(imgList.get(position));
                }
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view can still run.
                return false;
            }
        });
        // The time-based signature bypasses Glide's cache, so each page creation fetches the image
        // again.
        Glide.with(context)
                .load(imgList.get(position))
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(imgIv);
        // The page must be added to the container here; destroyItem removes this same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and rebuild all pages on
        // notifyDataSetChanged, so list edits show at once.
        return POSITION_NONE;
    }

    private View getItemView(int layout_id) {
        return LayoutInflater.from(context).inflate(layout_id, null, false);
    }

    /**
     * 显示保存图片的选项
     */
    private void saveDialog(String url) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(context);
        bottomPopupOption.setItemText("保存图片");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Index 0 is the menu's only option; the menu closes once the download starts, not
                // when it ends.
                if (position == 0) {
                    KLog.i(1,11,TAG,"保存图片");
                    savePic(url);
                    bottomPopupOption.dismiss();
                }
            }
        });
    }

    /**
     * 下载图片
     */
    private void savePic(String url) {
        // The current milliseconds prefix gives each saved file a new name, so earlier saves are
        // not overwritten.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constant.savePhotoPath, System.currentTimeMillis() + "_" + Constant.IMAGE_FILE_NAME_PNG) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed download is only logged and reported with a short toast.
                        KLog.i(1,11,TAG,"onResponse :"+"onError："+e);
                        Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        KLog.i(1,11,TAG,"onResponse :" + "下载图片的保存路径：" + response.getAbsolutePath());
                        //通知系统扫描该文件以刷新图库
                        File file = new File(response.getAbsolutePath());
                        // The scan broadcast lets the gallery list the new file without waiting
                        // for its own rescan.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        myDialog = new AlertDialogUtil(context).builder();
                        myDialog.setGone()
                                .setTitle(context.getResources().getString(R.string.dialog_notify_tile))
                                .setCancelable(false)
                                .setMsg("图片保存成功")
                                .setPositiveButton(context.getResources().getString(R.string.confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                    }
                                }).show();
                    }
                });
    }
}
