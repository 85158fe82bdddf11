/*
 * Handles the answer to one contest feed request and is bound to the activity that asked and to
 * the page it asked for. On success it first clears the spinner, the loading row and the refresh
 * state. For a 200 response it then applies the contest details (image, caption, start/end status,
 * document, entry rules) to the activity's fields and views, appends the page of feeds and moves
 * the paging cursor. It also schedules a retry of stored failed posts, and on a first page with
 * entries it may play the winner confetti once. An error only resets the loading UI and chooses
 * between the list and the empty layout.
 */
package com.torritra.activity;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.ContestInfo;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

class FeedResponseCallback implements ApiCallback {
    /**
     * The activity whose package-private fields this callback reads and writes directly; the
     * caption and confetti runnables reach it through this field.
     */
    final ContestFeedPostActivity owner;
    /**
     * The page this request was made for; 0 means a fresh load that replaces the list instead of
     * appending to it.
     */
    final int page;

    FeedResponseCallback(ContestFeedPostActivity owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        owner.progressBar.setVisibility(View.GONE);
        owner.feedRecycler.setVisibility(View.VISIBLE);
        // A first page replaces the list: clearing here, before the new page is appended below,
        // keeps a refresh or sort change from stacking old entries on new ones.
        if (page == 0) {
            if (owner.feeds != null)
                owner.feeds.clear();
        }

        // Removed whatever the outcome, so the placeholder row added by the scroll listener does
        // not outlive the request.
        if (owner.feedAdapter != null && owner.feedAdapter.isLoadingMore)
            owner.feedAdapter.removeLoadingItem();
        owner.swipeRefresh.setRefreshing(false);
        if (mainResponse != null) {
            if (mainResponse.getStatus() == 200) {
                if (mainResponse.getData() != null) {
                    System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                    Data data = mainResponse.getData();
                    if (data != null) {
                        if (data.getContestInfo() != null) {
                            ContestInfo contestInfo = data.getContestInfo();
                            String caption = "";
                            String contestImageUrl = "";
                            // content holds an image file name; a non-empty one shows the photo
                            // card, loaded from the base image URL, the stored event id and that
                            // name.
                            if (contestInfo.getContent() != null && !contestInfo.getContent().isEmpty()) {
                                // A missing or empty width or height stays 0; a non-numeric one
                                // throws NumberFormatException out of onSuccess.
                                int width = 0, height = 0;
                                if (contestInfo.getWidth() != null && !contestInfo.getWidth().isEmpty()) {
                                    width = Integer.parseInt(contestInfo.getWidth());
                                }
                                if (contestInfo.getHeight() != null && !contestInfo.getHeight().isEmpty()) {
                                    height = Integer.parseInt(contestInfo.getHeight());
                                }

                                // The helper's result for the image's height and width becomes the
                                // image view's height before loading starts.
                                int heightInDp = owner.generalHelper.getDialogWidth(owner.activity, height, width);
                                owner.contestImage.getLayoutParams().height = heightInDp;

                                owner.photoCardLayout.setVisibility(View.VISIBLE);
                                String contestImage = contestInfo.getContent();
                                contestImageUrl = ApiClient.baseImageUrl + "contest" + "/" + owner.generalHelper.getStringPref(Utility.KEY_EVENT_ID) + "/" + contestImage;
                                new GlideImageLoader(owner.contestImage, owner.circularProgressBar).load2(contestImageUrl, owner.requestOptions, owner.activity, owner.appContext);
                            } else {
                                owner.photoCardLayout.setVisibility(View.GONE);
                            }

                            if (contestInfo.getCaption() != null && !contestInfo.getCaption().isEmpty()) {
                                caption = contestInfo.getCaption();
                                owner.captionText.setText(Html.fromHtml(GeneralHelper.normalizeHtml(caption)));
                                owner.captionText.setVisibility(View.VISIBLE);
                                // Posted rather than called, so the line count is read after the
                                // new text has been laid out; the click handler is set again on
                                // each response.
                                owner.captionText.post(new CaptionLineCountCheck(this));
                                owner.expandText.setOnClickListener(new CaptionToggleClick(this));
                            } else {
                                owner.captionText.setVisibility(View.GONE);
                                owner.expandText.setVisibility(View.GONE);
                            }
                            // The combined block is hidden only when neither a caption nor an
                            // image was shown; the empty-state logic further down checks this
                            // visibility.
                            if (caption.isEmpty() && contestImageUrl.isEmpty())
                                owner.contestImageTextLayout.setVisibility(View.GONE);
                            else
                                owner.contestImageTextLayout.setVisibility(View.VISIBLE);

                            // Server times replace the ones from the intent. The checks run in
                            // order, so an expired end wins over ONGOING, and a future start with
                            // an unexpired end stays UPCOMING. A non-numeric time throws
                            // NumberFormatException.
                            if (contestInfo.getStartMili() != null && !contestInfo.getStartMili().isEmpty()) {
                                owner.startMilli = contestInfo.getStartMili();
                                if (owner.generalHelper.isInFuture(Long.parseLong(owner.startMilli))) {
                                    owner.contestStatus = "UPCOMING";
                                    owner.subTitle = owner.getResources().getString(R.string.starts_at) + " " + owner.generalHelper.formatDateTime(owner.startMilli, owner.generalHelper.getStringPref(Utility.KEY_DATE_FORMAT));
                                    owner.toolbarSubTitle.setText(owner.subTitle);
                                }
                            }

                            if (contestInfo.getEndMili() != null && !contestInfo.getEndMili().isEmpty()) {
                                // If the server sends no start, owner.startMilli keeps the value
                                // from the intent, and the ONGOING check still uses it.
                                owner.endMilli = contestInfo.getEndMili();

                                if (!owner.startMilli.isEmpty() && !owner.endMilli.isEmpty() && owner.generalHelper.isCurrentlyBetween(Long.parseLong(owner.startMilli), Long.parseLong(owner.endMilli))) {
                                    owner.contestStatus = "ONGOING";
                                    owner.subTitle = owner.generalHelper.formatRemainingTime(owner, Long.valueOf(owner.endMilli.trim()), true);
                                    owner.toolbarSubTitle.setText(owner.subTitle);
                                }

                                if (!owner.endMilli.isEmpty() && owner.generalHelper.isExpired(Long.parseLong(owner.endMilli))) {
                                    owner.contestStatus = "ENDED";
                                    owner.subTitle = owner.getResources().getString(R.string.ended_on) + " " + owner.generalHelper.formatDateTime(owner.endMilli, owner.generalHelper.getStringPref(Utility.KEY_DATE_FORMAT));
                                    owner.toolbarSubTitle.setText(owner.subTitle);
                                }
                            }
                            // A document makes the menu item visible both directly and through
                            // hasDocument, which onPrepareOptionsMenu reads after
                            // invalidateOptionsMenu; the item may not exist yet, hence the null
                            // check.
                            if (contestInfo.getDocumentationFile() != null && !contestInfo.getDocumentationFile().isEmpty()) {

                                owner.documentUrl = data.getContestInfo().getDocumentationFile();
                                if (owner.documentMenuItem != null)
                                    owner.documentMenuItem.setVisible(true);
                                owner.hasDocument = true;
                                owner.invalidateOptionsMenu();

                                // custom_web_link is parsed as the document type passed to the
                                // document screen; without it, documentType keeps its previous
                                // value.
                                if (contestInfo.getCustom_web_link() != null && !contestInfo.getCustom_web_link().isEmpty()) {
                                    int value = 0;
                                    value = Integer.parseInt(contestInfo.getCustom_web_link());
                                    owner.documentType = value;
                                }
                            } else {
                                owner.documentType = -1;
                                owner.documentUrl = "";
                                if (owner.documentMenuItem != null)
                                    owner.documentMenuItem.setVisible(false);
                                owner.hasDocument = false;
                                owner.invalidateOptionsMenu();
                            }

                            // Single-entry contests the user has already posted in hide the
                            // participate button; other cases show it only while ONGOING, and a
                            // null flag hides it. E.g. isMultipleEntries 0 with isPosted null
                            // falls to the last branch and sets multipleEntriesAllowed true.
                            if (contestInfo.getIsMultipleEntries() != null) {
                                if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsPosted() != null && contestInfo.getIsPosted().equalsIgnoreCase("YES")) {
                                    owner.participateHidden = true;
                                    owner.multipleEntriesAllowed = false;
                                    owner.participateLayout.setVisibility(View.GONE);
                                } else {
                                    if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsPosted() != null && contestInfo.getIsPosted().equalsIgnoreCase("NO")) {
                                        owner.multipleEntriesAllowed = false;
                                        if (owner.contestStatus.equalsIgnoreCase("ONGOING")) {
                                            owner.participateHidden = false;
                                            owner.participateLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            owner.participateHidden = true;
                                            owner.participateLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        owner.multipleEntriesAllowed = true;
                                        if (owner.contestStatus.equalsIgnoreCase("ONGOING")) {
                                            owner.participateHidden = false;
                                            owner.participateLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            owner.participateHidden = true;
                                            owner.participateLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                owner.participateHidden = true;
                                owner.participateLayout.setVisibility(View.GONE);
                            }
                            // Missing character limits become "0"; the attachment, comment and
                            // video settings keep their previous or default values when absent.
                            if (contestInfo.getMaxChar() != null && !contestInfo.getMaxChar().isEmpty())
                                owner.maxChar = contestInfo.getMaxChar();
                            else
                                owner.maxChar = "0";

                            if (contestInfo.getMinChar() != null && !contestInfo.getMinChar().isEmpty())
                                owner.minChar = contestInfo.getMinChar();
                            else
                                owner.minChar = "0";

                            if (contestInfo.getIsAttachmentMandatory() != null)
                                owner.isAttachmentMandatory = contestInfo.getIsAttachmentMandatory();

                            if (contestInfo.getIsAttendeeCanComment() != null)
                                owner.isAttendeeCanComment = contestInfo.getIsAttendeeCanComment();

                            if (contestInfo.getAttachmentType() != null && !contestInfo.getAttachmentType().isEmpty())
                                owner.attachmentType = contestInfo.getAttachmentType();

                            if (contestInfo.getVideoDuration() != null && !contestInfo.getVideoDuration().isEmpty())
                                owner.videoDuration = contestInfo.getVideoDuration();
                        }

                        // The adapter is built with owner.feeds, and later pages are appended to
                        // that same list and followed by notifyDataSetChanged; isLoading is
                        // cleared only when a page brought entries.
                        if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                            owner.feeds.addAll(data.getFeeds());
                            if (owner.feedAdapter == null) {
                                owner.feedAdapter = new ContestFeedAdapter(owner.feeds, owner.activity, owner.appContext, owner.isAttendeeCanComment, owner.feedRecycler, owner.layoutManager, "EntryContest", owner.contestStatus, owner.endMilli, owner.contestId);
                                owner.feedRecycler.setAdapter(owner.feedAdapter);
                            } else {
                                owner.feedAdapter.notifyDataSetChanged();
                            }
                            owner.isLoading = false;
                        }
                        // Scheduled after every response that carries data, whatever its page;
                        // PendingPostsRetry itself limits the retry to page 0.
                        new Handler().postDelayed(new PendingPostsRetry(this), 500);


                        // Reset, then overwritten when the server sends a count, so a first page
                        // without totalPages ends paging below.
                        if (page == 0) {
                            owner.totalPages = 0;
                        }
                        owner.invalidateOptionsMenu();
                        if (data.getTotalPages() != null) {
                            owner.totalPages = data.getTotalPages();
                        }
                        // With the participate button hidden the adapter gets page 1 of 0;
                        // otherwise it gets this page and the total.
                        if (owner.feedAdapter != null)
                            if (owner.participateLayout.getVisibility() == View.GONE)
                                owner.feedAdapter.setPagination(1, 0);
                            else
                                owner.feedAdapter.setPagination(page, owner.totalPages);

                        // Paging cursor: 0 total pages stops; -1, or a last page not yet reached,
                        // advances pageNumber; reaching totalPages - 1 stops. E.g. with totalPages
                        // 3, the loads of pages 0 and 1 advance pageNumber to 1 and 2, and the
                        // load of page 2 sets noMorePages.
                        if (owner.totalPages == 0)
                            owner.noMorePages = true;
                        else if (owner.totalPages == -1 || owner.totalPages - 1 != owner.pageNumber) {
                            owner.pageNumber++;
                            owner.noMorePages = false;
                        } else {
                            owner.noMorePages = true;
                        }
                    }
                }
            } else {
                // Non-200 statuses go to the shared error handler; the list and empty-state check
                // below still runs.
                owner.generalHelper.handleErrorResponse(owner.activity, owner.appContext, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
            }

            if (owner.feeds != null && owner.feeds.size() != 0) {
                owner.feedRecycler.setVisibility(View.VISIBLE);
                owner.noResultLayout.setVisibility(View.GONE);

                // The winner animation is recorded per contest in the local database under
                // WINNER_ANIMATION and CONTEST_ENTRY.
                AnalyticsDbHelper analyticsDbHelper = AnalyticsDbHelper.getInstance(owner.appContext);
                boolean alreadyShown = analyticsDbHelper.hasViewedContest(
                        "WINNER_ANIMATION",
                        owner.contestId,
                        "CONTEST_ENTRY"
                );

                // Compute winner present (safely)
                boolean isWinnerPresent = mainResponse.getData() != null &&
                        mainResponse.getData().getContestInfo() != null &&
                        mainResponse.getData().getContestInfo().getIsWinnerDeclared() != null &&
                        mainResponse.getData().getContestInfo().getIsWinnerDeclared().equalsIgnoreCase("1");

                // Trigger once and only on first page
                if (page == 0 &&
                        (owner.showWinnerAnimation.equalsIgnoreCase("YES") ||
                                (!owner.winnerAnimationShown &&
                                        !alreadyShown &&
                                        owner.contestStatus.equalsIgnoreCase("ENDED") &&
                                        isWinnerPresent))) {

                    // When the intent forced the animation, the flag set here skips the database
                    // save, so a forced showing does not block the automatic one later; an
                    // automatic showing is saved and so is not repeated for this contest.
                    if (owner.showWinnerAnimation.equalsIgnoreCase("YES")) {
                        owner.winnerAnimationShown = true;
                        owner.showWinnerAnimation = "NO";
                    }

                    // Save exposure in DB so next time we won't show again
                    if (!owner.winnerAnimationShown) {
                        analyticsDbHelper.saveContestView(
                                "WINNER_ANIMATION",
                                owner.contestId,
                                "CONTEST_ENTRY"
                        );
                    }
                    owner.showWinnerAnimation = "NO";
                    new Handler().postDelayed(new KonfettiLeftBurst(this), 500);
                }

            } else {
                // With no entries, the empty layout appears only when the contest image/caption
                // block is hidden too, so a contest with a description does not also show the
                // empty message.
                owner.feedRecycler.setVisibility(View.GONE);
                if (owner.contestImageTextLayout.getVisibility() == View.GONE)
                    owner.noResultLayout.setVisibility(View.VISIBLE);
                else
                    owner.noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the loading UI is reset here; feeds, pageNumber and isLoading are left as they were.
     */
    @Override
    public void onError(String s) {
        owner.progressBar.setVisibility(View.GONE);
        owner.swipeRefresh.setRefreshing(false);
        if (owner.feedAdapter != null && owner.feedAdapter.isLoadingMore)
            owner.feedAdapter.removeLoadingItem();
        if (owner.feeds == null || owner.feeds.size() == 0) {
            owner.feedRecycler.setVisibility(View.GONE);
            owner.noResultLayout.setVisibility(View.VISIBLE);
        } else {
            owner.feedRecycler.setVisibility(View.VISIBLE);
            owner.noResultLayout.setVisibility(View.GONE);
        }
    }
}
