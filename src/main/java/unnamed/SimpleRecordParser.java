package unnamed;

/**
 * The OTA issuer-information answer (01, the request RequestFactory.forPhone makes) read into a
 * DeviceInfo2: the fields follow each other at fixed widths, as ResponseParser2 reads answer 02.
 */
public class SimpleRecordParser extends EncodedRecord2 {

	private static final String CHARSET = "EUC-KR";

	public SimpleRecordParser(byte[] data) {
		super(data);
	}

	private String field(int offset, int length) throws java.io.UnsupportedEncodingException {
		return new String(data, offset, length, CHARSET);
	}

	@Override
	public DumpableBean parseRecord() throws Exception {
		DeviceInfo2 info = new DeviceInfo2();
		int offset = 0;
		info.setDescription(field(offset, 16));
		offset += 16;
		info.setHash(field(offset, 1));
		offset += 1;
		info.setSalt(field(offset, 3));
		offset += 3;
		info.setRetryCount(Integer.parseInt(field(offset, 3)));
		offset += 3;
		info.setTitle(field(offset, 7));
		offset += 7;
		info.setHost(field(offset, 1));
		offset += 1;
		info.setPath(field(offset, 1));
		offset += 1;
		info.setSerialNumber(field(offset, 16));
		offset += 16;
		info.setDeviceId(field(offset, 16));
		offset += 16;
		info.setOsVersion(field(offset, 16));
		offset += 16;
		info.setCarrierName(field(offset, 12));
		offset += 12;
		info.setNetworkType(field(offset, 3));
		offset += 3;
		info.setLanguage(field(offset, 2));
		offset += 2;
		info.setTimeZone(field(offset, 2));
		offset += 2;
		info.setAppVersion(field(offset, 30));
		offset += 30;
		info.setBuildNumber(field(offset, 10));
		offset += 10;
		info.setLocale(field(offset, 200));
		offset += 200;
		info.setRegion(field(offset, 4));
		offset += 4;
		info.setUrl(field(offset, 300));
		return info;
	}
}
