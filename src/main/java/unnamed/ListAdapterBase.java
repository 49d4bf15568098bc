package unnamed;

import android.view.View;

import com.galnotra.widget.marquee.MarqueeView;

import java.util.List;

/**
 * 跑马灯 (MarqueeView) 的适配器: 每条数据一个子 View, setData 换数据后通知 MarqueeView 重建并回调监听
 */
public abstract class ListAdapterBase<T> {

    public List<T> dataList;
    private MarqueeView marqueeView;
    private OnDataChangedListener onDataChangedListener;

    public interface OnDataChangedListener {
        void onChanged();
    }

    public ListAdapterBase(List<T> data) {
        this.dataList = data;
    }

    public abstract View onCreateView(MarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<T> data) {
        this.dataList = data;
        if (marqueeView != null) {
            marqueeView.setAdapter(this);
        }
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
