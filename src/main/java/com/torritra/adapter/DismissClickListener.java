/*
 * Click listener that dismisses the dialog it was built with; the adapter argument is accepted but
 * not stored.
 */
package com.torritra.adapter;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
        final Dialog dialog;

        DismissClickListener(SessionQnaAdapter adapter, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
        }
    }
