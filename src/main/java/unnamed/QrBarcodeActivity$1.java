/*
 * Countdown timer for QrBarcodeActivity. On each tick it logs the remaining seconds and writes
 * them into the activity's mainTimeText as minutes and seconds. It logs an error when the
 * countdown finishes.
 */
package unnamed;

import android.os.CountDownTimer;

class QrBarcodeActivity$1 extends CountDownTimer {
    final QrBarcodeActivity this$0;
    QrBarcodeActivity$1(QrBarcodeActivity this$0, long totalMillis, long interval) {
        super(totalMillis, interval);
        this.this$0=this$0;
    }

    @Override
    public void onFinish() {
        LogHelper.error(StringCipher.decryptBytes6(-1216483762, 329438061, new byte[]{}, -1375350217));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        long leftTime = millisUntilFinished / 1000;
        LogHelper.writeError(StringCipher.decryptBytes12(-1887839910, -1211061797, 770286744, -745954119, new byte[]{}), leftTime + StringCipher.decryptBytes12(-671808566, 2051937723, 831796960, 749096169, new byte[0]));
        long minutes = leftTime / 60;
        // The seconds left after whole minutes: with 125 s remaining, minutes is 2 and seconds is
        // 5.
        long seconds = leftTime - (minutes * 60);
        // One of two separator strings is chosen by whether seconds has two digits, so values
        // below 10 get different text between minutes and seconds.
        if (seconds >= 10) {
            this$0.mainTimeText.setText(minutes + StringCipher.decryptBytes2(1388425571, new byte[]{}, 979307819) + seconds);
        } else {
            this$0.mainTimeText.setText(minutes + StringCipher.decryptBytes2(-303392431, new byte[]{}, 1802315630) + seconds);
        }
    }
}
