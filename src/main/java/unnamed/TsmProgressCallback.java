/*
 * Binder IPC interface for progress reports with one call, onProgress(int). Stub is the receiving
 * side: it registers itself under the descriptor, unpacks transaction 1 into onProgress and
 * answers the descriptor query. asInterface returns the Stub itself when the binder lives in this
 * process. Otherwise it returns a Proxy that writes the int into a Parcel and performs a blocking
 * transaction on the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmProgressCallback extends IInterface {

    public abstract static class Stub extends Binder implements TsmProgressCallback {

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface hand this object
            // straight back to callers in the same process.
            this.attachInterface(this, "com.unionpay.tsmservice.ble.ITsmProgressCallback");
        }

        public static TsmProgressCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.unionpay.tsmservice.ble.ITsmProgressCallback");
                // The instanceof check guards against a different interface registered under the
                // same descriptor, and remote binders get a new Proxy on every call.
                return (TsmProgressCallback) (localInterface != null && localInterface instanceof TsmProgressCallback ? (TsmProgressCallback) localInterface : new Proxy(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // For this code the stub writes its descriptor string as the reply and reports the
                // call as handled.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.unionpay.tsmservice.ble.ITsmProgressCallback");
                    return true;
                }
            } else {
                // enforceInterface rejects a parcel whose token differs, and the reads then follow
                // the Proxy's order: token first, then the int.
                data.enforceInterface("com.unionpay.tsmservice.ble.ITsmProgressCallback");
                this.onProgress(data.readInt());
                // Writing no exception lets the Proxy's readException return normally.
                reply.writeNoException();
                return true;
            }
        }

        public abstract void onProgress(int progress) throws RemoteException;

        public static class Proxy implements TsmProgressCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public void onProgress(int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.ble.ITsmProgressCallback");
                    data.writeInt(progress);
                    // Flags 0 make the call synchronous, so it blocks until the remote onTransact
                    // has written its reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from Parcel.obtain's pool, so they are recycled even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            public String getInterfaceDescriptor() {
                return "com.unionpay.tsmservice.ble.ITsmProgressCallback";
            }
        }
    }
}
