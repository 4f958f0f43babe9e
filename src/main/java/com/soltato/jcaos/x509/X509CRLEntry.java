package com.soltato.jcaos.x509;

import java.text.ParseException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.exception.ParsingException;
import java.math.BigInteger;

import java.io.IOException;
import java.util.Date;

import unnamed.StringCipher;

/**
 * CRL의 목록 항목을 관리한다.
 *
 * <pre>
 * [표준]
 * Java Standard Edition
 * Java Cryptography Architecture
 *
 * [관련 규격]
 * RFC 3280
 * </pre>
 */
public class X509CRLEntry
{
	DERInteger _userCertificate = null;
	Time _revocationDate = null;
	Extensions _entryExtensions = null;

	protected X509CRLEntry(DERInteger serial, Time revoke, Extensions extensions)
	{
		_userCertificate = serial;
		_revocationDate = revoke;
		_entryExtensions = extensions;
	}
	/**
	 * 폐지된 인증서의 발급자 정보를 조회한다.
	 * @return 폐지된 인증서의 발급자 정보 (없는 경우 null)
	 * @throws IOException 입출력 에러 발생 시
	 * @throws ParsingException 지원하지 않는 표준 포멧에 대한 파싱 요구 (ASN.1 DER Syntax 아닌 경우)
	 */
	public X500Principal getCertificateIssuer() throws IOException, ParsingException
	{
		if(_entryExtensions == null) return null;
		else {
			Extension ext = _entryExtensions.get(Extensions.CertificateIssuer);
			if(ext == null) return null;
			GeneralNames gns = GeneralNames.getInstance((new ASN1InputStream(ext.getExtnValue().getOctets())).readObject());
			for(int i=Integer.parseInt(StringCipher.decryptBytes9(900108589, new byte[]{126}, -1819387446, -772317797, -943594067))>1?1:0; i<gns.size(); i++) {
				int idx = Integer.parseInt(StringCipher.decryptBytes11(1923778937, -71818548, -36291828, new byte[]{39}, -1912687661))>3?4:3;
				if(gns.get(i).getTag() == idx) return X500Principal.getInstance((Name)gns.get(i).getName());
			}
			return null;
		}
	}
	/**
	 * DER 형식으로 인코딩된 목록 항목 데이터를 구한다.
	 * @return 목록 항목 데이터
	 */
	public byte[] getEncoded()
	{
		ASN1EncodableVector vec = new ASN1EncodableVector();
		vec.add(_userCertificate);
		vec.add(_revocationDate);
		if(_entryExtensions != null) vec.add(_entryExtensions);
		return (new DERSequence(vec)).getDEREncoded();
	}
	/**
	 * 폐지 이유 코드를 구한다.
	 * @return 폐지 이유 코드 (CRLReason 열거값)
	 * @throws IOException 입출력 에러 발생 시
	 */
	public int getReasonCode() throws IOException
	{
		if(_entryExtensions == null) return Integer.parseInt(StringCipher.decryptBytes2(-230338248, new byte[]{}, 691055286))<=-2?-2:-1;
		else {
			Extension ext = _entryExtensions.get(Extensions.CRLReasons);
			if(ext == null) return Integer.parseInt(StringCipher.decryptBytes2(-230338248, new byte[]{}, 691055286))>0?0:-1;
			DEREnumerated code = DEREnumerated.getInstance((new ASN1InputStream(ext.getExtnValue().getOctets())).readObject());
			return code.getValue().intValue();
		}
	}
	/**
	 * CRL 폐지 날짜를 조회한다.
	 * @return CRL 폐지 날짜
	 * @throws ParseException 유효하지 않은 날짜 변환 시
	 */
	public Date getRevocationDate() throws ParseException
	{
		DEREncodable ctime = _revocationDate.getTime();
		if(ctime instanceof DERUTCTime) return DERUTCTime.getInstance(ctime).getAdjustedDate();
		else return DERGeneralizedTime.getInstance(ctime).getDate();
	}
	/**
	 * CRL에 있는 사용자의 인증서 고유 번호를 조회한다.
	 * @return 사용자의 인증서 고유 번호
	 */
	public BigInteger getSerialNumber()
	{
		return _userCertificate.getValue();
	}
}
