/*
 * Retries push-setting synchronisation on a given Looper. A message with what 19 carries a token
 * in obj and a setting type's ordinal in arg1. If SyncInfoStore knows the token and its retry
 * count is still below 10, the setting is resent only when the store marks that type as "syncing".
 * The count is then raised. Once it reaches 10, the count is cleared instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.mipush.sdk.at;
import com.xiaomi.mipush.sdk.e;

public class PushMessageHandler2 extends Handler {
   public final PushManager pushManager;

   public PushMessageHandler2(PushManager pushManager, Looper looper) {
      super(looper);
      this.pushManager = pushManager;
   }

   @Override
   public void dispatchMessage(Message message) {
      if(message.what == 19) {
         String token = (String) message.obj;
         int setType = message.arg1;
         // Locking the class keeps the contains, count check, send and count update in one step
         // relative to other code that locks SyncInfoStore.class.
         synchronized (SyncInfoStore.class) {
            if(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).contains(token)) {
               // 计数未满10次时重新同步
               if(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getCount(token) < 10) {
                  // Both conditions must hold, the matching type and a "syncing" status; otherwise
                  // nothing is sent for this pass.
                  if(at.DISABLE_PUSH.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.DISABLE_PUSH))) {
                     PushManager.sendPushSetting(this.pushManager, token, at.DISABLE_PUSH, true, null);
                  } else if(at.ENABLE_PUSH.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.ENABLE_PUSH))) {
                     PushManager.sendPushSetting(this.pushManager, token, at.ENABLE_PUSH, true, null);
                  } else if(at.UPLOAD_HUAWEI_TOKEN.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.UPLOAD_HUAWEI_TOKEN))) {
                     // Token uploads pass false and the assemble info for the matching provider,
                     // while the enable and disable branches pass true and null.
                     PushManager.sendPushSetting(this.pushManager, token, at.UPLOAD_HUAWEI_TOKEN, false, PushAssembler.getAssembleInfo(PushManager.getContext(this.pushManager), e.ASSEMBLE_PUSH_HUAWEI));
                  } else if(at.UPLOAD_FCM_TOKEN.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.UPLOAD_FCM_TOKEN))) {
                     PushManager.sendPushSetting(this.pushManager, token, at.UPLOAD_FCM_TOKEN, false, PushAssembler.getAssembleInfo(PushManager.getContext(this.pushManager), e.ASSEMBLE_PUSH_FCM));
                  } else if(at.UPLOAD_COS_TOKEN.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.UPLOAD_COS_TOKEN))) {
                     PushManager.sendPushSetting(this.pushManager, token, at.UPLOAD_COS_TOKEN, false, PushAssembler.getAssembleInfo(PushManager.getContext(this.pushManager), e.ASSEMBLE_PUSH_COS));
                  } else if(at.UPLOAD_FTOS_TOKEN.ordinal() == setType && "syncing".equals(SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).getSyncStatus(at.UPLOAD_FTOS_TOKEN))) {
                     PushManager.sendPushSetting(this.pushManager, token, at.UPLOAD_FTOS_TOKEN, false, PushAssembler.getAssembleInfo(PushManager.getContext(this.pushManager), e.ASSEMBLE_PUSH_FTOS));
                  }

                  // Runs even when no branch sent anything. Starting at 9, one resend brings the
                  // count to 10, and the next message clears it without sending.
                  SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).increaseCount(token);
               } else {
                  SyncInfoStore.getInstance(PushManager.getContext(this.pushManager)).clearCount(token);
               }

            }
         }
      }
   }
}
