/*
 * Shows the receipt for one payment transaction and lets the user save or share it as a JPEG.
 * onCreate binds every view, prepares the storage folder and checks the storage permission, then
 * calls receiptInit. receiptInit sends the two sequence values from the launching intent to the
 * receipt service, and its response callback parses the JSON. Depending on the codes in that
 * response, it fills either the cancellation layouts or one of two payment layouts, plus up to
 * four additional-info rows. The save and share buttons draw the captured layout into a bitmap and
 * write it under BASE_PATH, then either media-scan it and show a timed popup or pass it to a share
 * chooser. Many framework calls are made through reflection, and rethrow lets checked exceptions
 * leave the overridden callbacks unwrapped.
 */
package com.brivotro.view.payhistory;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1018;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.LogHelper;
import unnamed.MediaScanHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

/**
 * The activity is its own click listener for the three buttons. Every view field below is assigned
 * once in onCreate and written later by the network callback in receiptInit, so each one stays
 * null until onCreate has run past its findViewById call.
 */
public class ZPPayReceiptActivity extends BaseActivity implements View.OnClickListener {

    //버튼들.
    Button cancelButton, saveButton, sharedButton;
    // 영수증 타입에 따라서 출력되는 레이아웃.
    LinearLayout receiptContent1, receiptContent2, receiptContent3, cancelContent, receiptEmpty, receiptContentType123_1;


    //DMPM 추가정보 영역
    LinearLayout dmpm_addinfo1, dmpm_addinfo2,dmpm_addinfo3,dmpm_addinfo4;
    /**
     * Name and value rows used by the type-2 payment layout; the j loop in receiptInit fills these
     * and makes them visible.
     */
    LinearLayout dmpm_addinfo1a, dmpm_addinfo2a,dmpm_addinfo3a,dmpm_addinfo4a;
    /**
     * Name and value rows used by the cancellation layout; the l loop in receiptInit fills these
     * and makes them visible.
     */
    LinearLayout dmpm_addinfo1b, dmpm_addinfo2b,dmpm_addinfo3b,dmpm_addinfo4b;

    /**
     * Label and value pair for the first additional-info row of the type-1 layout; the pairs below
     * follow the same row numbering.
     */
    TextView dmpm_addinfo_addinfonm1,dmpm_addinfo_addinfovaal1;
    TextView dmpm_addinfo_addinfonm2,dmpm_addinfo_addinfovaal2;
    TextView dmpm_addinfo_addinfonm3,dmpm_addinfo_addinfovaal3;
    TextView dmpm_addinfo_addinfonm4,dmpm_addinfo_addinfovaal4;

    /**
     * Label and value pairs for the type-2 rows held in the "a" containers.
     */
    TextView dmpm_addinfo_addinfonm1a,dmpm_addinfo_addinfovaal1a;
    TextView dmpm_addinfo_addinfonm2a,dmpm_addinfo_addinfovaal2a;
    TextView dmpm_addinfo_addinfonm3a,dmpm_addinfo_addinfovaal3a;
    TextView dmpm_addinfo_addinfonm4a,dmpm_addinfo_addinfovaal4a;

    /**
     * Label and value pairs for the cancellation rows held in the "b" containers.
     */
    TextView dmpm_addinfo_addinfonm1b,dmpm_addinfo_addinfovaal1b;
    TextView dmpm_addinfo_addinfonm2b,dmpm_addinfo_addinfovaal2b;
    TextView dmpm_addinfo_addinfonm3b,dmpm_addinfo_addinfovaal3b;
    TextView dmpm_addinfo_addinfonm4b,dmpm_addinfo_addinfovaal4b;


    /**
     * Value fields of the type-1 receipt, filled in order: transaction number, time, trade amount,
     * payment amount, prvnPrc, vat, franchise name, phone and address.
     */
    TextView textT1, textT2, textT3, textT4, textT5, textT6, textT7, textT8, textT9;
    /**
     * Value fields of the type-2 receipt. They are filled like the type-1 ones, except that
     * prvnPrc and vat are left out.
     */
    TextView textF1, textF2, textF3, textF4, textF5, textF6, textF7;
    /**
     * Value fields of the cancellation receipt: number, two timestamps, trade amount, ryAmt,
     * franchise name, phone and address.
     */
    TextView textC1, textC2, textC3, textC4, textC5, textC6, textC7, textC8;
    TextView receiptcontenttype123msg1,receiptcontenttype123msg2; // 영수증 타입 1,2,3이 들어가는 부분 자리.

    /**
     * These fields only receive a typeface in onCreate; no code in this class sets their text.
     */
    TextView brivoTroTextT1, brivoTroTextT2, brivoTroTextT3, brivoTroTextT4, brivoTroTextT5, brivoTroTextT6, brivoTroTextT7, brivoTroTextT8, brivoTroTextT9,
            brivoTroTextT10, brivoTroTextT11, brivoTroTextT12, brivoTroTextT13;
    /**
     * Typeface-only fields for the type-2 layout, like the T group above.
     */
    TextView brivoTroTextF1, brivoTroTextF2, brivoTroTextF3, brivoTroTextF4, brivoTroTextF5, brivoTroTextF6, brivoTroTextF7, brivoTroTextF8, brivoTroTextF9;
    /**
     * Typeface-only fields for the cancellation layout, like the T group above.
     */
    TextView brivoTroTextC1, brivoTroTextC2, brivoTroTextC3, brivoTroTextC4, brivoTroTextC5, brivoTroTextC6, brivoTroTextC7,
            brivoTroTextC8, brivoTroTextC9, brivoTroTextC10, brivoTroTextC11;
    /**
     * Start of every saved or shared image file name, appended directly after BASE_PATH.
     */
    public static final String CAPTION_PREFIX = "brivotro_";
    /**
     * Pattern passed to DateFormat.format to build the date part of the file name.
     */
    public static final String CAPTION_DATE_FORMAT = "";
    /**
     * Extension appended after a dot; it also matches the JPEG format that saveBitmap writes.
     */
    public static final String CAPTION_EXT = "jpg";
    protected static final int REQUEST_GALLERY = 0;
    /**
     * Evaluated once, when the class is initialised. The trailing slash matters, because
     * makeFileName and shareCaption append CAPTION_PREFIX straight after this path without adding
     * a separator.
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory() + "/Tmoney/Brivotro/";

    /**
     * The view that makeCaption draws into a bitmap. It is bound to the logo layout, so only that
     * subtree ends up in the image.
     */
    LinearLayout mCaptionLayout = null;
    /**
     * The saved-confirmation popup layout. showToast makes it visible, and the delayed handler
     * then changes it through a reflective call.
     */
    FrameLayout mCaptionSaveLayout = null;

    // 권한 요청 코드
    private final int REQIEST_PERMISSION_CODE = 2222;


    /**
     * Created anew on each showToast call; its thread fires mTask once after the delay.
     */
    private Timer mTimer;
    /**
     * The one-shot task that posts back to the message handler made in showToast; it is replaced
     * on every save.
     */
    private TimerTask mTask;

    /**
     * 유저가 저장요청한 이미지(확인 요청한 액티비티의 비트맵)를 반환
     *
     * @param view 비트맵으로 그릴 뷰
     */
    public static Bitmap makeCaption(View view) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // A null view gives a null bitmap. Callers pass it on to saveBitmap, whose compress call
        // would then fail.
        if (view == null)
            return null;
        // These are the laid-out size of the view. Before the first layout pass both are 0, and
        // Bitmap.createBitmap rejects a zero size with an IllegalArgumentException, which reaches
        // the caller wrapped in an InvocationTargetException.
        int height = view.getHeight();
        int width = view.getWidth();


