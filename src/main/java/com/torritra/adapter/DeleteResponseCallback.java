/*
 * Applies the server's answer to a confirmed note delete. A change happens only for a non-null
 * response with status 200 and a non-empty message. In that case the matching NotesList row in the
 * default Realm is flagged deactivated, the message is shown as a toast, and the adapter's refresh
 * listener is told which position, target and type changed. Any other status goes to the helper's
 * error handler. A null response, a 200 without a message, and a transport error are all ignored.
 * Adapter state is reached through the confirm listener and its delete listener.
 */
package com.torritra.adapter;

import android.view.ViewGroup;

import com.torritra.api.ApiCallback;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

class DeleteResponseCallback implements ApiCallback {
    final DeleteConfirmListener confirmListener;

    DeleteResponseCallback(DeleteConfirmListener deleteConfirmListener) {
        confirmListener = deleteConfirmListener;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {

        if (mainResponse != null) {
            if (mainResponse.getStatus() == 200) {
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                    Realm realm = Realm.getDefaultInstance();

                    // Realm will not begin a transaction while one is already open on this thread,
                    // so any leftover transaction is cancelled first.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();

                    realm.beginTransaction();

                    // Mark the deleted note as inactive in the local store
                    RealmQuery<NotesList> rmQ = realm.where(NotesList.class);
                    rmQ.equalTo("id", confirmListener.deleteListener.noteId);
                    NotesList list = rmQ.findFirst();
                    // When no local row has this note id, the transaction still commits, just with
                    // no change.
                    if (list != null) {
                        list.setIsDeactive(1);
                        realm.insertOrUpdate(list);
                    }
                    realm.commitTransaction();

                    // The toast is anchored to the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) confirmListener.deleteListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    confirmListener.deleteListener.adapter.helper.showToast(viewGroup, mainResponse.getMessage());

                    confirmListener.deleteListener.adapter.refreshListener.onNoteUpdated(confirmListener.deleteListener.position, confirmListener.deleteListener.targetId, confirmListener.deleteListener.noteType, "");
                }
            } else {
                confirmListener.deleteListener.adapter.helper.handleErrorResponse(confirmListener.deleteListener.adapter.activity, confirmListener.deleteListener.adapter.context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
            }
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
