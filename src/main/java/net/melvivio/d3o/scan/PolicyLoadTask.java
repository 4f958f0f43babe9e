/*
 * Resets a PolicySP on an AsyncTask background thread, holding it only through a weak reference so
 * that the task does not keep it reachable; if it has already been collected, nothing is reset.
 */
package net.melvivio.d3o.scan;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.sharedpreferences.PolicySP;

public class PolicyLoadTask extends AsyncTask<Void,Void,Void> {

    public WeakReference<PolicySP> policyRef;

    public PolicyLoadTask(PolicySP policy){
        policyRef = new WeakReference<PolicySP>(policy);
    }


    @Override
    public Void doInBackground(Void... voids) {
        PolicySP policy = policyRef.get();
        if(policy !=null) {
            PolicySP.resetPolicy(policy);
        }

        return null;
    }
}
