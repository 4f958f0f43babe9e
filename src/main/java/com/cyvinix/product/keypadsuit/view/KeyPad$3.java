package com.cyvinix.product.keypadsuit.view;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.Key;
import unnamed.StringCipher;

class KeyPad$3 implements Runnable {
  final KeyPad this$0;
  
  KeyPad$3(KeyPad keyPad) {
    this$0 = keyPad;
  }
  
  @Override
  public void run() {
    try {
      this$0.secondKeySet.prepare(this$0.r);
      ArrayList list = this$0.keys;
      list.getClass()
          .getMethod(StringCipher.decrypt(1870002077, 233422182, 742729410, 1614626131, new byte[] {}),
              new Class[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0])
          .invoke(list,
              new Object[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0]);
      if (this$0.secondKeySet == null) {
        return;
      }
      // Collect keys until the key set has none left.
      while (true) {
        Key key = this$0.secondKeySet.nextKey();
        if (key == null) {
          break;
        }
        ArrayList keyList = this$0.keys;
        Class listClass = keyList.getClass();
        String methodName = StringCipher.decrypt(252848988, -857950518, new byte[] {}, -1160582548);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(1385469815, -1321663690, new byte[] { -108 },
            -1349321915, 19072834)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0] = Object.class;
        Method method = listClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(1385469815, -1321663690, new byte[] { -108 },
            -1349321915, 19072834)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decrypt(713969262, new byte[] { -101 }, 1191126593, 1383549855)) > 1 ? 1 : 0] = key;
        ((Boolean) method.invoke(keyList, arguments)).booleanValue();
      }
      this$0.refreshKeys();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the reflective calls unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
