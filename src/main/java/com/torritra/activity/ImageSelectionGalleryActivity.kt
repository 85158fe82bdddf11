/*
 * Shows the device's JPEG and PNG images in a four-column grid, loading them page by page from
 * MediaStore, and returns the chosen file paths to the caller. onCreate applies the theme colour,
 * reads the selection limit from the intent and checks read-storage permission. Once permission is
 * granted, setupPhotoGrid counts the matching images, attaches GalleryAdapter2 to the shared
 * allImages and selectedImages lists, and starts the first page after a 500 ms delay. Each
 * finished page calls onSelectionChanged through listener, which notifies the adapter and requests
 * the next page, so pages load one after another until reachedLimit is set. The submit button
 * returns selectedImages under "selectedImageList" with RESULT_OK.
 */
package com.torritra.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.torritra.ViewIds
import com.torritra.adapter.GalleryAdapter2
import com.torritra.bdaito.R
import com.torritra.interfaces.GalleryListener
import com.torritra.helper.FileUtils
import com.torritra.helper.GeneralHelper
import com.torritra.helper.LoadingDialog
import com.torritra.helper.Utility

/**
 * Implements GalleryListener so the paging task can report each finished page back to this
 * activity through listener.
 */
class ImageSelectionGalleryActivity : AppCompatActivity(),GalleryListener {

    private var adapter: GalleryAdapter2? = null
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Set once in setupPhotoGrid from countImages. It is the stop condition for paging and also
     * the grid's item view cache size.
     */
    private var totalImageCount=0
    /**
     * Index in allImages where the newest page begins. onSelectionChanged uses it to notify only
     * the appended range.
     */
    private var pageStart = 0
    private var isLoading = false
    private var reachedLimit = false
    /**
     * Created lazily on the first getCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private val permissionRequestCode = 135
    /**
     * Kept as a string because it is passed to the adapter and shown in the counter text. A
     * non-empty "image_selection_limit" extra replaces the default.
     */
    private  var selectionLimit="5"
    private lateinit var helper: GeneralHelper
    private lateinit var toolbar:Toolbar
    /**
     * The same list instance is handed to GalleryAdapter2 and is what the submit button returns.
     */
    private var selectedImages= ArrayList<String>()





    /**
     * Grows by one page at a time. Its size is the OFFSET of the next query, so it must only
     * change through onPostExecute.
     */
    val allImages= ArrayList<String>()
    val listener:GalleryListener=this



    // Loads the next page of up to 25 images, starting after those already loaded
    private fun loadImages(activity: Activity, totalImageCount:Int) {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val mimeTypes = arrayOf("image/jpeg", "image/png","image/jpg")
        // Paging is done by appending LIMIT and OFFSET to the sort order. With 50 images already
        // loaded, this yields "datetaken DESC LIMIT 25 OFFSET 50".
        val orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC LIMIT 25 OFFSET " + allImages.size
        // Uses the same three-type selection as countImages, so the loaded total can match the
        // counted total.
        val cursor = activity.contentResolver.query(imageUri, projection, MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?", mimeTypes, orderBy)
        var columnIndex = 0
        var id: Long = 0
        // The page's row count is read on the calling thread, before the task runs. A value of 0
        // ends paging in onPostExecute.
        val count = cursor!!.count
        // The cursor is opened on the calling thread but iterated and closed in doInBackground.
        object : AsyncTask<Any?, Any?, Any?>() {
            override fun doInBackground(vararg params: Any?): Any? {
                val paths = ArrayList<String>()
                if (cursor != null) {
                    columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        id = cursor.getLong(columnIndex)
                        val contentUri = Uri.withAppendedPath(imageUri, "" + id)
                        // Each id is turned into a content URI and resolved to a path; the paths
                        // are added to allImages, which is shared with the adapter, on the main
                        // thread.
                        paths.add(FileUtils.getPath(activity, contentUri))
                    }
                    cursor.close()
                }
                return paths
            }

            /**
             * Runs on the main thread, so allImages and the views are only touched there.
             */
            override fun onPostExecute(o: Any?) {
                (getCachedView(ViewIds.progressBar) as ProgressBar).visibility=View.GONE
                isLoading = false
                // Recorded before addAll, so the new page occupies the indices from pageStart to
                // the new size minus one.
                pageStart = allImages.size
                @Suppress("UNCHECKED_CAST")
                allImages.addAll(o as ArrayList<String>)
                // Loading stops once the loaded count equals the total counted before the grid was
                // built, or once a query returns no rows.
                reachedLimit = run { allImages.size == totalImageCount || count == 0 }
                // Hands control to onSelectionChanged, which both refreshes the grid and starts
                // the next page.
                listener.onSelectionChanged()
                super.onPostExecute(o)
            }

            override fun onPreExecute() {
                super.onPreExecute()
            }
        }.execute()
    }



