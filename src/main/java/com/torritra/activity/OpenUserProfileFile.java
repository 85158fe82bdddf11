/*
 * Shows a profile field's file full screen by handing its URL to a NewCustomWebLinkFragment placed
 * in the container, with the layout's own web view hidden. onCreate reads the title and link
 * extras, themes the toolbar, picks the link type from the file extension and commits the
 * fragment. onBackPressed then reaches into the fragment's web view, so Back walks its page
 * history before the screen closes.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.bdaito.R;
import com.torritra.fragment.NewCustomWebLinkFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

/**
 * Opens the file of a profile field (its URL): images as they are, documents (PDF, Word, Excel,
 * PowerPoint) through the document viewer.
 */
public class OpenUserProfileFile extends AppCompatActivity {

    /**
     * Kept so onBackPressed can reach the fragment's web view; it is null only before onCreate has
     * run.
     */
    private NewCustomWebLinkFragment webLinkFragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before the activity uses it, so resources
        // resolve in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralHelper helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_web);

        // Empty defaults keep the code below working when the intent has no extras: an empty link
        // is not an image, so it takes the document route with link type 1.
        String title = "", link = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title", "");
            link = extras.getString("link", "");
        }

        Toolbar toolbar = findViewById(R.id.toolbar_about);
        // The toolbar takes the event's theme colour, stored as a colour string that
        // Color.parseColor must be able to read.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The page is shown by the fragment in container_body, so the layout's own web view stays
        // hidden.
        findViewById(R.id.webView).setVisibility(View.GONE);

        // Lower-casing makes the extension test ignore case: "scan.JPG" becomes "scan.jpg" and
        // counts as an image, while "cv.pdf" or a link with a query after the extension does not.
        String name = link.toLowerCase();
        boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
        // Link type 1 opens the file through the document viewer, 7 the URL itself.
        webLinkFragment = NewCustomWebLinkFragment.newInstance(title, image ? 7 : 1, link, "OpenUserProfileFile", "");
        // replace rather than add keeps a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, webLinkFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The commit runs asynchronously, so the fragment's web view may not exist yet; until it
        // does, and when there is no page history, Back closes the screen.
        if (webLinkFragment != null && webLinkFragment.webView != null && webLinkFragment.webView.canGoBack()) {
            webLinkFragment.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
