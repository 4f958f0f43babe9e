/*
 * Renders one key of an on-screen keypad as a bordered cell with an asset image, and turns a press
 * into keypad and listener actions. reloadBitmaps must run for the current bounds before draw: it
 * frees the old normal and pressed images, sizes new ones from the bounds and loads them from the
 * app assets through loadScaledBitmap. draw then fills the cell and paints the image that matches
 * the inherited state value. onPress compares the key label with the delete and clear labels and
 * one more label string, and then sends the input, resets it, removes one character or adds this
 * key's label. Most calls go through reflection, with method and class names taken from
 * StringCipher results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Key that owns its two scaled bitmaps and draws them itself; the index and label come from
 * KeyLabelItem, and the state tested in draw is inherited.
 */
public class PadButton extends KeyLabelItem {


    /**
     * Bitmap drawn when state is 0. reloadBitmaps releases it and loads a new one, so only this
     * button holds it.
     */
    Bitmap normalBitmap;
    /**
     * Bitmap drawn when state is 1. It is loaded and freed alongside normalBitmap, with a
     * different asset suffix.
     */
    Bitmap pressedBitmap;

    /**
     * One Paint is reused for every fill and bitmap draw. draw sets its style and color again on
     * each call, so nothing carries over between frames.
     */
    Paint paint = new Paint();
    int pressState;

    /**
     * Width in pixels of the border strip. It is subtracted from the bounds when images are sized
     * and placed, and it insets the inner fill. With bounds (0,0,100,60), the inner rectangle is
     * (0,0,96,56), which leaves a 4 px strip of the outer color on the right and bottom.
     */
    int borderWidth = 4;

    /**
     * Needed by loadScaledBitmap to open assets and by draw to convert 46 dip to pixels, so it
     * must not be null when either runs.
     */
    private Context context = null;
    /**
     * Receives the text-level effects of presses: appended labels, deleted characters, resets and
     * errors.
     */
    private SecureKeyPad listener = null;

    /**
     * Passes the index and label to KeyLabelItem. It loads no bitmaps; reloadBitmaps does that
     * once bounds are known.
     */
    public PadButton(Context context, int keyIndex, String keyLabel, SecureKeyPad keypadView) {
        super(keyIndex, keyLabel);
        this.context = context;
        this.listener = keypadView;
    }


