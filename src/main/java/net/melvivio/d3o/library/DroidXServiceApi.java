/*
 * Service-side contract: clients pass action bundles to sendMessage, register a callback listener
 * and trigger initialization.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

public abstract interface DroidXServiceApi {
    public abstract void sendMessage(Bundle paramBundle);

    public abstract void initializeDroidXService();

    public abstract void setDXCallbackListener(DroidXCallbackListenerV2 paramDroidXCallbackListener);
}
