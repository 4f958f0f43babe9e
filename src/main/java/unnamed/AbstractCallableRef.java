/*
 * Base for references to callable members that compare by owner, name, signature and bound
 * receiver. Top-level and local queries are forwarded to the compiled property that getCompiled
 * returns. equals checks identity first, then compares field by field against another
 * AbstractCallableRef, and otherwise defers to a KProperty's own equals against the reflected
 * object.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class AbstractCallableRef extends CallableBase implements KProperty {
    public AbstractCallableRef() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public AbstractCallableRef(Object receiver) {
        super(receiver);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof AbstractCallableRef) {
            AbstractCallableRef otherRef = (AbstractCallableRef)other;
            // Each a.equals(b) ^ true is true when the two differ, so the negations make the
            // result true only when owner, name, signature and bound receiver all match; the
            // receiver goes through NullChecks.areEqual rather than a direct equals call.
            return !(this.getOwner().equals(otherRef.getOwner()) ^ true) && !(this.getName().equals(otherRef.getName()) ^ true) && !(this.getSignature().equals(otherRef.getSignature()) ^ true) && !(!NullChecks.areEqual(this.getBoundReceiver(), otherRef.getBoundReceiver()));
        } else {
            // Any other KProperty is asked whether it equals this reference's reflected form;
            // objects that are not properties are never equal.
            return other instanceof KProperty ? other.equals(this.getReflected()) : false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes owner, name and signature with the multiplier 31 but leaves out the bound
        // receiver, so references that differ only in receiver share a hash.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isTopLevel() {
        return this.getCompiled().isTopLevel();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isLocal() {
        return this.getCompiled().isLocal();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    protected KProperty getCompiled() {
        // Narrows the base result to KProperty; the cast throws ClassCastException if the compiled
        // object has another type.
        return (KProperty)super.getCompiled();
    }

    @Override
    public String toString() {
        Observable3 reflected = this.getReflected();
        // When getReflected returns this same object, the text is built from the name between two
        // fixed strings, because delegating to reflected.toString() would call this method again
        // endlessly.
        if (reflected != this) {
            return reflected.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes1(new byte[]{}, -1632473220, -716618735);
            return builder.append(prefix).append(this.getName()).append(StringCipher.decryptBytes11(-1802691693, -41584589, 1227862473, new byte[]{}, 88180834)).toString();
        }
    }
}
