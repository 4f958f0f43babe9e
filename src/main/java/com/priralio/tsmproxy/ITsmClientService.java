/*
 * Declares a Binder interface whose calls carry an integer id plus strings, byte arrays, ints or a
 * TsmRequest, and whose two halves communicate over transaction codes 1 through 19. On the calling
 * side, RemoteProxy writes an interface token and the arguments into a fresh Parcel, sends it to
 * the remote IBinder, checks the reply for a marshalled exception and reads back an int or a byte
 * array. On the receiving side, $Stub.onTransact matches the code, reads the arguments back in the
 * same order through reflected Parcel methods, calls the abstract method a subclass implements,
 * and writes any result into the reply. asInterface chooses between an object the binder itself
 * returns for the descriptor and a new RemoteProxy. Class names, method names and the descriptor
 * used at runtime all come from StringCipher.decrypt, so both halves depend on those calls
 * producing matching values.
 */
package com.priralio.tsmproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.priralio.usimlib.TsmRequest;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * For each call, both halves must agree on two things: the transaction code, and the exact order
 * and type of the values in the Parcel. Changing a signature here means changing the matching
 * proxy writes and stub reads together, because nothing checks that they line up.
 */
public interface ITsmClientService
  extends IInterface
{
  /**
   * Sent as code 10 with the id as its only payload. The reply carries nothing after the exception
   * header.
   */
  public abstract void closeChannel(int id)
    throws RemoteException;
  
  /**
   * Sent as code 11 with the id. The stub writes the returned array into the reply, and the proxy
   * reads it with createByteArray.
   */
  public abstract byte[] getSelectResponse(int id)
    throws RemoteException;
  
  /**
   * Sent as code 13 with no arguments after the interface token. The int result follows the
   * reply's exception header.
   */
  public abstract int getUICCState()
    throws RemoteException;
  
  /**
   * Sent as code 9 with the payload id, data and param, in that order. The boolean result travels
   * as an int, which the stub writes as 1 for true and 0 for false.
   */
  public abstract boolean openChannel(int id, byte[] data, int param)
    throws RemoteException;
  
  /**
   * Handled by stub case 1, which wraps the received binder with
   * ITsmClientServiceListener.$Stub.asInterface and replies with an int. The proxy derives its
   * code from a decrypted integer.
   */
  public abstract int registerClient(ITsmClientServiceListener listener)
    throws RemoteException;
  
  /**
   * Sent as code 7 with the id followed by the string. The stub replies with the int result.
   */
  public abstract int requestAgentState(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 8 with the same wire layout as requestAgentState. Only the code tells the two
   * calls apart, so the two codes must not be swapped.
   */
  public abstract int requestAgentStateWithUI(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 14 with the id and one string. The reply holds only the exception header.
   */
  public abstract void requestDeviceId(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 15 with the id and one string. No value comes back.
   */
  public abstract void requestImei(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 16 with the id and one string. No value comes back.
   */
  public abstract void requestMeid(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 19, not 17. The payload is the id and one string.
   */
  public abstract void requestSerial(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 17 with the id and one string. No value comes back.
   */
  public abstract void requestSimSerialNumber(int id, String value)
    throws RemoteException;
  
  /**
   * Sent as code 18 with the id and one string. No value comes back.
   */
  public abstract void requestSubscriberId(int id, String value)
    throws RemoteException;
  
  /**
   * TRANSACTION_setServerAddr is 4, and stub case 4 reads an int id and then a string. The proxy
   * computes the code it actually sends from a decrypted integer.
   */
  public abstract void setServerAddr(int id, String addr)
    throws RemoteException;
  
  /**
   * TRANSACTION_setServerType is 3, and stub case 3 reads two ints. The first int is the id and
   * the second is the type.
   */
  public abstract void setServerType(int id, int type)
    throws RemoteException;
  
  /**
   * Sent as code 5. After the id, a presence int comes before the request, so the stub can either
   * rebuild the request through TsmRequest.CREATOR or pass null.
   */
  public abstract void startRequest(int id, TsmRequest request)
    throws RemoteException;
  
  /**
   * Sent as code 6 with just the id. No value comes back.
   */
  public abstract void stopRequest(int id)
    throws RemoteException;
  
  /**
   * Sent as code 12 with the id followed by the APDU array. The response array comes back in the
   * reply.
   */
  public abstract byte[] transmitApdu(int id, byte[] apdu)
    throws RemoteException;
  
  /**
   * Sent as code 2 with just the id. No value comes back.
   */
  public abstract void unregisterClient(int id)
    throws RemoteException;
  
  // Parcel and binder members are reached by reflection through encrypted member names.
  public static abstract class $Stub
    extends Binder
    implements ITsmClientService
  {
    /**
     * Codes shared by the stub's switch and the proxy's transact calls, running from 1 to 19 with
     * no gaps and no duplicates. The switch and the proxy write the numbers as literals rather
     * than using these names, so changing a value here alone changes nothing on the wire; both
     * literal sites must be edited too.
     */
    static final int TRANSACTION_closeChannel = 10;
    static final int TRANSACTION_getSelectResponse = 11;
    static final int TRANSACTION_getUICCState = 13;
    static final int TRANSACTION_openChannel = 9;
    static final int TRANSACTION_registerClient = 1;
    static final int TRANSACTION_requestAgentState = 7;
    static final int TRANSACTION_requestAgentStateWithUI = 8;
    static final int TRANSACTION_requestDeviceId = 14;
    static final int TRANSACTION_requestImei = 15;
    static final int TRANSACTION_requestMeid = 16;
    /**
     * The codes do not follow alphabetical order. Here 17 is the SIM serial number request and 18
     * is the subscriber id request, so look codes up rather than inferring them from neighbouring
     * names.
     */
    static final int TRANSACTION_requestSerial = 19;
    static final int TRANSACTION_requestSimSerialNumber = 17;
    static final int TRANSACTION_requestSubscriberId = 18;
    static final int TRANSACTION_setServerAddr = 4;
    static final int TRANSACTION_setServerType = 3;
    static final int TRANSACTION_startRequest = 5;
    static final int TRANSACTION_stopRequest = 6;
    static final int TRANSACTION_transmitApdu = 12;
    static final int TRANSACTION_unregisterClient = 2;
    /**
     * Holds the string returned by the same StringCipher.decrypt call that the constructor,
     * asInterface and onTransact each repeat with identical arguments. Those methods decrypt it
     * again instead of reading this field.
     */
    private static final String DESCRIPTOR = StringCipher.decrypt(1745643971, -1307937134, new byte[]{});
    
    /**
     * Registers this object through attachInterface under the decrypted descriptor. This is what
     * lets a lookup on this binder return the stub itself, so the call needs no proxy.
     */
    public $Stub()
    {
      attachInterface(this, StringCipher.decrypt(1745643971, -1307937134, new byte[]{}));
    }
    
    /**
     * Returns null for a null binder. Otherwise it finds a one-String-parameter method on the
     * binder's runtime class by a decrypted name and invokes it with the descriptor. If the result
     * already implements ITsmClientService it is returned as is; any other result, including null,
     * leads to a new RemoteProxy around the binder. Null therefore comes back only for a null
     * binder.
     */
    public static ITsmClientService asInterface(IBinder binder)
    {
      try {
        if (binder == null) {
          return null;
        }
        String descriptor = StringCipher.decrypt(1745643971, -1307937134, new byte[]{});
        Class binderClass = binder.getClass();
        String methodName = StringCipher.decrypt(-151631377, -1337372674, new byte[]{}, -1444770405, 318222404);
        // Array sizes and indices come from decrypted integers. The size is 1 when the first
        // integer is positive, and the index is 1 when the second integer exceeds 1, else 0. A
        // size of 1 with index 0 builds a lookup for a single String parameter.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) > 1 ? 1 : 0] = String.class;
        Method method = binderClass.getMethod(methodName, paramTypes);
        // The same index rule appears in negated form (<= 1 picks 0), so the argument slot matches
        // the parameter slot chosen above.
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) <= 1 ? 0 : 1] = descriptor;
        // The invoke result is cast to IInterface before the type test. A result of another type
        // raises ClassCastException, which reaches the catch and leaves through rethrow$.
        IInterface iface = (IInterface) method.invoke(binder, args);
        if ((iface != null) && ((iface instanceof ITsmClientService))) {
          return (ITsmClientService) iface;
        }
        // The remote path: every call on the returned object is marshalled through this binder.
        return new RemoteProxy(binder);
      } catch (Throwable undeclared$) {
        // Reflection failures such as NoSuchMethodException or InvocationTargetException leave
        // through rethrow$ unchanged and unwrapped, even though this method declares no checked
        // exceptions.
        throw rethrow$(undeclared$);
      }
    }
    
    /**
     * The stub is itself the Binder, so it hands back this.
     */
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Dispatches an incoming transaction by its code. For codes 1 to 19, each case first passes
     * the descriptor to a reflected data-Parcel method, reads the arguments in the order the proxy
     * wrote them, and calls the subclass method. It then invokes a no-argument reflected reply
     * method before writing any result. The code IBinder.INTERFACE_TRANSACTION writes the
     * descriptor into the reply, and any other code goes to Binder.onTransact.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      try {
        // The descriptor is decrypted again on every transaction, with the same arguments used
        // elsewhere in the stub.
        String descriptor = StringCipher.decrypt(1745643971, -1307937134, new byte[]{});
        // Stays true throughout and is used only in the interface-transaction return at the end.
        boolean z = true;
        // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. Every other code enters the
        // switch.
        if (code != 1598968902) {
          switch (code)
          {
          // Handles registerClient. The descriptor is passed through the same array-built
          // reflection form as in asInterface, and a reflected read invoked without arguments then
          // yields the listener's IBinder.
          case 1:
            {
              Class parcelClass = data.getClass();
              String methodName = StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{});
              Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189,
                  new byte[]{})) > 0 ? 1 : 0];
              paramTypes[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) > 1
                  ? 1 : 0] = String.class;
              Method method = parcelClass.getMethod(methodName, paramTypes);
              Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189,
                  new byte[]{})) > 0 ? 1 : 0];
              args[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) > 1
                  ? 1 : 0] = descriptor;
              method.invoke(data, args);
              // ITsmClientServiceListener.$Stub.asInterface turns the received binder into a
              // listener object before registerClient runs. The int it returns is kept for the
              // reply.
              int registerClient = registerClient(ITsmClientServiceListener.$Stub.asInterface((IBinder) data.getClass()
                  .getMethod(StringCipher.decrypt(new byte[]{}, 659354353, -726808910, 1804800881, 958767565),
                  new Class[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{},
                  1169227518)) > 1 ? 1 : 0]).invoke(data)));
              // This reply call must come before the int write. The proxy calls readException
              // first and readInt second, so the int has to follow whatever this call puts into
              // the reply.
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              // Writes registerClient's int result with a reflected int writer.
              // RemoteProxy.registerClient reads it back with readInt.
              reply.getClass()
                  .getMethod(StringCipher.decrypt(-726329844, 1754234118, new byte[]{}, -2027110828), int.class)
                  .invoke(reply, registerClient);
              // Returning true tells Binder the code was handled, so the reply is sent as written.
              return true;
            }
          // Handles unregisterClient. A single reflected int read supplies the id, and nothing is
          // written after the reply call.
          case 2:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              unregisterClient((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles setServerType. The same reflected int read runs twice. Java evaluates
          // arguments left to right, so the first value becomes id and the second becomes type,
          // matching writeInt(id) followed by writeInt(type) on the proxy side.
          case 3:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              setServerType((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles setServerAddr. It reads the id as an int and then a string through a separate
          // reflected read, in the order the proxy writes id and addr.
          case 4:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              setServerAddr((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles startRequest. After the id, a second int acts as a presence marker: nonzero
          // means a serialized TsmRequest follows, and zero means null is passed on. For example,
          // a marker of 1 makes the CREATOR rebuild the request from the remaining bytes, while 0
          // leaves the rest of the Parcel unread.
          case 5:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              int id = (Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data);
              TsmRequest request;
              // The marker must be read before the creator runs, because the creator consumes the
              // bytes that follow it.
              if (((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data)).intValue() != 0)
              {
                // TsmRequest.CREATOR is invoked through a reflected method that takes the Parcel
                // and returns the rebuilt request.
                Parcelable.Creator<TsmRequest> creator = TsmRequest.CREATOR;
                request = (TsmRequest) creator.getClass()
                    .getMethod(StringCipher.decrypt(483135665, -679136118, new byte[]{}), Parcel.class).invoke(creator, data);
              }
              else
              {
                request = null;
              }
              // startRequest receives null whenever the marker was 0, so implementations must
              // accept a null request.
              startRequest(id, request);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles stopRequest. The id is the only argument, and no result follows the reply
          // call.
          case 6:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              stopRequest((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles requestAgentState. It reads the id and a string, then writes the int result
          // after the reply call.
          case 7:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              int requestAgentState = requestAgentState((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(-726329844, 1754234118, new byte[]{}, -2027110828), int.class)
                  .invoke(reply, requestAgentState);
              return true;
            }
          // Uses the same layout as case 7 but calls requestAgentStateWithUI. Only the code
          // separates these two calls.
          case 8:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              int requestAgentStateWithUI = requestAgentStateWithUI((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(-726329844, 1754234118, new byte[]{}, -2027110828), int.class)
                  .invoke(reply, requestAgentStateWithUI);
              return true;
            }
          // Handles openChannel. The reflected reads consume the Parcel in argument order, so the
          // sequence must stay id, byte array, param, just as the proxy writes it.
          case 9:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              // The boolean result becomes 1 or 0 so it can go out through the int writer. An
              // opened channel therefore travels back as 1.
              int openChannel = openChannel((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (byte[]) data.getClass()
                  .getMethod(StringCipher.decrypt(1564675853, -218613409, new byte[]{}, 1312074349)).invoke(data),
                  (Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data)) ? 1 : 0;
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(-726329844, 1754234118, new byte[]{}, -2027110828), int.class)
                  .invoke(reply, openChannel);
              return true;
            }
          // Handles closeChannel. The id is the only argument, and no result follows the reply
          // call.
          case 10:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              closeChannel((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles getSelectResponse. It reads the id, calls the subclass, and writes the
          // returned array as the single argument of a reflected method that takes byte[].
          case 11:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              byte[] selectResponse = getSelectResponse((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(new byte[]{}, 1467309864, -2117735690, 258185100, -1018530829),
                  byte[].class).invoke(reply, new Object[]{selectResponse});
              return true;
            }
          // Handles transmitApdu. It reads the id and then the APDU array, and writes the response
          // array through the same reflected byte[] writer used by case 11.
          case 12:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              byte[] response = transmitApdu((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (byte[]) data.getClass()
                  .getMethod(StringCipher.decrypt(1564675853, -218613409, new byte[]{}, 1312074349)).invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(new byte[]{}, 1467309864, -2117735690, 258185100, -1018530829),
                  byte[].class).invoke(reply, new Object[]{response});
              return true;
            }
          // Handles getUICCState. There is nothing to read after the descriptor step, and the int
          // result is written after the reply call.
          case 13:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              int uiccState = getUICCState();
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              reply.getClass()
                  .getMethod(StringCipher.decrypt(-726329844, 1754234118, new byte[]{}, -2027110828), int.class)
                  .invoke(reply, uiccState);
              return true;
            }
          // Handles requestDeviceId. It reads the id and one string, and the reply carries nothing
          // after the reply call.
          case 14:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestDeviceId((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles requestImei. It reads the id and one string, and the reply carries nothing
          // after the reply call.
          case 15:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestImei((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles requestMeid. It reads the id and one string, and the reply carries nothing
          // after the reply call.
          case 16:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestMeid((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles requestSimSerialNumber under code 17. It reads the id and one string.
          case 17:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestSimSerialNumber((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Handles requestSubscriberId under code 18. It reads the id and one string.
          case 18:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestSubscriberId((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Code 19 is requestSerial. It reads the id and one string, just like codes 14 to 18.
          case 19:
            {
              data.getClass()
                  .getMethod(StringCipher.decrypt(-1224240703, -90402086, 8067447, new byte[]{}), String.class).invoke(data, descriptor);
              requestSerial((Integer) data.getClass()
                  .getMethod(StringCipher.decrypt(1234511705, new byte[]{}, 974553755)).invoke(data),
                  (String) data.getClass()
                  .getMethod(StringCipher.decrypt(-107210033, 2139846337, new byte[]{}, -1723170817))
                  .invoke(data));
              reply.getClass()
                  .getMethod(StringCipher.decrypt(650907128, new byte[]{}, 2010194099)).invoke(reply);
              return true;
            }
          // Any code outside 1 to 19 that is not INTERFACE_TRANSACTION goes to Binder.onTransact,
          // which handles the platform's own codes and returns false for unknown ones.
          default:
            return super.onTransact(code, data, reply, flags);
          }
        }
        // Interface transaction: reply with the descriptor.
        Class parcelClass = reply.getClass();
        // Looks up the reply method by a decrypted name. It is built with the same array-size and
        // index rules as asInterface and receives the descriptor as its single String argument.
        String methodName = StringCipher.decrypt(-1764727101, 674994843, 481984166, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) > 1 ? 1 : 0] = String.class;
        Method method = parcelClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(550858596, -386893060, new byte[]{}, 1169227518)) > 1 ? 1 : 0] = descriptor;
        method.invoke(reply, args);
        // Returns true only when the decrypted integer is positive. Otherwise it returns false,
        // even though the descriptor has already been written into the reply.
        return Integer.parseInt(StringCipher.decrypt(-1266683776, 1673106189, new byte[]{})) <= 0 ? false : z;
      } catch (Throwable undeclared$) {
        // Reflection errors and exceptions thrown by the subclass methods leave here unwrapped.
        // Binder then decides what the caller sees.
        throw rethrow$(undeclared$);
      }
    }
    
    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased at
     * runtime, and T is inferred as RuntimeException at the call sites. The RuntimeException
     * return type exists only so callers can write throw rethrow$(...) and the compiler sees that
     * path end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
    
    /**
     * The client-side half. Each call gets two Parcels from a static method on a class named by a
     * decrypted string, writes the interface token and arguments, transacts on mRemote, calls
     * readException and reads any result. It then invokes a method with a decrypted name on both
     * Parcels. If anything in the inner try throws, that same method runs on reply and data before
     * the Throwable is rethrown.
     */
    private static class RemoteProxy
      implements ITsmClientService
    {
      /**
       * The binder every call is forwarded to. It is set once in the constructor and handed out by
       * asBinder.
       */
      private IBinder mRemote;
      
      /**
       * Stores the binder without a null check. asInterface only builds a proxy when the binder is
       * non-null.
       */
      RemoteProxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      /**
       * Returns the remote binder rather than this proxy, so passing the interface through Binder
       * again sends the original target.
       */
      @Override
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      /**
       * Sends code 10 with the id. No value is read back; readException only turns an exception
       * the stub wrote into one thrown here.
       */
      @Override
      public void closeChannel(int id)
        throws RemoteException
      {
        try {
          // The class name and the name of its static factory are decrypted on every call. The
          // factory is invoked with a null receiver because it is static, and its result is cast
          // to Parcel.
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          // Serves as an array size in the cleanup calls whenever the decrypted integer exceeds 1.
          int one = 1;
          // The parameter and argument arrays have size 1 when the decrypted integer exceeds 1,
          // and size 0 otherwise. Size 0 looks up and calls the factory with no arguments.
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          // A second Parcel is obtained the same way for the reply. data and reply must be
          // separate objects so the stub's writes do not land in the request.
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            // The token comes from a different StringCipher.decrypt call than the stub's
            // descriptor, yet the stub passes its own descriptor to a reflected method before
            // reading. A change to one string must therefore be mirrored in the other.
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            // The flags are 1 when the decrypted integer exceeds 1, and 0 otherwise. The value 1
            // equals IBinder.FLAG_ONEWAY, while 0 makes transact wait for the reply.
            this.mRemote.transact(10, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            // Turns an exception the remote side marshalled into the reply into a thrown exception
            // here. It must run before any result is read, because that header comes first in the
            // reply.
            reply.readException();
          }
          catch (Throwable e)
          {
            // On failure, invokes the same decrypted-name method on reply and then on data, and
            // then rethrows the original Throwable unchanged. A failing transact or readException
            // therefore gets the same treatment as the normal path.
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          // On the normal path, the same method runs on reply and then on data after the try
          // block. Any result must already be copied into a local before this point.
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          // RemoteException and reflection errors alike leave unwrapped. RemoteException is the
          // one this method declares.
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Returns the string from the same decrypt arguments that most proxy methods pass to
       * writeInterfaceToken. setServerAddr, setServerType and startRequest call decrypt with a
       * non-empty byte array instead.
       */
      public String getInterfaceDescriptor()
      {
        return StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{});
      }
      
      /**
       * Sends code 11 with the id and returns the byte array that stub case 11 writes after the
       * reply call.
       */
      @Override
      public byte[] getSelectResponse(int id)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          // Declared outside the try so the value survives the normal-path Parcel calls and can be
          // returned after them.
          byte[] result;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            this.mRemote.transact(11, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            // Reads the array only after readException has consumed the exception header. Reading
            // it earlier would misread the reply.
            result = reply.createByteArray();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return result;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 13 with only the interface token and returns the int that stub case 13 writes.
       */
      @Override
      public int getUICCState()
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          int readInt;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            this.mRemote.transact(13, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            // The int follows the exception header, matching case 13's reply call followed by its
            // int write.
            readInt = reply.readInt();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return readInt;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Writes id, bytes and param in the order stub case 9 reads them. The reply int is then
       * mapped back to a boolean through tests on decrypted integers.
       */
      @Override
      public boolean openChannel(int id, byte[] bytes, int param)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          boolean z;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeByteArray(bytes);
            data.writeInt(param);
            this.mRemote.transact(9, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            // Let f be 1 when the first decrypted integer exceeds 1, and 0 otherwise. If the reply
            // int differs from f, the result is true exactly when a second decrypted integer is
            // positive. If the reply equals f, the result is true exactly when f is 1. For
            // example, with f = 0 and a reply of 1, the first branch applies.
            if ((Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551))
                > 1 ? 1 : 0) != reply.readInt()) {
              if (Integer.parseInt(StringCipher.decrypt(1891852148, 2012782194, new byte[]{}, 374055680)) <= 0) {
                z = false;
              } else {
                z = true;
              }
            } else if (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812,
                -493461551)) <= 1) {
              z = false;
            } else {
              z = true;
            }
          }
          catch (Throwable e)
          {
            // This failure path looks the method up without a parameter array but otherwise
            // matches the other proxies: reply first, then data, then rethrow.
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          // The cleanup for data here also uses the no-array lookup before the boolean is
          // returned.
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689))
              .invoke(data);
          return z;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends the listener's binder and returns the int the stub writes. The code is 1 when a
       * decrypted integer is positive, and 0 otherwise.
       */
      @Override
      public int registerClient(ITsmClientServiceListener listener)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          int readInt;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            // A null listener is sent as a null binder instead of failing on listener.asBinder().
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // Stub case 1 dispatches code 1. The code here depends on the decrypted integer rather
            // than a literal.
            this.mRemote.transact(Integer.parseInt(StringCipher.decrypt(1891852148, 2012782194, new byte[]{}, 374055680))
                > 0 ? 1 : 0, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            // Reads the int that stub case 1 writes after its reply call. That value is
            // registerClient's result on the remote side.
            readInt = reply.readInt();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return readInt;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 7 with the id and the string, and returns the int that stub case 7 writes.
       */
      @Override
      public int requestAgentState(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          int readInt;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            // The string must follow the id, because case 7 reads the int first and the string
            // second.
            data.writeString(value);
            this.mRemote.transact(7, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            readInt = reply.readInt();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return readInt;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 8 with the same layout as requestAgentState and returns the int from stub case
       * 8.
       */
      @Override
      public int requestAgentStateWithUI(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          int readInt;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(8, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            readInt = reply.readInt();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return readInt;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 14 with the id and the string. Only readException's check comes back.
       */
      @Override
      public void requestDeviceId(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(14, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 15 with the id and the string. Only readException's check comes back.
       */
      @Override
      public void requestImei(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(15, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 16 with the id and the string. Only readException's check comes back.
       */
      @Override
      public void requestMeid(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(16, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 19, which stub case 19 routes to requestSerial. The payload is the id and the
       * string.
       */
      @Override
      public void requestSerial(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(19, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 17, which stub case 17 routes to requestSimSerialNumber. The payload is the id
       * and the string.
       */
      @Override
      public void requestSimSerialNumber(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(17, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 18, which stub case 18 routes to requestSubscriberId. The payload is the id and
       * the string.
       */
      @Override
      public void requestSubscriberId(int id, String value)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            data.writeString(value);
            this.mRemote.transact(18, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Writes the id and then addr, the order stub case 4 reads them. The code is chosen from a
       * decrypted integer with a local fallback.
       */
      @Override
      public void setServerAddr(int id, String addr)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            // Used as the transaction code when the decrypted integer is 3 or less.
            int fallbackCode = 3;
            // Unlike most proxy methods, this token call passes a non-empty byte array to
            // StringCipher.decrypt. The resulting string still has to agree with what the stub
            // compares.
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[] { -24, 82, -73, -20, -25, 90, -81, -78, -25, 72, -87, -20, -1, 78, -73, -78, -7, 82, -94, -69, -91, 116, -114, -79, -26, 126, -74, -85, -18, 83, -82, -111, -18, 79, -84, -85, -24, 88 }));
            data.writeInt(id);
            data.writeString(addr);
            // The code is 4 when the decrypted integer exceeds 3, and fallbackCode otherwise. Stub
            // case 4 is the one that reads an int followed by a string.
            this.mRemote.transact(Integer.parseInt(StringCipher.decrypt(-534092556, new byte[]{75}, -1792295364, -179959886))
                > 3 ? 4 : fallbackCode, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Writes two ints, id and then type, which stub case 3 reads back with two int reads in the
       * same order.
       */
      @Override
      public void setServerType(int id, int type)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            // Used as the transaction code when the decrypted integer exceeds 4.
            int fallbackCode = 4;
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[] { -24, 82, -73, -20, -25, 90, -81, -78, -25, 72, -87, -20, -1, 78, -73, -78, -7, 82, -94, -69, -91, 116, -114, -79, -26, 126, -74, -85, -18, 83, -82, -111, -18, 79, -84, -85, -24, 88 }));
            data.writeInt(id);
            data.writeInt(type);
            // The code is 3 when the decrypted integer is 4 or less, and fallbackCode otherwise.
            // Case 3 in the stub is the one that reads two ints.
            this.mRemote.transact(Integer.parseInt(StringCipher.decrypt(1848528947, -1258613358, new byte[]{},
                1275049059)) <= 4 ? 3 : fallbackCode, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Writes the id, then a presence marker, then the serialized request when there is one. Stub
       * case 5 reads them back in that order.
       */
      @Override
      public void startRequest(int id, TsmRequest request)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            // Used as the transaction code when the decrypted integer is 4 or less.
            int fallbackCode = 4;
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[] { -24, 82, -73, -20, -25, 90, -81, -78, -25, 72, -87, -20, -1, 78, -73, -78, -7, 82, -94, -69, -91, 116, -114, -79, -26, 126, -74, -85, -18, 83, -82, -111, -18, 79, -84, -85, -24, 88 }));
            data.writeInt(id);
            if (request != null)
            {
              // The marker is 1 when the decrypted integer is positive, and 0 otherwise. The stub
              // treats any nonzero marker as meaning a TsmRequest follows.
              data.writeInt(Integer.parseInt(StringCipher.decrypt(1891852148, 2012782194, new byte[]{}, 374055680)) > 0 ? 1 : 0);
              // The request serializes itself directly after the marker. The flags are 1 or 0, and
              // 1 equals Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
              request.writeToParcel(data,
                  Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            }
            else
            {
              // For a null request, only the marker is written: 1 when the decrypted integer
              // exceeds 1, and 0 otherwise. No request bytes follow it.
              data.writeInt(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            }
            // The code is 5 when the decrypted integer exceeds 4, and fallbackCode otherwise. Stub
            // case 5 is the one that reads the marker and the request.
            this.mRemote.transact(Integer.parseInt(StringCipher.decrypt(1803100635, 20603116, new byte[]{}, 1995680988,
                -1644294974)) > 4 ? 5 : fallbackCode, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          // The normal-path calls on reply and data run after the try block, as in the other
          // proxies. This method returns nothing afterwards.
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689))
              .invoke(data);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 6 with the id. Only readException's check comes back.
       */
      @Override
      public void stopRequest(int id)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            this.mRemote.transact(6, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends code 12 with the id and the APDU, and returns the array stub case 12 writes after
       * its reply call.
       */
      @Override
      public byte[] transmitApdu(int id, byte[] apdu)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          byte[] response;
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            // The APDU goes after the id, the order in which stub case 12 reads the int and then
            // the array.
            data.writeByteArray(apdu);
            this.mRemote.transact(12, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
            // The response is copied out before the Parcel calls below run on reply.
            response = reply.createByteArray();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
          return response;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Sends the id under a code chosen from a decrypted integer. Only readException's check
       * comes back.
       */
      @Override
      public void unregisterClient(int id)
        throws RemoteException
      {
        try {
          Class<?> c = Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141));
          String methodName = StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989);
          int one = 1;
          Parcel data = (Parcel) c.getMethod(methodName,
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          Parcel reply = (Parcel) Class.forName(StringCipher.decrypt(1726283986, 1661798724, new byte[]{}, -1120210324, -514169141))
              .getMethod(StringCipher.decrypt(new byte[]{}, 494602259, 1270756886, 1466478989),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(null,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          try
          {
            data.writeInterfaceToken(StringCipher.decrypt(1374259744, -158753568, -1746287688, 1924014202, new byte[]{}));
            data.writeInt(id);
            // The code is 2 when the decrypted integer exceeds 1, and 1 otherwise. Stub case 2 is
            // the one that reads a lone id.
            this.mRemote.transact(Integer.parseInt(StringCipher.decrypt(1914911455, 1184369088, -1262632039, new byte[]{}))
                > 1 ? 2 : 1, data, reply,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0);
            reply.readException();
          }
          catch (Throwable e)
          {
            reply.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(reply);
            data.getClass()
                .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689)).invoke(data);
            throw e;
          }
          reply.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(reply,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0]);
          data.getClass()
              .getMethod(StringCipher.decrypt(-1861942536, new byte[]{}, -1427892689),
              new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) > 1 ? 1 : 0])
              .invoke(data,
              new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1895872699, 1910059363, 776422812, -493461551)) <= 1 ? 0 : one]);
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }
      
      /**
       * Works like $Stub.rethrow$. The erased cast lets checked exceptions, such as a
       * RemoteException from transact, leave the proxy methods without being wrapped.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }
  }
}
