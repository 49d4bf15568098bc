/*
 * Binder interface offering one call that takes only a DataBuffer and one that also takes an
 * IAIDLCallback; both may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface IPushService extends IInterface {
    void syncCall(DataBuffer in) throws RemoteException;
    void asyncCall(DataBuffer in, IAIDLCallback callback) throws RemoteException;
}
