package com.fenvedor.hzd.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.TestServer;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.event.ChooseCityEvent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.FreeBusLineBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.presenter.CouponsCenterPresenter;
import com.fenvedor.hzd.mvp.presenter.HomePresenter;
import com.fenvedor.hzd.mvp.ui.activity.ChooseCityActivity;
import com.fenvedor.hzd.mvp.ui.activity.CouponBusLineActivity;
import com.fenvedor.hzd.mvp.ui.activity.CouponListActivity;
import com.fenvedor.hzd.mvp.ui.activity.CouponsCenterActivity;
import com.fenvedor.hzd.mvp.ui.activity.FoodSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeCategoryActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;
import com.fenvedor.hzd.mvp.ui.activity.LotteryCouponActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAddActivity;
import com.fenvedor.hzd.mvp.ui.fragment.FoodSearchListFragment;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;
import com.fenvedor.hzd.mvp.ui.fragment.HomeRecommendFragment;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.DropDownMenu;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jxccp.ui.view.JXInitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import unnamed.CityManager;
import unnamed.UserSession;

import static com.fenvedor.hzd.account.AccountTest.idle;
import static com.fenvedor.hzd.account.AccountTest.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab's feed, choosing a city, the coupon pop-ups, goods and store
 * search, category and food lists, advert routing, customer-service chat, the card-flip lottery, the coupon centre and the
 * coupon list for payment.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.start();
    }

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.bindServices(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        DataUtil.clearCitySelectedStatus(app);
    }

    private String signIn(String mobile) throws Exception {
        JsonObject session = serverUser(mobile);
        UserSession.setUserBean(app, new Gson().fromJson(session, ResponseLoginInfo.class));
        return session.get("user_id").getAsString();
    }

    private HomeFragment homeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    private Intent started(Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " opened", next);
        return next;
    }

    private static void clickButton(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickButton(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static List<String> storeNames(List<HomeSearchResultInfo> data) {
        List<String> names = new ArrayList<>();
        for (HomeSearchResultInfo info : data) {
            names.add(info.getStoreName());
        }
        return names;
    }

    @Test
    public void homeFeedShowsTheCitysGoodsAndOpensCityChoice() {
        HomeFragment home = homeTab();
        assertEquals("0999", CityManager.getInstance().getSelectCityCode());
        assertEquals(View.VISIBLE, home.exclusiveGoodsLayout.getVisibility());
        List<ResponseProductInfo> goods = home.exclusiveAdapter.getData();
        assertEquals(7, goods.size());
        for (ResponseProductInfo item : goods) {
            assertEquals(2, item.getDataType());
        }

        home.tvHomeWeather.performClick();
        idle(1);
        started(ChooseCityActivity.class);
    }

    @Test
    public void chosenCityBecomesTheHomeCity() {
        HomeFragment home = homeTab();
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        idle(3);
        choose.searchEditText.setText("xyz");
        assertEquals(View.VISIBLE, choose.emptyView.getVisibility());
        choose.searchEditText.setText("bss");
        assertEquals(1, choose.searchResults.size());
        assertEquals("白沙市", choose.searchResults.get(0).getName());

        choose.searchResultListView.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickButton(dialog.getWindow().getDecorView(), choose.getString(R.string.yes));
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("0998", ((ChooseCityEvent) result.getParcelableExtra("intent_choose_city_data_key")).getCityEntityBean().getCityCode());

        home.onActivityResult(20019, Activity.RESULT_OK, result);
        assertEquals("白沙市", home.tvHomeLocation.getText().toString());
        assertEquals("0998", CityManager.getInstance().getSelectCityCode());
        assertEquals(View.VISIBLE, home.switchCurrentCityLayout.getVisibility());
        home.tvSwitchCity.performClick();
        idle(1);
        assertEquals("0999", CityManager.getInstance().getSelectCityCode());
    }

    @Test
    public void platformCouponsAreGrantedOnceAndShownInAPopup() throws Exception {
        String userId = signIn("13800000041");
        HomeFragment home = homeTab();
        HomePresenter presenter = home.presenter;
        assertNotNull("common coupon pop-up", presenter.receiveCommonCouponsPopupWindow);
        TextView title = presenter.receiveCommonCouponsPopupWindow.getContentView().findViewById(R.id.tv_cardpackage_package_title);
        int granted = 0;
        for (JsonObject instance : server.coupons.instances.values()) {
            if (userId.equals(instance.get("user_id").getAsString()) && "C7".equals(instance.get("coupon_id").getAsString())) {
                granted++;
                assertEquals("平台通用券", title.getText().toString());
            }
        }
        assertEquals(1, granted);

        HomePresenter again = homeTab().presenter;
        assertEquals("nothing new to grant, no pop-up", null, again.receiveCommonCouponsPopupWindow);
    }

    @Test
    public void searchFindsStoresAndKeepsTheKeyword() {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        search.editSearch.setText("咖啡");
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(3);
        assertEquals(List.of("屿间咖啡"), storeNames(search.listFragment.resultAdapter.getData()));
        assertNotNull(DataUtil.getHomeSearchHistoryByKeyWord(app, "咖啡"));
    }

    @Test
    public void categoryListsItsStoresAndFiltersBySubCategory() {
        Intent intent = new Intent(app, HomeCategoryActivity.class).putExtra("intent_category_name", "meishi");
        HomeCategoryActivity category = Robolectric.buildActivity(HomeCategoryActivity.class, intent).setup().get();
        idle(3);
        assertEquals(3, category.searchResultAdapter.getData().size());

        DropDownMenu menu = category.dropDownMenu;
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        idle(1);
        ListView firsts = (ListView) ((LinearLayout) ((ViewGroup) menu.getChildAt(1)).getChildAt(0)).getChildAt(0);
        int hotpot = -1;
        for (int i = 0; i < firsts.getAdapter().getCount(); i++) {
            if ("火锅".equals(firsts.getAdapter().getItem(i))) {
                hotpot = i;
            }
        }
        firsts.performItemClick(null, hotpot, hotpot);
        idle(3);
        assertEquals(List.of("老码头火锅"), storeNames(category.searchResultAdapter.getData()));
        assertEquals("火锅", ((TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void categoryStopsLoadingMoreAfterAShortPage() {
        Intent intent = new Intent(app, HomeCategoryActivity.class).putExtra("intent_category_name", "meishi");
        HomeCategoryActivity category = Robolectric.buildActivity(HomeCategoryActivity.class, intent).setup().get();
        idle(3);
        assertEquals(3, category.searchResultAdapter.getData().size());
        assertEquals(LoadMoreStatus.End, category.searchResultAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void foodSearchListsOnlyFoodStores() {
        FoodSearchActivity food = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        idle(4);
        List<String> names = storeNames(((FoodSearchListFragment) food.fragments.get(0)).resultAdapter.getData());
        assertEquals(3, names.size());
        assertTrue(names.containsAll(List.of("屿间咖啡", "老码头火锅", "大学城米粉店")));
    }

    private static int lotteryCoupons(String userId) {
        int n = 0;
        for (JsonObject instance : server.coupons.instances.values()) {
            n += userId.equals(instance.get("user_id").getAsString()) && "LC1".equals(instance.get("coupon_id").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void lotteryDrawsOneCouponADay() throws Exception {
        String userId = signIn("13800000042");
        homeTab();
        idle(15);
        Intent open = started(LotteryCouponActivity.class);
        LotteryCouponActivity lottery = Robolectric.buildActivity(LotteryCouponActivity.class, open).setup().get();
        idle(3);
        assertEquals(0, lotteryCoupons(userId));
        lottery.luckyGridPanelView.lotteryButton.performClick();
        idle(15);
        assertEquals(1, lotteryCoupons(userId));

        lottery.luckyGridPanelView.lotteryButton.performClick();
        idle(15);
        assertEquals("the day's draw is used up", 1, lotteryCoupons(userId));
    }

    @Test
    public void customerServiceOpensTheChatWithTheUser() throws Exception {
        String userId = signIn("13800000043");
        HomeFragment home = homeTab();
        home.getView().findViewById(R.id.ll_home_customer_service).performClick();
        idle(1);
        Intent chat = started(JXInitActivity.class);
        assertEquals("b01", chat.getStringExtra("EXTRA_CHAT_KEY"));
        assertEquals(userId, unnamed.JxChatLauncher.getInstance(app).cid);
    }

    private static ResponseCouponInfo voucher(String instanceId, String money, boolean usable) {
        ResponseCouponInfo coupon = new ResponseCouponInfo();
        coupon.setUseType(5);
        coupon.setCouponInstId(instanceId);
        coupon.setCouponName("礼品券" + instanceId);
        coupon.setMoney(money);
        coupon.setEnabled(usable);
        return coupon;
    }

    @Test
    public void couponListGivesBackOnlyAUsableCoupon() {
        ArrayList<ResponseCouponInfo> coupons = new ArrayList<>(List.of(voucher("V1", "5000", false), voucher("V2", "300", true)));
        Intent intent = new Intent(app, CouponListActivity.class).putExtra("intent_traffic_card_coupons_list", coupons);
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        idle(1);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_activity_name).performClick();
        assertEquals("礼品券V1", list.presenter.couponsDetailDialog.getBinding().couponsNameText.getText().toString());
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse("a coupon above the amount is not taken", list.isFinishing());
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        ResponseCouponInfo chosen = (ResponseCouponInfo) shadowOf(list).getResultIntent().getSerializableExtra("intent_traffic_card_coupons_item");
        assertEquals("V2", chosen.getCouponInstId());
    }

    /** From the card-opening screen: the coupon won in the lottery is deducted, and picking it again in the list drops it. */
    @Test
    public void cardOpeningDeductsTheWonCouponUntilItIsPickedAgain() throws Exception {
        signIn("13800000046");
        LotteryCouponActivity lottery = Robolectric.buildActivity(LotteryCouponActivity.class).setup().get();
        idle(3);
        lottery.luckyGridPanelView.lotteryButton.performClick();
        idle(15);
        ResponseAppletInfo card = new ResponseAppletInfo();
        card.setAppAid("A00000000386980701");
        TrafficCardAddActivity add = Robolectric.buildActivity(TrafficCardAddActivity.class, new Intent().putExtra("intent_traffic_card_info", card)).setup().get();
        idle(5);
        ResponseCouponInfo won = add.presenter.selectedCouponInfo;
        assertTrue("the biggest usable coupon is taken", won.isChecked());
        assertEquals(String.format("¥%.2f", (1000 - Long.parseLong(won.getMoney())) / 100.0), add.totalPrice.getText().toString());
        add.findViewById(R.id.layout_bottom_info).performClick();
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        idle(1);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        add.onActivityResult(20034, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("¥10.00", add.totalPrice.getText().toString());
    }

    @Test
    public void couponCentreFindsTheFreeLinesAtTheNearestStation() throws Exception {
        signIn("13800000044");
        CouponsCenterActivity centre = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        idle(6);
        ResponseFreeLine nearest = centre.freeLineList.get(0);
        assertEquals("人民广场", nearest.getStationName());
        List<String> lines = new ArrayList<>();
        for (FreeBusLineBean line : nearest.getFreeBusLineBeanList()) {
            lines.add(line.getLineName() + "->" + line.getName());
        }
        assertEquals(List.of("1路->大学城", "2路->新区医院"), lines);
    }

    @Test
    public void couponCentrePopupClaimsTheTappedCoupon() throws Exception {
        String userId = signIn("13800000045");
        CouponsCenterActivity centre = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        idle(6);
        CouponsCenterPresenter presenter = centre.presenter;
        assertTrue(presenter.couponPopupWindow.isShowing());
        RecyclerView rows = presenter.couponPopupWindow.getContentView().findViewById(R.id.coupon_recy_view);
        String couponId = presenter.homePreferentialAdapter.getItem(0).getCouponId();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        idle(3);
        int claimed = 0;
        for (JsonObject instance : server.coupons.instances.values()) {
            claimed += userId.equals(instance.get("user_id").getAsString()) && couponId.equals(instance.get("coupon_id").getAsString()) ? 1 : 0;
        }
        assertEquals(1, claimed);
    }

    @Test
    public void feedAdvertOpensItsInAppPage() {
        HomeFragment home = homeTab();
        home.mViewPager.setCurrentItem(0);
        idle(4);
        HomeRecommendFragment guess = (HomeRecommendFragment) home.tabFragments.get(0);
        ResponseProductInfo advert = guess.adapter.getData().get(2);
        assertEquals(5, advert.getItemType());
        assertEquals("AD5", advert.getHomeAdvertInfo().getAdvertId());
        guess.adapter.getOnItemClickListener().onItemClick(guess.adapter, guess.recyclerView, 2);
        started(FoodSearchActivity.class);
    }

    /** The coupon bus line screen's back view closes it. */
    @Test
    public void couponBusLineBackClosesTheScreen() {
        CouponBusLineActivity lines = Robolectric.buildActivity(CouponBusLineActivity.class).setup().get();
        lines.findViewById(R.id.common_back).performClick();
        // the click listener lets the next click through once the looper runs
        idle(1);
        assertTrue(lines.isFinishing());
    }

    /** The free lines of the nearest station open with the station tabs above the pages they switch. */
    @Test
    public void couponBusLineTabsSitAboveTheirPages() throws Exception {
        signIn("13800000047");
        CouponsCenterActivity centre = Robolectric.buildActivity(CouponsCenterActivity.class).setup().get();
        idle(6);
        CouponBusLineActivity lines = Robolectric.buildActivity(CouponBusLineActivity.class, new Intent(app, CouponBusLineActivity.class)
                .putParcelableArrayListExtra("responseFreeLineList", centre.freeLineList)).setup().get();
        idle(1);
        assertEquals(centre.freeLineList.size(), lines.viewPager.getAdapter().getCount());
        assertTrue(lines.slidingTabLayout.getBottom() <= lines.viewPager.getTop());
    }
}
