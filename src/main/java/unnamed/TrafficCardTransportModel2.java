package unnamed;

public interface TrafficCardTransportModel2 extends BleApduModel {
}
