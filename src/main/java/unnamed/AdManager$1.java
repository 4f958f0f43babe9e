/*
 * Fetches a RuleCursor from the captured provider. A cursor with a non-null source becomes the
 * owning AdManager's adRequestState before postOnMainThread is called, while a null cursor or
 * source throws IllegalStateException and leaves the state unchanged.
 */
package unnamed;

class AdManager$1 implements Runnable {
    final AdManager this$0;
    final RuleCursorProvider val$provider;

    AdManager$1(AdManager outer, RuleCursorProvider provider) {
        this.this$0 = outer;
        this.val$provider = provider;
    }

    public void run() {
        RuleCursor cursor = this.val$provider.getRuleCursor();
        if (cursor != null && cursor.getSource() != null) {
            this.this$0.adRequestState = cursor;
            this.this$0.postOnMainThread();
        } else {
            throw new IllegalStateException(StringCipher.decryptBytes3(-409787284, 1468941148, new byte[]{}));
        }
    }
}
