package com.cyvinix.product.keypadsuit.view;

import java.lang.reflect.Method;

import unnamed.DebugUtils;
import unnamed.StringCipher;

class KeyPad$2$1 implements Runnable {
  final KeyPad$2 this$1;
  
  KeyPad$2$1(KeyPad$2 outer) {
    this$1 = outer;
  }
  
  @Override
  public void run() {
    try {
      this$1.this$0.viewHeight = this$1.this$0.getHeight();
      this$1.this$0.viewWidth = this$1.this$0.getWidth();
      this$1.this$0.measured = Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0;
      this$1.this$0.applySize(this$1.this$0.viewWidth, this$1.this$0.viewHeight);
      if (this$1.val$callback != null) {
        this$1.val$callback.onLayoutReady();
      }
      String[] messages = new String[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
      int index = Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0;
      StringBuilder builder = new StringBuilder();
      String firstText = StringCipher.decrypt(-1991202491, new byte[] {}, -1862250249, 810953685);
      Class builderClass = builder.getClass();
      String firstMethodName = StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006);
      Class[] stringParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
      stringParameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = String.class;
      Method stringMethod = builderClass.getMethod(firstMethodName, stringParameterTypes);
      Object[] stringArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
      stringArguments[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = firstText;
      StringBuilder withText = (StringBuilder) stringMethod.invoke(builder, stringArguments);
      int width = this$1.this$0.viewWidth;
      Class withTextClass = withText.getClass();
      String secondMethodName = StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006);
      Class[] intParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
      intParameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[] { 72 }, -57885737, 104699215, 181415773, -579406725)) > 1 ? 1 : 0] = int.class;
      Method intMethod = withTextClass.getMethod(secondMethodName, intParameterTypes);
      Object[] intArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[] { 107 }, -1310179181, 1847181127)) > 0 ? 1 : 0];
      intArguments[0] = width;
      StringBuilder withWidth = (StringBuilder) intMethod.invoke(withText, intArguments);
      String secondText = StringCipher.decrypt(1716901152, -1063930460, -1151951864, new byte[] {}, -198574283);
      StringBuilder withSecondText = (StringBuilder) withWidth.getClass()
          .getMethod(StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006), String.class)
          .invoke(withWidth, secondText);
      int height = this$1.this$0.viewHeight;
      StringBuilder withHeight = (StringBuilder) withSecondText.getClass()
          .getMethod(StringCipher.decrypt(-799029225, -200875704, -1997812012, new byte[] {}, 518395006), int.class)
          .invoke(withSecondText, height);
      messages[index] = (String) withHeight.getClass()
          .getMethod(StringCipher.decrypt(-2056705815, new byte[] {}, -386649647))
          .invoke(withHeight);
      DebugUtils.printAll(messages);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the reflective calls unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
