package unnamed;

public class SerializableModel {
}
