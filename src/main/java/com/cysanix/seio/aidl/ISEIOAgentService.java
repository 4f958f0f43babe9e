/*
 * Defines a Binder IPC contract with six calls: a version query, bind and unbind, callback
 * register and unregister, and a SIM serial number read. It also holds the service side (Stub) and
 * the client side (Proxy). Stub is a Binder whose onTransact maps incoming transaction codes 1 to
 * 6 onto the abstract methods and writes their results into the reply parcel. Each Proxy method
 * obtains a data and a reply parcel, writes an interface token, sends one transaction through the
 * remote IBinder, reads back any exception and result, and then runs a cleanup call on both
 * parcels. Most Parcel method and class names are resolved at run time through StringCipher and
 * reflection, and any lookup or invocation failure is rethrown unchecked.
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
 * When a call goes through a Proxy, each method may throw RemoteException, because the work
 * happens in another process reached through a Binder transaction.
 */
public abstract interface ISEIOAgentService extends IInterface {
   String getVersion() throws RemoteException;

   /**
    * Stub sends the result as an int (1 or 0), and Proxy turns it back into a boolean from that
    * int.
    */
   boolean bindToSEIO() throws RemoteException;

   void unBindToSEIO() throws RemoteException;

   /**
    * The callback crosses the process boundary as a binder, so cb may be null; Proxy then writes a
    * null binder in its place.
    */
   void registerCallback(ISEIOConnection cb) throws RemoteException;

   void unregisterCallback(ISEIOConnection cb) throws RemoteException;

   /**
    * Like getVersion, the result travels as a parcel string, so a null return on the service side
    * is carried through as written.
    */
   String getSimSerialNumber() throws RemoteException;

   /**
    * A concrete service extends this class and supplies the six methods; the class itself only
    * dispatches transactions and answers interface queries.
    */
   public abstract static class Stub extends Binder implements ISEIOAgentService {
      /**
       * Decrypted once at class load. It is passed to the per-call check on incoming data and
       * written back for interface queries. The constructor decrypts with the same arguments
       * instead of reading this field.
       */
      private static final String DESCRIPTOR = StringCipher.decryptBytes10(413084607, 1964608358, new byte[0], -2012813542, -1064365925);
      /**
       * None of these constants is referenced: onTransact switches on literal 1 to 6 and Proxy
       * computes its codes inline, so editing a value here changes neither side.
       */
      static final int TRANSACTION_getVersion = 1;
      static final int TRANSACTION_bindToSEIO = 2;
      static final int TRANSACTION_unBindToSEIO = 3;
      static final int TRANSACTION_registerCallback = 4;
      static final int TRANSACTION_unregisterCallback = 5;
      static final int TRANSACTION_getSimSerialNumber = 6;

      public Stub() {
         // Binder.attachInterface links this object to the descriptor, so a lookup made in the
         // same process can hand back the Stub itself instead of a Proxy.
         this.attachInterface(this, StringCipher.decryptBytes10(413084607, 1964608358, new byte[0], -2012813542, -1064365925));
      }

