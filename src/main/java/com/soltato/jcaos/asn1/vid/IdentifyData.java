package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
  * 본인확인부가정보자료의 구조를 나타내는 클래스.
  * 본인확인부가정보지식의 구조는 다음과 같다.
  * <pre>
  * IdentifyData ::= SEQUENCE {
  *     realName UTF8String,				// 실명
  *	userInfo SEQUENCE SIZE(1..MAX) OF {	// 실명확인부가정보
  *		attribute UTF8String,		// 속성
  *		value UTF8String			// 값
  *	}
  * }
  * </pre>
 */
public class IdentifyData extends ASN1Encodable {
	DERUTF8String realName = null;
	ASN1EncodableVector userInfo = new ASN1EncodableVector();

	/**
	 * 생성자
	 * @param seq 	ASN1Sequence 객체
	 */
	public IdentifyData(ASN1Sequence seq) {
		int i = 0;
		if(seq.size() <1 || seq.size()>2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(
							StringCipher.decryptBytes5(
									-1584458422,
									new byte[] {
											
									},
									720955284,
									1149979003
							)
					)
			);
		}

		realName = DERUTF8String.getInstance(seq.getObjectAt(0));

		if(seq.size() == 2) {
			ASN1Sequence userInfoSeq = ASN1Sequence.getInstance(seq.getObjectAt(1));

			for(i = 0; i<userInfoSeq.size(); i++) {
				userInfo.add(userInfoSeq.getObjectAt(i));
			}
		}
	}

	/**
	 * 생성자
	 * @param realName 실명
	 * @param userInfo 실명확인부가정보
	 */
	public IdentifyData(String realName, ASN1Sequence userInfo) {
		this.realName = new DERUTF8String(realName);
		for(int i=0; i<userInfo.size(); i++) {
			this.userInfo.add(userInfo.getObjectAt(i));
		}
	}

	/**
	 * 지정된 ASN1TaggedObject 객체의 IdentifyData 객체를 리턴한다.
	 * @param obj 		ASN1TaggedObject 객체
	 * @param explicit 	explicit는 true를 설정한다.
	 * @return IdentifyData 객체
	 */
	public static IdentifyData getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new IdentifyData(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * 지정된 객체의 IdentifyData 객체를 리턴한다.
	 * @param obj 		IdentifyData 객체 또는  ASN1Sequence 객체
	 * @return IdentifyData 객체
	 */
	public static IdentifyData getInstance(Object obj) {
		if(obj instanceof IdentifyData) {
			return (IdentifyData)obj;
		}

		if(obj instanceof ASN1Sequence) {
			return new IdentifyData((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg(
						StringCipher.decryptBytes2(
								1173969344,
								new byte[] {
										
								},
								-540849252
						)
				)
		);
	}

	/**
	 * 실명을 리퉌한다.
	 * @return 실명 객체
	 */
	public DERUTF8String getRealName() {
		return realName;
	}

	/**
	 * 실명확인부가정보를 리턴한다.
	 * @return 실명확인부가정보를 간직하고 있는 Sequence 객체
	 */
	public DERSequence getUserInfo() {
		return new DERSequence(userInfo);
	}

	/**
	 * ASN1Sequence 객체를 리턴한다.
	 * @return ASN1Sequence 객체
	 */
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(realName);
		v.add(new DERSequence(userInfo));

		return new DERSequence(v);
	}
}
