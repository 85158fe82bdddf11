/*
 * Shows the signed-in user's one-to-one chats as a paged, pull-to-refresh list and keeps that list
 * current from live socket events and from change callbacks. onCreateView reads the arguments and
 * preferences, then setupViews wires the toolbar, buttons and listeners and requests page 0.
 * loadChats posts a paginated "chat_list" request and appends each page to chatList, which the
 * adapter displays. onSocketEvent and updateChatList rewrite chatList in place and refresh the
 * adapter. The paging fields currentPage, totalPages, isLastPage and isLoading are shared by the
 * scroll listener, the refresh listener and the request callbacks, and must move together so that
 * only one page request is in flight.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.adapter.ChatListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listener.ChatListChangeListener;
import com.torritra.listener.ChatUpdateListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Chat;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.LastSender;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Participant;
import com.torritra.models.statecall.offline.ProfilePictures;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatListFragment extends Fragment implements View.OnClickListener, ChatUpdateListener, ChatListChangeListener {
    /**
     * Static hooks assigned in onCreateView, so code holding these references reaches whichever
     * instance of this fragment most recently created its view.
     */
    public static ChatUpdateListener socketListener;
    public static ChatListChangeListener chatListChangeListener;
    private View rootView;
    private GeneralHelper generalHelper;
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private ImageView ivSideBar;
    private String title = "";
    private String cameFrom = "";
    private TextView toolbarTitle;
    private String themeColor;
    private FrameLayout linearGroupChat;
    private Typeface typeface;
    private ScrollView emptyScrollView;
    /**
     * Backing list handed to ChatListAdapter by reference. Every change here must be followed by
     * notifyDataSetChanged or a new adapter, or the rows on screen go stale.
     */
    private List<com.torritra.reponsemodels.List> chatList = new ArrayList<>();
    private WrapContentLinearLayoutManager layoutManager;
    private EventApiManager chatApiService;
    private RecyclerView rvChatList;
    private ChatListAdapter chatAdapter;
    private Button btnStartChat;
    private LinearLayout linearProgressBar, noSearchResultLayout;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Zero-based index of the next page to request. It advances only after a successful response
     * shows that more pages remain.
     */
    private int currentPage = 0;
    /**
     * A new page is requested once the last visible row is within this many rows of the end of the
     * loaded items.
     */
    private int visibleThreshold = 5;
    private int totalItemCount;
    private boolean isLoading;
    private boolean isLastPage = false;
    private int totalPages = 0;
    private SwipeRefreshLayout swipeChatList;
    /**
     * Chat id taken from the last "applicationClass" socket event. updateChatList uses it when a
     * "singleChat" update arrives with an empty id, then clears it. "unread_count" also clears it.
     */
    private String pendingChatId = "";

    /**
     * The bundle keys "title" and "camefrom" must match those read back in onCreateView. A
     * cameFrom of "MainActivityWithSidePanel" switches the toolbar to drawer mode.
     */
    public static ChatListFragment newInstance(String title, String cameFrom) {
        ChatListFragment chatListFragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("camefrom", cameFrom);
        chatListFragment.setArguments(bundle);
        return chatListFragment;
    }

    /**
     * Requires context, activity, generalHelper, themeColor and typeface to be set already, which
     * onCreateView does before calling this. It ends by requesting page 0 and then attaching the
     * refresh and scroll listeners.
     */
    private void setupViews(@NonNull View view) {
        chatApiService = EventApiManager.getInstance(context);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        ivSideBar = (ImageView) view.findViewById(R.id.ivSideBar);
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        // With the side-panel host the navigation icon is a hamburger that toggles the drawer. Any
        // other host gets a back arrow that calls onBackPressed. The cast requires the host
        // activity to be of the matching type.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB". Otherwise
        // parseColor throws while the view is being built.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // Below API 17 the side-panel branch does nothing, so the navigation icon has
                    // no effect there.
                    if (Build.VERSION.SDK_INT >= 17) {
                        // In a right-to-left locale the drawer sits on the right edge, so the
                        // gravity checked and toggled follows the layout direction.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();
                }
            }
        });
        linearGroupChat = (FrameLayout) view.findViewById(R.id.linearGroupChat);
        emptyScrollView = (ScrollView) view.findViewById(R.id.scrollStartChat);
        // One layout manager is shared between the RecyclerView and the scroll listener, which
        // reads item counts and positions from it.
        layoutManager = new WrapContentLinearLayoutManager(activity);
        emptyScrollView = (ScrollView) view.findViewById(R.id.scrollStartChat);
        rvChatList = (RecyclerView) view.findViewById(R.id.rvChatList);
        swipeChatList = (SwipeRefreshLayout) view.findViewById(R.id.swipeChatList);
        rvChatList.setLayoutManager(layoutManager);
        btnStartChat = (Button) view.findViewById(R.id.btnStartChat);
        linearProgressBar = (LinearLayout) view.findViewById(R.id.linearProgressBar);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Tints the spinner with the same theme preference used for the toolbar, so the preference
        // must hold a parseable color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        ((GradientDrawable) btnStartChat.getBackground()).setColor(Color.parseColor(themeColor));
        final int color_progressbar = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        swipeChatList.setColorSchemeColors(color_progressbar);
        linearGroupChat.setOnClickListener(this);
        ivSideBar.setOnClickListener(this);
        btnStartChat.setOnClickListener(this);
        // The first load runs before the listeners below are attached, so its results do not
        // depend on them.
        loadChats(currentPage);
        swipeChatList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Removes a "load more" footer left by an unfinished page request before the list
                // is rebuilt from page 0.
                if (chatAdapter != null) {
                    if (chatAdapter.loading) {
                        chatAdapter.removeLoadingFooter();
                    }
                }
                // Resets paging so that the next successful response clears chatList (page 0) and
                // recomputes the page count.
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                // Holding isLoading true keeps the scroll listener from starting a second request
                // while the refresh is running. Both loadChats callbacks set it back to false.
                isLoading = true;
                // Drops in-flight page requests so that a late response for an old page is not
                // appended after the refreshed page 0.
                chatApiService.cancelPendingCalls();
                // Clearing the adapter makes the next successful load create and attach a fresh
                // adapter rather than notify the old one.
                chatAdapter = null;
                // The first child of the activity's content frame is used as the anchor view for
                // the toast messages.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (NetworkUtils.isNetworkAvailable(context)) {
                    generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadChats(currentPage);
                } else {
                    swipeChatList.setRefreshing(false);

                    generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.internet_err));
                }
            }
        });
        rvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 items loaded and row 15 the last visible, 20 <= 15 + 5, so a
                // new page is requested unless a load is running or the last page was reached.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // Set before the request is made, so further scroll-state changes cannot start
                    // a second request for the same page.
                    isLoading = true;
                    generalHelper.ignoreMessage("loadmore_cat", "" + currentPage);
                    // The footer is added only when an adapter exists and has no footer yet, so at
                    // most one loading row is shown.
                    if (chatAdapter != null) {
                        if (!chatAdapter.loading) {
                            chatAdapter.addLoadingFooter();
                        }
                    }
                    // Passes the field value, which the success callback advanced after the
                    // previous page arrived.
                    loadChats(currentPage);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Requests one page of chats and folds the result into chatList and the view state. Without a
     * network it only resets the loading indicators and, for page 0, shows the offline message.
     */
    private void loadChats(final int page) {
        // Clears any earlier offline message before this attempt.
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The full-screen spinner is for the first page only, and not during a
            // pull-to-refresh, which shows its own indicator.
            if (page == 0 && !swipeChatList.isRefreshing()) {
                linearProgressBar.setVisibility(View.VISIBLE);
            }
            // is_group "NO" limits the request to one-to-one chats, and isPaginate "1" asks for
            // the page given in current_page.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.is_group = "NO";
            bodyParameterClass.current_page = String.valueOf(page);
            bodyParameterClass.isPaginate = "1";
            // The callbacks may arrive after the view is gone. They touch views directly, which is
            // why the spinner update is wrapped in a try.
            chatApiService.refetchMainResponse(activity, "chat_list", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    rvChatList.setVisibility(View.VISIBLE);
                    swipeChatList.setVisibility(View.GONE);
                    // A page-0 response replaces the list rather than appending to it. This is
                    // what makes pull-to-refresh show fresh data.
                    if (page == 0) {
                        if (chatList != null) {
                            chatList.clear();
                        }
                    }
                    // The footer is taken out before new rows are appended, so it does not end up
                    // in the middle of the list.
                    if (chatAdapter != null) {
                        if (chatAdapter.loading) {
                            chatAdapter.removeLoadingFooter();
                        }
                    }
                    // isLoading is cleared for every non-null or null response, so the scroll
                    // listener can request again even after an error status.
                    swipeChatList.setRefreshing(false);
                    isLoading = false;
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getList() != null) {
                                        if (data.getList().size() > 0) {
                                            // Rows are appended to the shared list. The first
                                            // non-empty page creates the adapter, and later pages
                                            // only notify it.
                                            chatList.addAll(data.getList());
                                            if (chatAdapter == null) {
                                                chatAdapter = new ChatListAdapter(context, chatList);
                                                rvChatList.setAdapter(chatAdapter);
                                            } else {
                                                chatAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    // Example: totalPages 3, first call with currentPage 0 leads
                                    // to currentPage 1. Page 1 leads to currentPage 2. On page 2,
                                    // 3 - 1 == 2, so isLastPage becomes true and scrolling stops
                                    // requesting. A response without totalPages leaves the
                                    // previous count in place.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // A count of 0 marks the first page as the last, so no further
                                    // pages are requested.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }

                        } else {
                            // Any status other than 200 goes to the shared error handler with the
                            // status and message as strings. Paging state is left unchanged, so
                            // the same page can be retried.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                        // An empty list swaps to the "start a chat" screen, and a non-empty one
                        // shows the list.
                        if (chatList != null) {
                            if (chatList.size() == 0) {
                                rvChatList.setVisibility(View.GONE);
                                swipeChatList.setVisibility(View.GONE);
                                emptyScrollView.setVisibility(View.VISIBLE);
                            } else {
                                rvChatList.setVisibility(View.VISIBLE);
                                swipeChatList.setVisibility(View.VISIBLE);
                                emptyScrollView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The spinner is hidden even if the view is no longer usable, in which case
                    // the exception is only printed.
                    try {
                        linearProgressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    // Resets the same state as the success path, without changing pages, so the
                    // next scroll or refresh retries the same page.
                    isLoading = false;
                    try {
                        linearProgressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    swipeChatList.setRefreshing(false);
                    if (chatAdapter != null) {
                        if (chatAdapter.loading) {
                            chatAdapter.removeLoadingFooter();
                        }
                    }
                    if (chatList != null) {
                        if (chatList.size() == 0) {
                            rvChatList.setVisibility(View.GONE);
                            swipeChatList.setVisibility(View.GONE);
                            emptyScrollView.setVisibility(View.VISIBLE);
                        } else {
                            rvChatList.setVisibility(View.VISIBLE);
                            swipeChatList.setVisibility(View.VISIBLE);
                            emptyScrollView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // Offline path: loading state is reset at once, because no callback will arrive to
            // reset it.
            isLoading = false;
            linearProgressBar.setVisibility(View.GONE);
            swipeChatList.setRefreshing(false);
            if (chatAdapter != null) {
                if (chatAdapter.loading) {
                    chatAdapter.removeLoadingFooter();
                }
            }
            // Only a first-page failure replaces the screen with the offline image and text. A
            // failed "load more" keeps the rows already shown.
            if (page == 0) {
                rvChatList.setVisibility(View.GONE);
                swipeChatList.setVisibility(View.GONE);
                emptyScrollView.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.internet);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
            } else {
                emptyText.setText("");
            }
        }
    }


    // Moves the chat that received a message to the top of the list, or adds it there if it is not listed yet.
    @Override
    public void onSocketEvent(String eventName, JSONObject requestObject) {
        // Only events named "applicationClass" are handled; all others are ignored.
        if (eventName.equalsIgnoreCase("applicationClass")) {
            // The handler may be called off the UI thread. All list changes are therefore posted
            // to the UI thread before they touch chatList or the adapter.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
            // Any earlier pending id is cleared first, then replaced with whatever chat id this
            // event carries, possibly an empty one.
            pendingChatId = "";
            String chatId = "";
            String senderId = "";
            String first_name = "";
            String last_name = "";
            String thumbNailPicture = "";
            String modifiedPicture = "";
            String message = "";
            // The current time from the helper stands in for the message time in both the moved
            // row and any new row.
            String localCreatedTime = String.valueOf(generalHelper.now());
            if (requestObject != null) {
                try {
                    // Two payload shapes are accepted: a nested "response.chat._id" object, or a
                    // plain "chat" string at the top level. Keys that are missing leave the empty
                    // defaults.
                    if (requestObject.has("response")) {
                        JSONObject jsonObject = requestObject.getJSONObject("response");
                        if (jsonObject.has("chat")) {
                            jsonObject = jsonObject.getJSONObject("chat");
                            if (jsonObject.has("_id")) {
                                chatId = jsonObject.getString("_id");
                            }
                        }
                    } else {
                        if (requestObject.has("chat")) {
                            chatId = requestObject.getString("chat");
                        }
                    }
                    pendingChatId = chatId;
                    // Sender name and picture are read only to build a new row. A chat already in
                    // the list keeps its stored participant.
                    if (requestObject.has("sender")) {
                        JSONObject jsonObject = requestObject.getJSONObject("sender");
                        if (jsonObject.has("_id")) {
                            senderId = jsonObject.getString("_id");
                        }
                        if (jsonObject.has("firstName")) {
                            first_name = jsonObject.getString("firstName");
                        }
                        if (jsonObject.has("lastName")) {
                            last_name = jsonObject.getString("lastName");
                        }
                        if (jsonObject.has("profilePictures")) {
                            jsonObject = jsonObject.getJSONObject("profilePictures");
                            if (jsonObject.has("thumb")) {
                                thumbNailPicture = jsonObject.getString("thumb");
                            }
                            if (jsonObject.has("orignal")) {
                                modifiedPicture = jsonObject.getString("orignal");
                            }
                        }
                    }
                    // The "info" text becomes the preview message of the row.
                    if (requestObject.has("info")) {
                        message = requestObject.getString("info");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A matching row clears both flags and breaks the loop. When no row matches, or the
            // list is empty, a flag stays true and a new row is built below.
            boolean isDataAdded = true;
            boolean isDataMoved = false;
            if (!chatList.isEmpty()) {
                for (int j = 0; j < chatList.size(); j++) {
                    // Chat ids are compared case-insensitively. Each row must have a chat with a
                    // non-null id for this comparison to run.
                    if (chatList.get(j).getChat().getId().equalsIgnoreCase(chatId)) {
                        // The matched row is rebuilt as a new object rather than edited, then put
                        // at index 0.
                        com.torritra.reponsemodels.List toReplace = new com.torritra.reponsemodels.List();
                        Chat preChat = new Chat();
                        LastSender preSender = new LastSender();
                        Participant pre_participant = new Participant();
                        if (chatList.get(j).getChat().getId() != null) {
                            preChat.setId(chatList.get(j).getChat().getId());
                        } else {
                            preChat.setId("");
                        }
                        if (chatList.get(j).getChat().getEventId() != null) {
                            preChat.setEventId(chatList.get(j).getChat().getEventId());
                        } else {
                            preChat.setEventId("");
                        }
                        // The preview and timestamps are replaced by the event's values only where
                        // the old row had a value. A null field becomes an empty string.
                        if (chatList.get(j).getChat().getMessage() != null) {
                            preChat.setMessage(message);
                        } else {
                            preChat.setMessage("");
                        }
                        if (chatList.get(j).getChat().getLastMessageAt() != null) {
                            preChat.setLastMessageAt(localCreatedTime);
                        } else {
                            preChat.setLastMessageAt("");
                        }
                        if (chatList.get(j).getChat().getLocalCreatedAt() != null) {
                            preChat.setLocalCreatedAt(localCreatedTime);
                        } else {
                            preChat.setLocalCreatedAt("");
                        }
                        // Only the first participant is copied into the rebuilt row, so the
                        // participants list must be non-empty and the participant must have a
                        // profile-pictures object.
                        if (chatList.get(j).getChat().getParticipants().get(0) != null) {
                            if (chatList.get(j).getChat().getParticipants().get(0).getId() != null) {
                                pre_participant.setId(chatList.get(j).getChat().getParticipants().get(0).getId());
                            } else {
                                pre_participant.setId("");
                            }
                            if (chatList.get(j).getChat().getParticipants().get(0).getFirstName() != null) {
                                pre_participant.setFirstName(chatList.get(j).getChat().getParticipants().get(0).getFirstName());
                            } else {
                                pre_participant.setFirstName("");
                            }
                            if (chatList.get(j).getChat().getParticipants().get(0).getLastName() != null) {
                                pre_participant.setLastName(chatList.get(j).getChat().getParticipants().get(0).getLastName());
                            } else {
                                pre_participant.setLastName("");
                            }
                            ProfilePictures profilePictures = new ProfilePictures();
                            if (chatList.get(j).getChat().getParticipants().get(0).getProfilePictures().getThumb() != null) {
                                profilePictures.setThumb(chatList.get(j).getChat().getParticipants().get(0).getProfilePictures().getThumb());
                            } else {
                                profilePictures.setThumb("");
                            }
                            if (chatList.get(j).getChat().getParticipants().get(0).getProfilePictures().getOrignal() != null) {
                                profilePictures.setOrignal(chatList.get(j).getChat().getParticipants().get(0).getProfilePictures().getOrignal());
                            } else {
                                profilePictures.setOrignal("");
                            }
                            pre_participant.setProfilePictures(profilePictures);
                        }
                        if (chatList.get(j).getUser() != null) {
                            toReplace.setUser(chatList.get(j).getUser());
                        } else {
                            toReplace.setUser("");
                        }

                        // The stored unread count must be a decimal string. Example: "2" becomes
                        // "3", and a missing count starts at "1".
                        if (chatList.get(j).getUnRead() != null) {
                            toReplace.setUnRead(String.valueOf(Integer.parseInt(chatList.get(j).getUnRead()) + 1));
                        } else {
                            toReplace.setUnRead("1");
                        }
                        // A new message always marks the row unread, whatever the previous value
                        // was.
                        if (chatList.get(j).getIsRead() != null) {
                            toReplace.setIsRead("NO");
                        } else {
                            toReplace.setIsRead("NO");
                        }
                        if (chatList.get(j).getIs_blocked() != null) {
                            toReplace.setIs_blocked(chatList.get(j).getIs_blocked());
                        } else {
                            toReplace.setIs_blocked("NO");
                        }
                        ArrayList<Participant> participantList = new ArrayList<>();
                        participantList.add(pre_participant);
                        preChat.setParticipants(participantList);
                        toReplace.setChat(preChat);
                        toReplace.setLastMessageAt(localCreatedTime);
                        // Removing first and then inserting at 0 keeps the list length unchanged
                        // and moves the chat to the top. Example: a match at index 4 ends at index
                        // 0, and rows 0 to 3 shift down by one.
                        chatList.remove(j);
                        chatList.add(0, toReplace);
                        isDataAdded = false;
                        isDataMoved = false;
                        break;
                    } else {
                        isDataMoved = true;
                    }
                }
            }
            // Builds a row for a chat not yet listed, using the sender as its single participant
            // and this event as its last message.
            if (isDataAdded || isDataMoved) {
                com.torritra.reponsemodels.List toReplace = new com.torritra.reponsemodels.List();
                Chat preChat = new Chat();
                LastSender preSender = new LastSender();
                Participant pre_participant = new Participant();
                preChat.setId(chatId);
                // A new row is tagged with the event id stored in preferences rather than a value
                // from the payload.
                preChat.setEventId(generalHelper.getStringPref(Utility.EVENT_ID));
                preChat.setMessage(message);
                preChat.setLastMessageAt(localCreatedTime);
                preChat.setLocalCreatedAt(localCreatedTime);
                pre_participant.setId(senderId);
                pre_participant.setFirstName(first_name);
                pre_participant.setLastName(last_name);
                ProfilePictures profilePictures = new ProfilePictures();
                profilePictures.setOrignal(modifiedPicture);
                profilePictures.setThumb(thumbNailPicture);
                pre_participant.setProfilePictures(profilePictures);
                pre_participant.setId(senderId);
                // The user field is set twice and ends as "0". The new row starts with an unread
                // count of "0", and not blocked.
                toReplace.setUser(generalHelper.getStringPref(Utility.USER_ID));
                toReplace.setUser("0");
                toReplace.setIsRead("NO");
                toReplace.setIs_blocked("NO");
                toReplace.setUnRead("0");
                ArrayList<Participant> participantList = new ArrayList<>();
                participantList.add(pre_participant);
                preChat.setParticipants(participantList);
                toReplace.setChat(preChat);
                toReplace.setLastMessageAt(localCreatedTime);
                chatList.add(0, toReplace);
            }
            // Adapter and view changes run on the UI thread. The list itself is changed
            // above, also on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                    } else {
                        chatAdapter = new ChatListAdapter(context, chatList);
                        rvChatList.setAdapter(chatAdapter);
                    }
                    if (chatList != null) {
                        if (chatList.size() == 0) {
                            rvChatList.setVisibility(View.GONE);
                            swipeChatList.setVisibility(View.GONE);
                            emptyScrollView.setVisibility(View.VISIBLE);
                        } else {
                            rvChatList.setVisibility(View.VISIBLE);
                            swipeChatList.setVisibility(View.VISIBLE);
                            emptyScrollView.setVisibility(View.GONE);
                        }
                    }
                }
            });
                }
            });

        }
    }

    /**
     * Applies a change reported from elsewhere to the matching row, selected by eventName. A
     * position of -1 means locate the row by chat id. Any other position is used only if that row
     * exists and carries the same id. Every path ends by updating the empty-state visibility.
     */
    @Override
    public void updateChatList(String eventName, int position, String chat_id, com.torritra.reponsemodels.List updatedParticipantsList, String blockedStatus, String readCount) {
        if (eventName.equalsIgnoreCase("singleChat")) {
            // An empty id falls back to the id saved by the last socket event, and that pending id
            // is consumed so it is used once.
            if (chat_id.isEmpty()) {
                chat_id = pendingChatId;
                pendingChatId = "";
            }
            if (!chat_id.isEmpty()) {
                // With no position, the list is searched by id. The matching row is replaced by
                // the supplied one and moved to index 0. If nothing matches, the list is not
                // changed.
                if (position == -1) {
                    for (int i = 0; i < chatList.size(); i++) {
                        if (chatList.get(i).getChat().getId().equalsIgnoreCase(chat_id)) {
                            chatList.remove(i);
                            chatList.add(0, updatedParticipantsList);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                rvChatList.setAdapter(chatAdapter);
                            }
                            break;
                        }
                    }
                } else {
                    // A given position is acted on only after checking range, null and id.
                    // Example: position 3 in a 2-row list does nothing.
                    if (chatList != null) {
                        if (!chatList.isEmpty()) {
                            if (chatList.size() > position) {
                                if (chatList.get(position) != null) {
                                    if (chatList.get(position).getChat().getId().equalsIgnoreCase(chat_id)) {
                                        chatList.remove(position);
                                        chatList.add(0, updatedParticipantsList);
                                        if (chatAdapter != null) {
                                            chatAdapter.notifyDataSetChanged();
                                        } else {
                                            chatAdapter = new ChatListAdapter(context, chatList);
                                            rvChatList.setAdapter(chatAdapter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // When no id is known, even after the fallback, the supplied row is added at the
                // top as a new chat.
                chatList.add(0, updatedParticipantsList);
                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter = new ChatListAdapter(context, chatList);
                    rvChatList.setAdapter(chatAdapter);
                }
            }
        } else if (eventName.equalsIgnoreCase("block")) {
            // "block" copies the supplied blocked status into the row in place, without moving it.
            // It requires both an id and a real position.
            if (!chat_id.isEmpty()) {
                if (position != -1) {
                    if (chatList != null) {
                        if (!chatList.isEmpty()) {
                            if (chatList.size() > position) {
                                if (chatList.get(position) != null) {
                                    if (chatList.get(position).getChat().getId().equalsIgnoreCase(chat_id)) {
                                        chatList.get(position).setIs_blocked(blockedStatus);
                                        if (chatAdapter != null) {
                                            chatAdapter.notifyDataSetChanged();
                                        } else {
                                            chatAdapter = new ChatListAdapter(context, chatList);
                                            rvChatList.setAdapter(chatAdapter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (eventName.equalsIgnoreCase("clearChat")) {
            // "clearChat" blanks only the preview message of the row and leaves its position and
            // counts as they are.
            if (!chat_id.isEmpty()) {
                if (position != -1) {
                    if (chatList != null) {
                        if (!chatList.isEmpty()) {
                            if (chatList.size() > position) {
                                if (chatList.get(position) != null) {
                                    if (chatList.get(position).getChat().getId().equalsIgnoreCase(chat_id)) {
                                        chatList.get(position).getChat().setMessage("");
                                        if (chatAdapter != null) {
                                            chatAdapter.notifyDataSetChanged();
                                        } else {
                                            chatAdapter = new ChatListAdapter(context, chatList);
                                            rvChatList.setAdapter(chatAdapter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (eventName.equalsIgnoreCase("unread_count")) {
            // "unread_count" marks the chat as read by setting its count to "0". It also drops any
            // pending id, so a later empty-id "singleChat" cannot reuse it.
            pendingChatId = "";
            if (!chat_id.isEmpty()) {
                if (position != -1) {
                    if (chatList != null) {
                        if (!chatList.isEmpty()) {
                            if (chatList.size() > position) {
                                if (chatList.get(position) != null) {
                                    if (chatList.get(position).getChat().getId().equalsIgnoreCase(chat_id)) {
                                        chatList.get(position).setUnRead("0");
                                        if (chatAdapter != null) {
                                            chatAdapter.notifyDataSetChanged();
                                        } else {
                                            chatAdapter = new ChatListAdapter(context, chatList);
                                            rvChatList.setAdapter(chatAdapter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The same empty-state switch as in loadChats, run after each change so that removals and
        // additions update which view is shown.
        if (chatList != null) {
            if (chatList.size() == 0) {
                rvChatList.setVisibility(View.GONE);
                swipeChatList.setVisibility(View.GONE);
                emptyScrollView.setVisibility(View.VISIBLE);
            } else {
                rvChatList.setVisibility(View.VISIBLE);
                swipeChatList.setVisibility(View.VISIBLE);
                emptyScrollView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The side-bar icon repeats the toolbar navigation behaviour: it toggles the drawer with
        // the side-panel host, and goes back otherwise.
        switch (v.getId()) {
            case R.id.ivSideBar:
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();

                }
                break;
            // Both the start-chat button and the "new_chat" menu item open attendee selection with
            // cameFrom "chat".
            case R.id.btnStartChat:
                Intent i = new Intent(activity, SelectAttendeeGenericActivity.class);
                i.putExtra("cameFrom", "chat");
                startActivity(i);
                break;
        }
    }

    /**
     * The menu is cleared before inflating, so only this fragment's chat menu is shown and not
     * items added by the host.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_main_chat, menu);
    }

    /**
     * Sets up context, helpers, theme and arguments before setupViews, which depends on all of
     * them. Missing arguments leave the empty defaults for title and cameFrom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        // Registers this instance on the static hooks each time its view is created, so events
        // reach the live view and its list.
        socketListener = this;
        chatListChangeListener = this;
        generalHelper = new GeneralHelper(context);
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        typeface = generalHelper.loadFont(Utility.APP_FONT);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            cameFrom = bundle.getString("camefrom", "");
        }
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // setupViews starts the first page request, so loading begins as soon as the view is
        // created.
        setupViews(rootView);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only "new_chat" is handled here. Every item is still passed to the superclass, whose
        // result is returned.
        if (item.getItemId() == R.id.new_chat) {
            Intent i = new Intent(activity, SelectAttendeeGenericActivity.class);
            i.putExtra("cameFrom", "chat");
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }
}
