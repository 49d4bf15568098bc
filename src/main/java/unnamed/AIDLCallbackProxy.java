/*
 * Client-side binder proxy for a callback: call() packs an optional DataBuffer into a Parcel and
 * sends it to the remote binder. If the remote does not handle it, call() passes the buffer to the
 * stub's default implementation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class AIDLCallbackProxy implements IAIDLCallback {

    public IBinder remote;
    public static IAIDLCallback defaultImpl;

    public AIDLCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void call(DataBuffer dataBuffer) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLCallback");
            if (dataBuffer != null) {
                // The 1/0 flag lets the receiver tell a written buffer from null before it reads
                // anything.
                data.writeInt(1);
                dataBuffer.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // one-way transaction; fall back to the default implementation if it was not handled
            if (this.remote.transact(1, data, null, 1) || IAIDLCallbackStub.getDefaultImpl() == null) {
                return;
            }
            IAIDLCallbackStub.getDefaultImpl().call(dataBuffer);
        } finally {
            // Recycling in finally returns the pooled Parcel even if transact throws.
            data.recycle();
        }
    }
}