      /**
       * A null binder gives null. Otherwise a one-String method whose name is decrypted is looked
       * up on obj's class and called with DESCRIPTOR. If that returns an object already
       * implementing the interface, it is used directly with no parceling; otherwise obj is
       * wrapped in a new Proxy.
       */
      public static ISEIOAgentService asInterface(IBinder obj) {
         try {
            if(obj == null) {
               return null;
            } else {
               String queryName = StringCipher.decryptBytes12(41130401, -512721646, -513795915, 188574013, new byte[0]);
               // The array length is 1 only when the decrypted number is positive, and the next
               // line picks index 0 or 1 from a second decrypted number. The lookup needs a
               // one-element array filled at index 0; any other outcome throws
               // ArrayIndexOutOfBoundsException, which lands in the catch below.
               Class[] queryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               queryTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0] = String.class;
               Method queryMethod = obj.getClass().getMethod(queryName, queryTypes);
               // The argument array follows the same sizing and indexing rule as the
               // parameter-type array above. Its single slot must hold DESCRIPTOR for invoke to
               // match the one-String signature.
               Object[] queryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               queryArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) <= 1 ? 0 : 1] = DESCRIPTOR;
               IInterface iin = (IInterface)queryMethod.invoke(obj, queryArgs);
               // The cast to IInterface throws ClassCastException if the reflective call returns
               // some other type, and the catch rethrows it.
               return iin instanceof ISEIOAgentService?(ISEIOAgentService)iin:new Stub.Proxy(obj);
            }
         } catch (Throwable t) {
            // Exceptions thrown inside an invoked method arrive wrapped in
            // InvocationTargetException, because rethrow passes the throwable on without
            // unwrapping it.
            throw rethrow(t);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Every known code first calls a one-String method on data with DESCRIPTOR, whose name is
       * decrypted. It then runs the implementation and calls a no-argument reply method, also with
       * a decrypted name, before writing any result. The order matches how Proxy reads: first the
       * exception header, then the value. Codes with no case go to Binder.onTransact.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         try {
            switch(code) {
            case 1: {
               String enforceName = StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119);
               // The same length-and-index rule as in asInterface applies: the lookup resolves
               // only if the array ends up with one String.class at index 0.
               Class[] enforceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               enforceTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0] = String.class;
               Method enforceMethod = data.getClass().getMethod(enforceName, enforceTypes);
               Object[] enforceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               enforceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0] = DESCRIPTOR;
               enforceMethod.invoke(data, enforceArgs);
               String version = this.getVersion();
               // The name is decrypted with the same arguments as the reply call in cases 2 to 6,
               // which look it up with no parameter types. Here the type array must come out empty
               // to match that signature.
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0]).invoke(reply, new Object[0]);
               // The version string is written after the call above, so Proxy's readException
               // consumes the header before readString reaches the value.
               reply.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 1330867545, 1983200309), new Class[]{String.class}).invoke(reply, new Object[]{version});
               return true;
            }
            case 2:
               data.getClass().getMethod(StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119), new Class[]{String.class}).invoke(data, new Object[]{DESCRIPTOR});
               // The boolean is flattened to 1 or 0 because the reply is written through an
               // int-taking method.
               int bound = this.bindToSEIO() ? 1 : 0;
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0])).invoke(reply, new Object[0]);
               // Integer.TYPE selects the primitive int overload. The boxed bound value is unboxed
               // by Method.invoke; a boolean would not match this signature.
               reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -58050703, 521712671, 1740055675, -89006340), new Class[]{Integer.TYPE}).invoke(reply, new Object[]{bound});
               return true;
            case 3:
               data.getClass().getMethod(StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119), new Class[]{String.class}).invoke(data, new Object[]{DESCRIPTOR});
               // Only the header call is written to the reply, so Proxy reads nothing after
               // readException.
               this.unBindToSEIO();
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0])).invoke(reply, new Object[0]);
               return true;
            case 4:
               data.getClass().getMethod(StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119), new Class[]{String.class}).invoke(data, new Object[]{DESCRIPTOR});
               // The binder is read from data by a no-argument method with a decrypted name and
               // converted by ISEIOConnection.Stub.asInterface. If that read returns something
               // other than an IBinder, the cast throws ClassCastException.
               this.registerCallback(ISEIOConnection.Stub.asInterface((IBinder)data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 391990699, 1144312101, 1733356857), new Class[0]).invoke(data, new Object[0])));
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0])).invoke(reply, new Object[0]);
               return true;
            case 5:
               data.getClass().getMethod(StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119), new Class[]{String.class}).invoke(data, new Object[]{DESCRIPTOR});
               // The binder is read and converted exactly as in case 4, so unregistering works on
               // whatever object the connection's asInterface returns for that binder.
               this.unregisterCallback(ISEIOConnection.Stub.asInterface((IBinder)data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 391990699, 1144312101, 1733356857), new Class[0]).invoke(data, new Object[0])));
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0])).invoke(reply, new Object[0]);
               return true;
            case 6:
               data.getClass().getMethod(StringCipher.decryptBytes2(-161883828, new byte[0], -1574045119), new Class[]{String.class}).invoke(data, new Object[]{DESCRIPTOR});
               // The serial number comes from the subclass, and this code sends it back unchanged,
               // with no formatting or checks.
               String simSerialNumber = this.getSimSerialNumber();
               reply.getClass().getMethod(StringCipher.decryptBytes12(-476228793, 1991641383, 1037505689, -1541766291, new byte[0])).invoke(reply, new Object[0]);
               reply.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 1330867545, 1983200309), new Class[]{String.class}).invoke(reply, new Object[]{simSerialNumber});
               return true;
            // 1598968902 equals Binder.INTERFACE_TRANSACTION, the code a client sends to ask which
            // interface a binder implements. The answer is DESCRIPTOR, written through a
            // one-String reply method whose name is decrypted.
            case 1598968902: {
               Class replyClass = reply.getClass();
               String writeName = StringCipher.decryptBytes1(new byte[0], 1330867545, 1983200309);
               Class[] writeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               writeTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0] = String.class;
               Method writeMethod = replyClass.getMethod(writeName, writeTypes);
               Object[] writeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0])) > 0 ? 1 : 0];
               writeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1753424003, -1064920609, 1789377265, -1811104703)) > 1 ? 1 : 0] = DESCRIPTOR;
               writeMethod.invoke(reply, writeArgs);
               // Returns true only when the decrypted number parses as positive. A non-numeric
               // string throws NumberFormatException, which the catch rethrows.
               return 0 < Integer.parseInt(StringCipher.decryptBytes12(1184140719, 1732692040, -158366615, -1389473489, new byte[0]));
            }
            default:
               // Leaves unknown codes and the other standard Binder codes to Binder's default
               // handling.
               return super.onTransact(code, data, reply, flags);
            }
         } catch (Throwable t) {
            throw rethrow(t);
         }
      }

      // Rethrows any throwable unchanged; the reflective calls throw checked exceptions that are not declared.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // The cast is erased at run time, so it never fails and the original object is thrown as
         // it is. Callers infer T as RuntimeException, so checked exceptions need no throws
         // clause. Returning RuntimeException lets call sites write throw rethrow(t), which tells
         // the compiler the path ends.
         throw (T) thrown;
      }

      /**
       * Holds only the remote binder, so calls from several threads share nothing apart from
       * mRemote, which is set once.
       */
      private static class Proxy implements ISEIOAgentService {
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public String getInterfaceDescriptor() {
            // Decrypted with a nonempty byte array. Every Proxy method except bindToSEIO and
            // unBindToSEIO writes its interface token with this same call; those two pass a
            // nonempty byte array instead.
            return StringCipher.decryptBytes10(-686714319, 1082272023, new byte[0], 1489803779, 942500610);
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getVersion() throws RemoteException {
            try {
               // Both the class and its static factory method are found by decrypted name, and the
               // factory is invoked with a null receiver. The result is cast to Parcel, so the
               // name must resolve to Parcel or a subclass, or the cast throws.
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               // The parameter-type array is empty only when the decrypted number is at most 1; a
               // non-empty array would look up a one-parameter method instead.
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               // Obtained the same way as _data, but as a separate object so that request and
               // response stay apart.
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               String _result;
               // The finally block runs its cleanup call on _reply and then _data, whether the
               // transaction succeeds or throws.
               try {
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[0], 1489803779, 942500610));
                  // The code is 1 when the decrypted number is positive, else 0. The flags are 1
                  // or 0 from a second decrypted number. 1 is IBinder.FLAG_ONEWAY, under which
                  // transact returns without waiting and _reply gets no data.
                  this.mRemote.transact(Integer.parseInt(StringCipher.decryptBytes2(374495470, new byte[0], 525211861)) > 0 ? 1 : 0, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  // Must come before readString, because the reply begins with the exception
                  // header that Stub writes before the value.
                  _reply.readException();
                  _result = _reply.readString();
               } finally {
                  // The method name and the sizes of both arrays are decrypted at each call, so
                  // cleanup can itself throw; that exception replaces any one already in flight.
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }

               // _result is assigned only inside the try, so this line is reached only if
               // readString finished.
               return _result;
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }

         public boolean bindToSEIO() throws RemoteException {
            try {
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               // Filled inside the try, so any failure before readInt leaves the method through
               // the catch and never reaches the return.
               boolean _result;
               try {
                  // The token comes from the same decryptBytes10 seeds as getInterfaceDescriptor,
                  // but with a nonempty byte array in place of the empty one.
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[]{34, -108, 45, 26, 50, -112, 48, 26, 50, -98, 41, 91, 111, -102, 41, 80, 45, -43, 9, 103, 4, -78, 15, 117, 38, -98, 46, 64, 18, -98, 50, 66, 40, -104, 37}, 1489803779, 942500610));
                  // The code is 2 when the decrypted number is at most 3, otherwise 3.
                  this.mRemote.transact(Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -266491458, -378565050, 870709448)) <= 3 ? 2 : 3, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  _reply.readException();
                  // Nonzero maps to whether one decrypted number is positive, and zero maps to
                  // whether another exceeds 1. For example, with values 1 and 0 a reply of 1 gives
                  // true and a reply of 0 gives false.
                  _result = _reply.readInt() != 0 ? Integer.parseInt(StringCipher.decryptBytes2(374495470, new byte[0], 525211861)) > 0 : Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1;
               } finally {
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }

               return _result;
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }

         public void unBindToSEIO() throws RemoteException {
            try {
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               try {
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[]{34, -108, 45, 26, 50, -112, 48, 26, 50, -98, 41, 91, 111, -102, 41, 80, 45, -43, 9, 103, 4, -78, 15, 117, 38, -98, 46, 64, 18, -98, 50, 66, 40, -104, 37}, 1489803779, 942500610));
                  // The code is 3 when the decrypted number exceeds 2, otherwise 2. Only the
                  // exception header is read back, since Stub writes nothing else for this call.
                  this.mRemote.transact(Integer.parseInt(StringCipher.decryptBytes11(-1368389578, 154675707, 920364387, new byte[]{-66}, -550886887)) > 2 ? 3 : 2, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  _reply.readException();
               } finally {
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }

         public void registerCallback(ISEIOConnection cb) throws RemoteException {
            try {
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               try {
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[0], 1489803779, 942500610));
                  // A null callback is sent as a null binder. Otherwise its binder is written so
                  // that the service side can rebuild it with ISEIOConnection.Stub.asInterface.
                  _data.writeStrongBinder(cb != null?cb.asBinder():null);
                  // The code is 5 when the decrypted number exceeds 5, otherwise 4.
                  this.mRemote.transact(Integer.parseInt(StringCipher.decryptBytes12(-1583918479, 359643518, -1040121520, -750143181, new byte[0])) > 5 ? 5 : 4, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  _reply.readException();
               } finally {
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }

         public void unregisterCallback(ISEIOConnection cb) throws RemoteException {
            try {
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               try {
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[0], 1489803779, 942500610));
                  // The binder is written the same way as in registerCallback, so both calls hand
                  // the service the same binder for a given callback object.
                  _data.writeStrongBinder(cb != null?cb.asBinder():null);
                  // The code is 5 when the decrypted number is at most 6, otherwise 6.
                  this.mRemote.transact(Integer.parseInt(StringCipher.decryptBytes2(769139667, new byte[0], 1719966417)) <= 6 ? 5 : 6, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  _reply.readException();
               } finally {
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }

         public String getSimSerialNumber() throws RemoteException {
            try {
               Class dataClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method dataObtain = dataClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] dataObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _data = (Parcel)dataObtain.invoke((Object)null, dataObtainArgs);
               Class replyClass = Class.forName(StringCipher.decryptBytes3(1987546101, -1833114234, new byte[0]));
               Method replyObtain = replyClass.getMethod(StringCipher.decryptBytes12(1767135102, 359539100, -1643826090, 1936311457, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               Object[] replyObtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0];
               Parcel _reply = (Parcel)replyObtain.invoke((Object)null, replyObtainArgs);

               String _result;
               try {
                  _data.writeInterfaceToken(StringCipher.decryptBytes10(-686714319, 1082272023, new byte[0], 1489803779, 942500610));
                  // A literal 6, the only Proxy code written directly, which matches case 6 in
                  // onTransact.
                  this.mRemote.transact(6, _data, _reply, Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0);
                  _reply.readException();
                  // Read after readException, in the same order getVersion uses, because Stub
                  // writes the header first and then the string.
                  _result = _reply.readString();
               } finally {
                  _reply.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
                  _data.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -397575300, -2137014227, 278463525), new Class[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]).invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes6(-672984430, -788142310, new byte[]{66}, -1606516414)) > 1 ? 1 : 0]);
               }

               return _result;
            } catch (Throwable t) {
               throw rethrow(t);
            }
         }
      }
   }
}
