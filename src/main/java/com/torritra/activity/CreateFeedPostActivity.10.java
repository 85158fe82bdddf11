package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.interfaces.ActivityCallback;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.PendingPostStore;

import j.a.i.g_2;
import j.a.i.i_2;
import j.a.k.c_2;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Composing screen for a feed post. postType2 is "DISCUSSION" by default and becomes "LINKS" only
 * when a link preview is filled from a fetched page.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {

    private LinearLayout bottomRow;

    private Toolbar toolbar;
    private CircularImageView profileImage;
    private ImageView createPhotoIcon,  ivSuggestionIcon;
    private View divider;
    private TextView  titleText;

    private View option4ActiveView,divider2;
    private View activeView;

    private SuggestionAdapter hashTagAdapter;
    private PendingPostStore postSender;

    private FrameLayout linkPreviewContainer;

    private TextView counterText;
    private TextView linkTitleView;
    private TextView linkDescriptionView;

    private ProgressBar linkLoadingProgress;

    // Data for Link Type Posts

    private boolean isFetching = false;
    private boolean focusFlag = false;
    private boolean isResetRequested = false;
    private boolean hasLinkPreview = false;
    private String currentLinkUrl = "";
    private String baseUrl = "";
    private String linkImageUrl = "";
    private String linkDescription = "";
    private String appendedText = "";
    private String postType2 = "DISCUSSION";
    String cachedKey;
    int retryCount = 0;
    Activity activity;
    String baseUrl2;
    private LinkPreviewTask linkPreviewTask;

    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            ProgressBar bar = this.progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            // The WebView becomes visible only once the page has finished loading. The progress
            // bar may be absent, so it is null-checked.
            this.webView.setVisibility(View.VISIBLE);
        }
    }

    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The poster shown before a video plays is decoded from a fixed app resource on every
            // call.
            return BitmapFactory.decodeResource(CreateFeedPostActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Restores the system UI visibility and orientation saved in the fields.
         * customViewCallback must be set when this runs, because it is dereferenced before being
         * cleared.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) CreateFeedPostActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            CreateFeedPostActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            CreateFeedPostActivity.this.setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            // Clearing the callback and view prevents a second hide from acting on a stale view.
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
        }
    }


    // Fetches the linked page and fills the link preview from its metadata.
    public class LinkPreviewTask extends AsyncTask<Void, Void, g_2> {
        Context context;

        /**
         * The fetch reads currentLinkUrl when it runs, not the url passed here, so later edits to
         * that field change what is fetched.
         */
        public LinkPreviewTask(Context context, String url) {
            this.context = context;
        }

        @Override
        protected g_2 doInBackground(Void... params) {
            // isFetching is raised on the background thread. The failure path below lowers it
            // here, while the success path lowers it in onPostExecute.
            CreateFeedPostActivity.this.isFetching = true;
            try {
                // A task cancelled before it starts returns without fetching anything.
                if (isCancelled()) {
                    Log.e("Link\u00a0generation meta", " is task-|- canceled = " + isCancelled());
                    linkPreviewTask.cancel(false);
                    return null;
                }
                // Blocks the background thread until the page is fetched. UnknownHostException and
                // any other exception fall through to the failure path below.
                return j.a.c_2.a(currentLinkUrl).get();
            } catch (UnknownHostException e) {
                Log.e("Async", "Some Error Occurred : " + e.getMessage());
                e.printStackTrace();
            } catch (Exception e2) {
                e2.getMessage();
                Log.e("Async", "Some Error Occurred : " + e2.getMessage());
                e2.printStackTrace();
            }
            CreateFeedPostActivity.this.isFetching = false;
            // The task cancels itself after a failed fetch. AsyncTask then calls onCancelled
            // instead of onPostExecute.
            linkPreviewTask.cancel(true);
            return null;
        }

        @Override
        protected void onPostExecute(g_2 htmlDocument) {
            super.onPostExecute(htmlDocument);
            // A pending reset wins over a fetched document. The preview is cleared and the type
            // reverts to "DISCUSSION" even when htmlDocument is not null.
            if (isResetRequested) {
                postType2 = "DISCUSSION";
                linkPreviewTask.cancel(false);
                isFetching = false;
                linkDescriptionView.setText("");
                linkTitleView.setText("");
                counterText.setText("");
                linkImageUrl = "";
                ivSuggestionIcon.setBackground(null);
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
            } else if (htmlDocument != null) {
                // The reset flag is cleared on a successful fetch, so a later fetch is not
                // discarded by a stale reset.
                postType2 = "LINKS";
                isResetRequested = false;
                linkPreviewTask.cancel(false);
                isFetching = false;
                linkPreviewContainer.setVisibility(View.VISIBLE);
                linkLoadingProgress.setVisibility(View.GONE);
                ivSuggestionIcon.setVisibility(View.VISIBLE);
                linkDescriptionView.setVisibility(View.VISIBLE);
                linkTitleView.setVisibility(View.VISIBLE);
                counterText.setVisibility(View.VISIBLE);
                // The icon and meta selections are taken once up front, and the image choice below
                // reads only these lists.
                c_2 shortcutIcons = htmlDocument.s0("link[rel=\"shortcut icon\"]");
                c_2 icons = htmlDocument.s0("link[rel=\"icon\"]");
                ArrayList appleTouchIcons = htmlDocument.s0("link[rel=\"apple-touch-icon-precomposed\"]");
                ArrayList metaTags = htmlDocument.s0("meta");
                Log.e("Async", "OG TAG META SIZE -> " + metaTags.size());
                htmlDocument.s0("[src]");
                ArrayList descriptionMetas = htmlDocument.s0("meta[name=description]");
                ArrayList dcDescriptionMetas = htmlDocument.s0("meta[name=dc.description]");
                ArrayList appleItunesMetas = htmlDocument.s0("meta[name=apple-itunes]");
                // focusFlag records whether a preview image has been chosen. The apple-touch-icon
                // and apple-itunes fallbacks further down run only while it is still false.
                focusFlag = false;
                if (descriptionMetas.size() > 0) {
                    linkDescription = ((i_2) descriptionMetas.get(0)).c("content");
                } else {
                    linkDescription = "";
                }
                Log.e("Async", "metaDc's size is " + dcDescriptionMetas.size());
                // This lookup runs after the plain description lookup, so it decides
                // linkDescription. The meta loop below can replace the value again.
                if (dcDescriptionMetas.size() > 0) {
                    linkDescription = ((i_2) dcDescriptionMetas.get(0)).c("content");
                } else {
                    linkDescription = "";
                }
                if (metaTags.size() > 0) {
                    // Every meta tag is visited. A tag whose property or name mentions "image" and
                    // whose content is an absolute http(s) URL sets the image and ends the loop.
                    // Any other tag sets the image from the icon links and lets the loop continue,
                    // so a later tag can overwrite that choice.
                    Iterator it = metaTags.iterator();
                    while (it.hasNext()) {
                        i_2 metaTag = (i_2) it.next();
                        if (!metaTag.c("property").contains("image") && !metaTag.c("name").contains("image")) {
                            String logoUrl = shortcutIcons.b("href");
                            if (icons.size() > 0) {
                                logoUrl = currentLinkUrl + icons.b("href");
                            } else if (!logoUrl.toLowerCase().contains("http://") && !logoUrl.toLowerCase().contains("https://")
                                    && !logoUrl.toLowerCase().contains("www.")
                                    && !logoUrl.toLowerCase().contains(currentLinkUrl.toLowerCase())) {
                                logoUrl = baseUrl + logoUrl;
                            }
                            System.out.println("Something with new logo - " + logoUrl);
                            Glide.with(this.context).load(logoUrl).into(ivSuggestionIcon);
                            linkImageUrl = logoUrl;
                            focusFlag = true;
                        } else {
                            String imageUrl = metaTag.c("content");
                            // Only absolute http(s) image content is accepted. A relative og-style
                            // image is skipped and the loop continues.
                            if (imageUrl.toLowerCase().contains("http://") || imageUrl.toLowerCase().contains("https://")) {
                                Glide.with(this.context).load(imageUrl).into(ivSuggestionIcon);
                                linkImageUrl = imageUrl;
                                focusFlag = true;
                                break;
                            }
                        }
                        // linkDescription is set again for each tag the loop processes. When the
                        // loop runs to the end, the last tag processed decides the description.
                        if (metaTag.c("name").contains("description")) {
                            linkDescription = metaTag.c("content");
                        } else {
                            linkDescription = "";
                        }
                    }
                }
                String displayUrl = currentLinkUrl.toLowerCase().contains("http://") ? currentLinkUrl.replaceFirst("http://", "") : currentLinkUrl.toLowerCase().contains("https://") ? currentLinkUrl.replaceFirst("https://", "") : "";
                counterText.setText(displayUrl);
                // The title row is hidden when the page has no title or an empty one, so no blank
                // line remains in the preview.
                if (htmlDocument.C0() == null || htmlDocument.C0().length() <= 0) {
                    linkTitleView.setText("");
                    linkTitleView.setVisibility(View.GONE);
                } else {
                    linkTitleView.setText(htmlDocument.C0());
                    linkTitleView.setVisibility(View.VISIBLE);
                }
                if (linkDescription.isEmpty()) {
                    linkDescriptionView.setVisibility(View.GONE);
                } else {
                    linkDescriptionView.setVisibility(View.VISIBLE);
                }
                linkDescriptionView.setText(linkDescription);
                // Fallback order when no image was chosen above: first apple-touch-icon, then the
                // apple-itunes data-src, otherwise the icon is cleared.
                if (!focusFlag) {
                    if (appleTouchIcons.size() > 0) {
                        Log.e("Async", "Got Link Apple Link Size " + appleTouchIcons.size() + " URL => " + currentLinkUrl);
                        String iconUrl = ((i_2) appleTouchIcons.get(0)).c("href");
                        if (!iconUrl.toLowerCase().contains("https://") && !iconUrl.toLowerCase().contains("http://")) {
                            // Resolve the relative icon path against the page URL
                            if (iconUrl.startsWith("/")) {
                                if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                    iconUrl = currentLinkUrl.substring(0, currentLinkUrl.length() - 1) + iconUrl;
                                } else {
                                    iconUrl = currentLinkUrl + iconUrl;
                                }
                            } else if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                iconUrl = currentLinkUrl + iconUrl;
                            } else {
                                iconUrl = currentLinkUrl + "/" + iconUrl;
                            }
                            Log.e("Async", "Got new Image link " + iconUrl);
                        }
                        Glide.with(this.context).load(iconUrl).into(ivSuggestionIcon);
                        linkImageUrl = iconUrl;
                        focusFlag = true;
                    } else {
                        if (appleItunesMetas.size() > 0) {
                            Log.e("Async", "Got Apple Link Size " + appleItunesMetas.size() + " URL => " + currentLinkUrl);
                            String iconUrl = ((i_2) appleItunesMetas.get(0)).c("data-src");
                            Log.e("Async", "Got Image link " + iconUrl);
                            // Checking for "http" also covers "https", so any value containing it
                            // is used as it is.
                            if (!iconUrl.toLowerCase().contains("http") && !iconUrl.toLowerCase().contains("https")) {
                                // Resolve the relative icon path against the page URL
                                if (iconUrl.startsWith("/")) {
                                    // Same slash-joining rule as the apple-touch-icon branch.
                                    // currentLinkUrl must not be empty here either.
                                    if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                        iconUrl = currentLinkUrl.substring(0, currentLinkUrl.length() - 1) + iconUrl;
                                    } else {
                                        iconUrl = currentLinkUrl + iconUrl;
                                    }
                                } else if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                    iconUrl = currentLinkUrl + iconUrl;
                                } else {
                                    iconUrl = currentLinkUrl + "/" + iconUrl;
                                }
                                Log.e("Async", "Got new Image link " + iconUrl);
                            }
                            Glide.with(this.context).load(iconUrl).into(ivSuggestionIcon);
                            linkImageUrl = iconUrl;
                            focusFlag = true;
                        } else {
                            if (icons.size() > 0) {
                                // Every branch that reaches here clears the image, so without an
                                // icon source the preview shows no picture.
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            } else if (shortcutIcons.size() > 0) {
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            } else {
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            }
                        }
                    }
                }
            } else {
                // No document: the post falls back to a plain discussion and the preview is hidden
                // and emptied.
                postType2 = "DISCUSSION";
                linkDescriptionView.setText("");
                linkTitleView.setText("");
                counterText.setText("");
                ivSuggestionIcon.setImageDrawable(null);
                ivSuggestionIcon.setBackground(null);
                isFetching = false;
                linkImageUrl = "";
                // The preview is hidden and hasLinkPreview lowered, so a later send treats the
                // post as text only.
                currentLinkUrl.replace("https://", "http://");
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
            }
        }


    }

}
