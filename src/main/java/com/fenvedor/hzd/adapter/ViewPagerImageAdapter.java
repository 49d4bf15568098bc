/*
 * Pager adapter that shows one zoomable PhotoView page per image URL, loaded with Glide. When
 * saveEnabled is true, a long press opens a bottom popup whose single option downloads that page's
 * URL into the save photo directory. A successful download is then handed to the media scanner and
 * confirmed in a dialog; a failed one shows a toast. getItemPosition makes every data change
 * rebuild all pages.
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
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.BottomPopupOption;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.FileDownloadCallback;
import unnamed.HttpClient;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class ViewPagerImageAdapter extends PagerAdapter {
    public String TAG = "ViewPagerAdapter";
    public Context pagerContext;
    /**
     * Held by reference. getCount and instantiateItem read it directly, so the page count is
     * always its current size.
     */
    public List<String> imageUrls; //图片的链接列表
    /**
     * Boxed flag, left false by the two-argument constructor. It must not be null, because the
     * long-press check unboxes it.
     */
    public Boolean saveEnabled = false; //是否需要保存，默认不需要
    /**
     * Holds the latest success dialog so its button listener can dismiss it; each successful save
     * replaces it.
     */
    public AlertDialogUtil alertDialog;//自定义弹窗工具类

    public ViewPagerImageAdapter(Context pagerContext, List<String> imageUrls){
        this.pagerContext = pagerContext;
        this.imageUrls = imageUrls;
    }

    public ViewPagerImageAdapter(Context pagerContext, List<String> imageUrls, Boolean saveEnabled){
        this.pagerContext = pagerContext;
        this.imageUrls = imageUrls;
        this.saveEnabled = saveEnabled;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the inflated view itself, returned from instantiateItem, so
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View getItemView(int layout) {
        // Inflated without a parent, so the root's layout attributes are not applied;
        // instantiateItem attaches the view to the container afterwards.
        return LayoutInflater.from(pagerContext).inflate(layout, null, false);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.lay_viewpager_image);
        PhotoView image = (PhotoView) view.findViewById(R.id.lay_viewpager_image);
        // The captured position picks the URL for the page being pressed. Returning false reports
        // the long press as not consumed.
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (saveEnabled){
                    KLog.i(0, 11, TAG, new Object[]{"postion:" + position + ",url：" + imageUrls.get(position)});
                    saveDialog(imageUrls.get(position));
                }
                return false;
            }
        });

        // A signature built from the current time gives every load a new cache key. Pages
        // therefore fetch the image again each time they are instantiated instead of reusing a
        // cached copy.
        Glide.with(pagerContext).load(imageUrls.get(position)).signature(new ObjectKey(System.currentTimeMillis())).into(image);

        // The page must be attached to the container before it is returned as the key object.
        container.addView(view);
        return view;
    }

    private void saveDialog(String url) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(pagerContext);
        bottomPopupOption.setItemText("保存图片");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup has one item, so only index 0 saves and closes it; any other index is
                // ignored.
                switch (position){
                    case 0:
                        KLog.i(0, 11, TAG, new Object[]{"保存图片"});
                        savePic(url);
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Downloads the image to the save photo path under a new time-stamped file name.
     */
    private void savePic(String url) {
        // The millisecond prefix keeps repeated saves of the same URL from sharing a file name,
        // unless two saves start within the same millisecond.
        HttpClient.get(url)
                .execute(new FileDownloadCallback(ConstantPath.getSavePhotoPath(), System.currentTimeMillis() + "_" + Constant.IMAGE_FILE_NAME_PNG) {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        KLog.i(0, 11, TAG, new Object[]{"onResponse :" + "onError：" + e});
                        Toast.makeText(pagerContext, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        KLog.i(0, 11, TAG, new Object[]{"onResponse :" + "下载图片的保存路径：" + file.getAbsolutePath()});
                        File file1 = new File(file.getAbsolutePath());
                        // Asks the media scanner to index the new file, so it can appear in
                        // gallery apps.
                        pagerContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file1)));
                        alertDialog = new AlertDialogUtil(pagerContext).builder();
                        // Not cancelable, so only the positive button, which dismisses it, closes
                        // the dialog.
                        alertDialog.setGone().setTitle(pagerContext.getResources().getString(R.string.app_name)).setCancelable(false).setMsg("图片保存成功").setPositiveButton(pagerContext.getResources().getString(R.string.alertdialog_sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        }).show();
                    }
                });
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale. notifyDataSetChanged then destroys and
        // re-creates all pages, picking up any change to imageUrls.
        return PagerAdapter.POSITION_NONE;
    }
}