    /**
     * Rebuilds both key images for new bounds; draw relies on this to have set normalBitmap and
     * pressedBitmap. Reflection failures reach the caller as the declared checked exceptions.
     */
    @Override
    public void reloadBitmaps(Rect bounds) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException {
        // Lets KeyLabelItem handle the new bounds before the images are sized from them.
        super.reloadBitmaps(bounds);
        if (normalBitmap != null) {
            Class<?> clazz1 = normalBitmap.getClass();
            // Looks up a no-argument method on the old bitmap and calls it before dropping the
            // field, so the previous image is released before a new one is loaded.
            Method method = clazz1.getMethod(
                    StringCipher.decryptBytes5(1620911048, new byte[]{
                    }, 192769691, 1732543986),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                    }, -742212390, -597416383)) > 1 ? 1 : 0]);
            method.invoke(normalBitmap, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
            }, -742212390, -597416383)) > 1 ? 1 : 0]);
            // Clearing the field means a failed load below leaves null rather than a bitmap that
            // was already released.
            normalBitmap = null;
        }
        // Same release step for the pressed image, which has its own allocation.
        if (pressedBitmap != null) {
            Class<?> clazz1 = pressedBitmap.getClass();
            Method method = clazz1.getMethod(
                    StringCipher.decryptBytes5(1620911048, new byte[]{
                    }, 192769691, 1732543986),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                    }, -742212390, -597416383)) > 1 ? 1 : 0]);
            method.invoke(pressedBitmap, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
            }, -742212390, -597416383)) > 1 ? 1 : 0]);
            pressedBitmap = null;
        }
        // The label chooses the asset file names below; its case and spelling must match the asset
        // names.
        String label = getLabel();
        Class<?> clazz1 = bounds.getClass();
        Method sizeMethod = clazz1.getMethod(
                StringCipher.decryptBytes11(1040482701, -275825215, -1223464764, new byte[]{
                }, 1404189565),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                }, -742212390, -597416383)) > 1 ? 1 : 0]);
        // Image width comes from a size method on bounds, minus the border, divided by 2 or 1
        // depending on a parsed StringCipher value. Example: a value of 200 gives (200−4)/2 = 98
        // with the divisor 2, or 196 with 1.
        int width = ((int) sizeMethod.invoke(bounds, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0])
                - borderWidth) / (Integer.parseInt(StringCipher.decryptBytes5(54692395, new byte[]{
                }, 339147147, -938912296)) > 1 ? 2 : 1);
        // Image height is (value − border) / 1.5, computed in float and truncated; a value of 154
        // gives 150/1.5 = 100.
        int height = (int) ((float) ((int) bounds.getClass().getMethod(
                StringCipher.decryptBytes11(-1142611469, 1654699461, -697262778, new byte[]{
                }, -887675342),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                }, -742212390, -597416383)) > 1 ? 1 : 0]).invoke(bounds, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                }, -742212390, -597416383)) > 1 ? 1 : 0])
                - borderWidth) / 1.5f);
        String label1 = getLabel();
        String deleteLabel = StringCipher.decryptBytes11(-1050185519, 2059854765, -881126834, new byte[]{
        }, 1907467349);
        // Loads a helper class by name and calls a static method with two CharSequence arguments
        // that returns a Boolean; it is applied here to the label and deleteLabel.
        Class<?> compareClass = Class.forName(StringCipher.decryptBytes9(105128471, new byte[]{
        }, -1249182329, 1989486205, 1137429328));
        String compareName = StringCipher.decryptBytes1(new byte[]{
        }, -764596621, -176409495);
        // The array's length is 3 or 2 depending on the parsed value, and only its first two slots
        // are filled.
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(54692395, new byte[]{
        }, 339147147, -938912296)) > 3 ? 3 : 2];
        compareTypes[0] = CharSequence.class;
        compareTypes[1] = CharSequence.class;
        boolean smallIcon = (Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, label1, deleteLabel);
        // The clear label is tested only when the label did not match deleteLabel, so either match
        // turns on the small-icon sizing.
        if (!smallIcon) {
            String label2 = getLabel();
            String clearLabel = StringCipher.decryptBytes12(-322918921, 1058622557, -1370385563, 760615748, new byte[]{
            });
            smallIcon = (Boolean) Class.forName(StringCipher.decryptBytes9(105128471, new byte[]{
            }, -1249182329, 1989486205, 1137429328)).getMethod(
                    StringCipher.decryptBytes1(new byte[]{
                    }, -764596621, -176409495),
                    CharSequence.class, CharSequence.class).invoke(null, label2, clearLabel);
        }
        // the delete and clear keys get a narrower icon
        if (smallIcon) {
            // Small icons take a quarter of the bordered width, (200−4)/2/2 = 49 in the example
            // above, while the height formula is unchanged. This replaces the width chosen
            // earlier.
            width = ((int) bounds.getClass().getMethod(
                    StringCipher.decryptBytes11(1040482701, -275825215, -1223464764, new byte[]{
                    }, 1404189565)).invoke(bounds)
                    - borderWidth) / 2 / 2;
            height = (int) ((float) ((int) bounds.getClass().getMethod(
                    StringCipher.decryptBytes11(-1142611469, 1654699461, -697262778, new byte[]{
                    }, -887675342)).invoke(bounds)
                    - borderWidth) / 1.5f);
        }
        // Builds the path ASSET_PREFIX + label + normal suffix through an append method found by
        // reflection; each call returns the builder, which is assigned back.
        StringBuilder builder = new StringBuilder();
        String assetPrefix = ScanConstants.ASSET_PREFIX;
        builder = (StringBuilder) builder.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder, assetPrefix);
        builder = (StringBuilder) builder.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder, label);
        String normalSuffix = StringCipher.decryptBytes10(18383869, -1874953108, new byte[]{
        }, 50569250, 492743172);
        builder = (StringBuilder) builder.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder, normalSuffix);
        // The built path string and the computed size go to loadScaledBitmap, which returns the
        // scaled image inside a WeakReference.
        WeakReference<Bitmap> reference = loadScaledBitmap((String) builder.getClass().getMethod(
                StringCipher.decryptBytes9(-681924979, new byte[]{
                }, 1916987202, 871707643, -1978787514)).invoke(builder),
                width, height);
        // Takes the bitmap out of the reference and stores it strongly in the field, which keeps
        // it alive for drawing.
        normalBitmap = (Bitmap) reference.getClass().getMethod(
                StringCipher.decryptBytes9(398330128, new byte[]{
                }, -1641003838, 55800742, 547295223)).invoke(reference);

        // Second path for the pressed image, with the same prefix and label but a different
        // suffix, so each key needs two asset files of the same size.
        StringBuilder builder1 = new StringBuilder();
        String assetPrefix1 = ScanConstants.ASSET_PREFIX;
        builder1 = (StringBuilder) builder1.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder1, assetPrefix1);
        builder1 = (StringBuilder) builder1.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder1, label);
        String pressedSuffix = StringCipher.decryptBytes12(666257571, -1490296024, 807599570, 108521320, new byte[]{
        });
        builder1 = (StringBuilder) builder1.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, -1618530029, 1775256313, 544046566),
                String.class).invoke(builder1, pressedSuffix);
        WeakReference<Bitmap> reference1 = loadScaledBitmap((String) builder1.getClass().getMethod(
                StringCipher.decryptBytes9(-681924979, new byte[]{
                }, 1916987202, 871707643, -1978787514)).invoke(builder1),
                width, height);
        pressedBitmap = (Bitmap) reference1.getClass().getMethod(
                StringCipher.decryptBytes9(398330128, new byte[]{
                }, -1641003838, 55800742, 547295223)).invoke(reference1);
    }

    /**
     * Handles one tap on this key. The label decides among four actions, tested in order: the
     * label string from StringCipher, then clear, then delete; any other label is ordinary input.
     */
    @Override
    public void onPress(KeyPad keypadView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException {
        // A match between this string and the label, through a String method that takes one String
        // argument, makes the press send immediately.
        String functionLabels = StringCipher.decryptBytes2(-385124167, new byte[]{
        }, 1154085505);
        String label = getLabel();
        Class<?> clazz1 = functionLabels.getClass();
        String matchName = StringCipher.decryptBytes12(848013808, -1666050555, 1669034016, 448646577, new byte[]{
        });
        // The length of the type and argument arrays, and the index written into them, depend on
        // parsed StringCipher values, as they do elsewhere in this class.
        Class[] matchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
        })) > 0 ? 1 : 0];
        matchTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0] = String.class;
        Method match = clazz1.getMethod(matchName, matchTypes);
        Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
        })) > 0 ? 1 : 0];
        matchArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0] = label;
        if ((Boolean) match.invoke(functionLabels, matchArgs)) {
            // Sends the keypad's current input and skips every other branch.
            keypadView.sendNow();
        } else {
            String clearLabel = StringCipher.decryptBytes12(-322918921, 1058622557, -1370385563, 760615748, new byte[]{
            });
            String label1 = getLabel();
            Class<?> clazz2 = clearLabel.getClass();
            String matchName1 = StringCipher.decryptBytes12(848013808, -1666050555, 1669034016, 448646577, new byte[]{
            });
            Class[] matchTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
            })) > 0 ? 1 : 0];
            matchTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
            }, -742212390, -597416383)) > 1 ? 1 : 0] = String.class;
            Method match1 = clazz2.getMethod(matchName1, matchTypes1);
            Object[] matchArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
            })) > 0 ? 1 : 0];
            matchArgs1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
            }, -742212390, -597416383)) > 1 ? 1 : 0] = label1;
            // Clear-key branch: a value is stored under ScanConstants.VALUE_KEY, made by a static
            // method on a class loaded by name that turns the next sequence number into a String.
            if ((Boolean) match1.invoke(clearLabel, matchArgs1)) {
                String valueKey = ScanConstants.VALUE_KEY;
                // nextSequence is called on each clear press, so every reset stores a new value.
                long sequence = ScanConstants.nextSequence();
                Class<?> converterClass = Class.forName(StringCipher.decryptBytes7(-2076085515, -104011134, -1365362607, new byte[]{
                }));
                String convertName = StringCipher.decryptBytes11(-513537248, 987417025, -2085258635, new byte[]{
                }, -354629532);
                Class[] convertTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
                })) > 0 ? 1 : 0];
                convertTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                }, -742212390, -597416383)) > 1 ? 1 : 0] = long.class;
                keypadView.putValue(
                        valueKey, (String) converterClass.getMethod(convertName, convertTypes).invoke(null, sequence));

                // After the value is stored, the keypad is flushed, returned to its default state
                // and the listener reset, in that order.
                keypadView.completeFlush();
                keypadView.postDefault();
                listener.reset();

            } else {
                String deleteLabel = StringCipher.decryptBytes11(-1050185519, 2059854765, -881126834, new byte[]{
                }, 1907467349);
                String label2 = getLabel();
                // Delete-key branch, using the same one-String-argument match on deleteLabel.
                if ((Boolean) deleteLabel.getClass().getMethod(
                        StringCipher.decryptBytes12(848013808, -1666050555, 1669034016, 448646577, new byte[]{
                        }),
                        String.class).invoke(deleteLabel, label2)) {
                    // popKey and deleteLastChar run together so the keypad and listener stay in
                    // step. If either throws, the listener's raiseError is called and the
                    // exception does not propagate.
                    try {
                        keypadView.popKey();
                        listener.deleteLastChar();
                    } catch (Exception e) {
                        listener.raiseError();
                    }
                } else {
                    // Ordinary keys: the listener, when present, gets the label text, and the
                    // keypad gets the key index.
                    if (listener != null) {
                        listener.appendInput(getLabel());
                    }

                    keypadView.handleKey(getKeyIndex());
                }
            }
        }
    }

    /**
     * Paints the key into its bounds: an outer fill in one color, and for states 0 and 1 an inner
     * inset fill plus the matching bitmap. Any other state shows only the outer fill.
     */
    @Override
    public void draw(Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException {
        // Sets the FILL style on the shared paint through a one-argument setter found by
        // reflection, so the rectangles below are solid.
        Paint.Style style = Paint.Style.FILL;
        Class<?> clazz1 = paint.getClass();
        String styleName = StringCipher.decryptBytes9(-726489826, new byte[]{
        }, 1983352520, -1960715540, -1922657692);
        Class[] styleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
        })) > 0 ? 1 : 0];
        styleTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0] = Paint.Style.class;
        Method styleMethod = clazz1.getMethod(styleName, styleTypes);
        Object[] styleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
        })) > 0 ? 1 : 0];
        styleArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0] = style;
        styleMethod.invoke(paint, styleArgs);
        Rect bounds = getBounds();
        Class<?> clazz2 = bounds.getClass();
        Method sizeMethod = clazz2.getMethod(
                StringCipher.decryptBytes11(1040482701, -275825215, -1223464764, new byte[]{
                }, 1404189565),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                }, -742212390, -597416383)) > 1 ? 1 : 0]);
        // Horizontal offset of the image: (width − border) divided twice by 3 or 2, depending on
        // the parsed value. With a width of 200, that gives 196/2/2 = 49, or 196/3/3 = 21.
        int width = ((int) sizeMethod.invoke(bounds, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
        }, -742212390, -597416383)) > 1 ? 1 : 0])
                - borderWidth)
                / (Integer.parseInt(StringCipher.decryptBytes5(54692395, new byte[]{
                }, 339147147, -938912296)) > 3 ? 3 : 2)
                / (Integer.parseInt(StringCipher.decryptBytes5(54692395, new byte[]{
                }, 339147147, -938912296)) > 3 ? 3 : 2);
        Rect bounds1 = getBounds();
        // Vertical offset is (height − border)/3/2; a height of 154 gives 150/3/2 = 25.
        int height =
                ((int) bounds1.getClass().getMethod(
                        StringCipher.decryptBytes11(-1142611469, 1654699461, -697262778, new byte[]{
                        }, -887675342),
                        new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                        }, -742212390, -597416383)) > 1 ? 1 : 0]).invoke(bounds1, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                        }, -742212390, -597416383)) > 1 ? 1 : 0])
                        - borderWidth) / 3 / 2;
        String label = getLabel();
        String deleteLabel = StringCipher.decryptBytes11(-1050185519, 2059854765, -881126834, new byte[]{
        }, 1907467349);
        // The same delete/clear test as in reloadBitmaps, so the icons sized smaller there get
        // their own position here.
        boolean shiftedIcon = (Boolean) Class.forName(StringCipher.decryptBytes9(105128471, new byte[]{
        }, -1249182329, 1989486205, 1137429328)).getMethod(
                StringCipher.decryptBytes1(new byte[]{
                }, -764596621, -176409495),
                CharSequence.class, CharSequence.class).invoke(null, label, deleteLabel);
        if (!shiftedIcon) {
            String label1 = getLabel();
            String clearLabel = StringCipher.decryptBytes12(-322918921, 1058622557, -1370385563, 760615748, new byte[]{
            });
            shiftedIcon = (Boolean) Class.forName(StringCipher.decryptBytes9(105128471, new byte[]{
            }, -1249182329, 1989486205, 1137429328)).getMethod(
                    StringCipher.decryptBytes1(new byte[]{
                    }, -764596621, -176409495),
                    CharSequence.class, CharSequence.class).invoke(null, label1, clearLabel);
        }
        // the delete and clear keys place their icon with their own offsets
        if (shiftedIcon) {
            Rect bounds2 = getBounds();
            // The x offset becomes a quarter of the bordered width plus half of 46 dip in pixels.
            // If 46 dip comes to 92 px, a width of 200 gives 49 + 46 = 95. The y formula stays the
            // same.
            width = ((int) bounds2.getClass().getMethod(
                    StringCipher.decryptBytes11(1040482701, -275825215, -1223464764, new byte[]{
                    }, 1404189565)).invoke(bounds2)
                    - borderWidth) / 2 / 2 + DeviceInfo5.dipToPx(context, 46) / 2;
            Rect bounds3 = getBounds();
            height =
                    ((int) bounds3.getClass().getMethod(
                            StringCipher.decryptBytes11(-1142611469, 1654699461, -697262778, new byte[]{
                            }, -887675342)).invoke(bounds3)
                            - borderWidth) / 3 / 2;
        }
        // Sets the paint through a four-int method with 255, 230, 230, 230; this outer fill shows
        // as the border strip.
        paint.getClass().getMethod(
                StringCipher.decryptBytes6(-1172581770, -382768839, new byte[]{
                }, 898406335),
                new Class[]{
                        int.class, int.class, int.class, int.class
                }).invoke(paint, new Object[]{
                255, 230, 230, 230
        });
        // The outer fill covers the full bounds, under the inset fill drawn next.
        Rect fillRect = new Rect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom);
        canvas.getClass().getMethod(
                StringCipher.decryptBytes4(new byte[]{
                }, 1825580504, -1560301066, 1792778936),
                new Class[]{
                        Rect.class, Paint.class
                }).invoke(canvas, new Object[]{
                fillRect, paint
        });
        // State 0 uses the 255, 255, 255, 255 inner fill and normalBitmap.
        if (state == 0) {
            paint.getClass().getMethod(
                    StringCipher.decryptBytes6(-1172581770, -382768839, new byte[]{
                    }, 898406335),
                    new Class[]{
                            int.class, int.class, int.class, int.class
                    }).invoke(paint, new Object[]{
                    255, 255, 255, 255
            });
            // Insets the right and bottom edges by borderWidth, leaving the outer color visible as
            // a strip on those two sides.
            fillRect = new Rect(getBounds().left, getBounds().top, getBounds().right - borderWidth, getBounds().bottom
                    - borderWidth);
            canvas.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{
                    }, 1825580504, -1560301066, 1792778936),
                    new Class[]{
                            Rect.class, Paint.class
                    }).invoke(canvas, new Object[]{
                    fillRect, paint
            });
            // Draws the bitmap at bounds.left + width, bounds.top + height, so width and height
            // act as offsets here, not sizes. normalBitmap must have been loaded by reloadBitmaps.
            canvas.getClass().getMethod(
                    StringCipher.decryptBytes11(-293911353, -1245662266, -1219573481, new byte[]{
                    }, -1447698907),
                    new Class[]{
                            Bitmap.class, float.class, float.class, Paint.class
                    }).invoke(canvas, new Object[]{
                    normalBitmap, (float) (getBounds().left + width), (float) (getBounds().top + height), paint
            });
        }

        // State 1 uses the 255, 243, 243, 243 inner fill and pressedBitmap, with the same geometry
        // as state 0.
        if (state == 1) {
            paint.getClass().getMethod(
                    StringCipher.decryptBytes6(-1172581770, -382768839, new byte[]{
                    }, 898406335),
                    new Class[]{
                            int.class, int.class, int.class, int.class
                    }).invoke(paint, new Object[]{
                    255, 243, 243, 243
            });
            fillRect = new Rect(getBounds().left, getBounds().top, getBounds().right - borderWidth, getBounds().bottom
                    - borderWidth);
            canvas.getClass().getMethod(
                    StringCipher.decryptBytes4(new byte[]{
                    }, 1825580504, -1560301066, 1792778936),
                    new Class[]{
                            Rect.class, Paint.class
                    }).invoke(canvas, new Object[]{
                    fillRect, paint
            });
            canvas.getClass().getMethod(
                    StringCipher.decryptBytes11(-293911353, -1245662266, -1219573481, new byte[]{
                    }, -1447698907),
                    new Class[]{
                            Bitmap.class, float.class, float.class, Paint.class
                    }).invoke(canvas, new Object[]{
                    pressedBitmap, (float) (getBounds().left + width), (float) (getBounds().top + height), paint
            });
        }


    }

    /**
     * Reads a whole asset into memory, decodes it, scales it to width by height and returns the
     * scaled bitmap in a WeakReference, or null if the asset cannot be read.
     */
    public WeakReference<Bitmap> loadScaledBitmap(String fileName, int width, int height) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object noResult = null;

        try {
            // Opens the file relative to the app's asset root, so fileName must not begin with a
            // slash.
            InputStream stream = context.getAssets().open(fileName);
            // The buffer is sized from available(), and one read call fills it before the stream
            // is closed.
            byte[] data = new byte[stream.available()];
            stream.read(data);
            stream.close();
            // Decodes the bytes at an offset of 1 or 0, chosen by a parsed value, through
            // data.length.
            WeakReference decoded = new WeakReference(BitmapFactory.decodeByteArray(data,
                    Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                    }, -742212390, -597416383)) > 1 ? 1 : 0,
                    data.length));
            // The last argument, the filter flag, is true when the parsed value is above 0.
            WeakReference scaled = new WeakReference(Bitmap
                    .createScaledBitmap((Bitmap) decoded.get(), width, height,
                            Integer.parseInt(StringCipher.decryptBytes12(-1049243744, 1700654677, -2025900668, 1730137566, new byte[]{
                            })) > 0));
            // createScaledBitmap returns the source itself when no scaling is needed
            if (scaled.get() != decoded.get()) {
                ((Bitmap) decoded.get()).recycle();
            }
            // The caller must take the bitmap out of the reference promptly and keep a strong
            // reference to it, as reloadBitmaps does.
            return scaled;
        } catch (IOException e) {
            // On a read failure a no-argument method is called on the exception and null is
            // returned, so callers then store a null bitmap.
            e.getClass().getMethod(
                    StringCipher.decryptBytes12(1710824255, -195129844, 2029335809, -1548419642, new byte[]{
                    }),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                    }, -742212390, -597416383)) > 1 ? 1 : 0]).invoke(e,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{
                    }, -742212390, -597416383)) > 1 ? 1 : 0]);
            return (WeakReference) noResult;
        }
    }
}
