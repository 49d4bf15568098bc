/*
 * Manages stored messages and an unread counter kept in a MessageReadModel row, which is separate
 * from the per-message isRead strings. Marking messages read changes that counter through
 * updateAllNoRead, which also posts a CommonEventBusEvent with
 * ACTION_REFRESH_NO_READ_MESSAGE_COUNT_EVENT and the new count. deleteReadData recreates the
 * counter row at 0; updateAllNoRead only updates existing rows.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.MessageListModel;
import com.fenvedor.hzd.dataBaseModel.MessageReadModel;
import com.fenvedor.hzd.event.CommonEventBusEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class MessageUtil {
    public static String TAG = "消息数据库处理类MessageUtil";

    public static void saveMessage(MessageListModel messageListModel) {
        messageListModel.save();
    }

    public static void deleteMessage(String messageId) {
        LitePal.deleteAll(MessageListModel.class, "messageId = ? ", messageId);
    }

    /**
     * The counter is lowered before the rows are marked read, because findNoReadWithType counts
     * rows still at "false". Example: a counter of 5 with 2 unread of this type gives 3; with 6
     * unread the result is clamped to 0.
     */
    public static void updateCustomRead(String type) {
        int noReadWithType = findNoReadWithType(type);
        int allNoRead = findAllNoRead();
      if(allNoRead>noReadWithType){
          updateAllNoRead(allNoRead-noReadWithType);
      }else{
          updateAllNoRead(0);
      }
        ContentValues values = new ContentValues();
        values.put("isRead", "true");
        LitePal.updateAll(MessageListModel.class, values, "type = ?   ", type);
    }

    public static void updateMessageRead(String messageId) {
        ContentValues values = new ContentValues();
        values.put("isRead", "true");
        LitePal.updateAll(MessageListModel.class, values, "messageId = ?   ", messageId);
    }

    public static void deleteCustomRead(String type) {
        LitePal.deleteAll(MessageListModel.class, "type = ? ", type);
    }

    /**
     * The counter is set to 0 rather than recomputed, since no unread rows remain afterwards.
     */
    public static void updateAllRead() {
        ContentValues values = new ContentValues();
        values.put("isRead", "true");
        LitePal.updateAll(MessageListModel.class, values, "isRead = ? ", "false");
        updateAllNoRead(0);

    }

    /**
     * Deleting and then saving leaves exactly one counter row at 0 for findFirst and the
     * table-wide update to act on.
     */
    public static void deleteReadData() {
        LitePal.deleteAll(MessageReadModel.class);
        MessageReadModel messageReadModel = new MessageReadModel();
        messageReadModel.setNoReadCount(0);
        messageReadModel.save();
    }

    public static final int ACTION_REFRESH_NO_READ_MESSAGE_COUNT_EVENT = 10073;

    /**
     * With no where clause, updateAll changes every counter row; if none exists nothing is stored,
     * yet the event is still posted.
     */
    public static void updateAllNoRead(int noReadCount) {
        ContentValues values = new ContentValues();
        values.put("noReadCount", noReadCount);
        LitePal.updateAll(MessageReadModel.class, values);
        EventBus.getDefault().post(new CommonEventBusEvent<>(ACTION_REFRESH_NO_READ_MESSAGE_COUNT_EVENT, noReadCount));
    }

    public static List<MessageListModel> findAllMessage() {
        List<MessageListModel> messageListModels = LitePal.findAll(MessageListModel.class);
        return messageListModels;
    }

    /**
     * Pages newest first by time: offset 20 with limit 10 returns the 21st to 30th newest
     * messages.
     */
    public static List<MessageListModel> findMessageList(int offset, int limit) {
        List<MessageListModel> messageListModels = LitePal
                .limit(limit)
                .offset(offset)
                .order("time desc")
                .find(MessageListModel.class);

        return messageListModels;
    }

    public static List<MessageListModel> findMessageTypeList(String type, int offset, int limit) {
        List<MessageListModel> messageListModels = LitePal
                .limit(limit)
                .offset(offset).where("type = ? ",type)
                .order("time desc")
                .find(MessageListModel.class);
        return messageListModels;
    }

    public static boolean findHaveMessage(String messageId) {
        List<MessageListModel> messageListModels = LitePal.where("messageId = ? ",messageId).find(MessageListModel.class);
        if(messageListModels.size()>0){
            return true;
        }
        return false;
    }




    public static List<MessageListModel> findAll() {
        List<MessageListModel> messageListModels = LitePal.findAll(MessageListModel.class);
        return messageListModels;
    }

    public static int findAllNoRead() {
        MessageReadModel messageReadModel = LitePal.findFirst(MessageReadModel.class);
        if (messageReadModel != null) {
            return messageReadModel.getNoReadCount();
        }
        return 0;
    }

    /**
     * Loads the matching rows to count them, matching isRead against the string "false" that the
     * read updates replace with "true".
     */
    public static int findNoReadWithType(String type) {
        List<MessageListModel> messageListModels = LitePal.where("type = ? and isRead= ?", type, "false").find(MessageListModel.class);
        return messageListModels.size();
    }
}
