/*
 * Handles the result of deleting events from the local store, the last step of a sync pass. On
 * success it clears the repository's syncing flag and asks the repository to count the remaining
 * local events, which may start another pass. On failure it sets the syncing flag from a parsed
 * constant and starts nothing. It reaches the repository through SavedEventsDeleteListener and its
 * LoadedEventsListener, so that chain must be in place before a delete completes.
 */
package com.zenvitec.bi.data.repository.event;

import com.cyvinix.const_;

import java.lang.reflect.Method;

class DeletedEventsListener implements EventsDataSource.OnEventsDeletedListener {

    /**
     * Link back to the repository, reached as saveListener.loadListener.repository.
     */
    final SavedEventsDeleteListener saveListener;

    DeletedEventsListener(SavedEventsDeleteListener listener) {
        this.saveListener = listener;
    }

    @Override
    public void onEventsDeleted(int count) {
        try {
            String tag = EventsDataRepository.LOG_TAG;
            // A message is built from the deleted count through reflection; the result is not used.
            StringBuilder builder = new StringBuilder();
            Class<?> countTextClass = Class.forName(const_.S1(510));
            String sizeFlag = const_.S1(511);
            // Each reflective lookup below builds a parameter-type array and a matching argument
            // array whose length and slot index come from parsed constants, not literals.
            Class<?>[] intParam = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(512);
            intParam[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = int.class;
            String textMethodName = const_.S1(513);
            Method countTextMethod = countTextClass.getMethod(textMethodName, intParam);
            Object[] countArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = count;
            String countText = (String) countTextMethod.invoke(null, countArgs);
            Class<?> builderClass = builder.getClass();
            Class<?>[] stringParam = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            stringParam[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String chainMethodName = const_.S1(514);
            Method chainMethod = builderClass.getMethod(chainMethodName, stringParam);
            Object[] chainArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            chainArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = countText;
            StringBuilder withCount = (StringBuilder) chainMethod.invoke(builder, chainArgs);
            Class<?> withCountClass = withCount.getClass();
            Class<?>[] suffixParam = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            suffixParam[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            StringBuilder message = (StringBuilder) withCountClass.getMethod(chainMethodName, suffixParam).invoke(withCount, const_.S1(515));
            String messageText = (String) message.getClass().getMethod(textMethodName).invoke(message);
            // Syncing is cleared before the count check so that syncIfNeeded, reached through
            // RetryCountListener, can schedule a new pass. If the flag were still set, it would
            // only run the flush check.
            this.saveListener.loadListener.repository.syncing = Boolean.FALSE.booleanValue();
            this.saveListener.loadListener.repository.checkEventCount();
        } catch (Throwable th) {
            // Any reflective exception is rethrown unchecked before the flag is cleared, so
            // syncing keeps its value and no count check runs.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onFailure() {
        String tag = EventsDataRepository.LOG_TAG;
        String failureFlag = const_.S1(516);
        Integer.parseInt(failureFlag);
        // No count check follows a failed delete, so no new pass is started from here.
        this.saveListener.loadListener.repository.syncing = Integer.parseInt(failureFlag) > 1;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
