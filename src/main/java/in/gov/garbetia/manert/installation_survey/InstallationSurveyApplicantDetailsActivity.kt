/*
 * Shows the static applicant details layout for an installation survey and does nothing beyond
 * setting that view.
 */
package `in`.gov.garbetia.manert.installation_survey

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garbetia.manert.R

class InstallationSurveyApplicantDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation_survey_applicant_details)
    }
}
