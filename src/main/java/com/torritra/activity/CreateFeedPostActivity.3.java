package com.torritra.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.MediaFileHelper;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.bdaito.R;
import com.torritra.callback.ActivityCallback;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {
    private Context context;
    private Button postButton;
    private TextView titleText;
    private HashTagAutoCompleteTextView postEditText;
    private RecyclerView mediaRecyclerView;
    private FrameLayout linkPreviewContainer;
    private CircularImageView profileImage;
    private String postType = "DISCUSSION";
    private String mediaType= "";
    private String captureMode= ""; //SELFIE
    private Uri imageUri;
    private String appendedText="";
    private AppCompatCheckBox postCheckBox;
    GeneralHelper generalHelper;
    private ArrayList<String> mentionKeys= new ArrayList<>();

    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();

    private GalleryUploadAdapter mediaAdapter;
    private AsyncTask currentTask = null;

    /**
     * Reads "dd/MM/yyyy" and "HH:mm" in the user's stored time zone pref and returns epoch
     * milliseconds. Returns 0 if parsing fails, so 0 means bad input, not the epoch.
     */
    public long toTimeMillis(String date_string, String time_string) {

        long epoch = 0;

        String input = date_string+" "+time_string;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        // generalHelper must be set before this is called, or the pref lookup throws.
        dateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.TIMEZONE_PREF_KEY)));
        try {
            Date mDate = dateFormat.parse(input);
            System.out.println(mDate);
            long timeInMilliseconds = mDate.getTime();
            epoch = timeInMilliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return epoch; //milliseconds

    }

    private static String capturedImagePath = null;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        System.out.println("Something with count start - "+start+" -- count -- "+count+" -- after -- "+after);
        // Any keystroke cancels the pending link-preview task, so only the task started after the
        // latest edit can finish.
        if (currentTask != null) {
            currentTask.cancel(true);
            Log.e("Link generation", "is task canceled = "+currentTask.isCancelled());
        }
        if(count==1){
            String word = postEditText.getText().toString();

            // Only runs when the text has an '@' and a caret past position 0; the substring below
            // stops one char before the caret, so the char being removed is not part of the
            // search.
            if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && word.length() >= (postEditText.getSelectionEnd()-1)) {
                String sub = word.substring(0, postEditText.getSelectionEnd()-1);

                if(!sub.isEmpty() && sub.contains("@")) {
                    // The mention being edited starts at the last '@' before the caret. It ends at
                    // the next space after the caret, or at the caret if there is none. Example:
                    // "hi @ann x", caret 7: '@' at 3, space at 7, lastWord "@ann".
                    int lastIndex = sub.lastIndexOf("@");
                    int currentEndIndex = postEditText.getSelectionEnd();
                    int lastSpaceIndex=-1;
                    String lastWord;
                    if(word.indexOf(" ", currentEndIndex)!=-1){
                        lastSpaceIndex=word.indexOf(" ", currentEndIndex);
                        lastWord =  word.substring(lastIndex, word.indexOf(" ", currentEndIndex));
                    }else {
                        lastWord = word.substring(lastIndex, currentEndIndex);
                    }
                    System.out.println("Something with last index @ before - " + lastIndex + "  -- " + currentEndIndex + "  -- " + lastWord);
                    // A mention is only stripped when the word under edit matches a stored key
                    // exactly; a partial word leaves the text unchanged.
                    for (int k = 0; k < mentionKeys.size(); k++) {
                        if(mentionKeys.get(k).equals(lastWord)){
                            System.out.println("Something with last index @ after - " + lastIndex + "  -- " + currentEndIndex + "  -- " + lastWord);
                            // Remove the mention that is being edited, then re-highlight the rest
                            StringBuilder text = new StringBuilder(word);
                            // The deletion end must match how lastWord was cut, or a different
                            // span than the matched mention would be removed.
                            if(lastSpaceIndex!=-1) {
                                text.delete(lastIndex, lastSpaceIndex);
                            }else{
                                text.delete(lastIndex, currentEndIndex);
                            }
                            String strippedText=text.toString();
                            SpannableStringBuilder hightlightedText = generalHelper.highlightKeywords2(strippedText, mentionKeys);
                            // Replacing the whole text from inside beforeTextChanged fires the
                            // watcher again, and the caret moves to the end, not back to where the
                            // edit was made.
                            postEditText.setText(hightlightedText);
                            postEditText.setSelection(postEditText.getText().length());
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns null when the provider gives no cursor. An empty cursor is not checked, so getString
     * may fail on a Uri with no rows.
     */
    public String getFilePathFromUri(Uri uri) {
        String[] filePathColumn = { MediaStore.MediaColumns.DATA };
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }


    /**
     * Creates the folder on first use; a failed mkdirs is ignored and the path is still returned.
     */
    public String getMediaFolderPath(){
        String folderPath=Utility.ROOT_DIRECTORY+"/"+getResources().getString(io.agora.rtc.R.string.app_name)+"/"+Utility.MEDIA_DIRECTORY;
        File file =new File(folderPath);
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Builds a JPEG capture request whose output goes to a file from MediaFileHelper. The result
     * arrives with request code 123.
     */
    public void openCamera() {
        long timestamp = generalHelper.now();

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        String fileName = timestamp + ".jpg";
        System.out.println("File Name -- "+fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);



        // imageUri here still holds the previous capture's Uri or null; the put after getFileUri
        // overwrites this extra.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);


        File mediaFile = MediaFileHelper.createMediaFile(1);

        if(mediaFile!=null){
            // Kept static so the path can still be read if this activity instance is recreated
            // while the camera app runs.
            capturedImagePath = mediaFile.getAbsolutePath();
        }

        imageUri = MediaFileHelper.getFileUri(getApplicationContext(), mediaFile);
        // start the image capture Intent
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // SDK 26 and up read the LENS_FACING extra, older ones CAMERA_FACING. 1 asks for the front
        // lens, 0 for the back; the front lens is only asked for in SELFIE mode on a device that
        // has one.
        if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE") && hasFrontCamera(context)) {
            if (Build.VERSION.SDK_INT >= 26) {
                captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            } else {
                captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
        } else {
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        }

        startActivityForResult(captureIntent, 123);

    }

    /**
     * Request code 104 is a system video pick, 105 the in-app image gallery; result handling tells
     * them apart by these codes.
     */
    public void openGallery(String type){
        Intent intent;
        int code;
        if(type!=null && type.equalsIgnoreCase("video")) {
             intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            code=104;
        }else{
             intent = new Intent(context, ImageSelectionGalleryActivity.class);
             code=105;
        }
        startActivityForResult(intent, code);
    }

    /**
     * Out-of-range positions are ignored. Once no media is left the post falls back to DISCUSSION,
     * and Post stays disabled only if the text is blank too.
     */
    public void removeMediaAt(int position){
        if(uploadProgressList!=null && uploadProgressList.size()>position && mediaAdapter!=null){
            uploadProgressList.remove(position);
            mediaAdapter.notifyItemRemoved(position);
        }
        if(uploadProgressList==null || uploadProgressList.size()==0){
            postType = "DISCUSSION";
            mediaRecyclerView.setVisibility(View.GONE);
            if(postEditText.getText().toString().trim().equalsIgnoreCase("")){
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(R.color.white_translucent));
            }

        }
    }

    /**
     * Photo and video modes differ only in the capture label; both choices dismiss the sheet
     * first.
     */
    public void showMediaSelectionSheet(){
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(modalbottomsheet);
        LinearLayout menuTakeProfilePic = (LinearLayout) modalbottomsheet.findViewById(R.id.menuTakeProfilePic);
        LinearLayout menuSelectProfilePic = (LinearLayout) modalbottomsheet.findViewById(R.id.menuSelectProfilePic);
        TextView tvTakeProfilePic = (TextView) modalbottomsheet.findViewById(R.id.tvTakeProfilePic);
        TextView tvSelectProfilePic = (TextView) modalbottomsheet.findViewById(R.id.tvSelectProfilePic);

        if(mediaType!=null && mediaType.equalsIgnoreCase("video")){
            tvSelectProfilePic.setText(getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(getResources().getString(R.string.capture));
        }else{
            tvSelectProfilePic.setText(getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(getResources().getString(R.string.take_a_photo));
        }

        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // On Android 6 and up, camera use waits for hasCameraPermission. When that is
                // false the tap does nothing further here, so the user must tap again once
                // permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasCameraPermission()) {
                        return;
                    }else{
                        if(mediaType.equalsIgnoreCase("video")){
                            captureVideo();
                        }else{
                            openCamera();
                        }
                    }
                }else{
                    if(mediaType.equalsIgnoreCase("video")){
                        captureVideo();
                    }else{
                        openCamera();
                    }
                }
               
            }
        });

        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On Android 6 and up the gallery is reached through checkStoragePermission, not
                // opened directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  checkStoragePermission();
                }else{
                    openGallery(mediaType.equalsIgnoreCase("video") ? "Video" : "Picture");
                }
               
            }
        });

      dialog.show();
    }

   
}
