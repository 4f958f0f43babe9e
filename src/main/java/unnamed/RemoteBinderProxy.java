/*
 * Implements CryptoService on the client side by turning each call into a binder transaction on
 * one held IBinder. Every operation obtains a request Parcel and a reply Parcel, writes an
 * interface token and its arguments in a fixed order, and calls transact with its own transaction
 * code. It then reads the remote status header, a result, and sometimes array contents back into
 * the caller's arrays. The Parcels come from reflective calls whose class and method names
 * StringCipher supplies, and a second reflectively named finishing call is made on the reply and
 * then the request on both the success path and the failure path. The binder passed to the
 * constructor is the only state, so one proxy can serve calls one after another with no setup
 * between them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;

/**
 * Client-side proxy that marshals each call into a Parcel and transacts it over the held binder.
 */
final class RemoteBinderProxy implements CryptoService {
    /**
     * The remote endpoint that every transact in this class goes through. It is assigned once by
     * the constructor and returned unchanged by asBinder.
     */
    private IBinder binder;

    /**
     * Stores the binder as given, without checking it. A null binder is accepted here and only
     * fails, with a NullPointerException, at the first transact a method makes.
     */
    RemoteBinderProxy(IBinder localBinder) {
        binder = localBinder;
    }

    /**
     * Fetches an int from the remote side with no arguments. The request carries only the
     * interface token, the transaction code is 1 or 0, and the reply holds a status header
     * followed by the single int that is returned.
     */
    @Override
    public final int getVersion() throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds the request Parcel reflectively: StringCipher.decryptString names a class,
        // decryptBytes10 names a static method on it, and that method is invoked with a null
        // receiver. The parameter-type and argument arrays each have length 1 when the parsed
        // decryptBytes1 value is above 1, and length 0 otherwise. The returned object is cast to
        // Parcel.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        // The reply Parcel is made by the same reflective call but is a separate object, so the
        // request and the reply never share a buffer.
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        int result;
        // Everything that can fail once both Parcels exist sits inside this try. That lets the
        // catch make the finishing call on both Parcels before the error leaves the method.
        try {
            // writeInterfaceToken has to come first because it places the descriptor at the head
            // of the request, ahead of all arguments. The descriptor string comes from
            // StringCipher.decryptBytes2, and every method in this class passes it the same two
            // int keys.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            // The transaction code is 1 when the parsed decryptBytes1 value is above 0 and 0
            // otherwise. For example, a parsed 5 gives code 1. The flags argument is 1 or 0 by
            // another parsed test, and every transact call in this class uses that same
            // expression.
            this.binder.transact(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-17}, -277759230, 1326180535)) > 0 ? 1 : 0, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            // readException has to come before any value is read. It consumes the status header at
            // the front of the reply and rethrows an exception the remote side wrote, so a remote
            // failure never reaches readInt as if it were data.
            reply.readException();
            // The int sits directly after the status header, so reads have to follow the exact
            // order in which the remote side wrote its reply.
            result = reply.readInt();
        } catch (Throwable t) {
            // On any Throwable, a method named by decryptBytes10 is looked up on the reply's class
            // and invoked with a zero- or one-slot argument array. The same is then done on data,
            // and only after that is the original throwable rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            // Rethrows the caught Throwable itself rather than a wrapper, so a caller sees the
            // RemoteException or runtime exception that the transaction raised.
            throw t;
        }
        // On success the same reflectively named finishing method is run with no arguments, on the
        // reply first and then on data. The result has already been copied into a local, so
        // neither Parcel is read afterwards.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Returns the held binder itself, so whoever receives this proxy can reach the same remote
     * endpoint that the proxy transacts on.
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * A second no-argument query that returns an int. It differs from getVersion only in its
     * transaction code: the request has only the token, and the reply has a status header followed
     * by one int.
     */
    @Override
    public final int getStatus() throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel comes from the same reflective lookup that every method here uses,
        // with an argument array of length 0 or 1 chosen by the parsed decryptBytes1 value.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        int result;
        // The try covers the token write, the transaction and both reads, so a failure at any of
        // those points still leads to the finishing calls.
        try {
            // The token is again produced by decryptBytes2 and written before any other data.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{-30, 126, 113, 22, -20, 121, 113, 74, -24, 100, 96, 7, -30, 62, 92, 47, -9, 69, 118, 5, -54, 86}, -952856390));
            // The code is 2 when the parsed decryptBytes5 value is at most 3, and 3 otherwise. For
            // example, a parsed 3 gives 2 and a parsed 4 gives 3.
            this.binder.transact(Integer.parseInt(StringCipher.decryptBytes5(2131637698, new byte[]{68}, -1771798002, 758174008)) <= 3 ? 2 : 3, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            // This status check must precede readInt, or an exception record from the remote side
            // would be misread as the result.
            reply.readException();
            result = reply.readInt();
        } catch (Throwable t) {
            // The failure path makes the finishing call on the reply first, then on data, matching
            // the order used on success.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // The reply's finishing call runs before data's, the same order every method in this class
        // uses.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends four byte arrays and an int array with their full contents, then reads back a long
     * result. It copies reply data into iv and params in place, so those two are both inputs and
     * outputs, while input, output and key are sent but never read back.
     */
    @Override
    public final long encryptBlock(byte[] input, byte[] output, byte[] key, byte[] iv, int[] params) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is created reflectively, like every request in this class.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token leads the request, and the five arrays follow it in parameter order.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{-30, 126, 113, 22, -20, 121, 113, 74, -24, 100, 96, 7, -30, 62, 92, 47, -9, 69, 118, 5, -54, 86}, -952856390));
            // writeByteArray records the length and then the bytes, so the receiver can read each
            // array back whole. The order input, output, key, iv, params must not change, because
            // the receiver reads by position.
            data.writeByteArray(input);
            data.writeByteArray(output);
            data.writeByteArray(key);
            data.writeByteArray(iv);
            // params is written with its full contents, not just its length, unlike the
            // length-only int arrays in most methods further down.
            data.writeIntArray(params);
            // The code is 2 when the parsed decryptBytes10 value is at most 2, and 3 otherwise.
            // For example, a parsed 1 gives 2.
            this.binder.transact(Integer.parseInt(StringCipher.decryptBytes10(2064266364, 790267614, new byte[]{}, -40430317, 482839527)) <= 2 ? 2 : 3, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // The long result comes straight after the status header, ahead of the two arrays that
            // follow it.
            result = reply.readLong();
            // readByteArray copies into the caller's existing iv array and throws a
            // RuntimeException if the length in the reply differs from iv.length. The reply must
            // therefore echo an array of the same size that was sent.
            reply.readByteArray(iv);
            // params is refilled in place under the same length-match rule, after iv, because that
            // is the order the reply is laid out in.
            reply.readIntArray(params);
        } catch (Throwable t) {
            // If the transaction or any read fails, the reply and then data get their finishing
            // call before the throwable is rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // The success path ends with the same two finishing calls, with the result already held in
        // a local.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends input in full, then only the sizes of output and params, then extra and data in full.
     * After the long result, the reply fills output and params in place. The transaction code is 4
     * or 5.
     */
    @Override
    public final long decryptBlock(byte[] input, byte[] output, int[] params, int extra, byte[] data) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creates the request Parcel through the shared reflective factory call.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token comes first. From here on it is produced from an empty byte array in most
            // methods, though the keys passed to decryptBytes2 do not change.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{-30, 126, 113, 22, -20, 121, 113, 74, -24, 100, 96, 7, -30, 62, 92, 47, -9, 69, 118, 5, -54, 86}, -952856390));
            request.writeByteArray(input);
            // Only the size of output is sent, never its bytes. For a null output a marker is
            // written instead: -1 when the parsed decryptBytes2 value is above -2, otherwise -2.
            // For example, a 32-byte output writes 32.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : output.length);
            // params follows the same rule: its length is written when it is present, and a -1 or
            // -2 marker is written when it is null.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            // extra and data come after both size slots, so the receiver reads two ints for the
            // sizes before it reaches extra.
            request.writeInt(extra);
            request.writeByteArray(data);
            // The code is 4 when the parsed decryptString value is at most 5, and 5 otherwise. For
            // example, a parsed 5 gives 4 and a parsed 6 gives 5.
            this.binder.transact(Integer.parseInt(StringCipher.decryptString(1060724038, 1018502098, 151819498, new byte[]{})) <= 5 ? 4 : 5, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // output is filled from the reply only after the long result has been read. Its length
            // must match the array the reply carries, the same size whose value was sent in the
            // request.
            reply.readByteArray(output);
            // params is read last, matching its position at the end of the reply.
            reply.readIntArray(params);
        } catch (Throwable t) {
            // The failure path makes the finishing call on the reply and then on the request, this
            // time with no argument array for the request, and rethrows.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
            throw t;
        }
        // After a successful read, both Parcels get their finishing call in the usual
        // reply-then-request order.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends data, the sizes of output and params, extra, and config. It reads back a long and
     * refills output and params. The layout matches decryptBlock, but a null array gets a
     * different marker and the transaction code is 5 or 6.
     */
    @Override
    public final long encryptStream(byte[] data, byte[] output, int[] params, int extra, byte[] config) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is obtained through the same reflective call as in the other methods.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The interface token is written first, as it is for every transaction here.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(data);
            // A null output is sent as 0 when the parsed decryptBytes2 value is above 0, otherwise
            // as -1. A non-null output sends its length, so an 8-byte output writes 8.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : output.length);
            // params uses the same 0-or-minus-1 marker when it is null, and its real length
            // otherwise.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : params.length);
            request.writeInt(extra);
            // config goes last, with its full contents, after the int extra.
            request.writeByteArray(config);
            // The code is 5 when the parsed decryptString value is at most 6, and 6 otherwise. For
            // example, a parsed 6 gives 5.
            this.binder.transact(Integer.parseInt(StringCipher.decryptString(1045276437, 274534771, -377864307, new byte[]{})) <= 6 ? 5 : 6, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            // The status check runs first, so a remote exception is rethrown before output or
            // params is touched.
            reply.readException();
            result = reply.readLong();
            // output and params are overwritten in reply order. Each one must already have the
            // length that the reply declares for it.
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the reply and then the request get the finishing call before the original
            // throwable is rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
            throw t;
        }
        // On success the same two calls run, and then the saved long is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Has the same argument layout as decryptBlock, with a -1 or -2 marker for null arrays. It
     * uses the fixed transaction code 6 and refills output and params from the reply.
     */
    @Override
    public final long decryptStream(byte[] input, byte[] output, int[] params, int extra, byte[] data) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is created reflectively, like every Parcel in this class.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first, so the arguments after it line up with what the receiver expects.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(input);
            // output contributes only its length. When output is null, the value written is -1 if
            // the parsed decryptBytes2 value is above -2, and -2 otherwise.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : output.length);
            // params is sized the same way, and its contents are never sent.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            request.writeInt(extra);
            request.writeByteArray(data);
            // The transaction code here is the literal 6 rather than a parsed choice.
            this.binder.transact(6, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // The long result precedes the two arrays in the reply.
            result = reply.readLong();
            // output and then params are filled in place, so callers have to pass arrays whose
            // lengths match what the reply returns.
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure, the reply's finishing call runs before the request's, and the throwable
            // then propagates.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request);
            throw t;
        }
        // The normal exit makes the same two finishing calls before returning the long.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends data in full, the sizes of config and codes, errorCode and response. It uses
     * transaction code 7, then reads a long and refills config and codes from the reply.
     */
    @Override
    public final long wrapKey(byte[] data, byte[] config, int[] codes, int errorCode, byte[] response) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Obtains the request Parcel through the shared reflective factory.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The interface token leads the request.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(data);
            // config is sent as a size only. When config is null the size slot holds -1 if the
            // parsed decryptBytes2 value is above -2, and -2 otherwise.
            request.writeInt(config == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : config.length);
            // codes takes the next slot under the same -1 or -2 rule for null.
            request.writeInt(codes == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : codes.length);
            // errorCode and the full response bytes follow the two size slots, in that order.
            request.writeInt(errorCode);
            request.writeByteArray(response);
            // The transaction code is the fixed value 7.
            this.binder.transact(7, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // The long result comes first, then config and codes are refilled in place, in that
            // order.
            result = reply.readLong();
            reply.readByteArray(config);
            reply.readIntArray(codes);
        } catch (Throwable t) {
            // On failure the finishing call runs on the reply and then the request before the
            // rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request);
            throw t;
        }
        // On success both Parcels get the same finishing call, reply first.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends input, the sizes of output and params, extra and data, under transaction code 8. It
     * reads a long and then refills output and params. A null array is sent with the 0-or-minus-1
     * marker.
     */
    @Override
    public final long unwrapKey(byte[] input, byte[] output, int[] params, int extra, byte[] data) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Gets the request Parcel through the shared reflective call.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token must precede the first argument.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(input);
            // A null output writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise. For example, a 12-byte output writes 12.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : output.length);
            // A null params is sent with the same 0 or -1 marker, and a present params with its
            // length.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : params.length);
            request.writeInt(extra);
            // data is the final request field and is sent with its full contents.
            request.writeByteArray(data);
            // Uses the fixed transaction code 8.
            this.binder.transact(8, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // The status header has already been consumed, so the next long is the result, with
            // output and params after it.
            result = reply.readLong();
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // The failure path makes the finishing call on the reply and then the request, then
            // rethrows.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request);
            throw t;
        }
        // The success path makes the same two calls and returns the result.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends input, the sizes of output and params, extra and data, under transaction code 9, and
     * refills output and params after the long result. The two size slots use different null
     * markers.
     */
    @Override
    public final long signData(byte[] input, byte[] output, int[] params, int extra, byte[] data) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is built reflectively, like the others.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first, as in every method of this proxy.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(input);
            // A null output writes -1 when the parsed decryptBytes2 value is above -2, and -2
            // otherwise.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : output.length);
            // A null params writes 0 when the same parsed value is above 0, and -1 otherwise,
            // which is a different rule from the output slot just above.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : params.length);
            request.writeInt(extra);
            // extra, then data, close the request.
            request.writeByteArray(data);
            // Uses the fixed transaction code 9.
            this.binder.transact(9, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // output and then params are refilled in place after the long. Their lengths must
            // match the arrays the reply holds.
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the reply and then the request get the finishing call, and the throwable
            // is rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request);
            throw t;
        }
        // The normal exit makes the same two calls before returning.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends data in full plus the sizes of signature and params, under transaction code 10. It
     * reads a long and overwrites signature and params from the reply, so those two act purely as
     * output buffers.
     */
    @Override
    public final long verifyData(byte[] data, byte[] signature, int[] params) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel here is named data2 because the parameter already uses the name data.
        // It is created reflectively like the others.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The interface token is written before the payload.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            // The caller's data array is the only array sent with its contents.
            data2.writeByteArray(data);
            // A null signature writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise. A 64-byte signature writes 64.
            data2.writeInt(signature == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : signature.length);
            // A null params writes -1 when the parsed value is above -2, and -2 otherwise.
            data2.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            // Uses the fixed transaction code 10.
            this.binder.transact(10, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // signature and then params are filled in place after the long. Each one must already
            // have the length the reply declares.
            reply.readByteArray(signature);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the finishing call runs on the reply and then data2 before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // On success both Parcels get the same finishing call, and the result is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends three byte arrays in full and then the sizes of signature and params, under
     * transaction code 11. It reads a long and refills signature and params in place.
     */
    @Override
    public final long hashData(byte[] input, byte[] output, byte[] data, byte[] signature, int[] params) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel comes from the shared reflective factory.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first, so the receiver meets the descriptor before the three arrays.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(input);
            // output is sent with its full contents here and is never read back. That differs from
            // the many methods where output is sent only by size.
            request.writeByteArray(output);
            request.writeByteArray(data);
            // A null signature writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise.
            request.writeInt(signature == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : signature.length);
            // A null params writes -1 when the parsed value is above -2, and -2 otherwise.
            request.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            // Uses the fixed transaction code 11.
            this.binder.transact(11, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // signature and then params are overwritten from the reply, after the long.
            reply.readByteArray(signature);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the reply and then the request get the finishing call before the
            // throwable is rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request);
            throw t;
        }
        // The success path repeats the two finishing calls and returns the long.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends data, errorCode and the sizes of response and codes, under transaction code 12. It
     * reads a long and refills response and codes. Unlike wrapKey, the int comes before the size
     * slots.
     */
    @Override
    public final long deriveKey(byte[] data, int errorCode, byte[] response, int[] codes) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is named data2 because the parameter already uses the name data. It
        // is built through the reflective factory.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The descriptor is written first.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByteArray(data);
            // errorCode sits between data and the size slots, and the receiver depends on that
            // order.
            data2.writeInt(errorCode);
            // A null response writes -1 when the parsed decryptBytes2 value is above -2, and -2
            // otherwise. A 20-byte response writes 20.
            data2.writeInt(response == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : response.length);
            // codes follows the same -1 or -2 rule for null.
            data2.writeInt(codes == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : codes.length);
            // Uses the fixed transaction code 12.
            this.binder.transact(12, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // response and then codes are filled in place after the long result.
            reply.readByteArray(response);
            reply.readIntArray(codes);
        } catch (Throwable t) {
            // On failure both Parcels get the finishing call, reply first, and the throwable is
            // then rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // The normal path makes the same calls and returns the result.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends data, errorCode, a String, and the sizes of codes and flag, under transaction code 13.
     * It reads a long and overwrites codes and flag from the reply.
     */
    @Override
    public final long encodeText(byte[] data, int errorCode, String response, byte[] codes, int[] flag) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Obtains the request Parcel reflectively as data2, because the parameter already uses the
        // name data.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token opens the request.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByteArray(data);
            data2.writeInt(errorCode);
            // writeString records the string in the request, and a null response is also written
            // rather than skipped, so the positions of the fields after it stay the same.
            data2.writeString(response);
            // A null codes writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise.
            data2.writeInt(codes == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : codes.length);
            // A null flag writes -1 when the parsed value is above -2, and -2 otherwise.
            data2.writeInt(flag == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : flag.length);
            // Uses the fixed transaction code 13.
            this.binder.transact(13, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // codes is filled from the reply and then flag, both after the long result.
            reply.readByteArray(codes);
            reply.readIntArray(flag);
        } catch (Throwable t) {
            // On failure the reply and then data2 get the finishing call before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // The success path makes the same two calls and returns the long.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends data in full and the sizes of output and params, under transaction code 14. It reads a
     * long and refills output and params in place.
     */
    @Override
    public final long digestChunk(byte[] data, byte[] output, int[] params) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is made reflectively like the rest.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token comes first.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByteArray(data);
            // A null output writes -1 when the parsed decryptBytes2 value is above -2, and -2
            // otherwise. A present output writes its length.
            data2.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : output.length);
            // params uses the same -1 or -2 marker when it is null.
            data2.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            // Uses the fixed transaction code 14.
            this.binder.transact(14, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // output and then params are overwritten in place. Both must match the lengths in the
            // reply.
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the finishing call runs on the reply and then data2, and the throwable
            // propagates.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // On success the same two calls run before the long is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends input and output in full, an int code, and the sizes of signature and status, under
     * transaction code 15. It reads a long and refills signature and status.
     */
    @Override
    public final long sealPacket(byte[] input, byte[] output, int code, byte[] signature, int[] status) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is created through the reflective factory.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The interface token precedes the arguments.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByteArray(input);
            data.writeByteArray(output);
            // code is written after both full arrays and before the two size slots.
            data.writeInt(code);
            // A null signature writes -1 when the parsed decryptBytes2 value is above -2, and -2
            // otherwise.
            data.writeInt(signature == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : signature.length);
            // A null status writes 0 when the parsed value is above 0, and -1 otherwise. For
            // example, a 4-element status writes 4.
            data.writeInt(status == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : status.length);
            // Uses the fixed transaction code 15.
            this.binder.transact(15, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // signature and then status are filled in place after the long.
            reply.readByteArray(signature);
            reply.readIntArray(status);
        } catch (Throwable t) {
            // On failure the reply's finishing call runs before the request's, followed by the
            // rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data);
            throw t;
        }
        // The normal path ends with the same two calls and returns the result.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends input in full and a single byte, under transaction code 16. It reads back only a long
     * and leaves the caller's arrays untouched.
     */
    @Override
    public final long encryptByte(byte[] input, byte separator) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Obtains the request Parcel reflectively.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token is written first.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByteArray(input);
            // The separator byte follows the array, so the receiver reads it after the array's
            // length and contents.
            data.writeByte(separator);
            // Uses the fixed transaction code 16.
            this.binder.transact(16, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // After the status check only the long is read. Nothing else in the reply is consumed.
            result = reply.readLong();
        } catch (Throwable t) {
            // On failure the reply and then data get the finishing call, and the throwable is
            // rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // On success the reply's finishing method is looked up with a zero- or one-slot
        // parameter-type array but invoked with no arguments, and data's call then follows.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends data and the size of output, under transaction code 17. It reads a long and then
     * refills output in place.
     */
    @Override
    public final long computeMac(byte[] data, byte[] output) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel comes from the shared reflective factory.
        Parcel request = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The descriptor leads the request.
            request.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            request.writeByteArray(data);
            // A null output writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise. A 32-byte output writes 32.
            request.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : output.length);
            // Uses the fixed transaction code 17.
            this.binder.transact(17, request, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // output is the only array read back. Its length must equal the one the reply carries.
            reply.readByteArray(output);
        } catch (Throwable t) {
            // On failure the finishing call runs on the reply and then the request before the
            // rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(request, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // The success path makes the same two calls and returns the long.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        request.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(request);
        return result;
    }

    /**
     * Sends data and the sizes of signature and status, under transaction code 18. It reads a long
     * and refills signature and status, with the null markers for the two size slots in the
     * reverse order of verifyData's.
     */
    @Override
    public final long signMessage(byte[] data, byte[] signature, int[] status) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // data2 is the request Parcel, named so because the parameter already uses the name data.
        // It is created reflectively.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByteArray(data);
            // A null signature writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise.
            data2.writeInt(signature == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : signature.length);
            // A null status writes -1 when the parsed value is above -2, and -2 otherwise.
            data2.writeInt(status == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : status.length);
            // Uses the fixed transaction code 18.
            this.binder.transact(18, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // signature and then status are overwritten in place after the long result.
            reply.readByteArray(signature);
            reply.readIntArray(status);
        } catch (Throwable t) {
            // On failure both Parcels get the finishing call, reply first, before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // The normal exit makes the same calls and returns.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends one byte and the sizes of data and flags, under transaction code 19. It reads a long
     * and fills data and flags from the reply, so both array parameters act purely as output
     * buffers.
     */
    @Override
    public final long encryptSingle(byte b, byte[] data, int[] flags) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is obtained reflectively as data2.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token precedes the byte argument.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByte(b);
            // A null data writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise. A 16-byte data writes 16.
            data2.writeInt(data == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : data.length);
            // flags uses the same 0 or -1 marker when it is null.
            data2.writeInt(flags == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : flags.length);
            // Uses the fixed transaction code 19.
            this.binder.transact(19, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // data and then flags are filled in place. Their lengths must match the reply's
            // arrays.
            reply.readByteArray(data);
            reply.readIntArray(flags);
        } catch (Throwable t) {
            // On failure the reply and then data2 get the finishing call, and the throwable is
            // rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // On success the same two calls run and the long is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends a single byte under transaction code 20 and returns the long that the reply carries.
     */
    @Override
    public final long getFlag(byte code) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel comes from the shared reflective call.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The token is written before the byte.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByte(code);
            // Uses the fixed transaction code 20. getMode and getCode send the same layout under
            // 21 and 22.
            this.binder.transact(20, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // Only the long is read after the status header.
            result = reply.readLong();
        } catch (Throwable t) {
            // On failure the reply and then data get the finishing call before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // On success the finishing calls run, reply first, and the result is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Has the same one-byte request and long reply as getFlag, under transaction code 21.
     */
    @Override
    public final long getMode(byte code) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creates the request Parcel reflectively.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The descriptor goes first.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByte(code);
            // The fixed transaction code 21 is the only thing that separates this request from
            // getFlag's and getCode's.
            this.binder.transact(21, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // The result is read right after the status header.
            result = reply.readLong();
        } catch (Throwable t) {
            // On failure both Parcels get the finishing call, reply first, and the throwable is
            // rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // The normal path makes the finishing calls and returns the long.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Has the same one-byte request and long reply as getFlag and getMode, under transaction code
     * 22.
     */
    @Override
    public final long getCode(byte code) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Gets the request Parcel through the reflective factory.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByte(code);
            // Uses the fixed transaction code 22.
            this.binder.transact(22, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // Only the long is read back.
            result = reply.readLong();
        } catch (Throwable t) {
            // On failure the reply and then data get the finishing call before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // On success the same calls run in the same order, and the long is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends a byte, data in full, an int code, and the sizes of signature and status, under
     * transaction code 23. It reads a long and refills signature and status. The size slots use
     * the opposite null markers from sealPacket's.
     */
    @Override
    public final long openPacket(byte separator, byte[] data, int code, byte[] signature, int[] status) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The request Parcel is made reflectively as data2.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The interface token opens the request.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            // The byte comes before data here, the reverse of encryptByte's array-then-byte order.
            data2.writeByte(separator);
            data2.writeByteArray(data);
            data2.writeInt(code);
            // A null signature writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise.
            data2.writeInt(signature == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : signature.length);
            // A null status writes -1 when the parsed value is above -2, and -2 otherwise.
            data2.writeInt(status == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : status.length);
            // Uses the fixed transaction code 23.
            this.binder.transact(23, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // signature and then status are filled in place after the long.
            reply.readByteArray(signature);
            reply.readIntArray(status);
        } catch (Throwable t) {
            // On failure the reply and then data2 get the finishing call, and the throwable
            // propagates.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2);
            throw t;
        }
        // The normal path makes the same two calls and returns the result.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }

    /**
     * Sends input and the sizes of output and params, under transaction code 24. It reads a long
     * and refills output and params, with the same layout as digestChunk but different null
     * markers for output.
     */
    @Override
    public final long readChunk(byte[] input, byte[] output, int[] params) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Obtains the request Parcel through the shared reflective call.
        Parcel data = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // Token first.
            data.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data.writeByteArray(input);
            // A null output writes 0 when the parsed decryptBytes2 value is above 0, and -1
            // otherwise.
            data.writeInt(output == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > 0 ? 0 : -1 : output.length);
            // A null params writes -1 when the parsed value is above -2, and -2 otherwise.
            data.writeInt(params == null ? Integer.parseInt(StringCipher.decryptBytes2(-326874704, new byte[]{}, 320795880)) > -2 ? -1 : -2 : params.length);
            // Uses the fixed transaction code 24.
            this.binder.transact(24, data, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readLong();
            // output and then params are overwritten in place. Each must already match the length
            // the reply declares.
            reply.readByteArray(output);
            reply.readIntArray(params);
        } catch (Throwable t) {
            // On failure the finishing call runs on the reply and then data before the rethrow.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data);
            throw t;
        }
        // On success both Parcels get the finishing call and the long is returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(reply);
        data.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data);
        return result;
    }

    /**
     * Sends data in full followed by one byte, under transaction code 25, and returns the long
     * from the reply. It has the same layout as encryptByte under a different code.
     */
    @Override
    public final long writeByte(byte[] data, byte separator) throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // data2 is the request Parcel, built by the reflective factory.
        Parcel data2 = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        Parcel reply = (Parcel) Class.forName(StringCipher.decryptString(1061815186, -553684413, 1744600618, new byte[]{})).getMethod(StringCipher.decryptBytes10(1117918994, 1417856797, new byte[]{}, 1860188879, -1461767985), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
        long result;
        try {
            // The descriptor precedes the array.
            data2.writeInterfaceToken(StringCipher.decryptBytes2(-742010127, new byte[]{}, -952856390));
            data2.writeByteArray(data);
            // The byte follows the array, so the receiver reads the array's length and contents
            // first.
            data2.writeByte(separator);
            // Uses the fixed transaction code 25.
            this.binder.transact(25, data2, reply, Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0);
            reply.readException();
            // Only the long result is read from the reply.
            result = reply.readLong();
        } catch (Throwable t) {
            // On failure the reply and then data2 get the finishing call, and the throwable is
            // rethrown.
            reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(data2, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]);
            throw t;
        }
        // On success the reply's finishing call runs first, then data2's, and the saved long is
        // returned.
        reply.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-6}, 647566290, 2045526510)) > 1 ? 1 : 0]).invoke(reply);
        data2.getClass().getMethod(StringCipher.decryptBytes10(-1751045156, -973928282, new byte[]{}, -910839518, 1399736259)).invoke(data2);
        return result;
    }
}
