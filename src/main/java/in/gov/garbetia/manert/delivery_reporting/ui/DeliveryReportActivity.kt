/*
 * Hosts a two-tab screen on a ViewPager2: the first page lists delivery reporting items and the
 * second lists saved drafts. Tab labels come from names, and fragmentList and names are matched by
 * index.
 */
package `in`.gov.garbetia.manert.delivery_reporting.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garbetia.manert.databinding.ActivityFeasibilityReportBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.gov.garbetia.manert.misc.MyPagerAdapter

class DeliveryReportActivity : AppCompatActivity() {


    lateinit var binding: ActivityFeasibilityReportBinding
    lateinit var fragmentList : ArrayList<Fragment>
    /**
     * Tab labels, indexed by page position; there must be one entry for each fragment in
     * fragmentList.
     */
    var names = arrayOf("List","Drafts")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeasibilityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleTxt.setText("Delivery Reporting")

        fragmentList = ArrayList()

        fragmentList.add(DeliveryReportingFragment())
        fragmentList.add(DeliveryReportingDraftsFragment())

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewpager.adapter = MyPagerAdapter(this,fragmentList)

        // The mediator links the tabs to the pages and calls onConfigureTab for each page. attach
        // runs after the pager adapter is set, so the tab count matches the pages.
        TabLayoutMediator(binding.tab, binding.viewpager,object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = names[position]
            }
        }).attach()

    }


}
