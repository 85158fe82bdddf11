/*
 * Shows the live questions for one agenda and feed, fetching them page by page from the
 * "stream_live_qna" call and updating them as socket events arrive. initViews sets up the list and
 * a scroll listener and then requests the first page. Each response appends to the comments list
 * that is passed to the adapter. currentPage, totalPages, isLastPage and isLoading decide when the
 * scroll listener may ask for the next page. Socket code reaches the fragment through the static
 * currentListener, and onSocketEvent applies answers, new questions and deletions by posting list
 * changes to the UI thread. After each change, the list or the two empty panels are shown
 * according to the adapter's item count.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.SessionQnaAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SocketEventListener2 so that socket events can be delivered through currentListener
 * to whichever view is current.
 */
public class StreamQnaFragment extends Fragment implements SocketEventListener2
{
    /**
     * Static, so it points at the most recently created view. Each onCreateView replaces it
     * with that instance, and onDestroyView clears it while it still points at this one.
     */
    public static SocketEventListener2 currentListener;
    private Context context;
    private Activity activity;

    private RecyclerView recyclerView;
    /**
     * Refreshed from the layout manager on each scroll state change and compared against the last
     * visible position.
     */
    private  int totalItems;
    private SessionQnaAdapter adapter;
    private GeneralHelper helper;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Shared by the paging callbacks and all three socket handlers; it is passed to every
     * SessionQnaAdapter created here, and each change is followed by a notify call on the adapter.
     */
    private List<Comment> comments = new ArrayList<>();
    private String agendaId = "";
    /**
     * Used both as a request parameter and as the filter for incoming new questions; if it stays
     * empty, no socket question is ever accepted.
     */
    private String feedId = "";
    private LinearLayout noResultLayout;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private ProgressBar progressBar;

    /**
     * The next page to request; it moves forward only after a status 200 response that is not the
     * last page.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * How close to the end of the list a scroll must come before the next page is fetched.
     */
    private int loadThreshold = 5;
    private boolean isLastPage = false;
    /**
     * Set before a scroll-triggered fetch and cleared in every callback, so repeated scroll events
     * cannot start overlapping requests.
     */
    private boolean isLoading = false;

    private EventApiManager apiClient;

    public StreamQnaFragment() {
    }

    /**
     * The three values go into the arguments under the keys that onCreateView reads back.
     */
    public static StreamQnaFragment newInstance(String came_from, String agenda_id, String feed_id)
    {
        StreamQnaFragment fragment = new StreamQnaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agenda_id", agenda_id);
        bundle.putString("feed_id", feed_id);
        bundle.putString("cameFrom", came_from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.session_stream_qna_layout, container, false);
        activity = getActivity();
        context = getContext();

        // Each new view takes over socket delivery; onDestroyView gives it up only while it still
        // points here.
        currentListener = this;
        helper = new GeneralHelper(context);
        apiClient = EventApiManager.getInstance(context);

        // If there are no arguments, agendaId and feedId keep their empty defaults.
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            if (bundle.get("cameFrom") != null) {
                String cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("agenda_id") != null)
            {
                agendaId = bundle.getString("agenda_id", "");
            }
            if (bundle.get("feed_id") != null)
            {
                feedId = bundle.getString("feed_id", "");
            }
        }

