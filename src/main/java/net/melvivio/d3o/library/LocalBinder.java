/*
 * Binder for clients in the same process; LibraryServiceConnection casts it to ServiceProvider and
 * calls getService to reach the wrapped service directly.
 */
package net.melvivio.d3o.library;

import android.os.Binder;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class LocalBinder extends Binder implements ServiceProvider {
    public final DroidXLibraryService service;

    public LocalBinder(DroidXLibraryService s) {
        this.service = s;
    }

    public DroidXServiceApi getService() {
        return this.service;
    }

}
