/*
 * Builds a screen titled Delivery Verification with two tabs, a delivery list fragment and a
 * drafts fragment, shown in a ViewPager through MyPagerAdapter. TabLayoutMediator labels each tab
 * from names by its position.
 */
package `in`.gov.garbetia.manert.delivery_verification.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garbetia.manert.databinding.ActivityFeasibilityReportBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import `in`.gov.garbetia.manert.misc.MyPagerAdapter

import java.util.ArrayList

class DeliveryVerificationActivity : AppCompatActivity() {
    lateinit var binding: ActivityFeasibilityReportBinding

    lateinit var fragmentList: ArrayList<Fragment>

    /**
     * Titles match fragmentList by index, so both must keep the same order and length; a third
     * fragment without a third title would make names[position] throw.
     */
    var names: Array<String> = arrayOf("Delivery List", "Drafts")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeasibilityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTxt.text = "Delivery Verification"
        fragmentList = ArrayList()
        fragmentList.add(DeliveryVerificationFragment())
        fragmentList.add(DeliveryVerificationDraftsFragment())
        binding.backBtn.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.viewpager.adapter = MyPagerAdapter(this, fragmentList)
        // This runs after the adapter is set, because attach() throws when the ViewPager has no
        // adapter.
        TabLayoutMediator(
            binding.tab, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = names[position] }.attach()
    }

}
