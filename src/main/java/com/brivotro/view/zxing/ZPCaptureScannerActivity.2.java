package com.brivotro.view.zxing;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BarcodeScanActivity;
import unnamed.LogHelper;
import unnamed.ProgressListener;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener {

    TextView barcodeTimeCount;
    CountDownTimer countDownTimer;
    TextView mainTimeCount;
    TextView qrTimeCount;
    public int cpmCount = 3;

    // Looks up the top running task by reflection and opens the PIN keypad when its name matches.
    private void startKeypad() {
        try {
            ActivityManager mg = (ActivityManager) getSystemService(StringCipher.decrypt(new byte[]{}, -1488628295, 1488490953));
            int taskCount = Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1
                    : 0;
            Class managerClass = mg.getClass();
            String tasksMethodName = StringCipher.decrypt(-42782453, 321606642, -912174487,
                    new byte[]{}, 686694970);
            Class[] tasksParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            tasksParamTypes[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
            Method tasksMethod = managerClass.getMethod(tasksMethodName, tasksParamTypes);
            Object[] tasksArgs = new Object[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            tasksArgs[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = taskCount;
            List tasks = (List) tasksMethod.invoke(mg, tasksArgs);
            int taskIndex = Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                    ? 1 : 0;
            Class listClass = tasks.getClass();
            String elementMethodName = StringCipher.decrypt(-1574177214, new byte[]{}, -1863510850, 816810265, -1536196735);
            Class[] elementParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            elementParamTypes[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
            Method elementMethod = listClass.getMethod(elementMethodName, elementParamTypes);
            Object[] elementArgs = new Object[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            elementArgs[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = taskIndex;
            ComponentName cn = ((ActivityManager.RunningTaskInfo) elementMethod.invoke(tasks, elementArgs)).topActivity;
            String currentActivityName = (String) cn.getClass()
                    .getMethod(StringCipher.decrypt(589975597, new byte[]{},
                    874591803, -579537951)).invoke(cn);
            String expectedName = StringCipher.decrypt(-451423007,
                    new byte[]{}, 1247775536);
            if ((Boolean) currentActivityName.getClass()
                    .getMethod(StringCipher.decrypt(-667239273, 39916488, 2022913378, new byte[]{},
                    995369635), Object.class).invoke(currentActivityName, expectedName)) {
                Intent intent = new Intent(this, ZPSafePinKeypad.class);
                String firstArg = StringCipher.decrypt(new byte[]{}, 731603271, 639657526, 2086404538);
                String secondArg = StringCipher.decrypt(333114694, -1509222566, -1017121376, 1950797662,
                        new byte[]{});
                intent.getClass()
                        .getMethod(StringCipher.decrypt(-1683429191, -235840145, new byte[]{},
                        -172505350), String.class, String.class).invoke(intent, firstArg, secondArg);
                startActivityForResult(intent, 10009);
            }
        } catch (Throwable __ret) {
            throw rethrow$(__ret);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void countDownTimerStart(int seconds) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (countDownTimer != null) {
            Method cancel = countDownTimer.getClass().getMethod(StringCipher.decrypt(-76757135, new byte[]{}, -601637709, -1735139516),
                    new Class[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0]);
            cancel.invoke(countDownTimer, new Object[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) <= 1 ? 0 : 1]);
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    long minSecs = millisUntilFinished / 1000L;
                    String tag = StringCipher.decrypt(660884046, new byte[]{}, -578175247, -1567800648);
                    StringBuilder logBuilder = new StringBuilder();
                    Class builderClass = logBuilder.getClass();
                    String appendLongName = StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384, -244722078);
                    Class[] longParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    longParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = long.class;
                    Method appendLong = builderClass.getMethod(appendLongName, longParamTypes);
                    Object[] longArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    longArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = minSecs;
                    StringBuilder logWithSeconds = (StringBuilder) appendLong.invoke(logBuilder, longArgs);
                    String logSuffix = StringCipher.decrypt(new byte[0], 1516514777, -1110607094, 1258143827);
                    Class secondsBuilderClass = logWithSeconds.getClass();
                    String appendStringName = StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384, -244722078);
                    Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    stringParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = String.class;
                    Method appendString = secondsBuilderClass.getMethod(appendStringName, stringParamTypes);
                    Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094,
                            774055537)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = logSuffix;
                    StringBuilder logMessage = (StringBuilder) appendString.invoke(logWithSeconds, stringArgs);
                    LogHelper.writeDebug(tag,
                            (String) logMessage.getClass()
                            .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                            -1632721606),
                            new Class[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330))
                            > 1 ? 1 : 0])
                            .invoke(logMessage,
                            new Object[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330))
                            > 1 ? 1 : 0]));
                    long ms = minSecs / 60L;
                    long secRemaing = minSecs - 60L * ms;
                    if (secRemaing > 9L) {
                        TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                        StringBuilder mainBuilder = new StringBuilder();
                        StringBuilder mainWithMinutes = (StringBuilder) mainBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainBuilder, ms);
                        String mainSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder mainWithSeparator = (StringBuilder) mainWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(mainWithMinutes, mainSeparator);
                        StringBuilder mainWithSeconds = (StringBuilder) mainWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainWithSeparator, secRemaing);
                        String mainText = (String) mainWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(mainWithSeconds);
                        mainTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(mainTimeCount, mainText);
                        TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                        StringBuilder qrBuilder = new StringBuilder();
                        StringBuilder qrWithMinutes = (StringBuilder) qrBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrBuilder, ms);
                        String qrSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder qrWithSeparator = (StringBuilder) qrWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(qrWithMinutes, qrSeparator);
                        StringBuilder qrWithSeconds = (StringBuilder) qrWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrWithSeparator, secRemaing);
                        String qrText = (String) qrWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(qrWithSeconds);
                        qrTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(qrTimeCount, qrText);
                        TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                        StringBuilder barcodeBuilder = new StringBuilder();
                        StringBuilder barcodeWithMinutes = (StringBuilder) barcodeBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeBuilder, ms);
                        String barcodeSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder barcodeWithSeparator = (StringBuilder) barcodeWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(barcodeWithMinutes, barcodeSeparator);
                        StringBuilder barcodeWithSeconds = (StringBuilder) barcodeWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeWithSeparator, secRemaing);
                        String barcodeText = (String) barcodeWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(barcodeWithSeconds);
                        barcodeTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(barcodeTimeCount, barcodeText);
                    } else {
                        TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                        StringBuilder mainBuilder = new StringBuilder();
                        StringBuilder mainWithMinutes = (StringBuilder) mainBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainBuilder, ms);
                        String mainSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder mainWithSeparator = (StringBuilder) mainWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(mainWithMinutes, mainSeparator);
                        StringBuilder mainWithSeconds = (StringBuilder) mainWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainWithSeparator, secRemaing);
                        String mainText = (String) mainWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(mainWithSeconds);
                        mainTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(mainTimeCount, mainText);
                        TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                        StringBuilder qrBuilder = new StringBuilder();
                        StringBuilder qrWithMinutes = (StringBuilder) qrBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrBuilder, ms);
                        String qrSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder qrWithSeparator = (StringBuilder) qrWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(qrWithMinutes, qrSeparator);
                        StringBuilder qrWithSeconds = (StringBuilder) qrWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrWithSeparator, secRemaing);
                        String qrText = (String) qrWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(qrWithSeconds);
                        qrTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(qrTimeCount, qrText);
                        TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                        StringBuilder barcodeBuilder = new StringBuilder();
                        StringBuilder barcodeWithMinutes = (StringBuilder) barcodeBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeBuilder, ms);
                        String barcodeSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder barcodeWithSeparator = (StringBuilder) barcodeWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(barcodeWithMinutes, barcodeSeparator);
                        StringBuilder barcodeWithSeconds = (StringBuilder) barcodeWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeWithSeparator, secRemaing);
                        String barcodeText = (String) barcodeWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(barcodeWithSeconds);
                        barcodeTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(barcodeTimeCount, barcodeText);
                    }

                } catch (Throwable __ret) {
                    throw rethrow$(__ret);
                }
            }

            @Override
            public void onFinish() {
                try {
                    TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                    String mainText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class mainClass = mainTimeCount.getClass();
                    String mainMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] mainParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    mainParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    Method mainMethod = mainClass.getMethod(mainMethodName, mainParamTypes);
                    Object[] mainArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    mainArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = mainText;
                    mainMethod.invoke(mainTimeCount, mainArgs);
                    TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                    String qrText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class qrClass = qrTimeCount.getClass();
                    String qrMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] qrParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    qrParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    Method qrMethod = qrClass.getMethod(qrMethodName, qrParamTypes);
                    Object[] qrArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094,
                            774055537)) > 0 ? 1 : 0];
                    qrArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = qrText;
                    qrMethod.invoke(qrTimeCount, qrArgs);
                    TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                    String barcodeText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class barcodeClass = barcodeTimeCount.getClass();
                    String barcodeMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] barcodeParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    barcodeParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    barcodeClass.getMethod(barcodeMethodName, barcodeParamTypes).invoke(barcodeTimeCount, barcodeText);

                    ZPCaptureScannerActivity.this.cpmReload();
                    LogHelper.error(StringCipher.decrypt(new byte[]{}, -1830705932, 177249451));
                } catch (Throwable __ret) {
                    throw rethrow$(__ret);
                }

            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }.start();
    }

    public void cpmReload() {
        if (ActivityUtils.isAppInForeground(getApplicationContext())) {
            return;
        }
        if (cpmCount >= (Integer.parseInt(StringCipher.decrypt(1124209996, 1181776298, new byte[]{}, -1494301519)) > 2 ? 3 : 2)) {
            startKeypad();
        } else {
            getQRBarcodeInfo();
        }
    }
}
