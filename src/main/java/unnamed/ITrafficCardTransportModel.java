package unnamed;

public interface ITrafficCardTransportModel extends BleApduModel {
}
