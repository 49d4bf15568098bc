package com.fenvedor.hzd.web;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.dataBaseModel.MessageListModel;
import com.fenvedor.hzd.dataBaseModel.util.MessageUtil;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.activity.MessageCategoryListActivity;
import com.fenvedor.hzd.mvp.ui.activity.MessageDetailActivity;
import com.fenvedor.hzd.mvp.ui.fragment.MessageFragment;
import com.fenvedor.hzd.receiver.JPushReceiver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

import static com.fenvedor.hzd.web.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @BeforeClass
    public static void startServer() {
        com.fenvedor.hzd.TestServer.start();
    }


    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void pushedNoticesShowOncePerTypeAndOpenToTheirText() throws Exception {
        Sessions.call("POST", "/__stub/push", "{\"type\":\"ACTIVITY\",\"title\":\"春节停运\",\"content\":\"除夕停运一天\"}", null);
        Sessions.call("POST", "/__stub/push", "{\"type\":\"ACTIVITY\",\"title\":\"元宵加班\",\"content\":\"加开夜班车\"}", null);
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Screens.open(FragmentActivity.class, null);
        MessageFragment tab = MessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.messageList.stream().anyMatch(m -> "ACTIVITY".equals(m.getType())));

        Set<String> types = new HashSet<>();
        for (MessageListModel m : MessageUtil.findAllMessage()) {
            types.add(m.getType());
        }
        assertEquals("one row per type", types.size(), tab.messageList.size());
        int row = 0;
        while (!"ACTIVITY".equals(tab.messageList.get(row).getType())) {
            row++;
        }
        int unread = MessageUtil.findAllNoRead();
        tab.adapter.getOnItemClickListener().onItemClick(tab.adapter, tab.mRecyclerView, row);
        assertEquals("both notices of the type are read now", unread - 2, MessageUtil.findAllNoRead());

        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals("ACTIVITY", list.getStringExtra("intent_message_type_list"));
        MessageCategoryListActivity category = Screens.open(MessageCategoryListActivity.class, list);
        List<MessageListModel> shown = category.adapter.getData();
        assertEquals(2, shown.size());
        category.adapter.getOnItemClickListener().onItemClick(category.adapter, category.recyclerView, 0);
        MessageDetailActivity detail = Screens.open(MessageDetailActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(shown.get(0).getTitle(), detail.titleTextView.getText().toString());
        assertEquals(shown.get(0).getContent(), detail.contentTextView.getText().toString());
    }

    @Test
    public void openedPushGoesWhereItsRedirectSays() {
        Application app = RuntimeEnvironment.getApplication();
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"extras\":\"{\\\"redirect\\\":{\\\"code\\\":\\\"H5\\\",\\\"route\\\":\\\"couponList\\\"}}\"}"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constant.WEB_BASE_INDEX_URL + "couponList", web.getStringExtra("intent_web_url"));

        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"extras\":\"{\\\"redirect\\\":{\\\"code\\\":\\\"HOME\\\"}}\"}"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"extras\":\"not json\"}"));
        assertNull("a broken push opens nothing", shadowOf(app).getNextStartedActivity());
    }

}
