package com.soldarix.io.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.soldarix.io.dto.Result0EDTO;
import com.soldarix.io.dto.Result3UDTO;
import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;

import org.junit.Test;

import java.util.Arrays;

/** Fixed-length server replies read into their result fields. */
public class PacketParserTest {

	private static String pad(String s, int len) {
		char[] c = new char[len];
		Arrays.fill(c, ' ');
		s.getChars(0, s.length(), c, 0);
		return new String(c);
	}

	@Test
	public void discountRegisterReplyKeepsChipCommandAsBytes() throws Exception {
		byte[] chip = new byte[30];
		Arrays.fill(chip, (byte) 0x9C);
		String head = "3U00" + "00" + pad("OK", 100) + pad("U12", 12);
		byte[] data = new byte[4 + 196];
		Arrays.fill(data, (byte) ' ');
		System.arraycopy(head.getBytes("EUC-KR"), 0, data, 0, head.length());
		System.arraycopy(chip, 0, data, head.length(), 30);
		byte[] tail = "TX000000000000000001".getBytes("EUC-KR");
		System.arraycopy(tail, 0, data, head.length() + 30 + 6, 20);

		Result3UDTO dto = (Result3UDTO) new Parser3U(null).execute(data);
		assertEquals("00", dto.getCode());
		assertEquals("OK", dto.getMessage());
		assertEquals("U12         ", dto.getUserNo());
		assertArrayEquals(chip, dto.getParChip());
		assertEquals("TX000000000000000001", dto.getTransId());
	}

	@Test
	public void childDiscountLookupReadsGuardianNameAsKsc5601() throws Exception {
		byte[] data = new byte[4 + 396];
		Arrays.fill(data, (byte) ' ');
		System.arraycopy("0E0000".getBytes("EUC-KR"), 0, data, 0, 6);
		byte[] guardian = "\uD64D\uAE38\uB3D9".getBytes("EUC-KR");
		System.arraycopy(guardian, 0, data, 4 + 2 + 100 + 12 + 88 + 20 + 8 + 88, guardian.length);

		Result0EDTO dto = (Result0EDTO) new Parser0E(null).execute(data);
		assertEquals("\uD64D\uAE38\uB3D9", dto.getReptiveName().trim());
	}

	@Test
	public void giftListReadsEachRow() throws Exception {
		String row = pad("T1", 20) + pad("", 8) + pad("01011112222", 11) + pad("", 8) + pad("01033334444", 11)
				+ "005000" + "000100" + "20240101120000" + "20240102120000" + "1" + pad("thanks", 100) + "01";
		String reply = "LG00" + "0002" + "002" + "0002" + "01" + "00" + pad("", 9) + row + row;

		ResultLGDTO dto = (ResultLGDTO) new ParserLG(null).execute(reply.getBytes("EUC-KR"));
		assertEquals(2, dto.getTotalCnt());
		assertEquals(2, dto.getResultLGRowDTO().size());
		ResultLGRowDTO first = dto.getResultLGRowDTO(0);
		assertEquals("01011112222", first.getReceiveNum());
		assertEquals("01033334444", first.getSendNum());
		assertEquals(5000, first.getMoney());
		assertEquals(100, first.getCommission());
		assertEquals("thanks", first.getMsg());
		assertEquals("01", first.getGiftGubun());
	}

	@Test(expected = NumberFormatException.class)
	public void giftListWithBrokenAmountFails() throws Exception {
		String row = pad("T1", 20) + pad("", 8) + pad("0", 11) + pad("", 8) + pad("0", 11)
				+ "5O0000" + "000100" + pad("", 28) + "1" + pad("", 100) + "01";
		new ParserLG(null).execute(("LG00" + "0001" + "001" + "0001" + "01" + "00" + pad("", 9) + row).getBytes("EUC-KR"));
	}
}
