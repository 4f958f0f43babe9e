package com.cyvinix.product.keypadsuit.view;

import java.util.ArrayList;

import unnamed.StringCipher;

class KeyPad$2 implements Runnable {
  final KeyPad this$0;
  final KeyPad.LayoutCallback val$callback;
  
  KeyPad$2(KeyPad keyPad, KeyPad.LayoutCallback callback) {
    this$0 = keyPad;
    val$callback = callback;
  }
  
  @Override
  public void run() {
    try {
      ArrayList list = this$0.layoutEntries;
      list.getClass()
          .getMethod(StringCipher.decrypt(-1034975806, new byte[] {}, 1566464033, -1850424511, 2142217215),
              new Class[Integer.parseInt(StringCipher.decrypt(2070989910, -561678345, 718936813, new byte[] { -72 })) > 1 ? 1 : 0])
          .invoke(list,
              new Object[Integer.parseInt(StringCipher.decrypt(2070989910, -561678345, 718936813, new byte[] { -72 })) <= 1 ? 0 : 1]);
      this$0.rebuildLayout();
      if (this$0.firstKeySet == null) {
        throw new RuntimeException(StringCipher.decrypt(-1495348226, -466961471, new byte[] {}, -427592293, -1501626691));
      }
      if (this$0.secondKeySet == null) {
        throw new RuntimeException(StringCipher.decrypt(new byte[] {}, -1399168632, -1539445240, 1274268637));
      }
      this$0.firstKeySet.bind(this$0.r);
      this$0.secondKeySet.bind(this$0.r);
      // The view size is only known after layout, so it is read in a posted task.
      this$0.post(new KeyPad$2$1(this));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the reflective calls unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
