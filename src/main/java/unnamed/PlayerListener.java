/*
 * Callbacks registered through PlayerControls.setPlayerListener, for media item and video size
 * changes.
 */
package unnamed;

public interface PlayerListener {
    void onMediaChanged(MediaItem item);
    void onVideoSizeChanged(int width, int height);
}
