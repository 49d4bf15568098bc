/*
 * Runs the home search screen, where one container switches between a default panel, a keyword
 * tips panel and a result list. Text edits pass through an Rx stream that drops the echo of
 * keywords written in by code and waits for a 200 ms pause. Empty text then shows the default
 * panel, and any other text shows the tips panel. A pick from either panel goes to
 * handleClickSearchItem, which opens a store page or shows results and records search history.
 * Each panel is created on first show and later only shown again, while the others are hidden in
 * the same transaction.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.di.component.DaggerHomeSearchComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.HomeSearchPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchAssociatedWordsFragment;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchDefaultFragment;
import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchListFragment;
import com.xw.repo.XEditText;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.CityManager;
import io.reactivex.disposables.Disposable;
import unnamed.DateUtils;
import unnamed.KeyboardUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ItemClickResultSource;
import dagger.internal.Preconditions;
import unnamed.SearchEventLogger;
import unnamed.TextChangeOnSubscribe;
import unnamed.ToastUtils;
import unnamed.ViewContract;

public class HomeSearchActivity extends AppBaseActivity<HomeSearchPresenter> implements ViewContract, ItemClickResultSource<SearchTipDataEntity> {
    public HomeSearchAssociatedWordsFragment associatedWordsFragment;
    public HomeSearchDefaultFragment defaultFragment;
    @BindView(0x7F090642)
    public XEditText editSearch;
    public FragmentManager fragmentManager;
    public HomeSearchListFragment listFragment;
    /**
     * Keyword last written into the box by code. The text filter drops one change equal to it and
     * then resets it, so that write does not bring up tips.
     */
    public String lastKeyWord;
    public Disposable searchSubscription;
    /**
     * Read from the launch intent and handed to the result list only when that list is first
     * created.
     */
    public String searchType;
    /**
     * Set in onResume and used as the start point for leaveTime. It stays 0 until the first
     * resume.
     */
    public long resumeTime = 0;

    /**
     * Acts on a picked tip by its data type. Types -2 and 1 put the store or group name into the
     * box as lastKeyWord, show results and log the keyword with the time since resume. Type 0
     * opens a store web page and asks the presenter to save the tag. Any other type leaves keyWord
     * empty. Every type then fetches or creates the history entry for keyWord, stores this info
     * and the current time in it, and saves it.
     */
    private void handleClickSearchItem(ResponseSearchTipsInfo info) {
        StringBuilder urlBuilder;
        String urlPrefix;
        String keyWord = "";
        switch(info.getDataType()) {
            case -2: {
                keyWord = info.getStoreName();
                this.lastKeyWord = keyWord;
                this.editSearch.setTextEx(keyWord);
                this.showSearchResultFragment(info);
                SearchEventLogger.postKeyWordSearchEvent(this.getApplication(), this.leaveTime(), keyWord);
                break;
            }
            case 0: {
                keyWord = info.getStoreName();
                // For example, store number 42 gives the path shopStore?storeId=42. The search box
                // text is left unchanged on this path.
                urlPrefix = "shopStore?storeId=";
                urlBuilder = new StringBuilder();
                urlBuilder.append(urlPrefix);
                urlBuilder.append(info.getStoreNo());
                AppNavigator.intentWebActivity(this.getContext(), urlBuilder.toString());
                mPresenter.saveSearchTag(info);
                break;
            }
            case 1: {
                keyWord = info.getGroupName();
                this.lastKeyWord = keyWord;
                this.editSearch.setTextEx(keyWord);
                this.showSearchResultFragment(info);
                SearchEventLogger.postKeyWordSearchEvent(this.getApplication(), this.leaveTime(), keyWord);
                break;
            }
        }

        // Reusing the stored entry for a keyword refreshes it instead of adding a duplicate. No
        // createTime is set on this path.
        HomeSearchKeyEntity history = DataUtil.getHomeSearchHistoryByKeyWord(this.getApplication(), keyWord);
        if(history == null) {
            history = new HomeSearchKeyEntity();
        }

        history.setSearchTipsInfo(info);
        history.setKeyWord(keyWord);
        history.setUpdateTime(System.currentTimeMillis());
        DataUtil.saveHomeSearchHistoryData(this.getApplication(), history);
    }

    /**
     * Queues a hide for each panel that already exists and whose tag differs from tag. Panels not
     * yet created are skipped. The caller shows or adds the chosen panel in the same transaction,
     * so the switch lands in one commit.
     */
    private void hideFragments(FragmentTransaction transaction, String tag) {
        if(this.defaultFragment != null) {
            if(!tag.equals("fragment_tag_search_default")) {
                transaction.hide(this.defaultFragment);
            }
        }

        if(this.associatedWordsFragment != null) {
            if(!tag.equals("fragment_tag_search_tips")) {
                transaction.hide(this.associatedWordsFragment);
            }
        }

        if(this.listFragment != null) {
            if(!tag.equals("fragment_tag_search_result")) {
                transaction.hide(this.listFragment);
            }
        }
    }

    @OnClick(value={0x7F090065})
    public void killMyself() {
        this.finish();
    }

    /**
     * Time since the last onResume, measured in DateUtils.getTime units and sent with search
     * events.
     */
    public long leaveTime() {
        return DateUtils.getTime() - this.resumeTime;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.fragmentManager = this.getSupportFragmentManager();
        this.editSearch.setHint(this.getString(0x7F110104));
        // Skip the text change caused by writing a chosen keyword into the search box
        this.searchSubscription = Observable.create(new TextChangeOnSubscribe(this.editSearch)).filter(text -> {
            if(!text.equals(HomeSearchActivity.this.lastKeyWord)) {
                return true;
            }

            // Resetting lastKeyWord means only the first matching change is skipped, so retyping
            // the same word later still brings up tips.
            HomeSearchActivity.this.lastKeyWord = "[]";
            return false;
        }).throttleWithTimeout(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
            String keyWord = HomeSearchActivity.this.editSearch.getText().toString().trim();
            if(TextUtils.isEmpty(keyWord)) {
                HomeSearchActivity.this.showSearchDefaultFragment();
                return;
            }

            HomeSearchActivity.this.showSearchTipsFragment(keyWord);
        });
        this.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only action id 3 is handled and consumed. Other actions return false, so default
                // handling runs. Empty trimmed text only shows a toast.
                if(actionId == 3) {
                    if(TextUtils.isEmpty(HomeSearchActivity.this.editSearch.getTextEx().trim())) {
                        HomeSearchActivity.this.showMessage("请输入关键词");
                    }
                    else {
                        // History is looked up by the trimmed text, so a repeated search updates
                        // its entry. A new entry also gets a creation time. The entry is stamped
                        // with the selected city code and location.
                        HomeSearchKeyEntity history = DataUtil.getHomeSearchHistoryByKeyWord(HomeSearchActivity.this.getContext(), HomeSearchActivity.this.editSearch.getTextEx().trim());
                        if(history == null) {
                            history = new HomeSearchKeyEntity();
                            history.setCreateTime(System.currentTimeMillis());
                        }

                        history.setKeyWord(HomeSearchActivity.this.editSearch.getTextEx().trim());
                        history.setUpdateTime(System.currentTimeMillis());
                        history.setCityCode(CityManager.getInstance().getSelectCityCode());
                        history.setLat(CityManager.getInstance().getLatLng().latitude);
                        history.setLng(CityManager.getInstance().getLatLng().longitude);
                        history.setUpdateTime(System.currentTimeMillis());
                        // The typed text is wrapped as a data type 1 tip, the same shape that case
                        // 1 of handleClickSearchItem handles.
                        ResponseSearchTipsInfo info = new ResponseSearchTipsInfo();
                        info.setGroupName(HomeSearchActivity.this.editSearch.getTextEx().trim());
                        info.setDataType(1);
                        history.setSearchTipsInfo(info);
                        HomeSearchActivity.this.showSearchResultFragment(info);
                        DataUtil.saveHomeSearchHistoryData(HomeSearchActivity.this.getApplication(), history);
                        KeyboardUtils.hideKeyboard(view);
                    }

                    return true;
                }

                return false;
            }
        });
        // If the launch intent carries a keyword entity that has tip info, the screen opens
        // straight on results. If the entity has no tip info, no panel is shown. Without an
        // entity, the default panel shows. lastKeyWord is set before the text so the filter drops
        // that write and no tips panel covers the results. The test flag leaves the box unchanged.
        Parcelable extra = this.getIntent().getParcelableExtra("intent_search_key_word_code");
        this.searchType = this.getIntent().getStringExtra("intent_home_search_type_code");
        if(extra != null) {
            boolean testSearch = this.getIntent().getBooleanExtra("temp_test_intent_search", false);
            if(((HomeSearchKeyEntity)extra).getSearchTipsInfo() != null) {
                this.showSearchResultFragment(((HomeSearchKeyEntity)extra).getSearchTipsInfo());
                if(!testSearch) {
                    this.lastKeyWord = ((HomeSearchKeyEntity)extra).getKeyWord().trim();
                    this.editSearch.setTextEx(((HomeSearchKeyEntity)extra).getKeyWord().trim());
                }
            }
        }
        else {
            this.showSearchDefaultFragment();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0x7F0C0039;
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the text stream from switching panels after the activity is gone.
        if(this.searchSubscription != null) {
            this.searchSubscription.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with a non-empty keyword shows it as a group-name result with no data type
        // set. The name is read back from the box, so with the test flag set it is whatever text
        // the box already held.
        Parcelable extra = intent.getParcelableExtra("intent_search_key_word_code");
        if(extra != null) {
            boolean testSearch = intent.getBooleanExtra("temp_test_intent_search", false);
            if(!TextUtils.isEmpty(((HomeSearchKeyEntity)extra).getKeyWord())) {
                if(!testSearch) {
                    this.lastKeyWord = ((HomeSearchKeyEntity)extra).getKeyWord().trim();
                    this.editSearch.setTextEx(((HomeSearchKeyEntity)extra).getKeyWord().trim());
                }

                ResponseSearchTipsInfo info = new ResponseSearchTipsInfo();
                info.setGroupName(this.editSearch.getTextEx().trim());
                this.showSearchResultFragment(info);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SearchEventLogger.postKeyWordSearchEvent(this.getApplication(), this.leaveTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeTime = DateUtils.getTime();
        this.editSearch.requestFocus();
    }

    /**
     * Left empty. This activity acts on picks through the listeners it sets on its panels.
     */
    @Override
    public void setOnItemClickResultListener(SearchTipDataEntity entity) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerHomeSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    /**
     * Each show method adds its panel to the same container with a fixed tag on first use and
     * attaches the pick listener only then. Later calls just show the panel.
     */
    private void showSearchDefaultFragment() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.hideFragments(transaction, "fragment_tag_search_default");
        if(this.defaultFragment == null) {
            this.defaultFragment = HomeSearchDefaultFragment.newInstance();
            this.defaultFragment.setOnItemClickResultListener(entity -> this.handleClickSearchItem(entity.getSearchTipsInfo()));
            transaction.add(0x7F090259, this.defaultFragment, "fragment_tag_search_default");
        }
        else {
            transaction.show(this.defaultFragment);
        }

        transaction.commit();
    }

    private void showSearchResultFragment(ResponseSearchTipsInfo info) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.hideFragments(transaction, "fragment_tag_search_result");
        if(this.listFragment == null) {
            // The first result list gets searchType and info at creation. Later results reach it
            // through setData and keep the first searchType. The soft keyboard is hidden whenever
            // results show.
            this.listFragment = HomeSearchListFragment.newInstance(1, this.searchType, info);
            transaction.add(0x7F090259, this.listFragment, "fragment_tag_search_result");
        }
        else {
            transaction.show(this.listFragment);
            this.listFragment.setData(info);
        }

        ActivityUtil.hideSoftKeyboard(this);
        transaction.commit();
    }

    private void showSearchTipsFragment(String keyWord) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.hideFragments(transaction, "fragment_tag_search_tips");
        if(this.associatedWordsFragment == null) {
            this.associatedWordsFragment = HomeSearchAssociatedWordsFragment.newInstance(keyWord);
            this.associatedWordsFragment.setOnItemClickResultListener(info -> this.handleClickSearchItem(info));
            transaction.add(0x7F090259, this.associatedWordsFragment, "fragment_tag_search_tips");
        }
        else {
            transaction.show(this.associatedWordsFragment);
            this.associatedWordsFragment.setData(keyWord);
        }

        transaction.commit();
    }
}
