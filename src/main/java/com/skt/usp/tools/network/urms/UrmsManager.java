/*
 * Keeps one shared UrmsManager and one shared Context, and turns a package-rights request into a
 * background worker. getInstance stores the caller's Context on every call and creates the
 * instance only on first use. release drops the instance but leaves the Context in place.
 * requestGetPackageAllRight logs its inputs, reads the MDN through Telephone using the stored
 * Context, and hands a WorkerToGetPackageAllRight to WorkerPoolExecutor. The outcome reaches the
 * listener from the worker's run, not through a return value, so getInstance must have been called
 * first or the Context is still null.
 */
package com.skt.usp.tools.network.urms;

import android.content.Context;

import com.skt.usp.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

import unnamed.StringCipher;

public class UrmsManager
{
    /**
     * Shared instance, created lazily by getInstance and cleared by release.
     */
    private static UrmsManager instance = null;
    /**
     * Static, so every caller shares it; the Context passed to the most recent getInstance call is
     * the one used later for the MDN lookup.
     */
    private static Context     context = null;

    public static UrmsManager getInstance(Context c)
    {
        // the size of the log argument array and the slots used are taken from decoded values
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(1966368177, new byte[]{}, -2032660216, -609141840);
        LOG.info(args);
        // Replaced even when the instance already exists, so a second caller's Context overrides
        // the first caller's.
        context = c;
        Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decrypt(1265805004, new byte[]{-61}, -385846454,
                1397362640, 335919645)) <= 3 ? 2 : 3];
        contextArgs[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(282813380, 2030855100, new byte[]{}, 2140026670);
        contextArgs[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) <= 0 ? 0 : 1] = context;
        LOG.info(contextArgs);
        // The instance is built only when none exists; after release, the next call builds a new
        // one.
        if( instance == null ) instance = new UrmsManager();
        return instance;
    }

    private UrmsManager()
    {

    }

    public void release()
    {
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) <= 1 ? 0 : 1] =
                StringCipher.decrypt(-399289088, -655689986, 1192317455, new byte[]{}, 998239276);
        LOG.info(args);
        // Only the static reference is cleared; the Context stays set. An object obtained earlier
        // still works, because its state is all static.
        instance = null;
    }

    public void requestGetPackageAllRight(String nopId,
                          String pkgName,
                          String componentId,
                          AbstractWorker.$OnWorkerListener listener)
    {
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(896474935, -492217052, new byte[]{}, 294330682, -1230607904);
        LOG.info(args);
        Object[] nopIdArgs = new Object[Integer.parseInt(StringCipher.decrypt(1265805004, new byte[]{-61}, -385846454,
                1397362640, 335919645)) > 1 ? 2 : 1];
        nopIdArgs[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(new byte[]{}, -1821483251, -115326081, -1149683922, -2036907470);
        nopIdArgs[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) > 0 ? 1 : 0] = nopId;
        LOG.info(nopIdArgs);
        Object[] pkgNameArgs = new Object[Integer.parseInt(StringCipher.decrypt(1265805004, new byte[]{-61}, -385846454,
                1397362640, 335919645)) > 3 ? 3 : 2];
        pkgNameArgs[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(-138097990, new byte[]{}, -1807498438);
        pkgNameArgs[Integer.parseInt(StringCipher.decrypt(1123503253, -1385089889, 835118756, 1237609844,
                new byte[]{97})) > 0 ? 1 : 0] = pkgName;
        LOG.info(pkgNameArgs);
        Object[] componentIdArgs = new Object[Integer.parseInt(StringCipher.decrypt(1265805004, new byte[]{-61},
                -385846454, 1397362640, 335919645)) <= 3 ? 2 : 3];
        componentIdArgs[Integer.parseInt(StringCipher.decrypt(-1439291809, -2013459252, new byte[]{-56})) > 1 ? 1 : 0] =
                StringCipher.decrypt(new byte[]{}, -2088296089, -303524168, 1906879773);
        componentIdArgs[1] = componentId;
        LOG.info(componentIdArgs);
        // The MDN is read once here for logging and again for the worker, so the two reads are
        // separate calls on the same Context.
        LOG.info(StringCipher.decrypt(-781461480, new byte[]{}, 1924495386), Telephone.getMdn(context));
        LOG.info(StringCipher.decrypt(-812047521, new byte[]{}, -349391356, 239599962), listener);
        // The componentId passed here is kept by the worker but is not placed in its request.
        WorkerToGetPackageAllRight worker = new WorkerToGetPackageAllRight(
                nopId, 
                pkgName, 
                componentId,
                Telephone.getMdn(context), 
                listener);
        // Returns once the worker is handed over; the result code and response body come back only
        // through the listener.
        WorkerPoolExecutor.getInstance().execute(worker);
    }


}
