package unnamed;

public class UrlConfig {
}
