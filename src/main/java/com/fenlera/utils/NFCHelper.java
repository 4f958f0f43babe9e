package com.fenlera.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;

import com.fenlera.R;
import com.soldarix.TmoneyDef;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitLoad;
import com.soldarix.apdu.TmoneyApduResInitUnLoad;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.utils.helper.ByteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.CardHeader;

/**
 * Reads and loads a plastic transit card held to the phone. intentCheck keeps the card of an NFC
 * intent; the reads and loads then talk to that card (ISO-DEP) with the transit applet's APDUs,
 * off the main thread. The NFC checks of the phone are com.soldarix.utils.helper.NFCHelper's.
 */
public final class NFCHelper {

	/** Records the card holds at most in its purse and transaction files. */
	private static final int MAX_RECORDS = 20;
	private static final int TIMEOUT_MS = 5000;

	private static Tag sTag;
	/** The card left connected by initLoad/initUnload for the load/unLoad that follows. */
	private static IsoDep sSession;
	private static String sInitPurchaseRst;
	private static String sPurseRstState;

	private NFCHelper() {
	}

	public static boolean isNFCPhone(Context c) {
		return com.soldarix.utils.helper.NFCHelper.isNFCPhone(c);
	}

	public static boolean isNFCUseCheck(Context c) {
		return com.soldarix.utils.helper.NFCHelper.isNFCUseCheck(c);
	}

