/*
 * Produces an IterateIterable's elements on demand, computing a value only when hasNext or next
 * finds the state negative. advance calls source on the first pass and step on the stored value
 * afterwards, and a null result ends iteration. Example: if source gives 1 and step returns x + 1
 * while x < 3, else null, the iterator yields 1, 2, 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IterateIterator  implements Iterator,IteratorMarker{
    final IterateIterable outer;
    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    private int state;
    @Nullable
    private Object value;
    IterateIterator(IterateIterable page){
        this.outer=page;
        this.state=-2;
    }
    private final void advance(){
        Object next;
        if(this.state==-2){
            next=IterateIterable.getSource(this.outer).invoke();
        }else{
            SuspendFunction step=IterateIterable.getStep(this.outer);
            Object current=this.value;
            if(current==null)
                NullChecks.throwNpe();
            next=step.invoke(current);
        }
        this.value=next;
        this.state=this.value==null?0:1;
    }
    public final int getState(){
        return this.state;
    }
    public final void setState(int state){
        this.state=state;
    }
    @Nullable
    public final Object getValue(){
        return this.value;
    }
    public final void setValue(@Nullable Object value){
        this.value=value;
    }
    @Override
    public boolean hasNext(){
        // Advancing only when no value is pending means repeated hasNext calls compute the next
        // value just once.
        if(this.state<0)
            advance();
        return this.state==1;
    }
    @Override
    @NotNull
    public Object next(){
        if(this.state<0)
            advance();
        if(this.state==0)
            throw new NoSuchElementException();
        Object result=this.value;
        if(result==null)
            throw new TypeMismatchException(StringCipher.decryptBytes11(-1272356560, 1816170197, 2025415411, new byte[]{}, 1602779008));
        // Marks the value as consumed, so the following call runs step on it.
        this.state=-1;
        return result;
    }
    @Override
    public void remove(){
        throw new UnsupportedOperationException(StringCipher.decryptBytes4(new byte[]{}, -528279980, 790860798, -1954604622));
    }
}
