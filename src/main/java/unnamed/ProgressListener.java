/*
 * Callbacks for one progress run: its start with the maximum, each update, and its end.
 */
package unnamed;

public interface ProgressListener {
    void onProgressStart(int max);

    void onProgressUpdate(int progress);

    void onProgressEnd(int max);
}
