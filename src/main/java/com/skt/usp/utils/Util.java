/*
 * Static helpers that treat byte arrays as zero-terminated C-style strings and as fixed-width
 * numeric fields: measuring, copying, comparing, trimming and padding them, and parsing them to
 * int or long with parse failures mapped to 0. Other helpers convert ints to and from little- or
 * big-endian byte runs and hex text, pack two hex digits per byte, insert thousands separators,
 * write dates as eight digits, hash with MessageDigest and log hex dumps. STRLEN underlies most
 * string helpers: it counts bytes up to the first zero or the array end, so a completely filled
 * buffer needs no terminator. The class keeps no mutable state, and helpers build on each other;
 * ATOI, for example, runs through IgnoreRightSpace, RemoveChar, ReplaceChar and MakeString.
 */
package com.skt.usp.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import unnamed.StringCipher;

public final class Util {

	public static final int SEED_OPERATION_NUM = 5;
	/**
	 * Eight date digits plus one terminating zero; writeDateTo puts the zero at offset +
	 * DATE_LENGTH - 1.
	 */
	public static final int DATE_LENGTH = 9;
	public static final byte PADDING = 0x20;	// padding for ' '
	
	/** ASCII int conversion */
	public static int ATOI(byte[] mRawData) {
		return ATOI(mRawData, 0, mRawData.length);
	}
	
	/** ASCII int conversion */
	public static int ATOI(byte[] mRawData, int pos, int len) {
		// A length of -1 means "measure from pos up to the terminator".
		if (len == -1)
			len = STRLEN(mRawData, pos);

		// One spare byte so IgnoreRightSpace can write its zero terminator after the copied text.
		byte[] buff = new byte[len + 1];

		// Copies up to the first zero byte and drops trailing spaces.
		IgnoreRightSpace(buff, 0, mRawData, pos, len);
		// Commas are removed and the first '.' becomes a zero, so later STRLEN and MakeString see
		// only the integer part; "1,234.56  " becomes "1234" and parses to 1234.
		byte[] buff2 = Util.RemoveChar(buff, ',');
		byte[] buff3 = Util.ReplaceChar(buff2, 0, Util.STRLEN(buff2), (byte) '.', (byte) 0, null);
		int nLen = Util.STRLEN(buff3);

		// Empty or all-space input returns 0 without parsing.
		if (nLen == 0) {
			return 0;
		}

		int retInt;
		try {
			// A leading sign is accepted by parseInt; letters or a value outside the int range
			// fall to the catch and yield 0.
			retInt = Integer.parseInt(Util.MakeString(buff3));
		} catch (NumberFormatException e) {
			retInt = 0;
		}

		return retInt;
	}

	/** ASCII int conversion */
	public static int ATOI(String s) {
		// Encodes with the platform default charset before parsing.
		return ATOI(s.getBytes());
	}
	
	/**
	 * 문자열을 long으로 변환한다.
	 * 
	 * @param s 숫자가 저장되어 있는 문자열
	 * @return 변환된 long 형식의 숫자
	 */
	public static long ATOL(String s) {
		return ATOL(s.getBytes());
	}
	
	/**
	 * 바이트 배열을 long으로 변환한다.
	 * 
	 * @param RawData 숫자가 저장되어 있는 바이트 배열
	 * @return 변환된 long 형식의 숫자
	 */
	public static long ATOL(byte[] RawData) {
		return ATOL(RawData, 0, RawData.length);
	}
	
	/**
	 * 바이트 배열을 long으로 변환한다.
	 * 
	 * @param RawData 숫자가 저장되어 있는 바이트 배열
	 * @param pos 시작 위치
	 * @param len 길이
	 * @return 변환된 long 형식의 숫자
	 */
	public static long ATOL(byte[] RawData, int pos, int len) {
		if (len == -1) {
			len = STRLEN(RawData, pos);
		}

		long num = 0;
		try {
			// Unlike ATOI, nothing is trimmed here, so "12 " or "1,200" fails to parse and returns
			// 0.
			num = Long.parseLong(new String(RawData, pos, len));	
		} catch(NumberFormatException e) {
			num = 0;
		}
		return num;
	}

	/** 문자열을 Ascii코드 배열로 변환한다. */
	public static byte[] AsciiGetBytes(String raw) {
		// Keeps only the low 8 bits of each char, so the result always has exactly one byte per
		// char, unlike getBytes with a multibyte charset.
		int size = raw.length();
		byte[] unicode = new byte[size];
		for (int i = 0; i < size; i++) {
			unicode[i] = (byte) raw.charAt(i);
		}
		return unicode;
	}

	/**
	 * Copies at most src.length bytes and returns the count copied; a null source copies nothing
	 * and returns 0.
	 */
	public static int BYTENCPY(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		if (src == null) {
			return 0;
		} else {
			len = Math.min(src.length, len);
		}

		System.arraycopy(src, src_pos, dest, dest_pos, len);

		return len;
	}

	/** 4byte데이터를 int로 변환한다. */
	public static int BytesToInt(byte[] RawByte, int StartPos, int Size) {
		int ret = 0;
		for (int i = 0; i < Size; i++) {
			int input = (RawByte[StartPos + i] & 0xff);
			ret |= input << (8 * i);
		}
		return ret;
	}

	/**
	 * Big-endian: the first byte is most significant, so {0x12, 0x34} with Size 2 gives 0x1234.
	 */
	public static int BytesToIntByBidEndian(byte[] RawByte, int StartPos, int Size) {
		int ret = 0;
		for (int i = 0; i < Size; i++) {
			int input = RawByte[StartPos + i] & 0xff;
			ret |= input << 8 * (Size - i - 1);
		}
		return ret;
	}

	/** 8byte데이터를 long으로 변환한다. */
	public static long BytesToLong(byte[] RawByte, int StartPos, int Size) {
		long ret = 0;
		for (int i = 0; i < Size; i++) {
			long input = RawByte[StartPos + i] & 0xff;
			ret |= input << 8 * i;
		}
		return ret;
	}

	public final static byte[] CloneBytes(byte[] b, int offset, int len) {
		byte[] c = new byte[len];
		System.arraycopy(b, offset, c, 0, len);

		return c;
	}

