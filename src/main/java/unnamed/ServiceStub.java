/*
 * Receives numbered Binder transactions and turns each one into a call on this object's
 * CryptoService methods. It also turns a raw IBinder into a CryptoService for callers. asInterface
 * looks up a one-String method on the binder by reflection and calls it with a descriptor produced
 * by StringCipher; if that yields no CryptoService, it wraps the binder in RemoteBinderProxy.
 * onTransact switches on the transaction code, and each case from 1 to 25 passes the same
 * descriptor to the incoming Parcel, reads arguments in a fixed order, calls one service method,
 * then writes to the reply. Every Parcel method is found by a name decrypted at run time and
 * called through java.lang.reflect.Method, and any failure inside the switch is rethrown unchecked
 * by sneakyThrow.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Abstract Binder base: the transaction code below calls service methods such as getVersion and
 * encryptBlock on this object without defining them here. Because the class also implements
 * CryptoService, a subclass instance can be handed back directly by asInterface when the binder
 * lookup returns it.
 */
public abstract class ServiceStub extends Binder implements CryptoService {
    /**
     * Builds a CryptoService view of a binder in one of two ways. It asks the binder's own class
     * for a public one-String method, named by a decrypted string, and calls it with the
     * descriptor. If the result is a CryptoService it is returned as it stands; otherwise a new
     * RemoteBinderProxy wraps the binder. Reflection failures are not caught here and reach the
     * caller as the three declared checked exceptions.
     */
    public static CryptoService asInterface(IBinder binder) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null binder short-circuits to null, so no reflective lookup is attempted and no proxy
        // is built.
        if (binder == null) {
            return null;
        }
        // These exact StringCipher arguments recur at the top of every numbered case in
        // onTransact. Changing them in one place but not the others would make the lookup here and
        // the descriptor passed to incoming parcels disagree.
        String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
        // getClass returns the runtime class, so the lookup below searches the public methods of
        // the concrete binder class, including inherited ones.
        Class binderClass = binder.getClass();
        // If the decrypted name matches no public method with the parameter list built next,
        // getMethod throws NoSuchMethodException, which propagates out of asInterface.
        String lookupName = StringCipher.decryptBytes3(1632989601, 551617862, new byte[]{});
        // The array length is 1 when the parsed value is positive and 0 otherwise.
        // Integer.parseInt throws NumberFormatException if the decrypted text is not a decimal
        // integer.
        Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
        // The index is 1 when this second parsed value exceeds 1, and 0 otherwise. The store
        // succeeds only when the index is below the length from the previous line, so the usable
        // combination is length 1 with index 0. For example, parsed values 1 and 1 give Class[1]
        // holding String.class at slot 0; any combination that puts the index past the length
        // throws ArrayIndexOutOfBoundsException.
        lookupTypes[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0] = String.class;
        // getMethod sees only public methods. The parameter array must describe exactly one String
        // for the lookup to match a one-argument method.
        Method lookup = binderClass.getMethod(lookupName, lookupTypes);
        // The argument array uses the same length rule as the parameter array, so the argument
        // count matches the parameter count. A mismatch would make Method.invoke throw
        // IllegalArgumentException.
        Object[] lookupArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
        // Written as "<= 1 ? 0 : 1", this picks the same index as the "> 1 ? 1 : 0" form used for
        // the parameter types, so the descriptor lands in the slot that matches the String
        // parameter.
        lookupArguments[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) <= 1 ? 0 : 1] = descriptor;
        // The cast accepts null, but a non-null result that is not an IInterface raises
        // ClassCastException here.
        IInterface iin = (IInterface) lookup.invoke(binder, lookupArguments);
        // instanceof is false for null, so both a null lookup result and an IInterface of some
        // other type lead to a fresh RemoteBinderProxy around the original binder, not around the
        // returned object.
        CryptoService remote = iin instanceof CryptoService ? (CryptoService) iin : new RemoteBinderProxy(binder);
        // Nothing is cached: each call repeats the reflective lookup, and in the proxy branch each
        // call returns a new RemoteBinderProxy instance.
        return remote;
    }

    /**
     * Dispatches one incoming transaction by its code. The service methods called here are members
     * of this object. For each code it handles, the method reads data in the order the sender
     * wrote it, because Parcel reads advance sequentially through the buffer. Codes it does not
     * handle go to Binder.onTransact. The whole switch sits inside one try, so checked reflective
     * exceptions, unboxing failures and exceptions from the service methods all leave through
     * sneakyThrow rather than through the declared RemoteException.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any Throwable from a case body is caught below, so a failure partway through a case can
        // leave the reply partly written before the exception is rethrown.
        try {
            switch (code) {
                // This code reads nothing from data and only writes the descriptor into reply. It
                // is the one case that neither calls a service method nor writes a prefix or
                // result.
                case 1598968902: {
                    // Same descriptor arguments as asInterface and the other cases, so the
                    // descriptor written here matches the one the numbered cases pass to incoming
                    // parcels.
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Class replyClass = reply.getClass();
                    // The writer name comes from decryptBytes10, a different StringCipher routine
                    // from the one used for the data-side method in the numbered cases.
                    String writerName = StringCipher.decryptBytes10(-663344063, 1093960764, new byte[]{}, -449001101, 1048710710);
                    // Same length rule as asInterface: one slot when the first parsed value is
                    // positive, none otherwise.
                    Class[] writerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
                    // Same index rule as asInterface; the store only succeeds when the chosen
                    // index is below the array length.
                    writerTypes[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0] = String.class;
                    // Resolved on the reply's runtime class, so a Parcel subclass could supply the
                    // matching public method.
                    Method descriptorWriter = replyClass.getMethod(writerName, writerTypes);
                    Object[] writerArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
                    // The descriptor goes into the slot matching the single String parameter
                    // looked up above.
                    writerArguments[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0] = descriptor;
                    // Writes the descriptor to the reply; the return value of the reflective call
                    // is ignored.
                    descriptorWriter.invoke(reply, writerArguments);
                    // The same parsed value that sized the arrays above decides the result. A
                    // positive value gives one-element arrays and a true return; a value of zero
                    // or less would already have failed at the array store before this line.
                    return Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0;
                }
                // Returns getVersion as an int. This case spells out the descriptor lookup with
                // the computed parameter and argument arrays; later cases use the shorter
                // getMethod(name, String.class) form, which matches this one only when the arrays
                // come out as a single String slot.
                case 1: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    // The data-side lookup uses the data Parcel's runtime class, so the method
                    // must be public there or inherited as public.
                    Class dataClass = data.getClass();
                    // decryptBytes4 with these arguments names the method the code calls
                    // descriptorCheck; every numbered case uses the same arguments.
                    String checkName = StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661);
                    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
                    checkTypes[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0] = String.class;
                    // If no public one-String method has that name, NoSuchMethodException is
                    // caught at the end of onTransact and rethrown unchecked.
                    Method descriptorCheck = dataClass.getMethod(checkName, checkTypes);
                    Object[] checkArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(1495839597, new byte[]{}, -1151953007)) > 0 ? 1 : 0];
                    checkArguments[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0] = descriptor;
                    // The descriptor is passed before any argument is read, so later reads in this
                    // case start after whatever this call consumes from data.
                    descriptorCheck.invoke(data, checkArguments);
                    // getVersion takes no arguments, so this case reads nothing from data beyond
                    // the descriptor call.
                    int result = getVersion();
                    // This builds the parameter array from the second parsed value alone. When
                    // that value is 1 or less, which is what the index rule above needs in order
                    // to use slot 0, the array is empty and the lookup finds a no-argument method,
                    // the same as the plain lookup at the start of case 2.
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219), new Class[Integer.parseInt(StringCipher.decryptBytes2(299453781, new byte[]{}, -408018653)) > 1 ? 1 : 0]);
                    // Invoked with no arguments, so it writes the reply prefix before the result.
                    // The receiving side reads the prefix first, then the int.
                    replyPrefix.invoke(reply);
                    // Uses int.class and a decryptBytes2 name. Cases 1 and 2 write an int; all
                    // later numbered cases write a long through a different name, so the reader
                    // must match the width per code.
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes2(-531028673, new byte[]{}, 957928479), int.class);
                    resultWriter.invoke(reply, result);
                    // Returning true tells Binder this code was handled, so Binder's own default
                    // handling is skipped.
                    return true;
                }
                // Same wire layout as case 1 (descriptor, then prefix and an int result), but the
                // value comes from getStatus.
                case 2: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    // The compact form of the descriptor lookup: String.class is given directly
                    // instead of the computed one-slot array.
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    int result = getStatus();
                    // Plain no-argument lookup of the prefix writer, the form case 1 reaches only
                    // through its computed empty array.
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes2(-531028673, new byte[]{}, 957928479), int.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Calls encryptBlock. Unlike most cases, buffer and values are not allocated from
                // lengths; all five arrays arrive with caller content, and buffer and values are
                // then written back after the call.
                case 3: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The same byte-array reader name is used four times in a row. The first three
                    // reads fill first, second and third, so their order must match the order in
                    // which the sender wrote them.
                    Method firstReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] first = (byte[]) firstReader.invoke(data);
                    Method secondReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] second = (byte[]) secondReader.invoke(data);
                    Method thirdReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] third = (byte[]) thirdReader.invoke(data);
                    // The fourth byte-array read becomes buffer. Because it is read rather than
                    // allocated, its starting contents come from the sender.
                    Method bufferReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] buffer = (byte[]) bufferReader.invoke(data);
                    // A separate reader name, from decryptBytes3, returns the int array used as
                    // values.
                    Method valuesReader = data.getClass().getMethod(StringCipher.decryptBytes3(2114380585, 1354864617, new byte[]{}));
                    int[] values = (int[]) valuesReader.invoke(data);
                    // encryptBlock receives the same buffer and values objects that are later
                    // written to the reply, so any in-place changes it makes are what the caller
                    // gets back.
                    long result = encryptBlock(first, second, third, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    // The long result writer used by every case from here on; decryptBytes8 with
                    // these arguments names it.
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // Writes buffer after the result. The receiving side therefore reads, in
                    // order, the prefix, the long, the byte array and then the int array.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    // Writes values last; this int-array writer name is shared by every case that
                    // returns an int array.
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls decryptBlock. Cases 4 through 9 share this exact read order (byte array,
                // buffer length, values length, int, byte array) and differ only in which service
                // method they call.
                case 4: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // This first byte array is read as content; only the output arrays are built
                    // from lengths.
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The reflective result is cast to Integer and unboxed; a null return would
                    // throw NullPointerException here, which sneakyThrow passes on.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    // A negative length sends null to the service method; zero gives an empty
                    // array; a length of 32 gives 32 zero bytes for decryptBlock to fill.
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The second length read sizes values, so the sender must write the byte
                    // length before the int length.
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    // Same rule as buffer: -1 gives null and 4 gives four zero ints.
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The plain int argument comes after both lengths here; case 12 reads its int
                    // before the lengths instead.
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    // The trailing byte array is the last item read for this code.
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // decryptBlock writes its output into the freshly allocated buffer and values,
                    // which are sent back unchanged after the result.
                    long result = decryptBlock(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    // Whatever buffer holds is written back, including null when the sent length
                    // was negative; how null is encoded is up to that Parcel method.
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls encryptStream, with the same read sequence and reply layout as case 4.
                case 5: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The output arrays are sized from these two lengths; their contents start at
                    // zero, not from the caller.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    // A negative length means no buffer: encryptStream gets null and the reply
                    // carries whatever the writer produces for null.
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // number is read only after both lengths and goes to encryptStream as its
                    // fourth argument.
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // The service method's long return is written before the two arrays, so the
                    // caller reads the status-like long first.
                    long result = encryptStream(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The buffer written here is the one encryptStream received, so its contents
                    // after the call are what the caller sees.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls decryptStream with the case-4 layout. The sending side must write the five
                // items in the same order for this code.
                case 6: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The descriptor call above must come first; this read starts right after it.
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    // Allocated here from the caller's length, so decryptStream never sees caller
                    // bytes in buffer, only zeros or null.
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    // A zero length gives an empty int array rather than null; only negative
                    // values produce null.
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // The five arguments go to decryptStream in read order except that the two
                    // lengths become arrays first.
                    long result = decryptStream(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The reply order is fixed: prefix, long, byte array, int array.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls wrapKey with the case-4 read order and reply layout.
                case 7: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // As in cases 4 to 9, the first int read after the input array is the output
                    // byte length.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The second int is the output int-array length.
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The third int is passed straight to wrapKey as number.
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // wrapKey receives a caller byte array plus freshly allocated outputs, and its
                    // long return goes into the reply first.
                    long result = wrapKey(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // buffer is written after the long, carrying whatever wrapKey put into it.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls unwrapKey with the same layout as case 4; only the target method differs
                // from case 7.
                case 8: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The length drives allocation only; no byte content for buffer is read from
                    // data.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // Read third among the ints, after the two lengths, and passed as unwrapKey's
                    // fourth argument.
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // unwrapKey fills buffer and values in place; they go back to the caller after
                    // the result.
                    long result = unwrapKey(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls signData with the case-4 layout of five reads followed by result, buffer
                // and values in the reply.
                case 9: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // A negative length yields null, so signData must accept a null buffer if the
                    // caller asks for none.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The int argument follows both lengths, matching the order in cases 4 to 8.
                    int number = (Integer) numberReader.invoke(data);
                    Method extraReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] extra = (byte[]) extraReader.invoke(data);
                    // The long from signData is written first, then the two output arrays it may
                    // have filled.
                    long result = signData(input, buffer, values, number, extra);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls verifyData with three reads (an input array, the buffer length and the
                // values length) and no int or trailing array. Cases 14, 18 and 24 use this same
                // shape.
                case 10: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The only content read for this code is this byte array; everything after it
                    // is a length.
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // Allocation rule as elsewhere: negative gives null, otherwise a zeroed array
                    // of that size.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // verifyData gets the input plus the two fresh arrays, and both arrays are
                    // echoed back after its long result.
                    long result = verifyData(input, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls hashData. Like case 3 it reads three byte arrays first, but unlike case 3
                // its buffer and values are allocated from lengths instead of being read as
                // content.
                case 11: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The three byte arrays are read in order first, second, third, and the sender
                    // must write them in that order.
                    Method firstReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] first = (byte[]) firstReader.invoke(data);
                    Method secondReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] second = (byte[]) secondReader.invoke(data);
                    Method thirdReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] third = (byte[]) thirdReader.invoke(data);
                    // After the three arrays, two ints give the output sizes.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // hashData receives the three inputs and the two fresh outputs in read order.
                    long result = hashData(first, second, third, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The output buffer goes back after the long, as in every case that allocates
                    // outputs.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls deriveKey. Here the int argument is read before the two lengths, the
                // reverse of cases 4 to 9, so the sender's write order for this code differs.
                case 12: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // This first int is the deriveKey argument, not a length; reading it later
                    // would shift every following value.
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int number = (Integer) numberReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The second int read sizes buffer.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The third int read sizes values.
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // The argument order is input, number, buffer, values, following the read
                    // order.
                    long result = deriveKey(input, number, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The reply layout is unchanged from other cases: prefix, long, buffer,
                    // values.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls encodeText. It reads a byte array, an int and a String before the two
                // lengths, and is the only numbered case that reads a String argument.
                case 13: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The int comes straight after the input array and before the String.
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int number = (Integer) numberReader.invoke(data);
                    // A separate String reader name comes from decryptBytes5.
                    Method textReader = data.getClass().getMethod(StringCipher.decryptBytes5(81232494, new byte[]{}, -448035413, -1391872091));
                    String text = (String) textReader.invoke(data);
                    // The lengths follow the String, so the sender must write the text before both
                    // sizes.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // encodeText receives input, number and text as read, plus the two freshly
                    // allocated outputs.
                    long result = encodeText(input, number, text, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The buffer filled by encodeText is written after its long result.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls digestChunk with the same three-read shape as case 10.
                case 14: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The first int after the input is the buffer size.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    // The second int is the values size; a negative value sends null.
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // digestChunk may fill both arrays; both go back to the caller in the reply.
                    long result = digestChunk(input, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls sealPacket. It reads two byte arrays, one int argument and then the two
                // lengths.
                case 15: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The two byte arrays are read in order as first and second.
                    Method firstReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] first = (byte[]) firstReader.invoke(data);
                    Method secondReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] second = (byte[]) secondReader.invoke(data);
                    // The int argument sits between the arrays and the lengths.
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int number = (Integer) numberReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The second int read is the buffer size, not the sealPacket argument.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // Arguments pass in read order with the lengths turned into arrays.
                    long result = sealPacket(first, second, number, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The reply ends with buffer and then values after the long.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls encryptByte with a byte array and a single byte; only the prefix and the
                // long result are written back, with no output arrays.
                case 16: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The single-byte reader name, from decryptBytes8 with these arguments, is
                    // shared by every case that reads one byte.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    // The reflective result is cast to Byte and unboxed; a null return would throw
                    // NullPointerException.
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    // encryptByte has no output arrays, so its long return is all the caller
                    // receives.
                    long result = encryptByte(input, byteValue);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Calls computeMac. It reads an input array and one length, and replies with the
                // result and buffer but no int array.
                case 17: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // Only one length is read for this code; values does not exist here.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    // buffer follows the usual rule: negative gives null, otherwise zero-filled to
                    // the given size.
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    // computeMac takes just the input and the output buffer.
                    long result = computeMac(input, buffer);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The reply ends after buffer; writing an int array here would give the reader
                    // an item it does not expect.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    return true;
                }
                // Calls signMessage with the three-read shape of case 10.
                case 18: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The buffer size follows the input array directly.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // signMessage fills the two fresh arrays, and both are returned after the
                    // long.
                    long result = signMessage(input, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls encryptSingle. It starts with one byte instead of a byte array, then the
                // two lengths.
                case 19: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The byte is the first item after the descriptor call.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The two lengths follow the byte.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // encryptSingle gets the byte and the two allocated outputs, which are echoed
                    // back after the result.
                    long result = encryptSingle(byteValue, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls getFlag with one byte and replies with only the prefix and the long. Cases
                // 21 and 22 share this shape.
                case 20: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The single byte is the only argument read for this code.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    // getFlag's long return is widened into the long written below, with no output
                    // arrays.
                    long result = getFlag(byteValue);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Same shape as case 20, but calls getMode.
                case 21: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // One byte in, read right after the descriptor call.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    // The result is written with the long writer even when it is small, so the
                    // reader reads a long.
                    long result = getMode(byteValue);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Same shape as cases 20 and 21, but calls getCode.
                case 22: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // Reads the only argument, a single byte.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    // getCode's result is the whole reply payload after the prefix.
                    long result = getCode(byteValue);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Calls openPacket. It reads a byte, a byte array, an int and then the two
                // lengths, the longest mixed sequence among the one-byte cases.
                case 23: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The byte comes first, before the input array.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The int argument follows the input array and precedes both lengths.
                    Method numberReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int number = (Integer) numberReader.invoke(data);
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // This is the fourth item read and sizes buffer.
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    // The fifth item sizes values.
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // Arguments pass in read order: byteValue, input, number, then the allocated
                    // arrays.
                    long result = openPacket(byteValue, input, number, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    // The buffer openPacket filled is written after its long.
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls readChunk with the three-read shape of cases 10, 14 and 18.
                case 24: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The first int is the byte output size.
                    Method bufferLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int bufferLength = (Integer) bufferLengthReader.invoke(data);
                    byte[] buffer = bufferLength < 0 ? null : new byte[bufferLength];
                    // The second int is the int output size.
                    Method valuesLengthReader = data.getClass().getMethod(StringCipher.decryptBytes6(-1674528002, -1704642944, new byte[]{}, 1918029719));
                    int valuesLength = (Integer) valuesLengthReader.invoke(data);
                    int[] values = valuesLength < 0 ? null : new int[valuesLength];
                    // readChunk writes into the fresh arrays, which return to the caller after the
                    // long.
                    long result = readChunk(input, buffer, values);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    Method bufferWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(1355264080, 624668967, 37335366, new byte[]{}, -1183822261), byte[].class);
                    bufferWriter.invoke(reply, buffer);
                    Method valuesWriter = reply.getClass().getMethod(StringCipher.decryptBytes11(-2003500519, 293430731, -238734506, new byte[]{}, -358826322), int[].class);
                    valuesWriter.invoke(reply, values);
                    return true;
                }
                // Calls writeByte with a byte array followed by one byte, the reverse order of
                // case 23's leading byte, and replies with only the result.
                case 25: {
                    String descriptor = StringCipher.decryptBytes2(-559648187, new byte[]{}, 313951389);
                    Method descriptorCheck = data.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1652198397, 907821945, -1941145661), String.class);
                    descriptorCheck.invoke(data, descriptor);
                    // The input array is read before the byte for this code.
                    Method inputReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -621082067, 1541653450, -2135890799, -1624252796));
                    byte[] input = (byte[]) inputReader.invoke(data);
                    // The byte is the last item read.
                    Method byteValueReader = data.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 245125458, -2049390884, 1954435217, 1304533786));
                    byte byteValue = (Byte) byteValueReader.invoke(data);
                    // writeByte's long return is the only payload written after the prefix.
                    long result = writeByte(input, byteValue);
                    Method replyPrefix = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 998651378, -806870612, 957538990, -1025987219));
                    replyPrefix.invoke(reply);
                    Method resultWriter = reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1915456315, -848302172, 121053898, -149012090), long.class);
                    resultWriter.invoke(reply, result);
                    return true;
                }
                // Codes outside the listed values go to Binder's default handling; its return
                // value and any exception it throws pass back through the surrounding try.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (Throwable cause) {
            // Method.invoke wraps failures from the Parcel methods in InvocationTargetException,
            // while the service methods are called directly and throw their own exceptions
            // unwrapped. Either way the caught object is rethrown as it is, without a new wrapper.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable unchecked, so reflective failures pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // object is thrown. The RuntimeException return type lets the caller write "throw
        // sneakyThrow(...)", so the compiler treats that path as ending; the method never returns
        // normally.
        throw (T) thrown;
    }
}
