/*
 * Lets the user pick a city from a grouped, letter-indexed list or a text search, and returns the
 * choice to the caller as an activity result. initData(Bundle) reads the current city, binds
 * views, adds a floating letter overlay to the window manager and asks the presenter for all
 * cities. When the list arrives in onResultAllCityInfoList, allCities is rebuilt as three header
 * rows followed by every city, and initData() wires the adapters and listeners. Every pick,
 * whether from a header grid, the main list, the search results or the located city, ends in
 * showSetCityDialog, which confirms the choice and finishes with RESULT_OK.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerChooseCityComponent;
import com.fenvedor.hzd.event.ChooseCityEvent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.CityEntityBean;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;
import com.fenvedor.hzd.mvp.presenter.ChooseCityPresenter;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.binding.Bind;
import com.fenvedor.hzd.mvp.ui.widget.binding.ViewBinder;
import com.fenvedor.hzd.mvp.ui.widget.view.LetterListView;
import com.fenvedor.location.LocationAppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent2;
import unnamed.ChooseCityView;
import unnamed.CityFileManager;
import unnamed.CityManager;
import unnamed.EventTracker;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PinyinUtil;

public class ChooseCityActivity extends AppBaseActivity<ChooseCityPresenter> implements ChooseCityView, AbsListView.OnScrollListener {

    public static final String CURRENT_CITY = "current_city";

    @Bind(R.id.search_edittext)
    public EditText searchEditText;//编辑框
    @Bind(R.id.iv_back)
    public ImageView backButton;//返回
    @Bind(R.id.lv_city)
    public ListView cityListView;
    @Bind(R.id.catalog)
    public LetterListView letterListView;
    @Bind(R.id.lv_search)
    public ListView searchResultListView;
    @Bind(R.id.empty_view)
    public TextView emptyView;

    /**
     * Filled by initHotCity with copies of matching cities from allCities, so it stays empty until
     * the city list has arrived.
     */
    public List<CityEntityBean> hotCities = new ArrayList<>();//热门城市
    /**
     * Replaced, not refilled, by initRecentCity, so CityListAdapter must be built after that call
     * to see the loaded list.
     */
    public List<CityEntityBean> recentCities = new ArrayList<>();//最近选择的城市
    /**
     * Backing list of the main ListView: three placeholder header rows at positions 0 to 2,
     * followed by the cities in the order received.
     */
    public List<CityEntityBean> allCities = new ArrayList<>();//全部城市
    /**
     * Only the real cities, without the header placeholders; search and the located-city lookup
     * scan this list.
     */
    public List<CityEntityBean> cityList = new ArrayList<>();//接口返回的全部城市
    /**
     * Shared by reference with SearchResultAdapter, so setSearchCityList refills it in place and
     * then notifies the adapter.
     */
    public List<CityEntityBean> searchResults = new ArrayList<>();
    public CityListAdapter cityListAdapter;
    public SearchResultAdapter searchResultAdapter;

    /**
     * Maps each label shown by the letter bar to the first list position of that group; built in
     * the CityListAdapter constructor and read by LetterTouchListener.
     */
    public HashMap<String, Integer> letterIndexMap;//每个字母索引位置
    /**
     * Floating label added straight to the window manager in initOverlay; it shows the group under
     * the finger or the first visible row.
     */
    public TextView overlayTextView;//中间透明网格显示的字母
    /**
     * Reassigned each time the location header row is inflated, so it always points at the most
     * recently built row.
     */
    public TextView currentCityView;//当前城市tv
    /**
     * 列表是否正在滚动
     */
    public boolean scrolling;
    /**
     * Posts overlayHider with a delay so the overlay hides a fixed time after its last update.
     */
    public Handler handler;
    public OverlayHider overlayHider;
    public String currentCityName;
    /**
     * Snapshot of currentCityName taken in initView; choosing a city with this same name shows a
     * toast instead of the dialog.
     */
    public String initialCityName;
    public WindowManager overlayWindowManager;
    /**
     * Set once the overlay window exists; onScroll checks it so it never writes to the overlay
     * before initOverlay has run.
     */
    public boolean overlayVisible = false;

    public LocationAppManager locationManager;
    public AlertDialogUtil setCityDialog;

    @Override
    public void onActivityLocationResult(Map<String, String> locationResult) {
        super.onActivityLocationResult(locationResult);
        String city = locationResult.get("city");
        if (!TextUtils.isEmpty(city)) {
            if (currentCityName == null || TextUtils.isEmpty(currentCityName)) {
                runOnUiThread(() -> currentCityView.setText("当前城市：" + city));
                currentCityName = city;
                cityListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onDestroy() {
        if (overlayWindowManager != null) {
            overlayWindowManager.removeViewImmediate(overlayTextView);
            overlayWindowManager = null;
        }
        super.onDestroy();
    }

    /**
     * 将分组键转成对应的显示文字
     */
    private String getAlpha(String key) {
        switch (key) {
            case "0": {
                return "定位";
            }
            case "1": {
                return "最近";
            }
            case "2": {
                return "热门";
            }
            default: {
                return key;
            }
        }
    }


    @Override
    public void onResultAllCityInfoList(List<RespCityInfo> cityInfoList) {
        hotCities.clear();
        allCities.clear();
        cityList.clear();
        // Adds the three placeholder rows in key order 0, 1, 2, with empty strings for the other
        // fields; their positions must line up with CityListAdapter's view types and with the
        // position > 2 check in the item click listener.
        for (int i = 0; i < 3; i++) {
            CityEntityBean cityEntity = new CityEntityBean();
            cityEntity.setPinyin("");
            cityEntity.setFirst("");
            cityEntity.setCityCode("");
            cityEntity.setAdCode("");
            cityEntity.setFormattedAddress("");
            cityEntity.setPositionLat("");
            cityEntity.setPositionLng("");
            if (i == 0) {
                cityEntity.setName("定位");
                cityEntity.setKey("0");
            } else if (i == 2) {
                cityEntity.setName("热门");
                cityEntity.setKey("2");
            } else if (i == 1) {
                cityEntity.setName("最近");
                cityEntity.setKey("1");
            }
            allCities.add(cityEntity);
        }
        KLog.i(0, 11, "ChooseCityActivity", new Object[]{"获取成功"});
        for (int i = 0; i < cityInfoList.size(); i++) {
            RespCityInfo respCityInfo = cityInfoList.get(i);
            CityEntityBean cityEntity = new CityEntityBean();
            cityEntity.setName(respCityInfo.getName());
            // The group key comes straight from the response; getView and the letter index only
            // treat adjacent rows with equal keys as one group, so the list is assumed to arrive
            // already grouped.
            cityEntity.setKey(respCityInfo.getPre());
            cityEntity.setPinyin(PinyinUtil.toPinyin(respCityInfo.getName(), "").toLowerCase());
            // Builds an initials string from the first letter of each character's lower-cased
            // PinyinUtil result, so a three-character name gives three letters, which
            // setSearchCityList can match.
            StringBuilder first = new StringBuilder();
            for (int charIndex = 0; charIndex < respCityInfo.getName().length(); charIndex++) {
                first.append(PinyinUtil.toPinyin(respCityInfo.getName().substring(charIndex, charIndex + 1), "").substring(0, 1).toLowerCase());
            }
            cityEntity.setFirst(first.toString());
            cityEntity.setCityCode(respCityInfo.getCityCode());
            cityEntity.setAdCode(respCityInfo.getAdCode());
            cityEntity.setFormattedAddress(respCityInfo.getFormatted_address());
            cityEntity.setPositionLat(respCityInfo.getPositionLat());
            cityEntity.setPositionLng(respCityInfo.getPositionLng());
            cityList.add(cityEntity);
            allCities.add(cityEntity);
        }
        initData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }
        if (overlayVisible) {
            // firstVisibleItem indexes allCities directly because the adapter shows that list one
            // row per entry.
            String key = allCities.get(firstVisibleItem).getKey();
            String alphaKey = getAlpha(key);
            overlayTextView.setText(alphaKey);
            overlayTextView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(overlayHider);
            handler.postDelayed(overlayHider, 700L);

        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        scrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
    }

    /**
     * Jumps the list to the group the finger is on in the letter bar and shows that letter in the
     * overlay.
     */
    public class LetterTouchListener implements LetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Cleared so the scroll caused by setSelection does not pass through onScroll's
            // overlay update and overwrite the touched letter.
            scrolling = false;

            // Letters with no group in letterIndexMap are ignored, leaving the list and overlay
            // unchanged.
            if (letterIndexMap.get(s) != null) {
                int position = letterIndexMap.get(s);
                cityListView.setSelection(position);
                overlayTextView.setText(s);
                overlayTextView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayHider);
                handler.postDelayed(overlayHider, 700L);
            }
        }
    }

    /**
     * Posted through handler to hide the overlay after a pause; one shared instance lets
     * removeCallbacks cancel a pending hide.
     */
    public class OverlayHider implements Runnable {

        @Override
        public void run() {
            overlayTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Shows allCities with three special header rows (location, recent grid, hot grid) followed by
     * plain city rows that carry a group label.
     */
    public class CityListAdapter extends BaseAdapter {
        private static final int CITY_LIST_HEAD_COUNT = 3;
        private static final int TYPE_LOCATION_ITEM = 0;
        private static final int TYPE_HISTORY_ITEM = 1;
        private static final int TYPE_HOT_CITY_ITEM = 2;
        private static final int TYPE_ALL_CITY_ITEM = 3;

        public Context context;
        public LayoutInflater inflater;
        public List<CityEntityBean> allCities;
        public List<CityEntityBean> hotCities;
        public List<CityEntityBean> recentCities;

        public CityListAdapter(Context context, List<CityEntityBean> cityEntityBeanList, List<CityEntityBean> hotCityList, List<CityEntityBean> historyCityList) {
            this.context = context;
            this.allCities = cityEntityBeanList;
            hotCities = hotCityList;
            recentCities = historyCityList;
            inflater = LayoutInflater.from(context);
            // Rebuilding the adapter rebuilds the activity-level index. Example: keys 0,1,2,A,A,B
            // give {location:0, recent:1, hot:2, A:3, B:5}, since an entry is added only where a
            // key differs from the previous row's; position 0 is compared with " " so it is always
            // added.
            letterIndexMap = new HashMap<>();
            for (int position = 0; position < cityEntityBeanList.size(); position++) {
                String section = cityEntityBeanList.get(position).getKey();
                String prev = position - 1 >= 0 ? cityEntityBeanList.get(position - 1).getKey() : " ";
                if (!prev.equals(section)) {
                    letterIndexMap.put(getAlpha(section), position);
                }
            }
        }

        @Override
        public int getCount() {
            return allCities == null ? 0 : allCities.size();
        }

        @Override
        public Object getItem(int position) {
            return allCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Four types: one per header row plus the shared city-row type.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 1 and 2 use their own index as type, matching TYPE_LOCATION_ITEM,
            // TYPE_HISTORY_ITEM and TYPE_HOT_CITY_ITEM; every later row is TYPE_ALL_CITY_ITEM.
            return position < CITY_LIST_HEAD_COUNT ? position : TYPE_ALL_CITY_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_LOCATION_ITEM) {
                // Header rows ignore convertView and inflate a fresh layout on every call, so
                // their listeners and text are always rebuilt.
                convertView = inflater.inflate(R.layout.listitem_locate_city, null);
                ImageView btnLocation = convertView.findViewById(R.id.btn_locate_city);
                currentCityView = convertView.findViewById(R.id.tv_current_city);
                KLog.i(0, 11, "ChooseCityActivity", new Object[]{"当前定位的城市： getView" + currentCityName});
                if (TextUtils.isEmpty(currentCityName)) {
                    currentCityView.setText("无法获取您的定位地址");
                } else {
                    currentCityView.setText("当前城市：" + currentCityName);
                    currentCityView.setOnClickListener(view -> {
                        // A located city that differs from the initial one is looked up by exact
                        // name in cityList; if no city has that name, the tap does nothing,
                        // otherwise the confirm dialog opens with the found entry.
                        if (!currentCityName.equals(initialCityName)) {
                            String cityCode = "";
                            CityEntityBean recentCity = null;
                            for (CityEntityBean cityEntityBean : cityList) {
                                if (cityEntityBean.getName().equals(currentCityName)) {
                                    cityCode = cityEntityBean.getCityCode();
                                    recentCity = cityEntityBean;
                                    break;
                                }
                            }
                            if (recentCity != null) {
                                showSetCityDialog(currentCityName, cityCode, recentCity);
                            }

                        } else {
                            Toast.makeText(ChooseCityActivity.this, "当前定位城市" + currentCityView.getText().toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Starts a new location request; its result comes back through
                // onActivityLocationResult.
                btnLocation.setOnClickListener(view -> locationManager.startLocation());
            } else if (viewType == TYPE_HOT_CITY_ITEM) {
                convertView = inflater.inflate(R.layout.listitem_hot_city_grid, null);
                GridView hotCityGridView = convertView.findViewById(R.id.gv_hot_city);
                hotCityGridView.setAdapter(new GridCityAdapter(context, hotCities));
                hotCityGridView.setOnItemClickListener((adapterView, view, gridPosition, id) -> {
                    CityEntityBean beanEntry = hotCities.get(gridPosition);
                    showSetCityDialog(beanEntry.getName(), beanEntry.getCityCode(), beanEntry);
                });
            } else if (viewType == TYPE_HISTORY_ITEM) {
                convertView = inflater.inflate(R.layout.listitem_recent_city_grid, null);
                GridView recentCityGridView = convertView.findViewById(R.id.gv_recent_city);
                TextView title = convertView.findViewById(R.id.tv_recent_city_title);
                // The recent header row stays in the list when empty, with its title and grid
                // hidden.
                if (recentCities != null && recentCities.size() > 0) {
                    title.setVisibility(View.VISIBLE);
                    recentCityGridView.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                    recentCityGridView.setVisibility(View.GONE);
                }
                recentCityGridView.setAdapter(new GridCityAdapter(context, recentCities));
                recentCityGridView.setOnItemClickListener((adapterView, view, gridPosition, id) -> {
                    CityEntityBean clickedCity = recentCities.get(gridPosition);
                    showSetCityDialog(clickedCity.getName(), clickedCity.getCityCode(), clickedCity);
                });
            } else {
                // City rows reuse convertView through the tag holder, which is valid because only
                // this type is recycled into this branch.
                CityListViewHolder holder;
                if (convertView == null) {
                    holder = new CityListViewHolder();
                    convertView = inflater.inflate(R.layout.search_result_list_item, null);
                    ViewBinder.bind(holder, convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (CityListViewHolder) convertView.getTag();
                }
                CityEntityBean cityEntity = allCities.get(position);
                // The label is made visible first because a recycled row may have hidden it for an
                // earlier position.
                holder.keyView.setVisibility(View.VISIBLE);
                holder.keyView.setText(getAlpha(cityEntity.getKey()));
                holder.nameView.setText(cityEntity.getName());
                //同一个组的城市不显示key
                if (position >= 1) {
                    CityEntityBean priorBean = allCities.get(position - 1);
                    if (priorBean.getKey().equals(cityEntity.getKey())) {
                        holder.keyView.setVisibility(View.GONE);
                    } else {
                        holder.keyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }

        public class CityListViewHolder {
            @Bind(R.id.name)
            public TextView nameView;
            @Bind(R.id.key)
            public TextView keyView;
        }
    }

    /**
     * Plain grid of city names for the hot and recent header rows, recycling cells through the tag
     * holder.
     */
    public class GridCityAdapter extends BaseAdapter {

        public List<CityEntityBean> cities;
        public LayoutInflater inflater;

        public GridCityAdapter(Context context, List<CityEntityBean> cityEntityBeans) {
            cities = cityEntityBeans;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridCityViewHolder holder;
            if (convertView == null) {
                holder = new GridCityViewHolder();
                convertView = inflater.inflate(R.layout.grid_city_item, null);
                ViewBinder.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridCityViewHolder) convertView.getTag();
            }
            CityEntityBean cityEntity = cities.get(position);
            holder.nameView.setText(cityEntity.getName());
            return convertView;
        }

        public class GridCityViewHolder {
            @Bind(R.id.tv_grid_city_name)
            public TextView nameView;
        }
    }

    /**
     * Shows searchResults as name-only rows in the same item layout as the main list, with the
     * group label always hidden.
     */
    public class SearchResultAdapter extends BaseAdapter {

        public List<CityEntityBean> results;
        public LayoutInflater inflater;

        public SearchResultAdapter(Context context, List<CityEntityBean> searchResultList) {
            this.results = searchResultList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return results == null ? 0 : results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchResultViewHolder holder;
            if (convertView == null) {
                holder = new SearchResultViewHolder();
                convertView = inflater.inflate(R.layout.search_result_list_item, null);
                ViewBinder.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (SearchResultViewHolder) convertView.getTag();
            }
            CityEntityBean cityEntity = results.get(position);
            holder.sectionView.setVisibility(View.GONE);
            holder.nameView.setText(cityEntity.getName());
            return convertView;
        }

        public class SearchResultViewHolder {
            @Bind(R.id.name)
            public TextView nameView;
            @Bind(R.id.key)
            public TextView sectionView;
        }
    }

    private void initData() {
        // The location callback is routed to onActivityLocationResult, which only applies a result
        // while no current city name is set.
        locationManager = new LocationAppManager(this, true, locationResult -> onActivityLocationResult(locationResult));
        initHotCity();
        initRecentCity();
        // Hot and recent lists must be ready before this call, because the adapter keeps those
        // list references and its constructor builds letterIndexMap.
        cityListAdapter = new CityListAdapter(ChooseCityActivity.this, allCities, hotCities, recentCities);
        cityListView.setAdapter(cityListAdapter);
        cityListView.setOnScrollListener(this);
        cityListView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions 0, 1 and 2 are the location, recent and hot header rows, which handle
            // their own clicks.
            if (position > 2) {
                CityEntityBean beanEntry = allCities.get(position);
                showSetCityDialog(beanEntry.getName(), beanEntry.getCityCode(), beanEntry);
            }
        });
        // Registered only after the adapter exists, since the listener reads letterIndexMap built
        // in its constructor.
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
    }


    /**
     * For each fixed name, in array order, copies every allCities entry with exactly that name
     * into hotCities under a shared key; names not in the list are skipped and duplicates are
     * copied twice.
     */
    private void initHotCity() {
        String[] hotCityList = {"福州市", "北京市", "上海市", "广州市", "深圳市", "成都市", "杭州市", "厦门市"};
        for (String item : hotCityList) {
            for (int i = 0; i < allCities.size(); i++) {
                if (allCities.get(i).getName().equals(item)) {
                    CityEntityBean entity = new CityEntityBean();
                    entity.setName(allCities.get(i).getName());
                    entity.setKey("热门");
                    entity.setPinyin(allCities.get(i).getPinyin());
                    entity.setFirst(allCities.get(i).getFirst());
                    entity.setCityCode(allCities.get(i).getCityCode());
                    entity.setAdCode(allCities.get(i).getAdCode());
                    entity.setFormattedAddress(allCities.get(i).getFormattedAddress());
                    entity.setPositionLat(allCities.get(i).getPositionLat());
                    entity.setPositionLng(allCities.get(i).getPositionLng());
                    hotCities.add(entity);
                }
            }
        }
    }

    /**
     * Wires the back button, search result clicks and the search box; both typing and the keyboard
     * search action pass trimmed, lower-cased text to setSearchCityList.
     */
    private void initListener() {
        backButton.setOnClickListener(v -> finish());
        searchResultListView.setOnItemClickListener((adapterView, view, position, l) -> {
            CityEntityBean cityEntity = searchResults.get(position);
            showSetCityDialog(cityEntity.getName(), cityEntity.getCityCode(), cityEntity);
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so results update live as the user types.
                String word = searchEditText.getText().toString().trim().toLowerCase();
                setSearchCityList(word);
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            KLog.i(0, 11, "ChooseCityActivity", new Object[]{event});
            KLog.i(0, 11, "ChooseCityActivity", new Object[]{actionId});
            // Only the search action is consumed: it hides the keyboard and reruns the search, and
            // any other action returns false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(searchEditText.getWindowToken());
                String word = searchEditText.getText().toString().trim().toLowerCase();
                setSearchCityList(word);
                return true;
            }
            return false;
        });

    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filter inputString
     */
    private void setSearchCityList(String filter) {
        searchResults.clear();
        if (TextUtils.isEmpty(filter)) {
            cityListView.setVisibility(View.VISIBLE);
            letterListView.setVisibility(View.VISIBLE);
            searchResultListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            cityListView.setVisibility(View.GONE);
            letterListView.setVisibility(View.GONE);
            KLog.i(0, 11, "ChooseCityActivity", new Object[]{"curCityList长度:" + cityList.size()});
            for (int index = 0; index < cityList.size(); index++) {
                CityEntityBean result = cityList.get(index);
                // The filter arrives lower-cased, so Latin input matches the lower-cased pinyin
                // and initials, while the name check is case-sensitive.
                if (result.getName().contains(filter) || result.getPinyin().toLowerCase().contains(filter) || result.getFirst().toLowerCase().contains(filter)) {
                    searchResults.add(result);
                }
            }
            if (searchResults.size() != 0) {
                emptyView.setVisibility(View.GONE);
                searchResultListView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                searchResultListView.setVisibility(View.GONE);
            }
            // Only notified when the filter is not empty; the cleared list stays hidden until the
            // next search.
            searchResultAdapter.notifyDataSetChanged();
        }
    }


    private void initRecentCity() {
        // Loads the history list and replaces the field, so the adapter must be built after this
        // call.
        recentCities = DataUtil.getSelectedHistoryCityList(this);
    }

    /**
     * Must run before initListener and before any city result, since it binds the views and
     * creates the handler, hider and search adapter they use.
     */
    private void initView() {
        ViewBinder.bind(this);
        handler = new Handler();
        overlayHider = new OverlayHider();
        searchResultAdapter = new SearchResultAdapter(ChooseCityActivity.this, searchResults);
        searchResultListView.setAdapter(searchResultAdapter);

        // Captures the name read in initData(Bundle) before any location result can change
        // currentCityName.
        initialCityName = currentCityName;
    }


    /**
     * Opens a confirm dialog for a city other than the initial one; on confirm it records the
     * event, returns a ChooseCityEvent wrapping cityBean under "intent_choose_city_data_key" with
     * RESULT_OK and finishes. Picking the initial city only shows a toast.
     */
    private void showSetCityDialog(String cityName, String cityCode, CityEntityBean cityBean) {
        if (!cityName.equals(initialCityName)) {
            (setCityDialog = new AlertDialogUtil(this).builder())
                    .setGone()
                    .setTitle(getResources().getString(R.string.prompt))
                    .setCancelable(true)
                    .setMsg("是否设置 " + cityName + " 为您的当前城市？")
                    .setPositiveButton(getResources().getString(R.string.yes), view -> {
                        EventTracker.changeCityEvent(this, cityBean.getCityCode());
                        Intent intent = new Intent();
                        intent.putExtra("intent_choose_city_data_key", new ChooseCityEvent(cityBean));
                        setResult(Activity.RESULT_OK, intent);
                        setCityDialog.dismiss();
                        finish();
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), view -> setCityDialog.dismiss()).show();
        } else {
            Toast.makeText(ChooseCityActivity.this, "当前定位城市" + cityName, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Treats the keyboard as shown when the window's visible frame ends more than 100 dp above the
     * root view's bottom; at density 3 that means a gap over 300 px.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;

        return heightDiff > softKeyboardHeight * dm.density;

    }

    /**
     * Adds the overlay label as its own window that cannot take focus or touches, so it floats
     * over the list without blocking scrolling or the letter bar; it starts invisible until a
     * scroll or letter touch shows it.
     */
    private void initOverlay() {
        overlayVisible = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlayTextView = (TextView) inflater.inflate(R.layout.overlay, null);
        overlayTextView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        overlayWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        overlayWindowManager.addView(overlayTextView, layoutParams);
    }

    /**
     * A null token, such as a detached view's, skips the call.
     */
    public void hideSoftInput(IBinder token) {
        if (token != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerChooseCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_city;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        PinyinUtil.init(PinyinUtil.newConfig()
                .with(CityFileManager.getInstance(this)));
        currentCityName = CityManager.getInstance().getSelectCityName();// 获取当前选择的城市
        initView();
        initOverlay();
        // Without a presenter no city list is requested, so the list, hot and recent rows and
        // letter index are never built.
        if (mPresenter != null) {
            mPresenter.getAllCityInfoList();
        }
        initListener();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
