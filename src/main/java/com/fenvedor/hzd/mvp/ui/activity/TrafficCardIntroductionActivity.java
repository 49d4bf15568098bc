/*
 * Lists up to four labelled items, taken from a card detail's range, scene, discount and company
 * fields, in a vertical RecyclerView. The detail comes either ready-made from the launching intent
 * or, when that extra is absent, from presenter.selectAppletDetail using an AID string. Either
 * way, setCardDetailData, the view-interface method, builds the rows. Only non-empty fields become
 * rows, and the adapter is built on the first call and reused after that.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardIntroductionComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletDetailInfo;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAboutInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardIntroductionPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.TrafficCardDetailInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.TrafficCardIntroductionView;

public class TrafficCardIntroductionActivity extends
  AppBaseActivity<TrafficCardIntroductionPresenter>
  implements TrafficCardIntroductionView {
  @BindView(R.id.card_about_recycler_view)
  public RecyclerView cardAboutRecyclerView;
  /**
   * Created on the first setCardDetailData call and kept. Later calls reuse it without building a
   * new list.
   */
  public TrafficCardDetailInfoAdapter detailInfoAdapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_traffic_card_introduction;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    ResponseAppletDetailInfo detailInfo =
      getIntent().getParcelableExtra("intent_traffic_card_detail_info");
    String intentCardAid = getIntent().getStringExtra("intent_traffic_card_appAid");
    // The parcelable detail takes priority over the AID extra. The AID is used only when the
    // detail is absent, the AID is non-empty and presenter was injected. If neither path applies,
    // no adapter is set and the list shows nothing.
    if (detailInfo != null) {
      setCardDetailData(detailInfo);
    } else if (!TextUtils.isEmpty(intentCardAid) && presenter != null) {
      presenter.selectAppletDetail(intentCardAid);
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
    DaggerTrafficCardIntroductionComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // Throws on a null message; otherwise passes it to ActivityLauncher.snackbarText.
    ActivityLauncher.snackbarText(message);
  }

  @Override
  public Context getContext() {
    return this;
  }

  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ActivityLauncher.startActivity(intent);
  }

  public void killMyself() {
    finish();
  }

  @Override
  public void setCardDetailData(ResponseAppletDetailInfo detailInfo) {
    // Stays null when the adapter already exists, because only the first call builds rows.
    List<TrafficCardAboutInfo> infoList = null;
    // Because of this guard, a second call with a different detail keeps the first call's rows,
    // and the new detailInfo is never read.
    if (detailInfoAdapter == null) {
      infoList = new ArrayList<>();
      // Each field adds a row only when it is non-empty. For example, a detail with only scene and
      // company set gives a two-row list: scene first, then company.
      if (!TextUtils.isEmpty(detailInfo.getTransRange())) {
        TrafficCardAboutInfo rangeInfo = new TrafficCardAboutInfo();
        rangeInfo.setTitle("\u4f7f\u7528\u8303\u56f4");
        rangeInfo.setContent(detailInfo.getTransRange());
        infoList.add(rangeInfo);
      }
      if (!TextUtils.isEmpty(detailInfo.getScene())) {
        TrafficCardAboutInfo sceneInfo = new TrafficCardAboutInfo();
        sceneInfo.setTitle("\u4f7f\u7528\u573a\u666f");
        sceneInfo.setContent(detailInfo.getScene());
        infoList.add(sceneInfo);
      }

      if (!TextUtils.isEmpty(detailInfo.getDiscount())) {
        TrafficCardAboutInfo discountInfo = new TrafficCardAboutInfo();
        discountInfo.setTitle("\u672c\u5730\u4f18\u60e0");
        discountInfo.setContent(detailInfo.getDiscount());
        infoList.add(discountInfo);
      }

      if (!TextUtils.isEmpty(detailInfo.getCompany())) {
        TrafficCardAboutInfo companyInfo = new TrafficCardAboutInfo();
        companyInfo.setTitle("\u53d1\u5361\u65b9");
        companyInfo.setContent(detailInfo.getCompany());
        infoList.add(companyInfo);
      }
      detailInfoAdapter = new TrafficCardDetailInfoAdapter(infoList);
    }
    // The layout manager and adapter are set on every call, including calls that reuse the
    // existing adapter.
    cardAboutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    cardAboutRecyclerView.setAdapter(detailInfoAdapter);
  }
}
