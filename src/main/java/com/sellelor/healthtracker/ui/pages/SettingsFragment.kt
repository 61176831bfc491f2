/*
 * Runs the settings screen. onViewCreated binds the layout and calls init, which chooses whether
 * to show the premium card and sets a click listener on each row. The rows start other activities:
 * MainActivity for preferences or premium, PrivacyAndTerms, LanguageActivity, a share chooser and
 * the store page. onResume then refreshes the login or logout label from the FirebaseAuth current
 * user and fills in the version text. Both init and onResume depend on binding, which
 * onViewCreated assigns before the fragment resumes.
 */
package com.sellelor.healthtracker.ui.pages

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentSettingsBinding
import com.sellelor.healthtracker.ui.onboarding.v1.PrivacyAndTerms
import com.sellelor.healthtracker.ui.onboarding.v1.language.LanguageActivity

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    lateinit var binding:FragmentSettingsBinding
    lateinit var sharedPreferences: SharedPreferences
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)
        init()
    }

    fun init(){

        // sharedPreferences is assigned here, so it is only usable after init has run.
        sharedPreferences = requireContext().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)

        // Visibility is set in both branches because init runs each time the view is created, and
        // the card must follow the current premium state.
        if (HealthTracker.appPref.isUserHasPremium) {
            binding.premiumCard.visibility = View.GONE
        }
        else{
            binding.premiumCard.visibility = View.VISIBLE
        }

        binding.clickLogin.setOnClickListener {
        }

        binding.clickChangePref.setOnClickListener {
            try {
                val intent = Intent(context, com.sellelor.healthtracker.ui.onboarding.v1.MainActivity::class.java)
                // MainActivity receives a changePrefs extra whose value equals its key; the
                // premium row passes fromCardView the same way.
                intent.putExtra("changePrefs", "changePrefs")
                requireContext().startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.clickGetPremium.setOnClickListener {
            try {
                // Writes premiumFromSettings as false before opening the premium flow, the same
                // target and extra the article page uses for its premium links.
                sharedPreferences.edit().putBoolean("premiumFromSettings",false).apply()
                val intent = Intent(context, com.sellelor.healthtracker.ui.onboarding.v1.MainActivity::class.java)
                intent.putExtra("fromCardView", "fromCardView")
                requireContext().startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.clickTellAFriend.setOnClickListener {
            try {
                val intentShare: Intent
                // The shared text is the store URL built from the application_id resource. Only
                // Resources.NotFoundException is caught here.
                val mainUrl = "https://play.google.com/store/apps/details?id=" +
                        resources.getString(R.string.application_id)
                intentShare = Intent(Intent.ACTION_SEND)
                intentShare.type = "text/plain"
                intentShare.putExtra(Intent.EXTRA_SUBJECT, "Enjoy this awesome app")
                intentShare.putExtra(Intent.EXTRA_TEXT, mainUrl)
                startActivity(Intent.createChooser(intentShare, "Enjoy this awesome app"))
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        binding.clickRateUs.setOnClickListener {
            try {

                // The toast is shown before any launch, so it appears even when no app can open
                // the link.
                Toast.makeText(context, "Please add review in Google Play.", Toast.LENGTH_SHORT)
                    .show()
                val marketUri =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + resources.getString(R.string.application_id))
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                // These flags open the store page as a new document in its own task and keep it
                // out of the history stack.
                marketIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(marketIntent)
                } catch (e: ActivityNotFoundException) {
                    // The retry uses the same URL without the flags; if nothing handles it either,
                    // the outer catch takes its ActivityNotFoundException.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + resources.getString(R.string.application_id))
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clickTermsOfUse.setOnClickListener {
            try {
                val intent = Intent(context, PrivacyAndTerms::class.java)
                intent.putExtra("termsofuse", "termsofuse")
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.clickPrivacyPolicy.setOnClickListener {
            try {
                val intent = Intent(context, PrivacyAndTerms::class.java)
                intent.putExtra("privacy", "privacy")
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.clickChangeLang.setOnClickListener {
            val intent = Intent(activity, LanguageActivity::class.java)
            // fromSettings is passed as a boolean extra, unlike the string extras on the other
            // rows.
            intent.putExtra("fromSettings",true)
            startActivity(intent)
        }

    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK is handled, and the !! operators throw when that
     * result has no data or extras.
     */
    var meFragmentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val result = data.extras!!.getString("result")
                Log.e("sajfkhldf", "" + result)
                if (data.extras!!.getString("result") == "logout_success") {
                    // A logout result needs no further handling here
                }
            }
        }

    fun checkLoginStatus(){
        val firebaseAuth:FirebaseAuth = Firebase.auth
    }

    private fun showLoader(show: Boolean) {
    }

    override fun onResume() {
        super.onResume()

        // The language row is hidden only when the package name equals this one id.
        if (requireContext().packageName == "cycling.distance.tracker.apps") {
            binding.clickChangeLang.visibility = View.GONE
        }


        try {
            // Checked on every resume, so returning from a sign-in screen updates the label; any
            // exception leaves the previous text in place.
            if (FirebaseAuth.getInstance().currentUser != null) {
                binding.textLoginLogout.text = getString(R.string.logout)
            } else {
                binding.textLoginLogout.text = getString(R.string.login)
            }
        } catch (e: Exception) {
        }

        try {
            // The version text is the localized "version" string plus a fixed " 1.0.43", not a
            // value read from package info as in ArticleFragment.
            binding.tvAppVersion.text =
                HealthTracker.mresources.getString(R.string.version) + " 1.0.43"
        } catch (e: Exception) {
        }
    }

}
