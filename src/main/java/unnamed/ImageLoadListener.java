/*
 * Callback that ImageLoader2 runs after delivering its loaded bitmaps.
 */
package unnamed;

public interface ImageLoadListener {
    
    void onImageLoaded();
    
}
