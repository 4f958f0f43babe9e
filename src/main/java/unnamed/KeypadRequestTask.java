/*
 * Fetches text over HTTP off the main thread and hands it back to a keypad activity.
 * doInBackground requests the first URL and reads a single line, and onPostExecute puts that line
 * into a result Intent and finishes pinKeypad. Callers must set pinKeypad before execute.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.cyvinix.product.keypadsuit.view.KeyPad;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class KeypadRequestTask extends AsyncTask<String, String, String> {

    public KeyPad keyPad;
    public Context context;
    public ZPSafePinKeypad pinKeypad;


    @Override
    protected String doInBackground(String... uri) {
        try {
            // Only the first argument is used; calling execute with no arguments throws
            // ArrayIndexOutOfBoundsException, which the I/O catches below do not handle.
            URL url = new URL(uri[0]);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod(StringCipher.decryptBytes11(-258507393, -289666350, 147075388, new byte[]{}, -1380033737));
            connection.setRequestProperty(StringCipher.decryptBytes8(new byte[]{}, 1321258816, -1459769103, -973836279, 1504685416), KeypadSettings.requestHeaderValue);
            connection.connect();
            // An empty response body makes readLine return null, and onPostExecute passes that
            // null on unchanged.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StringCipher.decryptBytes9(-2135242860, new byte[]{}, -1876450587, 592380451, 89587155)));
            // Only the first line of the response is returned
            return reader.readLine();



        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every caught failure returns this fixed fallback instead of null, so onPostExecute
        // receives a string either way.
        return StringCipher.decryptBytes3(286362614, 231161156, new byte[]{});
    }


    @Override
    protected void onPostExecute(String s) {

        Intent result = new Intent();
        result.putExtra(StringCipher.decryptBytes1(new byte[]{}, 1748179468, -606576463), s);

        // Result code 0 is the value of Activity.RESULT_CANCELED; it is set before finish so the
        // calling activity receives the Intent.
        pinKeypad.setResult(0, result);

        pinKeypad.finish();
    }


}