	/** True for an intent that brings a card; the card is kept for the reads that follow. */
	public static boolean intentCheck(Intent intent) {
		if (intent == null) {
			return false;
		}
		String action = intent.getAction();
		if (!NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
				&& !NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
			return false;
		}
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag == null) {
			return false;
		}
		sTag = tag;
		return true;
	}

	/** True when the intent's card speaks ISO-DEP, as a transit card does. */
	public static boolean isPossible(Intent intent) {
		if (!intentCheck(intent)) {
			return false;
		}
		for (String tech : sTag.getTechList()) {
			if (IsoDep.class.getName().equals(tech)) {
				return true;
			}
		}
		return false;
	}

	/** Sends the cards held to the phone to this activity while it is in front. */
	public static void enableNFCInForeground(Activity activity, Class<?> cls) {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
		if (adapter == null) {
			return;
		}
		Intent intent = new Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The system fills in the card, so the intent must stay mutable.
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
		PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
		IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
		String[][] techLists = {{IsoDep.class.getName()}};
		adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
	}

	public static void disableNFCInForeground(Activity activity) {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
		if (adapter != null) {
			adapter.disableForegroundDispatch(activity);
		}
	}

	/** The card number, balance and the SELECT answer of the card. */
	public static Single<CardInfo> info() {
		return onCard(new CardCall<CardInfo>() {
			@Override
			public CardInfo call(IsoDep card) throws IOException {
				return readInfo(card);
			}
		});
	}

	/** The card read again, when its first read gave no balance. */
	public static Maybe<CardInfo> sync() {
		return info().toMaybe();
	}

	/** The card's transaction records, as trans. */
	public static Single<ArrayList<byte[]>> trans(CardInfo cardInfo) {
		return transList();
	}

	/** The card's purse records (newest first). */
	public static Single<ArrayList<CardHeader>> purseList() {
		return purseListByte().map(records -> {
			ArrayList<CardHeader> list = new ArrayList<>();
			for (byte[] record : records) {
				list.add(new CardHeader(record));
			}
			return list;
		});
	}

	/**
	 * The card's purse records as they came, SW included; also keeps the status of the last read
	 * (getPurseRstState) and the card's answer to an INIT PURCHASE of 0 (getInitPurchaseRst),
	 * which tell the server the state of an unconfirmed transaction.
	 */
	public static Single<ArrayList<byte[]>> purseListByte() {
		return onCard(new CardCall<ArrayList<byte[]>>() {
			@Override
			public ArrayList<byte[]> call(IsoDep card) throws IOException {
				selectApplet(card);
				ArrayList<byte[]> records = new ArrayList<>();
				byte[] res = null;
				for (int record = 1; record <= MAX_RECORDS; record++) {
					res = transceive(card, TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_PURSE_INFO_2, (byte) record, 0));
					if (!isOk(res) || res.length <= 2) {
						break;
					}
					records.add(res);
				}
				sPurseRstState = ByteHelper.toHexString(res);
				sInitPurchaseRst = ByteHelper.toHexString(transceive(card, TmoneyApduCmd.getApduCmdLe(TmoneyDef.APDU_INIT_PURCHASE, (byte) 0, 0)));
				return records;
			}
		});
	}

	/** The card's transaction records (54 bytes each, SW included). */
	public static Single<ArrayList<byte[]>> transList() {
		return onCard(new CardCall<ArrayList<byte[]>>() {
			@Override
			public ArrayList<byte[]> call(IsoDep card) throws IOException {
				selectApplet(card);
				ArrayList<byte[]> records = new ArrayList<>();
				for (int record = 1; record <= MAX_RECORDS; record++) {
					byte[] res = transceive(card, TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_TRANS_INFO, (byte) record, 0));
					if (!isOk(res) || res.length <= 2) {
						break;
					}
					records.add(res);
				}
				return records;
			}
		});
	}

	/** The hex answer to INIT PURCHASE kept by the last purseListByte. */
	public static String getInitPurchaseRst() {
		return sInitPurchaseRst;
	}

	/** The hex status of the last purse read kept by purseListByte. */
	public static String getPurseRstState() {
		return sPurseRstState;
	}

	/**
	 * INIT LOAD of amount on the card: CARD_NO, APDU_SELECT_CHIP_PLT and APDU_INIT_LOAD_CHIP (hex)
	 * for the server's load request. A card that refuses the load until its last transaction is
	 * confirmed (6985) gives CHECK_REQUIRED. userCode is the member's; the card's command does not
	 * take it.
	 */
	public static Single<Bundle> initLoad(String userCode, final int amount) {
		return onCard(true, new CardCall<Bundle>() {
			@Override
			public Bundle call(IsoDep card) throws IOException {
				byte[] select = selectApplet(card);
				TmoneyApduResSelect resSelect = new TmoneyApduResSelect(select);
				byte[] res = transceive(card, TmoneyApduCmd.getApduCmdLe(TmoneyDef.APDU_INIT_LOAD, (byte) 0, amount));
				TmoneyApduResInitLoad initLoad = new TmoneyApduResInitLoad(res);
				if (TmoneyDef.SW_6985.equals(initLoad.getSW())) {
					throw new NfcException(NfcException.ErrorType.CHECK_REQUIRED);
				}
				if (!initLoad.isbResData() || !TmoneyDef.SW_9000.equals(initLoad.getSW())) {
					throw new NfcException(NfcException.ErrorType.CARD_ERROR);
				}
				Bundle bundle = new Bundle();
				bundle.putString("CARD_NO", resSelect.getIDep());
				bundle.putString("APDU_SELECT_CHIP_PLT", ByteHelper.toHexString(select));
				bundle.putString("APDU_INIT_LOAD_CHIP", ByteHelper.toHexString(res));
				return bundle;
			}
		});
	}

	/** Sends the server's LOAD_APDU (hex) to the card; its answer, a refusal too, goes in APDU_RES_LOAD_CHIP for the load result. */
	public static Single<Bundle> load(final Bundle bundle) {
		return onCard(new CardCall<Bundle>() {
			@Override
			public Bundle call(IsoDep card) throws IOException {
				byte[] res = transceive(card, ByteHelper.hexStringToByteArray(bundle.getString("LOAD_APDU")));
				bundle.putString("APDU_RES_LOAD_CHIP", ByteHelper.toHexString(res));
				return bundle;
			}
		});
	}

	/**
	 * INIT UNLOAD of the card's whole balance: CARD_NO, AMOUNT, APDU_INIT_UNLOAD_CHIP and the SELECT answer (bytes)
	 * for the server's unload request.
	 */
	public static Single<Bundle> initUnload(final Bundle bundle) {
		return onCard(true, new CardCall<Bundle>() {
			@Override
			public Bundle call(IsoDep card) throws IOException {
				CardInfo info = readInfo(card);
				byte[] res = transceive(card, TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_INIT_UNLOAD, (byte) 0, 0));
				TmoneyApduResInitUnLoad initUnLoad = new TmoneyApduResInitUnLoad(res);
				if (!initUnLoad.isbResData() || !TmoneyDef.SW_9000.equals(initUnLoad.getSW())) {
					throw new NfcException(NfcException.ErrorType.CARD_ERROR);
				}
				bundle.putString("CARD_NO", info.cardNo);
				bundle.putInt("AMOUNT", initUnLoad.getBalance());
				bundle.putByteArray("APDU_INIT_UNLOAD_CHIP", res);
				bundle.putByteArray("", ByteHelper.hexStringToByteArray(info.selRst));
				return bundle;
			}
		});
	}

	/** Sends the server's UNLOAD_APDU (hex) to the card; its answer, a refusal too, goes in APDU_RES_UNLOAD_CHIP for the unload result (BLMV0002). */
	public static Single<Bundle> unLoad(final Bundle bundle) {
		return onCard(new CardCall<Bundle>() {
			@Override
			public Bundle call(IsoDep card) throws IOException {
				byte[] res = transceive(card, ByteHelper.hexStringToByteArray(bundle.getString("UNLOAD_APDU")));
				bundle.putString("APDU_RES_UNLOAD_CHIP", ByteHelper.toHexString(res));
				return bundle;
			}
		});
	}

	private static CardInfo readInfo(IsoDep card) throws IOException {
		byte[] select = selectApplet(card);
		TmoneyApduResSelect resSelect = new TmoneyApduResSelect(select);
		TmoneyApduResBalance resBalance = new TmoneyApduResBalance(transceive(card, TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_BALANCE)));
		CardInfo info = new $CardInfo();
		info.cardNo = resSelect.getIDep();
		info.selRst = ByteHelper.toHexString(select);
		info.balance = TmoneyDef.SW_9000.equals(resBalance.getSW()) ? resBalance.getBalance() : -1;
		return info;
	}

	/** SELECT of the transit applet; NOT_TRANSIT_CARD when the card has none. */
	private static byte[] selectApplet(IsoDep card) throws IOException {
		byte[] select = transceive(card, TmoneyApduCmd.getApduCmdLe(TmoneyDef.APDU_SELECT, (byte) 0, 0));
		TmoneyApduResSelect resSelect = new TmoneyApduResSelect(select);
		if (!resSelect.isbResData() || !TmoneyDef.SW_9000.equals(resSelect.getSW())) {
			throw new NfcException(NfcException.ErrorType.NOT_TRANSIT_CARD);
		}
		return select;
	}

	/** The card's answer; a 61xx answer is followed by GET RESPONSE of xx bytes, as NfcTransferBalanceReloadFragment.getIsoDepTransceive does. */
	private static byte[] transceive(IsoDep card, byte[] command) throws IOException {
		byte[] res = card.transceive(command);
		if (res != null && res.length == 2 && res[0] == (byte) 0x61) {
			res = card.transceive(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_GET_RESPONSE, (byte) 0, (byte) 0, (byte) 0, 0, res[1]));
		}
		return res;
	}

	private static boolean isOk(byte[] res) {
		return res != null && res.length >= 2 && res[res.length - 2] == (byte) 0x90 && res[res.length - 1] == 0x00;
	}

	private interface CardCall<T> {
		T call(IsoDep card) throws IOException;
	}

	/** Runs call on the kept card, connected for it, on an I/O thread, and answers on the main thread. */
	private static <T> Single<T> onCard(final CardCall<T> call) {
		return onCard(false, call);
	}

	/**
	 * As onCard; with keepOpen a good answer leaves the card connected for the next call (a close reconnects the card
	 * and resets it), as the INIT LOAD and the server's LOAD run in one card session in TmoneyLoadExecuter.
	 */
	private static <T> Single<T> onCard(final boolean keepOpen, final CardCall<T> call) {
		return Single.fromCallable(new Callable<T>() {
			@Override
			public T call() throws Exception {
				Tag tag = sTag;
				IsoDep kept = sSession;
				sSession = null;
				IsoDep card = kept != null && kept.getTag() == tag ? kept : tag == null ? null : IsoDep.get(tag);
				if (card == null) {
					throw new NfcException(NfcException.ErrorType.NOT_SUPPORTED);
				}
				boolean keep = false;
				try {
					if (!card.isConnected()) {
						card.connect();
						card.setTimeout(TIMEOUT_MS);
					}
					T result = call.call(card);
					keep = keepOpen;
					return result;
				} catch (NfcException e) {
					throw e;
				} catch (IOException e) {
					throw new NfcException(NfcException.ErrorType.TAG_LOST);
				} finally {
					if (keep) {
						sSession = card;
					} else {
						try {
							card.close();
						} catch (IOException ignored) {
						}
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/** What a read gives: card number, balance (-1 when unread), SELECT answer (hex). */
	public static class CardInfo {
		public String cardNo;
		public int balance;
		public String selRst;

		/** True when the balance could not be read, so the card is read again. */
		public boolean isRequiredSync() {
			return balance < 0;
		}
	}

	/** The CardInfo that reads hand out (the name some callers cast to). */
	public static class $CardInfo extends CardInfo {
	}

	/** A card that can't be read or refuses the command; errorType tells which. */
	public static class NfcException extends IOException {
		public enum ErrorType {
			NOT_SUPPORTED(R.string.tmoneycard_main_nfc_not_support),
			TAG_LOST(R.string.main_home_card_msg4),
			NOT_TRANSIT_CARD(R.string.main_home_card_msg4),
			CARD_ERROR(R.string.nfc_transfer_error),
			CHECK_REQUIRED(R.string.tmoneycard_main_nfc_move_reload);

			final int messageId;

			ErrorType(int messageId) {
				this.messageId = messageId;
			}
		}

		public final ErrorType errorType;

		public NfcException(ErrorType errorType) {
			super(errorType.name());
			this.errorType = errorType;
		}

		public String getErrorMessage(Resources resources) {
			return resources.getString(errorType.messageId);
		}

		public String resolveMessage(Resources resources) {
			return getErrorMessage(resources);
		}
	}
}
