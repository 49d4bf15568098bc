/*
 * Backs an image grid for picking photos. Each string in the list is loaded as an image with a
 * delete button, and while fewer than nine images exist a final add tile follows them. Deleting
 * removes the entry from the caller's list and redraws the grid.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.PictureUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 显示图片的GridView的Adapter
 */

public class GridViewAdapter extends BaseAdapter {
    private List<String> mList;
    private LayoutInflater inflater;
    private Context mContext;


    public GridViewAdapter(Context mContext, List<String> list) {
        this.mList = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override

    public int getCount() {
        // A null list shows only the add tile.
        if (mList == null) {
            return 1;
        } else {
            int count = 1;
            count += mList.size();
            // The add tile is dropped once nine images exist: 8 images give 9 cells with the add
            // tile last, and 9 images give 9 cells with no add tile.
            if (count > 9) {
                return mList.size();
            } else {
                return (mList.size() + 1);
            }
        }
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflated fresh on each call; passing false with the parent lets the parent's layout
        // params apply without attaching the view.
        View item = inflater.inflate(R.layout.image_grid_item, viewGroup, false);
        ImageView imageView = (ImageView) item.findViewById(R.id.pic_iv);
        RelativeLayout pic_rl = (RelativeLayout) item.findViewById(R.id.pic_rl);

        //设置图片展示区域大小
        int width = PictureUtil.getImageWidth(mContext, 60, 3);
        // The cell and its image get the same square side from PictureUtil.
        ViewGroup.LayoutParams picLp = pic_rl.getLayoutParams();
        picLp.height = width;
        picLp.width = width;
        pic_rl.setLayoutParams(picLp);

        //图片与展示区域同样大小
        ViewGroup.LayoutParams pic_iv = imageView.getLayoutParams();
        pic_iv.height = width;
        pic_iv.width = width;
        imageView.setLayoutParams(pic_iv);

        ImageView pic_close = (ImageView) item.findViewById(R.id.pic_close);
        //删除一个图片
        pic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the cell index captured when this view was built;
                // notifyDataSetChanged then rebuilds every cell so the indexes match the shortened
                // list.
                mList.remove(position);
                notifyDataSetChanged();
            }
        });

        // A position equal to the list size is the add tile.
        if (mList != null && position < mList.size()) {
            String images = mList.get(position);
            // The time-based signature changes the cache key on every bind, so Glide loads the
            // image again instead of using its cache.
            Glide.with(mContext)
                    .load(images)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(imageView);

            pic_close.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.mipmap.photo_add);
            pic_close.setVisibility(View.GONE);
        }

        //对该Item布局进行自适应
        AutoUtils.autoSize(item);
        return item;
    }


}
