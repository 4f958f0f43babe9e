/*
 * Gives access to the service API through a bound binder, such as LocalBinder.
 */
package net.melvivio.d3o.library;

public abstract interface ServiceProvider {
    public abstract DroidXServiceApi getService();
}
