/*
 * Builds keys for a five-row grid keyboard. A specifications entry picks one of three 41-key
 * layers from keys, which is laid out in rows of eleven equal cells, and then six fixed keys are
 * added in the last two rows. Every position derives from width/11 and height/5.
 */
package unnamed;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class KeyboardLayoutBuilder extends KeyboardLayout {

    @Override
    protected Key2[] buildItems(long[] keys, int width, int height, HashMap<String, String> specifications) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Filled slots are 0 to 46: 41 layer keys plus six extra keys.
        Key2[] keys2 = new Key2[50];
        // Integer division, so width 1100 and height 500 give 100 by 100 cells.
        int keyWidth = width / 11;
        int keyHeight = height / 5;
        int layer;
        int y  = 0;
        int x = 0;
        int column = 0;
        int i = 0;
        // If no branch matches, i stays 0 and y stays 0, so the extra keys land in slots 0 to 5
        // near the top.
        if(specifications.get(StringCipher.decryptBytes10(-1374057791,-80057361,new byte[] {},-134723415,-483719920)).equals(StringCipher.decryptBytes10(-998797921,-1841867031,new byte[] {},-1375415671,1783227745))) {
            for(i = 0; i < 41; i++){
                layer = 0;
                // A code of -1 gets a fixed label instead of being cast to a char.
                if(keys[i] == -1){
                    keys2[i] = new KeypadItemView(i, StringCipher.decryptBytes1(new byte[]{0x09},-1111839631,1349356390), layer);
                }else {
                    keys2[i] = new KeypadItemView(i, String.valueOf((char)  keys[i]), layer);
                }
                // After index 32, three rows are full. The fourth row holds indices 33 to 40,
                // starting at x = keyWidth and ending at 9*keyWidth, and y is left on that row.
                keys2[i].setBounds(new Rect(x, y, x+keyWidth, y+keyHeight));
                column++;
                if(column == 11){
                    // the row after the third one starts one key in
                    x = (i == 32) ? keyWidth: 0;
                    y += keyHeight;
                    column = 0;
                }else {
                    x += keyWidth;
                }
            }
        } else if(specifications.get(StringCipher.decryptBytes10(-1374057791,-80057361,new byte[] {},-134723415,-483719920)).equals(StringCipher.decryptBytes12(255478205,565871868,-1156323158,881299108,new byte[] {}))) {
            // Reads codes 41 to 81 but stores them from slot 0; the item id keeps the absolute
            // index.
            for(i = 41; i < 82; i++){
                layer = 1;
                if(keys[i] == -1){
                    keys2[i-41] = new KeypadItemView(i, StringCipher.decryptBytes1(new byte[]{0x09},-1111839631,1349356390), layer);
                }else {
                    keys2[i-41] = new KeypadItemView(i, String.valueOf((char)  keys[i]), layer);
                }
                keys2[i-41].setBounds(new Rect(x, y, x+keyWidth, y+keyHeight));
                column++;
                if(column == 11){
                    // Index 73 is this layer's 33rd key, matching 32 in the first layer.
                    x = (i == 73) ? keyWidth: 0;
                    y += keyHeight;
                    column = 0;
                }else {
                    x += keyWidth;
                }
            }
            // Brings i from 82 back to 41, the first free slot, as in the first branch.
            i -= 41;
        } else if(specifications.get(StringCipher.decryptBytes10(-1374057791,-80057361,new byte[] {},-134723415,-483719920)).equals(StringCipher.decryptBytes3(1875221662,-191727398,new byte[] {-70}))) {
            for(i = 82; i < 123; i++){
                layer = 2;
                if(keys[i] == -1){
                    keys2[i-82] = new KeypadItemView(i, StringCipher.decryptBytes12(-406920767,1860260889,204640191,602310633,new byte[] {}), layer);
                }else {
                    keys2[i-82] = new KeypadItemView(i, String.valueOf((char)  keys[i]), layer);
                }
                keys2[i-82].setBounds(new Rect(x, y, x+keyWidth, y+keyHeight));
                column++;
                if(column == 11){
                    x = (i == 114) ? keyWidth: 0;
                    y += keyHeight;
                    column = 0;
                }else {
                    x += keyWidth;
                }
            }
            // 123 - 82 = 41, the same first free slot.
            i -= 82;
        }
        // Code 123 is read on every path, so keys needs at least 124 entries. This key spans
        // bottom columns 4 to 8.
        keys2[i] = new KeypadItemView(123, String.valueOf((char) keys[123]), 2);
        keys2[i].setBounds(new Rect(keyWidth * 4, height - keyHeight, keyWidth * 8, height));
        keys2[i+1] = new KeypadItemView(0, StringCipher.decryptBytes6(-258521490,-511185303,new byte[] {},-1592513174));
        // Takes the last two cells of the fourth row, right of the indented keys.
        keys2[i+1].setBounds(new Rect(width - keyWidth*2, y, width, y+ keyHeight));
        keys2[i+2] = new KeypadItemView(0, StringCipher.decryptBytes8(new byte[] {},-1563548745,-439326857,1486267775,2050169673));
        // Bottom row runs cells 0 to 2, 2 to 4, the wide key 4 to 8, then 8 to the right edge.
        keys2[i+2].setBounds(new Rect(0, height - keyHeight, keyWidth * 2, height));
        keys2[i+3] = new KeypadItemView(0, StringCipher.decryptBytes11(1223885718,1309030050,-1329621527,new byte[] {},2095361698));
        keys2[i+3].setBounds(new Rect(keyWidth * 2, height - keyHeight, keyWidth * 4, height));
        keys2[i+4] = new KeypadItemView(0, StringCipher.decryptBytes12(1890023723,-566004098,-623972141,-1287744796,new byte[] {}));
        // Fills the cell that the fourth-row indent leaves empty.
        keys2[i+4].setBounds(new Rect(0, y, keyWidth, y+keyHeight));
        keys2[i+5] = new KeypadItemView(0, StringCipher.decryptBytes4(new byte[] {},-1198377699,299016571,-1195507228));
        keys2[i+5].setBounds(new Rect(keyWidth * 8, height - keyHeight, width, height));
        return keys2;
    }
}
