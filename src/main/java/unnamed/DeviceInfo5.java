package unnamed;

public class DeviceInfo5 {
}