        initViews(view);
        return view;
    }

    public  void  initViews(View view){

        recyclerView = view.findViewById(R.id.rvSessionStreamQnA);
        layoutManager = new WrapContentLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found1);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar   = view.findViewById(R.id.progressBar);
        // Tints the spinner with the saved theme colour; parseColor throws if the saved string is
        // not a colour it recognises.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 20 items and the last visible item at position 15, 20 <= 15 + 5 holds and
                // the next page loads; at position 14 it does not.
                totalItems = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && !isLoading && (totalItems <= (lastVisibleItem + loadThreshold))) {
                    isLoading = true;
                    loadComments(currentPage);
                }
            }
        });

        // Dropping the adapter and clearing the list means the first response builds a fresh
        // adapter instead of notifying an old one.
        adapter = null;
        comments.clear();
        loadComments(currentPage);
    }
    /**
     * Hides both empty panels, then either calls the API or handles the offline case; the result
     * decides what is shown again.
     */
    private void loadComments(int page) {

        noResultLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // Only the first page shows the full-screen spinner and presets the empty Q&A image;
            // later pages load without it.
            if(page == 0){
                emptyImage.setImageResource(R.drawable.empty_q_a);
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass =  new BodyParameterClass(helper);
            bodyParameterClass.agenda_id = agendaId;
            bodyParameterClass.current_page = ""+page;
            bodyParameterClass.feedId = feedId;

            apiClient.fetchMainResponse(activity,"stream_live_qna", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if(response != null) {
                        // A first-page response replaces whatever the list held, rather than
                        // appending to it.
                        if (page == 0 && comments != null) {
                            comments.clear();
                        }

                        if (adapter != null && adapter.showLoader) {
                            adapter.removeLoader();
                        }

                        // Only status 200 changes the list or the paging state; any other status
                        // goes straight to the shared cleanup and visibility code below.
                        if (response.getStatus() != null && response.getStatus() == 200) {
                            if (response.getData() != null) {
                                if(response.getData().getTotalPages() != null)
                                {
                                    if(response.getData().getTotalPages() != null)
                                    {
                                        totalPages = response.getData().getTotalPages();
                                    }
                                }
                                if (response.getData().getComments() != null)
                                {
                                    comments.addAll(response.getData().getComments());
                                    // The first successful response creates and attaches the
                                    // adapter; later ones only notify it about the appended items.
                                    if(adapter == null) {
                                        adapter = new SessionQnaAdapter(activity, context, comments, "");
                                        recyclerView.setAdapter(adapter);
                                    }else {
                                        adapter.notifyDataSetChanged();
                                        isLoading = false;
                                    }
                                }
                            }

                            // A first page without a page count is treated as having zero pages,
                            // which marks it as the last page below.
                            if(page == 0 && (response.getData() == null || response.getData().getTotalPages() == null))
                            {
                                totalPages = 0;
                            }

                            // With totalPages 3, a reply for currentPage 0 moves it to 1 and a
                            // reply at 1 moves it to 2; at 2, 3 - 1 == 2 sets isLastPage, and 0
                            // pages stops paging at once.
                            if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                isLastPage = true;
                            } else {
                                currentPage = currentPage + 1;
                                isLastPage = false;
                            }
                        }
                    }
                    // Cleared on every success path, including a null response, so scrolling can
                    // trigger another request.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);

                    if(adapter != null && adapter.showLoader)
                    {
                        adapter.removeLoader();
                    }

                    // With no adapter yet, or an adapter with no items, both empty panels are
                    // shown.
                    if(adapter != null && adapter.getItemCount() !=0)
                    {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onError(String message) {
                    // currentPage is not advanced on error, so the next scroll near the end
                    // requests the same page again.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if(adapter != null && adapter.showLoader)
                    {
                        adapter.removeLoader();
                    }

                    if(adapter != null && adapter.getItemCount() !=0)
                    {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
        else {

            // Offline, the loading state is reset at once because no request is made.
            isLoading = false;
            progressBar.setVisibility(View.GONE);

            if (adapter != null && adapter.showLoader){
                adapter.removeLoader();
            }

            // Only a failed first page replaces the screen with the internet error; on later pages
            // the loaded items stay visible with no message.
            if (page == 0)
            {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            else {
                emptyText.setText("");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The check stops an older view from clearing a listener that a newer view has already
        // installed.
        if (currentListener == this)
            currentListener = null;
        super.onDestroyView();
    }

    @Override
    public void onSocketEvent(JSONObject data, String type) {
        // Events that are null, empty or have no "response" object are ignored.
        if(data!=null && data.length()!=0 && data.has("response")){
            try
            {
                JSONObject response = data.getJSONObject("response");

                // The type is compared without regard to case; every type other than ANSWER is
                // routed by the response's event_name.
                if(type.equalsIgnoreCase("ANSWER"))
                {
                    String commentId = "";
                    String answer = "";
                    if (response.has("comment_id")) {
                        commentId = response.getString("comment_id");
                    }
                    if (response.has("answer")) {
                        answer = response.getString("answer");
                    }

                    // An answer without a comment id is dropped.
                    if (!commentId.isEmpty()) {
                        int positionToUpdate = -1;
                        if (comments != null && comments.size() > 0) {
                            // The first comment whose id matches without regard to case gets the
                            // answer; the search stops there.
                            for (int i = 0; i < comments.size(); i++) {
                                if (comments.get(i) != null && comments.get(i).getId() != null && commentId.equalsIgnoreCase(comments.get(i).getId()))
                                {
                                    comments.get(i).setAnswer(answer);
                                    positionToUpdate = i;
                                    break;
                                }
                            }

                            int finalPositionToUpdate = positionToUpdate;

                            // Runs only when the list had items; if no id matched, the whole list
                            // is refreshed instead of one row.
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if (finalPositionToUpdate != -1)
                                    {
                                        if(adapter != null)
                                            adapter.notifyItemChanged(finalPositionToUpdate);
                                    } else {
                                        if(adapter != null)
                                            adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
                else
                {
                    String event_name = "";
                    if (response.has("event_name")) {
                        event_name = response.getString("event_name");
                    }
                    // REAL TIME QNA
                    if(event_name.equalsIgnoreCase("new_question"))
                    {
                        // Missing fields keep these defaults: empty strings, isLiked "NO" and zero
                        // likes.
                        Comment comment = new Comment();
                        String commentStr = "";
                        String feedID = "";
                        String isLiked = "NO";
                        String commentId = "";
                        int likes = 0;
                        String answer = "";

                        // USER OBJECT DATA
                        String userId = "";
                        String userFirstName = "";
                        String userLastName = "";
                        String designation = "";
                        String organisationName = "";
                        String thumb = "";
                        String orignal = "";


                        if (response.has("comment")) {
                            commentStr = response.getString("comment");
                        }
                        if (response.has("feedId")) {
                            feedID = response.getString("feedId");
                        }
                        if (response.has("_id")) {
                            commentId = response.getString("_id");
                        }
                        if (response.has("isLiked")) {
                            isLiked = response.getString("isLiked");
                        }
                        if (response.has("likes")) {
                            // getInt throws JSONException if the value is not a number; the catch
                            // at the end then drops the whole event.
                            likes = response.getInt("likes");
                        }

                        if (response.has("answer")) {
                            answer = response.getString("answer");
                        }

                        // USER OBJECT
                        if (response.has("user")) {
                            JSONObject userObj = response.getJSONObject("user");
                            if (userObj.has("_id")) {
                                userId = userObj.getString("_id");
                            }
                            if (userObj.has("firstName")) {
                                userFirstName = userObj.getString("firstName");
                            }
                            if (userObj.has("lastName")) {
                                userLastName = userObj.getString("lastName");
                            }
                            if (userObj.has("designation")) {
                                designation = userObj.getString("designation");
                            }
                            if (userObj.has("organisation_name")) {
                                organisationName = userObj.getString("organisation_name");
                            }
                            if (userObj.has("profilePictures")) {
                                JSONObject picObj = userObj.getJSONObject("profilePictures");
                                if (picObj.has("thumb")) {
                                    thumb = picObj.getString("thumb");
                                }
                                if (picObj.has("orignal")) {
                                    orignal = picObj.getString("orignal");
                                }
                            }
                        }

                        String finalCommentStr = commentStr;
                        String finalFeedID = feedID;
                        String finalCommentId = commentId;
                        String finalIsLiked = isLiked;
                        int finalLikes = likes;
                        String finalAnswer = answer;
                        String finalUserId = userId;
                        String finalUserFirstName = userFirstName;
                        String finalUserLastName = userLastName;
                        String finalDesignation = designation;
                        String finalOrganisationName = organisationName;
                        String finalThumb = thumb;
                        String finalOrignal = orignal;

                        // A question is kept only when its feedId is non-empty and equals this
                        // fragment's feedId; with feedId "12", an event for "13" or an empty one
                        // is ignored.
                        if (finalFeedID != null && !finalFeedID.isEmpty() && !feedId.isEmpty() && feedId.equals(finalFeedID))
                        {
                            comment.setComment(finalCommentStr);
                            comment.setFeedId(finalFeedID);
                            // The creation time is the device's current time from the helper, not
                            // a value taken from the event.
                            comment.setLocalCreatedAt(String.valueOf(helper.now()));
                            comment.setId(finalCommentId);
                            comment.setIsLiked(finalIsLiked);
                            comment.setLikes(finalLikes);
                            comment.setAnswer(finalAnswer);

                            User user = new User();
                            user.setId(finalUserId);
                            user.setFirstName(finalUserFirstName);
                            user.setLastName(finalUserLastName);
                            user.setDesignation(finalDesignation);
                            user.setOrganisationName(finalOrganisationName);

                            ProfilePictures pictures = new ProfilePictures();
                            pictures.setThumb(finalThumb);
                            pictures.setOrignal(finalOrignal);
                            user.setProfilePictures(pictures);

                            comment.setUser(user);

                            // The list the adapter shows is changed on the UI thread only.
                            activity.runOnUiThread( () ->
                            {
                                // A question whose id is already in the list, for example because
                                // a page response loaded it first, is not inserted a second time.
                                boolean isAlreadyAvailable = false;

                                if (comments != null && comments.size() > 0)
                                {
                                    for (int j = 0; j < comments.size(); j++) {
                                        if (comments.get(j) != null && comments.get(j).getId() != null && finalCommentId.equalsIgnoreCase(comments.get(j).getId())) {
                                            isAlreadyAvailable = true;
                                            break;
                                        }
                                    }
                                    if (!isAlreadyAvailable) {
                                        // New questions go to the top, at index 0.
                                        comments.add(0, comment);
                                    }
                                }
                                else
                                {
                                    comments.add(0, comment);
                                }

                                if(adapter != null)
                                {
                                    boolean isFirstVisible = false;

                                    // Checked before the insert is notified, so it records whether
                                    // the user was viewing the top; only then does the list scroll
                                    // to show the new question.
                                    if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0){
                                        isFirstVisible = true;
                                    }

                                    if (!isAlreadyAvailable)
                                    {
                                        adapter.notifyItemInserted(0);
                                    }

                                    if (isFirstVisible && adapter.getItemCount() > 0) {
                                        recyclerView.scrollToPosition(0);
                                    }
                                }
                                else
                                {
                                    // If no adapter exists yet, a new one is built from the list
                                    // that now holds this question.
                                    adapter = new SessionQnaAdapter(activity, context, comments, "");
                                    recyclerView.setAdapter(adapter);
                                }

                                if(adapter != null && adapter.showLoader){
                                    adapter.removeLoader();
                                }

                                if(adapter != null && adapter.getItemCount() !=0)
                                {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noResultLayout.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                else
                                {
                                    recyclerView.setVisibility(View.GONE);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    }
                    // DELETE COMMENT
                    else if(event_name.equalsIgnoreCase("delete_agenda_comment"))
                    {
                        // Without a commentId, or with nothing loaded, the deletion is ignored.
                        if (!response.has("commentId") || comments.isEmpty()) {
                            return;
                        }
                        String commentId = response.getString("commentId");

                        // The list the adapter shows is changed on the UI thread only.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int positionToUpdate;
                                boolean isAvailable = false;
                                // After the loop, positionToUpdate is the index of the first
                                // case-insensitive id match; if no id matches, it ends equal to
                                // the list size and isAvailable stays false.
                                for (positionToUpdate = 0; positionToUpdate < comments.size(); positionToUpdate++) {
                                    if (comments.get(positionToUpdate).getId().equalsIgnoreCase(commentId)) {
                                        isAvailable = true;
                                        break;
                                    }
                                }

                                if (isAvailable) {
                                    comments.remove(positionToUpdate);

                                    // A row that is still within the adapter's count is removed
                                    // with an animation; otherwise a new adapter is built from the
                                    // current list.
                                    if (adapter != null && adapter.getItemCount() > positionToUpdate) {
                                        adapter.notifyItemRemoved(positionToUpdate);
                                    } else {
                                        adapter = new SessionQnaAdapter(activity, context, comments, "");
                                        recyclerView.setAdapter(adapter);
                                    }
                                    // Shows the empty panels once the last question has been
                                    // deleted.
                                    if (adapter != null && adapter.getItemCount() != 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        noResultLayout.setVisibility(View.GONE);
                                        emptyLayout.setVisibility(View.GONE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        noResultLayout.setVisibility(View.VISIBLE);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }
                }
            }
            catch (JSONException e)
            {
                // Malformed JSON is printed and the event is dropped; each handler parses its
                // values before it changes the list.
                e.printStackTrace();
            }
        }
    }
}
