/*
 * Turns encrypted keypad input carried in an Intent into plain text. It checks that text by field
 * type, shows it (sometimes masked) in an EditText and returns the value the caller should use.
 * The constructor sets the NFilter public key according to the isNFilter flag. nfResult reads the
 * same flag: when set, it merges the decrypted text with a pseudo value through format strings,
 * otherwise it returns the bare text. A failed check clears the field, shows a toast and returns
 * an empty string. GetIsValidation separately checks length per field id.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.Toast;

import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.util.NFilterUtils;
import com.soldarix.utils.helper.TypeHelper;
import com.fenlera.R;
import com.fenlera.component.TString;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.GspopPaymentInstance;

public class NFilterHelper {
	private final String tag = NFilterHelper.class.getSimpleName();
	/**
	 * The constructor and nfResult both branch on this flag, so changing it changes the public key
	 * and the result format together.
	 */
	private boolean isNFilter = true;
	private Context context;
	private NFilter nFilter;
	private Resources resources;

	public NFilterHelper(Context context, NFilter nFilter) {
		this.context = context;
		this.nFilter = nFilter;
		this.resources = this.context.getResources();

		if (isNFilter)
			this.nFilter.setPublicKey(GspopPaymentInstance.NFT(""));
		else
			this.nFilter.setPublicKey("");
	}

	public boolean GetIsNFilter() {
		return isNFilter;
	}

	/**
	 * toastLength is an integer resource id giving the minimum decrypted length, and toastMessage
	 * is a text resource id shown on failure. type selects the per-field checks.
	 */
	public String nfResult(EditText txt, int type, Intent intent, int toastLength, int toastMessage) {
		String result = null;
		String cipherText = null;
		String decryptMsg = null;
		String pseudo = null;
		if (isNFilter) {
			pseudo = intent.getStringExtra("");
			cipherText = intent.getStringExtra("");
			// A null byte array leaves decryptMsg null, which fails the length check and ends in
			// the toast path.
			byte[] plain = NFilterUtils.getInstance().decrypt(cipherText);
			decryptMsg = plain == null ? null : new String(plain);
			if (decryptMsg != null && decryptMsg.length() >= resources.getInteger(toastLength)) {

				switch (type) {
				case 104:
					txt.setText(decryptMsg);
					result = String.format(GspopPaymentInstance.NFT(""), decryptMsg,String.format(AdminInterface.xorDecode(""), pseudo));
					break;
				case 108:
					// Expects digits at indexes 4 to 7: 19900315 gives month 3 and day 15, which
					// pass. Non-digit text makes parseInt throw NumberFormatException, which this
					// method does not catch.
					int month = Integer.parseInt(decryptMsg.substring(4, 6));
					int day = Integer.parseInt(decryptMsg.substring(6, 8));
					// Month must be 1 to 12 and day 1 to 31. Out-of-range values leave result null
					// and lead to the toast below.
					if ((month > 0 && month <= 12) && (day > 0 && day <= 31)) {
						txt.setText(decryptMsg);
						result = String.format(GspopPaymentInstance.NFT(""), decryptMsg,String.format(AdminInterface.xorDecode(""), pseudo));
					}
					break;
				case 103:
					// Here month and day are the first four characters: 0315 gives month 3, day
					// 15.
					int bmonth = Integer.parseInt(decryptMsg.substring(0, 2));
					int bday = Integer.parseInt(decryptMsg.substring(2, 4));
					if ((bmonth > 0 && bmonth <= 12) && (bday > 0 && bday <= 31)) {
						txt.setText(decryptMsg);
						result = String.format(GspopPaymentInstance.NFT(""), decryptMsg,String.format(AdminInterface.xorDecode(""), pseudo));
					}
					break;
				case 109:
					// The field shows a copy masked by GetStrMasking with 10 and positions 2, 3,
					// 5, 7 and 8, while the returned string holds the unmasked text.
					txt.setText(TString.getInstance().GetStrMasking(decryptMsg,10,new int[] { 2,3,5,7,8 }));
					result = String.format(GspopPaymentInstance.NFT(""),decryptMsg,String.format(AdminInterface.xorDecode(""), pseudo));
					break;
				case 100:
					// Masks positions 8 to 11 with 100 for display only; the result keeps the full
					// text.
					txt.setText(TString.getInstance().GetStrMasking(decryptMsg, 100, new int[] { 8,9,10,11}));
					result = String.format(GspopPaymentInstance.NFT(""), decryptMsg,String.format(AdminInterface.xorDecode(""), pseudo));
					break;
				default:
					txt.setText(decryptMsg);
					// The default case passes pseudo directly, not through the nested
					// AdminInterface format that the numbered cases use.
					result = String.format(GspopPaymentInstance.NFT(""), decryptMsg, pseudo);
					break;
				}

			}
		} else {
			cipherText = intent.getStringExtra("");
			byte[] plain = NFilterUtils.getInstance().decrypt(cipherText);
			decryptMsg = plain == null ? null : new String(plain);
			if (decryptMsg != null && decryptMsg.length() >= resources.getInteger(toastLength)) {
				switch (type) {
				case 100:
					String viruaCard = "";
					// The display keeps the first 8 characters, inserts a fixed decoded string in
					// place of indexes 8 to 11, then adds everything from index 12. A 16-character
					// input shows 0–7, the insert, then 12–15, while the return value stays the
					// full text.
					viruaCard = decryptMsg.substring(0, 4);
					viruaCard += decryptMsg.substring(4, 8);
					viruaCard += AdminInterface.xorDecode("");
					if(decryptMsg.length()> 12)
						viruaCard += decryptMsg.substring(12,decryptMsg.length());
					
					txt.setText(viruaCard);
					result = decryptMsg;
					break;
				case 108:
					int month = Integer.parseInt(decryptMsg.substring(4, 6));
					int day = Integer.parseInt(decryptMsg.substring(6, 8));
					if ((month > 0 && month <= 12) && (day > 0 && day <= 31)) {
						txt.setText(decryptMsg);
						result = decryptMsg;
					}
					break;
				case 104:
					txt.setText(decryptMsg);
					result = decryptMsg;
					break;
				case 101:
					// The text is kept only when TypeHelper.isValidRegistFullNumber accepts it;
					// otherwise result stays null.
					if(TypeHelper.isValidRegistFullNumber(decryptMsg)) {
						txt.setText(decryptMsg);
						result = decryptMsg;
					}
					break;
				default:
					txt.setText(decryptMsg);
					result = decryptMsg;
					break;
				}
			}
		}

		// Reached whenever no branch set result, including a null decryption or text shorter than
		// the minimum.
		if (result == null) {
			// 재시도하게끔 유도
			Toast.makeText(context, context.getText(toastMessage).toString(), context.getResources().getInteger(R.integer.toastLength)).show();
			// Callers get an empty string here instead of null, and the field is cleared.
			result = "";
			txt.setText("");
		}
		return result;
	}

	public void SetNFilterOption(boolean wifiOption, boolean customLogoOption) {
		// Without an NFilter instance the options are silently skipped.
		if (nFilter != null) {
			nFilter.setWifiEnabled(wifiOption);
			nFilter.setCustomLogoLayout(customLogoOption);
		}
	}

	/**
	 * Returns data unchanged when its length fits the field, else null. Card number 12 to 16,
	 * validity exactly 4, CVC 3 or 4, password exactly 2, birthday exactly 8. Other ids accept any
	 * length, and null data throws at length().
	 */
	public String GetIsValidation(String data, int id) {
		int len = 0;
		len = data.length();
		String result = data;
		resources.getInteger(R.integer.toastLength);
		if (id == R.id.et_card_no) {
			if (len < 12 || len > 16) {
				result = null;
			}
		} else if (id == R.id.et_valid) {
			if (len < 4 || len > 4) {
				result = null;
			}
		} else if (id == R.id.et_cvc) {
			if (len < 3 || len > 4) {
				result = null;
			}
		} else if (id == R.id.et_password) {
			if (len != 2) {
				result = null;
			}
		} else if (id == R.id.et_birthday) {
			if (len != 8) {
				result = null;
			}
		}

		return result;
	}

	public Context GetContext() {
		return context;
	}

	/**
	 * Same backward alternating XOR as MagicSEUtil.unscramble but with 0x7c for the last character
	 * and 0x53 for the one before. From index 0, length 4 uses 0x53, 0x7c, 0x53, 0x7c. Running it
	 * twice restores the input.
	 */
	public static String unscramble(String value) {
		int length = value.length();
		char[] data = new char[length];
		for(int i=length-1; i>=0; i--) {
			data[i] = (char)(value.charAt(i) ^ 0x7c);
			if (i-- == 0) break;
			data[i] = (char)(value.charAt(i) ^ 0x53);
		}
		return new String(data);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("NFilterHelper.decodeString", text);
    }
}
