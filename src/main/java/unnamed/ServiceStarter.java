/*
 * Starts a service from the held Intent when run. If startService throws, only the exception
 * message is logged, so the caller's thread is never interrupted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter implements Runnable {
   public final Context context;
   public final Intent intent;

   public ServiceStarter(Context context, Intent intent) {
      this.context = context;
      this.intent = intent;
   }

   @Override
   public final void run() {
      try {
         this.context.startService(this.intent);
      } catch (Exception e) {
         Logger2.log(e.getMessage());
      }

   }
}
