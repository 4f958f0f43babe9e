/*
 * Holds an immutable value made of a SeekBar, a progress value and whether the change came from
 * the user, with equality and hashing over those three fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarProgressEvent extends SeekBarProgressChangeEvent {
    private final SeekBar view;
    private final int progress;
    private final boolean fromUser;

    SeekBarProgressEvent(SeekBar view, int progress, boolean fromUser) {
        // A null view is rejected here so that equals and hashCode can call view methods without a
        // null check.
        if (view == null) {
            throw new NullPointerException(StringCipher.aafd(672452144, 153788285, new byte[]{}, -231438561));
        } else {
            this.view = view;
            this.progress = progress;
            this.fromUser = fromUser;
        }
    }

    @Override
    @NonNull
    public SeekBar getView() {
        return this.view;
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    @Override
    public boolean isFromUser() {
        return this.fromUser;
    }

    @Override
    public String toString() {
        return StringCipher.aafj(-1681636415, 533310046, 2145069600, 1357900780, new byte[]{}) + this.view + StringCipher.aafc(1298719013, new byte[]{}, -271215389, 1714140323) + this.progress + StringCipher.aafg(-1154037855, new byte[]{}, -1036574482, 1494857050, 789286505) + this.fromUser + StringCipher.aafe(666795383, 1613987338, 1858689991, new byte[]{-47});
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof SeekBarProgressChangeEvent) {
            SeekBarProgressChangeEvent that = (SeekBarProgressChangeEvent)o;
            if(!this.view.equals(that.getView()) || this.progress != that.getProgress() || this.fromUser != that.isFromUser()) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fields are mixed by multiply-then-XOR: 1 times 1000003 gives 1000003, which is XORed
        // with the view's hash, multiplied again and XORed with progress; the flag contributes
        // 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= this.view.hashCode();
        h *= 1000003;
        h ^= this.progress;
        h *= 1000003;
        h ^= this.fromUser?1231:1237;
        return h;
    }
}
