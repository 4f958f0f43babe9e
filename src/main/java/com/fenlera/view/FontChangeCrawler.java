/*
 * Walks an Android view tree and gives each text widget one of three preloaded Typeface objects.
 * The face is picked from the widget's type and from string checks on its current text. The asset
 * constructor loads the three faces up front. replaceFonts(ViewGroup) then recurses through child
 * groups, giving EditText children the second face and plain TextView children the second or third
 * face according to isHangle, isSpecial and an integer test on the text. Nearly every call on
 * views, strings and typefaces goes through reflection with names produced by StringCipher at
 * runtime, so the compiler checks none of them.
 */
package com.fenlera.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;

public class FontChangeCrawler
{
   /**
    * First face, loaded from the caller-given asset path or set by the single-argument
    * constructor; only replaceFonts(TextView) reads it.
    */
   private Typeface typeface;
   /**
    * Face for EditText children and for TextView text outside the third-face branch; stays null
    * under the single-argument constructor.
    */
   private Typeface secondTypeface;
   /**
    * Face for TextView text that reaches the integer test with a non-zero result; stays null under
    * the single-argument constructor.
    */
   private Typeface thirdTypeface;
   /**
    * Each of the three loads has its own try, so a missing or unreadable asset replaces only that
    * face with the default normal typeface, and the remaining loads still run.
    */
   public FontChangeCrawler(AssetManager assetsMgr, String type)
   {
      try
      {
         typeface = Typeface.createFromAsset(assetsMgr, type);
      }
      catch(Exception e)
      {
         // Falling back to the default normal face leaves the field non-null after this
         // constructor.
         typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
      }
      try
      {
         // Unlike the first face, this asset path is decoded at runtime rather than passed in by
         // the caller.
         secondTypeface = Typeface.createFromAsset(assetsMgr, StringCipher.decryptBytes8(new byte[] {  } , -1726075119, -1956221596, -1179195770, -1220769805));
      }
      catch(Exception e)
      {
         secondTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
      }
      try
      {
         thirdTypeface = Typeface.createFromAsset(assetsMgr, StringCipher.decryptBytes11(-604916224, -1907957897, 923127803, new byte[] {  } , 1056945491));
      }
      catch(Exception e)
      {
         thirdTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
      }
   }
   
   /**
    * Sets only the first face; secondTypeface and thirdTypeface keep their default null, so
    * replaceFonts(ViewGroup) passes null to the views it updates when the object is built this
    * way.
    */
   public FontChangeCrawler(Typeface typeface)
   {
      this.typeface = typeface;
   }
   
