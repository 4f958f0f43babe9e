package unnamed;

import android.media.AudioManager;

/**
 * Receives focus changes for the listener stored weakly in AudioFocusView.listenerRef. Like
 * AudioFocusView.onAudioFocusChange, it forwards changes at or below zero as a boolean to
 * xmo().hdw, and does nothing while xmo() is null.
 */
class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

   final FocusRequestListener requestListener;

   FocusChangeListener(FocusRequestListener requestListener) {
      this.requestListener = requestListener;
   }

   @Override
   public void onAudioFocusChange(int focusChange) {
      if(this.requestListener.audioFocusView.xmo() == null) {
         return;
      }

      if(focusChange <= 0) {
         this.requestListener.audioFocusView.xmo()
               .hdw(Integer.parseInt(StringCipher.decrypt(1303730783, new byte[]{-121}, -1670914473, -721042425, 553248615)) > 1);
      }

   }
}
