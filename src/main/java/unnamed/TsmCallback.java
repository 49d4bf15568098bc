/*
 * Binder interface for a callback that delivers either a Bundle result or an error pair of strings
 * across processes. On the stub side, incoming transactions are unpacked and passed to the
 * abstract onResult or onError of a local subclass. On the proxy side, the same arguments are
 * packed and sent to a remote binder. Both sides must agree on the descriptor string and on the
 * codes: 1 for a result and 2 for an error.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmCallback
    extends IInterface
{

    public abstract void onResult(Bundle bundle)
        throws RemoteException;

    public abstract void onError(String s, String s1)
        throws RemoteException;

    abstract class TsmCallbackStub extends Binder
        implements TsmCallback
    {

        /**
         * Returns the local object directly when the binder lives in this process and implements
         * the interface, which skips parcel marshalling; otherwise it wraps the binder in a proxy.
         * A null binder returns null.
         */
        public static TsmCallback asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.tsmservice.ble.ITsmCallback");
            if(iinterface != null && (iinterface instanceof TsmCallback))
                return (TsmCallback)iinterface;
            else
                return new TsmCallbackProxy(ibinder);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // This is the Binder interface-query transaction. Replying with the descriptor lets a
            // client check which interface it has reached.
            case 1598968902: 
                parcel1.writeString("com.unionpay.tsmservice.ble.ITsmCallback");
                return true;

            case 1:
                parcel.enforceInterface("com.unionpay.tsmservice.ble.ITsmCallback");
                Bundle bundle;
                // A leading int says whether a Bundle follows: 0 means null, matching how the
                // proxy writes it.
                if(parcel.readInt() != 0)
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle = null;
                onResult(bundle);
                parcel1.writeNoException();
                return true;

            case 2:
                parcel.enforceInterface("com.unionpay.tsmservice.ble.ITsmCallback");
                // Code 2 breaks out of the switch into the error handling below, which reads two
                // strings in the order the proxy wrote them.
                break;
            }
            String s = parcel.readString();
            String s1 = parcel.readString();
            onError(s, s1);
            parcel1.writeNoException();
            return true;
        }

        @Override
        public abstract void onError(String s, String s1)
            throws RemoteException;

        @Override
        public abstract void onResult(Bundle bundle)
            throws RemoteException;

        public TsmCallbackStub()
        {
            // Registers this object as the local implementation, so asInterface in the same
            // process can skip the proxy.
            attachInterface(this, "com.unionpay.tsmservice.ble.ITsmCallback");
        }

        public static class TsmCallbackProxy
            implements TsmCallback
        {

            public IBinder binder;

            @Override
            public IBinder asBinder()
            {
                return binder;
            }

            @Override
            public void onError(String s, String s1)
                throws RemoteException
            {
                // Both parcels are recycled in the finally block, so they return to the pool even
                // when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.unionpay.tsmservice.ble.ITsmCallback");
                    parcel.writeString(s);
                    parcel.writeString(s1);
                    binder.transact(2, parcel, parcel1, 0);
                    // Rethrows an exception the remote side reported; after writeNoException there
                    // is nothing to throw.
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onResult(Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.unionpay.tsmservice.ble.ITsmCallback");
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    }
                    else
                    {
                        parcel.writeInt(0);
                    }
                    // Flags of 0 make this a blocking two-way call, so it waits for the reply
                    // parcel before reading it.
                    binder.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public String getInterfaceDescriptor()
            {
                return "com.unionpay.tsmservice.ble.ITsmCallback";
            }

            public TsmCallbackProxy(IBinder ibinder)
            {
                binder = ibinder;
            }
        }
    }

}
