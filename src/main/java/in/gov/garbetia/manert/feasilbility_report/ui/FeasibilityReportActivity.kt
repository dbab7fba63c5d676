/*
 * Shows a two-tab screen in which a ViewPager2 pages between a list fragment and a drafts fragment
 * supplied through MyPagerAdapter. TabLayoutMediator then labels each tab from names by position.
 * Because one position indexes both fragmentList and names, the two must keep the same order and
 * length.
 */
package `in`.gov.garbetia.manert.feasilbility_report.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garbetia.manert.databinding.ActivityFeasibilityReportBinding
import com.google.android.material.tabs.TabLayoutMediator
import `in`.gov.garbetia.manert.misc.MyPagerAdapter

class FeasibilityReportActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeasibilityReportBinding
    lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Tab titles by pager position: index 0 labels FeasibilityReportFragment and index 1 labels
     * FeasibilityReportDraftsFragment.
     */
    var names = arrayOf("List", "Drafts")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeasibilityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragmentList = ArrayList()
        fragmentList.add(FeasibilityReportFragment())
        fragmentList.add(FeasibilityReportDraftsFragment())

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewpager.let {
            it.adapter = MyPagerAdapter(this, fragmentList)
        }

        //Tablayout with Viewpager2 using TabLayoutMediator
        TabLayoutMediator(
            binding.tab, binding.viewpager
        ){tab, position ->
            tab.text = names[position]
        }.attach()

    }
}
