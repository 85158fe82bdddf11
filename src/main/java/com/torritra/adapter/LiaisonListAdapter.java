/*
 * Binds a list of LiaisonDetails into contact cards showing name, "designation at organisation",
 * email, an avatar loaded with Glide, and a phone number joined from phone code and mobile. The
 * avatar uses a profile image URL built from ApiClient.baseImageUrl and a stored image folder,
 * with a default image URL (from the name's first letter when it is a letter) as a Glide thumbnail
 * placeholder. The call label is shown only when a number was built, and tapping it passes that
 * number to the owning StayTravelFragment's callPhone.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.StayTravelFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.LiaisonDetails;

import java.util.ArrayList;
import java.util.List;

public class LiaisonListAdapter extends RecyclerView.Adapter<LiaisonListAdapter.LiaisonViewHolder>
{

    private Typeface typeface;
    private Activity activity;
    private Context context;
    /**
     * Replaced by the constructor's list; positions index straight into it.
     */
    private List<LiaisonDetails> liaisons = new ArrayList<>();
    private GeneralHelper helper;
    private StayTravelFragment fragment;


    public LiaisonListAdapter(Activity activity, Context context, List<LiaisonDetails> liaisons,StayTravelFragment fragment)
    {
        this.activity = activity;
        this.context = context;
        this.liaisons = liaisons;
        this.fragment = fragment;
        helper = new GeneralHelper(context);
        // Primary font, applied by each view holder to all five of its text views.
        typeface = helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);

    }

    @Override
    public int getItemCount() {
        return liaisons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final LiaisonViewHolder holder, int position)
    {
        // A null entry skips binding completely, so the recycled holder keeps what it last showed.
        if (liaisons.get(position) != null)
        {

            // Holds the trimmed name, or stays empty, so the avatar step below can take its first
            // character.
            String name="";

            if (liaisons.get(position).getName() != null && !liaisons.get(position).getName().trim().isEmpty())
            {
                holder.nameText.setText(liaisons.get(position).getName().trim());
                name = liaisons.get(position).getName().trim();
            }
            else
            {
                holder.nameText.setText("");
            }

            if (liaisons.get(position).getDesignation() != null && !liaisons.get(position).getDesignation().trim().isEmpty())
            {
                holder.designationText.setText(liaisons.get(position).getDesignation().trim());
            }
            else
            {
                holder.designationText.setText("");
            }

            // Appends the organisation to the designation text. For example, "Manager" and "Host
            // Committee" give "Manager at Host Committee"; with no designation, the result is " at
            // Host Committee", with a leading space.
            if (liaisons.get(position).getOrganisation() != null && !liaisons.get(position).getOrganisation().trim().isEmpty())
            {
                holder.designationText.setText(holder.designationText.getText().toString().trim() + " at "
                        + liaisons.get(position).getOrganisation().trim());
            }

            if (liaisons.get(position).getEmail() != null && !liaisons.get(position).getEmail().trim().isEmpty())
            {
                holder.emailText.setText(liaisons.get(position).getEmail().trim());
            }
            else
            {
                holder.emailText.setText("");
            }


            String defaultImageUrl = "";
            String imageUrl = "";
            RequestBuilder<Bitmap> bitmapRequestBuilder;

            // The default image is built from the upper-cased first letter only when that
            // character passes containsLetters; otherwise it is built with an empty initial and
            // the flag set to false.
            if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,("" + name.trim().charAt(0)).toUpperCase(), true);
            } else {
                defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,"", false);
            }

            if (liaisons.get(position).getProfileImg() != null && !liaisons.get(position).getProfileImg().trim().isEmpty()) {
                // Formed as base URL + "liaison_officer/" + stored image folder + "/300/" + the
                // file name from the record.
                imageUrl =  ApiClient.baseImageUrl+"liaison_officer/" + helper.getStringPref(Utility.KEY_IMAGE_FOLDER)  +"/300/"+liaisons.get(position).getProfileImg();
            }

            // With a default URL present, Glide loads the profile image as a bitmap and shows the
            // default as a thumbnail while it loads. Without a profile image, the default is
            // loaded as both the main request and the thumbnail.
            if (!defaultImageUrl.isEmpty())
            {

                if (!imageUrl.isEmpty())
                {
                    bitmapRequestBuilder = Glide.with(context).asBitmap().load(imageUrl)
                            .thumbnail(Glide.with(context).asBitmap().load(defaultImageUrl));
                }
                else
                {
                    bitmapRequestBuilder = Glide.with(context).asBitmap().load(defaultImageUrl)
                            .thumbnail(Glide.with(context).asBitmap().load(defaultImageUrl));
                }

                bitmapRequestBuilder.into(holder.avatar);
            }
            else if (!imageUrl.isEmpty())
            {
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imageUrl);
                drawableRequestBuilder.into(holder.avatar);
            }
            else
            {
                if (defaultImageUrl.isEmpty())
                {
                    holder.avatar.setImageResource(R.drawable.placeholder);

                }
            }

            // The number is phone code followed by mobile. For example, "+1" and "5550100" give
            // "+15550100". A missing code leaves only the mobile.
            if (liaisons.get(position).getPhoneCode() != null && !liaisons.get(position).getPhoneCode().trim().isEmpty())
            {
                holder.numberText.setText(liaisons.get(position).getPhoneCode().trim());
            }
            else
            {
                holder.numberText.setText("");
            }

            if (liaisons.get(position).getMobile() != null && !liaisons.get(position).getMobile().trim().isEmpty())
            {
                holder.numberText.setText(holder.numberText.getText().toString() + (liaisons.get(position).getMobile().trim()));
            }
            else
            {
                // A missing mobile clears the whole number, even when a phone code was set above.
                holder.numberText.setText("");
            }

            // The call label shows only when a number was built, so rows without a mobile have no
            // call action.
            if (holder.numberText.getText().toString().isEmpty())
            {
                holder.callText.setVisibility(View.GONE);
            }
            else
            {
                holder.callText.setVisibility(View.VISIBLE);
            }

            holder.callText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Checks the call label's own text, not the number, before handing the
                    // displayed number string to the fragment.
                    if(!holder.callText.getText().toString().trim().isEmpty())
                    {
                        fragment.callPhone(holder.numberText.getText().toString());
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public LiaisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so the layout's root layout parameters are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_liaison_officer_item, null);
        return new LiaisonViewHolder(view);
    }

    /**
     * Looks each view up once and sets the primary typeface on any text view the layout actually
     * has.
     */
    class LiaisonViewHolder extends RecyclerView.ViewHolder
    {
        private CircularImageView avatar;
        private TextView nameText, numberText,designationText,emailText,callText;

        public LiaisonViewHolder(@NonNull View itemView)
        {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivImg);
            nameText = itemView.findViewById(R.id.tvName);
            numberText = itemView.findViewById(R.id.tvNum);
            designationText = itemView.findViewById(R.id.tvDesignation);
            emailText = itemView.findViewById(R.id.tvEmail);
            callText = itemView.findViewById(R.id.tvCall);

            if(nameText!=null)
            nameText.setTypeface(typeface);
            if(numberText!=null)
            numberText.setTypeface(typeface);
            if(designationText!=null)
            designationText.setTypeface(typeface);
            if(emailText!=null)
            emailText.setTypeface(typeface);
            if(callText!=null)
            callText.setTypeface(typeface);

        }
    }
}
