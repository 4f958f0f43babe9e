/*
 * Models the X.509 AlgorithmIdentifier pair of an object identifier and optional parameters. It
 * builds one from an ASN.1 sequence, a tagged object or a name string, and turns it back into a
 * DER sequence. Decoding goes through getInstance(Object) into the sequence constructor, which
 * checks the element count. toASN1Object writes the same one- or two-element layout, so the two
 * round-trip. The name-based getInstance methods and getString map names to OIDs and back through
 * reflective calls whose method name and operands come from StringCipher, and every such path
 * hands any Throwable to rethrow, so checked exceptions escape undeclared.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * <pre>
 *    AlgorithmIdentifier ::= SEQUENCE {
 *                        algorithm               OBJECT IDENTIFIER,
 *                        parameters              ANY DEFINED BY algorithm OPTIONAL }
 * </pre>
 */
public class AlgorithmIdentifier extends ASN1Encodable {

    /**
     * Name constants computed once at class load by StringCipher calls. The lookup methods below
     * do not read these fields; they repeat the same StringCipher calls with the same arguments.
     * Changing a constant's arguments therefore also means changing every matching call in
     * getInstance(String), getInstance(String, DEREncodable) and getString, or the constant and
     * the lookups stop agreeing.
     */
    public static final String NAME_SHA1 = StringCipher.decryptBytes1(new byte[]{}, -473954317, -38712515);
    public static final String NAME_SHA256 = StringCipher.decryptBytes10(1621994845, 2025111672, new byte[]{}, -1289497892, 376653152);
    public static final String NAME_SHA1_WITH_RSA = StringCipher.decryptBytes8(new byte[]{}, 281346983, 950133624, 2024224568, -1603734032);
    public static final String NAME_SHA256_WITH_RSA = StringCipher.decryptBytes1(new byte[]{}, 958199377, 802680971);
    public static final String NAME_MD2_WITH_RSA = StringCipher.decryptBytes2(398961107, new byte[]{}, 343981299);
    public static final String NAME_MD5_WITH_RSA = StringCipher.decryptBytes8(new byte[]{}, 2145258633, -1815285757, -1332999559, 1127156903);
    public static final String NAME_SHA1_WITH_KCDSA1 = StringCipher.decryptBytes11(-1942176501, 777833686, -1251181622, new byte[]{}, -698655214);
    public static final String NAME_SHA256_WITH_KCDSA1 = StringCipher.decryptBytes11(1348116440, -1723851500, 1472254418, new byte[]{}, -146998565);
    public static final String NAME_RSA = StringCipher.decryptBytes1(new byte[]{}, -919905204, 953278307);
    public static final String NAME_KCDSA1 = StringCipher.decryptBytes4(188840856, -1754787392, -1083281650, new byte[]{});
    public static final String NAME_SEED_CBC = StringCipher.decryptBytes4(1303756069, -1072837685, -1250906, new byte[]{});
    public static final String NAME_3DES_CBC = StringCipher.decryptBytes8(new byte[]{}, 640157612, 110576506, 1661033659, -915168393);
    public static final String NAME_HMAC_SHA1 = StringCipher.decryptBytes8(new byte[]{}, 1311050482, -839913023, -1461414664, -1205506284);
    public static final String NAME_HMAC_SHA256 = StringCipher.decryptBytes5(-557718496, new byte[]{}, 939414996, -2042082268);
    public static final String NAME_PASSWORD_BASED_MAC = StringCipher.decryptBytes3(1592383440, 807586600, new byte[]{});

    /**
     * The OID half of the pair. It stays null only if a DERObjectIdentifier constructor is given
     * null.
     */
    DERObjectIdentifier algorithm = null;
    /**
     * Null means the optional parameters element is absent. toASN1Object then writes a one-element
     * sequence.
     */
    DEREncodable parameters = null;

    public AlgorithmIdentifier(ASN1Sequence seq) {
        // The SEQUENCE must hold the OID and at most one parameters element. An empty sequence or
        // one with three or more elements is rejected here before any element is read.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes4(943307526, 1162489436, -899745328, new byte[]{})));
        }

        // Element 0 is converted by DERObjectIdentifier.getInstance, so its type rules and
        // failures come from that method.
        algorithm = DERObjectIdentifier.getInstance(seq.getObjectAt(0));

