/*
 * Final step of the bind chain: takes the new serial number and calls addMyUpware. It passes the
 * stored device details, the factory value from the earlier step and the manager's context.
 */
package unnamed;

public class NewSnCallback implements SnResultCallback {
    private final FactorySnCallback factoryCallback;
    private final String factoryMac;

    public NewSnCallback(FactorySnCallback factoryCallback, String factoryMac) {
        this.factoryCallback = factoryCallback;
        this.factoryMac = factoryMac;
    }

    @Override
    public void GetSnResult(String snName) {
        factoryCallback.manager.addMyUpware(factoryCallback.device, factoryCallback.cplc, factoryCallback.mac, factoryCallback.name, factoryMac, snName, factoryCallback.manager.getContext());
    }
}
