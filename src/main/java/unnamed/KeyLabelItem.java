/*
 * Represents one labelled key that paints itself onto a Canvas and forwards presses to a KeyPad by
 * its index. The constructor fixes the index and label. draw reconfigures three reusable Paint
 * objects in a fixed order (fill, outline, text), then paints the key rectangle twice and the
 * label once. formatLabel derives display variants of a label according to a numeric mode. Every
 * Paint and Canvas call in draw is looked up and invoked by reflection, so a failed lookup
 * surfaces as one of the declared checked exceptions.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.lang.reflect.InvocationTargetException;

/**
 * Extends Key2, whose state field and getKeyRect supply the press state and the bounds used in
 * draw.
 */
public class KeyLabelItem extends Key2 {
    protected int keyIndex;
    protected  String label;
    /**
     * Created once per key and reconfigured inside draw; fillPaint's colour is set only when state
     * matches one of two tested values, so otherwise it keeps whatever an earlier draw gave it.
     */
    Paint fillPaint=new Paint();
    Paint strokePaint=new Paint();
    Paint textPaint=new Paint();

    public KeyLabelItem(int i,String label2){
        keyIndex=i;
        // Index -1 takes its label from a decoded constant and ignores label2; any other index
        // stores label2 as given, null included.
        if(i==-1){
            label=StringCipher.decryptBytes1(new byte[0], -157517765, -1976672264);
        }else{
            label=label2;
        }

    }
    @Override
    public String getLabel(){
        return this.label;
    }
    @Override
    public void onPress(KeyPad keyPad) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the index is passed on, so KeyPad decides what the key does.
        keyPad.handleKey(keyIndex);
    }

    @Override
    public void draw(Canvas canvas) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The fill paint receives Paint.Style.FILL through a reflectively found method that takes
        // a Paint.Style.
        fillPaint.getClass().getMethod(StringCipher.decryptBytes7(660360029, 648385289, 1421314382, new byte[0]), Paint.Style.class).invoke(fillPaint, Paint.Style.FILL);
        if (state == 0) {
            // When state is 0, an int-taking method on the fill paint receives 0 if a decoded
            // number is positive and -1 otherwise.
            fillPaint.getClass().getMethod(StringCipher.decryptBytes2(-1503755958, new byte[0], -1260660453), Integer.TYPE).invoke(fillPaint, new Object[]{Integer.parseInt(StringCipher.decryptBytes3(-1112925538, -1039593216, new byte[0])) > 0 ? 0 : -1});
        }
        // The compared value is 1 when a decoded number is positive and 0 otherwise, so this
        // branch can match the same state as the one above.
        if (state == (Integer.parseInt(StringCipher.decryptBytes9(1228723736, new byte[0], -1631972678, -266013593, -571876035)) > 0 ? 1 : 0)) {
            // The int passed here is the result of a static four-int method on a reflectively
            // loaded class, called with 255, 203, 203, 203.
            fillPaint.getClass().getMethod(StringCipher.decryptBytes2(-1503755958, new byte[0], -1260660453), Integer.TYPE).invoke(fillPaint, Class.forName(StringCipher.decryptBytes2(2063793211, new byte[0], -445682952)).getMethod(StringCipher.decryptBytes3(-1761829885, 900708633, new byte[0]), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(null, new Object[]{255, 203, 203, 203}));
        }
               // The rectangle is filled first and outlined afterwards with strokePaint, so the
               // border lands on top of the fill.
               canvas.getClass().getMethod(StringCipher.decryptBytes11(1083024014, 1785703992, -1537809984, new byte[0], 161893845), Rect.class, Paint.class).invoke(canvas, getKeyRect(), fillPaint);
        strokePaint.getClass().getMethod(StringCipher.decryptBytes2(-1503755958, new byte[0], -1260660453), Integer.TYPE).invoke(strokePaint, Class.forName(StringCipher.decryptBytes2(2063793211, new byte[0], -445682952)).getMethod(StringCipher.decryptBytes3(-1761829885, 900708633, new byte[0]), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(null, new Object[]{255, 203, 203, 203}));
        strokePaint.getClass().getMethod(StringCipher.decryptBytes12(906962834, 1504129655, 1865058713, 1040169489, new byte[0]), Float.TYPE).invoke(strokePaint, Float.valueOf(1.0f));
        strokePaint.getClass().getMethod(StringCipher.decryptBytes7(660360029, 648385289, 1421314382, new byte[0]), Paint.Style.class).invoke(strokePaint, Paint.Style.STROKE);
              canvas.getClass().getMethod(StringCipher.decryptBytes11(1083024014, 1785703992, -1537809984, new byte[0], 161893845), Rect.class, Paint.class).invoke(canvas, getKeyRect(), strokePaint);
        textPaint.getClass().getMethod(StringCipher.decryptBytes11(686605578, 266771376, -758736588, new byte[0], 856252553), Float.TYPE).invoke(textPaint, Float.valueOf(32.0f));
        // Paint.Align.CENTER makes the x coordinate given to the text call below the middle of the
        // label rather than its left edge.
        textPaint.getClass().getMethod(StringCipher.decryptBytes5(24174821, new byte[0], 775309013, 679888424), Paint.Align.class).invoke(textPaint, Paint.Align.CENTER);
        textPaint.getClass().getMethod(StringCipher.decryptBytes7(660360029, 648385289, 1421314382, new byte[0]), Paint.Style.class).invoke(textPaint, Paint.Style.FILL_AND_STROKE);
        textPaint.getClass().getMethod(StringCipher.decryptBytes2(-1503755958, new byte[0], -1260660453), Integer.TYPE).invoke(textPaint, -16777216);
        strokePaint.getClass().getMethod(StringCipher.decryptBytes12(906962834, 1504129655, 1865058713, 1040169489, new byte[0]), Float.TYPE).invoke(strokePaint, Float.valueOf(1.0f));
        String label2 = getLabel();
        // baseline is shifted by half of the font metrics so the label sits centred in the key
        canvas.getClass().getMethod(StringCipher.decryptBytes10(1271282601, 1990150452, new byte[0], -2025528900, 654407889), String.class, Float.TYPE, Float.TYPE, Paint.class).invoke(canvas, label2,  (float) ((Integer) getKeyRect().getClass().getMethod(StringCipher.decryptBytes10(-407393415, 85195330, new byte[0], -527477287, -742192440)).invoke(getKeyRect())).intValue(), ((float) ((Integer) getKeyRect().getClass().getMethod(StringCipher.decryptBytes10(321984561, -774493202, new byte[0], 1934100209, -2068691562)).invoke(getKeyRect())).intValue()) - (((Float) textPaint.getClass().getMethod(StringCipher.decryptBytes5(106637065, new byte[0], -2127604222, -74801398)).invoke(textPaint)).floatValue() + ((Float) textPaint.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1965863925, -1185601545, -1477845410, -1192183453)).invoke(textPaint)).floatValue())/2f, textPaint);
    }


    public int getKeyIndex() {
        return keyIndex;
    }

    /**
     * Works only on the label argument and never changes the stored label field; def picks the
     * mode.
     */
    public String formatLabel(String label, int def) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
         if(def == 1){
            // Mode 1 puts a decoded string in front of the label.
            return new StringBuilder().append(StringCipher.decryptBytes8(new byte[0], 642949278, 949047762, 966292738, 1930225896)).append(label).toString();
        }else if(def == 2){
                // Mode 2 returns the label unchanged when a method taking Object reports it equal
                // to a decoded string.
                if(((Boolean) label.getClass().getMethod(StringCipher.decryptBytes9(-47902527, new byte[0], -927454928, 136665595, -1328471104), Object.class).invoke(label, StringCipher.decryptBytes6(-1583605965, 1527109629, new byte[0], -1752302363))).booleanValue()){
                    return label;
                }
                // Otherwise the first character's code is passed to a static int-taking method
                // whose String result is returned; a null label already fails at label.getClass()
                // above.
                return (String) Class.forName(StringCipher.decryptBytes8(new byte[0], 843593916, -1028860925, -1639130281, 1316322206)).getMethod(StringCipher.decryptBytes11(1893998126, 894476744, 1758088081, new byte[0], -2102043149), Integer.TYPE).invoke(null, new Object[]{(int) ((Character) label.getClass().getMethod(StringCipher.decryptBytes11(-688996457, 410361118, 1343609213, new byte[0], 1148844662), Integer.TYPE).invoke(label, Integer.valueOf(0))).charValue()});
            }
        // Any def other than 1 or 2 returns the label as is.
        return label;
    }
}
