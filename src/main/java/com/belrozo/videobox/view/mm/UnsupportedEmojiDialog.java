/*
 * Offers a download for missing emoji support, with an integer preference deciding whether the
 * prompt may appear. The value is 0 before the first showing, 1 after it has been shown, and -1
 * once the user chooses download or ticks the checkbox on dismissal. show() checks the preference
 * and queues an action on the activity's event task manager. When the action runs, it checks again
 * and skips if a dialog with the class-name tag already exists. onCreateDialog records the
 * showing, and the button and dismiss handlers store -1.
 */
package com.belrozo.videobox.view.mm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.R;

import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.mm.sticker.CommonEmojiHelper;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.widget.ZMAlertDialog;

public class UnsupportedEmojiDialog extends ZMDialogFragment {
    private CheckBox noMoreCheckBox;

    public UnsupportedEmojiDialog() {
    }

    /**
     * Uses the class name as the fragment tag, the same tag show() passes to the fragment manager.
     */
    public static UnsupportedEmojiDialog findDialog(ZMActivity activity) {
        return (UnsupportedEmojiDialog) activity.getSupportFragmentManager().findFragmentByTag(UnsupportedEmojiDialog.class.getName());
    }

    /**
     * The preference is checked here and again inside the queued action, because the action may
     * run later, after the value has changed to -1.
     */
    public static void show(@Nullable final ZMActivity activity) {
        int times = PreferenceUtil.readIntValue("un_support_emoji_dialog_show_times", 0);
        if (times < 0) {
            // don't show this dialog any more
            return;
        }
        if (activity == null) {
            return;
        }

        EventTaskManager eventTaskManager = activity.getEventTaskManager();
        if (eventTaskManager == null) {
            return;
        }

        // The action is keyed by the class name and receives the UI element, which it casts to
        // ZMActivity to reach the fragment manager.
        eventTaskManager.push(UnsupportedEmojiDialog.class.getName(), new EventAction() {
            @Override
            public void run(@NonNull IUIElement iuiElement) {
                if (findDialog(activity) != null) {
                    return;
                }

                int times = PreferenceUtil.readIntValue("un_support_emoji_dialog_show_times", 0);
                if (times < 0) {
                    // don't show this dialog any more
                    return;
                }
                UnsupportedEmojiDialog dialog = new UnsupportedEmojiDialog();
                dialog.setArguments(new Bundle());
                dialog.show(((ZMActivity)iuiElement).getSupportFragmentManager(), UnsupportedEmojiDialog.class.getName());
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = View.inflate(getActivity(), R.layout.zm_mm_unsupport_emoji_dialog_view, null);

        // On the first showing (value 0) the checkbox is hidden, so the user can only opt out from
        // the second showing on. The value is then set to 1 every time the dialog is created.
        int times = PreferenceUtil.readIntValue("un_support_emoji_dialog_show_times", 0);
        noMoreCheckBox = (CheckBox) content.findViewById(R.id.chkNoMoreShow);
        if (times == 0) {
            noMoreCheckBox.setVisibility(View.GONE);
        }
        PreferenceUtil.saveIntValue("un_support_emoji_dialog_show_times", 1);

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getActivity());
        builder.setView(content);
        builder.setNegativeButton(R.string.zm_btn_cancel, null);
        // Choosing download sets -1, so no later show() call displays the prompt, and then starts
        // the emoji download.
        builder.setPositiveButton(R.string.zm_btn_download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                PreferenceUtil.saveIntValue("un_support_emoji_dialog_show_times", -1);
                CommonEmojiHelper.getInstance().startDownload();
            }
        });
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (noMoreCheckBox != null) {
            if (noMoreCheckBox.isChecked()) {
                PreferenceUtil.saveIntValue("un_support_emoji_dialog_show_times", -1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
