package unnamed;

public class ImageLoaderHelper {
}
