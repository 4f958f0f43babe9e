package unnamed;

public class StringHelper {
}
