package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.g.ActivityCallback;
import com.torritra.helper.ClickCallback;
import com.torritra.helper.FileUtils;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for composing a feed post; onActivityResult turns picker, gallery and camera results into
 * the pending media shown before posting.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher,
        ActivityCallback {

    private static String capturedImagePath;
    private ImageView createPhotoIcon;
    private ImageView imageUploadView;
    private Context context;
    private FrameLayout attachmentContainer;
    Activity activity;
    private Uri imageUri;
    private Button postButton;
    private File mediaFile;
    GeneralHelper generalHelper;
    private FrameLayout linkPreviewContainer;
    private TextView titleText;
    private RecyclerView mediaRecyclerView;
    private FrameLayout loadingContainer;
    private GalleryUploadAdapter mediaAdapter;
    private boolean hasPollChanged = false;
    private String postType = "DISCUSSION";
    private String pendingPath = "";
    private String captureMode = "";
    private String userCaption = "";
    private String linkText = "";
    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, whichever branch runs and even when the result is cancelled or
        // unhandled.
        hasPollChanged = false;

        // 105: images chosen in the multi-select picker, 103: gallery image,
        // 104: gallery video, 123: camera capture into imageUri, 1: recorded video
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {

            // No extras means nothing is changed, so the previous attachment state and list stay
            // as they were.
            if (data != null && data.getExtras() != null) {


                postType = "PHOTO";
                pendingPath = "";
                // Posting stays disabled after a multi-image selection; this branch never
                // re-enables it, unlike the single gallery image branch.
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(R.color.white_translucent));

                attachmentContainer.setVisibility(View.GONE);
                mediaRecyclerView.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                linkPreviewContainer.setVisibility(View.GONE);
                imageUploadView.setVisibility(View.GONE);
                // The cast is unchecked; a missing "selectedImageList" extra yields null and the
                // size() call below throws.
                ArrayList<String> listOfSelectedImage =  (ArrayList<String>) data.getExtras().getSerializable("selectedImageList");
                System.out.print("selectedImageList = "+listOfSelectedImage);

                mediaRecyclerView.setVisibility(View.VISIBLE);

                UploadManager uploadManager = UploadManager.getInstance(context, "feed");
                // The shared "feed" upload manager and the progress list are both reset so entries
                // from an earlier selection are not uploaded again.
                uploadManager.reset();
                uploadProgressList.clear();

                File compDir = new File(getCompressedImageDir());
                for(int i = 0;i < listOfSelectedImage.size();i++) {
                    FeedMultiImageUploadProgress multiMediaFeedModel = new FeedMultiImageUploadProgress();
                    multiMediaFeedModel.setFilePathToUpload(listOfSelectedImage.get(i));
                    // Each picked image keeps its original path for upload and a compressed copy
                    // in the compressed-image directory for display.
                    multiMediaFeedModel.setParsedURIPath(new ClickCallback(context).compressImage(listOfSelectedImage.get(i), compDir, false));
                    System.out.print("Uris = " + multiMediaFeedModel.getParsedURIPath());
                    // Position is stored as a string index matching the list order, e.g. "0", "1",
                    // "2" for three images.
                    multiMediaFeedModel.setPosition("" + i);
                    // Inserting at size() appends, so list order follows the picker's order.
                    uploadProgressList.add(uploadProgressList.size(), multiMediaFeedModel);
                }

                // A new adapter is built per result instead of notifying the old one, because the
                // list was cleared and refilled.
                mediaAdapter = new GalleryUploadAdapter(activity,context, uploadProgressList);
                mediaRecyclerView.setAdapter(mediaAdapter);
            }
        }

        else if (resultCode == Activity.RESULT_OK && requestCode == 103) {

            if (data == null || data.getData() == null) {
                return;
            }

            String filePath = null;
            Uri capturedImage = data.getData();

            if (capturedImage != null) {
                // The first lookup is tried before the helper; the helper is used only when it
                // returns null.
                filePath = getFilePathFromUri(capturedImage);
            }

            if ((filePath == null)) {
                filePath = generalHelper.getFilePath(capturedImage, CreateFeedPostActivity.this);
            }

            if ((filePath == null) || (filePath.equalsIgnoreCase(""))) {
                return;
            }

            File f = new File(filePath);
            // Missing files count as zero-length, so both are rejected with the same message.
            boolean isFileLengthZero = (!f.exists() || (f.length() == 0));
            String compPath = getCompressedImageDir();
            File compDir = new File(compPath);

            if (isFileLengthZero == false) {
                ClickCallback cc = ClickCallback.getInstance(getApplicationContext());
                String compressedGalleryImage = cc.compressImage(filePath, compDir, false);
                mediaFile = new File(compressedGalleryImage);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                generalHelper.showToast(null, getResources().getString(R.string.zero_byte_image_err_msg));
                return;
            }


            pendingPath = "";
            postType = "PHOTO";
            // Unlike the multi-image and camera branches, a single gallery image enables posting
            // at once.
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
            attachmentContainer.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
            linkPreviewContainer.setVisibility(View.GONE);
            imageUploadView.setVisibility(View.GONE);

            // The preview loads the compressed copy, not the picked original.
            Glide.with(context).load(mediaFile).into(createPhotoIcon);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 104) {

            if (data == null || data.getData() == null) {
                return;
            }
            Uri videoFile = null;
            String filePath = "";
            videoFile = data.getData();

            if (videoFile != null) {
                filePath = generalHelper.getFilePath(videoFile, CreateFeedPostActivity.this);
            }
            if ((filePath == null) || (filePath.equalsIgnoreCase(""))) {
                return;
            }

            File f = new File(filePath);
            boolean isFileLengthZero = (!f.exists() || (f.length() == 0));
            String compPath = getCompressedImageDir();

            if (isFileLengthZero == false) {

                if (videoFile != null) {
                    File compDir = new File(compPath);
                    // if directory not exists then create one
                    if (compDir.mkdirs() || compDir.isDirectory()) {
                        handleVideoUri(videoFile);
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
                }

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(null, getResources().getString(R.string.zero_byte_video_err_msg));
                return;
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 123) {

            // The camera writes into imageUri set before launch; without it there is nothing to
            // read, so the result is ignored.
            if(imageUri == null || imageUri.getPath() == null){
                return;
            }

            generalHelper.ignoreMessage("seleted", imageUri.getPath());
            String compPath = getCompressedImageDir();
            File compDir = new File(compPath);
            File f = new File(generalHelper.getFilePath(imageUri, context));

            if (f.exists()) {
                long fileLength = f.length();
            }

            ClickCallback cc = ClickCallback.getInstance(getApplicationContext());

            // Compression reads the static capturedImagePath, not imageUri, so that path must have
            // been set before the camera was started.
            String compressedImage = cc.compressImage(capturedImagePath, compDir, false);

            // An empty result from compression falls back to the uncompressed captured file.
            if (compressedImage.isEmpty()) {
                mediaFile = new File(generalHelper.getFilePath(imageUri, context));

            } else {
                mediaFile = new File(compressedImage);

            }
            // captureMode decides between a selfie and a normal photo post; any other value,
            // including empty, gives "PHOTO".
            if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                postType = "SELFIE";
            } else {
                postType = "PHOTO";
            }


            pendingPath = "";
            postButton.setEnabled(false);
            postButton.setTextColor(getResources().getColor(R.color.white_translucent));
            attachmentContainer.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            linkPreviewContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.GONE);
            imageUploadView.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            UploadManager uploadManager = UploadManager.getInstance(context, "feed");
            uploadManager.reset();
            // The camera image replaces any pending selection: the manager and list are reset and
            // hold exactly one entry.
            uploadProgressList.clear();
            FeedMultiImageUploadProgress multiMediaFeedModel = new FeedMultiImageUploadProgress();
            multiMediaFeedModel.setFilePathToUpload(Uri.fromFile(mediaFile).toString());
            // The captured file is compressed again for display, on top of the earlier compression
            // that produced mediaFile.
            multiMediaFeedModel.setParsedURIPath(new ClickCallback(context).compressImage(FileUtils.getPath(activity, Uri.fromFile(mediaFile)), compDir, false));
            uploadProgressList.add(multiMediaFeedModel);

            mediaAdapter = new GalleryUploadAdapter(activity,context, uploadProgressList);
            mediaRecyclerView.setAdapter(mediaAdapter);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // data is not checked for null here, so a RESULT_OK with no intent throws.
            if (data.getData() == null) {
                Toast.makeText(context, getResources().getString(R.string.something_went_wrong_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            Uri videoFile = data.getData();
            Log.e("activity_result_", "" + getVideoFilePath(getApplicationContext(), videoFile));

            getCompressedImageDir();
            try {
                // The thumbnail result is discarded; Throwable is caught so a failure here never
                // stops handling of the video.
                ThumbnailUtils.createVideoThumbnail(getVideoFilePath(getApplicationContext(), videoFile), MediaStore.Images.Thumbnails.MINI_KIND);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            // videoFile is always non-null at this point because of the earlier check, so the
            // toast branch is not reached.
            if (videoFile != null) {
                handleVideoUri(videoFile);
            } else {
                Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
            }


        }
    }
}
