/*
 * Receives the outcome of an OtaHttpConnection request for a TmoneyOtaFragment and turns it into
 * an error dialog, an exit dialog or an issue call. onResult passes the error text to the
 * fragment's showErrorDialog. onSuccess calls methods on the report's item list by reflection,
 * using names from StringCipher.decrypt, and compares the Integer that comes back with a threshold
 * taken from another deciphered string. Two branches look up an entry and pass it to tmoneyIssue.
 * The third shows a dialog whose button is a ProdListExitClickListener and returns without
 * issuing.
 */
package com.fenlera.fragment;

import android.content.res.Resources;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ItemReport;
import unnamed.OtaHttpConnection;
import unnamed.ReportEntry;
import unnamed.StringCipher;

class ProdListCallback implements OtaHttpConnection.Listener {
	/**
	 * Fragment that gets the error dialog, the exit dialog and the chosen entry. It is set once in
	 * the constructor, and ProdListExitClickListener also reads it through this field.
	 */
	final com.fenlera.fragment.TmoneyOtaFragment this$0;

    ProdListCallback (TmoneyOtaFragment fragment)
    {
        this$0 = fragment;
    }

    @Override
    public void onResult(int status, String errorMsg)
    {
        // status is never consulted, so every result reaching this method shows errorMsg as it is.
        this$0.showErrorDialog(errorMsg);
    }

    @Override
    public void onSuccess(ItemReport report) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList items = report.getItems();
        Class itemsClass = items.getClass();
        // Name of the first reflective method called on the list; its Integer result picks the
        // branch below.
        String countMethodName = StringCipher.decrypt(-990737551, 1024437499, -2005160359, -1986354562, new byte[]{});
        int index = 1;
        TmoneyOtaFragment fragment;
        Object entry;
        // The parameter-type array and the argument array both get length 1 or 0 from the same
        // parsed value, so lookup and call agree; the result is then compared with 1 or 0, chosen
        // by a second parsed value.
        if (((Integer) itemsClass.getMethod(countMethodName,
                new Class[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1 : 0])
                .invoke(items,
                new Object[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1 : 0]))
                .intValue()
                == (Integer.parseInt(StringCipher.decrypt(-1219697024, new byte[]{125}, -1557830558, -721465277)) > 0 ? 1 : 0)) {
            fragment = this$0;
            ArrayList<ReportEntry> entries = report.getItems();
            // entryIndex is 1 or 0, chosen by the same parsed value that sizes the arrays, and
            // becomes the int argument of the entry lookup.
            int entryIndex = Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1 : 0;
            Class entriesClass = entries.getClass();
            String entryMethodName = StringCipher.decrypt(1015290438, -1615681222, -1564770715, new byte[]{});
            Class[] entryArgTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1219697024, new byte[]{125}, -1557830558, -721465277))
                    > 0 ? 1 : 0];
            entryArgTypes[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1 : 0] = int.class;
            Method entryMethod = entriesClass.getMethod(entryMethodName, entryArgTypes);
            Object[] entryArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1219697024, new byte[]{125}, -1557830558, -721465277))
                    > 0 ? 1 : 0];
            // The slot written is 0 unless the parsed value exceeds 1; only then is index, fixed
            // at 1, used.
            entryArgs[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) <= 1 ? 0 : index] = entryIndex;
            // entry is whatever the reflective lookup returns; it is cast to ReportEntry only at
            // the final call.
            entry = entryMethod.invoke(entries, entryArgs);
        } else {
            ArrayList checkedItems = report.getItems();
            // Repeats the first reflective call on a fresh list from the report; a result of 1 or
            // less leads to the exit dialog and no issue.
            if (((Integer) checkedItems.getClass()
                    .getMethod(StringCipher.decrypt(-990737551, 1024437499, -2005160359, -1986354562,
                            new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1
                                    : 0])
                    .invoke(checkedItems,
                            new Object[Integer.parseInt(StringCipher.decrypt(-2132016918, new byte[]{-81}, 669911092, 1804037388)) > 1 ? 1
                                    : 0])).intValue() <= 1) {
                // The dialog button is handled by ProdListExitClickListener, which reaches the
                // fragment through this callback's this$0 field.
                ProdListExitClickListener onRegisterClick = new ProdListExitClickListener(this);
                TmoneyOtaFragment target = this$0;
                Resources resources = target.mRes;
                int msgErr = R.string.msg_err_04_05;
                // The message text is read from mRes through a reflectively called method that
                // takes the R.string id; the exit button label is fetched the same way.
                String message = (String) resources.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -1743827592,
                                176755322, 904101201, 317557737), int.class).invoke(resources, msgErr);
                Resources exitResources = this$0.mRes;
                int btnExit = R.string.btn_exit;
                target.showDialog(message, onRegisterClick,
                        (String) exitResources.getClass()
                                .getMethod(StringCipher.decrypt(new byte[]{}, -1743827592,
                                        176755322, 904101201, 317557737), int.class).invoke(exitResources, btnExit));
                // Returning here skips tmoneyIssue, so nothing is issued while the exit dialog is
                // shown.
                return;
            }
            fragment = this$0;
            ArrayList<ReportEntry> entries = report.getItems();
            // When the result exceeds 1, the lookup is called with the fixed argument 1 instead of
            // a derived index.
            entry = entries.getClass()
                    .getMethod(StringCipher.decrypt(1015290438, -1615681222, -1564770715, new byte[]{}), int.class)
                    .invoke(entries, 1);
        }
        // Both non-returning branches meet here with fragment set to this$0; a looked-up object
        // that is not a ReportEntry makes the cast throw ClassCastException.
        fragment.tmoneyIssue((ReportEntry) entry);
    }
}
