/*
 * Default lifecycle handlers for SpaceLifecycleObserver: one static method per Lifecycle event,
 * each annotated with its event and each with an empty body, so calling any of them has no effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenvedor.hzd.blue.SpaceLifecycleObserver;

public final class SpaceLifecycleDefaults {

   /**
    * ON_CREATE has two overloads, one taking only the observer and one also taking the owner;
    * neither does anything.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public static void onCreate(SpaceLifecycleObserver observer) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public static void onCreate(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public static void onStart(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public static void onResume(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public static void onPause(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public static void onStop(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public static void onDestroy(SpaceLifecycleObserver observer, LifecycleOwner owner) {
   }
}
