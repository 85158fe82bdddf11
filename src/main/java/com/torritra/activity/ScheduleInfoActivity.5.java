package com.torritra.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.adapter.SpeakerListAdapter2;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.AgendaEventListener;
import com.torritra.interfaces.AgendaReminderListener;
import com.torritra.interfaces.AgendaSortListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.models.statecall.offline.SpeakerWithTitle;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import us.zoom.sdk.InMeetingServiceListener;

public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener , BookmarkListener, FeedActionListener3, SocketEventListener2, AgendaActionListener, AgendaSortListener, InMeetingServiceListener, AgendaReminderListener {

    private RecyclerView commentList;
    private SpeakerListAdapter2 speakerAdapter;
    private TextView hostText,nameText;
    private Toolbar toolbar;
    private TextView headerText;
    private ImageView bellIcon;
    private ImageView bookmarkIcon;
    private Button joinButton,actionButton,joinButton2;
    private GeneralHelper generalHelper;
    private AppCompatCheckBox agreeCheckBox;
    private String authToken = "";
    private LinearLayout contentLayout;
    private AnalyticsDbHelper linkHelper;
    private String sessionTitle = "";
    private int position;
    private  EventApiManager agendaApi;
    private  AgendaEventListener agendaAdapter;
    private Agenda agenda;
    private TextView likeCountText;
    private ImageView likeIcon;
    public static AgendaSortListener commentListener;
    private LinearLayout commentsContainer;
    private CommentListAdapter commentAdapter;
    private String agendaId = "";
    private String feedId = "";
    private LinearLayout ratingLayout;
    private RatingBar ratingBar;
    private List<Comment> comments = new ArrayList<>();

    private boolean hasComments = false;
    private int commentCount  = 0;
    private boolean hasPolls = false;

    private float ratingValue = 0.0f;
    private Realm realm;
    private RealmList<Speaker> speakerList2;
    private RealmResults<SpeakerAgendaModel> speakerAgendaResults;



    @Override
    public void onSocketEvent(JSONObject eventData, String socketName) {

        boolean isSubEvent;
        // isSubEvent is true only when is_stream is present and not "0" and is_self_hosted is "1"
        // or "2"; a null agenda also makes the outer check below skip everything.
        isSubEvent = agenda!=null && (agenda.getIs_stream()!=null && (agenda.getIs_stream()==null || !agenda.getIs_stream().equalsIgnoreCase("0"))
                && (agenda.getIs_self_hosted().equals("1") ||agenda.getIs_self_hosted().equals("2")));

        // Live comment events are only applied when the session is not a self-hosted stream
        if(agenda!=null && !isSubEvent){
            // A null or empty payload and a payload without "response" are ignored.
            if (eventData != null && eventData.length() != 0) {
                if(eventData.has("response")){
                    try {
                        JSONObject response = eventData.getJSONObject("response");
                        String eventName = "";
                        if(response.has("event_name")){
                            eventName = response.getString("event_name");
                        }
                        // Only "new_question" and "delete_agenda_comment" are handled; other event
                        // names do nothing.
                        if(eventName.equalsIgnoreCase("new_question")){

                            Comment comment = new Comment();
                            String commentString = "";
                            String feedId = "";
                            String commentId = "";
                            if(response.has("comment")){
                                commentString = response.getString("comment");
                            }
                            if(response.has("feedId")){
                                feedId = response.getString("feedId");
                            }
                            if(response.has("_id")){
                                commentId = response.getString("_id");
                            }
                            // Missing keys fall back to not liked ("NO") and zero likes.
                            String isLikeVal = "NO";
                            if(response.has("isLiked")){
                                isLikeVal = response.getString("isLiked");
                            }
                            int likeVal = 0;
                            if(response.has("likes")){
                                likeVal = response.getInt("likes");
                            }
                            // Drops the event when it names no feed, when this screen's feedId is
                            // not known yet, or when it belongs to another feed. The local feedId
                            // shadows the field, so this.feedId is the screen's own.
                            if(feedId == null || feedId.isEmpty() || this.feedId.isEmpty() || !this.feedId.equals(feedId)) {
                                return;
                            }
                            comment.setFeedId(feedId);
                            comment.setComment(commentString);
                            // The creation time is when this device received the event.
                            comment.setLocalCreatedAt(String.valueOf(generalHelper.now()));
                            comment.setId(commentId);
                            comment.setIsLiked(isLikeVal);
                            comment.setLikes(likeVal);
                            User user = new User();

                            String userId = "";
                            String firstName = "";
                            String lastName = "";
                            String desig = "";
                            String orgName = "";
                            String thumb = "";
                            String original = "";

                            if(response.has("user")){
                                JSONObject userObj = response.getJSONObject("user");
                                if(userObj.has("_id")){
                                    userId = userObj.getString("_id") ;
                                }
                                if(userObj.has("firstName")){
                                    firstName = userObj.getString("firstName");
                                }
                                if(userObj.has("lastName")){
                                    lastName = userObj.getString("lastName");
                                }
                                if(userObj.has("designation")){
                                    desig = userObj.getString("designation");
                                }

                                if(userObj.has("organisation_name")){
                                    orgName = userObj.getString("organisation_name");
                                }
                                if(userObj.has("profilePictures")){
                                    JSONObject profile = userObj.getJSONObject("profilePictures");
                                    if(profile.has("thumb")){
                                        thumb = profile.getString("thumb");

                                    }
                                    if(profile.has("orignal")){
                                        original = profile.getString("orignal");

                                    }

                                }
                            }
                            user.setId(userId);
                            user.setFirstName(firstName);
                            user.setLastName(lastName);
                            user.setDesignation(desig);
                            user.setOrganisationName(orgName);
                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(thumb);
                            profilePictures.setOrignal(original);
                            user.setProfilePictures(profilePictures);
                            comment.setUser(user);


                            // The comment id is matched case-insensitively so a repeated socket
                            // delivery is not added twice. New comments go to index 0, which keeps
                            // the list newest first.
                            boolean isThere = false;
                            if (comments != null && comments.size() > 0) {
                                for (int i = 0; i < comments.size(); i++) {

                                    if(comments.get(i)!=null && comments.get(i).getId()!=null)
                                    if (commentId.equalsIgnoreCase(comments.get(i).getId())) {
                                        isThere = true;
                                        break;
                                    }
                                }
                                if (!isThere) {
                                    comments.add(0, comment);
                                }
                            } else {
                                comments.add(0, comment);
                            }

                            // The socket callback is not assumed to run on the UI thread, so
                            // adapter and visibility changes are posted to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (commentAdapter != null) {
                                        commentAdapter.notifyDataSetChanged();
                                    } else {
                                        // The adapter is created lazily on the first live comment.
                                        // It wraps the same comments list, so later changes to
                                        // that list appear after a notify.
                                        commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments,"AGENDA_COMMENT");
                                        commentList.setAdapter(commentAdapter);
                                    }

                                    commentsContainer.setVisibility(View.VISIBLE);
                                    commentList.setVisibility(View.VISIBLE);

                                }
                            });
                        }

                        else if(eventName.equalsIgnoreCase("delete_agenda_comment")){
                            String commentId = "";
                            if(response.has("commentId")){
                                commentId = response.getString("commentId");
                            }
                            boolean isThere = false;
                            int elem = -1;
                            // The list is searched only when the event carries a commentId and
                            // there are comments to search.
                            if(response.has("commentId") && !comments.isEmpty()) {
                                for (int i = 0; i < comments.size(); i++) {
                                    if(comments.get(i).getId().equalsIgnoreCase(commentId)){
                                        isThere = true;
                                        elem = i;
                                        break;
                                    }
                                }
                                if(isThere && elem>-1){
                                    comments.remove(elem);

                                    // This copy is effectively final so the Runnable can capture
                                    // it.
                                    int finalElem = elem;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (commentAdapter != null) {
                                                // elem is the index the comment had before removal.
                                                // It still matches the adapter because
                                                // comments.remove ran before this notification.
                                                commentAdapter.notifyItemRemoved(finalElem);
                                            } else {
                                                commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments,"AGENDA_COMMENT");
                                                commentList.setAdapter(commentAdapter);
                                            }
                                            // The comments section hides once the last comment is
                                            // removed.
                                            if(comments.isEmpty()){
                                                commentsContainer.setVisibility(View.GONE);
                                                commentList.setVisibility(View.GONE);
                                            }else{
                                                commentsContainer.setVisibility(View.VISIBLE);
                                                commentList.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed payload is logged, and the event is dropped.
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    public void onLikeUpdated(String type, String feedId, String isLiked, String likeCount) {

        // Any value other than "YES" (case-insensitive) is shown as unliked.
        if(isLiked.equalsIgnoreCase("YES")){
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_red));
            likeIcon.setColorFilter(Color.WHITE);
            likeIcon.setSelected(true);
        }else{
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_grey));
            likeIcon.setColorFilter(Color.WHITE);
            likeIcon.setSelected(false);
        }
        likeCountText.setText(generalHelper.formatIntegerLocalized(likeCount));
        // The tag holds the raw count, while the text shows the localized formatted form.
        likeCountText.setTag(likeCount);
        // The agenda is updated only when an agenda adapter is attached. position is the row index
        // passed back to it.
        if(agendaAdapter!=null){

            agenda.setLikeCount(likeCount);
            agenda.setIsLiked(isLiked);
            agendaAdapter.notifyAgendaChanged(agenda.getTrackName(),position, "","","like",agenda,null);

        }
    }

    @Override
    public void onAgendaEvent(int adapterCode, String dayName, String eventType, String data) {
        if(eventType.equalsIgnoreCase("")){
        }else if(eventType.equalsIgnoreCase("AGENDA")){
        }
    }


    /**
     * Groups speakers by category name and keeps the order in which each category first appears.
     * For example, categories [A, "", B, A] give A:[1st, 4th], Speakers:[2nd], B:[3rd].
     */
    public  List<SpeakerWithTitle> groupSpeakersByTitle(List<Speaker> list) {
        Map<String, RealmList<Speaker>> map = new HashMap<>();
        List<SpeakerWithTitle> finalList = new RealmList<>();
        RealmList<Speaker> listSpeaker = new RealmList<>();
        for(int a=0;a< list.size();a++){
            // Realm transactions cannot be nested, so any transaction still open is cancelled
            // first, which discards its uncommitted writes, and a fresh one is begun for each
            // speaker.
            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
            realm.beginTransaction();

            if(list.get(a).getCategoryName() == null || list.get(a).getCategoryName().isEmpty() ||

                    list.get(a).getCategoryName().equals("zz")){
                // Speakers with a null, empty or "zz" category are renamed to the localized
                // speakers title. Because this writes to the speaker, it happens inside the
                // transaction.
                list.get(a).setCategoryName(getResources().getString(R.string.speakers));

            }
            if(map.containsKey(list.get(a).getCategoryName())){
                boolean isThere = false;
                for(int x=0;x<finalList.size();x++){
                    if(finalList.get(x).getTitle().equals(list.get(a).getCategoryName())){
                        finalList.get(x).getSpeakerList().add(list.get(a));
                        isThere = true;
                        break;
                    }
                }
                if(!isThere){
                    SpeakerWithTitle speakerWithTitle = new SpeakerWithTitle(list.get(a).getCategoryName(), listSpeaker);
                    finalList.add(speakerWithTitle);
                }
            }else{

                listSpeaker = new RealmList<>();
                listSpeaker.add(list.get(a));

                map.put(list.get(a).getCategoryName(),listSpeaker);
                SpeakerWithTitle speakerWithTitle = new SpeakerWithTitle(list.get(a).getCategoryName(), listSpeaker);
                finalList.add(speakerWithTitle);
            }
            realm.commitTransaction();
        }

        System.out.println("map = " + finalList.size());
        return finalList;
    }

    @Override
    public void onCommentUpdated(String type, String source, int position, Comment comment) {

        if(authToken.equalsIgnoreCase("AGENDA_COMMENT") && position!=-1){
            if(comments!=null && comments.size()>0){
                // The comment is replaced in place, so its row keeps its position; position must
                // be a valid index into comments.
                comments.remove(position);
                comments.add(position,comment);
                commentAdapter.notifyDataSetChanged();

            }

        }
    }

    public void loadSpeakerList(){

        if(realm.isInTransaction()){
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // When agenda or its id is null, speakerAgendaResults keeps whatever an earlier call
        // stored.
        if(agenda!=null && agenda.getId()!=null){
            RealmQuery<SpeakerAgendaModel> query3 = realm.where(SpeakerAgendaModel.class);


            query3.n("agenda_id", agenda.getId());
            query3.n("event_id",generalHelper.getStringPref(Utility.eventIdKey));
            query3.n("organizer_id",generalHelper.getStringPref(Utility.organizerIdKey));


            speakerAgendaResults = query3.t();
        }

        realm.commitTransaction();

        // speakerList2 is rebuilt from empty on every call, so speakers from an earlier load are
        // dropped.
        speakerList2 = new RealmList<>();
        if(speakerAgendaResults!=null && speakerAgendaResults.size()>0){
            for(int i=0;i<speakerAgendaResults.size();i++){

                // Link rows with a missing or empty agenda_id, or a null speaker_assign_id, are
                // skipped.
                if(speakerAgendaResults.get(i)!=null && speakerAgendaResults.get(i).getAgenda_id()!=null && !speakerAgendaResults.get(i).getAgenda_id().isEmpty()  && speakerAgendaResults.get(i).getSpeaker_assign_id()!=null){
                    if(realm.isInTransaction()){
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();

                    System.out.println("Something with agendaID -- "+ speakerAgendaResults.get(i).getAgenda_id()+" speaker id -- "+ speakerAgendaResults.get(i).getSpeaker_assign_id());

                    RealmQuery<Speaker> query4 = realm.where(Speaker.class);
                    query4.n("assign_id", speakerAgendaResults.get(i).getSpeaker_assign_id());
                    query4.n("event_id",generalHelper.getStringPref(Utility.eventIdKey));
                    query4.n("organiserId",generalHelper.getStringPref(Utility.organizerIdKey));

                    Speaker speaker = query4.v();

                    // Only a speaker that was found and is still valid in Realm is added;
                    // unmatched links add nothing.
                    if(speaker!=null && speaker.isValid()){
                        speakerList2.add(speaker);
                    }
                    realm.commitTransaction();
                }
            }
        }

    }




    @Override
    public void onFeedEvent(int code, String dayName, String feedType, Feed feed) {

        if(feedType.equalsIgnoreCase("comment_delete")){

            // Only visibility is recomputed here, from the current size of comments. The list
            // itself is not changed.
            if(comments.isEmpty()){
                commentsContainer.setVisibility(View.GONE);
                commentList.setVisibility(View.GONE);
            }else{
                commentsContainer.setVisibility(View.VISIBLE);
                commentList.setVisibility(View.VISIBLE);
            }

        }

    }

    public void toggleLike(ImageView likeButton, String feedIdVal, String likeVal, Agenda agendaVal, TextView likeCountText, String likeCountNumber){

        // When agendaId is empty no request is sent, and the button is only re-enabled.
        if (agendaId != null && !agendaId.equals("")) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedIdVal;
            bodyParameterClass.isLike = likeVal;
            // The icon flips before the server answers. onError restores it from the value that
            // was sent, likeVal, not from the icon state.
            if (likeButton.isSelected()) {
                likeButton.setImageDrawable(getResources().getDrawable(R.drawable.heart_grey));
                likeButton.setColorFilter(Color.WHITE);
                likeButton.setSelected(false);

            } else {
                likeButton.setImageDrawable(getResources().getDrawable(R.drawable.heart_red));
                likeButton.setColorFilter(Color.WHITE);
                likeButton.setSelected(true);
            }
            // initBookmarkCalls runs on agendaApi before the like request is sent.
            agendaApi.initBookmarkCalls();
            agendaApi.toggleLike(ScheduleInfoActivity.this, bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {

                            if (response.getMessage() != null && !response.getMessage().equals("")) {

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup,response.getMessage());

                            }

                            if (response.getData() != null && response.getData().getIsLike() != null && response.getData().getCount() != null) {

                                AgendaReminderListener bookmarkListener = EventReceptionFragment.bookmarkListener;
                                if (bookmarkListener != null) {
                                    // Listeners receive the caller's likeVal and likeCountNumber,
                                    // not the values the server returned.
                                    bookmarkListener.onLikeUpdated("like", feedIdVal, likeVal, likeCountNumber);
                                }
                                if (agendaAdapter != null) {
                                    if(realm.isInTransaction()){
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();

                                    agendaVal.setIsLiked(response.getData().getIsLike());
                                    // isLiked comes from the server response, but the count is the
                                    // one the caller passed in.
                                    agendaVal.setLikeCount(likeCountNumber);

                                    realm.commitTransaction();
                                    agendaAdapter.notifyAgendaChanged(agendaVal.getTrackName(),position, response.getData().getIsLike(), "", "like", agendaVal, null);
                                }

                            }


                            generalHelper.ignoreMessage("Bookmark_response", response.getMessage());

                        } else {
                            generalHelper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }


                    // The button is re-enabled even when the response is null or not 200. Every
                    // path through toggleLike ends with likeButton clickable.
                    likeButton.setClickable(true);


                }

                @Override
                public void onError(String errorMessage) {
                    generalHelper.ignoreMessage("Bookmark_response_err", "" + errorMessage);
                    // Rolls back a failed request. If it asked for YES, the row is marked unliked
                    // and the count drops by one unless it is already 0: "5" becomes 4, "0" stays
                    // as is.
                    if(bodyParameterClass.isLike.equals("YES")){
                        if(realm.isInTransaction()){
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        agendaVal.setIsLiked("NO");
                        realm.commitTransaction();

                        if (!likeCountNumber.isEmpty()) {
                            // likeCountNumber must be empty or an integer string; anything else
                            // throws NumberFormatException from parseInt.
                            if (Integer.parseInt(likeCountNumber) != 0) {
                                int lik = Integer.parseInt(likeCountNumber);
                                int no = lik - 1;
                                if (likeCountText != null) {
                                    likeCountText.setText(String.valueOf(no));
                                }

                            }
                        }
                        likeButton.setImageResource(R.drawable.heart_grey);
                        likeButton.setColorFilter(getResources().getColor(R.color.event_feed_unlike_color));
                        likeButton.setSelected(false);
                    }else{
                        if(realm.isInTransaction()){
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        agendaVal.setIsLiked("YES");
                        realm.commitTransaction();

                        // If a failed unlike is rolled back, the row is marked liked again and the
                        // count goes up by one: "4" becomes 5.
                        if (!likeCountNumber.isEmpty()) {
                            int  lik = Integer.parseInt(likeCountNumber);
                            int no = lik + 1;
                            String finalS = "";
                            if (no < 10) {
                                finalS = "0";
                            }
                            finalS += no + "";
                            if (likeCountText != null) {
                                likeCountText.setText(String.valueOf(no));
                            }

                        }
                        likeButton.setImageResource(R.drawable.heart_red);
                        // The stored like colour must be a string Color.parseColor accepts, such
                        // as "#RRGGBB", or it throws IllegalArgumentException.
                        likeButton.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.likeColorKey)));
                        likeButton.setSelected(true);

                    }


                    likeButton.setClickable(true);
                }
            });

        } else {
            likeButton.setClickable(true);
        }

    }

    public void submitRating(String userType, String agendaIdVal, String ratingText) {
        // Any pending calls on agendaApi are cancelled before the rating request is sent.
        agendaApi.cancelPendingCalls();
        BodyParameterClass bodyParam = null;
        bodyParam = new BodyParameterClass(generalHelper);

        bodyParam.user_type = userType;
        // The id and rating are trimmed, so surrounding whitespace never reaches the request.
        bodyParam.user_type_id = agendaIdVal.trim();
        bodyParam.rating = ratingText.trim();

        agendaApi.refetchMainResponse(this, "user_rating", bodyParam , new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() == 200 && response.getData()!=null && response.getData().getRating()!=null){

                        // intValue truncates, so a server rating of 4.6 shows as 4. ratingValue
                        // keeps the last value the server confirmed.
                        ratingBar.setRating(response.getData().getRating().intValue());
                        ratingValue = response.getData().getRating().intValue();
                    }else{
                        // If the server rejects or omits the rating, the bar returns to the last
                        // confirmed value instead of the user's pick.
                        ratingBar.setRating(ratingValue);
                    }
                    if(response.getMessage()!=null && !response.getMessage().equalsIgnoreCase("")){
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup, response.getMessage());
                    }

                } else {
                    ratingBar.setRating(ratingValue);

                }

            }

            @Override
            public void onError(String errorMessage) {
                ratingBar.setRating(ratingValue);
            }
        });

    }

}
