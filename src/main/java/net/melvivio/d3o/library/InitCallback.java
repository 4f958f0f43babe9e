/*
 * Turns an initialization result code into an action-8 bundle carrying that code and sends it
 * through the service. EngineBridge.onInitializeComplete forwards the engine's code to the
 * service's init callback.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class InitCallback implements ResultCallback {
    public final DroidXLibraryService service;

    public InitCallback(DroidXLibraryService service){
        this.service = service;
    }

    @Override
    public void onResult(int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.DX_ACTION, 8);
        bundle.putInt(Constants.DX_INIT_COMPLETE_RESULT_CODE, resultCode);
        DroidXLibraryService.sendResult(service, bundle);
    }
}