	/**
	 * An empty array yields null rather than an empty copy.
	 */
	public final static byte[] CloneBytesArray(final byte[] b) {
		int len = b.length;
		if (len == 0)
			return null;

		byte[] c = new byte[len];
		System.arraycopy(b, 0, c, 0, len);

		return c;
	}

	public final static void DumpPacket(String copy_txt, byte[] print_packet, int len) {
		DumpPacket(copy_txt, print_packet, 0, len);
	}

	/**
	 * Logs a hex dump of print_packet[start, start+len) in rows of 16 bytes: an offset column, hex
	 * pairs with a space after every odd index, then the row's printable characters.
	 */
	public final static void DumpPacket(String copy_txt, byte[] print_packet, int start, int len) {
		String line = StringCipher.decryptBytes3(-588575843, 1303752686, new byte[] {});
		byte[] ascii = new byte[17];
		// From here on len is the exclusive end index, not a count.
		len = start + len;

		LOG.info(copy_txt + StringCipher.decryptBytes8(new byte[] {}, -1537862059, 902385794, 924599583, 640271889)
				+ len + StringCipher.decryptBytes11(-1542318110, -710502704, -2135701532, new byte[] {}, 515001772));
		for (int j, i = start; i < len;) {
			for (j = i; j < i + 16; j++) {
				// Positions past the end get a filler string so the last row's character column
				// stays aligned.
				if (j < len) {
					String tmp_txt = Integer.toHexString((int) print_packet[j] & 0xff);
					if (tmp_txt.length() < 2) {
						tmp_txt = StringCipher.decryptBytes12(383024651, -1162834262, -1617370283, -1711204261,
								new byte[] {24}) + tmp_txt;
					}
					line += tmp_txt;
				} else {
					line += StringCipher.decryptBytes12(148113531, -1819905077, -1502663410, 22207466, new byte[] {});
				}
				if (j % 2 != 0) {
					line += ' ';
				}
			}

			line += StringCipher.decryptBytes3(1764808054, -910947751, new byte[] {});
			// The character column is reset to spaces each row; STRNCPY stops at a zero byte, so
			// bytes after a zero in the row stay spaces.
			MEMSET(ascii, 0, (byte) ' ', ascii.length);

			// After the inner loop j equals i + 16, so this tests whether data continues past the
			// current row.
			if (j < len) {
				STRNCPY(ascii, 0, print_packet, i, 16);
			} else {
				STRNCPY(ascii, 0, print_packet, i, len - i);
			}

			// Control bytes below 0x20 and '%' are printed as '.'; BytesToInt reads each byte
			// unsigned, so bytes of 0x80 and above pass through.
			for (int k = 0; k < 16; k++) {
				int tmpVal = BytesToInt(ascii, k, 1);
				if (filterNonPrintable(tmpVal) == 0) {
					ascii[k] = '.';
				}
			}

			// The hex offset from start is right-aligned by overwriting the last characters of a
			// template string; offset 0x20 replaces its final two characters with "20".
			StringBuffer addrBuf = new StringBuffer(StringCipher.decryptBytes1(new byte[] {}, -2125109024, -583048727));
			String addrStr = Integer.toHexString(i - start);
			int addrLen = addrBuf.length();
			int strLen = addrStr.length();
			for (int k = 1; k <= strLen; k++) {
				addrBuf.setCharAt(addrLen - k, addrStr.charAt(strLen - k));
			}

			line = addrBuf.toString()
					+ StringCipher.decryptBytes12(148113531, -1819905077, -1502663410, 22207466, new byte[] {})
					+ line + new String(ascii);
			LOG.info(line);
			i += 16;
			line = StringCipher.decryptBytes3(-588575843, 1303752686, new byte[] {});
		}
		LOG.info(StringCipher.decryptBytes2(1350865711, new byte[] {}, 1595114182) + copy_txt
				+ StringCipher.decryptBytes11(1864918977, -1590288122, -1769086847, new byte[] {}, -1048554017));
	}

	/** 현재 시간을 밀리초 단위로 구한다. */
	public static long GET_SECONDS() {
		// Returns milliseconds since the epoch; the time zone does not change this instant.
		Calendar currentDate = Calendar.getInstance(TimeZone.getDefault());
		return currentDate.getTime().getTime();
	}

	/** Hex Char로 표현된 데이터를 바이트 배열로 변환한다. */
	public static byte[] HexToBytes(String szHex) {
		byte[] res = null;
		if (szHex == null || szHex.length() == 0) {
			return res;
		}

		res = new byte[szHex.length() / 2];
		for (int i = 0; i < res.length; i++) {
			res[i] = (byte) Integer.parseInt(szHex.substring(i * 2, i * 2 + 2), 16);
		}
		return res;
	}

	public static int IgnoreLeftSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		// src[src_pos] is read before len is tested, so src_pos must be a valid index even when
		// len is 0.
		while (src[src_pos] == (byte) ' ' && len > 0) {
			src_pos++;
			len--;
		}

		Util.STRNCPY(dest, dest_pos, src, src_pos, len);
		// The terminator goes at dest_pos + len, so dest needs len + 1 bytes from dest_pos.
		dest[dest_pos + len] = 0;

