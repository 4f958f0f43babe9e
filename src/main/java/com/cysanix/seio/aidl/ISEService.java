/*
 * Defines a Binder interface with six operations and both of its sides. Stub receives transactions
 * in onTransact and sends each code to the matching abstract method, which a service subclass
 * implements. Proxy2 turns each method call into a transaction on a remote IBinder. asInterface
 * chooses between them: it returns a local ISEService when the binder yields one, and otherwise a
 * Proxy2. Both sides must agree on the transaction code, the interface token and the order of
 * fields in each Parcel. Method names, class names, descriptors and several integers come from
 * StringCipher calls and are resolved at run time through reflection.
 */
package com.cysanix.seio.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * The six abstract methods at the end are the operations. Stub delivers them on the receiving side
 * and Proxy2 on the calling side, with a fixed transaction code and Parcel layout for each.
 */
public interface ISEService extends IInterface {
  /**
   * Subclasses supply the six operations. Because Stub extends Binder, an instance is itself the
   * IBinder that is handed to other processes, and asBinder returns it.
   */
  abstract class Stub extends Binder implements ISEService {
    /**
     * The constructor, asInterface and onTransact each repeat this exact StringCipher call with
     * the same key arguments instead of reading the field. A change to the descriptor must
     * therefore be made at every one of those call sites, not only here.
     */
    private static final String DESCRIPTOR = StringCipher.decodeBytesFourKeys(new byte[] {}, -1980110396, -1762374268, -1993623538, 2051173872);
    
    /**
     * onTransact switches on the literal values 1 to 6 and does not read these constants. Proxy2
     * also computes its codes separately, so renumbering a constant alone changes neither dispatch
     * nor what the proxy sends.
     */
    static final int TRANSACTION_connect = 1;
    
    static final int TRANSACTION_disconnect = 2;
    
    static final int TRANSACTION_getATR = 3;
    
    static final int TRANSACTION_getChannel = 4;
    
    static final int TRANSACTION_transmit = 5;
    
    static final int TRANSACTION_hasSeioCarrierPrivileges = 6;
    
    public Stub() {
      // attachInterface stores this object with the descriptor string. A later lookup on this same
      // binder by that descriptor can then hand back the object directly instead of a proxy.
      attachInterface(this, StringCipher.decodeBytesFourKeys(new byte[] {}, -1980110396, -1762374268, -1993623538, 2051173872));
    }
    
