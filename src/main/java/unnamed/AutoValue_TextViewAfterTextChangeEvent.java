/*
 * Immutable event value that pairs a TextView with an optional Editable and implements
 * TextViewAfterTextChangeEvent. The constructor rejects a null view. equals and hashCode both use
 * the view and the nullable editable, so two events built from equal parts are interchangeable as
 * map keys.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

final class AutoValue_TextViewAfterTextChangeEvent extends TextViewAfterTextChangeEvent {

    private final TextView view;
    private final Editable editable;

    AutoValue_TextViewAfterTextChangeEvent(
            TextView view,
            @Nullable Editable editable) {
        // Only the view is checked. A null editable is stored as is, and the null branches in
        // equals and hashCode handle it.
        if (view == null) {
            throw new NullPointerException(StringCipher.decryptBytes11(1493350769, -365257944, 2140001069, new byte[]{}, -743850881));
        }
        this.view = view;
        this.editable = editable;
    }

    @Override
    @NonNull
    public TextView view() {
        return view;
    }

    @Override
    @Nullable
    public Editable editable() {
        return editable;
    }

    @Override
    public String toString() {
        return StringCipher.decryptBytes11(2046341135, 1926452591, 1264759379, new byte[]{}, 1265357047) + view
                + StringCipher.decryptBytes7(-1215574384, 224296269, -1133152063, new byte[]{})
                + editable
                + StringCipher.decryptBytes5(599061734, new byte[]{122}, 1970908692, 1562385044);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TextViewAfterTextChangeEvent can match, not only this class, because the other side
        // is read through its accessors.
        if (o instanceof TextViewAfterTextChangeEvent) {
            TextViewAfterTextChangeEvent that = (TextViewAfterTextChangeEvent) o;
            return (this.view.equals(that.view()))
                    && (this.editable == null ? that.editable() == null : this.editable.equals(that.editable()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields by multiplying by 1000003 and xor-ing. A null editable contributes 0,
        // so equal events hash equally even when the editable is absent.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= (editable == null) ? 0 : editable.hashCode();
        return h;
    }

}
