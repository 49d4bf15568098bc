/*
 * Address search screen that switches between a search-history list and an associated-words list
 * as the user types, then returns the chosen address to its caller. initData reads the caller's
 * extras, creates both fragments with this activity as their item-click listener, and puts them in
 * a shared container. The text watcher decides which fragment is shown.
 * setOnItemClickResultListener sends the pick back through setResult, together with the address
 * type and modify flag the screen was started with.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerSearchAddressComponent;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.SearchAddressPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.SearchAssociatedWordsFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchHistoryFragment;
import com.xw.repo.XEditText;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.ItemClickResultSource;
import dagger.internal.Preconditions;
import unnamed.SearchAddressView;
import unnamed.ToastUtils;

public class SearchAddressActivity extends AppBaseActivity<SearchAddressPresenter> implements SearchAddressView, ItemClickResultSource<SearchTipDataEntity> {
    @BindView(R.id.edit_search)
    public XEditText editSearch;

    // 搜索关联词 fragment
    public SearchAssociatedWordsFragment associatedWordsFragment;
    // 搜索历史 fragment
    public TravelSearchHistoryFragment historyFragment;

    /**
     * Read from the intent in initData, with a default of 3, while modifyMode defaults to false.
     * Neither changes the search; both are only echoed back in the result intent.
     */
    public int addressType;
    public boolean modifyMode = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean isFromOftenAddress = getIntent().getBooleanExtra("intent_from_often_address", false);
        modifyMode = getIntent().getBooleanExtra("intent_often_address_modify", false);
        addressType = getIntent().getIntExtra("intent_often_address_type", 3);
        // The same Bundle goes to both fragments. The history fragment is handed this very object
        // before the item-type array is added to it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_from_often_address", isFromOftenAddress);
        historyFragment = TravelSearchHistoryFragment.newInstance();
        historyFragment.setArguments(bundle);
        historyFragment.setOnItemClickResultListener(this);
        associatedWordsFragment = SearchAssociatedWordsFragment.newInstance();
        bundle.putIntArray("intent_search_item_type", new int[]{1});
        associatedWordsFragment.setArguments(bundle);
        associatedWordsFragment.setOnItemClickResultListener(this);
        // Both fragments go into the container at first, history last. The first text change
        // replaces them with a single fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, associatedWordsFragment);
        transaction.add(R.id.container, historyFragment);
        transaction.commit();
        editSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit commits its own replace transaction. Non-empty text such as "a" shows
                // associated words and passes the text to setData, while clearing the field back
                // to length 0 shows history again.
                if (s != null && s.length() > 0) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, associatedWordsFragment).commit();
                    associatedWordsFragment.setData(s);
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, historyFragment).commit();
                }
            }
        });
    }

    /**
     * The back control reaches this method through the generated binding. It also ends the screen
     * after a result has been set.
     */
    @OnClick(R.id.action_back)
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerSearchAddressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setOnItemClickResultListener(SearchTipDataEntity data) {
        // Only items of type 1, the type requested from the associated-words fragment, close the
        // screen with RESULT_OK. Any other type is ignored and the screen stays open.
        if (data.getItemType() == 1) {
            Intent intent = new Intent();
            intent.putExtra("intent_add_address_data", data);
            intent.putExtra("intent_often_address_type", addressType);
            intent.putExtra("intent_often_address_modify", modifyMode);
            setResult(RESULT_OK, intent);
            killMyself();
        }
    }
}
