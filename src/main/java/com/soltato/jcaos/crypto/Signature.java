/*
 * Produces and checks digital signatures by delegating to one of three signing engines, RSA_PKCS1,
 * RSA_PKCS2 or KCDSA, each built over SHA1 or SHA256 and held in the single field _signAlg. The
 * constructor, reached through getInstance, picks the engine by matching the algorithm name, and
 * every later method branches on the engine's runtime type. Callers must run initSign or
 * initVerify before sign or verify. The init methods first ask the key's algorithm object, through
 * a reflected one-argument method, whether the key fits, and only then hand key bytes to the
 * engine. For KCDSA the key material is first repacked as a DER sequence of domain parameters and
 * key integers.
 */
package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.KCDSA;
import com.soltato.crypto.RSA_PKCS1;
import com.soltato.crypto.RSA_PKCS2;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class Signature
{
  /**
   * Holds the engine chosen by the constructor. It is typed as Object because the three engine
   * classes share no common type here, so each method tests it with instanceof and casts.
   */
  Object _signAlg = null;

  /**
   * Compares algoName against encoded names in order, and the first match decides both engine and
   * digest; the two KCDSA cases each accept either of two names. Anything unmatched throws
   * NoSuchAlgorithmException, so a constructed instance never holds a null engine. A null algoName
   * throws NullPointerException at the first equals call.
   */
  Signature(String algoName) throws NoSuchAlgorithmException
    {
      super();

      if(algoName.equals(StringCipher.decryptBytes9(-251336479, new byte[] {}, 2123430714, -289485857, 483132893)) == true)
        _signAlg = new RSA_PKCS1(new SHA1());
      else if(algoName.equals(StringCipher.decryptBytes4(new byte[] {}, -891130084, 492235647, -1714106178)) == true)
        _signAlg = new RSA_PKCS1(new SHA256());
      else if(algoName.equals(StringCipher.decryptBytes8(new byte[] {}, 1833499301, 304832626, -1121555376, 1457367454)) == true)
        _signAlg = new RSA_PKCS2(new SHA1());
      else if(algoName.equals(StringCipher.decryptBytes4(new byte[] {}, 766407580, -1568339044, 626354786)) == true)
        _signAlg = new RSA_PKCS2(new SHA256());
      else if((algoName.equals(StringCipher.decryptBytes9(-1450189491, new byte[] {}, -1962260600, -1220497844, -2000139413)) == true) ||
        (algoName.equals(StringCipher.decryptBytes10(1966863996, 1156379458, new byte[] {}, -593787561, 1666779186)) == true))
      _signAlg = new KCDSA(new SHA1());
      else if((algoName.equals(StringCipher.decryptBytes12(1648643891, 148024897, -1295401784, 739297348, new byte[] {})) == true) ||
        (algoName.equals(StringCipher.decryptBytes2(-1981627615, new byte[] {}, -2104090028)) == true))
        _signAlg = new KCDSA(new SHA256());
      else
        throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algoName));
    }

  /**
   * Static factory that only forwards to the package-private constructor, so callers outside the
   * package must go through here.
   */
  public static Signature getInstance(String algoName) throws NoSuchAlgorithmException
    {
      return new Signature(algoName);
    }

  /**
   * Prepares the engine for signing. The private key's algorithm is checked first, and a mismatch
   * raises IllegalArgumentException. The RSA engines receive the raw private key bytes, while
   * KCDSA is also given the public value. pubKey is only read in the KCDSA branch, so for the RSA
   * engines it is never touched, even when null.
   */
  public void initSign(PrivateKey priKey, PublicKey pubKey) throws IllegalArgumentException, AlgorithmException, IOException
    {
      if(_signAlg instanceof RSA_PKCS1)
      {
        try
          {
            // Looks up a public method with one Object parameter on the runtime class of the key's
            // algorithm object, with the method name taken from an encoded string; getMethod also
            // finds inherited public methods.
            Class<?> cls = priKey.getAlgorithm().getClass();
            // The array length and the slot index on the next line both come from parsed strings,
            // and each is either 0 or 1; the same pattern builds the args array below.
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854);
            // The reflected call must return a Boolean, and true lets the key through to the
            // engine. A null result would throw NullPointerException on unboxing, and any
            // reflective failure lands in the catch below.
            if(((Boolean)method.invoke(priKey.getAlgorithm(), args)) == true)
            ((RSA_PKCS1)_signAlg).initSign(priKey.getKey());
          else
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854)));
          }
        catch(Throwable e)
          {
            // Every Throwable leaves unchanged through rethrow, including the
            // IllegalArgumentException thrown just above, an InvocationTargetException from the
            // reflected call, or a NoSuchMethodException. Writing throw here tells the compiler
            // the block ends.
            throw rethrow(e);
          }
      }
      else if(_signAlg instanceof RSA_PKCS2)
      {
        try
          {
            // Same key check as the RSA_PKCS1 branch; only the engine cast differs.
            Class<?> cls = priKey.getAlgorithm().getClass();
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854);
            if(((Boolean)method.invoke(priKey.getAlgorithm(), args)) == true)
            ((RSA_PKCS2)_signAlg).initSign(priKey.getKey());
          else
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854)));
          }
        catch(Throwable e)
          {
            throw rethrow(e);
          }
      }
      else if(_signAlg instanceof KCDSA)
      {
        try
          {
            Class<?> cls = priKey.getAlgorithm().getClass();
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            // Unlike the RSA branches, the argument is passed directly as a single varargs element
            // rather than through a prepared array, and it comes from a separate encoded string.
            if(((Boolean)method.invoke(priKey.getAlgorithm(), StringCipher.decryptBytes1(new byte[] {}, -731547787, 1624270855))) == true)
            {
              // Builds the KCDSA key blob as a DER SEQUENCE holding p, q and g from the private
              // key's parameters, then the private integer, then the public integer. Reordering
              // these adds changes the bytes handed to initSign.
              ASN1EncodableVector vec = new ASN1EncodableVector();
              KCDSAParameters params = KCDSAParameters.getInstance(new ASN1InputStream(priKey.getParameters()).readObject());
              vec.add(params.getP());
              vec.add(params.getQ());
              vec.add(params.getG());
              // Each key's bytes must parse as a DER INTEGER: readObject reads the first ASN.1
              // object from the stream, and DERInteger.getInstance converts it.
              vec.add(DERInteger.getInstance(new ASN1InputStream(priKey.getKey()).readObject()));
              vec.add(DERInteger.getInstance(new ASN1InputStream(pubKey.getKey()).readObject()));
              DERSequence seq = new DERSequence(vec);
              ((KCDSA)_signAlg).initSign(seq.getDEREncoded());
            }
            else
              throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-572277082, new byte[] {}, 36549465, -460059677, -583495546)));
          }
        catch(Throwable e)
          {
            throw rethrow(e);
          }
      }
    }

  /**
   * Mirrors initSign with only the public key: the same reflected algorithm check, raw key bytes
   * for the RSA engines, and for KCDSA a DER sequence of p, q, g and the public integer. That is
   * four elements instead of the five used for signing.
   */
  public void initVerify(PublicKey pubKey) throws IllegalArgumentException, AlgorithmException, IOException
    {
      if(_signAlg instanceof RSA_PKCS1)
      {
        try
          {
            Class<?> cls = pubKey.getAlgorithm().getClass();
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854);
            if(((Boolean)method.invoke(pubKey.getAlgorithm(), args)) == true)
            ((RSA_PKCS1)_signAlg).initVerify(pubKey.getKey());
          else
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854)));
          }
        catch(Throwable e)
          {
            throw rethrow(e);
          }
      }
      else if(_signAlg instanceof RSA_PKCS2)
      {
        try
          {
            Class<?> cls = pubKey.getAlgorithm().getClass();
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            Object[] args = new Object[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            args[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854);
            if(((Boolean)method.invoke(pubKey.getAlgorithm(), args)) == true)
            ((RSA_PKCS2)_signAlg).initVerify(pubKey.getKey());
          else
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-437102297, new byte[] {}, -1608371674, 709228255, 1815945854)));
          }
        catch(Throwable e)
          {
            throw rethrow(e);
          }
      }
      else if(_signAlg instanceof KCDSA)
      {
        try
          {
            Class<?> cls = pubKey.getAlgorithm().getClass();
            Class<?>[] paramTypes = new Class<?>[(Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?1:0];
            paramTypes[(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 719607450, 1308442983)) > 1)?1:0] = Object.class;
            Method method = cls.getMethod(StringCipher.decryptBytes3(-1840329218, 1102668508, new byte[] {}), paramTypes);
            if(((Boolean)method.invoke(pubKey.getAlgorithm(), StringCipher.decryptBytes1(new byte[] {}, -731547787, 1624270855))) == true)
            {
              ASN1EncodableVector vec = new ASN1EncodableVector();
              // Parameters come from the public key here, since no private key is available during
              // verification.
              KCDSAParameters params = KCDSAParameters.getInstance(new ASN1InputStream(pubKey.getParameters()).readObject());
              vec.add(params.getP());
              vec.add(params.getQ());
              vec.add(params.getG());
              vec.add(DERInteger.getInstance(new ASN1InputStream(pubKey.getKey()).readObject()));
              DERSequence seq = new DERSequence(vec);
              ((KCDSA)_signAlg).initVerify(seq.getDEREncoded());
            }
            else
              throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(StringCipher.decryptBytes9(-572277082, new byte[] {}, 36549465, -460059677, -583495546)));
          }
        catch(Throwable e)
          {
            throw rethrow(e);
          }
      }
    }

  /**
   * Feeds the whole message to the engine in one update call and then finalizes, returning the
   * engine's signature bytes. The null initial value would only be returned if _signAlg held none
   * of the three types, which the constructor rules out.
   */
  public byte[] sign(byte[] msg) throws NoSuchAlgorithmException, AlgorithmException
    {
      byte[] rv = null;
      if(_signAlg instanceof RSA_PKCS1)
      {
        ((RSA_PKCS1)_signAlg).update(msg);
        rv = ((RSA_PKCS1)_signAlg).sign();
      }
      else if(_signAlg instanceof RSA_PKCS2)
      {
        ((RSA_PKCS2)_signAlg).update(msg);
        rv = ((RSA_PKCS2)_signAlg).sign();
      }
      else if(_signAlg instanceof KCDSA)
      {
        ((KCDSA)_signAlg).update(msg);
        rv = ((KCDSA)_signAlg).sign();
      }
      return rv;
    }

  /**
   * Same single-update pattern as sign, but failure is reported by throwing VerifyException
   * instead of returning false, so a normal return means the signature matched.
   */
  public void verify(byte[] msg, byte[] signature) throws AlgorithmException, VerifyException
    {
      // The starting value comes from a parsed string and is overwritten by whichever engine
      // branch runs; it only matters if no branch matches.
      boolean verified = (Integer.parseInt(StringCipher.decryptBytes11(-251198956, 963195220, 2125131861, new byte[] { (byte) 0xB5 }, 1884963289)) > 0)?true:false;
      if(_signAlg instanceof RSA_PKCS1)
      {
        ((RSA_PKCS1)_signAlg).update(msg);
        verified = ((RSA_PKCS1)_signAlg).verify(signature);
      }
      else if(_signAlg instanceof RSA_PKCS2)
      {
        ((RSA_PKCS2)_signAlg).update(msg);
        verified = ((RSA_PKCS2)_signAlg).verify(signature);
      }
      else if(_signAlg instanceof KCDSA)
      {
        ((KCDSA)_signAlg).update(msg);
        verified = ((KCDSA)_signAlg).verify(signature);
      }
      // A failed check becomes an exception whose message is looked up through an encoded resource
      // key.
      if(verified == false)
        throw new VerifyException(Resource.getErrMsg(StringCipher.decryptBytes2(-1340097315, new byte[] {}, -1606962942)));
    }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // Type erasure makes this cast unchecked, so checked exceptions pass through without being
      // declared. The RuntimeException return type exists only so callers can write throw
      // rethrow(e), and the method never actually returns.
      throw (T) thrown;
    }
}
