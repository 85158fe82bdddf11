/*
 * Supplies one page per EventBanner to a ViewPager, each page holding a single banner image. Glide
 * loads the image with the banner placeholder, which shows while the image loads and also when
 * loading fails. Pages are added to the container when they are created and removed in
 * destroyItem. isViewFromObject matches them by identity, because instantiateItem returns the page
 * view itself as its key.
 */
package com.torritra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.EventBanner;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context context;
    private GeneralHelper helper;
    private List<EventBanner> banners;

    public BannerAdapter(Context context, List<EventBanner> banners)
    {
        this.context = context;
        this.banners = banners;
        helper = new GeneralHelper(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {

        // Inflated with a null parent, so the root's XML layout params are not applied; the view
        // is attached by the addView call below.
        View v = LayoutInflater.from(context).inflate(R.layout.single_layout_event_info_image,null);

        try {

            ImageView ivBanner = (ImageView) v.findViewById(R.id.ivEventInfo);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_event_info_banner)
                    .error(R.drawable.placeholder_event_info_banner);


            String imgurl = "";
            // A null or empty file name hides the image view and leaves imgurl empty, so the
            // placeholder branch below runs instead of a network load.
            if(banners.get(position).getImgFileName() != null && !banners.get(position).getImgFileName().equals("")){
                ivBanner.setVisibility(View.VISIBLE);
                // The URL joins the base image address, the app_banner folder, the stored event
                // id, a fixed 800 size segment and the file name.
                imgurl = ApiClient.baseImageUrl + "app_banner/" + helper.getStringPref(Utility.PREF_EVENT_ID) + "/800/"+ banners.get(position).getImgFileName();

            }else{
                ivBanner.setVisibility(View.GONE);
            }

            // Passes the built URL, with a trailing space, to the helper under a fixed key.
            helper.ignoreMessage("banner_url",imgurl+" ");

            if(!imgurl.isEmpty()){
                Glide.with(context).load(imgurl).apply(options).into(ivBanner);
            }else{
                ivBanner.setImageResource(R.drawable.placeholder_event_info_banner);
            }


            container.addView(v);

        }catch (Exception e){
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