    /**
     * Returns null for a null binder. It returns the binder's own ISEService when the method
     * invoked on it with the descriptor yields one, and otherwise a new Proxy2 wrapping the
     * binder. Any reflection failure propagates unchanged through rethrow, including the
     * InvocationTargetException wrapper from invoke.
     */
    public static ISEService asInterface(IBinder binder) {
      try {
        if (binder == null)
          return null; 
        String descriptor = StringCipher.decodeBytesFourKeys(new byte[] {}, -1980110396, -1762374268, -1993623538, 2051173872);
        Class<?> binderClass = binder.getClass();
        String methodName = StringCipher.decodeBytesFourKeys(new byte[] {}, 1896061363, -748168090, 921398150, -587863146);
        // The parameter array has length 1 when the parsed value is positive, and 0 otherwise. The
        // next line puts String.class at index 1 or 0 according to a second parsed value. The two
        // values together must select index 0 of a one-element array for getMethod to resolve a
        // one-String method.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0] = String.class;
        Method method = binderClass.getMethod(methodName, parameterTypes);
        // arguments is sized and indexed by the same two parsed values as parameterTypes, so the
        // descriptor sits in the slot of the String parameter. The form <= 1 ? 0 : 1 on the next
        // line picks the same index as > 1 ? 1 : 0 above.
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) <= 1 ? 0 : 1] = descriptor;
        // Local interface lookup through reflection
        IInterface iInterface = (IInterface) method.invoke(binder, arguments);
        // Only an object that implements ISEService is returned directly. Any other non-null local
        // interface is not used, and the binder is wrapped in Proxy2 like a remote one.
        if (iInterface != null && iInterface instanceof ISEService)
          return (ISEService) iInterface;
        // Each call on the wrapper becomes a transaction on this binder.
        return new Proxy2(binder);
      } catch (Throwable thrown) {
        // rethrow always throws and never returns. The throw keyword here only tells the compiler
        // that this path ends.
        throw rethrow(thrown);
      }
    }
    
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      try {
        // The same string serves two purposes: it is passed to data in every numbered case, and
        // written to reply for the interface transaction.
        String descriptor = StringCipher.decodeBytesFourKeys(new byte[] {}, -1980110396, -1762374268, -1993623538, 2051173872);
        // 1598968902 is the interface transaction code
        if (code != 1598968902) {
          switch (code) {
            // This case spells out the one-String lookup in separate steps with parsed array
            // sizes. Cases 2 to 6 do the same lookup and call in a single expression, passing
            // String.class directly.
            case 1: {
              Class<?> dataClass = data.getClass();
              String methodName = StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437);
              Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
              parameterTypes[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0] = String.class;
              Method method = dataClass.getMethod(methodName, parameterTypes);
              Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
              arguments[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0] = descriptor;
              method.invoke(data, arguments);
              int connectResult = connect();
              // getMethod receives an empty or one-element parameter array depending on the parsed
              // value, while invoke passes no arguments. The lookup must therefore resolve a
              // method that takes no parameters.
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0]).invoke(reply);
              // The int result is written with a named method taking int. Cases 2, 4 and 6 use the
              // same method for their int results.
              reply.getClass().getMethod(StringCipher.decodeTwoKeysBytesTwoKeys(715101485, 1017667147, new byte[] {}, 1754705901, -575876308), int.class).invoke(reply, connectResult);
              return true;
            }
            case 2: {
              data.getClass().getMethod(StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437), String.class).invoke(data, descriptor);
              // Same shape as case 1 with the lookups inlined. The int from disconnect is written
              // back after the no-argument reply call.
              int disconnectResult = disconnect();
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {})).invoke(reply);
              reply.getClass().getMethod(StringCipher.decodeTwoKeysBytesTwoKeys(715101485, 1017667147, new byte[] {}, 1754705901, -575876308), int.class).invoke(reply, disconnectResult);
              return true;
            }
            case 3: {
              data.getClass().getMethod(StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437), String.class).invoke(data, descriptor);
              // The string result is written with a named method taking String. Case 5 uses the
              // same name and key arguments for its string, and so does the interface transaction
              // for the descriptor.
              String atr = getATR();
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {})).invoke(reply);
              reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1898983245, new byte[] {}, -1109012641, 1607309245, -1348783517), String.class).invoke(reply, atr);
              return true;
            }
            case 4: {
              data.getClass().getMethod(StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437), String.class).invoke(data, descriptor);
              // The channel int goes back through the same int-writing method as connect and
              // disconnect.
              int channel = getChannel();
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {})).invoke(reply);
              reply.getClass().getMethod(StringCipher.decodeTwoKeysBytesTwoKeys(715101485, 1017667147, new byte[] {}, 1754705901, -575876308), int.class).invoke(reply, channel);
              return true;
            }
            // The command bytes and then the requested response length are read with two
            // no-argument named methods. This is the order in which Proxy2.transmit writes them.
            case 5: {
              data.getClass().getMethod(StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437), String.class).invoke(data, descriptor);
              byte[] command = (byte[]) data.getClass().getMethod(StringCipher.decodeBytesTwoKeys(new byte[] {}, 45954288, 93389642)).invoke(data);
              int responseLength = (Integer) data.getClass().getMethod(StringCipher.decodeBytesFourKeys(new byte[] {}, -899019056, 400446580, 1918561334, 220065192)).invoke(data);
              byte[] response;
              // A negative length means no response buffer
              if (responseLength < 0) {
                response = null;
              } else {
                // For example, a length of 258 allocates a zeroed 258-byte array that transmit may
                // fill. A length of 0 gives an empty array that is not null.
                response = new byte[responseLength];
              }
              // transmit receives the command and the buffer it may fill, and returns a string.
              // Both the string and the buffer are sent back in the reply.
              String result = transmit(command, response);
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {})).invoke(reply);
              reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1898983245, new byte[] {}, -1109012641, 1607309245, -1348783517), String.class).invoke(reply, result);
              // The response is wrapped in an Object[] so that invoke always sees exactly one
              // argument. A null buffer therefore arrives as one null argument rather than as a
              // null argument array.
              reply.getClass().getMethod(StringCipher.decodeTwoKeysBytesTwoKeys(1975334611, 287993095, new byte[] {}, -1664005448, -536359098), byte[].class).invoke(reply, new Object[] { response });
              return true;
            }
            case 6: {
              data.getClass().getMethod(StringCipher.decodeTwoKeysBytesKey(-382076764, 81682069, new byte[] {}, 444401437), String.class).invoke(data, descriptor);
              // The boolean is sent as 1 or 0 because it is written with the int method, not a
              // boolean one.
              int privileges = hasSeioCarrierPrivileges() ? 1 : 0;
              reply.getClass().getMethod(StringCipher.decodeFourKeysBytes(1178602928, 1542462054, 1307079513, 1810635467, new byte[] {})).invoke(reply);
              reply.getClass().getMethod(StringCipher.decodeTwoKeysBytesTwoKeys(715101485, 1017667147, new byte[] {}, 1754705901, -575876308), int.class).invoke(reply, privileges);
              return true;
            }
            default:
              // Codes outside 1 to 6 go to Binder.onTransact, which handles the platform's
              // standard codes and returns false for codes it does not handle.
              return super.onTransact(code, data, reply, flags);
          } 
        }
        // Interface transaction: reply with the descriptor
        Class<?> replyClass = reply.getClass();
        String methodName = StringCipher.decodeKeyBytesThreeKeys(1898983245, new byte[] {}, -1109012641, 1607309245, -1348783517);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0] = String.class;
        // This is the one-String lookup shape from asInterface, here on reply with the
        // String-writing method name from cases 3 and 5, so the descriptor is written as a string.
        Method method = replyClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decodeKeyBytesTwoKeys(-1641082725, new byte[] { 89 }, -149632521, -636104396)) > 1 ? 1 : 0] = descriptor;
        method.invoke(reply, arguments);
        // Returns true when the parsed value is positive, reporting the interface transaction as
        // handled.
        return Integer.parseInt(StringCipher.decodeFourKeysBytes(1823851761, -2145821536, 2065557353, -2024509260, new byte[] {})) > 0;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
    
    /**
     * The cast to T is unchecked and erased at run time. As a result, the original Throwable,
     * checked or not, is thrown without wrapping, and callers need no throws clause for it. The
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
    
    /**
     * Calling side of the interface. Each method creates a data Parcel and a reply Parcel, writes
     * the interface token and any arguments, and transacts on mRemote. It then reads the exception
     * header and the result, and calls a cleanup method on both parcels whether the call succeeded
     * or failed.
     */
    private static class Proxy2 implements ISEService {
      /**
       * Set once by the constructor and never reassigned. asBinder returns it, and every
       * transaction goes through it.
       */
      private IBinder mRemote;
      
      Proxy2(IBinder remote) {
        this.mRemote = remote;
      }
      
      public String getInterfaceDescriptor() {
        // Uses the same StringCipher call and keys as the token that connect, disconnect,
        // hasSeioCarrierPrivileges and transmit write.
        return StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, new byte[] {}, -715016211);
      }
      
      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      @Override
      public int connect() throws RemoteException {
        try {
          // Both parcels come from a static factory method looked up by name on a class that is
          // also loaded by name, and it is invoked with a null receiver. The parameter and
          // argument arrays share one parsed size, so the lookup and the call agree on arity.
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          // argumentCount is used only as the argument-array size in the failure-path call on
          // data, where it is chosen when the parsed value exceeds 1.
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          int result;
          // The inner try separates the transaction from cleanup. On any failure, the same named
          // method is invoked on reply and then on data before the original error is rethrown. On
          // success, the code after the try makes the same two calls and then returns the result.
          try {
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, new byte[] {}, -715016211));
            // The transaction code is 1 when the parsed value is positive and 0 otherwise. Code 1
            // reaches the stub's connect case, and the flags argument comes from the shared parsed
            // size.
            this.mRemote.transact(Integer.parseInt(StringCipher.decodeBytesThreeKeys(new byte[] { -72 }, -228947314, -1940982131, 1878423326)) > 0 ? 1 : 0, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            // readException must come before readInt. It consumes the status header written by the
            // remote side and throws there if the remote call failed, so the int is read only
            // after a successful call.
            reply.readException();
            result = reply.readInt();
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]);
            throw e;
          } 
          // The result is already held in a local, so the cleanup calls on reply and data cannot
          // affect the value returned.
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      @Override
      public int disconnect() throws RemoteException {
        try {
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          int result;
          try {
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, new byte[] {}, -715016211));
            // The code is 2 when the parsed value exceeds 1, and 1 otherwise. Code 2 matches the
            // stub's disconnect case, and code 1 its connect case.
            this.mRemote.transact(Integer.parseInt(StringCipher.decodeTwoKeysBytesKey(-1448687923, 1759739915, new byte[] {}, -2043411610)) > 1 ? 2 : 1, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            reply.readException();
            result = reply.readInt();
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]);
            throw e;
          } 
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      @Override
      public String getATR() throws RemoteException {
        try {
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          String result;
          try {
            // This 28-byte array is passed as the data argument to the token's StringCipher call.
            // The other proxy methods pass an empty array with the same keys.
            byte[] descriptorBytes = new byte[28];
            descriptorBytes[0] = -70;
            descriptorBytes[1] = 122;
            descriptorBytes[2] = 115;
            descriptorBytes[3] = 50;
            // fallbackCode is sent only when the parsed value is above 4. Code 4 is the stub's
            // getChannel case, while the default code 3 is its getATR case.
            int fallbackCode = 4;
            descriptorBytes[4] = -86;
            descriptorBytes[5] = 126;
            descriptorBytes[6] = 110;
            descriptorBytes[7] = 50;
            descriptorBytes[8] = -86;
            descriptorBytes[9] = 112;
            descriptorBytes[10] = 119;
            descriptorBytes[11] = 115;
            descriptorBytes[12] = -9;
            descriptorBytes[13] = 116;
            descriptorBytes[14] = 119;
            descriptorBytes[15] = 120;
            descriptorBytes[16] = -75;
            descriptorBytes[17] = 59;
            descriptorBytes[18] = 87;
            descriptorBytes[19] = 79;
            descriptorBytes[20] = -100;
            descriptorBytes[21] = 70;
            descriptorBytes[22] = 123;
            descriptorBytes[23] = 110;
            descriptorBytes[24] = -81;
            descriptorBytes[25] = 124;
            descriptorBytes[26] = 125;
            descriptorBytes[27] = 121;
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, descriptorBytes, -715016211));
            this.mRemote.transact(Integer.parseInt(StringCipher.decodeTwoKeysBytes(-1260186732, -1733132054, new byte[] {})) <= 4 ? 3 : fallbackCode, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            reply.readException();
            // The string is read after readException, matching the stub's getATR case, which
            // writes one string after its no-argument reply call.
            result = reply.readString();
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]);
            throw e;
          } 
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      @Override
      public int getChannel() throws RemoteException {
        try {
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          int result;
          try {
            // The same 28-byte table as in getATR feeds the token's StringCipher call, so both
            // methods write the same token.
            byte[] descriptorBytes = new byte[28];
            descriptorBytes[0] = -70;
            descriptorBytes[1] = 122;
            descriptorBytes[2] = 115;
            // fallbackCode is chosen when the parsed value is 3 or less, and code 4, the stub's
            // getChannel case, is sent otherwise. Code 3 would reach the stub's getATR case
            // instead.
            int fallbackCode = 3;
            descriptorBytes[3] = 50;
            descriptorBytes[4] = -86;
            descriptorBytes[5] = 126;
            descriptorBytes[6] = 110;
            descriptorBytes[7] = 50;
            descriptorBytes[8] = -86;
            descriptorBytes[9] = 112;
            descriptorBytes[10] = 119;
            descriptorBytes[11] = 115;
            descriptorBytes[12] = -9;
            descriptorBytes[13] = 116;
            descriptorBytes[14] = 119;
            descriptorBytes[15] = 120;
            descriptorBytes[16] = -75;
            descriptorBytes[17] = 59;
            descriptorBytes[18] = 87;
            descriptorBytes[19] = 79;
            descriptorBytes[20] = -100;
            descriptorBytes[21] = 70;
            descriptorBytes[22] = 123;
            descriptorBytes[23] = 110;
            descriptorBytes[24] = -81;
            descriptorBytes[25] = 124;
            descriptorBytes[26] = 125;
            descriptorBytes[27] = 121;
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, descriptorBytes, -715016211));
            this.mRemote.transact(Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -1571630432, 505907977, -1401121761, -844545484)) > 3 ? 4 : fallbackCode, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            reply.readException();
            // Reads the one int the stub writes for the getChannel case.
            result = reply.readInt();
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(data, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]);
            throw e;
          } 
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      @Override
      public boolean hasSeioCarrierPrivileges() throws RemoteException {
        try {
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          int result;
          try {
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, new byte[] {}, -715016211));
            // Sends the literal code 6, the stub's hasSeioCarrierPrivileges case, with no parsed
            // condition.
            this.mRemote.transact(6, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            reply.readException();
            // The int reply becomes 0 or argumentCount. A nonzero reply is tested with the first
            // parsed comparison and a zero reply with the second, and a true comparison yields 0.
            // The method then returns result != 0, so the boolean depends on those parsed values
            // as well as on the reply.
            result = (reply.readInt() != 0
                ? Integer.parseInt(StringCipher.decodeBytesThreeKeys(new byte[] { -72 }, -228947314, -1940982131, 1878423326)) <= 0
                : Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1) ? 0 : argumentCount;
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            // In this failure-path cleanup, the parsed size applies to the parameter array and
            // invoke passes no arguments. This is the reverse of how the arrays are used in
            // connect, disconnect, getATR and getChannel.
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]).invoke(data);
            throw e;
          } 
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result != 0;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      @Override
      public String transmit(byte[] command, byte[] response) throws RemoteException {
        try {
          Class<?> parcelClass = Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {}));
          // fallbackCode is used only when the parsed value exceeds 6. Otherwise code 5, the
          // stub's transmit case, is sent. Code 6 would reach hasSeioCarrierPrivileges.
          int fallbackCode = 6;
          String factoryName = StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {});
          int argumentCount = 1;
          Parcel data = (Parcel) parcelClass.getMethod(factoryName, new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decodeFourKeysBytes(1724452325, -1144485069, 867048599, -1319022287, new byte[] {})).getMethod(StringCipher.decodeTwoKeysBytes(-416543573, -876897782, new byte[] {}), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
          String result;
          try {
            data.writeInterfaceToken(StringCipher.decodeTwoKeysBytesKey(1771847272, 484216501, new byte[] {}, -715016211));
            data.writeByteArray(command);
            // A negative length tells the service there is no response buffer
            data.writeInt(response == null
                ? Integer.parseInt(StringCipher.decodeThreeKeysBytesKey(1302663821, 1996551152, 1300544907, new byte[] { -31, -4 }, -336877708)) > -2 ? -1 : -2
                : response.length);
            // Both negative values, -1 and -2, make the stub pass a null buffer to transmit. A
            // 258-byte buffer sends 258, and the stub allocates 258 bytes for the service to fill.
            this.mRemote.transact(Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, 903964487, 2140689266, 1154516099, 1982928830)) <= 6 ? 5 : fallbackCode, data, reply, Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0);
            reply.readException();
            // The string must be read before the bytes because the stub writes the transmit result
            // first and the response array second.
            result = reply.readString();
            // readByteArray copies into the caller's array instead of returning a new one. The
            // array the stub sends back therefore has to match response in length, which it does
            // when the stub returns the buffer it allocated from the length sent.
            reply.readByteArray(response);
          } catch (Throwable e) {
            reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]).invoke(reply, new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) > 1 ? 1 : 0]);
            data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780), new Class<?>[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[] {}, -779338395, -877493535, 210215909, 1713071028)) <= 1 ? 0 : argumentCount]).invoke(data);
            throw e;
          } 
          reply.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(reply);
          data.getClass().getMethod(StringCipher.decodeKeyBytesThreeKeys(1284996504, new byte[] {}, 1649849680, -462493625, -991674780)).invoke(data);
          return result;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      
      /**
       * Same erased-cast rethrow as in Stub: the original Throwable is thrown without wrapping,
       * and the return type exists only for the throw rethrow(...) form.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
  
  /**
   * The stub's case 1 calls this and writes the returned int back unchanged.
   */
  int connect() throws RemoteException;
  
  /**
   * The stub's case 2 calls this and writes the returned int back unchanged.
   */
  int disconnect() throws RemoteException;
  
  /**
   * The stub's case 3 calls this and writes the returned string back.
   */
  String getATR() throws RemoteException;
  
  /**
   * The stub's case 4 calls this and writes the returned int back.
   */
  int getChannel() throws RemoteException;
  
  /**
   * The stub's case 6 calls this and encodes the result as the int 1 or 0.
   */
  boolean hasSeioCarrierPrivileges() throws RemoteException;
  
  /**
   * The stub's case 5 calls this. response is null when the caller sent a negative length, and
   * otherwise a fresh zeroed array of the requested size that the implementation may fill before
   * the stub returns it.
   */
  String transmit(byte[] command, byte[] response) throws RemoteException;
}
