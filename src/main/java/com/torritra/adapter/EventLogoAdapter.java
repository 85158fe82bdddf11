/*
 * Pages a list of logo images through a ViewPager, one logo per page. The links list runs parallel
 * to images by index. Tapping a logo whose position has a non-empty link opens a confirm dialog,
 * and confirming sends a view intent for that link to a browser. The page count comes from images
 * alone, so links may be shorter or null, and logos without a matching link do nothing on tap.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;

public class EventLogoAdapter extends PagerAdapter  implements View.OnClickListener {
    private Activity activity;
    private ArrayList<String> images;
    private ArrayList<String> links;
    private GeneralHelper helper;
    private Typeface typeface;

    private LayoutInflater inflater;

    public EventLogoAdapter(Activity activity, ArrayList<String> images, ArrayList<String> links){
        this.activity = activity;
        this.images = images;
        this.links = links;
        // The inflater is taken once from the activity and reused for every page.
        inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        helper = new GeneralHelper(activity);
        // The font is loaded once and shared by the title of every page.
        typeface = helper.loadFont(Utility.FONT_REGULAR);

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount()
    {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated against the container with attachToRoot false so the XML layout params apply;
        // the page is attached explicitly with addView below.
        View viewLayout = inflater.inflate(R.layout.single_layout_logo_viewpager, container, false);

        final ImageView logoImage= (ImageView) viewLayout.findViewById(R.id.ivIntro);
        // The URL joins the image base address, the stored event id, a 300 size segment and the
        // file name at this position.
        String img= Utility.IMAGE_BASE_URL+ helper.getStringPref(Utility.PREF_EVENT_ID)+"/300/"+images.get(position);
        // Glide ties requests made with the application context to the application's lifecycle,
        // not the activity's.
        Glide.with(activity.getApplicationContext()).load(img).into(logoImage);
        TextView txttitle = (TextView) viewLayout.findViewById(R.id.tvTitle);
        txttitle.setTypeface(typeface);

        // The title gets the font but is hidden on every page, so only the logo shows.
        txttitle.setVisibility(View.GONE);

        logoImage.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             try {
                                                 // Guards against a null or too-short links list and
                                                 // against a null or empty entry, so a logo without a
                                                 // link ignores the tap.
                                                 if(links != null && links.size() > 0 && links.size() > position && links.get(position) != null && !links.get(position).isEmpty()) {

                                                     // The dialog title and positive button use the open
                                                     // string, and the message shows the raw link; the
                                                     // negative callback does nothing.
                                                     helper.showConfirmDialog(activity, activity, activity.getResources().getString(R.string.open), links.get(position), activity.getResources().getString(R.string.open), activity.getResources().getString(R.string.cancel), new DialogActionListener() {
                                                         @Override
                                                         public void onNegativeClick() {

                                                         }

                                                         @Override
                                                         public void onPositiveClick() {

                                                             String url = links.get(position);
                                                             Uri uri = Uri.parse(links.get(position).trim());
                                                             if (!url.trim().startsWith("http://") && !url.trim().startsWith("https://")) {
                                                                 uri = Uri.parse("http://" + links.get(position).trim());
                                                             }

                                                             Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                                                             browserIntent.setData(uri);
                                                             // NEW_TASK is needed because the activity is started
                                                             // from the application context rather than from an
                                                             // activity.
                                                             browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                             // resolveActivity returns null when no installed app
                                                             // handles the URI, and in that case nothing is
                                                             // started.
                                                             if (browserIntent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
                                                                 activity.getApplicationContext().startActivity(browserIntent);
                                                             }
                                                         }

                                                     });
                                                 }
                                             }catch (Exception ex){
                                                 // Exceptions from building or showing the dialog are
                                                 // printed and their message is passed to the helper
                                                 // under a fixed key.
                                                 ex.printStackTrace();
                                                 helper.ignoreMessage("Error_loading_url",ex.getMessage()+" ");
                                             }

                                         }
                                     });






        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // The cast means every page root must be a LinearLayout; destroyItem relies on the same
        // cast.
        return view == ((LinearLayout) object);
    }

    @Override
    public void onClick(View view) {

        int vid = view.getId();
        switch (vid){
            case R.id.ivIntro:


                break;
        }
    }
}
