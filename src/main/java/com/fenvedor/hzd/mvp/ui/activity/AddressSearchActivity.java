/*
 * Address search screen that swaps two fragments in one container as the user types and returns
 * the picked entry to the caller. Text changes are throttled to at most one every 300 ms, and the
 * trimmed text chooses the page: the default page when empty, otherwise the associated-words page
 * fed with that keyword. Either fragment reports a pick to handleClickSearchItem, which sets a
 * RESULT_OK result, finishes the screen and saves the pick as search history keyed by its keyword.
 * onResume records a start time so that onPause can log how long the screen was shown.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerAddressSearchComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.AddressSearchPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchAssociatedWordsFragment;
import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchDefaultFragment;
import com.xw.repo.XEditText;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import unnamed.AddressSearchView;
import io.reactivex.Observable;
import unnamed.AppComponent2;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.internal.Preconditions;
import unnamed.SearchEventLogger;
import unnamed.TextChangeOnSubscribe;
import unnamed.ToastUtils;

/**
 * 地址搜索页面
 */
public class AddressSearchActivity extends AppBaseActivity<AddressSearchPresenter> implements AddressSearchView {

    @BindView(R.id.edit_search)
    public XEditText editSearch;
    /**
     * Assigned in initData, and both show methods use it, so neither may run before initData.
     */
    public FragmentManager fragmentManager;
    /**
     * Created on first show and then reused through hide and show, so at most one instance is
     * added by this class.
     */
    public AddressSearchDefaultFragment defaultFragment;
    public AddressSearchAssociatedWordsFragment associatedWordsFragment;
    /**
     * Stays 0 until the first onResume.
     */
    public long resumeTime = 0;

    public AddressSearchActivity() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();

        editSearch.setHint(getString(R.string.string_hint_search_input_address));
        // 输入内容变化时，按是否为空切换默认页或联想词页
        Disposable disposable = Observable.create(new TextChangeOnSubscribe(editSearch))
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Reads the box's current text instead of the event, so the newest text after
                    // throttling decides. Trimming makes whitespace-only input such as "  " count
                    // as empty.
                    String kw = editSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(kw)) {
                        showSearchDefaultFragment();
                    } else {
                        // For example, typing "abc" quickly within one 300 ms window gives a
                        // single call here with "abc".
                        showSearchTipsFragment(kw);
                    }
                });
        // The subscription is handed to the presenter for disposal only when a presenter exists.
        if (presenter != null) {
            presenter.addDispose(disposable);
        }
        // Shows the default page at once so the container is not blank before any text event
        // arrives.
        showSearchDefaultFragment();
    }

    private void showSearchDefaultFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both first means only the fragment shown next stays visible.
        hideFragments(transaction);
        if (defaultFragment == null) {
            defaultFragment = AddressSearchDefaultFragment.newInstance();
            defaultFragment.setOnItemClickResultListener(this::handleClickSearchItem);
            transaction.add(R.id.frame_search_container, defaultFragment, "fragment_tag_search_default");
        } else {
            transaction.show(defaultFragment);
        }
        transaction.commit();
    }

    private void showSearchTipsFragment(String inputText) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (associatedWordsFragment == null) {
            associatedWordsFragment = AddressSearchAssociatedWordsFragment.newInstance(inputText);
            associatedWordsFragment.setOnItemClickResultListener(this::handleClickSearchItem);
            transaction.add(R.id.frame_search_container, associatedWordsFragment, "fragment_tag_search_tips");
        } else {
            transaction.show(associatedWordsFragment);
            // A reused tips fragment gets the new keyword here; a new one gets it through
            // newInstance instead.
            associatedWordsFragment.setData(inputText);
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (defaultFragment != null) {
            transaction.hide(defaultFragment);
        }
        if (associatedWordsFragment != null) {
            transaction.hide(associatedWordsFragment);
        }
    }

    private void handleClickSearchItem(LotteryAddressSearchTipDataEntity searchEntity) {
        Intent intent = new Intent();
        intent.putExtra("intent_address_search_item_code", searchEntity);
        setResult(RESULT_OK, intent);
        // finish does not stop this method, so the history save below still runs after the result
        // is set.
        killMyself();

        // Reuses the stored record for this keyword when there is one, so a repeated pick
        // refreshes its poi item and update time.
        LotteryAddressSearchTipDataEntity historyData = DataUtil.getLotteryAddressSearchHistoryByKeyWord(getApplicationContext(), searchEntity.getKeyWord());
        if (historyData == null) {
            historyData = new LotteryAddressSearchTipDataEntity();
        }
        historyData.setPoiItem(searchEntity.getPoiItem());
        historyData.setKeyWord(searchEntity.getKeyWord());
        historyData.setUpdateTime(System.currentTimeMillis());
        DataUtil.saveLotteryAddressSearchHistoryData(getApplicationContext(), historyData);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logs the time since the last onResume.
        SearchEventLogger.postKeyWordSearchEvent(getApplicationContext(), leaveTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = DateUtils.getTime();
        editSearch.requestFocus();
    }

    @Override
    public long leaveTime() {
        // For example, resumed at 10000 and paused at 13500 gives 3500, in whatever unit
        // DateUtils.getTime uses.
        return DateUtils.getTime() - resumeTime;
    }

    /**
     * Bound to the back icon by the binding class, and also called after an item is picked.
     */
    @OnClick(R.id.iv_head_back)
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerAddressSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