    /**
     * Builds the grid only after read permission is granted. It depends on layoutManager, which
     * onCreate assigns first.
     */
    private fun setupPhotoGrid() {
        // Counted here, once read access has been granted.
        totalImageCount= countImages(this)
        (getCachedView(ViewIds.photoGrid) as RecyclerView).layoutManager=layoutManager
        (getCachedView(ViewIds.photoGrid)as RecyclerView).itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        (getCachedView(ViewIds.photoGrid)as RecyclerView).itemAnimator?.run{changeDuration = 0}

       (getCachedView(ViewIds.photoGrid) as RecyclerView).setHasFixedSize(true)
       (getCachedView(ViewIds.photoGrid) as RecyclerView).setItemViewCacheSize(totalImageCount)
        // The adapter receives the live allImages and selectedImages lists, so later addAll calls
        // only need an insert notification.
        adapter= GalleryAdapter2(this, allImages, selectedImages, selectionLimit,
                getCachedView(ViewIds.tvImagesSelected) as TextView)
        (getCachedView(ViewIds.photoGrid) as RecyclerView).adapter=adapter
        // After 500 ms, either the first page starts loading and the submit controls appear, or,
        // when no images were counted, the empty-result layout is shown instead.
        Handler().postDelayed({
            if(totalImageCount>0) {
                (getCachedView(ViewIds.lin_no_search_result_found) as LinearLayout).visibility = View.GONE
                (getCachedView(ViewIds.btnSubmit) as Button).visibility = View.VISIBLE
                (getCachedView(ViewIds.tvImagesSelected) as TextView).visibility=View.VISIBLE
                loadImages(this@ImageSelectionGalleryActivity, totalImageCount)
            }else{
                (getCachedView(ViewIds.lin_no_search_result_found) as LinearLayout).visibility = View.VISIBLE
                (getCachedView(ViewIds.btnSubmit) as Button).visibility = View.GONE
                (getCachedView(ViewIds.tvImagesSelected) as TextView).visibility=View.GONE

            }
        },500)
    }

    /**
     * The answer arrives in onRequestPermissionsResult, matched by permissionRequestCode.
     */
    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
    }


    private fun checkStoragePermission() {
        // When not granted, the grid is built only from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission()
        } else {
                setupPhotoGrid()
        }
    }

    /**
     * Notifies the adapter of the newest page only. For example, with pageStart 25 and 50 images,
     * 25 items are inserted at position 25. It then requests another page unless reachedLimit is
     * set.
     */
    override fun onSelectionChanged() {

        adapter?.notifyItemRangeInserted(pageStart, allImages.size - pageStart)
        if (!reachedLimit) {
            loadImages(this@ImageSelectionGalleryActivity, totalImageCount)
        }

    }

    /**
     * Memoizes findViewById results by id. A null result is not stored, so a missing view is
     * looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache!!.get(id)
        if (v == null) {
            v = findViewById<View>(id)
            if (v != null) {
                viewCache!![id] = v
            }
        }
        return v
    }





    /**
     * Prefixes both numbers with "0". A count of 3 with limit "5" shows "03/05", while a count of
     * 12 shows "012/05".
     */
    fun updateSelectedCountText(count: Int) {
        (getCachedView(ViewIds.tvImagesSelected)as TextView).text = "0$count/0$selectionLimit"
    }


    /**
     * The order matters here. The theme, the selection limit and layoutManager are set before
     * checkStoragePermission, because that call may build the grid immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = GeneralHelper(applicationContext)
        helper.setAppLocale(this, this)
        setContentView(R.layout.activity_image_gallery)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        // The theme colour stored in preferences is parsed and applied to the toolbar, the submit
        // button and the progress spinner.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)))
        (getCachedView(ViewIds.btnSubmit) as Button).setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)))
        (getCachedView(ViewIds.progressBar) as ProgressBar).indeterminateDrawable.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN)

        this.supportActionBar!!.title = ""

        (getCachedView(ViewIds.tvImagesSelected)as TextView).text = "00/0$selectionLimit"
        (getCachedView(ViewIds.tvImagesSelected)as TextView).typeface=helper.loadFont(Utility.APP_FONT)
        (getCachedView(ViewIds.toolbar_title) as TextView).text = resources.getString(R.string.select_images)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        toolbar.setNavigationOnClickListener { this@ImageSelectionGalleryActivity.finish() }
        // An absent or empty extra leaves selectionLimit at "5". The counter text set above
        // already uses the value from before this point.
        val bundle = intent.extras
        run {
            if (bundle != null && bundle!!.containsKey("image_selection_limit")){
                if (!bundle.getString("image_selection_limit", "").isEmpty()) {
                    selectionLimit =bundle.getString("image_selection_limit", "")
                }
            }
        }

        // Lays content out behind the status bar and colours the bar with the theme colour on
        // Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            }

        }

        // Sets the four-column grid layout manager. It must exist before checkStoragePermission
        // can reach setupPhotoGrid.
        layoutManager = GridLayoutManager(applicationContext, 4)

        checkStoragePermission()


        var submitButton = getCachedView(ViewIds.btnSubmit) as Button

        submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // With at least one selection, the button is disabled against repeat taps, a
                // non-cancelable dialog is shown, and the result is set before finishing.
                if (selectedImages!!.size > 0) {
                    (getCachedView(ViewIds.btnSubmit) as Button).isClickable=false
                    try {
                        val loadingDialog = LoadingDialog(this@ImageSelectionGalleryActivity, false)
                        loadingDialog.setCancelable(false)
                        loadingDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val returnIntent = Intent()
                    returnIntent.putStringArrayListExtra("selectedImageList", selectedImages)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {

                    // When nothing is selected, the toast is shown on the first child of the
                    // content view and the activity stays open.
                    val parent = findViewById<View>(android.R.id.content) as ViewGroup
                    val group = parent.getChildAt(0) as ViewGroup
                    helper.showToast(group,resources.getString(R.string.please_select_a_image))

                }
            }
        })


    }



    /**
     * Handles only this activity's request code. An empty result array, as when the request is
     * interrupted, counts as denied, and the grid is then never built.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Log.i("permission", "Permission has been denied by user")
        } else {
            setupPhotoGrid()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Runs the same MIME-type query as loadImages but without LIMIT or OFFSET, and returns the
     * full row count.
     */
    fun countImages(activity: Activity):Int {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val mimeTypes = arrayOf("image/jpeg", "image/png","image/jpg")
        val orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC"
        val cursor = activity.contentResolver.query(imageUri, projection, MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?", mimeTypes, orderBy)
        return cursor!!.count
    }
}
