/*
 * A Runnable that calls loadAdInternal on the outer AdManager. If that call throws an Exception, a
 * method looked up by a run-time name is invoked on the exception. Any Throwable that escapes
 * either step is rethrown unchecked through rethrow, so run itself never declares checked
 * exceptions.
 */
package unnamed;

class AdManager$5
        implements Runnable {
    final AdManager outer;

    AdManager$5(AdManager outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            try {
                // Only Exception is caught here. An Error from loadAdInternal, or a failure in the
                // lookup and invoke below, goes to the outer Throwable handler.
                this.outer.loadAdInternal();
            } catch (Exception e) {
                // invokes a method looked up by name on the caught exception
                e.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -453462188, 1825029880, -1770987772,
                                -1842263275),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(83005978, -120578421, 98506059,
                                        new byte[]{-51}, 1959527674)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(83005978, -120578421, 98506059,
                                        new byte[]{-51}, 1959527674)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
