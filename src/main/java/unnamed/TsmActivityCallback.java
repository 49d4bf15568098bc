/*
 * Defines a Binder interface with one call, StartActivity, taking two strings and an optional
 * Bundle. Stub is the receiving side: it registers itself under a descriptor and decodes incoming
 * parcels. asInterface hands back the local object when caller and receiver share a process,
 * otherwise a Proxy that packs arguments into a parcel and sends them. The write order in Proxy
 * and the read order in onTransact must stay identical.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmActivityCallback extends IInterface {
   void StartActivity(String stringData, String stringJsonObj, Bundle bund)
         throws RemoteException;

   abstract class Stub extends Binder implements TsmActivityCallback {
      private static final String DESCRIPTOR =
            "com.unionpay.tsmservice.ble.ITsmActivityCallback";
      static final int TRANSACTION_StartActivity = 1;

      public Stub() {
         // Registering under the descriptor is what lets queryLocalInterface find this object, so
         // in-process callers skip parceling.
         this.attachInterface(this, DESCRIPTOR);
      }

      public static TsmActivityCallback asInterface(IBinder binder) {
         if (binder == null)
            return null;
         IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
         if ((iface != null)
               && (iface instanceof TsmActivityCallback))
            return (TsmActivityCallback) iface;
         return new Proxy(binder);
      }

      @Override
      public abstract void StartActivity(String stringData, String stringJsonObj,
            Bundle bund) throws RemoteException;

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException {
         // Any unknown code goes to Binder's default handling; the special code answers a
         // descriptor query by writing DESCRIPTOR back.
         switch (code) {
         default:
            return super.onTransact(code, data, reply, flags);
         case 1598968902:
            reply.writeString(DESCRIPTOR);
            return true;
         case TRANSACTION_StartActivity:
            // Throws if the caller wrote a different interface token, so parcels meant for another
            // interface are rejected before reading.
            data.enforceInterface(DESCRIPTOR);
            String str1 = data.readString();
            String str2 = data.readString();
            // The int is a presence flag written by Proxy: 0 means a null Bundle, any other value
            // means a Bundle follows.
            Bundle bundle = data.readInt() != 0
                  ? Bundle.CREATOR.createFromParcel(data) : null;
            StartActivity(str1, str2, bundle);
            // Writes a success header that Proxy's readException consumes; without it the caller
            // would misread the reply.
            reply.writeNoException();
            return true;
         }
      }

      public static class Proxy implements TsmActivityCallback {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.unionpay.tsmservice.ble.ITsmActivityCallback";
         }

         @Override
         public void StartActivity(String stringData, String stringJsonObj,
               Bundle bund) throws RemoteException {
            // Both parcels come from a pool and are returned in the finally block, even when
            // transact throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               // This literal must equal Stub's DESCRIPTOR, or enforceInterface on the receiving
               // side rejects the call.
               data
                     .writeInterfaceToken("com.unionpay.tsmservice.ble.ITsmActivityCallback");
               data.writeString(stringData);
               data.writeString(stringJsonObj);
               // Writes 1 or 0 before the Bundle so the receiver knows whether to read one.
               if (bund != null) {
                  data.writeInt(1);
                  bund.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }
               // Code 1 matches TRANSACTION_StartActivity; flags 0 makes the call wait for the
               // reply.
               this.mRemote.transact(1, data, reply, 0);
               // Rethrows any exception the receiving side wrote into the reply.
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
