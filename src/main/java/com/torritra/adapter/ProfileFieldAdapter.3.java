package com.torritra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.activity.EditProfilePersonalInfo;
import com.torritra.activity.OnBoardingActivity;
import com.torritra.bdaito.R;
import com.torritra.fragment.EditProfilePersonalFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import java.util.List;

// Profile field adapter: creates the row view holders for each field type and opens the
// image source chooser for file uploads.
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FormFieldViewHolder> {

    /**
     * Fragment host, checked only after both activity hosts fail to match. It receives file
     * sources through chooseImageSource.
     */
    private Fragment fragment;

    // view types for dynamic layouts
    private static final int HEADING_TYPE = 1;
    private static final int TEXTFIELD = 2;
    private static final int DATEPICKER = 3;
    private static final int DROPDOWN = 4;
    private static final int CHECKBOX = 5;
    private static final int RADIOGROUP = 6;
    private static final int LINKFIELD = 7;
    private static final int TEAMFIELDS = 8;
    private static final int PHONEFIELD = 9;
    private static final int FILEUPLOAD = 11;
    /**
     * Activity host. It supplies the inflater and resources for the chooser sheet, and it is also
     * tried first when a source is dispatched.
     */
    Activity activity;
    /**
     * Kept far outside the 1..11 range of the real field types so it cannot collide with one. The
     * value 10 is not used by any type.
     */
    private static final int UNKNOWNTYPE = 100010;


    @Override
    @NonNull
    public FormFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        FormFieldViewHolder formFieldViewHolder = null;
        // Each field type inflates its own row layout. The holder constructor looks up views by
        // the same viewType, so a type added here also needs a branch there.
        switch (viewType) {
            case HEADING_TYPE:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_view, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case TEXTFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_edit_text, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case DATEPICKER:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_date_picker, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case DROPDOWN:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dropdown, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case RADIOGROUP:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_radio_group, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case CHECKBOX:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checkbox, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case LINKFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_link_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case PHONEFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case TEAMFIELDS:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case FILEUPLOAD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_upload, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case UNKNOWNTYPE:

                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.unknown_item, parent, false);
                // UNKNOWNTYPE is passed as a constant, which gives the holder no branch, so all of
                // its view fields stay null.
                formFieldViewHolder = new FormFieldViewHolder(layout, UNKNOWNTYPE);
                break;
            // A view type that is not listed gives a null holder, even though the method is
            // declared @NonNull. RecyclerView will fail on it.
            default:
                formFieldViewHolder = null;
                break;
        }


        return formFieldViewHolder;

    }





    // Holds the views of one form row; only the views of the row's field type are bound
    public class FormFieldViewHolder extends RecyclerView.ViewHolder {
        LinearLayout customTeamFields;

        Button addTeamButton;

        public FormFieldViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == HEADING_TYPE) {
                textInput = itemView.findViewById(R.id.textView);
                textContainer = itemView.findViewById(R.id.relText);
            } else if (viewType == TEXTFIELD) {
                editTextContainer = itemView.findViewById(R.id.relEdittext);
                editText = itemView.findViewById(R.id.edittext);
            } else if (viewType == DATEPICKER) {
                datePicker = itemView.findViewById(R.id.edtDatePicker);
                datePickerContainer = itemView.findViewById(R.id.relDatePicker);
            } else if (viewType == DROPDOWN) {
                dropDownContainer = itemView.findViewById(R.id.reDropDown);
                dropDown = itemView.findViewById(R.id.edtDropDown);
                dropDownOther = itemView.findViewById(R.id.edtDropDownOther);
            } else if (viewType == CHECKBOX) {
                // CHECKBOX, RADIOGROUP and TEAMFIELDS all share mainContainer. CHECKBOX,
                // RADIOGROUP and FILEUPLOAD all share heading, but each uses a different view id.
                heading = itemView.findViewById(R.id.txtHeading);
                checkboxContainer = itemView.findViewById(R.id.linMain);
                mainContainer = itemView.findViewById(R.id.relMain);
            } else if (viewType == RADIOGROUP) {
                mainContainer = itemView.findViewById(R.id.relMain);
                heading = itemView.findViewById(R.id.txtHeading);
                radioContainer = itemView.findViewById(R.id.linRadioGrp);
                radioGroup = itemView.findViewById(R.id.radioGrp);
                radioOtherField = itemView.findViewById(R.id.edtTextOther);
            } else if (viewType == LINKFIELD) {
                linkContainer = itemView.findViewById(R.id.relLink);
                linkField = itemView.findViewById(R.id.edtLink);
            } else if (viewType == PHONEFIELD) {
                phoneContainer = itemView.findViewById(R.id.relPhone);
                phoneCode = itemView.findViewById(R.id.etPhoneCode);
                phoneField = itemView.findViewById(R.id.etPhoneField);
            } else if (viewType == TEAMFIELDS) {
                mainContainer = itemView.findViewById(R.id.relMain);
                teamHeading = itemView.findViewById(R.id.txtTeamHeading);
                customTeamFields = itemView.findViewById(R.id.linCustomTeamFields);
                teamContainer = itemView.findViewById(R.id.linearTeam);
                addTeamButton = itemView.findViewById(R.id.btnAddTeam);
            } else if (viewType == FILEUPLOAD) {
                // The upload views are public so that hosts given this holder through
                // showUploadOptions can switch between the progress, done and failed states.
                heading = itemView.findViewById(R.id.tvFileUploadTitleLable);
                uploadContainer = itemView.findViewById(R.id.linUpload);
                uploadFailedLayout = itemView.findViewById(R.id.linUploadFailed);
                uploadProgressContainer = itemView.findViewById(R.id.relUploadFileProgress);
                uploadFileContainer = itemView.findViewById(R.id.relUploadFile);
                fileTypePlaceholder = itemView.findViewById(R.id.txtFileTypePlaceHolder);
                uploadLabel = itemView.findViewById(R.id.tvUpload);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadFailedText = itemView.findViewById(R.id.txtFileUploadFailed);
                fileNameText = itemView.findViewById(R.id.txtFileUploadName);
                uploadProgressText = itemView.findViewById(R.id.txtFileUploadProgress);
                failedFileNameText = itemView.findViewById(R.id.txtFileUploadNameFailed);
                uploadIcon = itemView.findViewById(R.id.imgUploadIcon);
                uploadFailedIcon = itemView.findViewById(R.id.imgUploadFailedIcon);
                closeUploadIcon = itemView.findViewById(R.id.imgClodeFileUpload);
                closeFailedIcon = itemView.findViewById(R.id.imgClodeFailedFileUpload);
                uploadFailedPanel = itemView.findViewById(R.id.relUploadFileFailed);
                uploadProgressBar = itemView.findViewById(R.id.fileUploadProgress);


            }


        }

        private MaterialEditText textInput;
        private LinearLayout textContainer;

        private LinearLayout editTextContainer;
        private MaterialEditText editText;

        private MaterialEditText datePicker;
        private LinearLayout datePickerContainer;

        private LinearLayout dropDownContainer;
        private MaterialEditText dropDown;
        private MaterialEditText dropDownOther;

        private LinearLayout checkboxContainer;
        private LinearLayout mainContainer;

        private LinearLayout radioContainer;
        private RadioGroup radioGroup;
        private MaterialEditText radioOtherField;

        private TextView heading;

        private LinearLayout linkContainer;
        private MaterialEditText linkField;

        private LinearLayout phoneContainer;
        private MaterialEditText phoneCode;
        private MaterialEditText phoneField;

        private LinearLayout teamContainer;
        private TextView teamHeading;

        public LinearLayout uploadContainer;
        public LinearLayout uploadFailedLayout;
        public RelativeLayout uploadProgressContainer;
        public RelativeLayout uploadFileContainer;
        public TextView fileTypePlaceholder;
        public TextView uploadLabel;
        public TextView retryText;
        public TextView uploadFailedText;
        public TextView fileNameText;
        public TextView uploadProgressText;
        public TextView failedFileNameText;
        public ImageView uploadIcon;
        public ImageView uploadFailedIcon;
        public ImageView closeUploadIcon;
        public ImageView closeFailedIcon;
        public RelativeLayout uploadFailedPanel;
        public ProgressBar uploadProgressBar;


    }

    public void showUploadOptions(final FormFieldViewHolder holder, final List<String> allowedMediaTypes) {

        // Only an "IMAGE" entry in allowedMediaTypes brings up the chooser sheet with camera,
        // album and files. Any other list, including an empty one, skips the sheet and goes
        // straight to the "FILES" source. A null list throws here, before anything is shown.
        if (allowedMediaTypes.contains("IMAGE")) {
            // The sheet is inflated with the activity's inflater and no parent. This means
            // activity must be set before this method is called, even when the host is a fragment.
            final View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(bottomSheetLayout);
            final LinearLayout menuTakeProfilePic = bottomSheetLayout
                    .findViewById(R.id.menuTakeProfilePic);
            final LinearLayout menuSelectProfilePic = bottomSheetLayout
                    .findViewById(R.id.menuSelectProfilePic);
            final LinearLayout menuSelectFiles = bottomSheetLayout.findViewById(R.id.menuSelectFromFiles);
            // The files option is shown explicitly, so image uploads can still take a non-image
            // file from storage.
            menuSelectFiles.setVisibility(View.VISIBLE);


            final TextView tvTakeProfilePic = bottomSheetLayout
                    .findViewById(R.id.tvTakeProfilePic);
            final TextView tvSelectProfilePic =
                    bottomSheetLayout.findViewById(R.id.tvSelectProfilePic);
            final TextView tvSelectFiles = (TextView) bottomSheetLayout.findViewById(R.id.tvSelectFromFiles);
            // The menu ids read "ProfilePic", but the labels are replaced here so the same sheet
            // layout fits a general file upload.
            tvSelectProfilePic.setText(activity.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(activity.getResources().getString(R.string.take_a_photo));
            tvSelectFiles.setText(activity.getResources().getString(R.string.select_from_files));

            // Camera option. The holder is passed through so the host can update this row's upload
            // views once the capture finishes.
            menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A failure to dismiss is only logged, so the chosen source is still handed to
                    // the host afterwards.
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // The host check runs in a fixed order: EditProfilePersonalInfo, then
                    // OnBoardingActivity, then EditProfilePersonalFragment. The first match wins.
                    // If no host matches, the tap only dismisses the sheet and nothing else
                    // happens. Each host names its callback differently, so a new host type needs
                    // its own branch in all four places.
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "CAMERA");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "CAMERA");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "CAMERA");


                }
            });
            // Album option. It follows the same dismiss-then-dispatch order as the camera option,
            // with the source "GALLERY".
            menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "GALLERY");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "GALLERY");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "GALLERY");

                }
            });
            // Files option from the image sheet. It sends the same "FILES" source as the non-image
            // path below.
            menuSelectFiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "FILES");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "FILES");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "FILES");
                }
            });

            // The sheet only appears on this call. The listeners above are registered before it is
            // shown, so a tap always finds them in place.
            dialog.show();
        } else {
            // Non-image uploads go to the host directly, without a dialog. The source string
            // "FILES" must be the same one the sheet's third option sends.
            if (activity != null && activity instanceof EditProfilePersonalInfo) {

                ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "FILES");

            } else if (activity != null && activity instanceof OnBoardingActivity) {

                ((OnBoardingActivity) activity).onImageSourceSelected(holder, "FILES");

            } else if (fragment != null && fragment instanceof EditProfilePersonalFragment) {

                ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "FILES");

            }
        }

    }

}
