/*
 * Binds ListCustomSection records as blog rows with an author line, an HTML-formatted title and
 * description, an optional image and an optional external link. A trailing progress row works the
 * same way throughout: addLoader sets showLoader and appends an empty placeholder that
 * getItemViewType reports as type 1, and removeLoader clears the flag and removes the last
 * element. Image URLs combine the base image URL, the EVENT_ID preference and the item's file
 * name. Tapping a row with a link opens it with an ACTION_VIEW intent when the network is
 * available; otherwise it shows an error toast over the activity's content root. The list passed
 * in is shared with the caller and changed in place.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class SessionBlogAdapter extends RecyclerView.Adapter<SessionBlogAdapter.BlogViewHolder> {

    private Activity activity;
    public View view;
    private Context context;

    public GeneralHelper helper;
    private RequestOptions requestOptions;

    private List<ListCustomSection> items;
    public boolean showLoader = false;

    /**
     * The THEME_COLOR preference must hold a string that Color.parseColor accepts; anything else
     * throws IllegalArgumentException during construction.
     */
    public SessionBlogAdapter(Activity activity, View v, Context mContext, int placeholderImage, List<ListCustomSection> items) {
        this.activity = activity;
        context = mContext;
        this.items = items;
        this.view = v;

        helper = new GeneralHelper(mContext);
        helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);
        String SecondaryColor = helper.getStringPref(Utility.THEME_COLOR);
        int color = Color.parseColor(SecondaryColor);

        // These options make Glide show the wide placeholder while a blog image loads and the same
        // drawable if the load fails. onBindViewHolder applies them to every image request.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
        requestOptions.error(R.drawable.section_image_placeholde_wide);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of size() failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a content row, so with three items and showLoader true only
        // position 2 is bound as the loader.
        if (position == 0)
            return 0;
        if (position == items.size() - 1 && showLoader)
            return 1;

        return 0;
    }

    public void addLoader() {

        // The flag is set before the placeholder is inserted, so the new last position is already
        // reported as type 1 when the RecyclerView binds it.
        showLoader = true;

        ListCustomSection listCustomSection = new ListCustomSection();
        items.add(listCustomSection);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final BlogViewHolder holder, final int position) {
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    if (items.get(position) != null) {

                        if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {

                            // The author line joins two spans, each with its own foreground color:
                            // the R.string.by text plus a space, then the trimmed name. A name of
                            // " Ana " yields the by text, a space and "Ana".
                            SpannableStringBuilder blogBy = new SpannableStringBuilder();
                            SpannableString span_uploaded_by = new SpannableString(context.getResources().getString(R.string.by) + " ");
                            span_uploaded_by.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, span_uploaded_by.length(), 0);
                            blogBy.append(span_uploaded_by);
                            SpannableString span_uploaded_by_name = new SpannableString(items.get(position).getName().trim());
                            span_uploaded_by_name.setSpan(new ForegroundColorSpan(Color.parseColor("#84000000")), 0, span_uploaded_by_name.length(), 0);
                            blogBy.append(span_uploaded_by_name);
                            holder.blogBy.setText(blogBy, TextView.BufferType.SPANNABLE);
                            // LinkMovementMethod lets clickable spans in the text react to taps.
                            // The transparent highlight color keeps a tap from painting a
                            // selection highlight over the text.
                            holder.blogBy.setMovementMethod(LinkMovementMethod.getInstance());
                            holder.blogBy.setHighlightColor(Color.TRANSPARENT);
                            holder.blogBy.setVisibility(View.VISIBLE);
                        } else {
                            holder.blogBy.setText("");
                            // Clearing the text and hiding the view with GONE means rows without
                            // an author take no space for that line.
                            holder.blogBy.setVisibility(View.GONE);
                        }

                        if (items.get(position).getTitle() != null && !items.get(position).getTitle().equals("")) {
                            holder.blogTitle.setVisibility(View.VISIBLE);
                            // Newlines become <br> before Html.fromHtml, because HTML parsing
                            // treats raw newlines as whitespace; "Day 1\nKeynote" therefore
                            // renders on two lines. Trimming first keeps leading and trailing
                            // newlines from turning into blank lines.
                            holder.blogTitle.setText(Html.fromHtml(items.get(position).getTitle().trim().replace("\n", "<br>")));
                        } else {
                            holder.blogTitle.setText("");
                            holder.blogTitle.setVisibility(View.GONE);
                        }

                        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
                            holder.blogDescription.setVisibility(View.VISIBLE);
                            holder.blogDescription.setText(Html.fromHtml(items.get(position).getDescription().trim().replace("\n", "<br>")));
                        } else {
                            holder.blogDescription.setVisibility(View.GONE);
                            holder.blogDescription.setText("");
                        }

                        // An empty url marks that there is no image to load. It stays empty unless
                        // the item has a non-empty file name.
                        String url = "";

                        if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {
                            // For example, EVENT_ID "17" and file name "cover.jpg " give
                            // baseImageUrl + "blog/17/320/cover.jpg". The file name is trimmed,
                            // but the event id is used as stored.
                            url = ApiClient.baseImageUrl + "blog/" + helper.getStringPref(Utility.EVENT_ID) + "/" + "320/" + items.get(position).getImgFileName().trim();
                        }

                        if (!url.equals("")) {
                            holder.blogImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(url).apply(requestOptions).into(holder.blogImage);
                        } else {
                            holder.blogImage.setVisibility(View.GONE);
                            // Setting the placeholder drawable replaces any bitmap a recycled
                            // holder was still showing, even though the view is hidden.
                            holder.blogImage.setImageResource(R.drawable.section_image_placeholde_wide);
                        }

                        if (items.get(position).getAssign_link() != null && !items.get(position).getAssign_link().equals("")) {
                            // The click listener is only set when a link exists and is
                            // cleared otherwise, so a recycled row does not keep a previous item's link.
                            holder.blogMainLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The link is read at click time, using the position captured
                                    // when the row was bound, and only after a network check, so
                                    // offline taps never start the intent.
                                    if (NetworkUtils.isNetworkAvailable(context)) {

                                        String url = items.get(position).getAssign_link().trim();
                                        // ACTION_VIEW hands the URL to whichever installed app
                                        // handles it. If none does, startActivity throws
                                        // ActivityNotFoundException, which is printed, and the tap
                                        // does nothing.
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        try {
                                            context.startActivity(i);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                    } else {

                                        // The toast is anchored to the first child of
                                        // android.R.id.content, which is the root of the
                                        // activity's own layout.
                                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                        ViewGroup customView = (ViewGroup) viewGroup.getChildAt(0);
                                        helper.showToast(customView, context.getResources().getString(R.string.internet_err));

                                    }


                                }
                            });
                        } else {
                            holder.blogMainLayout.setOnClickListener(null);
                        }

                    }
                    break;
                case 1:
                    // The loader row gets the sidebar background and a spinner tinted with the
                    // theme color through SRC_IN, which keeps the drawable's alpha and replaces
                    // its color.
                    holder.bottomLoaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;

            }
        } catch (Exception e) {
            // Exceptions during binding, such as an unparsable theme color, are printed, and the
            // row stays as far as it was bound.
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BlogViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_blog, null);
                viewHolder = new BlogViewHolder(layoutView);
                break;
            case 1:
                // Inflating against parent with attachToRoot false gives the loader RecyclerView
                // layout params without attaching it; the RecyclerView attaches holders itself.
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new BlogViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * One holder class serves both the blog layout and the loader layout. Views whose ids are
     * absent from the inflated layout come back null, and binding only touches the fields of the
     * matching view type.
     */
    public class BlogViewHolder extends RecyclerView.ViewHolder {

        ImageView blogImage;
        TextView expandText;
        TextView blogBy, blogTitle, blogDescription;
        LinearLayout blogLayout, blogMainLayout;
        LinearLayout bottomLoaderLayout;
        ProgressBar progressBar;

        public BlogViewHolder(View itemView) {
            super(itemView);

            blogImage = (ImageView) itemView.findViewById(R.id.imgBlog);
            expandText = (TextView) itemView.findViewById(R.id.txtExpandText);
            blogBy = (TextView) itemView.findViewById(R.id.txtBlogBy);
            blogTitle = (TextView) itemView.findViewById(R.id.txtBlogTitle);
            blogDescription = (TextView) itemView.findViewById(R.id.txtBlogDescription);

            blogLayout = (LinearLayout) itemView.findViewById(R.id.linBlog);
            blogMainLayout = (LinearLayout) itemView.findViewById(R.id.linBlogMain);

            bottomLoaderLayout = (LinearLayout) itemView.findViewById(R.id.linBottomLoader);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }
    /**
     * Removes the last element whatever it is, provided it is non-null, so it must run while the
     * placeholder from addLoader is still last. Clearing showLoader first stops the removed
     * position from being reported as the loader type.
     */
    public void removeLoader() {

        showLoader = false;
        if (items != null && items.size() > 0) {
            int lastPosition = items.size() - 1;
            if ((items.get(lastPosition)) != null) {
                items.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }

}
