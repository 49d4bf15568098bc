// Stand-in for the UnionPay TSM SDK (not served): the binding to the TSM service, which here is in-process and always reachable.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UPTsmConnection {
    public interface ConnectionListener {
        void onTsmConnected();

        void onTsmDisconnected();
    }

    private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public void addConnectionListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public void bind() {
        connected = true;
        mainHandler.post(() -> {
            for (ConnectionListener listener : listeners) {
                listener.onTsmConnected();
            }
        });
    }

    public void unbind() throws RemoteException {
        connected = false;
        for (ConnectionListener listener : listeners) {
            listener.onTsmDisconnected();
        }
    }
}