        // Reflective call to the static Bitmap.createBitmap(width, height, config), so null is
        // passed as the receiver. RGB_565 uses two bytes per pixel and keeps no alpha, so any
        // transparent area of the view comes out opaque.
        Bitmap bitmap = (Bitmap) Class.forName("android.graphics.Bitmap")
                .getMethod("createBitmap", int.class, int.class, Bitmap.Config.class)
                .invoke(null, width, height, Bitmap.Config.RGB_565);


        // The canvas writes into the new bitmap, and View.draw renders the whole view tree at its
        // current state onto it.
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 파일명 생성 :
     * 빈값이면 "", 이미 존재하면 (1), (2) 식으로 파일명 생성
     * "brivotro_" + "날짜". + ".jpg"
     */

    public static String makeFileName(String path, String prefix, String dateForamt, String ext) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // All three of prefix, date format and extension must be non-empty; otherwise the method
        // returns an empty string and does not touch the file system.
        if (!TextUtils.isEmpty(prefix) &&
                !TextUtils.isEmpty(dateForamt) &&
                !TextUtils.isEmpty(ext)) {
            // The date text comes from the current time, formatted by
            // android.text.format.DateFormat with the given pattern.
            Calendar calendar = java.util.Calendar.getInstance();
            CharSequence format = DateFormat.format(dateForamt, calendar);
            String date = format.toString();
            // ex) prefix + date + "." + ext
            int postfix = 0;
            // The first candidate is path + prefix + date + "." + ext. For example, with path
            // "/x/", prefix "brivotro_", date text "D" and ext "jpg", it is "/x/brivotro_D.jpg".
            String tempFileName = new StringBuilder().append(path).append(prefix).append(date).append(".").append(ext).toString();


            // ex) prefix + date + "(1)." + ext
            while (new File(tempFileName).exists()) {
                // On each collision the counter grows and a bracketed number goes before the dot.
                // If "/x/brivotro_D.jpg" and "/x/brivotro_D(1).jpg" both exist, the loop stops at
                // "/x/brivotro_D(2).jpg". The check and the later write are separate steps, so two
                // saves racing for one name can still collide.
                postfix++;
                tempFileName = new StringBuilder().append(path).append(prefix).append(date).append("(").append(postfix).append(").").append(ext).toString();
            }
            // The returned name is free at the time of the check; the file itself is created later
            // by saveBitmap.
            return tempFileName;
        }
        // Callers receive this empty name when any of the three name parts was empty.
        return "";
    }

    /**
     * Does nothing for a null path or for a path that already exists.
     */
    public static void mkdirs(String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (path == null) return;
        File file = new File(path);
        if (!file.exists()) {
            // Looks up a no-argument method on the File object by the given name and invokes it
            // through reflection. A failed lookup throws NoSuchMethodException out to the caller.
            file.getClass().getMethod("").invoke(file);
        }
    }

    /**
     * 자신의 이미지 디렉토리(path)에 bitmap 이미지를 jpg로 압축
     *
     * @param context  출력 스트림을 열기 위한 context
     * @param bitmap   캡쳐(jpg 변환) 이미지
     * @param fullpath 저장할 파일의 full 패스
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String fullpath) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null path returns without writing anything; every other path is turned into a file
        // URI.
        if (fullpath == null) return;
        File file = new File(fullpath);
        // Uri.fromFile yields a file-scheme URI, which ContentResolver.openOutputStream can open
        // directly without any content provider.
        Uri uri = Uri.fromFile(file);
        try {
            // IOExceptions from opening or writing are caught below and dropped, so a failed save
            // leaves no file and the caller is not told.
            OutputStream stream = context.getContentResolver().openOutputStream(uri);
            // JPEG at quality 100, the top of Bitmap.compress's 0 to 100 range. A null stream
            // skips the write.
            if (stream != null)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
        }
    }

    // 권한 요청
    private void requestPermission() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Only external storage write access is requested; reading and media scanning in this
        // class rely on it too.
        String[] permission_list = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The request runs asynchronously. The user's answer arrives in the activity's
        // permission-result callback, tagged with REQIEST_PERMISSION_CODE, after this method has
        // already returned.
        ActivityCompat.requestPermissions(this, permission_list, REQIEST_PERMISSION_CODE);
    }

    /**
     * Called only from makeCaption, on the main thread, after the image has been written and
     * scanned.
     */
    private void showToast() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Shows the saved popup right away; the handler below changes it once the timer delay has
        // passed.
        this.mCaptionSaveLayout.setVisibility(View.VISIBLE); // 다시 보이게 만들어요
        Toast.makeText(this, getResources().getText(R.string.zp_receipt_save_toast), Toast.LENGTH_SHORT).show();
        // The no-argument Handler constructor binds to the looper of the calling thread, which is
        // the main thread here. Work the Timer thread sends through it therefore runs where views
        // may be touched.
        final Handler messageHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Any failure inside the reflective call is passed on by rethrow. Because this
                // runs in handleMessage on the main looper, an uncaught exception there ends the
                // app process.
                try {
                    // 저장완료 레이아웃의 메서드를 리플렉션으로 호출
                    FrameLayout frameLayout = mCaptionSaveLayout;
                    // The integer argument is either 4 or 3, chosen by comparing a parsed
                    // StringCipher value with 3.
                    int i = Integer.parseInt(StringCipher.decryptBytes10(-632615235, 1613145907, new byte[]{-11}, 1722625050, -1909090381))
                            > 3 ? 4 : 3;
                    // The method name, the array sizes and the slot that receives int.class or the
                    // argument are all taken from StringCipher values, so the lookup only succeeds
                    // when they describe a method of FrameLayout or its superclasses.
                    String methodName = StringCipher.decryptBytes12(1545371282, 1003492925, -981505235, 668405667, new byte[]{});
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(493826195, new byte[]{}, 1626543571, 1691532555))
                            > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1165239026, new byte[]{}, -696683305, 2042568960)) > 1 ? 1 : 0] = int.class;
                    // getMethod searches public methods, including inherited ones, so a View
                    // method resolves on the FrameLayout instance.
                    Method method = frameLayout.getClass().getMethod(methodName, parameterTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(493826195, new byte[]{}, 1626543571, 1691532555))
                            > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes5(-1165239026, new byte[]{}, -696683305, 2042568960)) <= 1 ? 0 : 1] = i;
                    // Invokes the looked-up method on the popup layout with the single integer
                    // chosen above.
                    method.invoke(frameLayout, args);
                } catch (Throwable thrown) {
                    // The exception is passed on unchanged, not wrapped; this is how checked
                    // reflection errors get out of handleMessage, which may not declare them.
                    throw rethrow(thrown);
                }
            }
        };

                // The task runs on the Timer's own background thread, so it must not change views
                // directly; it only builds and passes a Message to the main-thread handler.
                mTask = new TimerTask() {
                    @Override
                    public void run() {
                        // First, a Message is obtained from the handler through a reflectively
                        // named method, with argument arrays sized from a StringCipher value.
                        try {
                            // 핸들러의 메서드를 리플렉션으로 호출
                            Message message = (Message) messageHandler.getClass()
                                    .getMethod(StringCipher.decryptBytes11(948799556, -1980703127, 1081435751, new byte[]{}, 1278627311),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -1553508080, 349254531)) > 1 ? 1 : 0])
                                    .invoke(messageHandler,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -1553508080, 349254531)) > 1 ? 1 : 0]);
                            // Then a second reflectively named method, taking a single Message, is
                            // looked up on the handler and called with that message, handing the
                            // work over to the main looper.
                            String methodName = StringCipher.decryptBytes12(2095526614, -125490454, -1830339119, 526085927, new byte[]{});
                            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1210896856, -1407393518, new byte[]{90},
                                    -1950824552, 1428722362)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -1553508080, 349254531)) > 1 ? 1 : 0] = Message.class;
                            Method method = messageHandler.getClass().getMethod(methodName, parameterTypes);
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1210896856, -1407393518, new byte[]{90},
                                    -1950824552, 1428722362)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-1}, -1553508080, 349254531)) <= 1 ? 0 : 1] = message;
                            // The slot index is computed the same way as in the parameter array,
                            // so the argument lines up with the Message.class parameter type.
                            method.invoke(messageHandler, args);
                        } catch (Throwable thrown) {
                            // Exceptions here end the Timer thread, and the Timer stops running
                            // any further tasks.
                            throw rethrow(thrown);
                        }
                    }
                };
                // Each save creates a new Timer, and with it a new background thread. The previous
                // mTimer and mTask references are overwritten without being cancelled.
                mTimer = new Timer();
                // One-shot run after 2500 milliseconds, so the popup changes about two and a half
                // seconds after the toast appears.
                mTimer.schedule(mTask, 2500);

            }


    /**
     * Runs once from onCreate. It only starts the request and shows a notice; it does not wait for
     * the user's answer.
     */
    private void storagePermissionInit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        //권한 체크
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission is requested before the rationale check. Because the request is
            // asynchronous, the check below still sees the state from before this prompt.
            requestPermission(); // 권한 요청

            // True when the user has denied the permission before without choosing not to be asked
            // again. Both branches show the same message, so the result does not change what the
            // user sees.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // Reflective call to the static Toast.makeText; a duration of 1 is
                // Toast.LENGTH_LONG.
                Toast toast = (Toast) Class.forName("android.widget.Toast")
                        .getMethod("makeText", Context.class, CharSequence.class, int.class)
                        .invoke(null, this, "기능 사용을 위한 권한 동의가 필요합니다.", 1);
                toast.getClass().getMethod("show").invoke(toast);

            } else {

                // Same toast as the other branch, also with the long duration.
                Toast toast1 = (Toast) Class.forName("android.widget.Toast")
                        .getMethod("makeText", Context.class, CharSequence.class, int.class)
                        .invoke(null, this, "기능 사용을 위한 권한 동의가 필요합니다.", 1);
                toast1.getClass().getMethod("show").invoke(toast1);

            }
        }
    }

