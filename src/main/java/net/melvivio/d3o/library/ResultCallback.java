/*
 * Callback that receives one int result through onResult.
 */
package net.melvivio.d3o.library;

public interface ResultCallback {
    void onResult(int i);
}
