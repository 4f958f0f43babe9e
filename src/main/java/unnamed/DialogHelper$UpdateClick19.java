/*
 * Click listener that first dismisses its dialog and then passes its stored index to the owner's
 * progressListener.onProgressUpdate. It keeps no other state.
 */
package unnamed;

import android.view.View;

class UpdateClick19 implements View.OnClickListener {
        final DialogHelper owner;
        final CustomDialog dialog;
        final int index;

        UpdateClick19(DialogHelper owner, CustomDialog dialog, int index) {
            this.owner = owner;
            this.dialog = dialog;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            owner.progressListener.onProgressUpdate(this.index);
        }
    }
