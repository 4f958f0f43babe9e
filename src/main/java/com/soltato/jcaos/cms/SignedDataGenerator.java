package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CertificateChoices;
import com.soltato.jcaos.asn1.cms.CertificateSet;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.DigestAlgorithmIdentifiers;
import com.soltato.jcaos.asn1.cms.EncapsulatedContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.SignedAttributes;
import com.soltato.jcaos.asn1.cms.SignerInfos;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Date;

import unnamed.StringCipher;

/**
 * SignedData 생성 API 클래스
 *
 * @remark	다음과 같이 두 경우, SignedDataGenerator 객체 생성 가능 <br>
 * <ul>
 * 	<li>SignedData 최초 생성 (SignedData 데이터는 null 입니다)</li>
 * 	<li>기존 SignedData 에 서명자 추가 (SignedData 데이터는 null 이 아닙니다)</li>
 * </ul>
 *
 * @remark	다음과 같이 사용할 수 있습니다<br>
 * <code>
 * // 1.1. 기존 SignedData 로 생성 <br>
 * SignedDataGenerator signedDataGen = new SignedDataGenerator(signedData); <br>
 * <br>
 * // 1.2. 최초 생성<br>
 * SignedDataGenerator signedDataGen = new	SignedDataGenerator(signedDataType); <br>
 * <br>
 * // 2. 파라메터 설정하기 <br>
 * signedDataGen.setSignerIdentifier(SignedDataGenerator.SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER);<br>
 * signedDataGen.setSignedAttribute(SignedDataGenerator.SIGNED_ATTRIBUTES_NONE);<br>
 * signedDataGen.setContent(contentType, content);<br>
 * <br>
 * // 3. 옵션 지정 후 생성<br>
 * signedDataGen.addOption(SignedDataGenerator.SIGNED_NO_CONTENTINFO); OR SIGNED_WITH_CONTENTINFO<br>
 * SignedData signedData = signedDataGen.generate(signerCert, signerKey, digestAlgorithm);<br>
 * </code> <br><br>
 */
public class SignedDataGenerator
{
	public static final int SIGNED_WITH_CONTENTINFO = 0;
	public static final int SIGNED_NO_CONTENTINFO = 1;

	public static final int SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM = 1;
	public static final int SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER = 2;
	public static final int SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM = 3;

	public static final int SIGNED_ATTRIBUTES_NONE = 0;
	public static final int SIGNED_ATTRIBUTES = 1;
	public static final int SIGNED_ATTRIBUTES_SIGNING_TIME = 2;

	byte[] _content;
	int _option;
	int _signedAttrs;
	int _signerIdentifier;
	String _contentType;
	String _signedDataType;
	com.soltato.jcaos.asn1.cms.SignedData _signedData;

	/**
	 * Constructor
	 */
	public SignedDataGenerator() {
		init();
	}

