package com.brivotro.view.zxing;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import com.fenlera.R;
import java.lang.reflect.Method;

import unnamed.BarcodeScanActivity;
import unnamed.ProgressListener;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener {

	LinearLayout mainContentLayout;
	LinearLayout qrDetailLayout, barcodeDetailLayout;

	// Toggles the QR and barcode detail panels and dispatches the reload and pay-submit buttons.
	@Override
	public void onClick(View v) {
		try {
			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
					new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
					new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0])).intValue() == R.id.image_qr) {
				if (((Integer) barcodeDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683),
						new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0]).invoke(barcodeDetailLayout,
						new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0])).intValue() == 8) {
					String visibilityMethodName = StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121);
					Class[] visibilityParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
							new byte[] { -42 }, -226833327)) > 0 ? 1 : 0];
					visibilityParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = int.class;
					Method method = mainContentLayout.getClass().getMethod(visibilityMethodName, visibilityParameterTypes);
					Object[] visibilityArguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
							new byte[] { -42 }, -226833327)) > 0 ? 1 : 0];
					visibilityArguments[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = 8;
					method.invoke(mainContentLayout, visibilityArguments);
					Context applicationContext = getApplicationContext();
					Class<?> animationLoader = Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1419516241, 961903208, -1355316728, -143980297));
					String loaderMethodName = StringCipher.decryptBytes10(736116592, 1161199657, new byte[] {}, -2137122875, 906014678);
					Class[] loaderParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[] { -85 }, 531485950)) > 1 ? 2 : 1];
					loaderParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = Context.class;
					loaderParameterTypes[1] = int.class;
					Animation animation = (Animation) animationLoader.getMethod(loaderMethodName, loaderParameterTypes)
							.invoke(null, new Object[] { applicationContext, R.anim.zp_fadein });
					qrDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes9(753006114, new byte[] {}, -2031978506, 12985517, -677656166), new Class[] { Animation.class })
							.invoke(qrDetailLayout, new Object[] { animation });
					qrDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
							.invoke(qrDetailLayout, new Object[] { 0 });
					barcodeDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
							.invoke(barcodeDetailLayout, new Object[] { 8 });
				}
			} else {
				if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.image_barcode) {
					if (((Integer) qrDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683)).invoke(qrDetailLayout)).intValue() == 8) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 8 });
						Animation animation = (Animation) Class
								.forName(StringCipher.decryptBytes8(new byte[] {}, -1419516241, 961903208, -1355316728, -143980297))
								.getMethod(StringCipher.decryptBytes10(736116592, 1161199657, new byte[] {}, -2137122875, 906014678), new Class[] { Context.class, int.class })
								.invoke(null, new Object[] { getApplicationContext(), R.anim.zp_fadein });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes9(753006114, new byte[] {}, -2031978506, 12985517, -677656166), new Class[] { Animation.class })
								.invoke(barcodeDetailLayout, new Object[] { animation });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(barcodeDetailLayout, new Object[] { 0 });
						qrDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(qrDetailLayout, new Object[] { 8 });
					}
				} else {
					if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_detail_close) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 0 });
						qrDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(qrDetailLayout, new Object[] { 8 });
					} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_barcode_close) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 0 });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(barcodeDetailLayout, new Object[] { 8 });
					} else {
						if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_main_time_reload
								&& ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_qr_detail_time_reload
								&& ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_barcode_detail_time_reload) {
							if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_main_pay_submit
									|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_detail_pay_submit
									|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_barcode_detail_pay_submit) {
								nextPayHistory();
							}
						} else {
							cpmReload();
						}
					}
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

}