   /**
    * All four is-methods share one shape. Each invokes a two-String method on s by reflection with
    * two fixed decoded strings. That result and a fixed decoded first argument then go to a static
    * (String, CharSequence) method that returns Boolean. They differ only in that first argument.
    * A null s fails with NullPointerException at the first getClass call.
    */
   public boolean isAlphabet(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
   {		
      String x = ((String)(s.getClass().getMethod(StringCipher.decryptBytes10(-1822883218, new byte[] {  } , -121891227, 624943421, 1184993885), new Class[] { String.class, String.class }).invoke(s, new Object[] { StringCipher.decryptBytes5(773810057, new byte[] { '7' , 0x7f } , -1399118297, -1630137319), StringCipher.decryptBytes1(new byte[] {  } , -2009614830, -1079620603) })));
      // The receiver passed to invoke is null, which works only because the looked-up method is
      // static.
      return (Boolean)((Class<?>)Class.forName(StringCipher.decryptBytes7(642062891, 800346035, 1684882422, new byte[] {  } ))).getMethod(StringCipher.decryptBytes3(703392637, 1670140106, new byte[] {  } ), new Class[] { String.class, CharSequence.class }).invoke(null, new Object[] { StringCipher.decryptBytes4(new byte[] {  } , -1963547044, -841134382, -655638805), x });
   }
   
   /**
    * In replaceFonts a true result sends the text to the integer test regardless of what isSpecial
    * returns.
    */
   public boolean isHangle(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
   {
      String x = ((String)(s.getClass().getMethod(StringCipher.decryptBytes10(-1822883218, new byte[] {  } , -121891227, 624943421, 1184993885), new Class[] { String.class, String.class }).invoke(s, new Object[] { StringCipher.decryptBytes5(773810057, new byte[] { '7' , 0x7f } , -1399118297, -1630137319), StringCipher.decryptBytes1(new byte[] {  } , -2009614830, -1079620603) })));
      return (Boolean)((Class<?>)Class.forName(StringCipher.decryptBytes7(642062891, 800346035, 1684882422, new byte[] {  } ))).getMethod(StringCipher.decryptBytes3(703392637, 1670140106, new byte[] {  } ), new Class[] { String.class, CharSequence.class }).invoke(null, new Object[] { StringCipher.decryptBytes1(new byte[] {  } , -1011664240, -633671742), x });
   }
   public boolean isNumber(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
   {
      String x = ((String)(s.getClass().getMethod(StringCipher.decryptBytes10(-1822883218, new byte[] {  } , -121891227, 624943421, 1184993885), new Class[] { String.class, String.class }).invoke(s, new Object[] { StringCipher.decryptBytes5(773810057, new byte[] { '7' , 0x7f } , -1399118297, -1630137319), StringCipher.decryptBytes1(new byte[] {  } , -2009614830, -1079620603) })));
      return (Boolean)((Class<?>)Class.forName(StringCipher.decryptBytes7(642062891, 800346035, 1684882422, new byte[] {  } ))).getMethod(StringCipher.decryptBytes3(703392637, 1670140106, new byte[] {  } ), new Class[] { String.class, CharSequence.class }).invoke(null, new Object[] { StringCipher.decryptBytes1(new byte[] {  } , -1948929004, 956609359), x });
   }

   /**
    * In replaceFonts a false result, like a true isHangle, sends the text to the integer test that
    * may pick the third face.
    */
   public boolean isSpecial(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
   {
      String x = ((String)(s.getClass().getMethod(StringCipher.decryptBytes10(-1822883218, new byte[] {  } , -121891227, 624943421, 1184993885), new Class[] { String.class, String.class }).invoke(s, new Object[] { StringCipher.decryptBytes5(773810057, new byte[] { '7' , 0x7f } , -1399118297, -1630137319), StringCipher.decryptBytes1(new byte[] {  } , -2009614830, -1079620603) })));
      return (Boolean)((Class<?>)Class.forName(StringCipher.decryptBytes7(642062891, 800346035, 1684882422, new byte[] {  } ))).getMethod(StringCipher.decryptBytes3(703392637, 1670140106, new byte[] {  } ), new Class[] { String.class, CharSequence.class }).invoke(null, new Object[] { StringCipher.decryptBytes6(-708666441, -957313776, new byte[] {  } , -1983020646), x });
   }
   
   /**
    * Recurses depth-first, so each nested group is fully processed before the loop moves on to the
    * next sibling.
    */
   public void replaceFonts(ViewGroup v)
   {
      try
      {
         // Recursive calls never pass null, since a null child fails every instanceof test below
         // and is skipped.
         if(v==null)
            return ;
         // The bound comes from a no-argument int method looked up by decoded name and is re-read
         // on every pass; if it returns 3 the body runs for i = 0, 1 and 2.
         for(int i=0;i<(((Integer)v.getClass().getMethod(StringCipher.decryptBytes11(-157065069, -1446541082, -224548307, new byte[] {  } , 997483406), new Class[] {  }).invoke(v, new Object[] {  }))).intValue();i++)
         {
            // The child at index i comes from a one-int-argument method; reflection unboxes the
            // boxed i to match the int parameter.
            View c = ((View)v.getClass().getMethod(StringCipher.decryptBytes11(1248646236, -1253203895, 852618058, new byte[] {  } , 1382240572), new Class[] { int.class }).invoke(v, new Object[] { i }));
            // The order of these checks matters: EditText extends TextView, so testing TextView
            // first would send edit fields down the text-inspection path.
            if((c instanceof ViewGroup))
            {
               this.replaceFonts((ViewGroup)c);
            }
            else if((c instanceof EditText))
            {
               Typeface oldFontWas = ((Typeface)(((EditText)c).getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  } , -26287485, -1068247521, -8380954, -1998517954), new Class[] {  }).invoke(((EditText)c), new Object[] {  })));
               // With a current face, its integer style is read and passed with the new face to
               // the (Typeface, int) method; without one, the one-argument (Typeface) method is
               // used. For example, a current style of 1 gives a call with (secondTypeface, 1).
               if(oldFontWas!=null)
               {
                  Typeface newFont = secondTypeface;
                  int style = ((Integer)oldFontWas.getClass().getMethod(StringCipher.decryptBytes11(1587692370, 190499403, -1892693833, new byte[] {  } , -1682429281), new Class[] {  }).invoke(oldFontWas, new Object[] {  }));
                  ((EditText)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class, int.class }).invoke(((EditText)c), new Object[] { newFont, style });
               }
               else
               {
                  Typeface newFont = secondTypeface;
                  ((EditText)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class }).invoke(((EditText)c), new Object[] { newFont });
               }
            }
            else if((c instanceof TextView))
            {
               // Instances of TextViewCustom are left untouched and the loop moves to the next
               // child.
               if((c instanceof TextViewCustom))
                  continue;
               // The text is read as a CharSequence and turned into a String by a no-argument call
               // on it, because the is-checks take String.
               CharSequence text = ((CharSequence)(((TextView)c).getClass().getMethod(StringCipher.decryptBytes6(1924175933, 238009918, new byte[] {  } , 557338724), new Class[] {  }).invoke(((TextView)c), new Object[] {  })));
               String szText = ((String)(text.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {  } , -282431627, 1924816113), new Class[] {  }).invoke(text, new Object[] {  })));
               // Text that passes isHangle or fails isSpecial goes on to the integer test; all
               // other text gets secondTypeface.
               if(isHangle(szText) || !isSpecial(szText))
               {
                  // A result of 0 from a no-argument int method on the string selects
                  // secondTypeface; any other value selects thirdTypeface.
                  if(((Integer)szText.getClass().getMethod(StringCipher.decryptBytes11(1233314713, -1325187623, 521548616, new byte[] {  } , -1123040013), new Class[] {  }).invoke(szText, new Object[] {  }))==0)
                  {
                     Typeface oldFontWas = ((Typeface)(((TextView)c).getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  } , -26287485, -1068247521, -8380954, -1998517954), new Class[] {  }).invoke(((TextView)c), new Object[] {  })));
                     if(oldFontWas!=null)
                     {
                        Typeface newFont = secondTypeface;
                        int style = ((Integer)oldFontWas.getClass().getMethod(StringCipher.decryptBytes11(1587692370, 190499403, -1892693833, new byte[] {  } , -1682429281), new Class[] {  }).invoke(oldFontWas, new Object[] {  }));
                        ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class, int.class }).invoke(((TextView)c), new Object[] { newFont, style });
                     }
                     else
                     {
                        Typeface newFont = secondTypeface;
                        ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class }).invoke(((TextView)c), new Object[] { newFont });
                     }
                  }
                  else
                  {
                     Typeface oldFontWas = ((Typeface)(((TextView)c).getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  } , -26287485, -1068247521, -8380954, -1998517954), new Class[] {  }).invoke(((TextView)c), new Object[] {  })));
                     // After either arm below, a one-boolean-argument method is called with false
                     // on the view; within the group walk only this third-face branch makes that
                     // call.
                     if(oldFontWas!=null)
                     {
                        Typeface newFont = thirdTypeface;
                        int style = ((Integer)oldFontWas.getClass().getMethod(StringCipher.decryptBytes11(1587692370, 190499403, -1892693833, new byte[] {  } , -1682429281), new Class[] {  }).invoke(oldFontWas, new Object[] {  }));
                        ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class, int.class }).invoke(((TextView)c), new Object[] { newFont, style });
                     }
                     else
                     {
                        Typeface newFont = thirdTypeface;
                        ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class }).invoke(((TextView)c), new Object[] { newFont });
                     }
                     ((TextView)c).getClass().getMethod(StringCipher.decryptBytes7(-1908711693, 727319206, -1579292477, new byte[] {  } ), new Class[] { boolean.class }).invoke(((TextView)c), new Object[] { false });
                  }
               }
               else
               {
                  // Same style-preserving pattern as the EditText case, again with secondTypeface.
                  Typeface oldFontWas = ((Typeface)(((TextView)c).getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  } , -26287485, -1068247521, -8380954, -1998517954), new Class[] {  }).invoke(((TextView)c), new Object[] {  })));
                  if(oldFontWas!=null)
                  {
                     Typeface newFont = secondTypeface;
                     int style = ((Integer)oldFontWas.getClass().getMethod(StringCipher.decryptBytes11(1587692370, 190499403, -1892693833, new byte[] {  } , -1682429281), new Class[] {  }).invoke(oldFontWas, new Object[] {  }));
                     ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class, int.class }).invoke(((TextView)c), new Object[] { newFont, style });
                  }
                  else
                  {
                     Typeface newFont = secondTypeface;
                     ((TextView)c).getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class }).invoke(((TextView)c), new Object[] { newFont });
                  }
               }
            }
         }
      }
      catch(Throwable e)
      {
         // Checked reflection exceptions from anywhere in the walk, including nested groups, leave
         // this method unchanged and undeclared; the throw keyword only satisfies the compiler, as
         // sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }
   
   /**
    * Applies the first face through the one-argument (Typeface) method without reading the view's
    * current style. It then makes the same false boolean call as the third-face branch. Unlike the
    * group walk, reflection exceptions here are declared and propagate as checked.
    */
   public void replaceFonts(TextView c)
         throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
   {
      Typeface newFont = typeface;
      c.getClass().getMethod(StringCipher.decryptBytes3(-1156414363, 552837138, new byte[] {  } ), new Class[] { Typeface.class }).invoke(c, new Object[] { newFont });
      TextView tv = c;
      boolean enabled = false;
      tv.getClass().getMethod(StringCipher.decryptBytes7(-1908711693, 727319206, -1579292477, new byte[] {  } ), new Class[] { boolean.class }).invoke(c, new Object[] { enabled });
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased, so no check runs at runtime and the original throwable is thrown
      // as is; the RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        // Passes the argument to HiddenToken.of together with a fixed label naming this member;
        // the text is neither read nor changed here.
        return unnamed.HiddenToken.of("FontChangeCrawler.decode", text);
    }

    public static String decodeString(String text) {
        // Matches decode except for the label string handed to HiddenToken.of.
        return unnamed.HiddenToken.of("FontChangeCrawler.decodeString", text);
    }
}