		return len;
	}
	
	public static int IgnoreRightSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		int query_size = Util.STRNCPYWithIgnoreSpace(dest, dest_pos, src, src_pos, len);
		// dest needs room for the trimmed text plus this terminator.
		dest[dest_pos + query_size] = 0;
		
		return query_size;
	}
	
	public static int IgnoreSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		// Trims the right side into a temporary buffer first, then strips leading spaces while
		// copying into dest.
		byte[] buff = new byte[len + 1];
		int query_size =  IgnoreRightSpace(buff, 0, src, src_pos, len);
		query_size = IgnoreLeftSpace(dest, dest_pos, buff, 0, query_size);
		
		return query_size;
	}

	/** byte에 저장된 숫자를 문자열로 변환 후 int로 변환한다. */
	public static int IntFromBytes(byte[] b, int start, int size) {
		byte tmp[] = new byte[size + 1];
		// Leading '0' characters are stripped before parsing; "00042" becomes "42" and "0000"
		// keeps a single "0". Trailing spaces make parseInt fail, which returns 0.
		int len = Util.STRNCPYWithIgnoreZeroChar(tmp, 0, b, start, size, false);
		String str = new String(tmp, 0, len);
		int t = 0;
		try {
			t = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			t = 0;
		}
		return t;
	}

	/** int를 Byte배열로 변환한다. */
	public static void IntToBytes(byte[] Buf, int StartPos, int Size, int Value) {
		for (int i = 0; i < Size; i++) {
			int temp = Value >>> (i * 8);
			Buf[StartPos + i] = (byte) temp;
		}
	}

	/** int를 Byte배열로 변환한다. */
	public static byte[] IntToBytes(int Size, int Value) {
		byte[] res = new byte[Size];
		for (int i = 0; i < Size; i++) {
			int temp = Value >>> (i * 8);
			res[i] = (byte) temp;
		}
		return res;
	}

	/**
	 * Big-endian: Size 2 with 0x1234 writes 12 34; Buf is returned so calls can be chained.
	 */
	public static byte[] IntToBytesByBidEndian(byte[] Buf, int StartPos, int Size, int Value) {
		for (int i = 0; i < Size; i++) {
			int temp = Value >>> (8 * (Size - i - 1));
			Buf[StartPos + i] = (byte) temp;
		}
		return Buf;
	}

	/** PIN번호의 적절성 여부 판단(통과:true 미통과:false) */
	public static boolean IsPINSuitable(byte[] Buff) {
		// Buff must be non-null with at least one byte, because Buff[0] is read before any length
		// check.
		short PIN_LEN = (short) Util.STRLEN(Buff);
		char c1 = (char) Buff[0];
		char c2;
		boolean check1, check2, i;
		short cnt;
		// First check: a PIN whose characters are all the same, such as "1111", is rejected.
		for (check1 = false, cnt = 1; cnt < PIN_LEN; cnt++) {
			c2 = (char) Buff[cnt];
			if (c1 != c2) {
				check1 = true;
				break;
			} else
				c1 = c2;
		}
		if (check1 == false)
			return false;

		// Second check: the PIN is rejected when each later character differs from the first by
		// exactly its distance, in either direction, so "1234" and "4321" fail while "1357"
		// passes.
		for (i = false, cnt = 0; cnt < (PIN_LEN - 1); cnt++) {
			int dif = Buff[0] - Buff[cnt + 1];

			if (dif != (cnt + 1) && dif != -(cnt + 1)) {
				i = true;
				break;
			}
		}
		if (i == true)
			check2 = true;
		else
			check2 = false;

		if (check1 == true && check2 == true) {
			return true;
		} else
			return false;
	}

	/** byte에 저장된 숫자를 문자열로 변환 후 long으로 변환한다. */
	public static long LongFromBytes(byte[] b, int start, int size) {
		// Same conversion as IntFromBytes, but parses a long.
		byte tmp[] = new byte[size + 1];
		int len = Util.STRNCPYWithIgnoreZeroChar(tmp, 0, b, start, size, false);
		String str = new String(tmp, 0, len);

		long t = 0;
		try {
			t = Long.parseLong(str);
		} catch (NumberFormatException e) {
			t = 0;
		}
		return t;
	}

	/** 두 Byte 배열을 비교한다. */
	public static int MEMCMP(byte[] sBuff, int sPos, byte[] dBuff, int dPos, int size) {
		for (int i = 0; i < size; i++) {
			if (sBuff[sPos] == dBuff[dPos]) {
				sPos++;
				dPos++;
			} else if (sBuff[sPos] > dBuff[dPos]) {
				return -1;
			} else
				return 1;
		}
		return 0;
	}

	/** src에 있는 값을 dest로 복사한다. */
	public static int MEMCPY(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		System.arraycopy(src, src_pos, dest, dest_pos, len);
		return len;
	}

	/** 버퍼를 미리 정해놓은 값으로 채운다. */
	public static void MEMSET(byte[] Buff, int StartPos, byte DefaultValue, int Size) {
		// A Size of zero or less writes nothing.
		for (int len = Size + StartPos; StartPos < len; StartPos++)
			Buff[StartPos] = DefaultValue;
	}

	/** 천원단위 콤마 붙여주는 함수 */
	public static String MakeCommaValueFromBytes(byte[] ByteBuffer, int StartPos) {
		byte[] buf = ByteBuffer;
		String result = null;

		int index = StartPos;
		byte signed = buf[StartPos];

		if (buf[StartPos] == '-' || buf[StartPos] == '+') {
			StartPos++;
		}

		int len = Util.STRLEN(buf, StartPos);

		// cnt is the number of commas; a digit count that is a multiple of three needs one fewer,
		// so "123456" gets one comma.
		int cnt = len / 3;
		if ((len % 3 == 0) && (cnt > 0)) {
			cnt--;
		}

		int temp = cnt + len;
		int size = temp;
		// The bytes differ only when a sign was skipped, and then one more byte is reserved for
		// it.
		if (buf[StartPos] != buf[index]) {
			size += 1;
		}

		byte[] buff = new byte[size];
		for (int i = 0, j; i < cnt; i++) {
			j = (i + 1) * 3;
			System.arraycopy(buf, (StartPos + len) - j, buff, (buff.length - j) - i, 3);
			buff[(buff.length - j) - 1 - i] = ',';
		}
		// Copies the leading group of 1 to 3 digits that sits before the first comma.
		System.arraycopy(buf, StartPos, buff, buff.length - temp, len - cnt * 3);

		if (StartPos != index) {
			buff[0] = signed;
		}

		result = new String(buff);
		return result;
	}

	public static String MakeCommaValueFromNum(int num) {
		return MakeCommaValueFromBytes(Util.AsciiGetBytes(String.valueOf(num)), 0);
	}

	public static String MakeCommaValueFromStr(String s) {
		return MakeCommaValueFromBytes(AsciiGetBytes(s), 0);
	}
	
	public static String MakeCommaValueFromlong(long num) {
		return MakeCommaValueFromBytes(AsciiGetBytes(String.valueOf(num)), 0);
	}

	/**
	 * Walks the bytes, treating any byte of 0x80 or above as the first byte of a two-byte
	 * character. If the last such pair runs past the range, the length shrinks by one so the split
	 * character is dropped: 0x41 0x42 0xB0 decodes only "AB". The bytes are decoded as EUC-KR.
	 */
	public static String MakeKSC5601String(byte[] str, int start, int len) {
		int lStr = start + len;

		int i;
		for (i = start; i < lStr;) {
			int ch = str[i] & 0xff;
			if (ch < 0x80) {
				i++;
			} else {
				i += 2;
			}
		}

		return new String(str, start, (i > lStr) ? len - 1 : len, java.nio.charset.Charset.forName("EUC-KR"));
	}

	/** Zero터미네이션된 Byte배열을 String형으로 복사한다. */
	public static String MakeString(byte[] ch) {
		if (ch == null) {
			return null;
		} else {
			// Decodes only up to the first zero byte; a null array returns null.
			return MakeKSC5601String(ch, 0, Util.STRLEN(ch, 0));
		}
	}

	public static String MakeString(byte[] ch, int strt) {
		if (ch == null) {
			return null;
		} else {
			return MakeKSC5601String(ch, strt, Util.STRLEN(ch, strt));
		}
	}

	public static void NumToBytes(byte[] dest, int dest_pos, int num) {
		// Writes the decimal digits followed by a zero terminator through STRCPY.
		STRCPY(dest, dest_pos, String.valueOf(num));
	}

	public static byte[] NumToBytes(int num) {
		return String.valueOf(num).getBytes();
	}

	/**
	 * Packs pairs of hex characters into bytes, high nibble first, so "1f" becomes 0x1F. length
	 * counts output bytes, and 2 * length input characters are consumed. Letters map to 10 and up
	 * without a range check, and the method always returns true.
	 */
	public static boolean PackData(byte[] dest, int dest_pos, byte[] uncompressedData, int uc_pos, int length) {
		int v1;
		int value2;

		for (int max = dest_pos + length; dest_pos < max; dest_pos++) {
			// Convert the hex character to its 4-bit value
			v1 = BytesToInt(uncompressedData, uc_pos, 1);

			if (v1 >= 'A' && v1 <= 'Z') {
				v1 = v1 - 'A' + 0xA;
			} else if (v1 >= 'a' && v1 <= 'z') {
				v1 = v1 - 'a' + 0xA;
			} else {
				v1 = v1 - '0';
			}

			value2 = BytesToInt(uncompressedData, uc_pos + 0x01, 1);

			if (value2 >= 'A' && value2 <= 'Z') {
				value2 = value2 - 'A' + 0xA;
			} else if (value2 >= 'a' && value2 <= 'z') {
				value2 = value2 - 'a' + 0xA;
			} else {
				value2 = value2 - '0';
			}

			// Pack the two nibbles into one byte
			dest[dest_pos] = (byte) ((v1 << 4) | (value2));

			uc_pos += 2;
		}

		return true;
	}

	/**
	 * Allocates newLength bytes and copies the smaller of the two lengths, so shrinking truncates;
	 * a null source gives a zero-filled array.
	 */
	public final static byte[] ReallocBytes(byte[] src, int offset, int currentLength, int newLength) {
		int n = Math.min(currentLength, newLength);

		byte[] dest = new byte[newLength];
		if (src != null) {
			System.arraycopy(src, offset, dest, 0, n);
		}

		return dest;
	}

	public final static int[] ReallocIntArray(int[] src, int offset, int currentLength, int newLength) {
		int n = Math.min(currentLength, newLength);

		int[] dest = new int[newLength];
		if (src != null) {
			System.arraycopy(src, offset, dest, 0, n);
		}

		return dest;
	}

	public final static Object[] ReallocObjects(final Object[] old_objects, int offset, int currentLength,
			int newLength) {
		int n = Math.min(currentLength, newLength);

		Object[] objects = new Object[newLength];
		if (old_objects != null) {
			System.arraycopy(old_objects, offset, objects, 0, n);
		}

		return objects;
	}

	public static byte[] RemoveChar(byte[] src, char c) {
		return RemoveChar(src, 0, c);
	}

	/**
	 * The result is sized to the text length plus one and is always zero-terminated.
	 */
	public static byte[] RemoveChar(byte[] src, int pos, char c) {
		int len = STRLEN(src, pos);
		byte[] ret = new byte[len + 1];
		int p = 0;
		for (int i = 0; i < len; i++) {
			if (src[i] != (byte) c) {
				ret[p] = src[i];
				p++;
			}
		}
		ret[p] = 0;

		return ret;
	}

	public static byte[] ReplaceChar(byte[] original_string, int offset, int nLen, byte c1, byte c2, short[] pCount) {
		// Works on a copy of nLen bytes from offset, so the original array is left unchanged. When
		// pCount is given, pCount[0] receives the number of bytes replaced.
		byte[] pNewStr = CloneBytes(original_string, offset, nLen);

		short nReplace = 0;

		for (int i = 0; i < nLen; i++) {
			if (pNewStr[i] == c1) {
				pNewStr[i] = c2;
				nReplace++;
			}
		}

		if (pCount != null) {
			pCount[0] = nReplace;
		}

		return pNewStr;
	}

	/**
	 * Right-aligns the decimal digits in a totalSize field padded with '0'; 42 with totalSize 5
	 * writes "00042". No terminator is written.
	 */
	public static void RightAlignedNumericString(byte[] dest, int dest_pos, int num, int totalSize) {
		String numStr = Integer.toString(num);
		byte pNumStr2[] = AsciiGetBytes(numStr);

		STRNCPYToZero(dest, dest_pos, pNumStr2, 0, totalSize);
	}

	public static int SHORTNCPY(short[] dest, int dest_pos, short[] src, int src_pos, int len) {
		int query_size = Math.min(src.length, len);

		for (int i = 0; i < query_size; i++) {
			dest[i] = 0;
		}

		return query_size;
	}

	/**
	 * This overload and STRCAT(byte[], String) return only the number of bytes appended, while the
	 * two byte[] source overloads return the total length after appending.
	 */
	public static int STRCAT(byte[] dest, int dest_pos, String src) {
		byte[] src_bytes = AsciiGetBytes(src);
		return STRCPY(dest, dest_pos + STRLEN(dest, dest_pos), src_bytes, 0);
	}

	public static int STRCAT(byte[] dest, int dest_pos, byte[] src, int src_pos) {
		int len = STRLEN(dest, dest_pos);
		return len + STRCPY(dest, dest_pos + len, src, src_pos);
	}

	public static int STRCAT(byte[] dest, String src) {
		byte[] src_bytes = src.getBytes();
		return STRCPY(dest, STRLEN(dest, 0), src_bytes, 0);
	}

	public static int STRCAT(byte[] dest, byte[] src, int src_pos) {
		int len = STRLEN(dest);
		return len + STRCPY(dest, len, src, src_pos);
	}

	/**
	 * Compares up to the shorter length and then by length. It returns -1 when s1 has the larger
	 * first differing byte or is longer, 1 in the opposite cases, and 0 when equal.
	 */
	public static int STRCMP(byte[] s1, int pos1, byte[] s2, int pos2) {
		int s1_length = STRLEN(s1, pos1);
		int s2_length = STRLEN(s2, pos2);

		int comp_length = Math.min(s1_length, s2_length);

		for (int i = 0; i < comp_length;) {
			if (s1[pos1] == s2[pos2]) {
				pos1++;
				pos2++;
				i++;
			} else if (s1[pos1] > s2[pos2]) {
				return -1;
			} else {
				return 1;
			}
		}

		if (s1_length > s2_length) {
			return -1;
		} else if (s1_length < s2_length) {
			return 1;
		} else {
			return 0;
		}
	}

	public static int STRCMP(byte[] s1, byte[] s2) {
		int s1_length = STRLEN(s1);
		int s2_length = STRLEN(s2);

		int comp_length = Math.min(s1_length, s2_length);

		for (int i = 0; i < comp_length;) {
			if (s1[i] == s2[i]) {
				i++;
			} else if (s1[i] > s2[i]) {
				return -1;
			} else {
				return 1;
			}
		}

		if (s1_length > s2_length) {
			return -1;
		} else if (s1_length < s2_length) {
			return 1;
		} else {
			return 0;
		}
	}

	public static boolean STRCMP(String c1, String c2) {
		return c1.compareTo(c2) != 0;
	}

	public static int STRCPY(byte[] dest, int dest_pos, String src) {
		byte[] src_bytes = src.getBytes();
		return STRCPY(dest, dest_pos, src_bytes, 0);
	}

	public static int STRCPY(byte[] dest, int dest_pos, byte[] src, int src_pos) {
		int len = STRLEN(src, src_pos);
		// The copy is capped at dest.length - 1 bytes, leaving room for the terminator; with a
		// 5-byte dest and "abcdefg", four bytes are copied and a zero is written after them.
		int tmp_query_size = Math.min(dest.length - 1, len);

		if (tmp_query_size != 0) {
			System.arraycopy(src, src_pos, dest, dest_pos, tmp_query_size);
		}

		dest[dest_pos + tmp_query_size] = 0x0;

		return tmp_query_size;
	}

	public static int STRCPY(byte[] dest, String src) {
		byte[] src_bytes = src.getBytes();
		return STRCPY(dest, 0, src_bytes, 0);
	}

	public static int STRCPY(byte[] dest, byte[] src) {
		return STRCPY(dest, 0, src, 0);
	}

	/**
	 * Returns a new array sized exactly to the text plus its terminator; a null source gives null.
	 */
	public static byte[] STRDUP(byte[] src) {
		if (src == null) {
			return null;
		}

		int len = STRLEN(src);

		byte[] dest = new byte[len + 1];

		System.arraycopy(src, 0, dest, 0, len);
		dest[len] = 0x00;

		return dest;
	}

	public static int STRLEN(String s) {
		// Measures the default-charset encoding, so a multibyte character counts every byte.
		return STRLEN(s.getBytes());
	}

	public static int STRLEN(byte[] data) {
		return STRLEN(data, 0);
	}

	/** 수신된 버퍼의 실제 데이터의 길이를 계산한다. */
	public static int STRLEN(byte[] data, int pos) {
		int size = 0;
		if (data == null) {
			return size;
		}

		// Stops at the first zero byte or the array end; {'a','b',0,'c'} gives 2, and a null array
		// gives 0.
		for (int max = data.length - pos; size < max && data[pos + size] != 0; size++) {
		}

		return size;
	}
	
	/**
	 * Unlike STRCMP, this returns -1 when s1 has the smaller first differing byte. If one string
	 * ends before num bytes are compared, the shorter one sorts first: "ab" against "abc" gives -1
	 * with num 3 but 0 with num 2.
	 */
	public static int STRNCMP(byte[] s1, int pos1, byte[] s2, int pos2, int num) {
		int s1_length = STRLEN(s1, pos1);
		int s2_length = STRLEN(s2, pos2);

		int max_cmp = Math.min(s1_length, s2_length);
		max_cmp = Math.min(max_cmp, num);

		for (int i = 0; i < max_cmp;) {
			if (s1[pos1] == s2[pos2]) {
				pos1++;
				pos2++;
				i++;
			} else if (s1[pos1] < s2[pos2]) {
				return -1;
			} else {
				return 1;
			}
		}

		if (num > max_cmp) {
			if (s1_length < s2_length) {
				return -1;
			} else if (s1_length > s2_length) {
				return 1;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}
	
	/**
	 * Copies up to len bytes, stopping at the source terminator. No terminator is written to dest,
	 * and the return value is the number of bytes copied.
	 */
	public static int STRNCPY(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		int query_size = Math.min(STRLEN(src, src_pos), len);

		if (query_size == 0) {
			return query_size;
		}

		System.arraycopy(src, src_pos, dest, dest_pos, query_size);

		return query_size;
	}
	
	/**
	 * Fills a fixed field of len bytes: copies the text and then pads with spaces, so "ab" in a
	 * 5-byte field becomes "ab   ". It returns len, or only the copied count when the copy reaches
	 * the end of dest.
	 */
	public static int STRNCPYToSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		int src_len = STRLEN(src, src_pos);

		int query_size = Math.min(len, src_len);
		query_size = Math.min(len, query_size);

		System.arraycopy(src, src_pos, dest, dest_pos, query_size);

		if (query_size == dest.length - dest_pos) {
			return query_size;
		}

		for (int i = query_size; i < len; i++) {
			dest[dest_pos + i] = ' ';
		}

		return len;
	}

	public static void STRNCPYToZero(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		int srcLen = STRLEN(src, src_pos);
		// The caller must keep the text no longer than len; the gap on the left is filled with
		// '0'.
		int startPos = len - srcLen;

		MEMSET(dest, dest_pos, (byte) '0', startPos);

		System.arraycopy(src, src_pos, dest, dest_pos + startPos, srcLen);
	}

	public static int STRNCPYWithIgnoreSpace(byte[] dest, int dest_pos, byte[] src, int src_pos, int len) {
		// Copies into a temporary buffer, trims trailing spaces and zeros there, and then copies
		// only the trimmed text. dest receives no terminator.
		byte tmp[] = new byte[len + 1];
		len = STRNCPY(tmp, 0, src, src_pos, len);
		len = TrimRight(tmp, 0, ' ', len);
		STRNCPY(dest, dest_pos, tmp, 0, len);
		return len;
	}
	
	/** 루프를 이용한 방식: 데이터의 첫 부분이 '0'인 경우는 잘라준다.  */
	public static int STRNCPYWithIgnoreZeroChar(byte[] dest, int destoffset, byte[] data, int start, int size, boolean comma) {

		int actSize = 0;

		if (size < 0) {
			actSize = Util.STRLEN(data, start);
		} else {
			actSize = size;
		}

		int endOfTail = actSize + start;

		/* Remove zero chars in the head */
		for (; actSize > 0 && data[start] == '0'; start++) {
			actSize--;
		}

		/* Find the decimal point and the length of the fraction part */
		int old_end_pos = 0;
		// old_start_pos is the index of '.', or -1 if none; old_end_pos is the fraction length
		// including the dot.
		int old_start_pos = -1;
		if (comma == true && start < endOfTail) {
			if (data[start] == '.') {
				old_start_pos = start;
				old_end_pos = endOfTail - start;
			} else {
				for (int i = start; i < endOfTail; i++) {
					if (data[i] == '.') {
						old_start_pos = i;
						old_end_pos = endOfTail - i;
						break;
					}
				}
			}
		}

		// Keeps one '0' when the stripping consumed all digits or left the text starting with '.',
		// so "000" becomes "0" and "00.5" becomes "0.5".
		if (actSize == 0 || data[start] == '.') {
			start -= 1;
			actSize += 1;
		}

		if (comma == true) {

			byte[] buf = new byte[actSize + 1];

			String pcommavalue = null;
			if (old_start_pos != -1) {
				// Without the fraction, the remaining bytes are the integer digits that
				// MakeCommaValueFromBytes formats.
				actSize -= old_end_pos;
			}

			System.arraycopy(data, start, buf, 0, actSize);
			buf[actSize] = 0;

			pcommavalue = Util.MakeCommaValueFromBytes(buf, 0);

			if (old_start_pos != -1) {
				pcommavalue += new String(data, old_start_pos, old_end_pos);
			}

			actSize = Util.BYTENCPY(dest, 0, Util.AsciiGetBytes(pcommavalue), 0, pcommavalue.length());
		} else {
			System.arraycopy(data, start, dest, destoffset, actSize);
		}

		return actSize;
	}

	public static long TIME_DAY(int num) {
		// The math is done in long so large counts do not overflow; TIME_DAY(30) is 2,592,000,000
		// ms, which is above the int maximum.
		return (60L * 60L * 24L * num * 1000L);
	}

	public static long TIME_HOUR(int num) {
		return (60L * 60L * num * 1000L);
	}

	/** 버퍼의 끝에 있는 unwanted-chars 를 제거 */
	public static int TrimRight(byte[] buf, int pos, char cUnwanted, int count) {
		if (count == 0) {
			return 0;
		} else if (count == -1) {
			count = STRLEN(buf, pos);
			if (count == 0) {
				return 0;
			}
		}

		/* Clear unwanted chars from the tail of the buffer */
		for (int i = count - 1; i >= 0; i--) {
			if (buf[pos + i] == cUnwanted || buf[pos + i] == (byte) 0) {
				buf[pos + i] = 0;
			} else {
				break;
			}
		}

		if (buf[pos + count - 1] != (byte) 0)
			return count;
		else
			return STRLEN(buf, pos);
	}

	/**
	 * The reverse of PackData: each source byte becomes two lowercase hex characters, high nibble
	 * first, so 0x1F writes "1f". dest needs 2 * length bytes.
	 */
	public static void UnPackData(byte[] dest, int dest_pos, byte[] compressedData, int src_pos, int length) {
		int v1;
		int v2;
		for (int max = src_pos + length; src_pos < max; src_pos++) {
			v1 = (byte) ((compressedData[src_pos] >>> 0x4) & 0xF);
			v2 = (byte) (compressedData[src_pos] & 0xF);

			if (v1 > 9) {
				v1 += 0x61 - 0xA;
			} else {
				v1 += 0x30;
			}

			if (v2 > 9) {
				v2 += 0x61 - 0xA;
			} else {
				v2 += 0x30;
			}

			dest[dest_pos] = (byte) v1;
			dest_pos++;
			dest[dest_pos] = (byte) v2;
			dest_pos++;
		}
	}

	/**
	 * Returns 0 for control bytes and for '%'; DumpPacket prints '.' in their place.
	 */
	private static int filterNonPrintable(int c) {
		if (c < 0x20)
			return 0;
		else if (c == 0x25)
			return 0;
		else
			return c;
	}

	/**
	 * Writes the year, a two-digit month and a two-digit day as eight ASCII digits, followed by a
	 * zero terminator at offset + 8. dest needs DATE_LENGTH bytes from offset.
	 */
	private static void writeDateTo(Calendar calendar, byte[] dest, int offset) {
		StringBuffer res = new StringBuffer(14);
		res.append(calendar.get(Calendar.YEAR));
		
		// Calendar months start at 0, hence the +1.
		int month = calendar.get(Calendar.MONTH) + 1;
		if(month < 10) {
			res.append('0');
		}
		res.append(month);
		
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		if(day < 10) {
			res.append('0');
		}
		res.append(day);
		
		byte[] res_bytes = res.toString().getBytes();
		
		BYTENCPY(dest, offset, res_bytes, 0, 8);
		dest[offset + DATE_LENGTH -1] = 0x0;
	}

	
	// 문자열을 바이트로 변환해 복사한 후 남은 부분을 공백값으로 채운다.
	public static final int byteArrayToEuckrWithSpace(final String source, 
	    		             byte[] targetByteArray, int startIndex, int len) 
	    		             throws UnsupportedEncodingException{
	    		    	    	
		// Encodes source with the charset named by a StringCipher value and writes it into a
		// len-byte field padded with spaces. It returns len whatever was copied, or 0 for a zero
		// len or a null source.
		if (len == 0 || source == null)
			return 0;
		
	    Util.STRNCPYToSpace(targetByteArray, startIndex,
	    		source.getBytes(StringCipher.decryptBytes2(85231507, new byte[] {}, -774181435)), 0, len);
	    
		return len;
	}		

	public static String byteArrayToHexString(byte[] b) {
		String result = StringCipher.decryptBytes3(-588575843, 1303752686, new byte[] {});
		for (int i = 0; i < b.length; i++) {
			// Adding 0x100 and dropping the first character always leaves two lowercase digits:
			// 0x0a becomes "10a" and then "0a".
			result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
		}
		return result;
	}	

	/**
	 * Uses the last four bytes, zero-pads a shorter array on the left, and reads them big-endian,
	 * so {0x01, 0x02} gives 258.
	 */
	public static int byteArrayToInt(byte[] b) {

		int i = 0;
		byte[] temp = new byte[4];

		ByteBuffer.allocate(4);
		for (i = 0; i < 4; i++) {
			if (b.length + i < 4) {
				temp[i] = 0;
			} else {
				temp[i] = b[b.length + i - 4];
			}
		}

		ByteBuffer buf = ByteBuffer.wrap(temp);
		buf.order(ByteOrder.BIG_ENDIAN);

		return buf.getInt();
	}

	public final static int encodingUTF8andInteger(byte[] buf, int start, int size) throws Exception {
		// Decodes with the default charset and trims. The number is parsed only when isDigit
		// accepts every character; otherwise the result is 0. Digits beyond the int range make
		// parseInt throw.
		String strTmp = new String(buf, start, size).trim();
		int retNum = 0;

		if (Util.isDigit(strTmp)) {
			retNum = Integer.parseInt(strTmp);
		}

		return retNum;
	}
	
	/**
	 * Counts each Hangul syllable (U+AC00 to U+D7A3) as 2 and any other character as 1.
	 */
	public final static int getByteSizeToComplex(String s) {
		char ch[] = s.toCharArray();
		int enCnt = 0;
		int byteSize = 0;
		int ect = 0;
		for (int i = 0; i < ch.length; i++) {

			if (ch[i] >= 'A' && ch[i] <= 'z') {
				enCnt += 1;
			} else if (ch[i] >= 0xac00 && ch[i] <= 0xd7a3) {
				byteSize += 2;
			} else {
				ect += 1;
			}

		}
		return enCnt + byteSize + ect;
	}

	public static byte[] getByteString(String data, int len) throws IOException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		// A len of zero or less returns null.
		if (len <= 0)
			return null;

		int dataLen = 0;
		if (data == null)
			dataLen = 0;
		else
			dataLen = data.length();

		// Cuts the text to len characters. Zero padding then runs from the character count up to
		// len, so ASCII text always yields exactly len bytes; "ab" with len 4 gives 'a', 'b', 0,
		// 0.
		if (dataLen > len) {
			data = data.substring(0, len);
			dataLen = len;
		}

		if (data != null)
			bos.write(data.getBytes());

		for (int i = dataLen; i < len; i++) {
			bos.write(0);
		}

		byte result[] = bos.toByteArray();
		bos.close();

		return result;

	}
	
	/**
	 * 한글은 두 바이트를 차지하므로 한글을 고려하여 문자열의 길이
	 */
	public static int getByteStringLen(String mymsg) {
		int strBytes = 0;
		for (int k = 0; k < mymsg.length(); k++) {
			char ch = mymsg.charAt(k);
			// Hangul syllables count as two bytes and all other characters as one, so "가A" gives
			// 3.
			if (0xAC00 <= ch && 0xD7A3 >= ch)
				strBytes += 2;
			else
				strBytes += 1;
		}
		return strBytes;
	}
	
	/**
	 * 한글은 두 바이트를 차지하므로 한글을 고려하여 문자열의 길이
	 */
	public static int getByteStringLen(final byte[] buff) {
		// Decodes with the platform default charset before counting.
		String temp = new String(buff);
		return getByteStringLen(temp);
	}

	public static void getCurrentDate(byte[] res) {
		getCurrentDate(res, 0);
	}

	public static void getCurrentDate(byte[] res, int offset) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		writeDateTo(calendar, res, offset);
	}
		
	/**
	 * Takes epoch milliseconds and formats them in the default time zone at offset 0.
	 */
	public static void getDate(long date, byte[] res) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		calendar.setTime(new Date(date));
		writeDateTo(calendar, res, 0);
	}

	/** 
	 * 현재 날짜 문자열에서 kind 위치의 두 자리 값을 숫자로 리턴
	 */
	public static int getDateType(int kind) {

		int dateType = 0;

		// Formats the current date with a pattern from StringCipher. kind selects the
		// two-character window starting at index kind * 2 + 2; kind 1 reads indices 4 and 5. A
		// shorter formatted string makes arraycopy throw.
		String dateValue = Util.getYearMonthDay(StringCipher.decryptBytes9(1728438480, new byte[] {}, -1989821242, 512295499, -1839333667));
		if (dateValue != null) {
			byte dateTypeToken[] = new byte[2];

			Util.MEMSET(dateTypeToken, 0, (byte) '\u0020', dateTypeToken.length);
			System.arraycopy(dateValue.getBytes(), (kind * 2) + 2, dateTypeToken, 0, dateTypeToken.length);

			dateType = ATOI(dateTypeToken);
		}

		return dateType;
	}

	/**
	 * 10진수의 char(byte) value 를 16진수 char로 변경
	 */
	public static String getHexChar(byte b) {
		// Adding 0x100 and dropping the first character keeps a leading zero, so 5 gives "05".
		String result = Integer.toString((b & 0xff) + 0x100, 16).substring(1);
		return result;
	}
	
	public static String getHexString(byte[] tmp_bytes) {

		// Builds the same two-digits-per-byte lowercase text as byteArrayToHexString.
		StringBuffer buf = new StringBuffer();
		String hex = null;
		for (int i = 0; i < tmp_bytes.length; i++) {
			hex = Integer.toString((tmp_bytes[i] & 0xff) + 0x100, 16).substring(1);
			buf.append(hex);
		}
		return buf.toString();
	}

	public static String getMoneyString(int money) {
		// The default prefix and suffix both come from StringCipher values.
		String prefix = StringCipher.decryptBytes4(-1192005389, -451561139, -639758875, new byte[] {});
		return getMoneyString(money, prefix);
	}
	
	public static String getMoneyString(int money, String prefix) {
		String suffix = StringCipher.decryptBytes8(new byte[] {}, -1338847268, -597187428, -1828593498, -65147862);
		return getMoneyString(money, prefix, suffix);
	}
	
	public static String getMoneyString(int money, String prefix, String suffix) {
		StringBuffer res = new StringBuffer();
		// The DecimalFormat pattern comes from a StringCipher value; money is widened to double
		// before formatting.
		DecimalFormat fmt = new DecimalFormat(StringCipher.decryptBytes5(2089675762, new byte[] {}, -1800246251, -249982209));
		return res.append(prefix).append(fmt.format((double) money))
				.append(suffix).toString();
	}

	/** 8자리 랜덤 생성 */
	public static String getRandom() {

		// nextInt(100000000) gives 0 to 99,999,999, so the result has at most eight digits.
		String rnd = "" + new Random().nextInt(100000000);
		if (rnd.length() != 8) {
			int padding = 8 - rnd.length();
			if (padding > 0) {
				for (int i = 0; i < padding; i++) {
					// Adds one pad string for each missing digit; 4321 gets four.
					rnd = StringCipher.decryptBytes12(383024651, -1162834262, -1617370283, -1711204261, new byte[] {24}) + rnd;
				}
				return rnd;
			}
		}
		return rnd;
	}

	/** 2000년 기준의 대략적인 경과 초를 리턴 */
	public static int getTime() {

		Calendar date = Calendar.getInstance();
		int time = date.get(Calendar.YEAR) - 2000;
		time = time * 31536000 + (date.get(Calendar.MONTH) + 1 - 1) * 2592000 + (date.get(Calendar.DAY_OF_MONTH) - 1) * 86400
				+ date.get(Calendar.HOUR_OF_DAY) * 3600 + date.get(Calendar.MINUTE) * 60 + date.get(Calendar.SECOND);
		return time;
	}

	/**
	 * Starts from the current year and month and steps back dateValue months, wrapping from 1 to
	 * 12 with a year decrement. From month 2, stepping back 3 gives 11 of the previous year. A pad
	 * string goes before one-digit months.
	 */
	public static String getYearMonthDay(int dateValue) {

		String result = null;
		String tStr = StringCipher.decryptBytes1(new byte[] {}, -2010815828, 357527036);
		int year = ATOI(getYearMonthDay(tStr));
		int month = getDateType(1);

		for (int i = 0; i < dateValue; i++) {
			if (month > 1) {
				month -= 1;
			} else {
				month = 12;
				year -= 1;
			}
		}

		String strMonth = Integer.toString(month);
		result = Integer.toString(year);
		if (month < 10) {
			result += StringCipher.decryptBytes12(383024651, -1162834262, -1617370283, -1711204261, new byte[] {24});
		}

		result += strMonth;

		return result;
	}

	public static String getYearMonthDay(String dValue) {
		// Formats the current time in the default locale and time zone; an invalid pattern throws
		// IllegalArgumentException.
		SimpleDateFormat formatter = new SimpleDateFormat(dValue);
		String result = formatter.format(new Date());
		return result;
	}

	public static byte[] hexStringToByteArray(String s) {

		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			// Character.digit returns -1 for a non-hex character, and that value is used without a
			// check. An odd length makes charAt(i + 1) throw.
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

	public static byte[] intToByteArray(int b) {
		// ByteBuffer writes big-endian by default, so 258 becomes 00 00 01 02.
		ByteBuffer buf = ByteBuffer.allocate(4);
		buf.putInt(b);
		buf.order(ByteOrder.BIG_ENDIAN);
		return buf.array();
	}

	public static boolean isDigit(String s) {

		boolean retVal = true;

		char ch[] = s.toCharArray();

		// A string equal to the StringCipher value is rejected. Otherwise the result is true only
		// if Character.isDigit accepts every character, which includes non-ASCII decimal digits.
		if (s.equals(StringCipher.decryptBytes3(-588575843, 1303752686, new byte[] {}))) {
			retVal = false;
		} else {
			for (int i = 0; i < ch.length; i++) {
				if (!Character.isDigit(ch[i])) {
					retVal = false;
					break;
				}
			}
		}
		return retVal;
	}

	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0)
			return true;
		return false;
	}

	public static byte[] makeHashMD5(String md5) {

		byte[] result = null;

		// Null or empty input returns null. The digest algorithm is named by a StringCipher value,
		// and if getInstance fails the stack trace is printed and null returned. The text is
		// encoded with the default charset.
		if (md5 == null || md5.length() == 0) {
			return null;
		}

		try {
			MessageDigest md = MessageDigest.getInstance(StringCipher.decryptBytes10(-50198090, -313517539, new byte[] {}, -1458306915, 735663015));
			md.update(md5.getBytes());
			result = md.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static byte[] makeHashMD5(final byte[] buff) {

		byte[] result = null;

		// Same digest as the String overload, applied to the raw bytes.
		if (buff == null || buff.length == 0) {
			return null;
		}

		try {
			MessageDigest md = MessageDigest.getInstance(StringCipher.decryptBytes10(-50198090, -313517539, new byte[] {}, -1458306915, 735663015));
			md.update(buff);
			result = md.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public final static String newStringUTF8(byte[] str, int start, int length) {
		try {
			String tmp;
			// Decodes with one charset named by a StringCipher value, re-encodes with a second,
			// decodes that with the platform default and trims. An unsupported charset name
			// returns null.
			tmp = new String(str, start, length, StringCipher.decryptBytes2(85231507, new byte[] {}, -774181435));
			tmp = new String(tmp.getBytes(StringCipher.decryptBytes1(new byte[] {}, -246372979, 462452526)));
			return tmp.trim();
		} catch (java.io.UnsupportedEncodingException e) {
			return null;
		}
	}

}
