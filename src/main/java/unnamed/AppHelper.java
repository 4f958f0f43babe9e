package unnamed;

public class AppHelper {
}
