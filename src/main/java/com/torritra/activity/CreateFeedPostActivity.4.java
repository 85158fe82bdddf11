package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.listener.ActivityCallback;
import com.torritra.listener.FeedActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {

	private ImageView attachmentView;
	private boolean mentionPending;
	private ImageView closeYoutubeIcon;
	private boolean hashtagPending;
	private ImageView addPollIcon;
	private ImageView imageUploadView;
	Button okButton;
	Button cancelButton;
	private ImageView ivLookingFor;
	private ImageView ivOffering;
	private AppCompatCheckBox checkBox;
	DatePicker datePicker;
	private TextInputLayout inputLayoutLooking;
	private TextInputLayout inputLayoutOffering;
	private Toolbar toolbar;
	String cachedKey;
	private ImageView attachmentImageView;
	private Context context;
	private Animation fadeAnimation;
	Activity activity;
	private Uri imageUri;
	GeneralHelper generalHelper;
	private PendingPostStore postSender;
	String baseUrl2;
	private String statusBarColor;
	private HashTagAutoCompleteTextView postEditText;
	private TextView toolbarTitle;
	private SuggestionAdapter hashTagAdapter;
	private FrameLayout linkPreviewContainer;
	private TextView subtitleTextView;
	private ImageView ivSuggestionIcon;
	private ImageView addPhotoIcon;
	private View previewView;
	private LinearLayout introLayout;
	private View emptyView;
	private TextView statusTextView;
	private LinearLayout attachmentLayout;
	private LinearLayout linearOffering;
	private ImageView ivSecondOption;
	int imageUploadPosition = 0;
	private String postType = "LOOK";
	private boolean hasPollChanged = false;
	private String postType2 = "DISCUSSION";
	private String captureMode = "";
	private String draftText = "";
	private ArrayList<String> imagePaths = new ArrayList<>();
	private boolean textChanged = true;
	private boolean isFirstLoad = true;
	private boolean isEditMode = false;
	private boolean hasLinkPreview = false;
	boolean isPollAdded = false;
	String pollQuestion = "";
	private ArrayList<String> hashTagSuggestions = new ArrayList<>();
	private int currentPage = 0;
	private ArrayList<String> hashTags = new ArrayList<>();
	private ArrayList<String> mentionIdList = new ArrayList<>();
	private ArrayList<String> mentionedIds = new ArrayList<>();
	private String appendedText = "";
	private ArrayList<String> mentionKeys = new ArrayList<>();
	private ArrayList<String> mentionNames = new ArrayList<>();
	private AsyncTask urlTask = null;

	class ProgressWebViewClient extends WebViewClient {
		ProgressBar progressBar;
		WebView webView;

		/**
		 * The url argument is not kept. The client only hides the progress bar and shows the page
		 * once loading ends.
		 */
		ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
			this.progressBar = progressBar;
			this.webView = webView;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			webView.setVisibility(View.VISIBLE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	/**
	 * Builds and shows the full-screen intro post dialog. It relies on activity, postSender,
	 * captureMode and fadeAnimation being set beforehand.
	 */
	public void showIntroduceDialog() {
		final Dialog dialog = new Dialog(this, R.style.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_introduce);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		toolbar = dialog.findViewById(R.id.toolbar_introduce);

		generalHelper = new GeneralHelper(getApplicationContext());
		baseUrl2 = generalHelper.getStringPref(Utility.BASECOLOR);

		// BASECOLOR must be a colour string that Color.parseColor accepts, or it throws. The same
		// pref colours the toolbar, the tabs, the cursor and the hint.
		toolbar.setBackgroundColor(Color.parseColor(baseUrl2));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Window window = dialog.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Window window1 = dialog.getWindow();
					window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
					// statusBarColor is used as it stands. It must already hold a parseable colour
					// before this dialog opens.
					dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
				}
			}
		}

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(getResources().getString(R.string.introduce_yourself));
		Button btnPost = toolbar.findViewById(R.id.btnPost);
		btnPost.setEnabled(false);
		btnPost.setTextColor(getResources().getColor(R.color.white_translucent));

		attachmentLayout = dialog.findViewById(R.id.linearLookingFor);
		linearOffering = dialog.findViewById(R.id.linearOffering);
		ivLookingFor = dialog.findViewById(R.id.ivLookingFor);
		ivOffering = dialog.findViewById(R.id.ivOffering);
		inputLayoutLooking = dialog.findViewById(R.id.inputLooking);
		postEditText = dialog.findViewById(R.id.etCreatePost);
		String lookingFor = getResources().getString(R.string.introduce_and_explain_looking_for);
		String offering = getResources().getString(R.string.introduce_and_explain_offering);
		inputLayoutLooking.setHint(lookingFor);

		postEditText.setThreshold(1);
		postEditText.setType("hastag");

		// The adapter is attached only if one already exists. Otherwise it is created the first
		// time "#" is typed.
		if (hashTagAdapter != null) {
			hashTagAdapter.setCursorPositionProvider(new SuggestionAdapter.CursorPositionProvider() {
				@Override
				public int getCursorPosition() {
					return postEditText.getSelectionStart();
				}
			});
			postEditText.setAdapter(hashTagAdapter);
		}

		postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String value = parent.getItemAtPosition(position).toString();
				// Picking a suggestion replaces the first "#" through the next whitespace with the
				// chosen value. The cursor then moves to the end.
				replacePattern(postEditText, "#.*?\\s", value);
				postEditText.setSelection(postEditText.getText().length());
			}
		});

		// Any earlier draft is restored after the adapter and listeners above are attached.
		postEditText.setText(draftText);
		TextView tvUserName = dialog.findViewById(R.id.tvUserNameIntro);
		CircularImageView ivUserProfile = dialog.findViewById(R.id.ivUserProfileIntro);
		LinearLayout linearImageBG = dialog.findViewById(R.id.linearImageBGIntro);
		GradientDrawable bgShape = (GradientDrawable) linearImageBG.getBackground();
		bgShape.setColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));

		// The name is built from whichever of the first and last name prefs are set. With only a
		// last name it starts with a space, and the trim below handles that.
		String name = "";
		if (!generalHelper.getStringPref(Utility.USER_FIRST_NAME).isEmpty()) {
			name = generalHelper.getStringPref(Utility.USER_FIRST_NAME);
		}
		if (!generalHelper.getStringPref(Utility.USER_LAST_NAME).isEmpty()) {
			name += " " + generalHelper.getStringPref(Utility.USER_LAST_NAME);
		}
		tvUserName.setText(Html.fromHtml(name));

		String imageName;
		String thumbImageUrl = "";

		// The fallback avatar URL uses the upper-cased first letter when it is a letter. Otherwise
		// it uses the generic image.
		if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
			imageName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
		} else {
			imageName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
		}

		if (!generalHelper.getStringPref(Utility.USER_PROFILE_IMAGE_BASE_URL).isEmpty()) {
			thumbImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.USER_PROFILE_IMAGE_BASE_URL);
		}

		RequestBuilder<Drawable> xreq;
		// When a stored profile thumb exists it is the main image and the letter avatar is its
		// thumbnail. Without one, the letter avatar is loaded alone.
		if (!imageName.isEmpty()) {
			if (!thumbImageUrl.isEmpty()) {
				xreq = Glide.with(activity).load(thumbImageUrl);
			} else {
				xreq = Glide.with(activity).load(imageName);
			}

			xreq.thumbnail(Glide.with(activity)
					.load(imageName))
					.into(ivUserProfile);

		} else {
			if (!thumbImageUrl.isEmpty()) {
				xreq = Glide.with(activity).load(thumbImageUrl);

				xreq.into(ivUserProfile);
			}
		}
		postEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// HTML tags are stripped and the text is trimmed before the checks below, so text
				// made only of spaces counts as empty.
				String str = generalHelper.stripHtmlTags(s.toString().trim());
				System.out.println("Something with feed post text - " + str);
				textChanged = true;
				mentionPending = false;
				hashtagPending = false;
				hasPollChanged = false;
				System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
				System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

				try {
					// Clearing the field resets every mention list together, keeping the parallel
					// lists the same length.
					if (str.length() == 0) {

						mentionPending = false;
						ivSuggestionIcon.setBackground(null);

						if (!hasLinkPreview) {
							linkPreviewContainer.setVisibility(View.GONE);
						}

						appendedText = "";

						mentionIdList = new ArrayList<>();
						mentionNames = new ArrayList<>();
						mentionKeys = new ArrayList<>();
						mentionedIds = new ArrayList<>();
					} else {
						String stringToAppend = "";
						String[] lastWord = str.split(" ");
						// Only the last space-separated word is checked, so mention search runs
						// only while the user types at the end of a word that holds "@".
						if (lastWord.length > 0 && lastWord[lastWord.length - 1] != null && lastWord[lastWord.length - 1].contains("@")) {
							// The hashtag adapter is detached while searching for people so its
							// suggestions do not show over the attendee results.
							postEditText.setAdapter(null);

							String[] finalString = lastWord[lastWord.length - 1].split("@");

							if (finalString.length > 1 && finalString[1] != null) {
								String subString = finalString[1];
								// stringToAppend is the text before the "@", dropping one more
								// character (normally the space). For example, "hello @an" gives
								// "hello".
								if (str.lastIndexOf("@") > 0) {
									stringToAppend = str.substring(0, str.lastIndexOf("@") - 1);
								}
								System.out.println("Something with final string came here 1 -- " + subString);
								System.out.println("Something with final string stringToAppend -- " + stringToAppend);
								searchAttendees(currentPage, subString, "paginate_attendee_generic", stringToAppend);
							}

						} else if (str.substring(str.length() - 1).equalsIgnoreCase("#")) {
							// A threshold of 1 starts suggestions after one typed character.
							postEditText.setThreshold(1);
							postEditText.setOnItemClickListener(null);
							hashTagAdapter = null;
							hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
							hashTagAdapter.setCursorPositionProvider(new SuggestionAdapter.CursorPositionProvider() {
								@Override
								public int getCursorPosition() {
									return postEditText.getSelectionStart();
								}
							});
							postEditText.setType("hastag");
							postEditText.setAdapter(hashTagAdapter);
						} else if ((lastWord[lastWord.length - 1] == null || !lastWord[lastWord.length - 1].contains("#")) &&
								!lastWord[lastWord.length - 1].contains("@")) {
							postEditText.setAdapter(null);
						}


					}
				} catch (Exception ignored) {

				}


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
				System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);
				// count == 1 means exactly one character is about to be removed or replaced. Only
				// then do we check whether the cursor sits inside a mention.
				if (count == 1) {
					String str = postEditText.getText().toString();
					if (postEditText.getText().toString().contains("@") &&
							postEditText.getSelectionEnd() != -1 &&
							postEditText.getSelectionEnd() != 0 &&
							str.length() >= postEditText.getSelectionEnd() - 1) {

						// end is one before the cursor, so the search for "@" starts behind the
						// character being deleted.
						int end = postEditText.getSelectionEnd() - 1;

						if (!str.substring(0, end).isEmpty() && str.substring(0, end).contains("@")) {

							// The mention runs from the last "@" before the cursor to the next
							// space after it, or to the cursor when no space follows. For example,
							// in "hi @Ann Lee" with the cursor after "Ann", the keyword is "@Ann".
							int index = str.substring(0, end).lastIndexOf("@");
							int lastIndex = postEditText.getSelectionEnd();

							String matchedKeyword = "";
							int findNextSpace = -1;
							if (str.indexOf(" ", lastIndex) != -1) {
								findNextSpace = str.indexOf(" ", lastIndex);
								matchedKeyword = str.substring(index, str.indexOf(" ", lastIndex));
							} else {
								matchedKeyword = str.substring(index, lastIndex);
							}

							System.out.println("Something with last index @ before - " + index + "  -- " + lastIndex + "  -- " + matchedKeyword);
							// Deleting into a mention removes the whole mention
							for (int i = 0; i < mentionKeys.size(); i++) {
								if (mentionKeys.get(i).equals(matchedKeyword)) {
									System.out.println("Something with last index @ after - " + index + "  -- " + lastIndex + "  -- " + matchedKeyword);

									StringBuilder stringBuilder = new StringBuilder(str);

									if (findNextSpace != -1) {
										stringBuilder.delete(index, findNextSpace);
									} else {
										stringBuilder.delete(index, lastIndex);
									}

									String afterDelete = stringBuilder.toString();

									SpannableStringBuilder ssb = generalHelper.highlightKeywords2(afterDelete, mentionKeys);
									// Replacing the text re-applies highlighting to the remaining
									// keys and sends the cursor to the end, whatever position it
									// had before.
									postEditText.setText(ssb);
									postEditText.setSelection(postEditText.getText().length());
								}
							}
						}
					}
				}

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String str = generalHelper.stripHtmlTags(s.toString().trim());
				str = str.trim();
				// The Post button stays disabled and dimmed while the stripped text is empty.
				if (str.length() == 0) {
					btnPost.setEnabled(false);
					btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
				} else {
					btnPost.setEnabled(true);
					btnPost.setTextColor(getResources().getColor(R.color.white));
				}

			}
		});

		btnPost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String updatedText = postEditText.getText().toString();

				// Replace each mention with its @{name:id:userId} token
				for (int i = 0; i < mentionKeys.size(); i++) {

					// Each key is compiled as a regular expression and only the first match
					// decides whether it is present. replaceAll then swaps every occurrence of
					// that matched text for the token.
					Pattern pattern = Pattern.compile(mentionKeys.get(i));
					Matcher matcher = pattern.matcher(updatedText);
					if (matcher.find()) {
						System.out.println("Something with matched key -- " + matcher.group(0));
						// For example, the name "@Ann" with id "42" becomes "@{Ann:id:42}". The
						// "@" is removed from the name, so the token holds only one leading "@".
						String tempText = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionIdList.get(i) + "}";
						updatedText = updatedText.replaceAll(matcher.group(0), tempText);
						// mentionedIds collects each id once, even when the same person is
						// mentioned several times.
						if (!mentionedIds.contains(mentionIdList.get(i))) {
							mentionedIds.add(mentionIdList.get(i));
						}
					}
				}

				// Hashtags are read from the text after the mentions are replaced, and cleared
				// first so a second tap does not add duplicates.
				hashTags.clear();
				if (!updatedText.trim().isEmpty()) {
					hashTags.addAll(generalHelper.extractHashtags(updatedText));
				}

				// The dialog always posts as INTRO. postType stays LOOK or OFFER, following the
				// last toggle the user tapped.
				postType2 = "INTRO";
				// The current time doubles as the local key of the pending post. The same key is
				// passed to the feed listeners so the placeholder row can later be matched to the
				// stored post.
				cachedKey = "" + generalHelper.now();
				String screenName = generalHelper.getStringPref(Utility.SCREEN_STACK);
				postSender.storePendingPost(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()), "",
						"", "", "", "",
						"", "", postType, "", postType2, "Posting", "", "", "", "", "", "", false, -1, -1, screenName);
				// An intro post made from the intro tab goes only to the intro feed. All other
				// posts try the custom feeds first and fall back to the all-feed list.
				if (postType2.equals("INTRO") && captureMode.equals("INTRO")) {
					FeedActionListener insertListener = IntroFeedFragment.insertListener;
					if (insertListener != null) {
						insertListener.addUploadingFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()), "",
								"", "", "", "", "", "", postType, "", postType2, "Posting", "", "", "", "", "", "",
								mentionIdList);
					}
				} else {
					boolean customFeedUpdated = false;
					ArrayList<FeedFragment> customFeeds = EventFeedFragment.customFeeds;
					if (customFeeds != null && customFeeds.size() > 0) {
						for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
							// A custom feed accepts the placeholder only if it has a live socket
							// listener and its tab name matches captureMode, ignoring case. An
							// ADMIN feed or a feed of the same post type takes it outright.
							// Otherwise the text must contain the feed's value. The first feed
							// that accepts it ends the search.
							if (EventFeedFragment.customFeeds.get(i).socketEventListener != null && EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(captureMode)) {
								if (EventFeedFragment.customFeeds.get(i).feedType != null && !EventFeedFragment.customFeeds.get(i).feedType.isEmpty()) {
									if (EventFeedFragment.customFeeds.get(i).feedType.equals("ADMIN") ||
											(!postType2.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equals(postType2))) {
										customFeedUpdated = true;
										EventFeedFragment.customFeeds.get(i).addUploadingFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
												"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
												"", "", "", "", "", mentionIdList);
										break;
									} else if (EventFeedFragment.customFeeds.get(i).feedValue != null && !EventFeedFragment.customFeeds.get(i).feedValue.trim().isEmpty() &&
											updatedText != null && !updatedText.isEmpty() &&
											updatedText.trim().contains(EventFeedFragment.customFeeds.get(i).feedValue)) {
										customFeedUpdated = true;
										EventFeedFragment.customFeeds.get(i).addUploadingFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
												"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
												"", "", "", "", "", mentionIdList);
										break;
									}
								}
							}
						}

						// If no custom feed took the post, the all-feed list shows it, so it
						// appears in at most one custom feed plus this fallback.
						if (!customFeedUpdated) {
							FeedActionListener allFeedListener = AllFeedFragment.insertListener;
							if (allFeedListener != null) {
								allFeedListener.addUploadingFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
										"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
										"", "", "", "", "", mentionIdList);
							}
						}

					} else {
						FeedActionListener allFeedListener = AllFeedFragment.insertListener;
						if (allFeedListener != null) {
							allFeedListener.addUploadingFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
									"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
									"", "", "", "", "", mentionIdList);
						}
					}


				}
				// The dialog is dismissed before finish() so it is not left attached to a
				// finishing activity.
				dialog.dismiss();
				finish();
			}
		});

		View inavtiveLayout = dialog.findViewById(R.id.createIntroInactive);
		View activeLayout = dialog.findViewById(R.id.createIntroActive);
		activeLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));

		generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));
		generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)), inputLayoutLooking);

		postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					inavtiveLayout.setVisibility(View.GONE);
					activeLayout.setVisibility(View.VISIBLE);
					activeLayout.startAnimation(fadeAnimation);
				} else {
					inavtiveLayout.setVisibility(View.VISIBLE);
					activeLayout.setVisibility(View.GONE);
					inavtiveLayout.startAnimation(fadeAnimation);
				}
			}
		});

		// LOOK is the default, so its tab starts highlighted. The two tabs below switch the
		// colours, the check icon, the hint and postType together.
		attachmentLayout.setBackgroundColor(Color.parseColor(baseUrl2));
		attachmentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearOffering.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
				attachmentLayout.setBackgroundColor(Color.parseColor(baseUrl2));
				ivOffering.setVisibility(View.GONE);
				ivLookingFor.setVisibility(View.VISIBLE);
				postType = "LOOK";
				inputLayoutLooking.setHint(lookingFor);
			}
		});

		linearOffering.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearOffering.setBackgroundColor(Color.parseColor(baseUrl2));
				attachmentLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
				ivLookingFor.setVisibility(View.GONE);
				ivOffering.setVisibility(View.VISIBLE);
				postType = "OFFER";
				inputLayoutLooking.setHint(offering);
			}
		});

		// The toolbar from the dialog becomes the activity's action bar. Its up arrow closes only
		// the dialog, not the activity.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

}