// 폴더 생성

    public void folderMake() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // API 24 and above take the public-directory route; older versions build the path from the
        // external storage root.
        if (Build.VERSION.SDK_INT >= 24) {
            // The "/Tmoney" parent is handled before "/Tmoney/Brivotro", so the parent exists
            // first if the invoked method only creates the last level.
            File dir1 = (File) Class.forName("android.os.Environment").getMethod("getExternalStoragePublicDirectory", String.class).invoke(null, "/Tmoney");
            dir1.getClass().getMethod("").invoke(dir1);

            // The nested folder matches the tail of BASE_PATH, which the save and share paths
            // write into.
            File dir = (File) Class.forName("android.os.Environment").getMethod("getExternalStoragePublicDirectory", String.class).invoke(null, "/Tmoney/Brivotro");
            dir.getClass().getMethod("").invoke(dir);
        } else {

            // The pre-24 route joins the absolute root path and "/Tmoney/Brivotro" by string
            // concatenation, giving the same folder as BASE_PATH without its trailing slash.
            File dir1 = (File) Class.forName("android.os.Environment").getMethod("getExternalStorageDirectory").invoke(null);
            String externalStorage = (String) dir1.getClass().getMethod("getAbsolutePath").invoke(dir1);
            StringBuilder builder = new StringBuilder();
            StringBuilder storage = builder.append(externalStorage);
            StringBuilder storage1 = storage.append("/Tmoney/Brivotro");
            String s = storage1.toString();

            File dir = new File(s);
            // On this route the reflective method runs only when the folder is missing; the API 24
            // route above calls it without checking.
            if (!(Boolean) dir.getClass().getMethod("exists").invoke(dir)) {
                dir.getClass().getMethod("").invoke(dir);
            }
        }
    }

    /*************************************************************************
     * 액티비티 진입시 맨 처음 실행하는 메소드
     *************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside one try, so that the checked reflection exceptions can escape
        // through rethrow even though onCreate declares none.
        try {
        // The base class runs first; its typeface fields and setTitleText are used further down.
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below; otherwise every lookup
        // returns null and the first reflective call on a null view throws.
        setContentView(R.layout.zp_pay_receipt);
        // 넘겨받은 데이터 TradeicarsSeq, transactSeq
        Intent i = getIntent();

        // Both sequence values are read from the launching intent through reflective
        // getStringExtra calls. A missing extra gives null, which is then logged and sent to the
        // service as is.
        String tradeicarsSeq = (String) i.getClass().getMethod("getStringExtra", String.class).invoke(i, "");
        String transactSeq = (String) i.getClass().getMethod("getStringExtra", String.class).invoke(i, "");

        // Builds "tradeicarsSeq/transactSeq" only for the error log; the two values themselves go
        // to receiptInit unchanged.
        StringBuilder builder = new StringBuilder();
        StringBuilder tradeicarsseqString = builder.append(tradeicarsSeq);
        StringBuilder slash = tradeicarsseqString.append("/");
        StringBuilder transactSeqString = slash.append(transactSeq);

        LogHelper.writeError("value", (String) transactSeqString.getClass().getMethod("toString").invoke(transactSeqString));

        // Sets the header title, passing false then true for the two flags of the base-class
        // setTitleText.
        setTitleText(getString(R.string.zp_receipt_top_title), false, true);

        // Each button gets this activity as its listener, so all three clicks reach onClick, which
        // tells them apart by view id.
        cancelButton = findViewById(R.id.button_receipt_cancel);
        cancelButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(cancelButton, (View.OnClickListener) this);
        cancelButton.getClass().getMethod("setTypeface", Typeface.class).invoke(cancelButton, typeface_Regular);

        saveButton = findViewById(R.id.button_receipt_save);
        saveButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(saveButton, (View.OnClickListener) this);
        saveButton.getClass().getMethod("setTypeface", Typeface.class).invoke(saveButton, typeface_Regular);

        sharedButton = findViewById(R.id.button_shared);
        sharedButton.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(sharedButton, (View.OnClickListener) this);
        sharedButton.getClass().getMethod("setTypeface", Typeface.class).invoke(sharedButton, typeface_Light);

        // The capture target and the popup are separate views, so the popup does not appear inside
        // the saved image.
        mCaptionLayout = findViewById(R.id.layout_logo);    // 캡쳐 대상
        mCaptionSaveLayout = findViewById(R.id.layout_save);// 팝업창(저장완료)

        //영수증 레이아웃 타입.
        receiptContent1 = findViewById(R.id.layout_receipt_content1);
        receiptContent2 = findViewById(R.id.layout_receipt_content2);
        receiptContent3 = findViewById(R.id.layout_receipt_content3);
        cancelContent = findViewById(R.id.layout_cancel_content);
        receiptEmpty = findViewById(R.id.layout_emplty);

        receiptContentType123_1 =findViewById(R.id.receiptcontenttype123_1);


        // All layouts and text fields are bound before receiptInit runs, because the response
        // callback writes to them with no null checks.
        textT1 = findViewById(R.id.text_t1);
        textT2 = findViewById(R.id.text_t2);
        textT3 = findViewById(R.id.text_t3);
        textT4 = findViewById(R.id.text_t4);
        textT5 = findViewById(R.id.text_t5);
        textT6 = findViewById(R.id.text_t6);
        textT7 = findViewById(R.id.text_t7);
        textT8 = findViewById(R.id.text_t8);
        textT9 = findViewById(R.id.text_t9);

        brivoTroTextT1 = findViewById(R.id.zp_pay_t1);
        brivoTroTextT2 = findViewById(R.id.zp_pay_t2);
        brivoTroTextT3 = findViewById(R.id.zp_pay_t3);
        brivoTroTextT4 = findViewById(R.id.zp_pay_t4);
        brivoTroTextT5 = findViewById(R.id.zp_pay_t5);
        brivoTroTextT6 = findViewById(R.id.zp_pay_t6);
        brivoTroTextT7 = findViewById(R.id.zp_pay_t7);
        brivoTroTextT8 = findViewById(R.id.zp_pay_t8);
        brivoTroTextT9 = findViewById(R.id.zp_pay_t9);
        brivoTroTextT10 = findViewById(R.id.zp_pay_t10);
        brivoTroTextT11 = findViewById(R.id.zp_pay_t11);
        brivoTroTextT12 = findViewById(R.id.zp_pay_t12);
        brivoTroTextT13 = findViewById(R.id.zp_pay_t13);

        // Typefaces are applied per field, mixing light and regular weights to match the layout
        // design; the inherited typeface fields must already be set by the base class.
        brivoTroTextT1.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT1, typeface_Light);
        brivoTroTextT2.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT2, typeface_Light);
        brivoTroTextT3.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT3, typeface_Light);
        brivoTroTextT4.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT4, typeface_Light);
        brivoTroTextT5.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT5, typeface_Regular);
        brivoTroTextT6.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT6, typeface_Light);
        brivoTroTextT7.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT7, typeface_Regular);
        brivoTroTextT8.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT8, typeface_Light);
        brivoTroTextT9.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT9, typeface_Regular);
        brivoTroTextT10.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT10, typeface_Light);
        brivoTroTextT11.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT11, typeface_Light);
        brivoTroTextT12.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT12, typeface_Light);
        brivoTroTextT13.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextT13, typeface_Regular);

        // Every type-1 value field uses the regular weight.
        textT1.getClass().getMethod("setTypeface", Typeface.class).invoke(textT1, typeface_Regular);
        textT2.getClass().getMethod("setTypeface", Typeface.class).invoke(textT2, typeface_Regular);
        textT3.getClass().getMethod("setTypeface", Typeface.class).invoke(textT3, typeface_Regular);
        textT4.getClass().getMethod("setTypeface", Typeface.class).invoke(textT4, typeface_Regular);
        textT5.getClass().getMethod("setTypeface", Typeface.class).invoke(textT5, typeface_Regular);
        textT6.getClass().getMethod("setTypeface", Typeface.class).invoke(textT6, typeface_Regular);
        textT7.getClass().getMethod("setTypeface", Typeface.class).invoke(textT7, typeface_Regular);
        textT8.getClass().getMethod("setTypeface", Typeface.class).invoke(textT8, typeface_Regular);
        textT9.getClass().getMethod("setTypeface", Typeface.class).invoke(textT9, typeface_Regular);

        textF1 = findViewById(R.id.text_f1);
        textF2 = findViewById(R.id.text_f2);
        textF3 = findViewById(R.id.text_f3);
        textF4 = findViewById(R.id.text_f4);
        textF5 = findViewById(R.id.text_f5);
        textF6 = findViewById(R.id.text_f6);
        textF7 = findViewById(R.id.text_f7);

        brivoTroTextF1 = findViewById(R.id.zp_pay_f1);
        brivoTroTextF2 = findViewById(R.id.zp_pay_f2);
        brivoTroTextF3 = findViewById(R.id.zp_pay_f3);
        brivoTroTextF4 = findViewById(R.id.zp_pay_f4);
        brivoTroTextF5 = findViewById(R.id.zp_pay_f5);
        brivoTroTextF6 = findViewById(R.id.zp_pay_f6);
        brivoTroTextF7 = findViewById(R.id.zp_pay_f7);
        brivoTroTextF8 = findViewById(R.id.zp_pay_f8);
        brivoTroTextF9 = findViewById(R.id.zp_pay_f9);

        brivoTroTextF1.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF1, typeface_Light);
        brivoTroTextF2.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF2, typeface_Light);
        brivoTroTextF3.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF3, typeface_Light);
        brivoTroTextF4.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF4, typeface_Regular);
        brivoTroTextF5.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF5, typeface_Light);
        brivoTroTextF6.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF6, typeface_Regular);
        brivoTroTextF7.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF7, typeface_Light);
        brivoTroTextF8.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF8, typeface_Light);
        brivoTroTextF9.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextF9, typeface_Light);

        textF1.getClass().getMethod("setTypeface", Typeface.class).invoke(textF1, typeface_Regular);
        textF2.getClass().getMethod("setTypeface", Typeface.class).invoke(textF2, typeface_Regular);
        textF3.getClass().getMethod("setTypeface", Typeface.class).invoke(textF3, typeface_Regular);
        textF4.getClass().getMethod("setTypeface", Typeface.class).invoke(textF4, typeface_Regular);
        textF5.getClass().getMethod("setTypeface", Typeface.class).invoke(textF5, typeface_Regular);
        textF6.getClass().getMethod("setTypeface", Typeface.class).invoke(textF6, typeface_Regular);
        textF7.getClass().getMethod("setTypeface", Typeface.class).invoke(textF7, typeface_Regular);

        textC1 = findViewById(R.id.text_c1);
        textC2 = findViewById(R.id.text_c2);
        textC3 = findViewById(R.id.text_c3);
        textC4 = findViewById(R.id.text_c4);
        textC5 = findViewById(R.id.text_c5);
        textC6 = findViewById(R.id.text_c6);
        textC7 = findViewById(R.id.text_c7);
        textC8 = findViewById(R.id.text_c8);

        brivoTroTextC1 = findViewById(R.id.zp_pay_c1);
        brivoTroTextC2 = findViewById(R.id.zp_pay_c2);
        brivoTroTextC3 = findViewById(R.id.zp_pay_c3);
        brivoTroTextC4 = findViewById(R.id.zp_pay_c4);
        brivoTroTextC5 = findViewById(R.id.zp_pay_c5);
        brivoTroTextC6 = findViewById(R.id.zp_pay_c6);
        brivoTroTextC7 = findViewById(R.id.zp_pay_c7);
        brivoTroTextC8 = findViewById(R.id.zp_pay_c8);
        brivoTroTextC9 = findViewById(R.id.zp_pay_c9);
        brivoTroTextC10 = findViewById(R.id.zp_pay_c10);
        brivoTroTextC11 = findViewById(R.id.zp_pay_c11);

        brivoTroTextC1.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC1, typeface_Light);
        brivoTroTextC2.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC2, typeface_Light);
        brivoTroTextC3.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC3, typeface_Light);
        brivoTroTextC4.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC4, typeface_Light);
        brivoTroTextC5.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC5, typeface_Regular);
        brivoTroTextC6.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC6, typeface_Light);
        brivoTroTextC7.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC7, typeface_Regular);
        brivoTroTextC8.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC8, typeface_Light);
        brivoTroTextC9.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC9, typeface_Light);
        brivoTroTextC10.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC10, typeface_Light);
        brivoTroTextC11.getClass().getMethod("setTypeface", Typeface.class).invoke(brivoTroTextC11, typeface_Light);

        textC1.getClass().getMethod("setTypeface", Typeface.class).invoke(textC1, typeface_Regular);
        textC2.getClass().getMethod("setTypeface", Typeface.class).invoke(textC2, typeface_Regular);
        textC3.getClass().getMethod("setTypeface", Typeface.class).invoke(textC3, typeface_Regular);
        textC4.getClass().getMethod("setTypeface", Typeface.class).invoke(textC4, typeface_Regular);
        textC5.getClass().getMethod("setTypeface", Typeface.class).invoke(textC5, typeface_Regular);
        textC6.getClass().getMethod("setTypeface", Typeface.class).invoke(textC6, typeface_Regular);
        textC7.getClass().getMethod("setTypeface", Typeface.class).invoke(textC7, typeface_Regular);
        textC8.getClass().getMethod("setTypeface", Typeface.class).invoke(textC8, typeface_Regular);


        // The two message fields inside the shared content area are shown for some frcSmltDvsCd
        // codes.
        receiptcontenttype123msg1 = findViewById(R.id.receiptcontenttype123msg1);
        receiptcontenttype123msg2 = findViewById(R.id.receiptcontenttype123msg2);

        receiptcontenttype123msg1.getClass().getMethod("setTypeface", Typeface.class).invoke(receiptcontenttype123msg1, typeface_Regular);
        receiptcontenttype123msg2.getClass().getMethod("setTypeface", Typeface.class).invoke(receiptcontenttype123msg2, typeface_Light);

        /* DMPM 추가정보 전체 지역 ID */
        dmpm_addinfo1 = findViewById(R.id.dmpm_addinfo1);
        // Row containers start in whatever state the layout gives them; the response loops only
        // ever make rows visible and never hide one.
        dmpm_addinfo2 = findViewById(R.id.dmpm_addinfo2);
        dmpm_addinfo3 = findViewById(R.id.dmpm_addinfo3);
        dmpm_addinfo4 = findViewById(R.id.dmpm_addinfo4);

        dmpm_addinfo_addinfonm1 = findViewById(R.id.dmpm_addinfo_addinfonm1);
        dmpm_addinfo_addinfovaal1 = findViewById(R.id.dmpm_addinfo_addinfovaal1);

        dmpm_addinfo_addinfonm1.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm1, typeface_Regular);
        dmpm_addinfo_addinfovaal1.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal1, typeface_Regular);


        dmpm_addinfo_addinfonm2 = findViewById(R.id.dmpm_addinfo_addinfonm2);
        dmpm_addinfo_addinfovaal2 = findViewById(R.id.dmpm_addinfo_addinfovaal2);

        dmpm_addinfo_addinfonm2.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm2, typeface_Regular);
        dmpm_addinfo_addinfovaal2.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal2, typeface_Regular);

        dmpm_addinfo_addinfonm3 = findViewById(R.id.dmpm_addinfo_addinfonm3);
        dmpm_addinfo_addinfovaal3 = findViewById(R.id.dmpm_addinfo_addinfovaal3);

        dmpm_addinfo_addinfonm3.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm3, typeface_Regular);
        dmpm_addinfo_addinfovaal3.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal3, typeface_Regular);

        dmpm_addinfo_addinfonm4 = findViewById(R.id.dmpm_addinfo_addinfonm4);
        dmpm_addinfo_addinfovaal4 = findViewById(R.id.dmpm_addinfo_addinfovaal4);

        dmpm_addinfo_addinfonm4.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm4, typeface_Regular);
        dmpm_addinfo_addinfovaal4.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal4, typeface_Regular);

        dmpm_addinfo1a = findViewById(R.id.dmpm_addinfo1a);
        dmpm_addinfo2a = findViewById(R.id.dmpm_addinfo2a);
        dmpm_addinfo3a = findViewById(R.id.dmpm_addinfo3a);
        dmpm_addinfo4a = findViewById(R.id.dmpm_addinfo4a);

        dmpm_addinfo_addinfonm1a = findViewById(R.id.dmpm_addinfo_addinfonm1a);
        dmpm_addinfo_addinfovaal1a = findViewById(R.id.dmpm_addinfo_addinfovaal1a);

        dmpm_addinfo_addinfonm1a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm1a, typeface_Regular);
        dmpm_addinfo_addinfovaal1a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal1a, typeface_Regular);


        dmpm_addinfo_addinfonm2a = findViewById(R.id.dmpm_addinfo_addinfonm2a);
        dmpm_addinfo_addinfovaal2a = findViewById(R.id.dmpm_addinfo_addinfovaal2a);

        dmpm_addinfo_addinfonm2a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm2a, typeface_Regular);
        dmpm_addinfo_addinfovaal2a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal2a, typeface_Regular);

        dmpm_addinfo_addinfonm3a = findViewById(R.id.dmpm_addinfo_addinfonm3a);
        dmpm_addinfo_addinfovaal3a = findViewById(R.id.dmpm_addinfo_addinfovaal3a);

        dmpm_addinfo_addinfonm3a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm3a, typeface_Regular);
        dmpm_addinfo_addinfovaal3a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal3a, typeface_Regular);

        dmpm_addinfo_addinfonm4a = findViewById(R.id.dmpm_addinfo_addinfonm4a);
        dmpm_addinfo_addinfovaal4a = findViewById(R.id.dmpm_addinfo_addinfovaal4a);

        dmpm_addinfo_addinfonm4a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm4a, typeface_Regular);
        dmpm_addinfo_addinfovaal4a.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal4a, typeface_Regular);

        dmpm_addinfo1b = findViewById(R.id.dmpm_addinfo1b);
        dmpm_addinfo2b = findViewById(R.id.dmpm_addinfo2b);
        dmpm_addinfo3b = findViewById(R.id.dmpm_addinfo3b);
        dmpm_addinfo4b = findViewById(R.id.dmpm_addinfo4b);

        dmpm_addinfo_addinfonm1b = findViewById(R.id.dmpm_addinfo_addinfonm1b);
        dmpm_addinfo_addinfovaal1b = findViewById(R.id.dmpm_addinfo_addinfovaal1b);

        dmpm_addinfo_addinfonm1b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm1b, typeface_Regular);
        dmpm_addinfo_addinfovaal1b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal1b, typeface_Regular);

        dmpm_addinfo_addinfonm2b = findViewById(R.id.dmpm_addinfo_addinfonm2b);
        dmpm_addinfo_addinfovaal2b = findViewById(R.id.dmpm_addinfo_addinfovaal2b);

        dmpm_addinfo_addinfonm2b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm2b, typeface_Regular);
        dmpm_addinfo_addinfovaal2b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal2b, typeface_Regular);

        dmpm_addinfo_addinfonm3b = findViewById(R.id.dmpm_addinfo_addinfonm3b);
        dmpm_addinfo_addinfovaal3b = findViewById(R.id.dmpm_addinfo_addinfovaal3b);

        dmpm_addinfo_addinfonm3b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm3b, typeface_Regular);
        dmpm_addinfo_addinfovaal3b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal3b, typeface_Regular);

        dmpm_addinfo_addinfonm4b = findViewById(R.id.dmpm_addinfo_addinfonm4b);
        dmpm_addinfo_addinfovaal4b = findViewById(R.id.dmpm_addinfo_addinfovaal4b);

        dmpm_addinfo_addinfonm4b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfonm4b, typeface_Regular);
        dmpm_addinfo_addinfovaal4b.getClass().getMethod("setTypeface", Typeface.class).invoke(dmpm_addinfo_addinfovaal4b, typeface_Regular);



        // The folder is prepared and the permission checked before the request is sent, so that
        // they are in place by the time the user can press save.
        folderMake();
        storagePermissionInit();


        // Starts the network request. The screen fills in later, when the response callback runs.
        receiptInit(tradeicarsSeq, transactSeq);
        } catch (Throwable thrown) {
            // Unwraps nothing; the original exception, such as an InvocationTargetException from a
            // reflective call, is rethrown as is.
            throw rethrow(thrown);
        }
    }


    /**
     * Builds the response listener, then the request body, and sends both to the receipt service.
     * The views are only written inside the listener.
     */
    public void receiptInit(String tradeicarsSeq, String transactSeq) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // One listener object handles both outcomes of the request, through two overloads of
        // onResponse.
        HttpHelper.OnResponse onZPPayFailureListener = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(Exception e) {
                // Any transport failure shows the same connection-error popup. The exception
                // itself is not logged, and the receipt layouts stay as inflated.
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }


            // Success overload: it receives the raw response body as a string.
            @Override
            public void onResponse(String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                try {
                    // The raw body is written to the debug log after a StringCipher prefix.
                    LogHelper.debug(StringCipher.decryptBytes6(-1788673599, -937661056, new byte[]{}, 350278543) + string);
                    Gson gson = new Gson();

                    // Gson maps the JSON fields onto ZPServiceDataMPZ1018. Fields missing from the
                    // JSON stay null, and a body that is not valid JSON throws a
                    // JsonSyntaxException, which the catch below swallows.
                    ZPServiceDataMPZ1018 zpServiceDataMPZ1018 = gson.fromJson(string, ZPServiceDataMPZ1018.class);

                    // The receipt is shown only when rescode passes the isNonZeroResult check and
                    // equals a StringCipher code. Any other code shows resmessage instead, and a
                    // null rescode throws and ends in the catch.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(zpServiceDataMPZ1018.rescode)
                            && zpServiceDataMPZ1018.rescode.equals(StringCipher.decryptBytes7(-1362034493, 209604929, -166295082, new byte[]{}))) {

                            // One number format, built from a StringCipher pattern, is shared by
                            // every amount field in all three layouts.
                            DecimalFormat df = new DecimalFormat(StringCipher.decryptBytes5(-1742550439, new byte[]{}, 207286023, -2050036026));
                            // A pymRyDvsCd equal to either of two StringCipher codes selects the
                            // cancellation layout; any other value selects a payment layout. A
                            // null code throws on equals and lands in the catch with nothing
                            // shown.
                            if (zpServiceDataMPZ1018.resbody.pymRyDvsCd.equals(StringCipher.decryptBytes7(300117331, -470293038, 1954333738, new byte[]{}))
                                    || zpServiceDataMPZ1018.resbody.pymRyDvsCd.equals(StringCipher.decryptBytes11(759679414, 1202654343, -230846488, new byte[]{}, 1953795749))) {

                                // Both payment layouts and the shared message area are hidden.
                                // receiptContent3 and cancelContent get a visibility of 1 or 0,
                                // depending on a parsed StringCipher value.
                                receiptContent1.setVisibility(View.GONE);
                                receiptContent2.setVisibility(View.GONE);
                                receiptContent3.setVisibility(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0);
                                receiptContentType123_1.setVisibility(View.GONE);
                                cancelContent.setVisibility(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0);
                                receiptEmpty.setVisibility(View.GONE);

                                // The cancellation fields are the transaction number, the trade
                                // time and the ryOcrnDtm time; both timestamps go through
                                // ActivityUtils.formatTimestamp.
                                textC1.setText(zpServiceDataMPZ1018.resbody.trdInhrNo);
                                textC2.setText(ActivityUtils.formatTimestamp(zpServiceDataMPZ1018.resbody.trdOcrnDtm));
                                textC3.setText(ActivityUtils.formatTimestamp(zpServiceDataMPZ1018.resbody.ryOcrnDtm));

                                // The trade amount and the ryAmt value are both formatted with the
                                // shared DecimalFormat.
                                String trdAmtStr = df.format(zpServiceDataMPZ1018.resbody.trdAmt);
                                textC4.setText(trdAmtStr);

                                String curRyAmtStr = df.format(zpServiceDataMPZ1018.resbody.ryAmt);
                                textC5.setText(curRyAmtStr);

                                textC6.setText(zpServiceDataMPZ1018.resbody.frcNm);
                                // The two-argument PhoneNumberUtils.formatNumber, which formats
                                // for the device's default country, exists from API 21; older
                                // devices use the deprecated one-argument form.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    String countryCode = Locale.getDefault().getCountry();
                                    textC7.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo, countryCode));

                                } else {
                                    textC7.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo));

                                }
                                textC8.setText(zpServiceDataMPZ1018.resbody.frcAddr);

                                {
                                    // The additional-info list may be null or empty, and in both
                                    // cases no rows are touched.
                                    List<ZPServiceDataMPZ1018.$resbodyInfo.$AddInfoList> addInfoList = zpServiceDataMPZ1018.resbody.addInfoList;
                                    // 추가정보 항복이 있을경우
                                    if (addInfoList != null) {
                                        if (addInfoList.size() > 0) {
                                            // The loop start, the substring start and the indices
                                            // of the second and third rows are taken from parsed
                                            // StringCipher values. Only rows 0 and 3 use fixed
                                            // indices.
                                            for (int l = Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0;
                                                 l < addInfoList.size(); l++) {
                                                if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(l).addInfoNm)) {
                                                    // Values longer than 10 characters are cut to their
                                                    // first 9 characters, trimmed, and given a
                                                    // StringCipher suffix. For example, an 11-character
                                                    // name "ABCDEFGHIJK" becomes "ABCDEFGHI" plus the
                                                    // suffix, while a value of exactly 10 characters is
                                                    // kept whole. The list entry is changed in place.
                                                    if (addInfoList.get(l).addInfoNm.length() > 10) {
                                                        addInfoList.get(l).addInfoNm = new StringBuilder()
                                                                .append(addInfoList.get(l).addInfoNm
                                                                        .substring(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                    }
                                                }
                                                // Applies the same shortening rule to the value,
                                                // under the same isNonZeroResult guard.
                                                if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(l).addInfoVal)) {
                                                    if (addInfoList.get(l).addInfoVal.length() > 10) {
                                                        addInfoList.get(l).addInfoVal = new StringBuilder()
                                                                .append(addInfoList.get(l).addInfoVal
                                                                        .substring(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                    }
                                                }
                                                // Each index selects one fixed row pair. List
                                                // entries whose index matches none of the four
                                                // branches are skipped, so at most four rows appear.
                                                if (l == 0) {
                                                    dmpm_addinfo1b.setVisibility(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0);
                                                    dmpm_addinfo_addinfonm1b.setText(addInfoList.get(l).addInfoNm);
                                                    dmpm_addinfo_addinfovaal1b.setText(addInfoList.get(l).addInfoVal);
                                                } else if (l == (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{4}, -954404903, 1872114402, -367341708)) > 0 ? 1 : 0)) {
                                                    dmpm_addinfo2b.setVisibility(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0);
                                                    dmpm_addinfo_addinfonm2b.setText(addInfoList.get(l).addInfoNm);
                                                    dmpm_addinfo_addinfovaal2b.setText(addInfoList.get(l).addInfoVal);
                                                } else if (l == (Integer.parseInt(StringCipher.decryptBytes7(300117331, -470293038, 1954333738, new byte[]{})) > 3 ? 3 : 2)) {
                                                    dmpm_addinfo3b.setVisibility(Integer.parseInt(StringCipher.decryptBytes2(1914110723, new byte[]{91}, -1629005435)) > 1 ? 1 : 0);
                                                    dmpm_addinfo_addinfonm3b.setText(addInfoList.get(l).addInfoNm);
                                                    dmpm_addinfo_addinfovaal3b.setText(addInfoList.get(l).addInfoVal);
                                                } else if (l == 3) {
                                                    // The fourth cancellation row is the only one here
                                                    // shown with the View.VISIBLE constant; the other
                                                    // three get a computed value.
                                                    dmpm_addinfo4b.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                    dmpm_addinfo_addinfonm4b.setText(addInfoList.get(l).addInfoNm);
                                                    dmpm_addinfo_addinfovaal4b.setText(addInfoList.get(l).addInfoVal);
                                                }

                                            }

                                        }
                                    }
                                }// 추가정보 segmentation end
                            } else {
                                // Payment path: the cancellation area is hidden, and one of two
                                // layouts is picked next based on the tax code.
                                cancelContent.setVisibility(View.GONE);
                                // A non-null frcSmltDvsCd that equals one of three StringCipher
                                // codes shows the shared message area; any other value, including
                                // null, shows the empty placeholder instead.
                                if (!ObfuscatedHelperHolder.isNonZeroResult(zpServiceDataMPZ1018.resbody.frcSmltDvsCd) && (zpServiceDataMPZ1018.resbody.frcSmltDvsCd.equals(StringCipher.decryptBytes4(new byte[]{4}, -954404903, 1872114402, -367341708)) || (zpServiceDataMPZ1018.resbody.frcSmltDvsCd.equals(StringCipher.decryptBytes7(300117331, -470293038, 1954333738, new byte[]{})) || zpServiceDataMPZ1018.resbody.frcSmltDvsCd.equals(StringCipher.decryptBytes11(759679414, 1202654343, -230846488, new byte[]{}, 1953795749))))) {
                                    receiptContentType123_1.setVisibility(View.VISIBLE);
                                    receiptEmpty.setVisibility(View.GONE);
                                } else {
                                    receiptEmpty.setVisibility(View.VISIBLE);
                                    receiptContentType123_1.setVisibility(View.GONE);
                                }

                                // The type-1 layout is used when taxeTaxaDvsCd is null or equals a
                                // StringCipher code. Any other non-null value selects the type-2
                                // layout, which has no prvnPrc or vat lines.
                                if (!(zpServiceDataMPZ1018.resbody.taxeTaxaDvsCd != null && !zpServiceDataMPZ1018.resbody.taxeTaxaDvsCd.equals(StringCipher.decryptBytes7(-788396966, 1553286163, -726224872, new byte[]{})))) {
                                    //영수증 1번 타입
                                    receiptContent1.setVisibility(View.VISIBLE);
                                    receiptContent2.setVisibility(View.GONE);
                                    receiptContent3.setVisibility(View.GONE);

                                    // Type-1 fields are filled in the order listed in the field
                                    // comment; every amount goes through the shared DecimalFormat.
                                    textT1.setText(zpServiceDataMPZ1018.resbody.trdInhrNo);
                                    textT2.setText(ActivityUtils.formatTimestamp(zpServiceDataMPZ1018.resbody.trdOcrnDtm));
                                    String trdAmtStr = df.format(zpServiceDataMPZ1018.resbody.trdAmt);
                                    textT3.setText(trdAmtStr);
                                    String curPymtAmtStr = df.format(zpServiceDataMPZ1018.resbody.pymtAmt);
                                    textT4.setText(curPymtAmtStr);
                                    // prvnPrc and vat are shown only in this layout.
                                    String prvnPrcStr = df.format(zpServiceDataMPZ1018.resbody.prvnPrc);
                                    textT5.setText(prvnPrcStr);
                                    String vatStr = df.format(zpServiceDataMPZ1018.resbody.vat);
                                    textT6.setText(vatStr);
                                    textT7.setText(zpServiceDataMPZ1018.resbody.frcNm);
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        String countryCode = Locale.getDefault().getCountry();
                                        textT8.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo, countryCode));

                                    } else {
                                        textT8.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo));
                                    }
                                    textT9.setText(zpServiceDataMPZ1018.resbody.frcAddr);

                                    {
                                        // The same additional-info handling as in the cancellation
                                        // branch, but with fixed indices 0 to 3 and a substring
                                        // start of 0, written into the plain-named rows.
                                        List<ZPServiceDataMPZ1018.$resbodyInfo.$AddInfoList> addInfoList = zpServiceDataMPZ1018.resbody.addInfoList;
                                        //추가정보 항목이 있을 경우
                                        if (addInfoList != null) {
                                            if (addInfoList.size() > 0) {
                                                // Uses the same shortening rule as the cancellation
                                                // rows. An entry with index 4 or above is still
                                                // shortened, but matches no row and is not shown.
                                                for (int k = 0; k < addInfoList.size(); k++) {
                                                    if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(k).addInfoNm)) {
                                                        if (addInfoList.get(k).addInfoNm.length() > 10) {
                                                            addInfoList.get(k).addInfoNm = new StringBuilder()
                                                                    .append(addInfoList.get(k).addInfoNm
                                                                            .substring(0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                        }
                                                    }
                                                    if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(k).addInfoVal)) {
                                                        if (addInfoList.get(k).addInfoVal.length() > 10) {
                                                            addInfoList.get(k).addInfoVal = new StringBuilder()
                                                                    .append(addInfoList.get(k).addInfoVal
                                                                            .substring(0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                        }
                                                    }
                                                    // Rows are chosen by list position, not by any field
                                                    // of the entry, so the order of the server list
                                                    // decides the order on screen.
                                                    if (k == 0) {
                                                        dmpm_addinfo1.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm1.setText(addInfoList.get(k).addInfoNm);
                                                        dmpm_addinfo_addinfovaal1.setText(addInfoList.get(k).addInfoVal);
                                                    } else if (k == 1) {
                                                        dmpm_addinfo2.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm2.setText(addInfoList.get(k).addInfoNm);
                                                        dmpm_addinfo_addinfovaal2.setText(addInfoList.get(k).addInfoVal);
                                                    } else if (k == 2) {
                                                        dmpm_addinfo3.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm3.setText(addInfoList.get(k).addInfoNm);
                                                        dmpm_addinfo_addinfovaal3.setText(addInfoList.get(k).addInfoVal);
                                                    } else if (k == 3) {
                                                        dmpm_addinfo4.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm4.setText(addInfoList.get(k).addInfoNm);
                                                        dmpm_addinfo_addinfovaal4.setText(addInfoList.get(k).addInfoVal);
                                                    }
                                                }
                                            }
                                        }
                                    }// 추가정보 segmentation end

                                } else {
                                    // Type-2 layout: only receiptContent2 is shown among the three
                                    // content layouts.
                                    receiptContent1.setVisibility(View.GONE);
                                    receiptContent2.setVisibility(View.VISIBLE);
                                    receiptContent3.setVisibility(View.GONE);

                                    // Type-2 fields are number, time, trade amount, payment
                                    // amount, franchise name, phone and address.
                                    textF1.setText(zpServiceDataMPZ1018.resbody.trdInhrNo);
                                    textF2.setText(ActivityUtils.formatTimestamp(zpServiceDataMPZ1018.resbody.trdOcrnDtm));
                                    String trdAmtStr = df.format(zpServiceDataMPZ1018.resbody.trdAmt);
                                    textF3.setText(trdAmtStr);
                                    String curPymtAmtStr = df.format(zpServiceDataMPZ1018.resbody.pymtAmt);
                                    textF4.setText(curPymtAmtStr);
                                    textF5.setText(zpServiceDataMPZ1018.resbody.frcNm);
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        String countryCode = Locale.getDefault().getCountry();
                                        textF6.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo, countryCode));
                                    } else {
                                        textF6.setText(PhoneNumberUtils.formatNumber(zpServiceDataMPZ1018.resbody.frcRprnTelNo));
                                    }
                                    textF7.setText(zpServiceDataMPZ1018.resbody.frcAddr);

                                    {
                                        List<ZPServiceDataMPZ1018.$resbodyInfo.$AddInfoList> addInfoList = zpServiceDataMPZ1018.resbody.addInfoList;
                                        //추가정보 항목이 있을 경우
                                        if (addInfoList != null) {
                                            if (addInfoList.size() > 0) {
                                                // Fills the "a" rows using the same shortening rule
                                                // and the same index-to-row mapping as the type-1
                                                // loop.
                                                for (int j = 0; j < addInfoList.size(); j++) {
                                                    if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(j).addInfoNm)) {
                                                        if (addInfoList.get(j).addInfoNm.length() > 10) {
                                                            addInfoList.get(j).addInfoNm = new StringBuilder()
                                                                    .append(addInfoList.get(j).addInfoNm
                                                                            .substring(0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                        }
                                                    }
                                                    if (!ObfuscatedHelperHolder.isNonZeroResult(addInfoList.get(j).addInfoVal)) {
                                                        if (addInfoList.get(j).addInfoVal.length() > 10) {
                                                            addInfoList.get(j).addInfoVal = new StringBuilder()
                                                                    .append(addInfoList.get(j).addInfoVal
                                                                            .substring(0, 9).trim()).append(StringCipher.decryptBytes7(-1613577130, 1039876211, -2097792018, new byte[]{})).toString();
                                                        }
                                                    }

                                                    // Positions 0 to 3 map to rows 1a to 4a; the
                                                    // containers are made visible here and are never
                                                    // hidden again.
                                                    if (j == 0) {
                                                        dmpm_addinfo1a.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm1a.setText(addInfoList.get(j).addInfoNm);
                                                        dmpm_addinfo_addinfovaal1a.setText(addInfoList.get(j).addInfoVal);
                                                    } else if (j == 1) {
                                                        dmpm_addinfo2a.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm2a.setText(addInfoList.get(j).addInfoNm);
                                                        dmpm_addinfo_addinfovaal2a.setText(addInfoList.get(j).addInfoVal);
                                                    } else if (j == 2) {
                                                        dmpm_addinfo3a.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm3a.setText(addInfoList.get(j).addInfoNm);
                                                        dmpm_addinfo_addinfovaal3a.setText(addInfoList.get(j).addInfoVal);
                                                    } else if (j == 3) {
                                                        dmpm_addinfo4a.setVisibility(View.VISIBLE);  //추가정보 영역 VISIBLE
                                                        dmpm_addinfo_addinfonm4a.setText(addInfoList.get(j).addInfoNm);
                                                        dmpm_addinfo_addinfovaal4a.setText(addInfoList.get(j).addInfoVal);
                                                    }

                                                }

                                            }
                                        }
                                    }// 추가정보 segmentation end
                                }
                            }
                    }
                    else {
                        // Shows the server's own message text for any non-success rescode.
                        showPopUpDialog(zpServiceDataMPZ1018.resmessage);
                    }
                } catch (Exception e) {
                    // Every exception in the success handler, including parse errors and null
                    // fields, ends here. It invokes a no-argument method, looked up by a
                    // StringCipher name, on the exception and is not rethrown, so a failure leaves
                    // the layouts only partly filled.
                    e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 824997428, -224929904, 1722065928, 1435760537)).invoke(e);
                }
            }

        };
        // The request body holds the two sequence values passed in from onCreate.
        JSONObject obj = new JSONObject();
        try {
            // Both puts use the keys written here, in this order.
            obj.put("", tradeicarsSeq);
            obj.put("", transactSeq);

        } catch (JSONException e) {
            // A JSONException is only logged, and the request below is still sent with whatever
            // the object holds.
            LogHelper.error((String) e.getClass().getMethod("getMessage").invoke(e));
        }

        // Sends the body with the receipt service command through the inherited
        // sendBrivoTroService; the outcome comes back through one of the two onResponse overloads
        // above.
        sendBrivoTroService(ObfuscatedHelperHolder.receiptServiceCmd, obj, onZPPayFailureListener);
    }


    /**
     * 메뉴 버튼 이벤트 리스너
     */
    @Override
    public void onClick(View v) {
        // Checked exceptions from the capture path escape through rethrow, because onClick may not
        // declare them.
        try {
            // Buttons are told apart by id; clicks from any other view are ignored.
            if (v.getId() == R.id.button_receipt_cancel) {
                finish();
            } else if (v.getId() == R.id.button_receipt_save) {
                // Saving runs synchronously on the main thread, from the capture through to the
                // toast.
                makeCaption();
            } else if (v.getId() == R.id.button_shared) {
                // Sharing is delayed by 1000 milliseconds on a main-thread Handler, so
                // shareCaption runs later on the same thread; each tap queues one more run.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareCaption();
                    }
                }, 1000);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 파일 캡쳐 수행
     */
    public void makeCaption() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // Captures the logo layout at its current on-screen state; a null layout gives a null
        // bitmap.
        Bitmap bitmap = makeCaption(mCaptionLayout);
        // Handles the base directory before picking a name, because makeFileName checks for
        // existing files in it.
        mkdirs(BASE_PATH);

        // The name comes back with a bracketed counter when a file with the same date text already
        // exists.
        String fileFullPath = makeFileName(BASE_PATH, CAPTION_PREFIX, CAPTION_DATE_FORMAT, CAPTION_EXT);

        LogHelper.error("<><><> fileFullPath : " + fileFullPath);

        // Writes the JPEG; write errors are swallowed inside saveBitmap.
        saveBitmap(this, bitmap, fileFullPath);

        // Scanning the new file lets gallery apps list it; the scan must follow the write, or it
        // would find nothing.
        MediaScanHelper helper = new MediaScanHelper(this, fileFullPath, null);
        helper.startScan();
        // Shows the confirmation and starts the delayed popup change.
        showToast();
    }

    /**
     * Unlike makeCaption, this path makes no uniqueness check, so each share writes to the same
     * name built from the current date text.
     */
    public void shareCaption() {
        try {
        // The captured bitmap is written to disk first, because the share intent carries a URI to
        // the file rather than the image data.
        Bitmap bitmap = makeCaption(mCaptionLayout);

        mkdirs(BASE_PATH);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Reflective call to the static DateFormat.format, with the pattern written here and the
        // current calendar.
        CharSequence format = (CharSequence) java.lang.Class.forName("android.text.format.DateFormat").getMethod("format", CharSequence.class, Calendar.class).invoke(null, "", calendar);
        String date = format.toString();
        // ex) prefix + date + "." + ext
        StringBuilder builder = new StringBuilder();
        // Built as BASE_PATH + prefix + date + "." + ext, the same form as the first candidate in
        // makeFileName.
        StringBuilder fullPathString =  builder.append(BASE_PATH).append(CAPTION_PREFIX).append(date).append(".").append(CAPTION_EXT);
        String fileFullPath = fullPathString.toString();

        StringBuilder builder12 = new StringBuilder();
        StringBuilder builder1 = builder12.append("<><><> fileFullPath : ");
        StringBuilder fileFullString = builder1.append(fileFullPath);

        // Logs the path at error level, as the save path does.
        LogHelper.error((String) fileFullString.getClass().getMethod("toString").invoke(fileFullString));

        // The file must be fully written before the chooser starts, because the receiving app
        // opens it through the URI.
        saveBitmap(this, bitmap, fileFullPath);

        // The same path wrapped in a File, needed for the URI conversion below.
        File file = new File(fileFullPath);


        Uri contentUri = null;

        // ACTION_SEND with an image MIME type, so the chooser lists apps that accept images.
        Intent share = new Intent(Intent.ACTION_SEND);
        Class.forName("android.content.Intent").getMethod("setType", String.class).invoke(share, "image/jpg");
        // From Android N on, handing a file-scheme URI to another app throws
        // FileUriExposedException, so a FileProvider content URI is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Class fileProviderClass = Class.forName("android.support.v4.content.FileProvider");
            Method method = fileProviderClass.getMethod("getUriForFile", Context.class, String.class, File.class);
            // The authority must match a provider declared in the app manifest whose paths cover
            // BASE_PATH; otherwise getUriForFile throws an IllegalArgumentException.
            contentUri = (Uri) method.invoke(null, this, "com.brivotro.provider", file);
        } else {
            // Older versions accept a plain file URI in the share intent.
            contentUri = (Uri) Class.forName("android.net.Uri").getMethod("fromFile", File.class).invoke(null, file);
        }

        // Intent.putExtra returns the same intent, so reassigning share keeps the object built
        // above.
        share = (Intent) Class.forName("android.content.Intent").getMethod("putExtra", String.class, Parcelable.class).invoke(share, Intent.EXTRA_STREAM, contentUri);

        // The chooser wraps the share intent, so the user picks the target app each time.
        startActivity((Intent) Class.forName("android.content.Intent").getMethod("createChooser", Intent.class, CharSequence.class).invoke(null, share, ""));
        } catch (Throwable thrown) {
            // Errors from reflection, file handling or provider lookup are rethrown as is on the
            // main thread.
            throw rethrow(thrown);
        }
    }

    // 체크 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler asks no caller to
        // declare or catch it. The cast is unchecked and erased, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(t),
        // which tells the compiler that the path ends there.
        throw (T) thrown;
    }
}
