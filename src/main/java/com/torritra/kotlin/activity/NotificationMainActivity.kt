/*
 * Opened from a notification, this activity reads a screen title, a numeric type code, a tab, an
 * id and a logged-in flag from its launch extras. It picks one fragment by the type code and
 * places it in container_body, with the title shown in the toolbar. The status bar and toolbar
 * take their colour from the theme colour preference, and LocaleHelper.applySavedLanguage runs on
 * attach and on every resume. addToCalendar saves its arguments in fields so that
 * onRequestPermissionsResult can repeat the same helper call after the user grants calendar
 * access. On back, this activity's class name is compared with the top activity name reported by
 * ChatApplication, and on a match the activity opens MainActivityWithSidePanel.
 */
package com.torritra.kotlin.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torritra.activity.MainActivityWithSidePanel
import com.torritra.application.ChatApplication
import com.torritra.bdaito.R
import com.torritra.fragment.BusinessCardListFragment
import com.torritra.fragment.ChatListFragment
import com.torritra.fragment.ContestFragment
import com.torritra.fragment.CustomSectionFragment2
import com.torritra.fragment.CustomSectionImageFragment
import com.torritra.fragment.EditProfilePersonalFragment
import com.torritra.fragment.EventFeedFragment
import com.torritra.fragment.EventInfoFragment
import com.torritra.fragment.FavouritesFragment
import com.torritra.fragment.InteractiveMapFragment
import com.torritra.fragment.LeaderBoardFragment
import com.torritra.fragment.LiveSessionFragment
import com.torritra.fragment.LoungeFragment
import com.torritra.fragment.MyMeetingsFragment
import com.torritra.fragment.NotesFragment
import com.torritra.fragment.QrCodeFragment
import com.torritra.fragment.QrCodeScannerFragment
import com.torritra.fragment.ScheduleFragment
import com.torritra.fragment.SectionListFragment
import com.torritra.fragment.SponsorListFragment
import com.torritra.fragment.SurveyFeedFragment
import com.torritra.fragment.AttendeeListFragment
import com.torritra.fragment.feed.PollFeedFragment
import com.torritra.fragment.feed.UserSpecificWebLinkFragment
import com.torritra.interfaces.DialogActionListener
import com.torritra.helper.GeneralHelper
import com.torritra.helper.LocaleHelper
import com.torritra.helper.Utility
import com.torritra.models.statecall.offline.Agenda

class NotificationMainActivity : AppCompatActivity() {

    private lateinit var helper: GeneralHelper

    /**
     * Request code matched in onRequestPermissionsResult to recognise the calendar permission
     * request made in addToCalendar.
     */
    private val permissionRequestCode = 123
    /**
     * Agenda from the most recent addToCalendar call; null until then, and the permission callback
     * skips the update while it is null.
     */
    private var agenda: Agenda? = null
    private lateinit var toolbar: Toolbar
    /**
     * Kept only when neither the title_to_display nor the title extra holds a non-empty string.
     */
    private var title = "Screen Title"
    private var currentFragment: Fragment? = null
    /**
     * Fragment selector taken from the "type" extra; left empty it matches no branch, so no
     * fragment is shown.
     */
    private var type = ""
    private var tab = ""
    private var id = ""
    /**
     * Stays a numeric string by default because types 16 and 35 pass it to Integer.parseInt, which
     * throws NumberFormatException on non-numeric text.
     */
    private var loggedIn = "0"
    /**
     * Saved together with agenda and reminderStartTime so the permission callback can pass the
     * same three values to the helper.
     */
    private var calendarAddYesOrNo = ""
    private var reminderStartTime = ""


