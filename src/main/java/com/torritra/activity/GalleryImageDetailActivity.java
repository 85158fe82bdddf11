/*
 * Takes the first images, the start position, the next page number and the gallery group id from
 * the intent. A single imageList is shared with both the pager adapter and the thumbnail adapter,
 * so appending to it and notifying both keeps them in step. Scrolling the strip near its end
 * requests the next gallery_list page; isLoading blocks overlapping requests and noMorePages stops
 * them after the last page. Page changes in the pager select and scroll the thumbnail, and
 * thumbnail taps move the pager through the two listener callbacks.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torritra.adapter.GalleryAdapter;
import com.torritra.adapter.GalleryAdapter3;
import com.torritra.adapter.GalleryPagerAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;

/**
 * Full-screen pager of a gallery group's images with a thumbnail strip under it. Further pages of
 * the group (gallery_list) load when the strip nears its end; the menu saves or shares the image.
 */
public class GalleryImageDetailActivity extends AppCompatActivity implements GalleryAdapter.GalleryItemClickListener, GalleryAdapter3.OnPositionSelectedListener {

    /** The screen open last; the gallery adapters move its pager when a thumbnail is tapped. */
    public static GalleryImageDetailActivity currentInstance;
    /**
     * Passed by reference to both adapters; only loadGalleryPage adds to it.
     */
    private ArrayList<com.torritra.reponsemodels.List> imageList = new ArrayList<>();
    private GeneralHelper helper;
    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private GalleryAdapter3 thumbAdapter;
    private GalleryPagerAdapter pagerAdapter;
    private String galleryGroupId = "";
    /**
     * pageNumber is the page asked for next, starting from the caller's extra; totalPages is the
     * server's count, and selectedPosition follows the pager.
     */
    private int pageNumber = 0, totalPages = 0, selectedPosition = 0;
    private boolean isLoading = false, noMorePages = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_photo);
        // Set before the adapters are built so they can reach this screen's pager.
        currentInstance = this;

        if (getIntent().getSerializableExtra("image_list") != null) {
            // Unchecked cast of the serialized extra; without it both adapters start empty.
            imageList = (ArrayList<com.torritra.reponsemodels.List>) getIntent().getSerializableExtra("image_list");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedPosition = extras.getInt("position", 0);
            pageNumber = extras.getInt("pageNumber", 0);
            galleryGroupId = extras.getString("gallery_group_id", "");
        }

        recyclerView = findViewById(R.id.recyclerViewImages);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        thumbAdapter = new GalleryAdapter3(this, getApplicationContext(), "gallery", "image_list", imageList);
        thumbAdapter.setMediaType("image_list");
        recyclerView.setAdapter(thumbAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Fires when the last visible thumbnail is within 5 of the end: with 20 items and
                // index 15 visible, 20 <= 20 loads the next page, while index 14 gives 20 <= 19
                // and does not.
                if (!noMorePages && !isLoading && layoutManager.getItemCount() <= layoutManager.findLastVisibleItemPosition() + 5) {
                    // Set before the request starts, so further scroll-state changes do not send
                    // it again.
                    isLoading = true;
                    thumbAdapter.showLoader();
                    loadGalleryPage(pageNumber);
                }
            }
        });

        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new GalleryPagerAdapter(this, getApplicationContext(), "gallery", imageList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedPosition);
        // Pager and strip start on the same item, since onPageSelected is not relied on to sync
        // the initial one.
        thumbAdapter.setSelectedPosition(selectedPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                thumbAdapter.setSelectedPosition(position);
                // Keeps the selected thumbnail in view as the pager moves.
                recyclerView.smoothScrollToPosition(position);
            }
        });

        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ImageView imgMore = findViewById(R.id.imgMore);
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu(imgMore);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Only the pager is moved; its onPageSelected then updates the strip and selectedPosition.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPositionSelected(int position) {
        viewPager.setCurrentItem(position);
    }

    /** Appends one page of the gallery group to the pager and the strip. */
    private void loadGalleryPage(final int page) {
        // Offline, the loader and the flag are reset without a request, so a later scroll tries
        // again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            thumbAdapter.hideLoader();
            isLoading = false;
            return;
        }
        BodyParameterClass body = new BodyParameterClass(helper);
        // Sent as strings; isPaginate "1" asks for a single page of the group.
        body.current_page = "" + page;
        body.isPaginate = "1";
        body.gallery_group_id = galleryGroupId;
        EventApiManager.getInstance(this).refetchMainResponse(this, "gallery_list", body, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                thumbAdapter.hideLoader();
                isLoading = false;
                // Items are taken only from a 200 response with data; an empty list still updates
                // the paging state below.
                if (response != null && response.getStatus() != null && response.getStatus() == 200 && response.getData() != null) {
                    if (response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                        imageList.addAll(response.getData().getList());
                        pagerAdapter.notifyDataSetChanged();
                        thumbAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                    if (response.getData().getTotalPages() != null) {
                        totalPages = response.getData().getTotalPages();
                    }
                    // Pages count from 0 here: with 3 pages and pageNumber 2, 3 - 1 <= 2 stops
                    // paging, while pageNumber 1 moves on to 2. A total of 0, or none so far, also
                    // stops it.
                    if (totalPages == 0 || totalPages - 1 <= pageNumber) {
                        noMorePages = true;
                    } else {
                        pageNumber++;
                    }
                } else if (response != null) {
                    // Responses other than 200 go to the shared error handler; a null response
                    // changes nothing beyond the reset above.
                    helper.handleErrorResponse(GalleryImageDetailActivity.this, GalleryImageDetailActivity.this, response.getStatus() + "", response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // pageNumber is left as it was, so the next scroll asks for the same page again.
                thumbAdapter.hideLoader();
                isLoading = false;
            }
        });
    }

    /** The share / save menu of the image shown. */
    private void openMenu(View anchor) {
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_popup_menu_image, null);
        // Focusable, so the popup takes touches and the back key; touching outside it dismisses
        // it.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        layout.findViewById(R.id.menuImageShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                withImage(true);
            }
        });
        layout.findViewById(R.id.menuImageDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                withImage(false);
            }
        });
    }

    /** Loads the shown image and saves it to the gallery, then shares it when asked to. */
    private void withImage(final boolean share) {
        // Nothing happens with an empty list or an image without a file name.
        if (imageList.isEmpty() || imageList.get(selectedPosition).getImgFileName() == null) {
            return;
        }
        // The URL joins the base image address, the gallery folder, the saved image path, a /600/
        // segment and the file name.
        String url = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.PREF_IMAGE_PATH) + "/600/" + imageList.get(selectedPosition).getImgFileName();
        Glide.with(getApplicationContext()).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's normal handling; the user gets no
                // message.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The image is written to the media store for both actions; insertImage returns
                // the new content Uri as a string, or null if the insert fails.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), resource, "new_picture" + helper.now(), getResources().getString(R.string.app_name) + " Images");
                // Sharing needs the saved Uri, so it is skipped when the insert returned null;
                // saving alone shows the toast.
                if (share && saved != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
                    startActivity(Intent.createChooser(intent, "Share Image"));
                } else if (!share) {
                    helper.showToast(null, getResources().getString(R.string.image_saved_msg));
                }
                // False lets Glide still complete the submitted request with the bitmap.
                return false;
            }
        }).submit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer screen opened before this one is
        // destroyed keeps its reference.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }
}
