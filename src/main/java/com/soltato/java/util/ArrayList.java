/*
 * A growable list of objects backed by an Object array whose first size slots hold the elements.
 * Inserts first call ensureCapacity to grow the array, then move elements and adjust size; lookups
 * and updates validate the index through RangeCheck. Shifting and copying go through a static
 * method found by reflection, whose class and method names, like most small integers here, come
 * from StringCipher calls at run time. indexOf and lastIndexOf also compare elements through a
 * reflectively found method. Methods that catch Throwable pass checked reflection exceptions on
 * unchanged through rethrow; the others declare those exceptions.
 */
package com.soltato.java.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ArrayList
{
  /**
   * Nothing in this class reads this value.
   */
  private static final long serialVersionUID = 8683452581122892189L;
  /**
   * Backing store. Slots 0 to size-1 hold elements, and clear, remove and removeRange null the
   * slots they vacate. ensureCapacity and trimToSize replace it with a new array.
   */
  private transient Object[] elementData;
  /**
   * Count of live elements. Inserts call ensureCapacity ahead of the store so that this index fits
   * in elementData.
   */
  private int size;
  /**
   * Bumped by clear, remove, removeRange, trimToSize and by every ensureCapacity call, even one
   * that does not grow. The step comes from a StringCipher-based test. set changes nothing here,
   * and the add methods change it only through ensureCapacity. No method in this class reads it.
   */
  protected transient int modCount = 0;

  public ArrayList()
  {
    // Default starting capacity is ten slots, while size still starts at zero.
    this(10);
	}

  public ArrayList(int paramInt)
  {
    // Zero is accepted and gives an empty backing array, which the first insert grows through
    // ensureCapacity. Only a negative value is rejected, with a message ending in that value.
    if (paramInt < 0)
    {
      throw new IllegalArgumentException(StringCipher.decryptBytes12(1464148591,2071189708,961781958,-1351524080,new byte[]{}) + paramInt);
		}
    this.elementData = new Object[paramInt];
	}

  /**
   * Guards get, set and remove. Only the upper bound is tested, so for size 3 the index 3 throws
   * here. A negative index passes on to the array access in the caller.
   */
  private void RangeCheck(int paramInt)
  {
    // The try lets the checked exceptions from getMethod and invoke leave through rethrow. The
    // IndexOutOfBoundsException thrown inside is caught as well and rethrown unchanged.
    try {
      if (paramInt >= this.size)
      {
        // The message is assembled through reflective calls on a StringBuffer.
        StringBuffer buffer = new StringBuffer();
        // The message is built in four steps. Each looks up a one-parameter method, named through
        // StringCipher, on the class of the object the previous step returned. It then invokes it
        // with, in turn, this prefix text, the index, the middle text and the current size.
        String prefix = StringCipher.decryptBytes5(-2119489923,new byte[]{},-206795474,-915062819);
        Class bufferClass = buffer.getClass();
        String prefixMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = String.class;
        Method prefixMethod = bufferClass.getMethod(prefixMethodName, prefixParamTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = prefix;
        StringBuffer withPrefix = (StringBuffer)prefixMethod.invoke(buffer, prefixArgs);
        Class prefixedClass = withPrefix.getClass();
        String indexMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] indexParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        indexParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = int.class;
        Method indexMethod = prefixedClass.getMethod(indexMethodName, indexParamTypes);
        Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        indexArgs[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = paramInt;
        StringBuffer withIndex = (StringBuffer)indexMethod.invoke(withPrefix, indexArgs);
        String middle = StringCipher.decryptBytes1(new byte[]{},-1102494426,954953550);
        Class indexedClass = withIndex.getClass();
        String middleMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] middleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        middleParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = String.class;
        StringBuffer withMiddle = (StringBuffer)indexedClass.getMethod(middleMethodName, middleParamTypes).invoke(withIndex, middle);
        int currentSize = this.size;
        StringBuffer withSize = (StringBuffer)withMiddle.getClass().getMethod(StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{}), int.class).invoke(withMiddle, currentSize);
        // A no-argument method, also named through StringCipher, turns the finished buffer into
        // the String used as the exception message.
        String message = (String)withSize.getClass().getMethod(StringCipher.decryptBytes3(494743538,-687628314,-368631791,new byte[]{})).invoke(withSize);
        throw new IndexOutOfBoundsException(message);
		}
    }catch(Throwable thrown){throw rethrow(thrown);
		}
	}

  public void add(int paramInt, Object paramObject)
  {
    try {
      // Unlike RangeCheck, both bounds are tested here. index == size is accepted and inserts at
      // the end.
      if ((paramInt > this.size) || (paramInt < 0)) {
        // The message is assembled through reflective calls on a StringBuffer.
        StringBuffer buffer = new StringBuffer();
        String prefix = StringCipher.decryptBytes5(-2119489923,new byte[]{},-206795474,-915062819);
        Class bufferClass = buffer.getClass();
        String prefixMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = String.class;
        Method prefixMethod = bufferClass.getMethod(prefixMethodName, prefixParamTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = prefix;
        StringBuffer withPrefix = (StringBuffer)prefixMethod.invoke(buffer, prefixArgs);
        Class prefixedClass = withPrefix.getClass();
        String indexMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] indexParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        indexParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = int.class;
        Method indexMethod = prefixedClass.getMethod(indexMethodName, indexParamTypes);
        Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        indexArgs[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = paramInt;
        StringBuffer withIndex = (StringBuffer)indexMethod.invoke(withPrefix, indexArgs);
        String middle = StringCipher.decryptBytes1(new byte[]{},-1102494426,954953550);
        Class indexedClass = withIndex.getClass();
        String middleMethodName = StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{});
        Class[] middleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        middleParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = String.class;
        StringBuffer withMiddle = (StringBuffer)indexedClass.getMethod(middleMethodName, middleParamTypes).invoke(withIndex, middle);
        int currentSize = this.size;
        StringBuffer withSize = (StringBuffer)withMiddle.getClass().getMethod(StringCipher.decryptBytes12(326325342,-1818549523,251024113,-426799104,new byte[]{}), int.class).invoke(withMiddle, currentSize);
        String message = (String)withSize.getClass().getMethod(StringCipher.decryptBytes3(494743538,-687628314,-368631791,new byte[]{})).invoke(withSize);
        throw new IndexOutOfBoundsException(message);
		}
    // Room for one more element is ensured before anything moves, so the slot after the current
    // last element exists before the shift writes into it.
    ensureCapacity(this.size + 1);
    Object[] arrayOfObject = this.elementData;
    // This is the number of elements at or after the insertion point. For size 5 and index 2 it is
    // 3; for index == size it is 0.
    int moved = this.size - paramInt;
    // elementData is passed as both source and target, with source position paramInt, target
    // position paramInt + 1 and count moved. For the example above that is (array, 2, array, 3,
    // 3). The slot at paramInt is then overwritten and size grows by one.
    Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495)).getMethod(StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{}), Object.class, int.class, Object.class, int.class, int.class).invoke(null, arrayOfObject, paramInt, arrayOfObject, paramInt + 1, moved);
    this.elementData[paramInt] = paramObject;
    this.size += 1;
    }catch(Throwable thrown){throw rethrow(thrown);
		}
	}

  /**
   * Appends at position size without any index check. ensureCapacity runs first so that the store
   * below lands inside the array.
   */
  public boolean add(Object paramObject)
  {
    ensureCapacity(this.size + (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0));
    Object[] arrayOfObject = this.elementData;
    // size is advanced before the element is stored, so the store must use this saved old value.
    int index = this.size;
    this.size = (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0) + index;
    arrayOfObject[index] = paramObject;
    // The returned flag comes from a StringCipher-based test, not from any outcome of the append.
    return Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0;
	}

  public void clear()
  {
    this.modCount += Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1;
    // Slots from the start position up to the old size are nulled so the array drops its
    // references. The array keeps its length, so capacity is not released.
    int i = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))<=1?0:1; for (;i < this.size;i++) this.elementData[i] = null;
    // size is reset only after the loop, because the loop bound reads size.
    this.size = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))<=1?0:1;
	}

  public boolean contains(Object paramObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // Delegates to indexOf, so it shares that method's reflective equality test and checked
    // exceptions. A found index of zero or more picks the first StringCipher-based flag, otherwise
    // the second.
    return indexOf(paramObject) >= 0 ? Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0 : Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1;
	}

  /**
   * Grows only when paramInt exceeds the current array length. Otherwise the call just bumps
   * modCount.
   */
  public void ensureCapacity(int paramInt)
  {
    try {
      this.modCount += Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1;
    Object[] arrayOfObject = this.elementData;
    int i = arrayOfObject.length;
    if (paramInt > i)
    {
      // The candidate length is the old length times one factor, divided by another, plus a small
      // step, each picked by a StringCipher-based test. The multiplication comes first, so for a
      // very large old length the product can overflow to a negative j.
      int j = i * (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},-324433641,-786404133))>4?4:3) / (Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>3?3:2) + (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0);
      // The larger of the candidate and the request is used, so the new array always fits
      // paramInt. That matters when the formula falls short, as with an old length of zero or an
      // overflowed j.
      this.elementData = new Object[j < paramInt ? paramInt : j];
      int srcPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
      // elementData already points at the new array here. arrayOfObject still holds the old array,
      // which is the source of the copy.
      Object[] newElements = this.elementData;
      int destPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
      int length = this.size;
      Class copyClass = Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495));
      String copyMethodName = StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{});
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))>4?5:4];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>3?3:2] = Object.class;
      paramTypes[3] = int.class;
      paramTypes[4] = int.class;
      // The size live elements are passed from the old array to the new one through the
      // reflectively named static method. Its parameter types are Object, int, Object, int, int,
      // and both positions come from StringCipher-based tests.
      copyClass.getMethod(copyMethodName, paramTypes).invoke(null, arrayOfObject, srcPos, newElements, destPos, length);
		}
    }catch(Throwable thrown){throw rethrow(thrown);
		}
	}

  public Object get(int paramInt)
  {
    // Reads straight from the backing array once RangeCheck has ruled out indexes at or past size.
    RangeCheck(paramInt);
    return this.elementData[paramInt];
	}

  /**
   * Returns the first position whose element matches. null is matched by identity. Any other value
   * is matched by a one-argument method, looked up on the argument's runtime class, called with
   * each element in turn.
   */
  public int indexOf(Object paramObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    if (paramObject == null)
    {
      int i = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))<=1?0:1; for (;i < this.size;i++) if (this.elementData[i] == null) return i;
		}else {
      int j = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))<=1?0:1;
      for (;j < this.size;j++)
      {
        Object element = this.elementData[j];
        // The lookup repeats for every element. getMethod finds only public methods, so a class
        // lacking the named public method throws NoSuchMethodException on the first element.
        Class objectClass = paramObject.getClass();
        String methodName = StringCipher.decryptBytes4(new byte[]{},-318283080,391866138,-2138775397);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
        Method method = objectClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        args[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = element;
        // The result is cast to Boolean and unboxed, so a method returning null or a non-Boolean
        // value makes this line throw.
        if ((Boolean)method.invoke(paramObject, args)) return j;
      }
		}
    // When nothing matches, the return value is picked by a StringCipher-based test.
    return Integer.parseInt(StringCipher.decryptBytes6(-1838803454,-1263933513,new byte[]{},1145412086))<=0?-1:0;
	}

  public boolean isEmpty()
  {
    // Tests only size, not the array length, so a list with spare capacity but no elements counts
    // as empty. Both outcomes are flags from StringCipher-based tests.
    return this.size == 0 ? Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0 : Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1;
	}

  /**
   * Uses the same matching rule as indexOf but scans backwards from the end, so with duplicates it
   * returns the highest matching position.
   */
  public int lastIndexOf(Object paramObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    if (paramObject == null)
    {
      // The start is size minus an offset from a StringCipher-based test, and the loop stops after
      // position zero.
      int i = this.size - (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0); for (;i >= 0;i--) if (this.elementData[i] == null) return i;
		}else {
      int j = this.size - (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0);
      for (;j >= 0;j--)
      {
        Object element = this.elementData[j];
        Class objectClass = paramObject.getClass();
        String methodName = StringCipher.decryptBytes4(new byte[]{},-318283080,391866138,-2138775397);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
        Method method = objectClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0];
        args[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = element;
        if ((Boolean)method.invoke(paramObject, args)) return j;
      }
		}
    // The not-found result is again picked by a StringCipher-based test.
    return Integer.parseInt(StringCipher.decryptBytes6(-1838803454,-1263933513,new byte[]{},1145412086))>-2?-1:-2;
	}

  public Object remove(int paramInt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // RangeCheck runs first, so an index at or past size throws before modCount or the array
    // changes.
    RangeCheck(paramInt);
    this.modCount += Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1;
    // The element is read before the shift overwrites its slot.
    Object localObject = this.elementData[paramInt];
    // i counts the elements after the removed one that must move. When i is zero or less, the
    // shift is skipped.
    int i = this.size - paramInt - (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0);
    if (i > 0)
    {
      Object[] source = this.elementData;
      int srcPos = paramInt + (Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0);
      Object[] target = this.elementData;
      Class copyClass = Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495));
      String copyMethodName = StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{});
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))>4?5:4];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>1?2:1] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},-324433641,-786404133))>2?3:2] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(578795136,-726395564,new byte[]{46},-541795621,-771929242))>3?4:3] = int.class;
      Method method = copyClass.getMethod(copyMethodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))>4?5:4];
      args[0] = source;
      args[1] = srcPos;
      args[2] = target;
      args[3] = paramInt;
      args[4] = i;
      // The array is passed as both source and target, moving i elements from srcPos down to
      // paramInt.
      method.invoke(null, args);
    }
    // The pre-decrement shrinks size first, then nulls the slot at the new size, which now holds a
    // leftover copy of the last element.
    this.elementData[(--this.size)] = null;
    return localObject;
	}

  /**
   * Removes positions from paramInt1 up to but not including paramInt2. It does no bounds checks
   * of its own.
   */
  protected void removeRange(int paramInt1, int paramInt2)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    this.modCount += Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1;
    // i is the number of elements from paramInt2 to the end.
    int i = this.size - paramInt2;
    Object[] arrayOfObject = this.elementData;
    Class copyClass = Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495));
    String copyMethodName = StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{});
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))<=6?5:6];
    paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0] = int.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>1?2:1] = Object.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},-324433641,-786404133))>2?3:2] = int.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes9(578795136,-726395564,new byte[]{46},-541795621,-771929242))>5?5:4] = int.class;
    Method method = copyClass.getMethod(copyMethodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))<=4?4:5];
    args[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = arrayOfObject;
    args[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1] = paramInt2;
    args[2] = arrayOfObject;
    args[3] = paramInt1;
    args[4] = i;
    // For example, with size 10 and range 2 to 5, i is 5, and the elements at 5 to 9 are passed to
    // land at 2 onward.
    method.invoke(null, args);
    // j is the new size. In the example it is 7, and the loop nulls slots 9, 8 and 7 while size
    // drops from 10 to 7. When paramInt1 equals paramInt2, j equals size and nothing is nulled.
    int j = this.size - (paramInt2 - paramInt1);
    while (this.size != j) this.elementData[(--this.size)] = null;
	}

  /**
   * Replaces in place and leaves modCount alone, since the element count and the array stay the
   * same.
   */
  public Object set(int paramInt, Object paramObject)
  {
    RangeCheck(paramInt);
    Object[] arrayOfObject = this.elementData;
    Object localObject = arrayOfObject[paramInt];
    arrayOfObject[paramInt] = paramObject;
    return localObject;
	}

  public int size()
  {
    return this.size;
	}

  public Object[] toArray() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // The result is exactly size long, so it carries no spare capacity, and writing to its slots
    // does not affect the list. An empty list yields a zero-length array.
    Object[] arrayOfObject = new Object[this.size];
    Object[] source = this.elementData;
    int srcPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
    int destPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
    int length = this.size;
    Class copyClass = Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495));
    String copyMethodName = StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{});
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))>6?6:5];
    paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0] = int.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>1?2:1] = Object.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},-324433641,-786404133))>4?4:3] = int.class;
    paramTypes[Integer.parseInt(StringCipher.decryptBytes9(578795136,-726395564,new byte[]{46},-541795621,-771929242))>3?4:3] = int.class;
    Method method = copyClass.getMethod(copyMethodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))<=6?5:6];
    args[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = source;
    args[1] = srcPos;
    args[2] = arrayOfObject;
    args[3] = destPos;
    args[4] = length;
    // Fills the new array with size elements from elementData through the reflectively named
    // static method.
    method.invoke(null, args);
    return arrayOfObject;
	}

  public void trimToSize()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // modCount is bumped even when the array is already tight and nothing changes.
    this.modCount += Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))<=0?0:1;
    Object[] arrayOfObject = this.elementData;
    int i = arrayOfObject.length;
    // Reallocates only when spare slots exist. An empty list ends up with a zero-length array,
    // which ensureCapacity later grows to at least the requested size.
    if (this.size < i)
    {
      // As in ensureCapacity, elementData switches to the new array before the copy, while
      // arrayOfObject keeps the old one as the source.
      this.elementData = new Object[this.size];
      int srcPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
      Object[] newElements = this.elementData;
      int destPos = Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0;
      int length = this.size;
      Class copyClass = Class.forName(StringCipher.decryptBytes6(-1570748492,-1868659507,new byte[]{},1183890495));
      String copyMethodName = StringCipher.decryptBytes12(384124825,1961724607,301383022,-38771273,new byte[]{});
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))>6?6:5];
      paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-357339160,-1684106186,1086773614,new byte[]{}))>1?1:0] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1290514796,-2028528329,new byte[]{-125},724276036,438165224))>0?1:0] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-756886615,-1458863613,new byte[]{},677438220))>3?3:2] = Object.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},-324433641,-786404133))>4?4:3] = int.class;
      paramTypes[Integer.parseInt(StringCipher.decryptBytes9(578795136,-726395564,new byte[]{46},-541795621,-771929242))>5?5:4] = int.class;
      Method method = copyClass.getMethod(copyMethodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},68658996,-345888716,-114610611))<=6?5:6];
      args[0] = arrayOfObject;
      args[1] = srcPos;
      args[2] = newElements;
      args[3] = destPos;
      args[4] = length;
      method.invoke(null, args);
		}
	}

  // Throws any throwable without wrapping it, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