        if (seq.size() == 2) {
            // Element 1 is kept as is, with no type check, because its form depends on the
            // algorithm.
            parameters = seq.getObjectAt(1);
        }
    }

    public AlgorithmIdentifier(DERObjectIdentifier oobjId) {
        // Stores the given OID as is, with no parameters.
        algorithm = oobjId;
    }

    public AlgorithmIdentifier(DERObjectIdentifier oobjId, DEREncodable parameters) {
        // Both values are stored as given. A null parameters argument gives the same encoding as
        // the one-argument constructor.
        algorithm = oobjId;
        this.parameters = parameters;
    }

    public AlgorithmIdentifier(String oid) {
        // The dotted OID text is parsed by DERObjectIdentifier, and any format error comes from
        // there.
        algorithm = new DERObjectIdentifier(oid);
    }

    public AlgorithmIdentifier(String oid, DEREncodable parameters) {
        algorithm = new DERObjectIdentifier(oid);
        // The parameters are kept as given and written as the second element on encoding.
        this.parameters = parameters;
    }

    /**
     * Return an AlgorithmIdentifier object from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly
     *                 tagged false otherwise.
     * @return an AlgorithmIdentifier instance.
     * @exception IllegalArgumentException if the object held by the
     *           provided tagged object is not a valid AlgorithmIdentifier instance.
     */
    public static AlgorithmIdentifier getInstance(
            ASN1TaggedObject obj,
            boolean explicit) {
        // Unwraps the tagged object into a sequence according to the explicit flag, then reuses
        // getInstance(Object) for the size check and construction.
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public static AlgorithmIdentifier getInstance(
            Object obj) {
        // An existing instance is returned itself, not a copy. A null argument fails both
        // instanceof tests and reaches the exception below.
        if (obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new AlgorithmIdentifier((ASN1Sequence) obj);
        }

        // Anything that is neither an AlgorithmIdentifier nor an ASN1Sequence is rejected with a
        // message from Resource.
        throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(1998542093, new byte[]{}, 1156448761, 937882951)));
    }

    /**
     * get AlgorithmIdentifier from name of algorithm(not oid)
     * @param algorithm algorithm name
     * @return an AlgorithmIdentifier instance
     */
    public static AlgorithmIdentifier getInstance(String algorithm) {
        try {
            // Each test calls, by reflection, a one-argument method of the String named by the
            // same StringCipher call, and treats its Boolean result as a match. The first operand
            // is computed with the same call and arguments as NAME_SHA1.
            if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes1(new byte[]{}, -473954317, -38712515))) {
                // The NAME_SHA1 and NAME_SHA256 matches build from an OID string and carry no
                // parameters. The RSA matches below add an explicit DERNull, which encodes as a
                // second element.
                return new AlgorithmIdentifier(StringCipher.decryptBytes6(-508360373, -1749361400, new byte[]{}, 1873625362));
            } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes10(1621994845, 2025111672, new byte[]{}, -1289497892, 376653152))) {
                // Reached when the input matches the value computed like NAME_SHA256.
                return new AlgorithmIdentifier(StringCipher.decryptBytes11(-231441698, -52357046, -668964334, new byte[]{}, 2113032336));
            } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes1(new byte[]{}, -919905204, 953278307))) {
                // Matches the value computed like NAME_RSA.
                return new AlgorithmIdentifier(OIDAlgorithm.rsaEncryption, new DERNull());
            } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes8(new byte[]{}, 281346983, 950133624, 2024224568, -1603734032))) {
                // Matches the value computed like NAME_SHA1_WITH_RSA.
                return new AlgorithmIdentifier(OIDAlgorithm.sha1WithRSAEncryption, new DERNull());
            } else if (!(Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes1(new byte[]{}, 958199377, 802680971))) {
                // The last test is negated: input that matches none of the five values fails here.
                // Only a match with the NAME_SHA256_WITH_RSA value falls through to the return
                // below.
                throw new IllegalArgumentException(Resource.getErrMsg_UnknownAlgorithm(algorithm));
            }

            return new AlgorithmIdentifier(OIDAlgorithm.sha256WithRSAEncryption, new DERNull());
        } catch (Throwable thrown) {
            // Every failure in the try block goes to rethrow unchanged. That includes the
            // IllegalArgumentException above, reflection errors such as NoSuchMethodException, and
            // a NullPointerException from a null name.
            throw rethrow(thrown);
        }
    }

    /**
     * get AlgorithmIdentifier from name of algorithm(not oid)
     * @param algorithm algorithm name
     * @param parameters algorithm parameters
     * @return an AlgorithmIdentifier instance
     */
    public static AlgorithmIdentifier getInstance(String algorithm, DEREncodable parameters) throws IOException {
        // Same reflective matching as the one-argument form, but the caller's parameters are
        // attached to every result, and the set of names covers cipher and KCDSA names as well.
        // IOException is declared, but failures leave through rethrow.
        try {
            if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes4(1303756069, -1072837685, -1250906, new byte[]{}))) {
                // Matches the value computed like NAME_SEED_CBC. The OID comes from a StringCipher
                // string, the same one getString maps back to NAME_SEED_CBC.
                return new AlgorithmIdentifier(StringCipher.decryptBytes4(-314436593, -309061618, 1994539405, new byte[]{}), parameters);
            } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes8(new byte[]{}, 640157612, 110576506, 1661033659, -915168393))) {
                // Matches the value computed like NAME_3DES_CBC.
                return new AlgorithmIdentifier(OIDAlgorithm.des_EDE3_CBC, parameters);
            } else if (!(Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm, StringCipher.decryptBytes9(-1131573781, new byte[]{}, -955645679, -1625006701, -1862361945))) {
                // Reached only when the input differs from a further StringCipher value that no
                // name constant computes. An input equal to that value skips this block and gets
                // des_EDE3_CBC below.
                if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                        .invoke(algorithm, StringCipher.decryptBytes1(new byte[]{}, -919905204, 953278307))) {
                    // The RSA names here keep the caller's parameters instead of adding DERNull.
                    return new AlgorithmIdentifier(OIDAlgorithm.rsaEncryption, parameters);
                } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                        .invoke(algorithm, StringCipher.decryptBytes8(new byte[]{}, 281346983, 950133624, 2024224568, -1603734032))) {
                    return new AlgorithmIdentifier(OIDAlgorithm.sha1WithRSAEncryption, parameters);
                } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                        .invoke(algorithm, StringCipher.decryptBytes1(new byte[]{}, 958199377, 802680971))) {
                    return new AlgorithmIdentifier(OIDAlgorithm.sha256WithRSAEncryption, parameters);
                } else if ((Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                        .invoke(algorithm, StringCipher.decryptBytes11(-1942176501, 777833686, -1251181622, new byte[]{}, -698655214))) {
                    // Matches the value computed like NAME_SHA1_WITH_KCDSA1.
                    return new AlgorithmIdentifier(OIDAlgorithm.id_kcdsa1WithSHA1, parameters);
                } else if (!(Boolean) algorithm.getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                        .invoke(algorithm, StringCipher.decryptBytes11(1348116440, -1723851500, 1472254418, new byte[]{}, -146998565))) {
                    // The negated test makes this the rejection for any name not matched so far.
                    // Input equal to the NAME_SHA256_WITH_KCDSA1 value goes to the else branch.
                    throw new IllegalArgumentException(Resource.getErrMsg_UnknownAlgorithm(algorithm));
                } else {
                    // Matches the NAME_SHA256_WITH_KCDSA1 value and yields id_kcdsa256WithSHA1, an
                    // OID that getString does not test for, so its name comes back through the
                    // fallback text.
                    return new AlgorithmIdentifier(OIDAlgorithm.id_kcdsa256WithSHA1, parameters);
                }
            } else {
                // Second path to des_EDE3_CBC, for the extra StringCipher value tested above.
                return new AlgorithmIdentifier(OIDAlgorithm.des_EDE3_CBC, parameters);
            }
        } catch (Throwable thrown) {
            // As in the one-argument form, all failures propagate unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * 서명 알고리즘 OID 반환
     * @return the algorithm OID
     */
    public DERObjectIdentifier getAlgorithm() {
        // Returns the stored reference, so it is null only when a constructor was given null.
        return algorithm;
    }

    public DEREncodable getParameters() {
        // Null means the encoding has no parameters element. A DERNull set by the name lookup is a
        // real second element.
        return parameters;
    }

    /**
     * Returns the algorithm name for this identifier's OID.
     *
     * @return the algorithm name
     */
    public String getString() {
        // Reverse of the name lookups. The OID text from algorithm.getId() is compared, by the
        // same reflective method call, against OIDAlgorithm constants or StringCipher strings, and
        // the first match returns the result of the same StringCipher call that builds the
        // matching NAME_ constant.
        try {
            if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.sha1WithRSAEncryption)) {
                // The sha1WithRSAEncryption OID yields the value computed like NAME_SHA1_WITH_RSA.
                // Each branch below pairs an OID with one NAME_ computation in the same way.
                return StringCipher.decryptBytes8(new byte[]{}, 281346983, 950133624, 2024224568, -1603734032);
            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.sha256WithRSAEncryption)) {
                return StringCipher.decryptBytes1(new byte[]{}, 958199377, 802680971);
            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.md2WithRSAEncryption)) {
                return StringCipher.decryptBytes2(398961107, new byte[]{}, 343981299);
            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.md5WithRSAEncryption)) {
                return StringCipher.decryptBytes8(new byte[]{}, 2145258633, -1815285757, -1332999559, 1127156903);
            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.rsaEncryption)) {
                return StringCipher.decryptBytes1(new byte[]{}, -919905204, 953278307);
                // USE KCDSA OID
            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.id_kcdsa1)) {

                return StringCipher.decryptBytes4(188840856, -1754787392, -1083281650, new byte[]{});

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.id_kcdsa1WithSHA1)) {

                return StringCipher.decryptBytes11(-1942176501, 777833686, -1251181622, new byte[]{}, -698655214);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), StringCipher.decryptBytes6(-508360373, -1749361400, new byte[]{}, 1873625362))) {

                // The OID string tested here is computed by the same call that getInstance(String)
                // uses for the NAME_SHA1 result, so that pair round-trips.
                return StringCipher.decryptBytes1(new byte[]{}, -473954317, -38712515);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), StringCipher.decryptBytes11(-231441698, -52357046, -668964334, new byte[]{}, 2113032336))) {

                // Likewise pairs with the OID string that getInstance(String) builds for the
                // NAME_SHA256 match.
                return StringCipher.decryptBytes10(1621994845, 2025111672, new byte[]{}, -1289497892, 376653152);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), StringCipher.decryptBytes4(-314436593, -309061618, 1994539405, new byte[]{}))) {
                return StringCipher.decryptBytes4(1303756069, -1072837685, -1250906, new byte[]{});

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.des_EDE3_CBC)) {
                return StringCipher.decryptBytes8(new byte[]{}, 640157612, 110576506, 1661033659, -915168393);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.id_hmacWithSHA1)
                    || (Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), StringCipher.decryptBytes9(-1451069158, new byte[]{}, 300130169, -1425145443, -1779024090))) {
                // Two different OIDs, id_hmacWithSHA1 and a further StringCipher string, both give
                // the NAME_HMAC_SHA1 value.
                return StringCipher.decryptBytes8(new byte[]{}, 1311050482, -839913023, -1461414664, -1205506284);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), OIDAlgorithm.id_hmacWithSHA256)) {
                return StringCipher.decryptBytes5(-557718496, new byte[]{}, 939414996, -2042082268);

            } else if ((Boolean) algorithm.getId().getClass().getMethod(StringCipher.decryptBytes9(-1833763888, new byte[]{}, 2122051122, 1165983262, 1575869577), Object.class)
                    .invoke(algorithm.getId(), StringCipher.decryptBytes10(-1176345330, -956762030, new byte[]{}, -1112671683, 654241191))) {

                // An OID given only as a StringCipher string maps to the value computed like
                // NAME_PASSWORD_BASED_MAC. No getInstance overload builds this OID from a name.
                return StringCipher.decryptBytes3(1592383440, 807586600, new byte[]{});

            } else {

                // Fallback for any OID not listed above: text is built from StringCipher strings
                // around the algorithm object itself.
                StringBuffer buffer = new StringBuffer();

                // Each step calls, by reflection, the method named by the same StringCipher call:
                // first with a String, then with the algorithm as an Object, then with another
                // String. Each call returns the StringBuffer used by the next step.
                StringBuffer buffer1 = (StringBuffer) buffer.getClass().getMethod(StringCipher.decryptBytes4(-1152286119, 2111649954, 1017883485, new byte[]{}), String.class).invoke(buffer, StringCipher.decryptBytes5(263382997, new byte[]{}, -682912175, 449741560));
                StringBuffer buffer2 = (StringBuffer) buffer1.getClass().getMethod(StringCipher.decryptBytes4(-1152286119, 2111649954, 1017883485, new byte[]{}), Object.class).invoke(buffer1, algorithm);
                StringBuffer buffer3 = (StringBuffer) buffer2.getClass().getMethod(StringCipher.decryptBytes4(-1152286119, 2111649954, 1017883485, new byte[]{}), String.class).invoke(buffer2, StringCipher.decryptBytes9(-1451812757, new byte[]{}, -1709940546, -87013319, -180830761));

                // A no-argument method, also named by StringCipher, yields the String that is
                // returned.
                return (String) buffer3.getClass().getMethod(StringCipher.decryptBytes9(277760627, new byte[]{}, -1716207245, -1053198536, -2098589928)).invoke(buffer3);
            }
        } catch (Throwable thrown) {
            // A null algorithm makes getId() throw a NullPointerException inside the try block,
            // which is rethrown here like any reflection failure.
            throw rethrow(thrown);
        }
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     * AlgorithmIdentifier ::= SEQUENCE {
     * algorithm OBJECT IDENTIFIER,
     * parameters ANY DEFINED BY algorithm OPTIONAL
     * }
     * </pre>
     */
    @Override
    public DERObject toASN1Object() {
        // Builds the SEQUENCE in the same order the sequence constructor reads it: OID first,
        // optional parameters second.
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(algorithm);

        // Omitting null parameters keeps the sequence at one element, the smallest size the
        // sequence constructor accepts.
        if (parameters != null) {
            v.add(parameters);
        }

        // The result is always a DERSequence of one or two elements.
        return new DERSequence(v);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at each call site, the cast lets any
        // Throwable, checked or not, leave without a throws clause. The method never returns
        // normally, and the RuntimeException return type only lets callers write "throw
        // rethrow(thrown)".
        throw (T) thrown;
    }
}
