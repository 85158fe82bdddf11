/*
 * Shows the live Q&A chat for one agenda item, filling a RecyclerView from paged API calls and
 * keeping it current from socket events. onCreateView reads the agenda id, registers the fragment
 * in the static instance field, and calls initViews. initViews binds the views, attaches a scroll
 * listener that requests further pages, and starts loading page 0 through loadChatPage.
 * loadChatPage and the scroll listener share the paging state (currentPage, totalPages, loading,
 * endReached), and both grow the items list that LiveChatAdapter displays. onSocketEvent runs on
 * the main thread: it puts an active CHAT_ADD message for this agenda at the top, and removes
 * messages by id for inactive adds and other event types.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.adapter.LiveChatAdapter;
import com.torritra.bdaito.R;
import com.torritra.interfaces.SocketEventListener2;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.PaginatedList;
import com.torritra.models.statecall.offline.ProfilePictures;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStreamQnaFragment extends Fragment implements SocketEventListener2 {

    private GeneralHelper generalHelper;
    private Activity activity;
    private Context context;
    /**
     * Holds the fragment most recently created, so socket code can reach it; each new view
     * replaces the previous reference, and it is cleared when that view is destroyed.
     */
    public static SocketEventListener2 instance;
    private EventApiManager apiService;

    private RecyclerView recyclerView;
    /**
     * items is passed to LiveChatAdapter and afterwards changed in place, followed by notify calls
     * rather than building a new adapter.
     */
    private List<PaginatedList> items = new ArrayList<>();
    private ProgressBar progressBar;
    private LinearLayout noResultLayout, noResultBannerLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    private LiveChatAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * loading is set by the scroll listener before a request and cleared when the request ends, so
     * only one page request is in flight at a time; endReached stops further page requests.
     */
    private boolean loading, endReached;
    private String agendaId = "";
    /**
     * currentPage is the zero-based page to request next; it advances only after a successful
     * response shows that more pages remain.
     */
    private int totalPages = 0, currentPage = 0;
    private int totalItemCount;
    /**
     * A page is requested when the last visible row is within this many rows of the end; with 20
     * rows, reaching index 15 gives 20 <= 15 + 5 and triggers a load.
     */
    private int visibleThreshold = 5;

    /**
     * Requests one page of chat. Page 0 replaces the list, and later pages are appended; the
     * success, error and offline paths each clear loading and set the empty state.
     */
    private void loadChatPage(int page) {

        noResultLayout.setVisibility(View.GONE);
        noResultBannerLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // Only the first page shows the full-screen spinner; later pages rely on the adapter's
            // own loader row.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.empty_chat_icon);
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.agenda_id = agendaId;
            bodyParameterClass.current_page = page + "";

            apiService.refetchMainResponse(activity, "agenda_live_chat_list", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null) {

                        // A first-page response replaces everything already shown, and totalPages
                        // is reset so a stale count cannot mark the end.
                        if (page == 0) {
                            if (items != null) {
                                items.clear();
                            }
                            totalPages = 0;
                        }

                        if (adapter != null && adapter.showLoader) {
                            adapter.removeLoader();
                        }

                        if (response.getStatus() != null && response.getStatus() == 200) {

                            if (response.getData() != null) {

                                // totalPages is overwritten only when the server sends it;
                                // otherwise it keeps 0 after a page-0 reset or the earlier count.
                                if (response.getData().getTotalPages() != null) {
                                    if (response.getData().getTotalPages() != null) {
                                        totalPages = response.getData().getTotalPages();
                                    }
                                }

                                if (response.getData().getPaginatedList() != null) {

                                    items.addAll(response.getData().getPaginatedList());

                                    // The first successful page creates the adapter and attaches
                                    // it; later pages just notify the existing one.
                                    if (adapter == null) {
                                        adapter = new LiveChatAdapter(activity, context, items, "");
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        loading = false;
                                    }
                                }
                            }

                            // Paging uses the currentPage field: with totalPages 3, pages 0 and 1
                            // advance it to 1 and then 2, and after page 2 the check (3 - 1) == 2
                            // sets endReached; a count of 0 ends paging at once.
                            if (totalPages == 0) {
                                endReached = true;
                            } else {
                                if ((totalPages - 1) == currentPage) {
                                    endReached = true;
                                } else {
                                    currentPage += 1;
                                    endReached = false;
                                }
                            }
                        }
                    }

                    // loading is cleared even on a non-200 status, so a later scroll can retry the
                    // same page.
                    loading = false;
                    progressBar.setVisibility(View.GONE);

                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    // The list or the empty-state layouts are shown depending on whether the
                    // adapter holds any rows.
                    if (adapter != null && adapter.getItemCount() != 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        noResultBannerLayout.setVisibility(View.GONE);

                    } else {

                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultBannerLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorBody) {

                    loading = false;
                    progressBar.setVisibility(View.GONE);

                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }

                    if (adapter != null && adapter.getItemCount() != 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        noResultBannerLayout.setVisibility(View.GONE);

                    } else {

                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultBannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {

            // While offline, loading is cleared so a later scroll can retry.
            loading = false;
            progressBar.setVisibility(View.GONE);

            if (adapter != null && adapter.showLoader) {

                adapter.removeLoader();
            }

            // Only a first-page failure replaces the list with the offline message; for later
            // pages the rows already shown stay visible.
            if (page == 0) {

                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                noResultBannerLayout.setVisibility(View.VISIBLE);

            } else {

                emptyText.setText("");
            }
        }
    }

    public static SessionStreamQnaFragment newInstance(String cameFrom, String agenda_id, String feed_id) {

        SessionStreamQnaFragment fragment = new SessionStreamQnaFragment();
        Bundle args = new Bundle();
        args.putString("agenda_id", agenda_id);
        args.putString("feed_id", feed_id);
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.session_stream_qna_layout, container, false);

        activity = getActivity();
        context = getContext();
        // The newest view takes over the static reference, so socket code reaches the fragment
        // whose view was created most recently.
        instance = SessionStreamQnaFragment.this;
        generalHelper = new GeneralHelper(context);
        apiService = EventApiManager.getInstance(context);

        String cameFrom = "";
        String feed_id = "";

        Bundle bundle = this.getArguments();
        if (bundle != null) {

            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom", "");
            }

            if (bundle.get("agenda_id") != null) {
                agendaId = bundle.getString("agenda_id", "");
            }

            if (bundle.get("feed_id") != null) {
                feed_id = bundle.getString("feed_id", "");
            }
        }

        // agendaId must be read before this call, because initViews starts the page-0 request that
        // sends it.
        initViews(view);

        return view;
    }

    public void initViews(View view) {

        recyclerView = view.findViewById(R.id.rvSessionStreamQnA);
        // The layout manager is kept in a field because the scroll listener and the socket handler
        // both query its visible positions.
        layoutManager = new WrapContentLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        noResultBannerLayout = view.findViewById(R.id.lin_no_search_result_found1);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // The check runs on scroll state changes (drag start, settling, idle) rather than on every
        // scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if (!endReached && !loading && totalItemCount <= (lastVisibleItemPosition + visibleThreshold)) {
                    // Near the end of the list: load the next page
                    loading = true;
                    loadChatPage(currentPage);
                }
            }
        });

        // The adapter and items are reset so the new view gets a fresh adapter bound to its own
        // RecyclerView; currentPage is not reset here, so loading continues from its current
        // value.
        adapter = null;
        items.clear();
        loadChatPage(currentPage);
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared only if it still points here, so a newer fragment's
        // registration is not wiped.
        if (instance == this)
            instance = null;
        super.onDestroyView();
    }

    @Override
    public void onSocketEvent(JSONObject response, String type) {

        // Events from other threads are re-posted to the main thread, so the items list and the
        // views are changed there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The same response and type are handled again on the main thread, and this off-thread
            // call stops here.
            new Handler(Looper.getMainLooper()).post(() -> onSocketEvent(response, type));
            return;
        }

        String agenda_id = "";
        String chat_id = "";

        try {

            // Only a non-empty event that wraps its payload under "response" is handled; anything
            // else is ignored.
            if (response != null && response.length() != 0) {

                if (response.has("response")) {

                    JSONObject jsonObject = response.getJSONObject("response");

                    // For CHAT_ADD, the isActive field decides between inserting and removing the
                    // message.
                    if (type.equalsIgnoreCase("CHAT_ADD")) {

                        // new chat object created
                        String message;
                        PaginatedList paginatedList = new PaginatedList();

                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        } else {
                            message = "";
                        }

                        if (jsonObject.has("agenda_id")) {
                            agenda_id = jsonObject.getString("agenda_id");
                        } else {
                            agenda_id = "";
                        }

                        if (jsonObject.has("_id")) {
                            chat_id = jsonObject.getString("_id");
                        } else {
                            chat_id = "";
                        }

                        String isActive;
                        String isLiked;
                        String likeCount;
                        String firstName;
                        String lastName;
                        String userId;
                        String organiserId;
                        String eventId;
                        String thumb_profile_image, original_profile_image;
                        String userType;

                        if (jsonObject.has("isActive")) {
                            isActive = jsonObject.getString("isActive");
                        } else {
                            isActive = "";
                        }

                        if (jsonObject.has("isLiked")) {
                            isLiked = jsonObject.getString("isLiked");
                        } else {
                            // Missing fields get defaults: isLiked "NO" and a like count of "0". A
                            // non-numeric "likes" makes getInt throw, which drops the event
                            // through the catch below.
                            isLiked = "NO";
                        }

                        if (jsonObject.has("likes")) {
                            likeCount = jsonObject.getInt("likes") + "";
                        } else {
                            likeCount = "0";
                        }

                        if (jsonObject.has("firstName")) {
                            firstName = jsonObject.getString("firstName");
                        } else {
                            firstName = "";
                        }

                        if (jsonObject.has("lastName")) {
                            lastName = jsonObject.getString("lastName");
                        } else {
                            lastName = "";
                        }

                        if (jsonObject.has("userId")) {
                            userId = jsonObject.getString("userId");
                        } else {
                            userId = "";
                        }

                        if (jsonObject.has("organiser_id")) {
                            organiserId = jsonObject.getString("organiser_id");
                        } else {
                            organiserId = "";
                        }

                        if (jsonObject.has("event_id")) {
                            eventId = jsonObject.getString("event_id");
                        } else {
                            eventId = "";
                        }

                        if (jsonObject.has("profilePictures")) {
                            JSONObject object = jsonObject.getJSONObject("profilePictures");

                            if (object.has("thumb")) {
                                thumb_profile_image = object.getString("thumb");
                            } else {
                                thumb_profile_image = "";
                            }

                            if (object.has("orignal")) {
                                original_profile_image = object.getString("orignal");
                            } else {
                                original_profile_image = "";
                            }

                        } else {
                            thumb_profile_image = "";
                            original_profile_image = "";
                        }

                        if (jsonObject.has("userType")) {
                            userType = jsonObject.getString("userType");
                        } else {
                            userType = "";
                        }

                        // Events for another agenda are dropped, and so is every event while this
                        // fragment has no agendaId.
                        if (agenda_id == null) {
                            return;
                        }

                        if (agenda_id.isEmpty()) {
                            return;
                        }

                        if (agendaId.isEmpty()) {
                            return;
                        } else if (!agendaId.equals(agenda_id)) {
                            return;
                        }

                        // Only isActive "YES" (ignoring case) inserts the message; any other
                        // value, including a missing field, removes the chat with that id.
                        if (isActive.equalsIgnoreCase("YES")) {

                            paginatedList.setMessage(message);
                            paginatedList.setAgendaId(agenda_id);
                            paginatedList.setId(chat_id);
                            paginatedList.setIsLiked(isLiked);
                            paginatedList.setLikeCount(likeCount);
                            paginatedList.setFirstName(firstName);
                            paginatedList.setLastName(lastName);
                            paginatedList.setUserId(userId);
                            paginatedList.setEventId(eventId);
                            paginatedList.setOrganiserId(organiserId);
                            paginatedList.setUserType(userType);

                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setThumb(thumb_profile_image);
                            profilePictures.setOrignal(original_profile_image);

                            paginatedList.setProfilePictures(profilePictures);

                            // The id comparison ignores case; when a message with the same id is
                            // already listed, the list is left unchanged.
                            if (items != null && items.size() > 0) {

                                boolean found = false;

                                for (int i = 0; i < items.size(); i++) {

                                    if (items.get(i) != null && items.get(i).getId() != null) {

                                        if (chat_id.equalsIgnoreCase(items.get(i).getId())) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }

                                if (!found) {

                                    // The newest message goes to index 0, so the list reads newest
                                    // first.
                                    items.add(0, paginatedList);
                                }

                            } else {

                                items.add(0, paginatedList);
                            }

                        } else {

                            if (!items.isEmpty()) {

                                for (int i = 0; i < items.size(); i++) {

                                    if (items.get(i).getId().equalsIgnoreCase(chat_id)) {

                                        // Only the first row with a matching id is removed, and
                                        // the method returns right after scheduling the removal
                                        // notice.
                                        items.remove(i);
                                        int removedId = i;
                                        // The index is copied into a final local because the
                                        // lambda captures it.
                                        activity.runOnUiThread(() -> {
                                            if (adapter != null) {
                                                adapter.notifyItemRemoved(removedId);
                                            } else {
                                                adapter = new LiveChatAdapter(activity, context, items, "");
                                                recyclerView.setAdapter(adapter);
                                            }
                                        });
                                        return;
                                    }
                                }
                                return;
                            } else {
                                return;
                            }
                        }

                    } else {

                        // Any event type other than CHAT_ADD is treated as a deletion, keyed by
                        // the payload's _id.
                        if (jsonObject.has("_id")) {

                            if (!items.isEmpty()) {

                                for (int i = 0; i < items.size(); i++) {

                                    if (items.get(i).getId().equalsIgnoreCase(jsonObject.getString("_id"))) {

                                        items.remove(i);
                                        int removedId = i;
                                        activity.runOnUiThread(() -> {
                                            if (adapter != null) {
                                                adapter.notifyItemRemoved(removedId);
                                            } else {
                                                adapter = new LiveChatAdapter(activity, context, items, "");
                                                recyclerView.setAdapter(adapter);
                                            }
                                        });
                                        return;
                                    }
                                }
                                return;
                            } else {
                                return;
                            }

                        } else {
                            return;
                        }
                    }

                    // Only an active CHAT_ADD for this agenda reaches here; every removal path has
                    // already returned.
                    activity.runOnUiThread(() -> {

                        if (adapter != null) {

                            // isAtTop is read before the insert is announced, so it reflects where
                            // the user was; only a user already at the top is scrolled to see the
                            // new message.
                            boolean isAtTop = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                            adapter.notifyItemInserted(0);

                            if (isAtTop) {
                                recyclerView.scrollToPosition(0);
                            }

                        } else {

                            // A message arriving before any page has loaded creates the adapter on
                            // the spot.
                            adapter = new LiveChatAdapter(activity, context, items, "");
                            recyclerView.setAdapter(adapter);
                        }

                        if (adapter != null && adapter.showLoader) {
                            adapter.removeLoader();
                        }

                        if (adapter != null && adapter.getItemCount() != 0) {

                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            noResultBannerLayout.setVisibility(View.GONE);

                        } else {

                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            noResultBannerLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

        } catch (JSONException e) {
            // A malformed payload drops the whole event, leaving the list as it was.
            e.printStackTrace();
        }
    }
}
