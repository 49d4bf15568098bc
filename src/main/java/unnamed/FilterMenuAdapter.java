package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces.OnFilterActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单的数据: 第 i 列对应筛选数据的第 i 组, 每列左边一级条目, 右边选中一级条目的二级条目
 */
public class FilterMenuAdapter {

    private final Context context;
    private final String[] titles;
    private final OnFilterActionListener<ResponseFilterInfo> listener;
    private List<ResponseFilterInfo> filterInfoList = new ArrayList<>();

    public FilterMenuAdapter(Context context, String[] titles, OnFilterActionListener<ResponseFilterInfo> listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    public void setFilterInfoList(List<ResponseFilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList == null ? new ArrayList<>() : filterInfoList;
    }

    public int getMenuCount() {
        return titles.length;
    }

    public String getMenuTitle(int position) {
        return titles[position];
    }

    public View getView(int position, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        ListView firstList = new ListView(context);
        ListView secondList = new ListView(context);
        firstList.setId(R.id.filter_first_list);
        secondList.setId(R.id.filter_second_list);
        layout.addView(firstList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(secondList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        List<ResponseFilterInfo> firsts = position < filterInfoList.size() && filterInfoList.get(position).getSelectors() != null
                ? filterInfoList.get(position).getSelectors() : new ArrayList<>();
        firstList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names(firsts)));
        firstList.setOnItemClickListener((adapterView, view, i, id) -> {
            ResponseFilterInfo first = firsts.get(i);
            List<ResponseFilterInfo> seconds = first.getSelectors();
            if (seconds == null || seconds.isEmpty()) {
                listener.onFilterDone(position, titles[position], first, first);
                return;
            }
            secondList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names(seconds)));
            secondList.setOnItemClickListener((adapterView2, view2, j, id2) -> listener.onFilterDone(position, titles[position], first, seconds.get(j)));
        });
        return layout;
    }

    private static List<String> names(List<ResponseFilterInfo> list) {
        List<String> names = new ArrayList<>();
        for (ResponseFilterInfo info : list) {
            names.add(info.getName());
        }
        return names;
    }
}
