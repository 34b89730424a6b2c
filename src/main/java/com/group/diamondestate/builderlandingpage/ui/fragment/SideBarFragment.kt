/*
 * Shows a full-screen side menu as a dialog. Its labels come from PreferenceManager lookups, and
 * when logged in it also shows the user's photo and name. onCreate picks the full-screen style,
 * onStart stretches the window, onCreateView inflates the layout, and onViewCreated binds the
 * views and wires the handlers. Every menu action dismisses the dialog first, then either calls a
 * method on the hosting HomeViewActivity or starts ChooseLanguageActivity with extras taken from
 * preferences. The rate and share actions cast the host to HomeViewActivity, so they need that
 * activity as host.
 */
package com.group.diamondestate.builderlandingpage.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.group.diamondestate.R
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity
import com.group.diamondestate.language.ChooseLanguageActivity
import com.group.diamondestate.utils.OnSingleClickListener
import com.group.diamondestate.utils.PreferenceManager
import com.group.diamondestate.utils.Tools

import de.hdodenhof.circleimageview.CircleImageView

class SideBarFragment : DialogFragment() {

    var preferenceManager: PreferenceManager? = null
    /**
     * x1 stores the x coordinate where the latest touch on lin_back went down, and x2 stores where
     * it lifted.
     */
    private var x1 = 0f
    private var x2 = 0f
    var tvUserName: TextView? = null
    var cirProfile: CircleImageView? = null
    var tools: Tools? = null
    var tv_share: TextView? = null
    var tv_version: TextView? = null
    var tv_language: TextView? = null
    var tvMenuRateApp: TextView? = null
    var lin_back: LinearLayout? = null
    var iv_back: ImageView? = null
    var linLanguage: LinearLayout? = null
    var llRateApp: LinearLayout? = null
    var linshareApp: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so that the dialog is built
        // with it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the size can be forced here, and this step is
        // skipped when no dialog exists.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.fragment_side_bar, container, false)
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers are created only here, so they stay null until the view exists, and later
        // code reaches them through !!.
        preferenceManager = PreferenceManager(requireActivity())
        tools = Tools(requireActivity())
        lin_back = view.findViewById(R.id.lin_back)
        llRateApp = view.findViewById(R.id.llRateApp)
        linshareApp = view.findViewById(R.id.linshareApp)
        iv_back = view.findViewById(R.id.iv_back)
        tv_version = view.findViewById(R.id.tv_version)
        tvMenuRateApp = view.findViewById(R.id.tvMenuRateApp)
        tvUserName = view.findViewById(R.id.tvUserName)
        tv_share = view.findViewById(R.id.tv_share)
        cirProfile = view.findViewById(R.id.cirProfile)
        tv_language = view.findViewById(R.id.tv_language)
        linLanguage = view.findViewById(R.id.linLanguage)

        // The back row and the back icon both just close the menu.
        lin_back!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        iv_back!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        // A leftward swipe on the panel closes the menu
        lin_back!!.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> x1 = event.x
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    val deltaX = x2 - x1
                    // For example, a press at x=300 that lifts at x=120 gives deltaX -180 and
                    // closes the menu. A lift at 350 gives +50 and leaves the menu open, and a
                    // lift with no movement gives 0, which also leaves it open.
                    if (deltaX < 0) {
                        dismiss()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so lin_back's own click handling still
            // runs after this listener.
            false
        }
        tv_version!!.text = preferenceManager!!.currentAppName + " - V." + 3 + " "
        // The menu labels are read by key through preferenceManager rather than from string
        // resources.
        tv_share!!.text = preferenceManager!!.getJSONKeyStringObject("share_app")
        tvMenuRateApp!!.text = preferenceManager!!.getJSONKeyStringObject("rate_app")
        llRateApp!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog is dismissed before the host is called, and the cast throws if the
                // host activity is of any other type.
                dismiss()
                (requireActivity() as HomeViewActivity).llRateApp()
            }
        })
        tv_language!!.text = preferenceManager!!.getJSONKeyStringObject("change_language")
        linLanguage!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
                val i = Intent(requireContext(), ChooseLanguageActivity::class.java)
                // The extras pass the stored location and society values on to the language
                // screen.
                i.putExtra("countryId", preferenceManager!!.countryID)
                i.putExtra("stateId", preferenceManager!!.stateID)
                i.putExtra("cityId", preferenceManager!!.cityID)
                i.putExtra("isFromSetting", false)
                i.putExtra("isByPassFilter", true)
                i.putExtra("countryCode", "91")
                i.putExtra("societyId", preferenceManager!!.societyId)
                i.putExtra("sName", preferenceManager!!.societyName)
                i.putExtra("isSociety", preferenceManager!!.isSociety)
                i.putExtra("isFirebase", false)
                i.putExtra("societyAddress", preferenceManager!!.getKeyValueString("societyAddress"))
                startActivity(i)
            }
        })
        linshareApp!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
                (requireActivity() as HomeViewActivity).tv_share()
            }
        })
        // When there is no login session, the profile image and name keep whatever the layout
        // defines.
        if (preferenceManager!!.loginSession) {
            Tools.displayImageProfile(
                requireActivity(), cirProfile,
                preferenceManager!!.getKeyValueString("userProfile")
            )
            // Concatenating with an empty string turns userName into text, and a null value would
            // show as the word null.
            tvUserName!!.text = "" + preferenceManager!!.userName
        }

    }

}
