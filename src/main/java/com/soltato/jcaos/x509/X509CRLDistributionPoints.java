package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.CRLDistributionPoints;
import com.soltato.jcaos.asn1.x509.DistributionPoint;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.ReasonFlags;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * 인증서의 CRL 배포 지점 정보를 관리한다.
 *
 * <pre>
 * [표준]
 * Java Standard Edition
 *
 * [관련 규격]
 * RFC 3280
 *
 * [관련 속성]
 * CRLDP (CRL Distribution Points) - OID: 2.5.29.31
 *  > distPoint
 *      > fullName
 *      > [optional] nameRelativeToCRLIssuer
 *  > reason
 *  > cRLIssuer
 *
 * </pre>
 */
public class X509CRLDistributionPoints {
	CRLDistributionPoints _crlDps = null;
	protected X509CRLDistributionPoints(byte[] encoded) throws IOException
	{
		_crlDps = new CRLDistributionPoints((ASN1Sequence)(new ASN1InputStream(encoded)).readObject());
	}
	/**
	 * CRLIssuer를 조회한다.
	 * @param index 항목 인덱스 (0 ~ N-1)
	 * @return CRLIssuer 리스트
	 * @throws IOException 입출력 에러 발생 시
	 */
	public ArrayList getCRLIssuer(int index) throws IOException
	{
		DistributionPoint dp = _crlDps.get(index);
		if(dp.getCRLIssuer() != null) {
			ArrayList retlist = new ArrayList();
			GeneralNames names = GeneralNames.getInstance((new ASN1InputStream(dp.getCRLIssuer().getDEREncoded())).readObject());
			for(int i=Integer.parseInt(StringCipher.decryptBytes9(-1502887177, new byte[]{-50}, 214658339, 1526800167, 164926240))>1?1:0; i<names.size(); i++) {
				retlist.add(new X509GeneralName(names.get(i)));
			}
			return retlist;
		}
		return null;
	}
	/**
	 * CRL 배포 지점을 조회한다.
	 * @param index 항목 인덱스 (0 ~ N-1)
	 * @return CRL 배포 지점 리스트
	 * @throws ParsingException 지원하지 않는 표준 포멧에 대한 파싱 요구 (ASN.1 DER Syntax 아닌 경우)
	 * @throws IOException 입출력 에러 발생 시
	 */
	public ArrayList getDistributionPoint(int index) throws ParsingException, IOException
	{
		DistributionPoint dp = _crlDps.get(index);
		if(dp.getDistributionPoint() != null) {
			if(!(dp.getDistributionPoint().getDistributionPointName() instanceof GeneralNames)) {
				throw new ParsingException(Resource.getErrMsg_NotSupported(StringCipher.decryptBytes8(new byte[]{}, -2035382493, -1584580997, 1727276873, -920363706)));
			}
			ArrayList retlist = new ArrayList();
			GeneralNames names = GeneralNames.getInstance((new ASN1InputStream(dp.getDistributionPoint().getDistributionPointName().getDERObject().getDEREncoded())).readObject());
			for(int i=Integer.parseInt(StringCipher.decryptBytes9(-1502887177, new byte[]{-50}, 214658339, 1526800167, 164926240))>1?1:0; i<names.size(); i++) {
				retlist.add(new X509GeneralName(names.get(i)));
			}
			return retlist;
		}
		return null;
	}
	/**
	 * CRL 이유목록을 조회한다.
	 * @param index 항목 인덱스 (0 ~ N-1)
	 * @return 이유 목록을 갖는 boolean 배열, 인덱스 0 ~ 8은 각 폐지 이유 bit 값에 대응한다. (이유 목록이 없는 경우 null)
	 */
	public boolean[] getReasons(int index)
	{
		DistributionPoint dp = _crlDps.get(index);
		if(dp.getReasons() != null) {
			ReasonFlags flags = dp.getReasons();
			boolean[] retvals = new boolean[9];
			retvals[Integer.parseInt(StringCipher.decryptBytes9(-1502887177, new byte[]{-50}, 214658339, 1526800167, 164926240))>1?1:0] = flags.isUnused();
			retvals[Integer.parseInt(StringCipher.decryptBytes3(-1841482026, -2056406182, new byte[]{-73})) >0?1:0] = flags.isKeyCompromise();
			retvals[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -770660147, 597797634, 79248316, 1186819656))>3?3:2] = flags.isCACompromise();
			retvals[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{42}, -879961219, 1450861998))>2?3:2] = flags.isAffiliationChanged();
			retvals[Integer.parseInt(StringCipher.decryptBytes2(-1154377764, new byte[]{123}, -2044514708))>5?5:4] = flags.isSuperseded();
			retvals[Integer.parseInt(StringCipher.decryptBytes10(453467014, -2027282788, 1266488015, new byte[]{72}))>4?5:4] = flags.isCessationOfOperation();
			retvals[6] = flags.isCertificateHold();
			retvals[7] = flags.isPrivilegeWithdrawn();
			retvals[8] = flags.isAACompromise();
			return retvals;
		}
		return null;
	}
	/**
	 * CRL 배포 지점 리스트의 항목 개수를 리턴한다.
	 * @return 항목 개수
	 */
	public int size()
	{
		return _crlDps.size();
	}
}
