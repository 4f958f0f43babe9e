package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

/**
 * Part of the ExoPlayer stand-in (com.google.android.exoplayer2; see SimpleExoPlayer): estimates
 * the bandwidth from the transfers it is told of, as bits per second of the last finished one.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    private long bytesInTransfer;
    private long transferStartMs;
    private long bitrateEstimate;

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        bytesInTransfer = 0;
        transferStartMs = SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        bytesInTransfer += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
        if (elapsedMs > 0) {
            bitrateEstimate = bytesInTransfer * 8000 / elapsedMs;
        }
    }
}