    /**
     * The wrapped context is attached in place of newBase, so resources resolved through this
     * activity follow the language returned by applySavedLanguage.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    /**
     * Fields are written before the permission check because a granted request arrives later in
     * onRequestPermissionsResult, which reads them back.
     */
    fun addToCalendar(agenda: Agenda, addYesOrNo: String, reminderStartTime: String) {

        this.agenda = agenda
        this.calendarAddYesOrNo = addYesOrNo
        this.reminderStartTime = reminderStartTime

        // The request runs only when both WRITE_CALENDAR and READ_CALENDAR are denied; if either
        // is granted, the else branch calls the helper straight away.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Both permissions are asked for in a single request under permissionRequestCode, and
            // the result arrives asynchronously.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission
                        .WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ), permissionRequestCode
            )
        } else {
            helper.updateCalendarEvent(this, this, agenda, addYesOrNo, reminderStartTime)
        }
    }

    override fun onBackPressed() {
        // The cast requires the manifest's application class to be ChatApplication; any other
        // class makes it throw ClassCastException.
        val chatApplication = application as ChatApplication
        val activityClassName =
            NotificationMainActivity::class.java.canonicalName
        // canonicalName is nullable in Java reflection, which is why !! is applied; it is non-null
        // for a named top-level class like this one.
        val topActivityClassName = chatApplication.getTopActivityClassName(activityClassName!!)

        Log.i(
            "Destory method", "onDestroy class name 1 = " + topActivityClassName +
                    " and class name 2 = " + activityClassName
        )
        // On a match, finishAffinity finishes this activity and those below it in the task with
        // the same affinity, then the side-panel screen is started. Otherwise the default back
        // handling finishes only this activity.
        if (topActivityClassName == activityClassName) {
            System.out.print("Class name has matched")
            finishAffinity()
            startActivity(
                Intent(
                    this,
                    MainActivityWithSidePanel::class.java
                )
            )
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // helper is lateinit, so it must be assigned before any code reads it. This includes
        // setAppLocale, the colour lookups, addToCalendar and the permission callback; earlier
        // access throws UninitializedPropertyAccessException.
        helper = GeneralHelper(applicationContext)
        helper.setAppLocale(this, this)
        setContentView(R.layout.activity_notification_main)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val decorView: View = window.decorView
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend behind the status bar.
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
                // FLAG_TRANSLUCENT_STATUS cleared, which is the state set up above.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Color.parseColor throws IllegalArgumentException when the stored preference is
                // not a colour string such as "#1A2B3C".
                window.statusBarColor =
                    Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                val decor = getWindow().getDecorView()
                decor.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // Each extra replaces its field only when it is present and non-empty, so an empty string
        // leaves the field's default in place.
        val b = intent.extras
        if (b != null) {
            // title_to_display takes priority over title. For example, extras {title_to_display:
            // "", title: "Agenda"} fall through to the else branch and give "Agenda".
            if (b?.containsKey("title_to_display")!! && b.getString(
                    "title_to_display",
                    ""
                ).isNotEmpty()
            )
                title = b.getString("title_to_display", "")
            else if (b.containsKey("title") && b.getString("title", "").isNotEmpty())
                title = b.getString("title", "")
            if (null != b.get("camefrom") && b.getString("camefrom", "").isNotEmpty()) {
                val camefrom = b.getString("camefrom", "")
            }

            if (b.containsKey("type") && b.getString("type", "").isNotEmpty())
                type = b.getString("type", "")
            if (b.containsKey("tab") && b.getString("tab", "").isNotEmpty())
                tab = b.getString("tab", "")
            if (b.containsKey("id") && b.getString("id", "").isNotEmpty())
                id = b.getString("id", "")
            if (b.containsKey("logged_in") && b.getString("logged_in", "").isNotEmpty())
                loggedIn = b.getString("logged_in", "0")
        }

        // The toolbar becomes the action bar with its home/up icon hidden, so leaving the screen
        // goes through onBackPressed.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        // The toolbar uses the same theme colour preference as the status bar, and parseColor has
        // the same failure rule.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)))

        // Each type string selects one fragment; the number after the caller name and the -1
        // differ per screen and are passed through unchanged. Codes 19, 21 and 23, an empty type,
        // and anything outside 14 to 49 all yield null.
        currentFragment = if (type.equals("14")) {
            EventInfoFragment.newInstance(title, "NotificationMainActivity", 1, -1)
        } else if (type.equals("15")) {
            EventFeedFragment.newInstance(title, "NotificationMainActivity", 18, -1, tab)
        } else if (type.equals("16")) {
            // Types 16 and 35 parse loggedIn; it is "0" unless a non-empty logged_in extra
            // replaced it.
            AttendeeListFragment.newInstance(
                title,
                "NotificationMainActivity",
                Integer.parseInt(loggedIn)
            )
        } else if (type.equals("17")) {
            ScheduleFragment.newInstance(title, "NotificationMainActivity")
        } else if (type.equals("18")) {
            SectionListFragment.newInstance(title, "NotificationMainActivity", 5, -1)
        } else if (type.equals("20")) {
            SectionListFragment.newInstance(title, "NotificationMainActivity", 7, -1)
        } else if (type.equals("22")) {
            SponsorListFragment.newInstance(title, "NotificationMainActivity", 9, -1)
        } else if (type.equals("24")) {
            InteractiveMapFragment.newInstance(title, "NotificationMainActivity", 28, -1, "")
        } else if (type.equals("25")) {
            ChatListFragment.newInstance(title, "NotificationMainActivity")
        } else if (type.equals("26")) {
            MyMeetingsFragment.newInstance(title, "NotificationMainActivity", tab)
        } else if (type.equals("27")) {
            FavouritesFragment.newInstance(title, "NotificationMainActivity", 21, -1)
        } else if (type.equals("28")) {
            NotesFragment.newInstance("NotificationMainActivity", title, 19, -1)
        } else if (type.equals("29")) {
            BusinessCardListFragment.newInstance("NotificationMainActivity", title, "", 23, -1)
        } else if (type.equals("30")) {
            EditProfilePersonalFragment.newInstance(
                "NotificationMainActivity",
                title,
                helper.getStringPref(Utility.PROFILE_INFO),
                21,
                -1
            )
        } else if (type.equals("31")) {
            QrCodeFragment.newInstance(title, "NotificationMainActivity", 14, -1)
        } else if (type.equals("32")) {
            LeaderBoardFragment.newInstance(title, "NotificationMainActivity", 15, -1, "")
        } else if (type.equals("33")) {
            LiveSessionFragment.newInstance(title, "NotificationMainActivity", 19, -1)
        } else if (type.equals("34")) {
            PollFeedFragment.newInstance(title, "NotificationMainActivity", 13, -1)
        } else if (type.equals("35")) {
            // id is passed here as a string and is not parsed, unlike the branches for types 40 to
            // 46.
            AttendeeListFragment.newInstanceWithGroup(
                title,
                "NotificationMainActivity",
                "PEOPLE_WIDGET",
                id,
                Integer.parseInt(loggedIn)
            )
        } else if (type.equals("36")) {
            ContestFragment.newInstance(title, "NotificationMainActivity", 21, -1)
        } else if (type.equals("37")) {
            UserSpecificWebLinkFragment.newInstance(
                title,
                "NotificationMainActivity",
                id
            )
        } else if (type.equals("38")) {
            QrCodeScannerFragment.newInstance(title, "NotificationMainActivity", 14, -1)
        } else if (type.equals("39")) {
            SurveyFeedFragment.newInstance(title, "NotificationMainActivity", 25, -1)
        }  else if (type.equals("40")) {
            // Types 40 to 46 parse id with toInt and pass it where other branches pass -1. For
            // example, id "12" gives 12, while the default empty id makes toInt throw
            // NumberFormatException.
            SectionListFragment.newInstance(
                title,
                "NotificationMainActivity",
                1,
                id.toInt()
            )
        } else if (type.equals("41")) {
            SponsorListFragment.newInstance(
                title,
                "NotificationMainActivity",
                2,
                id.toInt()
            )
        } else if (type.equals("42")) {
            // Types 42, 43, 44 and 46 share CustomSectionFragment2 and differ only in the number
            // passed: 3, 4, 5 and 6. Type 45 uses CustomSectionImageFragment with 8.
            CustomSectionFragment2.newInstance(
                title,
                "NotificationMainActivity",
                3,
                id.toInt()
            )
        }  else if (type.equals("43")) {
            CustomSectionFragment2.newInstance(
                title,
                "NotificationMainActivity",
                4,
                id.toInt()
            )
        }  else if (type.equals("44")) {
            CustomSectionFragment2.newInstance(
                title,
                "NotificationMainActivity",
                5,
                id.toInt()
            )
        }  else if (type.equals("45")) {
            CustomSectionImageFragment.newInstance(
                title,
                "NotificationMainActivity",
                8,
                id.toInt()
            )
        }  else if (type.equals("46")) {
            CustomSectionFragment2.newInstance(
                title,
                "NotificationMainActivity",
                6,
                id.toInt()
            )
        }  else if (type.equals("47")) {
            // Types 47, 48 and 49 all open LoungeFragment, with the numbers 28, 29 and 30.
            LoungeFragment.newInstance(title, "NotificationMainActivity", 28, -1)
        } else if (type.equals("48")) {
            LoungeFragment.newInstance(title, "NotificationMainActivity", 29, -1)
        } else if (type.equals("49")) {
            LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 30, -1)
        } else {
            null
        }

        // With a null fragment, container_body stays empty and the action bar keeps its default
        // title.
        if (currentFragment != null) {
            try {
                // replace removes any fragment already in container_body and tags the new one
                // "Fragment Opened" for lookup by tag. commit only schedules the transaction, so
                // the catch covers exceptions thrown while building or scheduling it.
                var fr = supportFragmentManager.beginTransaction()
                fr.replace(
                    R.id.container_body,
                    currentFragment as Fragment,
                    "Fragment Opened"
                )
                fr.commit()
                // The action bar title is set only on this path, after commit returns without
                // throwing.
                supportActionBar?.title = title


            } catch (e: Exception) {
                // The screen is left without a fragment if the transaction fails
            }
        }

    }

    /**
     * Handles the result of the request made in addToCalendar; results carrying other request
     * codes pass through to super only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {

            // Only the first result is checked, which belongs to WRITE_CALENDAR because it comes
            // first in the requested array. An empty array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The update replays the values saved by addToCalendar; if agenda was never set,
                // nothing happens.
                agenda?.let {
                    helper.updateCalendarEvent(
                        this,
                        this,
                        it,
                        calendarAddYesOrNo,
                        reminderStartTime
                    )
                }
            } else {
                // On denial, a confirm dialog explains that calendar permission is needed and
                // offers Settings or Cancel.
                GeneralHelper(this@NotificationMainActivity).showConfirmDialog(
                    this,
                    this,
                    resources.getString(R.string.permission),
                    resources.getString(R.string.calendar_permission_msg),
                    resources.getString(R.string.settings),
                    resources.getString(R.string.cancel),
                    object : DialogActionListener {
                        override fun onPositiveClick() {
                            // The "package" URI built from this app's package name makes the
                            // system open this app's details page, where the permission can be
                            // granted by hand.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", getPackageName(), null)
                            intent.data = uri
                            startActivity(intent)
                        }

                        // Cancel closes the dialog with no further action, so the pending calendar
                        // change is not applied.
                        override fun onNegativeClick() {}

                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied to the activity itself on each resume; the returned context is not used here.
        LocaleHelper.applySavedLanguage(this)
    }
}
