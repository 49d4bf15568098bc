/*
 * Offers place suggestions for a typed keyword through AMap input tips limited to the selected
 * city, sorts each tip into display item types allowed by the itemTypes argument, and passes the
 * chosen entry to the registered ItemClickResultSource. Entries reach that listener by three
 * paths: tapping a suggestion, which also updates local search history and posts a keyword event;
 * choosing an often-used address from the presenter's dialog; and returning a place from
 * MapSelectionActivity. initData must run before setData, because queries are only sent once the
 * Inputtips object exists. Results come back asynchronously in onGetInputtips, which rebuilds the
 * list the adapter shows.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerSearchAssociatedWordsComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.presenter.SearchAssociatedWordsPresenter;
import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;
import com.fenvedor.hzd.mvp.ui.adapter.SearchAssociatedWordsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.CityManager;
import unnamed.ItemClickResultSource;
import dagger.internal.Preconditions;
import unnamed.SearchAssociatedWordsView;
import unnamed.SearchEventLogger;

public class SearchAssociatedWordsFragment extends AppBaseFragment<SearchAssociatedWordsPresenter> implements SearchAssociatedWordsView, Inputtips.InputtipsListener {
	@BindView(R.id.include_head_layout)
	public ConstraintLayout includeHeadLayout;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	public SearchAssociatedWordsAdapter adapter;
	/**
	 * Receives the selected entry from all three selection paths; while it is null, selections are
	 * built but delivered nowhere.
	 */
	public ItemClickResultSource<SearchTipDataEntity> itemClickResultListener;
	/**
	 * Backing list for the suggestions; onGetInputtips clears and refills it on each successful
	 * reply before handing it to the adapter.
	 */
	public List<SearchTipDataEntity> tipList;
	public Inputtips inputtips;
	@BindView(R.id.often_address_radio)
	public TextView oftenAddressTextView;
	/**
	 * Allowed item types read from the arguments; the values 1, 2 and 3 each admit their own type
	 * in onGetInputtips, and 4 admits all three.
	 */
	public int[] itemTypes;
	/**
	 * Filled from the collection records in onResultCollectionDataList and passed to the
	 * presenter's dialog.
	 */
	public List<OftenAddressBean> oftenAddressList = new ArrayList<>();
	/**
	 * Last text given to setData; copied into each suggestion entry and sent with the search event
	 * when an item is tapped.
	 */
	public String keyword;

	public SearchAssociatedWordsFragment() {
	}

	public static SearchAssociatedWordsFragment newInstance() {
		Bundle args = new Bundle();
		SearchAssociatedWordsFragment fragment = new SearchAssociatedWordsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
		DaggerSearchAssociatedWordsComponent
			.builder()
			.appComponent(appComponent)
			.view(this)
			.build()
			.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_search_associated_words, container, false);
	}

	@Override
	public int initEmptyLayout() {
		return R.layout.layout_empty_layout;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The header is hidden when opened from home search, and the often-address button is
		// dimmed and disabled when opened from the often-address flow.
		if (getArguments() != null) {
			itemTypes = getArguments().getIntArray("intent_search_item_type");
			boolean isFromHomeSearch = getArguments().getBoolean("intent_from_home_search", false);
			includeHeadLayout.setVisibility(isFromHomeSearch ? View.GONE : View.VISIBLE);
			if (getArguments().getBoolean("intent_from_often_address", false)) {
				oftenAddressTextView.setAlpha(0.3f);
				oftenAddressTextView.setEnabled(false);
			}
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		tipList = new ArrayList<>();
		if(adapter == null) {
			adapter = new SearchAssociatedWordsAdapter(tipList);
		}

		adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Any change in scroll state, including the start of a drag, closes the soft
				// keyboard.
				ActivityUtil.hideSoftKeyboard(requireActivity());
			}
		});
		recyclerView.setAdapter(adapter);
		// Only configures the Inputtips client with an empty keyword and a city limit; no request
		// is sent until setData.
		final InputtipsQuery inputTips = new InputtipsQuery("", CityManager.getInstance().getSelectCityCode());
		inputTips.setCityLimit(true);
		inputtips = new Inputtips(getContext(), inputTips);
		inputtips.setInputtipsListener(this);
	}


	@Override
	public void setData(@Nullable Object data) {
		// Each non-null value starts a new asynchronous query for the current city code; null is
		// ignored, and calls made before initData send nothing because inputtips is still null.
		if(data != null) {
			keyword = data.toString();
			if (inputtips != null) {
				final InputtipsQuery inputTips = new InputtipsQuery(keyword, CityManager.getInstance().getSelectCityCode());
				inputTips.setCityLimit(true);
				inputtips.setQuery(inputTips);
				inputtips.requestInputtipsAsyn();
			}
		}
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ActivityLauncher.startActivity(intent);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(adapter != null) {
			adapter.removeEmptyView();
			// Clearing the rows and the empty view lets the adapter, which initData reuses, start
			// blank when the view is recreated.
			adapter.setList(null);
		}
	}

	@OnClick({R.id.often_address_radio, R.id.map_selection_view})
	public void handleOnClickEvent(@NonNull View view) {
		switch (view.getId()) {
			case R.id.often_address_radio:
				if(presenter != null) {
					presenter.showOftenAddressDialog(oftenAddressList);
				}
				break;
			case R.id.map_selection_view:
				Intent intent = new Intent(getContext(), MapSelectionActivity.class);
				// Request code 20009 is the one onActivityResult checks to read the picked place.
				startActivityForResult(intent, 20009);
				break;
			default:
				break;
		}
	}


	@Override
	public void onGetInputtips(List<Tip> list, int code) {
		// The empty layout is attached on every reply, so a reply that yields no entries shows it.
		if(adapter != null && recyclerView != null) {
			adapter.setEmptyView(initEmptyLayout());
		}
		// 1000: the query succeeded
		if (code == 1000) {
			tipList.clear();
			for (Tip tip : list) {
				if(TextUtils.isEmpty(tip.getPoiID())) {
					continue;
				}
				switch (tip.getTypeCode()) {
					// tips of these POI type codes are listed as item type 3
					case "150700":
					case "150500":
						// One entry is added per matching element, so itemTypes {3, 4} adds the
						// same tip twice.
						for(int type : itemTypes) {
							if(type == 3 || type == 4) {
								SearchTipDataEntity tipDataEntity = new SearchTipDataEntity();
								tipDataEntity.setItemType(3);
								tipDataEntity.setKeyWord(keyword);
								tipDataEntity.setTipInfo(tip);
								tipDataEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
								tipList.add(tipDataEntity);
							}
						}
						break;
					default:
						for (int type : itemTypes) {
							// Since tips with empty POI ids were skipped above, this choice turns
							// on the point: a tip with coordinates becomes type 1 when 1 or 4 is
							// allowed, and one without becomes type 2 when 2 or 4 is allowed.
							if(TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() != null) {
								if(type == 1 || type == 4) {
									final SearchTipDataEntity tipDataEntity = new SearchTipDataEntity();
									tipDataEntity.setItemType(1);
									tipDataEntity.setKeyWord(keyword);
									tipDataEntity.setTipInfo(tip);
									tipDataEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
									tipList.add(tipDataEntity);
								}
							} else if(type == 2 || type == 4) {
								SearchTipDataEntity tipDataEntity = new SearchTipDataEntity();
								tipDataEntity.setItemType(2);
								tipDataEntity.setKeyWord(keyword);
								tipDataEntity.setTipInfo(tip);
								tipDataEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
								tipList.add(tipDataEntity);
							}
						}
						break;
				}
			}
			if(adapter != null) {
				adapter.setList(tipList);
			}
		} else {
			// Any code other than 1000 keeps the previously shown list and only shows a message.
			showMessage("未查询到相关信息！");
		}
	}

	@Override
	public void onResultCollectionDataList(@NonNull List<CollectionBean> collectionDataList) {
		// The list is rebuilt from scratch, each converted address taking its id from the
		// collection record, and the dialog then opens with the full list. With no presenter the
		// list is left empty and no dialog appears.
		oftenAddressList.clear();
		if(presenter != null) {
			for (CollectionBean collectionData : collectionDataList) {
				OftenAddressBean address = presenter.convertOftenAddressData(collectionData);
				address.setId(collectionData.getCollectId());
				oftenAddressList.add(address);
			}
			presenter.showOftenAddressDialog(oftenAddressList);
		}
	}

	/**
	 * Reuses the stored history entry for the tapped tip's POI id when one exists, so its search
	 * count rises by one per tap; otherwise a fresh entry starts with the current city code. The
	 * entry is saved before the event is posted and the listener is called.
	 */
	private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		SearchTipDataEntity itemAddress = ((SearchTipDataEntity) baseQuickAdapter.getItem(position));

		if (itemAddress == null) {
			return;
		}
		final Tip tipInfo = itemAddress.getTipInfo();
		SearchTipDataEntity tipDataEntity = DataUtil.getLocalHistoryDataEntity(getContext(), tipInfo.getPoiID());
		if (tipDataEntity == null) {
			tipDataEntity = new SearchTipDataEntity();
			tipDataEntity.setCityCode(CityManager.getInstance().getSelectCityCode());
		}
		tipDataEntity.setCreateTime(System.currentTimeMillis());
		tipDataEntity.setSearchCount(tipDataEntity.getSearchCount() + 1);
		tipDataEntity.setPoiId(tipInfo.getPoiID());
		tipDataEntity.setTipInfo(tipInfo);
		// The item type comes from the tapped row, not from the stored entry, so a saved place
		// takes the type of its latest tap.
		tipDataEntity.setItemType(itemAddress.getItemType());
		DataUtil.saveLocalHistoryDataEntity(getContext(), tipDataEntity);
		SearchEventLogger.postKeyWordSearchEvent(getContext(), leaveTime(), keyword);
		if (itemClickResultListener != null) {
			itemClickResultListener.setOnItemClickResultListener(tipDataEntity);
		}
	}

	@Override
	public void onSelectedOftenAddressData(@NonNull OftenAddressBean oftenAddressData) {
		Tip tip = new Tip();
		SearchTipDataEntity tipDataEntity = new SearchTipDataEntity();
		tip.setName(oftenAddressData.getName());
		tip.setDistrict(oftenAddressData.getAddress());
		tip.setPostion(new LatLonPoint(oftenAddressData.getLat(), oftenAddressData.getLng()));
		tip.setAdcode(oftenAddressData.getAd_code());

		tipDataEntity.setCreateTime(System.currentTimeMillis());
		tipDataEntity.setTipInfo(tip);
		tipDataEntity.setItemType(1);
		tipDataEntity.setCityCode(oftenAddressData.getCityCode());
		if (itemClickResultListener != null) {
			itemClickResultListener.setOnItemClickResultListener(tipDataEntity);
		}
	}

	public void setOnItemClickResultListener(ItemClickResultSource itemClickResultListener) {
		this.itemClickResultListener = itemClickResultListener;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, cancelled results and results without a PoiItem extra are ignored.
		if(requestCode == 20009 && resultCode == Activity.RESULT_OK) {
			if(data != null) {
				PoiItem poiItem = data.getParcelableExtra("intent_poi_item_data");
				if(poiItem != null) {
					Tip tip = new Tip();
					// As with a tapped suggestion, an existing history entry for the POI id is
					// reused and its count raised, but here the entry is only passed to the
					// listener and not saved.
					SearchTipDataEntity tipDataEntity = DataUtil.getLocalHistoryDataEntity(getContext(), poiItem.getPoiId());
					if (tipDataEntity == null) {
						tipDataEntity = new SearchTipDataEntity();
						tipDataEntity.setCityCode(poiItem.getCityCode());
					}
					tip.setName(poiItem.getTitle());
					tip.setDistrict(poiItem.getSnippet());
					tip.setID(poiItem.getPoiId());
					tip.setPostion(poiItem.getLatLonPoint());
					tip.setAdcode(poiItem.getAdCode());

					tipDataEntity.setCreateTime(System.currentTimeMillis());
					tipDataEntity.setSearchCount(tipDataEntity.getSearchCount() + 1);
					tipDataEntity.setPoiId(poiItem.getPoiId());
					tipDataEntity.setTipInfo(tip);
					tipDataEntity.setItemType(1);
					if (itemClickResultListener != null) {
						itemClickResultListener.setOnItemClickResultListener(tipDataEntity);
					}
				}
			}
		}
	}
}