	/**
	 * Constructor
	 * @param signedData SignedData
	 * @throws IOException IOException
	 */
	public SignedDataGenerator(SignedData signedData) throws IOException {
		init();

		ASN1InputStream asn1is = new ASN1InputStream(signedData.getEncoded());
		DERObject obj = asn1is.readObject();
		if (!(obj instanceof ASN1Sequence)) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
					StringCipher.decryptBytes6(746596367, 960432502, new byte[] {

							}, 1237434374)));
		}

		if (((ASN1Sequence) obj).size() == 2) {
			ContentInfo contentInfo = ContentInfo.getInstance(obj);
			if (contentInfo.getContentType().getId().equals(
					OIDCms.id_signedData)) {
				_signedData = com.soltato.jcaos.asn1.cms.SignedData
						.getInstance(contentInfo.getContent());
				_option = SIGNED_WITH_CONTENTINFO;
			} else {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
						StringCipher.decryptBytes6(746596367, 960432502, new byte[] {
						}, 1237434374)));
			}
		} else {
			_signedData = com.soltato.jcaos.asn1.cms.SignedData
					.getInstance(obj);
			_option = SIGNED_NO_CONTENTINFO;
		}
		_signedDataType = signedData.getType();

	}

	/**
	 * Constructor
	 * @param signedDataType SignedData Type
	 */
	public SignedDataGenerator(String signedDataType) throws IllegalArgumentException {
		init();
		if (signedDataType.equals(StringCipher.decryptBytes4(new byte[] {
				}, 1179638730, -1548217357, 1040308528))
				|| signedDataType.equals(StringCipher.decryptBytes9(-1481483762, new byte[] {
						}, 557212312, -436528813, -1252378674))
				) {
			_signedDataType = signedDataType;
		} else {
			throw new IllegalArgumentException(Resource.getErrMsg_NotSupported(
					StringCipher.decryptBytes8(new byte[] {
					}, 1568366752, 1386225184, 1383638010, -1953417938)));
		}

	}

	/**
	 * 이미 해당 서명자의 서명정보가 SignerInfos 에 들어있는지 체크
	 * @param signerCert 서명자 인증서
	 * @param signerInfos SignerInfos List
	 * @throws IOException IO Exception
	 * @throws ParsingException 파싱예외 클래스
	 * @throws AlreadyExistSignerException 이미 서명정보가 SignerInfos에 포함된 경우 예외 처리
	 */
	private void checkSignerAlreadySigned(Certificate signerCert,
			SignerInfos signerInfos) throws IOException, ParsingException,
			AlreadyExistSignerException {
		DERInteger newsn = signerCert.getTbsCertificate().getSerialNumber();

		X500Principal newsub = X500Principal.getInstance((_signerIdentifier == 3) ? signerCert
				.getTbsCertificate().getSubject() : signerCert
				.getTbsCertificate().getIssuer());

		Extension ext = signerCert.getTbsCertificate().getExtensions().get(
				Extensions.SubjectkeyIdentifier);

		ASN1OctetString newSKI = null;
		if (ext != null) {
			newSKI = SubjectKeyIdentifier.getInstance(new ASN1InputStream(ext
					.getExtnValue().getOctets()).readObject());

		}

		for (int i = 0; i < signerInfos.size(); i++) {
			if (signerInfos.get(i).getSid().getSignerId() instanceof IssuerAndSerialNumber) {
				IssuerAndSerialNumber isn = IssuerAndSerialNumber
						.getInstance(signerInfos.get(i).getSid().getSignerId());

				X500Principal sub = X500Principal.getInstance(isn.getIssuer());
				DERInteger sn = isn.getSerialNumber();

				if (newsub.equals(sub) && sn.equals(newsn)) {
					throw new AlreadyExistSignerException(
							Resource.getErrMsg(StringCipher.decryptBytes1(new byte[] {

									}, -1079848271, -1620701239)));
				}
			} else {
				ASN1OctetString ski = SubjectKeyIdentifier.getInstance(signerInfos
						.get(i).getSid().getSignerId());

				if (newSKI != null && newSKI.equals(ski)) {
					throw new AlreadyExistSignerException(
							Resource.getErrMsg(StringCipher.decryptBytes1(new byte[] {

									}, -1079848271, -1620701239)));
				}
			}
		}
	}

	/**
	 * 서명할 대상 데이터의 원본 구성
	 * @return 서명할 대상 데이터
	 * @throws IOException IO Exception
	 */
	private byte[] getTBHData() throws IOException {
		if (_signedDataType.equals(StringCipher.decryptBytes9(-1481483762, new byte[] {
				}, 557212312, -436528813, -1252378674))
				&& !_contentType.equals(OIDCms.id_data)) {
			byte[] newContent = _content.clone();
			// 첫 태그를 OCTET STRING 으로 바꾸어 다시 파싱한다
			newContent[0] = 0x04;
			ASN1InputStream asn1is = new ASN1InputStream(newContent);
			DERObject dero = asn1is.readObject();

			DEROctetString deroc = DEROctetString.getInstance(dero);

			return deroc.getOctets();

		} else {
			return _content;
		}
	}

	/*
	 * SignedAttrs 를 구성한다. - SignedAttributes ::= SET OF Attribute
	 * - Attribute ::= SEQUENCE {
	 * 		attrType 		OBJECT IDENTIFIER,
	 * 		attrValues 		SET OF AttributeValue - ANY --
	 * } - AttributeValue ::= ANY
	 */
	private SignedAttributes makeSignedAttrs(String digestAlgorithm)
	throws NoSuchAlgorithmException, AlgorithmException, IOException {
		SignedAttributes signedAttributes = new SignedAttributes();

		//contentType
		ASN1EncodableVector v1 = new ASN1EncodableVector();
		v1.add(new DERObjectIdentifier(_contentType));
		signedAttributes.add(new Attribute(OIDCms.id_contentType, v1));

		//message-digest 를 구성한다
		MessageDigest messageDigest = MessageDigest.getInstance(
				digestAlgorithm);

		ASN1EncodableVector v2 = new ASN1EncodableVector();
		v2.add(new DEROctetString(messageDigest.digest(getTBHData())));

		signedAttributes.add(new Attribute(OIDCms.id_messageDigest, v2));

		//signing time 을 추가한다
		if (_signedAttrs == SIGNED_ATTRIBUTES_SIGNING_TIME) {
			ASN1EncodableVector v3 = new ASN1EncodableVector();
			v3.add(new Time(new Date()));

			signedAttributes.add(new Attribute(OIDCms.id_signingTime, v3));
		}

		return signedAttributes;
	}

	/*
	 * SignerInfo 를 구성한다
	 */
	private com.soltato.jcaos.asn1.cms.SignerInfo makeSignerInfo(
			Certificate signerCert, PrivateKey signerKey, String digestAlgorithm)
	throws NoSuchAlgorithmException, AlgorithmException, IOException {
		com.soltato.jcaos.asn1.cms.SignerInfo si = new com.soltato.jcaos.asn1.cms.SignerInfo();

		//version 을 지정한다
		if (_signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
			si.setVersion(3);
		} else {
			si.setVersion(1);
		}

		//signer Identifier 을 구성한다
		ASN1Encodable signerIdentifier = null;

		if (_signerIdentifier == SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM) {
			signerIdentifier = new IssuerAndSerialNumber(signerCert
					.getTbsCertificate().getIssuer(), signerCert
					.getTbsCertificate().getSerialNumber().getValue());
		} else if (_signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
			signerIdentifier = new IssuerAndSerialNumber(signerCert
					.getTbsCertificate().getSubject(), signerCert
					.getTbsCertificate().getSerialNumber().getValue());
		}
		else {
			Extension ext = signerCert.getTbsCertificate().getExtensions().get(
					Extensions.SubjectkeyIdentifier);
			signerIdentifier = DEROctetString.getInstance(
					new ASN1InputStream(ext.getExtnValue().getOctets())
							.readObject());
		}

		si.setSid(com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(signerIdentifier));

		// digest algorithm 을 지정한다
		si.setDigestAlgorithm(AlgorithmIdentifier
				.getInstance(digestAlgorithm));

		//signed attrs를 구성한다
		byte[] data = null;
		if (_signedAttrs != SIGNED_ATTRIBUTES_NONE) {
			SignedAttributes signedAttrs = makeSignedAttrs(digestAlgorithm);
			si.setSignedAttrs(signedAttrs);
			data = signedAttrs.getDEREncoded();

		} else {
			data = getTBHData();
		}

		StringCipher.decryptBytes11(1690883702, -1394860439, -314263826, new byte[0], -893475454);

		//서명 알고리즘을 구성한다
		String signatureAlgorithm;
		if (_signedDataType.equals(StringCipher.decryptBytes9(-1481483762, new byte[] {
				}, 557212312, -436528813, -1252378674))
				&& signerKey.getAlgorithm().equals(StringCipher.decryptBytes11(1469879850, 1700282484, 2044904097, new byte[] {
						}, 2008083801))) {
			signatureAlgorithm = signerKey.getAlgorithm();
		} else {
			signatureAlgorithm = (new StringBuffer().append(digestAlgorithm)).
				append(StringCipher.decryptBytes12(-2105784828, 1271780977,
						1469736702, -1763920430, new byte[] {
						})).append(signerKey.getAlgorithm()).toString();
		}
		si.setSignatureAlgorithm(signerKey.getParameters() != null ? AlgorithmIdentifier
						.getInstance(signatureAlgorithm, (new ASN1InputStream(
								signerKey.getParameters())).readObject())
						: AlgorithmIdentifier
								.getInstance(signatureAlgorithm));

		//서명값을 설정한다
		Signature signature = Signature.getInstance(new StringBuffer().append(
				digestAlgorithm).append(StringCipher.decryptBytes12(-2105784828, 1271780977,
				1469736702, -1763920430, new byte[] {
			}))
				.append(signerKey.getAlgorithm()).toString());

		signature.initSign(signerKey, PublicKey.getInstance(signerCert
				.getTbsCertificate().getSubjectPublicKeyInfo().getDEREncoded()));
		si.setSignature(signature.sign(data));

		return si;
	}

	/*
	 * Certificates 를 구성한다
	 */
	private void setCertificates(com.soltato.jcaos.asn1.cms.SignedData signedData,
			Certificate signerCert) {
		CertificateSet certificates = null;
		if (_signedData != null) {
			certificates = _signedData.getCertificates();
		} else {
			certificates = new CertificateSet();
		}

		certificates.add(new CertificateChoices(signerCert));
		signedData.setCertificates(certificates);
	}

	/*
	 * ContentInfo 를 구성한다
	 */
	private void setContentInfo(com.soltato.jcaos.asn1.cms.SignedData signedData)
	throws IOException {
		if (_signedData != null) {
			signedData.setContentInfo(_signedData.getContentInfo());
		} else {

			ContentInfo contentInfo = null;

			//contentType이 id.data 인 경우 - data를 octetstring 으로 처리
			//그 외의 경우 - content를 파싱하여 구조를 구성한다.
			if (_contentType.equals(OIDCms.id_data)) {
				DEROctetString deroc = new DEROctetString(_content);
				contentInfo = new ContentInfo(_contentType, deroc);
			} else {
				ASN1InputStream asn1 = new ASN1InputStream(_content);
				DERObject dero = asn1.readObject();

				contentInfo = new ContentInfo(_contentType, dero);
			}

			signedData.setContentInfo(contentInfo);
		}
	}


	/*
	 * DigestAlgorithms 를 구성한다
	 */
	private void setDigestAlgorithms(
			com.soltato.jcaos.asn1.cms.SignedData signedData,
			String digestAlgorithm) {
		DigestAlgorithmIdentifiers digestAlgorithms = null;
		if (_signedData != null) {
			digestAlgorithms = _signedData.getDigestAlgorithms();
		} else {
			digestAlgorithms = new DigestAlgorithmIdentifiers();
		}

		boolean digestAdded = false;
		for (int i = 0; i < digestAlgorithms.size(); i++) {
			if (digestAlgorithms.get(i).getString().equals(digestAlgorithm)) {
				digestAdded = true;
				break;
			}
		}

		if (!digestAdded) {
			digestAlgorithms.add(AlgorithmIdentifier
					.getInstance(digestAlgorithm));
		}
		signedData.setDigestAlgorithms(digestAlgorithms);
	}

	/*
	 * SignedData 의 EncapContentInfo 를 구성한다
	 */
	private void setEncapContentInfo(
			com.soltato.jcaos.asn1.cms.SignedData signedData) {
		EncapsulatedContentInfo eci = null;

		if (_signedData != null) {
			eci = _signedData.getEncapContentInfo();
		} else {
			eci = new EncapsulatedContentInfo(_contentType, _content);
		}

		signedData.setEncapContentInfo(eci);
	}

	/*
	 * SignedData 의 SignerInfos 를 구성한다
	 */
	private void setSignerInfos(
			com.soltato.jcaos.asn1.cms.SignedData signedData,
			Certificate cert, PrivateKey privKey, String digestAlgorithm)
			throws NoSuchAlgorithmException, AlreadyExistSignerException,
			AlgorithmException, ParsingException, IOException {
		SignerInfos signerInfos = null;

		if (_signedData != null) {
			signerInfos = _signedData.getSignerInfos();
			checkSignerAlreadySigned(cert, signerInfos);
		} else {
			signerInfos = new SignerInfos();
		}

		signerInfos.add(makeSignerInfo(cert, privKey, digestAlgorithm));
		signedData.setSignerInfos(signerInfos);
	}

	/*
	 * SignedData 의 version 을 구성한다
	 */
	private void setVersion(com.soltato.jcaos.asn1.cms.SignedData signedData)
	throws UseOrderException {
		int newVersion = 0;
		int version = 0;

		//signedData 에 대한 데이터 구성이 있는 경우 파싱해와야 한다
		if (_signedData != null) {
			version = _signedData.getVersion().getValue().intValue();

			if (_signedData.getEncapContentInfo() != null) {
				_contentType = _signedData.getEncapContentInfo()
						.getEContentType().getId();

				if (_signedData.getEncapContentInfo().getEContent() != null) {
					_content = _signedData.getEncapContentInfo().getEContent()
							.getOctets();

				}
			} else {
				_contentType = _signedData.getContentInfo().getContentType()
						.getId();

				if (_signedData.getContentInfo().getContent() != null) // 값이 없는 경우도
																		// 있기 때문에
				{
					if (_contentType.equals(OIDCms.id_data)) {
						DEROctetString deroc = DEROctetString
								.getInstance(_signedData.getContentInfo()
										.getContent());
						_content = deroc.getOctets();
					} else {
						_content = _signedData.getContentInfo().getContent()
								.getDERObject().getDEREncoded();
					}
				}
			}

			if (_content == null) {
				throw new UseOrderException(
						Resource.getErrMsg(StringCipher.decryptBytes10(614273321, 2065707140,
								new byte[] {
							}, 1038655841, 479672680)));
			}
		} else {
			if (_content == null) {
				throw new UseOrderException(Resource.getErrMsg(StringCipher.decryptBytes5(571052488,
						new byte[] {
					}, 2137975457, 1264753788)));
			}
		}

		if (_signedDataType.equals(StringCipher.decryptBytes4(new byte[] {
		}, 1179638730, -1548217357, 1040308528)))
		{
			if (!_contentType.equals(OIDCms.id_data)
					|| _signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
				newVersion = 3;
			} else if (version > 1) {
				newVersion = version;
			} else {
				newVersion = 1;
			}
		} else {
			newVersion = 1;
		}

		signedData.setVersion(newVersion);
	}

	/**
	 * 내부 Option 변수 설정
	 * @param option SIGNED_WITH_CONTENTINFO or SIGNED_NO_CONTENTINFO
	 */
	public void addOption(int option) {
		_option = option;
	}

	/**
	 * 서명 SignedData 생성
	 * @param signerCert 서명 인증서
	 * @param signerKey 서명 개인키
	 * @param digestAlgorithm 해쉬 알고리즘
	 * @return SignedData 결과값 SignedData
	 * @throws IOException IO Exception
	 * @throws NoSuchAlgorithmException 알고리즘 예외 처리 클래스
	 * @throws AlgorithmException 알고리즘 예외 처리 클래스
	 * @throws UseOrderException 클래스 사용시 순서가 틀린 경우 예외 처리
	 * @throws AlreadyExistSignerException 이미 동일한 서명정보가 SignerInfos에 포함된 경우
	 * @throws ParsingException 파싱예외 클래스
	 */
	public SignedData generate(X509Certificate signerCert, PrivateKey signerKey,
			String digestAlgorithm) throws IOException,
			NoSuchAlgorithmException, AlgorithmException, UseOrderException,
			AlreadyExistSignerException, ParsingException {

		com.soltato.jcaos.asn1.cms.SignedData signedData = new com.soltato.jcaos.asn1.cms.SignedData();
		Certificate cert = Certificate.getInstance(new ASN1InputStream(
				signerCert.getEncoded()).readObject());

		//version 을 구성한다
		setVersion(signedData);

		//digestAlgorithm 을 구성한다
		setDigestAlgorithms(signedData, digestAlgorithm);

		//contentInfo 를 구성한다
		if (_signedDataType.equals(StringCipher.decryptBytes4(new byte[] {
		}, 1179638730, -1548217357, 1040308528))) {
			setEncapContentInfo(signedData);
		}
		else {
			setContentInfo(signedData);
		}

		//certificates 를 구성한다
		setCertificates(signedData, cert);

		//signerInfos 를 구성한다
		setSignerInfos(signedData, cert, signerKey, digestAlgorithm);

		if (_option == SIGNED_WITH_CONTENTINFO) { // contentInfo 포함하여 별도 인스턴스를 만든다.

			return SignedData.getInstance(new ContentInfo(OIDCms.id_signedData,
					signedData));
		} else {
			return SignedData.getInstance(signedData);
		}
	}

	void init() {
		_signerIdentifier = SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM;
		_signedAttrs = SIGNED_ATTRIBUTES_SIGNING_TIME;
		_signedDataType = StringCipher.decryptBytes4(new byte[] {
		}, 1179638730, -1548217357, 1040308528);
		_contentType = OIDCms.id_data;
		_content = null;
		_signedData = null;
		_option = SIGNED_WITH_CONTENTINFO;
	}

	/**
	 * 대상 ContentType 과 대상 Content 를 설정한다
	 *
	 * @param contentType
	 *            대상 ContentType OID
	 * @param content
	 *            대상 Content
	 * @throws IllegalArgumentException
	 *             ber 형태로 인코딩 되지 않은 데이터
	 */
	public void setContent(String contentType, byte[] content)
			throws IllegalArgumentException {
		// content of a type other than data must be BER encoded
		if (!contentType.equals(OIDCms.id_data)
				&& _signedDataType.equals(StringCipher.decryptBytes9(-1481483762, new byte[] {
				}, 557212312, -436528813, -1252378674))) {

			try {
				ASN1InputStream asn1is = new ASN1InputStream(content);
				asn1is.readObject();
			} catch (Exception e) {
				throw new IllegalArgumentException(
						Resource
								.getErrMsg(StringCipher.decryptBytes8(new byte[] {
								}, 1183202591, -347254394, -101378146, -1647106790)));
			}
		}

		_contentType = contentType;
		_content = content;
	}

	/**
	 * 대상 Content 를 설정한다
	 *
	 * @param content
	 *            대상 Content
	 */
	public void setContent(byte[] content) {
		_content = content;
	}

	/**
	 * SignedData 의 SignerInfo 설정 Attribute 를 설정한다
	 *
	 * @param attrValue
	 *            설정할 Attribute 값
	 */
	public void setSignedAttribute(int attrValue) {
		_signedAttrs = attrValue;
	}

	/**
	 * SignerIdentifier 를 설정한다
	 *
	 * @param identifierValue
	 *            설정할 SignerIdentifier 값
	 */
	public void setSignerIdentifier(int identifierValue) {
		if (_signedDataType.equals(StringCipher.decryptBytes9(-1481483762, new byte[] {
		}, 557212312, -436528813, -1252378674))
				&& identifierValue == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
			throw new IllegalArgumentException(
					Resource.getErrMsg(StringCipher.decryptBytes2(1050256265, new byte[] {
					}, -110189534)));
		}

		_signerIdentifier = identifierValue;

		// SUBJECT_AND_SERIALNUM 지정시 signed attributes 와 ContentInfo 없이 서명한다
		if (identifierValue == SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
			_signedAttrs = SIGNED_ATTRIBUTES_NONE;
			_option = SIGNED_NO_CONTENTINFO;
		}
	}
}
